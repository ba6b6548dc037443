/*
 * Gives typed access to the ten child views of the activity_saved_videos layout, including
 * Material text-input and tab widgets, a ViewPager and a ComposeView. Both inflate overloads
 * funnel into bind, which confirms that every child exists before the private constructor stores
 * them. A missing child ends in a NullPointerException naming its resource ID, so callers never
 * receive a partly filled binding and can use each public field without null checks.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.fenmedor.R;

public final class ActivitySavedVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeSearchIcon;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySavedVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView closeSearchIcon,
      @NonNull ComposeView composeView, @NonNull TextView screenTitle,
      @NonNull TextInputEditText searchEditText, @NonNull ImageView searchIcon,
      @NonNull TextInputLayout searchInputLayout, @NonNull LinearLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeSearchIcon = closeSearchIcon;
    this.composeView = composeView;
    this.screenTitle = screenTitle;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchInputLayout = searchInputLayout;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater builds no LayoutParams for the layout's root, so
    // its layout_ attributes are ignored until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_videos, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, which keeps root pointing at the layout's own top
      // view, the view bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedVideosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order written and stop at the first null. When several views are missing,
    // only the earliest appears in the error, such as backButton before viewpager.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeSearchIcon;
      ImageView closeSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchIcon == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. If the layout held a plain EditText under this ID, a ClassCastException would
      // occur here rather than the null check failing.
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root itself is cast, so a layout whose
      // top view is not a ConstraintLayout fails here with ClassCastException.
      return new ActivitySavedVideosBinding((ConstraintLayout) rootView, backButton, closeSearchIcon,
          composeView, screenTitle, searchEditText, searchIcon, searchInputLayout, searchLayout,
          tabLayout, viewpager);
    }
    // id still holds the ID of the lookup that failed, because the break happened right after that
    // ID was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
