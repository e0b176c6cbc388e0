/*
 * Binds the dialog_real_name_auth layout to nine fields: the ConstraintLayout root, a
 * LinearLayout, two ShapeButtons and five TextViews. inflate builds the layout and hands the root
 * to bind. bind resolves the children one id at a time and builds the object only once every
 * lookup has returned a view. The first failed lookup ends the search and raises a
 * NullPointerException naming that id.
 */
package com.zendelia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.zendelia.job.R;

public final class DialogRealNameAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ShapeButton sbtAgree;

  @NonNull
  public final ShapeButton sbtCancel;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAgreement;

  /**
   * bind creates instances after checking each id. Calling this constructor directly skips those
   * checks, so the caller must pass non-null views.
   */
  public DialogRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull ShapeButton sbtAgree, @NonNull ShapeButton sbtCancel,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.sbtAgree = sbtAgree;
    this.sbtCancel = sbtCancel;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params, but leaves
    // adding the view to the step below.
    View root = inflater.inflate(R.layout.dialog_real_name_auth, parent, false);
    // A true flag with a null parent fails on addView. The single-argument inflate avoids this by
    // passing null and false together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameAuthBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so it always holds the id that failed when the block is
    // left early.
    int id;
    // Leaving this block by break is the only way to reach the throw below. A full match returns
    // from inside it.
    missingId: {
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to the variable's type. A view of
      // another class under this id would fail at this assignment.
      id = R.id.sbt_agree;
      ShapeButton sbtAgree = ViewBindings.findChildViewById(rootView, id);
      if (sbtAgree == null) {
        break missingId;
      }

      id = R.id.sbt_cancel;
      ShapeButton sbtCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbtCancel == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogRealNameAuthBinding((ConstraintLayout) rootView, llLayout, sbtAgree,
          sbtCancel, tv1, tv2, tv3, tv4, tvAgreement);
    }
    // The numeric id is turned into its resource name so the error identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
