package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

class UnitDataDefinitionsDUSetting {

    /** Generates a unit data item with the specified name, value, and SETTING category. */
    private fun makeUnitDataItem(name: String, value: Any?): UnitDataItem =
        UnitDataItem(name, value, UnitDataCategory.SETTING)

    fun makeAccessaryTerminalOutputItem(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            itemName = "accessary_terminal_output",
            itemCreationLambda = { value ->
                UnitDataItem("accessary_terminal_output", value, UnitDataCategory.SETTING)
            }
        )

    fun makeAdjustSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "adjust_speed",
        itemCreationLambda = { value -> UnitDataItem("adjust_speed", value, UnitDataCategory.SETTING) }
    )

    // Items with an empty name are built by two lambdas: a single item and a list of items.
    fun makeAssistModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, itemName = "",
        itemCreationLambda = { value -> UnitDataItem("", value, UnitDataCategory.SETTING) },
        itemsCreationLambda = { value -> listOf(UnitDataItem("", value, UnitDataCategory.SETTING)) }
    )

    fun makeAssistPatternDefaultPatternItem(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            itemName = "assist_pattern_default_pattern",
            itemCreationLambda = { value ->
                UnitDataItem("assist_pattern_default_pattern", value, UnitDataCategory.SETTING)
            }
        )

    fun makeAssistPatternItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "assist_pattern",
        itemCreationLambda = { value -> UnitDataItem("assist_pattern", value, UnitDataCategory.SETTING) }
    )

    fun makeAssistPatternProfileItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, itemName = "",
        itemCreationLambda = { value -> UnitDataItem("", value, UnitDataCategory.SETTING) },
        itemsCreationLambda = { value -> listOf(UnitDataItem("", value, UnitDataCategory.SETTING)) }
    )

    fun makeAuto2UsedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "auto_gear_change2",
        itemCreationLambda = { value -> UnitDataItem("auto_gear_change2", value, UnitDataCategory.SETTING) }
    )

    fun makeAutoPowerOffItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "auto_power_off",
        itemCreationLambda = { value -> UnitDataItem("auto_power_off", value, UnitDataCategory.SETTING) }
    )

    fun makeAutoShiftItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, itemName = "",
        itemCreationLambda = { value -> UnitDataItem("", value, UnitDataCategory.SETTING) },
        itemsCreationLambda = { value -> listOf(UnitDataItem("", value, UnitDataCategory.SETTING)) }
    )

    fun makeCanPortOutputItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "can_port_output",
        itemCreationLambda = { value -> UnitDataItem("can_port_output", value, UnitDataCategory.SETTING) }
    )

    fun makeDestinationFactoryItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "destination_factory",
        itemCreationLambda = { value -> UnitDataItem("destination_factory", value, UnitDataCategory.SETTING) }
    )

    fun makeDestinationOemItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "destination_oem",
        itemCreationLambda = { value -> UnitDataItem("destination_oem", value, UnitDataCategory.SETTING) }
    )

    fun makeDriveUnitFixingAngleItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "drive_unit_fixing_angle",
        itemCreationLambda = { value ->
            UnitDataItem("drive_unit_fixing_angle", value, UnitDataCategory.SETTING)
        }
    )

    fun makeFrontShiftingTypeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "front_shifting_type",
        itemCreationLambda = { value -> UnitDataItem("front_shifting_type", value, UnitDataCategory.SETTING) }
    )

    fun makeGearShiftingTypeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, itemName = "",
        itemCreationLambda = { value -> UnitDataItem("", value, UnitDataCategory.SETTING) },
        itemsCreationLambda = { value -> listOf(UnitDataItem("", value, UnitDataCategory.SETTING)) }
    )

    fun makeLampItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "light_connection",
        itemCreationLambda = { value -> UnitDataItem("light_connection", value, UnitDataCategory.SETTING) }
    )

    fun makeLightTerminalItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "light_terminal",
        itemCreationLambda = { value -> UnitDataItem("light_terminal", value, UnitDataCategory.SETTING) }
    )

    fun makeLightTerminalOutputItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "light_terminal_output",
        itemCreationLambda = { value -> UnitDataItem("light_terminal_output", value, UnitDataCategory.SETTING) }
    )

    fun makeLightingTimeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "lighting_time",
        itemCreationLambda = { value -> UnitDataItem("lighting_time", value, UnitDataCategory.SETTING) }
    )

    fun makeMaintenanceAlertDateItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "maintenance_alert_date",
        itemCreationLambda = { value -> UnitDataItem("maintenance_alert_date", value, UnitDataCategory.SETTING) }
    )

    fun makeMaintenanceAlertDistanceItem(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            itemName = "maintenance_alert_distance",
            itemCreationLambda = { value ->
                UnitDataItem("maintenance_alert_distance", value, UnitDataCategory.SETTING)
            }
        )

    fun makeMaintenanceAlertItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "maintenance_alert",
        itemCreationLambda = { value -> UnitDataItem("maintenance_alert", value, UnitDataCategory.SETTING) }
    )

    fun makeManualShiftItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "manual_gear_change_manual_free_shift",
        itemCreationLambda = { value ->
            UnitDataItem("manual_gear_change_manual_free_shift", value, UnitDataCategory.SETTING)
        }
    )

    fun makeMaxAssistSpeedItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "max_assist_speed",
        itemCreationLambda = { value -> UnitDataItem("max_assist_speed", value, UnitDataCategory.SETTING) }
    )

    fun makeMaxAssistSpeedOemItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "max_assist_speed_oem",
        itemCreationLambda = { value -> UnitDataItem("max_assist_speed_oem", value, UnitDataCategory.SETTING) }
    )

    fun makeMaxPowerBoostItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "max_power_boost",
        itemCreationLambda = { value -> UnitDataItem("max_power_boost", value, UnitDataCategory.SETTING) }
    )

    fun makeMaxPowerEcoItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "max_power_eco",
        itemCreationLambda = { value -> UnitDataItem("max_power_eco", value, UnitDataCategory.SETTING) }
    )

    fun makeMaxPowerFineTuneModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "max_power_finetune",
        itemCreationLambda = { value -> UnitDataItem("max_power_finetune", value, UnitDataCategory.SETTING) }
    )

    fun makeMaxPowerTrailItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "max_power_trail",
        itemCreationLambda = { value -> UnitDataItem("max_power_trail", value, UnitDataCategory.SETTING) }
    )

    fun makeMaxTorqueItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING, itemName = "",
        itemCreationLambda = { value -> UnitDataItem("", value, UnitDataCategory.SETTING) },
        itemsCreationLambda = { value -> listOf(UnitDataItem("", value, UnitDataCategory.SETTING)) }
    )

    fun makeNumberOfFrontGearTeethItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "number_of_front_gear_teeth",
        itemCreationLambda = { value ->
            UnitDataItem("number_of_front_gear_teeth", value, UnitDataCategory.SETTING)
        }
    )

    fun makeNumberOfMaximumRearGearTeeth(): UnitDataDefinitionItem =
        UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            itemName = "number_of_maximum_rear_gear_teeth",
            itemCreationLambda = { value ->
                UnitDataItem("number_of_maximum_rear_gear_teeth", value, UnitDataCategory.SETTING)
            }
        )

    fun makeNumberOfRearGearTeethItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "number_of_rear_gear_teeth",
        itemCreationLambda = { value ->
            UnitDataItem("number_of_rear_gear_teeth", value, UnitDataCategory.SETTING)
        }
    )

    fun makeRearTeethPatternItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "rear_teeth_pattern",
        itemCreationLambda = { value -> UnitDataItem("rear_teeth_pattern", value, UnitDataCategory.SETTING) }
    )

    fun makeRidingCharacteristicItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "riding_characteristic",
        itemCreationLambda = { value -> UnitDataItem("riding_characteristic", value, UnitDataCategory.SETTING) }
    )

    fun makeShiftFromZeroFreeShift(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "manual_gear_change_shift_from_zero_free_shift",
        itemCreationLambda = { value ->
            UnitDataItem("manual_gear_change_shift_from_zero_free_shift", value, UnitDataCategory.SETTING)
        }
    )

    fun makeShiftNumberLimitItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT.value,
        itemCreationLambda = { value ->
            UnitDataItem(UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT.value, value, UnitDataCategory.SETTING)
        }
    )

    fun makeShiftingAdviceItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "shifting_advice",
        itemCreationLambda = { value -> UnitDataItem("shifting_advice", value, UnitDataCategory.SETTING) }
    )

    fun makeShiftingModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "shifting_mode",
        itemCreationLambda = { value -> UnitDataItem("shifting_mode", value, UnitDataCategory.SETTING) }
    )

    fun makeShiftingTimingItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "shifting_timing",
        itemCreationLambda = { value -> UnitDataItem("shifting_timing", value, UnitDataCategory.SETTING) }
    )

    fun makeStartModeItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "start_mode",
        itemCreationLambda = { value -> UnitDataItem("start_mode", value, UnitDataCategory.SETTING) }
    )

    fun makeTyreCircumferenceItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "tyre_circumference",
        itemCreationLambda = { value -> UnitDataItem("tyre_circumference", value, UnitDataCategory.SETTING) }
    )

    fun makeWalkAssistItem(): UnitDataDefinitionItem = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        itemName = "walk_assist",
        itemCreationLambda = { value -> UnitDataItem("walk_assist", value, UnitDataCategory.SETTING) }
    )


}
