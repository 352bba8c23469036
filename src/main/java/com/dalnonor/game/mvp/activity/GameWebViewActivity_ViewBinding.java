/*
 * Binds the game screen's views into fields of a GameWebViewActivity and wires its refresh and
 * close buttons to onViewClicked; unbind clears those fields and listeners. The constructor needs
 * the layout already inflated, or the lookups throw, and unbind may run only once.
 */
package com.dalnonor.game.mvp.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalnonor.game.uitoolkit.CircleProgressView;

import com.belnelin.ddtb.R;

/**
 * Binds the game screen's views, and its refresh and close buttons to onViewClicked.
 */
public class GameWebViewActivity_ViewBinding implements Unbinder {
    private GameWebViewActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the target's
     * fields are nulled.
     */
    private View viewRefreshBt;

    private View viewCloseBt;

    @UiThread
    public GameWebViewActivity_ViewBinding(GameWebViewActivity target) {
        // For an activity the decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameWebViewActivity_ViewBinding(final GameWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing or the view has another type.
        target.gameWebviewContainer = Utils.findRequiredViewAsType(source, R.id.gameWebviewContainer, "field 'gameWebviewContainer'", FrameLayout.class);
        target.imgSplash = Utils.findRequiredViewAsType(source, R.id.imgSplash, "field 'imgSplash'", ImageView.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", ViewGroup.class);
        target.playTimeRewardProgress = Utils.findRequiredViewAsType(source, R.id.playTimeReward, "field 'playTimeRewardProgress'", CircleProgressView.class);
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.rootContainer, "field 'rootContainer'", RelativeLayout.class);
        target.relaRedBag = Utils.findRequiredViewAsType(source, R.id.relaRedBag, "field 'relaRedBag'", RelativeLayout.class);
        target.redbagBg = Utils.findRequiredViewAsType(source, R.id.redbagBg, "field 'redbagBg'", TextView.class);
        // The refresh view is looked up once, then cast for the field and given the listener, so
        // both refer to the same view.
        view = Utils.findRequiredView(source, R.id.refreshBt, "field 'refreshBt' and method 'onViewClicked'");
        target.refreshBt = Utils.castView(view, R.id.refreshBt, "field 'refreshBt'", ImageView.class);
        viewRefreshBt = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Refresh and close share onViewClicked, which must tell them apart by the view it
                // receives.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeBt, "field 'closeBt' and method 'onViewClicked'");
        target.closeBt = Utils.castView(view, R.id.closeBt, "field 'closeBt'", ImageView.class);
        viewCloseBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameWebViewActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameWebviewContainer = null;
        target.imgSplash = null;
        target.bannerContainer = null;
        target.refreshBt = null;
        target.closeBt = null;
        target.playTimeRewardProgress = null;
        target.rootContainer = null;
        target.relaRedBag = null;
        target.redbagBg = null;

        // Listeners are removed because each one holds the target, which would otherwise stay
        // reachable from the views.
        viewRefreshBt.setOnClickListener(null);
        viewRefreshBt = null;
        viewCloseBt.setOnClickListener(null);
        viewCloseBt = null;
    }
}
