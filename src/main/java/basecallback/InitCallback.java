/*
 * The ad SDK start result (see listener.InitCallback) with the failure reported as onFailure.
 */
package basecallback;

public abstract class InitCallback extends listener.InitCallback {

    public void onFailure() {

    }

    @Override
    public final void onFail() {
        onFailure();
    }
}
