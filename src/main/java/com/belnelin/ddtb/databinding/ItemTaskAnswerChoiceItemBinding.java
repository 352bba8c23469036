/*
 * Binds the item_task_answer_choice_item layout, exposing a select image, the text view tvTimu and
 * an inner LinearLayout. Unlike the sibling bindings, rootLayout is a child found by the id root,
 * not the top view itself, so getRoot and rootLayout are separate views. inflate delegates to
 * bind, which throws if any of the three ids is absent.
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

public final class ItemTaskAnswerChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Comes from R.id.root found among the descendants; it is not the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTimu;

  private ItemTaskAnswerChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull LinearLayout rootLayout, @NonNull TextView tvTimu) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.rootLayout = rootLayout;
    this.tvTimu = tvTimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAnswerChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAnswerChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachToParent true then adds the root with
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_answer_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAnswerChoiceItemBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // Searched like any other child: findChildViewById looks inside the root's children, so the
      // id root on the top view alone does not satisfy this lookup and bind throws.
      id = R.id.root;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_timu;
      TextView tvTimu = ViewBindings.findChildViewById(rootView, id);
      if (tvTimu == null) {
        break missingId;
      }

      // The top view is still cast to LinearLayout here, independently of rootLayout.
      return new ItemTaskAnswerChoiceItemBinding((LinearLayout) rootView, imgSelect, rootLayout,
          tvTimu);
    }
    // id names whichever of img_select, root or tv_timu failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
