/*
 * Runs a screen where the user opens red-envelope items by watching a reward video, with payouts
 * going to a linked Alipay account. On creation it wires the views, prepares the reward-video
 * manager, builds the list and hands the fetched items to PayRedEnvelopeManager, which feeds
 * messages into the adapter and reports counts back. Tapping an item that has not been watched
 * runs a fixed chain: open dialog, claim request, rewarded video, bind check, optional Alipay
 * authorisation, and finally the watch-finish report that credits the item. The fields
 * selectedEntity, totalMoney, atBottom and newMsgCount are shared across these callbacks, so each
 * step depends on the one before it having set them.
 */
package com.belnelin.ddtb.payredenvelope;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityPayRedEnvelopeBinding;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.listener.RecycleBottomListener;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.PayRedEnvelopeManager;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;

import app.callback.GuideListener;
import callback.DialogCallback;
import app.event.AlipayAuthEvent;
import msp.util.AlipayAuthHelper;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayRedEnvelopeActivity extends BaseActivity {
    private ActivityPayRedEnvelopeBinding binding;

    private PayRedEnvelopeAdapter adapter;
    private PayRedEnvelopeEntity selectedEntity;

    /**
     * Overwritten by the server's alreadyWatchNum in getData and incremented after each credited
     * watch.
     */
    private int watchCount = 1;
    /**
     * Running earned total shown in tvPrice; set from the server on load, then grown locally by
     * each watch-finish payout.
     */
    private float totalMoney;
    private String alipayAccount;

    private PayAuthorizeDialog authorizeDialog;
    private PayOpenDialog openDialog;

    private LinearLayoutManager layoutManager;
    private PayRedEnvelopeManager newMsgHelper;
    private int newMsgCount;
    /**
     * Kept in step by the scroll listener; decides whether new messages auto-scroll the list or
     * raise the unread banner.
     */
    private boolean atBottom;

    /**
     * Only true between onPause and the next onResume, so the first onResume after creation does
     * not call newMsgHelper.start().
     */
    boolean isPaused;
    /**
     * Set by onRewarded and read in onClosed, so the bind check runs only after a video that
     * granted its reward has closed.
     */
    private boolean pendingBind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayRedEnvelopeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The flag is cleared right after the event is logged, so the event is recorded only on
        // the first visit after the flag has been set.
        if (SpUtils.getInstance().getBoolean("sp_new_user_alipay", false)) {
            AnalyticsHelper.recordEventOncePerDay(activity, "um_alipay_redenvelope_page");
            SpUtils.getInstance().putBoolean("sp_new_user_alipay", false);
        }
        ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(R.color.white).navigationBarColor(R.color.white).init();

        // Order matters: initRecycler must create the adapter before initNewMsgHelper passes it
        // on, and newMsgHelper must exist before getData's response calls setSourceList on it.
        initData4();
        initAd();
        initRecycler();
        initNewMsgHelper();
        getData();
        loadConfig();
    }

    @Override
    protected void onDestroy() {
        // Native ads are released before super.onDestroy; the message helper is cleared and
        // preferences flushed afterwards.
        if (adapter != null) adapter.destroyNativeAds();

        super.onDestroy();
        if (newMsgHelper != null) newMsgHelper.clearAll();
        SpUtils.getInstance().flush();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        if (newMsgHelper != null) newMsgHelper.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaused) {
            isPaused = false;
            if (newMsgHelper != null) newMsgHelper.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toAlipayAuthSuccessEvent(AlipayAuthEvent event) {
        // Only an event carrying exactly this message triggers binding; its authCode is sent as
        // the value to bind.
        if ("支付宝授权成功".equals(event.message)) {
            bindAlipayAccount(event.authCode);
        }
    }

    /**
     * 绑定支付宝账户
     */
    private void bindAlipayAccount(String alipayAccount) {
        showLoadingDialog();
        // Second-to-last step of the chain: a successful bind goes straight to reportWatchFinish,
        // so the watch is credited without asking the user again.
        HttpUtils.sendByPlatform(new BindAlipayDataRequest(alipayAccount), new ApiResponseHandler(activity, BoolDataResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                BoolDataResult summaryResult = (BoolDataResult) result;
                if (summaryResult != null) {
                    if (summaryResult.isSuccess()) {
                        //上报看视频
                        reportWatchFinish();
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }

    private void reportWatchFinish() {
        // selectedEntity is set by a tap or by the guide; without it there is no item to mark or
        // update.
        if (selectedEntity == null) return;
        showLoadingDialog();
        HttpUtils.sendByPlatform(new PayWatchFinishDataRequest(), new ApiResponseHandler(activity, FloatDataResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                FloatDataResult dataResult = (FloatDataResult) result;
                if (dataResult != null) {
                    if (dataResult.isSuccess()) {
                        watchCount++;
                        // Both floats go through their decimal strings before they are added,
                        // which avoids binary float error: 1.1 plus 0.2 gives exactly 1.3 before
                        // the conversion back to float.
                        BigDecimal price1 = new BigDecimal(Float.toString(totalMoney));
                        BigDecimal price2 = new BigDecimal(Float.toString(dataResult.data));
                        totalMoney = price1.add(price2).floatValue();

                        binding.tvPrice.setText("已赚" + TextHelper.formatMoney(totalMoney, 2) + "元>");
                        // Marking the item as watched makes a later tap on it skip the dialog and
                        // open it directly (see onItemClick); index tells the adapter which row to
                        // redraw.
                        selectedEntity.isWatchFinish = true;
                        selectedEntity.price = dataResult.data;
                        adapter.notifyItemChanged(selectedEntity.index);
                        JumpManager.getInstance().checkAndOpenPayRedOpen(activity, selectedEntity, "");
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }

    private void getData() {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new PayRedEnvelopeRequest(), new ApiResponseHandler(activity, PayRedEnvelopeResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                PayRedEnvelopeResult summaryResult = (PayRedEnvelopeResult) result;
                if (summaryResult != null) {
                    if (summaryResult.isSuccess()) {
                        PayRedEnvelopeListEntity data = summaryResult.data;
                        if (data != null) {
                            // Server values replace any local totals here, so a reload resets
                            // watchCount and totalMoney to what the server reports.
                            watchCount = data.alreadyWatchNum;
                            totalMoney = summaryResult.data.totalLingqian;
                            binding.tvPrice.setText("已赚" + totalMoney + "元>");
                            List<PayRedEnvelopeEntity> list = summaryResult.data.alipayHongbaoList;
                            if (list != null && !list.isEmpty()) {
                                // The helper receives the whole list and feeds the adapter itself,
                                // so rows reach the screen through its count callbacks rather than
                                // through a direct adapter update.
                                newMsgHelper.setSourceList(summaryResult.data.alipayHongbaoList);

                                boolean payRedGuideComplete = SpUtils.getInstance().getBoolean("pay_red_guide", false);
                                // The guide is shown only while the stored flag is false; the flag
                                // is written on the guide's first step, so leaving before any step
                                // shows the guide again next time.
                                if (!payRedGuideComplete) {
                                    TaskGuideManager.getInstance().showPayRedGuide(activity, binding.rvData, new GuideListener() {
                                        @Override
                                        public void onGuideShow(Controller controller) {
                                            guideHelper = controller;
                                        }

                                        @Override
                                        public void onStep(int index) {
                                            SpUtils.getInstance().putBoolean("pay_red_guide", true);
                                            if (!adapter.getDatas().isEmpty()) {
                                                // The guide always targets the first row, so it
                                                // fixes index to 0 before opening the dialog,
                                                // matching what onItemClick does for a tap.
                                                selectedEntity = adapter.getDatas().get(0);
                                                if (selectedEntity !=null) {
                                                    selectedEntity.index=0;
                                                    showWatchDialog();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onStart() {

                                        }
                                    });
                                }

                            }
                        }
                    } else {
                        InputToastHelper.showFilteredToast(summaryResult.msg);
                    }
                }
            }
        });
    }

    /**
     * 领取支付宝红包
     */
    private void receiveRedEnvelope() {
        showLoadingDialog();
        // Claims the envelope and, only on success, starts the rewarded video; the rest of the
        // chain continues in the video callbacks set up in initAd.
        HttpUtils.sendByPlatform(new UserAlipayHongBaoRequest(), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result.success) {
                    if (dataManager != null) dataManager.showRewardVideo();
                } else {
                    InputToastHelper.showFilteredToast(result.msg);
                }
            }
        });
    }

    /**
     * 加载配置（拉取推啊的）
     */
    private void loadConfig() {
        // The callback receives the fetched values for the tuia_config key and decides whether
        // imgTuia is shown.
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"tuia_config"}, this::updateAdVisibility);
    }

    /**
     * 初始化广告
     */
    private void initAd() {
        // The manager is built only once, but setBusinessTypes runs on every call.
        if (dataManager == null) {
            dataManager = new RewardVideoManager(activity, "支付宝抢红包", "CSJ_ACCOUNT_ID", "CSJ_REWARD_VIDEO_ID", "GDT_REWARD_VIDEO_ID", new RewardVideoManager.RewardCallback() {
                @Override
                protected void onRewarded(AdUploadEntity entity, boolean isVerify) {
                    pendingBind = true;
                }

                @Override
                protected void onClosed() {
                    // pendingBind is cleared before checkAlipayBind so that a second close event
                    // cannot start another bind check.
                    super.onClosed();
                    if (pendingBind) {
                        pendingBind = false;
                        checkAlipayBind();
                    }
                }
            });
        }
        dataManager.setBusinessTypes(9, 41);
    }

    private void checkAlipayBind() {
        showLoadingDialog();
        HttpUtils.sendByPlatform(new BindAlipayRequest(), new ApiResponseHandler(activity, BoolDataResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                BoolDataResult summaryResult = (BoolDataResult) result;
                if (summaryResult != null) {
                    if (summaryResult.isSuccess()) {
                        // data true means an account is already bound, so the watch is credited at
                        // once; false means the authorisation dialog must be shown first.
                        if (summaryResult.data) {
                            //上报看视频
                            reportWatchFinish();
                        } else {
                            showBindDialog();
                        }
                    } else {
                        InputToastHelper.showFilteredToast(result.msg);
                    }
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        adapter = new PayRedEnvelopeAdapter(activity, this::onItemClick);
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvData.setLayoutManager(layoutManager);
        binding.rvData.setAdapter(adapter);
        binding.rvData.addOnScrollListener(new RecycleBottomListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onNotAtBottom() {
                CallerLogUtils.logError("滑倒", "isHasScroll");
                atBottom = false;
                // The banner reappears only if messages arrived while the list was scrolled up.
                if (newMsgCount > 0) {
                    binding.llMsg.setVisibility(View.VISIBLE);
                    binding.tvMsg.setText(newMsgCount + "条新消息");
                }
            }

            @Override
            public void onAtBottom() {
                CallerLogUtils.logError("滑倒", "onBottom");
                atBottom = true;
                if (newMsgHelper != null) {
                    // Reaching the bottom resets the helper's count and restarts it if the
                    // 30-message cap in onCountChanged had stopped it.
                    newMsgHelper.resetCount();
                    if (!newMsgHelper.isEnabled()) newMsgHelper.start();
                }
                newMsgCount = 0;
                binding.llMsg.setVisibility(View.GONE);
            }
        });

    }

    private void initNewMsgHelper() {
        if (newMsgHelper == null) {
            newMsgHelper = new PayRedEnvelopeManager(activity);
            newMsgHelper.setAdapter(adapter);
            newMsgHelper.setCountListener(new PayRedEnvelopeManager.CountListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onCountChanged(int count) {
                    // At the bottom each new message scrolls to the last row and the banner stays
                    // hidden; otherwise the count is shown, and once it passes 30 (for example 31)
                    // the helper is stopped until the user returns to the bottom.
                    if (atBottom) {
                        if (layoutManager != null)
                            layoutManager.scrollToPositionWithOffset(adapter.getDatas().size() - 1, 0);
                        binding.llMsg.setVisibility(View.GONE);
                    } else {
                        newMsgCount = count;
                        binding.llMsg.setVisibility(View.VISIBLE);
                        binding.tvMsg.setText(newMsgCount + "条新消息");
                        if (newMsgCount > 30 && newMsgHelper != null) newMsgHelper.stop();
                    }
                }
            });
        }
    }

    /**
     * 更新广告
     */
    private void updateAdVisibility(List list) {
        // An empty or missing config hides the image. Otherwise the tuia_config value is kept in
        // alipayAccount, shown through imgTuia and later passed to handleJumpJson when the image
        // is tapped.
        if (list == null || list.isEmpty()) {
            binding.imgTuia.setVisibility(View.GONE);
            return;
        }
        alipayAccount = (String) list.get(0);
        if (TextHelper.isNotEmptyOrZero(alipayAccount)) {
            binding.imgTuia.setVisibility(View.VISIBLE);
        } else {
            binding.imgTuia.setVisibility(View.GONE);
        }
    }

    /**
     * position is written into the entity so reportWatchFinish can later refresh the same row.
     */
    private void onItemClick(Object entity, int position) {
        selectedEntity = (PayRedEnvelopeEntity) entity;
        if (selectedEntity != null) {
            selectedEntity.index = position;
            if (selectedEntity.isWatchFinish) {
                JumpManager.getInstance().checkAndOpenPayRedOpen(activity, selectedEntity, "");
            } else {
                showWatchDialog();
            }
        }
    }

    /**
     * 显示绑定支付宝弹框
     */
    public void showBindDialog() {
        // The dialog is created lazily and set to null on dismiss, so each new showing after a
        // dismiss builds a fresh instance.
        if (authorizeDialog == null) {
            authorizeDialog = new PayAuthorizeDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm() {
                    //去支付宝授权
                    AlipayAuthHelper.getInstance().startAuth(activity);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        if (!activity.isFinishing() && !authorizeDialog.isShowing()) {
            authorizeDialog.show();
        }
        // The listener is set again on every call, which keeps onBindDialogDismiss attached to
        // whichever instance is current.
        authorizeDialog.setOnDismissListener(this::onBindDialogDismiss);
    }

    /**
     * 显示拆红包弹框
     */
    public void showWatchDialog() {
        if (selectedEntity == null) return;
        // PayOpenDialog takes selectedEntity in its constructor; because onWatchDialogDismiss
        // nulls the field, the next showing is built around the item selected at that time.
        if (openDialog == null) {
            openDialog = new PayOpenDialog(activity, selectedEntity, new DialogCallback() {
                @Override
                public void onConfirm() {
                    //看视频领钱入账
                    receiveRedEnvelope();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // The show is skipped while the activity is finishing or the dialog is already visible,
        // which avoids a duplicate window for repeated taps.
        if (!activity.isFinishing() && !openDialog.isShowing()) {
            openDialog.show();
        }
        openDialog.setOnDismissListener(this::onWatchDialogDismiss);
    }

    private void onBindDialogDismiss(DialogInterface dialogInterface) {
        authorizeDialog = null;
    }

    private void onWatchDialogDismiss(DialogInterface dialogInterface) {
        openDialog = null;
    }

    @Override
    protected void initData4() {
        super.initData4();

        binding.llBack.setOnClickListener(this::onBackClick);
        ScreenUtils.fitStatusBarHeight(activity, binding.llTop);
        binding.llPayDetail.setOnClickListener(this::onWithdrawClick);
        binding.llMsg.setOnClickListener(this::onScrollBottomClick);
        binding.imgTuia.setOnClickListener(this::onCopyAccountClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onWithdrawClick(View v) {
        JumpManager.getInstance().openCashRecordIndex(activity, 2);
    }

    /**
     * The banner tap forces atBottom true and restarts the helper without waiting for the scroll
     * listener to confirm the new position.
     */
    private void onScrollBottomClick(View v) {
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(adapter.getDatas().size() - 1, 0);
            atBottom = true;
            if (newMsgHelper != null) {
                newMsgHelper.resetCount();
                newMsgHelper.start();
            }
        }
    }

    private void onCopyAccountClick(View v) {
        // Nothing happens on tap unless the stored config value passes
        // TextHelper.isNotEmptyOrZero.
        if (TextHelper.isNotEmptyOrZero(alipayAccount)) {
            JumpManager.getInstance().handleJumpJson(activity, alipayAccount, "");
        }
    }
}
