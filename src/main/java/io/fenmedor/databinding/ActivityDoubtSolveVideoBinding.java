/*
 * Wraps the activity_doubt_solve_video layout in a typed holder. inflate turns the layout resource
 * into a view tree. bind then looks up each of 39 required child ids, and the private constructor
 * stores the found views in public final fields. Creation always goes through bind, so every
 * instance has all fields non-null, and the first absent id stops bind with a NullPointerException
 * that names it. The holder keeps only references and sets no listeners, adapters, players or
 * content, so all behaviour belongs to the code that uses the fields.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.fenmedor.R;
import io.fenmedor.features.doubtsolve.subViews.DialogBox;
import io.fenmedor.features.doubtsolve.subViews.SubjectPickerDialog;
import io.fenmedor.features.doubtsolve.subViews.VideoPlaybackSpeedView;
import io.fenmedor.features.doubtsolve.subViews.VideoReactionDialog;
import io.fenmedor.features.doubtsolve.subViews.VideoSettingsView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding is a fixed snapshot of the views found at bind time. If a view is later removed from the
 * tree or replaced, its field still points to the old object.
 */
public final class ActivityDoubtSolveVideoBinding implements ViewBinding {
  /**
   * The root is the very view handed to bind, cast to ConstraintLayout. It is not looked up by id,
   * so the root's own id plays no part in the checks below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null for any built instance, because bind throws
   * before reaching the constructor if the matching id is absent.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Both ComposeView fields are bound as plain views. This class sets no composition on either, so
   * they show nothing until other code gives them content.
   */
  @NonNull
  public final ComposeView bottomCardComposeView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * The five fields typed with subViews classes (DialogBox, SubjectPickerDialog,
   * VideoSettingsView, VideoPlaybackSpeedView and VideoReactionDialog) require the layout to
   * declare that class or a subclass under the id. Otherwise the typed assignment in bind fails
   * with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final DialogBox dialogBox;

  @NonNull
  public final TextView dislikeTextView;

  @NonNull
  public final TextView doubtFeedbackTextView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBestMatchIcon;

  /**
   * Typed as plain View, so a view of any class under this id passes the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View khaasCardspacer;

  @NonNull
  public final ConstraintLayout layoutBestMatch;

  @NonNull
  public final CardView layoutKhaasSolution;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final RelativeLayout loadingView;

  /**
   * Only the view is held; nothing here loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * The media3 player surface is bound with no player attached; setting one is left to the code
   * that uses this field.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final ImageView questionImageOpened;

  @NonNull
  public final TextView relatedSolutionsHeading;

  /**
   * Found with no adapter or layout manager set here, so it lays out no items until the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView relatedSolutionsRecyclerView;

  @NonNull
  public final ImageView saveDoubtToolTipImageView;

  @NonNull
  public final VideoSettingsView settingsView;

  @NonNull
  public final TextView shareDoubtTextView;

  @NonNull
  public final TextView starDoubtTextView;

  @NonNull
  public final SubjectPickerDialog subjectPickerDialog;

  @NonNull
  public final ImageView topicsArrow;

  @NonNull
  public final TextView tvBestMatchValue;

  @NonNull
  public final TextView tvKhaasDetails;

  @NonNull
  public final TextView tvKhaasTitle;

  @NonNull
  public final TextView tvVideoSavedToast;

  @NonNull
  public final LinearLayout videoActionsLayout;

  @NonNull
  public final ConstraintLayout videoBottomLayout;

  @NonNull
  public final VideoPlaybackSpeedView videoPlaybackSpeedView;

  @NonNull
  public final VideoReactionDialog videoReactionView;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final FrameLayout viewQuestionLayoutOpened;

  @NonNull
  public final TextView yourQuestion;

  @NonNull
  public final CardView yourQuestionCardView;

  @NonNull
  public final TextView yourSolutionTitle;

  /**
   * Arguments are matched purely by position. Many share a type, such as the TextViews and
   * ImageViews, so reordering this list or the call in bind still compiles but silently binds the
   * wrong views to fields.
   */
  private ActivityDoubtSolveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ComposeView bottomCardComposeView,
      @NonNull ComposeView composeView, @NonNull NestedScrollView contentScrollView,
      @NonNull DialogBox dialogBox, @NonNull TextView dislikeTextView,
      @NonNull TextView doubtFeedbackTextView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivBestMatchIcon, @NonNull View khaasCardspacer,
      @NonNull ConstraintLayout layoutBestMatch, @NonNull CardView layoutKhaasSolution,
      @NonNull TextView likeTextView, @NonNull RelativeLayout loadingView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull PlayerView playerView,
      @NonNull ImageView questionImage, @NonNull ImageView questionImageOpened,
      @NonNull TextView relatedSolutionsHeading,
      @NonNull RecyclerView relatedSolutionsRecyclerView,
      @NonNull ImageView saveDoubtToolTipImageView, @NonNull VideoSettingsView settingsView,
      @NonNull TextView shareDoubtTextView, @NonNull TextView starDoubtTextView,
      @NonNull SubjectPickerDialog subjectPickerDialog, @NonNull ImageView topicsArrow,
      @NonNull TextView tvBestMatchValue, @NonNull TextView tvKhaasDetails,
      @NonNull TextView tvKhaasTitle, @NonNull TextView tvVideoSavedToast,
      @NonNull LinearLayout videoActionsLayout, @NonNull ConstraintLayout videoBottomLayout,
      @NonNull VideoPlaybackSpeedView videoPlaybackSpeedView,
      @NonNull VideoReactionDialog videoReactionView, @NonNull TextView videoTitle,
      @NonNull FrameLayout viewQuestionLayoutOpened, @NonNull TextView yourQuestion,
      @NonNull CardView yourQuestionCardView, @NonNull TextView yourSolutionTitle) {
    // Stores references only and modifies no view, so building the binding has no visible effect
    // on the screen.
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bottomCardComposeView = bottomCardComposeView;
    this.composeView = composeView;
    this.contentScrollView = contentScrollView;
    this.dialogBox = dialogBox;
    this.dislikeTextView = dislikeTextView;
    this.doubtFeedbackTextView = doubtFeedbackTextView;
    this.ivBadge = ivBadge;
    this.ivBestMatchIcon = ivBestMatchIcon;
    this.khaasCardspacer = khaasCardspacer;
    this.layoutBestMatch = layoutBestMatch;
    this.layoutKhaasSolution = layoutKhaasSolution;
    this.likeTextView = likeTextView;
    this.loadingView = loadingView;
    this.lottieAnimation = lottieAnimation;
    this.playerView = playerView;
    this.questionImage = questionImage;
    this.questionImageOpened = questionImageOpened;
    this.relatedSolutionsHeading = relatedSolutionsHeading;
    this.relatedSolutionsRecyclerView = relatedSolutionsRecyclerView;
    this.saveDoubtToolTipImageView = saveDoubtToolTipImageView;
    this.settingsView = settingsView;
    this.shareDoubtTextView = shareDoubtTextView;
    this.starDoubtTextView = starDoubtTextView;
    this.subjectPickerDialog = subjectPickerDialog;
    this.topicsArrow = topicsArrow;
    this.tvBestMatchValue = tvBestMatchValue;
    this.tvKhaasDetails = tvKhaasDetails;
    this.tvKhaasTitle = tvKhaasTitle;
    this.tvVideoSavedToast = tvVideoSavedToast;
    this.videoActionsLayout = videoActionsLayout;
    this.videoBottomLayout = videoBottomLayout;
    this.videoPlaybackSpeedView = videoPlaybackSpeedView;
    this.videoReactionView = videoReactionView;
    this.videoTitle = videoTitle;
    this.viewQuestionLayoutOpened = viewQuestionLayoutOpened;
    this.yourQuestion = yourQuestion;
    this.yourQuestionCardView = yourQuestionCardView;
    this.yourSolutionTitle = yourSolutionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; this is the view to hand to setContentView or
    // add to a container.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from one and stays detached until
   * the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityDoubtSolveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent does two jobs here: it supplies LayoutParams for the root, and when
   * attachToParent is true it receives the root as its last child.
   */
  @NonNull
  public static ActivityDoubtSolveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the return value as the
    // layout root. Inflating with attach set to true would return the parent instead, and bind
    // would then search under the parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_doubt_solve_video, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so the id checks run however the binding is created.
    return bind(root);
  }

  /**
   * Checks the 39 required ids one by one in the fixed alphabetical order below and builds the
   * binding only when all are found. Example: if both ivBadge and playerView are missing, ivBadge
   * is checked first, so it is the one named in the exception.
   */
  @NonNull
  public static ActivityDoubtSolveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's id.
    int id;
    missingId: {
      // id is assigned before each lookup, which is what lets a break report it. Swapping the
      // assignment and the lookup would leave id on the previous child and misname the error.
      id = R.id.backIcon;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no descendant has the id. A view that is found but has the wrong class fails the
      // cast into the typed local instead.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomCardComposeView;
      ComposeView bottomCardComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardComposeView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.dialogBox;
      DialogBox dialogBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogBox == null) {
        break missingId;
      }

      id = R.id.dislikeTextView;
      TextView dislikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dislikeTextView == null) {
        break missingId;
      }

      id = R.id.doubtFeedbackTextView;
      TextView doubtFeedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (doubtFeedbackTextView == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBestMatchIcon;
      ImageView ivBestMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBestMatchIcon == null) {
        break missingId;
      }

      id = R.id.khaasCardspacer;
      View khaasCardspacer = ViewBindings.findChildViewById(rootView, id);
      if (khaasCardspacer == null) {
        break missingId;
      }

      id = R.id.layoutBestMatch;
      ConstraintLayout layoutBestMatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBestMatch == null) {
        break missingId;
      }

      id = R.id.layoutKhaasSolution;
      CardView layoutKhaasSolution = ViewBindings.findChildViewById(rootView, id);
      if (layoutKhaasSolution == null) {
        break missingId;
      }

      id = R.id.likeTextView;
      TextView likeTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Only the first failure is reported per call. If this id and later ones are all absent,
      // fixing this one reveals the next on the following run.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.questionImage;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.questionImageOpened;
      ImageView questionImageOpened = ViewBindings.findChildViewById(rootView, id);
      if (questionImageOpened == null) {
        break missingId;
      }

      id = R.id.relatedSolutionsHeading;
      TextView relatedSolutionsHeading = ViewBindings.findChildViewById(rootView, id);
      if (relatedSolutionsHeading == null) {
        break missingId;
      }

      id = R.id.relatedSolutionsRecyclerView;
      RecyclerView relatedSolutionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedSolutionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveDoubtToolTipImageView;
      ImageView saveDoubtToolTipImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveDoubtToolTipImageView == null) {
        break missingId;
      }

      id = R.id.settingsView;
      VideoSettingsView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      id = R.id.shareDoubtTextView;
      TextView shareDoubtTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareDoubtTextView == null) {
        break missingId;
      }

      id = R.id.starDoubtTextView;
      TextView starDoubtTextView = ViewBindings.findChildViewById(rootView, id);
      if (starDoubtTextView == null) {
        break missingId;
      }

      id = R.id.subjectPickerDialog;
      SubjectPickerDialog subjectPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (subjectPickerDialog == null) {
        break missingId;
      }

      id = R.id.topicsArrow;
      ImageView topicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (topicsArrow == null) {
        break missingId;
      }

      id = R.id.tvBestMatchValue;
      TextView tvBestMatchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBestMatchValue == null) {
        break missingId;
      }

      id = R.id.tvKhaasDetails;
      TextView tvKhaasDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvKhaasDetails == null) {
        break missingId;
      }

      id = R.id.tvKhaasTitle;
      TextView tvKhaasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKhaasTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoSavedToast;
      TextView tvVideoSavedToast = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSavedToast == null) {
        break missingId;
      }

      id = R.id.videoActionsLayout;
      LinearLayout videoActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoActionsLayout == null) {
        break missingId;
      }

      id = R.id.videoBottomLayout;
      ConstraintLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomLayout == null) {
        break missingId;
      }

      id = R.id.videoPlaybackSpeedView;
      VideoPlaybackSpeedView videoPlaybackSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackSpeedView == null) {
        break missingId;
      }

      id = R.id.videoReactionView;
      VideoReactionDialog videoReactionView = ViewBindings.findChildViewById(rootView, id);
      if (videoReactionView == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.viewQuestionLayoutOpened;
      FrameLayout viewQuestionLayoutOpened = ViewBindings.findChildViewById(rootView, id);
      if (viewQuestionLayoutOpened == null) {
        break missingId;
      }

      id = R.id.yourQuestion;
      TextView yourQuestion = ViewBindings.findChildViewById(rootView, id);
      if (yourQuestion == null) {
        break missingId;
      }

      id = R.id.yourQuestionCardView;
      CardView yourQuestionCardView = ViewBindings.findChildViewById(rootView, id);
      if (yourQuestionCardView == null) {
        break missingId;
      }

      // This is the last of the 39 checks; passing it means every local above is non-null.
      id = R.id.yourSolutionTitle;
      TextView yourSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourSolutionTitle == null) {
        break missingId;
      }

      // Casting rootView is the one remaining step that can fail: a root that is not a
      // ConstraintLayout throws ClassCastException here, after every lookup has succeeded.
      return new ActivityDoubtSolveVideoBinding((ConstraintLayout) rootView, backIcon,
          bottomCardComposeView, composeView, contentScrollView, dialogBox, dislikeTextView,
          doubtFeedbackTextView, ivBadge, ivBestMatchIcon, khaasCardspacer, layoutBestMatch,
          layoutKhaasSolution, likeTextView, loadingView, lottieAnimation, playerView, questionImage,
          questionImageOpened, relatedSolutionsHeading, relatedSolutionsRecyclerView,
          saveDoubtToolTipImageView, settingsView, shareDoubtTextView, starDoubtTextView,
          subjectPickerDialog, topicsArrow, tvBestMatchValue, tvKhaasDetails, tvKhaasTitle,
          tvVideoSavedToast, videoActionsLayout, videoBottomLayout, videoPlaybackSpeedView,
          videoReactionView, videoTitle, viewQuestionLayoutOpened, yourQuestion, yourQuestionCardView,
          yourSolutionTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing playerView yields a name ending in id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates through inflate to its caller with the
    // resolved name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
