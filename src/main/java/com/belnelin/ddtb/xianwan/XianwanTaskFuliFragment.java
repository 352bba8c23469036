/*
 * Shows a list of ActivityList rows supplied as JSON in the fragment arguments. onCreateView
 * inflates the binding. onViewCreated parses the JSON with Gson and then calls onFirstVisible,
 * which creates the adapter, attaches it and hands it the parsed list through updateList.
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
import com.belnelin.ddtb.databinding.FragXianwanTaskFuliBinding;
import com.belnelin.ddtb.xianwan.entity.XianwanBaseResult.ActivityList;

import java.util.List;

public class XianwanTaskFuliFragment extends BaseFragment {
    private FragXianwanTaskFuliBinding binding;
    private XianwanTaskFuliAdapter adapter;

    private String dataJson;
    private List<ActivityList> activities;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        adapter = new XianwanTaskFuliAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        updateList(activities);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragXianwanTaskFuliBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        // The arguments must exist here, with the list as a JSON string under this key. The
        // anonymous TypeToken subclass keeps the List<ActivityList> element type for Gson.
        dataJson = getArguments().getString("com.belnelin.ddtb.key_data");
        activities = new Gson().fromJson(dataJson, new TypeToken<List<ActivityList>>() {
        }.getType());
        onFirstVisible();
    }

    public void updateList(List<ActivityList> activities) {
        // A null or empty list leaves the rows unchanged, and so does any call made before
        // onFirstVisible has created the adapter.
        if (activities != null && activities.size() > 0) {
            if (adapter != null) {
                adapter.setData(activities);
            }
        }
    }
}
