/*
 * View binding for item_my_task_history: a LinearLayout root with the views that
 * MyTaskHistoryAdapter uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding for item_my_task_history with a SimpleDraweeView logo and three TextViews; the fields
 * are public and final, so callers read and update the views directly but cannot replace them.
 */
public final class ItemMyTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so its image is set through Fresco's
   * drawee API.
   */
  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRemainDay;

  @NonNull
  public final TextView tvRewardMoney;

  private ItemMyTaskHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLogo,
      @NonNull TextView tvTitle,
      @NonNull TextView tvRemainDay,
      @NonNull TextView tvRewardMoney) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvRemainDay = tvRemainDay;
    this.tvRewardMoney = tvRewardMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the row comes back detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTaskHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the row is then added with addView, so
    // in both cases bind sees the row root.
    View root = inflater.inflate(R.layout.item_my_task_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTaskHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order (iv_logo, tv_title, tv_remain_day, tv_reward_money), and
    // each assigns id before searching, so a break leaves id on the first absent view.
    missingId: {
      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain_day;
      TextView tvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_reward_money;
      TextView tvRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ItemMyTaskHistoryBinding((LinearLayout) rootView, ivLogo, tvTitle, tvRemainDay, tvRewardMoney);
    }
    // For example, with tv_remain_day absent, the first two lookups succeed, the third breaks, and
    // the message names tv_remain_day's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
