/*
 * Shows a searchable two-column grid of price lines for the selection given by the navigation
 * arguments serial and mht, and forwards user actions to SelectionPriceViewModel. The view model
 * pushes lists, one-shot events and flags through LiveData, and the fragment turns them into
 * adapter updates, bottom sheets, permission requests and a jump to the app's system settings.
 * Clicks go the other way: tapping a line opens its detail screen, a long press offers removal,
 * and the actions sheet starts CSV export, CSV import or sending to the server. The latest
 * delivered list is kept so the search box can filter it locally.
 */
package com.gartenix.matitech.feature.selection_price

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.BottomSheetListDialog
import com.gartenix.matitech.commons.ui.SheetItemListAdapter
import com.gartenix.matitech.databinding.FragmentSelectionPriceBinding
import com.gartenix.matitech.feature.selection_price.adapters.PriceLinesAdapter
import com.gartenix.matitech.feature.selection_price.models.ActionOption
import com.gartenix.matitech.feature.selection_price.models.PriceLineItem
import com.gartenix.matitech.feature.selection_price.models.RemoveItemOption
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectionPriceFragment : Hilt_SelectionPriceFragment() {

    private val viewModel: SelectionPriceViewModel by viewModels()
    private val args: SelectionPriceFragmentArgs by navArgs()

    /**
     * Holds the full list from the most recent emission of either price-line stream; the search
     * watcher always filters this copy rather than what the adapter currently shows.
     */
    var visibleItem: List<PriceLineItem> = emptyList()
    private var searchTextWatcher: TextWatcher? = null
    /**
     * Forwards each permission's granted flag on its own, so the view model gets one call per
     * requested permission: four on API 33 and above, two below.
     */
    private val permissionRequestLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.forEach { entry ->
                viewModel.permissionRequestResult(entry.value)
            }
        }

    /**
     * Lazy so that requireContext() runs only on first use in setupView, when the fragment is
     * attached.
     */
    private val priceLinesAdapter: PriceLinesAdapter by lazy {
        PriceLinesAdapter(
            this::onLinePriceItemClick,
            this::onLinePriceItemLongClick,
            requireContext()
        )
    }
    private val actionsSheetDialog: BottomSheetListDialog by lazy {
        BottomSheetListDialog(
            requireActivity(),
            R.string.actions_selection_prices_title
        )
    }

    private val removeItemSheetDialog: BottomSheetListDialog by lazy {
        BottomSheetListDialog(
            requireActivity(),
            R.string.remove_selection_prices_title
        )
    }

    /**
     * Only a RESULT_OK result with a non-null content Uri reaches the CSV import; cancelling the
     * picker does nothing.
     */
    private var pickerResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                viewModel.handleImportFromCsvActions(requireActivity(), uri)
            }
        }
    }

    private val actionsSheetDialogAdapter: SheetItemListAdapter<ActionOption> by lazy {
        SheetItemListAdapter(::onActionsItemClick)
    }
    private val actionsDeleteItemSheetDialogAdapter: SheetItemListAdapter<RemoveItemOption> by lazy {
        SheetItemListAdapter(::onActionsRemoveItemClick)
    }

    private var _binding: FragmentSelectionPriceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = FragmentSelectionPriceBinding.inflate(inflater, container, false)
        val view: View = binding.root
        setupStatusBar(view = view)

        // The listener runs whenever insets are dispatched, so the list's margins follow system
        // bar changes such as rotation.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvLinePrices) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the system bar insets as margins on the left, bottom and right.
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }

            // Recalculate the margins: 10dp on the sides and an extra 20dp at the bottom
            val topMarginInDp = 20
            val topMarginInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topMarginInDp.toFloat(),
                resources.displayMetrics
            ).toInt()

            val marginInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                resources.displayMetrics
            ).toInt()

            // This second assignment sets every margin, including top as 0, so it decides the
            // final layout. Example at density 2.0: 10dp is 20px and 20dp is 40px, so with side
            // insets of 0 and a bottom inset of 48px the margins become left 20, top 0, right 20,
            // bottom 88.
            val params = binding.rvLinePrices.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                insets.left + marginInPixels,
                0,
                insets.right + marginInPixels,
                insets.bottom + topMarginInPixels
            )
            binding.rvLinePrices.layoutParams = params
            // Consuming the insets stops them from reaching the list's child views.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }
        // Required for onCreateOptionsMenu to be called and inflate options_menu.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume as well as in onViewCreated, so the setup steps must tolerate being
        // repeated on the same view.
        initFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    private fun initFragment() {
        setupView()
        observeViewModel()
        // The serial and mht values are stored on selectionUtils before init runs, so anything
        // init reaches through selectionUtils already sees them.
        viewModel.selectionUtils.selectionSerial = args.serial
        viewModel.selectionUtils.selectionMht = args.mht
        viewModel.init(args.serial, args.mht)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.options_menu, menu)
    }

    private fun setupView() {
        actionsSheetDialog.setAdapter(actionsSheetDialogAdapter)
        removeItemSheetDialog.setAdapter(actionsDeleteItemSheetDialogAdapter)
        binding.addLinePriceBtn.setOnClickListener {
            val navOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_from_right)
                .setExitAnim(R.anim.slide_to_left)
                .setPopEnterAnim(android.R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_to_right)
                .build()
            findNavController().navigate(
                R.id.selectionPriceAddFragment,
                null,
                navOptions
            )
        }

        binding.rvLinePrices.adapter = priceLinesAdapter
        // Two items per row.
        binding.rvLinePrices.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.btnActions.setOnClickListener {
            viewModel.actionsClick()
        }

        // setupView runs again on each resume, so the previous watcher is removed first to keep
        // only one filter attached to the search box.
        searchTextWatcher?.let { binding.searchView.removeTextChangedListener(it) }
        searchTextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps lines whose id contains the query, ignoring case. For example, "ab"
                // matches the id "XAB1", and an empty query matches every id and restores the full
                // list.
                priceLinesAdapter.submitList(visibleItem.filter {
                    it.id.contains(
                        s as CharSequence,
                        true
                    )
                }.toMutableList())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {}

        }.also { binding.searchView.addTextChangedListener(it) }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.appSettingsNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                openSettingsForApp()
            }
        }
        // Both price-line streams feed the same adapter and visibleItem, so whichever emits last
        // decides what is shown and searched. Any text already typed in the search box is not
        // reapplied to the new list.
        viewModel.exeMdbPriceLinesItem.observe(viewLifecycleOwner) {
            priceLinesAdapter.submitList(it)
            priceLinesAdapter.notifyDataSetChanged()
            visibleItem = it
        }

        viewModel.customPriceLinesItem.observe(viewLifecycleOwner) {
            priceLinesAdapter.submitList(it)
            priceLinesAdapter.notifyDataSetChanged()
            visibleItem = it
        }

        viewModel.actionsOptionItem.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                actionsSheetDialogAdapter.submitList(it)
            }
        }

        // Only non-null content counts; true shows the actions sheet and false dismisses it.
        viewModel.actionsOptionShown.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                if (it) {
                    actionsSheetDialog.show()
                } else {
                    actionsSheetDialog.dismiss()
                }
            }
        }

        viewModel.requestStoragePermission.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrNull()?.let {
                // On API 33 and above the media read permissions are requested together with the
                // two storage permissions; on older versions only the storage pair is requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionRequestLauncher.launch(
                        arrayOf(
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.READ_MEDIA_VIDEO,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                } else {
                    permissionRequestLauncher.launch(
                        arrayOf(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }
        }

        // The empty view and its text are switched together, both visible only when the list is
        // empty.
        viewModel.emptyVisible.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.txtEmpty.visibility = if (!isEmpty) View.GONE else View.VISIBLE
        }
    }

    override fun onBackPressed() {
        // Clearing the query first refills the adapter with the full visibleItem list before the
        // view model handles the back press.
        binding.searchView.text.clear()
        viewModel.onBackPressed()
    }

    private fun onLinePriceItemClick(item: PriceLineItem) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_from_right)
            .setExitAnim(R.anim.slide_to_left)
            .setPopEnterAnim(android.R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_to_right)
            .build()
        // The detail screen receives the line's id under the key "id".
        findNavController().navigate(
            R.id.selectionPriceDetailFragment,
            bundleOf("id" to item.id),
            navOptions
        )
    }

    private fun onLinePriceItemLongClick(item: PriceLineItem) {
        // The removal sheet always holds a single option labelled with the title and the pressed
        // line's id, and that option carries the item back to onActionsRemoveItemClick.
        actionsDeleteItemSheetDialogAdapter.submitList(
            listOf(
                RemoveItemOption(
                    "${
                        getString(
                            R.string.remove_selection_prices_title
                        )
                    } ${item.id}", item
                )
            )
        )
        this@SelectionPriceFragment.removeItemSheetDialog.show()
    }

    private fun onActionsItemClick(item: ActionOption) {
        // Options are matched by their type string; any other type is ignored.
        when (item.type) {
            "EXPORT_CSV" -> {
                viewModel.handleExportToCsvActions(requireContext())
            }

            "SEND_TO_SERVER" -> {
                // Runs in the fragment's lifecycleScope, so the suspend call is cancelled if the
                // fragment is destroyed before it finishes.
                lifecycleScope.launch { viewModel.handleSendCsvToServerActions(args.serial) }
            }

            "IMPORT_CSV" -> {
                // Lets the user pick content of any MIME type; the chosen Uri comes back through
                // pickerResultLauncher.
                val intent = Intent().setType("*/*")
                    .setAction(Intent.ACTION_GET_CONTENT)
                pickerResultLauncher.launch(intent)
            }
        }
    }

    private fun openSettingsForApp() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: Uri makes the settings screen open this app's own details page.
        intent.data = Uri.parse("package:${requireContext().packageName}")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    private fun onActionsRemoveItemClick(option: RemoveItemOption) {
        // The item is removed through the view model before the sheet is closed, and any list
        // update arrives through the observed streams.
        viewModel.handleRemoveItemActions(option.item)
        this@SelectionPriceFragment.removeItemSheetDialog.dismiss()
    }

    override fun onPause() {
        // Clearing here fires the watcher with an empty query, so the full list is shown again
        // when the user returns.
        binding.searchView.text.clear()
        super.onPause()
    }
}
