/*
 * Wraps the notification_item layout, a LinearLayout root with three TextViews and a view under
 * the bottomLine id. bind finds the four children by id and only then builds the binding. inflate
 * inflates the layout and delegates to bind.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget under this id is accepted and only View methods such as
   * setVisibility are available through the field.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView notificationDescription;

  /**
   * The field name is camel-cased while its resource id is notification_time_title, so searching
   * the layout for the field name will not find the id.
   */
  @NonNull
  public final TextView notificationTimeTitle;

  @NonNull
  public final TextView notificationTitle;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView notificationDescription, @NonNull TextView notificationTimeTitle,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.notificationDescription = notificationDescription;
    this.notificationTimeTitle = notificationTimeTitle;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; when attachToParent is true, addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id pointing at that view;
    // a layout missing both notificationDescription and notificationTitle reports
    // notificationDescription.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_time_title;
      TextView notificationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTitle == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given the root
      // of another layout type.
      return new NotificationItemBinding((LinearLayout) rootView, bottomLine, notificationDescription,
          notificationTimeTitle, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
