/*
 * Fragment that shows a list of AwardList3DTO rewards passed in its arguments as JSON, with an
 * optional note taken from the first reward's playmemo. onCreateView inflates the binding, then
 * onViewCreated parses the arguments and calls onFirstVisible. onFirstVisible creates the adapter
 * and binds the parsed list, and bindAwards can be called again later with new data.
 */
package com.belnelin.ddtb.danka;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.danka.adapter.DanKaTaskFuLiAdapter;
import com.belnelin.ddtb.danka.entity.DanKaDetailEntity;
import com.belnelin.ddtb.databinding.FragDankaTaskFuliBinding;

import java.util.List;

public class DanKaTaskFuLiFragment extends BaseFragment {

    private FragDankaTaskFuliBinding binding;
    private List<DanKaDetailEntity.AwardList3DTO> awards;
    private DanKaTaskFuLiAdapter adapter;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        adapter = new DanKaTaskFuLiAdapter(activity);
        binding.dataRecyclerView.setAdapter(adapter);
        bindAwards(awards);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragDankaTaskFuliBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getArguments() != null) {
            String itemStr = getArguments().getString("com.belnelin.ddtb.key_data");
            // When the key is missing, the parsed list is null, so bindAwards returns without
            // touching the views.
            awards = new Gson().fromJson(itemStr, new TypeToken<List<DanKaDetailEntity.AwardList3DTO>>() {
            }.getType());
        }
        onFirstVisible();
    }

    public void bindAwards(List<DanKaDetailEntity.AwardList3DTO> awards) {
        // Needs the binding to be inflated already; for a null or empty list the views keep their
        // previous state.
        if (awards == null || awards.size() <= 0) {
            return;
        }
        if (TextHelper.isNotEmptyOrZero(awards.get(0).playmemo)) {
            binding.fanweiLayout.setVisibility(View.VISIBLE);
            binding.fanweiText.setText(awards.get(0).playmemo);
        } else {
            binding.fanweiLayout.setVisibility(View.GONE);
        }
        // Before onFirstVisible has run the adapter is null, so only the note is updated and this
        // list is not shown.
        if (adapter != null) {
            adapter.setData(awards);
        }
    }

}
