/*
 * Copies the source image path and output file path from the launching intent's string extras; a
 * missing key leaves its field null.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;

/**
 * CropPhotoModel类
 * 处理CropPhoto的数据和业务逻辑
 */
public class CropPhotoModel extends BaseModel {

    public String path;
    public String outputFilePath;

    @Override
    public final void readArguments() {

        path = intent.getStringExtra("path");
        outputFilePath = intent.getStringExtra("outputFilePath");
    }
}
