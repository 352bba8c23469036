/*
 * A plain Dialog that spans the full screen width, with a title, content text, OK and cancel
 * buttons and a banner ad. onCreate sets the layout and window size, then initViews finds the
 * views, wires the buttons and requests the ad. The text setters use those views, so they may only
 * be called after onCreate. OK calls onConfirm and cancel calls onClick on the ClickCallback, each
 * followed by dismiss; the ad is destroyed when the window detaches.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.callback.ClickCallback;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;

public class TaskConfirmDialog extends Dialog  {

    private TextView okView;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelView;
    private FrameLayout bannerContainer;
    /**
     * Must be an Activity, because initViews casts it for BannerAdManager.
     */
    private Context context;
    private ClickCallback listener;
    private BannerAdManager adManager;

    public TaskConfirmDialog(Context context, ClickCallback listener) {
        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Runs from onCreate after setContentView, so findViewById can see the inflated layout.
     */
    private void initViews() {
        okView = findViewById(R.id.tv_ok);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_context);
        cancelView = findViewById(R.id.tv_cancel);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Cancel reports through onClick, while OK uses onConfirm.
                    listener.onClick();
                }
                dismiss();
            }
        });

        bannerContainer = findViewById(R.id.csj_banner);
        adManager = new BannerAdManager((Activity)context);
        // The ad width is the screen width in dp minus 76, so a 360dp screen gives 284.
        adManager.requestBanner(bannerContainer, "YOUR_BANNER_AD_ID", ScreenUtils.getScreenWidthDp(context) - 76, 0);
    }

    /**
     * Like the other setters, this throws a NullPointerException if called before onCreate, since
     * the view fields are still unset.
     */
    public void setCancelText(String text) {
        cancelView.setText(text);
    }
    public void setContentText(String text) {
        contentView.setText(text);
    }
    public void setOkText(String text) {
        okView.setText(text);
    }
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_for_get_dialog);
        // Sets the window to full width and content height once the layout is in place.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the ad when the window detaches; adManager stays null if initViews never ran.
        if (adManager != null){
            adManager.destroyAd();
        }
    }
}
