/*
 * The task detail "more" menu (see popup.TaskMenuPopup).
 */
package popup;

import android.app.Activity;
import android.view.View;

public class TaskMorePopup extends popup.TaskMenuPopup {

    /**
     * Hands every argument straight to popup.TaskMenuPopup, so entries hidden, page dimming and
     * taps behave exactly as in that menu.
     */
    public TaskMorePopup(Activity activity, boolean hideService, boolean hideGuide, boolean hideGiveUp, View.OnClickListener listener) {
        super(activity, hideService, hideGuide, hideGiveUp, listener);
    }
}
