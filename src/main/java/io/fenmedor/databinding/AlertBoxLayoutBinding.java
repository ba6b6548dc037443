/*
 * Wraps the alert dialog layout in a holder with one final field per named view, so callers reach
 * titles, images, buttons and the rate-choice rows without repeated lookups. inflate builds the
 * tree from alert_box_layout and passes the root to bind, which fetches each required view in a
 * fixed order and throws on the first one absent. The root serves both as getRoot's value and as
 * alertBoxRootLayout, so those two return the same object. The holder never changes after
 * construction, so it stays tied to the one tree bind received.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class AlertBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertBoxDescription;

  @NonNull
  public final ImageView alertBoxImageView;

  @NonNull
  public final ImageView alertBoxRateImageView;

  /**
   * Holds the same RelativeLayout instance as rootView, not a separately found child.
   */
  @NonNull
  public final RelativeLayout alertBoxRootLayout;

  @NonNull
  public final TextView alertBoxTitle;

  @NonNull
  public final CardView alertContentCard;

  @NonNull
  public final ImageView closeImageViewButton;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final LinearLayout doubleButtonLayout;

  /**
   * Typed as plain View, so the layout may use any view class for this element.
   */
  @NonNull
  public final View midLine;

  @NonNull
  public final Button neutralButton;

  @NonNull
  public final Button newAlertBoxNegativeButton;

  @NonNull
  public final Button newAlertBoxPositiveButton;

  @NonNull
  public final TextView notSatisfied;

  @NonNull
  public final LinearLayout popupDescriptionLayout;

  @NonNull
  public final LinearLayout popupNotSatisfied;

  @NonNull
  public final LinearLayout popupRateLayout;

  @NonNull
  public final LinearLayout popupSatisfied;

  @NonNull
  public final TextView satisfied;

  /**
   * Only stores references; bind is the one caller and has already checked every view is non-null,
   * which is what the NonNull marks on the fields rely on.
   */
  private AlertBoxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertBoxDescription, @NonNull ImageView alertBoxImageView,
      @NonNull ImageView alertBoxRateImageView, @NonNull RelativeLayout alertBoxRootLayout,
      @NonNull TextView alertBoxTitle, @NonNull CardView alertContentCard,
      @NonNull ImageView closeImageViewButton, @NonNull RelativeLayout dialogLayout,
      @NonNull LinearLayout doubleButtonLayout, @NonNull View midLine, @NonNull Button neutralButton,
      @NonNull Button newAlertBoxNegativeButton, @NonNull Button newAlertBoxPositiveButton,
      @NonNull TextView notSatisfied, @NonNull LinearLayout popupDescriptionLayout,
      @NonNull LinearLayout popupNotSatisfied, @NonNull LinearLayout popupRateLayout,
      @NonNull LinearLayout popupSatisfied, @NonNull TextView satisfied) {
    this.rootView = rootView;
    this.alertBoxDescription = alertBoxDescription;
    this.alertBoxImageView = alertBoxImageView;
    this.alertBoxRateImageView = alertBoxRateImageView;
    this.alertBoxRootLayout = alertBoxRootLayout;
    this.alertBoxTitle = alertBoxTitle;
    this.alertContentCard = alertContentCard;
    this.closeImageViewButton = closeImageViewButton;
    this.dialogLayout = dialogLayout;
    this.doubleButtonLayout = doubleButtonLayout;
    this.midLine = midLine;
    this.neutralButton = neutralButton;
    this.newAlertBoxNegativeButton = newAlertBoxNegativeButton;
    this.newAlertBoxPositiveButton = newAlertBoxPositiveButton;
    this.notSatisfied = notSatisfied;
    this.popupDescriptionLayout = popupDescriptionLayout;
    this.popupNotSatisfied = popupNotSatisfied;
    this.popupRateLayout = popupRateLayout;
    this.popupSatisfied = popupSatisfied;
    this.satisfied = satisfied;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against that
    // container while the add happens explicitly below; with attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.alert_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBoxLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the earliest one here is named in the exception.
      id = R.id.alertBoxDescription;
      TextView alertBoxDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertBoxDescription == null) {
        break missingId;
      }

      id = R.id.alertBoxImageView;
      ImageView alertBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertBoxImageView == null) {
        break missingId;
      }

      id = R.id.alertBoxRateImageView;
      ImageView alertBoxRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertBoxRateImageView == null) {
        break missingId;
      }

      // Not looked up by id: this slot is the root itself, and findChildViewById searches only the
      // root's descendants, so an id lookup would not return the root. The cast needs the root to
      // be a RelativeLayout.
      RelativeLayout alertBoxRootLayout = (RelativeLayout) rootView;

      id = R.id.alertBoxTitle;
      TextView alertBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertBoxTitle == null) {
        break missingId;
      }

      id = R.id.alertContentCard;
      CardView alertContentCard = ViewBindings.findChildViewById(rootView, id);
      if (alertContentCard == null) {
        break missingId;
      }

      id = R.id.closeImageViewButton;
      ImageView closeImageViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeImageViewButton == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      // dialogLayout is searched for as a child, unlike the root-based alertBoxRootLayout, so the
      // layout must hold a second RelativeLayout with this id.
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.doubleButtonLayout;
      LinearLayout doubleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonLayout == null) {
        break missingId;
      }

      id = R.id.midLine;
      // Assigned as View with no cast, so any view type under this id is accepted.
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.neutralButton;
      Button neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.newAlertBoxNegativeButton;
      // The two action buttons and neutralButton are all required, so even a one-button alert
      // still needs all three present in the layout, whatever their visibility.
      Button newAlertBoxNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (newAlertBoxNegativeButton == null) {
        break missingId;
      }

      id = R.id.newAlertBoxPositiveButton;
      Button newAlertBoxPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (newAlertBoxPositiveButton == null) {
        break missingId;
      }

      id = R.id.notSatisfied;
      TextView notSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (notSatisfied == null) {
        break missingId;
      }

      id = R.id.popupDescriptionLayout;
      LinearLayout popupDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.popupNotSatisfied;
      LinearLayout popupNotSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (popupNotSatisfied == null) {
        break missingId;
      }

      id = R.id.popupRateLayout;
      LinearLayout popupRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (popupRateLayout == null) {
        break missingId;
      }

      id = R.id.popupSatisfied;
      LinearLayout popupSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (popupSatisfied == null) {
        break missingId;
      }

      id = R.id.satisfied;
      TextView satisfied = ViewBindings.findChildViewById(rootView, id);
      if (satisfied == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed both as rootView and,
      // through alertBoxRootLayout, a second time.
      return new AlertBoxLayoutBinding((RelativeLayout) rootView, alertBoxDescription,
          alertBoxImageView, alertBoxRateImageView, alertBoxRootLayout, alertBoxTitle,
          alertContentCard, closeImageViewButton, dialogLayout, doubleButtonLayout, midLine,
          neutralButton, newAlertBoxNegativeButton, newAlertBoxPositiveButton, notSatisfied,
          popupDescriptionLayout, popupNotSatisfied, popupRateLayout, popupSatisfied, satisfied);
    }
    // Reached only by a break, with id still holding the lookup that returned null; for example if
    // alertBoxTitle is absent, id is R.id.alertBoxTitle and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
