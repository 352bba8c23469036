/*
 * View binding for item_xianwan_task_paiming: a LinearLayout root with the views that
 * XianwanTaskPaimingAdapter uses. inflate builds the tree and passes it to bind, which looks up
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
 * Holds the root and four child views of one ranking row. The fields are set only after bind has
 * found each of them.
 */
public final class ItemXianwanTaskPaimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final View bottomLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemXianwanTaskPaimingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rankText,
      @NonNull TextView nameText,
      @NonNull TextView moneyText,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.rankText = rankText;
    this.nameText = nameText;
    this.moneyText = moneyText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not taken from any container.
   */
  @NonNull
  public static ItemXianwanTaskPaimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, but the inflater never attaches. The view is added to the
   * parent here only when attachToParent is true.
   */
  @NonNull
  public static ItemXianwanTaskPaimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xianwan_task_paiming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rank_text, name_text, money_text and bottom_line in that order. The first id not found
   * stops the lookups, and its name goes into the NullPointerException.
   */
  @NonNull
  public static ItemXianwanTaskPaimingBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      // bottomLine is typed as View, so a view of any type with this id satisfies the check.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException even
      // when every child exists.
      return new ItemXianwanTaskPaimingBinding((LinearLayout) rootView, rankText, nameText, moneyText, bottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
