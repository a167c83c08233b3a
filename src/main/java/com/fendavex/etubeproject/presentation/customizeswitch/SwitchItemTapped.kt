/*
 * Function reference bound to one presenter. Invoking it with a button item and a highlight flag
 * calls onSwitchItemTapped on that presenter. The receiver is stored untyped and cast on each
 * call, so a receiver that is not a CustomizeSwitchPresenter fails with ClassCastException when
 * the reference is invoked, not when it is constructed.
 */
package com.fendavex.etubeproject.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.CustomizeSwitchPresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 2 and the signature string identify the referenced method. They must stay in step
 * with onSwitchItemTapped's parameters (a button item and a Boolean) and its Unit return.
 */
internal class SwitchItemTapped(customizeSwitchPresenter: Any?) : FunctionReferenceImpl(2, customizeSwitchPresenter, CustomizeSwitchPresenter::class.java, "onSwitchItemTapped", "onSwitchItemTapped(Lcom/fendavex/etubeproject/sharedcode/presentation/customizeswitch/item/CustomizeSwitchButtonItem;Z)V", 0), (CustomizeSwitchButtonItem, Boolean) -> Any? {
    override fun invoke(customizeSwitchButtonItem: CustomizeSwitchButtonItem, isHighlighted: Boolean) {
        (receiver as CustomizeSwitchPresenter).onSwitchItemTapped(customizeSwitchButtonItem, isHighlighted)
    }
}
