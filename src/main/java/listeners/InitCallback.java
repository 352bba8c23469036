/*
 * The ad SDK start result (see listener.InitCallback) with the failure reported as onFailed.
 */
package listeners;

public abstract class InitCallback extends listener.InitCallback {

    public void onFailed() {

    }

    @Override
    public final void onFail() {
        onFailed();
    }
}
