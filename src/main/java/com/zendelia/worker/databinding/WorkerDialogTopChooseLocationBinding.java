/*
 * Binds the views of the worker_dialog_top_choose_location layout: six TextViews and three
 * RecyclerViews, under a ConstraintLayout root. inflate builds the layout and hands the root to
 * bind. bind resolves every child by id before it constructs the instance, so each field is filled
 * or the call throws. Callers can also pass bind a root they inflated themselves, for example a
 * dialog's content view.
 */
package com.zendelia.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.worker.R;

/**
 * Keeps only view references, so an instance stays valid only as long as the views it was built
 * from.
 */
public final class WorkerDialogTopChooseLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView clDialogTitle;

  /**
   * The three RecyclerViews are bound independently. Any adapters, or any link between the lists,
   * must be set up by the caller.
   */
  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvCurrentLt;

  @NonNull
  public final TextView tvStartLocation;

  /**
   * Stores each argument without checking it; bind supplies only non-null views.
   */
  public WorkerDialogTopChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clDialogTitle, @NonNull RecyclerView rvChoose, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvProvince, @NonNull TextView tvBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvCurrentLt,
      @NonNull TextView tvStartLocation) {
    this.rootView = rootView;
    this.clDialogTitle = clDialogTitle;
    this.rvChoose = rvChoose;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvCurrentLt = tvCurrentLt;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerDialogTopChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkerDialogTopChooseLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params unless attachToParent is true, and then it
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.worker_dialog_top_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in the same order as the fields. If both rv_city and tv_confirm are
   * missing, rv_city is the one reported, because the search stops at the first null.
   */
  @NonNull
  public static WorkerDialogTopChooseLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_dialog_title;
      TextView clDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (clDialogTitle == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_current_lt;
      TextView tvCurrentLt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLt == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      TextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout, even
      // though all nine children were found.
      return new WorkerDialogTopChooseLocationBinding((ConstraintLayout) rootView, clDialogTitle,
          rvChoose, rvCity, rvProvince, tvBack, tvConfirm, tvCurrentLocation, tvCurrentLt,
          tvStartLocation);
    }
    // Turns the numeric id back into its package:id/entry name, so the message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
