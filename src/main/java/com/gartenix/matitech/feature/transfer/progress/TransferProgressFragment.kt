/*
 * Shows transfer progress. It inflates the layout, lifts the text view clear of the system bars,
 * and starts the view model's transfer with the mht and installDirUri navigation arguments.
 * One-shot events from the view model then decide where to go next: a failure opens the
 * transfer-failed screen and a success opens the transfer-complete screen, each receiving the
 * serial string carried by the event. The binding exists only while the view does, so view work
 * must stay between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.transfer.progress

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.gartenix.matitech.databinding.FragmentTransferProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransferProgressFragment : Hilt_TransferProgressFragment() {

  private var _binding: FragmentTransferProgressBinding? = null

  // This property is only valid between onCreateView and
  // onDestroyView.
  private val binding get() = _binding!!

  private val viewModel: TransferProgressViewModel by viewModels()

  private val args by navArgs<TransferProgressFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentTransferProgressBinding.inflate(inflater, container, false)
    val view = binding.root

    setupStatusBar(view)

    // This can run again each time insets are dispatched to the text view, so the margins are
    // recomputed from scratch every time.
    ViewCompat.setOnApplyWindowInsetsListener(binding.textView) { v: View, windowInsets: WindowInsetsCompat ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      // Apply the system bar insets as margins to the view.
      v.layoutParams = ((v.layoutParams as ViewGroup.MarginLayoutParams).let {
        it.leftMargin = insets.left
        it.bottomMargin = insets.bottom
        it.rightMargin = insets.right
        it
      })

      val btnPercentage = 30f
      // Converts 30dp to pixels for the current density. For example, 30 × 2.625 = 78.75, which
      // toInt truncates to 78 px.
      val marginSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        btnPercentage,
        resources.displayMetrics
      ).toInt()

      // Reset the margins to the insets, keeping an extra 30dp (converted to
      // pixels) above the bottom inset.
      binding.textView.layoutParams = (binding.textView.layoutParams as ViewGroup.MarginLayoutParams).let {
        // The top margin is forced to 0. With a 48 px bottom inset and 78 px extra, the bottom
        // margin becomes 126 px.
        it.setMargins(insets.left, 0, insets.right, insets.bottom + marginSize)
        it
      }

      // Returning CONSUMED stops these insets from being passed on to the text view's children.
      WindowInsetsCompat.CONSUMED
    }

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view hierarchy so that the fragment does not hold it after its view is
    // destroyed.
    _binding = null
  }

  @Override
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupView()

    observeViewModel()

    // This coroutine belongs to the fragment's lifecycle rather than the view's, so it is
    // cancelled only when the fragment itself is destroyed.
    lifecycleScope.launch {
      viewModel.init(
        args.mht,
        args.installDirUri,
      )
    }
  }

  private fun observeViewModel() {
    super.observeViewModel(viewModel)

    viewModel.transferFailedNavigation.observe(viewLifecycleOwner, Observer { _serialMht ->
      _serialMht.getContentIfNotHandledOrNull()?.let { serialMht ->
        val action =
          TransferProgressFragmentDirections.goToTransferFailedAction(
            serialMht
          )

        findNavController().navigate(action)
      }

    })

    viewModel.transferCompleteNavigation.observe(viewLifecycleOwner, Observer { _serialMht ->
      _serialMht.getContentIfNotHandledOrNull()?.let { serialMht ->
        val action =
          TransferProgressFragmentDirections.goToTransferCompleteAction(
            serialMht
          )

        findNavController().navigate(action)
      }
    })
  }

  private fun setupView() {
  }

  override fun onBackPressed() {
    // Back handling is left to the view model.
    viewModel.onBackPressed()
  }

}
