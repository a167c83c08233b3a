@file:JvmName("GearUsageRateLoaderKt")

package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

/**
 * ギア使用率のローダー
 */
val gearUsageRateLoader = GearUsageRateLoader()
