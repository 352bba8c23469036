/*
 * Wraps the views of the activity_webview layout so callers reach them as typed fields instead of
 * repeated id lookups. Both inflate overloads create the layout and then pass its root to bind,
 * which finds the header, progress bar and web view by id and builds one instance holding them.
 * The header child is wrapped again by LayoutDefaultHeadBinding, so one bind call covers both
 * levels. Every field is final and set once, so an instance always refers to the view tree it was
 * built from.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.FiveWebView;
import com.belnelin.ddtb.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDefaultHeadBinding head;

  @NonNull
  public final ProgressBar pbWebview;

  @NonNull
  public final FiveWebView wvWebview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDefaultHeadBinding head, @NonNull ProgressBar pbWebview,
      @NonNull FiveWebView wvWebview) {
    this.rootView = rootView;
    this.head = head;
    this.pbWebview = pbWebview;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is attached to nothing and its layout
   * params are not taken from any container.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with false so layout params can be derived from it while
   * attaching stays here. addView runs only when attachToParent is true, and then parent must be
   * non-null or it throws NullPointerException.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it naming the first view not
    // found; lookups run head, pb_webview, wv_webview and stop at the first miss.
    missingId: {
      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutDefaultHeadBinding binding_head = LayoutDefaultHeadBinding.bind(head);

      id = R.id.pb_webview;
      ProgressBar pbWebview = ViewBindings.findChildViewById(rootView, id);
      if (pbWebview == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      FiveWebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_head, pbWebview,
          wvWebview);
    }
    // The message carries the resource name of the missing id, so a missing progress bar gives
    // text ending in id/pb_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
