// Stand-in for androidx.databinding:baseLibrary (not served): marks a static method that sets a
// layout attribute from a binding expression.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface BindingAdapter {
    /**
     * The attribute names the method handles, e.g. "tint".
     */
    String[] value();
}
