/*
 * View binding for dialog_cpl_game_activity: a LinearLayout root with the views that
 * CplGameCountdownDialog uses. inflate builds the tree and passes it to bind, which looks up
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
 * Binding for dialog_cpl_game_activity that exposes only tv_know beside the LinearLayout root.
 */
public final class DialogCplGameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  /**
   * Private; bind is the only caller, after tv_know is found.
   */
  private DialogCplGameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplGameActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the root is attached in the
    // next step only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_cpl_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplGameActivityBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the block either returns a binding or breaks out with id still
    // R.id.tv_know.
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout.
      return new DialogCplGameActivityBinding((LinearLayout) rootView, tvKnow);
    }
    // getResourceName turns the int id into a readable name for the message, of the form
    // package:id/tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
