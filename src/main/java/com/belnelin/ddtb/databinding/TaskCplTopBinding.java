/*
 * Binds the task_cpl_top layout, whose LinearLayout root holds a SimpleDraweeView and seven text
 * views, into one object with a non-null field for each. The inflate overloads create the view
 * tree and always end in bind, which is also the entry point for a tree inflated elsewhere. bind
 * checks the children one at a time in a fixed order. The first one that is missing stops the
 * whole bind with a NullPointerException carrying that view's resource name, so partial bindings
 * never escape.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class TaskCplTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFace;

  @NonNull
  public final TextView tvApkSize;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTagTop;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so every instance passes through bind's per-child checks before it is built.
   */
  private TaskCplTopBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView ivFace,
      @NonNull TextView tvApkSize, @NonNull TextView tvDay, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTagTop,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvApkSize = tvApkSize;
    this.tvDay = tvDay;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTagTop = tvTagTop;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCplTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no parent-derived LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCplTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand so the method always binds the
    // layout's own root. A true attachToParent with a null parent throws NullPointerException on
    // the next step.
    View root = inflater.inflate(R.layout.task_cpl_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCplTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_face;
      // The search covers descendants of rootView only, so the root view's own id is never
      // matched.
      SimpleDraweeView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_apk_size;
      TextView tvApkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvApkSize == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_top;
      TextView tvTagTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTop == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; binding any other root type throws
      // ClassCastException after the eight lookups.
      return new TaskCplTopBinding((LinearLayout) rootView, ivFace, tvApkSize, tvDay, tvDes, tvName,
          tvPrice, tvTagTop, tvYuan);
    }
    // Reached only by a break, so id is the first missing child. For example, if tv_day is absent,
    // iv_face and tv_apk_size pass and tv_day is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
