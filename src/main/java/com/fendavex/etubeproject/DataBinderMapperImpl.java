/*
 * Turns Android layout resource ids, and the "layout/<name>_0" tags carried by inflated root
 * views, into binding objects for 165 layouts, and turns binding property ids into names. During
 * class initialization a static block sorts the tag keys of InnerLayoutIdLookup and gives each
 * layout a dense internal id from 1 to 165, stored against its R.layout id in
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder maps the layout id to that internal id, requires a tag
 * on the view, and picks one of four switch methods by groups of 50; the matching case checks the
 * tag string and constructs the binding class or throws. getLayoutId goes the other way, from tag
 * to layout id, and convertBrIdToString reads InnerBrLookup. The sort order and the case numbers
 * must stay in step: adding, removing or renaming a layout shifts every internal id that sorts
 * after it.
 */
package com.fendavex.etubeproject;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

/**
 * Acts as this module's DataBinderMapper through five overrides: two forms of getDataBinder,
 * getLayoutId, convertBrIdToString and collectDependencies. Every table it reads is static, filled
 * once during class initialization and only read afterwards. Instances therefore keep no state of
 * their own, and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to the internal id, 1 to 165, that the case labels below use. It is
   * sized for the 165 layouts registered in InnerLayoutIdLookup. A layout id with no entry reads
   * back as 0 from SparseIntArray.get, and getDataBinder relies on that default to mean the layout
   * is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // Internal ids 1 to 165 follow the layout names in alphabetical order, as the cases below do.
    String[] tags = InnerLayoutIdLookup.sKeys.keySet().toArray(new String[0]);
    // The sort key is the tag minus its trailing "_0". With the suffix kept,
    // "layout/item_cell_blank_12_0" and "layout/item_cell_blank_120_0" would first differ at '_'
    // (95) against '0' (48), which puts 120 ahead of 12. Stripped, "layout/item_cell_blank_12" is
    // a prefix of "layout/item_cell_blank_120" and sorts first, matching cases 38 and 39. The sort
    // also fixes the order, since a HashMap key set has no defined iteration order.
    java.util.Arrays.sort(tags, java.util.Comparator.comparing((String tag) -> tag.substring(0, tag.length() - 2)));
    // Position i becomes internal id i + 1. activity_tutorial, first in the sort, gets 1, and
    // partial_pairing_id_input_view, last, gets 165. Starting at 1 keeps 0 free for
    // SparseIntArray's missing-key result. Touching InnerLayoutIdLookup.sKeys here runs that
    // class's static block first, so the map is complete before it is read. A new layout that
    // sorts into the middle pushes every later id up by one, and each later case label would have
    // to follow.
    for (int i = 0; i < tags.length; i++) INTERNAL_LAYOUT_ID_LOOKUP.put(InnerLayoutIdLookup.sKeys.get(tags[i]), i + 1);
  }

  // Nested lookup tables: one maps layout resource keys to layout IDs, and the other maps binding
  // IDs to binding property names.
  private static class InnerBrLookup {
    /**
     * Holds binding property ids 0 to 14; capacity 15 covers exactly that range.
     * convertBrIdToString reads only this array, so an id outside 0–14 has no name. Apart from id
     * 0 and id 9, the names are literal strings in alphabetical order of their ids, from
     * isCompleteButtonEnabled at 1 to section at 14.
     */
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
      // Id 9 takes its name from a shared constant instead of a literal. Whatever that constant
      // holds is exactly what convertBrIdToString returns for 9.
      sKeys.put(9, StringConstants.brPropertyName);
      sKeys.put(10, "listener");
      sKeys.put(11, "localization");
      sKeys.put(12, "message");
      sKeys.put(13, "presenter");
      // 14 is the highest id registered. A new property added at 15 or above needs its own put
      // here, or convertBrIdToString returns null for it.
      sKeys.put(14, "section");
    }
  }

  /**
   * Maps each root-view tag, written "layout/<layout name>_0", to its R.layout id. getLayoutId
   * reads it directly, and the outer class's static block reads its key set to number the layouts.
   * A key must equal the view's tag character for character. The layout name inside each key must
   * also be the same string that the matching switch case compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 165 equals the number of puts below, so the map holds every entry without
     * being created undersized.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);

    static {
      // The insertion order of these puts has no effect on internal ids. The static block sorts
      // the keys itself, so only the key strings decide numbering.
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
      // The key for item_cell_blank_0 ends in "_0_0". Stripping two characters leaves
      // "layout/item_cell_blank_0", so the "0" that belongs to the name survives and the entry
      // sorts before blank_12, as case 37.
      sKeys.put("layout/item_cell_blank_0_0", com.fendavex.etubeproject.R.layout.item_cell_blank_0);
      sKeys.put("layout/item_cell_blank_12_0", com.fendavex.etubeproject.R.layout.item_cell_blank_12);
      sKeys.put("layout/item_cell_blank_120_0", com.fendavex.etubeproject.R.layout.item_cell_blank_120);
      sKeys.put("layout/item_cell_blank_140_0", com.fendavex.etubeproject.R.layout.item_cell_blank_140);
      sKeys.put("layout/item_cell_blank_16_0", com.fendavex.etubeproject.R.layout.item_cell_blank_16);
      sKeys.put("layout/item_cell_blank_20_0", com.fendavex.etubeproject.R.layout.item_cell_blank_20);
      sKeys.put("layout/item_cell_blank_30_0", com.fendavex.etubeproject.R.layout.item_cell_blank_30);
      sKeys.put("layout/item_cell_blank_35_0", com.fendavex.etubeproject.R.layout.item_cell_blank_35);
      sKeys.put("layout/item_cell_blank_52_0", com.fendavex.etubeproject.R.layout.item_cell_blank_52);
      // Sorting compares characters, not numbers. "8" is greater than "5", so blank_8 sorts after
      // blank_52 and gets 46, and blank_80 follows at 47 because "blank_8" is a prefix of it.
      sKeys.put("layout/item_cell_blank_8_0", com.fendavex.etubeproject.R.layout.item_cell_blank_8);
      sKeys.put("layout/item_cell_blank_80_0", com.fendavex.etubeproject.R.layout.item_cell_blank_80);
      // The bordered blanks sort after every plain numbered blank because 'w' follows all digits.
      // That gives them 48 and 49.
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
      // The single key starting with 'p' sorts after every "item_" key. It therefore receives 165,
      // the largest internal id, and lands in the last switch method.
      sKeys.put("layout/partial_pairing_id_input_view_0", com.fendavex.etubeproject.R.layout.partial_pairing_id_input_view);
    }
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the single
   * string registered for that layout and constructs the binding class when they match. Any other
   * tag throws IllegalArgumentException, including a tag object that is not a String, since
   * String.equals is false for it. An id outside 1–50 falls past the switch to the null return,
   * which getDataBinder's grouping never sends here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // one.
    switch(internalId) {
      // activity_tutorial is internal id 1 because "activity" sorts before "adapter": 'c' (99)
      // comes before 'd' (100).
      case  1: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        // Reached when the layout id resolved to activity_tutorial but the view's tag is some
        // other value, for example a view inflated from a different layout and passed with this
        // layout's id. The message is built by string concatenation, so a non-String tag appears
        // through its toString and a bad tag is visible in the exception text.
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/adapter_section_0".equals(tag)) {
          return new AdapterSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_section is invalid. Received: " + tag);
      }
      // The five content_ layouts take ids 3 to 7, after "adapter" and before every "fragment"
      // key, because 'c' falls between 'a' and 'f'.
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
      // The fragment_ layouts span 8 to 20. Within them, "bike" sorts before "ble" because 'i'
      // comes before 'l'.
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
      case  10: {
        if ("layout/fragment_common_dialog_a_0".equals(tag)) {
          return new FragmentCommonDialogABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog_a is invalid. Received: " + tag);
      }
      // The dialog variant ending "_o" follows the one ending "_a" at 10 purely by the letter, so
      // they take 10 and 11.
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
      // The item_ layouts begin here at 21. "application" sorts ahead of "assist" because 'p'
      // comes before 's', giving 21 and 22.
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
      // item_battery gets 23 because "battery" sorts ahead of every "bike" and "ble" name: 'a'
      // comes before 'i' and 'l'.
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
      // This longest bike_register name closes that run at 29. "unit" sorts after confirm, footer,
      // nickname and section.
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
      // The two scanner layouts, 31 and 32, come before item_ble_top at 33 because "scanner" sorts
      // ahead of "top".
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
      // The item_cell_ run starts here at 34 with "arrow", because "cell" sorts after "ble" and
      // before "customize".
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
      // blank_12 is 38 and blank_120 is 39. This pair is the case the suffix stripping in the
      // static block keeps in this order.
      case  38: {
        if ("layout/item_cell_blank_12_0".equals(tag)) {
          return new ItemCellBlank12BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_12 is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/item_cell_blank_120_0".equals(tag)) {
          return new ItemCellBlank120BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_120 is invalid. Received: " + tag);
      }
      // blank_140 sorts ahead of blank_16 because the second characters compare '4' against '6'.
      // That gives 40 and 41 despite 140 being the larger number.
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
      // blank_8 sits at 46, after blank_52, because the ordering is by character and "8" follows
      // "5".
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
        if ("layout/item_cell_blank_with_border_20_0".equals(tag)) {
          return new ItemCellBlankWithBorder20BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_with_border_20 is invalid. Received: " + tag);
      }
      // The second bordered blank, 49, follows the first because "66" sorts after "20".
      case  49: {
        if ("layout/item_cell_blank_with_border_66_0".equals(tag)) {
          return new ItemCellBlankWithBorder66BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blank_with_border_66 is invalid. Received: " + tag);
      }
      // 50 is the last id of the first group: (50 − 1) / 50 = 0. Id 51 gives 50 / 50 = 1 and goes
      // to the next method, so blue_button_l and blue_button_m are handled in different methods.
      case  50: {
        if ("layout/item_cell_blue_button_l_0".equals(tag)) {
          return new ItemCellBlueButtonLBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blue_button_l is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 1–50. getDataBinder's grouping never produces one
    // for this method.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100 under the same tag-check-or-throw rule. (51 − 1) /
   * 50 and (100 − 1) / 50 both equal 1, which is the group that getDataBinder routes here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // An id outside 51–100 matches no case and falls through to the null return.
    switch(internalId) {
      // blue_button_m follows blue_button_l ('l' before 'm') and opens this group at 51.
      case 51: {
        if ("layout/item_cell_blue_button_m_0".equals(tag)) {
          return new ItemCellBlueButtonMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_blue_button_m is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_cell_check_0".equals(tag)) {
          return new ItemCellCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_check is invalid. Received: " + tag);
      }
      // check_auto follows check as a longer string with the same prefix, so it is 53.
      // dcas_w_battery follows at 54 because "ch" sorts ahead of "dc".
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
      // description_with_divider (56) comes before description_wrap_content (57) because "wi"
      // sorts ahead of "wr".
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
      // link_wrap_content follows link at 62 because the shorter key is a prefix of the longer one
      // once "_0" is stripped.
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
      // rd_info is 66, between the pink buttons and seek_bar, since 'r' falls between 'p' and 's'.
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
      // The "s" names run seek_bar, slider_toggle, subfield, switch, in the order of their second
      // letters e, l, u, w, giving 67 to 70.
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
      // The two switch variants follow plain switch at 70. "with_dashed_line" comes before
      // "with_subtitle" ('d' before 's'), giving 71 and 72.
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
      // text_fh follows text at 74, and toggle follows at 75 because "te" sorts ahead of "to".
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
      // two_detail_arrow closes the item_cell_ run at 78, after the three toggle layouts, because
      // "tw" sorts after "to".
      case 78: {
        if ("layout/item_cell_two_detail_arrow_0".equals(tag)) {
          return new ItemCellTwoDetailArrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cell_two_detail_arrow is invalid. Received: " + tag);
      }
      // item_customize_ starts at 79, right after the cell layouts, since "ce" sorts ahead of
      // "cu".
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
      // The suspension setting switch sits at 81, between shift_detail_check and teeth_pattern,
      // because "sh" sorts ahead of "su", which sorts ahead of "t".
      case 81: {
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
      // unit_with_four_settings follows unit at 85 as a longer key with the same prefix.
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
      // date_time (89) precedes detail (90) because "da" sorts ahead of "de".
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
      // not_required_title (92) comes before required (93) and required_title (94) because 'n'
      // precedes 'r'. required precedes required_title as its prefix.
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
      // The three firmware-update layouts take 95 to 97 in the order footer, header, selector.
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
      // item_giant_system sorts into the gap between "firmware" and "hidden" and gets 98.
      case 98: {
        if ("layout/item_giant_system_0".equals(tag)) {
          return new ItemGiantSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_giant_system is invalid. Received: " + tag);
      }
      // item_hidden gets 99, between giant and the home layouts, because "hi" sorts ahead of "ho".
      case 99: {
        if ("layout/item_hidden_0".equals(tag)) {
          return new ItemHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hidden is invalid. Received: " + tag);
      }
      // 100 is the last id of the second group: (100 − 1) / 50 = 1. The next home layout, 101,
      // moves to the third method.
      case 100: {
        if ("layout/item_home_bike_0".equals(tag)) {
          return new ItemHomeBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_bike is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 51–100. Routing in getDataBinder never produces one
    // for this method.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150. (101 − 1) / 50 and (150 − 1) / 50 both equal 2.
   * Same rule as the other groups: a matching tag yields a new binding, any other tag throws, and
   * an id outside the range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // First id of the third group. item_home_footer follows item_home_bike (100) because "f"
      // sorts after "b".
      case 101: {
        if ("layout/item_home_footer_0".equals(tag)) {
          return new ItemHomeFooterBindingImpl(component, view);
        }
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
      // The mock unit selector items take 104 and 105, with "deselect" ahead of "unit_group".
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
      // The item_power_accuracy_ run covers 107 to 120. Longer variants of the same prefix follow
      // it directly, as info (108) then info_have_bike (109).
      case 107: {
        if ("layout/item_power_accuracy_explain_0".equals(tag)) {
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
      case 109: {
        if ("layout/item_power_accuracy_info_have_bike_0".equals(tag)) {
          return new ItemPowerAccuracyInfoHaveBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_info_have_bike is invalid. Received: " + tag);
      }
      // pair_pm_have_bike (110) precedes pair_rd (111) because 'p' comes before 'r'. The two
      // pair_rd variants then follow at 112 and 113, "ant" before "have".
      case 110: {
        if ("layout/item_power_accuracy_pair_pm_have_bike_0".equals(tag)) {
          return new ItemPowerAccuracyPairPmHaveBikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_power_accuracy_pair_pm_have_bike is invalid. Received: " + tag);
      }
      case 111: {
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
      // step_invalid_button (117) sorts between step_explain and step_ok by its letters e, i, o.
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
      // item_power_meter_registered_bike comes after every power_accuracy layout, since "meter"
      // sorts after "accuracy", and gets 121.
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
      // section_with_button (125) comes before section_without_divider (126) because after "with"
      // the characters compare '_' (95) against 'o' (111).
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
      // item_semi_synchronized_shift_setting_footer, at 127, sorts ahead of item_shift because
      // "se" sorts ahead of "sh".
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
      // section (129) precedes with_switch (130) because 's' comes before 'w'.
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
      // The teeth pattern selector header (133) follows its footer (132) because "f" sorts ahead
      // of "h".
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
      // control_button (136) and the two control_switch dialogs (137, 138) come before every
      // "controllable" layout from 139, because after "control" the characters compare '_' (95)
      // against 'l' (108).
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
      // suspension_ctd_condition at 143 follows all "con" names because "ct" sorts after "co". Its
      // dialog variant follows at 144 as a longer key with the same prefix.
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
      // The item_switch_ run starts at 145. "suspension" sorts ahead of "switch" because 'u' comes
      // before 'w'.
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
      // button_40 precedes button_60 by their first digits and takes 148.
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
      // 150 is the last id handled here: (150 − 1) / 50 = 2. The next switch layout moves to the
      // fourth method.
      case 150: {
        if ("layout/item_switch_optional_switch_0".equals(tag)) {
          return new ItemSwitchOptionalSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_optional_switch is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 101–150.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 165 under the same tag-check-or-throw rule. (151 − 1)
   * / 50 through (165 − 1) / 50 all equal 3. The group holds only 15 cases because 165 layouts are
   * registered.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Labels run from 151 to 165 only. An id from 166 to 200 would also be routed here and fall
    // through to null, though no registered layout produces one.
    switch(internalId) {
        // power_switch follows optional_switch at 151 because 'p' comes after 'o'.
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
        // left_4_switches sits at 154, between shift_left (153) and shift_right (155). It extends
        // "left" as a longer key with the same prefix.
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
        // suspension_controllable_shift (157) follows suspension_control (156) as a longer key
        // with the same prefix.
        case  157: {
          if ("layout/item_switch_suspension_controllable_shift_0".equals(tag)) {
            return new ItemSwitchSuspensionControllableShiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_suspension_controllable_shift is invalid. Received: " + tag);
        }
        // item_synchronized sorts after all item_switch layouts because "sw" precedes "sy", and
        // gets 158.
        case  158: {
          if ("layout/item_synchronized_shift_edit_header_0".equals(tag)) {
            return new ItemSynchronizedShiftEditHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_synchronized_shift_edit_header is invalid. Received: " + tag);
        }
        // The four title layouts take 159 to 162. bike_name_preset follows bike_name as its prefix
        // extension, then customize and fh_name_preset by their first letters.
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
        // The two unit layouts take 163 and 164, with "left" ahead of "selectable".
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
        // 165 is the highest internal id and the last case in any method. A layout sorting after
        // this one would need a new case 166 here and an entry in InnerLayoutIdLookup.
        case  165: {
          if ("layout/partial_pairing_id_input_view_0".equals(tag)) {
            return new PartialPairingIdInputViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_pairing_id_input_view is invalid. Received: " + tag);
        }
    }
    // Only reached for an id outside 151–165, which no registered layout maps to.
    return null;
  }

  /**
   * Reports the other mappers this one depends on. The list holds exactly one: the mapper from the
   * androidx base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and a new list is built each time as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding property id into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a missing key, so any id outside 0–14, including a negative
    // one, yields null.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Resolves the binding for one inflated root view in three steps. It maps the layout id to an
   * internal id, returning null for a layout not registered here. It then requires the view to
   * carry a tag, throwing if it has none. Finally it hands off to the method for the id's group of
   * 50. The chosen method either constructs the binding or throws IllegalArgumentException when
   * the tag does not equal that layout's registered string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id absent from the table gives 0 from SparseIntArray.get, for example any R.layout
    // id not listed in InnerLayoutIdLookup.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored values run from 1 to 165, so only the missing-key 0 takes this branch.
    if(internalId <= 0) {
      // A layout not registered here returns null before the tag is read. A view from an unrelated
      // layout therefore does not throw, even when it has no tag.
      return null;
    }
    // Only the root view's own tag is read. The switch methods compare this tag against the
    // layout's registered string.
    Object tag = view.getTag();
    if(tag == null) {
      // Thrown for a registered layout whose root view has no tag. The binding classes cannot be
      // chosen without one.
      throw new RuntimeException("view must have a tag");
    }
    // Internal ids are split into groups of 50, each handled by its own method.
    switch((internalId - 1) / 50) {
        // Example: item_cell_text is internal id 73, and (73 − 1) / 50 = 1, so it is served by
        // internalGetViewDataBinding1, which holds case 73. Id 50 gives 49 / 50 = 0 and stays in
        // the first method.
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
    // Only reached if the group index exceeded 3, meaning an internal id above 200, which the 165
    // registered layouts never produce.
    return null;
  }

  /**
   * Form for layouts whose content spans several root views. It applies the same layout lookup and
   * tag requirement as the single-view form, using only the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read in that
    // case.
    if(views == null || views.length == 0) {
      return null;
    }
    // A layout id not registered here gives 0, the same as in the single-view form.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is checked. The other views in the array are not read.
    Object tag = views[0].getTag();
    if(tag == null) {
      // As in the single-view form, a registered layout whose first root has no tag throws instead
      // of returning null.
      throw new RuntimeException("view must have a tag");
    }
    // After the checks, every registered layout still gets null here. None of the 165 layouts has
    // a case that builds a binding from several root views.
    return null;
  }

  /**
   * Returns the R.layout id registered for a root-view tag, the reverse of the lookup
   * getDataBinder starts from. 0 stands for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 straight away, without consulting the map.
      return 0;
    }
    // The tag must match a key exactly, prefix and "_0" suffix included. For example,
    // "item_battery" or "layout/item_battery" alone finds nothing; only "layout/item_battery_0"
    // does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of the Integer: an unknown tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
