/*
 * Binds the item_cpl_game_get_item layout, whose root is a NoDoubleClickRelativeLayout containing
 * a status image, a progress row and several labels. Both inflate overloads route into bind, which
 * resolves eight children by id and constructs the holder. The root is also exposed as
 * containerLayout. Nothing is returned until every lookup succeeds, and the first absent view
 * aborts the bind with its resource name.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickRelativeLayout;
import com.belnelin.ddtb.R;

public final class ItemCplGameGetItemBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final NoDoubleClickImageView imgStatus;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvXianlaingFenshu;

  @NonNull
  public final TextView tvXianlaingTag;

  @NonNull
  public final DinTextView tvXin;

  /**
   * Refers to the same object as rootView; getRoot and this field return one instance.
   */
  @NonNull
  public final NoDoubleClickRelativeLayout containerLayout;

  @NonNull
  public final View viewProgress;

  private ItemCplGameGetItemBinding(@NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull NoDoubleClickImageView imgStatus, @NonNull LinearLayout llProgress,
      @NonNull TextView tvDes, @NonNull TextView tvProgress, @NonNull TextView tvXianlaingFenshu,
      @NonNull TextView tvXianlaingTag, @NonNull DinTextView tvXin,
      @NonNull NoDoubleClickRelativeLayout containerLayout, @NonNull View viewProgress) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.llProgress = llProgress;
    this.tvDes = tvDes;
    this.tvProgress = tvProgress;
    this.tvXianlaingFenshu = tvXianlaingFenshu;
    this.tvXianlaingTag = tvXianlaingTag;
    this.tvXin = tvXin;
    this.containerLayout = containerLayout;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameGetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout attributes are not turned into layout params
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameGetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_cpl_game_get_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameGetItemBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // Order matters for the reported error. Ids are tried as img_status, ll_progress, tv_des,
    // tv_progress, tv_xianlaing_fenshu, tv_xianlaing_tag, tv_xin, view_progress, and the first
    // null one is the one reported.
    missingId: {
      id = R.id.img_status;
      NoDoubleClickImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_xianlaing_fenshu;
      TextView tvXianlaingFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvXianlaingFenshu == null) {
        break missingId;
      }

      id = R.id.tv_xianlaing_tag;
      TextView tvXianlaingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvXianlaingTag == null) {
        break missingId;
      }

      id = R.id.tv_xin;
      DinTextView tvXin = ViewBindings.findChildViewById(rootView, id);
      if (tvXin == null) {
        break missingId;
      }

      // The root is cast here, before the last lookup, so a root of the wrong type throws
      // ClassCastException even when view_progress would also be missing.
      NoDoubleClickRelativeLayout containerLayout = (NoDoubleClickRelativeLayout) rootView;

      // Looked up after the root cast; a missing view_progress still exits the block and leaves id
      // as R.id.view_progress.
      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ItemCplGameGetItemBinding((NoDoubleClickRelativeLayout) rootView, imgStatus,
          llProgress, tvDes, tvProgress, tvXianlaingFenshu, tvXianlaingTag, tvXin, containerLayout,
          viewProgress);
    }
    // Turns the failing int id into its resource name, e.g. one ending in id/view_progress, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
