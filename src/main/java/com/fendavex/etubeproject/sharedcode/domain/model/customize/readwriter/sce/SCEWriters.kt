/*
 * Sends each display-setting write to every SCEReadWriter in the writers list and combines their
 * Boolean results into one. Each method calls the writer method of the same name on each writer in
 * list order, waiting for one to finish before starting the next. A write counts as successful
 * only when every writer reports true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce

import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightBrightnessLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BackLightMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.BuzzerMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayFontColor
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DisplayLanguage
import com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor.DistanceUnit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContents
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.DisplayContentsAdvance

/**
 * With an empty writers list, every method returns true without writing anything, because all() on
 * an empty collection is true.
 */
class SCEWriters(override val writers: MutableList<SCEReadWriter>) : CustomizeWriters<SCEReadWriter> {

    suspend fun writeBackLightBrightness(
        backLightBrightnessLevel: BackLightBrightnessLevel,
        isApplied: Boolean = true,
    ): Boolean {
        // all() stops at the first false. With writers A, B and C where B returns false, C is
        // never called and the result is false, so A may already hold the new value.
        return writers.all { writer ->
            writer.writeBackLightBrightness(backLightBrightnessLevel, isApplied)
        }
    }

    suspend fun writeBackLightMode(
        backLightMode: BackLightMode,
        isApplied: Boolean = true,
    ): Boolean {
        return writers.all { writer ->
            writer.writeBackLightMode(backLightMode, isApplied)
        }
    }

    suspend fun writeBuzzerMode(
        buzzerMode: BuzzerMode,
        isApplied: Boolean = true,
    ): Boolean {
        return writers.all { writer ->
            writer.writeBuzzerMode(buzzerMode, isApplied)
        }
    }

    /**
     * Unlike the other writes, the device name takes no isApplied flag and is passed to each
     * writer unchanged.
     */
    suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return writers.all { writer ->
            writer.writeDeviceName(newDeviceName)
        }
    }

    suspend fun writeDisplayContents(
        displayContents: DisplayContents,
        isApplied: Boolean = true,
    ): Boolean {
        return writers.all { writer ->
            writer.writeDisplayContents(displayContents, isApplied)
        }
    }

    suspend fun writeDisplayContentsAdvances(
        advances: List<DisplayContentsAdvance>,
        isApplied: Boolean = true,
    ): Boolean {
        // The whole advances list is handed to each writer in turn.
        return writers.all { writer ->
            writer.writeDisplayContentsAdvances(advances, isApplied)
        }
    }

    suspend fun writeDistanceUnit(
        distanceUnit: DistanceUnit,
        isApplied: Boolean = true,
    ): Boolean {
        return writers.all { writer ->
            writer.writeDistanceUnit(distanceUnit, isApplied)
        }
    }

    suspend fun writeFontColor(
        fontColor: DisplayFontColor,
        isApplied: Boolean = true,
    ): Boolean {
        return writers.all { writer ->
            writer.writeFontColor(fontColor, isApplied)
        }
    }

    /**
     * As in the other display writes, isApplied defaults to true and is forwarded unchanged to
     * every writer.
     */
    suspend fun writeLanguage(
        language: DisplayLanguage,
        isApplied: Boolean = true,
    ): Boolean {
        return writers.all { writer ->
            writer.writeLanguage(language, isApplied)
        }
    }
}
