/*
 * Shows the settings screen: the signed-in user's name and email, a fingerprint switch, a logout
 * card and the app version. View events are forwarded to SettingsViewModel. The fragment observes
 * the view model's LiveData to enable or check the switch and to open the login screen after
 * logout. Observers are registered in onViewCreated before viewModel.init() runs, so the values
 * that init posts are received.
 */
package com.gartenix.matitech.feature.settings

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gartenix.matitech.databinding.FragmentSettingsBinding
import com.gartenix.matitech.feature.home.HomeFragmentDirections
import com.gartenix.matitech.feature.settings.models.FingerprintStateItem
import com.gartenix.matitech.managers.SessionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(){
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only set
     * between those two calls.
     */
    private val binding get() = _binding!!

    private val viewModel : SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        setupStatusBar(binding.root)
        // Keeps the version block clear of the system bars by turning their insets into margins
        // each time insets are dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(binding.versionBlock) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            val prepareMarginBottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources.displayMetrics
            ).toInt()

            // Replaces the margins just set: the top is forced to 0 and 10dp is added below the
            // bottom inset. For example, a 48px bottom inset at density 2.0 gives 48 + 20 = 68px.
            binding.versionBlock.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    insets.left,
                    0,
                    insets.right,
                    insets.bottom + prepareMarginBottom
                )
            }

            // Return CONSUMED if you don't want want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        return binding.root
    }

    override fun onDestroyView(){
        super.onDestroyView()
        // The binding is released here because the fragment can outlive its view; a new binding is
        // inflated when the view is recreated.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
        viewModel.init()
    }

    private fun setupView(){
        SessionManager.userLogged?.let {
            binding.username.text = "${it.name} ${it.surname}"
            binding.usermail.text = it.email
        }
        binding.cardLogout.setOnClickListener { viewModel.logoutClicked() }
        binding.toolbar.setNavigationOnClickListener { viewModel.toolbarNavigationClicked() }
        // Only the checked state matters downstream, because onFingerprintStateItemClicked reads
        // nothing but item.enabled.
        binding.fingerPrintSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.onFingerprintStateItemClicked(FingerprintStateItem(0, isChecked))
        }
        binding.appVersion.text = "6.1.0.10"
    }

    private fun observeViewModel(){
        super.observeViewModel(viewModel)

        // Opens the login screen only when getContentIfNotHandledOrNull yields a value for the
        // posted logout event.
        viewModel.loginNavigation.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrNull()?.let {
                val action = HomeFragmentDirections.goToLoginAction()
                findNavController().navigate(action)
            }
        }

        // One flag drives both the card and the switch, so the switch cannot be toggled when the
        // biometric manager reports it cannot authenticate.
        viewModel.fingerprintCardEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.cardFingerprint.isEnabled = enabled
            binding.fingerPrintSwitch.isEnabled = enabled
        }
        // Setting isChecked fires the checked-change listener only when the state actually
        // changes, so the view model re-posting the same value does not loop.
        viewModel.fingerprintCardText.observe(viewLifecycleOwner) {
            binding.fingerPrintSwitch.isChecked = it
        }
    }

    /**
     * Back handling is delegated to the view model, as the toolbar navigation icon is.
     */
    override fun onBackPressed(){
        viewModel.onBackPressed()
    }

    private fun onSheetItemClick(item: FingerprintStateItem){
    }
}
