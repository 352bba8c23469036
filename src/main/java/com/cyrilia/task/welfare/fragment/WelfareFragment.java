/*
 * Builds the welfare screen: when the view is created and on every pull-to-refresh it loads a
 * background image from a config list and sends four HTTP requests that fill a config module grid,
 * a task list, a gift list and a game list. Item clicks from the three config adapters all go
 * through one dispatcher that acts on the item's aim: it starts a rewarded video, jumps to a
 * target, checks the balance for an exchange item, or shows a once-a-day warning and asks for
 * permissions before jumping. Each module response has its configData JSON parsed into a
 * ConfigDataEntity on the item, and the second module also picks one derivative task and keeps it
 * in a field for later clicks. EventBus events handled on the main thread trigger a full refresh,
 * a reload of module one, or a cash-out success dialog.
 */
package com.cyrilia.task.welfare.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.cyrilia.task.R;
import com.cyrilia.task.activity.DialogNoMoneyActivity;
import com.cyrilia.task.api.EventTracker;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.binding.WelfareBinding2;
import com.cyrilia.task.callback.ConfigCallback;
import com.cyrilia.task.callback.DialogListener;
import com.cyrilia.task.dialog.TipDialog;
import com.cyrilia.task.fragment.TaskBaseFragment;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.event.CashDerivativeEvent;
import com.cyrilia.task.event.HomeWatchFinishEvent;
import com.cyrilia.task.event.WelfareTaskEvent;
import com.cyrilia.task.util.DateUtils;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.cyrilia.task.module.adapter.ConfigCardAdapter;
import com.cyrilia.task.module.adapter.GameCardAdapter;
import com.cyrilia.task.module.adapter.GiftCardAdapter;
import com.cyrilia.task.module.adapter.TaskCardAdapter;
import com.cyrilia.task.module.dialog.MoguWarnDialog;
import com.cyrilia.task.module.helper.VideoRewardHelper;
import com.cyrilia.task.welfare.entity.ConfigDataEntity;
import com.cyrilia.task.welfare.entity.DerivativeEntity;
import com.cyrilia.task.welfare.entity.DerivativeObjectEntity;
import com.cyrilia.task.welfare.entity.WelfareConfigEntity;
import com.cyrilia.task.welfare.request.WelfareModuleRequest;
import com.cyrilia.task.welfare.request.WelfareNanFengGameRequest;
import com.cyrilia.task.welfare.result.WelfareConfigResult;
import com.cyrilia.task.welfare.result.WelfareNanFengGameResult;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.ComPermissionUtils;
import com.landario.common_dealer.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the refresh listener so the swipe gesture calls onRefresh, and the EasyPermissions
 * callbacks so results of the permission request made in handleMoguWarn come back to
 * onPermissionsGranted or onPermissionsDenied.
 */
public class WelfareFragment extends TaskBaseFragment implements SwipeRefreshLayout.OnRefreshListener, EasyPermissions.PermissionCallbacks {

    /**
     * Inflated in onCreateView, and every view access goes through it, so any method that touches
     * views must run after onCreateView.
     */
    private WelfareBinding2 binding;

    /**
     * Created in onViewCreated before the first refresh; handleConfigClick checks it for null
     * before starting a reward.
     */
    private VideoRewardHelper videoHelper;
    private ConfigCardAdapter moduleAdapter;
    private TaskCardAdapter taskAdapter;
    private GiftCardAdapter giftAdapter;
    private GameCardAdapter gameAdapter;

    /**
     * Set to null by the dismiss listener, so the next warning builds a new dialog whose confirm
     * callback captures the entity that was just clicked.
     */
    private MoguWarnDialog moguDialog;
    /**
     * Also cleared on dismiss, so a later success event builds a new dialog with the new message
     * instead of reusing the old text.
     */
    private TipDialog cashDialog;
    /**
     * Item whose jump waits for permissions; onPermissionsGranted reads it when the request code
     * matches.
     */
    private WelfareConfigEntity pendingEntity;
    /**
     * Chosen by loadModuleTwo from the exchange item's task list, with balance and cash fields
     * copied from the parent object; handleConfigClick does nothing for an exchange item while
     * this is null.
     */
    private DerivativeEntity derivativeEntity;
    /**
     * Parsed exchange payload from the most recent module two response, kept so the chosen task
     * can take its balance, cashAmount and cashId.
     */
    private DerivativeObjectEntity derivativeObject;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 绑定
        binding = WelfareBinding2.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the helper and the adapters from initViews must exist before onRefresh,
        // because the response callbacks write into the adapters and clicks may start a video.
        videoHelper = new VideoRewardHelper(activity, "福利页面看视频");
        initViews();
        initListener();
        initialized = true;
        onRefresh();
    }

    @Override
    protected void initViews() {
        // Assigns the inherited swipeRefresh field so finishRefresh can stop the spinner once
        // requests complete.
        super.initViews();
        swipeRefresh = binding.refreshLayout;
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        // The click lambdas of the config, task and gift adapters all end in handleConfigClick;
        // the game adapter takes no click callback, and its section has its own entry listener.
        moduleAdapter = new ConfigCardAdapter(activity, (data, position) -> onConfigItemClick(data, position));
        binding.moduleOne.setAdapter(moduleAdapter);
        taskAdapter = new TaskCardAdapter(activity, (data, position) -> onTaskItemClick(data, position));
        binding.taskList.setAdapter(taskAdapter);
        giftAdapter = new GiftCardAdapter(activity, (data, position) -> onGiftItemClick(data, position));
        binding.giftList.setAdapter(giftAdapter);
        gameAdapter = new GameCardAdapter(activity);
        binding.gameList.setAdapter(gameAdapter);
    }

    @Override
    public void loadData() {
        super.loadData();
        // 设置状态栏
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    private void initListener(){
        // The entry is shown or hidden by loadGameModule depending on whether the game list is
        // empty.
        binding.nanfengEntry.setOnClickListener(this::openNanmeiPage);
    }

    /**
     * The three adapter callbacks each cast the item to WelfareConfigEntity and ignore the
     * position, so every list item must be of that type.
     */
    private void onConfigItemClick(Object data, int position){
        handleConfigClick((WelfareConfigEntity) data);
    }

    private void onTaskItemClick(Object data, int position){
        handleConfigClick((WelfareConfigEntity) data);
    }

    private void onGiftItemClick(Object data, int position){
        handleConfigClick((WelfareConfigEntity) data);
    }

    /**
     * Dispatches on the aim string, and a null item does nothing. For watch_video and
     * tuia_activity it relies on configDataEntity, which the module loaders build only when
     * configData is non-empty. Any aim not listed falls through to a generic jump.
     */
    private void handleConfigClick(WelfareConfigEntity data){
        if (data != null){
            if ("watch_video".equals(data.aim)){
                ConfigDataEntity dataEntity = data.configDataEntity;
                // Needs parsed data with a quota left: for count 5 and todayCount 5 nothing
                // happens and no message is shown; with todayCount 4 it goes on to the timer
                // check.
                if (dataEntity != null && dataEntity.todayCount < dataEntity.count){
                    // A positive time means a countdown is still running, so the user gets a wait
                    // message instead of a video.
                    if (dataEntity.time <= 0){
                        if (videoHelper != null){
                            videoHelper.startReward();
                        }
                    }else {
                        ToastUtil.shortShow(activity,"倒计时进行中,请等待");
                    }
                }
            }else if ("shanhu".equals(data.aim)){
                JumpManager.openShanhu(activity);
            } else if ("mogu_sdk".equals(data.aim)){
                handleMoguWarn(data);
            } else if ("exchange_activity".equals(data.aim)){
                // 福利导量
                if (derivativeEntity != null){
                    // cashAmount is a string and balance a number: balance 5.0 with cashAmount "3"
                    // passes, so the click is tracked and the derivative page opens; balance 2.0
                    // shows the no-money activity instead.
                    float resAmount = Float.parseFloat(derivativeEntity.cashAmount);
                    if (derivativeEntity.balance >= resAmount){
                        EventTracker.trackEvent(activity,"um_derivative_WELF");
                        JumpManager.openDerivative(activity,"福利页面",derivativeEntity);
                    }else {
                        startActivity(new Intent(activity, DialogNoMoneyActivity.class));
                    }
                }
            } else {
                // A tuia item marked not doable shows its tipsMsg and stops; if it has no parsed
                // data it jumps like any other item.
                if ("tuia_activity".equals(data.aim)){
                    ConfigDataEntity dataEntity = data.configDataEntity;
                    if (dataEntity != null && !dataEntity.isCanDo){
                        ToastUtil.shortShow(activity,dataEntity.tipsMsg);
                        return;
                    }
                }
                JumpManager.getInstance().jump(activity,data.jumpData,"");
            }
        }
    }

    private void openNanmeiPage(View v){
        JumpManager.openPage(activity,"福利-南枫");
    }

    /**
     * Shows the warning dialog only on the first click of a day. The day is stored as a formatted
     * date string in UserManager, and later clicks that day go straight to the permission check.
     * Both paths keep the entity in pendingEntity and jump at once if all three permissions are
     * held; otherwise they request them with PERMISSION_CODE_12001, and onPermissionsGranted does
     * the jump.
     */
    private void handleMoguWarn(WelfareConfigEntity entity){
        String showDialogToday = UserManager.getInstance().getString(activity, "sp_mogu_warn_dialog_show_today");
        // Both sides come from DateUtils.formatDate, so a plain string compare tells whether the
        // stored day is today; an empty stored value counts as not shown.
        String today = DateUtils.formatDate(System.currentTimeMillis());
        if (!TextUtils.isEmpty(showDialogToday) && today.equals(showDialogToday)){
            pendingEntity = entity;
            String[] permissions = new String[]{PERMISSION_READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            boolean hasP = EasyPermissions.hasPermissions(activity, permissions);
            if (hasP){
                JumpManager.getInstance().jump(activity,pendingEntity.jumpData,"");
            }else {
                EasyPermissions.requestPermissions(activity, "请授予权限，否则影响部分使用功能", PERMISSION_CODE_12001, permissions);
            }
        }else {
            // Today is saved before the dialog opens, so even if the user cancels, the next click
            // today skips the dialog.
            UserManager.getInstance().putString(activity, "sp_mogu_warn_dialog_show_today",today);
            if (moguDialog == null){
                // The listener captures this call's entity; onCancel does nothing, so cancelling
                // leaves no pending jump.
                moguDialog = new MoguWarnDialog(activity, new DialogListener() {
                    @Override
                    public void onConfirm() {
                        if (entity != null){
                            pendingEntity = entity;
                            String[] permissions = new String[]{PERMISSION_READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            boolean hasP = EasyPermissions.hasPermissions(activity, permissions);
                            if (hasP){
                                JumpManager.getInstance().jump(activity,pendingEntity.jumpData,"");
                            }else {
                                EasyPermissions.requestPermissions(activity, "请授予权限，否则影响部分使用功能", PERMISSION_CODE_12001, permissions);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
            // Shows the dialog only while the activity is alive, and not a second time if it is
            // already showing.
            if (!activity.isFinishing() && !activity.isDestroyed()){
                if (!moguDialog.isShowing()){
                    moguDialog.show();
                }
            }
            // Set on every call. The dismiss handler clears the field, which is what lets the next
            // call build a new dialog.
            moguDialog.setOnDismissListener(dialog -> onMoguDialogDismiss(dialog));
        }
    }

    private void onMoguDialogDismiss(DialogInterface dialog){
        moguDialog = null;
    }

    private void onCashDialogDismiss(DialogInterface dialog){
        cashDialog = null;
    }

    /**
     * Asks for the welfarePageBGImg config. A value of the form url,width,height gives the image
     * and its aspect ratio, and any other value, an empty result or the callback() path uses the
     * default image at a 375:200 ratio.
     */
    private void loadBackgroundImage(){
        TaskManager.getInstance().loadConfigList(activity, new String[]{"welfarePageBGImg"}, new ConfigCallback() {
            @Override
            public void onConfigLoaded(List<String> configs) {
                if (configs != null && configs.size() > 0 && StringUtils.isNotEmpty(configs.get(0))){
                    String[] resConfig = configs.get(0).split(",");
                    if (resConfig.length > 2){
                        // Multiplies before dividing to keep integer precision: screenWidth 1080
                        // with "url,750,400" gives 1080*400/750 = 576 pixels high.
                        DisplayUtil.setViewSize(activity,binding.bgImage,screenWidth,screenWidth * Integer.parseInt(resConfig[2])/Integer.parseInt(resConfig[1]));
                        ImageShowder.show(binding.bgImage, Uri.parse(resConfig[0]));
                    }else {
                        // Fewer than three parts falls back to the default ratio: 1080*200/375 =
                        // 576 for a 1080-pixel screen.
                        DisplayUtil.setViewSize(activity,binding.bgImage,screenWidth,screenWidth * 200/375);
                        ImageShowder.show(binding.bgImage, Uri.parse("http://static.app.example/img/welfarePage/bg_fuli.png"));
                    }
                }else {
                    DisplayUtil.setViewSize(activity,binding.bgImage,screenWidth,screenWidth * 200/375);
                    ImageShowder.show(binding.bgImage, Uri.parse("http://static.app.example/img/welfarePage/bg_fuli.png"));
                }
            }

            @Override
            public void callback() {
                // The same default size and image as the fallback branches above.
                DisplayUtil.setViewSize(activity,binding.bgImage,screenWidth,screenWidth * 200/375);
                ImageShowder.show(binding.bgImage, Uri.parse("http://static.app.example/img/welfarePage/bg_fuli.png"));
            }
        });
    }

    /**
     * One of the four requests counted in onRefresh; finishRefresh runs in onFinish whatever the
     * result.
     */
    private void loadGameModule(){
        HttpClient.execute(new WelfareNanFengGameRequest(), new ResultCallback(activity, WelfareNanFengGameResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                WelfareNanFengGameResult gameResult = (WelfareNanFengGameResult)result;
                // A null result changes nothing; success with an empty list hides the entry
                // without clearing the adapter, and a failure only shows the server message.
                if (gameResult != null){
                    if (gameResult.success){
                        if (gameResult.data != null && gameResult.data.size() > 0){
                            binding.nanfengEntry.setVisibility(View.VISIBLE);
                            gameAdapter.setData(gameResult.data);
                        }else {
                            binding.nanfengEntry.setVisibility(View.GONE);
                        }
                    }else {
                        ToastUtil.shortShow(activity,gameResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Public so the home-watch event can reload just this module; its onFinish also calls
     * dismissLoading, which closes the spinner that the event handlers show.
     */
    public void loadModuleOne(){
        HttpClient.execute(new WelfareModuleRequest(1), new ResultCallback(activity, WelfareConfigResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
                dismissLoading();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                WelfareConfigResult moduleResult = (WelfareConfigResult)result;
                if (moduleResult != null){
                    if (moduleResult.success){
                        if (moduleResult.data != null && moduleResult.data.size() > 0){
                            binding.moduleOne.setVisibility(View.VISIBLE);
                            // Turns each item's configData JSON into a ConfigDataEntity, only for
                            // watch_video and tuia_activity aims; items with empty configData keep
                            // a null entity, which handleConfigClick treats as nothing to check.
                            for (int i = 0 ; i < moduleResult.data.size() ; i++){
                                if (StringUtils.isNotEmpty(moduleResult.data.get(i).configData)) {
                                    if ("watch_video".equals(moduleResult.data.get(i).aim)){
                                        ConfigDataEntity dataEntity = new ConfigDataEntity();
                                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(moduleResult.data.get(i).configData);
                                        // watch_video needs count, time, tipsMsg and todayCount,
                                        // and handleConfigClick compares todayCount with count and
                                        // checks time.
                                        dataEntity.count = jsonObject.getInteger("count");
                                        dataEntity.time = jsonObject.getLong("time");
                                        dataEntity.tipsMsg = jsonObject.getString("tipsMsg");
                                        dataEntity.todayCount = jsonObject.getInteger("todayCount");
                                        moduleResult.data.get(i).configDataEntity = dataEntity;
                                    }else if ("tuia_activity".equals(moduleResult.data.get(i).aim)){
                                        ConfigDataEntity dataEntity = new ConfigDataEntity();
                                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(moduleResult.data.get(i).configData);
                                        dataEntity.isCanDo = jsonObject.getBoolean("isCanDo");
                                        dataEntity.tipsMsg = jsonObject.getString("tipsMsg");
                                        dataEntity.count = jsonObject.getInteger("count");
                                        dataEntity.todayCount = jsonObject.getInteger("todayCount");
                                        moduleResult.data.get(i).configDataEntity = dataEntity;
                                    }
                                }
                            }
                            // The adapter gets the same list objects, now with their parsed
                            // entities, so clicks read configDataEntity from them.
                            moduleAdapter.setData(moduleResult.data);
                        }else {
                            binding.moduleOne.setVisibility(View.GONE);
                        }
                    }else {
                        ToastUtil.shortShow(activity,moduleResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Parses the same aims as module one, and also resolves exchange_activity items into one
     * derivative task. Such an item stays in the list only when a task was chosen.
     */
    public void loadModuleTwo(){
        HttpClient.execute(new WelfareModuleRequest(2), new ResultCallback(activity, WelfareConfigResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                WelfareConfigResult moduleResult = (WelfareConfigResult)result;
                if (moduleResult != null){
                    if (moduleResult.success){
                        if (moduleResult.data != null && moduleResult.data.size() > 0){
                            binding.moduleTwo.setVisibility(View.VISIBLE);
                            for (int i = 0 ; i < moduleResult.data.size() ; i++){
                                if (StringUtils.isNotEmpty(moduleResult.data.get(i).configData)){
                                    if ("watch_video".equals(moduleResult.data.get(i).aim)){
                                        ConfigDataEntity dataEntity = new ConfigDataEntity();
                                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(moduleResult.data.get(i).configData);
                                        dataEntity.count = jsonObject.getInteger("count");
                                        dataEntity.time = jsonObject.getLong("time");
                                        dataEntity.tipsMsg = jsonObject.getString("tipsMsg");
                                        dataEntity.todayCount = jsonObject.getInteger("todayCount");
                                        moduleResult.data.get(i).configDataEntity = dataEntity;
                                    }else if ("tuia_activity".equals(moduleResult.data.get(i).aim)){
                                        ConfigDataEntity dataEntity = new ConfigDataEntity();
                                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(moduleResult.data.get(i).configData);
                                        dataEntity.isCanDo = jsonObject.getBoolean("isCanDo");
                                        dataEntity.tipsMsg = jsonObject.getString("tipsMsg");
                                        dataEntity.count = jsonObject.getInteger("count");
                                        dataEntity.todayCount = jsonObject.getInteger("todayCount");
                                        moduleResult.data.get(i).configDataEntity = dataEntity;
                                    }else if ("exchange_activity".equals(moduleResult.data.get(i).aim)){
                                        // 导量链接
                                        derivativeEntity = null;
                                        if (StringUtils.isNotEmpty(moduleResult.data.get(i).configData)){
                                            // derivativeEntity is cleared just before, so each
                                            // exchange item starts with no choice, and if there
                                            // are several, the last one processed decides the
                                            // field.
                                            derivativeObject = com.alibaba.fastjson.JSON.parseObject(moduleResult.data.get(i).configData,DerivativeObjectEntity.class);
                                            if (derivativeObject != null && derivativeObject.taskList != null && derivativeObject.taskList.size() > 0){
                                                // Takes the first task with status 2. Otherwise a
                                                // task needs a package name, channel and download
                                                // URL, and is chosen if the package is not
                                                // installed, or if it is installed and isMyChannel
                                                // accepts its channel; otherwise the loop moves to
                                                // the next task.
                                                for (int j = 0 ; j < derivativeObject.taskList.size() ; j++){
                                                    if (derivativeObject.taskList.get(j).status == 2){
                                                        derivativeEntity = derivativeObject.taskList.get(j);
                                                        break;
                                                    }else {
                                                        if (StringUtils.isNotEmpty(derivativeObject.taskList.get(j).packageName)
                                                                && StringUtils.isNotEmpty(derivativeObject.taskList.get(j).channel)
                                                                && StringUtils.isNotEmpty(derivativeObject.taskList.get(j).downLoadUrl)){
                                                            boolean isInstall = TaskManager.getInstance().isPackageInstalled(activity, derivativeObject.taskList.get(j).packageName);
                                                            if (!isInstall){
                                                                derivativeEntity = derivativeObject.taskList.get(j);
                                                                break;
                                                            }else {
                                                                boolean isMyChan = TaskManager.getInstance().isMyChannel(activity,derivativeObject.taskList.get(j).packageName,"","",derivativeObject.taskList.get(j).channel);
                                                                if (isMyChan){
                                                                    derivativeEntity = derivativeObject.taskList.get(j);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The balance and cash fields sit on the parent
                                                // object, and handleConfigClick needs them on the
                                                // chosen task for the balance check.
                                                if (derivativeEntity != null){
                                                    derivativeEntity.balance = derivativeObject.balance;
                                                    derivativeEntity.cashAmount = derivativeObject.cashAmount;
                                                    derivativeEntity.cashId = derivativeObject.cashId;
                                                }
                                            }
                                        }
                                        // With items [A, X, B] where X got no task, X is removed
                                        // at index 1 and i drops to 0; the loop increment brings i
                                        // back to 1, so B is still processed.
                                        if (derivativeEntity == null){
                                            moduleResult.data.remove(i);
                                            // the next item moved into this index
                                            i--;
                                        }
                                    }
                                }
                            }
                            // The task list gets the list after the unmatched exchange items have
                            // been removed.
                            taskAdapter.setData(moduleResult.data);
                        }else {
                            binding.moduleTwo.setVisibility(View.GONE);
                        }
                    }else {
                        ToastUtil.shortShow(activity,moduleResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Same parsing as module one, feeding the gift list; it has no loading-dialog handling of its
     * own.
     */
    private void loadModuleThree(){
        HttpClient.execute(new WelfareModuleRequest(3), new ResultCallback(activity, WelfareConfigResult.class) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                super.onResult(result);
                WelfareConfigResult moduleResult = (WelfareConfigResult)result;
                if (moduleResult != null){
                    if (moduleResult.success){
                        if (moduleResult.data != null && moduleResult.data.size() > 0){
                            binding.moduleThree.setVisibility(View.VISIBLE);
                            for (int i = 0 ; i < moduleResult.data.size() ; i++){
                                if (StringUtils.isNotEmpty(moduleResult.data.get(i).configData)) {
                                    if ("watch_video".equals(moduleResult.data.get(i).aim)){
                                        ConfigDataEntity dataEntity = new ConfigDataEntity();
                                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(moduleResult.data.get(i).configData);
                                        dataEntity.count = jsonObject.getInteger("count");
                                        dataEntity.time = jsonObject.getLong("time");
                                        dataEntity.tipsMsg = jsonObject.getString("tipsMsg");
                                        dataEntity.todayCount = jsonObject.getInteger("todayCount");
                                        moduleResult.data.get(i).configDataEntity = dataEntity;
                                    }else if ("tuia_activity".equals(moduleResult.data.get(i).aim)){
                                        ConfigDataEntity dataEntity = new ConfigDataEntity();
                                        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(moduleResult.data.get(i).configData);
                                        dataEntity.isCanDo = jsonObject.getBoolean("isCanDo");
                                        dataEntity.tipsMsg = jsonObject.getString("tipsMsg");
                                        dataEntity.count = jsonObject.getInteger("count");
                                        dataEntity.todayCount = jsonObject.getInteger("todayCount");
                                        moduleResult.data.get(i).configDataEntity = dataEntity;
                                    }
                                }
                            }
                            giftAdapter.setData(moduleResult.data);
                        }else {
                            binding.moduleThree.setVisibility(View.GONE);
                        }
                    }else {
                        ToastUtil.shortShow(activity,moduleResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Ties the request made in handleMoguWarn to the check in onPermissionsGranted.
     */
    private static final int PERMISSION_CODE_12001 = 12001;
    private static final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /**
     * Only the warning request code leads to a jump, and only when an entity was saved before the
     * request.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PERMISSION_CODE_12001){
            if (pendingEntity != null){
                JumpManager.getInstance().jump(activity,pendingEntity.jumpData,"");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ComPermissionUtils.toPermissionActivity(activity);
    }

    /**
     * One action triggers a full refresh; the success action shows the dialog only when the
     * event's source matches the source string that handleConfigClick passes to openDerivative.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCashDerivativrEvent(CashDerivativeEvent event){
        if (event != null){
            if ("导量".equals(event.action)){
                onRefresh();
            }else if ("导量提现成功".equals(event.action)){
                if ("福利页面".equals(event.source)){
                    //提现成功
                    showCashDialog(event.message);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHomeWatchFinishEvent(HomeWatchFinishEvent event){
        if (event != null){
            showLoading(activity);
            loadModuleOne();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWelfareEvent(WelfareTaskEvent event){
        if (event != null){
            if ("推啊任务领取成功".equals(event.action)){
                showLoading(activity);
                onRefresh();
            }
        }
    }

    /**
     * An existing dialog keeps its first message, and it is shown only while the activity is not
     * finishing.
     */
    private void showCashDialog(String message){
        if (cashDialog == null){
            cashDialog = new TipDialog(activity, message,null);
        }
        if (!activity.isFinishing() && !cashDialog.isShowing()){
            cashDialog.show();
        }
        cashDialog.setOnDismissListener(dialog -> onCashDialogDismiss(dialog));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (moduleAdapter != null){
            moduleAdapter.release();
        }
    }

    @Override
    public void onRefresh() {
        // Four is the number of loaders below whose onFinish calls finishRefresh: modules one to
        // three and the game module. The background config load does not call it.
        pendingRequests = 4;
        loadBackgroundImage();
        loadModuleOne();
        loadModuleTwo();
        loadModuleThree();
        loadGameModule();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
