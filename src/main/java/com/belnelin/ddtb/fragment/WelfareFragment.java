/*
 * Builds the welfare page: a swipe-to-refresh screen with a background image, a banner carousel, a
 * bottom banner ad and three server-configured lists. onViewCreated builds the adapters and then
 * calls onRefresh, which starts every load at once. Each network callback fills its own section
 * and calls finishRefresh when it ends. Clicks on list items all go through showFilteredOrJump,
 * which plays a reward video, shows a once-per-day warning dialog, blocks with a toast, or passes
 * the item's jump data to JumpManager. EventBus events reload the config list or the whole page
 * after a task completes.
 */
package com.belnelin.ddtb.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.ConfigDataEntity;
import com.landario.common_dealer.entity.WelfareConfigEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.WelfareConfigAdapter;
import com.belnelin.ddtb.adapter.WelfareHongBaoAdapter;
import com.belnelin.ddtb.adapter.WelfareOtherAdapter;
import com.belnelin.ddtb.banner.CommonBannerAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentWelfareBinding;
import com.belnelin.ddtb.dialog.MoGuWarnDialog;
import com.belnelin.ddtb.entity.MainBannerEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetMainBannerRequest;
import com.belnelin.ddtb.http.request.WelfareModuleRequest;
import com.belnelin.ddtb.http.result.HomeBannerResult;
import com.belnelin.ddtb.http.result.WelfareConfigResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.AdVideoRewardManager;

import app.callback.ConfigListCallback;
import callback.DialogCallback;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.HomeWatchFinishEvent;
import event.TaskRewardEvent;

/**
 * Implements OnRefreshListener so the pull gesture and the refreshes started from code share one
 * entry point, onRefresh.
 */
public class WelfareFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

	/**
	 * Created in onCreateView; every load callback writes through it, so it must be set before
	 * onRefresh runs.
	 */
	private FragmentWelfareBinding binding;
	/**
	 * The three adapters are built in onFirstVisible, and the load callbacks assume they exist by
	 * the time results arrive.
	 */
	private WelfareConfigAdapter configAdapter;
	private WelfareHongBaoAdapter hongBaoAdapter;
	private WelfareOtherAdapter otherAdapter;

	/**
	 * Cached warning dialog; it is set back to null on dismiss, so the next showing builds a fresh
	 * one bound to that click's item.
	 */
	private MoGuWarnDialog moguWarnDialog;
	/**
	 * Only written just before a mogu item's jump data is passed to JumpManager.
	 */
	private WelfareConfigEntity pendingMoguConfig;  //待跳转的蘑菇配置
	/**
	 * Plays the reward video for watch_video items; created in onViewCreated and paused in
	 * onDestroy.
	 */
	private AdVideoRewardManager rewardVideoManager;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewCreated = true;
		rewardVideoManager = new AdVideoRewardManager(activity, "福利配置");
		// onFirstVisible is called directly here so the adapters and refresh layout exist before
		// onRefresh sends requests whose callbacks use them.
		onFirstVisible();
		initListener();
		onRefresh();
	}

	@Override
	protected void onFirstVisible() {
		super.onFirstVisible();

		if (DeviceStateManager.shouldHideTop(activity)) {
			binding.llTop.setVisibility(View.GONE);
		}

		// Keeps the swipe layout in the inherited field and sends the pull gesture to onRefresh.
		refreshLayout = binding.swipe;
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(
				R.color.grad_soft0, R.color.grad_soft1);

		// All three adapters hand clicked items to small handlers that cast them to
		// WelfareConfigEntity and end in showFilteredOrJump.
		configAdapter = new WelfareConfigAdapter(activity, (item, position) -> onConfigItemClick(item, position));
		binding.rvConfig.setAdapter(configAdapter);

		//每日红包
		hongBaoAdapter = new WelfareHongBaoAdapter(activity, (item, position) -> onHongBaoItemClick(item, position));
		binding.rvHongbao.setAdapter(hongBaoAdapter);

		otherAdapter = new WelfareOtherAdapter(activity, (item, position) -> onOtherItemClick(item, position));
		binding.rvOther.setAdapter(otherAdapter);
	}

	@Override
	public void loadData() {
		super.loadData();

		ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).init();
	}

	private void initListener() {

	}

	@Override
	public void onRefresh() {
		// Four callbacks call finishRefresh: config, hongbao, other and banner. The background
		// image and ad loads do not, which gives the count of 4.
		pendingRequests = 4;
		loadCsjAd();
		loadBgImage();
		loadConfigList();
		loadHongBaoList();
		loadOtherList();
		loadBanner();
	}

	private void loadBgImage() {
		// Only the first returned value is read, matching the single key requested.
		String[] configs = {"welfarePageBGImg283"};

		TaskDataManager.getInstance().fetchConfigList(activity, configs, new ConfigListCallback() {
			@Override
			public void onResult(List<String> configList) {
				if (configList != null && configList.size() > 0 && TextHelper.isNotEmptyOrZero(configList.get(0))) {
					// 配置格式: 图片地址,宽,高
					String[] data = configList.get(0).split(",");

					// At least URL, width and height are needed. The second size argument is
					// screenWidth times height over width, using integer division: for values 750
					// and 360 with a base of 1080, it is 1080 * 360 / 750 = 518. A non-numeric
					// size throws NumberFormatException, and a width of 0 throws
					// ArithmeticException.
					if (data.length > 2) {
						ScreenUtils.setViewSize(activity, binding.viewBg, screenWidth, screenWidth * Integer.parseInt(data[2]) / Integer.parseInt(data[1]));
						FrescoImageLoader.loadImage(binding.viewBg, Uri.parse(data[0]));
					} else {
						ScreenUtils.setViewSize(activity, binding.viewBg, screenWidth, screenWidth * 180 / 375);
						FrescoImageLoader.loadImage(binding.viewBg, Uri.parse("http://static.assets.example/img/welfarePage/bg_fuli_283.png"));
					}
				} else {
					ScreenUtils.setViewSize(activity, binding.viewBg, screenWidth, screenWidth * 180 / 375);
					FrescoImageLoader.loadImage(binding.viewBg, Uri.parse("http://static.assets.example/img/welfarePage/bg_fuli_283.png"));
				}
			}
		});
	}

	private void loadBanner() {
		// Requests banners with argument 7. Any failed, null or empty result hides the carousel.
		HttpUtils.sendByPlatform(new RGetMainBannerRequest(7), new ApiResponseHandler(getContext(), HomeBannerResult.class) {
			@Override
			public void onFinish() {
				super.onFinish();
				finishRefresh();
			}

			@Override
			public void onParsed(BaseResult result) {
				HomeBannerResult r = (HomeBannerResult) result;
				if (r != null && r.isSuccess() && r.data != null && r.data.size() > 0) {
					List<MainBannerEntity> bannerList = r.data;
					MainBannerEntity de = bannerList.get(0);
					// Sizes the carousel from the first banner's aspect ratio, 20 dp narrower than
					// the base. A 690x240 banner at a 1020 px width gives 240 * 1020 / 690 = 354.
					// A zero or negative dimension skips resizing, which avoids dividing by zero.
					if (de.height > 0 && de.width > 0) {
						int width = screenWidth - ScreenUtils.dp2px(activity, 20);
						ScreenUtils.setViewSize(activity, binding.bannerView, width, de.height * width / de.width);
					}
					binding.bannerView.setVisibility(View.VISIBLE);
					binding.bannerView.setAdapter(new CommonBannerAdapter(activity, bannerList))
							.setOnBannerListener((data, position) -> {
								// position indexes the bannerList captured here, so the click
								// reads the same list the adapter shows. The statistic is reported
								// before the jump.
								MainBannerEntity en = bannerList.get(position);
								String place = "banner_" + position;
								TaskApiHelper.reportStatis(activity, "banner_place1", 2, en.id + "");
								JumpManager.getInstance().handleJumpEntityChecked(activity, en, place);
							})
							.setIndicator(new CircleIndicator(activity))
							.start();
				} else {
					binding.bannerView.setVisibility(View.GONE);
				}
			}
		});
	}

	private void onConfigItemClick(Object item, int position) {
		WelfareConfigEntity en = (WelfareConfigEntity) item;
		showFilteredOrJump(en);
	}

	private void onHongBaoItemClick(Object item, int position) {
		WelfareConfigEntity en = (WelfareConfigEntity) item;
		showFilteredOrJump(en);
	}

	private void onOtherItemClick(Object item, int position) {
		WelfareConfigEntity en = (WelfareConfigEntity) item;
		showFilteredOrJump(en);
	}

	private void loadCsjAd() {
		// Builds a new BannerAdManager on every refresh, replacing the inherited csjAd reference,
		// and loads into the bottom frame at screen width minus 20 pixels.
		int width = ScreenUtils.getScreenWidth(activity);
		csjAd = new BannerAdManager(activity);
		csjAd.requestBanner(binding.flBannerBottom, "YOUR_CSJ_BANNER_CODE_ID", width - 20, 0);
	}

	//==============================配置列表=========================================================
	public void loadConfigList() {
		// Module 1 fills the top config list. Besides finishRefresh, this callback also calls
		// dismissDialog, pairing with showLoading in the event handlers.
		HttpUtils.sendByPlatform(new WelfareModuleRequest(1), new ApiResponseHandler(activity, WelfareConfigResult.class) {
			@Override
			public void onFinish() {
				super.onFinish();
				finishRefresh();
				dismissDialog();
			}

			@Override
			public void onFailure() {
				super.onFailure();
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onParsed(BaseResult br) {
				super.onParsed(br);
				WelfareConfigResult result = (WelfareConfigResult) br;
				if (result != null) {
					if (result.success) {
						if (result.data != null && result.data.size() > 0) {
							binding.rvConfig.setVisibility(View.VISIBLE);

							// Parses each item's configData JSON into configDataEntity for the two
							// aims whose clicks read it; other aims leave configDataEntity unset.
							// Malformed JSON makes parseObject throw inside the callback.
							for (int i = 0; i < result.data.size(); i++) {
								if (TextHelper.isNotEmptyOrZero(result.data.get(i).configData)) {
									if ("watch_video".equals(result.data.get(i).aim)) {
										ConfigDataEntity configDataEntity = new ConfigDataEntity();
										JSONObject object = JSON.parseObject(result.data.get(i).configData);
										configDataEntity.count = object.getInteger("count");
										configDataEntity.time = object.getLong("time");
										configDataEntity.tipsMsg = object.getString("tipsMsg");
										configDataEntity.todayCount = object.getInteger("todayCount");
										result.data.get(i).configDataEntity = configDataEntity;
									} else if ("tuia_activity".equals(result.data.get(i).aim)) {
										ConfigDataEntity configDataEntity = new ConfigDataEntity();
										JSONObject object = JSON.parseObject(result.data.get(i).configData);
										configDataEntity.isCanDo = object.getBoolean("isCanDo");
										configDataEntity.tipsMsg = object.getString("tipsMsg");
										configDataEntity.count = object.getInteger("count");
										configDataEntity.todayCount = object.getInteger("todayCount");
										result.data.get(i).configDataEntity = configDataEntity;
									}
								}
							}

							// The adapter receives the same list the loop filled in place.
							configAdapter.setData(result.data);
						} else {
							binding.rvConfig.setVisibility(View.GONE);
						}
					} else {
						// When success is false, the server message is shown. A null result does
						// nothing, so the list keeps its previous contents.
						InputToastHelper.showFilteredToast(result.msg);
					}
				}
			}
		});
	}

	//==============================每日红包=========================================================
	public void loadHongBaoList() {
		// Module 2 uses the same parsing as module 1 but toggles the wrapper llHongbao, and does
		// not dismiss the loading dialog.
		HttpUtils.sendByPlatform(new WelfareModuleRequest(2), new ApiResponseHandler(activity, WelfareConfigResult.class) {
			@Override
			public void onFinish() {
				super.onFinish();
				finishRefresh();
			}

			@Override
			public void onFailure() {
				super.onFailure();
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onParsed(BaseResult br) {
				super.onParsed(br);
				WelfareConfigResult result = (WelfareConfigResult) br;
				if (result != null) {
					if (result.success) {
						if (result.data != null && result.data.size() > 0) {
							binding.llHongbao.setVisibility(View.VISIBLE);

							for (WelfareConfigEntity entity : result.data) {
								if (TextHelper.isNotEmptyOrZero(entity.configData)) {
									if ("watch_video".equals(entity.aim)) {
										ConfigDataEntity configDataEntity = new ConfigDataEntity();
										JSONObject object = JSON.parseObject(entity.configData);
										configDataEntity.count = object.getInteger("count");
										configDataEntity.time = object.getLong("time");
										configDataEntity.tipsMsg = object.getString("tipsMsg");
										configDataEntity.todayCount = object.getInteger("todayCount");
										entity.configDataEntity = configDataEntity;
									} else if ("tuia_activity".equals(entity.aim)) {
										ConfigDataEntity configDataEntity = new ConfigDataEntity();
										JSONObject object = JSON.parseObject(entity.configData);
										configDataEntity.isCanDo = object.getBoolean("isCanDo");
										configDataEntity.tipsMsg = object.getString("tipsMsg");
										configDataEntity.count = object.getInteger("count");
										configDataEntity.todayCount = object.getInteger("todayCount");
										entity.configDataEntity = configDataEntity;
									}
								}
							}

							hongBaoAdapter.setData(result.data);
						} else {
							binding.llHongbao.setVisibility(View.GONE);
						}
					} else {
						InputToastHelper.showFilteredToast(result.msg);
					}
				}
			}
		});
	}

	//==============================其他业务=========================================================
	private void loadOtherList() {
		// Module 3 repeats the parsing and also tracks the invite_more item.
		HttpUtils.sendByPlatform(new WelfareModuleRequest(3), new ApiResponseHandler(activity, WelfareConfigResult.class) {
			@Override
			public void onFinish() {
				super.onFinish();
				finishRefresh();
			}

			@Override
			public void onFailure() {
				super.onFailure();
			}

			@SuppressLint("SetTextI18n")
			@Override
			public void onParsed(BaseResult br) {
				super.onParsed(br);
				WelfareConfigResult result = (WelfareConfigResult) br;
				if (result != null) {
					if (result.success) {
						if (result.data != null && result.data.size() > 0) {
							binding.llOther.setVisibility(View.VISIBLE);

							// -1 means no invite item. If several items share that aim, the last
							// index wins and only that one is removed.
							int inviteIndex = -1;
							for (int i = 0; i < result.data.size(); i++) {
								if (TextHelper.isNotEmptyOrZero(result.data.get(i).configData)) {
									if ("watch_video".equals(result.data.get(i).aim)) {
										ConfigDataEntity configDataEntity = new ConfigDataEntity();
										JSONObject object = JSON.parseObject(result.data.get(i).configData);
										configDataEntity.count = object.getInteger("count");
										configDataEntity.time = object.getLong("time");
										configDataEntity.tipsMsg = object.getString("tipsMsg");
										configDataEntity.todayCount = object.getInteger("todayCount");
										result.data.get(i).configDataEntity = configDataEntity;
									} else if ("tuia_activity".equals(result.data.get(i).aim)) {
										ConfigDataEntity configDataEntity = new ConfigDataEntity();
										JSONObject object = JSON.parseObject(result.data.get(i).configData);
										configDataEntity.isCanDo = object.getBoolean("isCanDo");
										configDataEntity.tipsMsg = object.getString("tipsMsg");
										configDataEntity.count = object.getInteger("count");
										configDataEntity.todayCount = object.getInteger("todayCount");
										result.data.get(i).configDataEntity = configDataEntity;
									}
								}

								if ("invite_more".equals(result.data.get(i).aim)) {
									inviteIndex = i;
								}
							}

							// Removal happens after the loop so the indexes stay valid while
							// scanning.
							if (DeviceStateManager.shouldHideInvite(activity) && inviteIndex != -1) {
								result.data.remove(inviteIndex);
							}

							otherAdapter.setData(result.data);
						} else {
							binding.llOther.setVisibility(View.GONE);
						}
					} else {
						InputToastHelper.showFilteredToast(result.msg);
					}
				}
			}
		});
	}

	private void showFilteredOrJump(WelfareConfigEntity en) {
		// A null item is ignored.
		if (en != null) {
			// Starts the reward video only while todayCount is below count and time is 0 or less.
			// With todayCount 3 of count 5 and time 0 the video plays; with time 120 the wait
			// toast shows; with todayCount 5 nothing happens. The check reads configDataEntity,
			// which the load callbacks set only when configData was non-empty.
			if ("watch_video".equals(en.aim)) {
				if (en.configDataEntity != null && en.configDataEntity.todayCount < en.configDataEntity.count) {
					if (en.configDataEntity.time <= 0) {
						if (rewardVideoManager != null) {
							rewardVideoManager.showAd();
						}
					} else {
						InputToastHelper.showFilteredToast("倒计时进行中,请等待");
					}
				}
			} else if ("mogu_sdk".equals(en.aim)) {
				showMoguDialog(en);
			} else {
				// Blocked with the server's tipsMsg only when the parsed data says isCanDo is
				// false. Without parsed data, the item jumps like any other aim.
				if ("tuia_activity".equals(en.aim)) {
					if (en.configDataEntity != null && !en.configDataEntity.isCanDo) {
						InputToastHelper.showFilteredToast(en.configDataEntity.tipsMsg);
					} else {
						JumpManager.getInstance().handleJumpJson(activity, en.jumpData, "");
					}
				} else {
					JumpManager.getInstance().handleJumpJson(activity, en.jumpData, "");
				}
			}
		}
	}

	//弹出蘑菇弹窗
	private void showMoguDialog(WelfareConfigEntity en) {
		//每天只弹一次，当天已弹过则直接跳转
		String date = SpUtils.getInstance().getString("sp_mogu_warn_dialog_show_today");
		// Compares today's formatted date with the stored one. A mismatch or an empty stored value
		// shows the dialog; otherwise the jump happens directly.
		String todayDate = DateUtils.formatDateYmd(System.currentTimeMillis());
		if (TextUtils.isEmpty(date) || !todayDate.equals(date)) {
			// The date is saved before the dialog appears, so cancelling still counts as today's
			// showing and later clicks jump without asking.
			SpUtils.getInstance().putString("sp_mogu_warn_dialog_show_today", todayDate);
			if (moguWarnDialog == null) {
				// The listener captures en from the click that builds the dialog, so confirming a
				// cached dialog jumps to that first item.
				moguWarnDialog = new MoGuWarnDialog(activity, new DialogCallback() {
					@Override
					public void onConfirm() {
						if (en != null) {
							pendingMoguConfig = en;
							JumpManager.getInstance().handleJumpJson(activity, pendingMoguConfig.jumpData, "");
						}
					}

					@Override
					public void onCancel() {

					}
				});
			}

			// Showing is skipped on a finishing or destroyed activity or when the dialog is
			// already visible, though the date has already been stored in those cases.
			if (!activity.isFinishing() && !activity.isDestroyed() && !moguWarnDialog.isShowing()) {
				moguWarnDialog.show();
			}
			// Set after show. Clearing the field on dismiss makes the next showing build a new
			// dialog with the new item.
			moguWarnDialog.setOnDismissListener(dialog -> onMoguDialogDismiss(dialog));
		} else {
			pendingMoguConfig = en;
			JumpManager.getInstance().handleJumpJson(activity, pendingMoguConfig.jumpData, "");
		}
	}

	private void onMoguDialogDismiss(DialogInterface dialog) {
		moguWarnDialog = null;
	}

	//==============================事件=========================================================
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getHomeWatchFinishEvent(HomeWatchFinishEvent event) {
		// After a watch finishes, only the config list reloads; its callback dismisses the loading
		// dialog shown here.
		if (event != null) {
			showLoading();
			loadConfigList();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void getWelfareEvent(TaskRewardEvent event) {
		if (event != null) {
			// Only this exact message triggers a full refresh, so it must match the text the
			// sender posts.
			if ("推啊任务领取成功".equals(event.message)) {
				showLoading();
				onRefresh();
			}
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated without a parent; the view returned here is the root the fragment attaches.
		binding = FragmentWelfareBinding.inflate(LayoutInflater.from(activity));
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Only the config adapter is asked to cancel its timers.
		if (configAdapter != null) {
			configAdapter.cancelAllTimers();
		}

		// The reward video manager is paused on destroy, not released.
		if (rewardVideoManager != null) {
			rewardVideoManager.pauseAd();
		}
	}
}
