package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec

// Selectable drive unit setting values per model.
object DUSettingDefine {
    fun getSelectableRearFormValues(modelNo: String, firmwareVersion: FirmwareVersion): ByteArray {
        val selectableRearFormValues = mutableListOf<Byte>()
        if (listOf("DU-E6000", "DU-E6012", "DU-E6110").contains(modelNo)) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
        }
        if (listOf("DU-E5000", "DU-E5100", "DU-E6002", "DU-E6100", "DU-E6180").contains(modelNo)) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
            selectableRearFormValues.add(2)
        }
        // DU-E6010 allows only rear form 1.
        if (modelNo == "DU-E6010") {
            selectableRearFormValues.add(1)
        }
        if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
            selectableRearFormValues.add(2)
        }

        // The model lists above never overlap, so a non-empty list means the model was matched and
        // firmware is ignored.
        if (selectableRearFormValues.size > 0) {
            return selectableRearFormValues.toByteArray()
        }

        // Other models depend on the firmware version
        if (firmwareVersion.toInteger() < CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern.toInteger()) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
        } else if (!firmwareVersion.isInvalid) {
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
            selectableRearFormValues.add(2)
        } else {
            // Invalid firmware version
            selectableRearFormValues.add(0)
            selectableRearFormValues.add(1)
        }

        return selectableRearFormValues.toByteArray()
    }

    fun getSelectableFrontTeethValues(
        modelNo: String,
        rearForm: Byte,
        rearPowerType: Byte,
        rearMaxGear: Byte
    ): ByteArray {
        val selectableFrontTeethValues = mutableListOf<Byte>()
        // Yields the same six values in the same order as frontTeeth below, so either source gives
        // the same result.
        val frontTeethAppender: () -> Unit = {
            selectableFrontTeethValues.add(34)
            selectableFrontTeethValues.add(36)
            selectableFrontTeethValues.add(38)
            selectableFrontTeethValues.add(42)
            selectableFrontTeethValues.add(44)
            selectableFrontTeethValues.add(47)
        }
        val frontTeeth = listOf<Byte>(34, 36, 38, 42, 44, 47)

        // These models and DU-E6000 return the full teeth list before rear form, power type or max
        // gear are looked at.
        if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
            frontTeeth.forEach { selectableFrontTeethValues.add(it) }
            return selectableFrontTeethValues.toByteArray()
        }

        if (modelNo == "DU-E6000") {
            frontTeethAppender()
            return selectableFrontTeethValues.toByteArray()
        }

        when (rearForm) {
            0.toByte() -> {
                if (listOf("DU-E6100", "DU-E6110", "DU-E6180").contains(modelNo)) {
                    frontTeeth.forEach { selectableFrontTeethValues.add(it) }
                    return selectableFrontTeethValues.toByteArray()
                }
                // DU-E5000 with rear form 0 yields 36, 38, 42, 44, 47.
                if (modelNo == "DU-E5000") {
                    // All teeth values except 34
                    frontTeeth.filter { it != 34.toByte() }.forEach { selectableFrontTeethValues.add(it) }
                    return selectableFrontTeethValues.toByteArray()
                }
                frontTeethAppender()
                return selectableFrontTeethValues.toByteArray()
            }
            1.toByte() -> {
                frontTeethAppender()
                return selectableFrontTeethValues.toByteArray()
            }
            2.toByte() -> {
                when (rearPowerType) {
                    2.toByte() -> {
                        // With a 5-gear rear, these models offer only 39 and 42 instead of the
                        // power-type default. This pairs with the 5 added to their rear max gear
                        // values.
                        if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelNo)) {
                            if (rearMaxGear == 5.toByte()) {
                                selectableFrontTeethValues.add(39)
                                selectableFrontTeethValues.add(42)
                                return selectableFrontTeethValues.toByteArray()
                            }
                        }

                        selectableFrontTeethValues.add(55)
                        return selectableFrontTeethValues.toByteArray()
                    }
                    // Rear power types other than 2 and 0 fall through to an empty array.
                    0.toByte() -> {
                        if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelNo)) {
                            if (rearMaxGear == 5.toByte()) {
                                selectableFrontTeethValues.add(39)
                                selectableFrontTeethValues.add(42)
                                return selectableFrontTeethValues.toByteArray()
                            }
                        }

                        selectableFrontTeethValues.add(43)
                        selectableFrontTeethValues.add(46)
                        selectableFrontTeethValues.add(50)
                        selectableFrontTeethValues.add(55)
                        return selectableFrontTeethValues.toByteArray()
                    }
                    else -> return selectableFrontTeethValues.toByteArray()
                }
            }
            else -> {
                return selectableFrontTeethValues.toByteArray()
            }
        }
    }

    fun getSelectableRearMethodTypeValues(rearForm: Byte, spec: UnitSpec): ByteArray {
        val selectableRearMethodTypeValue = mutableListOf<Byte>()
        val appendAllValues: () -> Unit = {
            selectableRearMethodTypeValue.add(1)
            selectableRearMethodTypeValue.add(2)
        }
        // GEN3 and later bootloaders always get 1 and 2, whatever the rear form. Older ones get an
        // empty array for any rear form other than 1 or 2.
        if (spec.minimumBootloaderGenerationNo < BootloaderGenerationType.GEN3) {
            // Older bootloaders only offer method types for rear forms 1 and 2
            if ((rearForm != 1.toByte()) && (rearForm != 2.toByte())) {
                return selectableRearMethodTypeValue.toByteArray()
            }
        }

        appendAllValues()
        return selectableRearMethodTypeValue.toByteArray()
    }

    fun getSelectableRearMaxGearValues(
        modelNo: String,
        rearForm: Byte,
        rearMethodType: Byte,
        isRdConnected: Boolean,
        rdMaxGear: Byte
    ): ByteArray {
        val selectableRearMaxGearValues = mutableListOf<Byte>()
        // Method type 2 allows only 10 gears. Any other method type allows 9 to 12.
        val rearMaxGearAppender: () -> Unit = {
            when (rearMethodType) {
                2.toByte() -> {
                    selectableRearMaxGearValues.add(10)
                }
                else -> {
                    selectableRearMaxGearValues.add(9)
                    selectableRearMaxGearValues.add(10)
                    selectableRearMaxGearValues.add(11.toByte())
                    selectableRearMaxGearValues.add(12)
                }
            }
        }

        when (rearForm) {
            0.toByte() -> {
                // These models are fixed to 11 gears
                if (listOf(
                        "DU-E6100", "DU-E6110", "DU-E6180", "DU-E7000", "DU-E8000",
                        "DU-E8080",
                    ).any { it == modelNo }
                ) {
                    selectableRearMaxGearValues.add(11)
                    return selectableRearMaxGearValues.toByteArray()
                }
                when (rearMethodType) {
                    2.toByte() -> {
                        // The connected RD's max gear is offered as reported, with no range check.
                        // Without an RD the value falls back to 11.
                        if (isRdConnected) {
                            selectableRearMaxGearValues.add(rdMaxGear)
                        } else {
                            selectableRearMaxGearValues.add(11)
                        }
                        return selectableRearMaxGearValues.toByteArray()
                    }
                    else -> {
                        selectableRearMaxGearValues.add(9)
                        selectableRearMaxGearValues.add(10)
                        selectableRearMaxGearValues.add(11.toByte())
                        selectableRearMaxGearValues.add(12)
                        return selectableRearMaxGearValues.toByteArray()
                    }
                }
            }
            1.toByte() -> {
                // With rear form 1 or 2 these models return an empty array.
                if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
                    return selectableRearMaxGearValues.toByteArray()
                }

                rearMaxGearAppender()
                return selectableRearMaxGearValues.toByteArray()
            }
            2.toByte() -> {
                if (listOf("DU-E7000", "DU-E8000", "DU-E8080").contains(modelNo)) {
                    return selectableRearMaxGearValues.toByteArray()
                }

                // Only these models add the 5-gear option. Other models get 8 and 11.
                if (listOf("DU-E5000", "DU-E5100", "DU-E6100", "DU-E6180").contains(modelNo)) {
                    selectableRearMaxGearValues.add(5)
                    selectableRearMaxGearValues.add(8)
                    selectableRearMaxGearValues.add(11.toByte())
                    return selectableRearMaxGearValues.toByteArray()
                }

                selectableRearMaxGearValues.add(8)
                selectableRearMaxGearValues.add(11.toByte())
                return selectableRearMaxGearValues.toByteArray()
            }
            else -> {
                // Unknown rear forms return an empty array, as in getSelectableFrontTeethValues.
                return selectableRearMaxGearValues.toByteArray()
            }
        }
    }

    fun getSelectableRearTeethPatternValues(
        modelNo: String,
        firmwareVersion: FirmwareVersion,
        rearForm: Byte,
        rearPowerType: Byte
    ): ByteArray {
        val selectableRearTeethPatternValues = mutableListOf<Byte>()
        // Only DU-E8000 (firmware-gated), DU-E7000 and DU-E8080 get rear teeth patterns. Every
        // other model returns an empty array.
        when (modelNo) {
            "DU-E8000" -> {
                val current = firmwareVersion.toInteger()
                val required =
                    CompatibilityConfig.requiredFirmwareVersion_DUE8000_RearTeethPattern.toInteger()
                if (current < required) {
                    return selectableRearTeethPatternValues.toByteArray()
                }
            }
            "DU-E7000", "DU-E8080" -> {
                // Supported regardless of the firmware version
            }
            else -> {
                return selectableRearTeethPatternValues.toByteArray()
            }
        }

        // Even supported models get values only for rear form 0 with rear power type 2, yielding
        // 0, 1 and 10.
        when (rearForm) {
            0.toByte() -> {
                when (rearPowerType) {
                    2.toByte() -> {
                        selectableRearTeethPatternValues.add(0)
                        selectableRearTeethPatternValues.add(1)
                        selectableRearTeethPatternValues.add(10)
                        return selectableRearTeethPatternValues.toByteArray()
                    }
                    else -> return selectableRearTeethPatternValues.toByteArray()
                }
            }
            else -> return selectableRearTeethPatternValues.toByteArray()
        }
    }
}
