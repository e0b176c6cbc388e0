/*
 * Binds the dialog_day_pick layout: a back text, a title, a RecyclerView of days and a confirm
 * text under a ConstraintLayout root. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, then call bind. bind resolves the four children in order and stops
 * at the first one missing with a NullPointerException naming it.
 */
package com.zendelia.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.worker.R;

public final class DialogDayPickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogBack;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Filled from the id rv_days.
   */
  @NonNull
  public final RecyclerView daysRecycler;

  @NonNull
  public final TextView tvConfirm;

  public DialogDayPickBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dialogBack,
      @NonNull TextView dialogTitle, @NonNull RecyclerView daysRecycler,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogTitle = dialogTitle;
    this.daysRecycler = daysRecycler;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_day_pick, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayPickBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id left at the view
    // that was not found.
    missingId: {
      // Order of lookup is dialog_back, dialog_title, rv_days, tv_confirm, so that is also the
      // order in which a missing view is reported.
      id = R.id.dialog_back;
      TextView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView daysRecycler = ViewBindings.findChildViewById(rootView, id);
      if (daysRecycler == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new DialogDayPickBinding((ConstraintLayout) rootView, dialogBack, dialogTitle,
          daysRecycler, tvConfirm);
    }
    // The exception message uses the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
