/*
 * Binds the dialog_agree layout, whose root is a FrameLayout, to seven typed child views. inflate
 * loads the layout and calls bind, which finds each child by id and throws on the first one it
 * cannot find. The binding then returns the root through getRoot. Five of the views are the
 * NoDoubleClickTextView type, while the close control and tvRead are plain views.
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

import com.landario.common_dealer.widget.NoDoubleClickTextView;
import com.belnelin.ddtb.R;

public final class DialogAgreeBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the passed root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain ImageView, unlike tvClose and the other tappable text views, which use the
   * NoDoubleClick widget type.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NoDoubleClickTextView tvClose;

  @NonNull
  public final NoDoubleClickTextView tvGo;

  @NonNull
  public final NoDoubleClickTextView tvHe;

  @NonNull
  public final NoDoubleClickTextView tvPrivacy;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final NoDoubleClickTextView tvUser;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private DialogAgreeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull NoDoubleClickTextView tvClose, @NonNull NoDoubleClickTextView tvGo,
      @NonNull NoDoubleClickTextView tvHe, @NonNull NoDoubleClickTextView tvPrivacy,
      @NonNull TextView tvRead, @NonNull NoDoubleClickTextView tvUser) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvClose = tvClose;
    this.tvGo = tvGo;
    this.tvHe = tvHe;
    this.tvPrivacy = tvPrivacy;
    this.tvRead = tvRead;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; attaching happens below
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // A break leaves this block with id set to the lookup that failed. Because checks run from
    // img_close to tv_user in this order, the earliest missing view is the one named.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      NoDoubleClickTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_go;
      NoDoubleClickTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_he;
      NoDoubleClickTextView tvHe = ViewBindings.findChildViewById(rootView, id);
      if (tvHe == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      NoDoubleClickTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_user;
      NoDoubleClickTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new DialogAgreeBinding((FrameLayout) rootView, imgClose, tvClose, tvGo, tvHe,
          tvPrivacy, tvRead, tvUser);
    }
    // The integer id is turned into its package:type/entry resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
