/*
 * Wraps the activity_doubt_solve_history layout so callers reach its ten named child views through
 * typed final fields instead of repeated lookups. Callers get an instance from either inflate
 * overload, which builds the view tree and passes its root to bind, or by calling bind on a tree
 * built elsewhere. bind resolves every child by resource id and constructs the object only when
 * all ten are found, so every field is non-null for the life of the binding.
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

public final class ActivityDoubtSolveHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which is what the
   * ViewBinding contract returns to callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeSearchIcon;

  /**
   * Compose host embedded in this view-based layout; bind only checks that it exists and sets no
   * content on it.
   */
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDoubtSolveHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDoubtSolveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubtSolveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so the parent only supplies layout params
    // and the call returns the layout root; the addView below does the attaching, which keeps bind
    // working on the root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_doubt_solve_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubtSolveHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id it was seeking;
    // lookups run in field order, so if both backButton and viewpager are missing, only backButton
    // is reported.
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

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all ten children were found.
      return new ActivityDoubtSolveHistoryBinding((ConstraintLayout) rootView, backButton,
          closeSearchIcon, composeView, screenTitle, searchEditText, searchIcon, searchInputLayout,
          searchLayout, tabLayout, viewpager);
    }
    // Reached only through a break; converts the integer id into its full resource name so the
    // exception names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
