/*
 * Wraps one inflated activity_past_paper_pdf layout and keeps a typed reference to each of its ten
 * required child views, so callers use fields instead of repeated ID lookups. Both inflate
 * overloads end in bind. bind finds every child under the given root in a fixed order and only
 * then calls the private constructor. bind can also be called directly on a view inflated
 * elsewhere. If a child is missing, binding stops with a NullPointerException that names the first
 * absent ID, so a returned instance never holds a null field.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.fenmedor.R;

public final class ActivityPastPaperPdfBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FloatingActionButton buttonDS;

  @NonNull
  public final Button buyNowButton;

  @NonNull
  public final ConstraintLayout buyNowLayout;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final ConstraintLayout pdfCameraTooltip;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Private, so bind is the only caller, and by then each argument has already been checked
   * against null.
   */
  private ActivityPastPaperPdfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull FloatingActionButton buttonDS, @NonNull Button buyNowButton,
      @NonNull ConstraintLayout buyNowLayout, @NonNull ImageView ivWaterMark,
      @NonNull ConstraintLayout pdfCameraTooltip, @NonNull PDFView pdfViewer,
      @NonNull TextView tvTitle, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.buttonDS = buttonDS;
    this.buyNowButton = buyNowButton;
    this.buyNowLayout = buyNowLayout;
    this.ivWaterMark = ivWaterMark;
    this.pdfCameraTooltip = pdfCameraTooltip;
    this.pdfViewer = pdfViewer;
    this.tvTitle = tvTitle;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastPaperPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityPastPaperPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here and
    // inflate returns the new root rather than the parent; attaching happens below by hand.
    View root = inflater.inflate(R.layout.activity_past_paper_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastPaperPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a null result that breaks out of this
    // block leaves id naming that view; if backIcon is found but buttonDS is not, id equals
    // R.id.buttonDS at the throw.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.buttonDS;
      FloatingActionButton buttonDS = ViewBindings.findChildViewById(rootView, id);
      if (buttonDS == null) {
        break missingId;
      }

      id = R.id.buyNowButton;
      Button buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.buyNowLayout;
      ConstraintLayout buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.ivWaterMark;
      ImageView ivWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMark == null) {
        break missingId;
      }

      id = R.id.pdfCameraTooltip;
      ConstraintLayout pdfCameraTooltip = ViewBindings.findChildViewById(rootView, id);
      if (pdfCameraTooltip == null) {
        break missingId;
      }

      id = R.id.pdfViewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new ActivityPastPaperPdfBinding((ConstraintLayout) rootView, backIcon, buttonDS,
          buyNowButton, buyNowLayout, ivWaterMark, pdfCameraTooltip, pdfViewer, tvTitle, viewEnd,
          viewStart);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so the message for
    // the example above ends in id/buttonDS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
