/*
 * A TextInputEditText that calls onEndEditing on Done, on a Back key release before the IME, or on
 * focus loss. It uses the same flag rules as EditEndDetectionEditText: Done and Back set
 * isAlreadyDetected, which stops the focus listener firing again, and gaining focus clears it. It
 * also keeps the parent from intercepting touches while a gesture is inside the field. This lets
 * drags reach the text instead of, for example, a scrolling parent. setOnFocusChange must be
 * called for the focus path to work.
 */
package com.fendavex.etubeproject.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText

class EditEndDetectionInputEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    private var isAlreadyDetected = false // 一度「完了」の判定がされた場合
    var onEndEditing: (() -> Unit)? = null

    init {
        // エンターキー押下で判定
        setOnEditorActionListener { _, actionId, _ ->
            when(actionId){
                EditorInfo.IME_ACTION_DONE -> {
                    isAlreadyDetected = true
                    onEndEditing?.invoke()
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
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This runs on every event, so the parent stays blocked for the whole gesture until
        // ACTION_UP releases it.
        this.parent.requestDisallowInterceptTouchEvent(true)
        // Masking removes the pointer-index bits, so a multi-touch event is matched by its action
        // type alone.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> this.parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(event)
    }

    /**
     * フォーカスが外れた場合
     */
    fun setOnFocusChange(){
        // This replaces any existing focus listener. Done and Back still fire without it.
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
