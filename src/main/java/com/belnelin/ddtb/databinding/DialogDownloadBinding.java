/*
 * Binds the dialog_download layout, a FrameLayout root holding one ProgressBar, so callers reach
 * the bar through pbDialogDownload without a lookup of their own. inflate leads to bind, which
 * throws if the bar is absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class DialogDownloadBinding implements ViewBinding {
  /**
   * Private; read it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbDialogDownload;

  private DialogDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pbDialogDownload) {
    this.rootView = rootView;
    this.pbDialogDownload = pbDialogDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: parent only supplies layout params, and attaching waits for addView
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // With a single required child, a break here always reports pb_dialog_download.
      id = R.id.pb_dialog_download;
      ProgressBar pbDialogDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDialogDownload == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new DialogDownloadBinding((FrameLayout) rootView, pbDialogDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
