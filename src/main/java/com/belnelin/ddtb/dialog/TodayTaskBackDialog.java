/*
 * Reminder popup that states an amount the user has still not collected, with that amount
 * highlighted in colour, and offers three buttons. Two buttons report through DialogCallback
 * (onPrimaryAction or onSecondaryAction) and dismiss; the third only dismisses. Back presses and
 * outside touches are disabled. applyLayoutParams computes the 280 dp width that bindData reuses
 * for the banner request.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogTodayTaskBackBinding;
import com.belnelin.ddtb.util.TextSpanUtils;

import callback.DialogCallback;

import java.math.BigDecimal;

/**
 * 提示弹窗
 */
public class TodayTaskBackDialog extends BaseDialog<DialogTodayTaskBackBinding> {
    BigDecimal amount;
    /**
     * Set in applyLayoutParams and read by the banner request, so the banner gets 0 if bindData
     * runs first.
     */
    int dialogWidth;

    public TodayTaskBackDialog(Activity context, BigDecimal amount, DialogCallback listener) {
        super(context, false, false, listener);
        this.amount = amount;
    }

    @Override
    public void createContent() {
        contentBinding = DialogTodayTaskBackBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        dialogWidth = ScreenUtils.dp2px(context, 280.0f);
        lp.width = dialogWidth;
    }

    @Override
    public void bindData() {
        // Without these, the back key or an outside tap could close the dialog without reaching
        // any of the three buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The amount enters as BigDecimal.toString, keeping its scale: 1.50 shows as "1.50" and a
        // null amount as "null". The same string is then passed to colorText to pick the span to
        // colour.
        String content = String.format(context.getResources().getString(R.string.still_not_get), "" + amount);
        SpannableString spannableString = TextSpanUtils.INSTANCE.colorText(content, "" + amount, context.getResources().getColor(R.color.commen_FC3C35));
        contentBinding.tvContent.setText(spannableString);

        // Clicks go to this class's onClick, which is why bindListeners stays empty.
        contentBinding.tvOk.setOnClickListener(this);
        contentBinding.tvFankui.setOnClickListener(this);
        contentBinding.tvJixu.setOnClickListener(this);

        handle = new BannerAdManager((Activity) context);
        handle.requestBanner(contentBinding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", dialogWidth, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The feedback button records a once-per-day analytics event before calling
        // onSecondaryAction.
        if (id == R.id.tv_fankui) {
            AnalyticsHelper.recordEventOncePerDay(context, "um_today_task_page_no_finish_dialog");
            if (listener != null) {
                listener.onSecondaryAction();
            }
            dismiss();
        } else if (id == R.id.tv_jixu) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            if (listener != null) {
                listener.onPrimaryAction();
            }
            dismiss();
        }
    }

    @Override
    public void bindListeners() {

    }
}
