/*
 * Binds the job search fragment layout: a ConstraintLayout root with a refreshable job list, a
 * go-to-top image, a Compose view for the latest selected job type, a fragment container and a
 * Space. bind resolves each of the six children by id and builds the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id. The inflate
 * overloads inflate the layout and route through bind.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.search.R;

public final class SearchFragmentSearchJobBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGoTop;

    @NonNull
    public final SmartRefreshLayout jobRefresh;

    /**
     * A Space draws nothing, yet bind still requires it, so removing it from the layout makes
     * binding fail.
     */
    @NonNull
    public final Space jobsContent;

    /**
     * A ComposeView, so its content is set through Compose rather than by adding child views.
     */
    @NonNull
    public final ComposeView latestSelectJobType;

    @NonNull
    public final RecyclerView rvJobs;

    /**
     * Only the container view is bound; no fragment is placed in it by this class.
     */
    @NonNull
    public final FragmentContainerView searchContainer;

    public SearchFragmentSearchJobBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGoTop, @NonNull SmartRefreshLayout jobRefresh,
            @NonNull Space jobsContent, @NonNull ComposeView latestSelectJobType,
            @NonNull RecyclerView rvJobs, @NonNull FragmentContainerView searchContainer) {
        this.rootView = rootView;
        this.ivGoTop = ivGoTop;
        this.jobRefresh = jobRefresh;
        this.jobsContent = jobsContent;
        this.latestSelectJobType = latestSelectJobType;
        this.rvJobs = rvJobs;
        this.searchContainer = searchContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFragmentSearchJobBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attachment, so the null parent
        // is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentSearchJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, provides layout parameters only; when attachToParent is true it must
        // be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.search_fragment_search_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentSearchJobBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that after a break it holds the id of the view that was
        // not found.
        missingId: {
            id = R.id.iv_go_top;
            ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivGoTop == null) {
                break missingId;
            }

            id = R.id.job_refresh;
            SmartRefreshLayout jobRefresh = ViewBindings.findChildViewById(rootView, id);
            if (jobRefresh == null) {
                break missingId;
            }

            id = R.id.jobs_content;
            Space jobsContent = ViewBindings.findChildViewById(rootView, id);
            if (jobsContent == null) {
                break missingId;
            }

            id = R.id.latest_select_job_type;
            ComposeView latestSelectJobType = ViewBindings.findChildViewById(rootView, id);
            if (latestSelectJobType == null) {
                break missingId;
            }

            id = R.id.rv_jobs;
            RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
            if (rvJobs == null) {
                break missingId;
            }

            id = R.id.search_container;
            FragmentContainerView searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            // Root cast to ConstraintLayout; any other root type throws ClassCastException.
            return new SearchFragmentSearchJobBinding((ConstraintLayout) rootView, ivGoTop,
                    jobRefresh, jobsContent, latestSelectJobType, rvJobs, searchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
