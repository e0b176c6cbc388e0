/*
 * Binds a layout whose root is a DragParentView holding a CardView, an ImageView and two
 * TextViews, each found by ID. The inflate overloads create the tree and pass its root to bind.
 * bind checks the four children in a fixed order and returns a binding only when every one is
 * present; otherwise it throws, naming the first missing ID.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.base.ui.R;
import com.zendelia.common.widget.DragParentView;

/**
 * The root is typed as DragParentView, so getRoot returns that type, and bind accepts only a root
 * view of that class.
 */
public final class NotificationRecommendGroupBinding implements ViewBinding {
    @NonNull
    public final DragParentView rootView;

    @NonNull
    public final CardView cardPush;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    public NotificationRecommendGroupBinding(@NonNull DragParentView rootView,
            @NonNull CardView cardPush, @NonNull ImageView logo, @NonNull TextView tvContent,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cardPush = cardPush;
        this.logo = logo;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public DragParentView getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationRecommendGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationRecommendGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done separately from inflation; with attachToParent true the parent must
        // be non-null.
        View root = inflater.inflate(R.layout.notification_recommend_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationRecommendGroupBinding bind(@NonNull View rootView) {
        int id;
        // id records each lookup's ID before the check, so the exception after the block names the
        // first absent view. For example, if card_push and logo are found but tv_content is not,
        // id equals R.id.tv_content and tv_name is never searched.
        missingId: {
            id = R.id.card_push;
            CardView cardPush = ViewBindings.findChildViewById(rootView, id);
            if (cardPush == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // findChildViewById searches every descendant of the root, so tv_content may sit
            // inside card_push rather than directly under the root.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This point is reached only when all four lookups succeeded; a root that is not a
            // DragParentView fails the cast with ClassCastException.
            return new NotificationRecommendGroupBinding((DragParentView) rootView, cardPush, logo,
                    tvContent, tvName);
        }
        // getResourceName converts the failing ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
