/*
 * Shows a list of treasure boxes, each with a receive button and one or two task rows (watch
 * videos, play games). `bind` picks which of three layouts to show from the entity's `videoNum`,
 * `gameNum` and `status`. It reads the number of videos watched for that box from SpUtils, keyed
 * by the box's `sort`, and writes progress text as HTML through RichTextUtils. Every click is sent
 * to one shared `OnBoxClickListener` with the bound entity and position. The locked layout only
 * shows a toast. The listener has to be set before the first click, because the holders call it
 * directly.
 */
package com.belnelin.ddtb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ItemNewTreasureBoxBinding;
import com.belnelin.ddtb.entity.NewTreasureBoxEntity;
import com.belnelin.ddtb.util.RichTextUtils;

/**
 * 新版宝箱适配器
 */
public class NewTreasureBoxAdapter extends BaseRcAdapter<NewTreasureBoxEntity> {

    /**
     * One listener is shared by every holder and read at click time, so replacing it through the
     * setter also affects rows that are already bound.
     */
    private OnBoxClickListener listener;

    /**
     * Receives the entity and the adapter position that were captured when the row was last bound,
     * not the holder's current position.
     */
    public interface OnBoxClickListener {
        void onReceiveClick(NewTreasureBoxEntity entity, int position);

        void onVideoClick(NewTreasureBoxEntity entity, int position);

        void onGameClick(NewTreasureBoxEntity entity, int position);

        void onTaskClick(NewTreasureBoxEntity entity, int position);
    }

    /**
     * The activity is passed to BaseRcAdapter; the `activity` and `datas` members used below come
     * from that base class.
     */
    public NewTreasureBoxAdapter(Activity context) {
        super(context);
    }

    public void setOnBoxClickListener(OnBoxClickListener listener) {
        this.listener = listener;
    }

    /**
     * The cast always holds, because `onCreateViewHolder` only ever creates `DataViewHolder`
     * instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataViewHolder) holder).bind(datas.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false so that the RecyclerView adds the row itself; the parent is
        // still passed so the item's layout params are resolved against it.
        ItemNewTreasureBoxBinding binding = ItemNewTreasureBoxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    /**
     * Keeps the row's binding and the entity from the most recent `bind`, so the click handlers
     * always act on whatever item the recycled row currently shows.
     */
    public class DataViewHolder extends BaseVH {
        ItemNewTreasureBoxBinding binding;
        /**
         * Stays null until the first `bind` with a non-null item; each click handler checks it
         * before calling the listener.
         */
        NewTreasureBoxEntity entity;

        public DataViewHolder(ItemNewTreasureBoxBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Width is the screen width minus 28dp, and both banners get a 347:100 aspect ratio.
            // Example: a 1080px screen at density 3 gives 1080 - 84 = 996px wide and 99600 / 347 =
            // 287px high after integer division. This runs once per holder, not on every bind.
            int aWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 28);
            ScreenUtils.setViewSize(activity, itemBinding.topLayout, aWidth, aWidth * 100 / 347);
            ScreenUtils.setViewSize(activity, itemBinding.bottomLayout, aWidth, aWidth * 100 / 347);
        }

        /**
         * Forwards a receive-button click only after the row has been bound, using the position
         * captured in `bind`.
         */
        private void onReceiveButtonClick(int position, View view) {
            if (entity != null) {
                listener.onReceiveClick(entity, position);
            }
        }

        private void onVideoClick(int position, View view) {
            if (entity != null) {
                listener.onVideoClick(entity, position);
            }
        }

        /**
         * Does the same as `onVideoClick`; the layout and its button each get their own handler
         * but report the same event.
         */
        private void onVideoButtonClick(int position, View view) {
            if (entity != null) {
                listener.onVideoClick(entity, position);
            }
        }

        private void onGameClick(int position, View view) {
            if (entity != null) {
                listener.onGameClick(entity, position);
            }
        }

        /**
         * Does the same as `onGameClick`, for the game button.
         */
        private void onGameButtonClick(int position, View view) {
            if (entity != null) {
                listener.onGameClick(entity, position);
            }
        }

        private void onTaskClick(int position, View view) {
            if (entity != null) {
                listener.onTaskClick(entity, position);
            }
        }

        /**
         * Does the same as `onTaskClick`, for the task button.
         */
        private void onTaskButtonClick(int position, View view) {
            if (entity != null) {
                listener.onTaskClick(entity, position);
            }
        }

        /**
         * Ignores the view; it is attached only to `threeLayout`, which is the layout shown while
         * a box has status -1.
         */
        private static void showLockedToast(View view) {
            InputToastHelper.showFilteredToast("领取上一个宝箱奖励后才可开启哦～");
        }

        /**
         * Each prefix opens a bold run and a coloured span; the count goes inside the span, the
         * suffix closes the span, and `(done/total)` follows.
         */
        private static final String GAME_TEXT_RECEIVE_PREFIX = "<strong>领取<span style=\"color:#FFF854!important;\" >";
        private static final String GAME_TEXT_AGAIN_PREFIX = "<strong>再领<span style=\"color:#FFF854!important;\" >";
        private static final String GAME_TEXT_SUFFIX = "次金牌或银牌</span>奖励</strong> (";

        /**
         * A position greater than 1 picks the "again" prefix, and positions 0 and 1 pick the
         * receive prefix. Example: position 2, done 1, total 3 gives AGAIN_PREFIX + "3" + SUFFIX +
         * "1/3)".
         */
        private void setGameProgressText(TextView tv, int position, int gameNumDone, int gameNumTotal) {
            String tag;
            if (position > 1) {
                tag = GAME_TEXT_AGAIN_PREFIX + gameNumTotal + GAME_TEXT_SUFFIX + gameNumDone + "/" + gameNumTotal + ")";
            } else {
                tag = GAME_TEXT_RECEIVE_PREFIX + gameNumTotal + GAME_TEXT_SUFFIX + gameNumDone + "/" + gameNumTotal + ")";
            }
            RichTextUtils.loadRichText(activity, tv, tag);
        }

        private static final String VIDEO_TEXT_PREFIX = "<strong>观看<span style=\"color:#FFF854!important;\" >";
        private static final String VIDEO_TEXT_SUFFIX = "个</span>视频</strong> (";

        /**
         * `videoTimes` is the count watched and `videoNum` the target. Watching 2 of 5 renders the
         * highlighted 5 followed by "(2/5)".
         */
        private void setVideoProgressText(TextView tv, int videoTimes, int videoNum) {
            String tagTimes = VIDEO_TEXT_PREFIX + videoNum + VIDEO_TEXT_SUFFIX + videoTimes + "/" + videoNum + ")";
            RichTextUtils.loadRichText(activity, tv, tagTimes);
        }

        /**
         * Recycled rows keep their old state, so every branch sets all three layout visibilities
         * and each button's text, background and colour. Only `sort` values 1–4 and `status`
         * values -1 to 2 are handled; any other value leaves that view as the previous item left
         * it.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void bind(Object item, final int position) {
            if (item != null) {
                entity = (NewTreasureBoxEntity) item;
                switch (entity.sort) {
                    case 1:
                        binding.boxPic.setImageResource(R.mipmap.img_new_baoxiang_one);
                        break;
                    case 2:
                        binding.boxPic.setImageResource(R.mipmap.img_new_baoxiang_two);
                        break;
                    case 3:
                        binding.boxPic.setImageResource(R.mipmap.img_new_baoxiang_three);
                        break;
                    case 4:
                        binding.boxPic.setImageResource(R.mipmap.img_new_baoxiang_four);
                        break;
                }

                // The reward text is shown exactly as the entity supplies it.
                binding.award.setText(entity.rewardRangeMoney);
                // 根据领取状态显示领取按钮上的文字和样式
                switch (entity.status) {
                    // Status -1 and status 0 share the same button style and differ only in text;
                    // status 2 switches to the grey "received" background and colour.
                    case -1:
                        binding.getButton.setText("待解锁");
                        binding.getButton.setBackgroundResource(R.mipmap.btn_new_renwu_wei);
                        binding.getButton.setTextColor(Color.parseColor("#982B00"));
                        break;
                    case 0:
                        // This analytics event fires on every bind of box sort 1, so scrolling the
                        // row back into view sends it again.
                        if (entity.sort == 1) AnalyticsHelper.onEvent(activity, "um_new_treasure_box_one_not_get");
                        binding.getButton.setText("未领取");
                        binding.getButton.setBackgroundResource(R.mipmap.btn_new_renwu_wei);
                        binding.getButton.setTextColor(Color.parseColor("#982B00"));
                        break;
                    case 1:
                        // For status 1 the button text depends on the local watch count. Below
                        // `videoNum` it shows the same text as status 0; at or above `videoNum` it
                        // shows the claim text. An unknown `sort` reads as 0 watched.
                        int videoTimes = 0;
                        switch (entity.sort) {
                            case 1:
                                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_one", 0);
                                break;
                            case 2:
                                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_two", 0);
                                break;
                            case 3:
                                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_three", 0);
                                break;
                            case 4:
                                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_four", 0);
                                break;
                        }
                        if (videoTimes < entity.videoNum) {
                            binding.getButton.setText("未领取");
                            binding.getButton.setBackgroundResource(R.mipmap.btn_new_renwu_wei);
                            binding.getButton.setTextColor(Color.parseColor("#982B00"));
                            if (entity.sort == 1) AnalyticsHelper.onEvent(activity, "um_new_treasure_box_one_not_get");
                        } else {
                            binding.getButton.setText("立即领取");
                            binding.getButton.setBackgroundResource(R.mipmap.btn_new_renwu_wei);
                            binding.getButton.setTextColor(Color.parseColor("#982B00"));
                        }
                        break;
                    case 2:
                        binding.getButton.setText("已领取");
                        binding.getButton.setBackgroundResource(R.mipmap.btn_new_renwu_yi);
                        binding.getButton.setTextColor(Color.parseColor("#787782"));
                        if (entity.sort == 1) AnalyticsHelper.onEvent(activity, "um_new_treasure_box_one_get");
                        break;
                }
                // Boxes with only videos use `oneLayout`. Boxes with only games also use
                // `oneLayout`. Anything else uses `twoLayout`, including boxes with both tasks and
                // boxes where both counts are 0. In every case status -1 hides those and shows
                // only the locked `threeLayout`.
                if (entity.videoNum > 0 && entity.gameNum == 0) { // 这个宝箱只需要看视频
                    if (entity.status == -1) {
                        binding.oneLayout.setVisibility(View.GONE);
                        binding.twoLayout.setVisibility(View.GONE);
                        binding.threeLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.oneLayout.setVisibility(View.VISIBLE);
                        binding.twoLayout.setVisibility(View.GONE);
                        binding.threeLayout.setVisibility(View.GONE);
                    }
                    // Reads the same per-sort keys as the status-1 branch above; an unknown `sort`
                    // gives 0.
                    int videoTimes = 0;
                    switch (entity.sort) {
                        case 1:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_one", 0);
                            break;
                        case 2:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_two", 0);
                            break;
                        case 3:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_three", 0);
                            break;
                        case 4:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_four", 0);
                            break;
                    }
                    // Three outcomes. If the count has reached `videoNum`, or the status is 2 even
                    // with a lower count, the row shows done with full progress. Otherwise it
                    // shows the real count. Example with `videoNum` 3: stored 5 gives "(3/3)";
                    // stored 1 with status 2 gives "(3/3)"; stored 1 with status 1 gives "(1/3)"
                    // and the go-watch button.
                    if (videoTimes >= entity.videoNum) {
                        if (entity.sort == 1) AnalyticsHelper.onEvent(activity, "um_new_treasure_box_one_watch_finish");
                        int s1 = String.valueOf(entity.videoNum).length();
                        int s2 = String.valueOf(entity.videoNum).length();
                        // The string form of an int always has at least one character, so this
                        // condition is always true and the text is always set.
                        if (String.valueOf(entity.videoNum).length() > 0 && s1 > 0 && s2 > 0) {
                            setVideoProgressText(binding.timesOne, entity.videoNum, entity.videoNum);
                        }
                        binding.doOneButton.setText("已完成");
                        binding.doOneButton.setBackgroundResource(R.mipmap.btn_new_renwu_wancheng);
                        binding.doOneButton.setTextColor(Color.parseColor("#AF4900"));
                    } else if (entity.status == 2) {
                        if (entity.sort == 1) AnalyticsHelper.onEvent(activity, "um_new_treasure_box_one_watch_finish");
                        int s1 = String.valueOf(entity.videoNum).length();
                        int s2 = String.valueOf(entity.videoNum).length();
                        if (String.valueOf(entity.videoNum).length() > 0 && s1 > 0 && s2 > 0) {
                            setVideoProgressText(binding.timesOne, entity.videoNum, entity.videoNum);
                        }
                        binding.doOneButton.setText("已完成");
                        binding.doOneButton.setBackgroundResource(R.mipmap.btn_new_renwu_wancheng);
                        binding.doOneButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        int s1 = String.valueOf(videoTimes).length();
                        int s2 = String.valueOf(entity.videoNum).length();
                        // Here the first argument is the stored count, so the progress shows
                        // actual/target.
                        if (String.valueOf(entity.videoNum).length() > 0 && s1 > 0 && s2 > 0) {
                            setVideoProgressText(binding.timesOne, videoTimes, entity.videoNum);
                        }
                        binding.doOneButton.setText("去观看");
                        binding.doOneButton.setBackgroundResource(R.mipmap.btn_new_renwu_lv);
                        binding.doOneButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else if (entity.gameNum > 0 && entity.videoNum == 0) { // 这个宝箱只需要试玩
                    if (entity.status == -1) {
                        binding.oneLayout.setVisibility(View.GONE);
                        binding.twoLayout.setVisibility(View.GONE);
                        binding.threeLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.oneLayout.setVisibility(View.VISIBLE);
                        binding.twoLayout.setVisibility(View.GONE);
                        binding.threeLayout.setVisibility(View.GONE);
                    }
                    int s2 = String.valueOf(entity.gameNum).length();
                    if (String.valueOf(entity.gameNumDone).length() > 0 && s2 > 0) {
                        // The row position is passed so that the first two rows get the receive
                        // wording and later rows get the "again" wording.
                        setGameProgressText(binding.timesOne, position, entity.gameNumDone, entity.gameNum);
                    }
                    if (entity.gameNumDone >= entity.gameNum) {
                        binding.doOneButton.setText("已完成");
                        binding.doOneButton.setBackgroundResource(R.mipmap.btn_new_renwu_wancheng);
                        binding.doOneButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        binding.doOneButton.setText("去试玩");
                        binding.doOneButton.setBackgroundResource(R.mipmap.btn_new_renwu_lv);
                        binding.doOneButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    // In the combined layout the video progress uses `timesTwo` and `doTwoButton`,
                    // and the game progress uses `timesThree` and `doThreeButton`. When both
                    // counts are 0, both parts come out as done, because 0 >= 0.
                    if (entity.status == -1) {
                        binding.oneLayout.setVisibility(View.GONE);
                        binding.twoLayout.setVisibility(View.GONE);
                        binding.threeLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.oneLayout.setVisibility(View.GONE);
                        binding.twoLayout.setVisibility(View.VISIBLE);
                        binding.threeLayout.setVisibility(View.GONE);
                    }
                    int videoTimes = 0;
                    switch (entity.sort) {
                        case 1:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_one", 0);
                            break;
                        case 2:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_two", 0);
                            break;
                        case 3:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_three", 0);
                            break;
                        case 4:
                            videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_four", 0);
                            break;
                    }
                    // Applies the same three-way rule as the video-only case, but to the second
                    // row's views.
                    if (videoTimes >= entity.videoNum) {
                        if (entity.sort == 1) AnalyticsHelper.onEvent(activity, "um_new_treasure_box_one_watch_finish");
                        int s1 = String.valueOf(entity.videoNum).length();
                        int s2 = String.valueOf(entity.videoNum).length();
                        if (String.valueOf(entity.videoNum).length() > 0 && s1 > 0 && s2 > 0) {
                            setVideoProgressText(binding.timesTwo, entity.videoNum, entity.videoNum);
                        }
                        binding.doTwoButton.setText("已完成");
                        binding.doTwoButton.setBackgroundResource(R.mipmap.btn_new_renwu_wancheng);
                        binding.doTwoButton.setTextColor(Color.parseColor("#AF4900"));
                    } else if (entity.status == 2) {
                        if (entity.sort == 1) AnalyticsHelper.onEvent(activity, "um_new_treasure_box_one_watch_finish");
                        int s1 = String.valueOf(entity.videoNum).length();
                        int s2 = String.valueOf(entity.videoNum).length();
                        if (String.valueOf(entity.videoNum).length() > 0 && s1 > 0 && s2 > 0) {
                            setVideoProgressText(binding.timesTwo, entity.videoNum, entity.videoNum);
                        }
                        binding.doTwoButton.setText("已完成");
                        binding.doTwoButton.setBackgroundResource(R.mipmap.btn_new_renwu_wancheng);
                        binding.doTwoButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        int s1 = String.valueOf(videoTimes).length();
                        int s2 = String.valueOf(entity.videoNum).length();
                        if (String.valueOf(entity.videoNum).length() > 0 && s1 > 0 && s2 > 0) {
                            setVideoProgressText(binding.timesTwo, videoTimes, entity.videoNum);
                        }
                        binding.doTwoButton.setText("去观看");
                        binding.doTwoButton.setBackgroundResource(R.mipmap.btn_new_renwu_lv);
                        binding.doTwoButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    int s2 = String.valueOf(entity.gameNum).length();
                    if (String.valueOf(entity.gameNumDone).length() > 0 && s2 > 0) {
                        setGameProgressText(binding.timesThree, position, entity.gameNumDone, entity.gameNum);
                    }
                    // The game part is judged only from the entity's own counters; no local
                    // storage is read for games.
                    if (entity.gameNumDone >= entity.gameNum) {
                        binding.doThreeButton.setText("已完成");
                        binding.doThreeButton.setBackgroundResource(R.mipmap.btn_new_renwu_wancheng);
                        binding.doThreeButton.setTextColor(Color.parseColor("#AF4900"));
                    } else {
                        binding.doThreeButton.setText("去试玩");
                        binding.doThreeButton.setBackgroundResource(R.mipmap.btn_new_renwu_lv);
                        binding.doThreeButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
                // 最后一个图标要换下
                if (position == datas.size() - 1) {
                    // The last row gets the bottom image and a visible tip. Other rows get the
                    // next-arrow image, and their tip is set to INVISIBLE so it keeps its space.
                    binding.nextImage.setImageResource(R.mipmap.img_new_bottom);
                    binding.tip.setVisibility(View.VISIBLE);
                } else {
                    binding.nextImage.setImageResource(R.mipmap.img_new_next);
                    binding.tip.setVisibility(View.INVISIBLE);
                }
            }
            // These lambdas are reattached on every bind, even when `item` is null, so they always
            // capture the current position. `oneLayout` and `doOneButton` report video clicks,
            // `doTwoLayout` and `doTwoButton` report game clicks, and `doThreeLayout` and
            // `doThreeButton` report task clicks.
            binding.getButton.setOnClickListener(v -> onReceiveButtonClick(position, v));
            binding.oneLayout.setOnClickListener(v -> onVideoClick(position, v));
            binding.doOneButton.setOnClickListener(v -> onVideoButtonClick(position, v));
            binding.doTwoLayout.setOnClickListener(v -> onGameClick(position, v));
            binding.doTwoButton.setOnClickListener(v -> onGameButtonClick(position, v));
            binding.doThreeLayout.setOnClickListener(v -> onTaskClick(position, v));
            binding.doThreeButton.setOnClickListener(v -> onTaskButtonClick(position, v));
            binding.threeLayout.setOnClickListener(v -> showLockedToast(v));
        }

        /**
         * Left empty; clicks are handled by the lambdas set in `bind`.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
