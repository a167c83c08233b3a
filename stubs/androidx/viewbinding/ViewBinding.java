// Stand-in for androidx.viewbinding:viewbinding (not served): the interface every generated
// view binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding object that holds the views of one inflated layout.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view of the layout the binding was made for.
     */
    @NonNull
    View getRoot();
}
