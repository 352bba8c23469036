/* Obfuscated name of NewbieGuide (dialect B; see the stand-in core.Controller): b(activity) = with. */
package r0;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class b {
    public static Builder b(Activity activity) {
        return new Builder(activity);
    }
}
