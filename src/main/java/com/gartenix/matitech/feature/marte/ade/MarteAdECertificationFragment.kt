/*
 * Screen for the serial number, send frequency and certificate requests: it reads the form fields,
 * passes them to the view model, and fills the form from values the view model publishes.
 * onViewCreated runs setupView and then observeViewModel, and both need the binding that
 * onCreateView creates first. The toolbar arrow, the onBackPressed override and the dispatcher
 * callback added in onAttach all pop the navigation back stack.
 */
package com.gartenix.matitech.feature.marte.ade

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteAdECertificationBinding
import com.gartenix.matitech.feature.marte.ade.utils.CertificateAction
import com.gartenix.matitech.managers.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarteAdECertificationFragment : Hilt_MarteAdECertificationFragment() {

    /**
     * Backing field for the view binding; the binding getter throws if it is read before
     * onCreateView assigns it.
     */
    private var _binding: FragmentMarteAdECertificationBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MarteAdECertificationViewModel by viewModels()
    /**
     * Caches the label's first text so each new event replaces the suffix instead of stacking it:
     * with a layout text of "Last:", event "a" shows "Last: a" and a later event "b" shows "Last:
     * b", not "Last: a b".
     */
    private var lastSentPrefix: CharSequence? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarteAdECertificationBinding.inflate(inflater, container, false)
        // Keep the send button clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.btnInviaCorrispettivi) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Each side margin and the bottom margin become the system bar sizes, so a 48px
            // navigation bar gives a 48px bottom margin.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = bars.left
                bottomMargin = bars.bottom
                rightMargin = bars.right
            }
            // Returning CONSUMED stops these insets from being passed on to any child views of the
            // button.
            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.tvMatricolaDaLabel.setOnClickListener {
            val message = getString(R.string.marte_ade_sn_info)
            AlertDialogManager.showAlertDialog(
                requireActivity(),
                Alert.SimpleWithMessage(Alert.SUCCESS, message, R.string.ok, {}, null, null)
            )
        }

        binding.btnSaveMatricola.setOnClickListener {
            // Saves the typed serial text together with the frequency string chosen by
            // getFrequency.
            viewModel.saveAdePreferences(binding.etMatricolaDa.text.toString(), getFrequency())
        }

        binding.btnInviaCorrispettivi.setOnClickListener {
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                viewModel.forceSendAdE(requireActivity())
            }
        }

        // This button and the forced one below send the same two fields and differ only in the
        // CertificateAction they pass.
        binding.btnSendCert.setOnClickListener {
            lifecycleScope.launch {
                viewModel.sendCert(requireActivity(), binding.etCodiceFiscale.text.toString(),
                    binding.etPartitaIva.text.toString(), CertificateAction.PLAIN_CERTIFICATION)
            }
        }

        // The forced certification is only offered when enabled in the session
        binding.btnForceSendCert.isVisible = SessionManager.checkForceAdeCertification == true

        binding.btnForceSendCert.setOnClickListener {
            lifecycleScope.launch {
                viewModel.sendCert(requireActivity(), binding.etCodiceFiscale.text.toString(),
                    binding.etPartitaIva.text.toString(), CertificateAction.FORCE_WRITE)
            }
        }
    }

    private fun getFrequency(): String {
        // With no radio button checked the id is -1, which matches no branch and falls back to
        // "Monthly", like any other unknown id.
        return when (binding.radioGroupFrequenzaInvio.checkedRadioButtonId) {
            binding.rbMensile.id -> "Monthly"
            binding.rbSettimanale.id -> "Weekly"
            binding.rbGiornaliera.id -> "Daily"
            else -> "Monthly"
        }
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Each event is taken only once, so a recreated view does not reapply a value that was
        // already handled; any string other than the three known ones leaves the selection
        // unchanged.
        viewModel.frequency.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { frequency ->
                when (frequency) {
                    "Daily" -> binding.radioGroupFrequenzaInvio.check(binding.rbGiornaliera.id)
                    "Weekly" -> binding.radioGroupFrequenzaInvio.check(binding.rbSettimanale.id)
                    "Monthly" -> binding.radioGroupFrequenzaInvio.check(binding.rbMensile.id)
                }
            }
        }
        viewModel.id.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { id ->
                binding.etMatricolaDa.setText(id)
            }
        }
        // The label text is built from the cached prefix, and an empty string hides the label.
        viewModel.lastSent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let { text ->
                if (text == "") binding.tvLastSent.isGone = true
                else {
                    binding.tvLastSent.isVisible = true
                    // Appends to the label's original layout text, which serves as the
                    // prefix. An empty string hides the label instead.
                    val prefix = lastSentPrefix ?: binding.tvLastSent.text.also { lastSentPrefix = it }
                    binding.tvLastSent.text = "$prefix $text"
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled and tied to this fragment as lifecycle owner, so it handles back presses
        // only while the fragment is at least started and is removed when the fragment is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
}
