/*
 * Wraps the past_paper_collection_shimmer_placeholder_layout layout and exposes only its
 * LinearLayout root. No child views are looked up, so bind needs nothing beyond a non-null
 * LinearLayout.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.fenmedor.R;

public final class PastPaperCollectionShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PastPaperCollectionShimmerPlaceholderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastPaperCollectionShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastPaperCollectionShimmerPlaceholderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attaching happens through addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.past_paper_collection_shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastPaperCollectionShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, bind fails in only two ways: this check throws NullPointerException
    // for a null root, and the cast below throws ClassCastException for a root that is not a
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PastPaperCollectionShimmerPlaceholderLayoutBinding((LinearLayout) rootView);
  }
}
