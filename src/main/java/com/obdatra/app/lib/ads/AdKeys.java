package com.obdatra.app.lib.ads;

import com.github.megatronking.stringfog.xor.StringFogImpl;

// The ads library's StringFog entry point.
public class AdKeys {
    public static String decrypt(byte[] data, byte[] key) {
        return StringFogImpl.a(data, key);
    }
}
