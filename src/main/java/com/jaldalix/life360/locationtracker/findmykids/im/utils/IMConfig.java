package com.jaldalix.life360.locationtracker.findmykids.im.utils;

import com.jaldalix.life360.locationtracker.findmykids.bean.ImIpPortBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Holds ImAddressListType, the list type token for this package.
 */
public class IMConfig {

    /**
     * Subclassing keeps List<ImIpPortBean> readable by Gson despite generic type erasure.
     */
    static class ImAddressListType extends TypeToken<List<ImIpPortBean>> {
        public ImAddressListType() {
        }
    }
}
