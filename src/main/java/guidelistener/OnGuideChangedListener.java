/*
 * Told when a newbie guide is shown and removed (the guide library's listener under the app's
 * short name).
 */
package guidelistener;

public interface OnGuideChangedListener extends com.app.hubert.guide.listener.OnGuideChangedListener {
}
