/*
 * Binds login_titlebar, a ConstraintLayout title bar, to its logo image, its title text and a
 * StatusBarPlace view from the common widget package. inflate creates the layout and defers to
 * bind. bind resolves the three children in order and throws on the first one that is absent,
 * naming its resource.
 */
package com.zendelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.common.widget.StatusBarPlace;
import com.zendelia.login.R;

public final class LoginTitlebarBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ImageView ivLogo;
   public final TextView title;
   /**
    * Typed as the custom StatusBarPlace widget, so the layout must declare top_status_bar with
    * that class.
    */
   public final StatusBarPlace topStatusBar;

   public LoginTitlebarBinding(ConstraintLayout rootView, ImageView ivLogo, TextView title, StatusBarPlace topStatusBar) {
      this.rootView = rootView;
      this.ivLogo = ivLogo;
      this.title = title;
      this.topStatusBar = topStatusBar;
   }

   public static LoginTitlebarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflated unattached so that the returned view is the title bar, with attachment to root
      // done explicitly afterwards.
      View view = inflater.inflate(R.layout.login_titlebar, root, false);
      if (attachToRoot) {
         root.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static LoginTitlebarBinding bind(@NonNull View view) {
      // The order is iv_logo, title, top_status_bar. For example, with iv_logo present and title
      // missing, the exception names title.
      int id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivLogo != null) {
         id = R.id.title;
         TextView title = (TextView) ViewBindings.findChildViewById(view, id);
         if (title != null) {
            id = R.id.top_status_bar;
            // The cast requires this view to be a StatusBarPlace, and ClassCastException results
            // if it is another type.
            StatusBarPlace topStatusBar = (StatusBarPlace) ViewBindings.findChildViewById(view, id);
            if (topStatusBar != null) {
               return new LoginTitlebarBinding((ConstraintLayout) view, ivLogo, title, topStatusBar);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static LoginTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
