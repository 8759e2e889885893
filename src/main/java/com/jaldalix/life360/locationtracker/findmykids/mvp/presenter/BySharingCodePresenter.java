/*
 * Binds a BySharingCode model to BySharingCodeFragment through BasePresenter and implements the
 * contract's Presenter. It adds only a no-argument constructor, so its behavior is what
 * BasePresenter provides.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.fragment.BySharingCodeFragment;

public class BySharingCodePresenter
      extends BasePresenter<com.jaldalix.life360.locationtracker.findmykids.mvp.model.BySharingCodeModel, BySharingCodeFragment>
      implements com.jaldalix.life360.locationtracker.findmykids.mvp.contract.BySharingCodeContract.Presenter {


   public BySharingCodePresenter() {

   }
}
