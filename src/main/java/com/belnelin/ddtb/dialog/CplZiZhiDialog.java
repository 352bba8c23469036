/*
 * Shows an app's qualification details: logo, name, optional version, a list of info entries, and
 * links to a permission page and a privacy page. bindData and both link handlers read appInfo
 * fields directly, so setAppInfo must be called before the dialog binds or the links are tapped.
 * Each link opens a child dialog that is created on the first tap and reused after that. The child
 * gets the current appInfo before every show, and this dialog's dismiss closes it too.
 */
package com.belnelin.ddtb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.CplZiZhiAdapter;
import com.belnelin.ddtb.databinding.DialogCplZizhiBinding;
import com.belnelin.ddtb.databinding.ItemCplZizhiBinding;
import com.belnelin.ddtb.entity.CplZiZhiEntity;
import com.belnelin.ddtb.entity.CplZiZhiListEntity;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.widget.SpaceItemDecoration;

import callback.DialogCallback;

public class CplZiZhiDialog extends BaseDialog<DialogCplZizhiBinding> {

    /**
     * Set through setAppInfo and never null-checked in this class.
     */
    private CplZiZhiEntity appInfo;
    /**
     * Both child dialogs start as null and are created on the first tap of their link.
     */
    private CplPermissionDialog appAuthorityDialog;
    private CplPrivacyDialog privacyDialog;

    public CplZiZhiDialog(Activity context, DialogCallback callback) {
        super(context, callback);
    }

    @Override
    public void createContent() {
        contentBinding = DialogCplZizhiBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dp2px(context, 280.0F);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void dismiss() {
        // Closing the parent also closes any child dialog that is open, so none stays on screen
        // after this one is gone.
        super.dismiss();
        if (appAuthorityDialog != null) {
            appAuthorityDialog.dismiss();
        }

        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
    }

    @Override
    public void bindListeners() {
        contentBinding.closeIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );

        contentBinding.permissionText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (appAuthorityDialog == null) {
                            // The child gets a null callback, so it reports nothing back to this
                            // dialog.
                            appAuthorityDialog = new CplPermissionDialog((Activity) context, null);
                        }

                        // The content is refreshed on every tap, so a reused child always shows
                        // the current appInfo rather than the values from its first show.
                        appAuthorityDialog.setMessage(appInfo.appAuthority);
                        appAuthorityDialog.show();
                    }
                }
        );

        contentBinding.privacyText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (privacyDialog == null) {
                            privacyDialog = new CplPrivacyDialog((Activity) context, null);
                        }

                        privacyDialog.setPrivacyLink(appInfo.privacyAuthorityUrl);
                        privacyDialog.show();
                    }
                }
        );
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData() {
        // The logo is loaded with corners rounded at radius 5.0.
        GlideImages.loadUrlRoundedContext(context, appInfo.gameLogo, contentBinding.gameLogo, 5.0f);

        contentBinding.gameNameText.setText(appInfo.gameName);
        LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        BaseQuickAdapter<CplZiZhiListEntity, BaseViewHolder> adapter = new CplZiZhiAdapter();
        // Adds a 4dp spacing decoration in the second position between info rows.
        contentBinding.zizhiList.addItemDecoration(new SpaceItemDecoration(0, ScreenUtils.dp2px(context, 4.0F), 0, 0));
        contentBinding.zizhiList.setLayoutManager(llm);
        contentBinding.zizhiList.setAdapter(adapter);

        // The version line is hidden when the version is null or empty, so no empty format string
        // is shown.
        if (!TextUtils.isEmpty(appInfo.gameVersion)) {
            contentBinding.versionText.setVisibility(View.VISIBLE);
            contentBinding.versionText.setText(String.format(context.getResources().getString(R.string.game_version), appInfo.gameVersion));
        } else {
            contentBinding.versionText.setVisibility(View.GONE);
        }

        if (appInfo.infoList != null && !appInfo.infoList.isEmpty()) {
            contentBinding.zizhiList.setVisibility(View.VISIBLE);
            adapter.setList(appInfo.infoList);
        } else {
            contentBinding.zizhiList.setVisibility(View.GONE);
        }

        // permission and privacy links are shown unless their content is empty
        contentBinding.permissionText.setVisibility(View.VISIBLE);
        contentBinding.verticalLineView.setVisibility(View.VISIBLE);
        contentBinding.privacyText.setVisibility(View.VISIBLE);

        // Both empty hides all three views. Only permission empty hides permission and the
        // divider. Only privacy empty hides privacy and the divider. The divider stays only when
        // both links are shown.
        if (TextUtils.isEmpty(appInfo.appAuthority) &&
                TextUtils.isEmpty(appInfo.privacyAuthorityUrl)) {
            contentBinding.permissionText.setVisibility(View.GONE);
            contentBinding.verticalLineView.setVisibility(View.GONE);
            contentBinding.privacyText.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(appInfo.appAuthority)) {
            contentBinding.permissionText.setVisibility(View.GONE);
            contentBinding.verticalLineView.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(appInfo.privacyAuthorityUrl)) {
            contentBinding.verticalLineView.setVisibility(View.GONE);
            contentBinding.privacyText.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before show, because bindData dereferences this value without a check.
     */
    public void setAppInfo(CplZiZhiEntity appInfo) {
        this.appInfo = appInfo;
    }
}
