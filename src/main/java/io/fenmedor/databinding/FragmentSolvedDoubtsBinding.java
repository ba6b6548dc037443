/*
 * Wraps the solved-doubts layout, rooted at a ConstraintLayout, and exposes six of its views as
 * typed, non-null fields: a Button, a TextView, an ImageView, a ShimmerFrameLayout, a
 * LinearLayoutCompat and a RecyclerView. Both inflate overloads pass the new root to bind. bind
 * looks each view up in a fixed order and throws with the first missing view's resource name, so a
 * finished instance always has all six.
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

public final class FragmentSolvedDoubtsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button askDoubtButton;

    @NonNull
    public final TextView emptyStateText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShimmerFrameLayout shimmerLoading;

    @NonNull
    public final LinearLayoutCompat solveDoubtEmptyStates;

    @NonNull
    public final RecyclerView solvedDoubtsRecyclerView;

    /**
     * Only bind calls this, after all six lookups succeed; it stores the references and checks
     * nothing.
     */
    private FragmentSolvedDoubtsBinding(@NonNull ConstraintLayout rootView, @NonNull Button askDoubtButton,
            @NonNull TextView emptyStateText, @NonNull ImageView imageView,
            @NonNull ShimmerFrameLayout shimmerLoading, @NonNull LinearLayoutCompat solveDoubtEmptyStates,
            @NonNull RecyclerView solvedDoubtsRecyclerView) {
        this.rootView = rootView;
        this.askDoubtButton = askDoubtButton;
        this.emptyStateText = emptyStateText;
        this.imageView = imageView;
        this.shimmerLoading = shimmerLoading;
        this.solveDoubtEmptyStates = solveDoubtEmptyStates;
        this.solvedDoubtsRecyclerView = solvedDoubtsRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSolvedDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container; use the
        // three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSolvedDoubtsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because then it would return the parent rather
        // than the root that bind needs. Attaching is done by hand below, and it requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_solved_doubts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSolvedDoubtsBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the return and lands on the error path, with id
        // still set to the ID of the lookup that failed.
        missingId: {
            id = R.id.askDoubtButton;
            Button askDoubtButton = ViewBindings.findChildViewById(rootView, id);
            if (askDoubtButton == null) {
                break missingId;
            }

            // Example: with askDoubtButton present but emptyStateText absent, the block exits here
            // and id stays R.id.emptyStateText. The exception names emptyStateText, and the four
            // views after it are never checked.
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

            id = R.id.solveDoubtEmptyStates;
            LinearLayoutCompat solveDoubtEmptyStates = ViewBindings.findChildViewById(rootView, id);
            if (solveDoubtEmptyStates == null) {
                break missingId;
            }

            id = R.id.solvedDoubtsRecyclerView;
            RecyclerView solvedDoubtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (solvedDoubtsRecyclerView == null) {
                break missingId;
            }

            // The root is cast only now, after every lookup has passed; a root of another type
            // fails here with ClassCastException.
            return new FragmentSolvedDoubtsBinding((ConstraintLayout) rootView, askDoubtButton, emptyStateText,
                    imageView, shimmerLoading, solveDoubtEmptyStates, solvedDoubtsRecyclerView);
        }
        // getResourceName maps the numeric ID back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
