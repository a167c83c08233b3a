package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListSynchronizedShiftItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadSettingFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.shiftmode.ShiftModeLoadUnitResult
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item.ShiftModeTeethPatternParameter

class CustomizeTopPresenter :CoroutinePresenter(){

    private fun goToSynchronizedShiftScreen(item :CustomizeUnitItem){
        // Other item types, or an item with no result, do nothing.
        val item = item as? CustomizeListSynchronizedShiftItem ?: return
        val result = item.result ?: return
        val warningMessage = (item as? CustomizeListSynchronizedShiftItem)?.warningMessage

        if(warningMessage == null ){
            goToSynchronizedShiftScreen(result = result)
            return
        }

        // Navigation happens only from the OK callback.
        getView()?.showDialogB(message = warningMessage, onOk ={
            goToSynchronizedShiftScreen(result = result)
        })
    }

    private fun goToSynchronizedShiftScreen(result :ShiftModeLoadUnitResult){
        // Both units are required even when the result carries its own patterns, because the
        // defaults also feed makeShiftModeItems. A missing unit throws instead of navigating.
        val fcDefaultTeethPattern = getUnits().fdUnit?.defaultFCTeethPattern ?: throw IllegalStateException("FDUnitがnull")
        val csDefaultTeethPattern = getUnits().rdUnit?.defaultCSTeethPattern ?: throw IllegalStateException("RDUnitがnull")

        val displayItems = makeShiftModeItems(
            result = result,
            defaultFCTeethPattern = fcDefaultTeethPattern,
            defaultCSTeethPattern = csDefaultTeethPattern
        )

        // If either pattern is missing, only that one is filled from the unit default before going
        // to the selector.
        if(result.fcTeethPattern == null || result.csTeethPattern == null ){
            // teeth patternの選択画面に遷移
            val parameter = ShiftModeTeethPatternParameter(
                fcTeethPattern = result.fcTeethPattern ?: fcDefaultTeethPattern,
                csTeethPattern = result.csTeethPattern ?: csDefaultTeethPattern,
                displayItems = displayItems,
                prohibitionArea = result.prohibitionArea
            )

            getView()?.goToShiftModeTeethPatternSelectorScreen(parameter)

        }else{
            // The path depends on both the FC and CS pattern.
            val fcPath = applicationDirectoryManager.getTeethPatternsDirectoryPath(result.fcTeethPattern ,result.csTeethPattern)
            // If there is no file for this FC/CS pair, go to the selector with the result's own
            // patterns.
            if(!CommonFile(fcPath).exists()){
                // ファイル自体がない
                val parameter = ShiftModeTeethPatternParameter(
                    fcTeethPattern = result.fcTeethPattern ,
                    csTeethPattern = result.csTeethPattern,
                    displayItems = displayItems,
                    prohibitionArea = result.prohibitionArea
                )
                getView()?.goToShiftModeTeethPatternSelectorScreen(parameter)
                return
            }
            // そのFC, CSのファイルがあったときは設定ファイルを読み込んで遷移先を決める
            var canShowShiftMode1ScreenBool :Boolean
            var canShowShiftMode2ScreenBool :Boolean

            val allShiftModeSettings = ShiftModeLoadSettingFileTask().load(fcPath).settings

            // True when at least one setting in the file matches mode 1's function type and items
            // under the shared shift limit and gear position control type. An empty settings list
            // gives false.
            canShowShiftMode1ScreenBool = let {
                // 一つでも設定が選択可能
                allShiftModeSettings.any match@{ settingFileData ->
                    val item = settingFileData.toShiftModeItem()
                    return@match  item.match(
                        shiftLimit = result.shiftLimit,
                        gearPositionControlType = result.gearPositionControlType,
                        selectedFunctionType = result.synchroMode1.functionType,
                        particularSettings = result.synchroMode1.items
                    )
                }
            }

            // Same check as for mode 1, but using mode 2's function type and items.
            canShowShiftMode2ScreenBool = let {
                // 一つでも設定が選択可能
                allShiftModeSettings.any match@{ settingFileData ->
                    val item = settingFileData.toShiftModeItem()
                    return@match item.match(
                        shiftLimit = result.shiftLimit,
                        gearPositionControlType = result.gearPositionControlType,
                        selectedFunctionType = result.synchroMode2.functionType,
                        particularSettings = result.synchroMode2.items
                    )
                }
            }


            val parameter = ShiftModeTeethPatternParameter(
                fcTeethPattern = result.fcTeethPattern,
                csTeethPattern =  result.csTeethPattern,
                displayItems = displayItems,
                prohibitionArea = result.prohibitionArea
            )

            // Go straight to the shift mode screen only when both synchro modes have a matching
            // setting; if either has none, go to the selector instead.
            if (canShowShiftMode1ScreenBool && canShowShiftMode2ScreenBool) {
                getView()?.goToShiftModeScreen(
                    shiftModeTeethPatternParameter = parameter
                )

            } else {
                getView()?.goToShiftModeTeethPatternSelectorScreen(
                    parameter
                )
            }
        }
    }


}
