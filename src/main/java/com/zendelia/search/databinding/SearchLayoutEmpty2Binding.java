/*
 * Gives typed access to the single ComposeView with id contentView in the search_layout_empty2
 * layout. inflate builds the layout and passes its root to bind, which returns the binding or
 * throws if that child is absent.
 */
package com.zendelia.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.search.R;

public final class SearchLayoutEmpty2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView contentView;

  public SearchLayoutEmpty2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_layout_empty2, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutEmpty2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.contentView;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new SearchLayoutEmpty2Binding((ConstraintLayout) rootView, contentView);
    }
    // Only reached when contentView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
