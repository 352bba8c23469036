/*
 * View binding for item_cpl_game_user: a LinearLayout root with the views that
 * CplGameBangAdapter uses. inflate builds the tree and passes it to bind, which looks up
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds six child-view references for one inflated item, all fixed when the object is built. bind
 * is the only caller of the private constructor, so every instance comes from a successful lookup
 * of all six ids.
 */
public final class ItemCplGameUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final ImageView imgBg;

  /**
   * Declared as Fresco's SimpleDraweeView. The view with id img_icon must be that class or a
   * subclass, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imgIcon;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvCplReward;

  private ItemCplGameUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEnter,
      @NonNull ImageView imgBg,
      @NonNull SimpleDraweeView imgIcon,
      @NonNull TextView tvSort,
      @NonNull TextView tvReward,
      @NonNull TextView tvCplReward) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.tvSort = tvSort;
    this.tvReward = tvReward;
    this.tvCplReward = tvCplReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCplGameUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied as LayoutParams until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; a non-null parent is used only to build LayoutParams for
    // the root. Attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.item_cpl_game_user, parent, false);
    // Calls addView on parent directly, so callers must pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, from btn_enter to tv_cpl_reward, and id is reassigned
    // before each one. For example, if img_icon is absent, the tv_sort, tv_reward and
    // tv_cpl_reward lookups never run and the error names img_icon.
    missingId: {
      id = R.id.btn_enter;
      TextView btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      SimpleDraweeView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_cpl_reward;
      TextView tvCplReward = ViewBindings.findChildViewById(rootView, id);
      if (tvCplReward == null) {
        break missingId;
      }

      // Reached only after all six views were found. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ItemCplGameUserBinding((LinearLayout) rootView, btnEnter, imgBg, imgIcon, tvSort, tvReward, tvCplReward);
    }
    // getResourceName turns the numeric id into text of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
