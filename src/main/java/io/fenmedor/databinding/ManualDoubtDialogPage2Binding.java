/*
 * Wraps the manual_doubt_dialog_page_2 layout under a ConstraintLayout root. It holds name and
 * email CustomEdittext inputs, each with a heading and an error TextView, plus the grade
 * LinearLayout and heading ids that the page 1 binding also reads. inflate creates the view tree
 * and passes it to bind. bind resolves all eleven child views by id and only then calls the
 * private constructor, so every public field is non-null once a binding exists. A layout lacking
 * any of these ids makes bind throw rather than return a partial binding.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;
import io.fenmedor.core.ui.customViews.CustomEdittext;

public final class ManualDoubtDialogPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEdittext emailField;

  @NonNull
  public final TextView emailFieldError;

  @NonNull
  public final TextView emailHeading;

  @NonNull
  public final LinearLayout gradeRadioGroup1;

  @NonNull
  public final LinearLayout gradeRadioGroup2;

  @NonNull
  public final LinearLayout gradeRadioGroup3;

  /**
   * The name comes from the R.id shared with the page 1 binding, but the view it holds is the one
   * found inside the page 2 layout.
   */
  @NonNull
  public final TextView manualDoubtDialogPage1Heading1;

  @NonNull
  public final TextView manualDoubtDialogPage1Heading2;

  @NonNull
  public final CustomEdittext nameField;

  @NonNull
  public final TextView nameFieldError;

  @NonNull
  public final TextView nameHeading;

  private ManualDoubtDialogPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEdittext emailField, @NonNull TextView emailFieldError,
      @NonNull TextView emailHeading, @NonNull LinearLayout gradeRadioGroup1,
      @NonNull LinearLayout gradeRadioGroup2, @NonNull LinearLayout gradeRadioGroup3,
      @NonNull TextView manualDoubtDialogPage1Heading1,
      @NonNull TextView manualDoubtDialogPage1Heading2, @NonNull CustomEdittext nameField,
      @NonNull TextView nameFieldError, @NonNull TextView nameHeading) {
    this.rootView = rootView;
    this.emailField = emailField;
    this.emailFieldError = emailFieldError;
    this.emailHeading = emailHeading;
    this.gradeRadioGroup1 = gradeRadioGroup1;
    this.gradeRadioGroup2 = gradeRadioGroup2;
    this.gradeRadioGroup3 = gradeRadioGroup3;
    this.manualDoubtDialogPage1Heading1 = manualDoubtDialogPage1Heading1;
    this.manualDoubtDialogPage1Heading2 = manualDoubtDialogPage1Heading2;
    this.nameField = nameField;
    this.nameFieldError = nameFieldError;
    this.nameHeading = nameHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualDoubtDialogPage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualDoubtDialogPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Telling the inflater not to attach and calling addView separately still returns the inflated
    // root rather than the parent; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.manual_doubt_dialog_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualDoubtDialogPage2Binding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups, a failure reports only the first missing id in this order, starting
    // with emailField; later missing ids show up only once the earlier ones are present.
    missingId: {
      id = R.id.emailField;
      CustomEdittext emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.emailFieldError;
      TextView emailFieldError = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldError == null) {
        break missingId;
      }

      id = R.id.emailHeading;
      TextView emailHeading = ViewBindings.findChildViewById(rootView, id);
      if (emailHeading == null) {
        break missingId;
      }

      id = R.id.gradeRadioGroup1;
      LinearLayout gradeRadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (gradeRadioGroup1 == null) {
        break missingId;
      }

      id = R.id.gradeRadioGroup2;
      LinearLayout gradeRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (gradeRadioGroup2 == null) {
        break missingId;
      }

      id = R.id.gradeRadioGroup3;
      LinearLayout gradeRadioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (gradeRadioGroup3 == null) {
        break missingId;
      }

      id = R.id.manualDoubtDialogPage1Heading1;
      TextView manualDoubtDialogPage1Heading1 = ViewBindings.findChildViewById(rootView, id);
      if (manualDoubtDialogPage1Heading1 == null) {
        break missingId;
      }

      id = R.id.manualDoubtDialogPage1Heading2;
      TextView manualDoubtDialogPage1Heading2 = ViewBindings.findChildViewById(rootView, id);
      if (manualDoubtDialogPage1Heading2 == null) {
        break missingId;
      }

      id = R.id.nameField;
      CustomEdittext nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.nameFieldError;
      TextView nameFieldError = ViewBindings.findChildViewById(rootView, id);
      if (nameFieldError == null) {
        break missingId;
      }

      id = R.id.nameHeading;
      TextView nameHeading = ViewBindings.findChildViewById(rootView, id);
      if (nameHeading == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because neighbours
      // share types (three LinearLayouts, six TextViews, two CustomEdittexts), and a swap would
      // still compile but store the wrong view in a field.
      return new ManualDoubtDialogPage2Binding((ConstraintLayout) rootView, emailField,
          emailFieldError, emailHeading, gradeRadioGroup1, gradeRadioGroup2, gradeRadioGroup3,
          manualDoubtDialogPage1Heading1, manualDoubtDialogPage1Heading2, nameField, nameFieldError,
          nameHeading);
    }
    // getResourceName gives the full resource name for the id, so a missing nameHeading is
    // reported by name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
