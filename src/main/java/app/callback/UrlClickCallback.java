/*
 * Told which link of a rich text was tapped.
 */
package app.callback;

public interface UrlClickCallback {
    void onUrlClick(String url);
}
