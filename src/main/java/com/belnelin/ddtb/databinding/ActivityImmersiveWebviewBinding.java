/*
 * Binds the activity_immersive_webview layout, whose root is a RelativeLayout, to five typed
 * fields: two LinearLayouts, a ProgressBar, a TitleView and a WebView. The inflate overloads
 * create the tree and delegate to bind. bind checks each id in turn and builds the binding only if
 * none is missing. If one is missing, it throws with the missing view's resource name.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;

public final class ActivityImmersiveWebviewBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout, so it must be the layout's root and not one of
     * the children below.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llKefu;

    @NonNull
    public final LinearLayout llQq;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TitleView vTitle;

    @NonNull
    public final WebView wvData;

    private ActivityImmersiveWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llKefu, @NonNull LinearLayout llQq, @NonNull ProgressBar progressBar,
            @NonNull TitleView vTitle, @NonNull WebView wvData) {
        this.rootView = rootView;
        this.llKefu = llKefu;
        this.llQq = llQq;
        this.progressBar = progressBar;
        this.vTitle = vTitle;
        this.wvData = wvData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImmersiveWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImmersiveWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation so that root stays the layout's top view for
        // bind; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_immersive_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImmersiveWebviewBinding bind(@NonNull View rootView) {
        // Leaving the block early means the view with this id is missing.
        int id;
        // Checked in the order ll_kefu, ll_qq, progressBar, v_title, wv_data; id keeps the last
        // one tried, and that id is reported after a break.
        missingId: {
            id = R.id.ll_kefu;
            LinearLayout llKefu = ViewBindings.findChildViewById(rootView, id);
            if (llKefu == null) {
                break missingId;
            }

            id = R.id.ll_qq;
            LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
            if (llQq == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.v_title;
            TitleView vTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTitle == null) {
                break missingId;
            }

            id = R.id.wv_data;
            WebView wvData = ViewBindings.findChildViewById(rootView, id);
            if (wvData == null) {
                break missingId;
            }

            // All five lookups succeeded here, so the constructor never receives null.
            return new ActivityImmersiveWebviewBinding((RelativeLayout) rootView, llKefu, llQq,
                    progressBar, vTitle, wvData);
        }
        // Example: if ll_kefu and ll_qq exist but progressBar does not, id is R.id.progressBar and
        // the message ends with its package:id/progressBar name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
