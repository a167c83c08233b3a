package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition

import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType

/**
 * ユニット認識の画面遷移に関するインターフェイス
 */
interface UnitRecognitionListener {

    /**
     * ユニット認識進捗更新
     */
    fun unitRecognitionProgressChanged(progress: UnitRecognitionProgress)

    /**
     * ユニット認識中断
     */
    fun onCancel()

    /**
     * ダイアログ表示
     */
    fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?)

    /**
     * 共通エラーA画面へ遷移
     */
    fun goToCommonErrorAScreen(type: CommonErrorAType)

    /**
     * ユニット認識タスクを開始する
     */
    fun startUnitRecognitionTasks(subTask: UnitRecognition.TaskType? = null)

    /**
     * バッテリー取得失敗画面へ遷移
     */
    suspend fun goToBatteryAcquisitionErrorScreen()

    /**
     * 共通エラーFree画面へ遷移
     */
    suspend fun goToCommonErrorFreeScreen(message: String)

    /**
     * FH低バッテリーリマインダーダイアログ表示
     */
    fun showFHLowBatteryReminderDialog()
}
