/*
 * Binds the activity_question_bank layout, keeping its ten required child views as public final
 * fields. The children include two RecyclerViews, a ShimmerFrameLayout, a LottieAnimationView, a
 * CardView and a Guideline. Each inflate overload inflates the layout without attaching,
 * optionally adds it to a parent, and passes the root to bind. bind checks every ID in declaration
 * order and constructs the object only when all ten are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The fields are assigned once and never change,
 * so a binding stays tied to the one view tree it was built from.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.fenmedor.R;

public final class ActivityQuestionBankBinding implements ViewBinding {
  /**
   * Private; read through getRoot, and set by bind's cast of the incoming view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Guideline guidelineHeaderH0;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieComingSoon;

  @NonNull
  public final TextView myPastPapersTextView;

  @NonNull
  public final CardView pastPaperSuggestionCardView;

  @NonNull
  public final RecyclerView rvMyPastPapers;

  @NonNull
  public final RecyclerView rvPastPapersCollections;

  @NonNull
  public final ShimmerFrameLayout shimmerPastPaperCollection;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this constructor, and only after every child lookup has succeeded, so none of
   * the fields can be null.
   */
  private ActivityQuestionBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull Guideline guidelineHeaderH0, @NonNull ImageView ivIcon,
      @NonNull LottieAnimationView lottieComingSoon, @NonNull TextView myPastPapersTextView,
      @NonNull CardView pastPaperSuggestionCardView, @NonNull RecyclerView rvMyPastPapers,
      @NonNull RecyclerView rvPastPapersCollections,
      @NonNull ShimmerFrameLayout shimmerPastPaperCollection, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.guidelineHeaderH0 = guidelineHeaderH0;
    this.ivIcon = ivIcon;
    this.lottieComingSoon = lottieComingSoon;
    this.myPastPapersTextView = myPastPapersTextView;
    this.pastPaperSuggestionCardView = pastPaperSuggestionCardView;
    this.rvMyPastPapers = rvMyPastPapers;
    this.rvPastPapersCollections = rvPastPapersCollections;
    this.shimmerPastPaperCollection = shimmerPastPaperCollection;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_question_bank, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten just before each lookup, a break out of this block leaves id
    // naming the view that was not found; if only rvMyPastPapers is absent, the first six lookups
    // pass and id is R.id.rvMyPastPapers.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.guidelineHeaderH0;
      Guideline guidelineHeaderH0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderH0 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lottieComingSoon;
      LottieAnimationView lottieComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (lottieComingSoon == null) {
        break missingId;
      }

      id = R.id.myPastPapersTextView;
      TextView myPastPapersTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPastPapersTextView == null) {
        break missingId;
      }

      id = R.id.pastPaperSuggestionCardView;
      CardView pastPaperSuggestionCardView = ViewBindings.findChildViewById(rootView, id);
      if (pastPaperSuggestionCardView == null) {
        break missingId;
      }

      id = R.id.rvMyPastPapers;
      RecyclerView rvMyPastPapers = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPastPapers == null) {
        break missingId;
      }

      id = R.id.rvPastPapersCollections;
      RecyclerView rvPastPapersCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvPastPapersCollections == null) {
        break missingId;
      }

      id = R.id.shimmerPastPaperCollection;
      ShimmerFrameLayout shimmerPastPaperCollection = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPastPaperCollection == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only with all ten children found; the cast fails with ClassCastException if the
      // root isn't a ConstraintLayout.
      return new ActivityQuestionBankBinding((ConstraintLayout) rootView, backIcon, guidelineHeaderH0,
          ivIcon, lottieComingSoon, myPastPapersTextView, pastPaperSuggestionCardView, rvMyPastPapers,
          rvPastPapersCollections, shimmerPastPaperCollection, titleTextView);
    }
    // Maps the failing int ID to a package:id/entry name, so the exception message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
