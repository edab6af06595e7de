/*
 * Runs the login screen: it inflates the layout, sends every username and password edit to
 * LoginViewModel and turns the view model's LiveData events into UI actions. These actions are a
 * notification permission request or its rationale, a settings alert, button styling, field text,
 * dialogs, biometric prompts and navigation. Setup happens in order: onCreateView binds views and
 * reads the stored alert flag, then onViewCreated wires listeners and observers before calling
 * initialize and the suspending init. Permission handling loops through the view model: initialize
 * posts checkPermission, the fragment either launches the system request or sends a rationale pair
 * back, and the launcher callback may call initialize again.
 */
package com.gartenix.matitech.feature.login

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentLoginBinding
import com.gartenix.matitech.managers.SessionManager
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.utils.AclRules
import com.gartenix.matitech.utils.AclUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/*
Documentation is divided in Sections described below.

  - SECTION 1 | View binding and life cycle methods
  - SECTION 2 | UI Functions
  - SECTION 3 | Observers
  - SECTION 4 | Private methods
 */

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /** SECTION 1 | Start old views and standard app structure methods */

    private val PLAY_STORE_URL = "https://play.google.com/store/apps"
    /**
     * Scoped to this fragment, so the same instance survives view re-creation and keeps its
     * pending events.
     */
    internal val viewModel: LoginViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws with a null
     * pointer outside that window.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    /**
     * Read once per view creation; the alert buttons write the preference, but this field keeps
     * its old value until the view is created again.
     */
    private var postNotificationAlertShown = false
    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is started. The callback re-runs initialize when the user allowed, or denied with a
     * rationale now due; a permanent denial does not ask again at once.
     */
    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS))
            viewModel.initialize(requireContext())
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        // System bar insets become left, bottom and right margins on linearLayout, with the top
        // left alone; returning CONSUMED stops child views from also applying them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linearLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = systemBars.left
            lp.bottomMargin = systemBars.bottom
            lp.rightMargin = systemBars.right
            v.layoutParams = lp
            WindowInsetsCompat.CONSUMED
        }

        // Loaded here, before observers exist, so the value is ready when a checkPermission event
        // sends it to the view model.
        postNotificationAlertShown = SharedPrefsManager.getPostNotificationsAlert()
        setupStatusBar(view = binding.root)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so the fragment does not hold destroyed views; any later
        // binding access would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are attached before initialize and init run, so events those
        // calls post reach this view.
        setupView()
        observeViewModel()
        viewModel.initialize(requireContext())

        // lifecycleScope belongs to the fragment, not the view, so init keeps running until the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-sends both fields on each resume so the login button state matches whatever text the
        // fields hold now.
        viewModel.inputChanged(
            username = binding.edtUsername.text.toString(),
            password = binding.edtPassword.text.toString()
        )
    }

    /** SECTION 2 | UI Functions */

    private fun setupView() {

        // Compared with true because the value is nullable; null counts as no reset, and the
        // fields keep their text.
        if (SessionManager.requestPasswordReset == true) {
            binding.edtPassword.text.clear()
            binding.edtUsername.text.clear()
        }

        // Field text is read at click time; the coroutine is needed because loginButtonClicked
        // suspends.
        binding.btnLogin.setOnClickListener {
            lifecycleScope.launch {
                viewModel.loginButtonClicked(
                    username = binding.edtUsername.text.toString(),
                    password = binding.edtPassword.text.toString()
                )
            }
        }

        // Both watchers send both fields, so the view model always gets the full pair whichever
        // field changed; setText calls from the observers below also trigger them.
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.inputChanged(
                    username = binding.edtUsername.text.toString(),
                    password = binding.edtPassword.text.toString()
                )
            }
        })

        binding.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.inputChanged(
                    username = binding.edtUsername.text.toString(),
                    password = binding.edtPassword.text.toString()
                )
            }
        })

        // The username is saved before clearing, because clearing fires the watchers with empty
        // text.
        binding.forgotPasswordText.setOnClickListener {
            SharedPrefsManager.setUsernameSaved(binding.edtUsername.text.toString())
            binding.edtPassword.text.clear()
            binding.edtUsername.text.clear()
            findNavController().navigate(LoginFragmentDirections.goToSendEmailToResetPasswrod())
        }
    }

    /** SECTION 3 | Observers */


    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Events are one-shot; getContentIfNotHandledOrNull returns null once handled, so a
        // re-created view does not ask again.
        viewModel.checkPermission.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { permission ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(), permission
                    )
                ) {
                    // Send a signal to the view model to notify the user with an alert telling why
                    // the app needs notifications permission.
                    lifecycleScope.launch {
                        // send is suspending, hence the coroutine; the pair gives the view model
                        // the permission and whether the alert was already shown.
                        viewModel.permissionRationaleChannel.send(
                            Pair(permission, postNotificationAlertShown)
                        )
                    }
                } else {
                    // You can directly ask for the permission.
                    // The callback registered above with ActivityResultContracts.RequestPermission()
                    // runs after the user has responded to this request.
                    permissionRequestLauncher.launch(permission)
                }
            }
        }

        viewModel.appSettingsNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The message joins the normal text and a bold line formatted with the two split
                // strings. Either button stores the alert flag as true, which later reaches the
                // view model through the rationale pair.
                AlertDialogManager.showAlertDialog(
                    activity = requireActivity(),
                    alert = Alert.SimpleWithMessage(
                        Alert.WARNING,
                        message = Spanny(
                            getString(R.string.post_notification_alert_message)
                        )
                            .append("\n")
                            .append(
                                String.format(
                                    getString(R.string.post_notification_alert_message_bold),
                                    getString(R.string.mati_split) + getString(R.string.tech_split)
                                )
                            )
                            .toString(),
                        primaryButtonRes = R.string.post_notification_alert_message_negative_button,
                        primaryButtonClick = {
                            openAppSettings()
                            SharedPrefsManager.setPostNotificationsAlert(true)
                        },
                        secondaryButtonRes = R.string.continue_button,
                        secondaryButtonClick = {
                            SharedPrefsManager.setPostNotificationsAlert(true)
                        }
                    )
                )
            }
        }

        // Enabled state and styling change together: false gives grey background with black text,
        // true gives blue with white.
        viewModel.loginButtonEnabled.observe(viewLifecycleOwner) {
            if (!it) {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_flat_medium_grey)
                binding.btnLogin.setTextColor(resources.getColor(R.color.blackText))
            } else {
                binding.btnLogin.setBackgroundResource(R.drawable.bg_flat_blue)
                binding.btnLogin.setTextColor(resources.getColor(R.color.white))
            }
            binding.btnLogin.isEnabled = it
        }

        // Builds a store details link by appending the app's package name as the id query value,
        // then opens it with ACTION_VIEW.
        viewModel.goToStore.observe(viewLifecycleOwner) {
            val intent = Intent(Intent.ACTION_VIEW)
            val packageName = requireActivity().packageName
            intent.data = Uri.parse("$PLAY_STORE_URL/details?id=$packageName")
            startActivity(intent)
        }

        // Setting text here also fires the watchers, so the view model receives the updated pair.
        viewModel.usernameText.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                binding.edtUsername.setText(it)
            }
        }

        viewModel.passwordText.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                binding.edtPassword.setText(it)
            }
        }

        // Bottom bar items are set before navigating. Destination order: HOME_DASHBOARD with MARTE
        // uses goToHomeAction; MARTE alone navigates straight to home_destination; HOME_DASHBOARD
        // alone uses goToHomeAction; otherwise LAUNDRY opens the laundry dashboard; with none of
        // them active the screen stays.
        viewModel.homeNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                (requireActivity() as MainActivity).setUpBottomBarItems()
                // Checking to see what is the appropriate start destination for the user
                val hasMarte = AclUtils.isAclRuleActive(AclRules.MARTE)
                val hasHomeDashboard = AclUtils.isAclRuleActive(AclRules.HOME_DASHBOARD)
                val hasLaundry = AclUtils.isAclRuleActive(AclRules.LAUNDRY)
                if (hasHomeDashboard && hasMarte) {
                    findNavController().navigate(
                        LoginFragmentDirections.goToHomeAction()
                    )
                } else {
                    if (hasMarte) {
                        findNavController().navigate(R.id.home_destination)
                    } else if (hasHomeDashboard) {
                        findNavController().navigate(
                            LoginFragmentDirections.goToHomeAction()
                        )
                    } else if (hasLaundry) {
                        findNavController().navigate(
                            LoginFragmentDirections.goToLaundryDashboard()
                        )
                    }
                }
            }
        }

        viewModel.resetPasswordNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                findNavController().navigate(LoginFragmentDirections.goToCreateNewPassword())
            }
        }

        viewModel.alertDialogFingerprint.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The manager may return null; only a dialog actually shown is added to
                // dialogsShowed.
                AlertDialogManager.showActivateFingerprintDialog(
                    requireActivity(),
                    it.first,
                    it.second
                )?.let { alertDialog ->
                    dialogsShowed.add(alertDialog)
                }
            }
        }
        viewModel.startBiometricAuth.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // The pair's first object starts authentication with this fragment and the pair's
                // second value.
                it.first.startAuthentication(this, it.second)
            }
        }
    }

    /** Section 4 | Private methods */

    private fun openAppSettings() {
        // Opens this app's system details page through a package URI built from the activity's
        // package name; NEW_TASK runs settings in its own task.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        ).also {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
    }

    override fun onBackPressed() {
        // Back handling is left entirely to the view model; nothing here pops the back stack.
        viewModel.onBackPressed()
    }

}
