/*
 * Listener for a guide's start, its shown controller and each step index.
 */
package app.callback;

import com.app.hubert.guide.core.Controller;

public interface GuideListener {
    void onStart();

    void onGuideShow(Controller controller);

    void onStep(int stepIndex);
}
