/*
 * Gives typed references to the three views of the item_payment layout under a CardView root.
 * inflate creates the tree and hands it to bind. bind finds each child by id and constructs the
 * binding when all are present; otherwise it throws, naming the first missing id.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

@SuppressWarnings("unused")
public final class ItemPaymentBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView ivPaymentMethod;

  @NonNull public final RelativeLayout selectedStroke;

  @NonNull public final TextView tvPaymentMethodName;

  private ItemPaymentBinding(
      @NonNull CardView rootView,
      @NonNull ImageView ivPaymentMethod,
      @NonNull RelativeLayout selectedStroke,
      @NonNull TextView tvPaymentMethodName) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.selectedStroke = selectedStroke;
    this.tvPaymentMethodName = tvPaymentMethodName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches. If attachToParent is true and parent is null, the
    // call to addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Example: if ivPaymentMethod is found but selectedStroke is not, the break leaves id at
    // R.id.selectedStroke, and tvPaymentMethodName is never looked up.
    missingId: {
      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.selectedStroke;
      RelativeLayout selectedStroke = ViewBindings.findChildViewById(rootView, id);
      if (selectedStroke == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemPaymentBinding((CardView) rootView, ivPaymentMethod, selectedStroke,
          tvPaymentMethodName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
