/*
 * Binds the itme_welfare_other layout, rooted in a NoDoubleClickRelativeLayout, to a holder with
 * an image, four text views and the root itself. inflate creates the view without attaching it,
 * adds it when requested and ends in bind. bind checks five ids in order, throws on the first
 * missing one, and casts the root only after every lookup has passed.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;
import com.cyrilia.task.widget.NoDoubleClickRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public final class WelfareOtherItemBinding implements ViewBinding {
  /**
   * Typed as NoDoubleClickRelativeLayout so that getRoot returns that class instead of a plain
   * View.
   */
  @NonNull
  private final NoDoubleClickRelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root view again, not a child; it is the same object as rootView.
   */
  @NonNull
  public final NoDoubleClickRelativeLayout container;

  private WelfareOtherItemBinding(@NonNull NoDoubleClickRelativeLayout rootView,
      @NonNull SimpleDraweeView img, @NonNull TextView tvBtn, @NonNull TextView tvCount,
      @NonNull TextView tvDes, @NonNull TextView tvTitle,
      @NonNull NoDoubleClickRelativeLayout container) {
    this.rootView = rootView;
    this.img = img;
    this.tvBtn = tvBtn;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public NoDoubleClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws from addView below.
    View root = inflater.inflate(R.layout.itme_welfare_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareOtherItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.img;
      SimpleDraweeView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast after the five lookups, so missing children are reported before a root of another
      // class raises ClassCastException.
      NoDoubleClickRelativeLayout container = (NoDoubleClickRelativeLayout) rootView;

      return new WelfareOtherItemBinding((NoDoubleClickRelativeLayout) rootView, img, tvBtn,
          tvCount, tvDes, tvTitle, container);
    }
    // For instance, with img and tv_btn found but tv_count missing, id stays R.id.tv_count and
    // tv_des and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
