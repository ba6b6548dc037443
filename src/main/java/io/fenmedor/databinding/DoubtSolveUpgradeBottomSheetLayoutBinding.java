/*
 * Binds the doubt_solve_upgrade_bottom_sheet_layout tree: a LinearLayout root plus fifteen
 * children. Among them are a NestedScrollView, an inner ConstraintLayout, a
 * CircularProgressIndicator, a Button, an ImageView and several TextViews. inflate builds the tree
 * and passes its root to bind, which resolves the children one by one in alphabetical field order
 * and stops at the first missing id with a NullPointerException naming it. Only a fully resolved
 * set reaches the private constructor, so every public field of a returned instance is non-null
 * and fixed for its lifetime.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.fenmedor.R;

public final class DoubtSolveUpgradeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doubleButtonLayout;

  @NonNull
  public final ConstraintLayout dsUpgradeBottomSheetInnerContentLayout;

  /**
   * The layout must declare this exact Material class or a subclass under this id, or the
   * assignment in bind fails.
   */
  @NonNull
  public final CircularProgressIndicator dsUpgradeBottomSheetProgressBar;

  @NonNull
  public final TextView fasterSolutionsTv;

  @NonNull
  public final RelativeLayout handle;

  @NonNull
  public final TextView monthAccessTv;

  /**
   * A child found by id, distinct from the LinearLayout that getRoot returns despite its name.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStrikeThroughPrice;

  @NonNull
  public final TextView unlimitedSolutionsTv;

  /**
   * Typed as TextView, not Button, so the layout may use any TextView subclass for it.
   */
  @NonNull
  public final TextView upgradeDsButton;

  @NonNull
  public final Button upgradeDsBuyMoreOptions;

  @NonNull
  public final TextView upgradeDsHeading;

  @NonNull
  public final ImageView upgradeDsInfoButton;

  @NonNull
  public final TextView upgradeDsSubheading;

  private DoubtSolveUpgradeBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doubleButtonLayout,
      @NonNull ConstraintLayout dsUpgradeBottomSheetInnerContentLayout,
      @NonNull CircularProgressIndicator dsUpgradeBottomSheetProgressBar,
      @NonNull TextView fasterSolutionsTv, @NonNull RelativeLayout handle,
      @NonNull TextView monthAccessTv, @NonNull NestedScrollView rootLayout,
      @NonNull TextView tvPrice, @NonNull TextView tvStrikeThroughPrice,
      @NonNull TextView unlimitedSolutionsTv, @NonNull TextView upgradeDsButton,
      @NonNull Button upgradeDsBuyMoreOptions, @NonNull TextView upgradeDsHeading,
      @NonNull ImageView upgradeDsInfoButton, @NonNull TextView upgradeDsSubheading) {
    this.rootView = rootView;
    this.doubleButtonLayout = doubleButtonLayout;
    this.dsUpgradeBottomSheetInnerContentLayout = dsUpgradeBottomSheetInnerContentLayout;
    this.dsUpgradeBottomSheetProgressBar = dsUpgradeBottomSheetProgressBar;
    this.fasterSolutionsTv = fasterSolutionsTv;
    this.handle = handle;
    this.monthAccessTv = monthAccessTv;
    this.rootLayout = rootLayout;
    this.tvPrice = tvPrice;
    this.tvStrikeThroughPrice = tvStrikeThroughPrice;
    this.unlimitedSolutionsTv = unlimitedSolutionsTv;
    this.upgradeDsButton = upgradeDsButton;
    this.upgradeDsBuyMoreOptions = upgradeDsBuyMoreOptions;
    this.upgradeDsHeading = upgradeDsHeading;
    this.upgradeDsInfoButton = upgradeDsInfoButton;
    this.upgradeDsSubheading = upgradeDsSubheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static DoubtSolveUpgradeBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtSolveUpgradeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at false because the inflater returns the parent when attaching, which would make bind
    // cast the parent to LinearLayout. addView below attaches the real root instead.
    View root = inflater.inflate(R.layout.doubt_solve_upgrade_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root, but that is checked only at the final cast, after all
   * fifteen lookups succeed.
   */
  @NonNull
  public static DoubtSolveUpgradeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at any break it names the child just found missing.
    // For example, if tvPrice alone is absent, the seven lookups before it succeed and id holds
    // R.id.tvPrice.
    missingId: {
      id = R.id.doubleButtonLayout;
      LinearLayout doubleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonLayout == null) {
        break missingId;
      }

      id = R.id.dsUpgradeBottomSheetInnerContentLayout;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // breaking out.
      ConstraintLayout dsUpgradeBottomSheetInnerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dsUpgradeBottomSheetInnerContentLayout == null) {
        break missingId;
      }

      id = R.id.dsUpgradeBottomSheetProgressBar;
      CircularProgressIndicator dsUpgradeBottomSheetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dsUpgradeBottomSheetProgressBar == null) {
        break missingId;
      }

      id = R.id.fasterSolutionsTv;
      TextView fasterSolutionsTv = ViewBindings.findChildViewById(rootView, id);
      if (fasterSolutionsTv == null) {
        break missingId;
      }

      id = R.id.handle;
      RelativeLayout handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.monthAccessTv;
      TextView monthAccessTv = ViewBindings.findChildViewById(rootView, id);
      if (monthAccessTv == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStrikeThroughPrice;
      TextView tvStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.unlimitedSolutionsTv;
      TextView unlimitedSolutionsTv = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedSolutionsTv == null) {
        break missingId;
      }

      id = R.id.upgradeDsButton;
      TextView upgradeDsButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDsButton == null) {
        break missingId;
      }

      id = R.id.upgradeDsBuyMoreOptions;
      Button upgradeDsBuyMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDsBuyMoreOptions == null) {
        break missingId;
      }

      id = R.id.upgradeDsHeading;
      TextView upgradeDsHeading = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDsHeading == null) {
        break missingId;
      }

      id = R.id.upgradeDsInfoButton;
      ImageView upgradeDsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDsInfoButton == null) {
        break missingId;
      }

      id = R.id.upgradeDsSubheading;
      TextView upgradeDsSubheading = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDsSubheading == null) {
        break missingId;
      }

      // Arguments must follow the parameter order exactly, because many neighbors share the
      // TextView type and a swap would still compile.
      return new DoubtSolveUpgradeBottomSheetLayoutBinding((LinearLayout) rootView,
          doubleButtonLayout, dsUpgradeBottomSheetInnerContentLayout,
          dsUpgradeBottomSheetProgressBar, fasterSolutionsTv, handle, monthAccessTv, rootLayout,
          tvPrice, tvStrikeThroughPrice, unlimitedSolutionsTv, upgradeDsButton,
          upgradeDsBuyMoreOptions, upgradeDsHeading, upgradeDsInfoButton, upgradeDsSubheading);
    }
    // Turns the failing int id back into its package:type/entry name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
