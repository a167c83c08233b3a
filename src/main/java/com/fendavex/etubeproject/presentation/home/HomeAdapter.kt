/*
 * Draws the home screen's list from a flat list of ListRow objects. getItemViewType maps each
 * row's class to one of five layouts, and onBindViewHolder fills the row: the header and register
 * rows through id lookups, and bike rows through the generated binding. Clicks end in the
 * constructor callbacks. Bike and power meter rows reach them through small action and listener
 * objects that hold the adapter and the item. Each bound bike item is also given a
 * HomeBikeListener, which can later refill the row through setupHomeBikeItemWithBinding.
 */
package com.fendavex.etubeproject.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlank0Binding
import com.fendavex.etubeproject.databinding.ItemHomeBikeBinding
import com.fendavex.etubeproject.databinding.ItemHomeFooterBinding
import com.fendavex.etubeproject.databinding.ItemHomeNewBikeBinding
import com.fendavex.etubeproject.databinding.ItemHomeTopBinding
import com.fendavex.etubeproject.extensions.onSafeClick
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeNewBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeTopItem
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.utils.resourceId
import java.io.File

/**
 * The home list: the account header, one row per registered bike or power meter, the "register"
 * row and a footer. Each bike row listens to its item, so a changed bike redraws only its row.
 */
class HomeAdapter(
    private val onClickAccountProfileButton: () -> Unit,
    private val onClickBikeButton: (HomeBikeItem) -> Unit,
    private val loadBikeImage: (HomeBikeItem) -> String?,
    private val onClickNewButton: () -> Unit,
    private val onClickPhotoButton: (HomeBikeItem) -> Unit,
) : RecyclerView.Adapter<HomeAdapter.BindingHolder>() {

    /**
     * The ordinal is the view type int. getItemViewType and onCreateViewHolder both rely on this
     * order.
     */
    private enum class ViewType { TOP, BIKE, NEW_BIKE, FOOTER, BLANK }

    /**
     * Assigning a list replaces every row and calls notifyDataSetChanged, so even an unchanged
     * list is redrawn in full.
     */
    var items: List<ListRow> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * An unrecognised row class throws here. Any new row type needs a branch both in this mapping
     * and in onCreateViewHolder. Power meter items are HomeBikeItem too, so they take the BIKE
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HomeTopItem -> ViewType.TOP
        is HomeBikeItem -> ViewType.BIKE
        is HomeNewBikeItem -> ViewType.NEW_BIKE
        is HomeFooterItem -> ViewType.FOOTER
        is BlankListSection -> ViewType.BLANK
        else -> throw IllegalArgumentException("${items[position]} is not supported")
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (ViewType.values()[viewType]) {
            ViewType.TOP -> ItemHomeTopBinding.inflate(inflater, parent, false)
            ViewType.BIKE -> ItemHomeBikeBinding.inflate(inflater, parent, false)
            ViewType.NEW_BIKE -> ItemHomeNewBikeBinding.inflate(inflater, parent, false)
            ViewType.FOOTER -> ItemHomeFooterBinding.inflate(inflater, parent, false)
            ViewType.BLANK -> ItemCellBlank0Binding.inflate(inflater, parent, false)
        }
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Footer and blank rows carry no data, so for them only the pending bindings are run.
        when (val item = items[position]) {
            is HomeTopItem -> setupHomeTopItem(holder.binding.root, item)
            is HomeBikeItem -> {
                // The cast holds because a HomeBikeItem always gets the BIKE view type and its
                // ItemHomeBikeBinding.
                val binding = holder.binding as ItemHomeBikeBinding
                // The item redraws this row when it changes, as long as the row still shows it.
                item.listener = HomeBikeListener(binding, this)
                setupHomeBikeItemWithBinding(binding, item)
            }
            is HomeNewBikeItem -> holder.binding.root.findViewById<Button>(R.id.button_new)!!.apply {
                text = item.registerLabel
                setOnClickListener(HomeAdapterNewButtonClickListener(this@HomeAdapter))
            }
        }
        holder.binding.executePendingBindings()
    }

    /**
     * Fills the header row through id lookups. Each text has its own visibility flag from the
     * item. The profile image comes from the item's placeholder resource when there is no
     * photoUrl, and otherwise Glide loads the URL into the same ImageView.
     */
    private fun setupHomeTopItem(root: View, item: HomeTopItem) {
        root.findViewById<TextView>(R.id.text_greeting)!!.apply {
            text = item.greeting
            isVisible = item.isGreetingVisible
        }
        root.findViewById<TextView>(R.id.text_title)!!.apply {
            text = item.title
            isVisible = item.isTitleVisible
        }
        root.findViewById<TextView>(R.id.text_bike_list_title)!!.apply {
            text = item.bikeListTitle
            isVisible = item.isBikeListTitleVisible
        }
        root.findViewById<TextView>(R.id.text_profile)!!.apply {
            text = item.profileText
            isVisible = item.isFullNameVisible
        }
        val imageProfile = root.findViewById<ImageView>(R.id.image_account_profile)!!
        val photoUrl = item.photoUrl
        if (photoUrl == null) {
            imageProfile.setImageResource(item.noPhotoAccountProfile.resourceId())
        } else {
            Glide.with(imageProfile as View).load(photoUrl).into(imageProfile)
        }
        root.findViewById<ImageView>(R.id.image_account_profile_triangle)!!
            .setImageResource(item.imageAccountProfileTriangle.resourceId())
        root.findViewById<View>(R.id.view_account_profile)!!.apply {
            isVisible = item.isAccountProfileButtonVisible
            setOnClickListener(HomeAdapterAccountProfileClickListener(this@HomeAdapter))
        }
    }

    /**
     * Fills a bike row from its item; HomeBikeListener calls it again when the item changes.
     */
    fun setupHomeBikeItemWithBinding(binding: ItemHomeBikeBinding, item: HomeBikeItem) {
        // HomePowerMeterItem is a subtype of HomeBikeItem, so one method fills both kinds of row
        // and branches on this check.
        val isPowerMeter = item is HomePowerMeterItem
        binding.textNickname.text = if (item is HomePowerMeterItem) item.displayName else item.bike.nickname
        // The row is matched to its item by bike id when the item changes.
        binding.textNickname.tag = item.bike.id

        binding.buttonConnectionState.text = item.buttonConnectionStateText
        binding.buttonConnectionState.isVisible = !item.isBlankBike
        binding.textConnectionState.text = item.textConnectionState
        binding.textLastConnectionTitle.text = item.textLastConnectionTitle
        // A missing last-connection date shows as an empty string, so a recycled row does not keep
        // another bike's date.
        binding.textLastConnection.text = item.lastConnectionDate?.systemDateString ?: ""

        binding.buttonBadge.text = item.buttonBadgeText
        // The two flags point opposite ways: a power meter shows the badge when its flag is true,
        // and a bike hides it when shouldHideButtonBadge is true.
        binding.buttonBadge.isVisible = if (item is HomePowerMeterItem) {
            item.shouldShowPowerMeterButtonBadge
        } else {
            !item.shouldHideButtonBadge
        }

        // Only one of the two photo views is visible at a time, and the camera icon appears only
        // on bike rows.
        binding.imageCamera.isVisible = !isPowerMeter
        binding.imagePowerMeterPhoto.isVisible = isPowerMeter
        binding.imageBikePhoto.isVisible = !isPowerMeter
        if (item is HomePowerMeterItem) {
            // A power meter's picture is a local file. With no file the view is cleared, so a
            // recycled row shows no earlier picture.
            val path = item.screenImage?.absolutePath
            if (path != null) {
                Glide.with(binding.imagePowerMeterPhoto as View).load(File(path)).into(binding.imagePowerMeterPhoto)
            } else {
                binding.imagePowerMeterPhoto.setImageDrawable(null)
            }
            binding.viewItem.setOnClickListener { onSafeClick(HomeAdapterPowerMeterItemClickAction(this, item)) }
        } else {
            // loadBikeImage is asked for a URL when the item is flagged for update or nothing has
            // loaded yet. After a load, loadedThumbImageUrl records thumbImageUrl. Example: on the
            // first bind loadedThumbImageUrl is null, so the image loads and the field is set; a
            // later bind with shouldUpdateImage false takes the else branch.
            if (item.shouldUpdateImage || item.loadedThumbImageUrl == null) {
                val url = loadBikeImage(item)
                if (url != null) {
                    Glide.with(binding.imageBikePhoto as View).load(url).into(binding.imageBikePhoto)
                    item.loadedThumbImageUrl = item.thumbImageUrl
                } else {
                    binding.imageBikePhoto.setImageDrawable(null)
                }
            } else {
                // On later binds the result of loadBikeImage goes straight to Glide, and
                // loadedThumbImageUrl is left as it is.
                Glide.with(binding.imageBikePhoto as View).load(loadBikeImage(item)).into(binding.imageBikePhoto)
            }
            // The row tap runs through onSafeClick with an action holding this adapter and the
            // item. The photo area gets its own listener object that carries the same item.
            binding.viewItem.setOnClickListener { onSafeClick(HomeBikeItemClickAction(this, item)) }
            binding.viewPhoto.setOnClickListener(HomeBikePhotoClickListener(this, item))
        }
    }

    /**
     * Power meter and bike rows both end in onClickBikeButton; the power meter item is passed as
     * the HomeBikeItem it also is.
     */
    fun onPowerMeterItemClick(item: HomePowerMeterItem) {
        onClickBikeButton(item)
    }

    fun onBikeItemClick(item: HomeBikeItem) {
        onClickBikeButton(item)
    }

    /**
     * The photo area of a bike row changes the bike's picture.
     */
    fun onBikePhotoClick(item: HomeBikeItem, view: View) {
        onSafeClick { onClickPhotoButton(item) }
    }

    /**
     * The account profile area of the header opens or closes the profile.
     */
    fun onAccountProfileClick(view: View) {
        onSafeClick(onClickAccountProfileButton)
    }

    /**
     * The "register" row's button.
     */
    fun onNewButtonClick(view: View) {
        onSafeClick(onClickNewButton)
    }

    /**
     * One holder type serves all five layouts; onBindViewHolder casts the binding or looks up
     * views according to the row at the position.
     */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
