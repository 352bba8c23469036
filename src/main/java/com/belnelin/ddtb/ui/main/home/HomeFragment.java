/*
 * The home tab on FragmentHomeBinding: today's and all-time income of a logged-in user
 * (RGetMyTodayRequest), the entries to sign-in, the CPL games, the treasure box, the task wall
 * and the tasks in progress, and a banner ad at the bottom. Pulling down loads again.
 */
package com.belnelin.ddtb.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentHomeBinding;
import com.belnelin.ddtb.entity.TodayAndAllEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetMyTodayRequest;
import com.landario.common_dealer.http.BaseResult;
import com.belnelin.ddtb.http.result.TodayAndAllResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;

public class HomeFragment extends BaseFragment {
    /**
     * Null until onCreateView inflates the layout; loadData checks it, so a load asked for before
     * then does nothing, not even ending a refresh.
     */
    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Pulling down calls loadData again, which ends the refresh through finishRefresh when
        // logged out or when the request finishes, whatever its result.
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setOnRefreshListener(this::loadData);
        // All six entries share this fragment as their listener, and onClick tells them apart by
        // comparing the clicked view with each binding field.
        View[] entries = {binding.signLayout, binding.toSignImage, binding.gameLayout,
                binding.newTreasureBoxMineImage, binding.taskLayout, binding.ingLayout};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
        super.onViewCreated(view, savedInstanceState);
        showBannerAd();
    }

    @Override
    public void onClick(View v) {
        // The sign row and its image both open sign-in.
        if (v == binding.signLayout || v == binding.toSignImage) {
            JumpManager.getInstance().openCommenSign(activity);
        } else if (v == binding.gameLayout) {
            JumpManager.getInstance().openCplGame(activity);
        } else if (v == binding.newTreasureBoxMineImage) {
            JumpManager.getInstance().openNewTreasureBoxPage(activity);
        } else if (v == binding.taskLayout) {
            // The task and in-progress entries open no page from here; each only sends a broadcast
            // with its own action name.
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_cpl"));
        } else if (v == binding.ingLayout) {
            activity.sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
        }
    }

    @Override
    public void loadData() {
        if (binding == null) {
            return;
        }
        // Logged out, no request is sent: both figures show zero and the refresh ends at once.
        if (!BaseApplication.isLoggedIn()) {
            showIncome(null);
            finishRefresh();
            return;
        }
        HttpUtils.sendByPlatform(new RGetMyTodayRequest(), new ApiResponseHandler(activity, TodayAndAllResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                // A failed or missing result leaves the figures from the previous load in place.
                if (result != null && result.isSuccess()) {
                    showIncome(((TodayAndAllResult) result).data);
                }
            }
        });
    }

    /**
     * Incomes are kept in ten-thousandths of a yuan, as on the Mine tab.
     */
    private void showIncome(TodayAndAllEntity entity) {
        // A null entity counts as zero; otherwise a todayIncome of 12345 is divided to 1.2345 and
        // formatted with two decimals before 元 is appended.
        float today = entity == null ? 0 : entity.todayIncome;
        float all = entity == null ? 0 : entity.allIncome;
        binding.todayTitleText.setText(TextHelper.formatMoney(today / 10000f, 2) + "元");
        binding.totalTitleText.setText(TextHelper.formatMoney(all / 10000f, 2) + "元");
    }

    private void showBannerAd() {
        // csjAd is an inherited field, so the banner manager is held by the base fragment; the
        // banner asks for the screen width less 20 and passes 0 as its height.
        csjAd = new BannerAdManager(activity);
        csjAd.requestBanner(binding.csjBannerLayout, "YOUR_AD_SLOT_ID", ScreenUtils.getScreenWidth(activity) - 20, 0);
    }
}
