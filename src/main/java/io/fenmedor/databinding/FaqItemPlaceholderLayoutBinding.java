/*
 * Binds faq_item_placeholder_layout, a LinearLayout root with one required child, itemProfileImg.
 * Both inflate overloads end in bind, which throws a NullPointerException naming that id if the
 * child is absent.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class FaqItemPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under item_profile_img satisfies bind, and callers
   * get no widget-specific methods.
   */
  @NonNull
  public final View itemProfileImg;

  private FaqItemPlaceholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View itemProfileImg) {
    this.rootView = rootView;
    this.itemProfileImg = itemProfileImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_item_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure message always names item_profile_img. The
      // LinearLayout cast comes after it, so a missing child is reported before a wrong root type.
      id = R.id.item_profile_img;
      View itemProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImg == null) {
        break missingId;
      }

      return new FaqItemPlaceholderLayoutBinding((LinearLayout) rootView, itemProfileImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
