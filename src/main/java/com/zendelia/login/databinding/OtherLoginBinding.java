/*
 * Binds other_login, a layout consisting of a single TextView, so the root view is the only thing
 * bound.
 */
package com.zendelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendelia.login.R;

public final class OtherLoginBinding implements ViewBinding {
   public final TextView rootView;

   public OtherLoginBinding(TextView rootView) {
      this.rootView = rootView;
   }

   public static OtherLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The view is inflated unattached so the TextView itself is returned, and it is added to
      // root only on request.
      View view = inflater.inflate(R.layout.other_login, root, false);
      if (attachToRoot) {
         root.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static OtherLoginBinding bind(@NonNull View view) {
      // Only null is rejected here; a root of a type other than TextView fails at the cast below
      // with ClassCastException.
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         TextView rootView = (TextView) view;
         return new OtherLoginBinding(rootView);
      }
   }

   @NonNull
   public static OtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   public TextView getRoot() {
      return this.rootView;
   }
}
