/*
 * Binds the item_new_treasure_box layout, a LinearLayout root holding eighteen required views, to
 * typed final fields. These are four NoDoubleClickButton views, NoDoubleClick linear and frame
 * layouts, plain frame and linear layouts, two image views and five text views. Both inflate
 * overloads end in bind, which looks the IDs up one by one and throws on the first one that is
 * absent. A returned binding therefore always has every field set, and it holds nothing but those
 * view references.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickButton;
import com.landario.common_dealer.widget.NoDoubleClickFrameLayout;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemNewTreasureBoxBinding implements ViewBinding {
  /**
   * The same object bind receives; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickButton doOneButton;

  @NonNull
  public final NoDoubleClickButton doThreeButton;

  @NonNull
  public final NoDoubleClickButton doTwoButton;

  @NonNull
  public final NoDoubleClickButton getButton;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final NoDoubleClickLinearLayout doThreeLayout;

  @NonNull
  public final NoDoubleClickLinearLayout doTwoLayout;

  @NonNull
  public final NoDoubleClickLinearLayout oneLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ImageView boxPic;

  @NonNull
  public final ImageView nextImage;

  /**
   * Filled from the iv_three ID, so the element carrying that ID must be a
   * NoDoubleClickFrameLayout or subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NoDoubleClickFrameLayout threeLayout;

  /**
   * Unlike its sibling layouts this is a plain LinearLayout, so any LinearLayout carrying ll_two
   * satisfies bind.
   */
  @NonNull
  public final LinearLayout twoLayout;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView timesOne;

  @NonNull
  public final TextView timesThree;

  @NonNull
  public final TextView timesTwo;

  @NonNull
  public final TextView tip;

  /**
   * Takes the views in the order bind resolves them; bind is its only caller, so every argument
   * arrives already checked for null.
   */
  private ItemNewTreasureBoxBinding(@NonNull LinearLayout rootView,
      @NonNull NoDoubleClickButton doOneButton, @NonNull NoDoubleClickButton doThreeButton,
      @NonNull NoDoubleClickButton doTwoButton, @NonNull NoDoubleClickButton getButton,
      @NonNull FrameLayout bottomLayout, @NonNull NoDoubleClickLinearLayout doThreeLayout,
      @NonNull NoDoubleClickLinearLayout doTwoLayout,
      @NonNull NoDoubleClickLinearLayout oneLayout, @NonNull FrameLayout topLayout,
      @NonNull ImageView boxPic, @NonNull ImageView nextImage,
      @NonNull NoDoubleClickFrameLayout threeLayout, @NonNull LinearLayout twoLayout,
      @NonNull TextView award, @NonNull TextView timesOne, @NonNull TextView timesThree,
      @NonNull TextView timesTwo, @NonNull TextView tip) {
    this.rootView = rootView;
    this.doOneButton = doOneButton;
    this.doThreeButton = doThreeButton;
    this.doTwoButton = doTwoButton;
    this.getButton = getButton;
    this.bottomLayout = bottomLayout;
    this.doThreeLayout = doThreeLayout;
    this.doTwoLayout = doTwoLayout;
    this.oneLayout = oneLayout;
    this.topLayout = topLayout;
    this.boxPic = boxPic;
    this.nextImage = nextImage;
    this.threeLayout = threeLayout;
    this.twoLayout = twoLayout;
    this.award = award;
    this.timesOne = timesOne;
    this.timesThree = timesThree;
    this.timesTwo = timesTwo;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, leaving the root's layout attributes unresolved until the
   * caller places it in a container.
   */
  @NonNull
  public static ItemNewTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because parent.addView is then called directly;
   * false with a null parent behaves like the one-argument overload.
   */
  @NonNull
  public static ItemNewTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the new root rather than parent, and bind needs
    // that root as its search start.
    View root = inflater.inflate(R.layout.item_new_treasure_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTreasureBoxBinding bind(@NonNull View rootView) {
    // Holds the ID under test; after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both tv_award and tv_tip
      // are absent the exception names tv_award, which is checked earlier. Keep each id assignment
      // ahead of its lookup.
      id = R.id.btn_do_one;
      // findChildViewById searches only below the root and returns the first descendant with the
      // ID; a match of another class fails this assignment with ClassCastException.
      NoDoubleClickButton doOneButton = ViewBindings.findChildViewById(rootView, id);
      if (doOneButton == null) {
        break missingId;
      }

      id = R.id.btn_do_three;
      NoDoubleClickButton doThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (doThreeButton == null) {
        break missingId;
      }

      id = R.id.btn_do_two;
      NoDoubleClickButton doTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (doTwoButton == null) {
        break missingId;
      }

      id = R.id.btn_get;
      NoDoubleClickButton getButton = ViewBindings.findChildViewById(rootView, id);
      if (getButton == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fl_do_three;
      NoDoubleClickLinearLayout doThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (doThreeLayout == null) {
        break missingId;
      }

      id = R.id.fl_do_two;
      NoDoubleClickLinearLayout doTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (doTwoLayout == null) {
        break missingId;
      }

      id = R.id.fl_one;
      NoDoubleClickLinearLayout oneLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneLayout == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.iv_box_pic;
      ImageView boxPic = ViewBindings.findChildViewById(rootView, id);
      if (boxPic == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.iv_three;
      NoDoubleClickFrameLayout threeLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeLayout == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout twoLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoLayout == null) {
        break missingId;
      }

      id = R.id.tv_award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.tv_times_one;
      TextView timesOne = ViewBindings.findChildViewById(rootView, id);
      if (timesOne == null) {
        break missingId;
      }

      id = R.id.tv_times_three;
      TextView timesThree = ViewBindings.findChildViewById(rootView, id);
      if (timesThree == null) {
        break missingId;
      }

      id = R.id.tv_times_two;
      TextView timesTwo = ViewBindings.findChildViewById(rootView, id);
      if (timesTwo == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout even after all eighteen lookups succeed;
      // another root type throws ClassCastException.
      return new ItemNewTreasureBoxBinding((LinearLayout) rootView, doOneButton, doThreeButton,
          doTwoButton, getButton, bottomLayout, doThreeLayout, doTwoLayout, oneLayout, topLayout,
          boxPic, nextImage, threeLayout, twoLayout, award, timesOne, timesThree, timesTwo, tip);
    }
    // getResourceName converts the failing numeric ID to its full name for the message; the thrown
    // type is NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
