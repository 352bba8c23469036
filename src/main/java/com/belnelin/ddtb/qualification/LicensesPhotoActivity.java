/*
 * Shows one qualification image at nearly full screen width. onCreate parses the JSON passed under
 * EXTRA_DATA into a QualificationEntity and then calls initData4. initData4 sets the title bar
 * and, when the entity has positive dimensions, resizes the image view to keep its aspect ratio
 * before loading the url with Glide.
 */
package com.belnelin.ddtb.qualification;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.landario.common_dealer.utils.ScreenUtils;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityLicensesPhotoBinding;
import com.belnelin.ddtb.util.GlideImages;

/**
 * 资质证照 - 大图
 */
public class LicensesPhotoActivity extends BaseActivity {

    public static final String EXTRA_DATA = "ket_licenses_photo_data";
    ActivityLicensesPhotoBinding binding;
    QualificationEntity qualification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLicensesPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String data = getIntent().getStringExtra(EXTRA_DATA);
        // If the extra is missing, data is null and Gson returns null, so qualification can be
        // null. initData4 checks for that case.
        qualification = new Gson().fromJson(data, QualificationEntity.class);
        initData4();
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.vTitle.setTitle("资质证照");
        binding.vTitle.setBackListener(this::onBackClick);
        if (qualification != null) {
            // Zero or negative sizes skip the resize and keep the view's layout size. This also
            // keeps the division below from dividing by zero.
            if (qualification.width > 0 && qualification.height > 0) {
                int w = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 20);
                // Integer math multiplies first so the ratio is not cut off early. For example, w
                // 1060, width 1000 and height 1500 gives 1060*1500/1000 = 1590.
                int h = w * qualification.height / qualification.width;
                ScreenUtils.setViewSize(activity, binding.img, w, h);
            }
            GlideImages.loadUrl(activity, qualification.url, binding.img);
        }
    }


    private void onBackClick(View v) {
        finish();
    }
}
