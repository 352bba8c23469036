/*
 * Builds the user account page: profile header, coin balance and its yuan value, total income,
 * phone binding, red-packet badge, an auto-advancing banner pager, an optional derivative entry
 * and a floating treasure box whose position is saved. onViewCreated runs initViews to wire
 * listeners and then onRefresh, which, for a logged-in user, starts loaders whose callbacks write
 * straight into the binding, several of them reporting back through finishRefresh; the header and
 * banners load either way. The banner pager shares bannerList and bannerIndex between the adapter,
 * the page listener and bannerHandler, which reposts message 110010 every 4 seconds. Most entry
 * clicks pass through TaskApi.runIfLoggedIn before opening another page, and an EventBus
 * subscriber reloads the derivative entry or shows a tip after a withdrawal started here.
 */
package com.cyrilia.task.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrilia.task.R;
import com.cyrilia.task.activity.DialogNoMoneyActivity;
import com.cyrilia.task.activity.MyHongbaoActivity;
import com.cyrilia.task.api.EventTracker;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.api.StatusBarUtil;
import com.cyrilia.task.api.TaskManager;
import com.cyrilia.task.binding.FragmentTabMyBinding;
import com.cyrilia.task.callback.AutoPlayListener;
import com.cyrilia.task.callback.ConfigCallback;
import com.cyrilia.task.dialog.TipDialog;
import com.cyrilia.task.entity.MainBannerEntity;
import com.cyrilia.task.entity.TaskEntity;
import com.cyrilia.task.entity.TodayAndAllEntity;
import com.cyrilia.task.event.CashDerivativeEvent;
import com.cyrilia.task.fragment.TaskBaseFragment;
import com.cyrilia.task.http.HttpClient;
import com.cyrilia.task.http.ResultCallback;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.http.request.RCheckHongbaoRequest;
import com.cyrilia.task.http.result.BaseResult;
import com.cyrilia.task.http.result.HongbaoListResult;
import com.cyrilia.task.my.request.RGetInfoRequest;
import com.cyrilia.task.my.request.RGetMainBannerRequest;
import com.cyrilia.task.my.request.RGetMyTodayRequest;
import com.cyrilia.task.my.result.HomeBannerResult;
import com.cyrilia.task.my.result.TodayAndAllResult;
import com.cyrilia.task.my.result.UserResult;
import com.cyrilia.task.newtreasurebox.bean.NewTreasureBoxIsShowEntity;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.cyrilia.task.shanhu.ad_v3.CoralDownload;
import com.cyrilia.task.welfare.entity.DerivativeEntity;
import com.cyrilia.task.welfare.entity.DerivativeObjectEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.callback.DialogCallBack;
import com.landario.common_dealer.dialog.CoinOneCashDialog;
import com.landario.common_dealer.entity.AccountBean;
import com.landario.common_dealer.entity.UserBean;
import com.landario.common_dealer.manager.GotoManager;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.AnimCommenUtils;
import com.landario.common_dealer.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面，主要用于用户中心
 */

public class MineFragment extends TaskBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * View binding created in onCreateView; every loader and listener writes through it, so it
     * must exist before initViews or any callback runs.
     */
    private FragmentTabMyBinding binding;

    /**
     * Set only by a successful, non-empty banner load; the adapter, the banner click and the
     * auto-advance handler all read it by position, so its size bounds bannerIndex.
     */
    private List<MainBannerEntity> bannerList;//banner列表
    /**
     * The page the auto-advance moves from. The handler advances it, page selection (also a manual
     * swipe) sets it, and a banner reload resets it.
     */
    private int bannerIndex = 0;

    /**
     * Becomes true after the first successful user-info response, even one without data; bindPhone
     * uses it to tell "not loaded yet" apart from "no phone".
     */
    private boolean isUserLoaded;
    /**
     * Holds the masked phone from loadUserInfo, or an empty string when the server sent none, so
     * empty means no phone is bound.
     */
    private String phone;

    /**
     * Built the first time the treasure box is shown and dropped by stopTreasureAnim, so null
     * means no animation is running.
     */
    private AnimCommenUtils treasureAnim;
    /**
     * Help page address cached from the config list; once filled, the service click opens it
     * without another config request.
     */
    private String serviceUrl;
    /**
     * The derivative entry chosen by handleDerivative, carrying the outer balance and cash fields;
     * onDerivativeClick reads it.
     */
    private DerivativeEntity derivativeEntity;
    /**
     * Both dialogs are built lazily and reset to null by their dismiss listeners, so the next show
     * builds a new instance.
     */
    private TipDialog tipDialog;
    private CoinOneCashDialog cashDialog;

    /**
     * 个人账户详情
     */
    private void openBillDetail() {
        // Same destination as openBillRecord, openAccountBill and openBillDetailPage; each passes
        // true.
        GotoManager.toBillDetail(activity, true);

    }
    private void openBillRecord() {
        GotoManager.toBillDetail(activity, true);
    }
    /**
     * Receives the treasure-box check started from the cash entry in onClick; dismissDialog first
     * closes the loading indicator shown there.
     */
    private void handleNewTreasureBox(NewTreasureBoxIsShowEntity treasureBoxIsShowEntity) {
        dismissDialog();

        // Only an entity with isShow set shows the dialog with the server message; a null entity
        // or isShow false goes straight to the cash page.
        if (treasureBoxIsShowEntity != null) {
            if (treasureBoxIsShowEntity.isShow) {
                showCashDialog(treasureBoxIsShowEntity.msg);
            } else {
                JumpManager.getInstance().openCashPage(activity);
            }
        } else {
            JumpManager.getInstance().openCashPage(activity);
        }
    }

    /**
     * 提现记录
     */
    private void openCashRecord() {
        JumpManager.getInstance().openCashRecordPage(activity);

    }

    /**
     * 账户明细
     */
    private void openAccountBill() {
        GotoManager.toBillDetail(activity, true);
    }

    /**
     * 我的红包
     */
    private void openHongbao() {
        startActivity(new Intent(getContext(), MyHongbaoActivity.class));
    }

    /**
     * 绑定手机
     */
    private void bindPhone() {
        // Three states: before loadUserInfo succeeds the user is asked to wait; after it, an empty
        // phone opens the binding page and any other value means a phone is already bound.
        if (!isUserLoaded) {
            ToastUtil.shortShow(getContext(), getString(R.string.wait));
        } else if (TextUtils.isEmpty(phone)) {
            GotoManager.toBindPhone(activity);
        } else {
            ToastUtil.shortShow(getContext(), "您已绑定手机号");
        }
    }
    private void openTaskRecord() {
        JumpManager.getInstance().openTaskRecordPage(activity);
    }
    private void saveTreasureBoxPosition(int x, int y) {
        // Stored as "x|y", for example "852|1536", the format positionTreasureBox splits back into
        // margins.
        String value = x + "|" + y;
        UserManager.getInstance().saveString(activity, "sp_tab_mine_new_treasure_box_position", value);
    }

    /**
     * Clearing the field lets showCashDialog build a new dialog next time instead of reusing a
     * dismissed one.
     */
    private void clearCashDialog(DialogInterface dialog) {cashDialog = null;}
    private void clearTipDialog(DialogInterface dialog) {
        tipDialog = null;
    }

    /**
     * 调整顶部背景图的宽高
     */
    private void sizeBannerView() {
        // Waits for a layout pass so the screen width is read once the tree is laid out; the
        // listener removes itself so each call sizes the image only once.
        binding.bgLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenWidth = DisplayUtil.getScreenWidth(activity);
                // Keeps a 375:182 ratio to the screen width; a width of 1080 gives 1080 * 182 /
                // 375 = 524 after integer division.
                int height = screenWidth * 182 / 375;
                DisplayUtil.setViewSize(activity, binding.topBgImage, screenWidth + 1, height);
                binding.bgLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);//移除OnGlobalLayoutListener，防止多次回调
            }
        });
    }
    private void checkHongbao() {
        RCheckHongbaoRequest request = new RCheckHongbaoRequest();
        // Badge loader; its onFinish reports completion through finishRefresh like the other
        // refresh loaders.
        HttpClient.execute(request, new ResultCallback(getContext(), HongbaoListResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onResult(BaseResult result) {
                HongbaoListResult hongbaoListResult = (HongbaoListResult) result;
                // Only a successful result changes the badge; a failure leaves it as it was.
                if (hongbaoListResult != null && hongbaoListResult.isSuccess()) {
                    int count = hongbaoListResult.count;
                    updateHongbaoBadge(count);
                }
            }
        });
    }
    //定位宝箱位置
    private void positionTreasureBox() {
        // Reads the position written by saveTreasureBoxPosition; the callback registered next
        // keeps that stored value current whenever the view reports new coordinates.
        String positionXY = UserManager.getInstance().getString(activity, "sp_tab_mine_new_treasure_box_position");
        binding.treasureBoxView.setScreen((x, y) -> saveTreasureBoxPosition(x, y));
        if (StringUtils.isNotEmpty(positionXY)) {
            try {
                // split takes a regular expression, so the pipe is escaped; "852|1536" gives a
                // left margin of 852 and a top margin of 1536.
                String[] xy = positionXY.split("\\|");
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), 0, 0);
                binding.treasureBoxView.setLayoutParams(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no stored value the box sits 76dp from the right and 128dp from the bottom; on
            // a 1080x1920 screen at density 3 that is left 1080 - 228 = 852 and top 1920 - 384 =
            // 1536.
            int screenWidth = DisplayUtil.getScreenWidthPx(activity);//获取屏幕宽度
            int screenHeight = DisplayUtil.getScreenHeightPx(activity);//获取屏幕高度
            int mLeft = screenWidth - (int) (DisplayUtil.getDensity(activity) * 76);//距右侧76dp
            int mTop = screenHeight - DisplayUtil.dpToPx(activity, 128);//距底部128dp
            // Reuses the view's existing params, which must be RelativeLayout params for this cast
            // to hold.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.treasureBoxView.getLayoutParams();
            layoutParams.setMargins(mLeft, mTop, 0, 0);
            binding.treasureBoxView.setLayoutParams(layoutParams);
        }
    }



    /**
     * 更新头像、昵称和ID
     */
    @SuppressLint("DefaultLocale")
    private void refreshUserInfo() {
        // Header shown on every refresh, logged in or not, and filled from the locally stored user
        // rather than a request.
        showViews(binding.isLoginLayout);

        UserBean user = UserManager.getInstance().getUser(activity);
        ImageShowder.show(binding.faceImage, Uri.parse(user.faceUrl));
        binding.nicknameText.setText(user.nickName);
        // The numeric user ID is formatted as an integer, e.g. "ID:12345".
        binding.idText.setText(String.format("ID:%d", user.userId));

        // Sizes the header background again after the header becomes visible.
        sizeBannerView();
    }
    private void showCashDialog(String msg) {
        if (cashDialog == null) {
            // The dialog's click opens the new treasure-box page.
            cashDialog = new CoinOneCashDialog(activity, 17, new DialogCallBack() {
                @Override
                public void onClick(Object object) {
                    GotoManager.toNewTreasureBox(activity);
                }

                @Override
                public void onDismiss(int which) {
                }
            });
        }

        // Showing is skipped once the activity is finishing or destroyed, and a dialog already on
        // screen is not shown twice.
        if (!activity.isDestroyed() && !activity.isFinishing() && !cashDialog.isShowing()) {
            cashDialog.show();
            cashDialog.setTip(msg);
        }

        // Set on every call, so a reused dialog still clears the field when it is dismissed.
        cashDialog.setOnDismissListener(dialog -> clearCashDialog(dialog));

    }

    private void loadAccountInfo() {
        TaskApi.fetchAccountDetail(getContext(), new TaskApi.AccountCallback() {
            @Override
            public void onAccountLoaded(AccountBean account) {
                if (account != null) {
                    // The two coin counts are added as numbers before the empty string turns the
                    // sum into text, so 12000 and 3000 show as "15000", not "120003000".
                    binding.balancePrizeText.setText(account.getGold() + account.getGold_send() + "");
                    // Coins convert at 10000 per yuan: 15000 coins give 1.5, formatted to two
                    // decimals and prefixed with "≈".
                    binding.balancePrize1Text.setText("≈" + String.format("%s",StringUtils.formatDecimal((float) (account.getGold() + account.getGold_send()) / 10000f, 2)) + "元");
                }
            }

            @Override
            public void onAccountFailed() {
                // A failed load shows zero coins and zero yuan rather than leaving old values.
                binding.balancePrizeText.setText("0");
                binding.balancePrize1Text.setText("=0元");
            }

            @Override
            public void onFinish() {
                finishRefresh();
            }
        });
    }
    private void showTipDialog(String tip) {
        // The tip is used only when the dialog is built; a call while the previous dialog still
        // exists shows that dialog with its original text.
        if (tipDialog == null) {
            tipDialog = new TipDialog(activity, tip, null);
        }

        // Unlike showCashDialog, only isFinishing is checked before showing.
        if (!activity.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        tipDialog.setOnDismissListener(dialog -> clearTipDialog(dialog));
    }
    /**
     * 累计收益
     */
    private void loadTodayIncome() {
        // Total income loader; an error and an unsuccessful or empty response both show "0元".
        HttpClient.execute(new RGetMyTodayRequest(), new ResultCallback(getContext(), TodayAndAllResult.class) {
            @Override
            public void onError() {
                super.onError();
                binding.totalMoneyText.setText("0元");
            }

            @Override
            public void onFinish() {
                finishRefresh();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                TodayAndAllResult todayAndAllResult = (TodayAndAllResult) result;
                if (todayAndAllResult != null && todayAndAllResult.isSuccess() &&
                        todayAndAllResult.data != null) {
                    TodayAndAllEntity todayAndAllEntity = todayAndAllResult.data;
                    // allIncome is divided by 10000: 25000 gives 2.5 before two-decimal
                    // formatting.
                    binding.totalMoneyText.setText(StringUtils.formatDecimal((float) todayAndAllEntity.allIncome / 10000f, 2) + "元");
                } else {
                    binding.totalMoneyText.setText("0元");
                }
            }
        });
    }

    private void stopTreasureAnim() {
        // Does nothing when no animation exists; otherwise stops it and drops the instance so
        // handleTreasureBox builds a new one.
        if (treasureAnim != null) {
            treasureAnim.stopAnim();
            treasureAnim = null;
        }
    }

    private void loadBanners() {
        // Banner loader; on a failed or empty result the pager area is hidden while bannerList
        // keeps whatever an earlier load set.
        RGetMainBannerRequest request = new RGetMainBannerRequest(5);
        HttpClient.execute(request, new ResultCallback(getContext(), HomeBannerResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onResult(BaseResult result) {
                HomeBannerResult bannerResult = (HomeBannerResult) result;
                if (bannerResult != null && bannerResult.isSuccess() && bannerResult.data != null && bannerResult.data.size() > 0) {
                    showViews(binding.viewPageLayout);

                    bannerList = bannerResult.data;

                    // Old dots are removed before new ones are added, so repeated refreshes do not
                    // stack indicators.
                    binding.bannerTipsLayout.removeAllViews();

                    //有多个元素时添加滚动小点点
                    if (bannerList.size() > 1) {
                        int size = DisplayUtil.dpToPx(activity, 5);
                        for (int i = 0; i < bannerList.size(); i++) {
                            View view = new View(activity);
                            view.setBackgroundResource(i == 0 ? R.drawable.dot_select : R.drawable.dot);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
                            // Dot margins are raw pixels, while the dot size is converted from
                            // 5dp.
                            layoutParams.leftMargin = 10;
                            layoutParams.rightMargin = 10;
                            view.setLayoutParams(layoutParams);
                            binding.bannerTipsLayout.addView(view);
                        }
                    }

                    int screenWidth = DisplayUtil.getScreenWidthPx(activity) - DisplayUtil.dpToPx(activity, 20);
                    // Height follows the first banner's aspect ratio over the screen width minus
                    // 20dp; the width check avoids dividing by zero. A 1020px width and a 750x300
                    // banner give 1020 * 300 / 750 = 408.
                    if (bannerList.get(0).width > 0) {
                        int height = screenWidth * bannerList.get(0).height / bannerList.get(0).width;
                        DisplayUtil.setViewSizeRatio(activity, binding.viewPageLayout, DisplayUtil.getScreenWidthPx(activity), height);
                    }

                    // A new adapter per load, so the pager rebuilds every page from the new
                    // bannerList.
                    BannerAdapter bannerAdapter = new BannerAdapter(activity);
                    binding.viewPager.setOffscreenPageLimit(5);
                    binding.viewPager.setAdapter(bannerAdapter);
                    // Jumps to the first page and resets bannerIndex so auto-advance restarts from
                    // page 0.
                    binding.viewPager.setCurrentItem(0, false);
                    bannerIndex = 0;

                    // Any pending advance is removed before posting a new one, so repeated loads
                    // keep one 4-second timer rather than several.
                    bannerHandler.removeMessages(110010);
                    bannerHandler.removeCallbacks(null);
                    bannerHandler.sendEmptyMessageDelayed(110010, 4000);
                } else {
                    binding.viewPageLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    private void loadTreasureBox() {
        // When this check fails the box is hidden and its animation stopped; otherwise the
        // server's answer is handled by handleTreasureBox.
        if (BaseApplication.isOpen(5)) {
            TaskApi.checkTreasureBoxShow(activity, 1, treasureBoxIsShowEntity ->
                    handleTreasureBox(treasureBoxIsShowEntity)
            );
        } else {
            stopTreasureAnim();
            binding.treasureBoxView.setVisibility(View.GONE);
        }
    }
    private void handleDerivative(DerivativeObjectEntity derivativeObjectEntity) {
        // A missing or empty task list hides the entry.
        if (derivativeObjectEntity != null && derivativeObjectEntity.taskList != null && derivativeObjectEntity.taskList.size() > 0) {
            // Reset before scanning so a choice from a previous load is not kept.
            derivativeEntity = null;
            for (int i = 0; i < derivativeObjectEntity.taskList.size(); i++) {
                // In list order, the first entry with status 2 wins outright.
                if (derivativeObjectEntity.taskList.get(i).status == 2) {
                    derivativeEntity = derivativeObjectEntity.taskList.get(i);
                    break;
                }

                // Otherwise an entry needs a package name, channel and download URL; it is picked
                // when that package is not installed, or when it is installed and isMyChannel
                // accepts the channel. Entries missing any of the three are passed over.
                if (StringUtils.isNotEmpty(derivativeObjectEntity.taskList.get(i).packageName)
                        && StringUtils.isNotEmpty(derivativeObjectEntity.taskList.get(i).channel)
                        && StringUtils.isNotEmpty(derivativeObjectEntity.taskList.get(i).downLoadUrl)) {
                    if (!TaskManager.getInstance().isPackageInstalled(activity, derivativeObjectEntity.taskList.get(i).packageName)) {
                        derivativeEntity = derivativeObjectEntity.taskList.get(i);
                        break;
                    } else {
                        if (TaskManager.getInstance().isMyChannel(activity, derivativeObjectEntity.taskList.get(i).packageName, "", "", derivativeObjectEntity.taskList.get(i).channel)) {
                            derivativeEntity = derivativeObjectEntity.taskList.get(i);
                            break;
                        }
                    }
                }
            }

            if (derivativeEntity != null) {
                binding.derivativeLayout.setVisibility(View.VISIBLE);
                // The chosen entry takes the outer object's balance, cash amount and cash ID,
                // which onDerivativeClick compares and openDerivative receives.
                derivativeEntity.balance = derivativeObjectEntity.balance;
                derivativeEntity.cashAmount = derivativeObjectEntity.cashAmount;
                derivativeEntity.cashId = derivativeObjectEntity.cashId;
            } else {
                binding.derivativeLayout.setVisibility(View.GONE);
            }
        } else {
            binding.derivativeLayout.setVisibility(View.GONE);
        }
    }
    private void handleTreasureBox(NewTreasureBoxIsShowEntity treasureBoxIsShowEntity) {
        // A null entity or isShow false hides the box and stops its animation.
        if (treasureBoxIsShowEntity != null) {
            if (treasureBoxIsShowEntity.isShow) {
                // Position is restored before the box becomes visible, so it does not first appear
                // at the layout default.
                positionTreasureBox();
                binding.treasureBoxView.setVisibility(View.VISIBLE);
                // The animation helper is kept across refreshes and built only when none exists.
                if (treasureAnim == null) {
                    treasureAnim = new AnimCommenUtils(activity, binding.treasureBoxView);
                }
                treasureAnim.startAnim();
            } else {
                stopTreasureAnim();
                binding.treasureBoxView.setVisibility(View.GONE);
            }
        } else {
            stopTreasureAnim();
            binding.treasureBoxView.setVisibility(View.GONE);
        }
    }
    private void openNotice(View view) {
        JumpManager.getInstance().openNoticePage(activity);
    }
    private void onBillClick(View view) {
        // These wrappers run their action only through runIfLoggedIn, passing an empty string as
        // its last argument.
        TaskApi.runIfLoggedIn(activity, () -> openBillDetailPage(), "");
    }
    private void onAccountClick(View view) {
        TaskApi.runIfLoggedIn(activity, () -> openBillDetail(), "");
    }
    private void onRecordClick(View view) {
        TaskApi.runIfLoggedIn(activity, () -> openBillRecord(), "");
    }
    private void onCashRecordClick(View view) {
        // Unlike the cash record entry in onClick, this opens the cash history without the login
        // wrapper.
        JumpManager.getInstance().openCashHistory(activity);
    }
    private void onDerivativeClick(View view) {
        // Nothing happens until handleDerivative has chosen an entry.
        if (derivativeEntity != null) {
            // cashAmount is a string parsed as a float; with balance 0.5 and cash amount "0.3" the
            // withdrawal page opens, while balance 0.2 opens the no-money dialog activity.
            float cashNeed = Float.parseFloat(derivativeEntity.cashAmount);
            if (derivativeEntity.balance >= cashNeed) { //可导量提现
                EventTracker.trackEvent(activity, "um_derivative_my");
                // The "我的页面" source is the same text the event subscriber matches to show the
                // success tip on this page.
                JumpManager.openDerivative(activity, "我的页面", derivativeEntity);
            } else { //余额不足
                startActivity(new Intent(activity, DialogNoMoneyActivity.class));
            }
        }
    }
    private void onTreasureBoxClick(View view) {
        GotoManager.toNewTreasureBox(activity);
    }
    private void openBillDetailPage() {
        GotoManager.toBillDetail(activity, true);
    }


    /**
     * Auto-advance loop: each message 110010 moves one page and posts the next one 4 seconds
     * later, so the loop keeps running until that message is removed.
     */
    @SuppressLint("HandlerLeak")
    private Handler bannerHandler = new Handler() { //无限轮播页面
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 110010) {
                // Wraps to the first page: with three banners, index 2 becomes 3, which is not
                // below the size, so it resets to 0.
                bannerIndex++;
                if (bannerIndex >= bannerList.size()) {//页面数循环到最后一页之后
                    bannerIndex = 0;//页面数从第一页重新开始
                }
                // Moves without smooth scrolling; onPageSelected then syncs bannerIndex and the
                // dots.
                binding.viewPager.setCurrentItem(bannerIndex, false);
                bannerHandler.sendEmptyMessageDelayed(110010, 4000);//延时切换下一页
            }
        }
    };

    /**
     * 红包列表提醒
     */
    public void updateHongbaoBadge(int count) {
        // Badge visible only for a positive count; zero or less hides it.
        if (count > 0) {
            showViews(binding.hongbaoText);
        } else {
            hideViews(binding.hongbaoText);
        }
    }

    /**
     * 查询导量
     * 有正在进行中的任务或可以导量的任务时显示入口，否则不显示
     */
    public void loadDerivative() {
        // The result goes to handleDerivative, which decides the entry's visibility.
        TaskApi.loadDerivativeList(activity, derivativeObjectEntity -> {
            handleDerivative(derivativeObjectEntity);
        });
    }

    /**
     * 查询用户信息，主要是获取绑定的手机号码信息
     */
    public void loadUserInfo() {
        RGetInfoRequest request = new RGetInfoRequest();

        HttpClient.execute(request, new ResultCallback(activity, UserResult.class) {
            @Override
            public void onFinish() {
                finishRefresh();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(BaseResult result) {
                UserResult userResult = (UserResult) result;
                if (userResult != null && userResult.isSuccess()) {
                    // Marked loaded on any successful response, even when data is null and phone
                    // stays unset.
                    isUserLoaded = true;
                    if (userResult.data != null) {
                        phone = userResult.data.phone;
                        // A null phone becomes empty, so bindPhone sends the user to bind one.
                        phone = phone == null ? "" : phone;
                        // Phones longer than six characters keep the first and last three:
                        // "13812345678" becomes "138****678"; shorter ones are shown unmasked.
                        if (phone.length() > 6) {
                            phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 3);
                        }
                        binding.phoneText.setText(phone);
                        binding.masterText.setText("ID: " + userResult.data.recomUserId);
                    }
                }
            }
        });
    }

    /**
     * EventBus delivers this on the main thread, so view and dialog work here runs on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCashDerivativrEvent(CashDerivativeEvent cashDerivativeEvent) {
        if (cashDerivativeEvent != null) {
            // Type "导量" reloads the entry; a withdrawal-success event shows its message only when
            // its source is this page, matching the source sent by onDerivativeClick.
            if ("导量".equals(cashDerivativeEvent.type)) {
                loadDerivative();
            } else if ("导量提现成功".equals(cashDerivativeEvent.type) && "我的页面".equals(cashDerivativeEvent.source)) {
                showTipDialog(cashDerivativeEvent.message);
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Top padding clears the status bar plus 15dp, e.g. a 72px bar at density 3 gives 72 + 45
        // = 117px.
        int height = StatusBarUtil.getStatusBarHeight(activity) + DisplayUtil.dpToPx(activity, 15);//状态栏高度+15dp
        binding.topMarginLayout.setPadding(0, height, 0, 0);

        // swipeRefresh is the base-class field that onRefresh stops directly for logged-out users.
        swipeRefresh = binding.refreshLayout;
        swipeRefresh.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefresh.setOnRefreshListener(this);

        //我的账户
        binding.accountLayout.setOnClickListener(this);
        // Like the account entry above, these views route through onClick, which branches on the
        // view ID; the entries registered at the end use method references instead.
        binding.settingLayout.setOnClickListener(this);
        binding.serviceLayout.setOnClickListener(this);
        binding.isLoginLayout.setOnClickListener(this);
        binding.hongbaoLayout.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.newCashLayout.setOnClickListener(this);
        binding.taskRecordLayout.setOnClickListener(this);
        binding.cashRecordLayout.setOnClickListener(this);

        // Badge starts hidden until checkHongbao reports a positive count.
        binding.hongbaoText.setVisibility(View.GONE);//红包提示

        sizeBannerView();
        // The pager calls start to resume and stop to pause the loop; start clears pending
        // messages first so only one advance is queued.
        binding.viewPager.setListen(new AutoPlayListener() {
            @Override
            public void start() {//恢复自动播放
                bannerHandler.removeCallbacks(null);
                bannerHandler.removeMessages(110010);
                bannerHandler.sendEmptyMessageDelayed(110010, 4000);
            }

            @Override
            public void stop() {//停止自动播放
                bannerHandler.removeMessages(110010);
                bannerHandler.removeCallbacks(null);
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps bannerIndex in step with manual swipes and handler moves, so the next
                // auto-advance continues from the page on screen.
                bannerIndex = i;
                // Highlights only the dot matching the selected page.
                for (int j = 0; j < binding.bannerTipsLayout.getChildCount(); j++) {
                    if (i == j) {
                        binding.bannerTipsLayout.getChildAt(j).setBackgroundResource(R.drawable.dot_select);
                    } else {
                        binding.bannerTipsLayout.getChildAt(j).setBackgroundResource(R.drawable.dot);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        binding.inviteLayout.setOnClickListener(this::openNotice);
        binding.topLayout.setOnClickListener(this::onBillClick);
        binding.bottomLayout.setOnClickListener(this::onAccountClick);
        binding.totalLayout.setOnClickListener(this::onRecordClick);
        binding.cashText.setOnClickListener(this::onCashRecordClick);
        binding.derivativeLayout.setOnClickListener(this::onDerivativeClick);
        binding.treasureBoxView.setOnClickListener(this::onTreasureBoxClick);
    }

    @Override
    public void loadData() {
        super.loadData();

        // Resets ImmersionBar for this page with light status bar text, plus white text on Flyme,
        // on every loadData call.
        com.gyf.immersionbar.ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(false, 0.5f)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatch by view ID for the listeners registered with this in initViews.
        int i = v.getId();
        if (i == R.id.ll_newcash) {//点击宝箱提现
            // The loading indicator is closed in handleNewTreasureBox when the check answers.
            showLoading(activity);
            TaskApi.checkTreasureBoxShow(activity, 2, obj -> {
                handleNewTreasureBox(obj);
            });

        } else if (i == R.id.ll_cash_jilu) {//提现记录
            TaskApi.runIfLoggedIn(activity, () -> openCashRecord(), "");

        } else if (i == R.id.ll_account) {//账户明细
            TaskApi.runIfLoggedIn(activity, () -> openAccountBill(), "");

        } else if (i == R.id.ll_setting) {//点击设置进入设置页面
            GotoManager.toSetup(activity);

        } else if (i == R.id.ll_kefu) {//点击客服进入客服页面
            // With no cached address, loading is shown and the "help_FQA" config fetched; a
            // non-empty first entry is cached and opened, and any other answer only closes the
            // loading.
            if (StringUtils.isNotEmpty(serviceUrl)) {
                JumpManager.getInstance().openService(activity, serviceUrl);
            } else {
                showLoading(activity);
                TaskManager.getInstance().loadConfigList(activity, new String[]{"help_FQA"}, new ConfigCallback() {
                    @Override
                    public void onConfigLoaded(List<String> configList) {
                        dismissDialog();
                        if (configList != null && configList.size() > 0 && StringUtils.isNotEmpty(configList.get(0))) {
                            serviceUrl = configList.get(0);
                            JumpManager.getInstance().openService(activity, serviceUrl);
                        }
                    }

                    @Override
                    public void callback() {
                        dismissDialog();
                    }
                });
            }
        } else if (i == R.id.ll_hongbao) {//我的福利红包
            TaskApi.runIfLoggedIn(activity, () -> openHongbao(), "");

        } else if (i == R.id.ll_phone) {//绑定手机号
            TaskApi.runIfLoggedIn(activity, () -> bindPhone(), "");

        } else if (i == R.id.ll_task_jilu) {//任务记录
            TaskApi.runIfLoggedIn(activity, () -> openTaskRecord(), "");

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Base setup runs, but its returned view is replaced by the binding's root.
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = FragmentTabMyBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Logged in: six loaders start without waiting on each other. Logged out: the refresh
        // spinner is stopped at once since none of them run.
        if (TaskApi.isLoggedIn()) {
            pendingRequests = 4;

            //账户信息：金币数量和现金池金额
            loadAccountInfo();
            //累计收益
            loadTodayIncome();
            //根据手机号码判断是否绑定手机
            loadUserInfo();
            //红包提醒
            checkHongbao();
            //查询导量
            loadDerivative();
            //宝箱浮窗
            loadTreasureBox();
        } else {
            swipeRefresh.setRefreshing(false);
        }

        // The header and banners load whether or not the user is logged in.
        refreshUserInfo();

        loadBanners();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before onRefresh, because the loaders write into views and listeners
        // set up there.
        initViews();
        isViewCreated = true;
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Drops the pending auto-advance so handleMessage does not touch the pager after the view
        // is gone.
        bannerHandler.removeMessages(110010);
        super.onDestroyView();
    }

    /**
     * Pager adapter over bannerList; each page is a freshly inflated view.
     */
    public class BannerAdapter extends PagerAdapter {
        private final Context mContext;
        public BannerAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // Zero pages for a null or empty list.
            return bannerList != null && bannerList.size() > 0 ? bannerList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity comparison matches each
            // page to its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = View.inflate(mContext, R.layout.item_home_banner_layout, null);

            SimpleDraweeView bannerImg = view.findViewById(R.id.img_banner);
            ImageShowder.show(bannerImg, Uri.parse(bannerList.get(position).imgSrc));//加载banner的大图
            // Captures the page position so the click reads the matching bannerList entry.
            bannerImg.setOnClickListener(v -> onBannerClick(position, v));

            container.addView(view);//将该布局添加到ViewPager
            return view;
        }

        private void onBannerClick(int position, View v) {
            EventTracker.trackEvent(activity, "um_my_banner");

            MainBannerEntity item = bannerList.get(position);
            // Event ID built from the position, e.g. "banner_2" for the third banner.
            String bannerEventId = "banner_" + position;

            // Item 22 fills the base-class task field with stepOne 0.2 and adId -1 and starts
            // CoralDownload with it; every other item goes through openBanner with its event ID.
            if (item.id == 22) {
                task = new TaskEntity();
                task.stepOne = 0.2f;
                task.adId = -1;
                new CoralDownload(activity, 103, task).start();
            } else {
                JumpManager.getInstance().openBanner(activity, item, bannerEventId);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added to the container.
            container.removeView((View) object);//注意要加强制转换
        }
    }
}
