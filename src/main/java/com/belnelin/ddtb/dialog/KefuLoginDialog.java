/*
 * Displays a centered, full-width message dialog built from an "id|message" string, with close, ok
 * and customer-service buttons. onCreate sets the layout and window size before initViews, so
 * every findViewById there runs after the content view exists. Mode 0 hides the bottom button row
 * and mode 1 shows it; other values keep the layout's setting. The customer-service button
 * dismisses first and then opens support through JumpManager.
 */
package com.belnelin.ddtb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.manager.JumpManager;

import app.config.AppConstants;

public class KefuLoginDialog extends Dialog implements View.OnClickListener,AppConstants{
    private TextView msgText,kefuButton,okButton, idText;
    private ImageView closeButton;

    /**
     * Kept for the customer-service jump, which casts it to Activity, so that button needs an
     * Activity context.
     */
    private Context context;
    private LinearLayout bottomLayout;
    private int mode;
    private String info;

    public KefuLoginDialog(@NonNull Context context, int mode, String info) {
        super(context, R.style.Theme_TransparentDialog);
        this.context = context;
        this.mode = mode;
        this.info = info;
    }


    private void initViews() {
        bottomLayout = findViewById(R.id.ll_bottom);
        msgText = findViewById(R.id.tv_msg);
        closeButton = findViewById(R.id.img_close);
        closeButton.setOnClickListener(this);
        okButton = findViewById(R.id.tv_ok);
        okButton.setOnClickListener(this);
        kefuButton = findViewById(R.id.tv_kefu);
        kefuButton.setOnClickListener(this);
        if (mode == 0) {
            bottomLayout.setVisibility(View.GONE);
        } else if (mode == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        idText = findViewById(R.id.tv_id);
        try {
            // split takes a regex, so the pipe is escaped. Example: "42|text" shows "ID: 42" and
            // "text". With no pipe, the ID is set but arr[1] throws and the message keeps its
            // layout text. A null info sets neither.
            String[] arr = this.info.split("\\|");
            idText.setText("ID: " + arr[0]);
            msgText.setText(arr[1]);
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_close || id == R.id.tv_ok) {
            dismiss();
        } else if (id == R.id.tv_kefu) {
            dismiss();
            JumpManager.getInstance().openCustomerService((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_kefu);

        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        initViews();
    }

}
