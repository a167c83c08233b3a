package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps
