/*
 * Wraps the payment_method_placeholder_layout layout. It keeps the root as a plain View, with no
 * cast and no child lookups, so bind accepts any non-null view.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.fenmedor.R;

public final class PaymentMethodPlaceholderLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so getRoot offers only View methods.
   */
  @NonNull
  private final View rootView;

  private PaymentMethodPlaceholderLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.payment_method_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // The only failure path in bind: a null root ends here with a NullPointerException naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentMethodPlaceholderLayoutBinding(rootView);
  }
}
