/*
 * Result of starting the ad SDK (AdInitManager.startCsj): onSuccess once it is ready, onFail when
 * it could not start. The failure hook is empty so that subclasses may call super.
 */
package listener;

public abstract class InitCallback {

    public abstract void onSuccess();

    public void onFail() {

    }
}
