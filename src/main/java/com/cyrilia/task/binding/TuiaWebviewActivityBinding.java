/*
 * Binds the activity_tuia_webview layout to a holder with a RelativeLayout root containing a
 * WebView, a TitleView, two progress bars, two LinearLayouts, three TextViews and a
 * NoDoubleClickTextView. inflate builds the view detached, attaches it only when asked and passes
 * it to bind. bind casts the root first, then resolves ten ids in order. It returns the holder
 * only when all ten are present and otherwise throws for the first id it could not find.
 */
package com.cyrilia.task.binding;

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

import com.cyrilia.task.R;
import com.cyrilia.task.widget.NoDoubleClickTextView;
import com.landario.common_dealer.widget.TitleView;

public final class TuiaWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as the root; bind assigns it without an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llKefu;

  /**
   * Bound from id ppv_data, while progressBar below uses id progressBar.
   */
  @NonNull
  public final ProgressBar dataProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final NoDoubleClickTextView tvSign;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bound from id v_title; webView below comes from wv_data.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  private TuiaWebviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout llAnim, @NonNull LinearLayout llKefu,
      @NonNull ProgressBar dataProgress, @NonNull ProgressBar progressBar, @NonNull TextView tvGong,
      @NonNull TextView tvNum, @NonNull NoDoubleClickTextView tvSign, @NonNull TextView tvStatus,
      @NonNull TitleView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.llAnim = llAnim;
    this.llKefu = llKefu;
    this.dataProgress = dataProgress;
    this.progressBar = progressBar;
    this.tvGong = tvGong;
    this.tvNum = tvNum;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiaWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiaWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; a true attachToParent needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.activity_tuia_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiaWebviewActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Unlike the other binders' root casts, this one runs first, so a root that is not a
      // RelativeLayout throws ClassCastException before any child id is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ll_anim;
      LinearLayout llAnim = rootView.findViewById(id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout llKefu = rootView.findViewById(id);
      if (llKefu == null) {
        break missingId;
      }

      id = R.id.ppv_data;
      ProgressBar dataProgress = rootView.findViewById(id);
      if (dataProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_gong;
      TextView tvGong = rootView.findViewById(id);
      if (tvGong == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Uses the NoDoubleClickTextView from this app's widget package, while TitleView comes from
      // the common_dealer package. Each layout element must match its declared class, or the
      // assignment throws ClassCastException.
      id = R.id.tv_sign;
      NoDoubleClickTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_title;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wv_data;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new TuiaWebviewActivityBinding((RelativeLayout) rootView, container, llAnim, llKefu,
          dataProgress, progressBar, tvGong, tvNum, tvSign, tvStatus, titleView, webView);
    }
    // If wv_data were the only absent id, the nine earlier lookups would succeed, id would end as
    // R.id.wv_data, and the message would name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
