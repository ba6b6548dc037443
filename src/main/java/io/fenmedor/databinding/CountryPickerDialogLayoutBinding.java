/*
 * Wraps the country picker dialog layout: a CardView root holding a search EditText, a
 * RecyclerView list and an inner RelativeLayout. inflate builds the tree from
 * country_picker_dialog_layout and bind fetches the three children, returning the holder only when
 * all exist and throwing with the first missing id's resource name otherwise.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class CountryPickerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView countryPickerRecyclerView;

  @NonNull
  public final EditText countryPickerSearchEditText;

  /**
   * A child found by id, not the root; the root is the CardView in rootView.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  private CountryPickerDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView countryPickerRecyclerView,
      @NonNull EditText countryPickerSearchEditText, @NonNull RelativeLayout dialogLayout) {
    this.rootView = rootView;
    this.countryPickerRecyclerView = countryPickerRecyclerView;
    this.countryPickerSearchEditText = countryPickerSearchEditText;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters; attaching is explicit below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.country_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerDialogLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked in this order, so if both the list and the search field are absent, only
      // countryPickerRecyclerView is named.
      id = R.id.countryPickerRecyclerView;
      RecyclerView countryPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.countryPickerSearchEditText;
      EditText countryPickerSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerSearchEditText == null) {
        break missingId;
      }

      // The id is dialog_layout with an underscore while the field is dialogLayout.
      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; otherwise a ClassCastException is thrown here.
      return new CountryPickerDialogLayoutBinding((CardView) rootView, countryPickerRecyclerView,
          countryPickerSearchEditText, dialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
