package com.fendavex.etubeproject.presentation.gearusagerate

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder of the gear usage rate list; the binding is cast to its cell's type when bound.
 */
class GearUsageViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
