/*
 * Binds a RelativeLayout-rooted layout that holds ten required child views of image, text and
 * frame types, one of them typed as the library's ATNativeImageView. Both inflate overloads end in
 * bind. bind finds each child by ID in a fixed order, stops at the first one that is missing and
 * throws with that view's resource name. Otherwise it builds a binding in which every field holds
 * a non-null view. Callers then use the public final fields directly, because nothing in this
 * class fills the views with content.
 */
package com.zendelia.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.zendelia.base.ui.R;

public final class LayoutNativeSelfBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FrameLayout contentImageArea;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final TextView installButton;

    @NonNull
    public final ATNativeImageView logoImage;

    @NonNull
    public final FrameLayout logoContainer;

    @NonNull
    public final FrameLayout shakeViewContainer;

    @NonNull
    public final TextView titleText;

    public LayoutNativeSelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
                                    @NonNull ImageView closeButton, @NonNull FrameLayout contentImageArea,
                                    @NonNull TextView descText, @NonNull TextView fromText,
                                    @NonNull TextView installButton, @NonNull ATNativeImageView logoImage,
                                    @NonNull FrameLayout logoContainer, @NonNull FrameLayout shakeViewContainer,
                                    @NonNull TextView titleText) {
        this.rootView = rootView;
        this.background = background;
        this.closeButton = closeButton;
        this.contentImageArea = contentImageArea;
        this.descText = descText;
        this.fromText = fromText;
        this.installButton = installButton;
        this.logoImage = logoImage;
        this.logoContainer = logoContainer;
        this.shakeViewContainer = shakeViewContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout parameters during inflation, because attaching is done
        // by the addView call below; attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.layout_native_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeSelfBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so at the break it names the view that was
        // missing. For example, if the first nine lookups succeed and native_ad_title is absent,
        // id equals R.id.native_ad_title and the exception names that ID.
        missingId: {
            id = R.id.iv_bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.native_ad_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.native_ad_content_image_area;
            FrameLayout contentImageArea = ViewBindings.findChildViewById(rootView, id);
            if (contentImageArea == null) {
                break missingId;
            }

            id = R.id.native_ad_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.native_ad_from;
            TextView fromText = ViewBindings.findChildViewById(rootView, id);
            if (fromText == null) {
                break missingId;
            }

            id = R.id.native_ad_install_btn;
            TextView installButton = ViewBindings.findChildViewById(rootView, id);
            if (installButton == null) {
                break missingId;
            }

            id = R.id.native_ad_logo;
            // findChildViewById returns a generic type, so a view of another type at
            // native_ad_logo is not reported as missing; it fails with ClassCastException at this
            // assignment.
            ATNativeImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.native_ad_logo_container;
            FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_shake_view_container;
            FrameLayout shakeViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shakeViewContainer == null) {
                break missingId;
            }

            id = R.id.native_ad_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Every local here is non-null, because each null result left the block before this
            // point; the root cast fails if the bound view is not a RelativeLayout.
            return new LayoutNativeSelfBinding((RelativeLayout) rootView, background, closeButton,
                    contentImageArea, descText, fromText, installButton, logoImage, logoContainer,
                    shakeViewContainer, titleText);
        }
        // getResourceName turns the numeric ID into its full package:type/name form, and that form
        // is what the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
