/*
 * Binds a loading layout whose root is a LinearLayout holding an ImageView and a TextView found by
 * ID. The inflate overloads build the view tree and hand it to bind. bind looks up each required
 * child and either returns a binding holding both children or throws, naming the first child it
 * could not find.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;

public final class LayoutLoadVideoDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final TextView loadingText;

    public LayoutLoadVideoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingIcon,
            @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadingIcon = loadingIcon;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadVideoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflating with false and then calling addView separately means the parent still provides
        // layout parameters; a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.layout_load_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadVideoDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the latest lookup, so when a lookup returns null the break
        // leaves this labelled block and the code after it reports exactly that ID. For example,
        // if iv_loading is found but tv_loading is not, the message names tv_loading.
        missingId: {
            id = R.id.iv_loading;
            ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadingIcon == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            // This point is reached only when both lookups succeeded; the root cast throws
            // ClassCastException if the view passed in is not a LinearLayout.
            return new LayoutLoadVideoDialogBinding((LinearLayout) rootView, loadingIcon, loadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
