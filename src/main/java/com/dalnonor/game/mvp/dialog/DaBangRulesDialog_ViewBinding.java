/*
 * Connects the rules dialog to its layout. The acknowledge view is looked up once and serves both
 * as the dialog's meKnow field and as the click source that calls onClick. The list view is stored
 * as recyclerView. unbind clears both fields and the listener, and throws if called a second time.
 */
package com.dalnonor.game.mvp.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnonor.game.R;

public class DaBangRulesDialog_ViewBinding implements Unbinder {
  private DaBangRulesDialog target;

  private View meKnowView;

  @UiThread
  public DaBangRulesDialog_ViewBinding(DaBangRulesDialog target, View source) {
    this.target = target;

    View view;
    // The found view is cast to TextView for the field and also kept in meKnowView, so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.dialog_dabang_tv_MeKnow, "field 'meKnow' and method 'onClick'");
    target.meKnow = Utils.castView(view, R.id.dialog_dabang_tv_MeKnow, "field 'meKnow'", TextView.class);
    meKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This lookup throws if the layout lacks the id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_rule, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaBangRulesDialog target = this.target;
    // Reading and clearing target first makes any repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meKnow = null;
    target.recyclerView = null;

    // Removing the listener stops later clicks from reaching the dialog after its fields are
    // nulled.
    meKnowView.setOnClickListener(null);
    meKnowView = null;
  }
}
