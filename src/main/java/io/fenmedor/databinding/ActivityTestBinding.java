/*
 * Gives typed access to the fifteen child views of the activity_test layout, covering several
 * action buttons, a RecyclerView, a shimmer placeholder, two ComposeViews and a custom TestViewer.
 * Either inflate overload inflates the layout unattached, optionally adds it to a parent, and
 * calls bind; bind can also be called on a root inflated elsewhere. bind checks every child by ID
 * in a fixed order and builds the binding through the private constructor only when none is
 * missing. Otherwise it throws NullPointerException with the missing resource name.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.fenmedor.R;
import io.fenmedor.features.tests.ui.TestViewer;

/**
 * Holds references only and sets no listeners or content, so wiring behaviour to these fields is
 * left to whoever obtains the binding.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonGroup;

  @NonNull
  public final Button buttonNext;

  /**
   * Typed TextView, so the layout may declare any TextView or subclass under this ID.
   */
  @NonNull
  public final TextView buttonSkipQuestion;

  @NonNull
  public final Button buttonSubmitQuestion;

  @NonNull
  public final ComposeView counterComposeView;

  /**
   * Typed as the feature's TestViewer class, so the view under this ID must be a TestViewer or
   * subclass for bind to succeed.
   */
  @NonNull
  public final TestViewer paperWebView;

  @NonNull
  public final ImageView quitTestButton;

  @NonNull
  public final RecyclerView rvSegments;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Button submitTestButton;

  @NonNull
  public final View tabBottomLine;

  @NonNull
  public final View tabSeparator;

  @NonNull
  public final ComposeView testComposeView;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubtitle;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonGroup, @NonNull Button buttonNext,
      @NonNull TextView buttonSkipQuestion, @NonNull Button buttonSubmitQuestion,
      @NonNull ComposeView counterComposeView, @NonNull TestViewer paperWebView,
      @NonNull ImageView quitTestButton, @NonNull RecyclerView rvSegments,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Button submitTestButton,
      @NonNull View tabBottomLine, @NonNull View tabSeparator,
      @NonNull ComposeView testComposeView, @NonNull TextView tvHeading,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.buttonNext = buttonNext;
    this.buttonSkipQuestion = buttonSkipQuestion;
    this.buttonSubmitQuestion = buttonSubmitQuestion;
    this.counterComposeView = counterComposeView;
    this.paperWebView = paperWebView;
    this.quitTestButton = quitTestButton;
    this.rvSegments = rvSegments;
    this.shimmerLayout = shimmerLayout;
    this.submitTestButton = submitTestButton;
    this.tabBottomLine = tabBottomLine;
    this.tabSeparator = tabSeparator;
    this.testComposeView = testComposeView;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller is left to place getRoot() in a container or set it
    // as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed at false so inflate returns the layout root itself. Passing parent
    // still lets LayoutInflater build LayoutParams for that root from the parent's type.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is fine when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The fifteen lookups follow the field order. If buttonNext and tvSubtitle were both missing,
    // the break at buttonNext stops the scan and only buttonNext is reported.
    missingId: {
      id = R.id.buttonGroup;
      ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonSkipQuestion;
      TextView buttonSkipQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipQuestion == null) {
        break missingId;
      }

      id = R.id.buttonSubmitQuestion;
      Button buttonSubmitQuestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitQuestion == null) {
        break missingId;
      }

      id = R.id.counterComposeView;
      ComposeView counterComposeView = ViewBindings.findChildViewById(rootView, id);
      if (counterComposeView == null) {
        break missingId;
      }

      id = R.id.paperWebView;
      // The generic lookup casts its result to TestViewer at this assignment, so a view of another
      // class under paperWebView throws ClassCastException rather than reaching the null check.
      TestViewer paperWebView = ViewBindings.findChildViewById(rootView, id);
      if (paperWebView == null) {
        break missingId;
      }

      id = R.id.quitTestButton;
      ImageView quitTestButton = ViewBindings.findChildViewById(rootView, id);
      if (quitTestButton == null) {
        break missingId;
      }

      id = R.id.rvSegments;
      RecyclerView rvSegments = ViewBindings.findChildViewById(rootView, id);
      if (rvSegments == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.submitTestButton;
      Button submitTestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitTestButton == null) {
        break missingId;
      }

      id = R.id.tabBottomLine;
      View tabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomLine == null) {
        break missingId;
      }

      id = R.id.tabSeparator;
      View tabSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tabSeparator == null) {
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

      // Every local passed here was proven non-null above, matching the @NonNull fields. The root
      // cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityTestBinding((ConstraintLayout) rootView, buttonGroup, buttonNext,
          buttonSkipQuestion, buttonSubmitQuestion, counterComposeView, paperWebView, quitTestButton,
          rvSegments, shimmerLayout, submitTestButton, tabBottomLine, tabSeparator, testComposeView,
          tvHeading, tvSubtitle);
    }
    // Runs only after a break, so id is the resource that produced null; getResourceName formats
    // it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
