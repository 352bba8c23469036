/*
 * Shows a list of Award1Entity rows supplied as JSON in the fragment arguments. onCreateView
 * inflates the binding. onViewCreated then parses the JSON with Gson and calls onFirstVisible,
 * which creates the adapter, attaches it and feeds it the parsed list through updateList.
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
import com.belnelin.ddtb.databinding.FragXianwanTaskChongzhiBinding;
import com.belnelin.ddtb.xianwan.entity.XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity;

import java.util.List;

public class XianwanTaskChongzhiFragment extends BaseFragment {
    private FragXianwanTaskChongzhiBinding binding;
    private XianwanTaskChongzhiAdapter adapter;

    private String dataJson;
    private List<Award1Entity> awards;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        adapter = new XianwanTaskChongzhiAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        updateList(awards);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragXianwanTaskChongzhiBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        // The arguments must be present at this point, with the list as a JSON string under this
        // key. The anonymous TypeToken subclass keeps the List<Award1Entity> element type for
        // Gson.
        dataJson = getArguments().getString("com.belnelin.ddtb.key_data");
        awards = new Gson().fromJson(dataJson, new TypeToken<List<Award1Entity>>() {
        }.getType());
        onFirstVisible();
    }

    public void updateList(List<Award1Entity> awards) {
        // A null or empty list leaves the current rows unchanged, and so does any call made before
        // onFirstVisible has built the adapter.
        if (awards != null && awards.size() > 0) {
            if (adapter != null) {
                adapter.setData(awards);
            }
        }
    }

}
