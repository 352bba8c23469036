/* Stand-in: the support-library name that SmartRefreshLayout (refresh-layout-kernel, built against android.support) uses, standing for its androidx class (what a jetifier would do). */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
