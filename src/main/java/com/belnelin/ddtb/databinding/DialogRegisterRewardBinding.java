/*
 * Gives typed access to the views of the dialog_register_reward layout: an ImageView, a plain
 * TextView and two no-double-click text views. inflate builds the tree and delegates to bind. bind
 * fails fast if any of the four ids is absent; otherwise it returns one binding holding the root
 * and all four children. bind may also be used alone on a tree inflated elsewhere.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogRegisterRewardBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts whatever root it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final NoDoubleClickTextView tvNothing;

  @NonNull
  public final NoDoubleClickTextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  private DialogRegisterRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull NoDoubleClickTextView tvNothing, @NonNull NoDoubleClickTextView tvOpen,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvNothing = tvNothing;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_register_reward, parent, false);
    if (attachToParent) {
      // Attached manually after inflation rather than by the inflater, so bind always receives the
      // layout's own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_nothing;
      NoDoubleClickTextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      id = R.id.tv_open;
      NoDoubleClickTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRegisterRewardBinding((LinearLayout) rootView, imgLogo, tvNothing, tvOpen,
          tvTitle);
    }
    // Only reached via break, so id still holds the lookup that came back null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
