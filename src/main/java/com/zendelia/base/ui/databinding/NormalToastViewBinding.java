/*
 * Binds a small message layout whose root is a ShapeConstraintLayout holding one AppCompatTextView
 * with ID msg. Because only one child is required, bind checks it directly instead of using a
 * labelled block, and it throws with the resource name when the child is missing.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.zendelia.base.ui.R;

public final class NormalToastViewBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView messageText;

    public NormalToastViewBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NormalToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalToastViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; when attachToParent is true the parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.normal_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NormalToastViewBinding bind(@NonNull View rootView) {
        // findChildViewById searches beneath the root and returns null when no descendant has this
        // ID, which leads to the exception below.
        int id = R.id.msg;
        AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast requires a ShapeConstraintLayout; any other root type throws
        // ClassCastException here even though msg was found.
        return new NormalToastViewBinding((ShapeConstraintLayout) rootView, messageText);
    }
}
