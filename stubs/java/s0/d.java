/* Obfuscated name of NewbieGuide's OnLayoutInflatedListener (dialect B): a = onLayoutInflated. */
package s0;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

public interface d extends OnLayoutInflatedListener {
    void a(View view, com.app.hubert.guide.core.b controller);

    @Override
    default void onLayoutInflated(View view, Controller controller) {
        a(view, (com.app.hubert.guide.core.b) controller);
    }
}
