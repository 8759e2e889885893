/*
 * Ties CircleCodeModel to CircleCodeActivity through BasePresenter. Its only member is a final
 * initialize that calls the base implementation, which stops subclasses from overriding it
 * further.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.CircleCodeContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.CircleCodeModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.CircleCodeActivity;

public class CircleCodePresenter extends BasePresenter<CircleCodeModel, CircleCodeActivity>
      implements CircleCodeContract.Presenter {

   @Override
   public final void initialize() {
      super.initialize();
   }
}
