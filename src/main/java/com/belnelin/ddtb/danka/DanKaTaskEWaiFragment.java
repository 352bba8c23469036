/*
 * Fragment that shows a list of ExtraListDTO entries passed in its arguments as JSON. onCreateView
 * inflates the binding, then onViewCreated parses the arguments and calls onFirstVisible.
 * onFirstVisible creates the adapter and binds the parsed list, and bindExtras can be called again
 * later with new data.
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
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.danka.adapter.DanKaTaskEWaiAdapter;
import com.belnelin.ddtb.danka.http.DanKaEWaiResult;
import com.belnelin.ddtb.databinding.FragDankaTaskEwaiBinding;

import java.util.List;

public class DanKaTaskEWaiFragment extends BaseFragment {

    private FragDankaTaskEwaiBinding binding;
    private List<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO> extras;
    private DanKaTaskEWaiAdapter adapter;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        adapter = new DanKaTaskEWaiAdapter(activity);
        binding.dataRecyclerView.setAdapter(adapter);
        bindExtras(extras);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragDankaTaskEwaiBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        if (getArguments() != null) {
            String itemStr = getArguments().getString("com.belnelin.ddtb.key_data");
            // When the key is missing, the parsed list is null, so bindExtras returns and the list
            // stays empty.
            extras = new Gson().fromJson(itemStr, new TypeToken<List<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO>>() {
            }.getType());
        }
        onFirstVisible();
    }

    public void bindExtras(List<DanKaEWaiResult.DanKaEWaiEntity.ExtraListDTO> extras) {
        // For a null or empty list, the adapter keeps whatever it showed before.
        if (extras == null || extras.size() <= 0) {
            return;
        }
        // Before onFirstVisible has created the adapter, the list passed here is dropped.
        if (adapter != null) {
            adapter.setData(extras);
        }
    }

}
