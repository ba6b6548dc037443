/*
 * Holds typed references to the views of the notifications layout, each found once by id. The
 * inflate methods create the layout and hand its root to bind. bind looks up each required view in
 * turn and either builds the binding or throws, naming the first id it could not find.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

/**
 * Binds the views of R.layout.activity_notifications.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ShimmerFrameLayout faqShimmer;

  /**
   * faqsView is a ComposeView, so this layout can host Compose content.
   */
  @NonNull
  public final ComposeView faqsView;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final LinearLayout notificationsEmptyStates;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final Button startExploringButton;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull ShimmerFrameLayout faqShimmer, @NonNull ComposeView faqsView, @NonNull RecyclerView notificationRecyclerView, @NonNull LinearLayout notificationsEmptyStates, @NonNull ShimmerFrameLayout shimmerLoading, @NonNull Button startExploringButton) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.faqShimmer = faqShimmer;
    this.faqsView = faqsView;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationsEmptyStates = notificationsEmptyStates;
    this.shimmerLoading = shimmerLoading;
    this.startExploringButton = startExploringButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so when a lookup returns null, the break leaves
    // the block with that id still set. For example, if backIcon and faqShimmer are found but
    // faqsView is not, the message names faqsView.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.faqShimmer;
      ShimmerFrameLayout faqShimmer = ViewBindings.findChildViewById(rootView, id);
      if (faqShimmer == null) {
        break missingId;
      }

      id = R.id.faqsView;
      ComposeView faqsView = ViewBindings.findChildViewById(rootView, id);
      if (faqsView == null) {
        break missingId;
      }

      id = R.id.notificationRecyclerView;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notificationsEmptyStates;
      LinearLayout notificationsEmptyStates = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyStates == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.startExploringButton;
      Button startExploringButton = ViewBindings.findChildViewById(rootView, id);
      if (startExploringButton == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so every field is non-null. The root must be
      // a ConstraintLayout, or the cast throws.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, backIcon, faqShimmer, faqsView, notificationRecyclerView, notificationsEmptyStates, shimmerLoading, startExploringButton);
    }
    // getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
