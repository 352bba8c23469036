/*
 * Shows a centered result popup whose message text comes from a title stored before display, with
 * one button that closes it. Callers take the shared instance, call setTitle, then show it.
 * initViews binds the views and copies the stored title into the message view, so setTitle must
 * run before the views are created to take effect.
 */
package com.dalnonor.game.mvp.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalnonor.base.dialog.BaseDialog;
import com.dalnonor.game.R;

//达榜结果弹框
public class DaBangResultDialog extends BaseDialog {

  /**
   * One instance is created when the class loads and reused for every display, so the stored title
   * carries over between shows.
   */
  private static DaBangResultDialog instance = new DaBangResultDialog();

  public static DaBangResultDialog getInstance() {
    return instance;
  }

  String title;

  @BindView(R.id.dialog_dabang_msg)
  TextView dialog_dabang_tv_title;

  @Override protected int getLayoutId() {
    return R.layout.dialog_dabang_result;
  }

  @OnClick({ R.id.dialog_dabang_tv_IKnow })
  public void onClick(View view) {
    int viewId = view.getId();
    switch (viewId) {
      case R.id.dialog_dabang_tv_IKnow:
        dismiss();
        break;
    }
  }

  @Override protected void initViews(View view) {
    ButterKnife.bind(this, view);
    dialog_dabang_tv_title.setText(title);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Dropping the view reference after teardown keeps the long-lived shared instance from holding
    // the destroyed view.
    dialog_dabang_tv_title = null;
  }

  /**
   * A null title is ignored and the previous text is kept, so once a title is set it never becomes
   * null.
   */
  public void setTitle(String title) {
    if (title == null) {
      return;
    }
    this.title = title;
  }

  /**
   * The dialog can be closed with back but not by touching outside, and the window wraps its
   * content.
   */
  @Override protected void setupDialog(Bundle savedInstanceState) {
    setCancelable(true);
    setCanceledOnTouchOutside(false);
    setGravity(Gravity.CENTER);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT);
      }
    }
  }
}
