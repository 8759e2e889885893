/*
 * Declares the personal-info settings screen as a BaseActivity tied to its presenter and view
 * binding; init does no setup, so the screen shows only what the layout and base class provide.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.ui.activity;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseActivity;
import com.jaldalix.life360.locationtracker.findmykids.databinding.ActivityPersonalInfoSettingBinding;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.PersonalInfoSettingContract;
import com.jaldalix.life360.locationtracker.findmykids.mvp.presenter.PersonalInfoSettingPresenter;

public class PersonalInfoSettingActivity extends BaseActivity<PersonalInfoSettingPresenter, ActivityPersonalInfoSettingBinding> implements PersonalInfoSettingContract.View {

    public PersonalInfoSettingActivity() {
    }

    @Override
    public final void init() {
    }
}
