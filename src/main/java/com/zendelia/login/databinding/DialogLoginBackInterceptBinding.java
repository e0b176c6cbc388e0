/*
 * Binds dialog_login_back_intercept, a ConstraintLayout with a background image, a close icon, a
 * message text and two text actions, to typed fields. inflate builds the view and passes it to
 * bind, which resolves all five children in a fixed order. bind stops with an exception at the
 * first child it cannot find, so it never returns a partly filled binding.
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

import com.zendelia.login.R;

public final class DialogLoginBackInterceptBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   /**
    * Resolved from the ID bg, so the field name and the layout ID differ.
    */
   public final ImageView bgView;
   public final ImageView ivClose;
   public final TextView text;
   public final TextView tvGologin;
   public final TextView tvSee;

   public DialogLoginBackInterceptBinding(ConstraintLayout rootView, ImageView bgView, ImageView ivClose, TextView text,
         TextView tvGologin, TextView tvSee) {
      this.rootView = rootView;
      this.bgView = bgView;
      this.ivClose = ivClose;
      this.text = text;
      this.tvGologin = tvGologin;
      this.tvSee = tvSee;
   }

   public static DialogLoginBackInterceptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // attachToRoot is applied by hand so that the returned view is the inflated dialog layout,
      // not the parent it is added to.
      View view = inflater.inflate(R.layout.dialog_login_back_intercept, root, false);
      if (attachToRoot) {
         root.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static DialogLoginBackInterceptBinding bind(@NonNull View view) {
      // The lookups run in the order bg, iv_close, text, tv_gologin, tv_see. If bg and iv_close
      // exist but text is missing, id holds text when the loop of checks falls through.
      int id = R.id.bg;
      ImageView bgView = (ImageView) ViewBindings.findChildViewById(view, id);
      if (bgView != null) {
         id = R.id.iv_close;
         ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
         if (ivClose != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
               id = R.id.tv_gologin;
               TextView tvGologin = (TextView) ViewBindings.findChildViewById(view, id);
               if (tvGologin != null) {
                  id = R.id.tv_see;
                  TextView tvSee = (TextView) ViewBindings.findChildViewById(view, id);
                  if (tvSee != null) {
                     return new DialogLoginBackInterceptBinding((ConstraintLayout) view, bgView, ivClose, text,
                           tvGologin, tvSee);
                  }
               }
            }
         }
      }

      // getResourceName gives the package:type/name form, which is the name the exception message
      // shows.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogLoginBackInterceptBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
