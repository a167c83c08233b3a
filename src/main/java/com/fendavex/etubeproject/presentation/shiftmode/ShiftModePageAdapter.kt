/*
 * Binds a list of shift-mode display entries to RecyclerView holders whose layout is fixed per
 * adapter by isThreeTeeth. Entries are diffed off the main thread by an AsyncListDiffer, and its
 * current list drives both the item count and binding. An entry that is not a ShiftModeItem is
 * drawn as an empty bordered slot whose click reports a null item. A ShiftModeItem fills the
 * titles and texts, and in the two-column layout also gets up and down teeth panels inflated into
 * its frames. Every click is forwarded with the adapter's isSlot1 flag.
 */
package com.fendavex.etubeproject.presentation.shiftmode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ContentShiftModeTeethBinding
import com.fendavex.etubeproject.databinding.ContentShiftModeThreeTeethViewPagerBinding
import com.fendavex.etubeproject.databinding.ContentShiftModeViewPagerBinding
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.setTextColorResource
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeDisplayItem
import com.fendavex.etubeproject.sharedcode.presentation.shiftmode.item.ShiftModeItem

/**
 * isThreeTeeth picks the layout for every holder, isSlot1 is passed unchanged to each click
 * callback, and isTwelveTeeth shows or hides the twelve-tooth row in both teeth panels.
 */
class ShiftModePageAdapter(
    private val isThreeTeeth: Boolean,
    private val isSlot1: Boolean,
    private val onClickView: (isSlot1: Boolean, shiftModeItem: ShiftModeItem?) -> Unit,
    private val isTwelveTeeth: Boolean
) : RecyclerView.Adapter<ShiftModePageAdapter.BindingHolder>() {

    /**
     * The differ computes changes on a background thread and then dispatches them to this adapter,
     * so its currentList can lag behind the items field until the diff finishes.
     */
    private val asyncListDiffer = AsyncListDiffer(this, DIFF_CALLBACK)

    /**
     * Reading items returns the last assigned list even while the differ is still displaying the
     * previous one.
     */
    var items: List<ShiftModeDisplayItem> = listOf()
        set(value) {
            field = value
            asyncListDiffer.submitList(value)
        }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Counting from the differ's list keeps the count in step with the indexing in
     * onBindViewHolder.
     */
    override fun getItemCount() = asyncListDiffer.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so all holders share one binding type and only one branch of each
        // later when ever matches for a given adapter.
        val binding = if (!isThreeTeeth) {
            ContentShiftModeViewPagerBinding.inflate(inflater, parent, false)
        } else {
            ContentShiftModeThreeTeethViewPagerBinding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = asyncListDiffer.currentList[position]
        // Any entry that is not a ShiftModeItem counts as an empty slot, and the early return
        // keeps the filled-slot code from running on it.
        if (item !is ShiftModeItem) {
            when (holder.binding) {
                is ContentShiftModeThreeTeethViewPagerBinding -> {
                    holder.binding.apply {
                        viewThreeTeethSetting.setSafeClickListener {
                            onClickView(isSlot1, null)
                        }
                        // The border is set again because a recycled holder may still carry the
                        // filled background of an earlier item.
                        viewThreeTeethSetting.setBackgroundResource(R.drawable.border_shift_mode_item)
                        groupThreeTeethSetting.visibility = View.INVISIBLE
                    }
                }

                is ContentShiftModeViewPagerBinding -> {
                    holder.binding.apply {
                        viewSetting.setSafeClickListener {
                            onClickView(isSlot1, null)
                        }
                        viewSetting.setBackgroundResource(R.drawable.border_shift_mode_item)
                        groupSetting.visibility = View.INVISIBLE
                        frameUpContent.visibility = View.INVISIBLE
                        frameDownContent.visibility = View.INVISIBLE
                    }
                }
            }
            return
        }
        when (holder.binding) {
            is ContentShiftModeThreeTeethViewPagerBinding -> {
                holder.binding.apply {
                    textTitleTypePager.setText(item.synchroMapType.message)

                    // Each TextView in the group gets the pattern text for its position in
                    // referencedIds, so the first referenced id receives index 0; the !! throws if
                    // an id is not under root.
                    groupTextBase.referencedIds.forEachIndexed { index, id ->
                        root.findViewById<TextView>(id)!!.text = item.createBaseTeethPatternText(index)
                    }
                    groupTextAim.referencedIds.forEachIndexed { index, id ->
                        root.findViewById<TextView>(id)!!.text =  item.createAimTeethPatternText(index)
                    }
                    // A holder that showed an empty slot had the group hidden.
                    groupThreeTeethSetting.visibility = View.VISIBLE
                    imageThreeTeethAddition.visibility = View.INVISIBLE
                    viewThreeTeethSetting.setSafeClickListener {
                        onClickView(isSlot1, item)
                    }
                    // A non-null fileName gives the filled background; only a null fileName falls
                    // through to the border.
                    viewThreeTeethSetting.setBackgroundResource(
                        item.fileName?.run { R.drawable.view_shift_mode_item_bg }
                            ?: run { R.drawable.border_shift_mode_item }
                    )
                }
            }
            is ContentShiftModeViewPagerBinding -> {
                holder.binding.apply {
                    textShiftLimit.text = item.shiftLimit?.label
                    textUp.text = item.getUpText()
                    textDown.text = item.getDownText()
                    textUpSetValue.text = item.getUpAimText()
                    textDownSetValue.text = item.getDownAimText()
                    textTitleTypePager.setText(item.synchroMapType.message)
                    viewSetting.setSafeClickListener {
                        onClickView(isSlot1, item)
                    }

                    // A holder that showed an empty slot had the group and the teeth frames hidden.
                    groupSetting.visibility = View.VISIBLE
                    frameUpContent.visibility = View.VISIBLE
                    frameDownContent.visibility = View.VISIBLE
                    imageAddition.visibility = View.INVISIBLE

                    // Colors are set only for the semi-synchronized type, and there is no branch
                    // for other types, so their text colors stay as they were.
                    if (item.synchroMapType == SynchroFunctionType.SEMI_SYNCHRONIZED) {
                        textUp.setTextColorResource(R.color.shift_mode_green)
                        textDown.setTextColorResource(R.color.shift_mode_blue)
                    }

                    viewSetting.setBackgroundResource(
                        item.fileName?.run { R.drawable.view_shift_mode_item_bg }
                            ?: run { R.drawable.border_shift_mode_item }
                    )

                    val context = holder.itemView.context
                    setTeethView(this, item, context)
                }
            }
        }
    }

    companion object {
        /**
         * Items are matched by equals, and contents are always reported the same, so a matched
         * item is never rebound; for old [a, b] and new [a, c], a stays, b is removed and c is
         * inserted.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ShiftModeDisplayItem>() {

            override fun areItemsTheSame(
                oldItem: ShiftModeDisplayItem,
                newItem: ShiftModeDisplayItem
            ) =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ShiftModeDisplayItem,
                newItem: ShiftModeDisplayItem
            ) =
                true
        }
    }

    /**
     * Builds the up panel from the first synchroItemList entry in green and the down panel from
     * the last entry in blue, so the list must not be empty or first() and last() throw.
     * Non-synchronized types show the aim point as a signed gear difference. The synchronized type
     * instead colors views in groupRd using 1-based positions: rdPosition 3 turns the view at
     * index 2 white, and the aim point's view takes the panel color. A position outside the
     * group's range throws.
     */
    private fun setTeethView(
        binding: ViewDataBinding,
        item: ShiftModeItem,
        context: Context
    ) {
        val upBind = ContentShiftModeTeethBinding.inflate(LayoutInflater.from(context))
        // GONE rather than INVISIBLE, so the hidden row takes no space in the panel.
        upBind.groupViewRd12.visibility = if (isTwelveTeeth) View.VISIBLE else View.GONE
        upBind.viewFd2.setBackgroundResource(R.color.shift_mode_green)
        if (item.synchroMapType != SynchroFunctionType.SYNCHRONIZED) {
            // For example, an aimPoint of 2 shows as -2.
            upBind.textGearDiff.text = "-" + item.synchroItemList.first().aimPoint
        } else {
            // rdPosition and aimPoint are shifted down by one to index referencedIds.
            upBind.root.findViewById<View>(upBind.groupRd.referencedIds[item.synchroItemList.first().rdPosition - 1])!!
                .setBackgroundResource(R.color.white)

            upBind.root.findViewById<View>(upBind.groupRd.referencedIds[item.synchroItemList.first().aimPoint - 1])!!
                .setBackgroundResource(R.color.shift_mode_green)
        }

        (upBind.root.parent as? ViewGroup)?.removeView(upBind.root)
        // This lookup only succeeds in the two-column layout, which is the only caller's binding
        // type. A holder bound again drops its previous panels first.
        binding.root.findViewById<FrameLayout>(R.id.frame_up_content)!!.removeAllViews()
        // The panel fills the up frame, which the empty-slot branch hides and the filled branch
        // makes visible again.
        binding.root.findViewById<FrameLayout>(R.id.frame_up_content)!!.addView(upBind.root)

        val downBind = ContentShiftModeTeethBinding.inflate(LayoutInflater.from(context))

        downBind.groupViewRd12.visibility = if (isTwelveTeeth) View.VISIBLE else View.GONE
        downBind.viewFd1.setBackgroundResource(R.color.shift_mode_blue)

        if (item.synchroMapType != SynchroFunctionType.SYNCHRONIZED) {
            // An aimPoint of 2 shows as +2, and only this down text is recolored blue.
            downBind.textGearDiff.text = "+" + item.synchroItemList.last().aimPoint
            downBind.textGearDiff.setTextColorResource(R.color.shift_mode_blue)
        } else {
            downBind.root.findViewById<View>(downBind.groupRd.referencedIds[item.synchroItemList.last().rdPosition - 1])!!
                .setBackgroundResource(R.color.white)

            downBind.root.findViewById<View>(downBind.groupRd.referencedIds[item.synchroItemList.last().aimPoint - 1])!!
                .setBackgroundResource(R.color.shift_mode_blue)
        }

        (downBind.root.parent as? ViewGroup)?.removeView(downBind.root)
        // Clearing first keeps each rebinding to a single down panel instead of stacking a new one
        // on top of the old.
        binding.root.findViewById<FrameLayout>(R.id.frame_down_content)!!.removeAllViews()
        binding.root.findViewById<FrameLayout>(R.id.frame_down_content)!!.addView(downBind.root)
    }
}
