/*
 * Keeps per-device settings keyed by device address, capped at MAX_COUNT: upsert drops any entry
 * with the same address, appends the new one, then evicts the least recently used entries.
 */
package com.fendavex.etubeproject.sharedcode.data

/**
 * Seznam uživatelských nastavení podle adresy zařízení.
 */
data class UserSettings(
    val list: MutableList<UserSetting> = mutableListOf()
) {
    private fun removeOldItemsIfNeeded() {
        while (list.size > MAX_COUNT) {
            // With 11 entries, one pass removes the entry with the smallest latestUseUnixTime;
            // ties remove the earliest such entry.
            val oldest = list.minByOrNull { it.latestUseUnixTime }
                ?: return
            list.removeAt(list.indexOf(oldest))
        }
    }

    fun findByDeviceAddress(deviceAddress: String?) = list.firstOrNull { s -> s.deviceAddress == deviceAddress }

    fun removeByDeviceAddress(deviceAddress: String) {
        list.removeAll { s -> s.deviceAddress == deviceAddress }
    }

    fun upsert(userSetting: UserSetting) {
        // Removing first keeps one entry per address.
        removeByDeviceAddress(userSetting.deviceAddress)
        list.add(userSetting)

        // Při překročení maxima se odstraní nejdéle nepoužité položky.
        removeOldItemsIfNeeded()
    }

    companion object {
        /** Maximální počet uložených nastavení. */
        const val MAX_COUNT = 10
    }
}
