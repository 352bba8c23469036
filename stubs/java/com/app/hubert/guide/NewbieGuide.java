/* Stand-in for NewbieGuide (not served; see core.Controller): the entry point, with(activity) starts a guide's builder. */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
