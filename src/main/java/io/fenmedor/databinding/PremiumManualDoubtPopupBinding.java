/*
 * Holds typed references to the views of the premium_manual_doubt_popup layout. Callers can
 * inflate the layout through either inflate method, both of which end in bind, or they can pass an
 * already inflated root to bind directly. bind looks up eight child views by id in a fixed order
 * and builds the holder only when all of them are present, so every field of an instance is
 * non-null. The first id that cannot be found ends the lookup and is named in a
 * NullPointerException.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fenmedor.R;

public final class PremiumManualDoubtPopupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every public field below is a view found under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manualDoubtDialogPage1Heading1;

  @NonNull
  public final RelativeLayout rlBoardName;

  @NonNull
  public final RelativeLayout rlGradeName;

  @NonNull
  public final RecyclerView subjectsRV;

  @NonNull
  public final TextView tvBoardName;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvSelectBoard;

  @NonNull
  public final TextView tvSelectGrade;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private PremiumManualDoubtPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manualDoubtDialogPage1Heading1, @NonNull RelativeLayout rlBoardName,
      @NonNull RelativeLayout rlGradeName, @NonNull RecyclerView subjectsRV,
      @NonNull TextView tvBoardName, @NonNull TextView tvGradeName, @NonNull TextView tvSelectBoard,
      @NonNull TextView tvSelectGrade) {
    this.rootView = rootView;
    this.manualDoubtDialogPage1Heading1 = manualDoubtDialogPage1Heading1;
    this.rlBoardName = rlBoardName;
    this.rlGradeName = rlGradeName;
    this.subjectsRV = subjectsRV;
    this.tvBoardName = tvBoardName;
    this.tvGradeName = tvGradeName;
    this.tvSelectBoard = tvSelectBoard;
    this.tvSelectGrade = tvSelectGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumManualDoubtPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach anything; use this form when the caller adds the
    // root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumManualDoubtPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent. The root is then added by hand, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.premium_manual_doubt_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumManualDoubtPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Reaching the return at the end means all eight views were found. For example, if rlGradeName
    // is absent, id holds R.id.rlGradeName at the break, and the two views already found are
    // dropped.
    missingId: {
      id = R.id.manualDoubtDialogPage1Heading1;
      TextView manualDoubtDialogPage1Heading1 = ViewBindings.findChildViewById(rootView, id);
      if (manualDoubtDialogPage1Heading1 == null) {
        break missingId;
      }

      id = R.id.rlBoardName;
      RelativeLayout rlBoardName = ViewBindings.findChildViewById(rootView, id);
      if (rlBoardName == null) {
        break missingId;
      }

      id = R.id.rlGradeName;
      RelativeLayout rlGradeName = ViewBindings.findChildViewById(rootView, id);
      if (rlGradeName == null) {
        break missingId;
      }

      id = R.id.subjectsRV;
      RecyclerView subjectsRV = ViewBindings.findChildViewById(rootView, id);
      if (subjectsRV == null) {
        break missingId;
      }

      id = R.id.tvBoardName;
      TextView tvBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardName == null) {
        break missingId;
      }

      id = R.id.tvGradeName;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tvSelectBoard;
      TextView tvSelectBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBoard == null) {
        break missingId;
      }

      id = R.id.tvSelectGrade;
      TextView tvSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGrade == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the message
      // below.
      return new PremiumManualDoubtPopupBinding((LinearLayout) rootView,
          manualDoubtDialogPage1Heading1, rlBoardName, rlGradeName, subjectsRV, tvBoardName,
          tvGradeName, tvSelectBoard, tvSelectGrade);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
