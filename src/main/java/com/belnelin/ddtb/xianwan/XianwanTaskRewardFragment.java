/*
 * Shows a list of Award0Entity rows supplied as JSON in the fragment arguments. onCreateView
 * inflates the binding. onViewCreated parses the JSON with Gson and then calls onFirstVisible,
 * which builds the adapter, attaches it and gives it the parsed list through updateList.
 */
package com.belnelin.ddtb.xianwan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragXianwanTaskRewardBinding;
import com.belnelin.ddtb.xianwan.entity.XianwanBaseResult.ADInfoEntity.AwardListEntity.Award0Entity;

import java.util.List;

public class XianwanTaskRewardFragment extends BaseFragment {
    private FragXianwanTaskRewardBinding binding;
    private XianwanTaskRewardAdapter adapter;

    private String dataJson;
    private List<Award0Entity> awards;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        adapter = new XianwanTaskRewardAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        updateList(awards);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragXianwanTaskRewardBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        // The arguments must exist here, with the list as a JSON string under this key. The
        // anonymous TypeToken subclass keeps the List<Award0Entity> element type for Gson.
        dataJson = getArguments().getString("com.belnelin.ddtb.key_data");
        awards = new Gson().fromJson(dataJson, new TypeToken<List<Award0Entity>>() {
        }.getType());
        onFirstVisible();
    }

    public void updateList(List<Award0Entity> awards) {
        // A null or empty list leaves the displayed rows unchanged, and so does any call made
        // before onFirstVisible has created the adapter.
        if (awards != null && awards.size() > 0) {
            if (adapter != null) {
                adapter.setData(awards);
            }
        }
    }
}
