/*
 * View binding for dialog_cpl_game_reward: a LinearLayout root with the views that
 * CplGameDiceRewardDialog uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

import com.belnelin.ddtb.R;

/**
 * Binding over a dialog_cpl_game_reward tree: two TextViews and two ImageViews found under a
 * LinearLayout root, fixed once bound.
 */
public final class DialogCplGameRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView diceImage;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView rotateImage;

  /**
   * Only bind constructs this, and only when all four views were found.
   */
  private DialogCplGameRewardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton,
      @NonNull ImageView diceImage,
      @NonNull TextView rewardText,
      @NonNull ImageView rotateImage) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.diceImage = diceImage;
    this.rewardText = rewardText;
    this.rotateImage = rotateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCplGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to draw layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCplGameRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_cpl_game_reward, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCplGameRewardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; the break path reads it to report the failing view.
    int id;
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Lookups run confirm_button, dice_image, reward_text, rotate_image; a view whose id matches
      // but whose class does not fails the typed assignment with ClassCastException.
      id = R.id.dice_image;
      ImageView diceImage = ViewBindings.findChildViewById(rootView, id);
      if (diceImage == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.rotate_image;
      ImageView rotateImage = ViewBindings.findChildViewById(rootView, id);
      if (rotateImage == null) {
        break missingId;
      }

      // Reached only when none of the four lookups broke out; the LinearLayout cast is a further
      // requirement on the root.
      return new DialogCplGameRewardBinding((LinearLayout) rootView, confirmButton, diceImage, rewardText, rotateImage);
    }
    // Example: if only rotate_image is missing, the first three lookups succeed, id is
    // R.id.rotate_image, and the message ends with package:id/rotate_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
