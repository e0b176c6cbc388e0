/*
 * Binds the custom load-more footer layout, whose FrameLayout root holds one container per footer
 * state (loading, complete, end, failed) plus a progress bar and two texts. bind resolves each
 * child by id in a fixed order and throws on the first one absent, naming it; the inflate methods
 * inflate the layout and delegate to bind. This class sets no visibility itself, so switching
 * between the state containers is done by whoever holds the binding.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.search.R;

public final class BrvahQuickViewLoadMoreDiyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadCompleteView;

    @NonNull
    public final FrameLayout loadEndView;

    @NonNull
    public final FrameLayout loadFailView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView loadingText;

    @NonNull
    public final TextView tvPrompt;

    public BrvahQuickViewLoadMoreDiyBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout loadCompleteView, @NonNull FrameLayout loadEndView,
            @NonNull FrameLayout loadFailView, @NonNull LinearLayout loadingView,
            @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
            @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.loadCompleteView = loadCompleteView;
        this.loadEndView = loadEndView;
        this.loadFailView = loadFailView;
        this.loadingView = loadingView;
        this.loadingProgress = loadingProgress;
        this.loadingText = loadingText;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrvahQuickViewLoadMoreDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrvahQuickViewLoadMoreDiyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the parent only supplies layout parameters;
        // attachment, if asked, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.brvah_quick_view_load_more_diy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrvahQuickViewLoadMoreDiyBinding bind(@NonNull View rootView) {
        int id;
        // Each check stores the id first, so a break leaves the missing view's id in id for the
        // message below.
        missingId: {
            // Field names do not follow the ids one to one (the ids carry a load_more_ prefix), so
            // search the layout by id, not by field name.
            id = R.id.load_more_load_complete_view;
            FrameLayout loadCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (loadCompleteView == null) {
                break missingId;
            }

            id = R.id.load_more_load_end_view;
            FrameLayout loadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout; any other root type throws
            // ClassCastException here.
            return new BrvahQuickViewLoadMoreDiyBinding((FrameLayout) rootView, loadCompleteView,
                    loadEndView, loadFailView, loadingView, loadingProgress, loadingText, tvPrompt);
        }
        // Reached only through a break; the id is turned into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
