/*
 * Runs a withdrawal screen where the user picks a payout channel (cashType 2 for the WeChat tab, 1
 * for the Alipay tab) and an amount, then withdraws from their balance. onCreate builds the views
 * and helpers, then checks the phone-state permission before onRefresh starts several independent
 * loads, each of which calls finishLoading when it ends. A submit passes through local checks and
 * then through CashCheckManager, whose callback either posts the withdrawal directly or shows a
 * confirmation first. Both paths reach requestCash, which submits device info before the request.
 * EventBus handlers react to Alipay binding and ID-card results, and they use pendingKey to tell
 * which flow started the check.
 */
package com.belnelin.ddtb.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.MessageDialog;
import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.CashChoiseAdapter;
import com.belnelin.ddtb.adapter.ImageAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityCashBinding;
import com.belnelin.ddtb.dialog.OneCashSuccessDialog;
import com.belnelin.ddtb.entity.AlipayEntity;
import com.belnelin.ddtb.entity.CashChoiseEntity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.MainBannerEntity;
import com.belnelin.ddtb.entity.NeedShowAgreementEntity;
import com.belnelin.ddtb.entity.UserIdCardEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetAlipayRequest;
import com.belnelin.ddtb.http.request.RGetCashChoiseRequest;
import com.belnelin.ddtb.http.request.RGetMainBannerRequest;
import com.belnelin.ddtb.http.request.RGetMainTopRequest;
import com.belnelin.ddtb.http.request.RGoCashRequest;
import com.belnelin.ddtb.http.result.AlipayResult;
import com.belnelin.ddtb.http.result.CashChoiseResult;
import com.belnelin.ddtb.http.result.HomeBannerResult;
import com.belnelin.ddtb.http.result.TabHomeTopResult;
import com.belnelin.ddtb.manager.CashCheckManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.TextSpanUtils;
import com.belnelin.ddtb.widget.GridSpacingItemDecoration;
import com.zzhoujay.richtext.RichText;

import callbacks.Callback;
import callback.DialogCallback;

import options.ButtonOption;
import options.PermissionCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.AgreementCallback;
import app.callback.IdCardCallback;
import app.callback.TaskStateCallback;

import events.AliPayBindEvent;
import events.BindSuccessEvent;
import events.IdCardEvent;

public class CashActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated in onCreate before any other setup, because every loader and click handler writes
     * to its views.
     */
    private ActivityCashBinding binding;

    /**
     * Created in initData4 and refilled in place by loadBanners, so a banner click position
     * indexes the same order as the image list.
     */
    private List<MainBannerEntity> banners;
    private CashChoiseAdapter choiseAdapter;
    /**
     * The amount currently chosen. It is set to the first item of each loaded list, cleared when a
     * load fails or returns nothing, and replaced by adapter taps. onSubmitClick refuses to
     * continue while it is null.
     */
    private CashChoiseEntity selectedChoice;
    /**
     * Holds the two fixed entries built by loadPayTypes; taps on them are routed by id in
     * onTypeSelected.
     */
    private CashChoiseAdapter typeAdapter;
    /**
     * Null until a successful account response arrives. Any successful response assigns it, even
     * one with an empty payId. onFirstTabClick requires it to be non-null with a non-empty payId
     * before switching tabs.
     */
    private AlipayEntity alipayEntity;
    /**
     * Starts at -1 as a marker for "not loaded yet". onSubmitClick blocks while it is negative,
     * and only a successful loadAccountBalance replaces it.
     */
    private BigDecimal balance = new BigDecimal(-1);
    /**
     * Starts at 2 to match the WeChat tab that initData4 pre-selects. It is sent with the
     * amount-list request, the withdrawal request and the agreement request.
     */
    private int cashType = 2;
    /**
     * Set to the entry with id 7 from the latest amount list; if a new list has no such entry, the
     * earlier value stays.
     */
    private CashChoiseEntity lingqianChoice;
    /**
     * Registered in initReceiver and released in onDestroy. requestCash does nothing while it is
     * null.
     */
    private DeviceRecordManager receiverManager;
    private boolean flag;

    /**
     * Reused while it exists. onTipDismissed clears it so the next success builds a fresh dialog
     * carrying the new server message.
     */
    private OneCashSuccessDialog tipDialog;
    /**
     * Tags the flow that started a pay check: "key_cash", "key_bind_alipay" or "key_no_auth". It
     * is passed to payManager, and getIdCardSuccessEvent compares against it.
     */
    private String pendingKey;
    private CashCheckManager payManager; // 支付校验处理

    private SignDialogManager agreementManager; // 协议签署工具类
    /**
     * Set only by loadRealNameStatus; onAgreementClick ignores taps while it is false.
     */
    private boolean realNameVerified = false; // 是否已完成实名认证

    /**
     * Fetches the bound Alipay account. When payId is present it shows "payId(payName)" in dark
     * text; otherwise it shows a red bind prompt. onFinish runs whatever the result, so
     * refreshPayMode is always called. With refresh true (from bind events) it can switch to the
     * Alipay tab.
     */
    private void loadAlipayAccount(final boolean refresh) {
        HttpUtils.sendByPlatform(new RGetAlipayRequest(1), new ApiResponseHandler(activity, AlipayResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                AlipayResult alipayResult = (AlipayResult) baseResult;
                // An unsuccessful or null response leaves both alipayEntity and the label
                // unchanged.
                if (alipayResult != null && alipayResult.isSuccess()) {
                    alipayEntity = alipayResult.data;
                    if (alipayEntity != null && !TextUtils.isEmpty(alipayEntity.payId)) {
                        binding.tvAlipay.setTextColor(ContextCompat.getColor(activity, R.color.color_222222));
                        binding.tvAlipay.setText(alipayEntity.payId + "(" + alipayEntity.payName + ")");
                    } else {
                        binding.tvAlipay.setTextColor(ContextCompat.getColor(activity, R.color.color_d61413));
                        binding.tvAlipay.setText("去绑定>");
                    }
                }
            }

            @Override
            public void onFinish() {
                finishLoading();
                refreshPayMode(refresh);
            }
        });
    }

    private void loadBanners() {
        // Banner placement type 4 is passed to the shared banner request.
        int type = 4;
        HttpUtils.sendByPlatform(new RGetMainBannerRequest(type), new ApiResponseHandler(activity, HomeBannerResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                HomeBannerResult result = (HomeBannerResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null && !result.data.isEmpty()) {
                    if (banners != null) {
                        if (!banners.isEmpty()) banners.clear();
                        banners.addAll(result.data);
                    }

                    // The first banner's aspect ratio sizes the whole carousel. Example:
                    // bannerWidth 972 and a 690x240 image give 972*240/690 = 338 in integer
                    // arithmetic. Multiplying before dividing avoids truncating the ratio to zero.
                    MainBannerEntity head = result.data.get(0);
                    if (head != null && head.height > 0 && head.width > 0) {
                        int bannerWidth = screenWidth - ScreenUtils.dp(activity, 36);
                        int bannerHeight = bannerWidth * head.height / head.width;
                        ScreenUtils.setBannerSize(activity, binding.banner, bannerWidth, bannerHeight);
                    }

                    binding.banner.setVisibility(View.VISIBLE);
                    List<String> images = new ArrayList<>();
                    for (MainBannerEntity b : result.data) {
                        images.add(b.imgSrc);
                    }
                    binding.banner.setAdapter(new ImageAdapter(activity, images));
                    // Looks the item up in banners by position, which matches the images order
                    // because both were filled from result.data in the same order.
                    binding.banner.setOnBannerListener((data, position) -> {
                        if (banners != null) {
                            String adPlanId = "";
                            MainBannerEntity bannerEntity = banners.get(position);
                            // The click is reported with the banner's id before the jump is
                            // handled.
                            TaskApiHelper.reportStatis(activity, "banner_place1", 2, "" + bannerEntity.id);
                            JumpManager.getInstance().handleJumpEntityChecked(activity, bannerEntity, adPlanId);
                        }
                    });
                    binding.banner.start();
                } else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                binding.banner.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishLoading();
            }
        });
    }

    /**
     * Builds two fixed entries locally, with no request, so it reports finishLoading right away.
     * The ids 30 and 0 are the values onTypeSelected dispatches on.
     */
    private void loadPayTypes() {
        List<CashChoiseEntity> types = new ArrayList<>();
        CashChoiseEntity type0 = new CashChoiseEntity();
        type0.viewType = 32;
        type0.id = 30;
        types.add(type0);

        CashChoiseEntity type1 = new CashChoiseEntity();
        type1.viewType = 32;
        type1.id = 0;
        types.add(type1);

        finishLoading();
        typeAdapter.setData(types);
    }

    /**
     * Loads the amount options for the current cashType, which is why each tab switch calls it
     * again.
     */
    private void loadCashChoices() {
        HttpUtils.sendByPlatform(new RGetCashChoiseRequest(cashType), new ApiResponseHandler(activity, CashChoiseResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                CashChoiseResult result = (CashChoiseResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null && !result.data.isEmpty()) {
                    // The first option is marked selected on the entity and mirrored into
                    // selectedChoice, so the list highlight and the submitted amount agree without
                    // a tap.
                    result.data.get(0).setSelected(true);
                    selectedChoice = result.data.get(0);

                    for (CashChoiseEntity choice : result.data) {
                        if (choice.id == 7) {
                            lingqianChoice = choice;
                            break;
                        }
                    }
                    choiseAdapter.setData(result.data);
                } else {
                    // Clearing selectedChoice here makes onSubmitClick ask for an amount instead
                    // of sending a choice from the other tab.
                    selectedChoice = null;
                    choiseAdapter.clearAll();
                }
            }

            @Override
            public void onFailure() {
                super.onFailure();
                selectedChoice = null;
                choiseAdapter.clearAll();
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    /**
     * Shows a scrolling notice taken from the home-top content. The content is URL-decoded and
     * split on "|", and the text after the first separator is shown as plain text. Example:
     * "x|Hello" shows "Hello"; content with no "|" hides the bar.
     */
    private void loadNotice() {
        HttpUtils.sendByPlatform(new RGetMainTopRequest(), new ApiResponseHandler(activity, TabHomeTopResult.class) {
            @Override
            public void onParsed(BaseResult baseResult) {
                super.onParsed(baseResult);
                TabHomeTopResult result = (TabHomeTopResult) baseResult;
                if (result != null && result.isSuccess() && result.data != null
                        && TextHelper.isNotEmptyOrZero(result.data.content)) {
                    String content = TextHelper.urlDecode(result.data.content);
                    String[] tmps = content.split("\\|");
                    if (tmps.length >= 2) {
                        showViews(binding.ctlMessage);
                        binding.tvMessage.setText(TextHelper.htmlToPlainText(tmps[1]));
                        binding.tvMessage.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        binding.tvMessage.setSingleLine(true);
                        // A TextView marquee only scrolls while the view is selected and
                        // focusable, hence these calls after setting MARQUEE.
                        binding.tvMessage.setSelected(true);
                        binding.tvMessage.setFocusable(true);
                        binding.tvMessage.setFocusableInTouchMode(true);
                        // Returning here skips the hide call below, which handles every other
                        // case.
                        return;
                    }
                }
                hideViews(binding.ctlMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishLoading();
            }

            @Override
            public void onFailure() {
                super.onFailure();
                hideViews(binding.ctlMessage);
            }
        });
    }

    // 加载实名认证状态
    private void loadRealNameStatus() {
        // A non-null entity is treated as completed real-name verification. The name is masked
        // through maskFirstChar before display, and the verified and unverified rows are swapped
        // accordingly.
        TaskDataManager.getInstance().fetchUserIdCard(activity, new IdCardCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onIdCard(UserIdCardEntity entity) {
                if (entity != null) {
                    realNameVerified = true;
                    String realName = entity.getRealName();
                    realName = TaskApiHelper.maskFirstChar(realName);
                    binding.tvAuthName.setText("已实名(" + realName + ")");
                    binding.llNoAuth.setVisibility(View.GONE);
                    binding.llSuccessAuth.setVisibility(View.VISIBLE);
                } else {
                    realNameVerified = false;
                    binding.llNoAuth.setVisibility(View.VISIBLE);
                    binding.llSuccessAuth.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Configures this activity's system bars through ImmersionBar's builder.
     */
    private void initImmersionBar2() {
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData4 wires views and before the refresh writes to
        // them.
        binding = ActivityCashBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        initImmersionBar2();
        // The receiver is created before the permission check, because the grant path submits
        // device info through it.
        initReceiver();
        // Creates the agreement manager and pay-check callback so that clicks and events arriving
        // after the refresh find them in place.
        initData3();
        initData4();
        checkPermissionsThenRefresh();
    }

    /**
     * Registers the device-record receiver and starts its light sensor; onDestroy calls release on
     * the same instance.
     */
    private void initReceiver() {
        receiverManager = new DeviceRecordManager();
        receiverManager.registerReceiver(activity);
        receiverManager.startLightSensor(activity);
    }

    /**
     * Fills the WeChat row from the cached user entity, blanking the nickname and hiding the
     * avatar when those fields are empty. It then reloads Alipay with refresh false, so the
     * current tab is kept.
     */
    @SuppressLint("SetTextI18n")
    private void loadUserInfo() {
        UserEntity userInfo = SpUtils.getInstance().getUserEntity();
        if (userInfo != null) {
            if (TextHelper.isNotEmptyOrZero(userInfo.nickName))
                binding.tvWeixin.setText(userInfo.nickName);
            else binding.tvWeixin.setText("");

            if (TextHelper.isNotEmptyOrZero(userInfo.faceUrl)) {
                binding.imgWechatLogo.setVisibility(View.VISIBLE);
                GlideImages.loadUrl(activity, userInfo.faceUrl, binding.imgWechatLogo);
            } else {
                binding.imgWechatLogo.setVisibility(View.GONE);
            }
        }

        // 加载支付宝信息
        loadAlipayAccount(false);
    }

    /**
     * The WeChat row maps to the second-tab handler and the Alipay row to the first-tab handler;
     * the close icon only hides the notice bar.
     */
    private void bindClickListeners() {
        binding.llWx.setOnClickListener(this::onSecondTabClick);
        binding.llAlipay.setOnClickListener(this::onFirstTabClick);
        binding.tvSure.setOnClickListener(this::onSubmitClick);
        binding.ivClose.setOnClickListener(this::onTopBarClick);
        binding.llNoAuth.setOnClickListener(this::onNoAuthClick);
        binding.llSuccessAuth.setOnClickListener(this::onAgreementClick);
    }

    /**
     * Submits device info first and posts the withdrawal only from that callback, using
     * selectedChoice.id and cashType. On success the whole screen is refreshed and the server
     * message is shown in the tip dialog. If the device submission fails, no withdrawal is sent.
     */
    private void requestCash() {
        if (receiverManager != null) {
            receiverManager.submitDeviceInfo(activity, false, new Callback() {
                @Override
                public void callback() {
                    // The loading dialog opens only once the device callback arrives, and onFinish
                    // closes it on every outcome.
                    showLoadingDialog();
                    HttpUtils.sendByPlatform(new RGoCashRequest(selectedChoice.id, cashType), new ApiResponseHandler(activity, BaseResult.class) {
                        @Override
                        public void onParsed(BaseResult baseResult) {
                            if (baseResult != null) {
                                if (baseResult.isSuccess()) {
                                    onRefresh();
                                    showSuccessTip(baseResult.msg);
                                } else
                                    InputToastHelper.showFilteredToast(baseResult.msg);
                            } else
                                InputToastHelper.showFilteredToast(getString(R.string.err0));
                        }

                        @Override
                        public void onFailure() {
                            InputToastHelper.showFilteredToast(getString(R.string.err1));
                        }

                        @Override
                        public void onFinish() {
                            dismissLoadingDialog();
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }

    private void initData3() {
        initDataHelper();
        setupPayListener();
    }

    /**
     * Requests a bottom banner ad sized to the screen width minus 20, replacing the previous
     * manager on each refresh.
     */
    private void loadAd() {
        int width = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.flBannerBottom, "YOUR_AD_CODE_ID", width - 20, 0);
    }

    /**
     * Creates the manager once but installs a new callback on every call, which is why each entry
     * point calls this before using payManager. onShow posts the withdrawal at once, onSuccess
     * asks for confirmation first, and onFailure reinstalls the callback and calls calculateTax
     * with the selected amount's needLingqian.
     */
    private void setupPayListener() {
        if (payManager == null) {
            payManager = new CashCheckManager(activity);
        }
        payManager.setCallback(new TaskStateCallback() {
            @Override
            public void onShow() {
                super.onShow();
                requestCash();
            }

            @Override
            public void onSuccess() {
                showCashConfirm();
            }

            @Override
            public void onFailure() {
                setupPayListener();
                if (selectedChoice != null) {
                    payManager.calculateTax(selectedChoice.needLingqian);
                }
            }
        });
    }

    @Override
    protected void initDataHelper() {
        // Created lazily, so repeated calls keep one manager and its dialog state.
        if (agreementManager == null) {
            agreementManager = new SignDialogManager(activity);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is released and the pay manager's refreshAgreement is called before
        // super.onDestroy runs.
        if (receiverManager != null) {
            receiverManager.release();
        }
        if (payManager != null) {
            payManager.refreshAgreement();
        }
        super.onDestroy();
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.vTitle.setBackListener(this::onBackClick);
        binding.vTitle.setRightText("提现记录", this::onRecordClick);
        swipeRefreshLayout = binding.swipe;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        // tvTips is drawn in a software layer before the rich text is loaded into it.
        binding.tvTips.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // is_cpl equal to 1 selects the alternative tips text; the same flag changes the
        // low-balance message in checkBalanceAndCash.
        int taxPayType = SpUtils.getInstance().getInt("is_cpl", 0);
        if (taxPayType == 1) {
            RichText.from(TaskDataManager.getInstance().getTiXianTipsHide())
                    .urlClick(this::onRichTextUrlClick)
                    .into(binding.tvTips);
        } else {
            RichText.from(TaskDataManager.getInstance().getTiXianTips())
                    .urlClick(this::onRichTextUrlClick)
                    .into(binding.tvTips);
        }

        choiseAdapter = new CashChoiseAdapter(activity, this::onChoiceSelected);
        // The amount grid has three columns and both scroll directions disabled, so it lays out
        // all items at full height.
        GridLayoutManager width3Manager = new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvMore.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp(activity, 8), ScreenUtils.dp(activity, 8), false));
        binding.rvMore.setLayoutManager(width3Manager);
        binding.rvMore.setHasFixedSize(true);
        binding.rvMore.setAdapter(choiseAdapter);

        typeAdapter = new CashChoiseAdapter(activity, this::onTypeSelected);
        binding.rvCash.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvCash.setHasFixedSize(true);
        binding.rvCash.addItemDecoration(new GridSpacingItemDecoration(
                2,
                ScreenUtils.dp(activity, 15),
                ScreenUtils.dp(activity, 10),
                false
        ));
        binding.rvCash.setAdapter(typeAdapter);

        // 默认选中微信提现
        binding.llAlipay.setSelected(false);
        binding.llWx.setSelected(true);
        // Created before the first refresh so that loadBanners can refill it.
        banners = new ArrayList<>();
        bindClickListeners();

        // 添加点击事件
        String mark3 = activity.getResources().getString(R.string.str_tax_tip_point3);
        String mark4 = activity.getResources().getString(R.string.str_tax_tip_point4);
        String markStr = getString(R.string.str_cash_tip);

        // 使用 LinkMovementMethod 让文字中的链接可点击
        binding.tvCashDes.setMovementMethod(LinkMovementMethod.getInstance());
        // Makes the mark3 text open the tax page and the mark4 text open the tax rules, both in
        // the accent colour, within the cash description.
        SpannableString spannableString = TextSpanUtils.INSTANCE.applyClickable(TextSpanUtils.INSTANCE.makeClickable(markStr, mark3, this::openTaxLink, ContextCompat.getColor(activity, R.color.color_ef7C00), true), mark4, this::openServiceAgreement, ContextCompat.getColor(activity, R.color.color_ef7C00), true);
        binding.tvCashDes.setText(spannableString);
    }

    /**
     * Returns Unit so that it fits the Kotlin function type expected by TextSpanUtils as a method
     * reference.
     */
    private Unit openTaxLink(View view) {
        JumpManager.getInstance().openWebPageWithTitle(activity, "https" + "://" + "fgk.chinatax.gov.cn/zcfgk/c100015/c5241475/content.html", true, "");
        return null;
    }

    private Unit openServiceAgreement(View view) {
        JumpManager.getInstance().openTaxRulesChecked(activity, "");
        return null;
    }

    private void onTopBarClick(View v) {
        hideViews(binding.ctlMessage);
    }

    /**
     * Starts the withdraw path with -1 and the "key_no_auth" tag after refreshing the pay
     * callback.
     */
    private void onNoAuthClick(View v) {
        pendingKey = "key_no_auth";
        setupPayListener();
        payManager.withdraw(-1, pendingKey);
    }

    // 点击查看签约协议
    private void onAgreementClick(View v) {
        if (!realNameVerified) {
            return;
        }
        // Requests the agreement state for the current cashType and opens the signing dialog only
        // when the response says a signature is needed.
        TaskDataManager.getInstance().fetchNeedShowAgreement(activity, cashType, new AgreementCallback() {
            @Override
            public void onAgreementNeeded(NeedShowAgreementEntity entity) {
                dismissLoadingDialog();
                if (entity != null && entity.isNeedSign()) {
                    showAgreementDialog(entity);
                }
            }
        });
    }

    // 点击了微信提现
    private void onSecondTabClick(View v) {
        selectSecondTab();
        loadCashChoices();
    }

    // 点击了支付宝提现
    private void onFirstTabClick(View v) {
        // With no bound account, it starts the binding flow in mode 1 instead of switching tabs.
        // The tab changes later, when a bind event calls loadAlipayAccount(true).
        if (alipayEntity == null || TextUtils.isEmpty(alipayEntity.payId)) {
            pendingKey = "key_bind_alipay";
            requestPayOrder(1);
        } else {
            selectFirstTab();
            loadCashChoices();
        }
    }

    // 立即提现(微信提现/支付宝提现)
    private void onSubmitClick(View v) {
        if (selectedChoice == null) {
            InputToastHelper.showFilteredToast("请选择提现金额");
            return;
        }
        if (balance.compareTo(new BigDecimal(0)) == -1) {
            InputToastHelper.showFilteredToast("正在加载数据，请稍后");
            return;
        } else {
            if (selectedChoice.canCash == 1) {
                checkBalanceAndCash();
            } else {
                InputToastHelper.showFilteredToast(selectedChoice.cantCashMsg);
            }
        }
    }

    /**
     * RichText link targets are parsed as JSON JumpEntity objects. Returning true marks every URL
     * as handled by this method.
     */
    private boolean onRichTextUrlClick(String url) {
        JumpEntity jumpEntity = JSON.parseObject(url, JumpEntity.class);
        if (jumpEntity != null) {
            JumpManager.getInstance().handleJumpEntityChecked(activity, jumpEntity, "");
        }
        return true;
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRecordClick(View v) {
        JumpManager.getInstance().openCashRecord(activity);
    }

    /**
     * Records the tapped amount; the adapter is assumed to manage the highlight.
     */
    private void onChoiceSelected(CashChoiseEntity choise) {
        if (selectedChoice == null) {
            selectedChoice = choise;
            return;
        }
        selectedChoice = choise;
    }

    /**
     * Dispatches on the fixed ids built in loadPayTypes: 0 opens the claim-change page and 30
     * opens the daily red-packet page.
     */
    private void onTypeSelected(CashChoiseEntity choise) {
        if (choise.id == 0) { // 领取零钱
            JumpManager.getInstance().openOneCash(activity);
        } else if (choise.id == 30) { // 每日红包
            JumpManager.getInstance().openEveryDayHongBao(activity);
        }
    }

    private void confirmCashDialog(MessageDialog dialog) {
        dialog.dismiss();
        requestCash();
    }

    @Override
    public void onRefresh() {
        loadingCount = 6;
        loadBanners();
        loadCashChoices();
        loadPayTypes();
        loadAccountBalance();
        loadUserInfo();
        loadAd();
        loadNotice();
        loadRealNameStatus();
    }

    private void onTipDismissed(DialogInterface dialog) {
        tipDialog = null;
    }

    /**
     * Shows the amount title and its cost formatted to two decimals, for example "2.00". Cancel
     * has no action, and confirm closes the dialog and calls requestCash. It is reached only from
     * the pay callback after checkBalanceAndCash has required a selection.
     */
    private void showCashConfirm() {
        MessageDialog mkDialog = new MessageDialog(this);
        mkDialog.setMessage(String.format("你确定要提现%s？将消耗%s零钱！", selectedChoice.title, TextHelper.formatMoney(selectedChoice.needLingqian, 2)))
                .addButtons(
                        new ButtonOption(getString(R.string.cancel), null),
                        new ButtonOption(getString(R.string.sure),
                                getResources().getColor(R.color.soft), () -> confirmCashDialog(mkDialog))
                );
        // Showing a dialog on a finishing activity would fail, so the show is skipped in that
        // case.
        if (!activity.isFinishing() && !mkDialog.isShowing()) {
            mkDialog.show();
        }
    }

    private void showSuccessTip(String tip) {
        if (tipDialog == null) {
            tipDialog = new OneCashSuccessDialog(activity, tip, null);
        }
        if (!activity.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        // The listener is set on every call, so even a reused dialog clears tipDialog when it is
        // dismissed.
        tipDialog.setOnDismissListener(this::onTipDismissed);
    }

    // 展示协议弹窗
    private void showAgreementDialog(NeedShowAgreementEntity entity) {
        // Confirming only shows a success toast; any signing work is left to SignDialogManager.
        agreementManager.showAgreementDialog(entity, getResources().getString(R.string.agree), new DialogCallback() {
            @Override
            public void onConfirm() {
                InputToastHelper.showFilteredToast(getResources().getString(R.string.commit_success));
            }

            @Override
            public void onCancel() {
                // 取消后不做其他处理
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            loadAccountBalance();
            loadRealNameStatus();
        }
    }

    private void checkBalanceAndCash() {
        // Compares the loaded balance with the amount's cost. Example: balance 1.50 against
        // needLingqian 2 shows a no-money dialog, or a short toast when is_cpl is 1. Otherwise it
        // tags the flow "key_cash" and starts the pay check for the current tab.
        if (balance.compareTo(DecimalUtils.toBigDecimal(selectedChoice.needLingqian)) < 0) {
            int prompt = SpUtils.getInstance().getInt("is_cpl", 0);
            if (prompt != 1) {
                JumpManager.getInstance().openNoMoneyDialog(activity);
            } else {
                InputToastHelper.showFilteredToast("零钱不足");
            }
        } else {
            pendingKey = "key_cash";
            requestPayOrder(cashType);
        }
    }

    /**
     * Reinstalls the callback before the check, so the result is routed through setupPayListener's
     * handlers.
     */
    private void requestPayOrder(int payMode) {
        setupPayListener();
        payManager.checkAuthAndWithdraw(payMode, pendingKey);
    }

    /**
     * Only devices flagged by DeviceModelChecker need READ_PHONE_STATE. Denying it closes the
     * screen, and granting it submits device info with true before the first refresh. Every path
     * turns on the swipe spinner before onRefresh.
     */
    private void checkPermissionsThenRefresh() {
        if (DeviceModelChecker.isPermissionRequired()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, getResources().getString(R.string.cash_permission_notify), Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.cash_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        binding.swipe.setRefreshing(true);
                        if (receiverManager != null) {
                            receiverManager.submitDeviceInfo(activity, true, null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                binding.swipe.setRefreshing(true);
                onRefresh();
            }
        } else {
            binding.swipe.setRefreshing(true);
            onRefresh();
        }
    }

    /**
     * Marks the Alipay tab and sets cashType to 1 without reloading; callers reload when needed.
     */
    private void selectFirstTab() {
        binding.llAlipay.setSelected(true);
        binding.llWx.setSelected(false);
        cashType = 1;
    }

    private void selectSecondTab() {
        binding.llAlipay.setSelected(false);
        binding.llWx.setSelected(true);
        cashType = 2;
    }

    /**
     * The argument is the refresh flag from loadAlipayAccount, which is true only from bind
     * events. In that case it switches to Alipay and reloads the amounts when an account exists.
     * Otherwise it only reapplies the selection state for the current cashType.
     */
    private void refreshPayMode(boolean isWeChatBound) {
        // 绑定成功后再自动切换
        if (isWeChatBound) {
            if (alipayEntity != null) {
                selectFirstTab();
                loadCashChoices();
            }
        } else {
            if (2 == cashType) {
                selectSecondTab();
            } else if (1 == cashType) {
                selectFirstTab();
            }
        }
    }

    /**
     * 加载账户余额
     */
    private void loadAccountBalance() {
        // Adds the two account amounts and truncates to two decimals. Example: 3.456 plus 0.1
        // gives 3.556, shown as 3.55. On failure only the title changes, so a balance still at -1
        // keeps blocking submission.
        TaskApiHelper.refreshAccount(activity, new TaskApiHelper.AccountCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onAccount(AccountBean bean) {
                if (bean != null) {
                    BigDecimal hulubiBigDecimal = DecimalUtils.toBigDecimal(bean.getHulubi());
                    BigDecimal hulubiTempBigDecimal = DecimalUtils.toBigDecimal(bean.getHulubi_send());
                    balance = hulubiBigDecimal.add(hulubiTempBigDecimal);
                    balance = balance.setScale(2, BigDecimal.ROUND_DOWN);
                    binding.vTitle.setTitle("提现余额(" + balance + "元)");
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFailure() {
                binding.vTitle.setTitle("提现余额(0元)");
            }

            @Override
            public void onFinish() {
                finishLoading();
            }
        });
    }

    /**
     * Reloads the account only when the event text matches the success message exactly. The
     * refresh flag lets refreshPayMode switch to the Alipay tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAliYayBindSusccessEvent(AliPayBindEvent event) {
        if (event != null && "支付宝绑定成功".equals(event.message)) {
            loadAlipayAccount(true);
        }
    }

    /**
     * After ID verification, a pending "key_cash" flow resumes with checkAgreement for the
     * current tab, provided an amount is still selected. A "key_bind_alipay" flow continues to the
     * post-verification page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessEvent(IdCardEvent event) {
        if (event != null) {
            if ("key_cash".equals(event.getKey())) {
                // 实名认证成功后继续之前的操作
                setupPayListener();
                if (selectedChoice != null) {
                    payManager.checkAgreement(cashType);
                }
            } else if ("key_bind_alipay".equals(event.getKey())) {
                JumpManager.getInstance().checkAndOpenIdAuthSuccess(activity, "");
            }
        }
    }

    /**
     * A successful generic bind result reloads Alipay with refresh true, following the same
     * tab-switch path as the Alipay event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessOrAlipayBindSuccessEvent(BindSuccessEvent event) {
        if (event != null && event.success) {
            loadAlipayAccount(true);
        }
    }
}
