/*
 * Wraps the pop-up menu layout, whose CardView root holds one required RecyclerView. inflate
 * builds the tree from board_pop_menu_layout and bind fetches that list, throwing with the
 * resource name if it is missing.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class BoardPopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView dropDownRecyclerView;

  private BoardPopMenuLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView dropDownRecyclerView) {
    this.rootView = rootView;
    this.dropDownRecyclerView = dropDownRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardPopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is added explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.board_pop_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardPopMenuLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dropDownRecyclerView;
      // The list is found among the root's descendants, never the root itself.
      RecyclerView dropDownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownRecyclerView == null) {
        break missingId;
      }

      // The root must be a CardView; another root type fails the cast with a ClassCastException
      // rather than the missing-view error.
      return new BoardPopMenuLayoutBinding((CardView) rootView, dropDownRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
