/*
 * Binds the reaction feedback layout, a ScrollView with seven chips in three rows plus a text
 * field and submit controls, to typed fields. inflate builds the tree from
 * R.layout.video_reaction_layout and passes its root to bind. bind looks up each child id in turn
 * and creates the binding only when all of them exist. Otherwise it throws and names the first id
 * it failed to find. Unlike the other bindings, no field here aliases the root, so the ScrollView
 * is reachable only through getRoot.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.fenmedor.R;

/**
 * Holds final references set once through the private constructor. Because bind builds the only
 * instances, every field is non-null for the life of the object.
 */
public final class VideoReactionLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. No public field refers to the root view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chip6;

  @NonNull
  public final Chip chip7;

  @NonNull
  public final LinearLayout chipsLayout1;

  @NonNull
  public final LinearLayout chipsLayout2;

  @NonNull
  public final LinearLayout chipsLayout3;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TextView feedbackHeading;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final Button reactionNewSolutionButton;

  @NonNull
  public final TextView reactionReasonErrorTextView;

  @NonNull
  public final AppCompatButton reactionSubmitButton;

  @NonNull
  public final RelativeLayout reactionSubmitButtonLayout;

  /**
   * Only bind calls this, after it has checked each argument. Argument order must stay in step
   * with the constructor call in bind.
   */
  private VideoReactionLayoutBinding(@NonNull ScrollView rootView, @NonNull Chip chip1,
      @NonNull Chip chip2, @NonNull Chip chip3, @NonNull Chip chip4, @NonNull Chip chip5,
      @NonNull Chip chip6, @NonNull Chip chip7, @NonNull LinearLayout chipsLayout1,
      @NonNull LinearLayout chipsLayout2, @NonNull LinearLayout chipsLayout3,
      @NonNull EditText feedbackEditText, @NonNull TextView feedbackHeading,
      @NonNull CircularProgressIndicator progressBar, @NonNull Button reactionNewSolutionButton,
      @NonNull TextView reactionReasonErrorTextView, @NonNull AppCompatButton reactionSubmitButton,
      @NonNull RelativeLayout reactionSubmitButtonLayout) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chip6 = chip6;
    this.chip7 = chip7;
    this.chipsLayout1 = chipsLayout1;
    this.chipsLayout2 = chipsLayout2;
    this.chipsLayout3 = chipsLayout3;
    this.feedbackEditText = feedbackEditText;
    this.feedbackHeading = feedbackHeading;
    this.progressBar = progressBar;
    this.reactionNewSolutionButton = reactionNewSolutionButton;
    this.reactionReasonErrorTextView = reactionReasonErrorTextView;
    this.reactionSubmitButton = reactionSubmitButton;
    this.reactionSubmitButtonLayout = reactionSubmitButtonLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from its type. Attaching is left to the check
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.video_reaction_layout, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached before bind runs, so a missing id still throws with the root
    // left inside parent.
    return bind(root);
  }

  /**
   * The root must be a ScrollView. The cast in the return statement throws ClassCastException only
   * after every child lookup has succeeded.
   */
  @NonNull
  public static VideoReactionLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the id that was not found.
    int id;
    // A break on any failed lookup skips the return and falls through to the exception below.
    // Lookups run in declaration order, so a chip missing from the first row is reported before
    // any problem further down.
    missingId: {
      id = R.id.chip1;
      // findChildViewById returns null when no view under the root has this id. A match of another
      // class throws ClassCastException at the assignment.
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      Chip chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      Chip chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip5;
      Chip chip5 = ViewBindings.findChildViewById(rootView, id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chip6;
      Chip chip6 = ViewBindings.findChildViewById(rootView, id);
      if (chip6 == null) {
        break missingId;
      }

      id = R.id.chip7;
      Chip chip7 = ViewBindings.findChildViewById(rootView, id);
      if (chip7 == null) {
        break missingId;
      }

      id = R.id.chipsLayout1;
      LinearLayout chipsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (chipsLayout1 == null) {
        break missingId;
      }

      id = R.id.chipsLayout2;
      LinearLayout chipsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (chipsLayout2 == null) {
        break missingId;
      }

      id = R.id.chipsLayout3;
      LinearLayout chipsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (chipsLayout3 == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackHeading;
      TextView feedbackHeading = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reactionNewSolutionButton;
      Button reactionNewSolutionButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionNewSolutionButton == null) {
        break missingId;
      }

      id = R.id.reactionReasonErrorTextView;
      TextView reactionReasonErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (reactionReasonErrorTextView == null) {
        break missingId;
      }

      id = R.id.reactionSubmitButton;
      AppCompatButton reactionSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (reactionSubmitButton == null) {
        break missingId;
      }

      id = R.id.reactionSubmitButtonLayout;
      RelativeLayout reactionSubmitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionSubmitButtonLayout == null) {
        break missingId;
      }

      // This is the only normal exit, and it is reached only when all seventeen lookups have
      // returned a view.
      return new VideoReactionLayoutBinding((ScrollView) rootView, chip1, chip2, chip3, chip4, chip5,
          chip6, chip7, chipsLayout1, chipsLayout2, chipsLayout3, feedbackEditText, feedbackHeading,
          progressBar, reactionNewSolutionButton, reactionReasonErrorTextView, reactionSubmitButton,
          reactionSubmitButtonLayout);
    }
    // Turns the numeric id into a readable name. For example, a missing chip3 yields
    // "io.fenmedor:id/chip3".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException that names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
