/*
 * The task detail "more" menu (see popup.TaskMenuPopup).
 */
package popup;

import android.app.Activity;
import android.view.View;

public class MorePopup extends popup.TaskMenuPopup {

    /**
     * Forwards all three hide flags and the click listener unchanged, so the menu, dimming and tap
     * handling match popup.TaskMenuPopup.
     */
    public MorePopup(Activity activity, boolean hideService, boolean hideGuide, boolean hideGiveUp, View.OnClickListener listener) {
        super(activity, hideService, hideGuide, hideGiveUp, listener);
    }
}
