/*
 * Runs a screen with two paged ranking lists: a "top" list requested with flag 0 and a "bottom"
 * list requested with -1. It also shows a six-slot reward strip, a rule text block, a swipeable
 * task banner and an ad banner. onCreate builds the views and then calls onRefresh, which sends
 * the rule, rank, task, activity-info and first-page top-list requests in parallel, and each
 * response handler writes straight into the view binding. Tab clicks, the more/collapse toggle and
 * both lists share the inherited pageIndex, which only moves between 1 and 2. After a page-1 load,
 * the row at index 1 is expanded through loadExpandList, the same path an item click takes.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ConfigListCallback;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.landario.common_dealer.widget.DinTextView;
import com.belnelin.ddtb.adapter.CplGameBangAdapter;
import com.belnelin.ddtb.adapter.TaskBannerAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityCplGameBinding;
import com.belnelin.ddtb.entity.CplGameBangItemEntity;
import com.belnelin.ddtb.entity.CplGameRankListEntity;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.CplGameRankRequest;
import com.belnelin.ddtb.http.request.RCplGameBaneRequest;
import com.belnelin.ddtb.http.request.RCplGameZhedieRequest;
import com.belnelin.ddtb.http.request.RGetCplListUserRequest;
import com.belnelin.ddtb.http.result.CplGameBangResult;
import com.belnelin.ddtb.http.result.CplGameListResult;
import com.belnelin.ddtb.http.result.CplGameRankResult;
import com.belnelin.ddtb.http.result.CplGameZhedieDataResult;
import com.belnelin.ddtb.manager.EveryDayHongBaoGuide;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so a pull on the swipe layout runs the same full reload that
 * onCreate starts with.
 */
public class CplGameActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * View binding inflated in onCreate; every load callback writes into it, so no request may be
     * sent before onCreate has set it.
     */
    private ActivityCplGameBinding binding;
    /**
     * Passed to the title view when its style is set; nothing in this class changes it after that.
     */
    public int currentTab = 0;
    /**
     * The last page-2 list received for the top ranking, kept as its own reference so collapsing
     * can remove exactly those entries from topItems.
     */
    private List<CplGameBangItemEntity> topMoreItems;//加载更多
    /**
     * Bottom-list counterpart of topMoreItems, filled only by a page-2 response from
     * loadBottomBang.
     */
    private List<CplGameBangItemEntity> bottomMoreItems;//加载更多
    /**
     * Backing list for topAdapter: an optional user-ranking row (view type 40) followed by the
     * ranking entries; it is cleared on every page-1 response.
     */
    private List<CplGameBangItemEntity> topItems;
    private List<CplGameBangItemEntity> bottomItems;
    private CplGameBangAdapter topAdapter;
    private CplGameBangAdapter bottomAdapter;
    /**
     * Set only by a successful loadRank response with a non-empty list; the rank helper methods
     * index into it by slot, so they must run only after it is assigned.
     */
    private List<CplGameRankListEntity> rankList;//排行榜列表
    /**
     * Status bar height plus 45 dp in pixels, computed once in initData4.
     */
    public int titleBarHeight;
    /**
     * Ensures the task banner is started at most once, however many times onRefresh delivers new
     * task pages.
     */
    private boolean bannerStarted;
    /**
     * Pages for the task banner; each entry wraps up to four tasks. It is created in initData4 and
     * refilled in place by showTasks.
     */
    private List<TaskEntity> bannerData;
    private TaskBannerAdapter bannerAdapter;

    /**
     * The call order matters: initData4 creates bannerData and the swipe layout, initView creates
     * the item lists and adapters, and only then may onRefresh send requests whose callbacks use
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCplGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsHelper.onEvent(activity, "um_dafuweng_avtivity_num");
        AnalyticsHelper.recordEventOncePerDay(activity, "um_dafuweng_avtivity");
        ImmersionBar.with(activity).reset().navigationBarColor(com.belnelin.ddtb.R.color.white).flymeOSStatusBarFontColor(com.belnelin.ddtb.R.color.white).init();
        initData4();
        initView();
        initListener();
        onRefresh();
    }
    /**
     * Sizes the background images, fixes the title bar height, wires the swipe layout and requests
     * the ad banner.
     */
    @Override
    protected void initData4() {
        super.initData4();
        bannerData = new ArrayList<>();
        // The heights keep a 375-wide design ratio, multiplying before dividing in integer math;
        // for screenWidth 1080 the heights come out as 864000/375 = 2304, 118800/375 = 316
        // (truncated) and 54000/375 = 144.
        ScreenUtils.setImageSize(activity, binding.imgBg, screenWidth, 800 * screenWidth / 375);//活动背景
        ScreenUtils.setImageSize(activity, binding.imgTopBg1, screenWidth, 110 * screenWidth / 375);
        ScreenUtils.setImageSize(activity, binding.imgTopBg2, screenWidth, 50 * screenWidth / 375);
        FrescoImageLoader.loadImage(binding.imgBg, Uri.parse("http://static.example/ttqw/bg_fuweng_home.png"));
        // Example: a 72 px status bar on a density-3 screen gives 72 + 135 = 207 px.
        titleBarHeight = statusBarHeight + ScreenUtils.dp2px(activity, 45);
        // Assigned to the inherited swipeRefreshLayout field, not just used locally, so inherited
        // loading code can reach it.
        swipeRefreshLayout = binding.swipe;
        binding.vTitle.applyStatusBarPadding();
        binding.vTitle.setBarStyle(currentTab, true);
        binding.vTitle.setBackListener(this::onBackClick);
        swipeRefreshLayout.setColorSchemeResources(com.belnelin.ddtb.R.color.grad_soft0, com.belnelin.ddtb.R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        loadAd();
    }

    //广告
    private void loadAd() {
        // Reads the width again into a local that shadows the inherited screenWidth; the banner is
        // requested 28 px narrower than the screen, with 0 passed as the height argument.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.csjBanner, "CSJ_BANNER_CODE_ID", screenWidth - 28, 0);
    }

    /**
     * Full reload. The inherited pageIndex is reset to 1 first, so both ranking lists and the more
     * toggle return to their collapsed first page.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Set before the parallel requests start; the response handlers below call finishLoading
        // when they end.
        loadingCount = 3;
        loadRule();
        // Requests the reward strip for whichever list is showing: 0 while rvToday is visible,
        // otherwise -1, the same flags the two list requests use.
        loadRank(binding.rvToday.getVisibility() == View.VISIBLE ? 0 : -1);
        loadTasks();
        loadActivityInfo();
        // Reloads whichever list is showing, without a dialog.
        if (binding.rvToday.getVisibility() == View.VISIBLE) {
            loadTopBang(false);
        } else {
            loadBottomBang(false);
        }
    }

    /**
     * Fetches the recommended task list and hands it to showTasks; 8 is also the most showTasks
     * will use.
     */
    private void loadTasks() {
        TaskApiHelper.loadTaskTuiList(activity, 1, false, 8, list -> showTasks(list));
    }

    /**
     * Splits the raw list into banner pages of four: items 0–3 form the first page and items 4–7 a
     * second. Ten items give two pages and drop items 8 and 9, while three items give one page. A
     * null or empty list hides the whole reNew3 block instead.
     */
    private void showTasks(List list) {
        if (list != null && list.size() > 0) {
            bannerData.clear();
            binding.reNew3.setVisibility(View.VISIBLE);
            List<TaskEntity> data1 = new ArrayList<>();
            List<TaskEntity> data2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (i < 4) {
                    data1.add((TaskEntity) list.get(i));
                } else if (i < 8) {
                    data2.add((TaskEntity) list.get(i));
                }
            }
            // The first page is always added, even with fewer than four tasks; the second only
            // when items 4–7 held something.
            bannerData.add(new TaskEntity(data1));
            if (data2.size() > 0) {
                bannerData.add(new TaskEntity(data2));
            }
            // The adapter is created once and attached to the banner; later refreshes only swap
            // its data.
            if (bannerAdapter == null) {
                bannerAdapter = new TaskBannerAdapter(activity, bannerData);
                binding.bannerTui.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.setData(bannerData);
            }
            // Auto-play starts only when there are two pages, and is never started again once
            // bannerStarted is set.
            if (!bannerStarted) {
                if (bannerData.size() > 1) {
                    bannerStarted = true;
                    binding.bannerTui.start();
                }
            }
        } else {
            binding.reNew3.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches one config value by key and renders it as rich text into tvRule; nothing is shown
     * when the list is null or empty, or when TextHelper.isNotEmptyOrZero rejects the first entry.
     */
    private void loadRule() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"cpl_dafuwen_rule"}, new ConfigListCallback() {
            // Treats the clicked link text as JSON for a JumpEntity and lets JumpManager handle
            // the jump; returning true reports the click as handled to RichText.
            private boolean parseRuleJump(String url) {
                JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
                JumpManager.getInstance().handleJumpEntityChecked(CplGameActivity.this.activity, entity, "");
                return true;
            }

            @Override
            public void onResult(List<String> datas) {
                if (datas != null && datas.size() > 0) {
                    if (TextHelper.isNotEmptyOrZero(datas.get(0))) {
                        RichText.from(datas.get(0)).urlClick(url -> {
                            return parseRuleJump(url);
                        }).into(binding.tvRule);
                    }
                }
            }
        });
    }

    /**
     * 加载展开列表
     */
    private void loadExpandList(int type, CplGameBangItemEntity entity, List<CplGameBangItemEntity> datas, int posRow) {
        // Types 2 and 4 belong to the bottom list and send -1, the flag the bottom list itself is
        // requested with; types 1 and 3 send 0.
        boolean isTop = type == 2 || type == 4;
        int isTodayInt = isTop ? -1 : 0;
        HttpUtils.sendByPlatform(new RCplGameZhedieRequest(entity.userId, isTodayInt), new ApiResponseHandler(activity, CplGameZhedieDataResult.class) {
            @Override
            public void onFinish() {
                // finishLoading runs whether the request succeeded or not.
                super.onFinish();
                finishLoading();
            }

            @Override
            public void onParsed(BaseResult result) {
                CplGameZhedieDataResult gameZhedieDataResult = (CplGameZhedieDataResult) result;
                if (gameZhedieDataResult != null) {
                    if (gameZhedieDataResult.success) {
                        // An empty or null detail list leaves the row untouched, and no message is
                        // shown.
                        if (gameZhedieDataResult.data != null && gameZhedieDataResult.data.size() > 0) {
                            // For the automatic cases the row in the passed list is marked
                            // isZhankai and the whole list is reset into the adapter. For clicks
                            // only the clicked entity gets the rows and that single adapter
                            // position is refreshed, so isZhankai is not set there.
                            if (type == 1) {
                                datas.get(posRow).cplGameZhedieList = gameZhedieDataResult.data;
                                datas.get(posRow).isZhankai = true;
                                topAdapter.setData(datas);
                            } else if (type == 2) {
                                datas.get(posRow).cplGameZhedieList = gameZhedieDataResult.data;
                                datas.get(posRow).isZhankai = true;
                                bottomAdapter.setData(datas);
                            } else if (type == 3) {
                                entity.cplGameZhedieList = gameZhedieDataResult.data;
                                topAdapter.notifyItemChanged(posRow);
                            } else if (type == 4) {
                                entity.cplGameZhedieList = gameZhedieDataResult.data;
                                bottomAdapter.notifyItemChanged(posRow);
                            }
                        }
                    } else {
                        // A failed request shows the server message through the filtering toast
                        // helper.
                        InputToastHelper.showFilteredToast(gameZhedieDataResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Wires the scroll arrow, both tabs and the more/collapse toggle; initView must already have
     * run.
     */
    private void initListener() {
        binding.viewScrollDown.setOnClickListener(this::onScrollClick);
        binding.tabToday.setOnClickListener(this::onTopTabClick);
        binding.tabYesterday.setOnClickListener(this::onBottomTabClick);
        binding.llMore.setOnClickListener(this::onMoreClick);
    }

    /**
     * Creates the two item lists and their adapters; clicks in each adapter go to the matching
     * handler, which expands that row.
     */
    private void initView() {
        topItems = new ArrayList<>();
        bottomItems = new ArrayList<>();
        topAdapter = new CplGameBangAdapter(activity, (obj, row) -> {
            onTopItemClick(obj, row);
        });
        binding.rvToday.setAdapter(topAdapter);
        bottomAdapter = new CplGameBangAdapter(activity, (obj, row) -> {
            onBottomItemClick(obj, row);
        });
        binding.rvTorrow.setAdapter(bottomAdapter);
    }

    /**
     * 活动
     */
    private void loadActivityInfo() {
        HttpUtils.sendByPlatform(new RGetCplListUserRequest(), new ApiResponseHandler(activity, CplGameListResult.class) {
            @Override
            public void onFinish() {
                finishLoading();
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onParsed(BaseResult result) {
                CplGameListResult cplGameListResult = (CplGameListResult) result;
                if (cplGameListResult.isSuccess()) {
                    if (cplGameListResult.data != null) {
                        binding.tvTitle.setText(cplGameListResult.data.title);
                        // The range is shown as "start-end" with both values inserted as text.
                        binding.tvTime.setText(String.format("%s-%s", cplGameListResult.data.start, cplGameListResult.data.end));
                    }
                } else {
                    InputToastHelper.showFilteredToast(cplGameListResult.msg);
                }
            }
        });
    }

    /**
     * 获取排行
     *
     * @param type 排行类型，0 或 -1
     */
    private void loadRank(int type) {
        HttpUtils.sendByPlatform(new CplGameRankRequest(type), new ApiResponseHandler(activity, CplGameRankResult.class) {
            @Override
            public void onError() {
                super.onError();
                finishLoading();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                CplGameRankResult rankResult = (CplGameRankResult) result;
                if (rankResult != null) {
                    if (rankResult.success) {
                        if (rankResult.data != null) {
                            // For example, a total of 100 shows as "TOP100".
                            binding.tvTopTotal.setText("TOP" + rankResult.data.getRankingTotal());
                            if (rankResult.data.getRankingList() != null && rankResult.data.getRankingList().size() > 0) {
                                rankList = rankResult.data.getRankingList();
                                // The list size picks how many slots are shown, from 1 to 5, and
                                // the rest are hidden through invisibleViews; six or more entries
                                // fill all six slots and ignore the rest. Only the first three
                                // slots load an icon; slots four to six get just a reward and a
                                // title.
                                switch (rankList.size()) {
                                    case 1:
                                        showViews(binding.ll1);
                                        invisibleViews(binding.ll2, binding.ll3, binding.ll4, binding.ll5, binding.ll6);
                                        setRankReward(binding.tvPrize1, 0);
                                        setRankTitle(0, binding.tvNum1);
                                        loadRankIcon(0, binding.img1);
                                        break;
                                    case 2:
                                        showViews(binding.ll1, binding.ll2);
                                        invisibleViews(binding.ll3, binding.ll4, binding.ll5, binding.ll6);
                                        setRankReward(binding.tvPrize1, 0);
                                        setRankTitle(0, binding.tvNum1);
                                        loadRankIcon(0, binding.img1);
                                        setRankReward(binding.tvPrize2, 1);
                                        setRankTitle(1, binding.tvNum2);
                                        loadRankIcon(1, binding.img2);
                                        break;
                                    case 3:
                                        showViews(binding.ll1, binding.ll2, binding.ll3);
                                        invisibleViews(binding.ll4, binding.ll5, binding.ll6);
                                        setRankReward(binding.tvPrize1, 0);
                                        setRankTitle(0, binding.tvNum1);
                                        loadRankIcon(0, binding.img1);
                                        setRankReward(binding.tvPrize2, 1);
                                        setRankTitle(1, binding.tvNum2);
                                        loadRankIcon(1, binding.img2);
                                        setRankReward(binding.tvPrize3, 2);
                                        setRankTitle(2, binding.tvNum3);
                                        loadRankIcon(2, binding.img3);
                                        break;
                                    case 4:
                                        showViews(binding.ll1, binding.ll2, binding.ll3, binding.ll4);
                                        invisibleViews(binding.ll5, binding.ll6);
                                        setRankReward(binding.tvPrize1, 0);
                                        setRankTitle(0, binding.tvNum1);
                                        loadRankIcon(0, binding.img1);
                                        setRankReward(binding.tvPrize2, 1);
                                        setRankTitle(1, binding.tvNum2);
                                        loadRankIcon(1, binding.img2);
                                        setRankReward(binding.tvPrize3, 2);
                                        setRankTitle(2, binding.tvNum3);
                                        loadRankIcon(2, binding.img3);
                                        setRankReward(binding.tvPrize4, 3);
                                        setRankTitle(3, binding.tvNum4);
                                        break;
                                    case 5:
                                        showViews(binding.ll1, binding.ll2, binding.ll3, binding.ll4, binding.ll5);
                                        invisibleViews(binding.ll6);
                                        setRankReward(binding.tvPrize1, 0);
                                        setRankTitle(0, binding.tvNum1);
                                        loadRankIcon(0, binding.img1);
                                        setRankReward(binding.tvPrize2, 1);
                                        setRankTitle(1, binding.tvNum2);
                                        loadRankIcon(1, binding.img2);
                                        setRankReward(binding.tvPrize3, 2);
                                        setRankTitle(2, binding.tvNum3);
                                        loadRankIcon(2, binding.img3);
                                        setRankReward(binding.tvPrize4, 3);
                                        setRankTitle(3, binding.tvNum4);
                                        setRankReward(binding.tvPrize5, 4);
                                        setRankTitle(4, binding.tvNum5);
                                        break;
                                    // Reached for sizes of six and above, since size 0 never gets
                                    // here.
                                    default:
                                        showViews(binding.ll1, binding.ll2, binding.ll3, binding.ll4, binding.ll5, binding.ll6);
                                        setRankReward(binding.tvPrize1, 0);
                                        setRankTitle(0, binding.tvNum1);
                                        loadRankIcon(0, binding.img1);
                                        setRankReward(binding.tvPrize2, 1);
                                        setRankTitle(1, binding.tvNum2);
                                        loadRankIcon(1, binding.img2);
                                        setRankReward(binding.tvPrize3, 2);
                                        setRankTitle(2, binding.tvNum3);
                                        loadRankIcon(2, binding.img3);
                                        setRankReward(binding.tvPrize4, 3);
                                        setRankTitle(3, binding.tvNum4);
                                        setRankReward(binding.tvPrize5, 4);
                                        setRankTitle(4, binding.tvNum5);
                                        setRankReward(binding.tvPrize6, 5);
                                        setRankTitle(5, binding.tvNum6);
                                        break;
                                }
                            }
                        }
                    } else {
                        InputToastHelper.showFilteredToast(rankResult.msg);
                    }
                }
            }
        });
    }

    /**
     * 加载排行 榜
     *
     * @param showLoading 是否显示loading
     */
    private void loadTopBang(boolean showLoading) {
        if (showLoading) {
            showLoadingDialog();
        }
        HttpUtils.sendByPlatform(new RCplGameBaneRequest(0, pageIndex, pageSize), new ApiResponseHandler(activity, CplGameBangResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishLoading();
                // Once the request ends, a page-1 list with at least two rows gets index 1
                // expanded. With a user-ranking header that index is the first ranking entry;
                // without one it is the second.
                if (topItems.size() > 1 && pageIndex == 1) {
                    loadExpandList(1, topItems.get(1), topItems, 1);
                }
                if (showLoading) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                CplGameBangResult cplGameTotalResultResult = (CplGameBangResult) result;
                if (cplGameTotalResultResult != null) {
                    if (cplGameTotalResultResult.success) {
                        if (cplGameTotalResultResult.data != null) {
                            // A null or empty list leaves the previous items, the adapter and the
                            // toggle as they were.
                            if (cplGameTotalResultResult.data.list != null && cplGameTotalResultResult.data.list.size() > 0) {
                                if (pageIndex == 1) {
                                    topItems.clear();
                                    // The current user's own ranking is prepended as a type-40
                                    // row, so list entries start at index 1 when it is present.
                                    if (cplGameTotalResultResult.data.userRanking != null) {
                                        cplGameTotalResultResult.data.userRanking.setViewType(40);
                                        topItems.add(cplGameTotalResultResult.data.userRanking);
                                    }
                                    // Always true inside this branch, because the outer check
                                    // already required a non-empty list, so the hide branch below
                                    // does not run here.
                                    if (cplGameTotalResultResult.data.list.size() > 0) {
                                        // Stores the first entry's reward under a shared key; the
                                        // latest page-1 load of either list overwrites it.
                                        SpUtils.getInstance().putValue("cpl_game_config_prize", cplGameTotalResultResult.data.list.get(0).reward);
                                        topItems.addAll(cplGameTotalResultResult.data.list);
                                        topAdapter.setData(topItems);
                                        showViews(binding.llMore, binding.viewMore);
                                    } else {
                                        hideViews(binding.llMore, binding.viewMore);
                                    }
                                    binding.tvMoreDes.setText("查看更多");
                                    binding.imgMore.setSelected(false);
                                } else {
                                    // Kept separately so onMoreClick can later remove exactly this
                                    // page from topItems.
                                    topMoreItems = cplGameTotalResultResult.data.list;
                                    topItems.addAll(topMoreItems);
                                    topAdapter.appendData(topMoreItems);
                                    binding.tvMoreDes.setText("收起");
                                    binding.imgMore.setSelected(true);
                                }
                            }
                        }
                    } else {
                        // On page 2 a failed response leaves the expanded list as it is.
                        if (pageIndex == 1) {
                            topAdapter.replaceWithSingle(new CplGameBangItemEntity(41));
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载排行 榜
     *
     * @param showLoading 是否显示loading
     */
    private void loadBottomBang(boolean showLoading) {
        if (showLoading) {
            showLoadingDialog();
        }
        HttpUtils.sendByPlatform(new RCplGameBaneRequest(-1, pageIndex, pageSize), new ApiResponseHandler(activity, CplGameBangResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishLoading();
                if (bottomItems.size() > 1 && pageIndex == 1) {
                    loadExpandList(2, bottomItems.get(1), bottomItems, 1);
                }
                if (showLoading) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                CplGameBangResult cplGameTotalResultResult = (CplGameBangResult) result;
                if (cplGameTotalResultResult != null) {
                    if (cplGameTotalResultResult.success) {
                        if (cplGameTotalResultResult.data != null) {
                            // Page 1 always clears bottomItems before checking data.list.
                            if (pageIndex == 1) {
                                bottomItems.clear();
                                if (cplGameTotalResultResult.data.userRanking != null) {
                                    cplGameTotalResultResult.data.userRanking.setViewType(40);
                                    bottomItems.add(cplGameTotalResultResult.data.userRanking);
                                }
                                if (cplGameTotalResultResult.data.list != null && cplGameTotalResultResult.data.list.size() > 0) {
                                    SpUtils.getInstance().putValue("cpl_game_config_prize", cplGameTotalResultResult.data.list.get(0).reward);
                                    bottomItems.addAll(cplGameTotalResultResult.data.list);
                                    bottomAdapter.setData(bottomItems);
                                    showViews(binding.llMore, binding.viewMore);
                                } else {
                                    hideViews(binding.llMore, binding.viewMore);
                                    bottomAdapter.replaceWithSingle(new CplGameBangItemEntity(41));
                                }
                                binding.tvMoreDes.setText("查看更多");
                                binding.imgMore.setSelected(false);
                            } else {
                                // Page 2 appends whatever came back, even an empty list, and still
                                // switches the toggle to collapse.
                                bottomMoreItems = cplGameTotalResultResult.data.list != null ? cplGameTotalResultResult.data.list : new ArrayList<>();
                                bottomItems.addAll(bottomMoreItems);
                                bottomAdapter.appendData(bottomMoreItems);
                                binding.tvMoreDes.setText("收起");
                                binding.imgMore.setSelected(true);
                            }
                        }
                    } else {
                        if (pageIndex == 1) {
                            bottomAdapter.replaceWithSingle(new CplGameBangItemEntity(41));
                        }
                    }
                }
            }
        });
    }


    //view
    private void onScrollClick(View v) {
        int h[] = EveryDayHongBaoGuide.getInstance().getWindowLocation(binding.imgBottom);
        binding.scroll.fling(h[1]);
        binding.scroll.smoothScrollBy(0, h[1]);
    }

    /**
     * Switching tabs swaps the highlighted background and visible list, then reloads page 1 with a
     * loading dialog, so any earlier expansion of the shared pageIndex is reset.
     */
    private void onTopTabClick(View v) {
        binding.tabToday.setBackgroundResource(com.belnelin.ddtb.R.mipmap.btn_fuweng_home_paihang_qian);
        binding.tabYesterday.setBackground(null);
        binding.rvTorrow.setVisibility(View.GONE);
        binding.rvToday.setVisibility(View.VISIBLE);
        pageIndex = 1;
        loadTopBang(true);
    }

    private void onBottomTabClick(View v) {
        binding.tabYesterday.setBackgroundResource(com.belnelin.ddtb.R.mipmap.btn_fuweng_home_paihang_qian);
        binding.tabToday.setBackground(null);
        binding.rvTorrow.setVisibility(View.VISIBLE);
        binding.rvToday.setVisibility(View.GONE);
        pageIndex = 1;
        loadBottomBang(true);
    }

    /**
     * Toggles the visible list between one and two pages using the shared pageIndex. At 1 it sets
     * 2 and loads page 2, which appends. At 2 it sets 1 and removes the stored extra page locally
     * with no request.
     */
    private void onMoreClick(View v) {
        if (binding.rvToday.getVisibility() == View.VISIBLE) {
            if (pageIndex == 1) {
                pageIndex = 2;
                loadTopBang(true);
            } else if (pageIndex == 2) {
                pageIndex = 1;
                binding.tvMoreDes.setText("查看更多");
                binding.imgMore.setSelected(false);
                // removeAll throws if topMoreItems was never assigned, for instance when no page-2
                // response arrived; the catch prints the trace and leaves the toggle already
                // reset.
                try {
                    topItems.removeAll(topMoreItems);
                    topAdapter.setData(topItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Same toggle for the bottom list, which is visible whenever rvToday is not.
            if (pageIndex == 1) {
                pageIndex = 2;
                loadBottomBang(true);
            } else if (pageIndex == 2) {
                pageIndex = 1;
                binding.tvMoreDes.setText("查看更多");
                binding.imgMore.setSelected(false);
                try {
                    bottomItems.removeAll(bottomMoreItems);
                    bottomAdapter.setData(bottomItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Expands the clicked top-list row. The adapter's own list and the row position are passed, so
     * the result lands on that exact entity and position.
     */
    private void onTopItemClick(Object obj, int row) {
        CplGameBangItemEntity entity = (CplGameBangItemEntity) obj;
        if (entity != null) {
            loadExpandList(3, entity, topAdapter.getDatas(), row);
        }
    }

    /**
     * Bottom-list counterpart; type 4 sends flag -1 with the request.
     */
    private void onBottomItemClick(Object obj, int row) {
        CplGameBangItemEntity entity = (CplGameBangItemEntity) obj;
        if (entity != null) {
            loadExpandList(4, entity, bottomAdapter.getDatas(), row);
        }
    }

    /**
     * 加载奖励图标
     */
    private void loadRankIcon(int row, SimpleDraweeView imageView) {
        if (TextHelper.isNotEmptyOrZero(rankList.get(row).getIcon())) {
            FrescoImageLoader.loadImage(imageView, Uri.parse(rankList.get(row).getIcon()));
        }
    }

    /**
     * Shows the title in the "第%s名" pattern, so a title of "3" reads 第3名; a rejected title leaves
     * the old text in place.
     */
    private void setRankTitle(int row, TextView tv) {
        if (TextHelper.isNotEmptyOrZero(rankList.get(row).getTitle())) {
            tv.setText(String.format("第%s名", rankList.get(row).getTitle()));
        }
    }

    /**
     * %d requires getReward to return an integral type, otherwise String.format throws; a reward
     * of 50 shows as "+50".
     */
    @SuppressLint("DefaultLocale")
    private void setRankReward(DinTextView tv, int row) {
        tv.setText(String.format("+%d", rankList.get(row).getReward()));
    }
}
