/*
 * View binding for item_home_commend: a LinearLayout root with the views that
 * MainRecommendAdapter uses. inflate builds the tree and passes it to bind, which looks up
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
 * Binding for item_home_commend, holding an icon ImageView, two TextViews and a separate View,
 * vRoot, which is looked up by id like any other child.
 */
public final class ItemHomeCommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found by findChildViewById, which searches below the root view, so this is a view inside the
   * row and not the LinearLayout that getRoot returns.
   */
  @NonNull
  public final View vRoot;

  private ItemHomeCommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvReward,
      @NonNull TextView tvTitle,
      @NonNull View vRoot) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the row has no parent LayoutParams until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the row and not the parent; the
    // addView call below attaches it when asked.
    View root = inflater.inflate(R.layout.item_home_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommendBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order iv_icon, tv_reward, tv_title, v_root decides which id the exception reports
    // when several views are missing: the first one in that order.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_root;
      View vRoot = ViewBindings.findChildViewById(rootView, id);
      if (vRoot == null) {
        break missingId;
      }

      return new ItemHomeCommendBinding((LinearLayout) rootView, ivIcon, tvReward, tvTitle, vRoot);
    }
    // id still holds the id of the lookup that failed, and getResourceName resolves it to a text
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
