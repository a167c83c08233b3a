/*
 * Shows a feedback form as a RecyclerView list built from one flat ListSections, using a separate
 * layout binding for each row kind. getItemViewType reports a row's CellType ordinal,
 * onCreateViewHolder turns that number back into a CellType to choose which binding to inflate,
 * and onBindViewHolder then picks what to show by the holder's binding class. User input leaves
 * through the two constructor callbacks: taps become FeedbackActionType values for onItemTapped,
 * and finished edits of the detail text go to onChangeDetailValue. Assigning listSections redraws
 * the whole list.
 */
package com.fendavex.etubeproject.presentation.feedback

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.ItemCellBlank80Binding
import com.fendavex.etubeproject.databinding.ItemFeedbackCautionaryNoteBinding
import com.fendavex.etubeproject.databinding.ItemFeedbackContentSelectionBinding
import com.fendavex.etubeproject.databinding.ItemFeedbackContentTitleBinding
import com.fendavex.etubeproject.databinding.ItemFeedbackDateTimeBinding
import com.fendavex.etubeproject.databinding.ItemFeedbackDetailBinding
import com.fendavex.etubeproject.databinding.ItemFeedbackFunctionBinding
import com.fendavex.etubeproject.databinding.ItemFeedbackNotRequiredTitleBinding
import com.fendavex.etubeproject.databinding.ItemFeedbackRequiredBinding
import com.fendavex.etubeproject.extensions.rangeOfIndex
import com.fendavex.etubeproject.extensions.setSafeClickListener
import com.fendavex.etubeproject.extensions.spannableString
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackActionType
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackBugDateTimeItem
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackFunctionItem
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackItem
import com.fendavex.etubeproject.sharedcode.domain.model.feedback.FeedbackSection
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.utils.inputfilters.SurrogatePairExcludeTextFilter

class FeedbackAdapter(
    private val onItemTapped: (FeedbackActionType) -> Unit,
    private val onChangeDetailValue: (value: String) -> Unit,
) : RecyclerView.Adapter<FeedbackAdapter.BindingHolder>() {

    /**
     * The setter calls notifyDataSetChanged, so the list is redrawn only when a new value is
     * assigned; changing rows inside the current value without reassigning it does not redraw
     * anything.
     */
    var listSections: ListSections = ListSections(emptyList())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        /**
         * Marks the part of a required item's title that is drawn in the required-text colour.
         */
        private const val ASTERISK = "*"
    }

    override fun getItemCount(): Int {
        return listSections.listRows.size
    }

    /**
     * Every row must implement HavingCellType, or this cast throws ClassCastException. The ordinal
     * is decoded again in onCreateViewHolder through CellType.values(), so both sides always agree
     * on the numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listSections.listRows[position]
        return (item as HavingCellType).cellType.ordinal
    }


    /**
     * Each branch casts the row to the model type its layout expects, so a row whose CellType
     * selects a layout meant for a different model throws ClassCastException. The BLANK_80 binding
     * has no branch, so nothing is bound for it.
     */
    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val listRow: ListRow = listSections.listRows[position]

        val binding = holder.binding
        when (binding) {
            is ItemFeedbackRequiredBinding -> {
                listRow as FeedbackSection
                binding.textTitle.text = listRow.title
            }

            is ItemFeedbackContentTitleBinding -> {
                listRow as FeedbackSection
                // With a null title the branch returns before writing anything, so the view keeps
                // whatever text it already had.
                val titleString = listRow.title ?: return
                binding.textContentTitle.text = titleString
                // The range comes from rangeOfIndex on the asterisk; only that part of the title
                // gets the required-text colour.
                binding.textContentTitle.spannableString(
                    titleString.rangeOfIndex(ASTERISK),
                    R.color.required_text_color
                )
            }

            is ItemFeedbackNotRequiredTitleBinding -> {
                listRow as FeedbackSection
                binding.textContentTitle.text = listRow.title
            }

            is ItemFeedbackContentSelectionBinding -> {
                listRow as FeedbackItem
                binding.textContent.text = listRow.title
                // Setting the listener on every bind replaces the one left by the row this view
                // showed before.
                binding.selectContentItem.setSafeClickListener {
                    onItemTapped(FeedbackActionType.SELECT_CONTENT)
                }
            }

            is ItemFeedbackDateTimeBinding -> {
                listRow as FeedbackBugDateTimeItem
                binding.buttonDate.text = listRow.date
                binding.buttonTime.text = listRow.time
                binding.buttonDate.setSafeClickListener {
                    onItemTapped(FeedbackActionType.SELECT_DATE)
                }
                binding.buttonTime.setSafeClickListener {
                    onItemTapped(FeedbackActionType.SELECT_TIME)
                }
            }

            is ItemFeedbackFunctionBinding -> {
                listRow as FeedbackFunctionItem
                binding.textTargetItem.text = listRow.title
                binding.imageCheck.isSelected = listRow.isSelected
                binding.imageCheck.setSafeClickListener {
                    // A row with no actionType ignores taps. The lambda holds the row from this
                    // bind, so it acts on the value current when the row was bound.
                    val action = listRow.actionType ?: return@setSafeClickListener
                    onItemTapped(action)
                }
            }

            is ItemFeedbackDetailBinding -> {
                listRow as FeedbackItem
                binding.editDetail.apply {
                    // Assigning filters replaces the whole array each bind. LengthFilter caps
                    // input at 2000 characters, which keeps the counter below at or under 2000.
                    filters = arrayOf(
                        SurrogatePairExcludeTextFilter(),
                        InputFilter.LengthFilter(2000)
                    )
                    // When editing ends, focus is cleared first and then the text is passed on as
                    // a String; the model row is not changed here, only reported through
                    // onChangeDetailValue.
                    onEndEditing = {
                        with(holder.binding as ItemFeedbackDetailBinding) {
                            editDetail.clearFocus()
                            onChangeDetailValue("${editDetail.text}")
                        }
                    }
                    // Keeps the character counter in step with the typed text
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // A null Editable counts as length 0.
                        override fun afterTextChanged(s: Editable?) {
                            binding.textDetailCount.text =
                                localize(localization.detailCounter, s?.length ?: 0)
                        }
                    })
                }
                // The text watcher is already attached at this point, so this setText also
                // refreshes the counter through afterTextChanged.
                binding.editDetail.setText(listRow.comment)
                binding.editDetail.setOnFocusChange()
                // Sets the counter from the model's comment length, e.g. a 12-character comment
                // gives localize(detailCounter, 12).
                binding.textDetailCount.text =
                    localize(localization.detailCounter, listRow.comment.length)
            }

            is ItemFeedbackCautionaryNoteBinding -> {
                listRow as FeedbackItem
                binding.textCautionaryNote.text = listRow.title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType; a number outside CellType's range would
        // throw ArrayIndexOutOfBoundsException here.
        val cellType: CellType = CellType.values()[viewType]

        // Each layout must produce a ViewDataBinding; any CellType not listed below reaches the
        // else branch and throws IllegalArgumentException.
        val binding: ViewDataBinding = when (cellType) {
            CellType.FEEDBACK_REQUIRED_DESCRIPTION -> {
                ItemFeedbackRequiredBinding.inflate(layoutInflater, parent, false)
            }

            CellType.FEEDBACK_REQUIRED_CONTENT_ITEM_TITLE -> {
                ItemFeedbackContentTitleBinding.inflate(layoutInflater, parent, false)
            }

            CellType.FEEDBACK_NOT_REQUIRED_ITEM_TITLE -> {
                ItemFeedbackNotRequiredTitleBinding.inflate(layoutInflater, parent, false)
            }

            CellType.FEEDBACK_CONTENT_SELECTION -> {
                ItemFeedbackContentSelectionBinding.inflate(layoutInflater, parent, false)
            }

            CellType.FEEDBACK_BUG_DATE_TIME_ITEM -> {
                ItemFeedbackDateTimeBinding.inflate(layoutInflater, parent, false)
            }

            CellType.FEEDBACK_FUNCTION_ITEM -> {
                ItemFeedbackFunctionBinding.inflate(layoutInflater, parent, false)
            }

            CellType.FEEDBACK_DETAIL_ITEM -> {
                ItemFeedbackDetailBinding.inflate(layoutInflater, parent, false)
            }

            CellType.FEEDBACK_CAUTIONARY_NOTE -> {
                ItemFeedbackCautionaryNoteBinding.inflate(layoutInflater, parent, false)
            }

            CellType.BLANK_80 -> ItemCellBlank80Binding.inflate(layoutInflater, parent, false)

            else -> throw IllegalArgumentException("$cellType is not supported")
        }

        return BindingHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder can choose its branch by binding class; the binding's
     * root view becomes the row's item view.
     */
    class BindingHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
