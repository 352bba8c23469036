/* Obfuscated name of NewbieGuide's OnGuideChangedListener (dialect B): a = onShowed, b = onRemoved. */
package s0;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;

public abstract class b implements OnGuideChangedListener {
    public abstract void a(com.app.hubert.guide.core.b controller);

    public abstract void b(com.app.hubert.guide.core.b controller);

    @Override
    public final void onShowed(Controller controller) {
        a((com.app.hubert.guide.core.b) controller);
    }

    @Override
    public final void onRemoved(Controller controller) {
        b((com.app.hubert.guide.core.b) controller);
    }
}
