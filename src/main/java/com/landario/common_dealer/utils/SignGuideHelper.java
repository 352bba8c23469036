/*
 * Takes the user to the system privacy settings, where the device identifier (OAID) that the
 * download tasks are signed with can be allowed.
 */
package com.landario.common_dealer.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

public class SignGuideHelper {

    public static void start(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_PRIVACY_SETTINGS));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
