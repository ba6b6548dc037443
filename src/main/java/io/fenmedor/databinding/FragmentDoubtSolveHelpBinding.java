/*
 * Wraps the help-screen layout, whose root is a ScrollView, and gives callers typed, non-null
 * references to twenty of its views. Both inflate overloads build the hierarchy and end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind looks every view up by
 * resource ID in a fixed order and stops at the first one that is absent, throwing an exception
 * that names it. An instance therefore exists only after all twenty lookups have succeeded, and
 * every field is final and set once in the private constructor.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

/**
 * Instances come only from bind, so holding one means every view below was found in the layout.
 * The fields can then be read directly, without null checks.
 */
public final class FragmentDoubtSolveHelpBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * The three Guideline fields are layout anchors rather than visible content, but bind looks
     * them up like every other view, so removing one from the layout makes bind fail.
     */
    @NonNull
    public final Guideline guideline33;

    @NonNull
    public final Guideline guideline66;

    @NonNull
    public final Guideline guideline75;

    @NonNull
    public final ImageView helpBadExampleImageView;

    @NonNull
    public final CardView helpBottomCardView;

    @NonNull
    public final TextView helpDoTip1;

    @NonNull
    public final TextView helpDoTip2;

    @NonNull
    public final TextView helpDoTip3;

    @NonNull
    public final TextView helpDontTip1;

    @NonNull
    public final TextView helpDontTip2;

    @NonNull
    public final TextView helpDontTip3;

    @NonNull
    public final TextView helpDontsHeading;

    @NonNull
    public final TextView helpDosHeading;

    @NonNull
    public final ImageView helpGoodExampleImageView;

    @NonNull
    public final TextView helpMathsSubject;

    @NonNull
    public final CardView helpMiddleCardView;

    @NonNull
    public final TextView helpSubjectsHeading;

    @NonNull
    public final TextView helpTextHeading;

    @NonNull
    public final CardView helpTopCardView;

    /**
     * Private so that bind is the only way to build an instance; it stores the arguments as given
     * and checks nothing itself.
     */
    private FragmentDoubtSolveHelpBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
            @NonNull Guideline guideline33, @NonNull Guideline guideline66, @NonNull Guideline guideline75,
            @NonNull ImageView helpBadExampleImageView, @NonNull CardView helpBottomCardView,
            @NonNull TextView helpDoTip1, @NonNull TextView helpDoTip2, @NonNull TextView helpDoTip3,
            @NonNull TextView helpDontTip1, @NonNull TextView helpDontTip2, @NonNull TextView helpDontTip3,
            @NonNull TextView helpDontsHeading, @NonNull TextView helpDosHeading,
            @NonNull ImageView helpGoodExampleImageView, @NonNull TextView helpMathsSubject,
            @NonNull CardView helpMiddleCardView, @NonNull TextView helpSubjectsHeading,
            @NonNull TextView helpTextHeading, @NonNull CardView helpTopCardView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.guideline33 = guideline33;
        this.guideline66 = guideline66;
        this.guideline75 = guideline75;
        this.helpBadExampleImageView = helpBadExampleImageView;
        this.helpBottomCardView = helpBottomCardView;
        this.helpDoTip1 = helpDoTip1;
        this.helpDoTip2 = helpDoTip2;
        this.helpDoTip3 = helpDoTip3;
        this.helpDontTip1 = helpDontTip1;
        this.helpDontTip2 = helpDontTip2;
        this.helpDontTip3 = helpDontTip3;
        this.helpDontsHeading = helpDontsHeading;
        this.helpDosHeading = helpDosHeading;
        this.helpGoodExampleImageView = helpGoodExampleImageView;
        this.helpMathsSubject = helpMathsSubject;
        this.helpMiddleCardView = helpMiddleCardView;
        this.helpSubjectsHeading = helpSubjectsHeading;
        this.helpTextHeading = helpTextHeading;
        this.helpTopCardView = helpTopCardView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching. With no parent, the inflater has nothing to
     * build the root's LayoutParams from, so layout_ attributes on the layout's root element are
     * not applied until the caller adds the view somewhere.
     */
    @NonNull
    public static FragmentDoubtSolveHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoubtSolveHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here even when attaching, because with true the inflater would return
        // the parent instead of the new root, and bind needs the root. A given parent still
        // supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_doubt_solve_help, parent, false);
        // Attaching needs a non-null parent: attachToParent true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoubtSolveHelpBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed and the code below can name it.
        int id;
        missingId: {
            // Each step sets id before searching and breaks out on null; that order is what lets
            // the failure path report the right view.
            id = R.id.backButton;
            // Returns null when no view with this ID exists under the root. The result is assigned
            // straight to the declared widget type, so a view with the right ID but a different
            // class fails with ClassCastException, not with the missing-ID error.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.guideline33;
            Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
            if (guideline33 == null) {
                break missingId;
            }

            id = R.id.guideline66;
            Guideline guideline66 = ViewBindings.findChildViewById(rootView, id);
            if (guideline66 == null) {
                break missingId;
            }

            id = R.id.guideline75;
            Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
            if (guideline75 == null) {
                break missingId;
            }

            id = R.id.helpBadExampleImageView;
            ImageView helpBadExampleImageView = ViewBindings.findChildViewById(rootView, id);
            if (helpBadExampleImageView == null) {
                break missingId;
            }

            id = R.id.helpBottomCardView;
            CardView helpBottomCardView = ViewBindings.findChildViewById(rootView, id);
            if (helpBottomCardView == null) {
                break missingId;
            }

            id = R.id.helpDoTip1;
            TextView helpDoTip1 = ViewBindings.findChildViewById(rootView, id);
            if (helpDoTip1 == null) {
                break missingId;
            }

            // Example: if helpDoTip2 and helpDoTip3 are both absent, the break happens here with
            // id equal to R.id.helpDoTip2. Only helpDoTip2 is named, and the later lookups never
            // run.
            id = R.id.helpDoTip2;
            TextView helpDoTip2 = ViewBindings.findChildViewById(rootView, id);
            if (helpDoTip2 == null) {
                break missingId;
            }

            id = R.id.helpDoTip3;
            TextView helpDoTip3 = ViewBindings.findChildViewById(rootView, id);
            if (helpDoTip3 == null) {
                break missingId;
            }

            id = R.id.helpDontTip1;
            TextView helpDontTip1 = ViewBindings.findChildViewById(rootView, id);
            if (helpDontTip1 == null) {
                break missingId;
            }

            id = R.id.helpDontTip2;
            TextView helpDontTip2 = ViewBindings.findChildViewById(rootView, id);
            if (helpDontTip2 == null) {
                break missingId;
            }

            id = R.id.helpDontTip3;
            TextView helpDontTip3 = ViewBindings.findChildViewById(rootView, id);
            if (helpDontTip3 == null) {
                break missingId;
            }

            id = R.id.helpDontsHeading;
            TextView helpDontsHeading = ViewBindings.findChildViewById(rootView, id);
            if (helpDontsHeading == null) {
                break missingId;
            }

            id = R.id.helpDosHeading;
            TextView helpDosHeading = ViewBindings.findChildViewById(rootView, id);
            if (helpDosHeading == null) {
                break missingId;
            }

            id = R.id.helpGoodExampleImageView;
            ImageView helpGoodExampleImageView = ViewBindings.findChildViewById(rootView, id);
            if (helpGoodExampleImageView == null) {
                break missingId;
            }

            id = R.id.helpMathsSubject;
            TextView helpMathsSubject = ViewBindings.findChildViewById(rootView, id);
            if (helpMathsSubject == null) {
                break missingId;
            }

            id = R.id.helpMiddleCardView;
            CardView helpMiddleCardView = ViewBindings.findChildViewById(rootView, id);
            if (helpMiddleCardView == null) {
                break missingId;
            }

            id = R.id.helpSubjectsHeading;
            TextView helpSubjectsHeading = ViewBindings.findChildViewById(rootView, id);
            if (helpSubjectsHeading == null) {
                break missingId;
            }

            id = R.id.helpTextHeading;
            TextView helpTextHeading = ViewBindings.findChildViewById(rootView, id);
            if (helpTextHeading == null) {
                break missingId;
            }

            // This is the last of the twenty lookups; only when it succeeds does control fall
            // through to the construction below.
            id = R.id.helpTopCardView;
            CardView helpTopCardView = ViewBindings.findChildViewById(rootView, id);
            if (helpTopCardView == null) {
                break missingId;
            }

            // The root is cast only after every lookup has passed, so a root that is not a
            // ScrollView surfaces as ClassCastException here, not as a missing-ID error.
            return new FragmentDoubtSolveHelpBinding((ScrollView) rootView, backButton, guideline33, guideline66,
                    guideline75, helpBadExampleImageView, helpBottomCardView, helpDoTip1, helpDoTip2, helpDoTip3,
                    helpDontTip1, helpDontTip2, helpDontTip3, helpDontsHeading, helpDosHeading,
                    helpGoodExampleImageView, helpMathsSubject, helpMiddleCardView, helpSubjectsHeading,
                    helpTextHeading, helpTopCardView);
        }
        // Reached only through a break; getResourceName turns the stored numeric ID back into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind or inflate are not forced to catch it. The
        // message ends with the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
