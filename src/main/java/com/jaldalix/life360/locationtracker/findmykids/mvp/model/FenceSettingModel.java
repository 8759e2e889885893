/*
 * Reads a jump flag, a serializable fence configuration, and icon and fence type codes from the
 * launching intent's extras.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.api.bean.FenceConfigureBean;
import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * FenceSettingModel类
 * 处理FenceSetting的数据和业务逻辑
 */
public class FenceSettingModel extends BaseModel {

    /**
     * These initializers use the same defaults as the reads below, so the fields hold matching
     * values whether or not extras exist. The exception is fenceSettings, which is null in both
     * cases when absent.
     */
    public boolean placesActivityJump = false;
    public FenceConfigureBean fenceSettings;
    public int fenceIconType = 1; // 围栏图标类型
    public int fenceType = 1; // 围栏类型

    @Override
    public final void readArguments() {

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        placesActivityJump = bundle.getBoolean("isPlacesActivityJump", false);
        fenceSettings = (FenceConfigureBean) bundle.getSerializable("fenceSettings");
        fenceIconType = bundle.getInt("fenceIconType", 1);
        fenceType = bundle.getInt("fenceType", 1);
    }
}
