/*
 * Stateless function object that sends each item to checkedFilter and returns its untyped result.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class CheckedFilter : (AssistProfilePresetItem) -> Any? {
    public override fun invoke(item: AssistProfilePresetItem): Any? = CustomizeAssistProfilePresetPresenter.checkedFilter(item)
}
