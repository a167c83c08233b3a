package com.fendavex.etubeproject.sharedcode.domain.model.log

/**
 * Web API ログの API の種類。text を行の先頭に書く。
 */
enum class WebLogApiType(val text: String) {
    E_TUBE_API("E-TUBE API"),
    E_TUBE_DB("E-TUBE DB"),
    FENDAVEX_MANUAL_API("FENDAVEX MANUAL API"),
}
