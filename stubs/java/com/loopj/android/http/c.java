/*
 * Obfuscated name of android-async-http's AsyncHttpResponseHandler (served, 1.4.11). The code
 * overrides it under both its obfuscated names (C = onSuccess, w = onFailure, z = onProgress,
 * q = getRequestURI) and its real ones; the real callbacks hand on to the obfuscated ones.
 */
package com.loopj.android.http;

import java.net.URI;

import cz.msebera.android.httpclient.Header;

public abstract class c extends AsyncHttpResponseHandler {

    /** onSuccess */
    public abstract void C(int statusCode, Header[] headers, byte[] responseBody);

    /** onFailure */
    public abstract void w(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    /** onProgress */
    public void z(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }

    /** getRequestURI */
    public URI q() {
        return getRequestURI();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        C(statusCode, headers, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        w(statusCode, headers, responseBody, error);
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        z(bytesWritten, totalSize);
    }

    /**
     * The library's own finish callback has another name in the obfuscated build, which the code
     * never uses; the code's handlers call their own onFinish() from C and w, so the client's finish
     * message must not reach it a second time.
     */
    @Override
    protected void handleMessage(android.os.Message message) {
        if (message.what != FINISH_MESSAGE) {
            super.handleMessage(message);
        }
    }
}
