/*
 * Binds the item_new_card_ticket layout, rooted at a FrameLayout, to four text views and one image
 * view. The inflate overloads end in bind, which checks each required ID in turn and throws on the
 * first absent one. The root is exposed twice, through getRoot and through the container field,
 * and both hold the same object.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class ItemNewCardTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Not looked up by ID: bind assigns the root itself here, so container and getRoot() always
   * return the same view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  private ItemNewCardTicketBinding(@NonNull FrameLayout rootView, @NonNull TextView money,
      @NonNull TextView status, @NonNull TextView tag, @NonNull TextView title,
      @NonNull FrameLayout container, @NonNull ImageView image) {
    this.rootView = rootView;
    this.money = money;
    this.status = status;
    this.tag = tag;
    this.title = title;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCardTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCardTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_card_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCardTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast runs midway through the checks, so a root that is not a FrameLayout throws
      // ClassCastException before view_img is checked; if view_img is also missing, the
      // ClassCastException is the one that surfaces.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.view_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemNewCardTicketBinding((FrameLayout) rootView, money, status, tag, title,
          container, image);
    }
    // Only a break gets here, with id still holding the failing lookup; a missing tv_tag, for
    // example, gives a message naming id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
