/*
 * Wraps the video-lecture bookmark layout, rooted at a ConstraintLayout, and exposes six views as
 * typed, non-null fields: a RecyclerView, a LinearLayoutCompat, a TextView, an ImageView, a
 * ShimmerFrameLayout and a Button. inflate builds the hierarchy and hands the root to bind. bind
 * finds each view by ID in order and either returns a complete instance or throws an exception
 * that names the first absent view.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.fenmedor.R;

public final class FragmentVideoLecturesBookmarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its resource ID is bookmark_recyclerView, so the Java name and the name shown in a
     * missing-view message differ.
     */
    @NonNull
    public final RecyclerView bookmarkRecyclerView;

    @NonNull
    public final LinearLayoutCompat emptyBookmarksStates;

    @NonNull
    public final TextView emptyStateText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShimmerFrameLayout shimmerLoading;

    @NonNull
    public final Button startLearningButton;

    /**
     * Private; bind is the only caller and passes only views it has already checked.
     */
    private FragmentVideoLecturesBookmarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView bookmarkRecyclerView, @NonNull LinearLayoutCompat emptyBookmarksStates,
            @NonNull TextView emptyStateText, @NonNull ImageView imageView,
            @NonNull ShimmerFrameLayout shimmerLoading, @NonNull Button startLearningButton) {
        this.rootView = rootView;
        this.bookmarkRecyclerView = bookmarkRecyclerView;
        this.emptyBookmarksStates = emptyBookmarksStates;
        this.emptyStateText = emptyStateText;
        this.imageView = imageView;
        this.shimmerLoading = shimmerLoading;
        this.startLearningButton = startLearningButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoLecturesBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoLecturesBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the root, not the parent.
        // Attaching, when asked for, is done by the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_lectures_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoLecturesBookmarkBinding bind(@NonNull View rootView) {
        int id;
        // id lives outside this labelled block so the failure path below can read the ID that was
        // being searched for when the block was left.
        missingId: {
            // Example: if this lookup fails, the break happens before any other view is searched,
            // and the message ends with the resource name bookmark_recyclerView rather than
            // bookmarkRecyclerView.
            id = R.id.bookmark_recyclerView;
            RecyclerView bookmarkRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkRecyclerView == null) {
                break missingId;
            }

            id = R.id.emptyBookmarksStates;
            LinearLayoutCompat emptyBookmarksStates = ViewBindings.findChildViewById(rootView, id);
            if (emptyBookmarksStates == null) {
                break missingId;
            }

            id = R.id.emptyStateText;
            TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.shimmerLoading;
            ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLoading == null) {
                break missingId;
            }

            id = R.id.startLearningButton;
            Button startLearningButton = ViewBindings.findChildViewById(rootView, id);
            if (startLearningButton == null) {
                break missingId;
            }

            // Casting the root waits until all six lookups pass; a root of another class throws
            // ClassCastException here.
            return new FragmentVideoLecturesBookmarkBinding((ConstraintLayout) rootView, bookmarkRecyclerView,
                    emptyBookmarksStates, emptyStateText, imageView, shimmerLoading, startLearningButton);
        }
        // The unchecked exception thrown next carries the failing view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
