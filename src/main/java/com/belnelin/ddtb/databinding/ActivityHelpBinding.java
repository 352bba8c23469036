/*
 * Binds the activity_help layout. inflate creates the tree, and bind checks ll_kefu, ll_qq, ll_wx,
 * progressBar, v_title and wv_data, in that order, below the root. The root itself is exposed as
 * rootView2 next to the private rootView; both are the same LinearLayout. A missing child ends
 * binding with a NullPointerException that names it; otherwise every reference is fixed in a final
 * field.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public reference to the same object as the private rootView, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final WebView wvData;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootView2,
      @NonNull LinearLayout llKefu, @NonNull LinearLayout llQq, @NonNull LinearLayout llWx,
      @NonNull ProgressBar progressBar, @NonNull TitleView vTitle, @NonNull WebView wvData) {
    this.rootView = rootView;
    this.rootView2 = rootView2;
    this.llKefu = llKefu;
    this.llQq = llQq;
    this.llWx = llWx;
    this.progressBar = progressBar;
    this.vTitle = vTitle;
    this.wvData = wvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params to the root; false leaves attaching
    // to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only descendants.
      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      // Example: with ll_kefu, ll_qq and ll_wx present but no progressBar, the break leaves id at
      // progressBar's id, and v_title and wv_data are never looked up.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.wv_data;
      WebView wvData = ViewBindings.findChildViewById(rootView, id);
      if (wvData == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root appears twice, as rootView and as
      // rootView2.
      return new ActivityHelpBinding((LinearLayout) rootView, rootView2, llKefu, llQq, llWx,
          progressBar, vTitle, wvData);
    }
    // getResourceName gives the full name of the id that failed, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
