package com.zalronix.xiaofang.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The encoding the form POSTs carry, shared with the server, which undoes it: one form field "req"
 * holding the Base64 (UTF-8, no line breaks) of the JSON parameters. An encoding, not a secret.
 */
public class EncryptUtil {

    public static Map<String, String> encrypt(String json) {
        Map<String, String> fields = new HashMap<>();
        fields.put("req", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return fields;
    }
}
