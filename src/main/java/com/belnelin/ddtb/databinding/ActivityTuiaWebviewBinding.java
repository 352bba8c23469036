/*
 * View binding for activity_tuia_webview: a LinearLayout root with the views that
 * TuiaWebViewActivity uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.landario.common_dealer.widget.TitleView;

/**
 * A holder for the root LinearLayout and nine views found under it. All fields are final and
 * assigned once in the private constructor, which only bind calls.
 */
public final class ActivityTuiaWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, as is vLoading below. bind therefore accepts any view class under
   * v_draw_hint and v_loading, and callers get only the View API for them.
   */
  @NonNull
  public final View vDrawHint;

  @NonNull
  public final View vLoading;

  @NonNull
  public final TitleView vTitle;

  @NonNull
  public final WebView webView;

  private ActivityTuiaWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvCount,
      @NonNull TextView tvDraw,
      @NonNull TextView tvGuide,
      @NonNull TextView tvTip,
      @NonNull View vDrawHint,
      @NonNull View vLoading,
      @NonNull TitleView vTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvDraw = tvDraw;
    this.tvGuide = tvGuide;
    this.tvTip = tvTip;
    this.vDrawHint = vDrawHint;
    this.vLoading = vLoading;
    this.vTitle = vTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiaWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching so that the parent is used only for layout params. The
    // explicit addView then attaches the root. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_tuia_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiaWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor call, to the error
    // path. Lookups run in field order, so when several ids are missing only the first is
    // reported. For example, if tv_count and tv_tip are both absent, the message names tv_count.
    missingId: {
      id = R.id.progress_bar;
      // findChildViewById is generic. A view under progress_bar that is not a ProgressBar fails
      // the implicit cast at this assignment with a ClassCastException, not the missing-id error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_draw_hint;
      View vDrawHint = ViewBindings.findChildViewById(rootView, id);
      if (vDrawHint == null) {
        break missingId;
      }

      id = R.id.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast fails with a
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityTuiaWebviewBinding((LinearLayout) rootView, progressBar, tvCount, tvDraw, tvGuide, tvTip, vDrawHint, vLoading, vTitle, webView);
    }
    // id still holds the failed lookup's id. For example, a layout lacking tv_guide, after the
    // first three succeed, yields the resource name of R.id.tv_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
