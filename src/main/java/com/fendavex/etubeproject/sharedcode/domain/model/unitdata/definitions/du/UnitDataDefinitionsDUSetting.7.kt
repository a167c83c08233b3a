package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.FineTuneModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

class UnitDataDefinitionsDUSetting {
    
    // FineTune
    private fun makeFineTuneModeItems(data: FineTuneModeUnitData?, profileNo: DccPrmProfileNo, maxTorqueMinMax: MaxTorqueMinMax? ): List<UnitDataItem>{
        // Builds six fine-tune items for one profile, always in the same order: character, max
        // torque, min torque, assist start, carry over and cut off. A null data still yields all
        // six items, each with a null value. The when covers every DccPrmProfileNo, so a new
        // profile needs its own branch here.
        return when(profileNo){
            // Both torque levels are read through maxTorqueMinMax. When it is null, those two
            // items are null even if data is present.
            DccPrmProfileNo.P1 -> listOf(
                this.makeUnitDataItem("assist_pattern_p1_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_p1_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p1_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p1_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_p1_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_p1_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
            DccPrmProfileNo.P2 -> listOf(
                this.makeUnitDataItem("assist_pattern_p2_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_p2_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p2_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_p2_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_p2_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
            // PE0 takes the oem_p1 keys, so the key numbering does not follow the enum name.
            DccPrmProfileNo.PE0 -> listOf(
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_oem_p1_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_oem_p1_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
            DccPrmProfileNo.PE1 -> listOf(
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_assistcharacter", data?.assistCharacter),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_maxtorque", maxTorqueMinMax?.let{data?.maxTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_mintorque", maxTorqueMinMax?.let{data?.minTorqueLevel?.getValue(it)}),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_assiststart", data?.assistStartLevel?.value),
                this.makeUnitDataItem("assist_pattern_p2_assist_carry_over", data?.assistCarryOverLevel?.value),
                this.makeUnitDataItem("assist_pattern_oem_p2_finetune_assist_cut_off", data?.assistCutOff?.value),
            )
        }
    }

}
