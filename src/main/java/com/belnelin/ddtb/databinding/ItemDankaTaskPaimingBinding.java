/*
 * Wraps the item_danka_task_paiming layout: a NoDoubleClickLinearLayout root with account,
 * tv_jiangli and tv_rant text views plus a bottom line. It uses the record item's ids without
 * tv_time. bind requires each id and throws with the first missing name rather than returning a
 * partial binding.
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

public final class ItemDankaTaskPaimingBinding implements ViewBinding {
  @NonNull
  private final NoDoubleClickLinearLayout rootView;

  @NonNull
  public final TextView accountText;

  /**
   * Must be a DinTextView in the layout; the lookup result is cast to this type on assignment, so
   * a plain TextView would throw ClassCastException.
   */
  @NonNull
  public final DinTextView rewardText;

  @NonNull
  public final TextView rantText;

  /**
   * Alias of rootView from the same cast, not a separate child.
   */
  @NonNull
  public final NoDoubleClickLinearLayout rootLayout;

  @NonNull
  public final View bottomLine;

  private ItemDankaTaskPaimingBinding(@NonNull NoDoubleClickLinearLayout rootView,
      @NonNull TextView accountText, @NonNull DinTextView rewardText, @NonNull TextView rantText,
      @NonNull NoDoubleClickLinearLayout rootLayout, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.accountText = accountText;
    this.rewardText = rewardText;
    this.rantText = rantText;
    this.rootLayout = rootLayout;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public NoDoubleClickLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDankaTaskPaimingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; inside a
    // list, use the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDankaTaskPaimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root; with true it would return the parent, and bind
    // would look in the wrong tree.
    View root = inflater.inflate(R.layout.item_danka_task_paiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDankaTaskPaimingBinding bind(@NonNull View rootView) {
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

      // The cast is done before the bottom-line lookup, so a wrongly typed root fails with
      // ClassCastException even if view_bottom_line is missing.
      NoDoubleClickLinearLayout rootLayout = (NoDoubleClickLinearLayout) rootView;

      id = R.id.view_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      return new ItemDankaTaskPaimingBinding((NoDoubleClickLinearLayout) rootView, accountText,
          rewardText, rantText, rootLayout, bottomLine);
    }
    // For example, without tv_account the first check breaks, id is R.id.tv_account, and the
    // message ends with package:id/tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
