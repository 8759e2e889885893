/*
 * Connects FenceGuideModel to FenceGuideActivity through BasePresenter and declares no members of
 * its own, so all of its behavior comes from the base class.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.FenceGuideContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.FenceGuideModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.FenceGuideActivity;

public class FenceGuidePresenter extends BasePresenter<FenceGuideModel, FenceGuideActivity> implements FenceGuideContract.Presenter{

}
