/*
 * Gives typed access to the views of the pay_dialog layout. inflate and inflateAndAttach both end
 * in bind, which looks up fifteen ids in order and builds the binding only when all are found.
 * Otherwise it throws, naming the first absent id. Many ids match those in PayActivityBinding,
 * such as pay_rv_amount, rb_alipay and tv_confirm_pay, but some types differ: payBack is a plain
 * ImageView and tvConfirmPay a plain TextView here. Code shared between the two screens therefore
 * cannot treat the same-named fields as one type.
 */
package com.zendelia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.pay.R;

public final class PayDialogBinding implements ViewBinding {
  public final View line;

  public final TextView one;

  public final ImageView payBack;

  public final ImageView payDialogTitle;

  public final RecyclerView payRvAmount;

  public final AppCompatRadioButton rbAlipay;

  public final AppCompatRadioButton rbWeChat;

  public final RadioGroup rgPayMethod;

  public final TextView three;

  public final TextView tvConfirmPay;

  public final TextView tvRechargeAgreement;

  public final TextView tvTips;

  public final TextView tvTitle;

  public final TextView tvTitle2;

  public final TextView two;

  /**
   * Top view of the dialog layout, handed back by getRoot for use as the dialog's content.
   */
  public final ConstraintLayout root;

  /**
   * Assigns each reference without checking it; callers that bypass bind get no guarantee against
   * nulls.
   */
  public PayDialogBinding(@NonNull ConstraintLayout root, View line, TextView one,
      ImageView payBack, ImageView payDialogTitle, RecyclerView payRvAmount,
      AppCompatRadioButton rbAlipay, AppCompatRadioButton rbWeChat, RadioGroup rgPayMethod,
      TextView three, TextView tvConfirmPay, TextView tvRechargeAgreement, TextView tvTips,
      TextView tvTitle, TextView tvTitle2, TextView two) {
    this.root = root;
    this.line = line;
    this.one = one;
    this.payBack = payBack;
    this.payDialogTitle = payDialogTitle;
    this.payRvAmount = payRvAmount;
    this.rbAlipay = rbAlipay;
    this.rbWeChat = rbWeChat;
    this.rgPayMethod = rgPayMethod;
    this.three = three;
    this.tvConfirmPay = tvConfirmPay;
    this.tvRechargeAgreement = tvRechargeAgreement;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToRoot is true; in that case a null parent
   * throws NullPointerException from addView.
   */
  public static PayDialogBinding inflateAndAttach(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // With attachToRoot false the inflater returns the dialog's own root, which is what bind
    // expects; passing true would return the parent instead.
    View view = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Works on any view inflated from pay_dialog; the view itself must be the ConstraintLayout root,
   * not a parent that contains it.
   */
  @NonNull
  public static PayDialogBinding bind(@NonNull View view) {
    // On the first missing view, breaks out with its id left set for the error below.
    int id;
    // The constructor call at the end is reached only if none of the fifteen lookups breaks out.
    missingId: {
      id = R.id.line;
      // Lookups search descendants of view, so the root never matches its own id; a found view of
      // the wrong class fails the cast with ClassCastException.
      View line = ViewBindings.findChildViewById(view, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(view, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pay_back;
      ImageView payBack = ViewBindings.findChildViewById(view, id);
      if (payBack == null) {
        break missingId;
      }

      id = R.id.pay_dialog_title;
      ImageView payDialogTitle = ViewBindings.findChildViewById(view, id);
      if (payDialogTitle == null) {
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

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(view, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(view, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agreement;
      TextView tvRechargeAgreement = ViewBindings.findChildViewById(view, id);
      if (tvRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(view, id);
      if (tvTips == null) {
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

      // Casts the given view to ConstraintLayout; if the layout's root type changes, this cast
      // throws.
      return new PayDialogBinding((ConstraintLayout) view, line, one, payBack, payDialogTitle,
          payRvAmount, rbAlipay, rbWeChat, rgPayMethod, three, tvConfirmPay, tvRechargeAgreement,
          tvTips, tvTitle, tvTitle2, two);
    }
    // Converts the numeric id to its resource name so the message reads as an id from the layout
    // rather than a bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
