/*
 * Binds the job_activity_jobdetail layout to typed fields, so callers can reach its views without
 * looking them up by id. The two inflate overloads build the view tree from that layout and pass
 * its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up each
 * required child in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id, so any binding it returns has every field filled. The
 * constructor only stores the views, and getRoot returns the top-level ConstraintLayout for the
 * caller to place on screen.
 */
package com.zendelia.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.zendelia.base.widget.DspView;
import com.zendelia.base.widget.NoMoreRefreshFooter;
import com.zendelia.common.view.ToolbarEx;
import com.zendelia.common.widget.DividerView;
import com.zendelia.job.R;

/**
 * Holds one final reference to the root and one to each required view of the layout. No field is
 * reassigned after the constructor, so a binding stays tied to the single view tree it was built
 * from. As a ViewBinding it can be passed to code that needs only getRoot.
 */
public final class JobActivityJobdetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root it is given
   * to that class; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bgAddress;

  @NonNull
  public final View bgGuarantee;

  /**
   * A ComposeView, so its content comes from Compose code set on it rather than from child views
   * in the layout; header and tvError are of the same type.
   */
  @NonNull
  public final ComposeView competitiveness;

  @NonNull
  public final DspView flFlowAd;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to every view it
   * references, so groupLike and groupShare each switch a set of views at once.
   */
  @NonNull
  public final Group groupLike;

  @NonNull
  public final Group groupShare;

  @NonNull
  public final ComposeView header;

  @NonNull
  public final ImageView ivCallTips;

  @NonNull
  public final ImageView ivRealNameFlag;

  @NonNull
  public final ImageView ivRecruitFull;

  @NonNull
  public final ImageView ivWelfareClose;

  @NonNull
  public final TextView jobDetailAddressDistance;

  @NonNull
  public final TextView jobDetailAddressHint;

  /**
   * The map is a view in this tree like the others; the binding only holds the reference and does
   * nothing with the map itself.
   */
  @NonNull
  public final MapView jobDetailAddressMap;

  @NonNull
  public final TextView jobDetailAddressName;

  @NonNull
  public final TextView jobDetailAddressTitle;

  @NonNull
  public final View jobDetailBg;

  @NonNull
  public final View jobDetailContactBg;

  @NonNull
  public final TextView jobDetailContactBoss;

  @NonNull
  public final TextView jobDetailContactHint;

  @NonNull
  public final TextView jobDetailContactName;

  @NonNull
  public final TextView jobDetailContactPhone;

  @NonNull
  public final ImageFilterView jobDetailContactPhoto;

  @NonNull
  public final LinearLayout jobDetailContactSubmit;

  @NonNull
  public final TextView jobDetailContent;

  @NonNull
  public final RecyclerView jobDetailImages;

  @NonNull
  public final TextView jobDetailRecommend;

  @NonNull
  public final RecyclerView jobDetailRecommendRv;

  @NonNull
  public final TextView jobDetailSafetyOne;

  @NonNull
  public final TextView jobDetailSafetyThree;

  @NonNull
  public final ImageView jobDetailSafetyTitle;

  @NonNull
  public final TextView jobDetailSafetyTwo;

  /**
   * A SwipeRefreshLayout wraps its content with pull-to-refresh; the binding sets no listener on
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout jobDetailSrl;

  @NonNull
  public final TextView jobDetailTime;

  @NonNull
  public final TextView jobDetailTitle;

  @NonNull
  public final TextView jobDetailTs;

  @NonNull
  public final RecyclerView jobDetailType;

  @NonNull
  public final View jobDetailV;

  @NonNull
  public final DividerView line;

  @NonNull
  public final LinearLayout llBottomShare;

  @NonNull
  public final LinearLayout llBt3;

  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWelfare;

  @NonNull
  public final LottieAnimationView lottieWelfare;

  @NonNull
  public final NoMoreRefreshFooter noMore;

  /**
   * Typed as LinearLayout; bind assigns the view found under rv_money to that type, so the layout
   * must declare a LinearLayout or a subclass there.
   */
  @NonNull
  public final LinearLayout rvMoney;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ToolbarEx toolbar;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Also a ComposeView, not a TextView; bind fails with a ClassCastException if the layout puts
   * another view type under tv_error.
   */
  @NonNull
  public final ComposeView tvError;

  @NonNull
  public final TextView tvHighConnect;

  @NonNull
  public final TextView tvSalary;

  public JobActivityJobdetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAddress,
      @NonNull View bgGuarantee, @NonNull ComposeView competitiveness, @NonNull DspView flFlowAd,
      @NonNull Group groupLike, @NonNull Group groupShare, @NonNull ComposeView header,
      @NonNull ImageView ivCallTips, @NonNull ImageView ivRealNameFlag,
      @NonNull ImageView ivRecruitFull, @NonNull ImageView ivWelfareClose,
      @NonNull TextView jobDetailAddressDistance, @NonNull TextView jobDetailAddressHint,
      @NonNull MapView jobDetailAddressMap, @NonNull TextView jobDetailAddressName,
      @NonNull TextView jobDetailAddressTitle, @NonNull View jobDetailBg,
      @NonNull View jobDetailContactBg, @NonNull TextView jobDetailContactBoss,
      @NonNull TextView jobDetailContactHint, @NonNull TextView jobDetailContactName,
      @NonNull TextView jobDetailContactPhone, @NonNull ImageFilterView jobDetailContactPhoto,
      @NonNull LinearLayout jobDetailContactSubmit, @NonNull TextView jobDetailContent,
      @NonNull RecyclerView jobDetailImages, @NonNull TextView jobDetailRecommend,
      @NonNull RecyclerView jobDetailRecommendRv, @NonNull TextView jobDetailSafetyOne,
      @NonNull TextView jobDetailSafetyThree, @NonNull ImageView jobDetailSafetyTitle,
      @NonNull TextView jobDetailSafetyTwo, @NonNull SwipeRefreshLayout jobDetailSrl,
      @NonNull TextView jobDetailTime, @NonNull TextView jobDetailTitle,
      @NonNull TextView jobDetailTs, @NonNull RecyclerView jobDetailType, @NonNull View jobDetailV,
      @NonNull DividerView line, @NonNull LinearLayout llBottomShare, @NonNull LinearLayout llBt3,
      @NonNull LinearLayout llComplain, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llWelfare, @NonNull LottieAnimationView lottieWelfare,
      @NonNull NoMoreRefreshFooter noMore, @NonNull LinearLayout rvMoney,
      @NonNull NestedScrollView scrollview, @NonNull ToolbarEx toolbar, @NonNull TextView tv11,
      @NonNull TextView tvDetailTitle, @NonNull ComposeView tvError,
      @NonNull TextView tvHighConnect, @NonNull TextView tvSalary) {
    // The root is kept under the name rootLayout; it is the same object bind received as rootView.
    this.rootLayout = rootView;
    this.bgAddress = bgAddress;
    this.bgGuarantee = bgGuarantee;
    this.competitiveness = competitiveness;
    this.flFlowAd = flFlowAd;
    this.groupLike = groupLike;
    this.groupShare = groupShare;
    this.header = header;
    this.ivCallTips = ivCallTips;
    this.ivRealNameFlag = ivRealNameFlag;
    this.ivRecruitFull = ivRecruitFull;
    this.ivWelfareClose = ivWelfareClose;
    this.jobDetailAddressDistance = jobDetailAddressDistance;
    this.jobDetailAddressHint = jobDetailAddressHint;
    this.jobDetailAddressMap = jobDetailAddressMap;
    this.jobDetailAddressName = jobDetailAddressName;
    this.jobDetailAddressTitle = jobDetailAddressTitle;
    this.jobDetailBg = jobDetailBg;
    this.jobDetailContactBg = jobDetailContactBg;
    this.jobDetailContactBoss = jobDetailContactBoss;
    this.jobDetailContactHint = jobDetailContactHint;
    this.jobDetailContactName = jobDetailContactName;
    this.jobDetailContactPhone = jobDetailContactPhone;
    this.jobDetailContactPhoto = jobDetailContactPhoto;
    this.jobDetailContactSubmit = jobDetailContactSubmit;
    this.jobDetailContent = jobDetailContent;
    this.jobDetailImages = jobDetailImages;
    this.jobDetailRecommend = jobDetailRecommend;
    this.jobDetailRecommendRv = jobDetailRecommendRv;
    this.jobDetailSafetyOne = jobDetailSafetyOne;
    this.jobDetailSafetyThree = jobDetailSafetyThree;
    this.jobDetailSafetyTitle = jobDetailSafetyTitle;
    this.jobDetailSafetyTwo = jobDetailSafetyTwo;
    this.jobDetailSrl = jobDetailSrl;
    this.jobDetailTime = jobDetailTime;
    this.jobDetailTitle = jobDetailTitle;
    this.jobDetailTs = jobDetailTs;
    this.jobDetailType = jobDetailType;
    this.jobDetailV = jobDetailV;
    this.line = line;
    this.llBottomShare = llBottomShare;
    this.llBt3 = llBt3;
    this.llComplain = llComplain;
    this.llShare = llShare;
    this.llWelfare = llWelfare;
    this.lottieWelfare = lottieWelfare;
    this.noMore = noMore;
    this.rvMoney = rvMoney;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tv11 = tv11;
    this.tvDetailTitle = tvDetailTitle;
    this.tvError = tvError;
    this.tvHighConnect = tvHighConnect;
    this.tvSalary = tvSalary;
  }

  /**
   * Returns the stored root rather than doing a fresh lookup, so repeated calls give the same
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams until a caller adds it to a container.
   */
  @NonNull
  public static JobActivityJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds its root to parent, then binds. If attachToParent is
   * true, parent must be non-null because addView is called on it. When attachToParent is false,
   * parent may be null and is used only to build the root's LayoutParams.
   */
  @NonNull
  public static JobActivityJobdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root instead of parent;
    // attaching is done by hand below, and bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.job_activity_jobdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true,
    // so it stays in parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Builds a binding from any tree whose root is a ConstraintLayout and contains every required id
   * beneath it. There is no partial result: one absent view ends the whole call with an exception.
   */
  @NonNull
  public static JobActivityJobdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A labeled block stands in for early returns. Each break skips the constructor call and falls
    // through to the throw after the block, while a full pass returns from inside it.
    missingId: {
      // Example: if job_detail_address_map were absent, the thirteen lookups before it would
      // succeed. The fourteenth would leave id at R.id.job_detail_address_map and break, and the
      // message would end with that id's resource name in package:id/job_detail_address_map form.
      id = R.id.bg_address;
      // The lookup searches the views beneath rootView, and an absent id comes back as null rather
      // than as an exception.
      View bgAddress = ViewBindings.findChildViewById(rootView, id);
      if (bgAddress == null) {
        break missingId;
      }

      id = R.id.bg_guarantee;
      View bgGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (bgGuarantee == null) {
        break missingId;
      }

      id = R.id.competitiveness;
      // The found view is cast to the local's declared type, so a view of the wrong class under
      // this id throws ClassCastException here instead of breaking out.
      ComposeView competitiveness = ViewBindings.findChildViewById(rootView, id);
      if (competitiveness == null) {
        break missingId;
      }

      id = R.id.fl_flow_ad;
      DspView flFlowAd = ViewBindings.findChildViewById(rootView, id);
      if (flFlowAd == null) {
        break missingId;
      }

      id = R.id.group_like;
      // A Group is a view in the hierarchy with its own id, so it is found the same way as the
      // visible views.
      Group groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.group_share;
      Group groupShare = ViewBindings.findChildViewById(rootView, id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.header;
      ComposeView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_call_tips;
      ImageView ivCallTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCallTips == null) {
        break missingId;
      }

      id = R.id.iv_real_name_flag;
      ImageView ivRealNameFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameFlag == null) {
        break missingId;
      }

      id = R.id.iv_recruit_full;
      ImageView ivRecruitFull = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitFull == null) {
        break missingId;
      }

      id = R.id.iv_welfare_close;
      ImageView ivWelfareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareClose == null) {
        break missingId;
      }

      id = R.id.job_detail_address_distance;
      TextView jobDetailAddressDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailAddressDistance == null) {
        break missingId;
      }

      id = R.id.job_detail_address_hint;
      TextView jobDetailAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailAddressHint == null) {
        break missingId;
      }

      id = R.id.job_detail_address_map;
      MapView jobDetailAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailAddressMap == null) {
        break missingId;
      }

      id = R.id.job_detail_address_name;
      TextView jobDetailAddressName = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailAddressName == null) {
        break missingId;
      }

      id = R.id.job_detail_address_title;
      TextView jobDetailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailAddressTitle == null) {
        break missingId;
      }

      id = R.id.job_detail_bg;
      View jobDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailBg == null) {
        break missingId;
      }

      id = R.id.job_detail_contact_bg;
      View jobDetailContactBg = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContactBg == null) {
        break missingId;
      }

      id = R.id.job_detail_contact_boss;
      TextView jobDetailContactBoss = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContactBoss == null) {
        break missingId;
      }

      id = R.id.job_detail_contact_hint;
      TextView jobDetailContactHint = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContactHint == null) {
        break missingId;
      }

      id = R.id.job_detail_contact_name;
      TextView jobDetailContactName = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContactName == null) {
        break missingId;
      }

      id = R.id.job_detail_contact_phone;
      TextView jobDetailContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContactPhone == null) {
        break missingId;
      }

      id = R.id.job_detail_contact_photo;
      ImageFilterView jobDetailContactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContactPhoto == null) {
        break missingId;
      }

      id = R.id.job_detail_contact_submit;
      LinearLayout jobDetailContactSubmit = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContactSubmit == null) {
        break missingId;
      }

      id = R.id.job_detail_content;
      TextView jobDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailContent == null) {
        break missingId;
      }

      id = R.id.job_detail_images;
      RecyclerView jobDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailImages == null) {
        break missingId;
      }

      id = R.id.job_detail_recommend;
      TextView jobDetailRecommend = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailRecommend == null) {
        break missingId;
      }

      id = R.id.job_detail_recommend_rv;
      RecyclerView jobDetailRecommendRv = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailRecommendRv == null) {
        break missingId;
      }

      id = R.id.job_detail_safety_one;
      TextView jobDetailSafetyOne = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailSafetyOne == null) {
        break missingId;
      }

      id = R.id.job_detail_safety_three;
      TextView jobDetailSafetyThree = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailSafetyThree == null) {
        break missingId;
      }

      id = R.id.job_detail_safety_title;
      ImageView jobDetailSafetyTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailSafetyTitle == null) {
        break missingId;
      }

      id = R.id.job_detail_safety_two;
      TextView jobDetailSafetyTwo = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailSafetyTwo == null) {
        break missingId;
      }

      id = R.id.job_detail_srl;
      SwipeRefreshLayout jobDetailSrl = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailSrl == null) {
        break missingId;
      }

      id = R.id.job_detail_time;
      TextView jobDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailTime == null) {
        break missingId;
      }

      id = R.id.job_detail_title;
      TextView jobDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailTitle == null) {
        break missingId;
      }

      id = R.id.job_detail_ts;
      TextView jobDetailTs = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailTs == null) {
        break missingId;
      }

      id = R.id.job_detail_type;
      RecyclerView jobDetailType = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailType == null) {
        break missingId;
      }

      id = R.id.job_detail_v;
      View jobDetailV = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailV == null) {
        break missingId;
      }

      id = R.id.line;
      DividerView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_share;
      LinearLayout llBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (llBottomShare == null) {
        break missingId;
      }

      id = R.id.ll_bt3;
      LinearLayout llBt3 = ViewBindings.findChildViewById(rootView, id);
      if (llBt3 == null) {
        break missingId;
      }

      id = R.id.ll_complain;
      LinearLayout llComplain = ViewBindings.findChildViewById(rootView, id);
      if (llComplain == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_welfare;
      LinearLayout llWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.lottie_welfare;
      LottieAnimationView lottieWelfare = ViewBindings.findChildViewById(rootView, id);
      if (lottieWelfare == null) {
        break missingId;
      }

      // This id is spelled noMore in camel case, unlike the others, so the layout's id must match
      // that exact spelling.
      id = R.id.noMore;
      NoMoreRefreshFooter noMore = ViewBindings.findChildViewById(rootView, id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.rv_money;
      LinearLayout rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      ComposeView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_high_connect;
      TextView tvHighConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvHighConnect == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a missing child
      // is reported before a wrong root type. A root of another class throws ClassCastException
      // here. The arguments must stay in the constructor's parameter order.
      return new JobActivityJobdetailBinding((ConstraintLayout) rootView, bgAddress, bgGuarantee,
          competitiveness, flFlowAd, groupLike, groupShare, header, ivCallTips, ivRealNameFlag,
          ivRecruitFull, ivWelfareClose, jobDetailAddressDistance, jobDetailAddressHint,
          jobDetailAddressMap, jobDetailAddressName, jobDetailAddressTitle, jobDetailBg,
          jobDetailContactBg, jobDetailContactBoss, jobDetailContactHint, jobDetailContactName,
          jobDetailContactPhone, jobDetailContactPhoto, jobDetailContactSubmit, jobDetailContent,
          jobDetailImages, jobDetailRecommend, jobDetailRecommendRv, jobDetailSafetyOne,
          jobDetailSafetyThree, jobDetailSafetyTitle, jobDetailSafetyTwo, jobDetailSrl, jobDetailTime,
          jobDetailTitle, jobDetailTs, jobDetailType, jobDetailV, line, llBottomShare, llBt3,
          llComplain, llShare, llWelfare, lottieWelfare, noMore, rvMoney, scrollview, toolbar, tv11,
          tvDetailTitle, tvError, tvHighConnect, tvSalary);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns that
    // integer into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name, so a
    // caller that catches a specific exception type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
