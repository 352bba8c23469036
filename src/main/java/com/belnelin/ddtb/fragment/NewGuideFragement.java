/*
 * Shows a fixed seven-step guide with no data loading. onFirstVisible, called from onViewCreated,
 * finds the seven text views tv1 to tv7 and applies TaskDataManager's typeface to each. It then
 * finds the seven images img1 to img7 and gives them all one width taken from the screen. Each
 * height keeps a fixed ratio to a base width of 280.
 */
package com.belnelin.ddtb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.manager.TaskDataManager;

public class NewGuideFragement extends BaseFragment{

    /**
     * Seven image and text pairs, one per guide step, assigned only in onFirstVisible and never
     * changed afterwards.
     */
    private ImageView step1Image;
    private TextView step1Text;

    private ImageView step2Image;
    private TextView step2Text;

    private ImageView step3Image;
    private TextView step3Text;

    private ImageView step4Image;
    private TextView step4Text;

    private ImageView step5Image;
    private TextView step5Text;

    private ImageView step6Image;
    private TextView step6Text;

    private ImageView step7Image;
    private TextView step7Text;

    private View rootView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstVisible();
        viewCreated = true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_new_guide,container,false);
        return rootView;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        step1Text = (TextView) rootView.findViewById(R.id.tv1);
        step2Text = (TextView) rootView.findViewById(R.id.tv2);
        step3Text = (TextView) rootView.findViewById(R.id.tv3);
        step4Text = (TextView) rootView.findViewById(R.id.tv4);
        step5Text = (TextView) rootView.findViewById(R.id.tv5);
        step6Text = (TextView) rootView.findViewById(R.id.tv6);
        step7Text = (TextView) rootView.findViewById(R.id.tv7);

        // The same TaskDataManager singleton styles every step text, so changing the font here
        // affects all seven steps.
        TaskDataManager.getInstance().setRobotoTypeface(activity, step1Text);
        TaskDataManager.getInstance().setRobotoTypeface(activity, step2Text);
        TaskDataManager.getInstance().setRobotoTypeface(activity, step3Text);
        TaskDataManager.getInstance().setRobotoTypeface(activity, step4Text);
        TaskDataManager.getInstance().setRobotoTypeface(activity, step5Text);
        TaskDataManager.getInstance().setRobotoTypeface(activity, step6Text);
        TaskDataManager.getInstance().setRobotoTypeface(activity, step7Text);

        step1Image = (ImageView) rootView.findViewById(R.id.img1);
        step2Image = (ImageView) rootView.findViewById(R.id.img2);
        step3Image = (ImageView) rootView.findViewById(R.id.img3);
        step4Image = (ImageView) rootView.findViewById(R.id.img4);
        step5Image = (ImageView) rootView.findViewById(R.id.img5);
        step6Image = (ImageView) rootView.findViewById(R.id.img6);
        step7Image = (ImageView) rootView.findViewById(R.id.img7);

        // The common width is the screen width minus 95dp. For example, if dip2px gives 285 on a
        // 1080-pixel-wide screen, imageW is 795.
        int imageW = ScreenUtils.getScreenWidth(activity)- ScreenUtils.dip2px(activity,95);
        // Heights use integer division, so they round down: with imageW 795, 795*140/280 gives
        // 397.
        ScreenUtils.setViewSize(activity, step1Image, imageW, imageW*140/280);
        // Step 2 is taller at 200/280: with imageW 795, the height is 567.
        ScreenUtils.setViewSize(activity, step2Image, imageW, imageW*200/280);
        // Step 3 uses 144/280: with imageW 795, the height is 408.
        ScreenUtils.setViewSize(activity, step3Image, imageW, imageW*144/280);
        // Steps 4 to 7 share step 1's 140/280 ratio, so they all get the same height.
        ScreenUtils.setViewSize(activity, step4Image, imageW, imageW*140/280);
        ScreenUtils.setViewSize(activity, step5Image, imageW, imageW*140/280);
        ScreenUtils.setViewSize(activity, step6Image, imageW, imageW*140/280);
        ScreenUtils.setViewSize(activity, step7Image, imageW, imageW*140/280);

    }

}
