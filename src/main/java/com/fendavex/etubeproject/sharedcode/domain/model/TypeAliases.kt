package com.fendavex.etubeproject.sharedcode.domain.model
