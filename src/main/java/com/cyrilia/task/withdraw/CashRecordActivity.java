/*
 * Shows the withdrawal history in three tabs, each a CashRecordFragment whose record type is
 * passed in its arguments. fragmentList holds types 2, 1 and 3, so tab index 0 maps to type 2.
 * onCreate reads the start index and sets the layout before onInitListener looks up views, then
 * opens a tab; later tab taps restyle the tab and load the fragment at that index.
 */
package com.cyrilia.task.withdraw;

import android.os.Bundle;

import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.widget.TabView;
import com.landario.common_dealer.widget.TitleView;

import java.util.ArrayList;

public class CashRecordActivity extends BaseTaskActivity {
    private TitleView titleView;
    private TabView tabView;

    private CashRecordFragment fragmentType3;
    private CashRecordFragment fragmentType2;
    private CashRecordFragment fragmentType1;

    /**
     * Read from the launch intent; a missing extra gives 0.
     */
    private int startIndex;

    @Override
    protected void onInitListener() {
        super.onInitListener();
        titleView = findViewById(R.id.v_title);
        titleView.setTitle("提现记录");
        titleView.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });

        tabView = findViewById(R.id.view_tabs);
        tabView.setListener(new TabView.TabListener() {
            @Override
            public void onTabSelected(int index) {
                tabView.setTvStrong(index);
                loadFragment(index);
            }
        });

        fragmentType2 = new CashRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("com.belnelin.ddtb.key_type", 2);
        fragmentType2.setArguments(bundle2);

        fragmentType1 = new CashRecordFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("com.belnelin.ddtb.key_type", 1);
        fragmentType1.setArguments(bundle1);

        fragmentType3 = new CashRecordFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("com.belnelin.ddtb.key_type", 3);
        fragmentType3.setArguments(bundle3);

        // This list order maps tab indexes to record types: 0 is type 2, 1 is type 1 and 2 is type
        // 3.
        fragmentList = new ArrayList<>();
        fragmentList.add(fragmentType2);
        fragmentList.add(fragmentType1);
        fragmentList.add(fragmentType3);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        startIndex = getIntent().getIntExtra("com.belnelin.ddtb.key_index", 0);
        setContentView(R.layout.activity_cash_record);
        this.onInitListener();
        // Any non-zero index, for example 2, opens tab 1, so the third fragment can only be
        // reached by tapping its tab.
        if(startIndex == 0) {
            tabView.setTvStrong(0);
            loadFragment(0);
        } else {
            tabView.setTvStrong(1);
            loadFragment(1);
        }
    }
}
