/*
 * Wraps the manual_doubt_dialog_page_1 layout, giving typed, non-null references to its three
 * grade LinearLayouts, two heading TextViews and the subjects RecyclerView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each view by id once
 * and passes them to the private constructor, so a binding exists only when all six views were
 * found. Callers either inflate a new tree or bind one that is already inflated. The fields are
 * final and are not reassigned after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class ManualDoubtDialogPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gradeRadioGroup1;

  @NonNull
  public final LinearLayout gradeRadioGroup2;

  @NonNull
  public final LinearLayout gradeRadioGroup3;

  @NonNull
  public final TextView manualDoubtDialogPage1Heading1;

  @NonNull
  public final TextView manualDoubtDialogPage1Heading2;

  @NonNull
  public final RecyclerView subjectsRV;

  private ManualDoubtDialogPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gradeRadioGroup1, @NonNull LinearLayout gradeRadioGroup2,
      @NonNull LinearLayout gradeRadioGroup3, @NonNull TextView manualDoubtDialogPage1Heading1,
      @NonNull TextView manualDoubtDialogPage1Heading2, @NonNull RecyclerView subjectsRV) {
    this.rootView = rootView;
    this.gradeRadioGroup1 = gradeRadioGroup1;
    this.gradeRadioGroup2 = gradeRadioGroup2;
    this.gradeRadioGroup3 = gradeRadioGroup3;
    this.manualDoubtDialogPage1Heading1 = manualDoubtDialogPage1Heading1;
    this.manualDoubtDialogPage1Heading2 = manualDoubtDialogPage1Heading2;
    this.subjectsRV = subjectsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualDoubtDialogPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualDoubtDialogPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only resolves the root's layout
    // params; attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.manual_doubt_dialog_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualDoubtDialogPage1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still holds the
    // first view that was not found, in the order listed here.
    missingId: {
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

      id = R.id.subjectsRV;
      RecyclerView subjectsRV = ViewBindings.findChildViewById(rootView, id);
      if (subjectsRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new ManualDoubtDialogPage1Binding((ConstraintLayout) rootView, gradeRadioGroup1,
          gradeRadioGroup2, gradeRadioGroup3, manualDoubtDialogPage1Heading1,
          manualDoubtDialogPage1Heading2, subjectsRV);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
