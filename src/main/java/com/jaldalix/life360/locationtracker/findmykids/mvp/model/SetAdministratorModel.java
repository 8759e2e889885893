/*
 * Holds the circle member list that readArguments takes from the launching intent.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;
import com.jaldalix.life360.locationtracker.findmykids.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.mvp.contract.SetAdministratorContract;

import java.util.List;

/** The circle's members, as the management screen passed them ("mCircleUserInfoList"). */
public class SetAdministratorModel extends BaseModel implements SetAdministratorContract.Model {
    public List<CircleUserInfoBean> circleUsers;

    @Override
    @SuppressWarnings("unchecked")
    public void readArguments() {
        // getSerializableExtra returns null when the extra is absent, which leaves circleUsers
        // null; this cast does not check the element types.
        circleUsers = (List<CircleUserInfoBean>) intent.getSerializableExtra("mCircleUserInfoList");
    }
}
