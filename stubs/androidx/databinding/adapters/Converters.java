// Stand-in for androidx.databinding:adapters (not served): the color to ColorStateList
// conversion the binding classes call for tint attributes.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {

    /**
     * A state list holding the one color for every state.
     */
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
