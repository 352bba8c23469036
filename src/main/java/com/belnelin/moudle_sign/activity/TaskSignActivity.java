/*
 * Shows a sign-in screen where a reward unlocks once the user has finished a required number of
 * tasks, plus a recommended task card the user can rotate or open. onCreate reads the sign type
 * and sign entity from the intent, builds the views, prepares the reward video ad and calls
 * onRefresh. onRefresh fetches the finished-task list, which fills a grid of done and locked
 * slots, and the recommendation list, which fills the card. The main button either starts the sign
 * flow through SignTaskManager or opens the task tab. Ad completions feed onSignTaskDone, which
 * counts sign rounds against maxSignTimes before claiming the reward, and onPause/onResume reload
 * the data when the user returns.
 */
package com.belnelin.moudle_sign.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.d.ConfigCallback;
import com.cyrilia.task.entity.JumpEntity;
import com.cyrilia.task.entity.SignHongbaoEntity;
import com.cyrilia.task.entity.TaskTuiListEntity;
import com.cyrilia.task.reward.RewardVideoManager;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.o.DisplayUtil;
import com.cyrilia.task.o.StringUtils;
import com.cyrilia.task.q.AdSdkManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.moudle_sign.R;
import com.belnelin.moudle_sign.SignTaskManager;
import com.belnelin.moudle_sign.entity.TaskNoFinishEntity;
import com.belnelin.moudle_sign.h.SignTaskAdapter;
import com.belnelin.moudle_sign.http.request.RGetSignTaskFinishRequest;
import com.belnelin.moudle_sign.http.rresult.SignTaskStringResult;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到页面
 */
public class TaskSignActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    private TitleView titleView10;
    private SimpleDraweeView bgImage;
    private TextView numText;
    private TextView tipsText;
    private RecyclerView signRecyclerView;
    /**
     * Its span count is requiredTaskCount, so every task slot sits in a single row.
     */
    private GridLayoutManager gridLayoutManager;
    private SignTaskAdapter signAdapter;
    private TextView goText;

    private LinearLayout huanLayout;
    private LinearLayout openLayout;
    private RelativeLayout taskLayout;
    private SimpleDraweeView cplImage;
    private TextView cplTitleText;
    private TextView cplDesText;
    private TextView prizeText;//奖励金额
    private TextView cardText;//奖励卡

    private NestedScrollView scrollView;
    /**
     * Tracks whether the dark title style is applied, so scrolling past the title bar reapplies it
     * only once rather than on every scroll event.
     */
    private boolean titleDark;

    private TextView bgNumText;//所需任务数文案
    private String signType;//签到类型
    /**
     * Public, like signCount, maxSignTimes and paused, so code outside this class can read or set
     * it; the button logic compares it with requiredTaskCount.
     */
    public int finishedCount;//后台返回完成任务数量
    private TextView placeholderText;

    /**
     * Defaults to 3 and is replaced in onCreate by the entity's costTask when that is positive; it
     * sets the grid span, the slot count and the "x/y" counter.
     */
    private int requiredTaskCount = 3;

    /**
     * Reused list of grid slots, cleared and refilled on each successful state load before being
     * handed to the adapter.
     */
    private List<TaskNoFinishEntity> signItems = new ArrayList<>();

    /**
     * Number of sign rounds completed in this screen; it is passed to startSign and compared with
     * maxSignTimes in onSignTaskDone.
     */
    public int signCount = 0;
    public int maxSignTimes = 1;//最大可签到次数
    public SignHongbaoEntity signEntity;//签到对象
    private List<TaskTuiListEntity> tuiList;
    /**
     * Position of the shown entry in tuiList; it wraps to 0 after the last entry.
     */
    private int tuiIndex;//推荐列表 index
    private TaskTuiListEntity currentTuiEntity;
    public boolean paused;
    /**
     * Set just before opening a recommended task, so onResume knows to fetch a fresh
     * recommendation list.
     */
    private boolean jumpPending;//跳转中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_sign);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .init();

        signType = getIntent().getStringExtra("com.belnelin.ddtb.key_sign_type");
        signEntity = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        // requiredTaskCount must be settled before onInitListener runs, because the header text
        // and the grid span count are built from it there.
        if (signEntity != null && signEntity.costTask > 0) {
            requiredTaskCount = signEntity.costTask;
        }
        onInitListener();
        onInitData();
        // Starts the first load directly; onResume skips its own refresh on the first resume
        // because paused is still false.
        onRefresh();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onInitListener() {
        super.onInitListener();
        bgNumText = (TextView) findViewById(R.id.tv_bg_num);
        bgNumText.setText("完成" + requiredTaskCount + "个任务");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);
        // The spinner shows from the start and is expected to stop through onLoadingFinished when
        // the loads finish.
        refreshLayout.setRefreshing(true);

        titleView10 = (TitleView) findViewById(R.id.v_title);
        titleView10.setDrakChenjinshiRight(0, true, R.mipmap.ic_taskjulu_white);
        titleView10.setTransStyle();

        titleView10.setTitle(signType);
        titleView10.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });
        titleView10.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpManager.getInstance().openTaskRecord(currentActivity);
            }
        });
        bgImage = (SimpleDraweeView) findViewById(R.id.img_bg);
        int screenWidth = DisplayUtil.getScreenWidth(currentActivity);
        // Keeps the header image at a 375:216 ratio of the screen width, for example a 1080 px
        // wide screen gives (1080 * 216) / 375 = 622 px high.
        DisplayUtil.setViewSize(currentActivity, bgImage, screenWidth, (screenWidth * 216) / 375);
        ImageShowder.show(bgImage, Uri.parse("http://static.sign.example/img/system/bg_qiandao_three.png"));


        tipsText = findViewById(R.id.tv_tips);
        tipsText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The tips text is rich text from the "signTipsV4" config value; each link URL in it is a
        // JSON jump description, not a web address.
        RichText.from(TaskManager.getInstance().getConfigValue("signTipsV4"))
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        JumpEntity jumpEntity = JSON.parseObject(url, JumpEntity.class);
                        JumpManager.getInstance().jump(currentActivity, jumpEntity, "");

                        // Returning true marks the click as handled, so the rich text view does no
                        // default URL handling.
                        return true;
                    }
                })
                .into(tipsText);
        numText = (TextView) findViewById(R.id.tv_num);
        TaskManager.getInstance().setDinTypeface(currentActivity, numText);
        signRecyclerView = findViewById(R.id.rv_sign);
        signAdapter = new SignTaskAdapter(currentActivity);
        gridLayoutManager = new GridLayoutManager(currentActivity, requiredTaskCount);
        signRecyclerView.setLayoutManager(gridLayoutManager);
        signRecyclerView.setAdapter(signAdapter);

        goText = findViewById(R.id.tv_go);
        goText.setSelected(true);
        goText.setOnClickListener(this);


        huanLayout = findViewById(R.id.ll_huan);
        huanLayout.setOnClickListener(this);
        openLayout = findViewById(R.id.ll_open);
        openLayout.setOnClickListener(this);

        prizeText = findViewById(R.id.tv_cpl_prize);
        cardText = findViewById(R.id.tv_task_card);

        taskLayout = findViewById(R.id.re_task);
        cplImage = findViewById(R.id.iv_cpl);
        cplTitleText = findViewById(R.id.tv_cpl_title);
        cplDesText = findViewById(R.id.tv_cpl_des);

        scrollView = findViewById(R.id.v_scroll);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above the title bar height the light title style and status bar are reapplied on
                // each scroll event; past it the dark style is applied once, guarded by titleDark.
                if (scrollY < titleBarHeight) {
                    int alphaBg = (scrollY * 255) / titleBarHeight;
                    titleDark = false;
                    titleView10.setDrakChenjinshiRight(0, true, R.mipmap.ic_taskjulu_white);
                    ImmersionBar.with(currentActivity)
                            .reset()
                            .flymeOSStatusBarFontColor(R.color.white)
                            .fullScreen(true)
                            .init();
                } else {
                    if (!titleDark) {
                        titleDark = true;
                        titleView10.setDrakChenjinshiRight(255, false, R.mipmap.ic_taskjulu_hui);
                        ImmersionBar.with(currentActivity)
                                .reset()
                                .statusBarDarkFont(true, 0.5f)
                                .flymeOSStatusBarFontColor(R.color.black)
                                .fullScreen(true)
                                .init();
                    }
                }
            }
        });
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        RewardVideoManager.getInstance().init();
        RewardVideoManager.getInstance().loadThreeTaskAd();
        // Two paths lead to onSignTaskDone: the reward video callback with its own type tag, or,
        // after a video error, the fallback ad whose result carries a different tag.
        RewardVideoManager.getInstance().setThreeTaskCallback(new RewardVideoManager.ThreeTaskCallback() {
            // 备用广告的回调
            private void onThreeTaskResult(String type, boolean isVideo, Object data) {
                if ("3个任务签到配置".equals(type)) {
                    onSignTaskDone();
                }
            }

            @Override
            public void onError(int code, String message, String extra) {
                // On a video error the fallback ad is configured with ad type 2 and loaded, and
                // its result goes through onThreeTaskResult.
                AdSdkManager.getInstance().setAdType(2);
                AdSdkManager.getInstance().loadAd((type, isVideo, data) -> onThreeTaskResult(type, isVideo, data));
            }

            @Override
            public void onCallback(String type, boolean isVideo, Object data) {
                if ("3个任务看视频签到回调".equals(type)) {
                    onSignTaskDone();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Both loads below are started at once and each one reports back through
        // onLoadingFinished.
        mCompleteFlag = 2;
        loadSignTaskState();
        loadTuiList();
    }

    private void loadTuiList() {
        TaskApi.loadTuiList(currentActivity, list -> onTuiListLoaded(list));
    }

    private void loadSignTaskState() {
        RGetSignTaskFinishRequest request = new RGetSignTaskFinishRequest();
        // On a failed or null result nothing is changed, so the grid and counter keep their
        // previous contents.
        HttpClient.send(request, new ResultCallback(currentActivity, SignTaskStringResult.class) {
            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(BaseResult obj) {
                SignTaskStringResult signTaskStringResult = (SignTaskStringResult) obj;
                if (signTaskStringResult != null && signTaskStringResult.isSuccess()) {
                    signItems.clear();
                    // The server returns one entry per finished task, so the list size is the
                    // finished count and each entry feeds one done slot.
                    if (signTaskStringResult.data.size() > 0) {
                        finishedCount = signTaskStringResult.data.size();
                        if (finishedCount >= requiredTaskCount) {
                            goText.setText("领取签到奖励");
                        } else {
                            goText.setText("未满足条件，去做任务");
                        }
                        // The counter may exceed the requirement, for example 5 finished of 3
                        // shows "5/3", while the grid still gets only 3 done slots because of the
                        // bound check below.
                        numText.setText(finishedCount + "/" + requiredTaskCount);
                        for (int i = 0; i < finishedCount; i++) {
                            if (i < requiredTaskCount) {
                                signItems.add(new TaskNoFinishEntity(signTaskStringResult.data.get(i), 1));
                            }
                        }
                        // Pads the grid with locked slots (state 2) up to requiredTaskCount, for
                        // example 1 finished of 3 gives one done slot and two locked ones.
                        if (requiredTaskCount - finishedCount > 0) {

                            for (int i = 0; i < requiredTaskCount - finishedCount; i++) {
                                signItems.add(new TaskNoFinishEntity("https://static.sign.example/img/dkrl_locked.png", 2));
                            }
                        }
                    } else {
                        finishedCount = 0;
                        goText.setText("未满足条件，去做任务");
                        for (int i = 0; i < requiredTaskCount; i++) {
                            signItems.add(new TaskNoFinishEntity("https://static.sign.example/img/dkrl_locked.png", 2));
                        }
                        numText.setText("0/" + requiredTaskCount);
                    }
                    signAdapter.setData(signItems);
                }
            }
        });
    }


    /**
     * tuiIndex restarts at 0 here, so the next swap shows the new list's second entry.
     */
    private void onTuiListLoaded(List list) {
        // A null or empty list leaves the previous tuiList, the current card and the card
        // visibility unchanged.
        onLoadingFinished();
        if (list != null && !list.isEmpty()) {
            taskLayout.setVisibility(View.VISIBLE);
            tuiList = list;
            tuiIndex = 0;
            TaskTuiListEntity tuiEntity = (TaskTuiListEntity) list.get(0);
            showTuiEntity(tuiEntity);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.tv_go) {
            // The claim branch needs both enough finished tasks and a sign entity; without an
            // entity the tap does nothing.
            if (finishedCount >= requiredTaskCount) {
                //去签到
                if (signEntity != null) {
                    //签到配置开关
                    TaskManager.getInstance().loadConfigList(currentActivity, new String[]{"sign_extraCondition_switch"}, new ConfigCallback() {
                        @Override
                        public void callback() {
                            // In the callback() path, and whenever the config value is empty, one
                            // round is needed and no config list is passed on.
                            maxSignTimes = 1;
                            SignTaskManager.getInstance().startSign(currentActivity, signEntity, 1, signCount, null);
                        }

                        @Override
                        public void onConfigs(List<String> list) {

                            if (StringUtils.isNotEmpty(list.get(0))) {
                                // A non-empty value is JSON whose "times" field becomes
                                // maxSignTimes, and the config list is then passed to startSign.
                                String times = JSON.parseObject(list.get(0)).getString("times");
                                maxSignTimes = Integer.parseInt(times);
                                SignTaskManager.getInstance().startSign(currentActivity, signEntity, 1, signCount, list);
                            } else {
                                maxSignTimes = 1;
                                SignTaskManager.getInstance().startSign(currentActivity, signEntity, 1, signCount, null);
                            }
                        }
                    });

                }
            } else {
                // The task tab opens only when BaseApplication.isOpen(5) returns true; otherwise a
                // tap with too few tasks does nothing.
                if (BaseApplication.isOpen(5))
                    JumpManager.getInstance().openTaskTab(currentActivity, 1);
            }
        } else if (v.getId() == R.id.ll_huan) {
            if (tuiList != null && tuiList.size() > 0) {
                tuiIndex++;
                // Wraps around after the last entry, for example with 3 entries the index goes 1,
                // 2, then back to 0.
                if (tuiIndex > tuiList.size() - 1) {
                    tuiIndex = 0;
                }
                showTuiEntity(tuiList.get(tuiIndex));
            }

        } else if (v.getId() == R.id.ll_open) {
            //跳转
            if (currentTuiEntity != null) {
                jumpPending = true;
                JumpManager.getInstance().jumpWithData(currentActivity, currentTuiEntity.jumpData, "");
            }
        }
    }

    /**
     * Each finished ad counts one sign round; with maxSignTimes 3 the first two rounds notify the
     * listener with 1 and 2, and the third claims the reward.
     */
    private void onSignTaskDone() {

        signCount++;
        if (signCount >= maxSignTimes) {

            if (signEntity != null) {
                //领取签到奖励
                SignTaskManager.getInstance().receiveReward(currentActivity, signEntity, 2);
            }
        } else {
            LogUtils.e("taskSign","=="+SignTaskManager.getInstance().signListener);

            // Intermediate rounds are reported only when SignTaskManager has a listener set;
            // otherwise the count grows silently.
            if (SignTaskManager.getInstance().signListener != null) {
                SignTaskManager.getInstance().signListener.onSignCountChanged(signCount);
                LogUtils.e("打印次数签到22",signCount+"");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void showTuiEntity(TaskTuiListEntity tuiEntity) {
        currentTuiEntity = tuiEntity;
        // When there is an addition, the prize shows reward plus addition with two decimals and
        // the card line shows the addition with one decimal; otherwise only the raw reward is
        // shown and the card line is hidden.
        if (currentTuiEntity.step.addition > 0) {
            cardText.setVisibility(View.VISIBLE);
            prizeText.setText("+" + StringUtils.formatDecimal((currentTuiEntity.step.reward + currentTuiEntity.step.addition), 2) + "元");
            cardText.setText("奖励卡已+" + StringUtils.formatDecimal(currentTuiEntity.step.addition, 1));
        } else {
            cardText.setVisibility(View.GONE);
            prizeText.setText("+" + currentTuiEntity.step.reward + "元");
        }

        // Empty fields clear the logo, title or description, so nothing of the previous entry stays.
        if (StringUtils.isNotEmpty(currentTuiEntity.logo)) {
            ImageShowder.show(cplImage, Uri.parse(currentTuiEntity.logo));
        } else {
            cplImage.setImageURI((Uri) null);
        }
        if (StringUtils.isNotEmpty(currentTuiEntity.title)) {
            cplTitleText.setText(currentTuiEntity.title);
        } else {
            cplTitleText.setText("");
        }
        if (StringUtils.isNotEmpty(currentTuiEntity.step.comment)) {
            cplDesText.setText(currentTuiEntity.step.comment);
        } else {
            cplDesText.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // paused is set in every onPause, so coming back from any other screen reloads both the
        // task state and the recommendations.
        if (paused) {
            paused = false;
            onRefresh();
        }

        // After opening a recommended task the list is fetched again even if a refresh just ran,
        // which resets the card to the first entry of the new list.
        if (jumpPending) {
            jumpPending = false;
            loadTuiList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }
}
