/*
 * Binds the activity_past_paper_pdfs_list layout by resolving its thirteen required child views
 * once and holding them in public final fields. The views include two RecyclerViews, a CardView
 * and a Guideline. Control runs from either inflate overload into bind, and from bind into the
 * private constructor. bind can also be applied to a root that was inflated some other way. A root
 * lacking any of the thirteen IDs never yields an instance: bind throws on the first gap it meets.
 * getRoot hands back the top-level view for the caller to display.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class ActivityPastPaperPdfsListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting the view passed in, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView buyNowLayout;

  /**
   * The guideline is looked up and null-checked like every other child, so removing it from the
   * layout makes bind throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineHeaderH0;

  @NonNull
  public final RecyclerView pdfsRecyclerView;

  @NonNull
  public final RecyclerView qBankPreviewRV;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatButton tvBuyNow;

  @NonNull
  public final TextView tvGuideline;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDetailsOne;

  @NonNull
  public final TextView tvProductDetailsTwo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView yearBoardTextView;

  /**
   * Only bind constructs this class, after all thirteen lookups succeed, so every public field
   * here is non-null for the life of the object.
   */
  private ActivityPastPaperPdfsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull CardView buyNowLayout,
      @NonNull Guideline guidelineHeaderH0, @NonNull RecyclerView pdfsRecyclerView,
      @NonNull RecyclerView qBankPreviewRV, @NonNull TextView titleTextView,
      @NonNull AppCompatButton tvBuyNow, @NonNull TextView tvGuideline, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDetailsOne, @NonNull TextView tvProductDetailsTwo,
      @NonNull TextView tvProductName, @NonNull TextView yearBoardTextView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.buyNowLayout = buyNowLayout;
    this.guidelineHeaderH0 = guidelineHeaderH0;
    this.pdfsRecyclerView = pdfsRecyclerView;
    this.qBankPreviewRV = qBankPreviewRV;
    this.titleTextView = titleTextView;
    this.tvBuyNow = tvBuyNow;
    this.tvGuideline = tvGuideline;
    this.tvPrice = tvPrice;
    this.tvProductDetailsOne = tvProductDetailsOne;
    this.tvProductDetailsTwo = tvProductDetailsTwo;
    this.tvProductName = tvProductName;
    this.yearBoardTextView = yearBoardTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the returned root gets no parent layout params
   * and stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPastPaperPdfsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastPaperPdfsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so this call returns the inflated view itself; with
    // true, the inflater would return parent instead, and bind would then look for children under
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_past_paper_pdfs_list, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastPaperPdfsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field declaration order and the first null breaks out with id still set to
    // that view's ID; with twelve views present and only yearBoardTextView absent, all earlier
    // steps pass and id is R.id.yearBoardTextView.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.buyNowLayout;
      CardView buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.guidelineHeaderH0;
      Guideline guidelineHeaderH0 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeaderH0 == null) {
        break missingId;
      }

      id = R.id.pdfsRecyclerView;
      RecyclerView pdfsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdfsRecyclerView == null) {
        break missingId;
      }

      id = R.id.qBankPreviewRV;
      RecyclerView qBankPreviewRV = ViewBindings.findChildViewById(rootView, id);
      if (qBankPreviewRV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      AppCompatButton tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvGuideline;
      TextView tvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideline == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductDetailsOne;
      TextView tvProductDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsOne == null) {
        break missingId;
      }

      id = R.id.tvProductDetailsTwo;
      TextView tvProductDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailsTwo == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.yearBoardTextView;
      TextView yearBoardTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearBoardTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityPastPaperPdfsListBinding((ConstraintLayout) rootView, backIcon, buyNowLayout,
          guidelineHeaderH0, pdfsRecyclerView, qBankPreviewRV, titleTextView, tvBuyNow, tvGuideline,
          tvPrice, tvProductDetailsOne, tvProductDetailsTwo, tvProductName, yearBoardTextView);
    }
    // The resource name, of the form package:id/entry, makes the error readable, because the raw
    // int ID means nothing in a log.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind declares no exception and callers
    // that don't catch it crash at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
