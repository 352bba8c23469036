/*
 * Inflates activity_complex_web_view, or wraps a view already inflated, and holds its progress bar
 * and web view beside the LinearLayout root. Both inflate forms end in bind, which looks up each
 * id in turn and throws on the first one not found, so an instance only exists once every view has
 * been found.
 */
package com.belnelin.ddtb.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnelin.ddtb.R;

/**
 * Typed handles for activity_complex_web_view, the type argument of ComplexWebViewActivity (which
 * looks its views up by id itself).
 */
public final class ComplexWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbComplex;

  @NonNull
  public final WebView wvComplex;

  private ComplexWebViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbComplex,
      @NonNull WebView wvComplex) {
    this.rootView = rootView;
    this.pbComplex = pbComplex;
    this.wvComplex = wvComplex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complex_web_view, parent, false);
    if (attachToParent) {
      // Adding the root here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so the message names
    // pb_complex or wv_complex, whichever was checked first and missing.
    missingId: {
      id = R.id.pb_complex;
      ProgressBar pbComplex = rootView.findViewById(id);
      if (pbComplex == null) {
        break missingId;
      }

      id = R.id.wv_complex;
      WebView wvComplex = rootView.findViewById(id);
      if (wvComplex == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type ends in a ClassCastException here,
      // not in the missing-view error.
      return new ComplexWebViewBinding((LinearLayout) rootView, pbComplex, wvComplex);
    }
    // The full resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
