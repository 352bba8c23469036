/*
 * Builds and shows the step-by-step overlay guides for the daily red-packet, answer, question,
 * sign-in, forget and strategy screens, all through one shared instance. Each show method follows
 * the same pattern: a GuidePage gets a layout and an onLayoutInflated callback, which sizes and
 * pads that layout against anchor views measured with getWindowLocation, and the page is then
 * passed to the NewbieGuide.with(context) chain together with a tag string and listener hooks.
 * The task guides share mutable state between calls: the onLayoutInflated callbacks fill the
 * public view fields, and bindTask and nextTask later write through those fields and through
 * taskList and taskIndex. Controllers received in the onShowed callback are stored in
 * guideController, so click handlers that reach the controller through that field depend on that
 * callback having run first.
 */
package com.belnelin.ddtb.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.GuideListener;
import app.callback.ItemClickCallback;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.recyclerpager.CustomRecyclerView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.EveryDayHongBaoHongBaoAdapter;
import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoHengEntity;
import com.belnelin.ddtb.entity.TaskAnswerEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.widget.MyProgressView;

import java.util.List;

/**
 * Holds the task-guide state (current task list, index, bound views, adapter, controller) in
 * public fields, so the single instance carries it across successive guide calls; the views,
 * adapter and controller only until their guide is removed.
 */
public class EveryDayHongBaoGuide {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile EveryDayHongBaoGuide instance = null;

    private EveryDayHongBaoGuide() {

    }

    /**
     * Double-checked lazy creation: the unsynchronized check keeps later calls cheap, and the
     * second check inside the lock prevents two threads from each creating an instance.
     */
    public static EveryDayHongBaoGuide getInstance() {
        if (instance == null) {
            synchronized (EveryDayHongBaoGuide.class) {
                if (instance == null) {
                    instance = new EveryDayHongBaoGuide();
                }
            }
        }
        return instance;
    }

    /**
     * Used by the sign-in guide's onLayoutInflated callback: it sizes the content strip to the
     * screen width and pulls the overlay down to just above guideListView. Prize decides the
     * selected state: 0.5 gives false, while 1.0 or more gives true.
     */
    private void positionSignView(final Activity activity, final float prize, final RecyclerView guideListView, final View view, final Controller controller) {
        final FrameLayout rootView = view.findViewById(R.id.layout);
        final LinearLayout contentLayout = view.findViewById(R.id.ll_layout);

        // The height keeps a 375:129 ratio to the width, so on a 1080-pixel-wide screen it is 1080
        // * 129 / 375 = 371 after integer division.
        int width = ScreenUtils.getScreenWidth(activity);
        ScreenUtils.setViewSize(activity, contentLayout, width, width * 129 / 375);

        if (prize < 1) {
            contentLayout.setSelected(false);
        } else {
            contentLayout.setSelected(true);
        }

        // Only the vertical window coordinate is used; subtracting 18 dp places the content
        // slightly above the list's top edge, and with a list near the top of the window the
        // padding can come out negative.
        int y = getWindowLocation(guideListView)[1];
        rootView.setPadding(0, y - ScreenUtils.dp2px(activity, 18), 0, 0);
    }

    /**
     * Returns a new two-element array {x, y} from getLocationInWindow; the values are only
     * meaningful once the view has been laid out, so callers read it inside onLayoutInflated
     * callbacks rather than while building the page.
     */
    public int[] getWindowLocation(View view) {
        int location[] = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

    /**
     * Set only in the onShowed callbacks of the hongbao task, huanyihuan, ad, open and video
     * guides; it stays null until one of them has run, later guides overwrite it, and their
     * onRemoved callbacks clear it again.
     */
    public Controller guideController;
    /**
     * Assigned by showHongbaoTaskGuide and showHuanyihuanTaskGuide before their views are built;
     * nextTask cycles through it.
     */
    public List<TaskEntity> taskList;
    /**
     * Index into taskList of the task currently bound; nextTask wraps it back to 0.
     */
    public int taskIndex;// 当前引导的任务位置
    /**
     * This and the view fields below are reassigned by whichever task-guide onLayoutInflated
     * callback ran last, and bindTask writes into them, so bindTask only works after such a
     * callback has run and until that guide is removed, which clears them.
     */
    public View rootView;    //最上层父view
    public SimpleDraweeView taskIcon;    //任务icon
    public TextView taskTitle;    //任务标题title
    public TextView taskPrize;    //任务奖励
    public View cardLayout; //加成布局
    public TextView cardPrize;   //加成钱数
    public TextView goText;
    public View taskLayout;    //任务布局
    public ImageView huanyihuanImage;
    public TextView taskDes;   //任务描述
    /**
     * Replaced on each showHongbaoTaskGuide call, so it holds that call's entity list and click
     * callback until the guide is removed.
     */
    public EveryDayHongBaoHongBaoAdapter adapter;   //红包列表适配器
    public CustomRecyclerView hongbaoRecyclerView;  //红包列表
    public TextView prizeText; //奖励金额
    public TextView tishengText;   //任务提升金额
    /**
     * Last task handed to bindTask.
     */
    public TaskEntity task;
    public LinearLayout xiaoHongbaoLayout; //小红包布局

    /**
     * Moves to the next task, wrapping around, and rebinds the shared views; with an empty or null
     * list it does nothing. Three tasks and taskIndex 2 give 3, which is past the last index 2, so
     * the index resets to 0.
     */
    public void nextTask() {
        if (taskList != null && taskList.size() > 0) {
            taskIndex += 1;
            if (taskIndex > taskList.size() - 1) {
                taskIndex = 0;
            }
            bindTask(taskList.get(taskIndex));
        }
    }

    /**
     * Writes one task into the shared view fields; taskEx and its step must be non-null. Logo,
     * title and description are only written when non-empty, so while cycling with nextTask a task
     * lacking one of them keeps the previous task's value on screen.
     */
    public void bindTask(TaskEntity taskEx) {
        this.task = taskEx;
        // With a positive addition the card row is shown and the prize line shows rewardMoney plus
        // addition through formatMoney with 2 as its second argument.
        if (taskEx.step.addition > 0) {
            cardLayout.setVisibility(View.VISIBLE);
            cardPrize.setText(String.format("奖励卡已加%s", TextHelper.formatMoney(taskEx.step.addition, 1)));
            taskPrize.setText(String.format("任务奖励%s元", TextHelper.formatMoney(taskEx.step.rewardMoney + taskEx.step.addition, 2)));
        } else {
            cardLayout.setVisibility(View.GONE);
            // Without an addition the card row is hidden and rewardMoney is inserted through %s
            // without formatMoney.
            taskPrize.setText(String.format("任务奖励%s元", taskEx.step.rewardMoney));
        }
        if (TextHelper.isNotEmptyOrZero(taskEx.logo)) {
            FrescoImageLoader.loadImage(taskIcon, Uri.parse(taskEx.logo));
        }
        if (TextHelper.isNotEmptyOrZero(taskEx.title)) {
            taskTitle.setText(taskEx.title);
        }
        if (TextHelper.isNotEmptyOrZero(taskEx.step.comment)) {
            taskDes.setText(taskEx.step.comment);
        }
    }

    /**
     * 签到引导
     */
    public void showCommenSignGuide(final Activity context, final float rate, final RecyclerView guideListView, final GuideListener listener) {
        // The page's onLayoutInflated callback defers all sizing to positionSignView, because
        // anchor positions are only readable once the guide view exists.
        GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.guide_commen_sign)
                .setOnLayoutInflatedListener((view, controller) -> positionSignView(context, rate, guideListView, view, controller));
        // Shown under the tag "commen_sign_guide"; only the onRemoved hook forwards to the
        // listener, as onStart, and the step hook goes to the no-op onStepSelected.
        NewbieGuide.with(context)
                .setLabel("commen_sign_guide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(EveryDayHongBaoGuide::onStepSelected)
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .show();
    }

    /**
     * Single-page guide over the detail screen whose button label mirrors progressView's prefix
     * text when the top layout is shown.
     */
    public void showDetailAnswerGuide(final Activity context, final MyProgressView progressView, final boolean showTopLayout, final GuideListener listener) {
        GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.view_guide5)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView imageView = view.findViewById(R.id.img);
                        TextView tvUpload = view.findViewById(R.id.tv_upload);
                        // Uses the display width and a 375:176 ratio, so a width of 1080 gives
                        // 1080 * 176 / 375 = 506.
                        ScreenUtils.resizeView(context, imageView, ScreenUtils.getDisplayWidth(context), ScreenUtils.getDisplayWidth(context) * 176 / 375);
                        // The label falls back to "开始答题" both when the top layout is hidden and
                        // when getPreStr is empty or zero.
                        if (showTopLayout) {
                            if (TextHelper.isNotEmptyOrZero(progressView.getPreStr())) {
                                tvUpload.setText(progressView.getPreStr());
                            } else {
                                tvUpload.setText("开始答题");
                            }
                        } else {
                            tvUpload.setText("开始答题");
                        }
                    }
                });
        NewbieGuide.with(context)
                .setLabel("detail_answer_one_guide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .show();
    }

    /**
     * Two-page answer guide: the first page shows one ad step of taskEx, selected by sign, plus
     * the question title, aligned to guideListView; the second page is a view_guide7 image sized
     * to the screen. Tag comes from the caller.
     */
    public void showAnswerGuide(final Activity context, final String tag, final RecyclerView guideListView,
                                final TaskEntity taskEx, final TaskAnswerEntity mData, final GuideListener listener, int sign) {
        GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.view_guide8)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        LinearLayout rootView = view.findViewById(R.id.layout);
                        ImageView imageView = view.findViewById(R.id.img);
                        TextView dateText = view.findViewById(R.id.tv_date);
                        TextView prizeText = view.findViewById(R.id.tv_prize);
                        TextView tvTag = view.findViewById(R.id.tv_tag);
                        TextView tvFinishStatus = view.findViewById(R.id.tv_finish_status);

                        // The list is only checked for being non-empty, so sign must still be a
                        // valid index into adSteps.
                        if (taskEx != null && taskEx.adSteps != null && taskEx.adSteps.size() > 0) {
                            // stepType 0, 1 and 2 pick the gold, silver and bronze labels; any
                            // other value leaves the tag text from the layout.
                            switch (taskEx.adSteps.get(sign).stepType) {
                                case 0:
                                    tvTag.setText("金牌");
                                    break;
                                case 1:
                                    tvTag.setText("银牌");
                                    break;
                                case 2:
                                    tvTag.setText("铜牌");
                                    break;
                            }
                            // Reward is turned into a string by concatenation with an empty
                            // string, with no money formatting.
                            dateText.setText(taskEx.adSteps.get(sign).stepTime);
                            prizeText.setText(taskEx.adSteps.get(sign).reward + "");

                            // Status picks both the tag styling and the parenthesized suffix: -2
                            // not passed, -1 failed, 0 expired, 1 completed, 2 pending, 3 today's
                            // task. Expired and pending use the grey style, the others black;
                            // unknown values leave the layout's defaults.
                            switch (taskEx.adSteps.get(sign).status) {
                                case -2:
                                    tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                    tvTag.setTextColor(context.getResources().getColor(R.color.black));
                                    tvFinishStatus.setText(" (未通过)");
                                    break;
                                case -1:
                                    tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                    tvTag.setTextColor(context.getResources().getColor(R.color.black));
                                    tvFinishStatus.setText(" (已失败)");
                                    break;
                                case 0:
                                    tvFinishStatus.setText(" (已失效)");
                                    tvTag.setBackgroundResource(R.drawable.shape_task_tag_999999);
                                    tvTag.setTextColor(context.getResources().getColor(R.color.commen_999999));
                                    break;
                                case 1:
                                    tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                    tvTag.setTextColor(context.getResources().getColor(R.color.black));
                                    tvFinishStatus.setText(" (已完成)");
                                    break;
                                case 2:
                                    tvTag.setBackgroundResource(R.drawable.shape_task_tag_999999);
                                    tvTag.setTextColor(context.getResources().getColor(R.color.commen_999999));
                                    tvFinishStatus.setText(" (待完成)");
                                    break;
                                case 3:
                                    tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                    tvTag.setTextColor(context.getResources().getColor(R.color.black));
                                    tvFinishStatus.setText(" (今日任务)");
                                    break;
                            }
                        }

                        TextView desText = view.findViewById(R.id.tv_des);
                        // With null mData the description keeps whatever text the layout defines.
                        if (mData != null) {
                            desText.setText(mData.qTitle);
                        }

                        // Despite its name, width holds the image height at the 375:129 ratio, for
                        // example 371 on a 1080-pixel-wide screen.
                        int width = ScreenUtils.getScreenWidth(context) * 129 / 375;
                        ScreenUtils.setViewSize(context, imageView, ScreenUtils.getScreenWidth(context), width);

                        // The content's top padding equals the list's window y with no offset,
                        // unlike the sign guide, which subtracts 18 dp.
                        int y = getWindowLocation(guideListView)[1];

                        rootView.setPadding(0, y, 0, 0);
                    }
                });

        // The answer page and a second page built on view_guide7 are both passed through
        // addGuidePage; only onRemoved reaches the listener.
        NewbieGuide.with(context)
                .setLabel(tag)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide7)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // Sizes the second page's image at full screen width and the
                                // 375:129 ratio, the same as the first page.
                                ImageView imageView = view.findViewById(R.id.img);
                                ScreenUtils.setViewSize(context, imageView, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context) * 129 / 375);
                            }
                        }))
                .show();
    }

    /**
     * Two-page question guide: the first page shows the question title, prefixed by its position
     * when there are several questions, aligned to guideListView; the second page is the same
     * view_guide7 image page as in showAnswerGuide.
     */
    public void showQuestionGuide(Activity context, final String tag, final RecyclerView guideListView,
                                  final TaskAnswerEntity mData, GuideListener listener, int sign) {

        final GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.view_guide10)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        LinearLayout rootView = view.findViewById(R.id.layout);
                        ImageView imageView = view.findViewById(R.id.img);
                        TextView desText = view.findViewById(R.id.tv_des);
                        if (mData != null) {
                            // Only a multi-question set gets the counter prefix; sumNO of 1 or
                            // less falls through to the plain title.
                            if (mData.sumNO > 1) {
                                // With thisNo 2 and sumNO 5 the prefix is "(2/5)", five characters
                                // long, and it becomes the boundary between the two size spans.
                                String tip = "(" + mData.thisNo + "/" + mData.sumNO + ")";
                                String text = tip + mData.qTitle;
                                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                                //分别对每部分添加不同样式
                                builder.setSpan(new AbsoluteSizeSpan(11, true), 0, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // Sizes are given in dp because the second AbsoluteSizeSpan
                                // argument is true: 11 for the counter and 15 for the title,
                                // covering characters 0 to 5 and 5 to the end in the example
                                // above.
                                builder.setSpan(new AbsoluteSizeSpan(15, true), tip.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                desText.setText(builder);
                                // A LinkMovementMethod is installed whenever the counter prefix is
                                // shown.
                                desText.setMovementMethod(LinkMovementMethod.getInstance());
                            } else {
                                desText.setText(mData.qTitle);
                            }
                        }

                        // Same 375:129 image sizing and list-aligned padding as in
                        // showAnswerGuide.
                        int width = ScreenUtils.getScreenWidth(context) * 129 / 375;
                        ScreenUtils.setViewSize(context, imageView, ScreenUtils.getScreenWidth(context), width);

                        int y = getWindowLocation(guideListView)[1];

                        rootView.setPadding(0, y, 0, 0);
                    }
                });

        NewbieGuide.with(context)
                .setLabel(tag)
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide7)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView imageView = view.findViewById(R.id.img);
                                ScreenUtils.setViewSize(context, imageView, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context) * 129 / 375);
                            }
                        }))
                .show();
    }

    /**
     * Red-packet task guide: it stores the task list and start index, fills the shared view fields
     * from the layout and binds the task at index. The task row, the change button and the small
     * red-packet area report steps 3, 2 and 4 to the listener. Tag
     * "showEveryDayHongbaoHongBaoTask".
     */
    @SuppressLint("WrongConstant")
    public void showHongbaoTaskGuide(final Activity context, final EveryDayHongBaoEntity entity, final View leftView,
                                     final View rightView, final int index, List<TaskEntity> taskList,
                                     final List<EveryDayHongBaoHengEntity> entites, final GuideListener listener) {
        // Assigned before the guide is built, so the onLayoutInflated callback and later nextTask
        // calls read this list through the shared field rather than the parameter.
        this.taskList = taskList;
        this.taskIndex = index;
        // Guide page for the red-packet task; setEverywhereCancelable(false) is applied to it.
        GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.guide_everyday_hongbao_task)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {

                    // Task row tap: calls remove() on guideController, then reports step 3.
                    // guideController must already have been set by the onShowed hook, because it
                    // is not null-checked here.
                    private void onCloseClick(final GuideListener listener, final View view) {
                        guideController.remove();
                        if (listener != null) {
                            listener.onStep(3);
                        }
                    }

                    // Change button tap: reports step 2 first, then advances to and binds the next
                    // task through nextTask.
                    private void onNextClick(final GuideListener listener, final View view) {
                        if (listener != null) {
                            listener.onStep(2);
                        }
                        nextTask();
                    }

                    // Small red-packet tap: calls remove() on guideController, then reports step 4,
                    // with the same reliance on guideController being set.
                    private void onDoneClick(final GuideListener listener, final View view) {
                        guideController.remove();
                        if (listener != null) {
                            listener.onStep(4);
                        }
                    }

                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        // Window y of leftView drives the vertical placement below; it is read
                        // through getInstance, which is this same singleton.
                        int leftY = EveryDayHongBaoGuide.getInstance().getWindowLocation(leftView)[1];
                        int rightY = EveryDayHongBaoGuide.getInstance().getWindowLocation(rightView)[1];
                        // These assignments replace the shared view fields, so bindTask and
                        // nextTask write into this guide's views from now on.
                        rootView = view.findViewById(R.id.v_root);
                        prizeText = view.findViewById(R.id.tv_prize);
                        hongbaoRecyclerView = view.findViewById(R.id.rv_hongbao);
                        tishengText = view.findViewById(R.id.tv_task_tisheng);
                        // The boost amount is written only when upTaskEx exists; otherwise the
                        // layout's text stays.
                        if (entity.upTaskEx != null) {
                            tishengText.setText(TextHelper.formatMoney(entity.upTaskEx.upMoney, 1));
                        }
                        // Shown as "≥" followed by the standard receivable amount formatted
                        // through formatMoney with 1.
                        prizeText.setText(String.format("≥%s", TextHelper.formatMoney(entity.canReceiveStandardMoney, 1)));
                        taskIcon = view.findViewById(R.id.img_task_icon1);
                        taskTitle = view.findViewById(R.id.tv_task_title1);
                        taskPrize = view.findViewById(R.id.tv_task_prize1);
                        cardLayout = view.findViewById(R.id.ll_card1);
                        cardPrize = view.findViewById(R.id.tv_card_prize1);
                        goText = view.findViewById(R.id.tv_go1);
                        taskLayout = view.findViewById(R.id.ll_task1);
                        huanyihuanImage = view.findViewById(R.id.img_huanyihuan1);
                        taskDes = view.findViewById(R.id.tv_task_des1);
                        xiaoHongbaoLayout = view.findViewById(R.id.ll_xiaohongbao);
                        // Clicks are routed through the helper methods above so that each one
                        // reports its own step number.
                        taskLayout.setOnClickListener(view1 -> onCloseClick(listener, view1));
                        huanyihuanImage.setOnClickListener(view1 -> onNextClick(listener, view1));
                        xiaoHongbaoLayout.setOnClickListener(view1 -> onDoneClick(listener, view1));
                        // Places the content 138 dp above leftView's window y.
                        rootView.setPadding(0, leftY - ScreenUtils.dp2px(context, 138), 0, 0);
                        // Each call creates the adapter; an item tap calls remove() on
                        // guideController and reports step 4, the same as the small red-packet
                        // area.
                        adapter = new EveryDayHongBaoHongBaoAdapter(context, entites, new ItemClickCallback() {
                            @Override
                            public void onItemClick(Object t, int position) {
                                EveryDayHongBaoGuide.this.guideController.remove();
                                if (listener != null) {
                                    listener.onStep(4);
                                }
                            }
                        });
                        hongbaoRecyclerView.setAdapter(adapter);
                        // index must be a valid position in the list; an empty or null list binds
                        // nothing and leaves the layout's placeholder views.
                        if (EveryDayHongBaoGuide.this.taskList != null && EveryDayHongBaoGuide.this.taskList.size() > 0) {
                            bindTask(EveryDayHongBaoGuide.this.taskList.get(index));
                        }
                    }
                })
                .setEverywhereCancelable(false);
        // The onShowed hook stores the controller for the click handlers before passing it to
        // onGuideShow; onRemoved releases the guide's views and calls onStart.
        NewbieGuide.with(context)
                .setLabel("showEveryDayHongbaoHongBaoTask")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        guideController = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        releaseGuide();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .show();
    }

    /**
     * Change-task guide: it shows the current and original prize and their sum, fills the shared
     * task views, binds the first task, and wires the go button to step 3 and the change button to
     * step 2. Tag "showEveryDayHongbaoHuanyihuanTask".
     */
    @SuppressLint("WrongConstant")
    public void showHuanyihuanTaskGuide(final Activity context, final EveryDayHongBaoEntity entity, final View rightView, final int index, List<TaskEntity> taskList, final GuideListener listener) {
        this.taskList = taskList;
        this.taskIndex = index;
        // Besides the layout, setLayoutRes also receives the img_close id from that layout.
        GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.guide_everyday_hongbao_huanyihuan_task, R.id.img_close)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {

                    private void onCloseClick(final GuideListener listener, final View view) {
                        guideController.remove();
                        if (listener != null) {
                            listener.onStep(3);
                        }
                    }

                    private void onNextClick(final GuideListener listener, final View view) {
                        if (listener != null) {
                            listener.onStep(2);
                        }
                        nextTask();
                    }

                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        // Current, original and total prizes come from the entity; the original
                        // amount is passed to TaskDataManager.setStrikeThroughText and shown as
                        // "原…元".
                        TextView currentPrize = view.findViewById(R.id.tv_tisheng_prize);
                        TextView initPrize = view.findViewById(R.id.tv_yuan_prize);
                        TaskDataManager.getInstance().setStrikeThroughText(initPrize);
                        TextView totalPrize = view.findViewById(R.id.tv_yue_prize);
                        currentPrize.setText(TextHelper.formatMoney(entity.currentReceiveMoney, 1));
                        initPrize.setText(String.format("原%s元", TextHelper.formatMoney(entity.currrentInitialMoney, 2)));
                        // The total is the sum before formatting: 0.5 current plus 1.2 original
                        // gives 1.7, formatted through formatMoney with 2.
                        totalPrize.setText(TextHelper.formatMoney(entity.currentReceiveMoney + entity.currrentInitialMoney, 2));
                        rootView = view.findViewById(R.id.v_root);
                        prizeText = view.findViewById(R.id.tv_prize);
                        hongbaoRecyclerView = view.findViewById(R.id.rv_hongbao);
                        tishengText = view.findViewById(R.id.tv_task_tisheng);
                        taskIcon = view.findViewById(R.id.img_task_icon1);
                        taskTitle = view.findViewById(R.id.tv_task_title1);
                        taskPrize = view.findViewById(R.id.tv_task_prize1);
                        cardLayout = view.findViewById(R.id.ll_card1);
                        cardPrize = view.findViewById(R.id.tv_card_prize1);
                        goText = view.findViewById(R.id.tv_go1);
                        huanyihuanImage = view.findViewById(R.id.img_huanyihuan1);
                        taskDes = view.findViewById(R.id.tv_task_des1);
                        // Go button: calls remove() on guideController without a null check and
                        // reports step 3; no remove() call happens for the change button.
                        goText.setOnClickListener(view1 -> onCloseClick(listener, view1));
                        huanyihuanImage.setOnClickListener(view1 -> onNextClick(listener, view1));
                        // Placement here uses rightView, 254 dp above its window y.
                        int rightY = getWindowLocation(rightView)[1];
                        rootView.setPadding(0, rightY - ScreenUtils.dp2px(context, 254), 0, 0);
                        // The element at index is bound first and taskIndex holds index, so nextTask
                        // continues from index: with index 2 and four tasks, the first tap binds
                        // element 3.
                        if (EveryDayHongBaoGuide.this.taskList != null && EveryDayHongBaoGuide.this.taskList.size() > 0) {
                            bindTask(EveryDayHongBaoGuide.this.taskList.get(index));
                        }
                        if (entity.upTaskEx != null) {
                            tishengText.setText(TextHelper.formatMoney(entity.upTaskEx.upMoney, 1));
                        }
                    }
                })
                .setEverywhereCancelable(false);
        NewbieGuide.with(context)
                .setLabel("showEveryDayHongbaoHuanyihuanTask")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // Stores the controller for the go-button handler, then passes it to
                        // onGuideShow.
                        guideController = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        releaseGuide();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .show();
    }

    /**
     * Ad-task guide built around four caller views: button3 taps report step 2, button4 taps call
     * remove() on guideController and report step 3, and button2 and button1 are passed through
     * addHighLight around the layout. The page shows addPrize and closes through its close image.
     */
    @SuppressLint("WrongConstant")
    public void showHongbaoAdTaskGuide(final Activity context, final float addPrize, final View button1,
                                       final View button2, final View button3, final View button4, final GuideListener listener) {
        // The order of addHighLightWithOptions, addHighLight, setLayoutRes,
        // setOnLayoutInflatedListener, addHighLight, setEverywhereCancelable calls is kept;
        // addHighLightWithOptions attaches each button's click options.
        GuidePage page =
                GuidePage.newInstance()
                        .addHighLightWithOptions(button3, new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (listener != null) {
                                            listener.onStep(2);
                                        }
                                    }
                                })
                                .build())
                        .addHighLightWithOptions(button4, new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The null check covers a tap that arrives before the
                                        // onShowed hook has stored the controller.
                                        if (guideController != null) {
                                            guideController.remove();
                                        }
                                        if (listener != null) {
                                            listener.onStep(3);
                                        }
                                    }
                                })
                                .build())
                        .addHighLight(button2)
                        .setLayoutRes(R.layout.guide_everyday_hongbao_task_ad)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {

                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // button2's window y anchors the page, which is placed 328 dp
                                // above it.
                                int button2Y = getWindowLocation(button2)[1];
                                ImageView close = view.findViewById(R.id.img_close);
                                // The close image uses the controller handed to this callback, not
                                // the shared field, so it does not depend on the onShowed hook
                                // having run.
                                close.setOnClickListener(view1 -> dismissGuide(controller, view1));
                                View rootView = view.findViewById(R.id.v_root);

                                TextView prizeText = view.findViewById(R.id.tv_prize);
                                // addPrize is formatted through formatMoney with 2.
                                prizeText.setText(TextHelper.formatMoney(addPrize, 2));

                                rootView.setPadding(0, button2Y - ScreenUtils.dp2px(context, 328), 0, 0);
                            }
                        })
                        .addHighLight(button1)
                        .setEverywhereCancelable(false);
        // Tag "showEveryDayHongbaoTask"; onShowed stores the controller before calling onGuideShow.
        NewbieGuide.with(context)
                .setLabel("showEveryDayHongbaoTask")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        guideController = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        releaseGuide();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    /**
     * Open-tomorrow guide: button3 reports step 2, button4 and button2 each call remove() on
     * guideController, if set, and report steps 3 and 4, and leftView gets an extra layout passed
     * with Gravity.TOP and 20. Tag "showEveryDayHongbaoTorrowOpen".
     */
    @SuppressLint("WrongConstant")
    public void showHongbaoOpenGuide(final Activity context, final View leftView, final View button1,
                                     final View button2, final View button3, final View button4, final GuideListener listener) {
        // Same builder order as the ad guide, with an extra addHighLightWithOptions for button2 and
        // addHighLight with a RelativeGuide for leftView.
        GuidePage page =
                GuidePage.newInstance()
                        .addHighLightWithOptions(button3, new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (listener != null) {
                                            listener.onStep(2);
                                        }
                                    }
                                })
                                .build())
                        .addHighLightWithOptions(button4, new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Checked against null because the controller only exists
                                        // after the onShowed hook.
                                        if (guideController != null) {
                                            guideController.remove();
                                        }
                                        if (listener != null) {
                                            listener.onStep(3);
                                        }
                                    }
                                })
                                .build())
                        .addHighLightWithOptions(button2, new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // button2 uses the same remove()-then-report order as
                                        // button4, but reports step 4.
                                        if (guideController != null) {
                                            guideController.remove();
                                        }
                                        if (listener != null) {
                                            listener.onStep(4);
                                        }
                                    }
                                })
                                .build())
                        .addHighLight(leftView, new RelativeGuide(R.layout.guide_everyday_hongbao_open_torrow, Gravity.TOP, 20))
                        .setLayoutRes(R.layout.guide_open_torrow)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // Pulls the page up with a negative top padding of screen height
                                // minus 240 dp: a 2340-pixel screen at density 3 gives -(2340 -
                                // 720) = -1620.
                                int y = ScreenUtils.dp2px(context, 240);
                                View rootView = view.findViewById(R.id.v_root);
                                rootView.setPadding(0, -(ScreenUtils.getScreenHeight(context) - y), 0, 0);
                            }
                        })
                        .addHighLight(button1)
                        .setEverywhereCancelable(false);
        // onShowed stores the controller for the three click handlers before calling onGuideShow.
        NewbieGuide.with(context)
                .setLabel("showEveryDayHongbaoTorrowOpen")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        guideController = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        releaseGuide();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    /**
     * Video guide: a button1 tap calls remove() on guideController and reports step 1; button2 and
     * button3 are passed through addHighLight, and the page shows the receivable money, the watch
     * count and wording for new or existing users. Parameters arrive as button1, button3, button2.
     * Tag "showEveryDayHongbaoVideo".
     */
    @SuppressLint("WrongConstant")
    public void showHongbaoVideoGuide(final Activity context, final EveryDayHongBaoEntity entity, final View button1,
                                      final View button3, final View button2, final GuideListener listener) {
        GuidePage page =
                GuidePage.newInstance()
                        .addHighLightWithOptions(button1, new HighlightOptions.Builder()
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // remove() runs before the listener sees step 1, and only
                                        // when the controller has already been stored.
                                        if (guideController != null) {
                                            guideController.remove();
                                        }
                                        if (listener != null) {
                                            listener.onStep(1);
                                        }
                                    }
                                })
                                .build())
                        .addHighLight(button2)
                        .setLayoutRes(R.layout.guide_everyday_hongbao_video)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // Placed 328 dp above button2's window y, the same offset as the
                                // ad guide.
                                int button2Y = getWindowLocation(button2)[1];
                                ImageView close = view.findViewById(R.id.img_close);
                                close.setOnClickListener(view1 -> dismissGuide(controller, view1));
                                View rootView = view.findViewById(R.id.v_root);
                                TextView prizeText = view.findViewById(R.id.tv_prize);
                                TextView countText = view.findViewById(R.id.tv_count);
                                // Money is formatted through formatMoney with 2; the count is
                                // concatenated into a string as-is.
                                prizeText.setText(TextHelper.formatMoney(entity.currentReceiveMoney, 2));
                                countText.setText(entity.watchVideoCount + "");
                                rootView.setPadding(0, button2Y - ScreenUtils.dp2px(context, 328), 0, 0);
                                TextView tvDes = view.findViewById(R.id.tv_new_des);
                                TextView tvDes1 = view.findViewById(R.id.tv_new_des1);
                                // New users get the wording "可直接…领取", others "就能…解锁".
                                if (entity.newUser) {
                                    tvDes.setText("可直接");
                                    tvDes1.setText("领取");
                                } else {
                                    tvDes.setText("就能");
                                    tvDes1.setText("解锁");
                                }
                            }
                        })
                        .addHighLight(button3)
                        .setEverywhereCancelable(false);
        // onShowed stores the controller before onGuideShow; onRemoved releases it and calls onStart.
        NewbieGuide.with(context)
                .setLabel("showEveryDayHongbaoVideo")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        guideController = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        releaseGuide();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(page)
                .show();
    }

    /**
     * Called when a guide that stores its controller is removed: drops that controller and the
     * task guides' views and adapter, which all hold the guide's activity, so this shared instance
     * does not keep the activity once the guide is gone.
     */
    private void releaseGuide() {
        guideController = null;
        rootView = cardLayout = taskLayout = null;
        taskIcon = null;
        taskTitle = taskPrize = cardPrize = goText = taskDes = prizeText = tishengText = null;
        huanyihuanImage = null;
        adapter = null;
        hongbaoRecyclerView = null;
        xiaoHongbaoLayout = null;
    }

    /**
     * Shared close handler for the ad and video pages; the view argument is ignored.
     */
    private static void dismissGuide(final Controller controller, final View view) {
        controller.remove();
    }

    /**
     * Passed as the step handler by showCommenSignGuide; it receives the step number and does
     * nothing with it.
     */
    private static void onStepSelected(final int step) {
    }

    /**
     * Forget guide: it pads the top bar by the status bar height, makes the content visible, sizes
     * the image and writes the "account_guide_forget" preference in the onRemoved hook. Tag
     * "guide_forget".
     */
    public void showForgetGuide(final Activity context, final GuideListener listener) {
        final GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.view_guide_answer)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        LinearLayout layout_top = view.findViewById(R.id.layout_top);
                        // Status bar height as top padding keeps the top bar's content below the
                        // system bar.
                        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
                        LinearLayout rootView = view.findViewById(R.id.layout);
                        // The content layout is set VISIBLE here, when this callback runs.
                        rootView.setVisibility(View.VISIBLE);
                        ImageView imageView = view.findViewById(R.id.img);
                        // Image at full screen width and the 375:129 ratio.
                        ScreenUtils.setViewSize(context, imageView, ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenWidth(context) * 129 / 375);
                    }
                });

        NewbieGuide.with(context)
                .setLabel("guide_forget")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // The preference is written before the listener check, so it is recorded
                        // even when listener is null.
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .show();
    }

    /**
     * Strategy guide: it sizes the image, ends the top area at anchorView's top and makes the
     * strategy area report step 1 and then call remove() on the controller. Tag
     * "guide_task_cpl_gonglue".
     */
    public void showGonglueGuide(final Activity activity, final GuideListener listener, final View anchorView) {
        final GuidePage commonModel = GuidePage.newInstance().setLayoutRes(R.layout.view_guide_cpl_gonglue)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        LinearLayout layout_top = view.findViewById(R.id.layout_top);
                        ImageView imageView = view.findViewById(R.id.img);
                        RelativeLayout reGonglue = view.findViewById(R.id.re_gonglue);
                        int x = ScreenUtils.getScreenWidth(activity);
                        // Image height at the 375:129 ratio, for example 371 for a 1080-pixel
                        // width.
                        int y = x * 129 / 375;
                        ScreenUtils.setViewSize(activity, imageView, x, y);
                        int[] anchorViewlocation = getWindowLocation(anchorView);
                        // Padding of the anchor's window y minus the image height puts the image
                        // just above the anchor; with an anchor higher than the image height it
                        // goes negative.
                        layout_top.setPadding(0, anchorViewlocation[1] - y, 0, 0);

                        // Uses the controller handed to this callback, since this guide never
                        // stores one in guideController.
                        reGonglue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener sees step 1 before remove() is called on the
                                // controller.
                                if (listener != null) {
                                    listener.onStep(1);
                                }
                                controller.remove();
                            }
                        });
                    }
                });

        // Only onRemoved reaches the listener here; the onShowed hook and the step hook are empty.
        NewbieGuide.with(activity)
                .setLabel("guide_task_cpl_gonglue")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int newStep) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(commonModel)
                .show();
    }
}
