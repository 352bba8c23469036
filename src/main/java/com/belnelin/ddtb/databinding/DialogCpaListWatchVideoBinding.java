/*
 * View binding for dialog_cpa_list_watch_video: a LinearLayout root with the views that
 * CpaWatchVideoDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Holds the views of one inflated dialog_cpa_list_watch_video tree; every field is final and
 * filled once by bind, so a new tree needs a new binding.
 */
public final class DialogCpaListWatchVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private DialogCpaListWatchVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView ivAction,
      @NonNull ImageView ivClose,
      @NonNull TextView tvCount,
      @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCpaListWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCpaListWatchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only so the inflater can build matching layout params for the root; attaching
    // is left to the next step whatever parent is.
    View root = inflater.inflate(R.layout.dialog_cpa_list_watch_video, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCpaListWatchVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the id that failed.
    int id;
    // The labelled block ends either by returning a full binding or by breaking out to the throw
    // below; lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById returns the view typed as the target, so a view with this id but another
      // type makes the assignment throw ClassCastException rather than break out.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all six views were found.
      return new DialogCpaListWatchVideoBinding((LinearLayout) rootView, adContainer, ivAction, ivClose, tvCount, tvTitle, tvUnit);
    }
    // Example: if tv_count is missing, ad_container, iv_action and iv_close are found, id is left
    // at R.id.tv_count, and the message ends with a resource name of the form package:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
