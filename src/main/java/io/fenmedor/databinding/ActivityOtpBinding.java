/*
 * Binds the one-time code screen's layout to typed fields, with the six code inputs as separate
 * EditText fields rather than a collection. The two inflate overloads produce the root and pass it
 * to bind. bind checks fourteen ids in the order they are declared and builds the binding only if
 * all are present; otherwise it throws with the name of the first missing one. getRoot returns the
 * LinearLayout root that every field sits under.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

/**
 * Binds R.layout.activity_otp, whose root is a LinearLayout: the six code fields, the submit
 * button with its progress bar, the resend button and the two help rows.
 */
public final class ActivityOtpBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * The code fields are independent views. Nothing in this binding links them or reads their text,
   * so moving between them and joining their contents is left to whoever uses the binding.
   */
  @NonNull
  public final EditText otpEditText1;

  @NonNull
  public final EditText otpEditText2;

  @NonNull
  public final EditText otpEditText3;

  @NonNull
  public final EditText otpEditText4;

  @NonNull
  public final EditText otpEditText5;

  @NonNull
  public final EditText otpEditText6;

  @NonNull
  public final TextView errorTextView;

  /**
   * submitButton and progressBar are bound separately, with no link between them here.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final LinearLayout emailTroubleLayout;

  @NonNull
  public final LinearLayout whatsAppTroubleLayout;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityOtpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView subtitleText,
      @NonNull EditText otpEditText1,
      @NonNull EditText otpEditText2,
      @NonNull EditText otpEditText3,
      @NonNull EditText otpEditText4,
      @NonNull EditText otpEditText5,
      @NonNull EditText otpEditText6,
      @NonNull TextView errorTextView,
      @NonNull Button submitButton,
      @NonNull ProgressBar progressBar,
      @NonNull TextView resendCode,
      @NonNull LinearLayout emailTroubleLayout,
      @NonNull LinearLayout whatsAppTroubleLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.subtitleText = subtitleText;
    this.otpEditText1 = otpEditText1;
    this.otpEditText2 = otpEditText2;
    this.otpEditText3 = otpEditText3;
    this.otpEditText4 = otpEditText4;
    this.otpEditText5 = otpEditText5;
    this.otpEditText6 = otpEditText6;
    this.errorTextView = errorTextView;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.resendCode = resendCode;
    this.emailTroubleLayout = emailTroubleLayout;
    this.whatsAppTroubleLayout = whatsAppTroubleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the manual addView below does it
    // instead. A null parent with attachToParent true therefore throws at that call.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still naming that view. For
    // example, if otpEditText4 is absent, the lookups up to otpEditText3 succeed, the break
    // happens with id set to R.id.otpEditText4, and no later id is checked.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.otpEditText1;
      EditText otpEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText1 == null) {
        break missingId;
      }

      id = R.id.otpEditText2;
      EditText otpEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText2 == null) {
        break missingId;
      }

      id = R.id.otpEditText3;
      EditText otpEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText3 == null) {
        break missingId;
      }

      id = R.id.otpEditText4;
      EditText otpEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText4 == null) {
        break missingId;
      }

      id = R.id.otpEditText5;
      EditText otpEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText5 == null) {
        break missingId;
      }

      id = R.id.otpEditText6;
      EditText otpEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText6 == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.emailTroubleLayout;
      LinearLayout emailTroubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTroubleLayout == null) {
        break missingId;
      }

      id = R.id.whatsAppTroubleLayout;
      LinearLayout whatsAppTroubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppTroubleLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a LinearLayout, or this
      // cast throws.
      return new ActivityOtpBinding((LinearLayout) rootView, backButton, subtitleText, otpEditText1, otpEditText2, otpEditText3, otpEditText4, otpEditText5, otpEditText6, errorTextView, submitButton, progressBar, resendCode, emailTroubleLayout, whatsAppTroubleLayout);
    }
    // The resource name gives a readable package:id/name form instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
