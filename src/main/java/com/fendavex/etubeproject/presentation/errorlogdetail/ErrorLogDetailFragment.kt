/*
 * Shows one error log entry's title, detail, restrictions and remedy text over a maintenance
 * background. onCreateView inflates and binds the layout, onActivityCreated then starts the
 * presenter, which holds this fragment as its ErrorLogDetailView, and setupView fills the bound
 * views from an ErrorLogInfo.
 */
package com.fendavex.etubeproject.presentation.errorlogdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendavex.etubeproject.R
import com.fendavex.etubeproject.databinding.FragmentErrorLogDetailBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.data.ErrorLogInfo
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.errorlogdetail.ErrorLogDetailPresenter
import com.fendavex.etubeproject.sharedcode.presentation.errorlogdetail.ErrorLogDetailView
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType

class ErrorLogDetailFragment: BaseFragment(), ErrorLogDetailView {
    /**
     * Set only in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentErrorLogDetailBinding

    /**
     * Built on first use in onActivityCreated, which runs after onCreateView.
     */
    private val presenter by lazy { ErrorLogDetailPresenter(this) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_error_log_detail,container,false)
        binding = FragmentErrorLogDetailBinding.bind(view)
        return view
    }

    /**
     * Labels come from localization, while the title and body texts come from the entry.
     */
    override fun setupView(errorLogInfo: ErrorLogInfo) {
        setTitle(errorLogInfo.id)
        setBackgroundImage(BackgroundImageType.MAINTENANCE)
        binding.textErrorDetail.text = errorLogInfo.formattedErrorDetail
        binding.textRestrictions.text = localization.m10Restrictions
        binding.textRestrictionsDescription.text = errorLogInfo.formattedErrorRestriction
        binding.textRemedy.text = localization.m10Remedy
        binding.textRemedyDetail.text = errorLogInfo.formattedErrorRemedy
    }
}
