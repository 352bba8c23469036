package com.cyrilia.task.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.landario.common_dealer.dialog.LoadingDialog;

/**
 * Base of the task module's fragments: the host activity, the root view that onCreateView
 * inflates, the views set up in initViews, and a loading dialog.
 */
public class TaskBaseFragment extends Fragment implements View.OnClickListener {

    protected Activity activity;
    protected View rootView;
    protected boolean initialized;
    private LoadingDialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    protected void initViews() {
    }

    public void showLoading(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!activity.isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onClick(View v) {
    }
}
