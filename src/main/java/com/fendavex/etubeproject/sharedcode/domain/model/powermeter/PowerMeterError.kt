package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

/**
 * パワーメーターの処理途中でエラーが発生した場合のエラー情報を保持する
 */
interface PowerMeterError
