/*
 * Wraps a board item layout whose root ConstraintLayout is itself exposed as boardItem, plus three
 * child views: a TextView, an ImageView and a plain View. inflate passes the new root to bind.
 * bind casts the root, looks up the three children by ID in order and throws an exception naming
 * the first one that is absent.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class ItemBoardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; both are set from the one root that bind receives.
     */
    @NonNull
    public final ConstraintLayout boardItem;

    @NonNull
    public final TextView currentBoardTextView;

    @NonNull
    public final ImageView imageView2;

    /**
     * Typed as plain View, so any widget with this ID satisfies the lookup.
     */
    @NonNull
    public final View selectedView;

    private ItemBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout boardItem,
            @NonNull TextView currentBoardTextView, @NonNull ImageView imageView2, @NonNull View selectedView) {
        this.rootView = rootView;
        this.boardItem = boardItem;
        this.currentBoardTextView = currentBoardTextView;
        this.imageView2 = imageView2;
        this.selectedView = selectedView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the root, not the parent, is returned. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBoardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast first, before any lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException straight away. boardItem needs no lookup, so it can
            // never be the view reported missing.
            ConstraintLayout boardItem = (ConstraintLayout) rootView;

            id = R.id.currentBoardTextView;
            TextView currentBoardTextView = ViewBindings.findChildViewById(rootView, id);
            if (currentBoardTextView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // If this last lookup fails, id is R.id.selectedView at the break, and the message
            // names selectedView.
            id = R.id.selectedView;
            View selectedView = ViewBindings.findChildViewById(rootView, id);
            if (selectedView == null) {
                break missingId;
            }

            return new ItemBoardBinding((ConstraintLayout) rootView, boardItem, currentBoardTextView, imageView2,
                    selectedView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
