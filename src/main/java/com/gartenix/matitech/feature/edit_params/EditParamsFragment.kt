/*
 * Hosts a screen for editing a parameter list, whose contents come from the arguments passed in.
 * The view model loads data keyed by the `mht` argument on each resume and pushes results through
 * observed LiveData. Those results build one tab per parameter group, fill the parameter list and
 * open or close a bottom sheet of options. User actions on tabs, rows, options, apply, close and
 * back are sent to the view model. The selected tab index is kept so that a failed load can be
 * retried for the same page.
 */
package com.gartenix.matitech.feature.edit_params

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.ParamListAdapter
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentEditParamsBinding
import com.gartenix.matitech.feature.edit_params.models.OptionItem
import com.gartenix.matitech.feature.edit_params.models.ParamItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditParamsFragment : Hilt_EditParamsFragment() {
  /*****************
   * Private fields
   ******************/

  private var _binding: FragmentEditParamsBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so it may only be used while a view
   * exists.
   */
  private val binding get() = _binding!!

  private val viewModel: EditParamsViewModel by viewModels()

  private val args: EditParamsFragmentArgs by navArgs()

  /**
   * Index of the last selected tab. It stays 0 until a tab is selected and is used to reload that
   * page after an error.
   */
  private var position = 0

  /**
   * Binding
   */

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentEditParamsBinding.inflate(inflater, container, false)

    // Only the bottom container is pushed clear of the system bars. The top margin is left
    // untouched.
    ViewCompat.setOnApplyWindowInsetsListener(binding.containerBottom) { v, windowInsets ->
      val insets: Insets =
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

      // Apply the insets as margins to the view.
      val lp = v.layoutParams as ViewGroup.MarginLayoutParams
      lp.apply {
        leftMargin = insets.left
        bottomMargin = insets.bottom
        rightMargin = insets.right
      }
      v.layoutParams = lp

      // Returning CONSUMED keeps the insets from reaching the container's children, so they are
      // not padded a second time.
      WindowInsetsCompat.CONSUMED
    }

    setupStatusBar(binding.root)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onResume() {
    super.onResume()
    lifecycleScope.launch {
      // This runs on every resume, not only on the first creation, so returning to the screen
      // loads the data again.
      viewModel.init(
        serialMht = args.mht,
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
    setupView()
  }

  /**
   * Core
   */

  private fun setupView() {
    // For example, "CLOSE" becomes "close" and then "Close". Only the first character is
    // uppercased.
    binding.close.text = getString(R.string.dialog_generic_close)
      .lowercase()
      .capitalize(Locale.ROOT)
    binding.close.setOnClickListener { viewModel.toolbarNavigationClicked() }
    binding.btnApply.setOnClickListener {
      lifecycleScope.launch {
        viewModel.applyClicked()
      }
    }
    binding.tab.apply {
      tabGravity = TabLayout.GRAVITY_FILL
      tabMode = TabLayout.MODE_SCROLLABLE
      addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
          position = tab?.position ?: 0

          // Page loads wait until paramList holds items. A tab that is selected automatically
          // while the list is still empty does not trigger a load.
          paramList?.let {
            if (it.isNotEmpty()) {
              viewModel.onPageSelected(tab?.text.toString())
            }
          }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {
          paramList?.let {
            if (it.isNotEmpty()) {
              viewModel.onPageSelected(tab?.text.toString())
            }
          }
        }
      })
    }
    // The adapters are lazy fields of the fragment, so they outlive the view and are attached
    // again to each new view.
    binding.rvParams.adapter = paramListAdapter
    optionsSheetDialog.setAdapter(optionsSheetAdapter)
  }

  private fun observeViewModel() {
    super.observeViewModel(viewModel)

    viewModel.paramAnagListItems.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandledOrNull()?.let {
        // Each event is read only once, so observing it again after the view is recreated does not
        // re-add these tabs.
        it.forEach { paramAnagModel ->
          binding.tab.addTab(binding.tab.newTab().setText(paramAnagModel.paramName))
        }
      }
    }

    viewModel.paramListUpdate.observe(viewLifecycleOwner) { list ->
      paramList?.let {
        // Starting from an empty list, containsAll fails for any non-empty update, so the first
        // non-empty list is stored. A later list made only of items already stored leaves
        // paramList unchanged.
        if (it.containsAll(list).not()) {
          paramList = list
        }
      }
      paramListAdapter.submitList(list)
      // Forces every row to redraw, even when the submitted list is the same instance as before.
      paramListAdapter.notifyDataSetChanged()
    }

    // On error, reload the page of the currently selected tab
    viewModel.paramListUpdateOnError.observe(viewLifecycleOwner) { _ ->
      val cTab = binding.tab.getTabAt(position)
      viewModel.onPageSelected(cTab?.text.toString())
    }

    viewModel.paramItemUpdate.observe(viewLifecycleOwner) { item ->
      paramListAdapter.updateItem(item)
    }

    viewModel.fieldItems.observe(viewLifecycleOwner) { list ->
      optionsSheetAdapter.submitList(list)
    }

    viewModel.fieldItemsShow.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandledOrNull()?.let {
        // The first value decides whether the sheet is shown or hidden. The second value is passed
        // to show.
        if (it.first) {
          optionsSheetDialog.show(it.second)
        } else {
          optionsSheetDialog.hide()
        }
      }
    }
  }

  private fun getProps(paramItem: ParamItem, value: String) {
  }

  private fun refreshValue() {
  }

  /**
   * Bottom options sheet
   */

  private val optionsSheetDialog: BottomSheetListDialog by lazy {
    // Built on first use with requireActivity, so it must first be touched while the fragment is
    // attached.
    BottomSheetListDialog(requireActivity(), R.string.hint_select)
  }

  private val optionsSheetAdapter: SheetItemListAdapter<OptionItem> by lazy {
    SheetItemListAdapter { onOptionItemClick(it) }
  }

  private fun onOptionItemClick(item: OptionItem) {
    viewModel.optionItemClicked(item)
  }

  /**
   * Params list
   */

  private val paramListAdapter: ParamListAdapter by lazy {
    // The three callbacks handle, in order, a row click, a value change and a refresh request.
    ParamListAdapter(
      { onParamItemClick(it) },
      { item, value -> getProps(item, value) },
      { refreshValue() }
    )
  }

  private var paramList: List<ParamItem>? = emptyList()

  private fun onParamItemClick(item: ParamItem) {
    viewModel.paramItemClicked(item)
  }

  /**
   * Material back button
   */

  override fun onBackPressed() {
    viewModel.onBackPressed()
  }
}
