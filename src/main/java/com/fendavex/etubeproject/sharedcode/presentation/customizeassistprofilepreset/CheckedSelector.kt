/*
 * Stateless function object that delegates each preset item to checkedSelector, returning whatever
 * it yields.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class CheckedSelector : (AssistProfilePresetItem) -> Any? {
    public override fun invoke(item: AssistProfilePresetItem): Any? = CustomizeAssistProfilePresetPresenter.checkedSelector(item)
}
