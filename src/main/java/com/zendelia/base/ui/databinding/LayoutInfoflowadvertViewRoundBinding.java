/*
 * Wraps an inflated layout whose root is itself a DspView and exposes that one view through two
 * fields, rootView and root, which refer to the same object. Callers either inflate the layout
 * through an inflate overload, which ends in bind, or pass an existing view straight to bind.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendelia.base.ui.R;
import com.zendelia.base.widget.DspView;

public final class LayoutInfoflowadvertViewRoundBinding implements ViewBinding {
    @NonNull
    public final DspView rootView;

    @NonNull
    public final DspView root;

    public LayoutInfoflowadvertViewRoundBinding(@NonNull DspView rootView, @NonNull DspView root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public DspView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInfoflowadvertViewRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfoflowadvertViewRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // parameters; attaching happens below instead, and when attachToParent is true the parent
        // must not be null.
        View root = inflater.inflate(R.layout.layout_infoflowadvert_view_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInfoflowadvertViewRoundBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive this one cast, so a root that is not a DspView fails here with
        // ClassCastException.
        DspView rootView1 = (DspView) rootView;

        return new LayoutInfoflowadvertViewRoundBinding((DspView) rootView, rootView1);
    }
}
