/*
 * Holds typed references to the views of the activity_bind_phone layout. Callers use inflate,
 * which always inflates without attaching and then adds the view to the parent itself, or they
 * call bind on an already inflated view. Either way, bind resolves each required child by id and
 * builds the holder, failing fast if any child is absent.
 */
package com.zendelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.zendelia.main.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final ShapeButton btnGetCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as root, taken by casting the layout root rather than by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ShapeLinearLayout rootLayout;

  @NonNull
  public final ShapeButton sbtJump;

  public ActivityBindPhoneBinding(@NonNull ShapeLinearLayout root,
      @NonNull ShapeButton btnGetCode, @NonNull EditText etCode, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivBack, @NonNull ShapeLinearLayout rootLayout,
      @NonNull ShapeButton sbtJump) {
    this.root = root;
    this.btnGetCode = btnGetCode;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.sbtJump = sbtJump;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // Passing true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. For example,
    // if et_code is absent, the message names et_code, not btnGetCode.
    missingId: {
      id = R.id.btnGetCode;
      ShapeButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeLinearLayout.
      ShapeLinearLayout rootLayout = (ShapeLinearLayout) rootView;

      id = R.id.sbt_jump;
      ShapeButton sbtJump = ViewBindings.findChildViewById(rootView, id);
      if (sbtJump == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((ShapeLinearLayout) rootView, btnGetCode, etCode,
          etPhoneNumber, ivBack, rootLayout, sbtJump);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the
    // layout id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
