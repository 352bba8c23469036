/*
 * Serves as the shared parent for the app's fragments. It keeps the host activity from onAttach,
 * registers with EventBus and calls loadData when the view is created, and calls loadData again
 * whenever the fragment is unhidden or becomes the visible page. The loading-dialog and
 * pull-to-refresh helpers share the loadingDialog, refreshLayout and pendingRequests fields.
 * onDestroy unregisters from EventBus and frees the banner and reward-video managers.
 * loadTodayCards wraps one network request and turns every outcome into an onTickets call.
 */
package com.belnelin.ddtb.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.StatusBarUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetCardTodayRequest;
import com.belnelin.ddtb.http.result.NewCardListResult;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.TaskApiHelper;

import app.config.AppConstants;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.TicketsCallback;

import event.EventMessage;

public class BaseFragment extends Fragment implements View.OnClickListener, AppConstants {
    protected Callback callback;
    public LoadingDialog loadingDialog;
    public String pageName, title;
    public boolean visible;
    public int startPage = 1;
    protected Activity activity;
    protected Fragment parentFragment = null;
    protected int currentIndex = -1;
    protected int pageIndex;
    protected int pageSize = 10;
    /**
     * Counts outstanding refresh requests for finishRefresh, which stops the spinner once the
     * count drops to zero or below.
     */
    protected int pendingRequests = 0;
    protected boolean loaded = false;
    public boolean viewCreated = false;
    protected List<Fragment> fragments;
    protected SwipeRefreshLayout refreshLayout;
    public int statusBarHeight,screenHeight,screenWidth;
    public Controller guideController;
    //广告
    public BannerAdManager csjAd;
    public RewardVideoManager adManager;
    /**
     * Each completed request lowers the count. For example, with pendingRequests at 2 the first
     * call leaves 1 and the spinner keeps running, and the second reaches 0 and stops it. A null
     * refreshLayout only skips the stop.
     */
    protected void finishRefresh() {
        pendingRequests--;
        if (pendingRequests <= 0 && refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
    protected void dismissDialog() {
        // Any exception thrown while checking or dismissing the dialog is ignored.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Dropping the reference makes the next showLoading build a new dialog instead of
                // reusing the dismissed one.
                loadingDialog = null;
            }
        } catch (Exception ignored) {

        }
    }

    /**立刻请求今日卡券数据*/
    public void loadTodayCards(final TicketsCallback ticketsCallback) {
        // A successful result with at least one card gives onTickets(true, list). An empty or null
        // list, an unsuccessful result and a request failure all give onTickets(false, null). A
        // null callback is tolerated.
        HttpUtils.sendByPlatform(new RGetCardTodayRequest(),
                new ApiResponseHandler(activity, NewCardListResult.class) {
                    @Override
                    public void onParsed(BaseResult response) {
                        NewCardListResult result = (NewCardListResult) response;
                        if (result != null && result.isSuccess()) {
                            if (result.data != null && result.data.size() > 0) {
                                if (ticketsCallback != null) {
                                    //有优惠券
                                    ticketsCallback.onTickets(true, result.data);
                                }
                            } else {
                                if (ticketsCallback != null) {
                                    //没有优惠券
                                    ticketsCallback.onTickets(false, null);
                                }
                            }
                        } else {
                            if (ticketsCallback != null) {
                                //请求错误
                                ticketsCallback.onTickets(false, null);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if (ticketsCallback != null) {
                            //请求错误
                            ticketsCallback.onTickets(false, null);
                        }                    }
                });
    }


    /**
     * Fills a two-element array with the view's x and y on the whole screen, not relative to its
     * parent.
     */
    public int[] getViewLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Null entries are skipped, so callers can pass views that may be absent; showViews follows
     * the same rule.
     */
    public void hideViews(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.GONE);
        }
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, because the cast throws otherwise. This reference backs
        // the dialogs, the HTTP handler and the screen measurements in this class.
        activity = (Activity) context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
        if (csjAd != null) {
            csjAd.destroyAd();
        }
        if (adManager != null) {
            adManager.release();
        }
    }

    @Override
    public void onDestroyView() {
        HttpUtils.init(activity);
        // Makes isViewCreated report false once the view is torn down.
        viewCreated = false;
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNull(EventMessage eventMessage){

    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // loadData runs on every reveal, not only the first, so implementations must tolerate
        // repeated calls.
        if (!hidden) loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        loadData();
        String name = this.getClass().getName();
        // Keeps only the simple class name, e.g. "x.y.FooFragment" becomes "FooFragment". That
        // name is the page name sent in the statistics report below.
        pageName = name.substring(name.lastIndexOf(".") + 1);
        TaskApiHelper.reportStatis(activity, pageName, 1, "");
        // The sizes are cached once per view creation for subclasses to use in layout work.
        statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        screenHeight = ScreenUtils.getScreenHeight(activity);
        screenWidth = ScreenUtils.getScreenWidth(activity);
    }


    protected void onFirstVisible() {

    }

    /**
     * Hook with no default work. It is called from onViewCreated, from onHiddenChanged when the
     * fragment is shown, and from setUserVisibleHint when it becomes visible.
     */
    public void loadData() {

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Creates the dialog lazily and reuses it until dismissDialog clears it. Showing is skipped
     * while the activity is finishing or the dialog is already up. activity must be set, which
     * happens in onAttach.
     */
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(activity);
        if (!activity.isFinishing() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only becoming visible triggers a load; becoming invisible does nothing beyond the
        // framework call.
        if (isVisibleToUser) {
            loadData();
        }
    }

    public void showViews(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Single completion hook, stored through setCallback.
     */
    public interface Callback {
        void onComplete();
    }


}
