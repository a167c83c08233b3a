/*
 * Shows CustomizeSuspensionButtonItem rows as a position label with an optional condition image.
 * Every row uses either the left-hand or the right-hand layout, chosen once by the constructor
 * flag. Both layouts are held through the base ViewDataBinding type. Views are therefore found by
 * the ids image_position and text_value, which both layouts share, rather than through typed
 * binding fields. The items setter redraws the whole list.
 */
package com.fendavex.etubeproject.presentation.customizeswitch.suspension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemSuspensionControlSwitchDialogImagePositionLeftBinding
import com.fendavex.etubeproject.databinding.ItemSuspensionControlSwitchDialogImagePositionRightBinding
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionButtonItem
import com.fendavex.etubeproject.utils.resourceId

/**
 * isRight is fixed for the adapter's lifetime, and viewType is never consulted, so all rows share
 * one layout variant.
 */
class CustomizeSuspensionControlSwitchDialogImagePositionAdapter(private val isRight: Boolean) : RecyclerView.Adapter<CustomizeSuspensionControlSwitchDialogImagePositionAdapter.BindingHolder>() {
    /**
     * The holder stores the base binding type so that either the left or the right generated
     * binding can be wrapped.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var items: List<CustomizeSuspensionButtonItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            // Items without ctd support hide the image and show only the position text; the early
            // return skips the image code below.
            if (!item.isCtdSupported) {
                root.findViewById<View>(R.id.image_position)!!.visibility = View.GONE
                root.findViewById<TextView>(R.id.text_value)!!.text = item.positionText
                executePendingBindings()
                return
            }
            // The image is made visible again here because a recycled holder may come from a row
            // that hid it.
            root.findViewById<ImageView>(R.id.image_position)!!.visibility = View.VISIBLE
            // The drawable comes from the item's ctdConditionImage, turned into an Android
            // resource id by resourceId().
            root.findViewById<ImageView>(R.id.image_position)!!.setImageResource(item.setting.ctdConditionImage.resourceId())
            root.findViewById<TextView>(R.id.text_value)!!.text = item.positionText
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        // The false case inflates the left-hand layout and the true case inflates the right-hand
        // one; the parent is passed only for layout params and is not attached.
        if (!isRight) {
            val layoutInflater = LayoutInflater.from(parent.context)
            return BindingHolder(
                ItemSuspensionControlSwitchDialogImagePositionLeftBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            return BindingHolder(
                ItemSuspensionControlSwitchDialogImagePositionRightBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                ),
            )
        }
    }
}
