/*
 * Maps the dialog_quit_notify layout onto eleven child fields, two ImageViews and nine TextViews,
 * under a ConstraintLayout root. The inflate overloads create the tree and pass it to bind, which
 * searches the ids one by one and keeps the last id tried in a single variable. When every lookup
 * succeeds, that same order feeds the private constructor. Otherwise the labelled block is left
 * early and the exception names the first id that was missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Every field is final and non-null, and only bind can create an instance. Callers can use any
 * field without null checks.
 */
public final class DialogQuitNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvGetMore;

  @NonNull
  public final TextView tvPreGet;

  @NonNull
  public final TextView tvPreGetValue;

  @NonNull
  public final TextView tvPreUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayGet;

  @NonNull
  public final TextView tvTodayGetValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWait;

  /**
   * Nine parameters share the TextView type, so the compiler cannot catch a reordering. The call
   * in bind must list them in exactly this sequence.
   */
  private DialogQuitNotifyBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivContent,
      @NonNull ImageView ivTop, @NonNull TextView tvGetMore, @NonNull TextView tvPreGet,
      @NonNull TextView tvPreGetValue, @NonNull TextView tvPreUnit, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayGet, @NonNull TextView tvTodayGetValue, @NonNull TextView tvUnit,
      @NonNull TextView tvWait) {
    this.root = root;
    this.ivContent = ivContent;
    this.ivTop = ivTop;
    this.tvGetMore = tvGetMore;
    this.tvPreGet = tvPreGet;
    this.tvPreGetValue = tvPreGetValue;
    this.tvPreUnit = tvPreUnit;
    this.tvTitle = tvTitle;
    this.tvTodayGet = tvTodayGet;
    this.tvTodayGetValue = tvTodayGetValue;
    this.tvUnit = tvUnit;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogQuitNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the later addView controls attaching. A true attachToParent with a
    // null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.dialog_quit_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The eleven lookups follow field order. For instance, with iv_content through tv_pre_unit
      // found and tv_title missing, id equals R.id.tv_title at the break, and the four later ids
      // are not searched.
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_get_more;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tv_pre_get;
      TextView tvPreGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPreGet == null) {
        break missingId;
      }

      id = R.id.tv_pre_get_value;
      TextView tvPreGetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreGetValue == null) {
        break missingId;
      }

      id = R.id.tv_pre_unit;
      TextView tvPreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_get;
      TextView tvTodayGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGet == null) {
        break missingId;
      }

      id = R.id.tv_today_get_value;
      TextView tvTodayGetValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGetValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root element. The argument list mirrors the constructor,
      // so the field and lookup orders stay aligned.
      return new DialogQuitNotifyBinding((ConstraintLayout) rootView, ivContent, ivTop, tvGetMore,
          tvPreGet, tvPreGetValue, tvPreUnit, tvTitle, tvTodayGet, tvTodayGetValue, tvUnit, tvWait);
    }
    // Only reached by a break. The saved id is resolved to a resource name so the exception
    // identifies which child of dialog_quit_notify is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
