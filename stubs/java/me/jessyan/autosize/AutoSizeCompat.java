/* Stand-in for AndroidAutoSize (not served): no design width is declared, so the global density stays as it is. */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
