/*
 * Binds the search filter bar layout: a ConstraintLayout root holding category, location and sort
 * controls and a worker filter group with a recommend image. The inflate methods inflate the
 * layout and pass the root to bind, which resolves all eight children by id in a fixed order and
 * only then calls the constructor, so a returned binding has every field set. A missing child
 * stops the lookup at that point with a NullPointerException naming its resource.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.search.R;

public final class SearchFragmentFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llCategory;

    /**
     * A ConstraintLayout, unlike llCategory, which is a LinearLayout; code that casts it or adds
     * children must use the declared type.
     */
    @NonNull
    public final ConstraintLayout llLocation;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCity;

    /**
     * This is an ImageView, not a TextView, so only image setters apply to it.
     */
    @NonNull
    public final ImageView tvCityDirection;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final LinearLayout workerFilterGroup;

    @NonNull
    public final ImageView workerRecommend;

    public SearchFragmentFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llCategory, @NonNull ConstraintLayout llLocation,
            @NonNull TextView tvCategory, @NonNull TextView tvCity,
            @NonNull ImageView tvCityDirection, @NonNull TextView tvSort,
            @NonNull LinearLayout workerFilterGroup, @NonNull ImageView workerRecommend) {
        this.rootView = rootView;
        this.llCategory = llCategory;
        this.llLocation = llLocation;
        this.tvCategory = tvCategory;
        this.tvCity = tvCity;
        this.tvCityDirection = tvCityDirection;
        this.tvSort = tvSort;
        this.workerFilterGroup = workerFilterGroup;
        this.workerRecommend = workerRecommend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then adding manually keeps the parent's layout
        // parameters without attaching twice; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.search_fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentFilterBinding bind(@NonNull View rootView) {
        int id;
        // The order of the checks decides which id is reported: if ll_category and tv_sort are
        // both absent, the message names ll_category because it is checked first.
        missingId: {
            id = R.id.ll_category;
            LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
            if (llCategory == null) {
                break missingId;
            }

            id = R.id.ll_location;
            ConstraintLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_city_direction;
            ImageView tvCityDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvCityDirection == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.worker_filter_group;
            LinearLayout workerFilterGroup = ViewBindings.findChildViewById(rootView, id);
            if (workerFilterGroup == null) {
                break missingId;
            }

            id = R.id.worker_recommend;
            ImageView workerRecommend = ViewBindings.findChildViewById(rootView, id);
            if (workerRecommend == null) {
                break missingId;
            }

            // Root cast to ConstraintLayout; any other root type throws ClassCastException.
            return new SearchFragmentFilterBinding((ConstraintLayout) rootView, llCategory,
                    llLocation, tvCategory, tvCity, tvCityDirection, tvSort, workerFilterGroup,
                    workerRecommend);
        }
        // getResourceName gives the full resource name of the id left in id by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
