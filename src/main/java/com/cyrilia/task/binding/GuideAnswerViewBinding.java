/*
 * Binds the view_guide_answer layout, whose LinearLayout root holds an image, an inner layout and
 * three text views. inflate builds the view detached, attaches it only on request and passes it to
 * bind. bind checks the ids in order and throws for the first one that is absent. The root is
 * exposed twice, through getRoot and through the public container field.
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

public final class GuideAnswerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layout;

  /**
   * The same object as the root view; no id lookup is made for it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvFangqi;

  @NonNull
  public final TextView tvGonglue;

  @NonNull
  public final TextView tvKefu;

  private GuideAnswerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout layout, @NonNull LinearLayout container, @NonNull TextView tvFangqi,
      @NonNull TextView tvGonglue, @NonNull TextView tvKefu) {
    this.rootView = rootView;
    this.img = img;
    this.layout = layout;
    this.container = container;
    this.tvFangqi = tvFangqi;
    this.tvGonglue = tvGonglue;
    this.tvKefu = tvKefu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.view_guide_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAnswerViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // This cast runs only after img and layout are found. A missing img or layout is reported
      // first, and a root of the wrong type raises ClassCastException only once those two ids have
      // passed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_fangqi;
      TextView tvFangqi = rootView.findViewById(id);
      if (tvFangqi == null) {
        break missingId;
      }

      id = R.id.tv_gonglue;
      TextView tvGonglue = rootView.findViewById(id);
      if (tvGonglue == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = rootView.findViewById(id);
      if (tvKefu == null) {
        break missingId;
      }

      return new GuideAnswerViewBinding((LinearLayout) rootView, img, layout, container, tvFangqi,
          tvGonglue, tvKefu);
    }
    // If tv_fangqi is absent, id was last set to R.id.tv_fangqi, so that name is the one put into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
