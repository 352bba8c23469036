/*
 * The task detail "more" menu (see popup.TaskMenuPopup).
 */
package menu;

import android.app.Activity;
import android.view.View;

public class TaskMenuPopup extends popup.TaskMenuPopup {

    /**
     * Passes every hide flag and the listener through unchanged, so this builds the same menu as
     * popup.TaskMenuPopup.
     */
    public TaskMenuPopup(Activity activity, boolean hideService, boolean hideGuide, boolean hideGiveUp, View.OnClickListener listener) {
        super(activity, hideService, hideGuide, hideGiveUp, listener);
    }
}
