/*
 * Lists qualification documents passed as a JSON array under EXTRA_DATA. onCreate parses the
 * array, sets up the title bar through initData4, and then builds the RecyclerView adapter,
 * filling it only when the list is non-empty. Tapping an item routes it by its aim field: "outer"
 * opens the url in an external browser, and any other value, null included, goes through
 * JumpManager's in-app license handling.
 */
package com.belnelin.ddtb.qualification;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.base.BaseRcAdapter;
import com.belnelin.ddtb.databinding.ActivityQualificationBinding;
import com.belnelin.ddtb.manager.JumpManager;

import java.util.List;

public class QualificationActivity extends BaseActivity {
    public static final String EXTRA_DATA = "qualification_data";


    private ActivityQualificationBinding binding;

    private List<QualificationEntity> qualifications;

    private void setupRecyclerView() {
        BaseRcAdapter<QualificationEntity> adapter = new QualificationAdapter(activity, this::onItemClick);
        binding.rvData.setAdapter(adapter);
        // A null or empty list leaves the adapter without data set here.
        if (qualifications != null && !qualifications.isEmpty()) {
            adapter.setData(qualifications);
        }
    }

    /**
     * The callback passes an untyped object, so the instanceof check ignores anything that is not
     * a QualificationEntity.
     */
    private void onItemClick(Object obj, int position) {
        if (obj instanceof QualificationEntity) {
            QualificationEntity data = (QualificationEntity) obj;
            if ("outer".equals(data.aim)) {//外部html
                JumpManager.openInBrowser(activity, data.url);
            } else {//APP内
                JumpManager.getInstance().checkAndOpenLicenses(activity, data, "");
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQualificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String data = getIntent().getStringExtra(EXTRA_DATA);
        // The TypeToken keeps the generic List type, so Gson builds QualificationEntity elements.
        // A missing extra gives null, which the setup step checks for.
        qualifications = new Gson().fromJson(data, new TypeToken<List<QualificationEntity>>() {
        }.getType());
        initData4();
        // This must come after parsing, because the adapter reads qualifications only once, at
        // setup.
        setupRecyclerView();
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.vTitle.setTitle("资质证照");
        binding.vTitle.setBackListener(this::onBackClick);

    }
}
