/*
 * Told when a newbie guide is shown (a) and removed (b); the guide library's onShowed and
 * onRemoved hand on to them.
 */
package guidelistener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener extends com.app.hubert.guide.listener.OnGuideChangedListener {

    void a(Controller controller);

    void b(Controller controller);

    @Override
    default void onShowed(Controller controller) {
        a(controller);
    }

    @Override
    default void onRemoved(Controller controller) {
        b(controller);
    }
}
