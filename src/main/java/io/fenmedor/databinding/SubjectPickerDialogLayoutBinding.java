/*
 * Holds typed references to the views of the subject_picker_dialog_layout: a CardView root
 * containing two buttons, a TabLayout, a NonSwipeableViewPager and an included popup. bind fills
 * contentCardView from the root itself and looks up the other children by id. For premiumDialog it
 * delegates to PremiumManualDoubtPopupBinding.bind, so the popup's eight views arrive as one
 * nested binding. A missing view anywhere, here or inside the popup, stops binding with a
 * NullPointerException.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import io.fenmedor.R;
import io.fenmedor.core.ui.customViews.NonSwipeableViewPager;

public final class SubjectPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final LinearLayout doubleButtonLayout;

  @NonNull
  public final Button manualDoubtDialogBackButton;

  @NonNull
  public final Button manualDoubtDialogContinueButton;

  @NonNull
  public final TabLayout pagerIndicator;

  /**
   * Nested binding for the popup layout; its getRoot is the child view found under the
   * premiumDialog id.
   */
  @NonNull
  public final PremiumManualDoubtPopupBinding premiumDialog;

  @NonNull
  public final NonSwipeableViewPager viewpager;

  private SubjectPickerDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView contentCardView, @NonNull LinearLayout doubleButtonLayout,
      @NonNull Button manualDoubtDialogBackButton, @NonNull Button manualDoubtDialogContinueButton,
      @NonNull TabLayout pagerIndicator, @NonNull PremiumManualDoubtPopupBinding premiumDialog,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.contentCardView = contentCardView;
    this.doubleButtonLayout = doubleButtonLayout;
    this.manualDoubtDialogBackButton = manualDoubtDialogBackButton;
    this.manualDoubtDialogContinueButton = manualDoubtDialogContinueButton;
    this.pagerIndicator = pagerIndicator;
    this.premiumDialog = premiumDialog;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * contentCardView is taken by casting the root rather than by lookup, so it and getRoot return
   * the same object. A root that is not a CardView fails with ClassCastException before any id is
   * checked.
   */
  @NonNull
  public static SubjectPickerDialogLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as the content card.
    CardView contentCardView = (CardView) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.doubleButtonLayout;
      LinearLayout doubleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonLayout == null) {
        break missingId;
      }

      id = R.id.manualDoubtDialogBackButton;
      Button manualDoubtDialogBackButton = ViewBindings.findChildViewById(rootView, id);
      if (manualDoubtDialogBackButton == null) {
        break missingId;
      }

      id = R.id.manualDoubtDialogContinueButton;
      Button manualDoubtDialogContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (manualDoubtDialogContinueButton == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.premiumDialog;
      // Found as a plain View because its type is checked later by the nested bind, which casts it
      // to LinearLayout.
      View premiumDialog = ViewBindings.findChildViewById(rootView, id);
      if (premiumDialog == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, which is not caught here. A missing
      // popup child is therefore reported by the popup's id, and it is reported even if viewpager
      // below is also missing.
      PremiumManualDoubtPopupBinding binding_premiumDialog = PremiumManualDoubtPopupBinding.bind(premiumDialog);

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts give the same CardView.
      return new SubjectPickerDialogLayoutBinding((CardView) rootView, contentCardView,
          doubleButtonLayout, manualDoubtDialogBackButton, manualDoubtDialogContinueButton,
          pagerIndicator, binding_premiumDialog, viewpager);
    }
    // id here is always one of this layout's own ids, since failures inside the nested bind never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
