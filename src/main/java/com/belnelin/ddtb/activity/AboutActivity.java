/*
 * Shows the about screen: a header with a back button, the installed version name and the app
 * name. Quick repeated taps on the app name set a stored boolean flag and show a toast.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityAboutBinding;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.SpUtils;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    /**
     * Run length of quick app-name taps; lastClickTime 0 means no tap has been recorded yet.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;

    protected void onInitListener() {
        binding.titleView.setTitle("关于我们");
        binding.titleView.setBackListener(v -> onBackPressed());
        binding.logo.setOnClickListener(this);
        binding.appName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_appname) {//appname
            long now = System.currentTimeMillis();
            // A tap within 2000 ms of the last recorded one extends the run, and a slower one
            // restarts it at 0. Twelve taps under 2 s apart reach 11 and set the flag, returning
            // before lastClickTime moves.
            if (now - lastClickTime < 2000) {
                clickCount++;
            } else {
                clickCount = 0;
            }
            if (clickCount > 10) {
                SpUtils.getInstance().putBoolean("account_SIM_OUT", true);
                InputToastHelper.showToast("sim_out");
                return;
            }
            lastClickTime = now;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        onInitListener();
        try {
            // A failed package lookup leaves the version view's layout text.
            binding.version.setText("V " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        binding.appName.setText(R.string.app_name);
    }
}
