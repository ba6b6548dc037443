/*
 * Wraps the notification_day_item layout: a ConstraintLayout root holding a CardView, a header
 * TextView and a nested RecyclerView. inflate builds the tree and hands it to bind. bind resolves
 * the three children in order and builds the binding only when all are found. Otherwise it throws
 * with the resource name of the first missing id.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class NotificationDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView notificationDayCardView;

  @NonNull
  public final TextView notificationHeader;

  /**
   * Held as the bare RecyclerView; bind only finds it, so any adapter or layout manager must still
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView notificationListRV;

  private NotificationDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView notificationDayCardView, @NonNull TextView notificationHeader,
      @NonNull RecyclerView notificationListRV) {
    this.rootView = rootView;
    this.notificationDayCardView = notificationDayCardView;
    this.notificationHeader = notificationHeader;
    this.notificationListRV = notificationListRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it; if this is used as
    // a RecyclerView item, attachToParent must be false, because RecyclerView adds item views
    // itself.
    View root = inflater.inflate(R.layout.notification_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDayItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set: if notificationHeader is absent, the exception
    // names that id and notificationListRV is never searched.
    missingId: {
      id = R.id.notificationDayCardView;
      CardView notificationDayCardView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDayCardView == null) {
        break missingId;
      }

      id = R.id.notificationHeader;
      TextView notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.notificationListRV;
      RecyclerView notificationListRV = ViewBindings.findChildViewById(rootView, id);
      if (notificationListRV == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new NotificationDayItemBinding((ConstraintLayout) rootView, notificationDayCardView,
          notificationHeader, notificationListRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
