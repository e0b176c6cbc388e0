/*
 * Binds login_btn_tips, whose whole layout is a single TextView, so the binding performs no child
 * lookups and holds only the root.
 */
package com.zendelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendelia.login.R;

public final class LoginBtnTipsBinding implements ViewBinding {
   public final TextView rootView;

   public LoginBtnTipsBinding(TextView rootView) {
      this.rootView = rootView;
   }

   public static LoginBtnTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The view is inflated unattached so that the TextView itself is returned, then it is added
      // to root only when asked.
      View view = inflater.inflate(R.layout.login_btn_tips, root, false);
      if (attachToRoot) {
         root.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static LoginBtnTipsBinding bind(@NonNull View view) {
      // bind only checks for null and then casts, so a root that is not a TextView raises
      // ClassCastException instead of a missing-view error.
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         TextView rootView = (TextView) view;
         return new LoginBtnTipsBinding(rootView);
      }
   }

   @NonNull
   public static LoginBtnTipsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   public TextView getRoot() {
      return this.rootView;
   }
}
