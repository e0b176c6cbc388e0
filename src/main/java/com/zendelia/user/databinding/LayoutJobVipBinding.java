/*
 * Binds the layout_job_vip layout, a ConstraintLayout root with a ShapeLinearLayout go-to-VIP
 * container and a contact-count text, to a holder with final typed fields. Both inflate overloads
 * lead into bind, which looks up the two children and throws a NullPointerException naming the id
 * of the first one absent.
 */
package com.zendelia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.zendelia.user.R;

@SuppressWarnings("all")
public final class LayoutJobVipBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout gotoVipLayout;

  @NonNull
  public final TextView numberContactsText;

  public LayoutJobVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout gotoVipLayout, @NonNull TextView numberContactsText) {
    this.rootView = rootView;
    this.gotoVipLayout = gotoVipLayout;
    this.numberContactsText = numberContactsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.sll_goto_vip;
      ShapeLinearLayout gotoVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (gotoVipLayout == null) {
        break missingId;
      }

      // The no-VIP layout uses the same id name, tv_number_contacts. The lookup searches only this
      // root's tree, so the two layouts don't collide.
      id = R.id.tv_number_contacts;
      TextView numberContactsText = ViewBindings.findChildViewById(rootView, id);
      if (numberContactsText == null) {
        break missingId;
      }

      return new LayoutJobVipBinding((ConstraintLayout) rootView, gotoVipLayout, numberContactsText);
    }
    // id is the last one tried, either sll_goto_vip or tv_number_contacts, and that is the child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
