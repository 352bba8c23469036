/*
 * Wraps the search-invite layout so callers reach its keyword EditText and NoDoubleClickTextView
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds the two children under the root and builds the instance through the private constructor.
 * bind can also be called directly on a view that is already inflated.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class LayoutSearchInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeywordLayoutSearchInvite;

  @NonNull
  public final NoDoubleClickTextView tvSearchLayoutSearchInvite;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private LayoutSearchInviteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKeywordLayoutSearchInvite,
      @NonNull NoDoubleClickTextView tvSearchLayoutSearchInvite) {
    this.rootView = rootView;
    this.etKeywordLayoutSearchInvite = etKeywordLayoutSearchInvite;
    this.tvSearchLayoutSearchInvite = tvSearchLayoutSearchInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters, because attachToRoot is always
    // false. Attaching happens below through addView, so passing attachToParent true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchInviteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.et_keyword_layout_search_invite;
      EditText etKeywordLayoutSearchInvite = ViewBindings.findChildViewById(rootView, id);
      if (etKeywordLayoutSearchInvite == null) {
        break missingId;
      }

      id = R.id.tv_search_layout_search_invite;
      NoDoubleClickTextView tvSearchLayoutSearchInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchLayoutSearchInvite == null) {
        break missingId;
      }

      return new LayoutSearchInviteBinding((LinearLayout) rootView, etKeywordLayoutSearchInvite,
          tvSearchLayoutSearchInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
