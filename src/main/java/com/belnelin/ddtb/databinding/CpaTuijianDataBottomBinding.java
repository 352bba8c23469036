/*
 * View binding for cpa_tuijian_data_bottom: a LinearLayout root with the views that
 * the detail screens uses. inflate builds the tree and passes it to bind, which looks up
 * each id and throws when one is missing.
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

import com.belnelin.ddtb.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a LinearLayout root holding one image and three text views. The public fields are final
 * and set once, by the private constructor that bind calls.
 */
public final class CpaTuijianDataBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView. The view under iv_logo must be that class or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvIncome;

  /**
   * Stores the given references without checks. Callers rely on bind having rejected every null
   * before this runs.
   */
  private CpaTuijianDataBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLogo,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpaTuijianDataBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpaTuijianDataBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cpa_tuijian_data_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpaTuijianDataBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null result into a jump to the shared error path. id is
    // assigned just before each lookup, so it names the first one that failed.
    missingId: {
      id = R.id.iv_logo;
      SimpleDraweeView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // Reached only when iv_logo, tv_title, tv_sub_title and tv_income were all found.
      return new CpaTuijianDataBottomBinding((LinearLayout) rootView, ivLogo, tvTitle, tvSubTitle, tvIncome);
    }
    // Example: if tv_title and tv_income are both missing, the lookup stops at tv_title, so only
    // tv_title appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
