/*
 * Shows the optional switch items passed in through navigation arguments as a list, sends taps and
 * the back button to the presenter, and hands the edited items back to the previous screen. The
 * presenter is built from the arguments on first use. onCreateView inflates the binding.
 * onActivityCreated then sets up the screen and the adapter before it starts the presenter. Going
 * back writes the items into the shared view model and pops the back stack.
 */
package com.fendavex.etubeproject.presentation.optionalswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fendavex.etubeproject.databinding.FragmentOptionalSwitchBinding
import com.fendavex.etubeproject.fragment.BaseFragment
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.OptionalSwitchPresenter
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.OptionalSwitchView
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListRow
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * オプション機能スイッチの表示
 */
internal class OptionalSwitchFragment : BaseFragment(), OptionalSwitchView {
    private val args: OptionalSwitchFragmentArgs by navArgs()

    /**
     * This is lazy so the arguments are first read in onActivityCreated. Each passed item is
     * copied field by field into an OptionalSwitchItem.
     */
    private val presenter: OptionalSwitchPresenter by lazy {
        OptionalSwitchPresenter(
            view = this,
            items = args.parameter.items.map { _item ->
                OptionalSwitchItem(
                    name = _item.name,
                    isChecked = _item.isChecked,
                    serialNo = _item.serialNo,
                    productSerialNo = _item.productSerialNo
                )
            }
        )
    }

    // #region 子画面起動時setup
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(localization.commonsSprinterSwitch)
        setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        // This must run before presenter.onCreate. The adapter is lateinit, so updateList or
        // updateItem would throw if called before it exists.
        setupRecycler()
        presenter.onCreate()
    }
    // #endregion

    // #region レイアウト&ビュー関連
    private var _binding: FragmentOptionalSwitchBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, because the !! throws while
     * _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOptionalSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private lateinit var adapter: OptionalSwitchAdapter

    // 一覧表示の表示
    private fun setupRecycler() {
        // アダプタ設定
        adapter = OptionalSwitchAdapter(presenter::onClickItem)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(activity)
    }
    // #endregion

    // #region 子画面終了時処理
    /** 戻るボタンの処理　*/
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The back press does not pop directly; leaving the screen happens in
            // backToPreviousScreen.
            presenter.onBackButtonTapped()
        }
    }

    /**
     * If optionalSwitchResult is null, no result is stored, but the screen still pops. If the view
     * is already gone, nothing pops.
     */
    override fun backToPreviousScreen(items: List<OptionalSwitchItem>) {
        // 結果を返す
        sharedViewModel.optionalSwitchResult?.value = items
        // 前画面へ戻る
        view?.let { it.findNavController().popBackStack() }
    }
    // #endregion

    // #region View継承処理
    override fun updateItem(item: ListItemWithPath) {
        // The cast throws if the item is not a ListRow. The row data is replaced first so that the
        // main-thread notification later rebinds the new row at that position.
        adapter.listSections.updateRow(item.listRowPath.position, item as ListRow)
        GlobalScope.launch(Dispatchers.Main) {
            adapter.notifyItemChanged(item.listRowPath.position)
        }
    }

    override fun updateList(listSections: ListSections) {
        // This only swaps the sections held by the adapter; no notify call is made here.
        adapter.listSections = listSections
    }
    // #endregion
}
