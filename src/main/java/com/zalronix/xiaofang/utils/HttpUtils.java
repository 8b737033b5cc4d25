package com.zalronix.xiaofang.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A plain blocking POST, for the calls that don't go through the API client (WeChat's unified order).
 */
public class HttpUtils {

    /** Posts the body and returns the reply's bytes; on any failure, no bytes. */
    public static byte[] httpPost(String url, String body) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body == null ? new byte[0] : body.getBytes("ISO8859-1"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
