/*
 * View binding for item_xianwan_task_chongzhi: a LinearLayout root with the views that
 * XianwanTaskChongzhiAdapter uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

import com.belnelin.ddtb.R;

/**
 * Binding for item_xianwan_task_chongzhi with six required children: an ImageView, four TextViews
 * and a nested LinearLayout, layoutFinish.
 */
public final class ItemXianwanTaskChongzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final TextView indexText;

  /**
   * Found by searching below the root, so this is a nested LinearLayout and not the root returned
   * by getRoot, even though both have the same type.
   */
  @NonNull
  public final LinearLayout layoutFinish;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView statusNoText;

  @NonNull
  public final TextView titleText;

  private ItemXianwanTaskChongzhiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWx,
      @NonNull TextView indexText,
      @NonNull LinearLayout layoutFinish,
      @NonNull TextView moneyText,
      @NonNull TextView statusNoText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imgWx = imgWx;
    this.indexText = indexText;
    this.layoutFinish = layoutFinish;
    this.moneyText = moneyText;
    this.statusNoText = statusNoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXianwanTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row comes back detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXianwanTaskChongzhiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so bind gets the row root; attaching to parent happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.item_xianwan_task_chongzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXianwanTaskChongzhiBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in the order shown; each sets id first, so the first one that returns null
    // decides the id reported below.
    missingId: {
      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.index_text;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      LinearLayout layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.status_no_text;
      TextView statusNoText = ViewBindings.findChildViewById(rootView, id);
      if (statusNoText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemXianwanTaskChongzhiBinding((LinearLayout) rootView, imgWx, indexText, layoutFinish, moneyText, statusNoText, titleText);
    }
    // For example, if layout_finish is missing, img_wx and index_text are found, the third lookup
    // breaks, and the message carries layout_finish's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
