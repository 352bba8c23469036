/*
 * The ad SDK start result (see listener.InitCallback) under the names onInitSuccess and
 * onInitFailed.
 */
package callback;

public abstract class CsjInitCallback extends listener.InitCallback {

    public abstract void onInitSuccess();

    public void onInitFailed() {

    }

    @Override
    public final void onSuccess() {
        onInitSuccess();
    }

    @Override
    public final void onFail() {
        onInitFailed();
    }
}
