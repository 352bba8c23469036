package com.belnelin.ddtb.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.belnelin.ddtb.entity.EveryDayHongBaoFinishTaskEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoHengEntity;
import com.belnelin.ddtb.entity.TaskAnswerEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.widget.MyProgressView;

import java.util.List;

import app.callback.GuideListener;
import app.callback.ItemClickCallback;

/**
 * Holds state only for the daily red-envelope guides. The answer, sign-in, pay and strategy guides
 * keep nothing here beyond the arguments their lambdas capture.
 */
public class TaskGuideManager {

    /**
     * Set inside onShowed by the four daily red-envelope guides and later read by their click
     * handlers, which call remove on it. It holds the controller of whichever of those guides ran
     * onShowed last.
     */
    public Controller currentGuide;
    /**
     * These view references are reassigned by the binders of showEveryDayHongbaoTask and
     * showEveryDayHongbaoHuanyihuanTask each time their layout is bound. showTask writes into
     * whichever set was bound last.
     */
    public View rootView;
    public TextView prizeView;
    public TextView tishengView;
    public CustomRecyclerView hongbaoRecycler;

    /**
     * Created each time showEveryDayHongbaoTask binds, so it holds that call's hengEntity list,
     * click callback and listener.
     */
    public EveryDayHongBaoHongBaoAdapter hongbaoAdapter;

    public SimpleDraweeView iconView;
    public TextView titleView;
    public TextView prizeTaskView;
    public View cardLayout;
    public TextView cardPrizeView;
    public TextView desView;
    public TextView goView;
    public View taskLayout;
    public LinearLayout hongbaoLayout;

    public ImageView huanyihuanView;

    /**
     * The task most recently passed to showTask.
     */
    public TaskEntity currentTask;
    /**
     * The list the swap button cycles through. Assigned by reference at the start of
     * showEveryDayHongbaoTask and showEveryDayHongbaoHuanyihuanTask, so changes the caller makes
     * to the list are seen here.
     */
    public List<TaskEntity> tasks;
    /**
     * Position in tasks of the card on display. nextTask increments it and wraps it back to 0 once
     * it passes the last element.
     */
    public int taskIndex;

    /**
     * volatile so the double-checked locking in getInstance makes the finished object visible to
     * other threads.
     */
    private static volatile TaskGuideManager instance = null;

    /**
     * Reports step 1 to the listener when one is given, then calls remove on the controller whether
     * or not a listener exists. Used by the strategy button that setupGonglueLayout wires up.
     */
    private static void dismissGuide(GuideListener listener, Controller controller, View view) {
        if (listener != null) {
            listener.onStep(1);
        }
        controller.remove();
    }

    /**
     * Binder for the strategy entry of showCplGonglueGuide. It sizes the banner image to the full
     * screen width at a 375:129 ratio and shifts the top block so the banner ends at the anchor's
     * top edge in the window.
     */
    private void setupGonglueLayout(Activity activity, View anchor, GuideListener listener, View view, Controller controller) {
        LinearLayout layoutTop = view.findViewById(R.id.layout_top);
        ImageView img = view.findViewById(R.id.img);
        RelativeLayout reGonglue = view.findViewById(R.id.re_gonglue);
        int imgWidth = ScreenUtils.getScreenWidth(activity);
        // Integer arithmetic truncates: a 1080-pixel-wide screen gives 1080 * 129 = 139320, and
        // 139320 / 375 = 371.
        int imgHeight = imgWidth * 129 / 375;
        ScreenUtils.setViewSize(activity, img, imgWidth, imgHeight);
        int[] location = getWindowLocation(anchor);
        // Top padding is the anchor's window y minus the banner height; an anchor at y 900 gives
        // 900 - 371 = 529. An anchor closer to the top than the banner height gives negative
        // padding.
        layoutTop.setPadding(0, location[1] - imgHeight, 0, 0);
        // The clicked view is handed to dismissGuide, which does not read it.
        reGonglue.setOnClickListener(view1 -> dismissGuide(listener, controller, view1));
    }

    /**
     * Returns the one shared instance, creating it on first use. Because all fields live on that
     * instance, two guides shown in turn overwrite each other's stored views and tasks.
     */
    public static TaskGuideManager getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (TaskGuideManager.class) {
                if (instance == null) {
                    instance = new TaskGuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * Lambda target for h in showCplGonglueGuide. Its body is empty, so the step number has no
     * effect.
     */
    private static void onGonglueStep(int step) {
    }

    /**
     * Binder for the single entry of showAnswerApplicationGuide. It fills the title, description
     * and reward text and resizes the image; the controller parameter is not read.
     */
    private static void bindBottomTaskView(String title, String des, String reward, Activity activity, View view, Controller controller) {
        ImageView img = view.findViewById(R.id.img);
        TextView tvTitle = view.findViewById(R.id.tv_task_down);
        TextView tvDes = view.findViewById(R.id.tv_bottom_task_des);
        TextView tvReward = view.findViewById(R.id.tv_bottom_task_reward);
        tvTitle.setText(title);
        tvDes.setText(des);
        // The reward is inserted exactly as given, so the caller must pass it already formatted. A
        // null reward becomes the text null through string concatenation.
        tvReward.setText("今日奖励+" + reward + "元");
        // Height is width * 176 / 375 from getDisplayWidth; a width of 1080 gives 190080 / 375 =
        // 506 after truncation. This uses resizeView, while most other binders use setViewSize
        // with the 129 ratio.
        ScreenUtils.resizeView(activity, img, ScreenUtils.getDisplayWidth(activity), ScreenUtils.getDisplayWidth(activity) * 176 / 375);
    }

    /**
     * Lambda target for h in showAnswerApplicationGuide; it ignores the step number.
     */
    private static void onAnswerApplicationStep(int step) {
    }

    /**
     * Single-entry chain labelled showAnswerApplicationGuide with the guide_answer_bottom layout.
     * onShowed passes the controller to listener.onGuideShow and onRemoved calls
     * listener.onStart; both are skipped when listener is null.
     */
    public void showAnswerApplicationGuide(final Activity activity, String title, String reward, String des, final GuideListener listener) {
        NewbieGuide.with(activity)
                .setLabel("showAnswerApplicationGuide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(step -> onAnswerApplicationStep(step))
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_answer_bottom)
                        .setOnLayoutInflatedListener((view, controller) -> bindBottomTaskView(title, des, reward, activity, view, controller)))
                .show();
    }


    /**
     * Binder for the first entry of showAnswerFirstGuide. It shows the current question and its
     * position, the caller's description and a full-width banner, and aligns the layout's top with
     * the anchor.
     */
    private void bindAnswerFirstView(TaskAnswerEntity entity, String des, Activity activity, View anchor, View view, Controller controller) {
        LinearLayout layout = view.findViewById(R.id.layout);
        TextView tvTimu = view.findViewById(R.id.tv_timu);
        ImageView img = view.findViewById(R.id.img);
        TextView tvNum = view.findViewById(R.id.tv_num);
        // With a null entity, the question and counter views keep the text from the layout
        // resource.
        if (entity != null) {
            tvTimu.setText(entity.qTitle);
            // The counter reads 第thisNo/sumNO题; for example, thisNo 2 and sumNO 5 give 第2/5题.
            tvNum.setText("第" + entity.thisNo + "/" + entity.sumNO + "题");
        }
        TextView tvDes = view.findViewById(R.id.tv_step_tips);
        tvDes.setText(des);
        int imgWidth = ScreenUtils.getScreenWidth(activity);
        int imgHeight = imgWidth * 129 / 375;
        ScreenUtils.setViewSize(activity, img, ScreenUtils.getScreenWidth(activity), imgHeight);
        int[] location = getWindowLocation(anchor);
        // Unlike setupGonglueLayout, nothing is subtracted here, so the layout's content starts
        // exactly at the anchor's window y.
        layout.setPadding(0, location[1], 0, 0);
    }

    /**
     * Binder for the second entry of showAnswerFirstGuide. It fills text the same way as
     * bindBottomTaskView but sizes the image with setViewSize at 375:129 instead of resizeView at
     * 375:176.
     */
    private static void bindAnswerStartView(String title, String des, String reward, Activity activity, View view, Controller controller) {
        ImageView img = view.findViewById(R.id.img);
        TextView tvTitle = view.findViewById(R.id.tv_task_down);
        TextView tvDes = view.findViewById(R.id.tv_bottom_task_des);
        TextView tvReward = view.findViewById(R.id.tv_bottom_task_reward);
        tvTitle.setText(title);
        tvDes.setText(des);
        tvReward.setText("今日奖励+" + reward + "元");
        int imgWidth = ScreenUtils.getScreenWidth(activity);
        int imgHeight = imgWidth * 129 / 375;
        ScreenUtils.setViewSize(activity, img, ScreenUtils.getScreenWidth(activity), imgHeight);
    }

    /**
     * Lambda target for h in showAnswerFirstGuide; the step number is dropped.
     */
    private static void onAnswerFirstStep(int step) {
    }

    @SuppressLint("SetTextI18n")
    public void showAnswerFirstGuide(Activity activity, View anchor, TaskAnswerEntity entity, TaskEntity task, String title, String reward, String des, GuideListener listener) {
        // Adds two GuidePage entries in this order: guide_answer_first_view, bound against the
        // anchor with the question entity, then guide_answer_start with the title, description and
        // reward text.
        NewbieGuide.with(activity)
                .setLabel("showAnswerFirstGuide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(step -> onAnswerFirstStep(step))
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_answer_first_view)
                        .setOnLayoutInflatedListener((view2, controller) -> bindAnswerFirstView(entity, des, activity, anchor, view2, controller)))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_answer_start)
                        .setOnLayoutInflatedListener((view1, controller) -> bindAnswerStartView(title, des, reward, activity, view1, controller))
                )
                .show();
    }

    /**
     * Lambda target for h in showCommenSignGuide; its body is empty.
     */
    private static void onCommenSignStep(int step) {
    }

    /**
     * Single-entry chain labelled commen_sign_guide. onShowed is empty here, so from this guide
     * the listener never gets onGuideShow, only onStart from onRemoved.
     */
    public void showCommenSignGuide(Activity activity, float progress, RecyclerView anchor, GuideListener listener) {
        NewbieGuide.with(activity)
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
                .setOnPageChangedListener(step -> onCommenSignStep(step))
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_commen_sign)
                        .setOnLayoutInflatedListener((view2, controller) -> bindCommenSignView(activity, progress, anchor, view2, controller))
                )
                .show();
    }

    /**
     * Binder for showCommenSignGuide. It sizes ll_layout to the full-width 375:129 block, sets
     * ll_layout as selected once progress reaches 1, and places the frame 18dp above the anchor
     * RecyclerView's top.
     */
    private void bindCommenSignView(Activity activity, float progress, RecyclerView anchor, View view, Controller controller) {
        FrameLayout layout = view.findViewById(R.id.layout);
        LinearLayout llLayout = view.findViewById(R.id.ll_layout);
        int imgWidth = ScreenUtils.getScreenWidth(activity);
        int imgHeight = imgWidth * 129 / 375;
        ScreenUtils.setViewSize(activity, llLayout, imgWidth, imgHeight);
        // A progress of 0.5 leaves ll_layout unselected, while 1.0 or more selects it. NaN fails
        // the < 1 comparison, so a NaN progress also selects it.
        if (progress < 1) {
            llLayout.setSelected(false);
        } else {
            llLayout.setSelected(true);
        }
        int[] location = getWindowLocation(anchor);
        // Subtracting 18dp raises the block above the anchor. If the anchor is at y 600 and 18dp
        // converts to 54 pixels, the top padding is 546.
        layout.setPadding(0, location[1] - ScreenUtils.dp2px(activity, 18), 0, 0);
    }

    /**
     * Single-entry chain labelled detail_answer_one_guide with the view_guide5 layout. The button
     * text comes from progressView only when hasPre is true and getPreStr is non-empty.
     */
    public void showDetailAnswerOneGuide(final Activity activity, MyProgressView progressView, boolean hasPre, GuideListener listener) {
        NewbieGuide.with(activity)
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
                    public void onPageChanged(int current) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide5)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView img = view.findViewById(R.id.img);
                                TextView tvUpload = view.findViewById(R.id.tv_upload);
                                // Image height follows the 375:176 ratio from the display width,
                                // as in bindBottomTaskView.
                                ScreenUtils.resizeView(activity, img, ScreenUtils.getDisplayWidth(activity), ScreenUtils.getDisplayWidth(activity) * 176 / 375);
                                // Both fallback branches set the same start text, 开始答题. Only
                                // hasPre together with a non-empty pre string changes the label.
                                if (hasPre) {
                                    if (TextHelper.isNotEmptyOrZero(progressView.getPreStr())) {
                                        tvUpload.setText(progressView.getPreStr());
                                    } else {
                                        tvUpload.setText("开始答题");
                                    }
                                } else {
                                    tvUpload.setText("开始答题");
                                }
                            }
                        }))
                .show();
    }

    /**
     * Two-entry chain with a label chosen by the caller. view_guide8 shows the ad step at the
     * given position along with the answer question, then view_guide7 shows only a banner. Nothing
     * is stored on the instance.
     */
    public void showTaskAnswerGuide(final Activity activity, String guideName, RecyclerView recyclerView, TaskEntity entity, TaskAnswerEntity answerEntity, GuideListener listener, int position) {
        NewbieGuide.with(activity)
                .setLabel(guideName)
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
                    public void onPageChanged(int current) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide8)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                LinearLayout layout = view.findViewById(R.id.layout);
                                ImageView img = view.findViewById(R.id.img);
                                TextView tvDate = view.findViewById(R.id.tv_date);
                                TextView tvPrize = view.findViewById(R.id.tv_prize);
                                TextView tvTag = view.findViewById(R.id.tv_tag);
                                TextView tvFinishStatus = view.findViewById(R.id.tv_finish_status);
                                // Step details are filled only when entity has a non-empty adSteps
                                // list, and position must also be a valid index into that list.
                                if (entity != null && entity.adSteps != null && entity.adSteps.size() > 0) {
                                    // stepType 0, 1 and 2 select the gold, silver and bronze tag
                                    // text. Any other value leaves the tag text from the layout.
                                    switch (entity.adSteps.get(position).stepType) {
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
                                    tvDate.setText(entity.adSteps.get(position).stepTime);
                                    // Concatenating with an empty string turns the numeric reward
                                    // into text without any formatting.
                                    tvPrize.setText(entity.adSteps.get(position).reward + "");
                                    // status sets both the tag style and the suffix. -2 (not
                                    // passed), -1 (failed), 1 (completed) and 3 (today's task) use
                                    // the black style; 0 (expired) and 2 (pending) use the 999999
                                    // grey. Other values change neither.
                                    switch (entity.adSteps.get(position).status) {
                                        case -2:
                                            tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                            tvTag.setTextColor(activity.getResources().getColor(R.color.black));
                                            tvFinishStatus.setText(" (未通过)");
                                            break;
                                        case -1:
                                            tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                            tvTag.setTextColor(activity.getResources().getColor(R.color.black));
                                            tvFinishStatus.setText(" (已失败)");
                                            break;
                                        case 0:
                                            tvFinishStatus.setText(" (已失效)");
                                            tvTag.setBackgroundResource(R.drawable.shape_task_tag_999999);
                                            tvTag.setTextColor(activity.getResources().getColor(R.color.commen_999999));
                                            break;
                                        case 1:
                                            tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                            tvTag.setTextColor(activity.getResources().getColor(R.color.black));
                                            tvFinishStatus.setText(" (已完成)");
                                            break;
                                        case 2:
                                            tvTag.setBackgroundResource(R.drawable.shape_task_tag_999999);
                                            tvTag.setTextColor(activity.getResources().getColor(R.color.commen_999999));
                                            tvFinishStatus.setText(" (待完成)");
                                            break;
                                        case 3:
                                            tvTag.setBackgroundResource(R.drawable.shape_task_tag_black);
                                            tvTag.setTextColor(activity.getResources().getColor(R.color.black));
                                            tvFinishStatus.setText(" (今日任务)");
                                            break;
                                    }
                                }
                                TextView tvDes = view.findViewById(R.id.tv_des);
                                // The question title is filled only when answerEntity is given;
                                // otherwise tv_des keeps its layout text.
                                if (answerEntity != null) {
                                    tvDes.setText(answerEntity.qTitle);
                                }
                                int imgWidth = ScreenUtils.getScreenWidth(activity);
                                int imgHeight = imgWidth * 129 / 375;
                                ScreenUtils.setViewSize(activity, img, ScreenUtils.getScreenWidth(activity), imgHeight);
                                // The layout's top follows wherever the RecyclerView sits in the
                                // window when this binder runs.
                                int[] location = getWindowLocation(recyclerView);
                                layout.setPadding(0, location[1], 0, 0);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide7)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // The second entry only resizes its banner to the full width at
                                // 375:129.
                                ImageView img = view.findViewById(R.id.img);
                                int imgWidth = ScreenUtils.getScreenWidth(activity);
                                int imgHeight = imgWidth * 129 / 375;
                                ScreenUtils.setViewSize(activity, img, ScreenUtils.getScreenWidth(activity), imgHeight);
                            }
                        }))
                .show();
    }

    /**
     * Same two-entry shape as showTaskAnswerGuide, except the first entry, view_guide10, shows
     * only the question title, with a size-split counter prefix for multi-question sets.
     */
    public void showAnswerDescGuide(final Activity activity, String guideName, RecyclerView recyclerView, TaskAnswerEntity entity, GuideListener listener, int position) {
        NewbieGuide.with(activity)
                .setLabel(guideName)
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
                    public void onPageChanged(int current) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide10)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                LinearLayout layout = view.findViewById(R.id.layout);
                                ImageView img = view.findViewById(R.id.img);
                                TextView tvDes = view.findViewById(R.id.tv_des);
                                if (entity != null) {
                                    // For a set of more than one question, the title gets a
                                    // (current/total) prefix. A set of one, or a sumNO of zero or
                                    // less, shows the bare title.
                                    if (entity.sumNO > 1) {
                                        // The "(current/total)" prefix is drawn smaller than the question title
                                        String timuStr = "(" + entity.thisNo + "/" + entity.sumNO + ")" + entity.qTitle;
                                        String smallStr = "(" + entity.thisNo + "/" + entity.sumNO + ")";
                                        SpannableStringBuilder span = new SpannableStringBuilder(timuStr);
                                        // AbsoluteSizeSpan with dip set to true sizes text in dp.
                                        // For thisNo 3 and sumNO 10, the prefix (3/10) covers
                                        // characters 0 to 6 at 11dp and the rest of the title at
                                        // 15dp.
                                        span.setSpan(new AbsoluteSizeSpan(11, true), 0, smallStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        span.setSpan(new AbsoluteSizeSpan(15, true), smallStr.length(), timuStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        tvDes.setText(span);
                                        tvDes.setMovementMethod(LinkMovementMethod.getInstance());
                                    } else {
                                        tvDes.setText(entity.qTitle);
                                    }
                                }
                                int imgWidth = ScreenUtils.getScreenWidth(activity);
                                int imgHeight = imgWidth * 129 / 375;
                                ScreenUtils.setViewSize(activity, img, ScreenUtils.getScreenWidth(activity), imgHeight);
                                int[] location = getWindowLocation(recyclerView);
                                layout.setPadding(0, location[1], 0, 0);
                            }
                        }))
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide7)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView img = view.findViewById(R.id.img);
                                int imgWidth = ScreenUtils.getScreenWidth(activity);
                                int imgHeight = imgWidth * 129 / 375;
                                ScreenUtils.setViewSize(activity, img, ScreenUtils.getScreenWidth(activity), imgHeight);
                            }
                        }))
                .show();
    }

    /**
     * Binder for showPayRedGuide. It runs the move_and_scale animation on img_anim, aligns the
     * layout with the anchor's window y, and makes the whole layout a click target.
     */
    private void bindPayRedView(Activity activity, View anchor, GuideListener listener, View view, Controller controller) {
        LinearLayout layout = view.findViewById(R.id.layout);
        ImageView imgAnim = view.findViewById(R.id.img_anim);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.move_and_scale);
        imgAnim.setAnimation(animation);
        animation.start();
        int[] location = getWindowLocation(anchor);
        layout.setPadding(0, location[1], 0, 0);
        // A click anywhere in the layout is routed through dismissGuideOnClick.
        layout.setOnClickListener(view1 -> dismissGuideOnClick(listener, controller, view1));
    }

    /**
     * Reports step 1 when a listener is given, then calls remove on the controller whether or not a
     * listener exists.
     */
    private static void dismissGuideOnClick(GuideListener listener, Controller controller, View view) {
        if (listener != null) {
            listener.onStep(1);
        }
        controller.remove();
    }

    /**
     * Single-entry chain labelled pay_red_guide. setBackgroundColor receives the colour #b3000000,
     * which is black with alpha 0xB3 (179 of 255, about 70%), and setEverywhereCancelable receives
     * false.
     */
    public void showPayRedGuide(Activity activity, View anchor, GuideListener listener) {
        NewbieGuide.with(activity)
                .setLabel("pay_red_guide")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_pay_red_evenlope)
                        .setBackgroundColor(Color.parseColor("#b3000000"))
                        .setOnLayoutInflatedListener((view2, controller) -> bindPayRedView(activity, anchor, listener, view2, controller))
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    /**
     * Strategy chain labelled guide_task_cpl_gonglue with the view_guide_cpl_gonglue layout, bound
     * by setupGonglueLayout. showGonglueGuide uses the same label and layout, but its onShowed
     * does not call onGuideShow.
     */
    public void showCplGonglueGuide(Activity activity, View anchor, GuideListener listener) {
        NewbieGuide.with(activity)
                .setLabel("guide_task_cpl_gonglue")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(step -> onGonglueStep(step))
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_cpl_gonglue)
                        .setOnLayoutInflatedListener((view2, controller) -> setupGonglueLayout(activity, anchor, listener, view2, controller))
                )
                .show();
    }

    @SuppressLint("WrongConstant")
    public void showEveryDayHongbaoTask(Activity activity, EveryDayHongBaoEntity entity, View text1, View text2, int index, List<TaskEntity> taskList, List<EveryDayHongBaoHengEntity> hengEntity, GuideListener listener) {
        // Assigned before the chain is built so that the binder and later nextTask calls see this
        // list and index.
        this.tasks = taskList;
        this.taskIndex = index;
        NewbieGuide.with(activity)
                .setLabel("showEveryDayHongbaoHongBaoTask")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // Stored so the click handlers created in the binder can call remove on
                        // this guide's controller.
                        currentGuide = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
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
                    public void onPageChanged(int current) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_everyday_hongbao_task).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {

                        // text1's window position sets the root view's top padding further down.
                        int[] location = EveryDayHongBaoGuide.getInstance().getWindowLocation(text1);
                        EveryDayHongBaoGuide.getInstance().getWindowLocation(text2);

                        rootView = view.findViewById(R.id.v_root);
                        prizeView = view.findViewById(R.id.tv_prize);
                        hongbaoRecycler = view.findViewById(R.id.rv_hongbao);
                        tishengView = view.findViewById(R.id.tv_task_tisheng);


                        // The raise amount is shown only when upTaskEx is present; otherwise
                        // tishengView keeps its layout text.
                        EveryDayHongBaoFinishTaskEntity upEntity = entity.upTaskEx;
                        if (upEntity != null) {
                            tishengView.setText(TextHelper.formatMoney(upEntity.upMoney, 1));
                        }

                        // The standard amount goes to formatNumber with 1 and is prefixed with ≥.
                        prizeView.setText(String.format("≥%s", TextHelper.formatMoney(entity.canReceiveStandardMoney, 1)));

                        iconView = view.findViewById(R.id.img_task_icon1);
                        titleView = view.findViewById(R.id.tv_task_title1);
                        prizeTaskView = view.findViewById(R.id.tv_task_prize1);
                        cardLayout = view.findViewById(R.id.ll_card1);
                        cardPrizeView = view.findViewById(R.id.tv_card_prize1);
                        goView = view.findViewById(R.id.tv_go1);

                        taskLayout = view.findViewById(R.id.ll_task1);

                        huanyihuanView = view.findViewById(R.id.img_huanyihuan1);
                        desView = view.findViewById(R.id.tv_task_des1);
                        hongbaoLayout = view.findViewById(R.id.ll_xiaohongbao);

                        // Tapping the task row calls remove on currentGuide first, then reports
                        // step 3.
                        taskLayout.setOnClickListener(v -> {
                            currentGuide.remove();
                            if (listener != null) {
                                listener.onStep(3);
                            }
                        });
                        // The swap button reports step 2, then moves the card to the next task in
                        // place through nextTask, without calling remove.
                        huanyihuanView.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onStep(2);
                            }
                            nextTask();
                        });

                        // Tapping the red-envelope row calls remove and reports step 4, the same as
                        // tapping an item in hongbaoAdapter.
                        hongbaoLayout.setOnClickListener(v -> {
                            currentGuide.remove();
                            if (listener != null) {
                                listener.onStep(4);
                            }
                        });

                        // The root's top is text1's window y minus 138dp. With text1 at y 1200 and
                        // 138dp converting to 414 pixels, the padding is 786.
                        rootView.setPadding(0, location[1] - ScreenUtils.dp2px(activity, 138), 0, 0);

                        // The adapter is rebuilt on every bind, so its click callback reports
                        // step 4 to this call's listener.
                        hongbaoAdapter = new EveryDayHongBaoHongBaoAdapter(activity, hengEntity, new ItemClickCallback() {
                            @Override
                            public void onItemClick(Object item, int position) {
                                currentGuide.remove();
                                if (listener != null) {
                                    listener.onStep(4);
                                }
                            }
                        });

                        hongbaoRecycler.setAdapter(hongbaoAdapter);

                        // Shows tasks.get(index), so index must be within the list. A null or
                        // empty list leaves the card as laid out.
                        if (tasks != null && tasks.size() > 0) {
                            showTask(tasks.get(index));
                        }

                    }
                }).setEverywhereCancelable(false))
                .show();
    }

    @SuppressLint("WrongConstant")
    public void showEveryDayHongbaoVideo(Activity activity, EveryDayHongBaoEntity entity, View rightView, View highlightView, View anchor, GuideListener listener) {

        NewbieGuide.with(activity)
                .setLabel("showEveryDayHongbaoVideo")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        currentGuide = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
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
                    public void onPageChanged(int current) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().addHighLightWithOptions(rightView, new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Calls remove only when a controller has already been stored, then
                                // reports step 1.
                                if (currentGuide != null) {
                                    currentGuide.remove();
                                }
                                if (listener != null) {
                                    listener.onStep(1);
                                }
                            }
                        })
                        .build())
                .addHighLight(anchor)
                .setLayoutRes(R.layout.guide_everyday_hongbao_video).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {

                        // The anchor's window position sets the root view's top padding below.
                        int[] location = getWindowLocation(anchor);

                        ImageView imgClose = view.findViewById(R.id.img_close);

                        // The close image calls remove on the controller passed to the binder and
                        // reports no step to the listener.
                        imgClose.setOnClickListener(v -> controller.remove());

                        View rootView = view.findViewById(R.id.v_root);

                        TextView tvPrize = view.findViewById(R.id.tv_prize);
                        TextView tvCount = view.findViewById(R.id.tv_count);
                        // The amount goes to formatNumber with 2, and the count is turned into
                        // text by concatenation.
                        tvPrize.setText(TextHelper.formatMoney(entity.currentReceiveMoney, 2));
                        tvCount.setText(entity.watchVideoCount + "");
                        // The root's top sits 328dp above the anchor. With the anchor at y 1500
                        // and 328dp converting to 984 pixels, the padding is 516; an anchor higher
                        // than 328dp gives negative padding.
                        rootView.setPadding(0, location[1] - ScreenUtils.dp2px(activity, 328), 0, 0);

                        TextView tvNewDes = view.findViewById(R.id.tv_new_des);

                        TextView tvNewDes1 = view.findViewById(R.id.tv_new_des1);

                        // New users get the wording pair 可直接/领取 (can receive directly); everyone
                        // else gets 就能/解锁 (can then unlock).
                        if (entity.newUser) {
                            tvNewDes.setText("可直接");
                            tvNewDes1.setText("领取");
                        } else {
                            tvNewDes.setText("就能");
                            tvNewDes1.setText("解锁");
                        }
                    }
                }).addHighLight(highlightView).setEverywhereCancelable(false))
                .show();
    }

    @SuppressLint("WrongConstant")
    public void showEveryDayHongbaoTorrowOpen(Activity activity, View prizeView, View forgetView, View openView, View text1, View text2, GuideListener listener) {
        NewbieGuide.with(activity)
                .setLabel("showEveryDayHongbaoTorrowOpen")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        currentGuide = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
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
                    public void onPageChanged(int current) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().addHighLightWithOptions(text1, new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping text1 only reports step 2; it does not call remove.
                                if (listener != null) {
                                    listener.onStep(2);
                                }
                            }
                        })
                        .build())
                .addHighLightWithOptions(text2, new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // text2 calls remove on the stored controller and reports step 3.
                                // openView below does the same with step 4.
                                if (currentGuide != null) {
                                    currentGuide.remove();
                                }
                                if (listener != null) {
                                    listener.onStep(3);
                                }
                            }
                        })
                        .build())
                .addHighLightWithOptions(openView, new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (currentGuide != null) {
                                    currentGuide.remove();
                                }
                                if (listener != null) {
                                    listener.onStep(4);
                                }
                            }
                        })
                        .build())
                .addHighLight(prizeView, new RelativeGuide(R.layout.guide_everyday_hongbao_open_torrow, Gravity.TOP, 20))
                .setLayoutRes(R.layout.guide_open_torrow)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        // Top padding is negative: -(screen height - 240dp). On a 2340-pixel
                        // screen where 240dp converts to 720 pixels, this gives -1620, moving
                        // v_root's content up by 1620 pixels.
                        view.findViewById(R.id.v_root).setPadding(0, -(ScreenUtils.getScreenHeight(activity) - ScreenUtils.dp2px(activity, 240)), 0, 0);
                    }
                })
                .addHighLight(forgetView).setEverywhereCancelable(false))
                .show();
    }

    @SuppressLint("WrongConstant")
    public void showEveryDayHongbaoAdTask(Activity activity, float prize, View prizeYouhuiView, View anchorView, View text1, View text2, GuideListener listener) {

        NewbieGuide.with(activity)
                .setLabel("showEveryDayHongbaoTask")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        currentGuide = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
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
                    public void onPageChanged(int current) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().addHighLightWithOptions(text1, new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener != null) {
                                    listener.onStep(2);
                                }
                            }
                        })
                        .build())
                .addHighLightWithOptions(text2, new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (currentGuide != null) {
                                    currentGuide.remove();
                                }
                                if (listener != null) {
                                    listener.onStep(3);
                                }
                            }
                        })
                        .build())
                .addHighLight(anchorView)
                .setLayoutRes(R.layout.guide_everyday_hongbao_task_ad).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, Controller controller) {

                // anchorView's window position sets the root view's top padding below.
                int[] location = getWindowLocation(anchorView);

                ImageView imgClose = view.findViewById(R.id.img_close);

                // The close image calls remove on the controller passed to the binder, with no
                // listener step.
                imgClose.setOnClickListener(v -> controller.remove());

                View rootView = view.findViewById(R.id.v_root);

                TextView tvPrize = view.findViewById(R.id.tv_prize);
                // The prize float is passed straight to formatNumber with 2.
                tvPrize.setText(TextHelper.formatMoney(prize, 2));
                // Same 328dp offset as the video guide, measured from anchorView instead.
                rootView.setPadding(0, location[1] - ScreenUtils.dp2px(activity, 328), 0, 0);

            }
        }).addHighLight(prizeYouhuiView).setEverywhereCancelable(false))
                .show();
    }

    @SuppressLint("WrongConstant")
    public void showEveryDayHongbaoHuanyihuanTask(Activity activity, EveryDayHongBaoEntity entity, View anchor, int index, List<TaskEntity> taskList, GuideListener listener) {
        this.tasks = taskList;
        this.taskIndex = index;
        NewbieGuide.with(activity)
                .setLabel("showEveryDayHongbaoHuanyihuanTask")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        currentGuide = controller;
                        if (listener != null) {
                            listener.onGuideShow(controller);
                        }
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
                    public void onPageChanged(int current) {

                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.guide_everyday_hongbao_huanyihuan_task, R.id.img_close).setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {

                        TextView tvTishengPrize = view.findViewById(R.id.tv_tisheng_prize);
                        TextView tvYuanPrize = view.findViewById(R.id.tv_yuan_prize);

                        TaskDataManager.getInstance().setStrikeThroughText(tvYuanPrize);

                        TextView tvYuePrize = view.findViewById(R.id.tv_yue_prize);

                        // The raised amount uses currentReceiveMoney with 1, and the original
                        // currrentInitialMoney appears with 2 inside 原…元. The total is their sum,
                        // so 0.5 raised and 1.2 original pass 1.7 to formatNumber with 2.
                        tvTishengPrize.setText(TextHelper.formatMoney(entity.currentReceiveMoney, 1));
                        tvYuanPrize.setText(String.format("原%s元", TextHelper.formatMoney(entity.currrentInitialMoney, 2)));
                        tvYuePrize.setText(TextHelper.formatMoney(entity.currentReceiveMoney + entity.currrentInitialMoney, 2));

                        rootView = view.findViewById(R.id.v_root);
                        prizeView = view.findViewById(R.id.tv_prize);
                        hongbaoRecycler = view.findViewById(R.id.rv_hongbao);
                        tishengView = view.findViewById(R.id.tv_task_tisheng);

                        iconView = view.findViewById(R.id.img_task_icon1);
                        titleView = view.findViewById(R.id.tv_task_title1);
                        prizeTaskView = view.findViewById(R.id.tv_task_prize1);

                        cardLayout = view.findViewById(R.id.ll_card1);
                        cardPrizeView = view.findViewById(R.id.tv_card_prize1);

                        goView = view.findViewById(R.id.tv_go1);

                        huanyihuanView = view.findViewById(R.id.img_huanyihuan1);
                        desView = view.findViewById(R.id.tv_task_des1);

                        // Here the go button, not the whole task row, calls remove and reports
                        // step 3.
                        goView.setOnClickListener(v -> {
                            currentGuide.remove();
                            if (listener != null) {
                                listener.onStep(3);
                            }
                        });
                        // The swap button reports step 2 and then advances the card through
                        // nextTask, as in showEveryDayHongbaoTask.
                        huanyihuanView.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onStep(2);
                            }
                            nextTask();
                        });
                        int[] location = getWindowLocation(anchor);
                        // The root's top is the anchor's window y minus 254dp; an anchor above
                        // 254dp gives negative padding.
                        rootView.setPadding(0, location[1] - ScreenUtils.dp2px(activity, 254), 0, 0);
                        // Shows the element at index, which taskIndex also holds, so nextTask
                        // advances from the card on display.
                        if (tasks != null && tasks.size() > 0) {
                            showTask(tasks.get(index));
                        }

                        // The raise amount is set after the task card is drawn, and only when
                        // upTaskEx exists.
                        EveryDayHongBaoFinishTaskEntity upEntity = entity.upTaskEx;
                        if (upEntity != null) {
                            tishengView.setText(TextHelper.formatMoney(upEntity.upMoney, 1));
                        }

                    }
                }).setEverywhereCancelable(false))
                .show();
    }

    /**
     * Chain labelled guide_forget with the view_guide_answer layout. onRemoved records a
     * preference flag before it notifies the listener.
     */
    public void showForgetGuide(Activity activity, GuideListener listener) {
        NewbieGuide.with(activity)
                .setLabel("guide_forget")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        // Writes true under account_guide_forget through SpUtils every time
                        // onRemoved runs, before onStart is called.
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int current) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_answer)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                LinearLayout layoutTop = view.findViewById(R.id.layout_top);
                                // Pads the top block by the status bar height so its content
                                // starts below the status bar.
                                layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
                                LinearLayout layout = view.findViewById(R.id.layout);
                                // layout is set visible here, whatever visibility the layout
                                // resource gives it.
                                layout.setVisibility(View.VISIBLE);
                                ImageView img = view.findViewById(R.id.img);
                                // The banner is the full screen width at 375:129; 1080 wide gives
                                // 371 high.
                                ScreenUtils.setViewSize(activity, img, ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenWidth(activity) * 129 / 375);
                            }
                        }))
                .show();
    }


    /**
     * Same label, layout and placement as showCplGonglueGuide, but with an empty onShowed and an
     * inline binder in place of setupGonglueLayout.
     */
    public void showGonglueGuide(Activity activity, GuideListener listener, View anchor) {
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
                    public void onPageChanged(int current) {
                    }
                })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.view_guide_cpl_gonglue)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                LinearLayout layoutTop = view.findViewById(R.id.layout_top);
                                ImageView img = view.findViewById(R.id.img);
                                RelativeLayout reGonglue = view.findViewById(R.id.re_gonglue);
                                int imgWidth = ScreenUtils.getScreenWidth(activity);
                                int imgHeight = imgWidth * 129 / 375;
                                ScreenUtils.setViewSize(activity, img, imgWidth, imgHeight);
                                // The banner ends at the anchor's top: anchor window y minus
                                // banner height, as in setupGonglueLayout.
                                layoutTop.setPadding(0, getWindowLocation(anchor)[1] - imgHeight, 0, 0);
                                reGonglue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view1) {
                                        // Reports step 1 when there is a listener, then calls
                                        // remove even without one.
                                        if (listener != null) {
                                            listener.onStep(1);
                                        }
                                        controller.remove();
                                    }
                                });
                            }
                        }))
                .show();
    }


    /**
     * Fills the task card views stored by the last red-envelope task binding, so it must run only
     * after such a binding. entity and entity.step must be non-null.
     */
    public void showTask(TaskEntity entity) {
        currentTask = entity;
        // A positive addition shows the bonus card and a total of rewardMoney + addition; for
        // example, 2.0 + 0.5 passes 2.5 to formatNumber with 2. An addition of zero or less hides
        // the card.
        if (entity.step.addition > 0) {
            cardLayout.setVisibility(View.VISIBLE);
            cardPrizeView.setText(String.format("奖励卡已加%s", TextHelper.formatMoney(entity.step.addition, 1)));
            prizeTaskView.setText(String.format("任务奖励%s元", TextHelper.formatMoney(entity.step.rewardMoney + entity.step.addition, 2)));
        } else {
            cardLayout.setVisibility(View.GONE);
            // Without a bonus, rewardMoney goes through %s directly, without formatNumber.
            prizeTaskView.setText(String.format("任务奖励%s元", entity.step.rewardMoney));
        }
        // With an empty logo, title or comment, that view keeps whatever the previously shown task
        // put there.
        if (TextHelper.isNotEmptyOrZero(entity.logo)) {
            FrescoImageLoader.loadImage(iconView, Uri.parse(entity.logo));
        }
        if (TextHelper.isNotEmptyOrZero(entity.title)) {
            titleView.setText(entity.title);
        }


        if (TextHelper.isNotEmptyOrZero(entity.step.comment)) {
            desView.setText(entity.step.comment);
        }
    }

    // Shows the next task in the list, wrapping around to the first one
    public void nextTask() {
        // With 3 tasks and taskIndex 2, the increment gives 3, which is past the last index 2, so
        // the index wraps to 0. A null or empty list leaves both the card and the index unchanged.
        if (tasks != null && tasks.size() > 0) {
            taskIndex++;
            if (taskIndex > tasks.size() - 1) {
                taskIndex = 0;
            }
            showTask(tasks.get(taskIndex));
        }
    }

    /**
     * Returns a new [x, y] array with the view's top-left corner in screen coordinates.
     */
    public int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Like getLocation, but relative to the view's window. Every padding calculation in this class
     * reads index 1, the y value.
     */
    public int[] getWindowLocation(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }
}
