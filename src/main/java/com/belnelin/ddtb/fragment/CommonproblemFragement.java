/*
 * Shows the static common-problems layout with no data loading. onCreateView inflates it and keeps
 * rootView, and onViewCreated runs onFirstVisible before setting the inherited viewCreated flag.
 */
package com.belnelin.ddtb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.ddtb.R;
import com.belnelin.ddtb.base.BaseFragment;

public class CommonproblemFragement extends BaseFragment{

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
        rootView = inflater.inflate(R.layout.fragment_commen_problem,container,false);
        return rootView;
    }

    /**
     * Only delegates to BaseFragment; this screen needs no view lookups or listeners.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }


}
