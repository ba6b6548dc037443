/*
 * Wraps the inflated activity_active_doubt layout, holding its ConstraintLayout root and typed
 * references to the child views the screen uses. Callers either use an inflate overload, which
 * inflates the layout and delegates to bind, or pass a root they already hold straight to bind.
 * bind resolves each required ID under the root in a fixed order and calls the private constructor
 * only after every lookup succeeds, so a built binding has no null field. The first absent ID ends
 * the lookups with an exception that names it. A binding holds no state beyond these view
 * references and is used afterwards only as a set of view handles.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.fenmedor.R;

public final class ActivityActiveDoubtBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(); typed as ConstraintLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child view with the same-named ID, looked up once in bind; being
   * final, a field keeps pointing at that view even if the hierarchy is later changed.
   */
  @NonNull
  public final LinearLayoutCompat activeDoubtEmptyStates;

  @NonNull
  public final Group activeDoubtGroup;

  @NonNull
  public final ConstraintLayout activeDoubtImageLayout;

  @NonNull
  public final Button askDoubtAgain;

  @NonNull
  public final Button askDoubtButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button buyDSButton;

  @NonNull
  public final ImageView cancelDoubtImageView;

  @NonNull
  public final Button cancelQueryButton;

  @NonNull
  public final TextView doubtMessage;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClosePopUp;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivRejectedDoubt;

  @NonNull
  public final LottieAnimationView lottieActiveDoubt;

  @NonNull
  public final ComposeView mainComposeView;

  @NonNull
  public final LinearProgressIndicator piDoubtSolve;

  @NonNull
  public final ImageView questionImageOpened;

  @NonNull
  public final ConstraintLayout rejectedDoubtLayout;

  @NonNull
  public final RelativeLayout rejectedReasonLayout;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView tvRejectedReason;

  @NonNull
  public final TextView tvRejectedReasonValue;

  @NonNull
  public final TextView tvSolutionNotFound;

  @NonNull
  public final TextView tvViewQuestionRejected;

  @NonNull
  public final TextView tvViewYourQuestion;

  @NonNull
  public final FrameLayout viewQuestionLayoutOpened;

  @NonNull
  public final TextView yourQuestionOpened;

  private ActivityActiveDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat activeDoubtEmptyStates, @NonNull Group activeDoubtGroup,
      @NonNull ConstraintLayout activeDoubtImageLayout, @NonNull Button askDoubtAgain,
      @NonNull Button askDoubtButton, @NonNull ImageView backButton, @NonNull Button buyDSButton,
      @NonNull ImageView cancelDoubtImageView, @NonNull Button cancelQueryButton,
      @NonNull TextView doubtMessage, @NonNull TextView emptyStateText, @NonNull ImageView imageView,
      @NonNull ImageView ivClosePopUp, @NonNull ImageView ivCross, @NonNull ImageView ivRejectedDoubt,
      @NonNull LottieAnimationView lottieActiveDoubt, @NonNull ComposeView mainComposeView,
      @NonNull LinearProgressIndicator piDoubtSolve, @NonNull ImageView questionImageOpened,
      @NonNull ConstraintLayout rejectedDoubtLayout, @NonNull RelativeLayout rejectedReasonLayout,
      @NonNull TextView screenTitle, @NonNull TextView tvRejectedReason,
      @NonNull TextView tvRejectedReasonValue, @NonNull TextView tvSolutionNotFound,
      @NonNull TextView tvViewQuestionRejected, @NonNull TextView tvViewYourQuestion,
      @NonNull FrameLayout viewQuestionLayoutOpened, @NonNull TextView yourQuestionOpened) {
    this.rootView = rootView;
    this.activeDoubtEmptyStates = activeDoubtEmptyStates;
    this.activeDoubtGroup = activeDoubtGroup;
    this.activeDoubtImageLayout = activeDoubtImageLayout;
    this.askDoubtAgain = askDoubtAgain;
    this.askDoubtButton = askDoubtButton;
    this.backButton = backButton;
    this.buyDSButton = buyDSButton;
    this.cancelDoubtImageView = cancelDoubtImageView;
    this.cancelQueryButton = cancelQueryButton;
    this.doubtMessage = doubtMessage;
    this.emptyStateText = emptyStateText;
    this.imageView = imageView;
    this.ivClosePopUp = ivClosePopUp;
    this.ivCross = ivCross;
    this.ivRejectedDoubt = ivRejectedDoubt;
    this.lottieActiveDoubt = lottieActiveDoubt;
    this.mainComposeView = mainComposeView;
    this.piDoubtSolve = piDoubtSolve;
    this.questionImageOpened = questionImageOpened;
    this.rejectedDoubtLayout = rejectedDoubtLayout;
    this.rejectedReasonLayout = rejectedReasonLayout;
    this.screenTitle = screenTitle;
    this.tvRejectedReason = tvRejectedReason;
    this.tvRejectedReasonValue = tvRejectedReasonValue;
    this.tvSolutionNotFound = tvSolutionNotFound;
    this.tvViewQuestionRejected = tvViewQuestionRejected;
    this.tvViewYourQuestion = tvViewYourQuestion;
    this.viewQuestionLayoutOpened = viewQuestionLayoutOpened;
    this.yourQuestionOpened = yourQuestionOpened;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and the view is left unattached.
   */
  @NonNull
  public static ActivityActiveDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityActiveDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so LayoutInflater returns the layout's own root rather than
    // parent; parent is still given so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_active_doubt, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a bind failure leaves the inflated root already inside
      // parent.
      parent.addView(root);
    }
    // The same bind also serves roots inflated elsewhere, so both routes get the same ID checks.
    return bind(root);
  }

  @NonNull
  public static ActivityActiveDoubtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so that a break out of this labeled block leaves it
    // holding the ID that was not found; the lookups run in field order and stop at the first
    // absent one.
    missingId: {
      id = R.id.activeDoubtEmptyStates;
      // findChildViewById returns null when no view with this ID exists under rootView; its result
      // is cast to the local variable's type, so a view of another class with this ID fails with
      // ClassCastException instead of taking the missing-view path.
      LinearLayoutCompat activeDoubtEmptyStates = ViewBindings.findChildViewById(rootView, id);
      if (activeDoubtEmptyStates == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper that is itself a View, so it is found by ID like the
      // widgets around it.
      id = R.id.activeDoubtGroup;
      Group activeDoubtGroup = ViewBindings.findChildViewById(rootView, id);
      if (activeDoubtGroup == null) {
        break missingId;
      }

      id = R.id.activeDoubtImageLayout;
      ConstraintLayout activeDoubtImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeDoubtImageLayout == null) {
        break missingId;
      }

      id = R.id.askDoubtAgain;
      Button askDoubtAgain = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtAgain == null) {
        break missingId;
      }

      id = R.id.askDoubtButton;
      Button askDoubtButton = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtButton == null) {
        break missingId;
      }

      // Worked case: if both backButton and screenTitle are absent, the block breaks here first,
      // so the exception names backButton and screenTitle is never looked up.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buyDSButton;
      Button buyDSButton = ViewBindings.findChildViewById(rootView, id);
      if (buyDSButton == null) {
        break missingId;
      }

      id = R.id.cancelDoubtImageView;
      ImageView cancelDoubtImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelDoubtImageView == null) {
        break missingId;
      }

      id = R.id.cancelQueryButton;
      Button cancelQueryButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelQueryButton == null) {
        break missingId;
      }

      id = R.id.doubtMessage;
      TextView doubtMessage = ViewBindings.findChildViewById(rootView, id);
      if (doubtMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClosePopUp;
      ImageView ivClosePopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopUp == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivRejectedDoubt;
      ImageView ivRejectedDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectedDoubt == null) {
        break missingId;
      }

      id = R.id.lottieActiveDoubt;
      LottieAnimationView lottieActiveDoubt = ViewBindings.findChildViewById(rootView, id);
      if (lottieActiveDoubt == null) {
        break missingId;
      }

      id = R.id.mainComposeView;
      ComposeView mainComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mainComposeView == null) {
        break missingId;
      }

      id = R.id.piDoubtSolve;
      LinearProgressIndicator piDoubtSolve = ViewBindings.findChildViewById(rootView, id);
      if (piDoubtSolve == null) {
        break missingId;
      }

      id = R.id.questionImageOpened;
      ImageView questionImageOpened = ViewBindings.findChildViewById(rootView, id);
      if (questionImageOpened == null) {
        break missingId;
      }

      id = R.id.rejectedDoubtLayout;
      ConstraintLayout rejectedDoubtLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedDoubtLayout == null) {
        break missingId;
      }

      id = R.id.rejectedReasonLayout;
      RelativeLayout rejectedReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReasonLayout == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.tvRejectedReason;
      TextView tvRejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReason == null) {
        break missingId;
      }

      id = R.id.tvRejectedReasonValue;
      TextView tvRejectedReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectedReasonValue == null) {
        break missingId;
      }

      id = R.id.tvSolutionNotFound;
      TextView tvSolutionNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionNotFound == null) {
        break missingId;
      }

      id = R.id.tvViewQuestionRejected;
      TextView tvViewQuestionRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvViewQuestionRejected == null) {
        break missingId;
      }

      id = R.id.tvViewYourQuestion;
      TextView tvViewYourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvViewYourQuestion == null) {
        break missingId;
      }

      id = R.id.viewQuestionLayoutOpened;
      FrameLayout viewQuestionLayoutOpened = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionLayoutOpened == null) {
        break missingId;
      }

      // Last lookup; passing it means no argument handed to the constructor is null.
      id = R.id.yourQuestionOpened;
      TextView yourQuestionOpened = ViewBindings.findChildViewById(rootView, id);
      if (yourQuestionOpened == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout at the layout's root; a root of
      // another type that still contains every ID throws ClassCastException here.
      return new ActivityActiveDoubtBinding((ConstraintLayout) rootView, activeDoubtEmptyStates,
          activeDoubtGroup, activeDoubtImageLayout, askDoubtAgain, askDoubtButton, backButton,
          buyDSButton, cancelDoubtImageView, cancelQueryButton, doubtMessage, emptyStateText,
          imageView, ivClosePopUp, ivCross, ivRejectedDoubt, lottieActiveDoubt, mainComposeView,
          piDoubtSolve, questionImageOpened, rejectedDoubtLayout, rejectedReasonLayout, screenTitle,
          tvRejectedReason, tvRejectedReasonValue, tvSolutionNotFound, tvViewQuestionRejected,
          tvViewYourQuestion, viewQuestionLayoutOpened, yourQuestionOpened);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name, such as "io.fenmedor:id/backButton", so
    // the missing view is easy to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
