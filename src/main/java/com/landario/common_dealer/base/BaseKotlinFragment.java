/*
 * Base of the Kotlin MVP tab pages. The view comes from initLayout; once it exists the page runs
 * initPresenter, initView, initPermission and initData. isVisibleCreated is called each time the
 * page is shown with its view created (first show and every later unhide).
 */
package com.landario.common_dealer.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.landario.common_dealer.dialog.LoadingDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses must supply the abstract init steps, the EasyPermissions grant and deny callbacks and
 * the IBaseView loading and toast methods; P is the presenter type held in mPresenter.
 */
public abstract class BaseKotlinFragment<P extends IBasePresenter> extends Fragment
        implements EasyPermissions.PermissionCallbacks, IBaseView {
    public Activity mActivity;
    public P mPresenter;
    public LoadingDialog dialog;
    /**
     * True from the end of onViewCreated until onDestroyView, so isVisibleCreated only runs while
     * the view and all init steps exist.
     */
    private boolean viewCreated = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read on each view creation, so it is only valid while the fragment is attached.
        mActivity = getActivity();
        dialog = new LoadingDialog(mActivity);
        return initLayout(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter comes first so that initView and initData can already call mPresenter.
        initPresenter();
        initView();
        initPermission();
        initData();
        // Set only after every init step, so an unhide that arrives during setup cannot reach
        // isVisibleCreated early.
        viewCreated = true;
        // A page added hidden, such as an unselected tab, skips this and gets isVisibleCreated
        // from onHiddenChanged on its first unhide.
        if (!isHidden()) {
            isVisibleCreated();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged can also fire when no view exists, before creation or after destroy; the
        // flag drops those calls.
        if (!hidden && viewCreated) {
            isVisibleCreated();
        }
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Detaching clears the presenter's running requests and its view, so late answers never
        // reach a destroyed view; nulling it lets initPresenter make a fresh one for the next
        // view.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroyView();
    }

    protected abstract View initLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void initPermission();

    protected abstract void initData();

    protected void isVisibleCreated() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result and calls this fragment's grant or deny callback.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
