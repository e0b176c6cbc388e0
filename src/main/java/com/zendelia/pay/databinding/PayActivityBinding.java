/*
 * Holds typed references to each view with an id in the pay_activity layout, so screen code reads
 * fields instead of looking views up. Construction normally runs through bind: inflate calls
 * inflateAndAttach with no parent, and inflateAndAttach inflates the layout, optionally adds it to
 * a parent, and then binds it. bind looks up each id in a fixed order. It either returns a binding
 * whose view fields are all non-null or throws with the name of the first id it could not find.
 */
package com.zendelia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.zendelia.common.widget.StatusBarPlace;
import com.zendelia.pay.R;

public final class PayActivityBinding implements ViewBinding {
  public final AppCompatTextView beansCount;

  public final LinearLayout bottomLayout;

  public final ShapeView chargeBg;

  public final ShapeView detail;

  public final AppCompatTextView detailText;

  public final TextView one;

  public final AppCompatImageView payBack;

  public final ShapeView payBg;

  public final RecyclerView payRvAmount;

  public final AppCompatRadioButton rbAlipay;

  public final AppCompatRadioButton rbWeChat;

  public final RadioGroup rgPayMethod;

  public final StatusBarPlace statusBar;

  public final TextView three;

  public final View topBg;

  public final AppCompatTextView tt1;

  public final AppCompatTextView tt2;

  public final ShapeTextView tvConfirmPay;

  public final TextView tvRechargeAgreement;

  public final TextView tvTitle;

  public final TextView tvTitle2;

  public final TextView two;

  /**
   * The inflated layout's top view, returned by getRoot; it is what goes to setContentView or a
   * container, and every other field is one of its descendants.
   */
  public final ConstraintLayout root;

  /**
   * Stores the references as given and checks none of them; only bind ensures that none is null.
   */
  public PayActivityBinding(@NonNull ConstraintLayout root, AppCompatTextView beansCount,
      LinearLayout bottomLayout, ShapeView chargeBg, ShapeView detail,
      AppCompatTextView detailText, TextView one, AppCompatImageView payBack, ShapeView payBg,
      RecyclerView payRvAmount, AppCompatRadioButton rbAlipay, AppCompatRadioButton rbWeChat,
      RadioGroup rgPayMethod, StatusBarPlace statusBar, TextView three, View topBg,
      AppCompatTextView tt1, AppCompatTextView tt2, ShapeTextView tvConfirmPay,
      TextView tvRechargeAgreement, TextView tvTitle, TextView tvTitle2, TextView two) {
    this.root = root;
    this.beansCount = beansCount;
    this.bottomLayout = bottomLayout;
    this.chargeBg = chargeBg;
    this.detail = detail;
    this.detailText = detailText;
    this.one = one;
    this.payBack = payBack;
    this.payBg = payBg;
    this.payRvAmount = payRvAmount;
    this.rbAlipay = rbAlipay;
    this.rbWeChat = rbWeChat;
    this.rgPayMethod = rgPayMethod;
    this.statusBar = statusBar;
    this.three = three;
    this.topBg = topBg;
    this.tt1 = tt1;
    this.tt2 = tt2;
    this.tvConfirmPay = tvConfirmPay;
    this.tvRechargeAgreement = tvRechargeAgreement;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * When attachToRoot is true, parent must be non-null or addView fails with NullPointerException;
   * a null parent with false behaves like inflate.
   */
  public static PayActivityBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Passing parent with false lets the inflater build layout params suited to the parent while
    // leaving the attach to the explicit addView below, so bind always gets the layout's own root
    // rather than the parent.
    View view = inflater.inflate(R.layout.pay_activity, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Takes an already inflated root, for example from a fragment or an adapter, and requires all
   * twenty-two ids listed below to be present under it.
   */
  @NonNull
  public static PayActivityBinding bind(@NonNull View view) {
    // On the first missing view, breaks out with its id left set for the error below.
    int id;
    // Each failed lookup jumps past the constructor call to the shared error code at the end;
    // reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that it names the view being searched when a break
      // happens; if charge_bg is absent, the message names charge_bg even if later views are also
      // missing.
      id = R.id.beans_count;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the declared type, so a view of the wrong class throws ClassCastException here
      // instead of being reported as missing.
      AppCompatTextView beansCount = ViewBindings.findChildViewById(view, id);
      if (beansCount == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(view, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.charge_bg;
      ShapeView chargeBg = ViewBindings.findChildViewById(view, id);
      if (chargeBg == null) {
        break missingId;
      }

      id = R.id.detail;
      ShapeView detail = ViewBindings.findChildViewById(view, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailText;
      AppCompatTextView detailText = ViewBindings.findChildViewById(view, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(view, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pay_back;
      AppCompatImageView payBack = ViewBindings.findChildViewById(view, id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.pay_bg;
      ShapeView payBg = ViewBindings.findChildViewById(view, id);
      if (payBg == null) {
        break missingId;
      }

      id = R.id.pay_rv_amount;
      RecyclerView payRvAmount = ViewBindings.findChildViewById(view, id);
      if (payRvAmount == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      AppCompatRadioButton rbAlipay = ViewBindings.findChildViewById(view, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_WeChat;
      AppCompatRadioButton rbWeChat = ViewBindings.findChildViewById(view, id);
      if (rbWeChat == null) {
        break missingId;
      }

      id = R.id.rg_pay_method;
      RadioGroup rgPayMethod = ViewBindings.findChildViewById(view, id);
      if (rgPayMethod == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarPlace statusBar = ViewBindings.findChildViewById(view, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(view, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(view, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tt1;
      AppCompatTextView tt1 = ViewBindings.findChildViewById(view, id);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tt2;
      AppCompatTextView tt2 = ViewBindings.findChildViewById(view, id);
      if (tt2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      ShapeTextView tvConfirmPay = ViewBindings.findChildViewById(view, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agreement;
      TextView tvRechargeAgreement = ViewBindings.findChildViewById(view, id);
      if (tvRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(view, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(view, id);
      if (two == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PayActivityBinding((ConstraintLayout) view, beansCount, bottomLayout, chargeBg,
          detail, detailText, one, payBack, payBg, payRvAmount, rbAlipay, rbWeChat, rgPayMethod,
          statusBar, three, topBg, tt1, tt2, tvConfirmPay, tvRechargeAgreement, tvTitle, tvTitle2,
          two);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = view.getResources().getResourceName(id);
    // A missing view fails at once as an unchecked NullPointerException at bind time rather than
    // as a null dereference later in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
