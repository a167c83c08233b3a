/*
 * Inflates the fragment_auto_shift_setting_select layout and holds typed references to its root
 * ConstraintLayout, an apply Button, three AppCompatCheckBoxes and three NoSavedStateViewPagers.
 * Either inflate overload leads to bind, which resolves all seven children by ID in a fixed order
 * and only then calls the private constructor. If any lookup fails, bind throws instead of
 * returning a partly filled binding. The fields are final, so each instance stays tied to the one
 * view tree it was bound to.
 */
package com.fendavex.etubeproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fendavex.etubeproject.R;
import com.fendavex.etubeproject.view.NoSavedStateViewPager;

public final class FragmentAutoShiftSettingSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final AppCompatCheckBox checkBoxAuto1;

  @NonNull
  public final AppCompatCheckBox checkBoxAuto2;

  @NonNull
  public final AppCompatCheckBox checkBoxManual;

  @NonNull
  public final NoSavedStateViewPager viewPagerAuto1;

  @NonNull
  public final NoSavedStateViewPager viewPagerAuto2;

  @NonNull
  public final NoSavedStateViewPager viewPagerManual;

  private FragmentAutoShiftSettingSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonApply, @NonNull AppCompatCheckBox checkBoxAuto1,
      @NonNull AppCompatCheckBox checkBoxAuto2, @NonNull AppCompatCheckBox checkBoxManual,
      @NonNull NoSavedStateViewPager viewPagerAuto1, @NonNull NoSavedStateViewPager viewPagerAuto2,
      @NonNull NoSavedStateViewPager viewPagerManual) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.checkBoxAuto1 = checkBoxAuto1;
    this.checkBoxAuto2 = checkBoxAuto2;
    this.checkBoxManual = checkBoxManual;
    this.viewPagerAuto1 = viewPagerAuto1;
    this.viewPagerAuto2 = viewPagerAuto2;
    this.viewPagerManual = viewPagerManual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters from a container for the root, and
   * the root is left unattached.
   */
  @NonNull
  public static FragmentAutoShiftSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoShiftSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand only when asked, so
    // the same parent's layout parameters apply either way.
    View root = inflater.inflate(R.layout.fragment_auto_shift_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout holding all
   * seven IDs.
   */
  @NonNull
  public static FragmentAutoShiftSettingSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: button, then the three check boxes, then the three pagers. id is
    // overwritten before each lookup. If check_box_manual is absent, the break leaves id equal to
    // R.id.check_box_manual, and the three pager IDs are never looked up.
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.check_box_auto1;
      AppCompatCheckBox checkBoxAuto1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuto1 == null) {
        break missingId;
      }

      id = R.id.check_box_auto2;
      AppCompatCheckBox checkBoxAuto2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuto2 == null) {
        break missingId;
      }

      id = R.id.check_box_manual;
      AppCompatCheckBox checkBoxManual = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxManual == null) {
        break missingId;
      }

      id = R.id.view_pager_auto1;
      NoSavedStateViewPager viewPagerAuto1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAuto1 == null) {
        break missingId;
      }

      id = R.id.view_pager_auto2;
      NoSavedStateViewPager viewPagerAuto2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerAuto2 == null) {
        break missingId;
      }

      id = R.id.view_pager_manual;
      NoSavedStateViewPager viewPagerManual = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerManual == null) {
        break missingId;
      }

      return new FragmentAutoShiftSettingSelectBinding((ConstraintLayout) rootView, buttonApply,
          checkBoxAuto1, checkBoxAuto2, checkBoxManual, viewPagerAuto1, viewPagerAuto2,
          viewPagerManual);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message, so the NullPointerException tells which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
