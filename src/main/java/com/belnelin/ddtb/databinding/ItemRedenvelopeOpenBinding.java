/*
 * Binds the item_redenvelope_open layout to four typed views: an image view, a DinTextView for the
 * price, and two text views for time and title. inflate builds the view tree and hands it to bind.
 * bind looks each id up in turn and stops at the first one not found, so only a complete set
 * reaches the private constructor.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.R;

public final class ItemRedenvelopeOpenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final DinTextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemRedenvelopeOpenBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull DinTextView price, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.price = price;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedenvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redenvelope_open, parent, false);
    // Attaching requires a non-null parent, and the inflater itself is always told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order img_user, tv_price, tv_time, tv_title. The first null breaks out of
    // the block with id left at that entry.
    missingId: {
      id = R.id.img_user;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DinTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRedenvelopeOpenBinding((LinearLayout) rootView, avatar, price, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource's full name
    // rather than its raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
