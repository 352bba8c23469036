/*
 * Binds the widget_title layout, a LinearLayout root holding image, text and layout children plus
 * an included line. Several children use the app's NoDoubleClickImageView, NoDoubleClickTextView
 * and NoDoubleClickLinearLayout types. The included line is wrapped in its own IncludeLineBinding,
 * so callers reach its view as includeLine.line. inflate creates the tree and bind resolves every
 * child once, throwing if any is missing.
 */
package com.landario.common_dealer.databinding;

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

import com.landario.common_dealer.R;
import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.landario.common_dealer.widget.NoDoubleClickLinearLayout;
import com.landario.common_dealer.widget.NoDoubleClickTextView;

public final class WidgetTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NoDoubleClickImageView right;

  /**
   * Holds the nested binding for the included layout rather than the raw view; its line field is
   * the view found under include_line.
   */
  @NonNull
  public final IncludeLineBinding includeLine;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final NoDoubleClickTextView tvRight;

  @NonNull
  public final TextView title;

  @NonNull
  public final NoDoubleClickLinearLayout backLayout;

  @NonNull
  public final NoDoubleClickLinearLayout closeLayout;

  private WidgetTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCha, @NonNull NoDoubleClickImageView imgRight,
      @NonNull IncludeLineBinding includeLine, @NonNull LinearLayout rl,
      @NonNull NoDoubleClickTextView tvRight, @NonNull TextView tvTitle,
      @NonNull NoDoubleClickLinearLayout vBack, @NonNull NoDoubleClickLinearLayout vCha) {
    this.rootView = rootView;
    this.back = imgBack;
    this.close = imgCha;
    this.right = imgRight;
    this.includeLine = includeLine;
    this.rootLayout = rl;
    this.tvRight = tvRight;
    this.title = tvTitle;
    this.backLayout = vBack;
    this.closeLayout = vCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Children are checked in this order, so when several are missing the exception names the
    // earliest, for example img_cha ahead of v_cha.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cha;
      ImageView imgCha = ViewBindings.findChildViewById(rootView, id);
      if (imgCha == null) {
        break missingId;
      }

      id = R.id.img_right;
      NoDoubleClickImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.include_line;
      View includeLine = ViewBindings.findChildViewById(rootView, id);
      if (includeLine == null) {
        break missingId;
      }
      // IncludeLineBinding.bind only checks for null, which the test above already excludes, so
      // this step cannot fail on a missing view; it just wraps includeLine.
      IncludeLineBinding binding_includeLine = IncludeLineBinding.bind(includeLine);

      // findChildViewById skips the view it is called on, so the root cannot be found by id. rl is
      // taken straight from rootView with a cast and needs no null check or id assignment.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.tv_right;
      NoDoubleClickTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      NoDoubleClickLinearLayout vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_cha;
      NoDoubleClickLinearLayout vCha = ViewBindings.findChildViewById(rootView, id);
      if (vCha == null) {
        break missingId;
      }

      // rl and the first argument are the same LinearLayout, so the binding's rl field always
      // equals getRoot().
      return new WidgetTitleBinding((LinearLayout) rootView, imgBack, imgCha, imgRight,
          binding_includeLine, rl, tvRight, tvTitle, vBack, vCha);
    }
    // getResourceName converts the failed id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
