/*
 * Shows a game guide as a list of steps, each with an optional title, a rich-text description and
 * a column of images. The row position picks the decorations: the top divider on the first row,
 * the bottom divider on all others, and the record view on the last. Title length picks between
 * two divider views. Images arrive as one semicolon-separated string in instructionPic; each URL
 * gets its own inflated photo view sized to the available width, and a tap opens it through
 * JumpManager.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.base.BaseVH;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.entity.TaskCplGonglueEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.util.RichTextUtils;

public class GameDesAdapter extends BaseRcAdapter<TaskCplGonglueEntity> {

    public GameDesAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Holders of other view types are bound by BaseRcAdapter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bind(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the step row; every other type is created by the base adapter.
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.item_task_cpl_game_des, parent, false);
            return new DataViewHolder(v);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        private View rootView;
        private View shortTitleDivider;
        private View longTitleDivider;
        private View topDivider;
        private View bottomDivider;
        private TextView titleText;
        private TextView descText;
        private LinearLayout imagesLayout;
        private View recordView;
        private TaskCplGonglueEntity entity;

        public DataViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.v_root);

            shortTitleDivider = view.findViewById(R.id.view1);
            longTitleDivider = view.findViewById(R.id.view2);
            topDivider = view.findViewById(R.id.view_top);
            bottomDivider = view.findViewById(R.id.view_bottom);
            titleText = view.findViewById(R.id.tv_title);
            descText = view.findViewById(R.id.tv_des);
            imagesLayout = view.findViewById(R.id.ll_imgs);

            recordView = view.findViewById(R.id.view_jilu);
        }

        @Override
        public void bind(Object data, int position) {
            if (data != null) {
                this.entity = (TaskCplGonglueEntity) data;

                // In a one-item list, position 0 is also the last, so the top divider and the
                // record view both show.
                if (position == 0) {
                    topDivider.setVisibility(View.VISIBLE);
                    bottomDivider.setVisibility(View.GONE);
                } else {
                    topDivider.setVisibility(View.GONE);
                    bottomDivider.setVisibility(View.VISIBLE);
                }

                //考虑最后一项的样式
                if (position == datas.size() - 1) {
                    recordView.setVisibility(View.VISIBLE);
                } else {
                    recordView.setVisibility(View.GONE);
                }

                //标题
                if (TextHelper.isNotEmptyOrZero(entity.instructionTitle)) {
                    //考虑分隔线的位置
                    if (entity.instructionTitle.length() > 4) {
                        shortTitleDivider.setVisibility(View.GONE);
                        longTitleDivider.setVisibility(View.VISIBLE);
                    } else {
                        shortTitleDivider.setVisibility(View.VISIBLE);
                        longTitleDivider.setVisibility(View.GONE);
                    }

                    titleText.setText(entity.instructionTitle);
                } else {
                    shortTitleDivider.setVisibility(View.GONE);
                    longTitleDivider.setVisibility(View.GONE);
                    titleText.setText("");
                }

                //文字
                if (TextHelper.isNotEmptyOrZero(entity.instructionContent)) {
                    RichTextUtils.loadRichText(activity, descText, entity.instructionContent);
                } else {
                    descText.setText("");
                }

                //图片
                if (TextHelper.isNotEmptyOrZero(entity.instructionPic)) {
                    imagesLayout.setVisibility(View.VISIBLE);
                    // The holder is recycled, so images from the previous step must be removed
                    // before new ones are added, or they would pile up.
                    imagesLayout.removeAllViews();

                    // For example "a;b" yields two URLs; String.split drops trailing empty
                    // strings, so a final ";" adds no entry.
                    String[] pics = entity.instructionPic.split(";");
                    // Available width is the screen width minus 60 dp; for example a 1080 px
                    // screen at density 3 gives 1080 - 180 = 900 px.
                    int screenWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 60);
                    for (int i = 0; i < pics.length; i++) {
                        // Inflated with no parent, so the photo layout's root layout attributes
                        // are not applied, and addView gives it the LinearLayout's defaults.
                        View v = LayoutInflater.from(activity).inflate(R.layout.item_task_gonglue_photo, null);
                        SimpleDraweeView simpleDraweeView = v.findViewById(R.id.img);

                        //加载图片
                        if (entity.picLength > 0 && entity.picWidth > 0) {
                            // Keeps the ratio picLength/picWidth, which applies to every picture
                            // in the step; multiplying before dividing avoids truncating the
                            // ratio, for example 900 * 1200 / 600 = 1800.
                            int height = screenWidth * entity.picLength / entity.picWidth;
                            ScreenUtils.setViewSize(activity, simpleDraweeView, screenWidth, height);
                        } else {
                            // With no usable dimensions each picture is half as tall as it is
                            // wide, for example 900 by 450.
                            ScreenUtils.setViewSize(activity, simpleDraweeView, screenWidth, screenWidth / 2);
                        }
                        FrescoImageLoader.loadImage(simpleDraweeView, Uri.parse(pics[i]));

                        // The anonymous listener can capture only an effectively final local, so
                        // the loop index is copied.
                        int finalI = i;
                        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JumpManager.getInstance().openAnswerPhoto(activity, pics[finalI]);
                            }
                        });

                        imagesLayout.addView(v);
                    }
                } else {
                    imagesLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

}
