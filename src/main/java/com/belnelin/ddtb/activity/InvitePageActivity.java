/*
 * Shows a horizontal pager of invite posters fetched from the server and lets the user save or
 * share the selected poster. After the first layout pass, onCreate derives the poster height from
 * the pager height and calls onRefresh, which requests the poster list. The response fills
 * shareContents and pageViews in parallel, one view per entry, and resizes the pager once from the
 * first poster's aspect ratio. Tapping a page updates selectedIndex, and the save and share
 * buttons hand that entry to ShareHelper, whose callbacks show and hide the loading dialog.
 */
package com.belnelin.ddtb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.entity.ShareContentEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetShareLinkHaibaoRequest;
import com.belnelin.ddtb.http.result.ShareHaibaoResult;
import com.belnelin.ddtb.share.ShareHelper;
import callback.UploadCallback;

import java.util.ArrayList;
import java.util.List;

public class InvitePageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TitleView titleView;
    private ViewPager viewPager;

    private List<View> pageViews;
    private List<ShareContentEntity> shareContents;

    /**
     * Index into shareContents of the chosen poster; -1 until the first successful load sets it to
     * 0, and it is kept across later reloads.
     */
    private int selectedIndex = -1;

    /**
     * Poster size in dp, computed once per activity in loadShareLinks and applied to every page's
     * image in instantiateItem.
     */
    private int imageWidth;
    private int imageHeight;

    /**
     * Set after the pager margins are first sized, so reloads do not resize the pager again.
     */
    private boolean paramsApplied;

    private ShareHelper shareHelper;

    /**
     * Each button works only once a list has loaded, and shares whichever entry selectedIndex
     * points at.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.ll_dcim) { // 保存
            if (shareContents != null && shareContents.size() > 0) {
                shareHelper.setShareContent(shareContents.get(selectedIndex));
                shareHelper.share(6, 0);
            }
        } else if (i == R.id.ll_wx) { // 微信好友
            if (shareContents != null && shareContents.size() > 0) {
                shareHelper.setShareContent(shareContents.get(selectedIndex));
                shareHelper.share(1, 0);
            }
        } else if (i == R.id.ll_pyq) { // 朋友圈
            if (shareContents != null && shareContents.size() > 0) {
                shareHelper.setShareContent(shareContents.get(selectedIndex));
                shareHelper.share(2, 0);
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_page);
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
        initData4();
        shareHelper = new ShareHelper(this, 2, shareListener);
        // The pager height is only known after layout, so loading waits for the first global
        // layout; the listener removes itself so the load runs once.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Converts the pager height from pixels to dp and leaves 45 dp; for example 1200
                // px at density 3 gives 400 - 45 = 355.
                imageHeight = (int) (viewPager.getHeight() / ScreenUtils.getDensity(activity)) - 45;
                onRefresh();
            }
        });
    }

    @Override protected void onDestroy() {
        shareHelper.prepareBitmap();
        super.onDestroy();
    }

    @Override public void onRefresh() {
        loadingCount = 1;
        loadShareLinks();
    }

    @Override protected void initData4() {
        super.initData4();
        swipeRefreshLayout = findViewById(R.id.lay_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is turned off, so in the shown code onRefresh is triggered only by the
        // layout listener in onCreate.
        swipeRefreshLayout.setEnabled(false);
        titleView = findViewById(R.id.v_title);
        titleView.setTitle("选择海报");
        titleView.setBackListener(v -> onBackClick(v));
        pageViews = new ArrayList<>();
        viewPager = findViewById(R.id.vp_data);
        viewPager.setPageMargin(ScreenUtils.dp2px(activity, 15));
        viewPager.setAdapter(pagerAdapter);
        // Touches on the surrounding container are forwarded to the pager, so swipes outside the
        // narrowed pager's bounds still turn pages.
        findViewById(R.id.rv_data).setOnTouchListener((v, event) -> onPagerTouch(v, event));
        findViewById(R.id.ll_dcim).setOnClickListener(this);
        findViewById(R.id.ll_pyq).setOnClickListener(this);
        findViewById(R.id.ll_wx).setOnClickListener(this);
    }

    /**
     * 加载分享海报列表
     */
    private void loadShareLinks() {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RGetShareLinkHaibaoRequest(0), new ApiResponseHandler(activity, ShareHaibaoResult.class) {
            @Override public void onParsed(BaseResult result) {
                ShareHaibaoResult shr = (ShareHaibaoResult) result;
                if (shr != null && shr.isSuccess()) {
                    List<ShareContentEntity> list = shr.data;
                    if (list != null && list.size() > 0) {
                        // shareContents and pageViews are rebuilt together so that the same
                        // position indexes both lists in the adapter.
                        shareContents = shr.data;
                        pageViews = new ArrayList<>();
                        LayoutInflater inflater = getLayoutInflater();
                        for (int i = 0; i < shareContents.size(); i++) {
                            ShareContentEntity shareContent = shareContents.get(i);
                            shareContent.shareType = 1;
                            View view = inflater.inflate(R.layout.page_invite_page, null);
                            pageViews.add(view);
                        }
                        if (!paramsApplied) {
                            ShareContentEntity shareContent = shareContents.get(0);
                            // Scales the width to the first poster's aspect ratio; with
                            // imageHeight 355 and a 750x1334 poster, 355 * 750 / 1334 gives 199 in
                            // integer math.
                            imageWidth = imageHeight * shareContent.width / shareContent.height;
                            // Caps the width at three quarters of the screen width in dp, and
                            // recomputes the height from the capped width to keep the ratio.
                            int max = ScreenUtils.getScreenWidthDp(activity) * 3 / 4;
                            if (imageWidth > max) { // 宽度超过一定值, 重置规格
                                imageWidth = max;
                                imageHeight = imageWidth * shareContent.height / shareContent.width;
                            }
                            // Right margin that leaves the pager exactly imageWidth wide after the
                            // 15 dp left margin; on a 360 dp screen with width 199 it is 360 - 15
                            // - 199 = 146.
                            int rm = ScreenUtils.getScreenWidthDp(activity) - 15 - imageWidth;
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(viewPager.getLayoutParams());
                            lp.setMargins(ScreenUtils.dp2px(activity, 15), 0, ScreenUtils.dp2px(activity, rm), 0);
                            viewPager.setLayoutParams(lp);
                            paramsApplied = true;
                        }
                        // Only the first load picks entry 0; later loads keep the previous index
                        // and mark that entry selected in the new list.
                        if (selectedIndex < 0) selectedIndex = 0;
                        shareContents.get(selectedIndex).setSelected(true);
                        pagerAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                // Reached for a failed result, a null result or an empty list alike, all shown
                // with the same error message.
                InputToastHelper.showFilteredToast(getResources().getString(R.string.err1));
            }

            // Runs after either outcome and clears both the dialog and the refresh state.
            @Override public void onFinish() {
                dismissLoadingDialog();
                finishLoading();
            }

            @Override public void onFailure() {
                InputToastHelper.showFilteredToast(getResources().getString(R.string.err0));
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private boolean onPagerTouch(View v, MotionEvent ev) {
        return viewPager.dispatchTouchEvent(ev);
    }

    /**
     * Pages are the views built in loadShareLinks, so getCount follows pageViews while
     * instantiateItem reads the matching entries in shareContents.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override public int getCount() {
            return pageViews.size();
        }

        @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the stored view for the position rather than the passed object; both are the
            // same view because instantiateItem returns pageViews entries.
            container.removeView(pageViews.get(position));
        }

        @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (shareContents == null || shareContents.size() == 0) return null;
            ShareContentEntity shareContent = shareContents.get(position);
            View view = pageViews.get(position);
            // Carries the entity's selected flag onto the view so a page rebuilt by the pager
            // shows the right state.
            view.setSelected(shareContent.isSelected());
            SimpleDraweeView imageView = view.findViewById(R.id.iv_img);
            ScreenUtils.setViewSize(activity, imageView, imageWidth, imageHeight);
            FrescoImageLoader.loadImage(imageView, Uri.parse(shareContents.get(position).fileUrl));
            container.addView(view);
            // Selection clears the old entry and its view, marks the tapped view, and stores its
            // position, which the share buttons later read.
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (selectedIndex > -1) {
                        shareContents.get(selectedIndex).setSelected(false);
                        pageViews.get(selectedIndex).setSelected(false);
                    }
                    v.setSelected(true);
                    shareContents.get(position).setSelected(true);
                    selectedIndex = position;
                    // Forces the adapter to refresh so the pager redraws with the changed
                    // selection state.
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    };

    /**
     * Callbacks from ShareHelper that tie the loading dialog to the share work: shown on onBegin,
     * dismissed on onError, onComplete and onEnd, with only errors shown as a toast.
     */
    private UploadCallback shareListener = new UploadCallback() {
        @Override public void onError(String message) {
            InputToastHelper.showFilteredToast(message);
            dismissLoadingDialog();
        }

        @Override public void onComplete(String message, String zt) {
            dismissLoadingDialog();
        }

        @Override public void onBegin() {
            showLoadingDialog();
        }

        @Override public void onEnd() {
            dismissLoadingDialog();
        }
    };

    /**
     * When this request returns OK, a positive type from the result extra is passed to
     * shareHelper.share; a missing extra reads as -1 and is ignored.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 16450) {
                int type = data.getIntExtra("com.belnelin.ddtb.key_data", -1);
                if (type > 0) {
                    shareHelper.share(type, 0);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
