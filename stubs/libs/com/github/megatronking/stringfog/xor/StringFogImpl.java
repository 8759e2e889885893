// Stand-in for StringFog's StringFogImpl (the served 5.0.0 has no static a(byte[], byte[])): returns the data bytes as a UTF-8 string as they stand; it decodes nothing.
package com.github.megatronking.stringfog.xor;

import java.nio.charset.StandardCharsets;

public final class StringFogImpl {
    private StringFogImpl() {
    }

    public static String a(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
