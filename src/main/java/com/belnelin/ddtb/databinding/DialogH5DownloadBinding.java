/*
 * Binds the dialog_h5_download layout to a typed holder with a NoDoubleClickImageView and a
 * MyProgressView. Both inflate overloads funnel into bind, which resolves the two ids and fails
 * fast if either is absent.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.NoDoubleClickImageView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.widget.MyProgressView;

public final class DialogH5DownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoDoubleClickImageView ivClose;

    @NonNull
    public final MyProgressView tvGo;

    private DialogH5DownloadBinding(@NonNull LinearLayout rootView,
            @NonNull NoDoubleClickImageView ivClose, @NonNull MyProgressView tvGo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogH5DownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogH5DownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so that inflate returns the layout root itself. parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_h5_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogH5DownloadBinding bind(@NonNull View rootView) {
        int id;
        // There are only two lookups. iv_close is checked first, so if both ids are missing, the
        // exception reports iv_close.
        missingId: {
            id = R.id.iv_close;
            NoDoubleClickImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_go;
            // The view under tv_go must be a MyProgressView or a subclass. Any other class fails
            // the implicit cast on this assignment with ClassCastException, before the null check
            // runs.
            MyProgressView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one.
            return new DialogH5DownloadBinding((LinearLayout) rootView, ivClose, tvGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
