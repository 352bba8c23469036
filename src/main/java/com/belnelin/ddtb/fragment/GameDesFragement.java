/*
 * Shows a vertical list of guide entries handed in through the fragment arguments. onCreateView
 * inflates the layout and reads the serialized list stored under "com.belnelin.ddtb.key_data".
 * onViewCreated then runs onFirstVisible, which builds the RecyclerView and adapter and hands the
 * list over once. Nothing is fetched or refreshed afterwards.
 */
package com.belnelin.ddtb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.GameDesAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.entity.TaskCplGonglueEntity;

import java.util.List;

public class GameDesFragement extends BaseFragment{

    private RecyclerView recyclerView;
    private GameDesAdapter adapter;

    /**
     * Stays null when there are no arguments or the key is absent, and the adapter then receives
     * null.
     */
    private List<TaskCplGonglueEntity> guideList;

    private View rootView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstVisible();
        viewCreated = true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_game_des,container,false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast: a stored value that is not a List throws ClassCastException here,
            // and element types are only checked when items are used.
            guideList = (List<TaskCplGonglueEntity>) bundle.getSerializable("com.belnelin.ddtb.key_data");
        }

        return rootView;
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_data);
        adapter = new GameDesAdapter(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // guideList is already read at this point, because onViewCreated always follows
        // onCreateView.
        adapter.setData(guideList);
    }


}
