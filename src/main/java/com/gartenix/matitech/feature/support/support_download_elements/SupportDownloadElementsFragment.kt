/*
 * Shows four support-document cards, and each click passes a context and an enum's toString() text
 * to the view model. The view model answers through event LiveData: a toast showing a saved file
 * path, the app settings screen, or a URL to open in an explicit PDF viewer activity from the
 * com.google.android.apps.docs package. A multiple-permission launcher either repeats the click
 * with the element name held by the view model or reports denial. The binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.gartenix.matitech.feature.support.support_download_elements

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.FragmentSupportDownloadElementsBinding
import com.gartenix.matitech.utils.AwesomeFontManager
import dagger.hilt.android.AndroidEntryPoint
import android.widget.Toast

@AndroidEntryPoint
class SupportDownloadElementsFragment : Hilt_SupportDownloadElementsFragment() {

    private var _binding: FragmentSupportDownloadElementsBinding? = null
    /**
     * Throws IllegalStateException if read before inflation or after onDestroyView clears
     * _binding.
     */
    private val binding: FragmentSupportDownloadElementsBinding get() = checkNotNull(_binding)
    private val viewModel: SupportDownloadElementsViewModel by viewModels()

    private var fontManager = AwesomeFontManager()

    /**
     * Handles the result of the permission request.
     * For each granted permission, repeats the click on the stored [SupportElementType].
     * Otherwise, notifies the permission denied to the [SupportDownloadElementsViewModel].
     */
    private val permissionRequestLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.entries.forEach {
            // Each entry is handled on its own. With two permissions both granted,
            // supportElementClicked runs twice. With one granted and one denied, it runs once and
            // permissionRequestResult(false) runs once.
            val permissionName = it.key
            val isGranted = it.value
            if (isGranted) {
                // Uses the application context, not requireContext(). A null stored element is
                // passed as an empty string.
                viewModel.supportElementClicked(MatiTechApplication.appContext,viewModel.downloadedElement.element.orEmpty())
            } else {
                viewModel.permissionRequestResult(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSupportDownloadElementsBinding.inflate(inflater, container, false)

        // Applies the system bar insets as left, bottom and right margins on the root; the top
        // margin is not set here. Returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Assumes the root's layout params are MarginLayoutParams; any other type throws
            // ClassCastException.
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams

            mlp.leftMargin = systemBarInsets.left
            mlp.bottomMargin = systemBarInsets.bottom
            mlp.rightMargin = systemBarInsets.right
            view.layoutParams = mlp

            WindowInsetsCompat.CONSUMED
        }
        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding reference once the view is gone, so any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners and observers are set up before viewModel.init(), so they already exist
        // when the view model starts.
        setupView()
        observeViewModel()
        viewModel.init()
    }

    /**
     * Sets up the fragment view.
     */
    private fun setupView() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.toolbarNavigationClicked()
        }

        // Each card sends its SupportElementType's toString() text as the element key. The
        // permission retry later reuses the stored key.
        binding.cardAnag.apply {
            setOnClickListener {
                viewModel.supportElementClicked(requireContext(),SupportElementType.ANAG_MODULE.toString())
            }
        }
        binding.cardFridge.apply {
            setOnClickListener {
                viewModel.supportElementClicked(requireContext(),SupportElementType.FRIDGE_PRODUCT.toString())
            }
        }
        binding.cardInstallation.apply {
            setOnClickListener {
                viewModel.supportElementClicked(requireContext(),SupportElementType.INSTALLATION_MODULE.toString())
            }
        }
        binding.cardUpdate.apply {
            setOnClickListener {
                viewModel.supportElementClicked(requireContext(),SupportElementType.UPDATE_RESET_MODULE.toString())
            }
        }

        // The OK button reuses the same back handling as the system back action.
        binding.btnOk.setOnClickListener {
            onBackPressed()
        }
    }

    @Suppress("kotlin:S134")
    /**
     * Observes the LiveData values of the[SupportDownloadElementsViewModel].
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.elementNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // Appends the event content directly to the resource text, with no separator
                // added.
                Toast.makeText(requireContext(), requireContext().getString(R.string.export_saved_file_path) + it, Toast.LENGTH_LONG).show()
            }
        }
        viewModel.appSettingsNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                openSettingsForApp()
            }
        }
        viewModel.openChromeTab.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let { url ->
                try{
                    openChromeTab(url,requireContext())
                } catch (e: ActivityNotFoundException) {
                    viewModel.activityNotFound()
                }
            }
        }
    }

    /**
     * Opens the device app settings to ask the user to grant the necessary permissions.
     */
    private fun openSettingsForApp() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = android.net.Uri.parse("package:" + requireContext().packageName)
        // Opens this app's details screen in its own task; NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep it out of the back stack and recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Suppress("kotlin:S6508")
    /**
     * Opens the given url in the Google Drive PDF viewer.
     * @param url,this is the url of the element
     * @param context, of page
     */
    private fun openChromeTab(url: String,context: Context) {
        val screenIntent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse(url)
        screenIntent.data = uri
        // An explicit class name skips the chooser, so startActivity throws
        // ActivityNotFoundException when that activity is absent; the openChromeTab observer
        // catches it.
        screenIntent.setClassName("com.google.android.apps.docs","com.google.android.apps.viewer.PdfViewerActivity")
        startActivity(screenIntent)
    }
}
