/*
 * Makes blocking HTTP requests with HttpURLConnection and returns the whole response body as a
 * string. It returns null when the status is not 200 or when anything throws. GET waits up to 10
 * seconds to connect and to read. POST sends a form-encoded UTF-8 body with 3-second limits. Each
 * call opens and disconnects its own connection.
 */
package com.syrerix.netutil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * This class contains network related methods
 */
public class JsonUtils {

    public static String getJsonString(String link){
        String json = null;
        HttpURLConnection hc = null;
        try {
            URL url = new URL(link);
            hc = (HttpURLConnection) url.openConnection();
            hc.setRequestMethod("GET");
            hc.setConnectTimeout(10000);
            hc.setReadTimeout(10000);
            hc.setUseCaches(false);
            // Any status other than 200, such as 201 or 404, leaves the result null.
            if (hc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = hc.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int i;
                while ((i = is.read()) != -1) {
                    out.write(i);
                }
                // Bytes are decoded with the platform default charset, which on Android is UTF-8.
                json = new String(out.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (hc != null) {
                hc.disconnect();
            }
        }

        return json;
    }

    public static String postJsonString(String link, String param){
        String json = null;
        HttpURLConnection hc = null;
        try {
            URL url = new URL(link);
            hc = (HttpURLConnection) url.openConnection();
            hc.setRequestMethod("POST");
            hc.setConnectTimeout(3000);
            hc.setReadTimeout(3000);
            hc.setUseCaches(false);
            // Content-Length counts UTF-8 bytes, not characters: "a=é" has 3 characters but 4
            // bytes. A null param throws here, and the method then returns null.
            byte[] data = param.getBytes("UTF-8");
            hc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            hc.setRequestProperty("Content-Length", Integer.toString(data.length));
            hc.setRequestProperty("User-Agent", "SyreRix/Player");
            hc.setDoInput(true);
            hc.setDoOutput(true);
            // The body has to be written before getResponseCode, which completes the request and
            // reads the reply.
            hc.getOutputStream().write(data);
            if (hc.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream is = hc.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int i;
                while ((i = is.read()) != -1) {
                    out.write(i);
                }
                json = new String(out.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (hc != null) {
                hc.disconnect();
            }
        }

        return json;
    }

}
