/*
 * Told when a guide page's layout was inflated (the guide library's listener under the app's
 * short name).
 */
package guidelistener;

public interface OnLayoutInflatedListener extends com.app.hubert.guide.listener.OnLayoutInflatedListener {
}
