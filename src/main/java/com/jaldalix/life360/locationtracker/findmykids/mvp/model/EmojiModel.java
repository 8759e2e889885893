/*
 * Reads an emoji list from the inherited arguments bundle under the "data" key.
 */
package com.jaldalix.life360.locationtracker.findmykids.mvp.model;

import android.os.Bundle;

import com.jaldalix.life360.locationtracker.findmykids.base.BaseModel;
import com.jaldalix.life360.locationtracker.findmykids.bean.EmojiBean;

import java.util.List;

/**
 * EmojiModel类
 * 处理Emoji的数据和业务逻辑
 */
public class EmojiModel extends BaseModel {

    /**
     * 表情列表
     */
    public List<EmojiBean> emojiList;

    @Override
    public final void readArguments() {

        Bundle bundle = arguments;

        // There is no null check, so arguments must be set before this runs or a
        // NullPointerException is thrown. A missing key yields null.
        emojiList = (List<EmojiBean>) bundle.getSerializable("data");
    }
}
