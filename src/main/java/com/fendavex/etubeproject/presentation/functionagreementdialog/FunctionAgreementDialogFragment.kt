/*
 * Shows the first page of the PDF at the navigation argument's file path as a bitmap inside a
 * full-screen, non-cancelable dialog. The binding is built in onCreateDialog, before
 * onActivityCreated starts the presenter and wires the back button. openPdf fills the descriptor,
 * renderer and page fields, which stay open until onDestroy closes them.
 */
package com.fendavex.etubeproject.presentation.functionagreementdialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import androidx.navigation.fragment.navArgs
import com.fendavex.etubeproject.databinding.FragmentFunctionAgreementDialogBinding
import com.fendavex.etubeproject.fragment.BaseDialogFragment
import com.fendavex.etubeproject.sharedcode.domain.model.log.DialogID
import com.fendavex.etubeproject.sharedcode.presentation.functionagreement.FunctionAgreementDialogPresenter
import com.fendavex.etubeproject.sharedcode.presentation.functionagreement.FunctionAgreementDialogView
import java.io.File

class FunctionAgreementDialogFragment : BaseDialogFragment(), FunctionAgreementDialogView {

    // 不變數
    companion object{
        //モーダルの透明度
        const val DIM_AMOUNT = 1f
    }

    // View Binding
    private lateinit var binding: FragmentFunctionAgreementDialogBinding

    // Safe Args
    private val args: FunctionAgreementDialogFragmentArgs by navArgs()

    //// Properties
    // Presenter
    private val presenter by lazy { FunctionAgreementDialogPresenter (view = this) }

    // その他プロパティ
    // PDF
    private var pdfRenderer: PdfRenderer? = null
    /**
     * Kept open after rendering so onDestroy can close it before the renderer.
     */
    private var currentPage: PdfRenderer.Page? = null
    private var fileDescriptor: ParcelFileDescriptor? = null


    //// Overrides
    // ライフサイクル - onActivityCreated
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupDefaultWindow(DIM_AMOUNT, DIM_AMOUNT, DIM_AMOUNT)
        // Back press and outside touches no longer dismiss the dialog, so the back image's click
        // handler is the only way out.
        isCancelable = false

        presenter.onCreate()

        // toolbar
        binding.imageBack.setOnClickListener { dismiss() }
    }

    // ライフサイクル - onCreateDialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // Must be inflated here because onActivityCreated, which runs later, reads binding.
        binding = FragmentFunctionAgreementDialogBinding.inflate(requireActivity().layoutInflater)
        DialogID.openDialog("")

        return Dialog(requireContext()).apply {
            setContentView(binding.root)

            // Modalの背景を透明にする
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    // ライフサイクル - onDestroy
    override fun onDestroy() {
        super.onDestroy()
        DialogID.closeDialog("")

        // The page is closed before its renderer, since PdfRenderer refuses to close while a page
        // is still open.
        currentPage?.close()
        pdfRenderer?.close()
        fileDescriptor?.close()
    }

    // PDF開く
    override fun openPdf() {
        // Opening a missing file throws FileNotFoundException.
        fileDescriptor = ParcelFileDescriptor.open(File(args.filePath), ParcelFileDescriptor.MODE_READ_ONLY)
        fileDescriptor?.let { pdfRenderer = PdfRenderer(it) }

        // Gets the first page of the PDF
        currentPage = pdfRenderer?.openPage(0)
        currentPage?.let {
            val width = it.width
            val height = it.height

            // 高さに合わせる場合
            val widthRatio = (resources.displayMetrics.heightPixels.toFloat() - binding.imageBack.layoutParams.height.toFloat()) / height.toFloat()
            // 幅に合わせる場合
            val heightRatio = resources.displayMetrics.widthPixels.toFloat() / width.toFloat()

            // Takes the smaller ratio so the page fits in both directions. Example: a 1080x1920
            // screen with a 120px back image and a 612x792 page gives 1800/792≈2.27 and
            // 1080/612≈1.76, so zoom is 1.76 and the bitmap is 1077x1393.
            val zoom : Float = if (widthRatio < heightRatio) widthRatio else heightRatio
            // ARGB_8888 uses four bytes per pixel.
            val bitmap = Bitmap.createBitmap((width * zoom).toInt(), (height * zoom).toInt(), Bitmap.Config.ARGB_8888)
            // With no clip and no transform, the whole page is scaled to fill the bitmap.
            it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            binding.photoFunctionAgreement.setImageBitmap(bitmap)
        }
    }
}
