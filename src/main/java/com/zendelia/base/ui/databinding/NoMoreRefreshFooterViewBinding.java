/*
 * Binds a footer layout rooted in a ConstraintLayout that holds two AppCompatTextViews and one
 * ShapeTextView. The inflate overloads inflate the layout and hand the root to bind. bind finds
 * the three children by ID in order and throws, naming the first missing ID, if any child is
 * absent.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zendelia.base.ui.R;

public final class NoMoreRefreshFooterViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView noMoreText;

    @NonNull
    public final ShapeTextView subJobText;

    @NonNull
    public final AppCompatTextView subText;

    public NoMoreRefreshFooterViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView noMoreText, @NonNull ShapeTextView subJobText,
            @NonNull AppCompatTextView subText) {
        this.rootView = rootView;
        this.noMoreText = noMoreText;
        this.subJobText = subJobText;
        this.subText = subText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoMoreRefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoMoreRefreshFooterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching the view while still using the parent's
        // layout parameters; addView then attaches it only on request, and that step needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.no_more_refresh_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoMoreRefreshFooterViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a null result breaks out with id naming that view. For
        // example, if noMore is found but subJob is not, the exception names subJob and subText is
        // never searched.
        missingId: {
            id = R.id.noMore;
            AppCompatTextView noMoreText = ViewBindings.findChildViewById(rootView, id);
            if (noMoreText == null) {
                break missingId;
            }

            id = R.id.subJob;
            ShapeTextView subJobText = ViewBindings.findChildViewById(rootView, id);
            if (subJobText == null) {
                break missingId;
            }

            id = R.id.subText;
            AppCompatTextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // The field names differ from the IDs: noMore goes into noMoreText and subJob into
            // subJobText, while subText keeps its name.
            return new NoMoreRefreshFooterViewBinding((ConstraintLayout) rootView, noMoreText,
                    subJobText, subText);
        }
        // This point is reached only through a break, so id here is always the ID whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
