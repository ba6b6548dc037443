/*
 * Gives typed references to the root LinearLayout of layout_shimmer_paper_layout and to one child
 * with the id topicProgressBar. inflate builds the tree, and bind checks that the child exists.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

@SuppressWarnings("unused")
public final class LayoutShimmerPaperLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a child of any view class with this id.
   */
  @NonNull public final View topicProgressBar;

  private LayoutShimmerPaperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View topicProgressBar) {
    this.rootView = rootView;
    this.topicProgressBar = topicProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_shimmer_paper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPaperLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below can name it when the lookup returns null.
    int id;
    missingId: {
      id = R.id.topicProgressBar;
      View topicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topicProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutShimmerPaperLayoutBinding((LinearLayout) rootView, topicProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
