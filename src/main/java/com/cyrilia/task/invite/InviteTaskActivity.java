/*
 * Builds the invite screen. onCreate inflates the binding and calls onInitListener, which sets up
 * pull-to-refresh, the title bar, the header image and the scroll-driven title switch. onRefresh
 * then starts the config and network loads that fill the rule steps, stats, rules text, scrolling
 * poll list and floating activity icon. The "is_cpl" user value, read in both places, decides
 * whether the poll section is shown and whether its request runs. It also sets pendingRequestCount
 * to the number of requests whose onFinish calls onLoadingFinished. The invite button's rotation
 * restarts itself through handler2, and sharing goes through DialogShareActivity and ShareHelper.
 */
package com.cyrilia.task.invite;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.anim.ShakeAnimator;
import com.cyrilia.task.callback.ConfigCallback;
import com.cyrilia.task.binding.ActivityInviteBinding;
import com.cyrilia.task.entity.JumpDataEntity;
import com.cyrilia.task.entity.JumpEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.invite.adapter.InvitePollAdapter;
import com.cyrilia.task.invite.entity.InvitePollEntity;
import com.cyrilia.task.invite.request.RGetInviteRecomRequest;
import com.cyrilia.task.invite.request.RGetInviteScrollRequest;
import com.cyrilia.task.invite.result.InviteRecomResult;
import com.cyrilia.task.invite.result.InviteScrollResult;
import com.cyrilia.task.invite.ui.InviteListAdapter;
import com.cyrilia.task.invite.ui.InviteStatsView;
import com.cyrilia.task.listener.GameStateListener;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.share.ShareHelper;
import com.cyrilia.task.utils.DisplayUtil;
import com.cyrilia.task.utils.HtmlTextUtils;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.entity.UserBean;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.List;

import cz.msebera.android.httpclient.Header;

public class InviteTaskActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once in onInitListener and may be null, so both the id label and the copy action check
     * it first.
     */
    private UserBean user;
    private InvitePollAdapter pollAdapter;

    private NestedScrollView scrollView;
    /**
     * Whether the opaque title state is applied, so the scroll listener switches to it only once
     * per crossing of scrollThreshold.
     */
    private boolean titleShown;
    /**
     * Scroll offset in pixels at which the title bar turns opaque, derived from the header image
     * height or a fixed fallback.
     */
    private int scrollThreshold;
    private InviteStatsView statsView;

    private ShareHelper shareHelper;
    /**
     * Content container whose top padding leaves room for the header image.
     */
    private LinearLayout contentLayout2;
    private LinearLayout headerLayout;

    /**
     * Reset to null when each run ends, so the next startShakeAnimation call builds a new
     * animator.
     */
    private ObjectAnimator rotateAnimator;
    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1021) {
                startShakeAnimation();
            }
        }
    };

    /**
     * Raw config string for the floating icon, kept as-is and passed to openUrl on click even if
     * JSON parsing failed.
     */
    private String iconJumpData;
    /**
     * Created only for a static (non-gif) icon and reused across refreshes until
     * releaseAnimationHelper drops it.
     */
    private ShakeAnimator animationHelper;
    private InviteListAdapter listAdapter;

    private ActivityInviteBinding binding;

    /**
     * Relies on binding already being inflated, which onCreate does before calling this.
     */
    @Override
    protected void onInitListener() {
        super.onInitListener();
        binding.ivActivityIcon.setOnClickListener(v->onIconClick(v));
        user = UserManager.getInstance().getUser(currentActivity);

        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        pollAdapter = new InvitePollAdapter(this);
        binding.rvPoll.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvPoll.setAdapter(pollAdapter);

        titleView = findViewById(R.id.v_title);
        titleView.setDrakNoRight(0, true);
        titleView.setTransStyle();
        titleView.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });

        // 加载顶图
        int screenWidth = DisplayUtil.getScreenWidth(this);
        String array;

        // The value defaults to 0 when unset; 1 selects the "_hide" header image config and keeps
        // the poll list hidden, and any other value shows it.
        int isCpl = UserManager.getInstance().getInt(currentActivity, "is_cpl", 0);
        if(isCpl == 1){
            String imgInviteTopV3Hide = TaskManager.getInstance().getConfigValue("imgInviteTopV3_hide");
            array = imgInviteTopV3Hide;
            binding.llHiddenSection.setVisibility(View.GONE);
            binding.llPoll.setVisibility(View.GONE);
        }else {
            String imgInviteTopV3 = TaskManager.getInstance().getConfigValue("imgInviteTopV3New");
            array = imgInviteTopV3;
            binding.llHiddenSection.setVisibility(View.GONE);
            // Only in this branch do ll_reward and ll_today get the activity itself as their click
            // listener.
            findViewById(R.id.ll_reward).setOnClickListener(this);
            findViewById(R.id.ll_today).setOnClickListener(this);
            binding.llPoll.setVisibility(View.VISIBLE);
        }
        // Loads whichever header config string was chosen, sized to the screen width.
        TaskManager.getInstance().loadImageWithRatio(currentActivity, (SimpleDraweeView) findViewById(R.id.iv_top), screenWidth, array);

        contentLayout2 = findViewById(R.id.ll_content);
        // With an empty config, or width or height parts that are not integers, fixed values are
        // used: a 180 dp threshold and 270 dp of top padding.
        if (StringUtils.isNotEmpty(array)) {
            try {
                String[] split = array.split(",");
                int width = Integer.parseInt(split[1]);
                int height = Integer.parseInt(split[2]);
                // Image config is "url,width,height". The content is pushed down by the image
                // height scaled to screen width, less 90 dp. For example, with "…,750,1000" and a
                // 1080 px screen: 1000*1080/750 = 1440 px, minus 90 dp, used as pixels.
                int contentPadding = height * screenWidth / width - DisplayUtil.dpToPx(currentActivity, 90);
                contentLayout2.setPadding(0, contentPadding, 0, 0);
                // The title switches 50 dp before the content top; at a density of 3, a 1200 px
                // padding gives a threshold of 1200 − 150 = 1050 px.
                scrollThreshold = contentPadding - DisplayUtil.dpToPx(currentActivity, 50);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                scrollThreshold = DisplayUtil.dpToPx(currentActivity, 180);
                contentLayout2.setPadding(0, DisplayUtil.dpToPx(currentActivity, 270), 0, 0);
            }
        } else {
            scrollThreshold = DisplayUtil.dpToPx(currentActivity, 180);
            contentLayout2.setPadding(0, DisplayUtil.dpToPx(currentActivity, 270), 0, 0);
        }

        // 加载规则
        HtmlTextUtils.setHtml(currentActivity, binding.tvRuleTips, TaskManager.getInstance().getConfigValue("invite_rule_tips"));

        if (user != null)
            binding.tvUserId.setText("" + user.userId);
        // Pushes the title bar down by authState pixels, taken from the base activity.
        binding.llTitleBar.setPadding(0, authState, 0, 0);

        // 添加透明度变化
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below the threshold, the transparent style with white status-bar text is applied
                // on every scroll event and titleShown is cleared. Scrolling back past the
                // threshold therefore switches to the opaque title again.
                if (scrollY < scrollThreshold) {
                    int alpha = 255 * scrollY / scrollThreshold;
                    titleShown = false;
                    titleView.setTitle("");
                    titleView.setDrakNoRight(0, true);
                    ImmersionBar.with(currentActivity).reset().flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
                } else if (!titleShown) {
                    titleShown = true;
                    titleView.setTitle("邀请");
                    titleView.setDrakNoRight(255, false);
                    ImmersionBar.with(currentActivity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.black).fullScreen(true).init();
                }
            }
        });

        TaskManager.getInstance().applyUnderline(binding.tvUnderline);
        // Starts the first shake cycle; later cycles are driven by handler2.
        startShakeAnimation();
    }

    /**
     * Fetches the invite stats; it is one of the requests counted in pendingRequestCount, so its
     * onFinish reports to onLoadingFinished.
     */
    private void loadInviteRecom() {
        RGetInviteRecomRequest request = new RGetInviteRecomRequest();
        HttpClient.send(request, new ResultCallback(appContext, InviteRecomResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                onLoadingFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(BaseResult baseResult) {
                super.onSuccess(baseResult);
                InviteRecomResult result = (InviteRecomResult) baseResult;
                // The four labels are written only for a successful result with data; otherwise
                // they keep their previous text.
                if (result != null && result.success && result.data != null) {
                    binding.tvValidNumToday.setText(result.data.validNumToday + "");
                    binding.tvValidNumAll.setText(result.data.validNumAll + "");
                    binding.tvIncomeToday.setText(result.data.incomeToday + "");
                    binding.tvIncomeAll.setText(result.data.incomeAll + "");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                super.onFailure(statusCode, headers, bytes, throwable);
            }
        });
    }

    /**
     * Renders the first "cdy_invite_rule" config entry as rich text into tvRule; this load is not
     * counted in pendingRequestCount.
     */
    private void loadInviteRule() {
        TaskManager.getInstance().loadConfigList(currentActivity, new String[]{"cdy_invite_rule"}, new ConfigCallback() {
            @Override
            public void onConfig(List<String> data) {
                if (data != null && StringUtils.isNotEmpty(data.get(0))) {
                    RichText.from(data.get(0)).urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String s) {
                            // A link target in the rule text is parsed as JumpEntity JSON rather
                            // than used as a web address, then opened through JumpManager.
                            JumpEntity jumpEntity = JSONObject.parseObject(s, JumpEntity.class);
                            JumpManager.getInstance().open(currentActivity, jumpEntity, "");
                            return true;
                        }
                    }).into(binding.tvRule);
                }
            }

            @Override
            public void callback() {

            }
        });
    }

    /**
     * Loads the scrolling poll entries; it runs only when is_cpl is not 1, matching the count of 2
     * set in onRefresh.
     */
    private void loadScrollData() {
        RGetInviteScrollRequest request = new RGetInviteScrollRequest();
        HttpClient.send(request, new ResultCallback(appContext, InviteScrollResult.class) {
            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                InviteScrollResult result = (InviteScrollResult) baseResult;
                visibleViews(binding.llPoll);
                // The poll section is shown first and hidden again unless the result succeeded
                // with at least one entry; with entries, the adapter is filled and rvPoll started.
                if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                    pollAdapter.setData(result.data);
                    binding.rvPoll.start();
                } else {
                    goneViews(binding.llPoll);
                }
            }
        });
    }

    /**
     * 微信分享监听
     */
    private GameStateListener shareListener = new GameStateListener() {
        @Override
        public void onStart() {
            showLoading(appContext);
        }

        @Override
        public void onFailed(String errMsg) {
            ToastUtil.shortShow(appContext, errMsg);
            dismissLoading();
        }

        @Override
        public void onResult(String completeData, String token) {
            dismissLoading();
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 16450 is the request code used by onInviteNowClick. Only a positive first extra is
        // forwarded to ShareHelper, together with 0 and the boolean extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 16450) {
            int key_data = data.getIntExtra("com.example.app.key_data", -1);
            boolean key_data2 = data.getBooleanExtra("com.example.app.key_data2", false);
            if (key_data > 0) {
                shareHelper.handleResult(key_data, 0, key_data2);
            }
        }
        // The superclass sees every result after the share result has been handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onInitListener and the click wiring below, which all read
        // its views.
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitListener();
        binding.btnInviteNow.setOnClickListener(v->onInviteNowClick(v));
        binding.llTodayTotal.setOnClickListener(v-> onTodayClick(v));
        binding.llRewardTotal.setOnClickListener(v-> onRewardClick(v));
        binding.llCopyId .setOnClickListener(v->onCopyIdClick(v));

        String wxAppId = TaskManager.getInstance().getWxShareAppId();
        // The WeChat API object is created and registered on the shared BaseApplication field
        // before ShareHelper is built.
        BaseApplication.mWxApi = WXAPIFactory.createWXAPI(this, wxAppId, false);
        BaseApplication.mWxApi.registerApp(wxAppId);

        shareHelper = new ShareHelper(this, 1, shareListener);


        // Starts the first load, the same as a pull-to-refresh.
        onRefresh();

        // When the launch intent sets this flag, the invite button is clicked automatically. The
        // click is posted so it runs after onCreate returns.
        if (getIntent().getBooleanExtra("com.example.app.key_data", false)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    binding.btnInviteNow.performClick();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the animator fires its onAnimationEnd, which posts message 1021. Clearing
        // handler2 afterwards drops that message, so no shake starts after destroy.
        shareHelper.release();
        super.onDestroy();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        handler2.removeCallbacksAndMessages(null);
        releaseAnimationHelper();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Logs the statistic, then opens the share dialog for a result that onActivityResult handles
     * under code 16450.
     */
    private void onInviteNowClick(View view) {
        TaskApi.setStatis(currentActivity, "invite.invite_now", 2, "");
        startActivityForResult(new Intent(appContext, DialogShareActivity.class), 16450);
    }

    /**
     * Opens tab 0 after logging; onRewardClick below does the same for tab 1.
     */
    private void onTodayClick(View view) {
        TaskApi.setStatis(currentActivity, "invite.today_zong", 2, "");
        JumpManager.getInstance().openTab(currentActivity, 0);
    }

    private void onRewardClick(View view) {
        TaskApi.setStatis(currentActivity, "invite.reward_zong", 2, "");
        JumpManager.getInstance().openTab(currentActivity, 1);
    }

    /**
     * Copies the numeric user id as text, doing nothing when no user was loaded.
     */
    private void onCopyIdClick(View view) {
        if (user != null) {
            DisplayUtil.copyText(user.userId + "", currentActivity);
            ToastUtil.shortShow(currentActivity, "已复制到剪贴板");
        }
    }

    /**
     * pendingRequestCount is set before any counted request starts: 1 for is_cpl 1, where only
     * loadInviteRecom runs, and 2 otherwise, where loadScrollData also runs.
     */
    @Override
    public void onRefresh() {
        loadRuleSteps();
        int isCpl = UserManager.getInstance().getInt(currentActivity, "is_cpl", 0);
        if(isCpl == 1){
            pendingRequestCount = 1;
        } else {
            pendingRequestCount = 2;
            loadScrollData();
        }
        loadInviteRecom();
        loadInviteRule();
        // Loads the floating icon config. aimIcon is split on commas and only the first entry is
        // shown. A static image also gets the ShakeAnimator, while a ".gif" entry is loaded as an
        // animated gif without it.
        TaskManager.getInstance().loadConfigList(currentActivity, new String[]{"invite_activity_icon"}, new ConfigCallback() {
            @Override
            public void onConfig(List<String> data) {
                // Stored before parsing, so onIconClick has the raw value even when parsing
                // throws.
                iconJumpData = data.get(0);
                try {
                    JumpDataEntity jumpEntity = JSONObject.parseObject(iconJumpData, JumpDataEntity.class);
                    if (jumpEntity != null && StringUtils.isNotEmpty(jumpEntity.aimIcon)) {
                        String[] icons = jumpEntity.aimIcon.split(",");
                        visibleViews(binding.ivActivityIcon);
                        if (!icons[0].endsWith(".gif")) {
                            // 静图
                            Glide.with((Activity) currentActivity).load(icons[0]).into(binding.ivActivityIcon);
                            if (animationHelper == null)
                                animationHelper = new ShakeAnimator(currentActivity, binding.ivActivityIcon);
                            animationHelper.start();
                        } else {
                            Glide.with((Activity) currentActivity).asGif().load(icons[0]).into(binding.ivActivityIcon);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callback() {
                // On this path the shake is stopped and the icon hidden.
                releaseAnimationHelper();
                goneViews(binding.ivActivityIcon);
            }
        });
    }

    /**
     * Opens the stored config string directly as a URL; nothing happens when it is empty.
     */
    private void onIconClick(View view) {
        if (StringUtils.isNotEmpty(iconJumpData)) {
            JumpManager.getInstance().openUrl(currentActivity, iconJumpData, "");
        }
    }

    /**
     * Rotates the button through 0, 2, 2, 0, −2, −2 and 0 degrees over 500 ms. A repeat count of 1
     * plays it twice, for about 1 s. The end listener then waits 1500 ms before the next run, so
     * each cycle takes about 2.5 s.
     */
    private void startShakeAnimation() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.btnInviteNow, "rotation", 0f, 2f, 2f, 0f, -2f, -2f, 0f);
            rotateAnimator.setDuration(500);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatCount(1);
        }

        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dropping the finished animator lets the delayed call create a fresh one with a
                // single listener.
                rotateAnimator = null;
                handler2.sendEmptyMessageDelayed(1021, 1500);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        rotateAnimator.start();
    }

    /**
     * Reads "inviteRuleNew" as JSON with keys step1, step2 and step3. Each non-empty value
     * replaces its label's text, while missing or empty keys keep the layout text. A null list or
     * malformed JSON is caught and only logged.
     */
    private void loadRuleSteps() {
        TaskManager.getInstance().loadConfigList(currentActivity, new String[]{"inviteRuleNew"}, new ConfigCallback() {
            @Override
            public void onConfig(List<String> data) {
                try {
                    if (StringUtils.isNotEmpty(data.get(0))) {
                        String jsonStr = data.get(0);
                        JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                        String step1 = jsonObject.getString("step1");
                        if (StringUtils.isNotEmpty(step1)) {
                            binding.tvStep1.setText(step1);
                        }
                        String step2 = jsonObject.getString("step2");
                        if (StringUtils.isNotEmpty(step2)) {
                            binding.tvStep2.setText(step2);
                        }
                        String step3 = jsonObject.getString("step3");
                        if (StringUtils.isNotEmpty(step3)) {
                            binding.tvStep3.setText(step3);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void callback() {

            }
        });
    }

    /**
     * Stops the icon shake and drops the helper, so the next static icon builds a new one.
     */
    private void releaseAnimationHelper() {
        if (animationHelper != null) {
            animationHelper.stop();
            animationHelper = null;
        }
    }
}
