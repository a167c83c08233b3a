package com.fendavex.etubeproject.sharedcode.domain.model.env

/**
 * Server environment the app talks to.
 */
enum class Environment(val label: String) {
    DEV("DEV"),
    STG_D("STG_D"),
    STG("STG"),
    PRD("PRD");

    /**
     * Every environment but production counts as a development one.
     */
    val isDevelopment: Boolean
        get() = this != PRD
}
