/*
 * Holds typed references to the views of the subscribed-job history screen layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the inflate methods or hand
 * an existing view to bind; both paths end in bind, which looks up each required child by id,
 * wraps the two choice rows in their own WorkHistoryChoiceItemBinding, and only then builds the
 * instance through the constructor. Because every lookup must succeed before construction, a
 * binding returned by bind has every field set.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendelia.base.widget.SubscribeHisFilterAreaView;
import com.zendelia.base.widget.SubscribeHisFilterJobTypeView;
import com.zendelia.common.widget.StatusBarPlace;
import com.zendelia.search.R;

public final class ActivitySubscribeJobHisBinding implements ViewBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final View choiceBgView;

    @NonNull
    public final SubscribeHisFilterAreaView filterAreaView;

    @NonNull
    public final SubscribeHisFilterJobTypeView filterJobTypeView;

    @NonNull
    public final SmartRefreshLayout jobRefresh;

    @NonNull
    public final RecyclerView rvJobs;

    @NonNull
    public final StatusBarPlace statusBar;

    @NonNull
    public final LinearLayout titleBar;

    /**
     * Nested binding over an included row, not a raw view; the row's own views are reached through
     * this object.
     */
    @NonNull
    public final WorkHistoryChoiceItemBinding workChoiceLayout;

    @NonNull
    public final WorkHistoryChoiceItemBinding workPlaceChoiceLayout;

    @NonNull
    public final ConstraintLayout rootView;

    public ActivitySubscribeJobHisBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull View choiceBgView, @NonNull SubscribeHisFilterAreaView filterAreaView,
            @NonNull SubscribeHisFilterJobTypeView filterJobTypeView,
            @NonNull SmartRefreshLayout jobRefresh, @NonNull RecyclerView rvJobs,
            @NonNull StatusBarPlace statusBar, @NonNull LinearLayout titleBar,
            @NonNull WorkHistoryChoiceItemBinding workChoiceLayout,
            @NonNull WorkHistoryChoiceItemBinding workPlaceChoiceLayout) {
        this.rootView = rootView;
        this.back = back;
        this.choiceBgView = choiceBgView;
        this.filterAreaView = filterAreaView;
        this.filterJobTypeView = filterJobTypeView;
        this.jobRefresh = jobRefresh;
        this.rvJobs = rvJobs;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.workChoiceLayout = workChoiceLayout;
        this.workPlaceChoiceLayout = workPlaceChoiceLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivitySubscribeJobHisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeJobHisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach and the view is added by hand afterwards, so
        // the parent is still used to build layout parameters and the view cannot be attached
        // twice. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_subscribe_job_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeJobHisBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the id that was not
        // found and the error below names exactly that view.
        int id;
        // The labeled block is left on the first missing view; lookups run in a fixed order, so
        // with two absent views only the first one checked is reported.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.choice_bg_view;
            View choiceBgView = ViewBindings.findChildViewById(rootView, id);
            if (choiceBgView == null) {
                break missingId;
            }

            id = R.id.filterAreaView;
            SubscribeHisFilterAreaView filterAreaView = ViewBindings.findChildViewById(rootView, id);
            if (filterAreaView == null) {
                break missingId;
            }

            id = R.id.filterJobTypeView;
            SubscribeHisFilterJobTypeView filterJobTypeView = ViewBindings.findChildViewById(rootView, id);
            if (filterJobTypeView == null) {
                break missingId;
            }

            id = R.id.job_refresh;
            SmartRefreshLayout jobRefresh = ViewBindings.findChildViewById(rootView, id);
            if (jobRefresh == null) {
                break missingId;
            }

            id = R.id.rv_jobs;
            RecyclerView rvJobs = ViewBindings.findChildViewById(rootView, id);
            if (rvJobs == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarPlace statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.work_choice_layout;
            // Found as a plain View because only the nested binding's bind method needs it; the
            // nested binding is created right after the null check.
            View workChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (workChoiceLayout == null) {
                break missingId;
            }
            WorkHistoryChoiceItemBinding binding_workChoiceLayout = WorkHistoryChoiceItemBinding.bind(workChoiceLayout);

            id = R.id.work_place_choice_layout;
            View workPlaceChoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (workPlaceChoiceLayout == null) {
                break missingId;
            }
            WorkHistoryChoiceItemBinding binding_workPlaceChoiceLayout = WorkHistoryChoiceItemBinding.bind(workPlaceChoiceLayout);

            // The root is cast to ConstraintLayout; a root of any other type fails here with a
            // ClassCastException.
            return new ActivitySubscribeJobHisBinding((ConstraintLayout) rootView, back, choiceBgView,
                    filterAreaView, filterJobTypeView, jobRefresh, rvJobs, statusBar, titleBar,
                    binding_workChoiceLayout, binding_workPlaceChoiceLayout);
        }
        // getResourceName turns the numeric id into its full resource name in the form
        // package:id/name, used for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
