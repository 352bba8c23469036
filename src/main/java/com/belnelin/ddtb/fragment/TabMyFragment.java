/*
 * Builds the account tab: a user header, balance and total income, a phone-binding row, a
 * red-packet badge, a rotating banner pager, a bottom ad and a daily popup. onViewCreated runs
 * onFirstVisible to wire the click, touch and page listeners, then marks the view created. Every
 * resume calls onRefresh, which starts four account requests when logged in, each ending in
 * finishRefresh. It also always reloads the cached header, the banners, the ad and the popup
 * config. The banner response, the auto-advance handler and the pager adapter share bannerList and
 * bannerIndex, and actions that need an account pass through TaskApiHelper.requireLoginAndRun.
 */
package com.belnelin.ddtb.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.manager.StatusBarUtils;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentTabMyBinding;
import com.belnelin.ddtb.dialog.HomePopupDialog;
import com.belnelin.ddtb.entity.MainBannerEntity;
import com.belnelin.ddtb.entity.TodayAndAllEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RCheckHongbaoRequest;
import com.belnelin.ddtb.http.request.RGetInfoRequest;
import com.belnelin.ddtb.http.request.RGetMainBannerRequest;
import com.belnelin.ddtb.http.request.RGetMyTodayRequest;
import com.belnelin.ddtb.http.result.HomeBannerResult;
import com.belnelin.ddtb.http.result.HongbaoListResult;
import com.belnelin.ddtb.http.result.TodayAndAllResult;
import com.belnelin.ddtb.http.result.UserResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.GlideImages;

import callback.DialogCallback;
import e3.TouchStateListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * Implements OnRefreshListener so the swipe gesture and onResume share one reload path; taps on
 * the id-routed rows arrive through the onClick override below.
 */
public class TabMyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentTabMyBinding binding;
    /**
     * Phone number from the last successful user info response, stored already masked; an empty
     * string means none is bound, and onBindPhoneClick only tests it for emptiness.
     */
    private String phone;
    /**
     * Customer service link cached after the first help_FQA fetch succeeds, so later taps open it
     * without another request.
     */
    private String serviceUrl;
    /**
     * Popup dialog kept while it is in use and set back to null on dismiss, so the next
     * showConfigDialog builds a fresh one for the current url.
     */
    private HomePopupDialog configDialog;
    /**
     * Page the auto-advance handler moves from; the handler, page selection and banner reloads
     * all update it.
     */
    private int bannerIndex;
    /**
     * Banners from the last non-empty response, read at call time by the handler, the adapter and
     * the banner click handler.
     */
    private List<MainBannerEntity> bannerList;
    /**
     * Becomes true once a user info response succeeds; until then the phone row shows a wait toast
     * instead of acting on phone.
     */
    private boolean userInfoLoaded;
    private void openCashPageWithLogin() {
        JumpManager.getInstance().openBillDetail(activity, true);
    }

    /**
     * The page opens only through requireLoginAndRun, which decides what happens for a logged-out
     * user before openCashPageWithLogin runs.
     */
    private void onWithdrawClick(View v) {
        TaskApiHelper.requireLoginAndRun(activity, this::openCashPageWithLogin, "");
    }

    /**
     * Unlike the neighbouring handlers, this goes straight to checkAndOpenUserCash without
     * requireLoginAndRun.
     */
    private void onRechargeClick(View v) {
        JumpManager.getInstance().checkAndOpenUserCash(activity);
    }

    /**
     * Copies the cached user's id as text; when no user is cached, nothing is copied and no toast
     * appears.
     */
    private void onCopyIdClick(View v) {
        UserEntity user = SpUtils.getInstance().getUser();
        if (user != null) {
            ScreenUtils.copyToClipboard(user.userId + "", activity);
            InputToastHelper.showFilteredToast("ID复制成功");
        }
    }

    private void openAccountDetailPage() {
        JumpManager.getInstance().openBillDetail(activity, true);
    }

    /**
     * Completes the help_FQA fetch started in onClick: the loading shown there is dismissed in
     * every case, but the url is cached and opened only when the first entry passes
     * isNotEmptyOrZero.
     */
    private void onServiceFaqLoaded(List<String> list) {
        dismissDialog();
        if (list != null && list.size() > 0 && TextHelper.isNotEmptyOrZero(list.get(0))) {
            serviceUrl = list.get(0);
            JumpManager.getInstance().openCustomerServiceUrl(activity, serviceUrl);
        }
    }

    private void openRewardPage() {
        JumpManager.getInstance().openMyHongbao(activity);
    }

    /**
     * Three outcomes: info not yet loaded shows the wait toast, loaded with an empty phone opens
     * binding, and any stored phone shows a toast that a number is already bound.
     */
    private void onBindPhoneClick() {
        if (!userInfoLoaded) {
            InputToastHelper.showFilteredToast(getString(R.string.wait));
        } else if (TextUtils.isEmpty(phone)) {
            JumpManager.getInstance().openBindPhone(activity);
        } else
            InputToastHelper.showFilteredToast("您已绑定手机号");
    }
    private void openTaskRecord() {
        JumpManager.getInstance().openMyTaskRecord(activity);
    }
    private void openCashRecord() {
        JumpManager.getInstance().openCashRecord(activity);
    }
    // Advances the banner pager every few seconds and wraps back to the first page
    @SuppressLint("HandlerLeak")
    private Handler bannerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the auto-advance message is handled, and each handling posts the next one, so a
            // single pending message keeps the loop running until it is removed.
            if (msg.what == 110010) {
                bannerIndex++;
                // Wrap example: with three banners, index 2 becomes 3, which is reset to 0.
                if (bannerIndex >= bannerList.size()) {
                    bannerIndex = 0;
                }
                // Passing false jumps to the page without the scroll animation.
                binding.viewPager.setCurrentItem(bannerIndex, false);
                bannerHandler.sendEmptyMessageDelayed(110010, 4000L);
            }
        }
    };

    /**
     * Dropping the reference lets showConfigDialog build a new dialog next time.
     */
    private void onConfigDialogDismissed(DialogInterface dialogInterface) {
        configDialog = null;
    }

    /**
     * Waits for topBg's layout pass, then sizes topImage to screen width at a 375:182 ratio. On a
     * 1080 px screen the height is 1080*182/375 = 524 after integer division, and the width is set
     * to 1081. The listener removes itself, so each call resizes once; refreshUserInfo calls this
     * on every refresh, adding a new one-shot listener each time.
     */
    private void adjustBannerSize() {
        binding.topBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int viewWidth = (ScreenUtils.getScreenWidth(activity));
                int viewHeight = viewWidth * 182 / 375;
                ScreenUtils.setViewSize(activity, binding.topImage, viewWidth + 1, viewHeight);
                binding.topBg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Builds the dialog only when none is held. It is shown only if the activity is not finishing
     * and the dialog is not already up. Showing stores today's date under
     * sp_my_config_dialog_time, which onPopupLoaded compares against to allow one show per day.
     * Confirm records a once-per-day analytics event, and cancel does nothing.
     */
    private void showConfigDialog(String url) {
        if (configDialog == null) {
            configDialog = new HomePopupDialog(activity, url, new DialogCallback() {
                @Override
                public void onConfirm() {
                    AnalyticsHelper.recordEventOncePerDay(activity, "um_my_config_dialog_show_click");
                }

                @Override
                public void onCancel() {

                }
            });
        }
        if (!activity.isFinishing() && !configDialog.isShowing()) {
            AnalyticsHelper.recordEventOncePerDay(activity, "um_my_config_dialog_show");
            String date = DateUtils.formatDateYmd(System.currentTimeMillis());
            SpUtils.getInstance().putString("sp_my_config_dialog_time", date);
            configDialog.show();
        }
        // The dismiss listener is attached on every call, including calls where the dialog was not
        // shown.
        configDialog.setOnDismissListener(dialogInterface -> onConfigDialogDismissed(dialogInterface));

    }

    /**
     * Called from onViewCreated, so binding already exists. It pads the top container by the
     * status bar height so content starts below the bar.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        int barHeight = StatusBarUtils.getStatusBarHeight(activity);
        binding.ll1.setPadding(0, barHeight, 0, 0);
        // The invite entry is hidden when the device state check passes and shown otherwise.
        if (DeviceStateManager.isDeviceStateOk(activity)) {
            binding.yaoqing.setVisibility(View.GONE);
        } else {
            binding.yaoqing.setVisibility(View.VISIBLE);
        }

        refreshLayout = binding.refresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);
        // These views are routed to onClick below, which branches on their ids.
        binding.accountDetail.setOnClickListener(this);
        binding.settingIcon.setOnClickListener(this);
        binding.kefu.setOnClickListener(this);
        binding.islogin.setOnClickListener(this);
        binding.reward.setOnClickListener(this);
        binding.phone.setOnClickListener(this);
        binding.newcash.setOnClickListener(this);
        binding.taskJilu.setOnClickListener(this);
        binding.cashJilu.setOnClickListener(this);
        // The badge stays hidden until requestHongbaoStatus reports a positive count.
        binding.hongbaoText.setVisibility(View.GONE);
        adjustBannerSize();
        // start() clears pending advance messages and posts one delayed by 4000 ms, and stop()
        // clears them. Clearing before posting keeps at most one advance loop alive.
        binding.viewPager.setListen(new TouchStateListener() {
            @Override
            public void start() {
                bannerHandler.removeCallbacks(null);
                bannerHandler.removeMessages(110010);
                bannerHandler.sendEmptyMessageDelayed(110010, 4000L);
            }

            @Override
            public void stop() {
                bannerHandler.removeMessages(110010);
                bannerHandler.removeCallbacks(null);
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerIndex = position;
                // Highlights the dot whose index equals the selected page. With one banner no dots
                // are built, so this loop does nothing.
                for (int i = 0; i < binding.bannerTips.getChildCount(); i++) {
                    if (position == i) {
                        binding.bannerTips.getChildAt(i).setBackgroundResource(R.drawable.dot_select);
                    } else {
                        binding.bannerTips.getChildAt(i).setBackgroundResource(R.drawable.dot);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        binding.yaoqing.setOnClickListener(view -> onNoticeClick(view));
        binding.bg.setOnClickListener(view -> onTaskCenterClick(view));
        binding.re2.setOnClickListener(view -> onWalletClick(view));
        binding.leiji.setOnClickListener(view -> onWithdrawClick(view));
        binding.cash.setOnClickListener(view -> onRechargeClick(view));
        TaskDataManager.getInstance().setUnderlineText(binding.underlineText);
        binding.copy.setOnClickListener(view -> onCopyIdClick(view));
    }


    /**
     * Balance and income are fetched only when logged in and the view exists; viewCreated is set
     * after onFirstVisible, so a call before the views exist skips these binding-touching
     * requests. The system bar colours are set on every call.
     */
    @Override
    public void loadData() {
        super.loadData();
        if (TaskApiHelper.isLoggedIn() && viewCreated) {
            requestAccountBalance();
            requestTodayIncome();
        }
        com.gyf.immersionbar.ImmersionBar.with(activity).reset().statusBarDarkFont(false, 0.5f).navigationBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.white).statusBarColor(R.color.trans).init();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the branch on view id; ids that match no branch fall
        // through with no action here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_newcash) {
            JumpManager.getInstance().openOneCash(activity);
        } else if (id == R.id.ll_cash_jilu) {
            TaskApiHelper.requireLoginAndRun(activity, this::openCashRecord, "");
        } else if (id == R.id.ll_account_detail) {
            TaskApiHelper.requireLoginAndRun(activity, this::openAccountDetailPage, "");
        } else if (id == R.id.iv_setting) {
            JumpManager.getInstance().openSetup(activity);
        } else if (id == R.id.ll_kefu) {
            // A cached link opens at once. Otherwise a loading view is shown and help_FQA is
            // fetched, finishing in onServiceFaqLoaded.
            if (TextHelper.isNotEmptyOrZero(serviceUrl)) {
                JumpManager.getInstance().openCustomerServiceUrl(activity, serviceUrl);
            } else {
                showLoading();
                String[] keys = new String[]{"help_FQA"};
                TaskDataManager.getInstance().fetchConfigList(activity, keys, list -> onServiceFaqLoaded(list));
            }
        } else if (id == R.id.ll_reward) {
            TaskApiHelper.requireLoginAndRun(activity, this::openRewardPage, "");
        } else if (id == R.id.ll_phone) {
            TaskApiHelper.requireLoginAndRun(activity, this::onBindPhoneClick, "");
        } else if (id == R.id.ll_task_jilu) {
            TaskApiHelper.requireLoginAndRun(activity, this::openTaskRecord, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated from the activity with no parent, so the root takes no layout params from
        // container.
        binding = FragmentTabMyBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        if (TaskApiHelper.isLoggedIn()) {
            // Set to 4 to match the four requests started below, each of which ends in
            // finishRefresh.
            pendingRequests = 4;
            requestAccountBalance();
            requestTodayIncome();
            requestUserInfo();
            requestHongbaoStatus();
        } else {
            // When logged out, the spinner is stopped at once, since none of the account requests
            // run.
            refreshLayout.setRefreshing(false);
        }
        // These four run whether or not the user is logged in.
        refreshUserInfo();
        requestMainBanner();
        loadFeedAd();
        requestPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume repeats the full refresh, so returning from any page opened here reloads
        // the balance, banners and popup config.
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The advance loop is started again by the banner reload on resume.
        bannerHandler.removeMessages(110010);
    }

    /**
     * Builds one page per banner by reading bannerList at call time; requestMainBanner installs a
     * new instance whenever the list is replaced.
     */
    public class SimpleOverlayAdapter extends PagerAdapter {
        private final Context context;

        public SimpleOverlayAdapter(Context context) {
            this.context = context;
        }

        private void onBannerClick(int position, View v) {
            AnalyticsHelper.recordEventOncePerDay(activity, "um_my_banner");
            MainBannerEntity bannerEntity = bannerList.get(position);
            // The tag carries the page position, so the third banner reports banner_2.
            String businessType = "banner_" + position;
            JumpManager.getInstance().handleJumpEntityChecked(activity, bannerEntity, businessType);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Returns zero until a non-empty banner list has been loaded.
            return bannerList != null && bannerList.size() > 0 ? bannerList.size() : 0;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is inflated without a parent, added to container and returned as its own
            // key, which isViewFromObject matches by identity and destroyItem removes.
            View view = View.inflate(context, R.layout.item_home_banner_layout, null);
            SimpleDraweeView imgBanner = view.findViewById(R.id.img_banner);
            FrescoImageLoader.loadImage(imgBanner, Uri.parse(bannerList.get(position).imgSrc));
            // The click captures this page's position, so the handler looks up the same entry that
            // supplied the image.
            imgBanner.setOnClickListener(v1 -> onBannerClick(position, v1));
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onFirstVisible runs before viewCreated is set, so loadData's guard passes only after the
        // listeners are wired.
        onFirstVisible();
        viewCreated = true;
    }

    private void openTaskCenter() {
        JumpManager.getInstance().openBillDetail(activity, true);
    }

    private void onTaskCenterClick(View v) {
        // Like the withdraw and wallet taps, this opens bill detail through requireLoginAndRun.
        TaskApiHelper.requireLoginAndRun(activity, this::openTaskCenter, "");
    }
    
    private void openWalletPage() {
        JumpManager.getInstance().openBillDetail(activity, true);
    }
    
    private void onWalletClick(View v) {
        TaskApiHelper.requireLoginAndRun(activity, this::openWalletPage, "");
    }

    // Shows the popup at most once per calendar day
    private void onPopupLoaded(List<String> list) {
        // A missing or empty first entry means no popup is configured. With no stored date it
        // shows; otherwise it shows only when the stored date string differs from today's.
        if (list != null && list.size() > 0 && TextHelper.isNotEmptyOrZero(list.get(0))) {
            String lastTime = SpUtils.getInstance().getString("sp_my_config_dialog_time");
            String nowTime = DateUtils.formatDateYmd(System.currentTimeMillis());
            if (TextHelper.isNotEmptyOrZero(lastTime)) {
                if (!lastTime.equals(nowTime)) showConfigDialog(list.get(0));
            } else {
                showConfigDialog(list.get(0));
            }
        }
    }

    public void updateHongbaoBadge(int count) {
        // Any positive count shows the badge; zero or a negative count hides it.
        if (count > 0) {
            showViews(binding.hongbaoText);
        } else
            hideViews(binding.hongbaoText);
    }

    private void onNoticeClick(View v) {
        JumpManager.getInstance().checkAndOpenInvite(activity);
    }

    public void requestPopup() {
        // The first entry of activity_popup_pagemine is used as the popup's url in onPopupLoaded.
        String[] keys = new String[]{"activity_popup_pagemine"};
        TaskDataManager.getInstance().fetchConfigList(activity, keys, list -> onPopupLoaded(list));
    }

    /**
     * Each call creates a new BannerAdManager and requests an ad into bannerBottom that is 20 px
     * narrower than the screen, for example 1060 px on a 1080 px screen.
     */
    private void loadFeedAd() {
        int widthPx = ScreenUtils.getScreenWidth(activity);
        csjAd = new BannerAdManager(activity);
        csjAd.requestBanner(binding.bannerBottom, "YOUR_AD_SLOT_ID", widthPx - 20, 0);
    }

    private void requestHongbaoStatus() {
        // The badge updates only on a successful parse, while finishRefresh runs on finish
        // whatever the outcome.
        HttpUtils.sendByPlatform(new RCheckHongbaoRequest(), new ApiResponseHandler(getContext(), HongbaoListResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onParsed(BaseResult result) {
                if (result != null && ((HongbaoListResult) result).isSuccess()) {
                    updateHongbaoBadge(((HongbaoListResult) result).count);
                }
            }
        });
    }

    @SuppressLint("DefaultLocale")
    private void refreshUserInfo() {
        showViews(binding.islogin);
        UserEntity user = SpUtils.getInstance().getUser();
        if (user != null) {
            GlideImages.loadCircleBorderedUrl(activity, user.faceUrl, binding.face, 1f, getResources().getColor(R.color.color_e3e3e3));
            binding.nickname.setText(user.nickName);
            binding.idText.setText(String.format(getResources().getString(R.string.app_name_id_format), user.userId));
        }
        adjustBannerSize();
    }

    private void requestAccountBalance() {
        // The callback writes into binding, so this must run only after onCreateView; loadData
        // checks viewCreated for this.
        TaskApiHelper.refreshAccount(getContext(), new TaskApiHelper.AccountCallback() {
            @Override
            public void onFailure() {
                // A failed request shows 0 rather than leaving the previous balance.
                binding.yuePrize.setText("0");
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onAccount(AccountBean account) {
                if (account != null) {
                    // The shown balance is hulubi plus hulubi_send added as BigDecimals, for
                    // example 10.5 + 2 = 12.5, then formatted to two decimal places.
                    BigDecimal balance = DecimalUtils.toBigDecimal(account.getHulubi()).add(DecimalUtils.toBigDecimal(account.getHulubi_send()));
                    String amount = DecimalUtils.formatScaled(balance, 2);
                    binding.yuePrize.setText(amount);
                }
            }

            @Override
            public void onFinish() {
                finishRefresh();
            }
        });
    }

    private void requestTodayIncome() {
        HttpUtils.sendByPlatform(new RGetMyTodayRequest(), new ApiResponseHandler(getContext(), TodayAndAllResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                // A failure or an unsuccessful or empty response shows 0元.
                binding.leijiMoney.setText("0元");
            }

            @Override
            public void onFinish() {
                finishRefresh();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onParsed(BaseResult result) {
                if (result != null && ((TodayAndAllResult) result).isSuccess() && ((TodayAndAllResult) result).data != null) {
                    TodayAndAllEntity entity = ((TodayAndAllResult) result).data;
                    // allIncome is divided by 10000 before formatting, so 123456 becomes 12.3456,
                    // which is formatted to two places with a 元 suffix.
                    binding.leijiMoney.setText(TextHelper.formatMoney(entity.allIncome / 10000f, 2) + "元");
                } else
                    binding.leijiMoney.setText("0元");
            }
        });
    }

    private void requestMainBanner() {
        // On a non-empty success it replaces bannerList, rebuilds the dots, resizes the pager
        // area, installs a new adapter at page 0 and restarts the four-second advance; any other
        // result hides the banner area.
        HttpUtils.sendByPlatform(new RGetMainBannerRequest(5), new ApiResponseHandler(getContext(), HomeBannerResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onParsed(BaseResult result) {
                if (result != null && ((HomeBannerResult) result).isSuccess() && ((HomeBannerResult) result).data != null && ((HomeBannerResult) result).data.size() > 0) {
                    showViews(binding.viewpage);
                    bannerList = ((HomeBannerResult) result).data;
                    binding.bannerTips.removeAllViews();
                    // Dots are built only for two or more banners; a single banner gets none.
                    if (bannerList.size() > 1) {
                        // Each dot is a 5 dp square with 10 px margins on both sides.
                        int size = ScreenUtils.dp2px(activity, 5);
                        for (int i = 0; i < bannerList.size(); i++) {
                            View point = new View(activity);
                            if (i == 0) {
                                point.setBackgroundResource(R.drawable.dot_select);
                            } else {
                                point.setBackgroundResource(R.drawable.dot);
                            }
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                            layoutParams.leftMargin = 10;
                            layoutParams.rightMargin = 10;
                            point.setLayoutParams(layoutParams);
                            binding.bannerTips.addView(point);
                        }
                    }
                    // On a 1080 px display at 3x density the margin is 60 px, so width is 1020. A
                    // first banner of 750x300 gives a height of 1020*300/750 = 408, and the area
                    // is set to full display width at that height. A zero width skips the division
                    // and keeps the current size.
                    int margin = ScreenUtils.dp2px(activity, 20);
                    int width = ScreenUtils.getDisplayWidth(activity) - margin;
                    if (bannerList.get(0).width > 0) {
                        // Keep the first banner's aspect ratio
                        int viewHeight = width * bannerList.get(0).height / bannerList.get(0).width;
                        ScreenUtils.setViewLayout(activity, binding.viewpage, ScreenUtils.getDisplayWidth(activity), viewHeight);
                    }
                    SimpleOverlayAdapter adapter = new SimpleOverlayAdapter(activity);
                    // Keeps up to five pages on each side of the current one alive.
                    binding.viewPager.setOffscreenPageLimit(5);
                    binding.viewPager.setAdapter(adapter);
                    bannerIndex = 0;
                    binding.viewPager.setCurrentItem(0, false);
                    // Pending messages are cleared first because banners reload on every resume,
                    // and without this each reload would start another advance loop.
                    bannerHandler.removeMessages(110010);
                    bannerHandler.removeCallbacks(null);
                    bannerHandler.sendEmptyMessageDelayed(110010, 4000L);
                } else binding.viewpage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On success it marks info as loaded. When data is present, it saves the user for
     * refreshUserInfo, stores the masked phone and shows the recommender id.
     */
    public void requestUserInfo() {
        HttpUtils.sendByPlatform(new RGetInfoRequest(), new ApiResponseHandler(activity, UserResult.class) {
            @Override
            public void onFinish() {
                finishRefresh();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onParsed(BaseResult result) {
                if (result != null && ((UserResult) result).isSuccess()) {
                    userInfoLoaded = true;
                    if (((UserResult) result).data != null) {
                        SpUtils.getInstance().saveUser(((UserResult) result).data);
                        phone = ((UserResult) result).data.phone;
                        // A null phone becomes an empty string, which onBindPhoneClick treats as
                        // not bound.
                        phone = (phone == null) ? "" : phone;
                        // Mask the middle digits of the phone number
                        if (phone.length() > 6) {
                            // For example, 13812345678 becomes 138****678: the first three
                            // characters, four stars, then the last three. Numbers of six
                            // characters or fewer are shown unchanged.
                            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 3);
                        }
                        binding.phoneText.setText(phone);
                        binding.master.setText("ID: " + ((UserResult) result).data.recomUserId);
                    }
                }
            }
        });
    }
}
