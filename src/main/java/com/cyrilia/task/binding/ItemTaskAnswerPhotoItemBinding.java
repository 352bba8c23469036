/*
 * Binds the item_task_answer_photo_item layout, a RelativeLayout root with one nested include
 * bound through LayoutCardBinding and nine plain views. inflate builds the tree and calls bind,
 * which resolves the ten ids in order and stops at the first absent one with a
 * NullPointerException naming it. Because the include is wrapped by its own binding's bind, its
 * children are reached through layoutCard rather than through fields here.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;

/**
 * A view binding class for the layout named item_task_answer_photo_item.xml.
 *
 */
public final class ItemTaskAnswerPhotoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout layout;

  /**
   * A nested binding, not a View; its own fields give access to the include's children.
   */
  @NonNull
  public final LayoutCardBinding layoutCard;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishStatus;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYuan;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  private ItemTaskAnswerPhotoItemBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout layout, @NonNull LayoutCardBinding layoutCard,
      @NonNull LinearLayout llPrize, @NonNull TextView tvDate, @NonNull TextView tvFinishStatus,
      @NonNull TextView tvPrize, @NonNull TextView tvTag, @NonNull TextView tvToday,
      @NonNull TextView tvYuan, @NonNull View viewTop) {
    this.root = root;
    this.layout = layout;
    this.layoutCard = layoutCard;
    this.llPrize = llPrize;
    this.tvDate = tvDate;
    this.tvFinishStatus = tvFinishStatus;
    this.tvPrize = tvPrize;
    this.tvTag = tvTag;
    this.tvToday = tvToday;
    this.tvYuan = tvYuan;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTaskAnswerPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAnswerPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is this layout's root; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_task_answer_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAnswerPhotoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_card;
      // LayoutCardBinding.bind is given the include's root, so layout_card's contents are bound
      // before ll_prize and the remaining seven ids are checked. If layout_card itself is missing,
      // id holds R.id.layout_card at the break and no nested binding is built.
      View layoutCard = rootView.findViewById(id);
      if (layoutCard == null) {
        break missingId;
      }
      LayoutCardBinding binding_layoutCard = LayoutCardBinding.bind(layoutCard);

      id = R.id.ll_prize;
      LinearLayout llPrize = rootView.findViewById(id);
      if (llPrize == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finish_status;
      TextView tvFinishStatus = rootView.findViewById(id);
      if (tvFinishStatus == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all ten checks pass, and the cast requires a RelativeLayout root.
      return new ItemTaskAnswerPhotoItemBinding((RelativeLayout) rootView, layout,
          binding_layoutCard, llPrize, tvDate, tvFinishStatus, tvPrize, tvTag, tvToday, tvYuan,
          viewTop);
    }
    // Names the missing id as package:id/entry; getResourceName throws Resources.NotFoundException
    // for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
