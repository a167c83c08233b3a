package com.fendavex.etubeproject;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

import util.framework.init.StringConstants;

// Nested lookup tables: one maps layout resource keys to layout IDs, and the other maps binding
// IDs to binding property names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder for the binding-ID table. The JVM fills it the first time this nested class is touched,
   * not when the outer mapper loads. Class initialization also makes the filled table visible to
   * every thread that reads it afterwards.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 15 matches the 15 entries keyed 0 through 14, so the array never has to grow
     * while the static block runs. A lookup of any int outside that set returns null, not an empty
     * string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // In androidx data binding, ID 0 ("_all") means every property of the bound object changed
      // at once, so it has to stay at key 0 and is never a real property name.
      sKeys.put(0, "_all");
      // The names run in alphabetical order against ascending IDs. SparseArray keeps its keys
      // sorted and binary-searches them, so putting them in ascending order just appends each one.
      // Putting the same int twice silently replaces the earlier name.
      sKeys.put(1, "isCompleteButtonEnabled");
      sKeys.put(2, "isEnabled");
      sKeys.put(3, "isFirstPairingUnitPairedState");
      sKeys.put(4, "isFourthPairingUnitPairedState");
      sKeys.put(5, "isInputChecked");
      sKeys.put(6, "isSecondPairingUnitPairedState");
      sKeys.put(7, "isThirdPairingUnitPairedState");
      sKeys.put(8, "isVisible");
      // This slot's name comes from a shared constant rather than a literal, so renaming that
      // constant changes the name reported for ID 9 without any edit here.
      sKeys.put(9, StringConstants.brPropertyName);
      sKeys.put(10, "listener");
      sKeys.put(11, "localization");
      sKeys.put(12, "message");
      sKeys.put(13, "presenter");
      sKeys.put(14, "section");
    }
  }

  /**
   * Holder for the layout-tag table. Like the binding-ID table, it is built once, the first time
   * this nested class is used. The static block is the only writer of this map, so later reads see
   * a fixed set of entries.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 165 here equals the number of entries below. HashMap rounds a requested capacity up to a
     * power of two, giving a table of 256. Its default resize threshold is 0.75 × 256 = 192, so
     * all 165 puts fit without a rehash. If more than 27 layouts are added, the map resizes once
     * during class init.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);

    static {
      // Each key is "layout/" plus the layout file name plus a trailing "_0", and each value is
      // the matching R.layout int, boxed to Integer. Putting a key that is already present
      // replaces the earlier ID without any error, so each layout name may appear only once. get()
      // on a tag that is not listed returns null, which callers must handle before unboxing.
      sKeys.put("layout/activity_tutorial_0", com.fendavex.etubeproject.R.layout.activity_tutorial);
      sKeys.put("layout/adapter_section_0", com.fendavex.etubeproject.R.layout.adapter_section);
      sKeys.put("layout/content_loading_dialog_0", com.fendavex.etubeproject.R.layout.content_loading_dialog);
      sKeys.put("layout/content_shift_mode_three_teeth_view_pager_0", com.fendavex.etubeproject.R.layout.content_shift_mode_three_teeth_view_pager);
      sKeys.put("layout/content_shift_mode_view_pager_0", com.fendavex.etubeproject.R.layout.content_shift_mode_view_pager);
      sKeys.put("layout/content_tutorial_view_pager_0", com.fendavex.etubeproject.R.layout.content_tutorial_view_pager);
      sKeys.put("layout/content_walk_view_pager_0", com.fendavex.etubeproject.R.layout.content_walk_view_pager);
      sKeys.put("layout/fragment_bike_top_update_0", com.fendavex.etubeproject.R.layout.fragment_bike_top_update);
      sKeys.put("layout/fragment_ble_top_0", com.fendavex.etubeproject.R.layout.fragment_ble_top);
      sKeys.put("layout/fragment_common_dialog_a_0", com.fendavex.etubeproject.R.layout.fragment_common_dialog_a);
      sKeys.put("layout/fragment_common_dialog_o_0", com.fendavex.etubeproject.R.layout.fragment_common_dialog_o);
      sKeys.put("layout/fragment_customize_assist_0", com.fendavex.etubeproject.R.layout.fragment_customize_assist);
      sKeys.put("layout/fragment_customize_switch_0", com.fendavex.etubeproject.R.layout.fragment_customize_switch);
      sKeys.put("layout/fragment_dcas_w_unit_pairing_0", com.fendavex.etubeproject.R.layout.fragment_dcas_w_unit_pairing);
      sKeys.put("layout/fragment_mock_unit_selector_0", com.fendavex.etubeproject.R.layout.fragment_mock_unit_selector);
      sKeys.put("layout/fragment_multi_shift_setting_0", com.fendavex.etubeproject.R.layout.fragment_multi_shift_setting);
      sKeys.put("layout/fragment_multi_shift_setting_tutorial_0", com.fendavex.etubeproject.R.layout.fragment_multi_shift_setting_tutorial);
      sKeys.put("layout/fragment_region_0", com.fendavex.etubeproject.R.layout.fragment_region);
      sKeys.put("layout/fragment_restore_unit_detection_error_0", com.fendavex.etubeproject.R.layout.fragment_restore_unit_detection_error);
      sKeys.put("layout/fragment_synchronized_shift_setting_table_0", com.fendavex.etubeproject.R.layout.fragment_synchronized_shift_setting_table);
      sKeys.put("layout/item_application_setting_footer_0", com.fendavex.etubeproject.R.layout.item_application_setting_footer);
      sKeys.put("layout/item_assist_mode_setting_0", com.fendavex.etubeproject.R.layout.item_assist_mode_setting);
      sKeys.put("layout/item_battery_0", com.fendavex.etubeproject.R.layout.item_battery);
      sKeys.put("layout/item_bike_register_confirm_image_section_0", com.fendavex.etubeproject.R.layout.item_bike_register_confirm_image_section);
      sKeys.put("layout/item_bike_register_confirm_nickname_section_0", com.fendavex.etubeproject.R.layout.item_bike_register_confirm_nickname_section);
      sKeys.put("layout/item_bike_register_footer_0", com.fendavex.etubeproject.R.layout.item_bike_register_footer);
      sKeys.put("layout/item_bike_register_nickname_0", com.fendavex.etubeproject.R.layout.item_bike_register_nickname);
      sKeys.put("layout/item_bike_register_section_0", com.fendavex.etubeproject.R.layout.item_bike_register_section);
      sKeys.put("layout/item_bike_register_unit_sprinter_switch_removable_0", com.fendavex.etubeproject.R.layout.item_bike_register_unit_sprinter_switch_removable);
      sKeys.put("layout/item_bike_top_customize_0", com.fendavex.etubeproject.R.layout.item_bike_top_customize);
      sKeys.put("layout/item_ble_scanner_device_0", com.fendavex.etubeproject.R.layout.item_ble_scanner_device);
      sKeys.put("layout/item_ble_scanner_hint_0", com.fendavex.etubeproject.R.layout.item_ble_scanner_hint);
      sKeys.put("layout/item_ble_top_0", com.fendavex.etubeproject.R.layout.item_ble_top);
      sKeys.put("layout/item_cell_arrow_0", com.fendavex.etubeproject.R.layout.item_cell_arrow);
      sKeys.put("layout/item_cell_battery_0", com.fendavex.etubeproject.R.layout.item_cell_battery);
      sKeys.put("layout/item_cell_bike_image_0", com.fendavex.etubeproject.R.layout.item_cell_bike_image);
      // The "_0" suffix is always appended, even when the layout name already ends in "_0". This
      // gives "item_cell_blank_0_0" for item_cell_blank_0, so the suffix must not be trimmed or
      // merged when adding or renaming entries.
      sKeys.put("layout/item_cell_blank_0_0", com.fendavex.etubeproject.R.layout.item_cell_blank_0);
      // Numbers inside these names, such as 12, 120 and 140, are part of the file name itself. The
      // keys sort as plain strings, which is why 120 and 140 come before 16 here. HashMap ignores
      // insertion order, so the sequence has no effect on lookups.
      sKeys.put("layout/item_cell_blank_12_0", com.fendavex.etubeproject.R.layout.item_cell_blank_12);
      sKeys.put("layout/item_cell_blank_120_0", com.fendavex.etubeproject.R.layout.item_cell_blank_120);
      sKeys.put("layout/item_cell_blank_140_0", com.fendavex.etubeproject.R.layout.item_cell_blank_140);
      sKeys.put("layout/item_cell_blank_16_0", com.fendavex.etubeproject.R.layout.item_cell_blank_16);
      sKeys.put("layout/item_cell_blank_20_0", com.fendavex.etubeproject.R.layout.item_cell_blank_20);
      sKeys.put("layout/item_cell_blank_30_0", com.fendavex.etubeproject.R.layout.item_cell_blank_30);
      sKeys.put("layout/item_cell_blank_35_0", com.fendavex.etubeproject.R.layout.item_cell_blank_35);
      sKeys.put("layout/item_cell_blank_52_0", com.fendavex.etubeproject.R.layout.item_cell_blank_52);
      sKeys.put("layout/item_cell_blank_8_0", com.fendavex.etubeproject.R.layout.item_cell_blank_8);
      sKeys.put("layout/item_cell_blank_80_0", com.fendavex.etubeproject.R.layout.item_cell_blank_80);
      // Names that differ only by an inner word, like "with_border", are separate keys with
      // separate IDs. A lookup must use the full tag text exactly, because matching is by exact
      // string equality.
      sKeys.put("layout/item_cell_blank_with_border_20_0", com.fendavex.etubeproject.R.layout.item_cell_blank_with_border_20);
      sKeys.put("layout/item_cell_blank_with_border_66_0", com.fendavex.etubeproject.R.layout.item_cell_blank_with_border_66);
      sKeys.put("layout/item_cell_blue_button_l_0", com.fendavex.etubeproject.R.layout.item_cell_blue_button_l);
      sKeys.put("layout/item_cell_blue_button_m_0", com.fendavex.etubeproject.R.layout.item_cell_blue_button_m);
      sKeys.put("layout/item_cell_check_0", com.fendavex.etubeproject.R.layout.item_cell_check);
      sKeys.put("layout/item_cell_check_auto_0", com.fendavex.etubeproject.R.layout.item_cell_check_auto);
      sKeys.put("layout/item_cell_dcas_w_battery_0", com.fendavex.etubeproject.R.layout.item_cell_dcas_w_battery);
      sKeys.put("layout/item_cell_description_0", com.fendavex.etubeproject.R.layout.item_cell_description);
      sKeys.put("layout/item_cell_description_with_divider_0", com.fendavex.etubeproject.R.layout.item_cell_description_with_divider);
      sKeys.put("layout/item_cell_description_wrap_content_0", com.fendavex.etubeproject.R.layout.item_cell_description_wrap_content);
      sKeys.put("layout/item_cell_detail_and_arrow_0", com.fendavex.etubeproject.R.layout.item_cell_detail_and_arrow);
      sKeys.put("layout/item_cell_edit_0", com.fendavex.etubeproject.R.layout.item_cell_edit);
      sKeys.put("layout/item_cell_footer_0", com.fendavex.etubeproject.R.layout.item_cell_footer);
      sKeys.put("layout/item_cell_link_0", com.fendavex.etubeproject.R.layout.item_cell_link);
      sKeys.put("layout/item_cell_link_wrap_content_0", com.fendavex.etubeproject.R.layout.item_cell_link_wrap_content);
      sKeys.put("layout/item_cell_maintenance_battery_0", com.fendavex.etubeproject.R.layout.item_cell_maintenance_battery);
      sKeys.put("layout/item_cell_pink_button_l_0", com.fendavex.etubeproject.R.layout.item_cell_pink_button_l);
      sKeys.put("layout/item_cell_pink_button_m_0", com.fendavex.etubeproject.R.layout.item_cell_pink_button_m);
      sKeys.put("layout/item_cell_rd_info_0", com.fendavex.etubeproject.R.layout.item_cell_rd_info);
      sKeys.put("layout/item_cell_seek_bar_0", com.fendavex.etubeproject.R.layout.item_cell_seek_bar);
      sKeys.put("layout/item_cell_slider_toggle_0", com.fendavex.etubeproject.R.layout.item_cell_slider_toggle);
      sKeys.put("layout/item_cell_subfield_and_screen_text_0", com.fendavex.etubeproject.R.layout.item_cell_subfield_and_screen_text);
      sKeys.put("layout/item_cell_switch_0", com.fendavex.etubeproject.R.layout.item_cell_switch);
      sKeys.put("layout/item_cell_switch_with_dashed_line_0", com.fendavex.etubeproject.R.layout.item_cell_switch_with_dashed_line);
      sKeys.put("layout/item_cell_switch_with_subtitle_0", com.fendavex.etubeproject.R.layout.item_cell_switch_with_subtitle);
      sKeys.put("layout/item_cell_text_0", com.fendavex.etubeproject.R.layout.item_cell_text);
      sKeys.put("layout/item_cell_text_fh_0", com.fendavex.etubeproject.R.layout.item_cell_text_fh);
      sKeys.put("layout/item_cell_toggle_0", com.fendavex.etubeproject.R.layout.item_cell_toggle);
      sKeys.put("layout/item_cell_toggle_black_0", com.fendavex.etubeproject.R.layout.item_cell_toggle_black);
      sKeys.put("layout/item_cell_toggle_top_0", com.fendavex.etubeproject.R.layout.item_cell_toggle_top);
      sKeys.put("layout/item_cell_two_detail_arrow_0", com.fendavex.etubeproject.R.layout.item_cell_two_detail_arrow);
      sKeys.put("layout/item_customize_e_bike_mode_switch_0", com.fendavex.etubeproject.R.layout.item_customize_e_bike_mode_switch);
      sKeys.put("layout/item_customize_shift_detail_check_0", com.fendavex.etubeproject.R.layout.item_customize_shift_detail_check);
      // Long names are stored in full. HashMap puts no limit on key length, so the entire tag,
      // suffix included, must match character for character.
      sKeys.put("layout/item_customize_suspension_controllable_shift_switch_setting_switch_0", com.fendavex.etubeproject.R.layout.item_customize_suspension_controllable_shift_switch_setting_switch);
      sKeys.put("layout/item_customize_teeth_pattern_setting_0", com.fendavex.etubeproject.R.layout.item_customize_teeth_pattern_setting);
      sKeys.put("layout/item_customize_teeth_pattern_setting_section_0", com.fendavex.etubeproject.R.layout.item_customize_teeth_pattern_setting_section);
      sKeys.put("layout/item_customize_unit_0", com.fendavex.etubeproject.R.layout.item_customize_unit);
      sKeys.put("layout/item_customize_unit_with_four_settings_0", com.fendavex.etubeproject.R.layout.item_customize_unit_with_four_settings);
      sKeys.put("layout/item_feedback_cautionary_note_0", com.fendavex.etubeproject.R.layout.item_feedback_cautionary_note);
      sKeys.put("layout/item_feedback_content_selection_0", com.fendavex.etubeproject.R.layout.item_feedback_content_selection);
      sKeys.put("layout/item_feedback_content_title_0", com.fendavex.etubeproject.R.layout.item_feedback_content_title);
      sKeys.put("layout/item_feedback_date_time_0", com.fendavex.etubeproject.R.layout.item_feedback_date_time);
      sKeys.put("layout/item_feedback_detail_0", com.fendavex.etubeproject.R.layout.item_feedback_detail);
      sKeys.put("layout/item_feedback_function_0", com.fendavex.etubeproject.R.layout.item_feedback_function);
      sKeys.put("layout/item_feedback_not_required_title_0", com.fendavex.etubeproject.R.layout.item_feedback_not_required_title);
      sKeys.put("layout/item_feedback_required_0", com.fendavex.etubeproject.R.layout.item_feedback_required);
      sKeys.put("layout/item_feedback_required_title_0", com.fendavex.etubeproject.R.layout.item_feedback_required_title);
      sKeys.put("layout/item_firmware_update_unit_footer_0", com.fendavex.etubeproject.R.layout.item_firmware_update_unit_footer);
      sKeys.put("layout/item_firmware_update_unit_header_0", com.fendavex.etubeproject.R.layout.item_firmware_update_unit_header);
      sKeys.put("layout/item_firmware_update_unit_selector_0", com.fendavex.etubeproject.R.layout.item_firmware_update_unit_selector);
      sKeys.put("layout/item_giant_system_0", com.fendavex.etubeproject.R.layout.item_giant_system);
      sKeys.put("layout/item_hidden_0", com.fendavex.etubeproject.R.layout.item_hidden);
      sKeys.put("layout/item_home_bike_0", com.fendavex.etubeproject.R.layout.item_home_bike);
      sKeys.put("layout/item_home_footer_0", com.fendavex.etubeproject.R.layout.item_home_footer);
      sKeys.put("layout/item_home_new_bike_0", com.fendavex.etubeproject.R.layout.item_home_new_bike);
      sKeys.put("layout/item_home_top_0", com.fendavex.etubeproject.R.layout.item_home_top);
      sKeys.put("layout/item_mock_unit_selector_deselect_0", com.fendavex.etubeproject.R.layout.item_mock_unit_selector_deselect);
      sKeys.put("layout/item_mock_unit_selector_unit_group_0", com.fendavex.etubeproject.R.layout.item_mock_unit_selector_unit_group);
      sKeys.put("layout/item_navigation_0", com.fendavex.etubeproject.R.layout.item_navigation);
      sKeys.put("layout/item_power_accuracy_explain_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_explain);
      sKeys.put("layout/item_power_accuracy_info_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_info);
      sKeys.put("layout/item_power_accuracy_info_have_bike_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_info_have_bike);
      sKeys.put("layout/item_power_accuracy_pair_pm_have_bike_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_pair_pm_have_bike);
      sKeys.put("layout/item_power_accuracy_pair_rd_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_pair_rd);
      sKeys.put("layout/item_power_accuracy_pair_rd_ant_and_bike_name_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_pair_rd_ant_and_bike_name);
      sKeys.put("layout/item_power_accuracy_pair_rd_have_bike_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_pair_rd_have_bike);
      sKeys.put("layout/item_power_accuracy_setting_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_setting);
      sKeys.put("layout/item_power_accuracy_step_button_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_step_button);
      sKeys.put("layout/item_power_accuracy_step_explain_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_step_explain);
      sKeys.put("layout/item_power_accuracy_step_invalid_button_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_step_invalid_button);
      sKeys.put("layout/item_power_accuracy_step_ok_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_step_ok);
      sKeys.put("layout/item_power_accuracy_step_title_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_step_title);
      sKeys.put("layout/item_power_accuracy_top_title_0", com.fendavex.etubeproject.R.layout.item_power_accuracy_top_title);
      sKeys.put("layout/item_power_meter_registered_bike_0", com.fendavex.etubeproject.R.layout.item_power_meter_registered_bike);
      sKeys.put("layout/item_restore_unit_detection_error_section_0", com.fendavex.etubeproject.R.layout.item_restore_unit_detection_error_section);
      sKeys.put("layout/item_restore_unit_detection_error_unit_list_0", com.fendavex.etubeproject.R.layout.item_restore_unit_detection_error_unit_list);
      sKeys.put("layout/item_section_0", com.fendavex.etubeproject.R.layout.item_section);
      sKeys.put("layout/item_section_with_button_0", com.fendavex.etubeproject.R.layout.item_section_with_button);
      sKeys.put("layout/item_section_without_divider_0", com.fendavex.etubeproject.R.layout.item_section_without_divider);
      sKeys.put("layout/item_semi_synchronized_shift_setting_footer_0", com.fendavex.etubeproject.R.layout.item_semi_synchronized_shift_setting_footer);
      sKeys.put("layout/item_shift_mode_setting_0", com.fendavex.etubeproject.R.layout.item_shift_mode_setting);
      sKeys.put("layout/item_shift_mode_setting_section_0", com.fendavex.etubeproject.R.layout.item_shift_mode_setting_section);
      sKeys.put("layout/item_shift_mode_setting_with_switch_0", com.fendavex.etubeproject.R.layout.item_shift_mode_setting_with_switch);
      sKeys.put("layout/item_shift_mode_teeth_pattern_edit_0", com.fendavex.etubeproject.R.layout.item_shift_mode_teeth_pattern_edit);
      sKeys.put("layout/item_shift_mode_teeth_pattern_selector_footer_0", com.fendavex.etubeproject.R.layout.item_shift_mode_teeth_pattern_selector_footer);
      sKeys.put("layout/item_shift_mode_teeth_pattern_selector_header_0", com.fendavex.etubeproject.R.layout.item_shift_mode_teeth_pattern_selector_header);
      sKeys.put("layout/item_single_line_0", com.fendavex.etubeproject.R.layout.item_single_line);
      sKeys.put("layout/item_suspension_condition_dialog_0", com.fendavex.etubeproject.R.layout.item_suspension_condition_dialog);
      sKeys.put("layout/item_suspension_control_button_0", com.fendavex.etubeproject.R.layout.item_suspension_control_button);
      sKeys.put("layout/item_suspension_control_switch_dialog_image_position_left_0", com.fendavex.etubeproject.R.layout.item_suspension_control_switch_dialog_image_position_left);
      sKeys.put("layout/item_suspension_control_switch_dialog_image_position_right_0", com.fendavex.etubeproject.R.layout.item_suspension_control_switch_dialog_image_position_right);
      sKeys.put("layout/item_suspension_controllable_shift_switch_button_0", com.fendavex.etubeproject.R.layout.item_suspension_controllable_shift_switch_button);
      sKeys.put("layout/item_suspension_controllable_shift_switch_condition_dialog_0", com.fendavex.etubeproject.R.layout.item_suspension_controllable_shift_switch_condition_dialog);
      sKeys.put("layout/item_suspension_controllable_shift_switch_ctd_position_section_0", com.fendavex.etubeproject.R.layout.item_suspension_controllable_shift_switch_ctd_position_section);
      sKeys.put("layout/item_suspension_controllable_shift_switch_position_0", com.fendavex.etubeproject.R.layout.item_suspension_controllable_shift_switch_position);
      sKeys.put("layout/item_suspension_ctd_condition_0", com.fendavex.etubeproject.R.layout.item_suspension_ctd_condition);
      sKeys.put("layout/item_suspension_ctd_condition_dialog_0", com.fendavex.etubeproject.R.layout.item_suspension_ctd_condition_dialog);
      sKeys.put("layout/item_switch_assist_shift_both_0", com.fendavex.etubeproject.R.layout.item_switch_assist_shift_both);
      sKeys.put("layout/item_switch_assist_shift_left_0", com.fendavex.etubeproject.R.layout.item_switch_assist_shift_left);
      sKeys.put("layout/item_switch_assist_shift_right_0", com.fendavex.etubeproject.R.layout.item_switch_assist_shift_right);
      sKeys.put("layout/item_switch_button_40_0", com.fendavex.etubeproject.R.layout.item_switch_button_40);
      sKeys.put("layout/item_switch_button_60_0", com.fendavex.etubeproject.R.layout.item_switch_button_60);
      sKeys.put("layout/item_switch_optional_switch_0", com.fendavex.etubeproject.R.layout.item_switch_optional_switch);
      sKeys.put("layout/item_switch_power_switch_0", com.fendavex.etubeproject.R.layout.item_switch_power_switch);
      sKeys.put("layout/item_switch_shift_both_0", com.fendavex.etubeproject.R.layout.item_switch_shift_both);
      sKeys.put("layout/item_switch_shift_left_0", com.fendavex.etubeproject.R.layout.item_switch_shift_left);
      sKeys.put("layout/item_switch_shift_left_4_switches_0", com.fendavex.etubeproject.R.layout.item_switch_shift_left_4_switches);
      sKeys.put("layout/item_switch_shift_right_0", com.fendavex.etubeproject.R.layout.item_switch_shift_right);
      sKeys.put("layout/item_switch_suspension_control_0", com.fendavex.etubeproject.R.layout.item_switch_suspension_control);
      sKeys.put("layout/item_switch_suspension_controllable_shift_0", com.fendavex.etubeproject.R.layout.item_switch_suspension_controllable_shift);
      sKeys.put("layout/item_synchronized_shift_edit_header_0", com.fendavex.etubeproject.R.layout.item_synchronized_shift_edit_header);
      sKeys.put("layout/item_title_bike_name_0", com.fendavex.etubeproject.R.layout.item_title_bike_name);
      sKeys.put("layout/item_title_bike_name_preset_0", com.fendavex.etubeproject.R.layout.item_title_bike_name_preset);
      sKeys.put("layout/item_title_customize_0", com.fendavex.etubeproject.R.layout.item_title_customize);
      sKeys.put("layout/item_title_fh_name_preset_0", com.fendavex.etubeproject.R.layout.item_title_fh_name_preset);
      sKeys.put("layout/item_unit_left_black_selecter_0", com.fendavex.etubeproject.R.layout.item_unit_left_black_selecter);
      sKeys.put("layout/item_unit_selectable_0", com.fendavex.etubeproject.R.layout.item_unit_selectable);
      // This is the last of the 165 entries. Adding or removing a line changes the count that the
      // capacity above was sized for, but keeping the two equal is not required for correct
      // lookups.
      sKeys.put("layout/partial_pairing_id_input_view_0", com.fendavex.etubeproject.R.layout.partial_pairing_id_input_view);
    }
  }
}
