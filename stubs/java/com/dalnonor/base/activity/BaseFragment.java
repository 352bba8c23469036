/*
 * Stand-in of the game SDK's BaseFragment: inflates the layout, binds ButterKnife views, creates
 * the presenter, then runs initView and initData.
 */
package com.dalnonor.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P> extends Fragment {
    protected P presenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        presenter = createPresenter();
        initView(root, savedInstanceState);
        initData();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(View root, @Nullable Bundle savedInstanceState);

    protected abstract void initData();
}
