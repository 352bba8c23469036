/*
 * Wraps the item_danka_task_ewai_record layout, whose root is a NoDoubleClickLinearLayout holding
 * four text views and a bottom line view. inflate creates the tree and hands it to bind. bind
 * checks the ids in a fixed order and builds the instance only when every one resolves; otherwise
 * it throws, naming the first missing id.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.DinTextView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.belnelin.ddtb.R;

public final class ItemDankaTaskEwaiRecordBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * Declared as DinTextView, so the tv_jiangli element must be that type or a subclass; otherwise
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DinTextView rewardText;

  @NonNull
  public final TextView rantText;

  @NonNull
  public final TextView timeText;

  /**
   * Same reference as rootView, cast from the root instead of looked up.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootLayout;

  @NonNull
  public final View bottomLine;

  private ItemDankaTaskEwaiRecordBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView accountText, @NonNull DinTextView rewardText, @NonNull TextView rantText,
      @NonNull TextView timeText, @NonNull NoDoubleClickLinearLayout rootLayout,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.rewardText = rewardText;
    this.rantText = rantText;
    this.timeText = timeText;
    this.rootLayout = rootLayout;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDankaTaskEwaiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for inflating without a parent, so no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDankaTaskEwaiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind needs; the
    // explicit addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_danka_task_ewai_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDankaTaskEwaiRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_account;
      TextView accountText = ViewBindings.findChildViewById(rootView, id);
      if (accountText == null) {
        break missingId;
      }

      id = R.id.tv_jiangli;
      DinTextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tv_rant;
      TextView rantText = ViewBindings.findChildViewById(rootView, id);
      if (rantText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast comes before the view_bottom_line lookup, so a root of another type fails
      // with ClassCastException before that id is checked.
      NoDoubleClickLinearLayout rootLayout = (NoDoubleClickLinearLayout) rootView;

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemDankaTaskEwaiRecordBinding((NoDoubleClickLinearLayout) rootView, accountText,
          rewardText, rantText, timeText, rootLayout, bottomLine);
    }
    // Built from the id of the check that broke out; for example, a missing tv_rant yields a
    // message ending in package:id/tv_rant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
