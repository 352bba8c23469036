/* Obfuscated name of NewbieGuide (dialect A; see the stand-in com.app.hubert.guide.core.Controller): b(activity) = with. */
package e.c.a.a;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class b_2 {
    public static Builder b(Activity activity) {
        return new Builder(activity);
    }
}
