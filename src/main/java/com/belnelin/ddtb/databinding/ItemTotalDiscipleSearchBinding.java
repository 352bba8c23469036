/*
 * View binding for item_total_disciple_search: a LinearLayout root with the views that
 * TotalDiscipleAdapter uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.SearchInviteView;

/**
 * Wraps the item_total_disciple_search row around one custom child, searchView, of the app's
 * SearchInviteView type.
 */
public final class ItemTotalDiscipleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SearchInviteView; findChildViewById returns its result through a generic type, so if
   * the view with id search_view is of another class, bind fails with ClassCastException when
   * assigning it.
   */
  @NonNull
  public final SearchInviteView searchView;

  private ItemTotalDiscipleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchInviteView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalDiscipleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalDiscipleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the optional addView below attaches it, so bind always receives the row.
    View root = inflater.inflate(R.layout.item_total_disciple_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalDiscipleSearchBinding bind(@NonNull View rootView) {
    int id;
    // Single lookup; a null result breaks out with id holding R.id.search_view.
    missingId: {
      id = R.id.search_view;
      SearchInviteView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTotalDiscipleSearchBinding((LinearLayout) rootView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
