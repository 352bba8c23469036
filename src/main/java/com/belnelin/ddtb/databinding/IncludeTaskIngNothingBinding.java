/*
 * Wraps the layout include_task_ing_nothing in a typed holder: inflate builds the view tree and
 * hands its root to bind, which looks up the one required child tv_go and stores it next to the
 * LinearLayout root. Callers either inflate a new copy or call bind on a tree inflated elsewhere,
 * then read tvGo and getRoot directly.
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

import com.belnelin.ddtb.R;

public final class IncludeTaskIngNothingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnGo;

  private IncludeTaskIngNothingBinding(@NonNull LinearLayout root, @NonNull TextView tvGo) {
    this.root = root;
    this.btnGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeTaskIngNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskIngNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always returns the layout's own root rather than parent, which is what bind
    // needs; attaching happens by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_task_ing_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskIngNothingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new IncludeTaskIngNothingBinding((LinearLayout) rootView, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
