package com.fendavex.etubeproject;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fendavex.etubeproject.databinding.ItemCellBlueButtonMBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellCheckAutoBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellCheckBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellDcasWBatteryBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellDescriptionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWithDividerBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellDescriptionWrapContentBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellDetailAndArrowBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellEditBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellFooterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellLinkBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellLinkWrapContentBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellMaintenanceBatteryBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellPinkButtonLBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellPinkButtonMBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellRdInfoBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellSeekBarBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellSliderToggleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellSubfieldAndScreenTextBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellSwitchBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellSwitchWithDashedLineBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellSwitchWithSubtitleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellTextBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellTextFhBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellToggleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellToggleBlackBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellToggleTopBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCellTwoDetailArrowBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCustomizeEBikeModeSwitchBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCustomizeShiftDetailCheckBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCustomizeSuspensionControllableShiftSwitchSettingSwitchBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCustomizeTeethPatternSettingBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCustomizeTeethPatternSettingSectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCustomizeUnitBindingImpl;
import com.fendavex.etubeproject.databinding.ItemCustomizeUnitWithFourSettingsBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackCautionaryNoteBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackContentSelectionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackContentTitleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackDateTimeBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackDetailBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackFunctionBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackNotRequiredTitleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackRequiredBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFeedbackRequiredTitleBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFirmwareUpdateUnitFooterBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFirmwareUpdateUnitHeaderBindingImpl;
import com.fendavex.etubeproject.databinding.ItemFirmwareUpdateUnitSelectorBindingImpl;
import com.fendavex.etubeproject.databinding.ItemGiantSystemBindingImpl;
import com.fendavex.etubeproject.databinding.ItemHiddenBindingImpl;
import com.fendavex.etubeproject.databinding.ItemHomeBikeBindingImpl;

/**
 * Maps a layout id and the tag on its root view to the ViewDataBinding subclass for that layout.
 * The class holds no fields. Each successful call constructs a new binding, so two calls with the
 * same view yield two distinct instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one inflated layout. The layout is chosen by internalId and then
   * confirmed by the tag on its root view. This method covers only ids 51 through 100. For any
   * other id the switch matches nothing and the method returns null, so a caller must read null as
   * "not handled here" rather than as a failed bind. A known id with a wrong tag never returns
   * null; it throws instead. The component and view are only passed on to the chosen constructor;
   * this method never reads them itself.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next; the braces only
    // scope each block. Ids and tags form a fixed one-to-one table. Case 51 pairs with
    // item_cell_blue_button_m, and each later id pairs with the next layout name in alphabetical
    // order, up to 100 for item_home_bike. Renumbering a case or swapping two tags would make that
    // id build the binding for a different layout without any error, as long as the tag still
    // matched.
    switch(internalId) {
      // To add a layout in this range, add its import and a case with an unused id. The case needs
      // the matching "layout/<name>_0" tag and an error message that names the same layout. The
      // tag, the message and the constructed class must all refer to that one layout, or the check
      // would accept one layout and build another.
      case 51: {
        // The literal is the receiver of equals, so a null tag is just a mismatch. It leads to the
        // IllegalArgumentException below with "Received: null", never to a NullPointerException.
        // The comparison is exact and case-sensitive. A tag with a suffix other than _0, or a tag
        // for another layout, is rejected.
        if ("layout/item_cell_blue_button_m_0".equals(tag)) {
          return new ItemCellBlueButtonMBindingImpl(component, view);
        }
        // Throwing here instead of returning null stops a view whose tag disagrees with its layout
        // id from being wrapped in the wrong binding class. The message names the expected layout
        // and echoes the tag actually received, which shows which view was passed.
        throw new IllegalArgumentException("The tag for item_cell_blue_button_m is invalid. Received: " + tag);
      }
      case 52: {
        // Layouts whose names share a prefix are told apart only by the full tag. item_cell_check
        // and item_cell_check_auto, at 52 and 53, must each keep their own complete string.
        // Trimming either tag to a common prefix would make one case reject the views the other
        // accepts.
        if ("layout/item_cell_check_0".equals(tag)) {
          return new ItemCellCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_check is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_cell_check_auto_0".equals(tag)) {
          return new ItemCellCheckAutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_check_auto is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_cell_dcas_w_battery_0".equals(tag)) {
          return new ItemCellDcasWBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_dcas_w_battery is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_cell_description_0".equals(tag)) {
          return new ItemCellDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_description is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_cell_description_with_divider_0".equals(tag)) {
          return new ItemCellDescriptionWithDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_description_with_divider is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_cell_description_wrap_content_0".equals(tag)) {
          return new ItemCellDescriptionWrapContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_description_wrap_content is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_cell_detail_and_arrow_0".equals(tag)) {
          return new ItemCellDetailAndArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_detail_and_arrow is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_cell_edit_0".equals(tag)) {
          return new ItemCellEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_edit is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_cell_footer_0".equals(tag)) {
          return new ItemCellFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_footer is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_cell_link_0".equals(tag)) {
          return new ItemCellLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_link is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_cell_link_wrap_content_0".equals(tag)) {
          return new ItemCellLinkWrapContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_link_wrap_content is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_cell_maintenance_battery_0".equals(tag)) {
          return new ItemCellMaintenanceBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_maintenance_battery is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_cell_pink_button_l_0".equals(tag)) {
          return new ItemCellPinkButtonLBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_pink_button_l is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_cell_pink_button_m_0".equals(tag)) {
          return new ItemCellPinkButtonMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_pink_button_m is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_cell_rd_info_0".equals(tag)) {
          return new ItemCellRdInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_rd_info is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_cell_seek_bar_0".equals(tag)) {
          return new ItemCellSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_seek_bar is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_cell_slider_toggle_0".equals(tag)) {
          return new ItemCellSliderToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_slider_toggle is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_cell_subfield_and_screen_text_0".equals(tag)) {
          return new ItemCellSubfieldAndScreenTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_subfield_and_screen_text is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_cell_switch_0".equals(tag)) {
          return new ItemCellSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_switch is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_cell_switch_with_dashed_line_0".equals(tag)) {
          return new ItemCellSwitchWithDashedLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_switch_with_dashed_line is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_cell_switch_with_subtitle_0".equals(tag)) {
          return new ItemCellSwitchWithSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_switch_with_subtitle is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_cell_text_0".equals(tag)) {
          return new ItemCellTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_text is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_cell_text_fh_0".equals(tag)) {
          return new ItemCellTextFhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_text_fh is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_cell_toggle_0".equals(tag)) {
          return new ItemCellToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_toggle is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_cell_toggle_black_0".equals(tag)) {
          return new ItemCellToggleBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_toggle_black is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_cell_toggle_top_0".equals(tag)) {
          return new ItemCellToggleTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_toggle_top is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_cell_two_detail_arrow_0".equals(tag)) {
          return new ItemCellTwoDetailArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_two_detail_arrow is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_customize_e_bike_mode_switch_0".equals(tag)) {
          return new ItemCustomizeEBikeModeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customize_e_bike_mode_switch is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_customize_shift_detail_check_0".equals(tag)) {
          return new ItemCustomizeShiftDetailCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customize_shift_detail_check is invalid. Received: " + tag);
      }
      case 81: {
        // Long names follow the same rule as the rest: the tag is "layout/" plus the layout name
        // plus "_0". The class name is that layout name in camel case with "BindingImpl" appended.
        if ("layout/item_customize_suspension_controllable_shift_switch_setting_switch_0".equals(tag)) {
          return new ItemCustomizeSuspensionControllableShiftSwitchSettingSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customize_suspension_controllable_shift_switch_setting_switch is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_customize_teeth_pattern_setting_0".equals(tag)) {
          return new ItemCustomizeTeethPatternSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customize_teeth_pattern_setting is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_customize_teeth_pattern_setting_section_0".equals(tag)) {
          return new ItemCustomizeTeethPatternSettingSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customize_teeth_pattern_setting_section is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_customize_unit_0".equals(tag)) {
          return new ItemCustomizeUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customize_unit is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_customize_unit_with_four_settings_0".equals(tag)) {
          return new ItemCustomizeUnitWithFourSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customize_unit_with_four_settings is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_feedback_cautionary_note_0".equals(tag)) {
          return new ItemFeedbackCautionaryNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_cautionary_note is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_feedback_content_selection_0".equals(tag)) {
          return new ItemFeedbackContentSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_content_selection is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_feedback_content_title_0".equals(tag)) {
          return new ItemFeedbackContentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_content_title is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_feedback_date_time_0".equals(tag)) {
          return new ItemFeedbackDateTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_date_time is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_feedback_detail_0".equals(tag)) {
          return new ItemFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_detail is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_feedback_function_0".equals(tag)) {
          return new ItemFeedbackFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_function is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_feedback_not_required_title_0".equals(tag)) {
          return new ItemFeedbackNotRequiredTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_not_required_title is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_feedback_required_0".equals(tag)) {
          return new ItemFeedbackRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_required is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_feedback_required_title_0".equals(tag)) {
          return new ItemFeedbackRequiredTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_required_title is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_firmware_update_unit_footer_0".equals(tag)) {
          return new ItemFirmwareUpdateUnitFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_firmware_update_unit_footer is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_firmware_update_unit_header_0".equals(tag)) {
          return new ItemFirmwareUpdateUnitHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_firmware_update_unit_header is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_firmware_update_unit_selector_0".equals(tag)) {
          return new ItemFirmwareUpdateUnitSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_firmware_update_unit_selector is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_giant_system_0".equals(tag)) {
          return new ItemGiantSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_giant_system is invalid. Received: " + tag);
      }
      case 99: {
        // The tag is checked like every other case, so item_hidden gets no special handling here
        // despite its name.
        if ("layout/item_hidden_0".equals(tag)) {
          return new ItemHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hidden is invalid. Received: " + tag);
      }
      case 100: {
        // Case 100 is the upper bound of this method's range. An id above it reaches the final
        // null, in the same way as an id below 51.
        if ("layout/item_home_bike_0".equals(tag)) {
          return new ItemHomeBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_bike is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100. An unknown id is answered quietly with
    // null, while a known id with a bad tag throws. Callers can therefore try this lookup without
    // catching anything for ids it does not own.
    return null;
  }

}
