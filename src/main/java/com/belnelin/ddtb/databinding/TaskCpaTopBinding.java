/*
 * Holds typed references to the nine required children of the task_cpa_top layout under its
 * RelativeLayout root: a SimpleDraweeView, two LinearLayout containers and six text views. Callers
 * get an instance through either inflate overload, which builds the tree and hands it to bind, or
 * by calling bind on an existing tree. bind resolves the children in field order and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. Otherwise
 * every field is non-null and never reassigned, and getRoot returns the same RelativeLayout that
 * was bound.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belnelin.ddtb.R;

public final class TaskCpaTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivFace;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagTop;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private so that only bind, which checks every child first, can create an instance.
   */
  private TaskCpaTopBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivFace,
      @NonNull LinearLayout layoutCard, @NonNull LinearLayout llTag, @NonNull TextView tvDes,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTag,
      @NonNull TextView tvTagTop, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.layoutCard = layoutCard;
    this.llTag = llTag;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTagTop = tvTagTop;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCpaTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached with no parent-based LayoutParams. The caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCpaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build LayoutParams suited to it while still returning
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.task_cpa_top, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCpaTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_face;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id anywhere below the root passes the check, but an id placed on the root would not.
      SimpleDraweeView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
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

      // The cast requires the bound view to be a RelativeLayout. Binding a tree with another root
      // type throws ClassCastException even though all children matched.
      return new TaskCpaTopBinding((RelativeLayout) rootView, ivFace, layoutCard, llTag, tvDes,
          tvName, tvPrice, tvTag, tvTagTop, tvYuan);
    }
    // id names the lookup that broke out. For example, if only tv_yuan is missing, the first eight
    // lookups succeed and the message names tv_yuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
