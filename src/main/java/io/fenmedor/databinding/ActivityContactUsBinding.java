/*
 * Binds the activity_contact_us layout, whose root is a ScrollView, to its four required children:
 * a back icon, a title text and two CardViews. Inflation and bind follow the same steps as the
 * other bindings above, with bind checking the IDs in order and throwing a NullPointerException
 * naming the first one absent.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView bookMarkTitle;

  @NonNull
  public final CardView messengerButton;

  @NonNull
  public final CardView whatsappButton;

  /**
   * Private; only bind calls it, after all four views are found.
   */
  private ActivityContactUsBinding(@NonNull ScrollView rootView, @NonNull ImageView backIcon,
      @NonNull TextView bookMarkTitle, @NonNull CardView messengerButton,
      @NonNull CardView whatsappButton) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.bookMarkTitle = bookMarkTitle;
    this.messengerButton = messengerButton;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated ScrollView itself, which bind casts below; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If both whatsappButton and messengerButton are absent, messengerButton is reported, since it
    // is looked up first and the break skips the rest.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bookMarkTitle;
      TextView bookMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookMarkTitle == null) {
        break missingId;
      }

      id = R.id.messengerButton;
      CardView messengerButton = ViewBindings.findChildViewById(rootView, id);
      if (messengerButton == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      CardView whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // A root that holds all four IDs but is not a ScrollView throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityContactUsBinding((ScrollView) rootView, backIcon, bookMarkTitle,
          messengerButton, whatsappButton);
    }
    // getResourceName converts the failed int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
