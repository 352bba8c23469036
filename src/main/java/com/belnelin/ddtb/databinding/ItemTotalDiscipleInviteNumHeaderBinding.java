/*
 * View binding for item_total_disciple_invite_num_header: a LinearLayout root with the views that
 * TotalDiscipleAdapter uses. inflate builds the tree and passes it to bind, which looks up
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
 * Binds one required TextView, countText, under a LinearLayout root for
 * item_total_disciple_invite_num_header.
 */
public final class ItemTotalDiscipleInviteNumHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  private ItemTotalDiscipleInviteNumHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalDiscipleInviteNumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row is inflated detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalDiscipleInviteNumHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by the addView call below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_total_disciple_invite_num_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalDiscipleInviteNumHeaderBinding bind(@NonNull View rootView) {
    int id;
    // count_text is the only required view, so this block either returns a binding or breaks with
    // id set to R.id.count_text.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemTotalDiscipleInviteNumHeaderBinding((LinearLayout) rootView, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break above; the resolved resource name goes into the
    // NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
