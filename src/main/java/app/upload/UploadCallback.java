/*
 * Progress of an upload, submit or share: onBegin, then a success with two texts or an error
 * message, then onEnd. The senders and the pages use different names for the same two outcomes,
 * so each success name hands on to the next (onResult, onSuccess, onLoaded, onComplete, then
 * onSuccess with the first text), and likewise each error name (onError, onFail, onFailure, then
 * onFailure with an empty code); a page overrides the names it uses. Every hook is empty by
 * default.
 */
package app.upload;

public interface UploadCallback {

    default void onBegin() {

    }

    default void onEnd() {

    }

    default void onResult(String first, String second) {
        onSuccess(first, second);
    }

    default void onSuccess(String first, String second) {
        onLoaded(first, second);
    }

    default void onLoaded(String first, String second) {
        onComplete(first, second);
    }

    default void onComplete(String first, String second) {
        onSuccess(first);
    }

    default void onSuccess(String info) {

    }

    default void onError(String msg) {
        onFail(msg);
    }

    default void onFail(String msg) {
        onFailure(msg);
    }

    default void onFailure(String msg) {
        onFailure("", msg);
    }

    default void onFailure(String errCode, String errInfo) {

    }
}
