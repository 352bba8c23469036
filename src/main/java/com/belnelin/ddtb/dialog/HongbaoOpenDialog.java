/*
 * Shows a red-packet dialog that tries once to open the packet automatically, then displays the
 * amount plus the contributors' avatars and count taken from the list result it was given.
 * applyLayoutParams inflates the layout into the dialog's own binding field. bindData wires the
 * close and closed-packet views and schedules openOnce. A successful network reply flows through
 * requestOpen's handler into showOpenedResult, which swaps the closed view for the opened one.
 * listResult is read only after a reply succeeds.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogHongbaoBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetHongbaoAllRequest;
import com.belnelin.ddtb.http.result.HongbaoListResult;
import com.belnelin.ddtb.http.result.HongbaoOpenResult;

import callback.DialogCallback;

public class HongbaoOpenDialog extends BaseDialog<DialogHongbaoBinding> {

    /**
     * Set by openOnce and never cleared, so the delayed auto-open fires at most once per instance.
     * Taps on the closed view call requestOpen directly and do not consult this flag.
     */
    private boolean isRequesting;

    private float amount;

    /**
     * A separate field from contentBinding. It is filled in applyLayoutParams and read by
     * bindData, onClick and showOpenedResult, so applyLayoutParams must run before them.
     */
    private DialogHongbaoBinding binding;

    private HongbaoListResult listResult;

    public HongbaoOpenDialog(Activity activity, HongbaoListResult listResult, DialogCallback listener) {
        super(activity, false, false, listener);
        this.listResult = listResult;
    }

    @Override
    public void createContent() {

    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lay) {
        binding = DialogHongbaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void bindData() {
        // Close taps go to onClick, which dispatches on the view id.
        binding.ivClose.setOnClickListener(this);

        // A positive amount shows the opened view. Otherwise the closed view is shown and made
        // tappable.
        if (amount > 0) {
            binding.vOpen.setVisibility(View.VISIBLE);
            binding.vNoopen.setVisibility(View.GONE);
        } else {
            binding.vOpen.setVisibility(View.GONE);
            binding.vNoopen.setVisibility(View.VISIBLE);

            binding.vNoopen.setOnClickListener(this);
        }

        // 延迟一秒自动打开一次
        binding.vNoopen.postDelayed(this::openOnce, 1000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.v_noopen) {
            requestOpen();
        } else if (id == R.id.iv_close) {
            // The listener is told about the close before the dialog is dismissed.
            listener.onClose();
            dismiss();
        }
    }

    private void openOnce() {
        if (isRequesting) {
            return;
        }
        isRequesting = true;

        requestOpen();
    }

    private void requestOpen() {
        // Sends the request with argument 0 and parses the reply as HongbaoOpenResult. A failed or
        // unsuccessful reply only shows a toast, which leaves the closed view in place so the user
        // can tap again.
        HttpUtils.sendByPlatform(new RGetHongbaoAllRequest(0), new ApiResponseHandler(context, HongbaoOpenResult.class) {
            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast("打开失败");
            }

            @Override
            public void onParsed(BaseResult result) {
                // The cast runs before the null check. Casting null is legal in Java, so a null
                // result still reaches the failure toast.
                HongbaoOpenResult opResult = (HongbaoOpenResult) result;
                if (result != null) {
                    if (result.isSuccess() && opResult.data != null) {
                        // lingqian is the opened amount, passed on for display.
                        showOpenedResult(opResult.data.lingqian);
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                } else {
                    InputToastHelper.showFilteredToast("打开失败");
                }
            }
        });
    }

    private void showOpenedResult(float amount) {
        binding.vNoopen.setVisibility(View.GONE);
        binding.vOpen.setVisibility(View.VISIBLE);

        LinearLayout llFace = findViewById(R.id.ll_face);
        // Fills up to five avatar slots. With count 3, slots 0 to 2 load data entries 0 to 2 and
        // slots 3 and 4 are hidden. With a count above 5, only five are shown. ll_face needs at
        // least five SimpleDraweeView children, and data needs at least min(count, 5) entries.
        for (int i = 0; i < 5; i++) {
            SimpleDraweeView child = (SimpleDraweeView) llFace.getChildAt(i);
            if (i < listResult.count) {
                child.setVisibility(View.VISIBLE);
                FrescoImageLoader.loadImage(child, Uri.parse(listResult.data.get(i).fromUserFaceUrl));
            } else {
                child.setVisibility(View.GONE);
            }
        }
        TextView tvMoney = findViewById(R.id.tv_money);
        tvMoney.setText(TextHelper.formatMoney(amount, 2));

        // The grouped count string feeds both the +count label and the plural tip.
        String num = TextHelper.formatThousands(listResult.count);
        TextView tvCount = findViewById(R.id.tv_count);
        tvCount.setText("+" + num);

        TextView tvTips = findViewById(R.id.tv_tips);
        String contribute;
        // More than one contributor gives a count-based sentence. Otherwise the tip names the
        // first entry's nickname, so data must hold at least one entry.
        if (listResult.count > 1) {
            contribute = "有" + num + "人给予你分红奖励！";
            tvTips.setText(contribute);
        } else {
            contribute = listResult.data.get(0).fromUserNickName + "给予你分红奖励！";
            tvTips.setText(contribute);
        }

    }
}
