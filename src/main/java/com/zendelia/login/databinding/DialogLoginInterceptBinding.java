/*
 * Binds dialog_login_intercept, a ConstraintLayout with a background view, a spacer, title and
 * message texts, a cancel image and a confirm text. inflate produces the view and passes it to
 * bind. bind resolves six children in order and throws naming the first one it cannot find.
 */
package com.zendelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.login.R;

public final class DialogLoginInterceptBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   /**
    * Kept as a plain View, so any widget type carrying the ID bg satisfies the binding.
    */
   public final View bgView;
   public final Space space;
   public final TextView text;
   public final TextView title;
   public final ImageView tvCancel;
   public final TextView tvConfirm;

   public DialogLoginInterceptBinding(ConstraintLayout rootView, View bgView, Space space, TextView text, TextView title,
         ImageView tvCancel, TextView tvConfirm) {
      this.rootView = rootView;
      this.bgView = bgView;
      this.space = space;
      this.text = text;
      this.title = title;
      this.tvCancel = tvCancel;
      this.tvConfirm = tvConfirm;
   }

   public static DialogLoginInterceptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflating without attaching keeps the dialog layout as the returned view, and the optional
      // addView attaches it afterwards.
      View view = inflater.inflate(R.layout.dialog_login_intercept, root, false);
      if (attachToRoot) {
         root.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static DialogLoginInterceptBinding bind(@NonNull View view) {
      // Lookups go bg, space, text, title, tv_cancel, tv_confirm. id always holds the ID of the
      // current lookup, so a missing title leaves id at title for the error message.
      int id = R.id.bg;
      View bgView = ViewBindings.findChildViewById(view, id);
      if (bgView != null) {
         id = R.id.space;
         Space space = (Space) ViewBindings.findChildViewById(view, id);
         if (space != null) {
            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, id);
            if (text != null) {
               id = R.id.title;
               TextView title = (TextView) ViewBindings.findChildViewById(view, id);
               if (title != null) {
                  id = R.id.tv_cancel;
                  // tvCancel is bound as an ImageView, so a widget of another type with this ID
                  // fails here with ClassCastException rather than the missing-view message.
                  ImageView tvCancel = (ImageView) ViewBindings.findChildViewById(view, id);
                  if (tvCancel != null) {
                     id = R.id.tv_confirm;
                     TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, id);
                     if (tvConfirm != null) {
                        return new DialogLoginInterceptBinding((ConstraintLayout) view, bgView, space, text,
                              title, tvCancel, tvConfirm);
                     }
                  }
               }
            }
         }
      }

      // This line is reached only when one of the nested null checks failed.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static DialogLoginInterceptBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
