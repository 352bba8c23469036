/*
 * Binds the activity_guide_web_view layout under a LinearLayout root: a nested HeadBinding for the
 * head, a progress bar and a FiveWebView. bind checks head, progress_bar and web_view in that
 * order and throws naming the first missing one; inflate only creates the layout and delegates to
 * it.
 */
package com.belnelin.ddtb.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landario.common_dealer.widget.FiveWebView;
import com.belnelin.ddtb.R;

public final class GuideWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the binding made from the head view, so callers reach the head's children through it
   * rather than through a View.
   */
  @NonNull
  public final HeadBinding head;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FiveWebView webView;

  private GuideWebViewBinding(@NonNull LinearLayout rootView, @NonNull HeadBinding head,
      @NonNull ProgressBar progressBar, @NonNull FiveWebView webView) {
    this.rootView = rootView;
    this.head = head;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand instead of through inflate so that bind gets the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWebViewBinding bind(@NonNull View rootView) {
    // Records each looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.head;
      // Looked up as a plain View because it is wrapped by HeadBinding.bind below, and that
      // wrapping happens before progress_bar is checked.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeadBinding binding_head = HeadBinding.bind(head);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      FiveWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new GuideWebViewBinding((LinearLayout) rootView, binding_head, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
