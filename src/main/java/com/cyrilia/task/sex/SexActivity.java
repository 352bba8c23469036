/*
 * Collects a gender, an age option and a job option from the user and submits them before moving
 * on to the main screen. onInitListener wires two gender targets and two three-column grids backed
 * by SexAdapter, whose taps arrive through setAge and setJob. onRefresh fills those grids from the
 * list passed in the intent, or else from TaskApi. The go button checks that all three values are
 * set, runs the phone-check dialog and, when a bind is needed, the one-key login page to get a
 * token. submitSex then posts gender, age, job and token, and both a failed request and a
 * successful save end in jumpToMain.
 */
package com.cyrilia.task.sex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.callback.SexListCallback;
import com.cyrilia.task.callback.ShanYanCallback;
import com.belnelin.ddtb.entity.JumpEntity;
import com.cyrilia.task.entity.SexListEntity;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.belnelin.ddtb.http.request.RGetSexPostRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SimUtils;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.landario.common_dealer.entity.BindShanYanPhoneBean;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.manager.GotoManager;
import com.belnelin.ddtb.util.LoginUiConfig;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;

/**
 * 性别选择
 */
public class SexActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the "isNew" extra (false when absent) and forwarded unchanged to the main screen
     * in jumpToMain.
     */
    public boolean isNewUser;

    private RelativeLayout rlLeft, rlRight;

    private ImageView imgLeft, imgRight;

    private RecyclerView rvAge, rvJob;

    private ImageView imgGo;

    private ImageView imgBg;

    private SexAdapter ageAdapter, jobAdapter;

    /**
     * Codes of the chosen age and job entries; -1 means nothing is chosen, which blocks the go
     * button, and onRefresh resets both to -1.
     */
    private int age = -1, job = -1;

    /**
     * List handed over in the intent; onRefresh binds it once and then clears it, so later
     * refreshes load from the network.
     */
    public SexListEntity pendingData;

    public String viewKey;

    /**
     * 1 after tapping the left option, 0 after the right one, and -1 until either is tapped.
     */
    private int gender = -1;

    /**
     * Text from the "copy" extra, passed unchanged to the main screen.
     */
    private String copyText;

    /**
     * Holds the last battery status value written by batteryReceiver.
     */
    private int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_sex);
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        isNewUser = getIntent().getBooleanExtra("isNew", false);
        copyText = getIntent().getStringExtra("copy");

        LogUtils.e("是不是新人sexActivity",  "---" + isNewUser);
        pendingData = (SexListEntity) getIntent().getSerializableExtra("com.belnelin.ddtb.key_data");
        viewKey = getIntent().getStringExtra("com.belnelin.ddtb.key_view");

        //预取号
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> LogUtils.e("闪验短信预取号", "预取号： code==" + code + "   result==" + result));

        // Views and adapters must exist before onRefresh binds data into them.
        onInitListener();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(batteryReceiver);
        super.onDestroy();

    }

    /**
     * Copies the battery level into the inherited screenWidth field, the raw status into
     * screenHeight and a text label for that status into deviceId; any status outside the four
     * listed gives an empty label.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                screenWidth = intent.getIntExtra("level", 0);
                screenHeight=intent.getIntExtra(BatteryManager.EXTRA_STATUS,
                        BatteryManager.BATTERY_STATUS_UNKNOWN);
                switch (screenHeight) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        deviceId = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        deviceId = "放电中";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        deviceId = "电池满";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        deviceId = "未充电";
                        break;
                    default:
                        deviceId = "";
                        break;
                }
            }
        }
    };

    @Override
    protected void onInitListener() {
        super.onInitListener();

        imgBg = findViewById(R.id.img_bg);
        int screenWidth = ScreenUtils.getScreenWidth(currentActivity);
        // Gives the background the screen width and a height of width*825/375, multiplying before
        // the integer division; a 1080 px wide screen gets 1080*825/375 = 2376 px.
        ScreenUtils.setViewSize(currentActivity, imgBg, screenWidth, screenWidth * 825 / 375);

        rlLeft = findViewById(R.id.re_left);
        rlLeft.setOnClickListener(this);

        rlRight = findViewById(R.id.re_right);
        rlRight.setOnClickListener(this);

        imgLeft = findViewById(R.id.img_left);
        imgRight = findViewById(R.id.img_right);

        rvAge = findViewById(R.id.rv_age);
        rvJob = findViewById(R.id.rv_work);

        refreshLayout = findViewById(R.id.lay_refresh);
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);

        imgGo = findViewById(R.id.img_go);
        imgGo.setOnClickListener(this);

        // Each tap in the age grid reports the entity's code through setAge.
        ageAdapter = new SexAdapter(currentActivity, this::setAge);
        // Three columns, with scrolling turned off in both directions so the grid itself never
        // scrolls.
        rvAge.setLayoutManager(new GridLayoutManager(currentActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvAge.setHasFixedSize(true);
        rvAge.setAdapter(ageAdapter);
        // Each tap in the job grid reports the entity's code through setJob.
        jobAdapter = new SexAdapter(currentActivity, this::setJob);
        rvJob.setLayoutManager(new GridLayoutManager(currentActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rvJob.setHasFixedSize(true);
        rvJob.setAdapter(jobAdapter);

        findViewById(R.id.ll_kefu).setOnClickListener(view -> openCustomerService(view));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        // Checks run in the order gender, age, job, and only the first missing value gets a toast.
        if (id == R.id.img_go) {//下一步
            if (gender == -1) {
                ToastUtil.showCenterToastShort(currentActivity, "请选择性别");
                return;
            }
            if (age == -1) {
                ToastUtil.showCenterToastShort(currentActivity, "请选择年龄");
                return;
            }
            if (job == -1) {
                ToastUtil.showCenterToastShort(currentActivity, "请选择职业");
                return;
            }

            // Only reached once gender, age and job are all set.
            verifyPhoneAndSubmit();
        } else if (id == R.id.re_left) {
            // The left option sets gender 1 and shows only the left check image; the right option
            // mirrors this with 0.
            gender = 1;
            imgLeft.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.GONE);
        } else if (id == R.id.re_right) {
            gender = 0;
            imgLeft.setVisibility(View.GONE);
            imgRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The body is empty and does not call super, so pressing back does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * 性别列表
     */
    private void loadSexList() {
        TaskApi.loadSex(currentActivity, new SexListCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(SexListEntity entity) {
                // Replaces the grid contents through bindSexList; onError does nothing, so the
                // grids keep what they showed before.
                bindSexList(entity);
            }
        });
    }


    /**
     * 闪验号码认证后提交性别信息
     */
    private void verifyPhoneAndSubmit() {
        // This loading indicator is dismissed in both dialog callbacks before any submit starts.
        showLoading(currentActivity);
        showShareDialog(currentActivity, new ShanYanCallback() {
            @Override
            public void onFail() {
                dismissLoading();
                // A failed check still submits, only with an empty token.
                submitSex("");
            }

            @Override
            public void onSuccess(BindShanYanPhoneBean entity) {
                dismissLoading();

                // Without a network the method stops after the toast and nothing is submitted,
                // leaving the user on this screen.
                if (entity.needBindPhone) {//需要绑定手机号
                    if (!SimUtils.isNetworkAvailable(currentActivity)) {
                        ToastUtil.showCenterToastShort(currentActivity, "请先打开手机移动网络");
                        return;
                    }

                    // The theme is set before openLoginAuth so that the login page uses
                    // LoginUiConfig.
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginUiConfig.buildConfig(getApplicationContext()), null);
                    // The first callback reports on opening the login page, the second on the
                    // user's result; in both, any code other than 1000 goes to handleError.
                    OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
                        LogUtils.e("闪验短信拉起", "code==" + code + "   result==" + result);
                        if (code != 1000) {
                            handleError(code);
                        }
                    }, (code, result) -> {
                        LogUtils.e("闪验短信拉起成功", "code==" + code + "   result==" + result);
                        if (code != 1000) {
                            handleError(code);
                            return;
                        }
                        // The token is read from the result JSON; a missing or empty token, or
                        // JSON that fails to parse, still submits but with "".
                        try {
                            JSONObject resultJson = JSON.parseObject(result);
                            String token = resultJson.getString("token");
                            LogUtils.e("闪验短信验证token==", token);
                            if (StringUtils.isNotEmpty(token)) {
                                submitSex(token);
                            } else {
                                submitSex("");
                            }
                        } catch (Exception e) {
                            submitSex("");
                        }
                    });
                } else {
                    // No binding is needed, so the form is submitted with an empty token.
                    submitSex("");
                }
            }

        });
    }

    private void openCustomerService(View view) {
        JumpManager.getInstance().openCustomerService(currentActivity);
    }

    //提交性别
    private void submitSex(String token) {
        // Posts the current gender, age and job with the token, which is "" whenever no login
        // token was obtained.
        HttpClient.post(new RGetSexPostRequest(gender, age, job, token), new ResultCallback<BaseResult>(currentActivity, BaseResult.class) {
            @Override
            public void onError() {
                super.onError();
                onLoadingFinished();

                // A failed request still moves on to the main screen.
                jumpToMain(null);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(BaseResult result) {
                super.onSuccess(result);
                // A null result does nothing: no toast, no navigation, no stored flag.
                if (result != null) {
                    if (result.success) {
                        // Stores true under "sp_key_sex_activity" only when the server reports
                        // success, before leaving.
                        UserManager.getInstance().putBoolean(currentActivity, "sp_key_sex_activity", true);
                        onLoadingFinished();

                        jumpToMain(null);

                    }  else {
                        // On a rejected submit the server message is shown and the login page
                        // closed, but this screen stays open so the user can try again.
                        ToastUtil.showCenterToastShort(currentActivity, result.msg);
                        try {
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    //跳转主页面
    private void jumpToMain(JumpEntity entity) {
        LogUtils.e("是不是新人sexActivity1111",  "---" + isNewUser);
        // copyText and isNewUser pass straight through from this screen's intent.
        GotoManager.toMainActivity(currentActivity,copyText,isNewUser);
        // The login page may not be open, so closing it is guarded and a failure there does not
        // prevent finish().
        try {
            OneKeyLoginManager.getInstance().finishAuthActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }


    private void setAge(int age) {
        this.age = age;

    }

    private void setJob(int job) {
        this.job = job;
    }

    private void bindSexList(SexListEntity entity) {

        // A null or empty list is skipped, so the adapter keeps whatever it showed before.
        if (entity.age != null && entity.age.size() > 0) {
            ageAdapter.setData(entity.age);
        }
        if (entity.job != null && entity.job.size() > 0) {
            jobAdapter.setData(entity.job);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSensor();
    }

    @Override
    public void onRefresh() {
        // Clears the chosen age and job codes; gender is left as it is.
        age = -1;
        job = -1;

        // One request is counted: either the preloaded list, finished at once below, or the
        // network load, finished in its onFinish.
        pendingRequestCount = 1;
        if (pendingData != null) {
            bindSexList(pendingData);
            onLoadingFinished();
            // Cleared so that a later pull-to-refresh fetches from TaskApi.
            pendingData = null;
        } else {
            loadSexList();
        }

    }

    /**
     * 闪验错误码处理
     *
     * @param code
     */
    private void handleError(int code) {
        // Code 1011 returns at once, skipping both the toast and the finishAuthActivity call at
        // the end.
        if (code == 1011) {
            return;
        } else if (code == 1031) {
            ToastUtil.showCenterToastShort(currentActivity, "请求过于频繁");
        } else if (code == 1032) {
            ToastUtil.showCenterToastShort(currentActivity, "用户禁用");
        } else {
            // Any other code shows the SIM message, prefixed with the user's id when a stored user
            // exists.
            UserEntity userBean = UserManager.getInstance().getUser(currentActivity);
            if (userBean != null) {
                ToastUtil.showCenterToastShort(currentActivity, "ID" + userBean.userId + ",手机卡无效或欠费");
            } else {
                ToastUtil.showCenterToastShort(currentActivity, "手机卡无效或欠费");
            }
        }
        // Reached for every code except 1011, closing the login page.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
