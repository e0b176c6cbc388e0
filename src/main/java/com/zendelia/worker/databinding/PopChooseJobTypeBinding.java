/*
 * Binds the pop_choose_job_type layout to two text views, a job option and a recruitment option,
 * under a ConstraintLayout root. inflate hands the new root to bind, which finds tv_job and then
 * tv_recruitment. A missing child makes bind throw a NullPointerException naming it instead of
 * returning a binding.
 */
package com.zendelia.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.worker.R;

public final class PopChooseJobTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id tv_job and checked first.
   */
  @NonNull
  public final TextView tvJob;

  /**
   * Filled from the id tv_recruitment and checked second.
   */
  @NonNull
  public final TextView tvRecruitment;

  public PopChooseJobTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvJob,
      @NonNull TextView tvRecruitment) {
    this.rootView = rootView;
    this.tvJob = tvJob;
    this.tvRecruitment = tvRecruitment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params.
    View root = inflater.inflate(R.layout.pop_choose_job_type, parent, false);
    // A null parent with attachToParent true throws here from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseJobTypeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is left at the view that was not found, which the error path below reports.
    missingId: {
      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_recruitment;
      TextView tvRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitment == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PopChooseJobTypeBinding((ConstraintLayout) rootView, tvJob, tvRecruitment);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
