package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.applicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileCreateDirectoryFileTask
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistProfileLoadResult
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListAssistProfilePresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeListCategory
import com.fendavex.etubeproject.sharedcode.domain.model.customize.list.CustomizeUnitItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCEUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset.CustomizeAssistProfilePresetParameter
import com.fendavex.etubeproject.sharedcode.presentation.customizescew.SCEWUnitType
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.launch

class CustomizeTopPresenter : CoroutinePresenter() {

    /**
     * BLE接続異常終了時の後処理を行う
     */
    private fun goToConnectionErrorAfterBleDisconnect() {
        // Steps run in this order: close the progress dialog, cancel the BLE connection, show the
        // error screen, and only then re-enable user input, so nothing can be tapped before the
        // error screen is requested.
        launch {
            dismissProgressDialog()
            BleConnectingCanceler().execute()
            getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
            getView()?.setupUserInteractive(true)
        }
    }

    /**
     *“Assist Profile Preset” を含む画面へ遷移する。
     *
     * @param result           AssistProfile:DUから読み出したもの
     */
    private fun goToCustomizeAssistProfilePresetScreen(
        result: AssistProfileLoadResult,
        duUnit: DUUnit,
    ) {
        // The same path goes to both the screen parameter and the file task, so both refer to one
        // directory keyed by max torque range and the two OEM profiles.
        val assistProfileDirectoryPath =
            applicationDirectoryManager.getAssistProfileDirectoryPath(
                result.maxTorqueMinMax,
                result.oemProfile1,
                result.oemProfile2,
            )
        // When the assist start is fixed, the start level is not validated.
        if (!duUnit.isAssistStartFixed) {
            validateAssistStartLevel(
                listOf(result.userProfile1, result.userProfile2),
                result.oemProfile1,
                result.oemProfile2,
                duUnit,
            )
        }

        // The list is built from the user profiles and may be reverted to defaults against the OEM
        // profiles. This one list is shown on screen and written to files, so the two stay in
        // step.
        val items =
            makeRevertedToDefaultItemsIfNeeded(
                makeUserAssistProfilePresetItems(result),
                result.oemProfile1,
                result.oemProfile2,
                duUnit,
            )

        // AssistProfileのプリセットリストを画面に表示する。
        val param =
            CustomizeAssistProfilePresetParameter(
                items,
                result.oemProfile1,
                result.oemProfile2,
                result.maxTorqueMinMax,
                result.profileType,
                assistProfileDirectoryPath,
                result.destinationType,
            )

        // プリセットのディレクトリとファイルを作成する
        val make =
            AssistProfileCreateDirectoryFileTask(
                items,
                CommonDate.now().systemDateString,
                assistProfileDirectoryPath,
                duUnit,
                result.destinationType,
            )
        // The directory and file task is started before the screen is requested.
        make.execute()
        getView()?.goToCustomizeAssistProfilePresetScreen(param)
    }

    /**
     * 末端のカスタマイズ画面へ遷移する
     */
    private fun goToCustomizeScreen(item: CustomizeUnitItem) {
        // 直近のカタログを保存
        val catalogName = item.label1 + (item.label2 ?: "")
        // A null label2 adds nothing, so label1 "A" with label2 null records "A". The item is
        // recorded for every category, even those whose minor category leads to no screen.
        repository.recordItem(catalogName, item.modelNo)
        // 選択したカテゴリ・項目に応じた画面を表示
        when (item.category) {
            CustomizeListCategory.E_BIKE -> {
                // E-BIKEカテゴリ
                when (item.minorCategory) {
                    UnitMinorCategory.ASSIST -> {
                        // With no DU connected this throws, and nothing in this method catches it.
                        val duUnit =
                            getUnits().duUnit ?: throw IllegalStateException("DUが接続されていません")
                        // Assist Settings Screen
                        if (!duUnit.canSetProfile) {
                            // プロファイルを設定できない場合はAssistSettingを表示する
                            getView()?.goToAssistSettingScreen()
                            // A DU that cannot set a profile always gets the Assist Setting
                            // screen, whatever the item type.
                            return
                        }

                        // DUのSetAssistにおける画面の選択
                        if (item is CustomizeListAssistProfilePresetItem) {
                            // Assist Profile Preset Screen
                            // assist1の画面であることを登録
                            repository.isAssistProfile1ItemSelected = true
                            goToCustomizeAssistProfilePresetScreen(item.result, duUnit)
                        } else {
                            // An ASSIST item that is not a preset item opens the profile screen,
                            // and the assist1 flag is not set.
                            getView()?.goToCustomizeAssistProfileScreen()
                        }
                    }
                    UnitMinorCategory.DU -> {
                        getView()?.goToCustomizeDUScreen()
                    }
                    else -> {}
                }
            }
            CustomizeListCategory.SHIFT -> {
                // Shiftカテゴリ
                when (item.minorCategory) {
                    UnitMinorCategory.SYNCHRONIZED_SHIFT -> {
                        goToSynchronizedShiftScreen(item)
                    }
                    UnitMinorCategory.MULTI_SHIFT -> {
                        getView()?.goToMultiShiftSettingScreen()
                    }
                    UnitMinorCategory.AUTO_SHIFT -> {
                        goToAutoShiftSettingScreen()
                    }
                    UnitMinorCategory.MANUAL_SHIFT -> {
                        getView()?.goToManualShiftSettingScreen()
                    }
                    UnitMinorCategory.MU -> {
                        getView()?.goToCustomizeMUScreen()
                    }
                    UnitMinorCategory.RD_SHIFT -> {
                        getView()?.goToCustomizeRDShiftScreen()
                    }
                    UnitMinorCategory.FH -> {
                        getView()?.goToCustomizeFHScreen()
                    }
                    else -> {}
                }
            }
            CustomizeListCategory.SWITCH -> {
                // SWITCHカテゴリ
                getView()?.goToCustomizeSwitchSettingScreen(repository.isUnconnectedCustomize)
            }
            CustomizeListCategory.DISPLAY -> {
                val sceUnit =
                    if (item.unit is SCEUnit) {
                        SCEWUnitType.SC_E
                    } else {
                        SCEWUnitType.SC_M
                    }
                getView()?.goToCycleComputerCustomizeScreen(sceUnit)
            }
            CustomizeListCategory.OTHER -> {
                when (item.minorCategory) {
                    UnitMinorCategory.WIRELESS -> {
                        getView()?.goToCycleComputerCustomizeScreen(SCEWUnitType.WIRELESS)
                    }
                    UnitMinorCategory.RTC -> {
                        getView()?.goToCycleComputerCustomizeScreen(SCEWUnitType.RTC)
                    }
                    else -> {}
                }
            }
            CustomizeListCategory.POWER_METER -> {
                when (item.minorCategory) {
                    UnitMinorCategory.ACCURACY -> {
                        checkAccuracySetting()
                    }
                    else -> {}
                }
            }
        }
    }
}
