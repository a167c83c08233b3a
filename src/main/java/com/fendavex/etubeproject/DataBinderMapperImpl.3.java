package com.fendavex.etubeproject;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendavex.etubeproject.databinding.ItemHomeFooterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemHomeNewBikeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemHomeTopBindingImpl;
import com.fendavex.etubeproject.databinding.ItemMockUnitSelectorDeselectBindingImpl;
import com.fendavex.etubeproject.databinding.ItemMockUnitSelectorUnitGroupBindingImpl;
import com.fendavex.etubeproject.databinding.ItemNavigationBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyExplainBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyInfoBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyInfoHaveBikeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairPmHaveBikeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairRdAntAndBikeNameBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairRdBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyPairRdHaveBikeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracySettingBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepButtonBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepExplainBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepInvalidButtonBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepOkBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyStepTitleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerAccuracyTopTitleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemPowerMeterRegisteredBikeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemRestoreUnitDetectionErrorSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemRestoreUnitDetectionErrorUnitListBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSectionWithButtonBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSectionWithoutDividerBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSemiSynchronizedShiftSettingFooterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemShiftModeSettingBindingImpl;
import com.fendavex.etubeproject.databinding.ItemShiftModeSettingSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemShiftModeSettingWithSwitchBindingImpl;
import com.fendavex.etubeproject.databinding.ItemShiftModeTeethPatternEditBindingImpl;
import com.fendavex.etubeproject.databinding.ItemShiftModeTeethPatternSelectorFooterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemShiftModeTeethPatternSelectorHeaderBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSingleLineBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionConditionDialogBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionControlButtonBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionControlSwitchDialogImagePositionLeftBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionControlSwitchDialogImagePositionRightBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionControllableShiftSwitchButtonBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionControllableShiftSwitchConditionDialogBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionControllableShiftSwitchCtdPositionSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionControllableShiftSwitchPositionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionCtdConditionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSuspensionCtdConditionDialogBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchAssistShiftBothBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchAssistShiftLeftBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchAssistShiftRightBindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchButton40BindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchButton60BindingImpl;
import com.fendavex.etubeproject.databinding.ItemSwitchOptionalSwitchBindingImpl;

/**
 * Extends the androidx DataBinderMapper, which data binding uses to turn a layout id and a view
 * into a ViewDataBinding. This part of the class covers one contiguous block of layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an internal layout id and the view's tag to the binding class for that layout. Each id
   * accepts exactly one tag string and builds exactly one Impl class, and all three must be
   * changed together. A mismatch between id and tag only shows up at runtime, as an
   * IllegalArgumentException. The component and view are passed to the constructor as received.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run contiguously from 101 to 150, one per layout, in alphabetical order of layout name.
    // Every case either returns or throws, so nothing falls through between cases and no break is
    // needed. Inserting a layout means choosing an id that no other case already uses.
    switch (internalId) {
      case 101: {
        // The literal sits on the left of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The message then reads "Received:
        // null". Matching is exact and case-sensitive: "layout/item_home_footer_0" passes, but
        // "layout/item_home_footer" or any other suffix does not.
        if ("layout/item_home_footer_0".equals(tag)) {
          return new ItemHomeFooterBindingImpl(component, view);
        }
        // This is reached only when the id is known but the tag differs. The message leaves out
        // the "layout/" prefix and the "_0" suffix and appends the tag that was received. For
        // example, id 101 with tag "layout/item_home_top_0" reports item_home_footer together with
        // that tag.
        throw new IllegalArgumentException("The tag for item_home_footer is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_home_new_bike_0".equals(tag)) {
          return new ItemHomeNewBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_bike is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_home_top_0".equals(tag)) {
          return new ItemHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_mock_unit_selector_deselect_0".equals(tag)) {
          return new ItemMockUnitSelectorDeselectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_unit_selector_deselect is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_mock_unit_selector_unit_group_0".equals(tag)) {
          return new ItemMockUnitSelectorUnitGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mock_unit_selector_unit_group is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new ItemNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_power_accuracy_explain_0".equals(tag)) {
          // This is the first id in the range. Every case follows the same shape: compare the tag,
          // build the binding on a match, otherwise throw with the layout name and the tag
          // received.
          return new ItemPowerAccuracyExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_explain is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_power_accuracy_info_0".equals(tag)) {
          return new ItemPowerAccuracyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_info is invalid. Received: " + tag);
      }
      // The three item_power_accuracy_pair_rd layouts (111, 112, 113) share a prefix and differ
      // only in their trailing words. Each tag must be matched in full against its own id.
      case 109: {
        if ("layout/item_power_accuracy_info_have_bike_0".equals(tag)) {
          return new ItemPowerAccuracyInfoHaveBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_info_have_bike is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_power_accuracy_pair_pm_have_bike_0".equals(tag)) {
          // item_power_accuracy_step_title (119) and item_power_accuracy_top_title (120) have
          // near-identical names, but their tags and classes are distinct. Keep each id paired
          // with its own string when editing.
          return new ItemPowerAccuracyPairPmHaveBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_pair_pm_have_bike is invalid. Received: " + tag);
      }
      case 111: {
        // item_section, item_section_with_button and item_section_without_divider are three
        // separate layouts with ids 124, 125 and 126. Because matching is exact, a tag for one
        // never satisfies the check of another, even though the names share a prefix.
        if ("layout/item_power_accuracy_pair_rd_0".equals(tag)) {
          return new ItemPowerAccuracyPairRdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_pair_rd is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_power_accuracy_pair_rd_ant_and_bike_name_0".equals(tag)) {
          return new ItemPowerAccuracyPairRdAntAndBikeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_pair_rd_ant_and_bike_name is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_power_accuracy_pair_rd_have_bike_0".equals(tag)) {
          // The left and right image-position variants use ids 137 and 138. Swapping the id
          // between them throws rather than quietly building the other binding.
          return new ItemPowerAccuracyPairRdHaveBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_pair_rd_have_bike is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/item_power_accuracy_setting_0".equals(tag)) {
          return new ItemPowerAccuracySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_setting is invalid. Received: " + tag);
      }
      case 115: {
        // item_switch_button_40 and item_switch_button_60 differ only in the number in their
        // names. Each has its own id, tag and class, so a view tagged for one throws if looked up
        // under the other's id.
        if ("layout/item_power_accuracy_step_button_0".equals(tag)) {
          return new ItemPowerAccuracyStepButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_step_button is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_power_accuracy_step_explain_0".equals(tag)) {
          return new ItemPowerAccuracyStepExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_step_explain is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_power_accuracy_step_invalid_button_0".equals(tag)) {
          return new ItemPowerAccuracyStepInvalidButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_step_invalid_button is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_power_accuracy_step_ok_0".equals(tag)) {
          return new ItemPowerAccuracyStepOkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_step_ok is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_power_accuracy_step_title_0".equals(tag)) {
          return new ItemPowerAccuracyStepTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_step_title is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_power_accuracy_top_title_0".equals(tag)) {
          return new ItemPowerAccuracyTopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_top_title is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_power_meter_registered_bike_0".equals(tag)) {
          return new ItemPowerMeterRegisteredBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_meter_registered_bike is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_restore_unit_detection_error_section_0".equals(tag)) {
          return new ItemRestoreUnitDetectionErrorSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restore_unit_detection_error_section is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_restore_unit_detection_error_unit_list_0".equals(tag)) {
          return new ItemRestoreUnitDetectionErrorUnitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restore_unit_detection_error_unit_list is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_section_with_button_0".equals(tag)) {
          return new ItemSectionWithButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_with_button is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_section_without_divider_0".equals(tag)) {
          return new ItemSectionWithoutDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_without_divider is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_semi_synchronized_shift_setting_footer_0".equals(tag)) {
          return new ItemSemiSynchronizedShiftSettingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_semi_synchronized_shift_setting_footer is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_shift_mode_setting_0".equals(tag)) {
          return new ItemShiftModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_mode_setting is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_shift_mode_setting_section_0".equals(tag)) {
          return new ItemShiftModeSettingSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_mode_setting_section is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_shift_mode_setting_with_switch_0".equals(tag)) {
          return new ItemShiftModeSettingWithSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_mode_setting_with_switch is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_shift_mode_teeth_pattern_edit_0".equals(tag)) {
          return new ItemShiftModeTeethPatternEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_mode_teeth_pattern_edit is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_shift_mode_teeth_pattern_selector_footer_0".equals(tag)) {
          return new ItemShiftModeTeethPatternSelectorFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_mode_teeth_pattern_selector_footer is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_shift_mode_teeth_pattern_selector_header_0".equals(tag)) {
          return new ItemShiftModeTeethPatternSelectorHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shift_mode_teeth_pattern_selector_header is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_single_line_0".equals(tag)) {
          return new ItemSingleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_line is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_suspension_condition_dialog_0".equals(tag)) {
          return new ItemSuspensionConditionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_condition_dialog is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_suspension_control_button_0".equals(tag)) {
          return new ItemSuspensionControlButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_control_button is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_suspension_control_switch_dialog_image_position_left_0".equals(tag)) {
          return new ItemSuspensionControlSwitchDialogImagePositionLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_control_switch_dialog_image_position_left is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_suspension_control_switch_dialog_image_position_right_0".equals(tag)) {
          return new ItemSuspensionControlSwitchDialogImagePositionRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_control_switch_dialog_image_position_right is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_suspension_controllable_shift_switch_button_0".equals(tag)) {
          return new ItemSuspensionControllableShiftSwitchButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_controllable_shift_switch_button is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_suspension_controllable_shift_switch_condition_dialog_0".equals(tag)) {
          return new ItemSuspensionControllableShiftSwitchConditionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_controllable_shift_switch_condition_dialog is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_suspension_controllable_shift_switch_ctd_position_section_0".equals(tag)) {
          return new ItemSuspensionControllableShiftSwitchCtdPositionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_controllable_shift_switch_ctd_position_section is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_suspension_controllable_shift_switch_position_0".equals(tag)) {
          return new ItemSuspensionControllableShiftSwitchPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_controllable_shift_switch_position is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_suspension_ctd_condition_0".equals(tag)) {
          return new ItemSuspensionCtdConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_ctd_condition is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_suspension_ctd_condition_dialog_0".equals(tag)) {
          return new ItemSuspensionCtdConditionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suspension_ctd_condition_dialog is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_switch_assist_shift_both_0".equals(tag)) {
          return new ItemSwitchAssistShiftBothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_assist_shift_both is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_switch_assist_shift_left_0".equals(tag)) {
          return new ItemSwitchAssistShiftLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_assist_shift_left is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_switch_assist_shift_right_0".equals(tag)) {
          return new ItemSwitchAssistShiftRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_assist_shift_right is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_switch_button_40_0".equals(tag)) {
          return new ItemSwitchButton40BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_button_40 is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_switch_button_60_0".equals(tag)) {
          return new ItemSwitchButton60BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_button_60 is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_switch_optional_switch_0".equals(tag)) {
          return new ItemSwitchOptionalSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_optional_switch is invalid. Received: " + tag);
      }
    }
    // Only ids 101 through 150 are handled here, so null means the id is outside this range, not
    // that the tag was wrong. A known id with a wrong tag throws instead. Callers can therefore
    // tell the two outcomes apart: null versus an IllegalArgumentException.
    return null;
  }

}
