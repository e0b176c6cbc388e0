/*
 * Binds the forced variant of the update dialog, a ConstraintLayout-rooted layout with ten
 * required children. bind looks them up by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Compared with MainDialogUpdateBinding in this document, it
 * has no iv_close or tv_close_action view, and tv_action and tv_version must be ShapeTextView
 * instances. A layout that puts a plain TextView at either of those IDs therefore fails this
 * binding with a ClassCastException.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zendelia.base.ui.R;

/**
 * The fields are public and final, and each is non-null once built through bind, so callers read
 * the views directly without further lookups.
 */
public final class MainDialogUpdateForceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar barProgress;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Group groupDownload;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ShapeTextView stvUploadFlag;

    /**
     * Because this field is a ShapeTextView, the layout must use that type at tv_action; a plain
     * TextView would fail the assignment in bind.
     */
    @NonNull
    public final ShapeTextView tvAction;

    @NonNull
    public final ComposeView tvContent;

    @NonNull
    public final TextView tvFraction;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final ShapeTextView tvVersion;

    /**
     * The constructor stores its arguments without checking them; only bind guarantees they are
     * all present.
     */
    public MainDialogUpdateForceBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar barProgress,
            @NonNull ConstraintLayout container, @NonNull Group groupDownload, @NonNull ImageView ivImage,
            @NonNull ShapeTextView stvUploadFlag, @NonNull ShapeTextView tvAction,
            @NonNull ComposeView tvContent, @NonNull TextView tvFraction, @NonNull TextView tvProgress,
            @NonNull ShapeTextView tvVersion) {
        this.rootView = rootView;
        this.barProgress = barProgress;
        this.container = container;
        this.groupDownload = groupDownload;
        this.ivImage = ivImage;
        this.stvUploadFlag = stvUploadFlag;
        this.tvAction = tvAction;
        this.tvContent = tvContent;
        this.tvFraction = tvFraction;
        this.tvProgress = tvProgress;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself; the separate addView step requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.main_dialog_update_force, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDialogUpdateForceBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being looked up, so the code after this block can name whichever view
        // was absent. For example, with iv_image missing, id equals R.id.iv_image at the break,
        // and stv_upload_flag and the later IDs are not searched.
        missingId: {
            id = R.id.bar_progress;
            ProgressBar barProgress = ViewBindings.findChildViewById(rootView, id);
            if (barProgress == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.group_download;
            Group groupDownload = ViewBindings.findChildViewById(rootView, id);
            if (groupDownload == null) {
                break missingId;
            }

            // This binding requires no close image, so the lookup goes straight from
            // group_download to iv_image.
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.stv_upload_flag;
            ShapeTextView stvUploadFlag = ViewBindings.findChildViewById(rootView, id);
            if (stvUploadFlag == null) {
                break missingId;
            }

            id = R.id.tv_action;
            ShapeTextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ComposeView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_fraction;
            TextView tvFraction = ViewBindings.findChildViewById(rootView, id);
            if (tvFraction == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_version;
            ShapeTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // All ten lookups succeeded to reach here; the root must be a ConstraintLayout or the
            // cast throws.
            return new MainDialogUpdateForceBinding((ConstraintLayout) rootView, barProgress, container,
                    groupDownload, ivImage, stvUploadFlag, tvAction, tvContent, tvFraction, tvProgress,
                    tvVersion);
        }
        // The missing view's resource name is appended to a fixed prefix to form the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
