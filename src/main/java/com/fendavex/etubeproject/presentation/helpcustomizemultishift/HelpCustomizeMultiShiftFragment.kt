/*
 * Shows a multi-shift tutorial screen whose navigation chrome depends on whether navigation
 * arguments say it was opened as a modal or a push transition. onCreateView builds and labels the
 * views. onActivityCreated then sets the title and background and starts the presenter, which
 * fills the content through updateView and setBackgroundImageType. Taps on the swap area go to the
 * presenter, and the OK button logs the tap and navigates back.
 */
package com.fendavex.etubeproject.presentation.helpcustomizemultishift

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.databinding.FragmentMultiShiftSettingTutorialBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.help.HelpTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.log.ViewID
import com.fendavex.etubeproject.sharedcode.presentation.helpcustomizemultishift.HelpCustomizeMultiShiftPresenter
import com.fendavex.etubeproject.sharedcode.presentation.helpcustomizemultishift.HelpCustomizeMultiShiftView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.utils.resourceId

class HelpCustomizeMultiShiftFragment : BaseFragment(), HelpCustomizeMultiShiftView {

    private lateinit var binding: FragmentMultiShiftSettingTutorialBinding

    private val args: HelpCustomizeMultiShiftFragmentArgs by navArgs()
    /**
     * Built lazily on first use in onActivityCreated, so the navigation arguments are read only
     * once the fragment is attached.
     */
    private val presenter: HelpCustomizeMultiShiftPresenter by lazy {
        HelpCustomizeMultiShiftPresenter(this, args.helpTransitionType)
    }

    private val isModal
        get() = args.helpTransitionType == HelpTransitionType.MODAL

    override val shouldShowBottomNavigation: Boolean
        get() = !isModal

    override val shouldShowDefaultToolbar: Boolean
        get() = !isModal

    override val transitionsFromHelpView: Boolean
        get() = !isModal

    /**
     * The when is exhaustive over HelpTransitionType, so adding a transition type needs a branch
     * here: modal maps to M7_004, push to M13_002.
     */
    override val viewID: ViewID
        get() = when (args.helpTransitionType) {
            HelpTransitionType.MODAL -> ViewID.M7_004
            HelpTransitionType.PUSH -> ViewID.M13_002
        }

    override val isBikeScreen: Boolean
        get() = isModal

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        title = localization.commonsMultiShiftMode
        setBackgroundImage(BackgroundImageType.MAIN)
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the binding field. The field is assigned only after all listeners and
        // texts are set up.
        val binding = FragmentMultiShiftSettingTutorialBinding.inflate(inflater, container, false)

        binding.viewSwapRange.setOnClickListener {
            presenter.onSwapButtonTapped()
        }

        binding.textVeryFast.text = localization.m13VeryFast
        binding.textFast.text = localization.m13Fast
        binding.textNormal.text = localization.m13Normal
        binding.textSlow.text = localization.m13Slow
        binding.textVerySlow.text = localization.m13VerySlow

        // The layout's own toolbar appears only in modal mode, because shouldShowDefaultToolbar
        // hides the default one then.
        binding.toolbar.visibility = if (isModal) View.VISIBLE else View.GONE
        binding.buttonOk.setOnClickListener {
            OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "OK Button(01)")
            goBack()
        }

        binding.buttonOk.text = localization.commonOK

        binding.textTitle.text = localization.commonsMultiShiftMode

        // In the fragment lifecycle, onCreateView runs before onActivityCreated, so the lateinit
        // field is set before presenter.onCreate can trigger updateView.
        this.binding = binding
        return binding.root
    }

    override fun setBackgroundImageType(imageType: BackgroundImageType) {
        setBackgroundImage(imageType)
    }

    /**
     * For CRANK content the main text is centred and the sub text hidden. Every other content type
     * gets start-aligned main text with the sub text shown.
     */
    override fun updateView(contentType: HelpCustomizeMultiShiftPresenter.ContentType) {
        val isCrank = contentType == HelpCustomizeMultiShiftPresenter.ContentType.CRANK
        binding.textMultiShiftTutorial.text = contentType.title
        binding.textTutorialMain.text = contentType.mainText
        binding.textTutorialSub.text = contentType.subText
        binding.imageArrow.setImageResource(contentType.image.resourceId())

        binding.textTutorialMain.gravity = if (isCrank) Gravity.CENTER_HORIZONTAL else Gravity.START
        binding.textTutorialSub.visibility = if (isCrank) View.GONE else View.VISIBLE
    }

}
