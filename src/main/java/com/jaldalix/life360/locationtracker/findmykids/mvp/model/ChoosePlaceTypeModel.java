/*
 * Copies two fence counts, a jump flag, buriedPointParameters and an icon type from the launching
 * intent's extras, substituting a default for each missing key.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * ChoosePlaceTypeModel类
 * 处理ChoosePlaceType的数据和业务逻辑
 */
public class ChoosePlaceTypeModel extends BaseModel {

    public int publicFenceCount;
    public int privateFenceCount;
    public boolean placesActivityJump;
    public String buriedPointParameters;
    public int fenceIconType; // 围栏图标类型

    @Override
    public final void readArguments() {

        Bundle bundle = intent.getExtras();
        // Without extras, every field keeps its Java default, so fenceIconType is 0 here rather
        // than the default of 1 used below.
        if (bundle == null) {
            return;
        }

        buriedPointParameters = bundle.getString("buriedPointParameters", "");
        placesActivityJump = bundle.getBoolean("isPlacesActivityJump", false);
        privateFenceCount = bundle.getInt("privateFenceCount", 0);
        publicFenceCount = bundle.getInt("publicFenceCount", 0);
        fenceIconType = bundle.getInt("fenceIconType", 1);
    }
}
