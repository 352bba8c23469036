/*
 * Gives typed access to the views of the activity_sign_webview layout: a title view, a web view,
 * two progress bars, four text views and two containers. inflate creates the tree and passes its
 * root to bind. bind looks up ten children by id and builds the holder only when all are present,
 * stopping at the first missing one. The root RelativeLayout is stored twice, as the private root
 * and as the public mainLayout, so both fields always refer to the same object.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivitySignWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * This is the object getRoot returns, not a child. Changes to it, such as padding or visibility,
   * apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llKefu;

  @NonNull
  public final ProgressBar ppvData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final WebView wvData;

  private ActivitySignWebviewBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout llAnim,
      @NonNull LinearLayout llKefu, @NonNull ProgressBar ppvData,
      @NonNull ProgressBar progressBar, @NonNull TextView tvGong, @NonNull TextView tvNum,
      @NonNull TextView tvSign, @NonNull TextView tvStatus, @NonNull TitleView vTitle,
      @NonNull WebView wvData) {
    this.rootLayout = rootLayout;
    this.mainLayout = mainLayout;
    this.llAnim = llAnim;
    this.llKefu = llKefu;
    this.ppvData = ppvData;
    this.progressBar = progressBar;
    this.tvGong = tvGong;
    this.tvNum = tvNum;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.vTitle = vTitle;
    this.wvData = wvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySignWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView. With attachToParent false,
   * parent only shapes the inflated root's layout params.
   */
  @NonNull
  public static ActivitySignWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and the first null breaks out to the throw below. If both tv_num
    // and wv_data are missing, only tv_num is reported.
    missingId: {
      // The root doubles as mainLayout without any id lookup. This cast runs before any child
      // search, so a root of another type throws ClassCastException before any id is checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.ll_anim;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException here instead of returning null.
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ppv_data;
      ProgressBar ppvData = ViewBindings.findChildViewById(rootView, id);
      if (ppvData == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_gong;
      TextView tvGong = ViewBindings.findChildViewById(rootView, id);
      if (tvGong == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // rootView is passed twice on purpose: once as the private root and once as mainLayout.
      return new ActivitySignWebviewBinding((RelativeLayout) rootView, mainLayout, llAnim, llKefu,
          ppvData, progressBar, tvGong, tvNum, tvSign, tvStatus, vTitle, wvData);
    }
    // This line is reached only through a break. id still holds the failed lookup, and
    // getResourceName turns it into the resource's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
