package com.fendavex.etubeproject.sharedcode.domain.model.env

/**
 * Server environment the app talks to.
 */
enum class Environment(val label: String) {
    DEV("DEV"),
    STG_D("STG_D"),
    STG("STG"),
    PRD("PRD");
}
