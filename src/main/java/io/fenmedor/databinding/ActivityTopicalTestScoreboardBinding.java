/*
 * Gives typed access to five children of the activity_topical_test_scoreboard layout: two image
 * views, two ComposeViews and an inner ConstraintLayout. The inflate overloads lead into bind,
 * which looks up each child, throws NullPointerException naming the first missing one, and
 * otherwise builds the binding through the private constructor.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class ActivityTopicalTestScoreboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ComposeView mainComposeView;

  /**
   * Located through a lookup under rootView, separate from the private rootView field that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ComposeView scoreboardContentLayout;

  @NonNull
  public final ImageView scoreboardTopBackground;

  private ActivityTopicalTestScoreboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScore, @NonNull ComposeView mainComposeView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull ComposeView scoreboardContentLayout,
      @NonNull ImageView scoreboardTopBackground) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.mainComposeView = mainComposeView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.scoreboardContentLayout = scoreboardContentLayout;
    this.scoreboardTopBackground = scoreboardTopBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicalTestScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicalTestScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root. It is attached afterwards
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_topical_test_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicalTestScoreboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The five lookups run in order. For example, with mainComposeView absent, ivScore passes, the
    // second check breaks out, and the message names mainComposeView.
    missingId: {
      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.mainComposeView;
      ComposeView mainComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mainComposeView == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      // The generic lookup casts to ConstraintLayout here, so this ID must belong to a
      // ConstraintLayout or subclass.
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scoreboardContentLayout;
      ComposeView scoreboardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardContentLayout == null) {
        break missingId;
      }

      id = R.id.scoreboardTopBackground;
      ImageView scoreboardTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreboardTopBackground == null) {
        break missingId;
      }

      // Reached only if all five children were found. The cast of rootView throws
      // ClassCastException if the layout's top view is another class.
      return new ActivityTopicalTestScoreboardBinding((ConstraintLayout) rootView, ivScore,
          mainComposeView, rootConstraintLayout, scoreboardContentLayout, scoreboardTopBackground);
    }
    // The thrown exception carries the resource name, not the raw integer, so the missing view can
    // be traced in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
