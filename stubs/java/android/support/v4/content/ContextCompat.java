/* Stand-in: the support-library name that SmartRefreshLayout (refresh-layout-kernel, built against android.support) uses, standing for its androidx class (what a jetifier would do). */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
