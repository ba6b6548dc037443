/*
 * Gives typed references to the btnRetry MaterialButton, the pbLoader ProgressBar and the tvError
 * TextView inside the ConstraintLayout root of list_loader_layout. Either inflate method ends in
 * bind, which finds the three children by id and throws, naming the first one missing. The class
 * only holds references; showing or hiding these views is left to callers.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.fenmedor.R;

@SuppressWarnings("unused")
public final class ListLoaderLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final MaterialButton btnRetry;

  @NonNull public final ProgressBar pbLoader;

  @NonNull public final TextView tvError;

  private ListLoaderLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry,
      @NonNull ProgressBar pbLoader,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.pbLoader = pbLoader;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent adds the root manually and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Example: if btnRetry and pbLoader are found but tvError is missing, the break leaves id at
    // R.id.tvError, and the message names it.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. It throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ListLoaderLayoutBinding((ConstraintLayout) rootView, btnRetry, pbLoader, tvError);
    }
    // Builds the message from the resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
