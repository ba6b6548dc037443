/*
 * Wraps the starred-doubts layout, rooted at a ConstraintLayout, and exposes nine of its views as
 * typed, non-null fields. Among them are a Compose host view, a Lottie animation view and a
 * shimmer loading layout, alongside list, button, text and image widgets. Both inflate overloads
 * end in bind, which searches for each view by resource ID in a fixed order and keeps the current
 * ID in a local so that a failed search can be named. It throws on the first absent view.
 * Instances are immutable: the private constructor sets every field once.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.fenmedor.R;

public final class FragmentStarredDoubtsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button askDoubtButton;

    /**
     * The binding only locates this view and sets no Compose content on it.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TextView emptyStateText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout loadingView;

    @NonNull
    public final LottieAnimationView lottieAnimation;

    @NonNull
    public final ShimmerFrameLayout shimmerLoading;

    @NonNull
    public final RecyclerView starredDoubtsRecyclerView;

    @NonNull
    public final LinearLayoutCompat startedDoubtEmptyStates;

    /**
     * Stores the references without checking them; bind calls this only once every one is
     * non-null.
     */
    private FragmentStarredDoubtsBinding(@NonNull ConstraintLayout rootView, @NonNull Button askDoubtButton,
            @NonNull ComposeView composeView, @NonNull TextView emptyStateText, @NonNull ImageView imageView,
            @NonNull RelativeLayout loadingView, @NonNull LottieAnimationView lottieAnimation,
            @NonNull ShimmerFrameLayout shimmerLoading, @NonNull RecyclerView starredDoubtsRecyclerView,
            @NonNull LinearLayoutCompat startedDoubtEmptyStates) {
        this.rootView = rootView;
        this.askDoubtButton = askDoubtButton;
        this.composeView = composeView;
        this.emptyStateText = emptyStateText;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.lottieAnimation = lottieAnimation;
        this.shimmerLoading = shimmerLoading;
        this.starredDoubtsRecyclerView = starredDoubtsRecyclerView;
        this.startedDoubtEmptyStates = startedDoubtEmptyStates;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStarredDoubtsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root is detached and the
        // caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStarredDoubtsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the new root; with true it would be
        // the parent. A given parent still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_starred_doubts, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStarredDoubtsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup below follows one pattern: set id, search under the root, break on null. A
        // break leaves the block and skips the return.
        missingId: {
            id = R.id.askDoubtButton;
            Button askDoubtButton = ViewBindings.findChildViewById(rootView, id);
            if (askDoubtButton == null) {
                break missingId;
            }

            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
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

            id = R.id.loadingView;
            RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // Example: if loadingView is found but lottieAnimation is not, id holds
            // R.id.lottieAnimation when the break runs. The message names lottieAnimation, and the
            // three later lookups never happen.
            id = R.id.lottieAnimation;
            LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = R.id.shimmerLoading;
            ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLoading == null) {
                break missingId;
            }

            id = R.id.starredDoubtsRecyclerView;
            RecyclerView starredDoubtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (starredDoubtsRecyclerView == null) {
                break missingId;
            }

            id = R.id.startedDoubtEmptyStates;
            LinearLayoutCompat startedDoubtEmptyStates = ViewBindings.findChildViewById(rootView, id);
            if (startedDoubtEmptyStates == null) {
                break missingId;
            }

            // The cast waits until all nine views are found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new FragmentStarredDoubtsBinding((ConstraintLayout) rootView, askDoubtButton, composeView,
                    emptyStateText, imageView, loadingView, lottieAnimation, shimmerLoading, starredDoubtsRecyclerView,
                    startedDoubtEmptyStates);
        }
        // Reached only by a break; the numeric ID is turned back into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
