/*
 * Stand-in for androidx.viewbinding (the view binding runtime of Android's Gradle plugin), which no
 * registry here serves: just what the generated binding classes call.
 */
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; getRoot is the layout's root view. */
public interface ViewBinding {
  View getRoot();
}
