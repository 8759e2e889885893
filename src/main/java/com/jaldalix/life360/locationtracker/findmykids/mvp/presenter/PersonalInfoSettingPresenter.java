/*
 * Presenter for the personal info settings activity that only binds its model and activity types
 * through BasePresenter and the contract; all of its behaviour comes from the base class.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.presenter;

import com.jaldalix.life360.locationtracker.findmykids.base.BasePresenter;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.PersonalInfoSettingContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.model.PersonalInfoSettingModel;
import com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity.PersonalInfoSettingActivity;

public class PersonalInfoSettingPresenter extends BasePresenter<PersonalInfoSettingModel, PersonalInfoSettingActivity> implements PersonalInfoSettingContract.Presenter {

}
