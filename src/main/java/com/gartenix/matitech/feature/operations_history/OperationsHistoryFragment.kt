/*
 * Shows the operation history screen. onCreateView inflates the layout and turns system-bar insets
 * into margins on the operation list. onViewCreated subscribes to the view model and then launches
 * its init. Each list the view model publishes through setContent makes the list visible and
 * replaces its Compose content with HistoryList, which receives the same view model.
 */
package com.gartenix.matitech.feature.operations_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gartenix.matitech.databinding.FragmentOperationsHistoryBinding
import com.gartenix.matitech.feature.operations_history.composables.HistoryList
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OperationsHistoryFragment : Hilt_OperationsHistoryFragment() {

  private var _binding: FragmentOperationsHistoryBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView, because _binding is null outside that
   * window and reading it throws.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentOperationsHistoryBinding.inflate(inflater, container, false)
    // Only the left, right and bottom system-bar insets become margins; the top inset is not
    // applied to the list.
    ViewCompat.setOnApplyWindowInsetsListener(binding.operationList) { v, windowInsets ->
      val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        leftMargin = inset.left
        bottomMargin = inset.bottom
        rightMargin = inset.right
      }

      // Returning CONSUMED stops these insets from being dispatched on to the list's child views.
      WindowInsetsCompat.CONSUMED
    }
    setupStatusBar(binding.root)

    return binding.root
  }

  private val viewModel: OperationsHistoryViewModel by viewModels()


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
    observeViewModel()

    // Tied to the fragment's lifecycle rather than the view's, so init keeps running across view
    // recreation until the fragment itself is destroyed.
    lifecycleScope.launch {
      viewModel.init()
    }
  }

  private fun observeViewModel() {
    super.observeViewModel(viewModel)

    // Updates stop when the view is destroyed. Each emission rebuilds the whole Compose content,
    // and the emitted list must be non-null.
    viewModel.setContent.observe(viewLifecycleOwner) {
      binding.operationList.visibility = View.VISIBLE
      binding.operationList.setContent {
        AnimatedVisibility(
          visible = true,
          enter = fadeIn(),
        ) {
          HistoryList(
            items = it!!,
            viewModel = viewModel,
            onOpenDetailsClick = {
            },
          )
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun setupView() {
  }

  override fun onBackPressed() {
    viewModel.onBackPressed()
  }
}
