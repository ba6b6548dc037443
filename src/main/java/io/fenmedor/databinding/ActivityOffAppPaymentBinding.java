/*
 * Binds the off-app payment layout's back icon, two buttons and two text views to typed fields.
 * inflate builds the layout and passes it to bind. bind finds each view in declared order and
 * fails with the resource name of the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.fenmedor.R;

/**
 * View binding for the off-app payment layout.
 */
public final class ActivityOffAppPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button buttonGotIt;

  @NonNull
  public final TextView resendSMS;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button whatsappButton;

  private ActivityOffAppPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull Button buttonGotIt, @NonNull TextView resendSMS, @NonNull TextView titleTextView, @NonNull Button whatsappButton) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.buttonGotIt = buttonGotIt;
    this.resendSMS = resendSMS;
    this.titleTextView = titleTextView;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffAppPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffAppPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the parent must be non-null whenever
    // it is true.
    View root = inflater.inflate(R.layout.activity_off_app_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffAppPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labelled block with id set to the view just looked up. Returning from
    // inside the block is the only way a binding is produced.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.buttonGotIt;
      Button buttonGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonGotIt == null) {
        break missingId;
      }

      id = R.id.resendSMS;
      TextView resendSMS = ViewBindings.findChildViewById(rootView, id);
      if (resendSMS == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      Button whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // All five views exist at this point. A root that is not a ConstraintLayout makes the cast
      // throw ClassCastException.
      return new ActivityOffAppPaymentBinding((ConstraintLayout) rootView, backIcon, buttonGotIt, resendSMS, titleTextView, whatsappButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException; for example, if only whatsappButton's
    // id is absent, the message names whatsappButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
