/*
 * Obfuscated name of android-async-http's FileAsyncHttpResponseHandler (served, 1.4.11): N =
 * onSuccess, M = onFailure, y = onStart, z = onProgress; the real callbacks hand on to them.
 */
package com.loopj.android.http;

import java.io.File;

import cz.msebera.android.httpclient.Header;

public abstract class w extends FileAsyncHttpResponseHandler {

    public w(File file) {
        super(file);
    }

    /** onSuccess */
    public abstract void N(int statusCode, Header[] headers, File file);

    /** onFailure */
    public abstract void M(int statusCode, Header[] headers, Throwable throwable, File file);

    /** onStart */
    public void y() {
    }

    /** onProgress */
    public void z(long bytesWritten, long totalSize) {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, File file) {
        N(statusCode, headers, file);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
        M(statusCode, headers, throwable, file);
    }

    @Override
    public void onStart() {
        y();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        z(bytesWritten, totalSize);
    }
}
