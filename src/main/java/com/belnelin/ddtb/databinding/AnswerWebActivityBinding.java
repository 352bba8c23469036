/*
 * Binds the answer_web_activity layout, a LinearLayout root holding a progress bar, a TitleView
 * header and a WebView. inflate builds the tree and passes its root to bind. bind finds
 * progressBar, view_title and webview in that order and either returns a complete binding or
 * throws naming the first id it could not find.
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

public final class AnswerWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView viewTitle;

  /**
   * Typed as the platform WebView, so any view under this id must be a WebView or a subclass of
   * it.
   */
  @NonNull
  public final WebView webview;

  private AnswerWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TitleView viewTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewTitle = viewTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens only through addView when attachToParent is true; a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static AnswerWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.answer_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path below can name whichever view was missing
    // first.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_title;
      // A view found under view_title that is not a TitleView fails the assignment with
      // ClassCastException rather than reaching the missing-id message.
      TitleView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast.
      return new AnswerWebActivityBinding((LinearLayout) rootView, progressBar, viewTitle, webview);
    }
    // For instance, without a webview child the message ends in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
