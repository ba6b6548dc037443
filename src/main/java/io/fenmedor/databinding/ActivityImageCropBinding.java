/*
 * Binds the activity_image_crop layout to typed fields. inflate builds the view tree from the
 * resource, bind looks up ten required child ids in a fixed order, and the private constructor
 * stores them beside the ConstraintLayout root. Any absent id stops bind with a
 * NullPointerException naming it, so every field of a built instance is non-null. Nothing here
 * configures the cropper or attaches listeners.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.fenmedor.R;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bottomMenu;

  /**
   * bottomView and topMenu are typed as plain View, so a view of any class under those ids passes;
   * only presence is checked.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView continueTextView;

  /**
   * Declared as the cropper library's CropImageView, so the layout must use that class or a
   * subclass under this id. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView imageCropper;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView rotateButton;

  @NonNull
  public final View topMenu;

  @NonNull
  public final TextView tvGuideline;

  /**
   * Arguments match fields by position. The four TextViews, or the two plain Views, can be swapped
   * in the call without a compile error, which would bind the wrong views.
   */
  private ActivityImageCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ConstraintLayout bottomMenu, @NonNull View bottomView,
      @NonNull TextView continueTextView, @NonNull CropImageView imageCropper,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView resetButton,
      @NonNull TextView rotateButton, @NonNull View topMenu, @NonNull TextView tvGuideline) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomMenu = bottomMenu;
    this.bottomView = bottomView;
    this.continueTextView = continueTextView;
    this.imageCropper = imageCropper;
    this.lottieAnimation = lottieAnimation;
    this.resetButton = resetButton;
    this.rotateButton = rotateButton;
    this.topMenu = topMenu;
    this.tvGuideline = tvGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout root; the parent, if given, still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    // Passing true for attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      // Ids are checked alphabetically from backIcon to tvGuideline. If both imageCropper and
      // rotateButton are absent, imageCropper is reported because it is checked first.
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.continueTextView;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.imageCropper;
      CropImageView imageCropper = ViewBindings.findChildViewById(rootView, id);
      if (imageCropper == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.rotateButton;
      TextView rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.topMenu;
      View topMenu = ViewBindings.findChildViewById(rootView, id);
      if (topMenu == null) {
        break missingId;
      }

      id = R.id.tvGuideline;
      TextView tvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideline == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityImageCropBinding((ConstraintLayout) rootView, backIcon, bottomMenu,
          bottomView, continueTextView, imageCropper, lottieAnimation, resetButton, rotateButton,
          topMenu, tvGuideline);
    }
    // For a missing tvGuideline, the message ends with id/tvGuideline, the entry part of the
    // resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
