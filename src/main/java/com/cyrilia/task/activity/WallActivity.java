/*
 * Hosts WallFragment under a title bar and tells it to refresh its cards when the card broadcast
 * arrives. The receiver is registered in onCreate and unregistered in onDestroy. The fragment is
 * saved with putFragment and fetched back when the activity is recreated, then placed in
 * R.id.frame with replace.
 */
package com.cyrilia.task.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.cyrilia.task.R;
import com.landario.common_dealer.widget.TitleView;

public class WallActivity extends BaseTaskActivity {
    private TitleView titleView8;

    private BroadcastReceiver cardReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent i) {
            if (i.getAction().equals("com.example.taskapp.action_xianwan_card")) {
                // The receiver is registered before wallFragment is assigned, so a broadcast may
                // arrive while the field is still null.
                if (wallFragment != null) {
                    wallFragment.refreshCards();
                }
            }
        }
    };

    private WallFragment wallFragment;

    /* ******************************** 基类覆写方法 ******************************** */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);
        registerReceiver(cardReceiver, new IntentFilter("com.example.taskapp.action_xianwan_card"));

        titleView8 = findViewById(R.id.v_title);
        titleView8.addBottomLine();
        titleView8.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });
        titleView8.setTitle("更多");

        // On recreation the saved fragment instance is reused instead of a new one, so the
        // fragment keeps its state.
        if (savedInstanceState != null) {
            wallFragment = (WallFragment) getSupportFragmentManager().getFragment(savedInstanceState, "wallFragment");
        } else {
            wallFragment = new WallFragment();
        }

        getSupportFragmentManager().beginTransaction().replace(R.id.frame, wallFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cardReceiver != null) {
            unregisterReceiver(cardReceiver);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "wallFragment", wallFragment);
    }

}
