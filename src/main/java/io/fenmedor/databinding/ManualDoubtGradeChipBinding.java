/*
 * Wraps the manual_doubt_grade_chip layout, whose root is itself a Material Chip, so bind makes no
 * child lookups and cannot fail on a missing id.
 */
package io.fenmedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import io.fenmedor.R;

public final class ManualDoubtGradeChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same object as rootView, exposed under this public name alongside getRoot.
   */
  @NonNull
  public final Chip grade1;

  private ManualDoubtGradeChipBinding(@NonNull Chip rootView, @NonNull Chip grade1) {
    this.rootView = rootView;
    this.grade1 = grade1;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualDoubtGradeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualDoubtGradeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manual_doubt_grade_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualDoubtGradeChipBinding bind(@NonNull View rootView) {
    // This explicit check keeps a null root a NullPointerException naming the argument, even
    // though the parameter is annotated non-null; the casts below throw ClassCastException for a
    // root that is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Chip grade1 = (Chip) rootView;

    return new ManualDoubtGradeChipBinding((Chip) rootView, grade1);
  }
}
