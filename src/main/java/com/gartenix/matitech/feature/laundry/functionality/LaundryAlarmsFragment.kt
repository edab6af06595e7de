/*
 * Shows the laundry alarms held by the activity-scoped SharedViewModel and lets the user edit or
 * clear each alarm's contact list. Each resume asks the view model to reload, and a collector
 * active only while RESUMED rebuilds alarmsList from every laundryAlarms emission and resubmits it
 * to the adapter. Tapping an item, or the "set" action, opens a bottom sheet that sends the edited
 * contacts through updateAlarmAnag, and every dismissal of that sheet triggers another reload. Any
 * other action asks for confirmation and then sends null contacts for that alarm.
 */
package com.gartenix.matitech.feature.laundry.functionality

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartenix.matitech.R
import com.gartenix.matitech.base.BaseFragment
import com.gartenix.matitech.commons.ui.Alert
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.DialogBottomLaundryAlarmsContactBinding
import com.gartenix.matitech.databinding.FragmentLaundryAlarmsBinding
import com.gartenix.matitech.feature.laundry.functionality.model.AlarmAdapter
import com.gartenix.matitech.feature.laundry.functionality.model.AlarmItem
import com.gartenix.matitech.feature.laundry.laundry_detail.shared.SharedViewModel
import kotlinx.coroutines.launch

class LaundryAlarmsFragment : BaseFragment() {
    private var _binding: FragmentLaundryAlarmsBinding? = null
    /**
     * Only valid between onCreateView and the view's destruction; reading it while _binding is
     * null throws.
     */
    private val binding get() = _binding!!
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Lazy because requireContext() needs an attached fragment; the first access happens in
     * setUpView, after the view exists.
     */
    private val alarmsAdapter: AlarmAdapter by lazy {
        AlarmAdapter(::onAlarmItemClick, ::onEditAlarmClick, requireContext())
    }
    /**
     * Kept as a fragment field and cleared and refilled in place on every emission, so the adapter
     * is always handed this same instance.
     */
    private val alarmsList = mutableListOf<AlarmItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLaundryAlarmsBinding.inflate(inflater, container, false)

        // Applies system-bar insets as left, bottom and right margins on the list; returning
        // CONSUMED stops the insets from being passed further down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recycleViewAlarms) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
            }
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start. Registering it with this fragment as owner ties the callback to
        // the fragment's lifecycle, so both the system back gesture and the toolbar arrow pop the
        // back stack.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; its result reaches the list only through the laundryAlarms
        // collector below.
        sharedViewModel.getLaundryAlarmAnag()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here but only runs once RESUMED, which is after setUpView has attached
        // the adapter.
        observeSharedViewModel()
        setUpView()
    }

    private fun setUpView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.recycleViewAlarms.adapter = alarmsAdapter

        // Shows whatever alarmsList already holds: nothing on first creation, and the last loaded
        // alarms when the view is recreated.
        alarmsAdapter.submitList(alarmsList)
        alarmsAdapter.notifyDataSetChanged()
    }

    private fun observeSharedViewModel() {
        super.observeViewModel(sharedViewModel)
        observeLaundryAlarms()
    }

    private fun observeLaundryAlarms() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on resume, so each resume collects
            // again alongside the reload sent from onResume.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sharedViewModel.laundryAlarms.collect { response ->
                    alarmsList.clear()
                    // A null alarm list leaves the screen empty after the clear. A null
                    // description falls back to the generic alarm title.
                    response.laundryAlarmAnagList?.forEach { item ->
                        alarmsList.add(
                            AlarmItem(
                                alarmCod = item.alarmCod,
                                alarmTitle = item.alarmDescription ?: getString(R.string.generic_alarm),
                                // Contacts are stored ';'-separated and shown one per line
                                alarmContact = item.alarmEmail?.replace(';','\n'),
                                alarmNotes = item.alarmDefinition
                            )
                        )
                    }

                    alarmsAdapter.submitList(alarmsList)
                    alarmsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    /**
     * Any dismissal of this sheet reloads the alarms, so the list shows the stored contacts and
     * not just the local edit.
     */
    fun onAlarmItemClick(item: AlarmItem) {
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding = DialogBottomLaundryAlarmsContactBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(sheetBinding.root)

        sheetBinding.editTextMail.setText(item.alarmContact ?: "")

        sheetBinding.buttonAddContact.setOnClickListener {
            // Writes the edit into the shown item right away, and then turns line breaks back into
            // ';', the stored format.
            item.alarmContact = sheetBinding.editTextMail.text.toString()
            val newContactString = item.alarmContact?.replace('\n', ';', true)
            val list = newContactString?.split(*charArrayOf())?.toList()

            // Runs in the dialog's own scope, so it is cancelled along with the dialog; the
            // dismiss comes only after updateAlarmAnag returns.
            dialog.lifecycleScope.launch {
                sharedViewModel.updateAlarmAnag(item.alarmCod, list)
                dialog.dismiss()
            }
        }

        sheetBinding.closeEmailEdit.setOnClickListener {
            dialog.dismiss()
        }



        dialog.setCancelable(true)

        // Fires for the add button, the close icon, the back key and outside taps, since the sheet
        // can be cancelled.
        dialog.setOnDismissListener {
            sharedViewModel.getLaundryAlarmAnag()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Only "set", ignoring case, opens the edit sheet, which works the same way as
     * onAlarmItemClick; every other action value leads to the delete confirmation.
     */
    fun onEditAlarmClick(item: AlarmItem, actionString: String) {
        if (actionString.equals("set", ignoreCase = true)) {
            val dialog = BottomSheetDialog(requireContext())
            val sheetBinding = DialogBottomLaundryAlarmsContactBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(sheetBinding.root)

            sheetBinding.editTextMail.setText(item.alarmContact ?: "")

            sheetBinding.buttonAddContact.setOnClickListener {
                item.alarmContact = sheetBinding.editTextMail.text.toString()
                val newContactString = item.alarmContact?.replace('\n', ';', true)
                val list = newContactString?.split(*charArrayOf())?.toList()

                dialog.lifecycleScope.launch {
                    sharedViewModel.updateAlarmAnag(item.alarmCod, list)
                    dialog.dismiss()
                }
            }

            sheetBinding.closeEmailEdit.setOnClickListener {
                dialog.dismiss()
            }



            dialog.setCancelable(true)

            dialog.setOnDismissListener {
                sharedViewModel.getLaundryAlarmAnag()
                dialog.dismiss()
            }

            dialog.show()
        } else {
            // Cancel does nothing. Confirm sends null contacts for this alarmCod in the fragment's
            // lifecycleScope, and no reload is started here.
            AlertDialogManager.showLaundryAlarmsDeleteContactDialog(
                requireActivity(),
                Alert.SimpleWithTitleAndMessage(
                    Alert.WARNING,
                    getString(R.string.laundry_alarms_delete_contact),
                    getString(R.string.laundry_alarms_delete_contact_text),
                    R.string.generic_cancel,
                    { },
                    R.string.home_confirm_button,
                    {
                        lifecycleScope.launch {
                            sharedViewModel.updateAlarmAnag(item.alarmCod, null)
                        }
                    }
                ),
                sharedViewModel
            )
        }
    }

}
