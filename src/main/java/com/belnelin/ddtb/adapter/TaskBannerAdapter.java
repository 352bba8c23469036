/*
 * Feeds a vertical banner where each page is one TaskEntity, showing up to four tasks from its
 * taskTuiListEntity list, each slot a LinearLayout with a logo and a title. setItem binds all four
 * slot clicks to the open helpers, which pass the matching list entry's jumpData to JumpManager.
 * It then picks the visible slots by list size and fills titles and logos through setTaskTitle and
 * loadTaskLogo. Entries past the fourth are never shown.
 */
package com.belnelin.ddtb.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.TextHelper;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.manager.JumpManager;

import java.util.List;

public class TaskBannerAdapter extends BaseBannerAdapter<TaskEntity> {
    private Activity activity;

    public TaskBannerAdapter(Activity activity, List<TaskEntity> datas) {
        super(datas);
        this.activity = activity;
    }

    /**
     * Each open helper reads a fixed list index from 0 to 3, so slot n always opens the nth task
     * of the item bound last.
     */
    private void openFirstTask(TaskEntity item, View v) {
        JumpManager.getInstance().handleJumpJson(activity, item.taskTuiListEntity.get(0).jumpData, "");
    }

    private void openSecondTask(TaskEntity item, View v) {
        JumpManager.getInstance().handleJumpJson(activity, item.taskTuiListEntity.get(1).jumpData, "");
    }

    private void openThirdTask(TaskEntity item, View v) {
        JumpManager.getInstance().handleJumpJson(activity, item.taskTuiListEntity.get(2).jumpData, "");
    }

    private void openFourthTask(TaskEntity item, View v) {
        JumpManager.getInstance().handleJumpJson(activity, item.taskTuiListEntity.get(3).jumpData, "");
    }

    /**
     * Leaves the previous image in place when TextHelper judges the logo empty or zero.
     */
    private void loadTaskLogo(TaskEntity item, SimpleDraweeView sdImg, int index) {
        if (TextHelper.isNotEmptyOrZero(item.taskTuiListEntity.get(index).logo)) {
            FrescoImageLoader.loadImage(sdImg, Uri.parse(item.taskTuiListEntity.get(index).logo));
        }
    }

    /**
     * Like loadTaskLogo, keeps the old text when the title is empty, since slot views persist
     * while the banner reuses them across pages.
     */
    private void setTaskTitle(TaskEntity item, TextView textView, int index) {
        if (TextHelper.isNotEmptyOrZero(item.taskTuiListEntity.get(index).title)) {
            textView.setText(item.taskTuiListEntity.get(index).title);
        }
    }

    /**
     * The first slot is always made visible and the other three take the given values. Every
     * caller hides slots with INVISIBLE rather than GONE, so they keep their space and the shown
     * slots stay in the same positions.
     */
    private void setItemVisibility(LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, int visibility2, int visibility3, int visibility4) {
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(visibility2);
        ll3.setVisibility(visibility3);
        ll4.setVisibility(visibility4);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cpl_game_banner_task, null);
    }

    @Override
    public void setItem(View view, TaskEntity item) {
        SimpleDraweeView sdImg1 = (SimpleDraweeView) view.findViewById(R.id.img1);
        SimpleDraweeView sdImg2 = (SimpleDraweeView) view.findViewById(R.id.img2);
        SimpleDraweeView sdImg3 = (SimpleDraweeView) view.findViewById(R.id.img3);
        SimpleDraweeView sdImg4 = (SimpleDraweeView) view.findViewById(R.id.img4);

        TextView textView1 = (TextView) view.findViewById(R.id.tv1);
        TextView textView2 = (TextView) view.findViewById(R.id.tv2);
        TextView textView3 = (TextView) view.findViewById(R.id.tv3);
        TextView textView4 = (TextView) view.findViewById(R.id.tv4);

        LinearLayout llayout1 = (LinearLayout) view.findViewById(R.id.ll1);
        LinearLayout llayout2 = (LinearLayout) view.findViewById(R.id.ll2);
        LinearLayout llayout3 = (LinearLayout) view.findViewById(R.id.ll3);
        LinearLayout llayout4 = (LinearLayout) view.findViewById(R.id.ll4);

        // Listeners go on all four slots before the list size is checked, each capturing this
        // item, so a reused view opens the current page's tasks.
        llayout1.setOnClickListener((v) -> openFirstTask(item, v));
        llayout2.setOnClickListener((v) -> openSecondTask(item, v));
        llayout3.setOnClickListener((v) -> openThirdTask(item, v));
        llayout4.setOnClickListener((v) -> openFourthTask(item, v));

        // List size picks the layout. Four or more fills all slots, three hides slot four, two
        // hides slots three and four, one shows only the first slot, and an empty list shows none. For example, a
        // list of three fills indexes 0 to 2 into slots one to three.
        if (item.taskTuiListEntity.size() >= 4) {
            setItemVisibility(llayout1, llayout2, llayout3, llayout4, View.VISIBLE, View.VISIBLE, View.VISIBLE);

            setTaskTitle(item, textView1, 0);
            setTaskTitle(item, textView2, 1);
            setTaskTitle(item, textView3, 2);
            setTaskTitle(item, textView4, 3);

            loadTaskLogo(item, sdImg1, 0);
            loadTaskLogo(item, sdImg2, 1);
            loadTaskLogo(item, sdImg3, 2);
            loadTaskLogo(item, sdImg4, 3);
        } else if (item.taskTuiListEntity.size() == 3) {
            setItemVisibility(llayout1, llayout2, llayout3, llayout4, View.VISIBLE, View.VISIBLE, View.INVISIBLE);

            setTaskTitle(item, textView1, 0);
            setTaskTitle(item, textView2, 1);
            setTaskTitle(item, textView3, 2);

            loadTaskLogo(item, sdImg1, 0);
            loadTaskLogo(item, sdImg2, 1);
            loadTaskLogo(item, sdImg3, 2);
        } else if (item.taskTuiListEntity.size() == 2) {
            setItemVisibility(llayout1, llayout2, llayout3, llayout4, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);

            setTaskTitle(item, textView1, 0);
            setTaskTitle(item, textView2, 1);

            loadTaskLogo(item, sdImg1, 0);
            loadTaskLogo(item, sdImg2, 1);
        } else {
            setItemVisibility(llayout1, llayout2, llayout3, llayout4, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
            if (item.taskTuiListEntity.isEmpty()) {
                llayout1.setVisibility(View.INVISIBLE);
                return;
            }

            setTaskTitle(item, textView1, 0);

            loadTaskLogo(item, sdImg1, 0);
        }
    }
}
