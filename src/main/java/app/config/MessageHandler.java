/*
 * A main-thread Handler that hands each message to its listener's handleMsg. The listener (a
 * dialog or adapter) is held weakly, so a queued message does not keep it alive.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class MessageHandler extends Handler {

    public interface MessageListener {
        void handleMsg(Message msg);
    }

    private final WeakReference<MessageListener> listener;

    public MessageHandler(MessageListener listener) {
        super(Looper.getMainLooper());
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener target = listener.get();
        if (target != null) {
            target.handleMsg(msg);
        }
    }
}
