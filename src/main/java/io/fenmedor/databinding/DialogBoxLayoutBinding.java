/*
 * Wraps the dialog_box_layout view tree in one object that holds typed references to its root and
 * seven named children, so callers reach views without repeated id lookups. Either inflate path
 * builds the tree and hands it to bind. bind resolves every reference in a fixed order and fails
 * at the first id it cannot find. The private constructor only stores what bind resolved, so every
 * instance is fully populated.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class DialogBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertBoxDescription;

  @NonNull
  public final ImageView alertBoxImageView;

  @NonNull
  public final RelativeLayout alertBoxRootLayout;

  @NonNull
  public final TextView alertBoxTitle;

  @NonNull
  public final CardView alertContentCard;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final Button submitButton;

  private DialogBoxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertBoxDescription, @NonNull ImageView alertBoxImageView,
      @NonNull RelativeLayout alertBoxRootLayout, @NonNull TextView alertBoxTitle,
      @NonNull CardView alertContentCard, @NonNull ImageView closeButton,
      @NonNull RelativeLayout dialogLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.alertBoxDescription = alertBoxDescription;
    this.alertBoxImageView = alertBoxImageView;
    this.alertBoxRootLayout = alertBoxRootLayout;
    this.alertBoxTitle = alertBoxTitle;
    this.alertContentCard = alertContentCard;
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is always left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed. The throw after the block is reached only through a break.
    missingId: {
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

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new DialogBoxLayoutBinding((RelativeLayout) rootView, alertBoxDescription,
          alertBoxImageView, alertBoxRootLayout, alertBoxTitle, alertContentCard, closeButton,
          dialogLayout, submitButton);
    }
    // Example: if alertBoxTitle is missing, the message ends with the resource name of
    // R.id.alertBoxTitle, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
