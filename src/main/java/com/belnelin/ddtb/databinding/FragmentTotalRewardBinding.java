/*
 * Binds the total-reward layout. The SwipeRefreshLayout root doubles as swipeRefresh, and the only
 * looked-up child is the RecyclerView under id rv. If rv is missing, bind throws with that id's
 * resource name.
 */
package com.belnelin.ddtb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.ddtb.R;

public final class FragmentTotalRewardBinding implements ViewBinding {
    /**
     * Same object as swipeRefresh; both are set from the one root view in bind.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentTotalRewardBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTotalRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout parameters. With attachToParent true and parent null, the
        // addView call below throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_total_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id is assigned, but it cannot break out of the block. id
            // is therefore always set before the error path reads it, and a wrong root type throws
            // ClassCastException instead.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Argument order here is swipeRefresh then recyclerView, the reverse of the disciple
            // binding's constructor.
            return new FragmentTotalRewardBinding((SwipeRefreshLayout) rootView, swipeRefresh,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
