/*
 * Stand-in of the game SDK's ViewDataLoader: runs a view's data load; on failure it shows the
 * load-fail view (with the message, when it is a TextView) and a tap on it loads again as a retry;
 * on success it hides that view.
 */
package com.dalnonor.base.opensdk;

import android.view.View;
import android.widget.TextView;

public class ViewDataLoader {
    private final View loadFailView;
    private Runnable runnable;

    public ViewDataLoader(View loadFailView) {
        this.loadFailView = loadFailView;
    }

    public void load(Runnable runnable) {
        this.runnable = runnable;
        run(false);
    }

    private void run(boolean fromRetry) {
        if (loadFailView != null) {
            loadFailView.setVisibility(View.GONE);
        }
        DataLoaderHandler handler = new DataLoaderHandler() {
            @Override
            public void onSuccess() {
                ViewDataLoader.this.onSuccess();
            }

            @Override
            public void onError(ErrMsg errMsg) {
                ViewDataLoader.this.onError(errMsg);
            }
        };
        handler.fromRetry = fromRetry;
        runnable.load(handler);
    }

    public void onSuccess() {
        if (loadFailView != null) {
            loadFailView.setVisibility(View.GONE);
        }
    }

    public void onError(ErrMsg errMsg) {
        if (loadFailView == null) {
            return;
        }
        if (loadFailView instanceof TextView && errMsg != null) {
            ((TextView) loadFailView).setText(errMsg.getMessage());
        }
        loadFailView.setVisibility(View.VISIBLE);
        loadFailView.setOnClickListener(errMsg != null && errMsg.isCanRetry() && runnable != null
                ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        run(true);
                    }
                } : null);
    }

    public interface Runnable {
        void load(DataLoaderHandler handler);
    }
}
