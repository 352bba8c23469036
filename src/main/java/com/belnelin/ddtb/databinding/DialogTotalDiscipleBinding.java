/*
 * Binds the dialog_total_disciple layout, rooted in a LinearLayout, to a banner FrameLayout and
 * three controls of the library NoDoubleClick view types: a close image and two texts with ids
 * tv_no and tv_yes. inflate creates the tree and passes it to bind. bind resolves all four
 * children before calling the private constructor, so every field is non-null once an instance
 * exists.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogTotalDiscipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView imgClose;

  @NonNull
  public final NoDoubleClickTextView tvNo;

  @NonNull
  public final NoDoubleClickTextView tvYes;

  /**
   * tvNo and tvYes share a type, so swapping their order here or in bind would compile yet attach
   * each field to the other view.
   */
  private DialogTotalDiscipleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout csjBanner, @NonNull NoDoubleClickImageView imgClose,
      @NonNull NoDoubleClickTextView tvNo, @NonNull NoDoubleClickTextView tvYes) {
    this.rootView = rootView;
    this.csjBanner = csjBanner;
    this.imgClose = imgClose;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTotalDiscipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is then added to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_total_disciple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTotalDiscipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup leaves the block with id naming that view; tv_no is tried before tv_yes, so
    // it is the one reported if both are absent.
    missingId: {
      id = R.id.csj_banner;
      FrameLayout csjBanner = ViewBindings.findChildViewById(rootView, id);
      if (csjBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      NoDoubleClickImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_no;
      NoDoubleClickTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      NoDoubleClickTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogTotalDiscipleBinding((LinearLayout) rootView, csjBanner, imgClose, tvNo,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
