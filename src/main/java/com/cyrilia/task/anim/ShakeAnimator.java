/*
 * Repeats a shake animation on one view until stopped. start posts a delayed message through a
 * WeakHandler, and handleMsg plays the animation and posts the same message again a second later.
 * stop removes the pending message and cancels the running animation, which ends the loop.
 */
package com.cyrilia.task.anim;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.cyrilia.task.R;
import com.landario.common_dealer.WeakHandler;

public class ShakeAnimator implements WeakHandler.IHandler {
    private Animation animation;
    private Activity activity;
    private View view;
    private WeakHandler handler;

    public ShakeAnimator(Activity activity, @NonNull View view) {
        this.activity = activity;
        this.view = view;
        animation = AnimationUtils.loadAnimation(activity, R.anim.shake);
        handler = new WeakHandler(this);
    }

    /**
     * Clearing pending messages first keeps repeated start calls from running several loops at
     * once; the first shake plays 200 ms after the call.
     */
    public void start() {
        handler.removeMessages(11101);
        handler.sendEmptyMessageDelayed(11101, 200);
    }

    /**
     * Removing message 11101 stops handleMsg from posting again, and detaching and cancelling the
     * animation halts any shake already under way.
     */
    public void stop() {
        if (view != null) view.setAnimation(null);
        if (handler != null) handler.removeMessages(11101);
        if (animation != null) animation.cancel();
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 11101:
                // shake again every second until stopped
                handler.removeMessages(11101);
                view.startAnimation(animation);
                handler.sendEmptyMessageDelayed(11101, 1000);
                break;
        }
    }
}
