/*
 * Gives typed access to the nine child views of the activity_question_bank_paper layout, among
 * them a WebView, a ComposeView and a purchase button group. Callers can inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an existing root
 * straight to bind. bind resolves every child by ID and calls the private constructor only after
 * all lookups succeed, so a returned binding never holds a null view.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

/**
 * The constructor is private and every field is final, so instances come only from bind and keep
 * referring to the views under the root they were built from.
 */
public final class ActivityQuestionBankPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button buyNowButton;

  @NonNull
  public final ConstraintLayout buyNowLayout;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final ComposeView questionBankComposeView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  @NonNull
  public final WebView webView;

  private ActivityQuestionBankPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull Button buyNowButton,
      @NonNull ConstraintLayout buyNowLayout, @NonNull ImageView ivWaterMark,
      @NonNull ComposeView questionBankComposeView, @NonNull TextView tvTitle,
      @NonNull View viewEnd, @NonNull View viewStart, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.buyNowButton = buyNowButton;
    this.buyNowLayout = buyNowLayout;
    this.ivWaterMark = ivWaterMark;
    this.questionBankComposeView = questionBankComposeView;
    this.tvTitle = tvTitle;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBankPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBankPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as the attach flag, so parent only supplies layout params. Attaching
    // here would make inflate return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_question_bank_paper, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBankPaperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the failing ID. If both tvTitle and webView were absent, tvTitle is checked
    // first and is the one named.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      id = R.id.questionBankComposeView;
      ComposeView questionBankComposeView = ViewBindings.findChildViewById(rootView, id);
      if (questionBankComposeView == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityQuestionBankPaperBinding((ConstraintLayout) rootView, backIcon,
          buyNowButton, buyNowLayout, ivWaterMark, questionBankComposeView, tvTitle, viewEnd,
          viewStart, webView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
