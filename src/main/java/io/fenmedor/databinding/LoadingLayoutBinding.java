/*
 * Gives typed references to a TextView, a LottieAnimationView and a ShimmerFrameLayout inside the
 * ConstraintLayout root of loading_layout. The inflate methods create the tree and call bind. bind
 * resolves the three children by id, in that order, and throws on the first one missing. Nothing
 * here starts or stops the animation or the shimmer; callers do that through the public fields.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.fenmedor.R;

@SuppressWarnings("unused")
public final class LoadingLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView loadingText;

  @NonNull public final LottieAnimationView lottieAnimation;

  @NonNull public final ShimmerFrameLayout shimmer;

  private LoadingLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView loadingText,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.lottieAnimation = lottieAnimation;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by addView, which
    // throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Order matters for the message: with both lottieAnimation and shimmer missing, the break
    // happens at lottieAnimation, and that id is reported.
    missingId: {
      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type gives ClassCastException only after every
      // child has been found.
      return new LoadingLayoutBinding((ConstraintLayout) rootView, loadingText, lottieAnimation,
          shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
