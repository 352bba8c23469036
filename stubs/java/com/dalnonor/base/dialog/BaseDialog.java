/*
 * Stand-in of the game SDK's BaseDialog: a DialogFragment that inflates getLayoutId, binds
 * ButterKnife views, then runs setupDialog and initViews; cancel-on-outside-touch and gravity may
 * be set before the dialog exists and are applied when it does.
 */
package com.dalnonor.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

public abstract class BaseDialog extends DialogFragment {
    private boolean canceledOnTouchOutside = true;
    private Integer gravity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyToDialog();
        setupDialog(savedInstanceState);
        initViews(view);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        applyToDialog();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        applyToDialog();
    }

    private void applyToDialog() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (gravity != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity);
        }
    }

    public void showDialog(FragmentManager manager, String tag) {
        if (!isAdded()) {
            show(manager, tag);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void setupDialog(Bundle savedInstanceState);

    protected abstract void initViews(View view);
}
