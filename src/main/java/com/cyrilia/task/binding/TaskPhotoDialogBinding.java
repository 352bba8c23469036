/*
 * Binds the dialog_task_photo layout to a holder with a close image, two inner LinearLayouts,
 * three text views and the root itself. inflate never attaches during inflation, optionally calls
 * addView afterwards and then binds. bind walks six ids in a fixed order, throws for the first
 * missing one, and only then casts the root. getRoot and container return the same LinearLayout.
 */
package com.cyrilia.task.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrilia.task.R;

public final class TaskPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCard;

  /**
   * Looked up by its own id, ll_card_click, separately from llCard; both ids are required.
   */
  @NonNull
  public final LinearLayout llCardClick;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUrl;

  /**
   * Not a child: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout container;

  private TaskPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCardClick, @NonNull TextView tvCard,
      @NonNull TextView tvStatus, @NonNull TextView tvUrl, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llCard = llCard;
    this.llCardClick = llCardClick;
    this.tvCard = tvCard;
    this.tvStatus = tvStatus;
    this.tvUrl = tvUrl;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws from addView below.
    View root = inflater.inflate(R.layout.dialog_task_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPhotoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_click;
      LinearLayout llCardClick = rootView.findViewById(id);
      if (llCardClick == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Cast after all six lookups, so a missing child is reported before a wrong root type raises
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new TaskPhotoDialogBinding((LinearLayout) rootView, imgClose, llCard, llCardClick,
          tvCard, tvStatus, tvUrl, container);
    }
    // Say img_close and ll_card are found but ll_card_click is not: id holds R.id.ll_card_click,
    // the later ids are never looked up, and the message names ll_card_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
