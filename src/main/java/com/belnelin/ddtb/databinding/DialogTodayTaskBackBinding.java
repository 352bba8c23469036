/*
 * Holds typed references to the dialog_today_task_back layout: a LinearLayout root containing a
 * banner FrameLayout, a top LinearLayout and five TextViews. Callers reach it through inflate,
 * which creates and optionally attaches the tree, or through bind on an existing root. Every path
 * ends in bind, which checks each child before the private constructor runs. containerLayout and
 * rootView end up holding the same root view.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogTodayTaskBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFankui;

  @NonNull
  public final TextView tvJixu;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Parameter order follows the alphabetical order of the ids, which is also the lookup order in
   * bind; with five TextView parameters in a row, a swapped argument would compile and silently
   * bind the wrong text.
   */
  private DialogTodayTaskBackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull LinearLayout llTop, @NonNull TextView tvContent,
      @NonNull TextView tvFankui, @NonNull TextView tvJixu, @NonNull TextView tvOk,
      @NonNull TextView tvTip, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvFankui = tvFankui;
    this.tvJixu = tvJixu;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayTaskBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no LayoutParams from a
    // parent and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayTaskBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_today_task_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayTaskBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups; a null result breaks out with id still set, so the exception names the first
    // absent view, for example tv_content rather than tv_tip when both are missing.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fankui;
      TextView tvFankui = ViewBindings.findChildViewById(rootView, id);
      if (tvFankui == null) {
        break missingId;
      }

      id = R.id.tv_jixu;
      TextView tvJixu = ViewBindings.findChildViewById(rootView, id);
      if (tvJixu == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this happens only after all
      // seven lookups have succeeded.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new DialogTodayTaskBackBinding((LinearLayout) rootView, csjBanner, llTop, tvContent,
          tvFankui, tvJixu, tvOk, tvTip, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
