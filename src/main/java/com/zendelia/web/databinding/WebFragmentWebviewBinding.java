/*
 * Binds the web_fragment_webview layout to a web view, a toolbar and an ad container frame under a
 * ConstraintLayout root. inflate hands the inflated root to bind, which finds the three children
 * by id in a fixed order. bind returns a binding only when all three are present, and otherwise
 * throws with the name of the first missing id.
 */
package com.zendelia.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendelia.common.view.ToolbarEx;
import com.zendelia.web.R;

public final class WebFragmentWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id fl_flow_ad, not an id matching the field name.
   */
  @NonNull
  public final FrameLayout flowAdContainer;

  /**
   * Filled from the id tb_title.
   */
  @NonNull
  public final ToolbarEx toolbar;

  /**
   * Filled from the id wv_content.
   */
  @NonNull
  public final WebView webView;

  public WebFragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flowAdContainer, @NonNull ToolbarEx toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flowAdContainer = flowAdContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in inflate and done by addView afterward, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.web_fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is fl_flow_ad, tb_title, wv_content; id holds the one that failed when the
    // block is left by break.
    missingId: {
      id = R.id.fl_flow_ad;
      FrameLayout flowAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowAdContainer == null) {
        break missingId;
      }

      id = R.id.tb_title;
      ToolbarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WebFragmentWebviewBinding((ConstraintLayout) rootView, flowAdContainer, toolbar,
          webView);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
