/*
 * Runs a daily sign-in screen whose grid of red-packet days is filled from the server, and turns
 * each tapped day into a sign page, a video-gated dialog or a toast. onRefresh starts
 * loadSignData, and that request's onFinish always chains into loadSignCardNum, so signList is set
 * before signCardNum is read. The first card-count result of a cycle also builds the shared
 * RewardVideoManager. Its close callback feeds watch counts back: the first-sign path counts in
 * preferences and calls requestSignOne, while the card path counts in videoWatchCount and calls
 * signManager.requestSignMoney. Dialog fields are nulled on dismiss, and a floating red packet can
 * be dragged, with its position kept in preferences.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.core.Controller;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DragHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.widget.MyDragView;
import com.landario.common_dealer.widget.TitleView;
import com.taobao.library.VerticalBannerView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.SignHongbaoApadter;
import com.belnelin.ddtb.adapter.SignBannerAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.dialog.WebviewSignDialog;
import com.belnelin.ddtb.dialog.SignFiveDialog;
import com.belnelin.ddtb.dialog.WithdrawResultDialog;
import com.belnelin.ddtb.dialog.SignFiveGiveUpDialog;
import com.belnelin.ddtb.dialog.SignOneVideoDialog;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.SignHongbaoEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetSignCardNumRequest;
import com.belnelin.ddtb.http.request.RGetSignFiveDialogRequest;
import com.belnelin.ddtb.http.request.RGetSignFiveGiveUpDialogRequest;
import com.belnelin.ddtb.http.request.RGetSignHongbaoRequest;
import com.belnelin.ddtb.http.request.RGetSignOneRequest;
import com.belnelin.ddtb.http.result.SignCardNumResult;
import com.belnelin.ddtb.http.result.SignFiveDialogResult;
import com.belnelin.ddtb.http.result.SignHongbaoResult;
import com.belnelin.ddtb.manager.EveryDayHongBaoGuide;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

import app.callback.GuideListener;
import app.callback.ItemActionCallback;
import app.event.RefreshEvent;

import callback.DialogCallback;
import app.listener.ObjectResultCallback;

import java.util.List;

public class CommenSignActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ItemActionCallback {
    /**
     * Makes sure newsBanner.start() runs only once, however many refreshes later rebind the
     * recent-sign adapter.
     */
    private boolean bannerStarted = false;
    private LinearLayout ruleLayout, bannerLayout, signListLayout, topLayout;
    private MyDragView redBagView;
    private RecyclerView signRecyclerView;
    private TextView tipsText, moneyText, signNumberText, yenText;
    private SimpleDraweeView userAvatar;
    private VerticalBannerView newsBanner;
    private TitleView titleView;
    private SignHongbaoApadter signAdapter;
    private SignBannerAdapter recentSignAdapter;
    private WithdrawResultDialog prizeDialog;
    private WebviewSignDialog oneSignDialog;
    private SignOneVideoDialog exitDialog;
    private SignFiveDialog fiveDayDialog;
    private SignFiveGiveUpDialog giveUpDialog;
    private LinearLayout userLayout;
    /**
     * Set on every pause so the next onResume reloads the page; it stays false through the first
     * onResume after onCreate, which avoids loading twice.
     */
    private boolean needRefresh;
    /**
     * Videos the user must watch before the first sign, taken from config "signFirst_videoTimes"
     * by parseVideoTimes; it falls back to 1 when the value is missing or unparsable.
     */
    private int oneSignVideoTimes = 1;
    /**
     * 当前签卡
     */
    private int signCardNum = -1;

    private FrameLayout bottomBannerContainer;
    /**
     * Reward videos watched on the card path in this activity instance, incremented by
     * onTaskAdWatched and shown to the sign dialog as progress.
     */
    public int videoWatchCount = 0;
    /**
     * Number of task videos needed before requestSignMoney is called: the "times" field of the
     * sign_extraCondition_switch config, or 1 when that config is empty.
     */
    public int requiredVideoTimes = 1;
    /**
     * Limits the account guide to one showing per activity instance, on top of the persisted
     * "account_guide_commen_sign" flag.
     */
    private boolean guideShown = false;
    private SignDialogManager signManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commen_sign);
        com.gyf.immersionbar.ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(false).init();
        signManager = new SignDialogManager(activity);
        // initData4 must run before loadBottomBanner, which needs bottomBannerContainer, and
        // before onRefresh, whose response handlers write into the views it binds.
        initData4();
        initViews();
        loadBottomBanner();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new RefreshEvent(true));
        // 释放红包拖拽帮助类
        releaseRedBagHelper();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving for a sign page, dialog flow or any other screen marks the data stale, so
        // whatever changed there is reloaded when the user comes back.
        needRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            onRefresh();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first for every click; ids not listed here get only that base
        // handling.
        switch (v.getId()) {
            case R.id.ll_user:
                JumpManager.getInstance().openMyPage(activity);
                break;
            case R.id.ll_task_num:
                JumpManager.getInstance().openMyTaskRecord(activity);
                break;
            case R.id.mdv_everyday_red_bag:
                // 跳转到每日红包页面
                JumpManager.getInstance().openEveryDayHongBao(activity);
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData4() {
        super.initData4();
        bottomBannerContainer = (FrameLayout) findViewById(R.id.fl_banner_bottom);
        redBagView = (MyDragView) findViewById(R.id.mdv_everyday_red_bag);
        redBagView.setOnClickListener(this);
        ruleLayout = (LinearLayout) findViewById(R.id.ll_guize);
        bannerLayout = (LinearLayout) findViewById(R.id.ll_banner);
        signListLayout = (LinearLayout) findViewById(R.id.ll_rv);
        topLayout = (LinearLayout) findViewById(R.id.ll_top);
        userLayout = (LinearLayout) findViewById(R.id.ll_user);
        userLayout.setOnClickListener(this);
        signRecyclerView = (RecyclerView) findViewById(R.id.rv_sign);
        newsBanner = (VerticalBannerView) findViewById(R.id.v_news);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.lay_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown at once because onCreate calls onRefresh right after this method;
        // finishLoading is called when the chained requests finish.
        swipeRefreshLayout.setRefreshing(true);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        userAvatar = (SimpleDraweeView) findViewById(R.id.img_user);
        findViewById(R.id.ll_task_num).setOnClickListener(this);

        // The signTips config value is URL-decoded and rendered as rich text, and every link in it
        // goes to handleJumpUrl instead of opening a browser.
        RichText.from(TextHelper.urlDecode(TaskDataManager.getInstance().getConfigValue("signTips")))
                .urlClick(this::handleJumpUrl)
                .into(tipsText);

        moneyText = (TextView) findViewById(R.id.tv_money);
        yenText = (TextView) findViewById(R.id.tv_fuhao);
        TaskDataManager.getInstance().setRobotoTypeface(activity, moneyText);
        TaskDataManager.getInstance().setRobotoTypeface(activity, yenText);
        yenText.setText("¥");
        signNumberText = (TextView) findViewById(R.id.tv_number);
        signNumberText.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so after this line only underline and anti-alias
        // are on for the sign-count text.
        signNumberText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Top padding is 15dp plus the status bar height; for example, at density 3 with a 72px
        // status bar that gives 45 + 72 = 117px.
        topLayout.setPadding(0, ScreenUtils.dp2px(activity, 15) + ScreenUtils.getStatusBarHeight(activity), 0, 0);

        titleView = (TitleView) findViewById(R.id.v_title);
        titleView.applyStatusBarPadding();
        titleView.setBarStyle(0, false);
        titleView.setBackListener(this::onBackClick);

        int screenWidth = ScreenUtils.getScreenWidth(this);
        SimpleDraweeView bgImage = (SimpleDraweeView) findViewById(R.id.img_bg);
        TaskDataManager.getInstance().loadImageWithSize(this, bgImage, screenWidth, TaskDataManager.getInstance().getConfigValue("qiandaoBg"));
        signAdapter = new SignHongbaoApadter(activity);
        signAdapter.setListener(this);
        // Four columns, so for example 16 sign days lay out as four rows of four.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        signRecyclerView.setLayoutManager(manager);
        signRecyclerView.setAdapter(signAdapter);

        // A missing user record closes the screen, but finish() only schedules that, so
        // initRedBagView below still runs.
        if (SpUtils.getInstance().getUserInfo() != null) {
            FrescoImageLoader.loadImage(userAvatar, Uri.parse(SpUtils.getInstance().getUserInfo().faceUrl));
        } else {
            finish();
        }

        //初始化悬浮红包位置并支持拖拽
        initRedBagView();
    }

    /**
     * Puts the floating red packet at its saved "x|y" margins, or at a default near the right
     * edge, then attaches the drag helper.
     */
    private void initRedBagView() {
        String savedPosition = SpUtils.getInstance().getString("sp_sign_fifteen_everyday_red_bag_position");
        // The callback receives the view's new coordinates and stores them in the same "x|y"
        // format that is parsed below.
        redBagView.setScreen((x, y) -> saveRedBagPosition(x, y));
        if (TextHelper.isNotEmptyOrZero(savedPosition)) {
            try {
                // For example "120|640" becomes left margin 120 and top margin 640; a value with
                // no "|" or a non-number throws, is caught and logged, and the view keeps its
                // layout position.
                String[] parts = savedPosition.split("\\|");
                int x = Integer.parseInt(parts[0]);
                int y = Integer.parseInt(parts[1]);
                // New params replace the view's existing ones, so only wrap-content sizing and
                // these two margins apply from here on.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(x, y, 0, 0);
                redBagView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                CallerLogUtils.logError(className, e.getMessage());
            }
        } else {
            //默认位置：左边距为屏幕宽度减76dp，上边距230dp
            int screenWidth = ScreenUtils.getDisplayWidth(activity);
            ScreenUtils.getDisplayHeight(activity);
            // Left margin is the display width minus 76dp; for example 1080px at density 3 gives
            // 1080 - 228 = 852px, and 230dp gives a top margin of 690px.
            int x = screenWidth - (int) (ScreenUtils.getDensity(activity) * 76);
            int y = ScreenUtils.dp2px(activity, 230);
            // This cast expects the red packet's parent to be a RelativeLayout; the existing
            // params are changed in place so their other settings stay.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) redBagView.getLayoutParams();
            layoutParams.setMargins(x,
                    y, 0, 0);
            redBagView.setLayoutParams(layoutParams);
        }

        // 初始化并绑定拖拽帮助类
        if (dragHelper == null) {
            // The helper is reused if it already exists, and releaseRedBagHelper detaches and
            // clears it in onDestroy.
            dragHelper = new DragHelper(activity, redBagView);
        }
        dragHelper.attach();
    }

    /**
     * Static because it touches only preferences; it writes the same key and "x|y" format that
     * initRedBagView reads back.
     */
    private static void saveRedBagPosition(int x, int y) {
        String position = x + "|" + y;
        SpUtils.getInstance().putString("sp_sign_fifteen_everyday_red_bag_position", position);
    }

    /**
     * 显示首次签到成功弹窗
     *
     * @param money       红包金额
     * @param cashProcess 提现进度
     */
    private void showFirstSignSuccessDialog(float money, int cashProcess) {
        // A dialog that is still open is reused, and its money and progress stay as they were when
        // it was built; the dismiss listener clears the field so the next success builds a new one
        // with fresh values.
        if (prizeDialog == null) {
            prizeDialog = new WithdrawResultDialog(activity, money, cashProcess, new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    // Confirming sends the "action_to_main" broadcast action; what reacts to it is
                    // decided by whatever receivers are registered for it.
                    sendBroadcast(new Intent("com.belnelin.ddtb.action_to_main"));
                }
            });
        }
        // Showing a dialog on a finishing activity can fail because its window is going away, so
        // the dialog is only shown while the screen is live and not already showing it.
        if (!activity.isFinishing() && !prizeDialog.isShowing()) {
            CallerLogUtils.logError("打印首次签到成功弹框显示", "打印首次签到成功弹框显示");
            prizeDialog.show();
        }
        prizeDialog.setOnDismissListener(CommenSignActivity.this::onPrizeDialogDismiss);
    }

    private void onPrizeDialogDismiss(DialogInterface dialog) {
        prizeDialog = null;
    }

    /**
     * 显示放弃提现弹窗
     *
     * @param signHongbaoEntity 当前签到实体
     */
    private void showGiveUpDialog(SignHongbaoEntity signHongbaoEntity) {
        // A new dialog is built on every call and overwrites the field. On confirm, the give-up
        // request for this day id is sent. Success reloads the whole page, a failed result shows
        // its msg, and a null result does nothing. The loading dialog is closed in onFinish
        // whatever the outcome.
        giveUpDialog = new SignFiveGiveUpDialog(activity, new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showLoadingDialog();
                HttpUtils.sendByPlatform(new RGetSignFiveGiveUpDialogRequest(signHongbaoEntity.id), new ApiResponseHandler(activity, BaseResult.class) {
                    @Override
                    public void onParsed(BaseResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                CommenSignActivity.this.onRefresh();
                            } else {
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }
                });
            }
        });
        if (!activity.isFinishing() && !giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
        giveUpDialog.setOnDismissListener(CommenSignActivity.this::onGiveUpDialogDismiss);
    }

    /**
     * 处理放弃弹窗关闭事件
     *
     * @param dialog 关闭的弹窗实例
     */
    private void onGiveUpDialogDismiss(DialogInterface dialog) {
        giveUpDialog = null;
    }

    /**
     * The link text itself is parsed as JSON into a JumpEntity, and true is returned for every
     * link, so each click is reported as handled.
     */
    private boolean handleJumpUrl(String url) {
        JumpEntity jumpEntity = JSONObject.parseObject(url, JumpEntity.class);
        JumpManager.getInstance().handleJumpEntityChecked(activity, jumpEntity, "");
        return true;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRefresh() {
        // loadingCount is reset before the chained requests; finishLoading is later called from
        // the onFinish of both loadSignData and loadSignCardNum.
        loadingCount = 1;
        loadSignData();
        // This config fetch runs alongside the sign request, so a first-sign dialog opened before
        // it returns still uses the previous oneSignVideoTimes.
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"signFirst_videoTimes"}, this::parseVideoTimes);
    }

    @SuppressLint("DefaultLocale")
    private void loadSignData() {
        HttpUtils.sendByPlatform(new RGetSignHongbaoRequest(), new ApiResponseHandler(activity, SignHongbaoResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                SignHongbaoResult signHongbaoResult = (SignHongbaoResult) result;
                // Only a successful result with data updates the header, grid and banner; every
                // other outcome just shows the rules block and leaves the previous grid in place.
                if (signHongbaoResult != null && signHongbaoResult.isSuccess() && signHongbaoResult.data != null) {
                    ruleLayout.setVisibility(View.VISIBLE);
                    signListLayout.setVisibility(View.VISIBLE);
                    signNumberText.setText(String.format("%d", signHongbaoResult.data.todayTask));
                    moneyText.setText(TextHelper.formatMoney(signHongbaoResult.data.totalMoney, 2));
                    // An empty or null day list leaves both the adapter and signList as they were,
                    // so first-day money and the guide keep using the last loaded list.
                    if (signHongbaoResult.data.taskSigns != null && !signHongbaoResult.data.taskSigns.isEmpty()) {
                        // Running item animators are stopped before the data is replaced, so they
                        // don't keep acting on the old rows.
                        signAdapter.cancelAnimators();
                        signAdapter.setData(signHongbaoResult.data.taskSigns);
                        signList = signHongbaoResult.data.taskSigns;
                    }

                    if (signHongbaoResult.data.recentSign == null || signHongbaoResult.data.recentSign.isEmpty()) {
                        bannerLayout.setVisibility(View.GONE);
                    } else {
                        bannerLayout.setVisibility(View.VISIBLE);
                        // The adapter is built once and only refreshed afterwards, so newsBanner
                        // keeps the same adapter across refreshes.
                        if (recentSignAdapter == null) {
                            recentSignAdapter = new SignBannerAdapter(activity, signHongbaoResult.data.recentSign);
                            newsBanner.setAdapter(recentSignAdapter);
                        } else {
                            recentSignAdapter.setData(signHongbaoResult.data.recentSign);
                        }
                        if (!bannerStarted) {
                            bannerStarted = true;
                            newsBanner.start();
                        }
                    }
                } else {
                    ruleLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                ruleLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so the card count is always requested
                // after the sign list, even when the list request failed.
                finishLoading();
                loadSignCardNum();
            }

        });
    }

    private List<SignHongbaoEntity> signList;

    private void loadSignCardNum() {
        HttpUtils.sendByPlatform(new RGetSignCardNumRequest(), new ApiResponseHandler(activity, SignCardNumResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                SignCardNumResult signCardNumResult = (SignCardNumResult) result;
                if (signCardNumResult != null && signCardNumResult.isSuccess() && signCardNumResult.data != null) {
                    // A positive card count stores the count and, on the first result of a cycle,
                    // builds the task-sign ad manager; zero or less builds the new-user ad manager
                    // instead.
                    if (signCardNumResult.data.sign > 0) {
                        signCardNum = signCardNumResult.data.sign;
                        // cardNumLoaded stays true across refreshes until requestSignOne clears
                        // it, so the ad manager choice is made once per cycle and not on every
                        // pull-to-refresh.
                        if (!cardNumLoaded) {
                            cardNumLoaded = true;
                            showTaskSignAd();
                        }
                    } else {
                        if (!cardNumLoaded) {
                            cardNumLoaded = true;
                            showNewUserAd();
                        }
                        // The value is stored as returned, so 0 sends later taps to the first-sign
                        // video flow; a failed or unsuccessful request leaves the previous value,
                        // which starts at -1.
                        signCardNum = signCardNumResult.data.sign;
                    }

                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onFinish() {
                finishLoading();
                //展示引导
                if ((signCardNum == -1 || signCardNum == 0) && !SpUtils.getInstance().getBoolean("account_guide_commen_sign", false) && !guideShown) {
                    guideShown = true;
                    checkAccountGuide();
                }
            }
        });
    }

    private boolean cardNumLoaded = false;

    /**
     * Routes a sign tap by card count: -1 (count not loaded) shows a retry toast, a positive count
     * opens the sign page, and 0 opens the first-sign video dialog.
     */
    private void doSign(SignHongbaoEntity entity) {
        if (signCardNum == -1) {
            InputToastHelper.showFilteredToast("数据异常，请下拉刷新重试");
            return;
        }

        currentSign = entity;
        if (signCardNum > 0) {
            // A day whose showDay is "今天" opens the page as "签到"; any other day opens it as "补签".
            // showDay must not be null.
            if (!currentSign.showDay.equals("今天")) {
                JumpManager.getInstance().openSignPage(this.activity, "补签", currentSign);
            } else {
                JumpManager.getInstance().openSignPage(this.activity, "签到", currentSign);
            }
        } else {
            // The analytics event is recorded at most once a day, however often the dialog is
            // opened.
            AnalyticsHelper.recordEventOncePerDay(activity, "sp_sign_one");
            showOneSignDialog();
        }
    }

    /**
     * Asks the server about the five-day chain for this day. If canSign is true, the sign request
     * goes straight out with mode 1; otherwise a non-empty steps list opens the five-day dialog.
     * canSign false with no steps does nothing.
     */
    private void requestFiveDayDialog(SignHongbaoEntity signHongbaoEntity) {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new RGetSignFiveDialogRequest(), new ApiResponseHandler(this.activity, SignFiveDialogResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                SignFiveDialogResult signFiveDialogResult = (SignFiveDialogResult) baseResult;
                if (signFiveDialogResult != null) {
                    if (signFiveDialogResult.isSuccess()) {
                        if (signFiveDialogResult.data != null) {
                            if (signFiveDialogResult.data.canSign) {
                                // 可以签到时直接发起签到请求
                                signManager.requestSignMoney(signHongbaoEntity, 1, false);
                            } else if (signFiveDialogResult.data.steps != null && !signFiveDialogResult.data.steps.isEmpty()) {
                                //展示5连签弹窗
                                showFiveDayDialog(signFiveDialogResult, signHongbaoEntity);
                            }
                        }
                    } else {
                        // A failed result shows its msg; a null result is ignored silently, and
                        // the loading dialog still closes in onFinish.
                        InputToastHelper.showFilteredToast(signFiveDialogResult.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 显示五日签到弹窗
     *
     * @param signFiveDialogResult 五日签到响应结果
     * @param signHongbaoEntity    当前签到实体
     */
    private void showFiveDayDialog(SignFiveDialogResult signFiveDialogResult, SignHongbaoEntity signHongbaoEntity) {
        // The dialog gets the server's step list and this day's id; confirming goes on to the
        // give-up dialog for the same day.
        fiveDayDialog = new SignFiveDialog(activity, signFiveDialogResult.data.steps, signHongbaoEntity.id, new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showGiveUpDialog(signHongbaoEntity);
            }

        });
        if (!activity.isFinishing() && !fiveDayDialog.isShowing()) {
            fiveDayDialog.show();
        }
        fiveDayDialog.setOnDismissListener(CommenSignActivity.this::onFiveDayDialogDismiss);
    }

    /**
     * 处理五日签到弹窗关闭事件
     *
     * @param dialog 关闭的弹窗实例
     */
    private void onFiveDayDialogDismiss(DialogInterface dialog) {
        fiveDayDialog = null;
    }

    /**
     * 显示首次签到广告弹窗
     */
    private void showOneSignDialog() {
        // The amount offered is the first day's money, or 0.3 when no list has loaded yet; a
        // dialog that is already open keeps the amount and video count it was built with.
        float rewardAmount = signList != null && !signList.isEmpty() ? this.signList.get(0).money : 0.3f;
        if (oneSignDialog == null) {
            oneSignDialog = new
                    WebviewSignDialog(activity, rewardAmount, oneSignVideoTimes, new DialogCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    AnalyticsHelper.recordEventOncePerDay(activity, "sp_sign_one_video");
                    // dataManager is null until the first card-count result, and again right after
                    // a successful first sign, so a confirm in those windows plays no video.
                    if (dataManager != null) {
                        dataManager.showRewardVideo();
                    }
                }
            });
        }
        // The dismiss listener is attached before showing here, so the field is cleared even when
        // the dialog is closed right away.
        oneSignDialog.setOnDismissListener(CommenSignActivity.this::onOneSignDialogDismiss);
        if (!activity.isFinishing() && !oneSignDialog.isShowing()) {
            oneSignDialog.show();
        }
    }

    /**
     * 处理首次签到弹窗关闭事件
     *
     * @param dialog 关闭的弹窗实例
     */
    private void onOneSignDialogDismiss(DialogInterface dialog) {
        oneSignDialog = null;
    }

    private void onExitDialogDismiss(DialogInterface dialog) {
        exitDialog = null;
    }

    @Override
    public void onBackPressed() {
        // Only users with no cards who have watched fewer first-sign videos than required get the
        // stay dialog; for example, with 2 required and 1 watched, back shows it. Cancel closes
        // the screen, and confirm plays another video.
        if (signCardNum == 0) {
            int oneVideoNum = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);
            if (oneVideoNum < oneSignVideoTimes) {
                if (exitDialog == null) {
                    float val = signList != null && !signList.isEmpty() ? this.signList.get(0).money : 0.3f;
                    exitDialog = new SignOneVideoDialog(activity, oneSignVideoTimes, val, new DialogCallback() {
                        @Override
                        public void onCancel() {
                            finish();
                        }

                        @Override
                        public void onConfirm() {
                            if (dataManager != null) {
                                dataManager.showRewardVideo();
                            }
                        }
                    });
                }
                if (!activity.isFinishing() && !exitDialog.isShowing()) {
                    exitDialog.show();
                }
                exitDialog.setOnDismissListener(CommenSignActivity.this::onExitDialogDismiss);
                // Returning here keeps the activity open while the dialog is shown; every other
                // path closes it with finish() instead of super.onBackPressed().
                return;
            }
        }
        finish();
    }

    /**
     * Adds one to the persisted first-sign video counter, so the count survives leaving the
     * screen. With oneSignVideoTimes 2, the first video gives 1 and reopens the dialog, and the
     * second gives 2 and sends the first-sign request for the first day.
     */
    private void onOneVideoWatched() {
        int oneVideoNum = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);
        SpUtils.getInstance().putInt("sp_sign_one_video_num", oneVideoNum + 1);
        oneVideoNum = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);
        if (oneVideoNum >= oneSignVideoTimes) {
            CallerLogUtils.logError("调用首次签到接口", "调用首次签到接口");
            // If no day list is loaded when the threshold is reached, nothing is requested and the
            // counter simply stays at or above the threshold.
            if (signList != null && !signList.isEmpty()) {
                requestSignOne(signList.get(0));
            }
        } else {
            showOneSignDialog();
        }
    }

    private void requestSignOne(SignHongbaoEntity signHongbaoEntity) {
        showLoadingDialog();
        // The request uses the day's id, and the success dialog shows that day's money together
        // with the server's cashProcess.
        HttpUtils.sendByPlatform(new RGetSignOneRequest(signHongbaoEntity.id), new ApiResponseHandler(this.activity, SignHongbaoResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                SignHongbaoResult signHongbaoResult = (SignHongbaoResult) baseResult;
                if (signHongbaoResult != null) {
                    if (signHongbaoResult.isSuccess() && signHongbaoResult.data != null) {
                        CallerLogUtils.logError("打印首次签到成功success", "打印首次签到成功success");
                        showFirstSignSuccessDialog(signHongbaoEntity.money, signHongbaoResult.data.cashProcess);
                        AnalyticsHelper.onEvent(activity, "sp_sign_one_video_success");
                        //重置状态
                        cardNumLoaded = false;
                        dataManager = null;
                        //成功后刷新
                        onRefresh();
                    } else {
                        InputToastHelper.showFilteredToast(signHongbaoResult.msg);
                    }
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }
        });
    }

    public void checkAccountGuide() {
        // The guide needs the first day's money for its text, so it is skipped while no list is
        // loaded.
        if (signList == null || signList.isEmpty()) return;
        float UserGuideSignAmount = this.signList.get(0).money;
        EveryDayHongBaoGuide.getInstance().showCommenSignGuide(activity, UserGuideSignAmount, signRecyclerView, new GuideListener() {
            @Override
            public void onStart() {
                // The flag is written when the guide starts, so it never shows again; then every
                // day marked "今天" is passed to doSign.
                SpUtils.getInstance().putBoolean("account_guide_commen_sign", true);
                for (int i = 0; i < signList.size(); i++) {
                    if (signList.get(i).showDay.equals("今天")) {
                        doSign(signList.get(i));
                    }
                }
            }

            @Override
            public void onStep(int i) {

            }

            @Override
            public void onGuideShow(Controller controller) {

            }
        });
    }

    @Override
    public void onItemAction(Object entity, int position) {
        // signStatus picks the action: 1 signs through doSign, 2 runs the card or video flow, 4
        // runs the five-day check, 3 and -1 show toasts, and 0 shows a toast only on day 16. Any
        // other value does nothing.
        SignHongbaoEntity signEntity = (SignHongbaoEntity) entity;
        this.currentSign = signEntity;
        if ((signEntity.signStatus) == 1) {
            doSign(signEntity);
        } else if ((signEntity.signStatus) == 2) {
            // Status 2 uses the same card-count rule as doSign, but cardholders get a
            // config-driven video dialog instead of the sign page.
            if (signCardNum == -1) {
                InputToastHelper.showFilteredToast("数据异常，请下拉刷新重试");
                return;
            }

            if (signCardNum == 0) {
                showOneSignDialog();
            } else {
                TaskDataManager.getInstance().fetchConfigList(activity,
                        new String[]{"sign_extraCondition_switch"},
                        strings -> {
                            // The first config value is JSON, for example {"times":"3"}, which
                            // sets requiredVideoTimes to 3 and passes the raw strings on to the
                            // dialog; "times" must parse as an int.
                            if (strings != null && !strings.isEmpty() && TextHelper.isNotEmptyOrZero(strings.get(0))) {
                                JSONObject config = JSONObject.parseObject(strings.get(0));
                                String times = config.getString("times");
                                requiredVideoTimes = Integer.parseInt(times);

                                // The dialog gets the current watch count as its starting
                                // progress, and its result callback plays a reward video when a
                                // manager exists.
                                signManager.showSignDialogFromConfig(currentSign, 0, videoWatchCount, strings, new ObjectResultCallback() {
                                    @Override
                                    public void onResult(Object obj) {
                                        if (dataManager != null) {
                                            dataManager.showRewardVideo();
                                        }
                                    }
                                });
                            } else {
                                // With no usable config, a single video is enough and the dialog
                                // gets no config strings.
                                requiredVideoTimes = 1;
                                signManager.showSignDialogFromConfig(currentSign, 0, videoWatchCount, null, new ObjectResultCallback() {
                                    @Override
                                    public void onResult(Object obj) {
                                        if (dataManager != null) {
                                            dataManager.showRewardVideo();
                                        }
                                    }
                                });
                            }
                        });
            }
        } else if ((signEntity.signStatus) == 4) {
            requestFiveDayDialog(signEntity);
        } else if ((signEntity.signStatus) == 3) {
            InputToastHelper.showFilteredToast("请先完成15天签到，再来领取2～5元额外奖励");
        } else if ((signEntity.signStatus) == -1) {
            InputToastHelper.showFilteredToast("明日将开启新一轮签到，继续加油哦～");
        } else if ((signEntity.signStatus) == 0 && (signEntity.day) == 16) {
            InputToastHelper.showFilteredToast("明日将开启新一轮签到，继续加油哦～");
        }

    }

    /**
     * Set when an ad grants its reward and consumed when it closes, so closing a video without the
     * reward never counts as a watch; both ad callbacks share this flag.
     */
    private boolean taskAdWatched;
    /**
     * Last tapped day, set by onItemAction and doSign and read when enough task videos have been
     * watched.
     */
    public SignHongbaoEntity currentSign;
    private DragHelper dragHelper;

    /**
     * With requiredVideoTimes 3, the first two watches only update the dialog's progress, and the
     * third sends the sign request for currentSign with mode 2. If no dialog is open, the count
     * still goes up.
     */
    private void onTaskAdWatched() {
        videoWatchCount += 1;
        if (videoWatchCount >= requiredVideoTimes) {
            // 达到要求次数，调用签到接口
            if (currentSign != null) {
                signManager.requestSignMoney(currentSign, 2, false);
            }
        } else {
            // 未达到要求，更新弹窗中的次数
            if (signManager.signDialog != null) {
                signManager.signDialog.updateDrawn(videoWatchCount);
                CallerLogUtils.logError("打印次数签到22", videoWatchCount + "");
            }
        }
    }

    /**
     * For example, "2" sets 2 and "abc" falls back to 1; an empty list or a value rejected by
     * isNotEmptyOrZero also gives 1.
     */
    private void parseVideoTimes(List<String> list) {
        if (list != null && !list.isEmpty() && TextHelper.isNotEmptyOrZero(list.get(0))) {
            try {
                oneSignVideoTimes = Integer.parseInt(list.get(0));
            } catch (NumberFormatException e) {
                oneSignVideoTimes = 1;
            }
        } else {
            oneSignVideoTimes = 1;
        }
    }

    /**
     * 初始化新人签到首次广告
     */
    private void showNewUserAd() {
        // The manager is built only when none exists, so if a task-sign manager already exists,
        // this call keeps its callback and only changes the business types.
        if (dataManager == null) {
            dataManager = new RewardVideoManager(activity, "新人签到首次",
                    "YOUR_NEW_SIGN_AD_CODE", "YOUR_AD_APP_CODE", "YOUR_AD_POS_ID",
                    new RewardVideoManager.RewardCallback() {
                        @Override
                        protected void onRewarded(AdUploadEntity adUploadEntity, boolean isAdClick) {
                            taskAdWatched = true;
                        }

                        @Override
                        protected void onClosed() {
                            super.onClosed();
                            if (taskAdWatched) {
                                taskAdWatched = false;
                                onOneVideoWatched();
                            }
                        }
                    });
        }
        // The business types are set on every call; the second value, 58 here and 60 in
        // showTaskSignAd, is the only difference between the two setups.
        dataManager.setBusinessTypes(16, 58);
    }

    private void showTaskSignAd() {
        if (dataManager == null) {
            // Built only when no manager exists; a reward followed by close goes to
            // onTaskAdWatched, which counts toward requiredVideoTimes.
            dataManager = new RewardVideoManager(activity, "任务签到",
                    "YOUR_TASK_SIGN_AD_CODE", "YOUR_AD_APP_CODE", "YOUR_AD_POS_ID",
                    new RewardVideoManager.RewardCallback() {
                        @Override
                        protected void onRewarded(AdUploadEntity adUploadEntity, boolean isAdClick) {
                            taskAdWatched = true;
                        }

                        @Override
                        protected void onClosed() {
                            super.onClosed();
                            if (taskAdWatched) {
                                taskAdWatched = false;
                                onTaskAdWatched();
                            }
                        }
                    });
        }
        dataManager.setBusinessTypes(16, 60);
    }

    private void loadBottomBanner() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        // The banner is requested for the screen width minus 20 px and loaded into the bottom
        // container bound in initData4.
        adHelper.requestBanner(bottomBannerContainer, "YOUR_BANNER_AD_CODE", screenWidth - 20, 0);
    }

    private void releaseRedBagHelper() {
        if (dragHelper != null) {
            // Detaching and clearing the helper means a later initRedBagView builds and attaches a
            // fresh one.
            dragHelper.detach();
            dragHelper = null;
        }
    }

}
