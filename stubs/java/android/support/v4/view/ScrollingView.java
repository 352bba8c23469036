/* Stand-in: the support-library name that SmartRefreshLayout (refresh-layout-kernel, built against android.support) uses, standing for its androidx class (what a jetifier would do). */
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
