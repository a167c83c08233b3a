/*
 * Declares an empty marker-like class with no state or behaviour.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubeproject.servicesupport

class ServiceSupportUser
