/*
 * Binds today_task_top, a RelativeLayout root, to a holder with one LinearLayout, four TextViews,
 * a plain View and the root itself exposed again as container. inflate builds the tree and passes
 * it to bind. bind resolves the ids in a fixed order and throws on the first one that is absent,
 * so callers either get every field set or an exception.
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

public final class TodayTaskTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from ll_jiang_finish.
   */
  @NonNull
  public final LinearLayout layoutJiangFinish;

  /**
   * Same instance as rootView; bind assigns it by casting the root, not by finding a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView numRight;

  @NonNull
  public final TextView sequence;

  @NonNull
  public final TextView topDes;

  @NonNull
  public final TextView topTips;

  /**
   * Typed as plain View, so any view class placed under view_top is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewTop;

  private TodayTaskTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutJiangFinish, @NonNull RelativeLayout container,
      @NonNull TextView numRight, @NonNull TextView sequence, @NonNull TextView topDes,
      @NonNull TextView topTips, @NonNull View viewTop) {
    this.rootView = rootView;
    this.layoutJiangFinish = layoutJiangFinish;
    this.container = container;
    this.numRight = numRight;
    this.sequence = sequence;
    this.topDes = topDes;
    this.topTips = topTips;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayTaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params; a true attachToParent adds the root by hand and so
   * requires a non-null parent.
   */
  @NonNull
  public static TodayTaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_task_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayTaskTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The checks run in this order: ll_jiang_finish, the root cast, tv_num_right, tv_sequence,
    // tv_top_des, tv_top_tips, view_top. If tv_sequence is missing, the message names it and the
    // later three ids are never looked up.
    missingId: {
      id = R.id.ll_jiang_finish;
      LinearLayout layoutJiangFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutJiangFinish == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after ll_jiang_finish
      // has already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_num_right;
      TextView numRight = ViewBindings.findChildViewById(rootView, id);
      if (numRight == null) {
        break missingId;
      }

      id = R.id.tv_sequence;
      TextView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = R.id.tv_top_des;
      TextView topDes = ViewBindings.findChildViewById(rootView, id);
      if (topDes == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new TodayTaskTopBinding((RelativeLayout) rootView, layoutJiangFinish, container,
          numRight, sequence, topDes, topTips, viewTop);
    }
    // The id left over from the last attempted lookup is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
