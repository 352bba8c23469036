/*
 * Estimates the taxes on an entered price by sending it to the server and filling six result views
 * from the returned TaxEntity. Typing in the price field restyles it, shows or hides the clear
 * button, and warns when the amount is above 5,000,000. When the server answers with code 10057, a
 * lazily created CashCheckManager runs its agreement flow under the key key_tax_rule. An
 * IdCardEvent carrying that tag later triggers the calculation again. The clear button empties the
 * field and sets all results to 0.
 */
package com.belnelin.ddtb.activity.account;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityTaxCalculatorBinding;
import com.belnelin.ddtb.entity.TaxEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.account.RCalcTaxRequest;
import com.belnelin.ddtb.http.result.account.TaxResult;
import com.belnelin.ddtb.manager.CashCheckManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.TaskStateCallback;
import callback.TextWatcherAdapter;

import event.IdCardEvent;

public class TaxCalculatorActivity extends BaseActivity {

    private ActivityTaxCalculatorBinding binding;
    /**
     * Tag handed to CashCheckManager. It is set to key_tax_rule just before the agreement flow
     * starts, matching the tag the event subscriber checks.
     */
    private String ruleKey;
    /**
     * Created on the first 10057 response and reused afterwards. It stays null if that code never
     * arrives, which onDestroy checks for.
     */
    private CashCheckManager cashCheckManager;

    private void calculateTax() {
        String price = binding.etPrice.getText().toString().trim();
        // A price that TextHelper.isNotEmptyOrZero rejects sends no request.
        if (!TextHelper.isNotEmptyOrZero(price)) {
            return;
        }
        showLoadingDialog();
        RCalcTaxRequest request = new RCalcTaxRequest(price);
        HttpUtils.sendByPlatform(request, new ApiResponseHandler(activity, TaxResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                TaxResult taxResult = (TaxResult) result;
                if (taxResult == null) {
                    return;
                }
                if (taxResult.isSuccess()) {
                    TaxEntity taxEntity = taxResult.getData();
                    if (taxEntity != null) {
                        // tvAfterTax and tvAfterTaxAmount both show the after-tax amount. Each
                        // value goes through DecimalUtils.addFloatsAsString with 2 as its first
                        // argument.
                        binding.tvAfterTax.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getAfterTaxAmount()));
                        // Echoes the price captured when the request was built, not the field's
                        // current text.
                        binding.tvPrice.setText(price);
                        binding.tvAfterTaxAmount.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getAfterTaxAmount()));
                        binding.tvValueAddedTax.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getUserValueAddedTax()));
                        binding.tvAdditionalTax.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getUserAdditionalTax()));
                        binding.tvPersonalTax.setText(DecimalUtils.addFloatsAsString(2, taxEntity.getPersonalTax()));
                    }
                } else {
                    InputToastHelper.showFilteredToast(taxResult.msg);
                    // Only this code starts the agreement flow; any other failure ends with the
                    // toast.
                    if (result.code == 10057) {
                        ruleKey = "key_tax_rule";
                        initTaxManager();
                        // Passes -1 and the rule key. The subscriber below recalculates once an
                        // IdCardEvent with the same key arrives.
                        cashCheckManager.signAgreementThenWithdraw(-1, ruleKey);
                    }
                }
            }
        });
    }

    /**
     * Creates the manager only once but replaces its callback on every call. All three callback
     * methods do nothing.
     */
    private void initTaxManager() {
        if (cashCheckManager == null) {
            cashCheckManager = new CashCheckManager(activity);
        }
        cashCheckManager.setCallback(new TaskStateCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {}

            @Override
            public void onShow() {}
        });
    }

    private void initImmersionBar4() {
        ImmersionBar.with(activity).reset().statusBarDarkFont(true).init();
    }

    private void onResetClicked(View v) {
        resetFields();
    }

    private void onCalculateClicked(View v) {
        calculateTax();
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Clearing etPrice fires its TextWatcher, which restores the normal style and hides the clear
     * button. Results go back to 0, not the default text that setDefaultValues uses.
     */
    private void resetFields() {
        binding.etPrice.setText("");
        binding.tvAfterTax.setText("0");
        binding.tvPrice.setText("0");
        binding.tvAfterTaxAmount.setText("0");
        binding.tvValueAddedTax.setText("0");
        binding.tvAdditionalTax.setText("0");
        binding.tvPersonalTax.setText("0");
    }

    private void updateFieldStyle(EditText editText, String text) {
        if (TextHelper.isNotEmptyOrZero(text)) {
            editText.setTypeface(null, Typeface.BOLD);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.btnClear.setVisibility(View.VISIBLE);
        } else {
            editText.setTypeface(null, Typeface.NORMAL);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.btnClear.setVisibility(View.GONE);
        }
    }

    /**
     * Used when the price is over the limit, replacing any earlier results with the default
     * placeholder string.
     */
    private void setDefaultValues() {
        binding.tvAfterTax.setText(getResources().getString(R.string.str_default_text));
        binding.tvPrice.setText(getResources().getString(R.string.str_default_text));
        binding.tvAfterTaxAmount.setText(getResources().getString(R.string.str_default_text));
        binding.tvValueAddedTax.setText(getResources().getString(R.string.str_default_text));
        binding.tvAdditionalTax.setText(getResources().getString(R.string.str_default_text));
        binding.tvPersonalTax.setText(getResources().getString(R.string.str_default_text));
    }

    private void initListener() {
        binding.etPrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                updateFieldStyle(binding.etPrice, text);
                // Text that is not a decimal number, such as a lone point, throws
                // NumberFormatException. It is ignored without a warning.
                if (TextHelper.isNotEmptyOrZero(text)) {
                    BigDecimal price;
                    try {
                        price = new BigDecimal(text);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The limit is exclusive: 5000000 compares equal and passes, while 5000000.01
                    // compares greater and triggers the toast and placeholder values.
                    if (price.compareTo(new BigDecimal(5000000)) > 0) {
                        InputToastHelper.showFilteredToast(getResources().getString(R.string.str_max_price_tip));
                        setDefaultValues();
                    }
                }
            }
        });
        binding.btnClear.setOnClickListener(v -> onResetClicked(v));
        binding.btnCalculate.setOnClickListener(v -> onCalculateClicked(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaxCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initImmersionBar4();
        ScreenUtils.adjustTitleBar(activity, binding.titleView);
        binding.titleView.setBarStyle(0, false);
        binding.titleView.setTitle(getResources().getString(R.string.str_tax_calculator));
        binding.titleView.setBackListener(v -> onBackClicked(v));
        initListener();
    }

    // Retries the calculation once the tax rule flow reports back with this key
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessEvent(IdCardEvent event) {
        if (event == null) {
            return;
        }
        if ("key_tax_rule".equals(event.getTag())) {
            calculateTax();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only if a 10057 response was seen, so refreshAgreement is skipped
        // otherwise.
        if (cashCheckManager != null) {
            cashCheckManager.refreshAgreement();
        }
    }
}
