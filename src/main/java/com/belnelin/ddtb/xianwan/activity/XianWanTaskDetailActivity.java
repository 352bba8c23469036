/*
 * Shows the detail page of one ad task, whose id arrives as an intent extra, and lets the user
 * start it. Start-up registers a device recorder, lays out the collapsing header, checks the
 * phone-state permission on some models and then calls onRefresh, which sends three requests at
 * once: ad info, two config values and the navigation list. bindDetailData turns the ad info into
 * the header, the bottom button and up to three tabs, each backed by a fragment that is created
 * once and refreshed in place later. The bottom button either launches the installed app or
 * fetches a download link, downloads the APK with FileDownloader and hands it to the installer.
 * The shared fields baseResult, adName, showBadge, navigationLink and the fragments list carry
 * state between these callbacks, and most network or web entry points first send a logged-out user
 * to the login page.
 */
package com.belnelin.ddtb.xianwan.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.ClickableLinkSpan;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.XianwanDetailActivityBinding;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.listener.AppBarStateChangeListener;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.xianwan.XianwanTaskChongzhiFragment;
import com.belnelin.ddtb.xianwan.XianwanTaskFuliFragment;
import com.belnelin.ddtb.xianwan.XianwanTaskRewardFragment;
import com.belnelin.ddtb.xianwan.XianwanUrls;
import com.belnelin.ddtb.xianwan.entity.ActBean;
import com.belnelin.ddtb.xianwan.entity.XianwanActList;
import com.belnelin.ddtb.xianwan.entity.XianwanBaseResult;
import com.belnelin.ddtb.xianwan.entity.XianwanDownUrlResult;
import com.zzhoujay.richtext.RichText;

import h3.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfigListCallback;

import v4.HttpCallback;
import v4.TypedHttpCallback;

/**
 * 闲玩-任务详情页面
 */
public class XianWanTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Holds every view of the page; it is inflated first in onCreate because every later step
     * reads views through it.
     */
    private XianwanDetailActivityBinding detailBinding;
    /**
     * Latest ad-info response; null until getData first succeeds, and read by bindDetailData,
     * setActionButton, the bottom-button click and the download callback.
     */
    private XianwanBaseResult baseResult;
    /**
     * Tab fragments are each created at most once and appended to fragments in the order reward,
     * recharge, welfare; showFragment maps tabs to list indexes by relying on that order.
     */
    private XianwanTaskRewardFragment rewardFragment;
    private XianwanTaskChongzhiFragment rechargeFragment;
    private XianwanTaskFuliFragment welfareFragment;

    /**
     * Flips on each click of the expand row and drives both the detail block's visibility and the
     * arrow's selected state.
     */
    private boolean detailExpanded;
    /**
     * Set once the first config value is non-empty and never cleared; it decides whether the tips
     * row appears when tab three is selected.
     */
    private boolean showBadge;
    /**
     * Link of the ranking navigation item, stored by loadActivityList and used when the ranking
     * banner is tapped.
     */
    private String navigationLink;

    /**
     * Task id from the intent extra, 0 when absent; every request URL and the download report are
     * built from it.
     */
    public int adId;
    private String adName;
    /**
     * Set in onPause and cleared in onResume, so returning from login, a web page or a launched
     * app triggers one refresh.
     */
    public boolean wasPaused;
    /**
     * True while the collapsed, opaque title style is applied, so onAppBarOffset applies it once
     * per crossing instead of on every offset event.
     */
    public boolean titleVisible;
    /**
     * Id returned by FileDownloader when a download starts; it stays 0 until then, and
     * pauseDownload passes it as it is.
     */
    public int downloadTaskId = 0;
    BaseDownloadTask downloadTask;
    public String apkPath;
    /**
     * Must hold the download response before startDownload runs, since the path and URL are read
     * from it.
     */
    public XianwanDownUrlResult downUrlResult;

    /**
     * Registered in onCreate and released in onDestroy; the permission-grant callback also uses it
     * to submit device info.
     */
    private DeviceRecordManager networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding exists before any view access, adId is read before any
        // request, the recorder is registered before the permission callback can use it, and
        // initData4 creates the fragments list and refresh layout before checkPhonePermission
        // starts the first load.
        super.onCreate(savedInstanceState);
        detailBinding = XianwanDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(detailBinding.getRoot());
        adId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        CallerLogUtils.logError("闲玩广告Id==", adId + "");
        // Initial bar style only; onAppBarOffset restyles the status bar as soon as the header
        // reports an offset.
        ImmersionBar.with(this).reset().statusBarDarkFont(false, 0.5f).fullScreen(false).navigationBarColor(R.color.white).init();
        registerNetworkReceiver();
        initData4();
        bindClickListeners();
        checkPhonePermission();
        loadBannerAd();
    }

    private void loadBannerAd() {
        // The banner is requested 20 pixels narrower than the screen, for example 1060 on a
        // 1080-pixel screen, with 0 passed as the height argument.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(detailBinding.flBannerBottom, "YOUR_CSJ_BANNER_CODE_ID", screenWidth - 20, 0);
    }

    @Override
    protected void onDestroy() {
        // The recorder is released only if it was created; the download is then paused by its
        // stored id, which is still 0 if nothing was started.
        if (networkReceiver != null) {
            networkReceiver.release();
        }
        super.onDestroy();
        pauseDownload();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only records the pause; the refresh itself happens on the next resume.
        wasPaused = true;
    }

    @Override
    public void onRefresh() {
        // The three loads below run in parallel; getData and loadActivityList each stop the
        // refresh spinner and dismiss the loading dialog when they finish, while loadNoticeTips
        // touches neither.
        loadingCount = 1;
        getData();             // APP信息
        loadNoticeTips();      // 排行榜内容和刷新提示内容
        loadActivityList();    // 功能模块列表
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate does nothing here because wasPaused is still false; the
        // first load comes from checkPhonePermission instead.
        if (wasPaused) {
            wasPaused = false;
            // A logged-out user skips the refresh, since getData would otherwise open the login
            // page again right away.
            if (!TaskApiHelper.isLoggedIn()) {
                return; // back from the login page without logging in: don't open it again
            }
            showLoadingDialog();
            onRefresh();
        }
    }


    @Override
    protected void initData4() {
        super.initData4();
        // The list must exist before bindDetailData appends fragments to it and before
        // showFragment reads it.
        fragments = new ArrayList<>();
        detailBinding.titleView.setImgRightClickListener(null);
        detailBinding.titleView.setBarStyle(0, true);
        detailBinding.titleView.setBackListener(this::onBackClick);
        detailBinding.titleView.setImgRightClickListener(this::onShareClick);
        swipeRefreshLayout = detailBinding.swipeRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        //状态栏偏移量
        detailBinding.llTop.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        // The background and its overlay keep a 375:135 ratio, for example 1080 wide gives 1080 *
        // 135 / 375 = 388 pixels high after integer division.
        ScreenUtils.setViewSize(activity, detailBinding.imgBg, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, detailBinding.viewMeng, screenWidth, screenWidth * 135 / 375);
        // The tab strip turns white only when the header is fully collapsed; expanded and
        // in-between states both use the grey background.
        detailBinding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                CallerLogUtils.logDebug("STATE", state.name());

                if (state == State.EXPANDED) {
                    //展开状态
                    detailBinding.includeTaskXianwanCplTab.getRoot().setBackgroundColor(getResources().getColor(R.color.commen_f6f6f6));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    detailBinding.includeTaskXianwanCplTab.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    //中间状态
                    detailBinding.includeTaskXianwanCplTab.getRoot().setBackgroundColor(getResources().getColor(R.color.commen_f6f6f6));
                }

            }
        });

        // A second, independent listener passes the raw offset on, since the title and status bar
        // need the exact distance rather than the coarse state.
        detailBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, i) -> {
            onAppBarOffset(appBarLayout, i);

        });

        // The not-bound tip gets the tip icon span over its first two characters, and the
        // submit-account text is underlined to look like a link.
        SpannableString selectString = TextHelper.createImageClickSpan(activity, getResources().getString(R.string.game_not_bind_tip), 0, 2, R.mipmap.ic_task_cpl_tip, 0, 0);
        detailBinding.includeTaskXianwanCplInfo.tvNotBindTip.setText(selectString);

        SpannableString submitText = TextHelper.underlineText(getResources().getString(R.string.submit_game_account));
        detailBinding.includeTaskXianwanCplInfo.tvSubmitAccount.setText(submitText);

    }

    /**
     * Offset is 0 when the header is fully expanded and grows more negative as it collapses; the
     * title bar fades in over the first statusBarHeight pixels of scrolling and then switches to
     * the opaque style.
     */
    private void onAppBarOffset(AppBarLayout appBarLayout, int offset) {
        CallerLogUtils.logError("滑动距离==", offset + "");
        if (offset >= 0) {
            //完全展开
            detailBinding.swipeRefresh.setEnabled(true);
            titleVisible = false;
            detailBinding.titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_task_kefu_white);
            detailBinding.titleView.setTitle("");
            ImmersionBar.with(this).reset().flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(false).fullScreen(true).navigationBarColor(R.color.white).init();
        } else {
            detailBinding.swipeRefresh.setEnabled(false);
            // Converts the negative offset into the scrolled distance, for example -36 becomes 36.
            int heightPixels = 0 - offset;
            if (heightPixels < statusBarHeight) {
                // Alpha grows linearly with the distance: with a 72-pixel status bar and 36 pixels
                // scrolled, 255 * 36 / 72 = 127.
                int num = 255 * heightPixels / statusBarHeight;//根据滑动距离动态设置透明度
                titleVisible = false;
                detailBinding.titleView.setTitle("");
                detailBinding.titleView.setBarStyle(num, true);
                ImmersionBar.with(this).reset().flymeOSStatusBarFontColor(R.color.white).statusBarDarkFont(false).fullScreen(true).navigationBarColor(R.color.white).init();
            } else {
                // Runs once per crossing; titleVisible is reset in the other branches, so
                // scrolling back up and down again reapplies the style.
                if (!titleVisible) {
                    titleVisible = true;
                    // If the ad info has not arrived yet the title stays blank until the next
                    // crossing, because titleVisible is already true.
                    if (TextHelper.isNotEmptyOrZero(adName)) {
                        detailBinding.titleView.setTitle(adName);
                    }
                    detailBinding.titleView.setBarStyleWithIcon(255, false, R.mipmap.ic_task_kefu_hui);
                    ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).navigationBarColor(R.color.white).init();
                }
            }
        }
    }


    /**
     * 加载前检查读取手机状态权限
     */
    private void checkPhonePermission() {
        // Only on models matched by DeviceModelChecker is the phone-state permission needed before
        // loading; every other path loads straight away.
        if (DeviceModelChecker.isTargetModel()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // After a grant the device info is submitted first, then the page loads as
                        // in the other branches.
                        if (networkReceiver != null) {
                            networkReceiver.submitDeviceInfo(activity, true, null);
                        }
                        showLoadingDialog();
                        onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        // Refusing the permission closes the page, so no load ever runs without it
                        // on those models.
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                showLoadingDialog();
                onRefresh();
            }
        } else {
            showLoadingDialog();
            onRefresh();
        }
    }

    private void registerNetworkReceiver() {
        networkReceiver = new DeviceRecordManager();
        networkReceiver.registerReceiver(activity);
        networkReceiver.startLightSensor(activity);
    }


    /**
     * 获取信息
     */
    private void getData() {
        // A logged-out user is sent to login with the dialog dismissed; on return, onResume
        // refreshes only if login succeeded.
        if (!TaskApiHelper.isLoggedIn()) {
            dismissLoadingDialog();
            JumpManager.getInstance().openLoginPage(activity, "");
            return;
        }

        HttpUtils.sendByUrl(XianwanUrls.buildAdInfoUrl(activity, adId), new HttpCallback(activity, XianwanBaseResult.class) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the spinner and dialog never stay up after a
                // finished request.
                finishLoading();
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);
                // A null entity leaves the previously bound data on screen instead of clearing it.
                if (entity != null) {
                    baseResult = (XianwanBaseResult) entity;
                    bindDetailData();
                }
            }

        });

    }


    private void loadActivityList() {
        if (!TaskApiHelper.isLoggedIn()) {
            // Only dismisses the dialog, because getData, called just before in onRefresh, already
            // opened the login page.
            dismissLoadingDialog(); // getData has opened the login page
            return;
        }
        HttpUtils.sendByUrl(XianwanUrls.buildNavigationUrl(activity, adId), new HttpCallback(activity, XianwanActList.class) {

            @Override
            public void onStart() {
                super.onStart();
                // The ranking entry is hidden while loading and shown again only if the response
                // contains the ranking item.
                detailBinding.llCplBang.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishLoading();
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    XianwanActList actInfo = (XianwanActList) entity;
                    if (actInfo.navigation != null && !actInfo.navigation.isEmpty()) {
                        // The first item with the ranking code wins: it shows the entry, logs the
                        // show event at most once a day, keeps its link and returns before the
                        // hide at the end.
                        for (int i = 0; i < actInfo.navigation.size(); i++) {
                            ActBean actBean = actInfo.navigation.get(i);
                            if (actBean != null) {
                                if ("adRankingImmediatelyPlugin".equals(actBean.code)) {
                                    AnalyticsHelper.recordEventOncePerDay(activity, "um_event_cpl_bang_show");
                                    detailBinding.llCplBang.setVisibility(View.VISIBLE);
                                    navigationLink = actBean.navigationLink;
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached for a null entity, a missing or empty list, or no matching item, so the
                // entry ends up hidden in all those cases.
                detailBinding.llCplBang.setVisibility(View.GONE);
            }
        });

    }


    private void bindClickListeners() {
        // The back button and the right icon are wired in initData4, not here.
        detailBinding.includeTaskBottomLayout.tvAction.setOnClickListener(this::onPrimaryButtonClick);
        detailBinding.includeTaskXianwanCplInfo.tvRefresh.setOnClickListener(this::onRetryClick);
        detailBinding.includeTaskXianwanCplTab.rlTabOne.setOnClickListener(this::onTabOneClick);
        detailBinding.includeTaskXianwanCplTab.rlTabTwo.setOnClickListener(this::onTabTwoClick);
        detailBinding.includeTaskXianwanCplTab.rlTabThree.setOnClickListener(this::onTabThreeClick);
        detailBinding.welfareEntry.setOnClickListener(this::onWelfareClick);
        detailBinding.includeTaskXianwanCplInfo.llExpand.setOnClickListener(this::onToggleDetailClick);
        detailBinding.includeTaskXianwanCplInfo.tvCopy.setOnClickListener(this::onCopyInfoClick);
        detailBinding.llCplBang.setOnClickListener(this::onRankClick);
        detailBinding.includeTaskXianwanCplInfo.tvSubmitAccount.setOnClickListener(this::onSubmitAccountClick);
    }


    /**
     * 排行榜
     */
    private void loadNoticeTips() {
        // The two keys return values in request order: the first is a comment prompt for the tabs,
        // the second describes the ranking image.
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"xianwan_welfareActivity_comment", "daily_rank_pic_gif"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> result) {
                // A null or empty result leaves both the prompt and the image untouched.
                if (result == null || result.isEmpty()) {
                    return;
                }
                if (TextHelper.isNotEmptyOrZero(result.get(0))) {
                    showBadge = true;
                    String str = result.get(0);
                    // The appended suffix is four characters long, so the span over the last four
                    // characters makes exactly that suffix clickable and opens the comment page.
                    String strText = str + "去查看>";
                    SpannableString span = new SpannableString(strText);
                    ClickableLinkSpan link = new ClickableLinkSpan(activity, view -> openCommentPage());
                    span.setSpan(link, span.toString().length() - 4, span.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    detailBinding.includeTaskXianwanCplTab.tvTopDes.setText(span);
                    // Without LinkMovementMethod the TextView would not route touches to the
                    // clickable span.
                    detailBinding.includeTaskXianwanCplTab.tvTopDes.setMovementMethod(LinkMovementMethod.getInstance());
                }
                String bangStr = result.get(1);
                if (!TextUtils.isEmpty(bangStr)) {
                    // The value is split as url, width, height; for example "u,750,300" with a
                    // 1032-pixel slot gives a height of 1032 * 300 / 750 = 412.
                    String[] detail = bangStr.split(",");
                    if (detail.length > 2) {
                        int bangWidth = screenWidth - ScreenUtils.dp2px(activity, 24);
                        ScreenUtils.setViewSize(activity, detailBinding.imgCplBang, bangWidth, bangWidth * Integer.valueOf(detail[2]) / Integer.valueOf(detail[1]));
                        GlideImages.loadUrl(activity, detail[0], detailBinding.imgCplBang);
                    }
                }
            }
        });
    }


    /**
     * 设置详情
     */
    @SuppressLint("SetTextI18n")
    private void bindDetailData() {
        // Quick bind is hidden first so a refresh clears it, and it is shown again further down
        // only when its conditions still hold.
        detailBinding.includeTaskXianwanCplInfo.llQuickBind.setVisibility(View.GONE);
        if (baseResult == null) {
            return;
        }
        // Fills the header, user ids, tabs and bottom button from baseResult; each field is
        // applied only when present, so a missing value keeps whatever an earlier refresh showed.
        if (baseResult.supportAndroidQ) {
            detailBinding.includeTaskXianwanTop.tvAndroidQ.setText("支持安卓10");
        } else {
            detailBinding.includeTaskXianwanTop.tvAndroidQ.setText("暂不支持安卓10");
        }
        UserEntity entity = SpUtils.getInstance().getUser();
        if (entity != null) {
            detailBinding.includeTaskXianwanCplInfo.tvUserId.setText(getResources().getString(R.string.app_name_id) + "：" + entity.userId);
        }
        detailBinding.includeTaskXianwanCplInfo.tvVipId.setText("VIP号：" + baseResult.userId);
        if (baseResult.ADInfo != null) {
            // Tabs are rebuilt only when there are tab labels: all three are hidden first and each
            // is shown again only if its list has entries.
            if (baseResult.ADInfo.awardName != null && baseResult.ADInfo.awardName.size() > 0) {
                hideViews(detailBinding.includeTaskXianwanCplTab.rlTabOne, detailBinding.includeTaskXianwanCplTab.rlTabTwo, detailBinding.includeTaskXianwanCplTab.rlTabThree);
                if (baseResult.ADInfo.awardList != null) {
                    if (baseResult.ADInfo.awardList.award0 != null && baseResult.ADInfo.awardList.award0.size() > 0) {
                        // The first time the list is passed as JSON arguments; on later refreshes
                        // the existing fragment gets the new list only if its view has been
                        // created.
                        if (rewardFragment == null) {
                            rewardFragment = new XianwanTaskRewardFragment();
                            fragments.add(rewardFragment);
                            Bundle b = new Bundle();
                            b.putString("com.belnelin.ddtb.key_data", new Gson().toJson(baseResult.ADInfo.awardList.award0));
                            rewardFragment.setArguments(b);
                        } else {
                            if (rewardFragment.isViewCreated()) {
                                rewardFragment.updateList(baseResult.ADInfo.awardList.award0);
                            }
                        }
                        showViews(detailBinding.includeTaskXianwanCplTab.rlTabOne);
                        // Tab labels are taken from awardName in the order of the visible tabs, so
                        // each tab uses the index equal to how many tabs before it are visible.
                        detailBinding.includeTaskXianwanCplTab.tvTabOne.setText(baseResult.ADInfo.awardName.get(0));
                    }
                    if (baseResult.ADInfo.awardList.award1 != null && baseResult.ADInfo.awardList.award1.size() > 0) {
                        if (rechargeFragment == null) {
                            rechargeFragment = new XianwanTaskChongzhiFragment();
                            fragments.add(rechargeFragment);
                            Bundle b = new Bundle();
                            b.putString("com.belnelin.ddtb.key_data", new Gson().toJson(baseResult.ADInfo.awardList.award1));
                            rechargeFragment.setArguments(b);
                        } else {
                            if (rechargeFragment.isViewCreated()) {
                                rechargeFragment.updateList(baseResult.ADInfo.awardList.award1);
                            }
                        }
                        // If tab one is hidden, tab two is the first visible tab and takes label
                        // 0; otherwise label 1.
                        if (detailBinding.includeTaskXianwanCplTab.rlTabOne.getVisibility() == View.GONE) {
                            detailBinding.includeTaskXianwanCplTab.tvTabTwo.setText(baseResult.ADInfo.awardName.get(0));
                        } else {
                            detailBinding.includeTaskXianwanCplTab.tvTabTwo.setText(baseResult.ADInfo.awardName.get(1));
                        }
                        showViews(detailBinding.includeTaskXianwanCplTab.rlTabTwo);
                    }
                }
                if (baseResult.activityList != null && baseResult.activityList.size() > 0) {
                    if (welfareFragment == null) {
                        welfareFragment = new XianwanTaskFuliFragment();
                        fragments.add(welfareFragment);
                        Bundle b = new Bundle();
                        b.putString("com.belnelin.ddtb.key_data", new Gson().toJson(baseResult.activityList));
                        welfareFragment.setArguments(b);
                    } else {
                        if (welfareFragment.isViewCreated()) {
                            welfareFragment.updateList(baseResult.activityList);
                        }
                    }
                    // Label index counts the visible tabs before it: with no award0 but award1 and
                    // an activity list, tab two reads label 0 and tab three label 1.
                    if (detailBinding.includeTaskXianwanCplTab.rlTabOne.getVisibility() == View.GONE && detailBinding.includeTaskXianwanCplTab.rlTabTwo.getVisibility() == View.GONE) {
                        detailBinding.includeTaskXianwanCplTab.tvTabThree.setText(baseResult.ADInfo.awardName.get(0));
                    } else {
                        if (detailBinding.includeTaskXianwanCplTab.rlTabTwo.getVisibility() == View.GONE) {
                            detailBinding.includeTaskXianwanCplTab.tvTabThree.setText(baseResult.ADInfo.awardName.get(1));
                        } else {
                            detailBinding.includeTaskXianwanCplTab.tvTabThree.setText(baseResult.ADInfo.awardName.get(2));
                        }
                    }
                    showViews(detailBinding.includeTaskXianwanCplTab.rlTabThree);
                }
                // The first visible tab is selected; if none is visible, tab three is selected.
                if (detailBinding.includeTaskXianwanCplTab.rlTabOne.getVisibility() == View.VISIBLE) {
                    selectTab(1);
                } else if (detailBinding.includeTaskXianwanCplTab.rlTabTwo.getVisibility() == View.VISIBLE) {
                    selectTab(2);
                } else {
                    selectTab(3);
                }
            }

            if (baseResult.ADInfo.baseInfo != null) {
                if (TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.stopTime) && TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.nowDate)) {
                    // Whole days left, truncated: a stop time 2.5 days after the server's current
                    // date shows 2, and a past stop time shows 0.
                    int m = (int) ((DateUtils.parseDateTimeMillis(baseResult.ADInfo.baseInfo.stopTime) - DateUtils.parseDateTimeMillis(baseResult.ADInfo.baseInfo.nowDate)) / (24 * 60 * 60 * 1000L));
                    if (m > 0) {
                        detailBinding.includeTaskXianwanTop.tvDays.setText(m + "");
                    } else {
                        detailBinding.includeTaskXianwanTop.tvDays.setText("0");
                    }
                }
                if (TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.adName)) {
                    adName = baseResult.ADInfo.baseInfo.adName;
                    detailBinding.includeTaskXianwanTop.tvName.setText(adName);
                }
                if (TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.imgUrl)) {
                    GlideImages.loadUrlBlurred(activity, baseResult.ADInfo.baseInfo.imgUrl, detailBinding.imgBg, 25);
                    GlideImages.loadUrl(activity, baseResult.ADInfo.baseInfo.imgUrl, detailBinding.includeTaskXianwanTop.ivIcon);
                }
                if (TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.appAMoney)) {
                    // The currency character is removed and a plus sign prefixed, so a reward of
                    // "5元" shows "+5".
                    detailBinding.includeTaskXianwanTop.tvMoney.setText("+" + baseResult.ADInfo.baseInfo.appAMoney.replace("元", ""));
                }
                if (TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.appSize)) {
                    detailBinding.includeTaskXianwanTop.tvSize.setText(baseResult.ADInfo.baseInfo.appSize);
                }
                // The message is rendered as rich text; its links go to onRichUrlClick instead of
                // a browser.
                RichText.from(baseResult.ADInfo.baseInfo.appShowMsg)
                        .urlClick(url -> onRichUrlClick(url))
                        .into(detailBinding.includeTaskXianwanCplInfo.tvShowMsg);

                // Limit 1 shows a bottom notice that the task is unavailable; limit 0 offers the
                // try button; any other value leaves the bottom area as it was.
                int limit = baseResult.ADInfo.baseInfo.limit;
                if (limit == 1) {
                    detailBinding.llBottom.setVisibility(View.VISIBLE);
                    setActionButton("您无法体验这个任务", false);
                } else if (limit == 0) {
                    if (TaskDataManager.getInstance().isPackageInstalled(activity, baseResult.ADInfo.baseInfo.pageName)) {
                        // Quick bind is offered only when the app is installed, the user is not
                        // yet registered in it, and the server allows quick binding.
                        if (!baseResult.ADInfo.baseInfo.appReg && baseResult.ADInfo.baseInfo.showQuickBind) {
                            detailBinding.includeTaskXianwanCplInfo.llQuickBind.setVisibility(View.VISIBLE);
                        }
                    }
                    if (baseResult.ADInfo.butInfo != null) {
                        detailBinding.llBottom.setVisibility(View.VISIBLE);
                        // When isLocalAPP is 0 the button is shown only if a package name is
                        // known, since the click handler needs it to launch or download.
                        if (baseResult.ADInfo.butInfo.isLocalAPP == 0) {
                            if (TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.pageName)) {
                                setActionButton("立即试玩", true);
                            }
                        } else {
                            setActionButton("立即试玩", true);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置主按钮
     */
    private void setActionButton(String btnName, boolean status) {
        // A server-provided button name overrides btnName for the label; the disabled notice below
        // still shows btnName.
        if (baseResult.ADInfo.butInfo != null && TextHelper.isNotEmptyOrZero(baseResult.ADInfo.butInfo.butName)) {
            detailBinding.includeTaskBottomLayout.tvAction.setText(baseResult.ADInfo.butInfo.butName);
        } else {
            detailBinding.includeTaskBottomLayout.tvAction.setText(btnName);
        }
        // In the enabled state the reward hints replace the notice; in the other state the hints
        // are hidden, the notice carries btnName and the button's enabled flag is left unchanged.
        if (status) {
            detailBinding.includeTaskBottomLayout.tvAction.setEnabled(true);
            detailBinding.includeTaskBottomLayout.layoutDes.setVisibility(View.VISIBLE);
            detailBinding.includeTaskBottomLayout.tvIllegal.setVisibility(View.GONE);
            detailBinding.includeTaskBottomLayout.tvActionReward.setText("请按要求试玩");
            detailBinding.includeTaskBottomLayout.tvActionDesc.setText("有角色信息再玩/充值,否则无奖励");
        } else {
            detailBinding.includeTaskBottomLayout.layoutDes.setVisibility(View.GONE);
            detailBinding.includeTaskBottomLayout.tvIllegal.setVisibility(View.VISIBLE);
            detailBinding.includeTaskBottomLayout.tvIllegal.setText(btnName);
        }
    }


    /**
     * 点击角色玩充链接
     */
    private boolean onRichUrlClick(String url) {
        // This exact link reloads the page in place; any other link opens the service page with
        // action 2, and returning true consumes the click.
        if ("javascript:window.location.reload();".equals(url)) {
            showLoadingDialog();
            onRefresh();
        } else {
            openActivityPage(2);
        }
        return true;
    }


    private void onCopyInfoClick(View v) {
        // Copies the displayed name, task message, VIP id and user id, each followed by a newline,
        // in that order.
        String appName = detailBinding.includeTaskXianwanTop.tvName.getText().toString() + "\n";
        String shenfenInfo = detailBinding.includeTaskXianwanCplInfo.tvShowMsg.getText().toString() + "\n";
        String vipId = detailBinding.includeTaskXianwanCplInfo.tvVipId.getText().toString() + "\n";
        String userId = detailBinding.includeTaskXianwanCplInfo.tvUserId.getText().toString() + "\n";
        ScreenUtils.copyToClipboard(appName + shenfenInfo + vipId + userId, activity);
        InputToastHelper.showFilteredToast("已复制到剪贴板");
    }

    private void onRankClick(View v) {
        // Uses the link stored by loadActivityList; the entry is visible only after such a link
        // was found.
        String url = XianwanUrls.buildPageUrl(activity, adId, navigationLink);
        JumpManager.getInstance().openWebPageWithTitle(activity, url, true, getResources().getString(R.string.cpl_bang_title));
    }

    private void onSubmitAccountClick(View v) {
        String url = XianwanUrls.buildSubmitGameIdUrl(activity, adId);
        JumpManager.getInstance().openWebPageWithTitle(activity, url, true, getResources().getString(R.string.submit_account));
    }

    private void onPrimaryButtonClick(View v) {
        // The click is reported before any check, so it is reported even when nothing else
        // happens.
        TaskApiHelper.reportTaskDown(adId);
        if (baseResult != null && baseResult.ADInfo != null) {
            if (baseResult.ADInfo.baseInfo != null && TextHelper.isNotEmptyOrZero(baseResult.ADInfo.baseInfo.pageName)) {
                // An installed package is launched directly; otherwise a download link is
                // requested, which needs a known package name.
                if (TaskDataManager.getInstance().isPackageInstalled(activity, baseResult.ADInfo.baseInfo.pageName)) {
                    TaskDataManager.getInstance().launchApp(activity, baseResult.ADInfo.baseInfo.pageName);
                } else {
                    showLoadingDialog();
                    fetchDownloadUrl();
                }
            }
        }
    }

    /**
     * 获取下载链接
     */
    private void fetchDownloadUrl() {
        // The caller shows the loading dialog before this; onFinish dismisses it once a request
        // has been sent.
        if (!TaskApiHelper.isLoggedIn()) {
            JumpManager.getInstance().openLoginPage(activity, "");
            return;
        }
        HttpUtils.sendByUrl(XianwanUrls.buildAdClickUrl(activity, adId), new TypedHttpCallback<XianwanDownUrlResult>(activity, XianwanDownUrlResult.class) {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(XianwanDownUrlResult entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    // Status 0 means success: download type "0" downloads in-app, any other type
                    // opens the returned URL with an ACTION_VIEW intent; a non-zero status shows
                    // the server's message.
                    if (entity.getStatus() == 0) {
                        if ("0".equals(entity.getDownType())) {
                            downUrlResult = entity;
                            startDownload();
                        } else {
                            Uri uri = Uri.parse(entity.getAPPUrl());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }

                    } else {
                        InputToastHelper.showFilteredToast(entity.getMsg());
                    }
                }
            }

        });
    }


    private void onRetryClick(View v) {
        showLoadingDialog();
        onRefresh();
    }

    private void onTabOneClick(View v) {
        selectTab(1);
    }

    private void onTabTwoClick(View v) {
        selectTab(2);
    }

    private void onTabThreeClick(View v) {
        selectTab(3);
    }

    private void onWelfareClick(View v) {
        openActivityPage(1);
    }

    private void onToggleDetailClick(View v) {
        // Toggles the detail block and keeps the arrow's selected state equal to detailExpanded.
        if (!detailExpanded) {
            detailExpanded = true;
            detailBinding.includeTaskXianwanCplInfo.llDetail.setVisibility(View.VISIBLE);
        } else {
            detailExpanded = false;
            detailBinding.includeTaskXianwanCplInfo.llDetail.setVisibility(View.GONE);
        }
        detailBinding.includeTaskXianwanCplInfo.ivArrow.setSelected(detailExpanded);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onShareClick(View v) {
        openActivityPage(2);
    }

    public void pauseDownload() {
        new StringBuilder().append("pause_single task:").append(downloadTaskId);
        // Asks FileDownloader to pause the task with the stored id; the line above only builds a
        // string.
        FileDownloader.getImpl().pause(downloadTaskId);
    }

    /**
     * Maps a tab position to an index in fragments, which holds only the fragments created, in the
     * order reward, recharge, welfare.
     */
    public void showFragment(int position) {
        if (fragments != null && fragments.size() > 0) {
            if (position == 1) {
                switchFragment(0, R.id.fl_contain);
            } else if (position == 2) {
                // Tab two is index 1 when the reward tab exists and index 0 when recharge is the
                // first fragment; tab three is always the last fragment, e.g. with only recharge
                // and welfare, tab two is 0 and tab three 1.
                if (detailBinding.includeTaskXianwanCplTab.rlTabOne.getVisibility() == View.VISIBLE) {
                    switchFragment(1, R.id.fl_contain);
                } else {
                    switchFragment(0, R.id.fl_contain);
                }
            } else if (position == 3) {
                switchFragment(fragments.size() - 1, R.id.fl_contain);
            }
        }
    }

    /**
     * All three tabs are reset to unselected and normal weight before the chosen one is marked and
     * bolded, so exactly one tab looks active.
     */
    private void selectTab(int position) {
        detailBinding.includeTaskXianwanCplTab.rlTabOne.setSelected(false);
        detailBinding.includeTaskXianwanCplTab.rlTabTwo.setSelected(false);
        detailBinding.includeTaskXianwanCplTab.rlTabThree.setSelected(false);
        detailBinding.includeTaskXianwanCplTab.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        detailBinding.includeTaskXianwanCplTab.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        detailBinding.includeTaskXianwanCplTab.tvTabThree.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        detailBinding.includeTaskXianwanCplTab.llTips.setVisibility(View.GONE);
        if (position == 1) {
            detailBinding.includeTaskXianwanCplTab.rlTabOne.setSelected(true);
            detailBinding.includeTaskXianwanCplTab.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 2) {
            detailBinding.includeTaskXianwanCplTab.rlTabTwo.setSelected(true);
            detailBinding.includeTaskXianwanCplTab.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (position == 3) {
            detailBinding.includeTaskXianwanCplTab.rlTabThree.setSelected(true);
            detailBinding.includeTaskXianwanCplTab.tvTabThree.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The tips row appears only on tab three, and only after a comment prompt was loaded.
            if (showBadge) {
                detailBinding.includeTaskXianwanCplTab.llTips.setVisibility(View.VISIBLE);
            }
        }
        showFragment(position);
    }

    public void startDownload() {
        // Builds the target from the APK cache directory, the package name and the URL's last
        // segment, both with slashes replaced; package "com.a.b" and ".../game.apk" give the cache
        // directory plus "com.a.bgame.apk".
        apkPath = CacheDirUtils.getApkDir(activity) + fileNamePart(downUrlResult.getPackageName()) + fileNamePart(downUrlResult.getAPPUrl().substring(downUrlResult.getAPPUrl().lastIndexOf("/") + 1));
        downloadTask = FileDownloader.getImpl()
                .create(downUrlResult.getAPPUrl())
                .setPath(apkPath, true)
                .addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity))
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new com.liulishuo.filedownloader.FileDownloadListener() {

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        new StringBuilder().append("pending taskId:").append(task.getId()).append(",soFarBytes:").append(soFarBytes)
                                .append(",totalBytes:").append(totalBytes).append(",percent:").append(soFarBytes * 1.0 / totalBytes);
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Servers may not send a length, so the percentage is shown only for a
                        // positive total; 3,000,000 of 12,000,000 bytes shows 25%.
                        if (totalBytes > 0) {
                            detailBinding.includeTaskBottomLayout.tvAction.setText((int) (soFarBytes * 1.0 / totalBytes * 100) + "%");
                        }
                        new StringBuilder().append("progress taskId:").append(task.getId()).append(",soFarBytes:").append(soFarBytes)
                                .append(",totalBytes:").append(totalBytes).append(",percent:").append(soFarBytes * 1.0 / totalBytes)
                                .append(",speed:").append(task.getSpeed());
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                        new StringBuilder().append("blockComplete taskId:").append(task.getId()).append(",filePath:").append(task.getPath())
                                .append(",fileName:").append(task.getFilename()).append(",speed:").append(task.getSpeed())
                                .append(",isReuse:").append(task.isReusedOldFile());
                        if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                            TaskDataManager.getInstance().installApk(activity, task.getTargetFilePath());
                        }
                        runOnUiThread(() -> {
                            // Restores the button label after the percentages, using the server's
                            // name when there is one.
                            if (baseResult.ADInfo.butInfo != null && TextHelper.isNotEmptyOrZero(baseResult.ADInfo.butInfo.butName)) {
                                detailBinding.includeTaskBottomLayout.tvAction.setText(baseResult.ADInfo.butInfo.butName);
                            } else {
                                detailBinding.includeTaskBottomLayout.tvAction.setText("立即试玩");
                            }
                        });
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        new StringBuilder().append("completed taskId:").append(task.getId()).append(",isReuse:").append(task.isReusedOldFile());
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        new StringBuilder().append("paused taskId:").append(task.getId()).append(",soFarBytes:").append(soFarBytes)
                                .append(",totalBytes:").append(totalBytes).append(",percent:").append(soFarBytes * 1.0 / totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        new StringBuilder().append("error taskId:").append(task.getId()).append(",e:").append(e.getLocalizedMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        new StringBuilder().append("warn taskId:").append(task.getId());
                    }

                });
        // The returned id is kept so pauseDownload can pause this task when the page is destroyed.
        downloadTaskId = downloadTask.start();
    }

    /**
     * String.valueOf turns a null into the text "null", and replacing both slash kinds keeps each
     * part a single path segment.
     */
    private static String fileNamePart(String name) {
        return String.valueOf(name).replace('/', '_').replace('\\', '_');
    }

    /**
     * Opens the award web page, reached from the clickable suffix of the comment prompt; a
     * logged-out user is sent to login instead.
     */
    public void openCommentPage() {
        if (!TaskApiHelper.isLoggedIn()) {
            JumpManager.getInstance().openLoginPage(activity, "");
            return;
        }
        String url = XianwanUrls.buildAwardUrl(activity, adId);
        JumpManager.getInstance().openWebPage(activity, url, true);
    }

    /**
     * Opens the service web page for an action: 1 from the welfare entry, 2 from the right title
     * icon and rich-text links; logged-out users go to login.
     */
    public void openActivityPage(int action) {
        if (!TaskApiHelper.isLoggedIn()) {
            JumpManager.getInstance().openLoginPage(activity, "");
            return;
        }
        String url = XianwanUrls.buildServiceUrl(activity, adId, action);
        JumpManager.getInstance().openWebPage(activity, url, true);
    }
}
