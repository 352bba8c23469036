/*
 * Shows a titled screen that hosts a TaskWallFragment in the frame container, with white immersive
 * system bars. After recreation the fragment is restored from saved state under "wallFragment"
 * instead of being created again.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.widget.TitleView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;

/**
 * @desc   更多
 */
public class WallActivity extends BaseActivity {
    private FrameLayout frameLayout;
    private TaskWallFragment taskWallFragment;
    private TitleView titleView;
    private void loadBannerAd(){
        int w = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(frameLayout,"YOUR_BANNER_AD_SLOT_ID",w-20,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);
        // White status and navigation bars with dark status icons. The 0.5f alpha is applied where
        // dark icons are unsupported.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true,0.5f)
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .fullScreen(true)
                .init();

        titleView = findViewById(R.id.v_title);
        titleView.setBackListener(this::onBackClick);
        titleView.setTitle("\u66f4\u591a");

        if(savedInstanceState != null){
            taskWallFragment = (TaskWallFragment) getSupportFragmentManager().getFragment(savedInstanceState,"wallFragment");
        }else {
            taskWallFragment = new TaskWallFragment();
        }

        // The restored or new fragment replaces whatever the container holds.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame,taskWallFragment).commit();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // putFragment requires the fragment to be attached to this manager, which the replace
        // transaction in onCreate ensures.
        getSupportFragmentManager().putFragment(outState,"wallFragment",taskWallFragment);
    }
}
