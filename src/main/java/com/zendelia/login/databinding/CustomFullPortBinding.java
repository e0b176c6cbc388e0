/*
 * Binds the custom_full_port layout, a RelativeLayout holding back, close and logo images, to
 * typed fields. inflate creates the view and hands it to bind. bind looks up each required child
 * by ID and throws if one is absent, so a binding that is returned has all three views.
 */
package com.zendelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.login.R;

public final class CustomFullPortBinding implements ViewBinding {
   public final RelativeLayout rootView;
   public final ImageView ivBack;
   public final ImageView ivClose;
   public final ImageView ivLogo;

   public CustomFullPortBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivClose, ImageView ivLogo) {
      this.rootView = rootView;
      this.ivBack = ivBack;
      this.ivClose = ivClose;
      this.ivLogo = ivLogo;
   }

   public static CustomFullPortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflating with attachToRoot false returns the inflated layout itself rather than the
      // parent, while still using root for layout parameters; addView then attaches it only when
      // requested.
      View view = inflater.inflate(R.layout.custom_full_port, root, false);
      if (attachToRoot) {
         root.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static CustomFullPortBinding bind(@NonNull View view) {
      // id is reassigned before each lookup so that a failure names the first missing view. For
      // example, if iv_back exists but iv_close does not, the message names iv_close.
      int id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivBack != null) {
         id = R.id.iv_close;
         ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
         if (ivClose != null) {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogo != null) {
               // The cast assumes the layout's top-level view is a RelativeLayout.
               return new CustomFullPortBinding((RelativeLayout) view, ivBack, ivClose, ivLogo);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
