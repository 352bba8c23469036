/*
 * Binds item_redenvelope, a LinearLayout holding a NoDoubleClickImageView, a RoundedImageView and
 * a TextView. inflate creates the tree, and bind requires all three children. It builds the
 * binding only when each ID resolves and otherwise throws with the missing ID's name.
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

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.ddtb.R;

public final class ItemRedenvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDoubleClickImageView redImage;

  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  private ItemRedenvelopeBinding(@NonNull LinearLayout rootView, @NonNull NoDoubleClickImageView imgRed,
      @NonNull RoundedImageView imgUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.redImage = imgRed;
    this.userImage = imgUser;
    this.userName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView by hand when requested, so the view is added once. A
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_redenvelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_red, img_user, tv_user_name. The first that returns null breaks here, and
    // the rest are skipped.
    missingId: {
      id = R.id.img_red;
      NoDoubleClickImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_user;
      // Must be a RoundedImageView in the layout; another ImageView type fails this assignment
      // with ClassCastException.
      RoundedImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a layout with another root type fails on this
      // line.
      return new ItemRedenvelopeBinding((LinearLayout) rootView, imgRed, imgUser, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
