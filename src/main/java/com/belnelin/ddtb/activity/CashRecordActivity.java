/*
 * Shows withdrawal records as three CashRecordFragment instances that differ only in a type
 * argument. The inherited switchFragment swaps them into one container as tabs are chosen.
 * initData4 wires the title, the tab strip, an optional user-id watermark and a bottom banner, and
 * onCreate then opens the start tab given by the intent.
 */
package com.belnelin.ddtb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.widget.TitleView;
import com.landario.common_dealer.widget.WaterMarkView;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.fragment.CashRecordFragment;
import com.belnelin.ddtb.widget.TabView;

import java.util.ArrayList;

public class CashRecordActivity extends BaseActivity {

    private TitleView v_title;
    private TabView view_tabs;
    private CashRecordFragment fragmentType1;
    private CashRecordFragment fragmentType2;
    private CashRecordFragment fragmentType3;
    private int initIndex;
    private FrameLayout fl_banner_bottom;

    private void loadBanner() {
        // The banner is requested 20 narrower than the screen width that ScreenUtils reports, so
        // 1080 gives 1060. It fills fl_banner_bottom, so it must run after that view is found.
        int width = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(fl_banner_bottom, "YOUR_BANNER_CODE_ID", width - 20, 0);
    }

    private void back(View v) {
        onBackPressed();
    }

    /**
     * A tab click both highlights the tab and swaps the fragment shown in fl_contain.
     */
    private void selectTab(int index) {
        view_tabs.setTvStrong(index);
        switchFragment(index, R.id.fl_contain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIndex = getIntent().getIntExtra("com.belnelin.ddtb.key_index", 0);
        setContentView(R.layout.activity_cash_record);
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5F)
                .fitsSystemWindows(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .fullScreen(true)
                .init();
        initData4();
        // Any non-zero start index, 2 included, opens position 1, which with the list order below
        // is the type 1 fragment.
        if (initIndex == 0) {
            view_tabs.setTvStrong(0);
            switchFragment(0, R.id.fl_contain);
        } else {
            view_tabs.setTvStrong(1);
            switchFragment(1, R.id.fl_contain);
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
        v_title = (TitleView) findViewById(R.id.v_title);
        fl_banner_bottom = findViewById(R.id.fl_banner_bottom);
        v_title.setTitle("提现记录");
        v_title.setBackListener(view -> back(view));
        UserEntity entity = BaseApplication.getInstance().getUserEntity();
        // With no user entity the watermark view is left unset.
        if (entity != null) {
            WaterMarkView wmv = findViewById(R.id.wmv);
            String uid = CashRecordActivity.this.getResources()
                    .getString(R.string.app_name_id_format, entity.userId);
            wmv.setParams(uid);
        }
        view_tabs = (TabView) findViewById(R.id.view_tabs);
        view_tabs.setListener(index -> selectTab(index));
        fragmentType2 = new CashRecordFragment();
        Bundle args2 = new Bundle();
        args2.putInt("com.belnelin.ddtb.key_type", 2);
        fragmentType2.setArguments(args2);
        fragmentType1 = new CashRecordFragment();
        Bundle args1 = new Bundle();
        args1.putInt("com.belnelin.ddtb.key_type", 1);
        fragmentType1.setArguments(args1);
        fragmentType3 = new CashRecordFragment();
        Bundle args3 = new Bundle();
        args3.putInt("com.belnelin.ddtb.key_type", 3);
        fragmentType3.setArguments(args3);
        // The list holds type 2 at position 0, type 1 at position 1 and type 3 at position 2. The
        // tab positions passed to switchFragment therefore line up with these types, not with
        // equal numbers.
        fragments = new ArrayList<>();
        fragments.add(fragmentType2);
        fragments.add(fragmentType1);
        fragments.add(fragmentType3);
        // Called last, after fl_banner_bottom has been looked up.
        loadBanner();
    }

}
