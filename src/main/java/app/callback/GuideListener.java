/*
 * Listener for a guide's start, its shown controller and each step index.
 */
package app.callback;

public interface GuideListener {
    void onStart();

    void onGuideShow(com.app.hubert.guide.core.b controller);

    void onStep(int stepIndex);
}
