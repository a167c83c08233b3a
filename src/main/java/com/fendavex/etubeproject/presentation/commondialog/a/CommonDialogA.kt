/*
 * Shows a modal alert with optional title, scrollable message and up to two buttons, and reports
 * button presses back to whoever opened it. Builder gathers the texts, a params Bundle, a request
 * code and the cancelable flag into the fragment's arguments, then shows it through a fragment's
 * child manager or the activity's manager. onAttach resolves the listener from that host,
 * onCreateDialog rebuilds the whole dialog from the arguments, and each button hands the request
 * code and params to the listener. The message string is passed to DialogID.openDialog on creation
 * and to DialogID.closeDialog when the view is destroyed.
 */
package com.fendavex.etubeproject.presentation.commondialog.a

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.fendavex.etubeproject.databinding.FragmentCommonDialogABinding
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID

/**
 * 共通：ダイアログA
 *   タイトル、メッセージ、ボタン(Positive/Negative) ×1セット
 *     Positiveボタンを押されたときの処理を返す場合は、次の処理を実装したFragmentを実装する
 *       implements CommonDialogAListener
 */
class CommonDialogA : DialogFragment() {


    private lateinit var listener: CommonDialogAListener


    override fun onAttach(context: Context) {

        super.onAttach(context)

        onAttachContext(context)
    }


    /**
     * Shown through a Fragment's childFragmentManager, parentFragment is set and must implement
     * CommonDialogAListener; otherwise the host context must. If neither does, the cast error is
     * swallowed and listener stays unassigned, so button callbacks then notify no one.
     */
    private fun onAttachContext(context: Context) {

        try {

            // Fragment指定にて呼び出された場合は、parentFragmentは[空ではない]、(それ以外は[空]）
            val parentFragment: Fragment? = parentFragment

            listener = parentFragment
                .let {

                    if (it == null) {

                        context as CommonDialogAListener
                    } else {

                        it as CommonDialogAListener
                    }
                }

        } catch (e: ClassCastException) {

            // ignore
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val arguments: Bundle = requireArguments()
        // Builder leaves KEY_MESSAGE out when the message is null or empty, so "" is the fallback.
        // onDestroyView derives the same string, so open and close receive matching values.
        val message: String = arguments.getString(KEY_MESSAGE) ?: ""

        DialogID.openDialog(message)


        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

        // Each key exists only if Builder was given non-empty text, so an absent key means no
        // title or no button.
        if (arguments.containsKey(KEY_TITLE)) {

            builder.setTitle(arguments.getString(KEY_TITLE))
        }
        if (arguments.containsKey(KEY_POSITIVE)) {

            // Builder always stores a Bundle under KEY_PARAMS, empty by default, so the early
            // return only happens for arguments not written by Builder.
            builder.setPositiveButton(arguments.getString(KEY_POSITIVE)) { _, _ ->

                val params: Bundle = arguments.getBundle(KEY_PARAMS) ?: return@setPositiveButton

                // getInt yields 0 if the key is missing, but Builder always writes it, with -1
                // when no request code was set.
                if (::listener.isInitialized) listener.onClickCommonDialogAPositiveButton(arguments.getInt(KEY_REQUEST_CODE), params)
            }
        }
        if (arguments.containsKey(KEY_NEGATIVE)) {

            builder.setNegativeButton(arguments.getString(KEY_NEGATIVE)) { _, _ ->

                val params: Bundle = arguments.getBundle(KEY_PARAMS) ?: return@setNegativeButton

                if (::listener.isInitialized) listener.onClickCommonDialogANegativeButton(arguments.getInt(KEY_REQUEST_CODE), params)
            }
        }

        // Builder always writes this flag, and it defaults to true there. getBoolean would return
        // false only if the key were absent.
        val cancelable: Boolean = arguments.getBoolean(KEY_CANCELABLE)

        builder.setCancelable(cancelable)
        // DialogFragment applies its own cancelable flag to the dialog it shows, so the flag must
        // be set here as well as on the builder.
        isCancelable = cancelable


        // There is no parent, and the view is not attached. AlertDialog takes the root through
        // setView below.
        val binding: FragmentCommonDialogABinding =
                FragmentCommonDialogABinding.inflate(
                        LayoutInflater.from(context),
                        null,
                        false
                )

        binding.setMessage(arguments.getString(KEY_MESSAGE))
        // Lets a long message scroll inside its TextView instead of being cut off.
        binding.dialogAMessage.movementMethod = ScrollingMovementMethod()

        builder.setView(binding.root)

        return builder.create()
    }


    override fun onDestroyView() {

        super.onDestroyView()

        val arguments = requireArguments()
        val message: String = arguments.getString(KEY_MESSAGE) ?: ""

        DialogID.closeDialog(message)
    }


    class Builder {

        /**
         * Only one of activity and fragment is set, depending on which constructor was used. Both
         * getContext and show rely on that.
         */
        private var activity: AppCompatActivity? = null
        private var fragment: Fragment? = null
        private var tag: String = ""
        private var positive: String? = null
        private var negative: String? = null
        /**
         * Defaults to an empty Bundle, so button callbacks still fire when params was never
         * called.
         */
        private var params: Bundle = Bundle()
        private var requestCode: Int = REQUEST_CODE_DEFAULT_VALUE
        private var title: String? = null
        private var message: String? = null
        private var cancelable: Boolean = true


        constructor(activity: AppCompatActivity) {

            this.activity = activity
        }


        constructor(fragment: Fragment) {

            this.fragment = fragment
        }


        fun tag(tag: String): Builder {

            this.tag = tag
            return this
        }


        fun positive(positiveButtonText: String): Builder {

            this.positive = positiveButtonText
            return this
        }


        /**
         * Resolves the text at once through getContext, which throws if a fragment host is not yet
         * attached.
         */
        fun positive(@StringRes id: Int): Builder {

            val positiveButtonText = getContext()
                    .getString(id)

            return positive(positiveButtonText)
        }


        fun negative(negativeButtonText: String): Builder {

            this.negative = negativeButtonText
            return this
        }


        fun negative(@StringRes id: Int): Builder {

            val negativeButtonText = getContext()
                    .getString(id)

            return negative(negativeButtonText)
        }


        fun params(params: Bundle): Builder {

            this.params = params
            return this
        }


        fun requestCode(requestCode: Int): Builder {

            this.requestCode = requestCode
            return this
        }


        fun title(title: String): Builder {

            this.title = title
            return this
        }


        fun title(@StringRes id: Int): Builder {

            val title = getContext()
                    .getString(id)

            return title(title)
        }


        fun message(message: String): Builder {

            this.message = message
            return this
        }


        fun message(@StringRes id: Int): Builder {

            val message = getContext()
                    .getString(id)

            return message(message)
        }


        fun cancelable(cancelable: Boolean): Builder {

            this.cancelable = cancelable
            return this
        }


        fun show() {

            val arguments = Bundle()

            // TextUtils.isEmpty treats null and "" alike. For example, positive("") leaves
            // KEY_POSITIVE out, so no positive button appears.
            if (!TextUtils.isEmpty(title)) {

                arguments.putString(KEY_TITLE, title)
            }
            if (!TextUtils.isEmpty(message)) {

                arguments.putString(KEY_MESSAGE, message)
            }
            if (!TextUtils.isEmpty(positive)) {

                arguments.putString(KEY_POSITIVE, positive)
            }
            if (!TextUtils.isEmpty(negative)) {

                arguments.putString(KEY_NEGATIVE, negative)
            }

            arguments.putBundle(KEY_PARAMS, params)
            arguments.putInt(KEY_REQUEST_CODE, requestCode)

            // cancelable
            arguments.putBoolean(KEY_CANCELABLE, cancelable)


            val commonDialogA = CommonDialogA()
            commonDialogA.arguments = arguments

            // A fragment host takes precedence. Showing through its childFragmentManager makes
            // parentFragment non-null, so onAttachContext casts that fragment rather than the
            // activity.
            fragment
            .let {

                if (it == null) {

                    // When fragment is null, the activity constructor was used, so activity is
                    // non-null here.
                    commonDialogA.show(activity!!.supportFragmentManager, tag)
                } else {

                    commonDialogA.show(it.childFragmentManager, tag)
                }
            }
        }


        // Fragmentが無い場合、Activityより取得したContextを返す。
        // 双方が無い場合は例外を投げる
        private fun getContext(): Context {

            val excp = IllegalStateException()

            // This only throws if neither constructor argument was kept, because each constructor
            // sets one of them.
            if (activity == null && fragment == null) {

                throw excp
            }
            if (fragment == null) {

                // String lookups for the activity host use its application context.
                return activity!!.applicationContext
            }
            return fragment!!.requireContext()
        }
    }


    companion object {

        /**
         * Passed back to the listener unchanged when requestCode was never called.
         */
        const val REQUEST_CODE_DEFAULT_VALUE: Int = -1

        /**
         * These keys link Builder.show, which writes the arguments, to onCreateDialog and
         * onDestroyView, which read them.
         */
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_POSITIVE = "key_positive"
        private const val KEY_NEGATIVE = "key_negative"
        private const val KEY_PARAMS = "key_params"
        private const val KEY_REQUEST_CODE = "key_request_code"
        private const val KEY_TITLE = "key_title"
        private const val KEY_CANCELABLE = "key_cancelable"
    }
}
