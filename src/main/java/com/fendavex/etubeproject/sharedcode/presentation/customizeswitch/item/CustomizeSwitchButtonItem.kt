/*
 * Holds one switch button's display state and derives its label text, line count and label color
 * from the switch value, the unit and the flags given at construction.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.SwitchValue
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.utils.CommonColor

class CustomizeSwitchButtonItem(
    val unit: STSWUnit,
    val switchValue: SwitchValue,
    var value: Byte = switchValue.value,
    isHighlighted: Boolean = false,
    var isConfigurableValue: Boolean = (switchValue.getValuePath() != null)
) {
    /**
     * Copied once from the constructor argument, so the label color cannot follow later highlight
     * changes.
     */
    private val isHighlight: Boolean = isHighlighted

    val buttonType: SwitchButtonType = switchValue.buttonType

    val isRight: Boolean = unit.isRight

    val lineCount: Int
        get() {
            val text = switchConditionText
            // Any newline yields 2, so text with several newlines is still reported as 2 lines.
            return if (text.contains("\n")) 2 else 1
        }

    /** ボタンの説明文 */
    val switchConditionText: String
        get() = switchValue.getValueText() ?: unit.getSwitchConditionText(value)

    /**
     * Highlight takes precedence; otherwise configurable values get WHITE and others CAUTION.
     */
    val switchConditionTextColor: CommonColor
        get() = if (!isHighlight) {
            if (isConfigurableValue) CommonColor.WHITE else CommonColor.CAUTION
        } else {
            CommonColor.SWITCH_BUTTON_HIGHLIGHT
        }

}
