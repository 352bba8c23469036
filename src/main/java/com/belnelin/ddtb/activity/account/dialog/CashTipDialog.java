/*
 * Bottom-anchored, full-width dialog that shows a cash amount, a sample tax breakdown and a tip
 * text with two tappable phrases. Callers set the amount and a TaxEntity, then call show. show
 * fills the amount views from those fields, so values set after show stay off screen until the
 * next show. bindData builds the tip spans and starts an asynchronous config fetch that may
 * replace the link opened by the first span. Cancel notifies the listener, if one is set, before
 * dismissing.
 */
package com.belnelin.ddtb.activity.account.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.landario.common_dealer.dialog.BaseDialog;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.databinding.DialogCashTipBinding;
import com.belnelin.ddtb.entity.TaxEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.util.TextSpanUtils;

import app.callback.ConfigListCallback;

import kotlin.Unit;

import java.util.List;

public class CashTipDialog extends BaseDialog<DialogCashTipBinding> {

    private float amount;
    private TaxEntity taxEntity;

    /**
     * Default target for the policy phrase. It stays in use until the config fetch returns a
     * usable value, and stays for good if none arrives.
     */
    private String policyUrl = "https://fgk.chinatax.gov.cn/zcfgk/c100015/c5241475/content.html";

    public CashTipDialog(Activity context) {
        super(context, Gravity.BOTTOM, null);
    }

    private void fetchTaxPolicyUrl() {
        // Requests the single key taxPolicyUrl. The callback only writes the field, so a tap made
        // before the reply arrives still opens the default.
        TaskDataManager.getInstance().fetchConfigList((Activity) context, new String[]{"taxPolicyUrl"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> configList) {
                // A null or empty list leaves the current link unchanged, as does a first value
                // that TextHelper treats as empty or zero.
                if (configList != null && !configList.isEmpty() && TextHelper.isNotEmptyOrZero(configList.get(0))) {
                    policyUrl = configList.get(0);
                }
            }
        });
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * Returns Unit so it can be passed as a span click callback; the value it returns is null.
     */
    private Unit onPolicyClick(View view) {
        JumpManager.getInstance().openWebPageWithTitle(context, policyUrl, true, "");
        return null;
    }

    private Unit onAgreementClick(View view) {
        JumpManager.getInstance().openTaxRulesChecked(context, "");
        return null;
    }

    /**
     * An amount at or below zero, including the unset default of 0, is shown as the two-decimal
     * format of 0. The breakdown views are left untouched when no TaxEntity was set.
     */
    private void refreshAmounts() {
        // 刷新提现金额
        contentBinding.tvCashAmount.setText(amount > 0 ? DecimalUtils.addFloatsAsString(2, amount) : DecimalUtils.addFloatsAsString(2, 0.0f));

        // 刷新样例明细
        if (taxEntity != null) {
            // 实发金额
            contentBinding.tvAfterTaxAmount.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getAfterTaxAmount()));

            // 增值税
            contentBinding.noValueAddedTaxTag.setVisibility(taxEntity.getUserValueAddedTax() > 0 ? View.GONE : View.VISIBLE);
            // The no-tax tag is visible when the value-added tax is zero or negative and hidden
            // when it is positive; the figure itself is written either way.
            contentBinding.tvValueAddedTax.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getUserValueAddedTax()));

            // 附加税
            contentBinding.noAdditionalTaxTag.setVisibility(taxEntity.getUserAdditionalTax() > 0 ? View.GONE : View.VISIBLE);
            // Same rule as for value-added tax: the tag shows only when the additional tax is not
            // above zero.
            contentBinding.tvAdditionalTax.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getUserAdditionalTax()));

            // 个税
            contentBinding.tvPersonalTax.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getPersonalTax()));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void createContent() {
        contentBinding = DialogCashTipBinding.inflate(getLayoutInflater());
        setContentView(contentBinding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void bindListeners() {
        contentBinding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void bindData() {

        String str1 = context.getResources().getString(R.string.str_tax_tip_point1);
        String str2 = context.getResources().getString(R.string.str_tax_tip_point2);
        String text = context.getResources().getString(R.string.str_tax_tip);

        // Without LinkMovementMethod the clickable spans would still be drawn, but taps on them
        // would not reach the callbacks.
        contentBinding.tvTaxTip.setMovementMethod(LinkMovementMethod.getInstance());

        // The inner call makes str1 inside text clickable, and the outer call adds str2 to that
        // result. Both spans use the same color; the first opens the policy page and the second
        // opens the tax rules page.
        SpannableString ss = TextSpanUtils.INSTANCE.applyClickable(
                TextSpanUtils.INSTANCE.makeClickable(
                        text, str1, this::onPolicyClick, ContextCompat.getColor(context, R.color.color_9C5225), true
                ),
                str2, this::onAgreementClick, ContextCompat.getColor(context, R.color.color_9C5225), true);

        contentBinding.tvTaxTip.setText(ss);

        fetchTaxPolicyUrl();
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setTaxEntity(TaxEntity taxEntity) {
        this.taxEntity = taxEntity;
    }

    @Override
    public void show() {
        super.show();
        // The refresh runs after super.show, so each time the dialog appears it shows the latest
        // setAmount and setTaxEntity values.
        refreshAmounts();
    }
}
