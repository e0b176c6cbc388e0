/*
 * Holds typed references to the views of the fragment_welfare layout, so callers can reach them
 * without doing their own id lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind resolves thirty required descendants by id in a fixed order and passes them, with
 * the root, to the constructor. The first id that cannot be found stops bind with a
 * NullPointerException naming that resource, so a binding built by bind never holds a null view.
 * Every field is final and is set once, so the binding reflects the view tree as it was at bind
 * time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.zendelia.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWelfareBinding implements ViewBinding {
  /**
   * Outermost view of the layout, the same object that bind received. bind casts it to
   * LinearLayout, so a layout with a different root type fails with a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNewcomer;

  @NonNull
  public final ConstraintLayout clRecord;

  /**
   * Found under R.id.iv_newcomer, an id that ItemWelfareNewcomerBinding also binds. Each lookup
   * searches only below its own binding's root, so the two bindings never pick up each other's
   * view.
   */
  @NonNull
  public final ImageView ivNewcomer;

  /**
   * Bound from R.id.ll_newcomer_number and typed as TextView, so the view carrying that id must be
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView llNewcomerNumber;

  @NonNull
  public final LinearLayout llNoDataNewcomer;

  @NonNull
  public final LinearLayout llSignInContainsVideo;

  @NonNull
  public final LinearLayout llSignInVideo;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * One of the two RecyclerViews in this layout. They are found under different ids
   * (recyclerView_newcomer here, recyclerView_sign_in for the next field), so they are separate
   * view objects.
   */
  @NonNull
  public final RecyclerView recyclerViewNewcomer;

  @NonNull
  public final RecyclerView recyclerViewSignIn;

  @NonNull
  public final ShapeButton sbtExchange;

  @NonNull
  public final ShapeConstraintLayout sclSignIn;

  @NonNull
  public final ShapeTextView shapeTextView3;

  @NonNull
  public final ShapeLinearLayout sllNewcomerShare;

  @NonNull
  public final ShapeLinearLayout sllNoTasks;

  @NonNull
  public final ShapeLinearLayout sllTasks;

  @NonNull
  public final ShapeTextView stvReplenishmentSignInVideo;

  @NonNull
  public final ShapeTextView stvRules;

  @NonNull
  public final ShapeTextView stvSignIn1;

  @NonNull
  public final ShapeTextView stvSignIn2;

  @NonNull
  public final TextView tvCoinsNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewcomerNumber;

  @NonNull
  public final TextView tvNewcomerTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTip1;

  /**
   * Found under R.id.tv_title, an id that ItemWelfareRecordBinding also uses. The lookup is scoped
   * to this layout's root, so only this layout's view is bound here.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoGold;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the given views without checking them. bind calls this only after every lookup has
   * succeeded, so a direct caller must itself supply non-null views matching the layout for the
   * NonNull annotations to hold.
   */
  public FragmentWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNewcomer, @NonNull ConstraintLayout clRecord,
      @NonNull ImageView ivNewcomer, @NonNull TextView llNewcomerNumber,
      @NonNull LinearLayout llNoDataNewcomer, @NonNull LinearLayout llSignInContainsVideo,
      @NonNull LinearLayout llSignInVideo, @NonNull LinearLayout llTopContent,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerViewNewcomer,
      @NonNull RecyclerView recyclerViewSignIn, @NonNull ShapeButton sbtExchange,
      @NonNull ShapeConstraintLayout sclSignIn, @NonNull ShapeTextView shapeTextView3,
      @NonNull ShapeLinearLayout sllNewcomerShare, @NonNull ShapeLinearLayout sllNoTasks,
      @NonNull ShapeLinearLayout sllTasks, @NonNull ShapeTextView stvReplenishmentSignInVideo,
      @NonNull ShapeTextView stvRules, @NonNull ShapeTextView stvSignIn1,
      @NonNull ShapeTextView stvSignIn2, @NonNull TextView tvCoinsNumber,
      @NonNull TextView tvDescription, @NonNull TextView tvNewcomerNumber,
      @NonNull TextView tvNewcomerTitle, @NonNull TextView tvRecord, @NonNull TextView tvTip1,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoGold, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clNewcomer = clNewcomer;
    this.clRecord = clRecord;
    this.ivNewcomer = ivNewcomer;
    this.llNewcomerNumber = llNewcomerNumber;
    this.llNoDataNewcomer = llNoDataNewcomer;
    this.llSignInContainsVideo = llSignInContainsVideo;
    this.llSignInVideo = llSignInVideo;
    this.llTopContent = llTopContent;
    this.magicIndicator = magicIndicator;
    this.recyclerViewNewcomer = recyclerViewNewcomer;
    this.recyclerViewSignIn = recyclerViewSignIn;
    this.sbtExchange = sbtExchange;
    this.sclSignIn = sclSignIn;
    this.shapeTextView3 = shapeTextView3;
    this.sllNewcomerShare = sllNewcomerShare;
    this.sllNoTasks = sllNoTasks;
    this.sllTasks = sllTasks;
    this.stvReplenishmentSignInVideo = stvReplenishmentSignInVideo;
    this.stvRules = stvRules;
    this.stvSignIn1 = stvSignIn1;
    this.stvSignIn2 = stvSignIn2;
    this.tvCoinsNumber = tvCoinsNumber;
    this.tvDescription = tvDescription;
    this.tvNewcomerNumber = tvNewcomerNumber;
    this.tvNewcomerTitle = tvNewcomerTitle;
    this.tvRecord = tvRecord;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvVideoGold = tvVideoGold;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, which is the view a fragment would hand
    // back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no parent to build LayoutParams from
    // until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets matching LayoutParams, but never attaches here. With
    // attach set to true, LayoutInflater returns the parent rather than the layout root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_welfare, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    // Lookups run in this fixed order, so when several views are missing, only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.cl_newcomer;
      // Searches the descendants of rootView for the id and returns null when none matches. The
      // null check then turns that into the labelled break.
      ConstraintLayout clNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (clNewcomer == null) {
        break missingId;
      }

      id = R.id.cl_record;
      ConstraintLayout clRecord = ViewBindings.findChildViewById(rootView, id);
      if (clRecord == null) {
        break missingId;
      }

      id = R.id.iv_newcomer;
      ImageView ivNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomer == null) {
        break missingId;
      }

      id = R.id.ll_newcomer_number;
      // The generic result is cast to the declared local type on assignment. A view of another
      // class under this id therefore throws a ClassCastException here rather than reaching the
      // missing-id path.
      TextView llNewcomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNewcomerNumber == null) {
        break missingId;
      }

      id = R.id.ll_no_data_newcomer;
      LinearLayout llNoDataNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataNewcomer == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_contains_video;
      LinearLayout llSignInContainsVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSignInContainsVideo == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_video;
      LinearLayout llSignInVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSignInVideo == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView_newcomer;
      RecyclerView recyclerViewNewcomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewcomer == null) {
        break missingId;
      }

      id = R.id.recyclerView_sign_in;
      RecyclerView recyclerViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSignIn == null) {
        break missingId;
      }

      id = R.id.sbt_exchange;
      ShapeButton sbtExchange = ViewBindings.findChildViewById(rootView, id);
      if (sbtExchange == null) {
        break missingId;
      }

      id = R.id.scl_sign_in;
      ShapeConstraintLayout sclSignIn = ViewBindings.findChildViewById(rootView, id);
      if (sclSignIn == null) {
        break missingId;
      }

      id = R.id.shapeTextView3;
      ShapeTextView shapeTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView3 == null) {
        break missingId;
      }

      id = R.id.sll_newcomer_share;
      ShapeLinearLayout sllNewcomerShare = ViewBindings.findChildViewById(rootView, id);
      if (sllNewcomerShare == null) {
        break missingId;
      }

      id = R.id.sll_no_tasks;
      ShapeLinearLayout sllNoTasks = ViewBindings.findChildViewById(rootView, id);
      if (sllNoTasks == null) {
        break missingId;
      }

      id = R.id.sll_tasks;
      ShapeLinearLayout sllTasks = ViewBindings.findChildViewById(rootView, id);
      if (sllTasks == null) {
        break missingId;
      }

      id = R.id.stv_replenishment_sign_in_video;
      ShapeTextView stvReplenishmentSignInVideo = ViewBindings.findChildViewById(rootView, id);
      if (stvReplenishmentSignInVideo == null) {
        break missingId;
      }

      id = R.id.stv_rules;
      ShapeTextView stvRules = ViewBindings.findChildViewById(rootView, id);
      if (stvRules == null) {
        break missingId;
      }

      id = R.id.stv_sign_in1;
      ShapeTextView stvSignIn1 = ViewBindings.findChildViewById(rootView, id);
      if (stvSignIn1 == null) {
        break missingId;
      }

      id = R.id.stv_sign_in2;
      ShapeTextView stvSignIn2 = ViewBindings.findChildViewById(rootView, id);
      if (stvSignIn2 == null) {
        break missingId;
      }

      id = R.id.tv_coins_number;
      TextView tvCoinsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsNumber == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_newcomer_number;
      TextView tvNewcomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_newcomer_title;
      TextView tvNewcomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewcomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_gold;
      TextView tvVideoGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGold == null) {
        break missingId;
      }

      // Last of the thirty lookups. Only once it passes is the constructor reached.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups have returned non-null views. Argument order must
      // match the constructor's parameter list, because several neighbouring parameters share a
      // type and a swap would still compile.
      return new FragmentWelfareBinding((LinearLayout) rootView, clNewcomer, clRecord, ivNewcomer,
          llNewcomerNumber, llNoDataNewcomer, llSignInContainsVideo, llSignInVideo, llTopContent,
          magicIndicator, recyclerViewNewcomer, recyclerViewSignIn, sbtExchange, sclSignIn,
          shapeTextView3, sllNewcomerShare, sllNoTasks, sllTasks, stvReplenishmentSignInVideo,
          stvRules, stvSignIn1, stvSignIn2, tvCoinsNumber, tvDescription, tvNewcomerNumber,
          tvNewcomerTitle, tvRecord, tvTip1, tvTitle, tvVideoGold, viewPager2);
    }
    // Converts the numeric id into its full resource name. For example, a missing tv_record yields
    // a name ending in :id/tv_record, so the message points at the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException. Callers see this exception type rather
    // than a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
