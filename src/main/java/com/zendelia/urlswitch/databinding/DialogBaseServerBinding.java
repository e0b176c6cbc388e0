/*
 * Holds typed references to the views of the dialog_base_server layout: a LinearLayout root with a
 * button, a text view and a RecyclerView. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or call bind on a root they already inflated. bind looks
 * up each child by id and builds the holder only when all three are found. The fields are final,
 * so a holder keeps pointing at the views found at bind time.
 */
package com.zendelia.urlswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.urlswitch.R;

@SuppressWarnings("all")
public final class DialogBaseServerBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView editText;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogBaseServerBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull TextView editText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the root. Attaching
    // happens just below, and calls addView on parent directly, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_base_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseServerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogBaseServerBinding((LinearLayout) rootView, button, editText, recyclerView);
    }
    // id still holds the id whose lookup failed, so the message names the first missing child in
    // the order btn, et, rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
