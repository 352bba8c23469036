/*
 * Binds the views of the activity_help layout to typed fields so callers can reach them without
 * repeated lookups. The inflate methods build the view tree from the layout and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and throws as soon as one is
 * absent, naming that view's resource. The resulting instance only holds references, all set once
 * in the private constructor.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.landario.common_dealer.widget.TitleView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, cast in bind rather than found by ID, so it exists whenever
   * the root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout kefuLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final ProgressBar dataProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView dataWebView;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout kefuLayout, @NonNull LinearLayout qqLayout,
      @NonNull LinearLayout wxLayout, @NonNull ProgressBar dataProgressBar,
      @NonNull ProgressBar progressBar, @NonNull TitleView titleView,
      @NonNull WebView dataWebView) {
    this.rootView = rootView;
    this.container = container;
    this.kefuLayout = kefuLayout;
    this.qqLayout = qqLayout;
    this.wxLayout = wxLayout;
    this.dataProgressBar = dataProgressBar;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.dataWebView = dataWebView;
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
    // Passing parent with false lets the inflater give the root layout params suited to parent
    // without adding it; the add happens below only on request, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The root itself must be a LinearLayout or this cast throws ClassCastException.
    LinearLayout container = (LinearLayout) rootView;

    // id always holds the ID of the lookup in progress, so a null result that breaks out of the
    // labeled block reports exactly that view; for example, if ll_qq is absent, the ll_kefu check
    // has passed and id equals R.id.ll_qq.
    int id;
    missingId: {
      id = R.id.ll_kefu;
      LinearLayout kefuLayout = (LinearLayout) rootView.findViewById(id);
      if (kefuLayout == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout qqLayout = (LinearLayout) rootView.findViewById(id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout wxLayout = (LinearLayout) rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.ppv_data;
      ProgressBar dataProgressBar = (ProgressBar) rootView.findViewById(id);
      if (dataProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wv_data;
      WebView dataWebView = (WebView) rootView.findViewById(id);
      if (dataWebView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root is passed twice, as rootView
      // and as container.
      return new ActivityHelpBinding((LinearLayout) rootView, container, kefuLayout, qqLayout,
          wxLayout, dataProgressBar, progressBar, titleView, dataWebView);
    }
    // Turns the numeric ID into its full resource name so the exception message identifies the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
