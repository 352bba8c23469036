/*
 * Binds item_rank, whose root is a NoDoubleClickLinearLayout, to eleven typed fields. These are
 * ImageViews, a LinearLayout, a CustomRecyclerView, DinTextView and TextView labels, a plain View,
 * and the root again as root. inflate feeds bind, which checks the required children one ID at a
 * time in a fixed order. It throws on the first absent one, so a returned binding never holds a
 * null field.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final ImageView imgPos;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgUserLogo;

  @NonNull
  public final LinearLayout llRank;

  /**
   * Held as CustomRecyclerView, so the layout's rv_zhedie must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvZhedie;

  @NonNull
  public final DinTextView tvLeiji;

  @NonNull
  public final DinTextView tvPos;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final DinTextView tvToday;

  /**
   * The same object as rootView, exposed publicly; no lookup backs it.
   */
  @NonNull
  public final NoDoubleClickLinearLayout root;

  @NonNull
  public final View viewLine;

  private ItemRankBinding(@NonNull NoDoubleClickLinearLayout rootView, @NonNull ImageView imgPos,
      @NonNull ImageView imgSelect, @NonNull ImageView imgUserLogo, @NonNull LinearLayout llRank,
      @NonNull CustomRecyclerView rvZhedie, @NonNull DinTextView tvLeiji,
      @NonNull DinTextView tvPos, @NonNull TextView tvTaskTitle, @NonNull DinTextView tvToday,
      @NonNull NoDoubleClickLinearLayout root, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgPos = imgPos;
    this.imgSelect = imgSelect;
    this.imgUserLogo = imgUserLogo;
    this.llRank = llRank;
    this.rvZhedie = rvZhedie;
    this.tvLeiji = tvLeiji;
    this.tvPos = tvPos;
    this.tvTaskTitle = tvTaskTitle;
    this.tvToday = tvToday;
    this.root = root;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the addView below is the sole attach. Parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this labeled block carries the id of the lookup that returned null to the
    // message code after it.
    missingId: {
      id = R.id.img_pos;
      ImageView imgPos = ViewBindings.findChildViewById(rootView, id);
      if (imgPos == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_user_logo;
      ImageView imgUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.rv_zhedie;
      CustomRecyclerView rvZhedie = ViewBindings.findChildViewById(rootView, id);
      if (rvZhedie == null) {
        break missingId;
      }

      id = R.id.tv_leiji;
      // tv_leiji, tv_pos and tv_today are all DinTextView. If the layout used a plain TextView for
      // one of them, this kind of assignment would fail with ClassCastException.
      DinTextView tvLeiji = ViewBindings.findChildViewById(rootView, id);
      if (tvLeiji == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      DinTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_today;
      DinTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // Taking root here, between tv_today and view_line, does not change the result. It is just
      // the root cast, which cannot be missing.
      NoDoubleClickLinearLayout root = (NoDoubleClickLinearLayout) rootView;

      id = R.id.view_line;
      // Checked last, so if view_line and img_pos were both missing, the message would name
      // img_pos.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRankBinding((NoDoubleClickLinearLayout) rootView, imgPos, imgSelect,
          imgUserLogo, llRank, rvZhedie, tvLeiji, tvPos, tvTaskTitle, tvToday, root, viewLine);
    }
    // Example: a layout lacking only tv_pos passes the first six lookups and breaks at tv_pos. The
    // message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
