/*
 * An EditText that calls onEndEditing when editing ends. Three things can end editing: the
 * keyboard's Done action, a Back key release caught before the IME, or a loss of focus. All three
 * paths share the isAlreadyDetected flag. Done and Back set it, so a focus loss right after them
 * does not call onEndEditing a second time. The flag is cleared when focus returns. The focus path
 * only runs once setOnFocusChange has been called.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText でキーボードのEnterを押した場合とフォーカスが外れた場合に処理を行う
 * フラグ制御を行い、他の処理で効果が打ち消されないようにする
 */
class EditEndDetectionEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Set to true by each path that calls onEndEditing, and cleared only when the view gains
     * focus. Only the focus listener reads it.
     */
    private var isAlreadyDetected = false // 一度「完了」の判定がされた場合
    var onEndEditing: (() -> Unit)? = null

    init {
        // エンターキー押下で判定
        setOnEditorActionListener { _, actionId, _ ->
            when(actionId){
                EditorInfo.IME_ACTION_DONE -> {
                    isAlreadyDetected = true
                    onEndEditing?.invoke()
                    // Returning false leaves the action unhandled, so TextView's default handling
                    // of Done still runs after the callback.
                    return@setOnEditorActionListener false
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        when {
            // 画面「戻る」キーのイベント を Focusableに対し実行した場合
            keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP -> {
                isAlreadyDetected = true
                onEndEditing?.invoke()
            }
        }
        // The Back event is still passed to the superclass, so it keeps its normal effect.
        return super.onKeyPreIme(keyCode, event)
    }

    /**
     * フォーカスが外れた場合
     */
    fun setOnFocusChange(){
        // Assigning this replaces any focus listener already set on the view.
        onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            // フォーカスがある時
            if (hasFocus) {
                isAlreadyDetected = false
                return@OnFocusChangeListener
            }
            // フォーカスが外れた時
            // 既に処理済なら終了
            if(isAlreadyDetected){
                return@OnFocusChangeListener
            }
            // 処理済としてから、入力終了
            isAlreadyDetected = true
            onEndEditing?.invoke()
        }
    }
}
