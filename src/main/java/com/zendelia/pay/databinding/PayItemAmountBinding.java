/*
 * Binds one row of the pay_item_amount layout through the same path as the other bindings:
 * inflate, optionally attach, then bind. bind requires six ids under the root, builds the binding
 * once all are found, and otherwise throws naming the first missing id. Its fields and ids match
 * PayItemAmount2Binding exactly, so code that fills rows can set the same fields on either one.
 */
package com.zendelia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.pay.R;

public final class PayItemAmountBinding implements ViewBinding {
  public final TextView arriveAmount;

  /**
   * A ConstraintLayout among the row's descendants and distinct from root, since the root is never
   * matched by the lookup.
   */
  public final ConstraintLayout bg;

  public final TextView originPrice;

  public final TextView payAmount;

  public final TextView tv1;

  public final TextView tvReduce;

  public final ConstraintLayout root;

  public PayItemAmountBinding(@NonNull ConstraintLayout root, TextView arriveAmount,
      ConstraintLayout bg, TextView originPrice, TextView payAmount, TextView tv1,
      TextView tvReduce) {
    this.root = root;
    this.arriveAmount = arriveAmount;
    this.bg = bg;
    this.originPrice = originPrice;
    this.payAmount = payAmount;
    this.tv1 = tv1;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * parent supplies the layout params; attaching happens only through the explicit addView below,
   * and needs a non-null parent.
   */
  public static PayItemAmountBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Passing false keeps the inflated row as the return value, so bind works on the row and not
    // on its container.
    View view = inflater.inflate(R.layout.pay_item_amount, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Needs the row's root view itself; passing a container that holds the row fails the
   * ConstraintLayout cast at the end.
   */
  @NonNull
  public static PayItemAmountBinding bind(@NonNull View view) {
    // On the first missing view, breaks out with its id left set for the error below.
    int id;
    missingId: {
      // Ids are checked in a fixed order and id is updated first, so a break always reports the
      // lookup that failed.
      id = R.id.arrive_amount;
      TextView arriveAmount = ViewBindings.findChildViewById(view, id);
      if (arriveAmount == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = ViewBindings.findChildViewById(view, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = ViewBindings.findChildViewById(view, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(view, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(view, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(view, id);
      if (tvReduce == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new PayItemAmountBinding((ConstraintLayout) view, arriveAmount, bg, originPrice,
          payAmount, tv1, tvReduce);
    }
    // The NullPointerException carries the resource name of the missing id rather than its numeric
    // value.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
