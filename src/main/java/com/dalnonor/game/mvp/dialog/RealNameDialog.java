/*
 * Collects a real name and an ID number and submits them through GameRequest.submitRealName, then
 * reports the outcome in an AlertDialog. Both fields are trimmed and must be non-empty before any
 * request is sent. A confirmed success closes the form and clears both fields once the user
 * confirms. Any other outcome shows the error message and leaves the form open with its input. The
 * close button also clears the fields.
 */
package com.dalnonor.game.mvp.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnonor.base.dialog.BaseDialog;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.sdk.GameRequest;
import com.dalnonor.game.sdk.ResultCallback;
import com.dalnonor.game.sdk.PageResponse;
import com.dalnonor.game.utils.FormatUtils;

/**
 * 实名信息填写界面
 */
public class RealNameDialog extends BaseDialog {

    private static RealNameDialog instance;

    /**
     * Creates the shared instance on the first call and checks again inside the lock, so two
     * racing threads do not both create one.
     */
    public static RealNameDialog getInstance() {
        if (instance == null) {
            synchronized (RealNameDialog.class) {
                if (instance == null) {
                    instance = new RealNameDialog();
                }
            }
        }
        return instance;
    }

    @BindView(R.id.dialog_real_name_real_name)
    EditText editTextRealName;
    @BindView(R.id.dialog_real_name_id_number)
    EditText editTextIdNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_real_name;
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {

    }

    /**
     * Dismisses with state loss allowed, so it works even after the host has saved its state. It
     * then empties both inputs so the reused instance opens blank next time.
     */
    void resetForm() {
        dismissAllowingStateLoss();
        editTextRealName.setText(null);
        editTextIdNumber.setText(null);
    }

    @OnClick({ R.id.dialog_real_name_btn_close, R.id.dialog_real_name_btn_submit })
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.dialog_real_name_btn_close) {
            resetForm();
        } else if (viewId == R.id.dialog_real_name_btn_submit) {
            // Trimming means input made only of spaces counts as empty.
            final String realName = editTextRealName.getText().toString().trim();
            final String idNumber = editTextIdNumber.getText().toString().trim();
            // Each failed check shows a toast and returns before any request, and the name is
            // checked before the ID number.
            if (FormatUtils.isEmpty(realName)) {
                ToastUtils.showShort("请填写正确的真实姓名");
                return;
            }
            if (FormatUtils.isEmpty(idNumber)) {
                ToastUtils.showShort("请填写正确的身份证号码");
                return;
            }
            // The callback gets a transport success flag, a non-null errMsg and the response body.
            GameRequest.submitRealName(realName, idNumber, new ResultCallback<PageResponse<Void>>() {
                @Override
                public void onResult(boolean success, @NonNull ErrMsg errMsg, PageResponse<Void> response) {
                    // Only a delivered response whose isSuccess is true counts as success. A false
                    // flag, a null response or a failed body all fall through to the error dialog.
                    // errMsg is updated from the response before that check, so the error path can
                    // use it.
                    if (success && response != null) {
                        errMsg.updateByResponse(response);
                        if (response.isSuccess()) {
                            new AlertDialog.Builder(view.getContext()) //
                                    .setTitle("成功") //
                                    .setMessage("实名信息绑定成功") //
                                    .setCancelable(false) //
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The form closes and clears only when OK is pressed,
                                            // because the alert itself cannot be cancelled.
                                            resetForm();
                                        }
                                    }) //
                                    .show();
                            return;
                        }
                    }
                    // Reached for every non-success case; the form stays open with its input so
                    // the user can correct it.
                    new AlertDialog.Builder(view.getContext()) //
                            .setTitle("错误") //
                            .setMessage(errMsg.getMessage()) //
                            .setCancelable(false) //
                            .setPositiveButton("确定", null) //
                            .show();
                }
            });
        }
    }

    @Override
    protected void initViews(View view) {
        // Binding here against the inflated view gives the EditText fields and click handlers
        // their targets.
        ButterKnife.bind(this, view);
    }
}
