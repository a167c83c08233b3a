package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.bt

// シングルトンインスタンス
val useHistoryLoader = BTUseHistoryLoader()
