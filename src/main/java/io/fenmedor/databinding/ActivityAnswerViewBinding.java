/*
 * Binds the activity_answer_view layout: either inflate overload inflates it and passes the root
 * to bind, which looks up six required children by ID and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException that names the first missing ID. The result
 * is an immutable holder of the ConstraintLayout root and those child views.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.fenmedor.R;

public final class ActivityAnswerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ComposeView testComposeView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final WebView wvAnswer;

  private ActivityAnswerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ComposeView testComposeView, @NonNull TextView tvHeading,
      @NonNull TextView tvSubtitle, @NonNull WebView wvAnswer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shimmerLayout = shimmerLayout;
    this.testComposeView = testComposeView;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
    this.wvAnswer = wvAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the layout root while
    // still giving it layout params for parent; attaching is then done by hand when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from backButton through wvAnswer; whichever null comes first decides the
    // reported ID, because id is overwritten only just before each lookup.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.testComposeView;
      ComposeView testComposeView = ViewBindings.findChildViewById(rootView, id);
      if (testComposeView == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.wvAnswer;
      WebView wvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wvAnswer == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast assumes the passed root is a ConstraintLayout.
      return new ActivityAnswerViewBinding((ConstraintLayout) rootView, backButton, shimmerLayout,
          testComposeView, tvHeading, tvSubtitle, wvAnswer);
    }
    // id still holds the ID that returned null, e.g. the shimmerLayout ID if the root has a
    // backButton but no shimmerLayout; getResourceName turns it into the readable name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
