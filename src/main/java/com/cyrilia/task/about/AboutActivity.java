package com.cyrilia.task.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.UserManager;
import com.landario.common_dealer.utils.ToastUtil;
import com.landario.common_dealer.widget.TitleView;

/**
 * 关于我们
 */
public class AboutActivity extends BaseTaskActivity {

    private TextView tvVersion, tvAppName;

    private int clickCount = 0;
    private long lastClickTime = 0;

    @Override
    protected void onInitListener() {
        super.onInitListener();
        TitleView titleView = findViewById(R.id.v_title);
        titleView.setTitle("关于我们");
        titleView.setListener(new TitleView.TitleViewListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }
        });
        tvVersion = findViewById(R.id.tv_version);
        tvAppName = findViewById(R.id.tv_appname);
        findViewById(R.id.iv_logo).setOnClickListener(this);
        findViewById(R.id.tv_appname).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_appname) {//打卡日历 也就是 appname
            long now = System.currentTimeMillis();
            if (now - lastClickTime < 2000) {
                clickCount++;
            } else {
                clickCount = 0;
            }
            if (clickCount > 10) {
                UserManager.getInstance().putBoolean(currentActivity, "account_SIM_OUT", true);
                ToastUtil.shortShow(appContext, "sim_out");
                return;
            }
            lastClickTime = now;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        onInitListener();
        tvVersion.setText("V " + DisplayUtil.getVersionName(appContext));
        tvAppName.setText("打卡日历");
    }
}
