/*
 * Wraps one row of the country picker list: a RelativeLayout root with a name TextView and a flag
 * ImageView. inflate builds a row from country_picker_list_item and bind fetches both children,
 * throwing with the missing view's resource name if either is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class CountryPickerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView flagImageView;

  private CountryPickerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryName, @NonNull ImageView flagImageView) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.flagImageView = flagImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row that parent's layout parameters
    // without adding it, leaving the caller to place it; true adds it now and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.country_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerListItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // countryName is checked first, so with both views absent the error names countryName.
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      // Root must be a RelativeLayout or the cast throws ClassCastException.
      return new CountryPickerListItemBinding((RelativeLayout) rootView, countryName,
          flagImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
