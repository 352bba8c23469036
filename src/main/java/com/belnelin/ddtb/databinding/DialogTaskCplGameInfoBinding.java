/*
 * Wraps the dialog_task_cpl_game_info view tree, whose RelativeLayout root holds a banner
 * container, a kefu layout, a top FrameLayout and five texts: content, kefu, know, ok and title.
 * inflate creates the tree and passes it to bind, which finds every required child in a fixed
 * order. bind throws on the first absent child, so a returned binding has all fields set.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogTaskCplGameInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final LinearLayout kefuLayout;

  /**
   * Although its id is ll_top, this view is a FrameLayout here, unlike the LinearLayout with the
   * same id in DialogSignBinding. Each bind searches only its own tree, so the type in this layout
   * decides.
   */
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView kefuText;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  private DialogTaskCplGameInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull LinearLayout kefuLayout,
      @NonNull FrameLayout topLayout, @NonNull TextView contentText, @NonNull TextView kefuText,
      @NonNull TextView knowText, @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.kefuLayout = kefuLayout;
    this.topLayout = topLayout;
    this.contentText = contentText;
    this.kefuText = kefuText;
    this.knowText = knowText;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind. The parent only provides
    // layout params, and addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_task_cpl_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCplGameInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is csj_banner, ll_kefu, ll_top, tv_content, tv_kefu, tv_know, tv_ok, tv_title. The
    // first null breaks out with id left on that view.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.ll_kefu;
      LinearLayout kefuLayout = ViewBindings.findChildViewById(rootView, id);
      if (kefuLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView kefuText = ViewBindings.findChildViewById(rootView, id);
      if (kefuText == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another outer element fails here with
      // ClassCastException.
      return new DialogTaskCplGameInfoBinding((RelativeLayout) rootView, csjBanner, kefuLayout,
          topLayout, contentText, kefuText, knowText, okText, titleText);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_know gives a message
    // ending in id/tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
