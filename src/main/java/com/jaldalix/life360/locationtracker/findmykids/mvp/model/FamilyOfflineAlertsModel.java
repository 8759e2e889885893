/*
 * Builds one FAMILY_OFFLINE_ALERTS setting per circle member, each sent from the current user with
 * value 1. The whole batch goes to SafetySettingsDatabaseUtils.updateSafetySettings together with
 * a consumer that ignores the result. readArguments reads nothing.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.CircleUserInfoBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;
import com.jaldalix.life360.locationtracker.findmykids.db.bean.SafetySettingsBean;
import com.jaldalix.life360.locationtracker.findmykids.db.utils.SafetySettingsDatabaseUtils;
import com.jaldalix.life360.locationtracker.findmykids.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * FamilyOfflineAlertsModel类
 * 处理FamilyOfflineAlerts的数据和业务逻辑
 */
public class FamilyOfflineAlertsModel extends BaseModel {

    @Override
    public final void readArguments() {

    }

    /**
     * circleUserInfoBeans must be non-null. An empty list still produces an update call with an
     * empty batch for the given circleId and event type.
     */
    public final void saveOfflineAlerts(String circleId, List<CircleUserInfoBean> circleUserInfoBeans) {

        List<SafetySettingsBean> safetySettingsBeans = new ArrayList<>();
        String fromUserId = PrefUtils.getUserId(context);
        for (int i = 0; i < circleUserInfoBeans.size(); i++) {
            CircleUserInfoBean circleUserInfoBean = circleUserInfoBeans.get(i);
            SafetySettingsBean safetySettingsBean = new SafetySettingsBean();
            // Each bean takes its circle id from the member rather than from the circleId
            // argument, which is passed only to the update call.
            safetySettingsBean.setCircleId(circleUserInfoBean.getCircleId());
            safetySettingsBean.setToUserId(circleUserInfoBean.getUserId());
            safetySettingsBean.setFromUserId(fromUserId);
            safetySettingsBean.setEventType("FAMILY_OFFLINE_ALERTS");
            safetySettingsBean.setValue(1);
            safetySettingsBeans.add(safetySettingsBean);
        }

        SafetySettingsDatabaseUtils.updateSafetySettings(context, circleId, "FAMILY_OFFLINE_ALERTS", safetySettingsBeans, new IgnoreResultConsumer());
    }

    /**
     * Consumer that accepts any result and does nothing with it.
     */
    static class IgnoreResultConsumer implements Consumer<Object> {
        public IgnoreResultConsumer() {
        }

        @Override
        public final void accept(Object o) throws Exception {
        }
    }
}
