/*
 * Binds the answer_popupwindow layout, a LinearLayout root with three LinearLayout children and
 * three TextViews. Unlike AnswerPopupwindow1Binding, it also requires ll_kefu and ll_task. Both
 * inflate overloads build the tree and hand the root to bind, which resolves six children in a
 * fixed order and throws for the first one absent. Because ll_gonglue and the text views share ids
 * with the other popup binding, the same id names can resolve in either layout, but each binding
 * only searches its own root.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class AnswerPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGonglue;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvFangqi;

  @NonNull
  public final TextView tvGonglue;

  @NonNull
  public final TextView tvKefu;

  /**
   * Only reachable from bind, so every field is known to be non-null once an instance exists.
   */
  private AnswerPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGonglue, @NonNull LinearLayout llKefu, @NonNull LinearLayout llTask,
      @NonNull TextView tvFangqi, @NonNull TextView tvGonglue, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.llGonglue = llGonglue;
    this.llKefu = llKefu;
    this.llTask = llTask;
    this.tvFangqi = tvFangqi;
    this.tvGonglue = tvGonglue;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root keeps no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static AnswerPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build matching layout params; attaching is always
   * done by addView here, never by the inflater.
   */
  @NonNull
  public static AnswerPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ll_gonglue, ll_kefu, ll_task, tv_fangqi, tv_gonglue, tv_kefu; with both
    // ll_kefu and tv_kefu missing, only ll_kefu is reported because the search stops at the first
    // miss.
    missingId: {
      id = R.id.ll_gonglue;
      LinearLayout llGonglue = ViewBindings.findChildViewById(rootView, id);
      if (llGonglue == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      // A view with this id but of a type other than LinearLayout throws ClassCastException at the
      // assignment instead of taking the missing-view path.
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tv_fangqi;
      TextView tvFangqi = ViewBindings.findChildViewById(rootView, id);
      if (tvFangqi == null) {
        break missingId;
      }

      id = R.id.tv_gonglue;
      TextView tvGonglue = ViewBindings.findChildViewById(rootView, id);
      if (tvGonglue == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which must stay aligned with the
      // fields when views are added or removed.
      return new AnswerPopupwindowBinding((LinearLayout) rootView, llGonglue, llKefu, llTask,
          tvFangqi, tvGonglue, tvKefu);
    }
    // The resource name of the failing id replaces the raw integer, so a missing ll_task gives a
    // message ending in id/ll_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
