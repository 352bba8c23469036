/*
 * Told which guide page is on show (the guide library's listener under the app's short name).
 */
package guidelistener;

public interface OnPageChangedListener extends com.app.hubert.guide.listener.OnPageChangedListener {
}
