/*
 * Connects a result dialog to its inflated layout. The constructor looks up the message view,
 * stores it on the dialog, and routes clicks on the acknowledge button to the dialog's onClick.
 * unbind reverses both and may run only once.
 */
package com.dalnonor.game.mvp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.game.R;

public class DaBangResultDialog_ViewBinding implements Unbinder {
  private DaBangResultDialog target;

  private View iKnowView;

  @UiThread
  public DaBangResultDialog_ViewBinding(DaBangResultDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or is not a TextView, so the layout must
    // contain this view.
    target.dialog_dabang_tv_title = Utils.findRequiredViewAsType(source, R.id.dialog_dabang_msg, "field 'dialog_dabang_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_dabang_tv_IKnow, "method 'onClick'");
    iKnowView = view;
    // doClick forwards the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DaBangResultDialog target = this.target;
    // A second unbind finds target already cleared and throws instead of touching the nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_dabang_tv_title = null;

    iKnowView.setOnClickListener(null);
    iKnowView = null;
  }
}
