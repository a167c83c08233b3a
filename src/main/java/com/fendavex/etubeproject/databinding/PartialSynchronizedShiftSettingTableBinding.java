/*
 * Holds typed references to the views of the partial_synchronized_shift_setting_table layout so
 * callers can reach them without repeated id lookups. A caller gets an instance in one of two
 * ways: it calls one of the two inflate methods, which inflate the layout and then call bind, or
 * it passes an already inflated root to bind directly. bind looks up each required id under the
 * root in a fixed order. If every lookup succeeds, it passes the views to the private constructor,
 * which stores them in final fields. The first id that cannot be found stops the work with a
 * NullPointerException that names it, and no instance is made.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * The class is final and its only constructor is private, so every instance comes from bind,
 * either directly or through inflate. Each instance is tied to one view tree. Inflating again
 * produces a new instance that holds different view objects, so a binding kept from an earlier
 * inflation still points at the old views.
 */
public final class PartialSynchronizedShiftSettingTableBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root it receives to that class before
     * constructing. It is private and exposed only through getRoot. Holding the binding keeps this
     * root, and so the whole tree below it, reachable for as long as the binding is referenced.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under the root by the id frame_layout_arrow_1. Like every view field here, it is final
     * and never null once the constructor returns, because bind refuses to build the object if any
     * lookup returns null.
     */
    @NonNull
    public final FrameLayout frameLayoutArrow1;

    /**
     * A ConstraintLayout Group. Changing a Group's visibility applies to each view it references
     * in the layout, so one call can show or hide several views at once.
     */
    @NonNull
    public final Group groupTextCs;

    @NonNull
    public final Group groupTextFc;

    /**
     * Separate groups for Fc1 and Fc2 let callers switch the visibility of whatever each group
     * references independently of the other.
     */
    @NonNull
    public final Group groupTextGearFc1AndCs;

    @NonNull
    public final Group groupTextGearFc2AndCs;

    /**
     * Bound together with frameLayoutArrow1 and viewArrowLeftWrapper. The binding sets no image,
     * listener or state on any of them, so all behaviour comes from the layout resource or from
     * callers.
     */
    @NonNull
    public final ImageView imageArrow;

    /**
     * There are eleven Cs TextViews. They are declared in the string order of their names, so
     * textCs10 and textCs11 come directly after textCs1 and before textCs2. Code that walks them
     * by number should build its own array in numeric order instead of relying on declaration
     * order.
     */
    @NonNull
    public final TextView textCs1;

    @NonNull
    public final TextView textCs10;

    @NonNull
    public final TextView textCs11;

    @NonNull
    public final TextView textCs2;

    @NonNull
    public final TextView textCs3;

    @NonNull
    public final TextView textCs4;

    @NonNull
    public final TextView textCs5;

    @NonNull
    public final TextView textCs6;

    @NonNull
    public final TextView textCs7;

    @NonNull
    public final TextView textCs8;

    @NonNull
    public final TextView textCs9;

    /**
     * Only two Fc TextViews exist, so code that picks an Fc field from a number must stay within 1
     * and 2.
     */
    @NonNull
    public final TextView textFc1;

    @NonNull
    public final TextView textFc2;

    /**
     * Eleven fields per Fc, one for each Cs index from 1 to 11, give 22 gear ratio TextViews in
     * total. The binding never writes to them, so any text or formatting comes from the layout or
     * from the caller.
     */
    @NonNull
    public final TextView textGearRatioFc1AndCs1;

    @NonNull
    public final TextView textGearRatioFc1AndCs10;

    @NonNull
    public final TextView textGearRatioFc1AndCs11;

    @NonNull
    public final TextView textGearRatioFc1AndCs2;

    @NonNull
    public final TextView textGearRatioFc1AndCs3;

    @NonNull
    public final TextView textGearRatioFc1AndCs4;

    @NonNull
    public final TextView textGearRatioFc1AndCs5;

    @NonNull
    public final TextView textGearRatioFc1AndCs6;

    @NonNull
    public final TextView textGearRatioFc1AndCs7;

    @NonNull
    public final TextView textGearRatioFc1AndCs8;

    @NonNull
    public final TextView textGearRatioFc1AndCs9;

    /**
     * The Fc2 row mirrors the Fc1 row index for index, including the same string order in which 10
     * and 11 come before 2.
     */
    @NonNull
    public final TextView textGearRatioFc2AndCs1;

    @NonNull
    public final TextView textGearRatioFc2AndCs10;

    @NonNull
    public final TextView textGearRatioFc2AndCs11;

    @NonNull
    public final TextView textGearRatioFc2AndCs2;

    @NonNull
    public final TextView textGearRatioFc2AndCs3;

    @NonNull
    public final TextView textGearRatioFc2AndCs4;

    @NonNull
    public final TextView textGearRatioFc2AndCs5;

    @NonNull
    public final TextView textGearRatioFc2AndCs6;

    @NonNull
    public final TextView textGearRatioFc2AndCs7;

    @NonNull
    public final TextView textGearRatioFc2AndCs8;

    @NonNull
    public final TextView textGearRatioFc2AndCs9;

    /**
     * Header TextViews for the Cs and Fc labels. Their text, like that of every TextView here, is
     * left exactly as the layout inflates it.
     */
    @NonNull
    public final TextView textHeaderCs;

    @NonNull
    public final TextView textHeaderFc;

    /**
     * Declared as plain View, so the lookup in bind accepts any View subclass the layout uses for
     * this id.
     */
    @NonNull
    public final View viewArrowLeftWrapper;

    @NonNull
    public final View viewHeader;

    @NonNull
    public final View viewHorizontalLineBottom;

    /**
     * Each Fc has ten horizontal lines, indices 1 to 10, which is one fewer than the eleven Cs
     * texts. Code that picks a line by Cs number must not expect a field for index 11.
     */
    @NonNull
    public final View viewHorizontalLineFc1AndCs1;

    @NonNull
    public final View viewHorizontalLineFc1AndCs10;

    @NonNull
    public final View viewHorizontalLineFc1AndCs2;

    @NonNull
    public final View viewHorizontalLineFc1AndCs3;

    @NonNull
    public final View viewHorizontalLineFc1AndCs4;

    @NonNull
    public final View viewHorizontalLineFc1AndCs5;

    @NonNull
    public final View viewHorizontalLineFc1AndCs6;

    @NonNull
    public final View viewHorizontalLineFc1AndCs7;

    @NonNull
    public final View viewHorizontalLineFc1AndCs8;

    @NonNull
    public final View viewHorizontalLineFc1AndCs9;

    @NonNull
    public final View viewHorizontalLineFc2AndCs1;

    @NonNull
    public final View viewHorizontalLineFc2AndCs10;

    @NonNull
    public final View viewHorizontalLineFc2AndCs2;

    @NonNull
    public final View viewHorizontalLineFc2AndCs3;

    @NonNull
    public final View viewHorizontalLineFc2AndCs4;

    @NonNull
    public final View viewHorizontalLineFc2AndCs5;

    @NonNull
    public final View viewHorizontalLineFc2AndCs6;

    @NonNull
    public final View viewHorizontalLineFc2AndCs7;

    @NonNull
    public final View viewHorizontalLineFc2AndCs8;

    @NonNull
    public final View viewHorizontalLineFc2AndCs9;

    /**
     * The top and bottom lines are separate fields from the per-row lines. Together with the
     * per-row lines, each Fc has twelve horizontal line references.
     */
    @NonNull
    public final View viewHorizontalLineTop;

    /**
     * Three vertical line views close the field list, bringing the total to 70 view fields plus
     * rootView.
     */
    @NonNull
    public final View viewVerticalLine;

    @NonNull
    public final View viewVerticalLineFc1;

    @NonNull
    public final View viewVerticalLineFc2Left;

    /**
     * The parameter order matches the field order exactly. Most parameters share the type TextView
     * or View, so if two arguments are swapped in the call in bind, the code still compiles and
     * silently stores views in the wrong fields. When adding a view, keep the field, this
     * parameter list and that call in the same order.
     */
    private PartialSynchronizedShiftSettingTableBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayoutArrow1, @NonNull Group groupTextCs,
            @NonNull Group groupTextFc, @NonNull Group groupTextGearFc1AndCs,
            @NonNull Group groupTextGearFc2AndCs, @NonNull ImageView imageArrow,
            @NonNull TextView textCs1, @NonNull TextView textCs10, @NonNull TextView textCs11,
            @NonNull TextView textCs2, @NonNull TextView textCs3, @NonNull TextView textCs4,
            @NonNull TextView textCs5, @NonNull TextView textCs6, @NonNull TextView textCs7,
            @NonNull TextView textCs8, @NonNull TextView textCs9, @NonNull TextView textFc1,
            @NonNull TextView textFc2, @NonNull TextView textGearRatioFc1AndCs1,
            @NonNull TextView textGearRatioFc1AndCs10, @NonNull TextView textGearRatioFc1AndCs11,
            @NonNull TextView textGearRatioFc1AndCs2, @NonNull TextView textGearRatioFc1AndCs3,
            @NonNull TextView textGearRatioFc1AndCs4, @NonNull TextView textGearRatioFc1AndCs5,
            @NonNull TextView textGearRatioFc1AndCs6, @NonNull TextView textGearRatioFc1AndCs7,
            @NonNull TextView textGearRatioFc1AndCs8, @NonNull TextView textGearRatioFc1AndCs9,
            @NonNull TextView textGearRatioFc2AndCs1, @NonNull TextView textGearRatioFc2AndCs10,
            @NonNull TextView textGearRatioFc2AndCs11, @NonNull TextView textGearRatioFc2AndCs2,
            @NonNull TextView textGearRatioFc2AndCs3, @NonNull TextView textGearRatioFc2AndCs4,
            @NonNull TextView textGearRatioFc2AndCs5, @NonNull TextView textGearRatioFc2AndCs6,
            @NonNull TextView textGearRatioFc2AndCs7, @NonNull TextView textGearRatioFc2AndCs8,
            @NonNull TextView textGearRatioFc2AndCs9, @NonNull TextView textHeaderCs,
            @NonNull TextView textHeaderFc, @NonNull View viewArrowLeftWrapper,
            @NonNull View viewHeader, @NonNull View viewHorizontalLineBottom,
            @NonNull View viewHorizontalLineFc1AndCs1, @NonNull View viewHorizontalLineFc1AndCs10,
            @NonNull View viewHorizontalLineFc1AndCs2, @NonNull View viewHorizontalLineFc1AndCs3,
            @NonNull View viewHorizontalLineFc1AndCs4, @NonNull View viewHorizontalLineFc1AndCs5,
            @NonNull View viewHorizontalLineFc1AndCs6, @NonNull View viewHorizontalLineFc1AndCs7,
            @NonNull View viewHorizontalLineFc1AndCs8, @NonNull View viewHorizontalLineFc1AndCs9,
            @NonNull View viewHorizontalLineFc2AndCs1, @NonNull View viewHorizontalLineFc2AndCs10,
            @NonNull View viewHorizontalLineFc2AndCs2, @NonNull View viewHorizontalLineFc2AndCs3,
            @NonNull View viewHorizontalLineFc2AndCs4, @NonNull View viewHorizontalLineFc2AndCs5,
            @NonNull View viewHorizontalLineFc2AndCs6, @NonNull View viewHorizontalLineFc2AndCs7,
            @NonNull View viewHorizontalLineFc2AndCs8, @NonNull View viewHorizontalLineFc2AndCs9,
            @NonNull View viewHorizontalLineTop, @NonNull View viewVerticalLine,
            @NonNull View viewVerticalLineFc1, @NonNull View viewVerticalLineFc2Left) {
        // Stores each argument as given, with no checks, because bind has already rejected nulls.
        // The fields keep references to the live views rather than copies.
        this.rootView = rootView;
        this.frameLayoutArrow1 = frameLayoutArrow1;
        this.groupTextCs = groupTextCs;
        this.groupTextFc = groupTextFc;
        this.groupTextGearFc1AndCs = groupTextGearFc1AndCs;
        this.groupTextGearFc2AndCs = groupTextGearFc2AndCs;
        this.imageArrow = imageArrow;
        this.textCs1 = textCs1;
        this.textCs10 = textCs10;
        this.textCs11 = textCs11;
        this.textCs2 = textCs2;
        this.textCs3 = textCs3;
        this.textCs4 = textCs4;
        this.textCs5 = textCs5;
        this.textCs6 = textCs6;
        this.textCs7 = textCs7;
        this.textCs8 = textCs8;
        this.textCs9 = textCs9;
        this.textFc1 = textFc1;
        this.textFc2 = textFc2;
        this.textGearRatioFc1AndCs1 = textGearRatioFc1AndCs1;
        this.textGearRatioFc1AndCs10 = textGearRatioFc1AndCs10;
        this.textGearRatioFc1AndCs11 = textGearRatioFc1AndCs11;
        this.textGearRatioFc1AndCs2 = textGearRatioFc1AndCs2;
        this.textGearRatioFc1AndCs3 = textGearRatioFc1AndCs3;
        this.textGearRatioFc1AndCs4 = textGearRatioFc1AndCs4;
        this.textGearRatioFc1AndCs5 = textGearRatioFc1AndCs5;
        this.textGearRatioFc1AndCs6 = textGearRatioFc1AndCs6;
        this.textGearRatioFc1AndCs7 = textGearRatioFc1AndCs7;
        this.textGearRatioFc1AndCs8 = textGearRatioFc1AndCs8;
        this.textGearRatioFc1AndCs9 = textGearRatioFc1AndCs9;
        this.textGearRatioFc2AndCs1 = textGearRatioFc2AndCs1;
        this.textGearRatioFc2AndCs10 = textGearRatioFc2AndCs10;
        this.textGearRatioFc2AndCs11 = textGearRatioFc2AndCs11;
        this.textGearRatioFc2AndCs2 = textGearRatioFc2AndCs2;
        this.textGearRatioFc2AndCs3 = textGearRatioFc2AndCs3;
        this.textGearRatioFc2AndCs4 = textGearRatioFc2AndCs4;
        this.textGearRatioFc2AndCs5 = textGearRatioFc2AndCs5;
        this.textGearRatioFc2AndCs6 = textGearRatioFc2AndCs6;
        this.textGearRatioFc2AndCs7 = textGearRatioFc2AndCs7;
        this.textGearRatioFc2AndCs8 = textGearRatioFc2AndCs8;
        this.textGearRatioFc2AndCs9 = textGearRatioFc2AndCs9;
        this.textHeaderCs = textHeaderCs;
        this.textHeaderFc = textHeaderFc;
        this.viewArrowLeftWrapper = viewArrowLeftWrapper;
        this.viewHeader = viewHeader;
        this.viewHorizontalLineBottom = viewHorizontalLineBottom;
        this.viewHorizontalLineFc1AndCs1 = viewHorizontalLineFc1AndCs1;
        this.viewHorizontalLineFc1AndCs10 = viewHorizontalLineFc1AndCs10;
        this.viewHorizontalLineFc1AndCs2 = viewHorizontalLineFc1AndCs2;
        this.viewHorizontalLineFc1AndCs3 = viewHorizontalLineFc1AndCs3;
        this.viewHorizontalLineFc1AndCs4 = viewHorizontalLineFc1AndCs4;
        this.viewHorizontalLineFc1AndCs5 = viewHorizontalLineFc1AndCs5;
        this.viewHorizontalLineFc1AndCs6 = viewHorizontalLineFc1AndCs6;
        this.viewHorizontalLineFc1AndCs7 = viewHorizontalLineFc1AndCs7;
        this.viewHorizontalLineFc1AndCs8 = viewHorizontalLineFc1AndCs8;
        this.viewHorizontalLineFc1AndCs9 = viewHorizontalLineFc1AndCs9;
        this.viewHorizontalLineFc2AndCs1 = viewHorizontalLineFc2AndCs1;
        this.viewHorizontalLineFc2AndCs10 = viewHorizontalLineFc2AndCs10;
        this.viewHorizontalLineFc2AndCs2 = viewHorizontalLineFc2AndCs2;
        this.viewHorizontalLineFc2AndCs3 = viewHorizontalLineFc2AndCs3;
        this.viewHorizontalLineFc2AndCs4 = viewHorizontalLineFc2AndCs4;
        this.viewHorizontalLineFc2AndCs5 = viewHorizontalLineFc2AndCs5;
        this.viewHorizontalLineFc2AndCs6 = viewHorizontalLineFc2AndCs6;
        this.viewHorizontalLineFc2AndCs7 = viewHorizontalLineFc2AndCs7;
        this.viewHorizontalLineFc2AndCs8 = viewHorizontalLineFc2AndCs8;
        this.viewHorizontalLineFc2AndCs9 = viewHorizontalLineFc2AndCs9;
        this.viewHorizontalLineTop = viewHorizontalLineTop;
        this.viewVerticalLine = viewVerticalLine;
        this.viewVerticalLineFc1 = viewVerticalLineFc1;
        this.viewVerticalLineFc2Left = viewVerticalLineFc2Left;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind. This is the view a caller
     * attaches or returns as its content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type narrows ViewBinding's View to ConstraintLayout, so callers need no cast.
        return rootView;
    }

    /**
     * Convenience form with no parent. The inflated root is not attached anywhere, and any layout
     * attributes on the root that need a parent to turn into layout params are not applied. The
     * caller must add getRoot to a container itself.
     */
    @NonNull
    public static PartialSynchronizedShiftSettingTableBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing null together with false is consistent: the three-argument form only touches
        // parent when attachToParent is true.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true. Otherwise the addView
     * call below throws a NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static PartialSynchronizedShiftSettingTableBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach is
        // always false. With true, LayoutInflater.inflate returns the parent instead of the
        // layout's own root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.partial_synchronized_shift_setting_table, parent, false);
        if (attachToParent) {
            // Adding the root by hand after inflation gives the same attached result as inflating
            // with attach set to true, while keeping the reference to the layout's own root for
            // bind.
            parent.addView(root);
        }
        // Both inflate paths end here, so the checks and errors described for bind also apply to
        // inflate.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all 70 required ids, however that view was inflated.
     * Trace with text_cs_5 missing: frame_layout_arrow_1, the four groups, image_arrow and
     * text_cs_1, 10, 11, 2, 3 and 4 are all found. The text_cs_5 lookup then returns null, the
     * code breaks out of the block with id holding R.id.text_cs_5, and the message ends with that
     * id's resource name.
     */
    @NonNull
    public static PartialSynchronizedShiftSettingTableBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id kept in "id" for the error below.
        int id;
        // The labeled block can only end by the return inside it or by a break. The code after the
        // block therefore runs only on failure and needs no flag.
        missingId: {
            // id is assigned before each lookup, never after it, so at a break it names exactly
            // the lookup that failed.
            id = R.id.frame_layout_arrow_1;
            // ViewBindings.findChildViewById skips rootView itself and searches below it, so an id
            // placed on the root view is not matched. The result type comes from the assignment,
            // so if a view with this id exists but has another class, a ClassCastException is
            // thrown here instead of the NullPointerException below.
            FrameLayout frameLayoutArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutArrow1 == null) {
                // Stops at the first missing view, so views later in the order are never looked
                // up. When several ids are missing, only one is reported.
                break missingId;
            }

            // Group lookups follow the same pattern. A Group is itself a View in the tree, which
            // is why it can be found by id like the others.
            id = R.id.group_text_cs;
            Group groupTextCs = ViewBindings.findChildViewById(rootView, id);
            if (groupTextCs == null) {
                break missingId;
            }

            id = R.id.group_text_fc;
            Group groupTextFc = ViewBindings.findChildViewById(rootView, id);
            if (groupTextFc == null) {
                break missingId;
            }

            id = R.id.group_text_gear_fc1_and_cs;
            Group groupTextGearFc1AndCs = ViewBindings.findChildViewById(rootView, id);
            if (groupTextGearFc1AndCs == null) {
                break missingId;
            }

            id = R.id.group_text_gear_fc2_and_cs;
            Group groupTextGearFc2AndCs = ViewBindings.findChildViewById(rootView, id);
            if (groupTextGearFc2AndCs == null) {
                break missingId;
            }

            id = R.id.image_arrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            // The Cs lookups run in string order (1, 10, 11, 2 and so on). If both text_cs_2 and
            // text_cs_10 were missing, text_cs_10 would be the one reported.
            id = R.id.text_cs_1;
            TextView textCs1 = ViewBindings.findChildViewById(rootView, id);
            if (textCs1 == null) {
                break missingId;
            }

            id = R.id.text_cs_10;
            TextView textCs10 = ViewBindings.findChildViewById(rootView, id);
            if (textCs10 == null) {
                break missingId;
            }

            id = R.id.text_cs_11;
            TextView textCs11 = ViewBindings.findChildViewById(rootView, id);
            if (textCs11 == null) {
                break missingId;
            }

            id = R.id.text_cs_2;
            TextView textCs2 = ViewBindings.findChildViewById(rootView, id);
            if (textCs2 == null) {
                break missingId;
            }

            id = R.id.text_cs_3;
            TextView textCs3 = ViewBindings.findChildViewById(rootView, id);
            if (textCs3 == null) {
                break missingId;
            }

            id = R.id.text_cs_4;
            TextView textCs4 = ViewBindings.findChildViewById(rootView, id);
            if (textCs4 == null) {
                break missingId;
            }

            id = R.id.text_cs_5;
            TextView textCs5 = ViewBindings.findChildViewById(rootView, id);
            if (textCs5 == null) {
                break missingId;
            }

            id = R.id.text_cs_6;
            TextView textCs6 = ViewBindings.findChildViewById(rootView, id);
            if (textCs6 == null) {
                break missingId;
            }

            id = R.id.text_cs_7;
            TextView textCs7 = ViewBindings.findChildViewById(rootView, id);
            if (textCs7 == null) {
                break missingId;
            }

            id = R.id.text_cs_8;
            TextView textCs8 = ViewBindings.findChildViewById(rootView, id);
            if (textCs8 == null) {
                break missingId;
            }

            id = R.id.text_cs_9;
            TextView textCs9 = ViewBindings.findChildViewById(rootView, id);
            if (textCs9 == null) {
                break missingId;
            }

            // Only text_fc_1 and text_fc_2 are looked up, matching the two Fc fields.
            id = R.id.text_fc_1;
            TextView textFc1 = ViewBindings.findChildViewById(rootView, id);
            if (textFc1 == null) {
                break missingId;
            }

            id = R.id.text_fc_2;
            TextView textFc2 = ViewBindings.findChildViewById(rootView, id);
            if (textFc2 == null) {
                break missingId;
            }

            // The eleven Fc1 gear ratio lookups. Their id names put underscores around each
            // number, while the field names drop them, for example text_gear_ratio_fc_1_and_cs_10
            // maps to textGearRatioFc1AndCs10.
            id = R.id.text_gear_ratio_fc_1_and_cs_1;
            TextView textGearRatioFc1AndCs1 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs1 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_10;
            TextView textGearRatioFc1AndCs10 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs10 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_11;
            TextView textGearRatioFc1AndCs11 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs11 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_2;
            TextView textGearRatioFc1AndCs2 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs2 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_3;
            TextView textGearRatioFc1AndCs3 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs3 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_4;
            TextView textGearRatioFc1AndCs4 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs4 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_5;
            TextView textGearRatioFc1AndCs5 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs5 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_6;
            TextView textGearRatioFc1AndCs6 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs6 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_7;
            TextView textGearRatioFc1AndCs7 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs7 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_8;
            TextView textGearRatioFc1AndCs8 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs8 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_1_and_cs_9;
            TextView textGearRatioFc1AndCs9 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc1AndCs9 == null) {
                break missingId;
            }

            // The Fc2 gear ratio lookups repeat the Fc1 pattern with fc_2 in each id.
            id = R.id.text_gear_ratio_fc_2_and_cs_1;
            TextView textGearRatioFc2AndCs1 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs1 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_10;
            TextView textGearRatioFc2AndCs10 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs10 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_11;
            TextView textGearRatioFc2AndCs11 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs11 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_2;
            TextView textGearRatioFc2AndCs2 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs2 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_3;
            TextView textGearRatioFc2AndCs3 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs3 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_4;
            TextView textGearRatioFc2AndCs4 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs4 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_5;
            TextView textGearRatioFc2AndCs5 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs5 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_6;
            TextView textGearRatioFc2AndCs6 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs6 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_7;
            TextView textGearRatioFc2AndCs7 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs7 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_8;
            TextView textGearRatioFc2AndCs8 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs8 == null) {
                break missingId;
            }

            id = R.id.text_gear_ratio_fc_2_and_cs_9;
            TextView textGearRatioFc2AndCs9 = ViewBindings.findChildViewById(rootView, id);
            if (textGearRatioFc2AndCs9 == null) {
                break missingId;
            }

            // The header TextViews are looked up after all gear ratio cells, following the field
            // order rather than the visual order in the layout.
            id = R.id.text_header_cs;
            TextView textHeaderCs = ViewBindings.findChildViewById(rootView, id);
            if (textHeaderCs == null) {
                break missingId;
            }

            id = R.id.text_header_fc;
            TextView textHeaderFc = ViewBindings.findChildViewById(rootView, id);
            if (textHeaderFc == null) {
                break missingId;
            }

            // From here the targets are plain View, so changing the element type in the layout
            // does not break these lookups, unlike the typed lookups above.
            id = R.id.view_arrow_left_wrapper;
            View viewArrowLeftWrapper = ViewBindings.findChildViewById(rootView, id);
            if (viewArrowLeftWrapper == null) {
                break missingId;
            }

            id = R.id.view_header;
            View viewHeader = ViewBindings.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_bottom;
            View viewHorizontalLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineBottom == null) {
                break missingId;
            }

            // The ten Fc1 line lookups. The ids stop at cs_10, and there is no line id for cs_11.
            id = R.id.view_horizontal_line_fc_1_and_cs_1;
            View viewHorizontalLineFc1AndCs1 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs1 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_10;
            View viewHorizontalLineFc1AndCs10 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs10 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_2;
            View viewHorizontalLineFc1AndCs2 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs2 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_3;
            View viewHorizontalLineFc1AndCs3 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs3 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_4;
            View viewHorizontalLineFc1AndCs4 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs4 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_5;
            View viewHorizontalLineFc1AndCs5 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs5 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_6;
            View viewHorizontalLineFc1AndCs6 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs6 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_7;
            View viewHorizontalLineFc1AndCs7 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs7 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_8;
            View viewHorizontalLineFc1AndCs8 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs8 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_1_and_cs_9;
            View viewHorizontalLineFc1AndCs9 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc1AndCs9 == null) {
                break missingId;
            }

            // The ten Fc2 line lookups, with the same cs_1 to cs_10 range as Fc1.
            id = R.id.view_horizontal_line_fc_2_and_cs_1;
            View viewHorizontalLineFc2AndCs1 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs1 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_10;
            View viewHorizontalLineFc2AndCs10 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs10 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_2;
            View viewHorizontalLineFc2AndCs2 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs2 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_3;
            View viewHorizontalLineFc2AndCs3 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs3 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_4;
            View viewHorizontalLineFc2AndCs4 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs4 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_5;
            View viewHorizontalLineFc2AndCs5 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs5 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_6;
            View viewHorizontalLineFc2AndCs6 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs6 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_7;
            View viewHorizontalLineFc2AndCs7 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs7 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_8;
            View viewHorizontalLineFc2AndCs8 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs8 == null) {
                break missingId;
            }

            id = R.id.view_horizontal_line_fc_2_and_cs_9;
            View viewHorizontalLineFc2AndCs9 = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineFc2AndCs9 == null) {
                break missingId;
            }

            // The top line is checked after all per-row lines, in string order of the field names
            // rather than by position on screen.
            id = R.id.view_horizontal_line_top;
            View viewHorizontalLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalLineTop == null) {
                break missingId;
            }

            // The three vertical line views finish the sequence of 70 required lookups.
            id = R.id.view_vertical_line;
            View viewVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalLine == null) {
                break missingId;
            }

            id = R.id.view_vertical_line_fc_1;
            View viewVerticalLineFc1 = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalLineFc1 == null) {
                break missingId;
            }

            // The last lookup. Getting past it means all 70 views were found.
            id = R.id.view_vertical_line_fc_2_left;
            View viewVerticalLineFc2Left = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalLineFc2Left == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. A root that holds all the ids
            // but is not a ConstraintLayout still fails here, with a ClassCastException rather
            // than the missing-view error.
            return new PartialSynchronizedShiftSettingTableBinding((ConstraintLayout) rootView,
                    frameLayoutArrow1, groupTextCs, groupTextFc, groupTextGearFc1AndCs,
                    groupTextGearFc2AndCs, imageArrow, textCs1, textCs10, textCs11, textCs2,
                    textCs3, textCs4, textCs5, textCs6, textCs7, textCs8, textCs9, textFc1,
                    textFc2, textGearRatioFc1AndCs1, textGearRatioFc1AndCs10,
                    textGearRatioFc1AndCs11, textGearRatioFc1AndCs2, textGearRatioFc1AndCs3,
                    textGearRatioFc1AndCs4, textGearRatioFc1AndCs5, textGearRatioFc1AndCs6,
                    textGearRatioFc1AndCs7, textGearRatioFc1AndCs8, textGearRatioFc1AndCs9,
                    textGearRatioFc2AndCs1, textGearRatioFc2AndCs10, textGearRatioFc2AndCs11,
                    textGearRatioFc2AndCs2, textGearRatioFc2AndCs3, textGearRatioFc2AndCs4,
                    textGearRatioFc2AndCs5, textGearRatioFc2AndCs6, textGearRatioFc2AndCs7,
                    textGearRatioFc2AndCs8, textGearRatioFc2AndCs9, textHeaderCs, textHeaderFc,
                    viewArrowLeftWrapper, viewHeader, viewHorizontalLineBottom,
                    viewHorizontalLineFc1AndCs1, viewHorizontalLineFc1AndCs10,
                    viewHorizontalLineFc1AndCs2, viewHorizontalLineFc1AndCs3,
                    viewHorizontalLineFc1AndCs4, viewHorizontalLineFc1AndCs5,
                    viewHorizontalLineFc1AndCs6, viewHorizontalLineFc1AndCs7,
                    viewHorizontalLineFc1AndCs8, viewHorizontalLineFc1AndCs9,
                    viewHorizontalLineFc2AndCs1, viewHorizontalLineFc2AndCs10,
                    viewHorizontalLineFc2AndCs2, viewHorizontalLineFc2AndCs3,
                    viewHorizontalLineFc2AndCs4, viewHorizontalLineFc2AndCs5,
                    viewHorizontalLineFc2AndCs6, viewHorizontalLineFc2AndCs7,
                    viewHorizontalLineFc2AndCs8, viewHorizontalLineFc2AndCs9,
                    viewHorizontalLineTop, viewVerticalLine, viewVerticalLineFc1,
                    viewVerticalLineFc2Left);
        }
        // Reached only through a break. getResourceName returns a name of the form
        // package:type/entry, for example com.fendavex.etubeproject:id/text_cs_5, which is easier
        // to match against the layout than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException rather than a checked exception, so callers of
        // bind and inflate are not forced to handle it, and the failure shows up at inflation
        // time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
