/*
 * Binds the answer_popupwindow1 layout, a LinearLayout root with one LinearLayout child and three
 * TextViews. Inflation produces the root and delegates to bind. bind looks up ll_gonglue,
 * tv_fangqi, tv_gonglue and tv_kefu in that order, building the binding only when all four are
 * present. The lookups share the single id variable, which is how the failure path knows which
 * view to name.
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

public final class AnswerPopupwindow1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGonglue;

  @NonNull
  public final TextView tvFangqi;

  @NonNull
  public final TextView tvGonglue;

  @NonNull
  public final TextView tvKefu;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found in the
   * tree.
   */
  private AnswerPopupwindow1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGonglue, @NonNull TextView tvFangqi, @NonNull TextView tvGonglue,
      @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.llGonglue = llGonglue;
    this.tvFangqi = tvFangqi;
    this.tvGonglue = tvGonglue;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerPopupwindow1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent only when attachToParent is true, in which
   * case parent must not be null.
   */
  @NonNull
  public static AnswerPopupwindow1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_popupwindow1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerPopupwindow1Binding bind(@NonNull View rootView) {
    int id;
    // For example, if ll_gonglue and tv_fangqi are found but tv_gonglue is not, the break happens
    // with id equal to R.id.tv_gonglue and tv_kefu is never searched.
    missingId: {
      id = R.id.ll_gonglue;
      LinearLayout llGonglue = ViewBindings.findChildViewById(rootView, id);
      if (llGonglue == null) {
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

      // All four lookups passed; the root is cast to LinearLayout, which throws ClassCastException
      // if the layout's root is another type.
      return new AnswerPopupwindow1Binding((LinearLayout) rootView, llGonglue, tvFangqi, tvGonglue,
          tvKefu);
    }
    // Converts the recorded id to its resource name so the message ends in, for instance,
    // id/tv_kefu when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
