/*
 * The main screen: five tabs on ActivityMainBinding, each a fragment shown through
 * BaseActivity.switchFragment in flContainMain. Tab 0 is the task wall (TabSelectFragment),
 * 1 the home page, 2 welfare, 3 the daily red packet, 4 mine. BaseActivity's receiver calls the
 * switchTo* methods and switchForAction for the app-wide tab actions. On start it checks for a
 * new version, and a new user arriving with a copied inviter id binds it.
 */
package com.belnelin.ddtb.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;

import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.ActivityMainBinding;
import com.belnelin.ddtb.fragment.EveryDayHongBaoFragment;
import com.belnelin.ddtb.fragment.TabMyFragment;
import com.belnelin.ddtb.fragment.TabSelectFragment;
import com.belnelin.ddtb.fragment.WelfareFragment;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.BindInviteRequest;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskApiHelper.UpdateCallback;
import com.belnelin.ddtb.ui.main.home.HomeFragment;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.SpUtils;

import java.util.ArrayList;

public class TabsActivity extends BaseActivity {
    public static final int TAB_EARN = 0;
    public static final int TAB_FIND = 1;
    public static final int TAB_WELFARE = 2;
    public static final int TAB_SIGN_FIFTEEN = 3;
    public static final int TAB_MINE = 4;

    private ActivityMainBinding binding;
    private RadioButton[] tabButtons;
    private TabSelectFragment tabSelectFragment;
    /**
     * The clipboard text and the new-user flag that JumpManager.openTabs passes.
     */
    private String copy;
    private boolean isNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        copy = getIntent().getStringExtra("copy");
        isNew = getIntent().getBooleanExtra("isNew", false);

        tabSelectFragment = new TabSelectFragment();
        fragments = new ArrayList<>();
        fragments.add(tabSelectFragment);
        fragments.add(new HomeFragment());
        fragments.add(new WelfareFragment());
        fragments.add(new EveryDayHongBaoFragment());
        fragments.add(new TabMyFragment());

        tabButtons = new RadioButton[]{binding.rbEarn, binding.rbFind, binding.rbWelfare,
                binding.rbSignFifteen, binding.rbMineMain};
        for (int i = 0; i < tabButtons.length; i++) {
            final int index = i;
            tabButtons[i].setOnClickListener(v -> switchToMain(index));
        }

        switchToMain(TAB_EARN);
        checkVersion();
        if (isNew && !TextUtils.isEmpty(copy)) {
            bindInvite(copy);
        }
    }

    /**
     * Shows tab index and checks its button alone.
     */
    public void switchToMain(int index) {
        if (index < 0 || index >= fragments.size()) {
            index = TAB_EARN;
        }
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setChecked(i == index);
        }
        if (index != currentIndex) {
            switchFragment(index, binding.flContainMain.getId());
        }
    }

    public void switchToCpl() {
        switchToMain(TAB_EARN);
        tabSelectFragment.showCplTab();
    }

    public void switchToDoing() {
        switchToMain(TAB_EARN);
        tabSelectFragment.showIngTabAndRefresh();
    }

    public void switchToUpload() {
        switchToMain(TAB_EARN);
        tabSelectFragment.showUploadTab();
    }

    public void switchToMy() {
        switchToMain(TAB_MINE);
    }

    /**
     * The other tab actions BaseActivity's receiver passes on: the planet (xingqiu) to the home
     * page, the task list to the task wall, the daily red packet to its tab.
     */
    public void switchForAction(String action) {
        if ("com.belnelin.ddtb.action_to_star".equals(action)) {
            switchToMain(TAB_FIND);
        } else if ("com.belnelin.ddtb.action_to_task_activity".equals(action)) {
            switchToMain(TAB_EARN);
        } else if ("com.belnelin.ddtb.action_to_everyday_hongbao".equals(action)) {
            switchToMain(TAB_SIGN_FIFTEEN);
        }
    }

    private void checkVersion() {
        TaskApiHelper.checkAppVersion(this, new UpdateCallback() {
            @Override
            public void onNoUpdate() {
            }

            @Override
            public void close() {
            }

            @Override
            public void onSuccess() {
            }
        }, false);
    }

    /**
     * A new user who copied an inviter's id before installing is bound to that inviter.
     */
    private void bindInvite(String recomUserId) {
        HttpUtils.sendByPlatform(new BindInviteRequest(recomUserId,
                SpUtils.getInstance().getString("com.belnelin.ddtb.sp_android_imei"),
                PhoneInfoUtils.getSerialNumber(this),
                PhoneInfoUtils.getSubscriberId(this),
                PhoneInfoUtils.getAndroidId(this),
                PhoneInfoUtils.getDeviceModelInfo(),
                PhoneInfoUtils.hasSim(this) ? "1" : "0",
                "首页"), new ApiResponseHandler(this, BaseResult.class) {
            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                if (result != null && !result.isSuccess()) {
                    InputToastHelper.showFilteredToast(result.msg);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a login or a lost account the visible tab loads again for the new user.
        if (loginChanged) {
            loginChanged = false;
            if (currentFragment instanceof BaseFragment) {
                ((BaseFragment) currentFragment).loadData();
            }
        }
    }
}
