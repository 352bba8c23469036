/* Obfuscated name of NewbieGuide's OnGuideChangedListener (dialect A): a = onShowed, b = onRemoved. */
package e.c.a.a.d;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;

public abstract class b_2 implements OnGuideChangedListener {
    public abstract void a(com.app.hubert.guide.core.b_2 controller);

    public abstract void b(com.app.hubert.guide.core.b_2 controller);

    @Override
    public final void onShowed(Controller controller) {
        a((com.app.hubert.guide.core.b_2) controller);
    }

    @Override
    public final void onRemoved(Controller controller) {
        b((com.app.hubert.guide.core.b_2) controller);
    }
}
