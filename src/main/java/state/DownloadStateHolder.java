/*
 * Tells the open pages, over EventBus, how a task, download or account flow ended:
 * post (a task-flow step, CpaListEvent), put (a reward taken, TaskRewardEvent), onAuthFinished
 * (ID check done for the page that asked, IdCardEvent, received under both its names), notifyFinished (a binding flow closed,
 * BindSuccessEvent), setAccountBound (Alipay bound, AliPayBindEvent), and reset/clear (a
 * download-and-install flow over, ApkInstallSuccessEvent).
 */
package state;

import org.greenrobot.eventbus.EventBus;

import app.event.CpaListEvent;
import event.ApkInstallSuccessEvent;
import events.IdCardEvent;
import event.TaskRewardEvent;
import events.AliPayBindEvent;
import events.BindSuccessEvent;

public class DownloadStateHolder {

    private static final DownloadStateHolder INSTANCE = new DownloadStateHolder();

    protected DownloadStateHolder() {
    }

    public static DownloadStateHolder getInstance() {
        return INSTANCE;
    }

    public void post(String type, String taskName) {
        EventBus.getDefault().post(new CpaListEvent(type, taskName));
    }

    public void put(String message, String value) {
        EventBus.getDefault().post(new TaskRewardEvent(message, value));
    }

    public void onAuthFinished(String key) {
        EventBus.getDefault().post(new IdCardEvent(key, true, ""));
    }

    public void notifyFinished(String key) {
        EventBus.getDefault().post(new BindSuccessEvent(key, true, ""));
    }

    public void setAccountBound(boolean bound) {
        EventBus.getDefault().post(new AliPayBindEvent("", bound, bound ? "支付宝绑定成功" : ""));
    }

    public void reset() {
        EventBus.getDefault().post(new ApkInstallSuccessEvent());
    }

    public void clear() {
        reset();
    }
}
