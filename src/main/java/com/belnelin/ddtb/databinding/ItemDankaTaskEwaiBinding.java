/*
 * Wraps the item_danka_task_ewai layout, giving typed access to its root LinearLayout, a
 * CustomRecyclerView and three TextViews. Both inflate overloads end in bind. bind resolves each
 * child once and either returns a complete instance or throws, so no field is ever null.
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

import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.belnelin.ddtb.R;

public final class ItemDankaTaskEwaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerData;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView shangbangText;

  @NonNull
  public final TextView titleText;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemDankaTaskEwaiBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerData, @NonNull TextView indexText,
      @NonNull TextView shangbangText, @NonNull TextView titleText,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.recyclerData = recyclerData;
    this.indexText = indexText;
    this.shangbangText = shangbangText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDankaTaskEwaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to be resolved against
    // and no LayoutParams are created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDankaTaskEwaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root instead of the parent, which lets
    // bind search the item's own tree; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_danka_task_ewai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDankaTaskEwaiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_data;
      CustomRecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.tv_shangbang;
      TextView shangbangText = ViewBindings.findChildViewById(rootView, id);
      if (shangbangText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemDankaTaskEwaiBinding((LinearLayout) rootView, recyclerData, indexText,
          shangbangText, titleText, rootLayout);
    }
    // id still holds the failed lookup: a layout lacking tv_title breaks at the fourth check, and
    // the message ends with a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
