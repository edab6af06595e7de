/*
 * Screen that changes an NFC card's status: it reads a card UID and a phone number from two text
 * fields and asks the view model to set the status to SUSPENDED from the apply button or
 * DISASSOCIATED from the redo-refill button. The close icon, its wrapper and the system back press
 * all route to the view model's onBackPressed. The view binding is created in onCreateView, so
 * every later step depends on that having run first. The apply button's margins are recomputed
 * from the system-bar insets so it stays clear of the navigation bars.
 */
package com.gartenix.matitech.feature.unbind_user_tag

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gartenix.matitech.databinding.FragmentUnbindUserTagBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnbindUserTagFragment : Hilt_UnbindUserTagFragment() {
    private val viewModel: UnbindUserTagViewModel by viewModels()
    private var _binding: FragmentUnbindUserTagBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUnbindUserTagBinding.inflate(inflater, container, false)
        val root: View = binding.root
        setupStatusBar(root)
        // The final margins are each system-bar inset plus 20dp on the left, right and bottom,
        // with a top margin of 0. For example, a 48px bottom bar at density 2.0 gives a bottom
        // margin of 48 + 40 = 88px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnApply) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = insets.left
                layoutParams.bottomMargin = insets.bottom
                layoutParams.rightMargin = insets.right
                v.layoutParams = layoutParams
                val marginInDp = 20f
                // Converts 20dp to pixels with the display density, so a density of 2.0 gives
                // 40px.
                val marginInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, marginInDp,
                    resources.displayMetrics).toInt()
                val param = binding.btnApply.layoutParams as ViewGroup.MarginLayoutParams
                param.setMargins(
                    insets.left + marginInPx,
                    0,
                    insets.right + marginInPx,
                    insets.bottom + marginInPx
                )
                binding.btnApply.layoutParams = param
                // Return CONSUMED if you don't want want the window insets to keep being
                // passed down to descendant views.
                WindowInsetsCompat.CONSUMED
            }
        return root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }
    private fun setupView() {
        binding.close.setOnClickListener {
            viewModel.onBackPressed()
        }
        binding.closeWrapper.setOnClickListener {
            viewModel.onBackPressed()
        }
        binding.btnApply.setOnClickListener {
            // Sent as a plain string equal to the name of CardState.SUSPENDED.
            updateNfcCardStatus("SUSPENDED")
        }
        binding.redoRefill.setOnClickListener {
            lifecycleScope.launch {
                updateNfcCardStatus("DISASSOCIATED")
            }
        }
    }
    /**
     * Runs on the fragment's lifecycle scope, so the request is cancelled when the fragment is
     * destroyed. Empty fields are sent as empty strings, with no check here.
     */
    fun updateNfcCardStatus(status: String) {
        lifecycleScope.launch {
            val uid = binding.edtParam.text.toString()
            val phoneNum = binding.phoneNumberEdt.text.toString()
            viewModel.ncfChangeStatus(
                uid,
                status,
                phoneNum
            )
        }
    }
    private fun observeViewModel() {
        // Hands this view model to the base fragment's observer setup.
        super.observeViewModel(viewModel)
    }
}
