/*
 * Binds the activity_payment_methods layout, holding typed references to its thirteen required
 * child views. These include a ConstraintLayout Group, a ShimmerFrameLayout, a
 * CircularProgressIndicator and a RecyclerView. The inflate overloads create the view tree and
 * pass it to bind. bind resolves every child by ID, in the order the fields are declared, before
 * anything is constructed. The first missing ID turns into a NullPointerException, so a caller
 * either gets a fully populated object or no object at all. getRoot exposes the ConstraintLayout
 * that all the children were found under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import io.fenmedor.R;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot, the ViewBinding accessor, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout billDetailsLayout;

  @NonNull
  public final Button buttonNext;

  /**
   * A Group is itself a View with an ID, so it goes through the same lookup and null check as the
   * widgets, and bind fails if it is missing.
   */
  @NonNull
  public final Group giftsOfferGroup;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvGiftsDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private; bind calls it only after every lookup has succeeded, which is what keeps the non-null
   * annotations on these fields true.
   */
  private ActivityPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull RelativeLayout billDetailsLayout,
      @NonNull Button buttonNext, @NonNull Group giftsOfferGroup, @NonNull ImageView ivGift,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvPaymentMethod,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull TextView tvGifts,
      @NonNull TextView tvGiftsDetails, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.billDetailsLayout = billDetailsLayout;
    this.buttonNext = buttonNext;
    this.giftsOfferGroup = giftsOfferGroup;
    this.ivGift = ivGift;
    this.progressBar = progressBar;
    this.rvPaymentMethod = rvPaymentMethod;
    this.shimmerLoading = shimmerLoading;
    this.tvGifts = tvGifts;
    this.tvGiftsDetails = tvGiftsDetails;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root comes back
   * detached and without parent layout params.
   */
  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root; that root
    // is what bind must receive for the child lookups to work.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The int id is set before each lookup and read after the block, so it always holds the ID of
    // the view whose lookup failed. For example, if the first twelve views exist but tvTotalValue
    // does not, id ends as R.id.tvTotalValue.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.billDetailsLayout;
      RelativeLayout billDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsLayout == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.giftsOfferGroup;
      Group giftsOfferGroup = ViewBindings.findChildViewById(rootView, id);
      if (giftsOfferGroup == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethod;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.tvGifts;
      TextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tvGiftsDetails;
      TextView tvGiftsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Runs only when every lookup above returned a view; the cast also requires the passed root
      // to be a ConstraintLayout.
      return new ActivityPaymentMethodsBinding((ConstraintLayout) rootView, backIcon,
          billDetailsLayout, buttonNext, giftsOfferGroup, ivGift, progressBar, rvPaymentMethod,
          shimmerLoading, tvGifts, tvGiftsDetails, tvTitle, tvTotal, tvTotalValue);
    }
    // Converts the failing int ID into a package:id/entry name so the message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
