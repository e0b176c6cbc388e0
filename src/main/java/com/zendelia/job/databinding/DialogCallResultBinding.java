/*
 * Binds the dialog_call_result layout. inflate builds the view tree, attaches it if asked, and
 * passes the root to bind. bind looks up five child views by id and stores them in final fields. A
 * missing child makes bind throw, so a finished binding holds every view.
 */
package com.zendelia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.job.R;

public final class DialogCallResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View viewBg;

  public DialogCallResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull Space space, @NonNull TextView tv1, @NonNull TextView tvOk, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.space = space;
    this.tv1 = tv1;
    this.tvOk = tvOk;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params. The view is
    // added by hand below, which keeps the inflated root, not the parent, as the value handed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_call_result, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallResultBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // The labeled block exits at the first missing view. Only the path where all five lookups
    // succeed reaches the return inside it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException.
      return new DialogCallResultBinding((ConstraintLayout) rootView, ivClose, space, tv1, tvOk,
          viewBg);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing tv_ok is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
