package com.fendavex.etubeproject.sharedcode.domain.model.bleconnection

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionError
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult

/**
 * Аргументы подключения по BLE.
 *
 * @property deviceAddress Адрес устройства.
 * @property myBike Велосипед, к которому относится подключение.
 * @property displayName Отображаемое имя устройства.
 * @property transitionType Тип перехода.
 * @property passKeyChangeResult Результат смены ключа.
 * @property compatibilityErrorResult Результат обработки ошибки совместимости.
 * @property connectionTaskError Ошибка задачи подключения.
 * @property unitRecognitionError Ошибка распознавания юнитов.
 * @property recognizedUnitsConfirmerError Ошибка подтверждения распознанных юнитов.
 */
data class BleConnectionArgs(
    val deviceAddress: String,
    val transitionType: BleConnectionTransitionType,
    val myBike: MyBike? = null,
    val displayName: String? = null,
    var passKeyChangeResult: PassKeyChangeResult? = null,
    var compatibilityErrorResult: CompatibilityErrorResultType? = null,
    val connectionTaskError: ConnectionTaskError? = null,
    val unitRecognitionError: UnitRecognitionError? = null,
    val recognizedUnitsConfirmerError: RecognizedUnitsConfirmerError? = null,
)
