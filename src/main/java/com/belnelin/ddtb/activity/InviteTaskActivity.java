/*
 * Builds the invite screen and keeps it up to date. onCreate inflates the binding, then runs
 * initData4 to wire the views, size the header and hook up the scroll-driven title bar. It then
 * binds clicks, registers the WeChat API and calls onRefresh. onRefresh starts the config and
 * network loads for the step texts, rule text, poll banner, stats, activity icon and bottom
 * banner; the two network loads call finishLoading when they end, and loadingCount is set to how
 * many of them run. The invite button opens a share dialog for result, and a shake animation on
 * that button repeats through uiHandler until onDestroy clears its messages.
 */
package com.belnelin.ddtb.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.IconPlayer;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.InvitePollAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityTaskInviteBinding;
import com.belnelin.ddtb.dialog.InviteAddedDialog;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetInviteRecomRequest;
import com.belnelin.ddtb.http.request.RGetInviteScrollRequest;
import com.belnelin.ddtb.http.result.InviteRecomResult;
import com.belnelin.ddtb.http.result.InviteScrollResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.share.ShareHelper;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.zzhoujay.richtext.RichText;

import app.callback.ConfigListCallback;
import cz.msebera.android.httpclient.Header;
import listener.UploadCallback;

import java.util.List;

public class InviteTaskActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ActivityTaskInviteBinding binding;
    private ObjectAnimator shakeAnimator;
    private InvitePollAdapter pollAdapter;
    private UserEntity userEntity;
    /**
     * Raw config string for the activity icon, kept by onRefresh so onActivityIconClick can pass
     * the same JSON to JumpManager; it stays null until that config arrives, and the click does
     * nothing while it is empty.
     */
    private String activityIconJson;
    private ShareHelper shareHelper;
    private InviteAddedDialog inviteDialog;
    /**
     * Scroll offset in pixels at which the title bar becomes fully opaque; initData4 sets it from
     * the header image size, or to 180dp when the size can't be read.
     */
    private int scrollThreshold;
    /**
     * True while the opaque title style is applied, so the dark branch of the scroll listener
     * reapplies that style only once each time scrollThreshold is crossed.
     */
    private boolean titleDark;
    private LinearLayout contentLayout;
    private LinearLayout leftLayout;
    private NestedScrollView scrollView;
    /**
     * Created for the first non-GIF activity icon and reused on later refreshes; releaseIconPlayer
     * frees it and sets it back to null, so the next load makes a new one.
     */
    private IconPlayer iconPlayer;

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1021) {
                playShakeAnimation();
            }
        }
    };

    /**
     * Fetches today's and overall invite counts and income and writes them into the four stat
     * views, turning each number into text by concatenating it with an empty string. Its onFinish
     * always calls finishLoading, whether or not the request succeeded, so it is one of the loads
     * counted by loadingCount in onRefresh.
     */
    private void loadInviteStats() {
        HttpUtils.sendByPlatform(new RGetInviteRecomRequest(),
                new ApiResponseHandler(activity, InviteRecomResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishLoading();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onParsed(BaseResult baseResult) {
                        super.onParsed(baseResult);
                        InviteRecomResult result = (InviteRecomResult) baseResult;
                        // A failed or empty response leaves whatever the views already show.
                        if (result != null && result.success && result.data != null) {
                            binding.tvTodayNumber.setText("" + result.data.validNumToday);
                            binding.tvTodayZong.setText("" + result.data.validNumAll);
                            binding.tvReward.setText("" + result.data.incomeToday);
                            binding.tvRewardZong.setText("" + result.data.incomeAll);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        super.onFailure(statusCode, headers, responseBody, error);
                    }
                });
    }

    private void loadInviteRuleText() {
        // Each link in the rule text carries a JumpEntity JSON string as its URL, so a click
        // parses that string and hands it to JumpManager instead of opening it as a web address.
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"cdy_invite_rule"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> result) {
                if (result != null && result.size() > 0 && TextHelper.isNotEmptyOrZero(result.get(0))) {
                    RichText.from(result.get(0))
                            .urlClick(url -> handleUrlClick(url))
                            .into(binding.tvRule);
                }
            }

            // Returns true for every link so the click counts as handled by this listener.
            private boolean handleUrlClick(String url) {
                JumpEntity jumpEntity = JSON.parseObject(url, JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(activity, jumpEntity, "");
                return true;
            }
        });
    }

    /**
     * Fills the horizontal poll list in the top banner and starts its auto scroll; onRefresh calls
     * this only when is_cpl is not 1.
     */
    private void loadInvitePoll() {
        HttpUtils.sendByPlatform(new RGetInviteScrollRequest(),
                new ApiResponseHandler(activity, InviteScrollResult.class) {
                    @Override
                    public void onFinish() {
                        // Counts as the second finished load for loadingCount when the poll is
                        // requested.
                        finishLoading();
                    }

                    @Override
                    public void onParsed(BaseResult result) {
                        InviteScrollResult inviteScrollResult = (InviteScrollResult) result;
                        // The banner is shown first and hidden again when the response fails or
                        // has no rows, so an empty result always ends with the banner hidden.
                        showViews(binding.reTopBanner);
                        if (inviteScrollResult != null && inviteScrollResult.isSuccess()
                                && inviteScrollResult.data != null && inviteScrollResult.data.size() > 0) {
                            pollAdapter.setItems(inviteScrollResult.data);
                            binding.rvPoll.startPolling();
                        } else {
                            hideViews(binding.reTopBanner);
                        }
                    }
                });
    }

    private void onTitleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Rocks the invite button through 0, 2, 2, 0, -2, -2, 0 degrees over 500 ms and plays it twice
     * (repeat count 1), about one second in all. When it ends, the field is cleared and message
     * 1021 is queued for 1500 ms later. The button therefore shakes for about a second every 2.5
     * seconds until onDestroy removes the pending messages.
     */
    private void playShakeAnimation() {
        if (shakeAnimator == null) {
            shakeAnimator = ObjectAnimator.ofFloat(binding.ivGo, "rotation", 0f, 2f, 2f, 0f, -2f, -2f, 0f);
            shakeAnimator.setDuration(500);
            shakeAnimator.setInterpolator(new LinearInterpolator());
            shakeAnimator.setRepeatCount(1);
        }
        shakeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the reference makes the next call build a fresh animator instead of
                // restarting this one.
                shakeAnimator = null;
                uiHandler.sendEmptyMessageDelayed(1021, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        shakeAnimator.start();
    }

    private void onActivityIconClick(View view) {
        if (TextHelper.isNotEmptyOrZero(activityIconJson)) {
            JumpManager.getInstance().handleJumpJson(activity, activityIconJson, "");
        }
    }

    /**
     * Reads the inviteRuleNew config, a JSON object with step1, step2 and step3, and overrides
     * each step label only when its value is non-empty, so missing keys keep the layout's text. A
     * null or empty list or invalid JSON throws inside the try and is only printed.
     */
    private void loadInviteSteps() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"inviteRuleNew"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> result) {
                try {
                    if (TextHelper.isNotEmptyOrZero(result.get(0))) {
                        JSONObject jsonObject = JSON.parseObject(result.get(0));
                        String step1 = jsonObject.getString("step1");
                        if (TextHelper.isNotEmptyOrZero(step1)) {
                            binding.tvOne.setText(step1);
                        }
                        String step2 = jsonObject.getString("step2");
                        if (TextHelper.isNotEmptyOrZero(step2)) {
                            binding.tvTwo.setText(step2);
                        }
                        String step3 = jsonObject.getString("step3");
                        if (TextHelper.isNotEmptyOrZero(step3)) {
                            binding.tvThree.setText(step3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void releaseIconPlayer() {
        if (iconPlayer != null) {
            iconPlayer.release();
            iconPlayer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 16450 is the one passed to openShareDialogForResult in onInviteNowClick.
        // The dialog returns the share type under key_data (default -1) and a flag under
        // key_data2; only a positive type starts a share, so a result without the extra does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 16450) {
                int shareType = data.getIntExtra("com.belnelin.ddtb.key_data", -1);
                boolean isGzh = data.getBooleanExtra("com.belnelin.ddtb.key_data2", false);
                if (shareType > 0) {
                    shareHelper.startShare(shareType, 0, isGzh);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaskInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ImmersionBar.with(this)
                .reset()
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.5f)
                .fullScreen(false)
                .init();
        // initData4 must run before onRefresh, because it creates the poll adapter,
        // swipeRefreshLayout and header views that the loads write into.
        initData4();
        bindClickListeners();

        // The WeChat API is created and registered with the share app id before ShareHelper is
        // built, and it is stored in the static BaseApplication.wxApi.
        String appId = TaskDataManager.getInstance().getWxShareAppIdDkrl();
        BaseApplication.wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        BaseApplication.wxApi.registerApp(appId);
        shareHelper = new ShareHelper(this, 1, shareListener);
        onRefresh();

        // When the screen is launched with key_data set to true, the invite click is posted to the
        // main thread's queue. It then runs after onCreate returns and opens the share dialog
        // straight away.
        boolean invite = getIntent().getBooleanExtra("com.belnelin.ddtb.key_data", false);
        if (invite) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    binding.ivGo.performClick();
                }
            });
        }
    }

    /**
     * Each click handler below reports a statistic key before it navigates.
     */
    private void bindClickListeners() {
        binding.ivGo.setOnClickListener(this::onInviteNowClick);
        binding.llToday.setOnClickListener(this::onTodayTotalClick);
        binding.llReward.setOnClickListener(this::onRewardTotalClick);
        binding.llCopy.setOnClickListener(this::onCopyIdClick);
    }

    /**
     * Opens the share-channel dialog with request code 16450; the chosen channel comes back
     * through onActivityResult.
     */
    private void onInviteNowClick(View view) {
        TaskApiHelper.reportStatis(activity, "invite.invite_now", 2, "");
        JumpManager.getInstance().openShareDialogForResult(activity, 16450);
    }

    /**
     * The today block and the reward block open the same details page, with argument 0 and 1
     * respectively.
     */
    private void onTodayTotalClick(View view) {
        TaskApiHelper.reportStatis(activity, "invite.today_zong", 2, "");
        JumpManager.getInstance().openDiscipleDetails(activity, 0);
    }

    private void onRewardTotalClick(View view) {
        TaskApiHelper.reportStatis(activity, "invite.reward_zong", 2, "");
        JumpManager.getInstance().openDiscipleDetails(activity, 1);
    }

    /**
     * Copies the cached user id; nothing happens when no user is stored.
     */
    private void onCopyIdClick(View view) {

        if (userEntity != null) {
            ScreenUtils.copyToClipboard("" + userEntity.userId, activity);
            InputToastHelper.showFilteredToast("已复制到剪贴板");
        }

    }

    /**
     * Callbacks from ShareHelper. The loading dialog is shown on begin and dismissed on success,
     * failure and end; only success shows a toast, using the text ShareHelper supplies.
     */
    private UploadCallback shareListener = new UploadCallback() {
        @Override
        public void onSuccess(String info) {
            InputToastHelper.showFilteredToast(info);
            dismissLoadingDialog();
        }

        @Override
        public void onFailure(String errCode, String errInfo) {
            dismissLoadingDialog();
        }

        @Override
        public void onBegin() {
            showLoadingDialog();
        }

        @Override
        public void onEnd() {
            dismissLoadingDialog();
        }
    };

    @Override
    protected void onDestroy() {
        shareHelper.prepareBitmap();
        super.onDestroy();
        // Ending the running round and then dropping pending 1021 messages ends the shake loop,
        // so it no longer replays after the screen is destroyed.
        if (shakeAnimator != null) {
            shakeAnimator.cancel();
        }
        uiHandler.removeCallbacksAndMessages(null);
        releaseIconPlayer();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onRefresh() {
        loadInviteSteps();
        // When is_cpl is 1 the poll request is skipped, so only loadInviteStats calls
        // finishLoading and loadingCount is 1; otherwise both loads finish and it is 2.
        int is_cpl = SpUtils.getInstance().getInt("is_cpl", 0);
        if (is_cpl == 1) {
            loadingCount = 1;
        } else {
            loadingCount = 2;
            loadInvitePoll();
        }
        loadInviteStats();
        loadInviteRuleText();
        // invite_activity_icon holds JumpDataEntity JSON whose aimIcon is a comma-separated list,
        // and only the first entry is shown. A non-GIF entry is loaded as a plain image with
        // IconPlayer animating the view, while a GIF uses the listener variant. An empty result
        // releases the player and hides the icon. The raw JSON is stored before parsing, so after
        // a parse error or an empty aimIcon the click still uses it and the icon stays as it was.
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"invite_activity_icon"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> result) {
                if (result != null && result.size() > 0) {
                    activityIconJson = result.get(0);
                    try {
                        JumpDataEntity jumpDataEntity = JSON.parseObject(activityIconJson, JumpDataEntity.class);
                        if (jumpDataEntity != null && TextHelper.isNotEmptyOrZero(jumpDataEntity.aimIcon)) {
                            String[] array = jumpDataEntity.aimIcon.split(",");
                            showViews(binding.imgActivity);
                            if (!array[0].endsWith(".gif")) {
                                GlideImages.loadUrl(activity, array[0], binding.imgActivity);
                                // Reusing the player means repeated pulls to refresh don't create
                                // several players on the same view.
                                if (iconPlayer == null) {
                                    iconPlayer = new IconPlayer(activity, binding.imgActivity);
                                }
                                iconPlayer.start();
                            } else {
                                GlideImages.loadUrlWithListener(activity, array[0], binding.imgActivity);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    releaseIconPlayer();
                    hideViews(binding.imgActivity);
                }
            }
        });


        initAd();
    }

    /**
     * Requests a banner into flBannerBottom that is the screen width minus 20 wide, with height 0.
     * Because onRefresh calls this, every refresh stores a new BannerAdManager in adHelper.
     */
    private void initAd() {
        final int width = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.flBannerBottom, "AD_SLOT_ID_PLACEHOLDER", width - 20, 0);
    }

    /**
     * Wires everything that doesn't depend on network data: the refresh colours and listener, the
     * horizontal poll list, the transparent title bar, the header image and the content padding
     * below it, the tips text, the user id and the scroll listener. It ends by starting the shake
     * loop.
     */
    @Override
    protected void initData4() {
        super.initData4();
        binding.imgActivity.setOnClickListener(this::onActivityIconClick);

        userEntity = SpUtils.getInstance().getUserEntity();
        swipeRefreshLayout = binding.layRefresh;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        pollAdapter = new InvitePollAdapter(this);
        binding.rvPoll.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvPoll.setAdapter(pollAdapter);

        binding.vTitle.applyStatusBarPadding();
        binding.vTitle.setBarStyle(0, true);
        binding.vTitle.setBackListener(this::onTitleBackClick);
        int screenW = ScreenUtils.getScreenWidth(this);
        String imgTop;
        // With is_cpl set to 1, a different header image config is used and the top banner is
        // hidden; llJiangli is hidden in both cases.
        int is_cpl = SpUtils.getInstance().getInt("is_cpl", 0);
        if (is_cpl == 1) {
            imgTop = TaskDataManager.getInstance().getConfigValue("imgInviteTopV3_hide");
            binding.llJiangli.setVisibility(View.GONE);
            binding.reTopBanner.setVisibility(View.GONE);
        } else {
            imgTop = TaskDataManager.getInstance().getConfigValue("imgInviteTopV3New");
            binding.llJiangli.setVisibility(View.GONE);
            findViewById(R.id.ll_reward).setOnClickListener(this);
            findViewById(R.id.ll_today).setOnClickListener(this);
            binding.reTopBanner.setVisibility(View.VISIBLE);
        }
        TaskDataManager.getInstance().loadImageWithSize(activity, (SimpleDraweeView) findViewById(R.id.iv_top), screenW, imgTop);
        contentLayout = findViewById(R.id.ll_content);
        if (TextHelper.isNotEmptyOrZero(imgTop)) {
            try {
                // config value is "url,width,height"; scale the top image height to the screen width
                int topHeight;
                String[] array = imgTop.split(",");
                int w = Integer.parseInt(array[1]);
                int h = Integer.parseInt(array[2]);
                // Example: on a 1080-pixel-wide screen, a value of url,750,600 gives 1080 * 600 /
                // 750 = 864, using integer division. The content then starts at 864 - dpToPx(90),
                // and the title turns opaque at 864 - dpToPx(140).
                topHeight = screenW * h / w;
                contentLayout.setPadding(0, topHeight - ScreenUtils.dpToPx(activity, 90), 0, 0);
                scrollThreshold = topHeight - ScreenUtils.dpToPx(activity, 90 + 50);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                scrollThreshold = ScreenUtils.dpToPx(activity, 180);
                contentLayout.setPadding(0, ScreenUtils.dpToPx(activity, 270), 0, 0);
            }
        } else {
            scrollThreshold = ScreenUtils.dpToPx(activity, 180);
            contentLayout.setPadding(0, ScreenUtils.dpToPx(activity, 270), 0, 0);
        }


        String tipsHtml = TaskDataManager.getInstance().getConfigValue("invite_rule_tips");
        RichTextUtils.loadRichText(activity, binding.tvTips, tipsHtml);

        if (userEntity != null) {
            binding.tvId.setText("" + userEntity.userId);
        }

        // Offsets the top bar by the status bar height supplied by BaseActivity.
        binding.llTop.setPadding(0, statusBarHeight, 0, 0);
        binding.vScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below the threshold, the title background alpha grows linearly with scroll: with
                // a threshold of 500 px, scrollY 250 gives 250 * 255 / 500 = 127. This branch
                // clears titleDark and reapplies the light status bar on every scroll event.
                if (scrollY < scrollThreshold) {
                    int scrollY2 = scrollY * 255 / scrollThreshold;
                    titleDark = false;
                    binding.vTitle.setTitle("");
                    binding.vTitle.setBarStyle(scrollY2, true);
                    ImmersionBar.with(activity)
                            .reset()
                            .navigationBarColor(R.color.white)
                            .flymeOSStatusBarFontColor(R.color.white)
                            .fullScreen(true)
                            .init();
                } else {
                    // Past the threshold, the title text, full alpha and dark status bar are
                    // applied once; titleDark blocks repeats until the user scrolls back above the
                    // threshold.
                    if (!titleDark) {
                        titleDark = true;
                        binding.vTitle.setTitle("邀请");
                        binding.vTitle.setBarStyle(255, false);
                        ImmersionBar.with(activity)
                                .reset()
                                .navigationBarColor(R.color.white)
                                .statusBarDarkFont(true, 0.5f)
                                .flymeOSStatusBarFontColor(R.color.black)
                                .fullScreen(true)
                                .init();
                    }
                }
            }
        });

        TaskDataManager.getInstance().setUnderlineText(binding.tvCopy);
        // Starts the shake loop once; uiHandler drives the later rounds.
        playShakeAnimation();
    }
}
