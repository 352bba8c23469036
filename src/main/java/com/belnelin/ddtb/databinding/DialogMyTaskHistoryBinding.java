/*
 * Wraps the inflated dialog_my_task_history layout in typed, non-null references to its close
 * image, two linear layouts, an inner relative layout and the history RecyclerView. inflate builds
 * the view tree and hands its root to bind; bind can also be called on a tree the caller already
 * owns. bind resolves every child by id once, and either returns a fully filled binding or throws
 * naming the first id it could not find. The root must be a RelativeLayout, because it is cast
 * both for rlRoot and for the value getRoot returns.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogMyTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Never looked up by id: bind casts the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final RecyclerView rvHistory;

  private DialogMyTaskHistoryBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMain, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlInner,
      @NonNull RecyclerView rvHistory) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.rlInner = rlInner;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogMyTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. When parent is given it still supplies layout params, and the view is added to it
    // afterwards only if attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_my_task_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyTaskHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast sits between lookups. If the first three children are found but the root is not a
      // RelativeLayout, this throws ClassCastException and the later ids are never checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_innner;
      RelativeLayout rlInner = ViewBindings.findChildViewById(rootView, id);
      if (rlInner == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new DialogMyTaskHistoryBinding((RelativeLayout) rootView, ivClose, llMain, llContent,
          rlRoot, rlInner, rvHistory);
    }
    // id still holds the value assigned just before the failed lookup. For example, if iv_close
    // and ll are found but ll_content is not, the message names ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
