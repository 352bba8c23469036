/*
 * Looks up an image resource id by its name (mipmap first, then drawable); 0 when there is none.
 */
package com.landario.common_dealer.utils;

import android.content.Context;

public class ResourceUtils {

    public static int getResIdByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }
}
