/*
 * Pairs a NotificationType with an optional untyped payload that receivers must cast.
 */
package com.fendavex.etubeproject.sharedcode.domain.notification

class Notification(val type: NotificationType, val userInfo: Any?)
