/*
 * Binds the dialog_welfare_exchange_layout layout to a holder of nine typed children, several of
 * them view types from the com.hjq.shape library, under a ConstraintLayout root. The inflate
 * overloads build the tree and always finish in bind. bind resolves every child by ID in
 * declaration order and returns the holder only when all of them exist. Otherwise it throws an
 * exception that names the first missing ID. Fields are final, so one binding always points at the
 * tree it was built from.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.main.R;

public final class DialogWelfareExchangeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  /**
   * A plain LinearLayout, distinct from the ShapeLinearLayout held in sllJump.
   */
  @NonNull
  public final LinearLayout llLayout;

  /**
   * An editable field bound from set_number; despite the set prefix, it is a ShapeEditText view,
   * not a setter.
   */
  @NonNull
  public final ShapeEditText setNumber;

  @NonNull
  public final ShapeLinearLayout sllJump;

  @NonNull
  public final ShapeTextView stvAbout;

  /**
   * stvMinus and stvPlus are separate ShapeTextView instances; the binding sets no behaviour on
   * either.
   */
  @NonNull
  public final ShapeTextView stvMinus;

  @NonNull
  public final ShapeTextView stvPlus;

  @NonNull
  public final TextView tvExchangeDes;

  public DialogWelfareExchangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivClose, @NonNull LinearLayout llLayout,
      @NonNull ShapeEditText setNumber, @NonNull ShapeLinearLayout sllJump,
      @NonNull ShapeTextView stvAbout, @NonNull ShapeTextView stvMinus,
      @NonNull ShapeTextView stvPlus, @NonNull TextView tvExchangeDes) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.llLayout = llLayout;
    this.setNumber = setNumber;
    this.sllJump = sllJump;
    this.stvAbout = stvAbout;
    this.stvMinus = stvMinus;
    this.stvPlus = stvPlus;
    this.tvExchangeDes = tvExchangeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so when attachToParent is true the root is added exactly once, by
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_welfare_exchange_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareExchangeLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.imageView2;
      // Children are found below the root only. The first lookup to return null stops the rest:
      // with both stv_minus and stv_plus absent, the error names stv_minus.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.set_number;
      // A view of another type under set_number makes this typed assignment throw
      // ClassCastException rather than break out.
      ShapeEditText setNumber = ViewBindings.findChildViewById(rootView, id);
      if (setNumber == null) {
        break missingId;
      }

      id = R.id.sll_jump;
      ShapeLinearLayout sllJump = ViewBindings.findChildViewById(rootView, id);
      if (sllJump == null) {
        break missingId;
      }

      id = R.id.stv_about;
      ShapeTextView stvAbout = ViewBindings.findChildViewById(rootView, id);
      if (stvAbout == null) {
        break missingId;
      }

      id = R.id.stv_minus;
      ShapeTextView stvMinus = ViewBindings.findChildViewById(rootView, id);
      if (stvMinus == null) {
        break missingId;
      }

      id = R.id.stv_plus;
      ShapeTextView stvPlus = ViewBindings.findChildViewById(rootView, id);
      if (stvPlus == null) {
        break missingId;
      }

      id = R.id.tv_exchange_des;
      TextView tvExchangeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDes == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new DialogWelfareExchangeLayoutBinding((ConstraintLayout) rootView, imageView2, ivClose,
          llLayout, setNumber, sllJump, stvAbout, stvMinus, stvPlus, tvExchangeDes);
    }
    // Maps the failing numeric ID to its full resource name, for example one ending in
    // id/sll_jump, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
