// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served).
// The SDK ships obfuscated; p.j is its helper that gives a string's UTF-8 bytes.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class p {
    public static byte[] j(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
