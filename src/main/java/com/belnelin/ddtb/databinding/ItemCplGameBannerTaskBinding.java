/*
 * Exposes the item_cpl_game_banner_task layout as four parallel slots, each made of an image, a
 * container and a label, under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves all twelve children by id and passes them to the private constructor in a fixed order.
 * The ids img1..img4, ll1..ll4 and tv1..tv4 map to the First..Fourth fields, so slot N of each
 * kind shares the same index. A binding is only returned when all twelve views are found.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class ItemCplGameBannerTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView imgFirst;

  @NonNull
  public final SimpleDraweeView imgSecond;

  @NonNull
  public final SimpleDraweeView imgThird;

  @NonNull
  public final SimpleDraweeView imgFourth;

  /**
   * The layout must declare these as NoDoubleClickLinearLayout; a view of another class with id
   * ll1 would make the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final NoDoubleClickLinearLayout llFirst;

  @NonNull
  public final NoDoubleClickLinearLayout llSecond;

  @NonNull
  public final NoDoubleClickLinearLayout llThird;

  @NonNull
  public final NoDoubleClickLinearLayout llFourth;

  @NonNull
  public final NoDoubleClickTextView tvFirst;

  @NonNull
  public final NoDoubleClickTextView tvSecond;

  @NonNull
  public final NoDoubleClickTextView tvThird;

  @NonNull
  public final NoDoubleClickTextView tvFourth;

  /**
   * Parameters arrive grouped by kind (images, containers, labels), each group in First..Fourth
   * order; swapping two arguments of the same type would still compile but would put views in the
   * wrong slots.
   */
  private ItemCplGameBannerTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView imgFirst, @NonNull SimpleDraweeView imgSecond,
      @NonNull SimpleDraweeView imgThird, @NonNull SimpleDraweeView imgFourth,
      @NonNull NoDoubleClickLinearLayout llFirst, @NonNull NoDoubleClickLinearLayout llSecond,
      @NonNull NoDoubleClickLinearLayout llThird, @NonNull NoDoubleClickLinearLayout llFourth,
      @NonNull NoDoubleClickTextView tvFirst, @NonNull NoDoubleClickTextView tvSecond,
      @NonNull NoDoubleClickTextView tvThird, @NonNull NoDoubleClickTextView tvFourth) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.imgFourth = imgFourth;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameBannerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameBannerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only shapes the layout params.
    // Attaching follows when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cpl_game_banner_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameBannerTaskBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    // Each lookup sets id first so that, on break, id names the view that failed. For example, if
    // ll3 is missing, id holds R.id.ll3, and the four images and two containers found before it
    // are discarded.
    missingId: {
      id = R.id.img1;
      SimpleDraweeView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.img2;
      SimpleDraweeView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.img3;
      SimpleDraweeView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.img4;
      SimpleDraweeView imgFourth = ViewBindings.findChildViewById(rootView, id);
      if (imgFourth == null) {
        break missingId;
      }

      id = R.id.ll1;
      NoDoubleClickLinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll2;
      NoDoubleClickLinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll3;
      NoDoubleClickLinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll4;
      NoDoubleClickLinearLayout llFourth = ViewBindings.findChildViewById(rootView, id);
      if (llFourth == null) {
        break missingId;
      }

      id = R.id.tv1;
      NoDoubleClickTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv2;
      NoDoubleClickTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv3;
      NoDoubleClickTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv4;
      NoDoubleClickTextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a root that is not a
      // LinearLayout.
      return new ItemCplGameBannerTaskBinding((LinearLayout) rootView, imgFirst, imgSecond, imgThird,
          imgFourth, llFirst, llSecond, llThird, llFourth, tvFirst, tvSecond, tvThird, tvFourth);
    }
    // getResourceName turns the int id into a readable name, ending in id/ll3 for the example
    // above, so the failure message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
