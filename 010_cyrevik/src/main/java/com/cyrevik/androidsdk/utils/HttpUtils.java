/*
 * Sends one JSON POST over HttpURLConnection and reduces the outcome to a boolean. A 2xx status
 * gives true; any other status, or any IOException (which is logged), gives false. The connection
 * is disconnected in every case.
 */
package com.cyrevik.androidsdk.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

    /**
     * POSTs the body as JSON; true when the server answers with a 2xx status.
     */
    public static boolean post(Context context, String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] data = body.getBytes(StandardCharsets.UTF_8);
            // A fixed length lets the body stream out with a Content-Length header instead of
            // being buffered first.
            connection.setFixedLengthStreamingMode(data.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            int code = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, which may be null.
            // Whichever stream applies is read to its end and discarded.
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    while (in.read() != -1) {
                    }
                }
            }
            return code >= 200 && code < 300;
        } catch (IOException e) {
            Log.w("HttpUtils", "POST " + url + " failed: " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
