/*
 * Binds the item_task_doing_top layout: a LinearLayout root with five TextViews, tv_count,
 * tv_prize and the three time fields tv_time_hour, tv_time_miao and tv_time_min. inflate hands the
 * root to bind, which looks up the children in that order. It returns a binding that also exposes
 * the root a second time as rootCopy, or throws a NullPointerException naming the first absent id.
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

import com.belnelin.ddtb.R;

public final class ItemTaskDoingTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTimeMiao;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final LinearLayout rootCopy;

  private ItemTaskDoingTopBinding(@NonNull LinearLayout root, @NonNull TextView tvCount,
      @NonNull TextView tvPrize, @NonNull TextView tvTimeHour, @NonNull TextView tvTimeMiao,
      @NonNull TextView tvTimeMin, @NonNull LinearLayout rootCopy) {
    this.root = root;
    this.tvCount = tvCount;
    this.tvPrize = tvPrize;
    this.tvTimeHour = tvTimeHour;
    this.tvTimeMiao = tvTimeMiao;
    this.tvTimeMin = tvTimeMin;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskDoingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDoingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root bind needs; attachToParent then
    // adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_doing_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDoingTopBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // All five lookups must succeed; if, say, tv_prize is absent, id holds tv_prize when the block
    // is left, tv_time_hour onward are never searched, and the exception reports the resource name
    // of tv_prize.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_time_hour;
      TextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_time_miao;
      TextView tvTimeMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMiao == null) {
        break missingId;
      }

      id = R.id.tv_time_min;
      TextView tvTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMin == null) {
        break missingId;
      }

      LinearLayout rootCopy = (LinearLayout) rootView;

      return new ItemTaskDoingTopBinding((LinearLayout) rootView, tvCount, tvPrize, tvTimeHour,
          tvTimeMiao, tvTimeMin, rootCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, in package:type/entry form, so the failure
    // identifies both the package and the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
