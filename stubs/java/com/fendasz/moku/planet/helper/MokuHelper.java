/* Stand-in for the Moku task-wall SDK (vendor service, not served): the task wall is the vendor's own service and can't be had, so starting it fails with MokuException. */
package com.fendasz.moku.planet.helper;

import android.app.Activity;

import com.fendasz.moku.planet.entity.MokuOptions;
import com.fendasz.moku.planet.exception.MokuException;

public class MokuHelper {
    public static void startSdk(Activity activity, MokuOptions options) throws MokuException {
        throw new MokuException("Moku task wall unavailable");
    }
}
