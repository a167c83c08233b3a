package com.fendavex.etubeproject;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendavex.etubeproject.databinding.ActivityTutorialBindingImpl;
import com.fendavex.etubeproject.databinding.AdapterSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ContentLoadingDialogBindingImpl;
import com.fendavex.etubeproject.databinding.ContentShiftModeThreeTeethViewPagerBindingImpl;
import com.fendavex.etubeproject.databinding.ContentShiftModeViewPagerBindingImpl;
import com.fendavex.etubeproject.databinding.ContentTutorialViewPagerBindingImpl;
import com.fendavex.etubeproject.databinding.ContentWalkViewPagerBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentBikeTopUpdateBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentBleTopBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentCommonDialogABindingImpl;
import com.fendavex.etubeproject.databinding.FragmentCommonDialogOBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentCustomizeAssistBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentCustomizeSwitchBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentDcasWUnitPairingBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentMockUnitSelectorBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentMultiShiftSettingBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentMultiShiftSettingTutorialBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentRegionBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentRestoreUnitDetectionErrorBindingImpl;
import com.fendavex.etubeproject.databinding.FragmentSynchronizedShiftSettingTableBindingImpl;
import com.fendavex.etubeproject.databinding.ItemApplicationSettingFooterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemAssistModeSettingBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBatteryBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBikeRegisterConfirmImageSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBikeRegisterConfirmNicknameSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBikeRegisterFooterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBikeRegisterNicknameBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBikeRegisterSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBikeRegisterUnitSprinterSwitchRemovableBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBikeTopCustomizeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBleScannerDeviceBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBleScannerHintBindingImpl;
import com.fendavex.etubeproject.databinding.ItemBleTopBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellArrowBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBatteryBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBikeImageBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank0BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank120BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank12BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank140BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank16BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank20BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank30BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank35BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank52BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank80BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlank8BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder20BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlankWithBorder66BindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellBlueButtonLBindingImpl;

/**
 * Maps an inflated view to the binding class generated for its layout, with exactly one class per
 * layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding class for one layout from its internal id (1 to 50) and the tag on the
   * view's root. The id selects the expected layout and the tag must confirm it, so a view from a
   * different layout is never wrapped in the wrong binding class. The component is passed
   * unchanged to every constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No default branch is needed. Each case ends in return or throw, so nothing falls through to
    // the next case, and unmatched ids drop to the null return.
    switch(internalId) {
      case  1: {
        // The literal sits on the left of equals, so a null tag does not raise
        // NullPointerException. It fails the match and reaches the throw below, whose message then
        // reads "Received: null". The match is exact and case sensitive. Only the "layout/" prefix
        // with the "_0" suffix is accepted, so a tag with any other prefix or suffix is rejected
        // the same way as a wrong name.
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        // The message names the layout the id expected and echoes the tag actually found, so a
        // mismatch shows both sides.
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/adapter_section_0".equals(tag)) {
          return new AdapterSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_section is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/content_loading_dialog_0".equals(tag)) {
          return new ContentLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_loading_dialog is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/content_shift_mode_three_teeth_view_pager_0".equals(tag)) {
          return new ContentShiftModeThreeTeethViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_shift_mode_three_teeth_view_pager is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/content_shift_mode_view_pager_0".equals(tag)) {
          return new ContentShiftModeViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_shift_mode_view_pager is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/content_tutorial_view_pager_0".equals(tag)) {
          return new ContentTutorialViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tutorial_view_pager is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/content_walk_view_pager_0".equals(tag)) {
          return new ContentWalkViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_walk_view_pager is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/fragment_bike_top_update_0".equals(tag)) {
          return new FragmentBikeTopUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bike_top_update is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/fragment_ble_top_0".equals(tag)) {
          return new FragmentBleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ble_top is invalid. Received: " + tag);
      }
      // fragment_common_dialog_a (10) and fragment_common_dialog_o (11) are separate layouts with
      // separate binding classes. A tag for one is rejected by the other's case.
      case  10: {
        if ("layout/fragment_common_dialog_a_0".equals(tag)) {
          return new FragmentCommonDialogABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog_a is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/fragment_common_dialog_o_0".equals(tag)) {
          return new FragmentCommonDialogOBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog_o is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/fragment_customize_assist_0".equals(tag)) {
          return new FragmentCustomizeAssistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customize_assist is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/fragment_customize_switch_0".equals(tag)) {
          return new FragmentCustomizeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customize_switch is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/fragment_dcas_w_unit_pairing_0".equals(tag)) {
          return new FragmentDcasWUnitPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dcas_w_unit_pairing is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/fragment_mock_unit_selector_0".equals(tag)) {
          return new FragmentMockUnitSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mock_unit_selector is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/fragment_multi_shift_setting_0".equals(tag)) {
          return new FragmentMultiShiftSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_shift_setting is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/fragment_multi_shift_setting_tutorial_0".equals(tag)) {
          return new FragmentMultiShiftSettingTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_shift_setting_tutorial is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/fragment_region_0".equals(tag)) {
          return new FragmentRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/fragment_restore_unit_detection_error_0".equals(tag)) {
          return new FragmentRestoreUnitDetectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restore_unit_detection_error is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/fragment_synchronized_shift_setting_table_0".equals(tag)) {
          return new FragmentSynchronizedShiftSettingTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchronized_shift_setting_table is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/item_application_setting_footer_0".equals(tag)) {
          return new ItemApplicationSettingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_application_setting_footer is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/item_assist_mode_setting_0".equals(tag)) {
          return new ItemAssistModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assist_mode_setting is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/item_battery_0".equals(tag)) {
          return new ItemBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_battery is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/item_bike_register_confirm_image_section_0".equals(tag)) {
          return new ItemBikeRegisterConfirmImageSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_register_confirm_image_section is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/item_bike_register_confirm_nickname_section_0".equals(tag)) {
          return new ItemBikeRegisterConfirmNicknameSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_register_confirm_nickname_section is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/item_bike_register_footer_0".equals(tag)) {
          return new ItemBikeRegisterFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_register_footer is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/item_bike_register_nickname_0".equals(tag)) {
          return new ItemBikeRegisterNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_register_nickname is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/item_bike_register_section_0".equals(tag)) {
          return new ItemBikeRegisterSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_register_section is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/item_bike_register_unit_sprinter_switch_removable_0".equals(tag)) {
          return new ItemBikeRegisterUnitSprinterSwitchRemovableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_register_unit_sprinter_switch_removable is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/item_bike_top_customize_0".equals(tag)) {
          return new ItemBikeTopCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bike_top_customize is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/item_ble_scanner_device_0".equals(tag)) {
          return new ItemBleScannerDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_scanner_device is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/item_ble_scanner_hint_0".equals(tag)) {
          return new ItemBleScannerHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_scanner_hint is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/item_ble_top_0".equals(tag)) {
          return new ItemBleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ble_top is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/item_cell_arrow_0".equals(tag)) {
          return new ItemCellArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_arrow is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/item_cell_battery_0".equals(tag)) {
          return new ItemCellBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_battery is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/item_cell_bike_image_0".equals(tag)) {
          return new ItemCellBikeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_bike_image is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/item_cell_blank_0_0".equals(tag)) {
          return new ItemCellBlank0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_0 is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/item_cell_blank_12_0".equals(tag)) {
          return new ItemCellBlank12BindingImpl(component, view);
        }
        // Example of a mismatch: id 38 with tag "layout/item_cell_blank_120_0" throws here instead
        // of building ItemCellBlank12BindingImpl. The near-identical name does not pass.
        throw new IllegalArgumentException("The tag for item_cell_blank_12 is invalid. Received: " + tag);
      }
      // Case numbers follow the character order of the layout names, not the numeric order of the
      // trailing digits. For example, "item_cell_blank_12" (38) < "item_cell_blank_120" (39) <
      // "item_cell_blank_140" (40) < "item_cell_blank_16" (41). After the shared "1", '2' sorts
      // before '4' and '4' before '6', and a shorter prefix sorts first. Do not reorder these
      // cases numerically.
      case  39: {
        if ("layout/item_cell_blank_120_0".equals(tag)) {
          return new ItemCellBlank120BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_120 is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/item_cell_blank_140_0".equals(tag)) {
          return new ItemCellBlank140BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_140 is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/item_cell_blank_16_0".equals(tag)) {
          return new ItemCellBlank16BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_16 is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/item_cell_blank_20_0".equals(tag)) {
          return new ItemCellBlank20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_20 is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/item_cell_blank_30_0".equals(tag)) {
          return new ItemCellBlank30BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_30 is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/item_cell_blank_35_0".equals(tag)) {
          return new ItemCellBlank35BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_35 is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/item_cell_blank_52_0".equals(tag)) {
          return new ItemCellBlank52BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_52 is invalid. Received: " + tag);
      }
      // The same ordering puts blank_8 at 46, after blank_52 at 45 and before blank_80 at 47,
      // since '5' < '8' and "8" is a prefix of "80".
      case  46: {
        if ("layout/item_cell_blank_8_0".equals(tag)) {
          return new ItemCellBlank8BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_8 is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/item_cell_blank_80_0".equals(tag)) {
          return new ItemCellBlank80BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_80 is invalid. Received: " + tag);
      }
      case  48: {
        // The with_border entries sort after every digit-suffixed blank because 'w' follows all
        // digits. item_cell_blue_button_l at 50 comes after them because "blu" sorts after "bla".
        if ("layout/item_cell_blank_with_border_20_0".equals(tag)) {
          return new ItemCellBlankWithBorder20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_with_border_20 is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/item_cell_blank_with_border_66_0".equals(tag)) {
          return new ItemCellBlankWithBorder66BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_with_border_66 is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/item_cell_blue_button_l_0".equals(tag)) {
          return new ItemCellBlueButtonLBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blue_button_l is invalid. Received: " + tag);
      }
    }
    // A return of null means the id is outside 1 to 50. A covered id with a wrong tag never
    // reaches this line, because every case either returns a new binding or throws. Callers can
    // therefore tell the two outcomes apart: null for an id this method does not cover, an
    // exception for a covered id paired with the wrong view.
    return null;
  }

  
}
