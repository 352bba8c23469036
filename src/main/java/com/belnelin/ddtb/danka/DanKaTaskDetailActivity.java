/*
 * Shows one DanKa task, identified by the int extra read into adId, and lets the user start it.
 * onCreate registers the DeviceRecordManager and builds the views, then calls onRefresh once any
 * required phone-state permission is settled; onRefresh posts the award URL, and its onFinish
 * calls getData, whose result fills the header, the status text and the start button. Unless the
 * task has iserrorfloat 3, loadEWaiAward then fetches the extra list and refreshRewardTabs builds
 * the reward tabs and picks one through selectTab and switchTab; with iserrorfloat 3 the tabs are
 * hidden and loadRecommend fills a recommendation list instead. detailEntity, eWaiEntity and the
 * inherited fragments list are shared across these steps, and switchTab relies on fragments being
 * appended in tab order. The start button reports the task, requests the click URL when the task
 * is not yet bound, and then either launches the installed package or downloads it with
 * FileDownloader and installs it once the download completes.
 */
package com.belnelin.ddtb.danka;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.CacheDirUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.danka.adapter.DanKaRecommendAdapter;
import com.belnelin.ddtb.danka.entity.DanKaDetailEntity;
import com.belnelin.ddtb.danka.http.DanKaBaseResult;
import com.belnelin.ddtb.danka.http.DanKaEWaiResult;
import com.belnelin.ddtb.danka.http.DanKaTaskDetailResult;
import com.belnelin.ddtb.databinding.ActivityDankaDetailBinding;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.listener.AppBarStateChangeListener;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;

import permission.PermissionCallback;
import request.HttpResultCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 蛋卡任务详情
 */
public class DanKaTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding inflated in onCreate; every view this class touches is reached through it, so
     * none of the other methods may run before onCreate has set it.
     */
    private ActivityDankaDetailBinding binding;

    /**
     * Extra-award data stored by loadEWaiAward and read by refreshRewardTabs to decide the fourth
     * tab; a null response or a task without awardList2 leaves the value from an earlier refresh
     * in place.
     */
    private DanKaEWaiResult.DanKaEWaiEntity eWaiEntity;
    /**
     * Latest detail from getData, replaced whenever the response object is non-null, even if its
     * data is null; the start button, onResume, updateStartButton and refreshRewardTabs all read
     * it.
     */
    private DanKaDetailEntity detailEntity;
    /**
     * The four tab fragments are created lazily by refreshRewardTabs, each at most once, and
     * appended to fragments in the order reward, recharge, welfare, extra; later refreshes push
     * new data into the existing instances instead.
     */
    private DanKaTaskRewardFragment rewardFragment;
    private DanKaTaskChongZhiFragment chongZhiFragment;
    private DanKaTaskFuLiFragment fuLiFragment;
    private DanKaTaskEWaiFragment eWaiFragment;

    /**
     * Created in initViews and filled by loadRecommend when the task cannot be played.
     */
    private DanKaRecommendAdapter recommendAdapter;
    /**
     * Task id from the launching intent; a missing extra gives 0, which is still placed into the
     * ad-specific request URLs and the task report.
     */
    public int adId;
    /**
     * Set by bindAdHeader and shown as the title bar text only after the app bar has collapsed
     * past the status-bar height.
     */
    private String adName;
    /**
     * Latch for onAppBarOffsetChanged: it is set when the opaque title style is applied and
     * cleared whenever the bar returns to the transparent range, so the opaque style and
     * status-bar reset run once per crossing instead of on every offset event.
     */
    public boolean titleShown;
    /**
     * Created in onCreate before the permission request, so the grant callback can submit device
     * info through it; released in onDestroy.
     */
    private DeviceRecordManager receiverManager;

    /**
     * The order of steps matters: the manager must exist before requestPhonePermission can reach
     * onGranted, and initViews must create the fragments list and adapter before any response
     * callback writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDankaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        CallerLogUtils.logError("蛋咖广告Id==","" + adId);
        // Starts with light status-bar icons and no full-screen layout; onAppBarOffsetChanged
        // resets the bar again once the user scrolls.
        ImmersionBar.with(this).reset()
                .statusBarDarkFont(false, 0.5F)
                .fullScreen(false)
                .navigationBarColor(R.color.white).init();
        registerDownloadReceiver();
        initViews();

        // Kicks off the first data load, directly or after the permission dialog, so nothing is
        // fetched before this call.
        requestPhonePermission();
        bindClickListeners();
        loadBanner();
    }

    /**
     * Every path except a denial ends in showLoadingDialog plus onRefresh; the permission is
     * requested only on devices DeviceModelChecker flags and only when it is not already held.
     */
    private void requestPhonePermission() {
        if (DeviceModelChecker.needReadPhoneState()) {
            // 需要时申请读取手机状态权限
            if (!PermissionsManager.getInstance().hasPermissions(activity, "android.permission.READ_PHONE_STATE")) {
                // On grant, device info is submitted with the flag set to true and then the data
                // is loaded; on denial the screen is finished, so on those devices nothing loads
                // without the permission.
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (DanKaTaskDetailActivity.this.receiverManager != null) {
                            DanKaTaskDetailActivity.this.receiverManager.submitDeviceInfo(activity, true, null);
                        }
                        showLoadingDialog();
                        // 刷新数据
                        DanKaTaskDetailActivity.this.onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                }, "android.permission.READ_PHONE_STATE");
            } else {
                showLoadingDialog();
                // 刷新数据
                DanKaTaskDetailActivity.this.onRefresh();
            }
        } else {
            showLoadingDialog();
            // 刷新数据
            onRefresh();
        }
    }

    /**
     * 加载推荐列表
     */
    private void loadRecommend() {
        // Shows the recommendation section only when the response, its data and a non-empty
        // hotlist are all present; every other case, including a null result, falls through to
        // hiding it.
        HttpUtils.sendByUrl(DanKaApiUrls.getHotRecommendUrl(activity), new HttpResultCallback(activity, DanKaRecommendResult.class) {
            @Override
            public void onResult(DanKaBaseResult result) {
                super.onResult(result);
                DanKaRecommendResult recommendResult = (DanKaRecommendResult) result;
                if (recommendResult != null) {
                    if (recommendResult.data != null) {
                        if (recommendResult.data.hotlist != null && recommendResult.data.hotlist.size() > 0) {
                            binding.recommendLayout.setVisibility(View.VISIBLE);
                            recommendAdapter.setData(recommendResult.data.hotlist);
                            // Returning here skips the hide call below, which is reached by every
                            // failed check.
                            return;
                        }
                    }
                }
                binding.recommendLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses awardgroup and extratype from the first awardList2 entry to fetch extra awards;
     * whichever branch runs, refreshRewardTabs ends up being called, either from the request's
     * onFinish or directly when there is no detail or no awardList2.
     */
    private void loadEWaiAward() {
        if (detailEntity != null) {
            if (detailEntity.awardList2 != null && detailEntity.awardList2.size() > 0) {
                HttpUtils.sendByUrl(DanKaApiUrls.getExtraListUrl(activity, adId, detailEntity.awardList2.get(0).awardgroup, detailEntity.awardList2.get(0).extratype), new HttpResultCallback(activity, DanKaEWaiResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Rebuilds the tabs from onFinish, so they reflect whatever eWaiEntity
                        // holds when the request finishes, even if onResult stored nothing new.
                        refreshRewardTabs();
                    }

                    @Override
                    public void onResult(DanKaBaseResult result) {
                        super.onResult(result);
                        DanKaEWaiResult eWaiResult = (DanKaEWaiResult) result;
                        if (eWaiResult != null) {
                            // Stores the data even when it is null, which later hides the extra
                            // tab.
                            eWaiEntity = eWaiResult.data;
                        }
                    }
                });
            } else {
                refreshRewardTabs();
            }
        } else {
            refreshRewardTabs();
        }
    }

    /**
     * Id returned by start() in downloadApk; it stays 0 until a download has been started, and
     * cancelDownload pauses whichever id it holds.
     */
    public int downloadTaskId = 0;
    BaseDownloadTask downloadTask;

    /**
     * Registers the receiver and starts the light sensor on a fresh manager; both are handed back
     * through release() in onDestroy.
     */
    private void registerDownloadReceiver() {
        receiverManager = new DeviceRecordManager();
        receiverManager.registerReceiver(activity);
        receiverManager.startLightSensor(activity);
    }

    private void loadTaskStatus() {
        // The award request's result is not read; it only sequences the load, because getData runs
        // from onFinish once this request is done.
        HttpUtils.sendByUrl(DanKaApiUrls.getAwardUrl(activity, adId), new HttpResultCallback(activity, DanKaBaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                getData();
            }
        });
    }

    /**
     * Fetches the task detail and, when ADInfo and ButInfo both have a first entry, fills the
     * header, status and start button, then picks between the reward tabs and the recommendation
     * list.
     */
    private void getData() {
        HttpUtils.sendByUrl(DanKaApiUrls.getAdInfoUrl(activity, adId), new HttpResultCallback(activity, DanKaTaskDetailResult.class) {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends both loading indicators here, in onFinish, so the dialog shown by onRefresh
                // callers and the pull-to-refresh spinner stop whether or not usable data arrived.
                dismissLoadingDialog();
                finishLoading();
            }

            @Override
            public void onResult(DanKaBaseResult result) {
                super.onResult(result);
                DanKaTaskDetailResult taskDetailResult = (DanKaTaskDetailResult) result;
                if (taskDetailResult != null) {
                    detailEntity = taskDetailResult.data;
                    // Both lists must be non-empty; otherwise the views keep what an earlier load
                    // put there.
                    if (detailEntity != null && detailEntity.ADInfo != null && detailEntity.ADInfo.size() > 0
                            && detailEntity.ButInfo != null && detailEntity.ButInfo.size() > 0) {
                        DanKaDetailEntity.ADInfoDTO adInfo = detailEntity.ADInfo.get(0);
                        DanKaDetailEntity.ButInfoDTO butInfo = detailEntity.ButInfo.get(0);
                        if (adInfo != null && butInfo != null) {
                            bindAdHeader(adInfo); // 设置基本信息
                            showAdStatus(adInfo, butInfo); // 设置任务详细信息
                            updateStartButton(adInfo, butInfo);

                            // iserrorfloat 3 marks a task that cannot be played: tabs and extra
                            // awards are loaded only for playable tasks, and recommendations
                            // replace them otherwise, so recommendLayout is hidden on the playable
                            // path.
                            if (detailEntity.ADInfo.get(0).iserrorfloat != 3) {
                                binding.tabTopView.setVisibility(View.VISIBLE);
                                binding.recommendLayout.setVisibility(View.GONE);
                                binding.cplTabBinding.getRoot().setVisibility(View.VISIBLE);
                                loadEWaiAward();
                            }else {
                                binding.tabTopView.setVisibility(View.GONE);
                                binding.cplTabBinding.getRoot().setVisibility(View.GONE);
                                loadRecommend();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests a bottom banner 20 pixels narrower than the screen, for example 1060 for a
     * 1080-pixel-wide screen; the result is kept in the inherited adHelper field.
     */
    private void loadBanner(){
        //获取屏幕宽度
        int widthPixels = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.bannerBottomContainer, "YOUR_AD_SLOT_ID", widthPixels - 20, 0);
    }

    /**
     * Wires each clickable view to the matching handler below; must run after onCreate has
     * inflated the binding.
     */
    private void bindClickListeners() {
        // 开始
        binding.bottomLayoutBinding.tvAction.setOnClickListener(view -> onStartClick(view));
        // 重试
        binding.cplInfoBinding.retryButton.setOnClickListener(view -> onRetryClick(view));
        // 奖励
        binding.cplTabBinding.rewardTab.setOnClickListener(view -> onRewardTabClick(view));
        // 充值
        binding.cplTabBinding.chongZhiTab.setOnClickListener(view -> onChongZhiTabClick(view));
        // 福利
        binding.cplTabBinding.fuLiTab.setOnClickListener(view -> onFuLiTabClick(view));
        // 额外
        binding.cplTabBinding.eWaiTab.setOnClickListener(view -> onEWaiTabClick(view));
        // 复制
        binding.cplInfoBinding.copyButton.setOnClickListener(view -> onCopyClick(view));
    }

    /**
     * Releases the receiver and sensor registration before the base teardown, then pauses the
     * current download id.
     */
    @Override
    protected void onDestroy() {
        if (receiverManager != null) {
            receiverManager.release();
        }
        super.onDestroy();
        cancelDownload();
    }

    /**
     * Set in onPause and consumed in onResume, so the first onResume after onCreate does not
     * trigger a second load.
     */
    public boolean pausedFlag;
    @Override
    protected void onPause() {
        super.onPause();
        pausedFlag = true;
    }

    /**
     * Shared entry point for pull-to-refresh, retry, permission grant and resume. A logged-in user
     * starts the award-then-detail chain; otherwise both loading indicators are stopped and the
     * login page opens.
     */
    @Override
    public void onRefresh() {
        if (TaskApiHelper.isLoggedIn()) {
            loadingCount = 1;
            loadTaskStatus();
        } else {
            finishLoading();
            dismissLoadingDialog();
            JumpManager.getInstance().openLoginPage(activity, "");
        }
    }

    /**
     * Reloads on return from another screen, but only after a pause and only when the last detail
     * exists and is playable; a task with iserrorfloat 3 is not reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (pausedFlag) {
            pausedFlag = false;
            if (detailEntity != null && detailEntity.ADInfo != null && detailEntity.ADInfo.size() > 0) {
                if (detailEntity.ADInfo.get(0).iserrorfloat != 3) {
                    showLoadingDialog();
                    onRefresh();
                }
            }
        }
    }

    public void cancelDownload() {
        // Pauses by the stored id, which is 0 when no download was started.
        FileDownloader.getImpl().pause(downloadTaskId);
    }

    /**
     * Resets fragments to an empty list, so refreshRewardTabs can append to it, and sets up the
     * title bar, the pull-to-refresh colours and listener, the header sizes and the two app bar
     * listeners.
     */
    @Override
    protected void initViews() {
        super.initViews();
        fragments = new ArrayList<>();

        binding.titleView.applyStatusBarPadding();
        binding.titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_task_kefu_white);
        binding.titleView.setBackListener(view -> onBackClick(view));
        binding.titleView.setImgRightClickListener(view -> onKefuClick(view));

        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Pushes the header below the status bar plus a 45 dp title bar; for example a 72-pixel
        // status bar at density 3 gives 72 + 135 = 207 pixels of top padding.
        int topHeight = statusBarHeight + ScreenUtils.dp2px(activity, 45);
        binding.topLayout.setPadding(0, topHeight, 0, 0);

        // Keeps the background and its overlay at a 135:375 height-to-width ratio using integer
        // division; a 1080-pixel screen gives 1080 * 135 / 375 = 388 pixels.
        ScreenUtils.setViewSize(activity, binding.backgroundImage, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.mengView, screenWidth, screenWidth * 135 / 375);

        // 监听AppBarLayout 滑动变换
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                CallerLogUtils.logDebug("STATE", state.name());
                // The tab strip turns white only when the bar is fully collapsed and uses the grey
                // colour in every other state.
                if (state == State.EXPANDED) {
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.commen_f6f6f6));
                } else if (state == State.COLLAPSED) {
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(R.color.commen_f6f6f6));
                }
            }
        });
        // A second listener on the same bar drives the title and status-bar style from the raw
        // offset, separately from the state-based listener above.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));

        // 初始化推荐内容
        recommendAdapter = new DanKaRecommendAdapter(activity);
        binding.recommendRecyclerView.setAdapter(recommendAdapter);
    }

    /**
     * AppBarLayout 滑动时更新标题栏和状态栏
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. Pull-to-refresh is enabled only at 0, so a pull gesture does not compete with
        // collapsing the bar.
        CallerLogUtils.logError("滑动距离==",""+verticalOffset);
        if (verticalOffset >= 0) {
            binding.swipeRefreshLayout.setEnabled(true);
            titleShown = false;
            binding.titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_task_kefu_white);
            binding.titleView.setTitle("");

            ImmersionBar.with(this).reset()
                    .flymeOSStatusBarFontColor(R.color.white)
                    .statusBarDarkFont(false)
                    .fullScreen(true)
                    .navigationBarColor(R.color.white).init();

        } else {
            binding.swipeRefreshLayout.setEnabled(false);
            int total = 0 - verticalOffset;
            // Within the first statusBarHeight pixels of collapse the bar fades in: with a
            // 72-pixel status bar, an offset of -36 gives 36 * 255 / 72 = 127 alpha. If
            // statusBarHeight is 0 this branch is never taken, so the division only runs with a
            // positive height.
            if (total < statusBarHeight) {
                int progress = (total * 255 / statusBarHeight);
                titleShown = false;
                binding.titleView.setTitle("");
                binding.titleView.setBarStyleWithIcon(progress, true, R.mipmap.ic_task_kefu_white);

                ImmersionBar.with(this).reset()
                        .flymeOSStatusBarFontColor(R.color.white)
                        .statusBarDarkFont(false)
                        .fullScreen(true)
                        .navigationBarColor(R.color.white).init();
            } else {
                // Past the fade range the opaque style, grey icon and dark status-bar font are
                // applied once; the title is set only when adName is neither empty nor zero.
                if (!titleShown) {
                    titleShown = true;
                    if (TextHelper.isNotEmptyOrZero(adName)) {
                        binding.titleView.setTitle(adName);
                    }
                    binding.titleView.setBarStyleWithIcon(255, false, R.mipmap.ic_task_kefu_hui);

                    ImmersionBar.with(activity).reset()
                            .statusBarDarkFont(true, 0.5F)
                            .flymeOSStatusBarFontColor(R.color.black)
                            .fullScreen(true)
                            .navigationBarColor(R.color.white).init();
                }
            }
        }
    }

    /**
     * Chooses the bottom area: iserrorfloat 3 shows the cannot-play text; status 1 enables the
     * play button; status 2 or 3 enables it only when isbind is 1 and otherwise shows the
     * cannot-play text; any other status shows the cannot-play text.
     */
    private void updateStartButton(DanKaDetailEntity.ADInfoDTO adInfo, DanKaDetailEntity.ButInfoDTO butInfo) {
        if (adInfo.iserrorfloat == 3) { // 无法体验任务
            binding.bottomLayoutBinding.layoutDes.setVisibility(View.GONE);
            binding.bottomLayoutBinding.tvIllegal.setVisibility(View.VISIBLE);
            binding.bottomLayoutBinding.tvIllegal.setText("你无法体验这个任务");
        } else {
            // Reads the same first ADInfo entry that getData passed in as adInfo.
            if (detailEntity.ADInfo.get(0).status == 1) {
                binding.bottomLayoutBinding.tvAction.setText("立即试玩");
                binding.bottomLayoutBinding.tvAction.setEnabled(true);
                binding.bottomLayoutBinding.layoutDes.setVisibility(View.VISIBLE);
                binding.bottomLayoutBinding.tvIllegal.setVisibility(View.GONE);
                binding.bottomLayoutBinding.tvActionReward.setText("请按要求试玩");
                binding.bottomLayoutBinding.tvActionDesc.setText("有角色信息再玩/充值,否则无奖励");
            } else {
                if (detailEntity.ADInfo.get(0).status == 2
                        || detailEntity.ADInfo.get(0).status == 3) {
                    if (butInfo.isbind == 1) {
                        binding.bottomLayoutBinding.tvAction.setText("立即试玩");
                        binding.bottomLayoutBinding.tvAction.setEnabled(true);
                        binding.bottomLayoutBinding.layoutDes.setVisibility(View.VISIBLE);
                        binding.bottomLayoutBinding.tvIllegal.setVisibility(View.GONE);
                        binding.bottomLayoutBinding.tvActionReward.setText("请按要求试玩");
                        binding.bottomLayoutBinding.tvActionDesc.setText("有角色信息再玩/充值,否则无奖励");
                    }else {
                        binding.bottomLayoutBinding.layoutDes.setVisibility(View.GONE);
                        binding.bottomLayoutBinding.tvIllegal.setVisibility(View.VISIBLE);
                        binding.bottomLayoutBinding.tvIllegal.setText("你无法体验这个任务");
                    }
                } else {
                    binding.bottomLayoutBinding.layoutDes.setVisibility(View.GONE);
                    binding.bottomLayoutBinding.tvIllegal.setVisibility(View.VISIBLE);
                    binding.bottomLayoutBinding.tvIllegal.setText("你无法体验这个任务");
                }
            }
        }
    }
    /**
     * Target path computed by the latest downloadApk call that passed the directory check.
     */
    public String downloadFilePath;
    /**
     * 应用内下载
     */
    public void downloadApk(final String pageName, String url) {
        // The path is the APK directory string, the package name and the last URL segment joined
        // with no separator; a package com.example.game and a URL ending in /game.apk give apkDir
        // + "com.example.gamegame.apk".
        String apkDir = String.valueOf(CacheDirUtils.getApkDir(activity));
        String filePath = apkDir + pageName + url.substring(url.lastIndexOf("/") + 1);
        // Returns silently, starting no download, when the joined path resolves outside the APK
        // directory, such as a package name holding .. segments.
        if (!isInsideApkDir(apkDir, filePath)) {
            return;
        }
        downloadFilePath = filePath;
        // With the second setPath argument set to true FileDownloader treats the path as a
        // directory, so the real file location is read back through getTargetFilePath in
        // blockComplete; the task allows up to 300 progress callbacks and updates its speed at
        // most every 400 ms.
        downloadTask = FileDownloader.getImpl().create(url)
                .setPath(downloadFilePath, true)
                .addHeader("User-Agent", PhoneInfoUtils.getUserAgent(activity))
                .setCallbackProgressTimes(300).
                        setMinIntervalUpdateSpeed(400);

        // Only progress and blockComplete change anything the user sees: the first writes a
        // percentage onto the start button and the second installs the file.
        downloadTaskId = downloadTask.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                new StringBuilder().append("pending ").append("taskId:").append(task.getId())
                        .append(",soFarBytes:").append(soFarBytes).append(",totalBytes:").append(totalBytes).append(",percent:").append(soFarBytes * 1.0 / totalBytes);
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // 更新进度
                if (totalBytes > 0) {
                    binding.bottomLayoutBinding.tvAction.setText((int) (soFarBytes * 1.0 / totalBytes * 100) + "%");
                }
                new StringBuilder().append("progress ").append("taskId:").append(task.getId())
                        .append(",soFarBytes:").append(soFarBytes).append(",totalBytes:").append(totalBytes).append(",percent:").append(soFarBytes * 1.0 / totalBytes).append(",speed:").append(task.getSpeed());
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                new StringBuilder().append("completed ").append("taskId:").append(task.getId()).append(",isReuse:").append(task.isReusedOldFile());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // 暂停
                new StringBuilder().append("paused ").append("taskId:").append(task.getId())
                        .append(",soFarBytes:").append(soFarBytes).append(",totalBytes:").append(totalBytes).append(",percent:").append(soFarBytes * 1.0 / totalBytes);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable throwable) {
                // 下载出错
                new StringBuilder().append("error ").append("taskId:").append(task.getId())
                        .append(",e:").append(throwable.getLocalizedMessage());
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                new StringBuilder().append("warn ").append("taskId:").append(task.getId());
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
                // 下载完成后安装
                new StringBuilder().append("blockComplete ").append("taskId:").append(task.getId()).append(",filePath:").append(task.getPath()).append(",fileName:")
                        .append(task.getFilename()).append(",speed:").append(task.getSpeed()).append(",isReuse:").append(task.isReusedOldFile());

                // Installs only when FileDownloader reports a non-empty target path.
                if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                    TaskDataManager.getInstance().installApk(activity, task.getTargetFilePath());
                }
            }
        }).start();
    }

    /**
     * Returns true only when filePath, once canonical, lies under the directory that apkDir + "x"
     * sits in: "/a/apk/" yields base "/a/apk", while "/a/apk" without a trailing separator yields
     * "/a". Canonical paths fold .. segments and links, and the trailing separator stops "/a/apk2"
     * from matching "/a/apk". A null parent or an IOException yields false.
     */
    private static boolean isInsideApkDir(String apkDir, String filePath) {
        try {
            File baseDir = new File(apkDir + "x").getAbsoluteFile().getParentFile();
            if (baseDir == null) {
                return false;
            }
            String basePath = baseDir.getCanonicalPath();
            String targetPath = new File(filePath).getCanonicalPath();
            return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     *  切换tab
     * @param showType
     */
    private void selectTab(int showType) {
        // Clears the selection and bold style on all four tabs before marking one: 1 is reward, 2
        // recharge, 3 welfare, 4 extra; any other value leaves none selected but still calls
        // switchTab.
        binding.cplTabBinding.rewardTab.setSelected(false);
        binding.cplTabBinding.chongZhiTab.setSelected(false);
        binding.cplTabBinding.fuLiTab.setSelected(false);
        binding.cplTabBinding.eWaiTab.setSelected(false);

        binding.cplTabBinding.rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.chongZhiText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.fuLiText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.eWaiText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if (showType == 1) {
            binding.cplTabBinding.rewardTab.setSelected(true);
            binding.cplTabBinding.rewardText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (showType == 2) {
            binding.cplTabBinding.chongZhiTab.setSelected(true);
            binding.cplTabBinding.chongZhiText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (showType == 3) {
            binding.cplTabBinding.fuLiTab.setSelected(true);
            binding.cplTabBinding.fuLiText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (showType == 4) {
            binding.cplTabBinding.eWaiTab.setSelected(true);
            binding.cplTabBinding.eWaiText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        switchTab(showType);
    }

    /**
     * tab切换
     * @param page
     */
    public void switchTab(int page) {
        // fragments holds only the tabs that have been built, in reward, recharge, welfare, extra
        // order, so a tab number is turned into an index by counting the visible tabs before it.
        // With reward and welfare visible but recharge hidden, fragments is [reward, welfare] and
        // page 3 picks index 1; page 4 always takes the last entry; an empty list does nothing.
        if (fragments != null && fragments.size() > 0) {
            if (page == 1) {
                switchFragment(0, R.id.fl_contain);
            } else if (page == 2) {
                if (binding.cplTabBinding.rewardTab.getVisibility() == View.VISIBLE) {
                    switchFragment(1, R.id.fl_contain);
                } else {
                    switchFragment(0, R.id.fl_contain);
                }
            } else if (page == 3) {
                if (binding.cplTabBinding.rewardTab.getVisibility() == View.VISIBLE && binding.cplTabBinding.chongZhiTab.getVisibility() == View.VISIBLE) {
                    switchFragment(2, R.id.fl_contain);
                } else if ( binding.cplTabBinding.rewardTab.getVisibility() == View.VISIBLE) {
                    switchFragment(1, R.id.fl_contain);
                } else {
                    switchFragment(0, R.id.fl_contain);
                }
            } else if (page == 4) {
                switchFragment(fragments.size() - 1, R.id.fl_contain);
            }
        }
    }

    /**
     * 绑定头部的数据
     * @param adInfo
     */
    private void bindAdHeader(DanKaDetailEntity.ADInfoDTO adInfo) {
        // 广告背景图片
        GlideImages.loadUrlBlurred(activity, adInfo.imgUrl, binding.backgroundImage, 25);
        // Fills the header from the first ADInfo entry: blurred background with radius 25, icon,
        // name with edition, time range and money. adName is kept for the collapsed title.
        GlideImages.loadUrl(activity, adInfo.imgUrl, binding.topBinding.iconImage);
        adName = adInfo.adname;

        // 游戏名称
        binding.topBinding.nameText.setText(adInfo.adname + adInfo.edition + "期");
        // 任务时间
        binding.topBinding.timeText.setText("任务时间：" + adInfo.timerange);
        // 任务收益
        binding.topBinding.moneyText.setText("+" + adInfo.displayMoney);
        // 剩余天数
        binding.topBinding.remainDayText.setText((adInfo.remainday > 0 ? adInfo.remainday : 0) + "");
    }

    /**
     * 显示任务信息、VIP号以及无法体验的原因
     */
    private void showAdStatus(DanKaDetailEntity.ADInfoDTO adInfo, DanKaDetailEntity.ButInfoDTO butInfo) {
        // Sets the remaining-plays text, the VIP number and, when a user is cached, the account
        // id, and then picks the title and body by iserrorfloat, status and uStatus; statuses
        // outside 1 to 4 leave the title and body as they were.
        CallerLogUtils.logError("aaaaaa===" + adInfo.uStatus, adInfo.isreg == 1 ? "注册了游戏" : "没有注册游戏");
        // 体验剩余次数
        binding.cplInfoBinding.playRemainText.setText(adInfo.playremain);
        // VIP号
        binding.cplInfoBinding.vipIdText.setText("VIP号：" + adInfo.xwuserid);
        // 应用账号ID
        UserEntity userBean = SpUtils.getInstance().getUser();
        if (userBean != null) {
            binding.cplInfoBinding.userIdText.setText(getResources().getString(R.string.app_name_id) + "：" + userBean.userId);
        }

        if (adInfo.iserrorfloat == 3) {
            binding.cplInfoBinding.errorTitleText.setText("无法体验");
            binding.cplInfoBinding.errorTitleText.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextIgnoreLinks(activity, binding.cplInfoBinding.contentText, adInfo.errorfloatcontent);
        } else {
            String richInfo = "";
            if (adInfo.status == 1) {
                // For status 1 with uStatus 2 the body is built from showMsg, prefixed by a merid
                // line when present; if showMsg is empty the body is left unchanged.
                if (adInfo.uStatus == 2) {
                    binding.cplInfoBinding.errorTitleText.setVisibility(View.GONE);

                    if (adInfo.showMsg != null && adInfo.showMsg.size() > 0) {

                        if (TextHelper.isNotEmptyOrZero(adInfo.merid)) {
                            richInfo += "试玩信息（账号ID：" + adInfo.merid + "）<br/>";
                        }
                        // Joins entries with <br/> only between them: ["a", "b", "c"] becomes
                        // "a<br/>b<br/>c".
                        for (int i = 0; i < adInfo.showMsg.size(); i++) {
                            richInfo += adInfo.showMsg.get(i);
                            if (i != adInfo.showMsg.size() - 1) {
                                richInfo += "<br/>";
                            }
                        }
                        RichTextUtils.loadRichTextIgnoreLinks(activity, binding.cplInfoBinding.contentText, richInfo);
                    }
                } else {
                    binding.cplInfoBinding.errorTitleText.setVisibility(View.VISIBLE);
                    // isreg 1 shows the server's errorfloattitle; otherwise a fixed prompt to
                    // download and register is shown.
                    if (adInfo.isreg == 1) {
                        binding.cplInfoBinding.errorTitleText.setText(adInfo.errorfloattitle);
                    } else {
                        binding.cplInfoBinding.errorTitleText.setText("请先下载注册");
                    }
                    RichTextUtils.loadRichTextIgnoreLinks(activity, binding.cplInfoBinding.contentText, adInfo.errorfloatcontent);
                }
            } else if (adInfo.status == 2 ||
                    adInfo.status == 3) {
                if (butInfo.isbind == 1) {
                    binding.cplInfoBinding.errorTitleText.setVisibility(View.GONE);
                }else {
                    binding.cplInfoBinding.errorTitleText.setVisibility(View.VISIBLE);
                    binding.cplInfoBinding.errorTitleText.setText("无法体验");
                }

                // Falls back to errorfloatcontent when showMsg is empty or its first entry is
                // empty or zero.
                if (adInfo.showMsg != null && adInfo.showMsg.size() > 0 && TextHelper.isNotEmptyOrZero(adInfo.showMsg.get(0))) {
                    for (int i = 0; i < adInfo.showMsg.size(); i++) {
                        richInfo += adInfo.showMsg.get(i);
                        if (i != adInfo.showMsg.size() - 1) {
                            richInfo += "<br/>";
                        }
                    }
                    RichTextUtils.loadRichTextIgnoreLinks(activity, binding.cplInfoBinding.contentText, richInfo);
                } else {
                    RichTextUtils.loadRichTextIgnoreLinks(activity, binding.cplInfoBinding.contentText, adInfo.errorfloatcontent);
                }
            }  else if (adInfo.status == 4) {
                binding.cplInfoBinding.errorTitleText.setVisibility(View.VISIBLE);
                binding.cplInfoBinding.errorTitleText.setText("无法体验");
                // Uses plain setText rather than the rich-text loader because this body is a fixed
                // local string.
                binding.cplInfoBinding.contentText.setText("很抱歉，该游戏已过期，您暂时无法体验。\n试玩其他游戏，也可获得丰富奖励哦");
            }
        }
    }

    /**
     * 刷新tab标签
     */
    private void refreshRewardTabs() {
        // Handles awardList, awardList1, awardList3 and the extra list the same way: a non-empty
        // source shows its tab and either creates the fragment, appends it and passes the data as
        // JSON under the shared key, or pushes the new data into the existing fragment once its
        // view exists; an empty source hides the tab. awardList2 only feeds the extra request.
        if (detailEntity != null) {
            if (detailEntity.awardList != null && detailEntity.awardList.size() > 0) {
                binding.cplTabBinding.rewardTab.setVisibility(View.VISIBLE);
                if (rewardFragment == null) {
                    rewardFragment = new DanKaTaskRewardFragment();

                    fragments.add(rewardFragment);

                    Bundle bundle = new Bundle();
                    bundle.putString("com.belnelin.ddtb.key_data", new Gson().toJson(detailEntity.awardList));
                    rewardFragment.setArguments(bundle);
                } else {
                    if (rewardFragment.isViewCreated()) {
                        rewardFragment.bindAwards(detailEntity.awardList);
                    }
                }
            } else {
                binding.cplTabBinding.rewardTab.setVisibility(View.GONE);
            }

            if (detailEntity.awardList1 != null && detailEntity.awardList1.size() > 0) {
                binding.cplTabBinding.chongZhiTab.setVisibility(View.VISIBLE);
                if (chongZhiFragment == null) {
                    chongZhiFragment = new DanKaTaskChongZhiFragment();

                    fragments.add(chongZhiFragment);

                    Bundle bundle = new Bundle();
                    bundle.putString("com.belnelin.ddtb.key_data", new Gson().toJson(detailEntity.awardList1));
                    chongZhiFragment.setArguments(bundle);
                } else {
                    if (chongZhiFragment.isViewCreated()) {
                        chongZhiFragment.bindAwards(detailEntity.awardList1);
                    }
                }
            } else {
                binding.cplTabBinding.chongZhiTab.setVisibility(View.GONE);
            }

            if (detailEntity.awardList3 != null && detailEntity.awardList3.size() > 0) {
                binding.cplTabBinding.fuLiTab.setVisibility(View.VISIBLE);
                if (fuLiFragment == null) {
                    fuLiFragment = new DanKaTaskFuLiFragment();

                    fragments.add(fuLiFragment);

                    Bundle bundle = new Bundle();
                    bundle.putString("com.belnelin.ddtb.key_data", new Gson().toJson(detailEntity.awardList3));
                    fuLiFragment.setArguments(bundle);
                } else {
                    if (fuLiFragment.isViewCreated()) {
                        fuLiFragment.bindAwards(detailEntity.awardList3);
                    }
                }
            } else {
                binding.cplTabBinding.fuLiTab.setVisibility(View.GONE);
            }

            // Reads eWaiEntity, which loadEWaiAward may have left from an earlier refresh.
            if (eWaiEntity != null && eWaiEntity.ExtraList != null && eWaiEntity.ExtraList.size() > 0) {
                binding.cplTabBinding.eWaiTab.setVisibility(View.VISIBLE);
                if (eWaiFragment == null) {
                    eWaiFragment = new DanKaTaskEWaiFragment();

                    fragments.add(eWaiFragment);

                    Bundle bundle = new Bundle();
                    bundle.putString("com.belnelin.ddtb.key_data", new Gson().toJson(eWaiEntity.ExtraList));
                    eWaiFragment.setArguments(bundle);
                } else {
                    if (eWaiFragment.isViewCreated()) {
                        eWaiFragment.bindExtras(eWaiEntity.ExtraList);
                    }
                }
            } else {
                binding.cplTabBinding.eWaiTab.setVisibility(View.GONE);
            }

            // 默认显示奖励
            if (binding.cplTabBinding.rewardTab.getVisibility() == View.VISIBLE) {
                selectTab(1);
            } else if (binding.cplTabBinding.chongZhiTab.getVisibility() == View.VISIBLE) {
                selectTab(2);
            } else if (binding.cplTabBinding.fuLiTab.getVisibility() == View.VISIBLE) {
                selectTab(3);
            } else {
                selectTab(4);
            }
        }
    }

    //region 按钮事件
    /**
     * 开始任务逻辑
     *
     * @param v
     */
    private void onStartClick(View v) {
        // 上报任务
        TaskApiHelper.reportTaskDown(adId);
        // The report is sent on every click, even when no detail is loaded. Nothing more happens
        // unless the first ADInfo has a non-empty package name and ButInfo has an entry; a bound
        // task launches the package if installed and otherwise downloads it.
        if (detailEntity != null) {
            if (detailEntity.ADInfo != null && detailEntity.ADInfo != null && detailEntity.ADInfo.size() > 0 && TextHelper.isNotEmptyOrZero(detailEntity.ADInfo.get(0).pagename)) {
                // 有包名
                if (detailEntity.ButInfo != null && detailEntity.ButInfo != null && detailEntity.ButInfo.size() > 0) {
                    if (detailEntity.ButInfo.get(0).isbind == 1) {
                        if (TaskDataManager.getInstance().isPackageInstalled(activity, detailEntity.ADInfo.get(0).pagename)) {
                            TaskDataManager.getInstance().launchApp(activity, detailEntity.ADInfo.get(0).pagename);
                        }else {
                            // 下载应用
                            downloadApk(detailEntity.ADInfo.get(0).pagename, detailEntity.ButInfo.get(0).downurl);
                        }
                    } else {
                        // An unbound task first posts the click URL with appurlid; a failed result
                        // shows its msg as a toast, and a null result does nothing.
                        HttpUtils.sendByUrl(DanKaApiUrls.getAdClickUrl(activity, adId, detailEntity.ButInfo.get(0).appurlid),
                                new HttpResultCallback(activity, DanKaBaseResult.class) {
                                    @Override
                                    public void onResult(DanKaBaseResult result) {
                                        super.onResult(result);
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                // Marks the cached entry as bound so the next click
                                                // skips the click request; the next getData replaces
                                                // this with server data.
                                                detailEntity.ButInfo.get(0).isbind = 1;
                                                if (TaskDataManager.getInstance().isPackageInstalled(activity, detailEntity.ADInfo.get(0).pagename)) {
                                                    TaskDataManager.getInstance().launchApp(activity, detailEntity.ADInfo.get(0).pagename);
                                                }else {
                                                    // 下载应用
                                                    downloadApk(detailEntity.ADInfo.get(0).pagename, detailEntity.ButInfo.get(0).downurl);
                                                }
                                            }else {
                                                InputToastHelper.showFilteredToast(result.msg);
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * 重试
     * @param v
     */
    private void onRetryClick(View v) {
        // Same load as pull-to-refresh, with the loading dialog shown first.
        showLoadingDialog();
        onRefresh();
    }

    /**
     * 奖励点击
     * @param v
     */
    private void onRewardTabClick(View v) {
        selectTab(1);
    }

    /**
     * 充值
     * @param v
     */
    private void onChongZhiTabClick(View v) {
        selectTab(2);
    }

    /**
     * 福利
     * @param v
     */
    private void onFuLiTabClick(View v) {
        selectTab(3);
    }

    /**
     * 额外
     * @param v
     */
    private void onEWaiTabClick(View v) {
        selectTab(4);
    }

    /**
     * 复制
     * @param v
     */
    private void onCopyClick(View v) {
        // Copies the text the views currently show, not the underlying entity, with each of the
        // four lines ending in a newline; a user id that was never set copies whatever that view
        // already held.
        StringBuilder cp = new StringBuilder();
        cp.append(binding.topBinding.nameText.getText().toString() + "\n");
        cp.append(binding.cplInfoBinding.contentText.getText().toString() + "\n");
        cp.append(binding.cplInfoBinding.vipIdText.getText().toString() + "\n");
        cp.append(binding.cplInfoBinding.userIdText.getText().toString() + "\n");
        ScreenUtils.copyToClipboard(cp.toString(), activity);
        InputToastHelper.showFilteredToast("已复制到剪贴板");
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Bound to the right icon of the title bar in initViews.
     */
    private void onKefuClick(View v) {
        JumpManager.getInstance().openCustomerService(activity);
    }
    //endregion
}
