/*
 * View binding for item_cpl_game_lingqu_list: a LinearLayout root with the views that
 * CplGameLingquDialogListAdapter uses. inflate builds the tree and passes it to bind, which looks up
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

/**
 * Holds references to the four child views of one inflated row. The private constructor leaves
 * bind as the only way to get an instance.
 */
public final class ItemCplGameLingquListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same object that bind cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as bind found them. Every field is final, so a binding stays tied to
   * one view tree for its whole life.
   */
  private ItemCplGameLingquListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReward,
      @NonNull TextView tvTime,
      @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams.
   * The container that later receives the view has to supply them.
   */
  @NonNull
  public static ItemCplGameLingquListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCplGameLingquListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies LayoutParams and attaching
    // is done on the next line. parent must be non-null whenever attachToParent is true, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_cpl_game_lingqu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCplGameLingquListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the first view not found.
    // For example, if tv_reward is found but tv_time is not, the message ends with tv_time's
    // resource name in the form package:id/tv_time.
    int id;
    missingId: {
      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // view is not a LinearLayout.
      return new ItemCplGameLingquListBinding((LinearLayout) rootView, tvReward, tvTime, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
