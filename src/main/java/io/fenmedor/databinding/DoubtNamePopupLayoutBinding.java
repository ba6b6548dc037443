/*
 * Holds typed references to the CardView root of doubt_name_popup_layout and its four children,
 * two ImageViews and two TextViews. Inflation always funnels into bind, which resolves the
 * children in a fixed order and throws on the first missing one, so a returned binding never holds
 * an unresolved view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class DoubtNamePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRemoveDoubt;

  @NonNull
  public final ImageView ivRenameDoubt;

  @NonNull
  public final TextView renameDoubt;

  @NonNull
  public final TextView unsaveDoubt;

  private DoubtNamePopupLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivRemoveDoubt, @NonNull ImageView ivRenameDoubt,
      @NonNull TextView renameDoubt, @NonNull TextView unsaveDoubt) {
    this.rootView = rootView;
    this.ivRemoveDoubt = ivRemoveDoubt;
    this.ivRenameDoubt = ivRenameDoubt;
    this.renameDoubt = renameDoubt;
    this.unsaveDoubt = unsaveDoubt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubtNamePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtNamePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the inflated view. It
    // stays false and addView attaches afterward, which keeps bind's argument the layout root.
    View root = inflater.inflate(R.layout.doubt_name_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubtNamePopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRemoveDoubt;
      ImageView ivRemoveDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveDoubt == null) {
        break missingId;
      }

      id = R.id.ivRenameDoubt;
      ImageView ivRenameDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivRenameDoubt == null) {
        break missingId;
      }

      id = R.id.renameDoubt;
      TextView renameDoubt = ViewBindings.findChildViewById(rootView, id);
      if (renameDoubt == null) {
        break missingId;
      }

      id = R.id.unsaveDoubt;
      TextView unsaveDoubt = ViewBindings.findChildViewById(rootView, id);
      if (unsaveDoubt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a CardView. It
      // runs only after all four children are found.
      return new DoubtNamePopupLayoutBinding((CardView) rootView, ivRemoveDoubt, ivRenameDoubt,
          renameDoubt, unsaveDoubt);
    }
    // Reached only by a break, so id always names the first child for which findChildViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
