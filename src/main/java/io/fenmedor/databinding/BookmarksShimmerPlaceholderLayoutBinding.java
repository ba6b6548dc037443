/*
 * Wraps the bookmarks placeholder layout: a LinearLayout root with four TextViews and one plain
 * View for the image slot. inflate builds it from bookmarks_shimmer_placeholder_layout and bind
 * fetches all five children in a fixed order, building the holder only when all are present and
 * otherwise throwing with the first missing view's resource name.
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

public final class BookmarksShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a TextView or a subclass in the layout; an ImageView under this id would fail in bind
   * with a ClassCastException at the assignment.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView itemBookmarkChapter;

  @NonNull
  public final TextView itemBookmarkDuration;

  @NonNull
  public final TextView itemBookmarkTitle;

  /**
   * Plain View, so any view class may sit under this id.
   */
  @NonNull
  public final View itemProfileImg;

  private BookmarksShimmerPlaceholderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView icon, @NonNull TextView itemBookmarkChapter,
      @NonNull TextView itemBookmarkDuration, @NonNull TextView itemBookmarkTitle,
      @NonNull View itemProfileImg) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemBookmarkChapter = itemBookmarkChapter;
    this.itemBookmarkDuration = itemBookmarkDuration;
    this.itemBookmarkTitle = itemBookmarkTitle;
    this.itemProfileImg = itemProfileImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters; the caller must set or add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Field names are camel case but the ids use underscores, for example itemBookmarkChapter is
      // found by R.id.item_bookmark_chapter.
      id = R.id.item_bookmark_chapter;
      TextView itemBookmarkChapter = ViewBindings.findChildViewById(rootView, id);
      if (itemBookmarkChapter == null) {
        break missingId;
      }

      id = R.id.item_bookmark_duration;
      TextView itemBookmarkDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemBookmarkDuration == null) {
        break missingId;
      }

      id = R.id.item_bookmark_title;
      TextView itemBookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBookmarkTitle == null) {
        break missingId;
      }

      id = R.id.item_profile_img;
      View itemProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImg == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root must be a LinearLayout or the cast throws.
      return new BookmarksShimmerPlaceholderLayoutBinding((LinearLayout) rootView, icon,
          itemBookmarkChapter, itemBookmarkDuration, itemBookmarkTitle, itemProfileImg);
    }
    // id holds the lookup that failed, so a missing item_profile_img, for example, is reported by
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
