/*
 * Drives the withdrawal screen. On creation it inflates the view binding, wires the listeners,
 * then starts five independent loads: banners, withdrawal amounts, task tiles, coin balance and
 * Alipay account, and each one reports back through onLoadingFinished. The user picks an amount in
 * the first grid and a payout channel, payType 2 by default or 1 once an Alipay account is bound.
 * The withdraw button checks the selection and the balance, may ask for confirmation, then
 * submitCash posts the request behind showRewardDialog and reloads everything on success. A
 * broadcast receiver and EventBus subscribers set flags or trigger reloads, so onResume and the
 * event handlers keep the balance and account data current.
 */
package com.cyrilia.task.withdraw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.activity.DialogNoMoneyActivity;
import com.cyrilia.task.api.EventTracker;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.binding.CashBinding;
import com.cyrilia.task.callback.ActionCallback;
import com.cyrilia.task.dialog.ActionDialog;
import com.cyrilia.task.dialog.DialogButton;
import com.cyrilia.task.dialog.TipDialog;
import com.cyrilia.task.entity.AlipayEntity;
import com.cyrilia.task.entity.CashChoiseEntity;
import com.cyrilia.task.entity.JumpEntity;
import com.cyrilia.task.entity.MainBannerEntity;
import com.cyrilia.task.event.AliBindEvent;
import com.cyrilia.task.event.CashDerivativeEvent;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.my.request.RGetMainBannerRequest;
import com.cyrilia.task.my.result.HomeBannerResult;
import com.cyrilia.task.newtreasurebox.bean.NewTreasureBoxIsShowEntity;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.cyrilia.task.welfare.entity.DerivativeEntity;
import com.cyrilia.task.welfare.entity.DerivativeObjectEntity;
import com.cyrilia.task.withdraw.adapter.CashChoiceAdapter;
import com.cyrilia.task.withdraw.request.RGetAlipayRequest;
import com.cyrilia.task.withdraw.request.RGetCashChoiseRequest;
import com.cyrilia.task.withdraw.request.RGoCashRequest;
import com.cyrilia.task.withdraw.result.AlipayResult;
import com.cyrilia.task.withdraw.result.CashChoiseResult;
import com.landario.common_dealer.callback.DialogCallBack;
import com.landario.common_dealer.dialog.CoinOneCashDialog;
import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.entity.UserBean;
import com.landario.common_dealer.manager.GotoManager;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.youth.banner.loader.ImageLoader;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现页面
 */
public class CashActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {
    private CashBinding cashBinding;
    /**
     * Amount grid; its click callback only records the selection in selectedChoice and sends no
     * request.
     */
    private CashChoiceAdapter choiceAdapter;
    /**
     * Task tile grid; its clicks are routed to handleChoice, which either opens a task page or
     * starts the derivative withdrawal flow.
     */
    private CashChoiceAdapter taskAdapter;

    /**
     * Stays null until loadCashChoices gets a non-empty list, which preselects the first item;
     * afterwards it is replaced by each amount tap, and onWithdrawClick refuses to proceed while
     * it is null.
     */
    private CashChoiseEntity selectedChoice;
    private UserBean userInfo;

    /**
     * Null or an empty payId means no Alipay account is bound, which makes selectAlipay open the
     * binding page instead of switching payType.
     */
    private AlipayEntity alipayAccount;

    /**
     * The first returned option whose id is 7. When it is present, options needing less lingqian
     * than it skip the balance check and the confirmation dialog in onWithdrawClick.
     */
    private CashChoiseEntity bonusChoice;
    private List<MainBannerEntity> bannerList;
    /**
     * Raw coin count, gold plus gold_send; -1 marks "not loaded yet" and makes onWithdrawClick
     * wait, and only a successful account load replaces it.
     */
    private float currentBalance = -1;

    /**
     * Set by the receiver and consumed in onResume, so the matching reload runs when the user
     * returns rather than while the screen is in the background.
     */
    private boolean financeChanged;
    private boolean infoChanged;

    /**
     * 2 selects the gold option and 1 selects Alipay; the value is sent with RGoCashRequest and
     * passed to jumpToDerivative.
     */
    private int payType = 2;

    /**
     * Handles three actions on one filter: the finance and info actions only raise flags, while
     * the battery action updates the battery fields held outside this class.
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals("com.belnelin.ddtb.action_finance_changed")) {
                financeChanged = true;
            }
            if (action.equals("com.belnelin.ddtb.action_my_info_changed")) {
                infoChanged = true;
            }
            if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
                // A missing level extra reads as 0, and a missing status reads as unknown, which
                // maps to an empty label below.
                batteryLevel = intent.getIntExtra("level", 0);
                batteryStatus = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);

                // Maps the status to a display label; unknown and any unlisted value both give an
                // empty string.
                switch (batteryStatus) {
                    case BatteryManager.BATTERY_STATUS_CHARGING:
                        batteryStatusText = "充电状态";
                        break;
                    case BatteryManager.BATTERY_STATUS_DISCHARGING:
                        batteryStatusText = "放电中";
                        break;
                    case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                        batteryStatusText = "未充电";
                        break;
                    case BatteryManager.BATTERY_STATUS_FULL:
                        batteryStatusText = "电池满";
                        break;
                    case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    default:
                        batteryStatusText = "";
                        break;
                }
            }
        }
    };

    @Override
    protected void onInitListener() {
        super.onInitListener();
        cashBinding.titleView.setListener(this::onBackPressed);
        cashBinding.titleView.setTransStyle();
        cashBinding.titleView.setDrakNanfengChuanguang(0, true);
        cashBinding.titleView.setRight("提现记录", view -> openRecord(view));
        // refreshLayout is kept so the shared refresh handling can stop the spinner; pulling down
        // calls onRefresh, which reloads all five sources.
        refreshLayout = cashBinding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);
        cashBinding.tvTips.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A stored is_cpl value of 1 picks the hidden variant of the tips text; links inside the
        // rich text are handed to openJumpUrl, which reads the link text as JSON.
        RichText.from(UserManager.getInstance().getInt(currentActivity, "is_cpl", 0) == 1 ?
                TaskManager.getInstance().getTiXianTipsHide() :
                TaskManager.getInstance().getTiXianTips()).urlClick(s -> openJumpUrl(s)).into(cashBinding.tvTips);

        choiceAdapter = new CashChoiceAdapter(currentActivity, entity -> this.setSelectedChoice(entity));
        // Three columns with scrolling turned off in both directions, so the amount grid never
        // scrolls by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(currentActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        cashBinding.rvChoices.setLayoutManager(layoutManager);
        cashBinding.rvChoices.setHasFixedSize(true);
        cashBinding.rvChoices.setAdapter(choiceAdapter);

        taskAdapter = new CashChoiceAdapter(currentActivity, entity -> handleChoice(entity));
        cashBinding.rvTasks.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        cashBinding.rvTasks.setHasFixedSize(true);
        cashBinding.rvTasks.setAdapter(taskAdapter);

        // The initial selection matches the default payType of 2; the Alipay option is only
        // selected after a bound account is found.
        cashBinding.alipayOption.setSelected(false);
        cashBinding.goldPayOption.setSelected(true);
        cashBinding.payHintView.setVisibility(View.GONE);
        cashBinding.tvBindAlipay.setVisibility(View.GONE);

        userInfo = UserManager.getInstance().getUserBean(currentActivity);
        if (userInfo != null) {
            cashBinding.tvNickname.setText("昵称: " + userInfo.nickName);
        }

        // The header keeps a 375:182 ratio to the screen width; for example, a 1080 px wide screen
        // gives 1080 * 182 / 375 = 524 px after integer division.
        DisplayUtil.setViewSize(currentActivity, cashBinding.headerImage, DisplayUtil.getScreenWidth(currentActivity), DisplayUtil.getScreenWidth(currentActivity) * 182 / 375);

        // The list is created here, before onRefresh runs, so loadBanners can fill it and banner
        // clicks can index into it.
        bannerList = new ArrayList<>();
        // 绑定点击
        bindClicks();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        // 注册广播接收器
        IntentFilter receiverFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        receiverFilter.addAction("com.belnelin.ddtb.action_finance_changed");
        receiverFilter.addAction("com.belnelin.ddtb.action_my_info_changed");
        registerReceiver(batteryReceiver, receiverFilter);
        // The binding must exist before onInitListener and onRefresh, because both dereference it
        // straight away.
        cashBinding = CashBinding.inflate(LayoutInflater.from(currentActivity));
        setContentView(cashBinding.getRoot());
        onInitListener();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Set to the number of loads started below; each load's finish path calls
        // onLoadingFinished, which counts them off.
        pendingRequestCount = 5;
        // 请求banner
        loadBanners();
        loadCashChoices();
        loadDerivative();
        loadBalance();
        loadAlipay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is cleared before its reload starts, so a broadcast arriving during the
        // request raises it again for the next resume.
        if (financeChanged) {
            financeChanged = false;
            loadBalance();
        }
        if (infoChanged) {
            infoChanged = false;
            loadAlipay();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSensor();
    }

    private void handleChoice(CashChoiseEntity entity) {
        // Derivative tiles carry their own entity; the built-in tiles are told apart only by id, 0
        // for the treasure box and 30 for the coin task.
        if(entity.boolDerivative) {
            //导量
            //判断当前余额是否大于提现金额
            float cashAmount=Float.parseFloat(entity.derivativeEntity.cashAmount);
            // Both values are in the same unit taken from the server; for example, a balance of
            // 3.5 against a cashAmount of "3" opens the derivative withdrawal, and 2.9 opens the
            // not-enough-money page.
            if(entity.derivativeEntity.balance >= cashAmount) {
                EventTracker.onEvent(currentActivity,"um_derivative_cash");
                //跳转到导量提现页面
                JumpManager.jumpToDerivative(currentActivity,payType, "提现页面",entity.derivativeEntity);
            }else {
                //跳转到不够
                Intent intent = new Intent(appContext, DialogNoMoneyActivity.class);
                startActivity(intent);
            }
        } else {
            //id == 0 打开宝箱  id == 30 去做任务
            if(entity.id == 0) {
                // The loading indicator shown here is dismissed in handleTreasureBoxResult, so
                // every outcome of the check has to go through that method.
                showLoading(currentActivity);
                TaskApi.checkTreasureBoxShow(currentActivity, 2, (entity1) -> {
                    handleTreasureBoxResult(entity1);

                });
            } else if(entity.id == 30) {
                //主任务页面
                JumpManager.getInstance().openCoinTask(currentActivity);
            }
        }
    }

    /**
     * Only a non-null result with isShow set shows the coin dialog carrying model.msg; a null
     * result or isShow false opens the treasure box directly.
     */
    private void handleTreasureBoxResult(NewTreasureBoxIsShowEntity model) {
        dismissLoading();
        if(model != null) {
            if(model.isShow) {
                showCoinDialog(model.msg);
            } else {
                JumpManager.getInstance().openTreasureBox(currentActivity);
            }
        } else {
            JumpManager.getInstance().openTreasureBox(currentActivity);
        }
    }

    // 弹窗
    private CoinOneCashDialog coinDialog;
    /**
     * Used as the dismiss listener, so the next showCoinDialog call builds a new dialog instead of
     * reusing a dismissed one.
     */
    private void clearCoinDialog(DialogInterface d) {
        coinDialog = null;
    }

    //去寶箱
    private void showCoinDialog(String tip) {
        // An existing dialog is reused; a new one is built only after the previous one was
        // dismissed and cleared.
        if (coinDialog == null) {
            coinDialog = new CoinOneCashDialog(currentActivity, 17, new DialogCallBack() {
                @Override
                public void onClick(Object data) {
                    GotoManager.toNewTreasureBox(currentActivity);
                }

                @Override
                public void onDismiss(int data) {

                }
            });
        }
        // The dialog is shown only while the activity is alive and not already showing it, and the
        // tip is set after show.
        if(!currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
            if(!coinDialog.isShowing()) {
                coinDialog.show();
                coinDialog.setTip(tip);
            }
        }
        // The dismiss listener is attached on every call, including when nothing was shown.
        coinDialog.setOnDismissListener(d -> clearCoinDialog(d));
    }

    private TipDialog tipDialog2;
    private DerivativeEntity derivativeTask;

    private void clearTipDialog(DialogInterface d) {
        tipDialog2 = null;
    }

    /**
     * The tip text is only used when the dialog is built, so a call made while an earlier dialog
     * still exists keeps the earlier text.
     */
    private void showTipDialog(String tip) {
        if (tipDialog2 == null) {
            tipDialog2 = new TipDialog(currentActivity, tip, null);
        }
        if (!currentActivity.isFinishing()) {
            if(!tipDialog2.isShowing()) {
                tipDialog2.show();
            }
        }
        tipDialog2.setOnDismissListener(d -> clearTipDialog(d));
    }

    private void startWithdraw() {
        // currentBalance is the coin total gold + gold_send. It is divided by 10000, the scale the
        // balance label uses, before being compared against needLingqian.
        if (currentBalance / 10000f < selectedChoice.needLingqian) {
            // 零钱不足：非CPL用户跳转弹窗页面，CPL用户提示
            if(UserManager.getInstance().getInt(currentActivity, "is_cpl", 0) != 1){
                Intent intent = new Intent(appContext, DialogNoMoneyActivity.class);
                startActivity(intent);
            }else {
                ToastUtil.shortShow(currentActivity, "零钱不足");
            }
            return;
        }
        //满足条件弹提示
        ActionDialog dialog = new ActionDialog(this);
        // The confirmation names the option title and its lingqian cost to two decimals; only the
        // sure button goes on to confirmWithdraw, and cancel just closes the dialog.
        dialog.setContent(String.format("你确定要提现%s？将消耗%s零钱！", selectedChoice.title, StringUtils.formatNumber(selectedChoice.needLingqian, 2)))
                .setButtons(new DialogButton(getString(R.string.cancel), null),
                        new DialogButton(getString(R.string.sure), appContext.getResources().getColor(R.color.soft), () -> {
                            confirmWithdraw(dialog);
                        }));
        if (!currentActivity.isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    /**
     * The dialog is dismissed before submitCash so the reward dialog and loading indicator are not
     * shown over it.
     */
    private void confirmWithdraw(ActionDialog dialog) {
        dialog.dismiss();
        submitCash();
    }


    /**
     * Two fixed tiles are always built: id 30 for the coin task and id 0 for the treasure box. A
     * derivative tile is appended only if the server returns a usable task, and the grid is filled
     * in handleDerivativeResult.
     */
    private void loadDerivative() {
        cashBinding.derivativeLayout.setVisibility(View.VISIBLE);
        List<CashChoiseEntity> list = new ArrayList<>();
        CashChoiseEntity item = new CashChoiseEntity();
        item.viewType = 32;
        item.id = 30;//赚金币
        list.add(item);

        CashChoiseEntity item1 = new CashChoiseEntity();
        item1.viewType = 32;
        item1.id = 0;//宝箱
        list.add(item1);
        TaskApi.loadDerivativeList(currentActivity, (entity) -> {
            handleDerivativeResult(list, entity);
        });
    }

    private void handleDerivativeResult(List<CashChoiseEntity> list, DerivativeObjectEntity entity) {
        // A null result or an empty task list leaves only the two fixed tiles.
        if(entity != null && entity.taskList != null && entity.taskList.size() > 0) {
            // 取第一个状态为2的任务，或未安装、或渠道匹配的任务
            derivativeTask = null;
            // Takes the first task that has status 2, or that has a package name, channel and
            // download link and is either not installed or installed and matching isMyChannel; the
            // loop stops at the first match.
            for (int i=0;i<entity.taskList.size();i++) {
                if (entity.taskList.get(i).status == 2) {
                    derivativeTask = entity.taskList.get(i);
                    break;
                }else {
                    if(StringUtils.isNotEmpty(entity.taskList.get(i).packageName) && StringUtils.isNotEmpty(entity.taskList.get(i).channel)) {
                        if (StringUtils.isNotEmpty(entity.taskList.get(i).downLoadUrl)) {// 下载链接不能为空
                            if(!TaskManager.getInstance().isPackageInstalled(currentActivity , entity.taskList.get(i).packageName)) {
                                derivativeTask = entity.taskList.get(i);
                                break;
                            }else {
                                if(TaskManager.getInstance().isMyChannel(currentActivity , entity.taskList.get(i).packageName ,  "" , "" , entity.taskList.get(i).channel)) {
                                    derivativeTask = entity.taskList.get(i);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if(derivativeTask != null) {
                LogUtils.e("打印导量展示数据包名===", derivativeTask.packageName);
                // The tile uses id 9 and copies balance, cashAmount and cashId from the outer
                // response into the chosen task entity, because handleChoice and jumpToDerivative
                // read them from there.
                CashChoiseEntity item1 = new CashChoiseEntity();
                item1.viewType = 32;
                item1.boolDerivative = true;
                item1.id = 9;
                item1.derivativeEntity = derivativeTask;
                item1.derivativeEntity.balance = entity.balance;
                item1.derivativeEntity.cashAmount = entity.cashAmount;
                item1.derivativeEntity.cashId = entity.cashId;
                list.add(item1);
            }
        }
        // Counted even when no derivative task matched, so this load always reports completion
        // once its callback runs.
        onLoadingFinished();
        taskAdapter.setData(list);
    }

    /**
     * The gold option can always be chosen and needs no account.
     */
    private void selectGoldPay(View view) {
        cashBinding.alipayOption.setSelected(false);
        cashBinding.goldPayOption.setSelected(true);
        payType = 2;
    }

    private void selectAlipay(View view) {
        // When no account is bound, the selection and payType stay unchanged; a later AliBindEvent
        // reloads the account so the user can then pick Alipay.
        if (alipayAccount == null || TextUtils.isEmpty(alipayAccount.payId)) {
            // 未绑定支付宝时去绑定
            GotoManager.toBindAli(currentActivity);
        } else {
            cashBinding.alipayOption.setSelected(true);
            cashBinding.goldPayOption.setSelected(false);
            payType = 1;
        }
    }

    /**
     * Checks run in order: an amount must be selected, the balance must have loaded, then the
     * bonus threshold decides the path.
     */
    private void onWithdrawClick(View view) {

        if (selectedChoice == null) {
            ToastUtil.shortShow(appContext, "请选择提现金额");
            return;
        }
        if (currentBalance < 0) {
            ToastUtil.shortShow(appContext, "正在加载数据，请稍后");
            return;
        }
        if(bonusChoice != null) {
            // 所选额度低于红利额度时直接提交提现
            if (selectedChoice.needLingqian < bonusChoice.needLingqian) {
                submitCash();
            } else {
                startWithdraw();
            }
        } else {
            startWithdraw();
        }

    }

    private void openRecord(View view) {
        JumpManager.getInstance().openWithdrawRecord(currentActivity);
    }

    private void loadAlipay() {
        // A successful response shows the account as "payId(payName)" or, with no payId, shows the
        // bind prompt; a failed response leaves the views as they are.
        HttpClient.request(new RGetAlipayRequest(1), new ResultCallback(appContext, AlipayResult.class) {
            @Override
            public void onFinish() {
                onLoadingFinished();
            }

            @Override
            public void onResult(BaseResult result) {
                AlipayResult stringResult = (AlipayResult) result;
                if (stringResult != null && stringResult.isSuccess()) {
                    alipayAccount = stringResult.data;
                    if (alipayAccount != null && !TextUtils.isEmpty(alipayAccount.payId)) {
                        cashBinding.tvAlipayAccount.setText(String.format("%s(%s)", alipayAccount.payId, alipayAccount.payName));
                        cashBinding.tvAlipayAccount.setVisibility(View.VISIBLE);
                        cashBinding.tvBindAlipay.setVisibility(View.GONE);
                    } else {
                        cashBinding.tvAlipayAccount.setVisibility(View.GONE);
                        cashBinding.tvBindAlipay.setVisibility(View.VISIBLE);
                        cashBinding.tvBindAlipay.setSelected(true);
                    }
                }
            }
        });
    }

    private void loadBalance() {
        TaskApi.fetchAccountDetail(currentActivity, new TaskApi.AccountCallback() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onAccountLoaded(AccountBean bean) {
                if (bean != null) {
                    // Stored unscaled; the label shows the same sum divided by 10000, so 12345
                    // plus 655 coins shows about 1.3 while the coin label shows 13000.
                    currentBalance = bean.getGold() + bean.getGold_send();
                    cashBinding.tvBalance.setText(String.format("%s", StringUtils.formatNumber((bean.getGold() + bean.getGold_send()) / 10000f, 2)));
                    cashBinding.tvCoinBalance.setText("余额："+(bean.getGold() + bean.getGold_send())+"金币");
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onAccountFailed() {
                // Only the label is reset; currentBalance keeps its previous value, including -1
                // if no load has succeeded yet.
                cashBinding.tvBalance.setText("0");
            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }
        });
    }


    private void loadCashChoices() {
        HttpClient.request(new RGetCashChoiseRequest(), new ResultCallback(appContext, CashChoiseResult.class) {

            @Override
            public void onResult(BaseResult result) {
                CashChoiseResult sign = (CashChoiseResult) result;
                if (sign != null && sign.isSuccess()) {
                    // The first option is preselected both in the data and in selectedChoice, so
                    // withdrawing works without a tap.
                    if (sign != null && sign.data != null && sign.data.size() > 0) {
                        //默认选中第一个
                        sign.data.get(0).setSelected(true);
                        selectedChoice = sign.data.get(0);
                        for (int i = 0; i < sign.data.size(); i++) {
                            // Only the first option with id 7 becomes bonusChoice.
                            if (sign.data.get(i).id == 7) {
                                bonusChoice = sign.data.get(i);
                                break;
                            }
                        }
                        choiceAdapter.setData(sign.data);
                        cashBinding.choiceLayout.setVisibility(View.VISIBLE);
                    } else {
                        // An empty or failed response hides the amount section and leaves
                        // selectedChoice as it was.
                        cashBinding.choiceLayout.setVisibility(View.GONE);
                    }
                } else {
                    cashBinding.choiceLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                onLoadingFinished();
            }
        });
    }

    private void loadBanners() {
        HttpClient.request(new RGetMainBannerRequest(4), new ResultCallback(currentActivity, HomeBannerResult.class) {

            @Override
            public void onResult(BaseResult result) {
                HomeBannerResult sign = (HomeBannerResult) result;
                if (sign != null && sign.isSuccess()) {
                    if (sign != null && sign.data != null && sign.data.size() > 0) {
                        // bannerList is replaced with the new data so that click positions match
                        // the images passed on below.
                        if (bannerList != null) {
                            if (bannerList.size() > 0) {
                                bannerList.clear();
                            }
                            bannerList.addAll(sign.data);
                        }
                        MainBannerEntity topBanner = sign.data.get(0);
                        // The banner keeps the image's aspect ratio at the screen width minus 20
                        // dp; for example, 1020 px of width for a 690x240 image gives 240 * 1020 /
                        // 690 = 354 px. Zero or missing sizes leave the view size unchanged.
                        if (topBanner != null && topBanner.height > 0 && topBanner.width > 0) {
                            int bannerWidth = screenWidthPx - DisplayUtil.dp2px(currentActivity, 20);
                            int bannerHeight = topBanner.height * bannerWidth / topBanner.width;
                            DisplayUtil.setViewSize(currentActivity, cashBinding.banner, bannerWidth, bannerHeight);
                        }
                        cashBinding.banner.setVisibility(View.VISIBLE);
                        List<String> imageList = new ArrayList<>();
                        for (MainBannerEntity item : sign.data) {
                            imageList.add(item.imgSrc);
                        }
                        cashBinding.banner.z(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                try {
                                    // Images are loaded only while the activity is alive, and any
                                    // exception from loading is printed and swallowed.
                                    if (!currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                                        Glide.with(context).load(path).into(imageView);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        cashBinding.banner.A(imageList);
                        cashBinding.banner.E(position -> {
                            onBannerClick(position);
                        });
                        cashBinding.banner.I();
                    } else {
                        cashBinding.banner.setVisibility(View.GONE);
                    }
                } else {
                    cashBinding.banner.setVisibility(View.GONE);
                }
            }

            // The position indexes bannerList; a statistic carrying the banner id is sent before
            // the jump is opened.
            private void onBannerClick(int position) {
                // banner的跳转操作
                if (bannerList != null) {
                    MainBannerEntity entity = bannerList.get(position);
                    String dialogTypeStr = "banner_" + position;
                    TaskApi.setStatis(currentActivity, "banner_place1", 2, entity.id + "");
                    JumpManager.getInstance().openJump(currentActivity, entity, "");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onLoadingFinished();
            }

            // A request error hides the banner so no empty space is left.
            @Override
            public void onError() {
                super.onError();
                cashBinding.banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The URL text must be a JSON JumpEntity; the method returns true in every case where parsing
     * does not throw.
     */
    private boolean openJumpUrl(String url) {
        JumpEntity jump = JSON.parseObject(url, JumpEntity.class);
        if (jump != null) {
            JumpManager.getInstance().openJump((Activity) appContext, jump, "");
        }
        return true;
    }

    /**
     * 提交提现
     */
    private void submitCash() {
        // The withdrawal request is sent only from the reward dialog's callback; selectedChoice.id
        // and payType are read at that moment, not when the button was pressed.
        showRewardDialog(currentActivity, new ActionCallback() {
            @Override
            public void callback() {
                showLoading(appContext);
                HttpClient.request(new RGoCashRequest(selectedChoice.id, payType), new ResultCallback(appContext, BaseResult.class) {

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onResult(BaseResult result) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                // All five sources are reloaded after success, so the balance and
                                // task tiles reflect the withdrawal.
                                onRefresh();
                                //弹窗提示提现结果
                                ActionDialog dialog = new ActionDialog(CashActivity.this);
                                dialog.setContent(result.msg)
                                        .setButtons(new DialogButton(getString(R.string.sure), appContext.getResources().getColor(R.color.soft), () -> {
                                            dismissDialog(dialog);
                                        }));
                                if (!currentActivity.isFinishing()) {
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                }
                            } else {
                                ToastUtil.shortShow(appContext, result.msg);
                            }
                        } else {
                            ToastUtil.shortShow(appContext, getString(R.string.err0));
                        }
                    }

                    // After the result dialog, users without the CPL flag are sent to the lingqian
                    // task page.
                    private void dismissDialog(ActionDialog dialog) {
                        dialog.dismiss();
                        if(UserManager.getInstance().getInt(currentActivity, "is_cpl", 0) != 1) {
                            JumpManager.getInstance().openLingqianTask(currentActivity);
                        }
                    }

                    @Override
                    public void onError() {
                        ToastUtil.shortShow(appContext, getString(R.string.err1));
                    }
                });
            }

            @Override
            public void onError(String action) {

            }
        });

    }

    /**
     * Stores the choice without touching the views or payType.
     */
    private void setSelectedChoice(CashChoiseEntity entity) {
        this.selectedChoice = entity;
    }

    // 绑定点击事件监听
    private void bindClicks() {
        cashBinding.goldPayOption.setOnClickListener(view -> selectGoldPay(view));
        cashBinding.alipayOption.setOnClickListener(view -> selectAlipay(view));
        cashBinding.btnCash.setOnClickListener(view -> onWithdrawClick(view));
    }

    /**
     * 绑定支付宝成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAliYayBindSusccessEvent(AliBindEvent event) {
        // Only the exact success message triggers a reload of the account.
        if(event != null && "支付宝绑定成功".equals(event.message)) {
            loadAlipay();
        }
    }

    /**
     * 导量和提现成功跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCashDerivativrEvent(CashDerivativeEvent event) {
        // A "导量" event reloads the whole page; a derivative success shows the tip dialog only when
        // the event names this page.
        if(event != null) {
            if("导量".equals(event.type)){
                // 重新刷新
                onRefresh();
            }else if("导量提现成功".equals(event.type) && "提现页面".equals(event.page)){
                showTipDialog(event.value);
            }
        }
    }
}
