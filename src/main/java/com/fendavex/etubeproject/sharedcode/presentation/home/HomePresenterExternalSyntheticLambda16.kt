package com.fendavex.etubeproject.sharedcode.presentation.home
