/*
 * Gives typed access to the views of the dialog_share layout: nine LinearLayout rows and a
 * TextView under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * resolves all ten ids in alphabetical order and returns one binding holding them with the root.
 * Every child is required, so a layout variant that drops any row, including ll_hide_qq or
 * ll_hide_wx, cannot be bound by this class.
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

import com.belnelin.ddtb.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * The top-level view; bind casts its argument to RelativeLayout, so getRoot always returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nine row fields are typed LinearLayout; a view with a matching id but a different class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llHideQq;

  @NonNull
  public final LinearLayout llHideWx;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQzone;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvClose;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCircle,
      @NonNull LinearLayout llHideQq, @NonNull LinearLayout llHideWx, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llPage, @NonNull LinearLayout llQq, @NonNull LinearLayout llQzone,
      @NonNull LinearLayout llWeibo, @NonNull LinearLayout llWx, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.llCircle = llCircle;
    this.llHideQq = llHideQq;
    this.llHideWx = llHideWx;
    this.llLink = llLink;
    this.llPage = llPage;
    this.llQq = llQq;
    this.llQzone = llQzone;
    this.llWeibo = llWeibo;
    this.llWx = llWx;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root, and layout params on the
    // XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with true, the
    // inflater would return parent, and the cast in bind would target the wrong view.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_hide_qq;
      LinearLayout llHideQq = ViewBindings.findChildViewById(rootView, id);
      if (llHideQq == null) {
        break missingId;
      }

      id = R.id.ll_hide_wx;
      LinearLayout llHideWx = ViewBindings.findChildViewById(rootView, id);
      if (llHideWx == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qzone;
      LinearLayout llQzone = ViewBindings.findChildViewById(rootView, id);
      if (llQzone == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since nine are LinearLayout,
      // swapping two would still compile and bind the wrong rows.
      return new DialogShareBinding((RelativeLayout) rootView, llCircle, llHideQq, llHideWx, llLink,
          llPage, llQq, llQzone, llWeibo, llWx, tvClose);
    }
    // Example: with ll_link absent but every other row present, four lookups run, the fourth
    // breaks with id equal to R.id.ll_link, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
