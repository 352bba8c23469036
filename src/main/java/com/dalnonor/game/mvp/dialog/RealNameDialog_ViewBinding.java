/*
 * Connects the real-name form to its layout. Both text inputs are looked up and stored on the
 * dialog. The submit and close buttons each get a listener that forwards to the same onClick,
 * which tells them apart by id. unbind clears the two inputs, detaches both listeners and throws
 * if run twice.
 */
package com.dalnonor.game.mvp.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.game.R;

public class RealNameDialog_ViewBinding implements Unbinder {
  private RealNameDialog target;

  private View submitView;

  private View closeView;

  @UiThread
  public RealNameDialog_ViewBinding(RealNameDialog target, View source) {
    this.target = target;

    View view;
    // Each input lookup throws if the id is missing or is not an EditText, so both must exist in
    // the layout.
    target.editTextRealName = Utils.findRequiredViewAsType(source, R.id.dialog_real_name_real_name, "field 'editTextRealName'", EditText.class);
    target.editTextIdNumber = Utils.findRequiredViewAsType(source, R.id.dialog_real_name_id_number, "field 'editTextIdNumber'", EditText.class);
    // Submit and close share one handler method, and each listener passes its own clicked view so
    // onClick can branch on the id.
    view = Utils.findRequiredView(source, R.id.dialog_real_name_btn_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_real_name_btn_close, "method 'onClick'");
    // Each button view is kept in its own field because unbind must remove both listeners
    // separately.
    closeView = view;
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
    RealNameDialog target = this.target;
    // Clearing target before the fields makes any later unbind fail fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextRealName = null;
    target.editTextIdNumber = null;

    // With both listeners removed, late clicks cannot call onClick and read the nulled inputs.
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
