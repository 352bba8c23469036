/*
 * View binding for item_xianwan_task_fuli: a LinearLayout root with the views that
 * XianwanTaskFuliAdapter uses. inflate builds the tree and passes it to bind, which looks up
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

/**
 * Holds the root and the four child views of one row. Each public field is set only after bind has
 * found that view, so callers can use the fields without null checks.
 */
public final class ItemXianwanTaskFuliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so an instance can only come from bind once every view has been found.
   */
  private ItemXianwanTaskFuliBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexText,
      @NonNull TextView rankText,
      @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.rankText = rankText;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemXianwanTaskFuliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies the root's layout params, but the inflater is always told not to attach.
   * The view is added here only when attachToParent is true.
   */
  @NonNull
  public static ItemXianwanTaskFuliBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_xianwan_task_fuli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order: index_text, rank_text, title_text, then recycler_view. The
   * first id that isn't found ends the search and is named in the exception.
   */
  @NonNull
  public static ItemXianwanTaskFuliBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was being looked up, which is the missing one.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.index_text;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type fails here with
      // ClassCastException even when all four ids are present.
      return new ItemXianwanTaskFuliBinding((LinearLayout) rootView, indexText, rankText, titleText, recyclerView);
    }
    // getResourceName turns the int id into its package:type/name form, for example
    // com.belnelin.ddtb:id/rank_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
