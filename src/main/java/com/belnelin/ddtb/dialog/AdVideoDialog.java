/*
 * Offers the user a rewarded video in one of two layouts chosen by type. Type 0 shows the reward
 * range and daily limit, fetching them from the server when no entity is given. Type 1 shows the
 * reward, today's watch count and a live hours:minutes:seconds countdown. The countdown is a
 * self-rescheduling chain of message 30: updateCountdown draws the time and posts the next tick a
 * second later, handleMsg decrements and redraws, and every button and onStop remove the pending
 * tick to stop the chain. Watching reports onConfirm; the close and dismiss buttons just close.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import app.config.MessageHandler;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.databinding.DialogAdVideoBinding;
import com.belnelin.ddtb.entity.AdVideoEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetAdVideoRequest;
import com.belnelin.ddtb.http.result.AdVideoResult;

import callback.DialogCallback;

public class AdVideoDialog extends BaseDialog<DialogAdVideoBinding> implements MessageHandler.MessageListener {
    /**
     * 0 selects the unlimited layout and 1 the countdown layout. Any other value leaves both
     * layouts as inflated and fills nothing.
     */
    private int type;
    private AdVideoEntity entity;
    private MessageHandler handler;

    /**
     * Seconds left on the countdown. It reaches -1 on the tick that closes the dialog.
     */
    private long remainingSeconds;

    public AdVideoDialog(Activity context, int type, AdVideoEntity entity, DialogCallback listener) {
        super(context, listener);
        this.type = type;
        this.entity = entity;
    }

    @Override
    public void createContent() {
        contentBinding = DialogAdVideoBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    @Override
    public void bindListeners() {
        contentBinding.btnClose.setOnClickListener(this::onCloseClick);
        contentBinding.btnDismiss.setOnClickListener(this::onDismissClick);
        contentBinding.btnWatch.setOnClickListener(this::onWatchClick);
    }

    @Override
    public void bindData() {
        // handler is created here, so the click handlers and onStop rely on bindData having run
        // before they touch it.
        handler = new MessageHandler(this);

        // Content and cover are the screen width minus 126dp at a 250:318 ratio. At 1080px wide
        // and density 3, that is 702 wide by 318*702/250 = 892 high after integer truncation.
        int width = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx(context, 126);
        ScreenUtils.setViewSize((Activity) context, contentBinding.llContent, width, 318 * width / 250);

        // The background is the screen width minus 66dp at a 310:318 ratio. For example, 882 wide
        // gives 318*882/310 = 904 high.
        int width1 = ScreenUtils.getScreenWidth((Activity) context) - ScreenUtils.dpToPx(context, 66);
        ScreenUtils.setViewSize((Activity) context, contentBinding.ivBg, width1, 318 * width1 / 310);
        ScreenUtils.setViewSize((Activity) context, contentBinding.ivCover, width, 318 * width / 250);

        if (type == 0) {
            contentBinding.layoutUnlimited.setVisibility(View.VISIBLE);
            contentBinding.layoutCountdown.setVisibility(View.GONE);

            if (entity != null) {
                contentBinding.tvRange.setText(String.format("共%s~%s ", entity.minMoney, entity.maxMoney));
                contentBinding.tvTodayCount0.setText(String.format("今日观看0/%d次", entity.count));
            } else {
                // The texts stay at their layout defaults until the request answers, and entity is
                // then filled from the response.
                loadAdVideoInfo();
            }
        } else if (type == 1) {
            contentBinding.layoutCountdown.setVisibility(View.VISIBLE);
            contentBinding.layoutUnlimited.setVisibility(View.GONE);

            //带倒计时类型弹窗
            if (entity != null) {
                // Once today's count reaches the daily limit, both watch layouts are hidden and
                // the finished text is shown instead.
                if (entity.todayCount >= entity.count) {
                    contentBinding.layoutWatchLeft.setVisibility(View.GONE);
                    contentBinding.layoutWatchRight.setVisibility(View.GONE);
                    contentBinding.tvFinished.setVisibility(View.VISIBLE);
                } else {
                    contentBinding.layoutWatchLeft.setVisibility(View.VISIBLE);
                    contentBinding.layoutWatchRight.setVisibility(View.VISIBLE);
                    contentBinding.tvFinished.setVisibility(View.GONE);
                }

                contentBinding.tvReward.setText(String.format("%s", entity.rewardMoney));
                contentBinding.tvTodayCount.setText(String.format("今日观看%d/%d次", entity.todayCount, entity.count));

                remainingSeconds = entity.time;

                // A zero or negative time starts no countdown, so the time views keep their layout
                // text and no tick is queued.
                if (remainingSeconds > 0) {
                    updateCountdown();
                }
            }
        }
    }

    private void onCloseClick(View v) {
        handler.removeMessages(30);

        dismiss();
    }

    private void onDismissClick(View v) {
        handler.removeMessages(30);

        dismiss();
    }

    private void onWatchClick(View v) {
        handler.removeMessages(30);

        if (listener != null) {
            listener.onConfirm();
        }

        dismiss();
    }

    @Override
    public void handleMsg(Message msg) {
        // Trace with a time of 2: bindData shows 2, the next ticks show 1 and 0, and the fourth
        // tick takes it to -1 and dismisses. So 0 stays visible for a full second before the
        // dialog closes.
        if (msg.what == 30) {
            remainingSeconds--;

            if (remainingSeconds < 0) {
                // Checking isShowing avoids dismissing a dialog that was already closed some other
                // way.
                if (isShowing()) dismiss();
            } else {
                updateCountdown();
            }
        }
    }

    /**
     * The next tick is scheduled even if the formatted string lacks three colon-separated parts.
     * In that case that second's digits are simply not updated.
     */
    private void updateCountdown() {
        String str = DateUtils.formatElapsedHms(remainingSeconds);
        String[] arr = str.split(":");
        if (arr.length >= 3) {
            contentBinding.tvHour.setText(arr[0]);
            contentBinding.tvMinute.setText(arr[1]);
            contentBinding.tvSecond.setText(arr[2]);
        }

        // Each draw queues exactly one tick, so removing message 30 ends the whole chain.
        handler.sendEmptyMessageDelayed(30, 1000);
    }

    @Override
    public void onClick(View v) {

    }

    private void loadAdVideoInfo() {
        HttpUtils.sendByPlatform(new RGetAdVideoRequest(), new ApiResponseHandler(context, AdVideoResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                AdVideoResult result1 = (AdVideoResult) result;
                // A failed or empty response leaves entity null and the texts unchanged. onFailure
                // defers to the base handler.
                if (result1 != null && result1.isSuccess()) {
                    if (result1.data != null) {
                        entity = result1.data;
                        contentBinding.tvRange.setText(String.format("共%s~%s ", entity.minMoney, entity.maxMoney));
                        contentBinding.tvTodayCount0.setText(String.format("今日观看0/%d次", entity.count));
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure() {
                super.onFailure();
            }
        });
    }

    /**
     * Removing the pending tick when the dialog stops keeps a hidden dialog from counting on.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeMessages(30);
    }
}
