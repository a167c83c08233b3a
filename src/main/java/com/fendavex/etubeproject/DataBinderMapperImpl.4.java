package com.fendavex.etubeproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendavex.etubeproject.databinding.ItemSwitchPowerSwitchBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchShiftBothBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchShiftLeft4SwitchesBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchShiftLeftBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchShiftRightBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchSuspensionControlBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchSuspensionControllableShiftBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSynchronizedShiftEditHeaderBindingImpl;
import com.fendavex.etubeproject.databinding.ItemTitleBikeNameBindingImpl;
import com.fendavex.etubeproject.databinding.ItemTitleBikeNamePresetBindingImpl;
import com.fendavex.etubeproject.databinding.ItemTitleCustomizeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemTitleFhNamePresetBindingImpl;
import com.fendavex.etubeproject.databinding.ItemUnitLeftBlackSelecterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemUnitSelectableBindingImpl;
import com.fendavex.etubeproject.databinding.PartialPairingIdInputViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util001.framework.init.StringConstants;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity matches the highest internal id handled below (165), so the table need not grow as it
   * is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  /**
   * Maps binding property ids to their names; id 0 stands for all properties at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isCompleteButtonEnabled");
      sKeys.put(2, "isEnabled");
      sKeys.put(3, "isFirstPairingUnitPairedState");
      sKeys.put(4, "isFourthPairingUnitPairedState");
      sKeys.put(5, "isInputChecked");
      sKeys.put(6, "isSecondPairingUnitPairedState");
      sKeys.put(7, "isThirdPairingUnitPairedState");
      sKeys.put(8, "isVisible");
      // Id 9 takes its name from a shared constant rather than a literal.
      sKeys.put(9, StringConstants.bindingPropertyName);
      sKeys.put(10, "listener");
      sKeys.put(11, "localization");
      sKeys.put(12, "message");
      sKeys.put(13, "presenter");
      sKeys.put(14, "section");
    }
  }

  /**
   * Maps a layout tag to its layout id; getLayoutId falls back to 0 for any tag absent here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);
  }

  /**
   * Handles internal ids 151 to 165, the fourth group of 50. Each case checks the view's tag
   * against its layout, so a view from a different layout throws instead of getting the wrong
   * binding class. Ids outside this range return null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
        case  151: {
          if ("layout/item_switch_power_switch_0".equals(tag)) {
            return new ItemSwitchPowerSwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_power_switch is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/item_switch_shift_both_0".equals(tag)) {
            return new ItemSwitchShiftBothBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_shift_both is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/item_switch_shift_left_0".equals(tag)) {
            return new ItemSwitchShiftLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_shift_left is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/item_switch_shift_left_4_switches_0".equals(tag)) {
            return new ItemSwitchShiftLeft4SwitchesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_shift_left_4_switches is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/item_switch_shift_right_0".equals(tag)) {
            return new ItemSwitchShiftRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_shift_right is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/item_switch_suspension_control_0".equals(tag)) {
            return new ItemSwitchSuspensionControlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_suspension_control is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/item_switch_suspension_controllable_shift_0".equals(tag)) {
            return new ItemSwitchSuspensionControllableShiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_suspension_controllable_shift is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/item_synchronized_shift_edit_header_0".equals(tag)) {
            return new ItemSynchronizedShiftEditHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_synchronized_shift_edit_header is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/item_title_bike_name_0".equals(tag)) {
            return new ItemTitleBikeNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_bike_name is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/item_title_bike_name_preset_0".equals(tag)) {
            return new ItemTitleBikeNamePresetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_bike_name_preset is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/item_title_customize_0".equals(tag)) {
            return new ItemTitleCustomizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_customize is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/item_title_fh_name_preset_0".equals(tag)) {
            return new ItemTitleFhNamePresetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_fh_name_preset is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/item_unit_left_black_selecter_0".equals(tag)) {
            return new ItemUnitLeftBlackSelecterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unit_left_black_selecter is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/item_unit_selectable_0".equals(tag)) {
            return new ItemUnitSelectableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unit_selectable is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/partial_pairing_id_input_view_0".equals(tag)) {
            return new PartialPairingIdInputViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_pairing_id_input_view is invalid. Received: " + tag);
        }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for its single entry, the base adapters mapper, which is consulted for layouts this
    // class does not know.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for any id outside 0 to 14.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered layout, and internal ids start at 1, so 0
    // means this mapper does not handle the layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Binding relies on the tag set on the root view. A missing tag is treated as an error rather
    // than as an unknown layout.
    Object tag = view.getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Internal ids are split into groups of 50, each handled by its own method.
    switch((internalId - 1) / 50) {
        // For example, internal id 151 gives (151 - 1) / 50 = 3 and goes to the fourth method. Id
        // 150 gives 2, and id 165 gives 3. Ids above 200 match no case and return null.
        case  0: {
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(bindingComponent, view, internalId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(bindingComponent, view, internalId, tag);
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the first element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is checked. After that check this method always returns null,
    // since no layout here binds several root views.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
