package com.fendavex.etubeproject.sharedcode.domain.model.mybike

/**
 * 自転車の登録方法
 */
enum class MyBikeRegisterType {
    // 名前を付けて登録
    REGISTER,
    // ログインせずに登録
    NO_LOGIN,
    // 登録をスキップ（端末内のみ）
    SKIP_REGISTER,
    // 新しい自転車として登録
    AS_NEW_BIKE,
    // パワーメーターを新しい自転車として登録
    POWER_METER_AS_NEW_BIKE,
    // パワーメーターの登録をスキップ
    POWER_METER_SKIP_REGISTER,
}
