/*
 * Binds the activity_faq_video_view layout. inflate builds the tree, then bind requires the three
 * child ids closeButton, videoView and videoViewPager and stores them with the ConstraintLayout
 * root. It throws a NullPointerException naming the first id that is absent.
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
import androidx.viewpager.widget.ViewPager;

import io.fenmedor.R;

public final class ActivityFaqVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Bound as a ComposeView; no content is set on it here.
   */
  @NonNull
  public final ComposeView videoView;

  @NonNull
  public final ViewPager videoViewPager;

  private ActivityFaqVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ComposeView videoView,
      @NonNull ViewPager videoViewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.videoView = videoView;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the result is the layout root rather than the parent. Passing true for
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_faq_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqVideoViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.videoView;
      ComposeView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // closeButton and videoView are checked first, so a layout lacking all three ids reports
      // closeButton.
      id = R.id.videoViewPager;
      ViewPager videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups pass.
      return new ActivityFaqVideoViewBinding((ConstraintLayout) rootView, closeButton, videoView,
          videoViewPager);
    }
    // Resolves the id captured at the break into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
