/*
 * Dialog fragment that edits four special rows, each holding a text and two integer options. It
 * uses a MarteSettingsViewModel scoped to this fragment. onResume asks the view model for the
 * current rows, and the specialRows observer fills the twelve fields. Apply reads the fields back
 * into four SpecialRow objects and passes them to setSpecialRows. After that the view model drives
 * the screen through one-shot events that dismiss it, show alerts or toggle the loading overlay.
 */
package com.gartenix.matitech.feature.marte.special_rows

import RenmeTor.SpecialRow
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.commons.ui.AlertDialogManager
import com.gartenix.matitech.databinding.FragmentMarteSpecialRowBinding
import com.gartenix.matitech.feature.marte.settings.MarteSettingsViewModel
import com.gartenix.matitech.utils.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarteSpecialRowFragment : Hilt_MarteSpecialRowFragment() {
    companion object {
        const val TAG = "MarteSpecialRowFragment"

        fun newInstance() = MarteSpecialRowFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var _binding: FragmentMarteSpecialRowBinding? = null

    /**
     * Alerts opened from this fragment are kept here so that onDestroyView can close them.
     */
    private val dialogsShowed = mutableListOf<AlertDialog>()

    /**
     * viewModels() scopes this instance to the fragment, not to the activity.
     */
    private val viewModel: MarteSettingsViewModel by viewModels()

    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart so the dialog's window exists. It stretches the window to full
        // width and sizes its height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the rows on every resume. The result is applied by the specialRows observer.
        viewModel.getSpecialRowOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()

        observeViewModel()
    }

    private fun setUpView() {
        binding.buttonAnnulla.setOnClickListener {
            // The keyboard is hidden before dismissing so it does not stay open over the screen
            // underneath.
            requireActivity().hideKeyboard()

            dismiss()
        }

        binding.buttonApplica.setOnClickListener {
            // Every option field must hold an integer; otherwise the field is marked and nothing is
            // saved.
            val specialRows: ArrayList<SpecialRow> = arrayListOf()

            // Rows are numbered 1 to 4. The Opzione1x fields feed option1 and the Opzione2x fields
            // feed option2. Fields are read in order and the first invalid one returns at once, so
            // only that field gets an error. For example, if Opzione11 is "a" and Opzione21 is
            // empty, only Opzione11 is marked.
            specialRows.add(
                SpecialRow(
                    1,
                    binding.editTextTesto1.text.toString().trim(),
                    readOption(binding.editTextOpzione11) ?: return@setOnClickListener,
                    readOption(binding.editTextOpzione21) ?: return@setOnClickListener,
                )
            )
            specialRows.add(
                SpecialRow(
                    2,
                    binding.editTextTesto2.text.toString().trim(),
                    readOption(binding.editTextOpzione12) ?: return@setOnClickListener,
                    readOption(binding.editTextOpzione22) ?: return@setOnClickListener,
                )
            )
            specialRows.add(
                SpecialRow(
                    3,
                    binding.editTextTesto3.text.toString().trim(),
                    readOption(binding.editTextOpzione13) ?: return@setOnClickListener,
                    readOption(binding.editTextOpzione23) ?: return@setOnClickListener,
                )
            )
            specialRows.add(
                SpecialRow(
                    4,
                    binding.editTextTesto4.text.toString().trim(),
                    readOption(binding.editTextOpzione14) ?: return@setOnClickListener,
                    readOption(binding.editTextOpzione24) ?: return@setOnClickListener,
                )
            )

            requireActivity().hideKeyboard()

            // The fragment does not close itself here. Closing waits for the dismissSpecialRows
            // event.
            viewModel.setSpecialRows(specialRows, requireActivity())
        }
    }

    /**
     * Parses the trimmed text as an Int. " 12 " gives 12. "1.5" or an empty field gives null and
     * sets the invalid-field error on that field.
     */
    private fun readOption(field: TextView): Int? {
        val value = field.text.toString().trim().toIntOrNull()
        if (value == null) field.error = getString(R.string.refill_invalid_field)
        return value
    }

    private fun observeViewModel() {
        viewModel.specialRows.observe(viewLifecycleOwner) {
            // A null result from getContentIfNotHandledOrNull is ignored, and the same holds for
            // the other observers below.
            val specialRowOptions = it.getContentIfNotHandledOrNull()

            if (specialRowOptions != null) {
                // Indexes 0 to 3 map to rows 1 to 4, so a list with fewer than four entries throws
                // here.
                binding.editTextTesto1.setText(specialRowOptions[0].value)
                binding.editTextTesto2.setText(specialRowOptions[1].value)
                binding.editTextTesto3.setText(specialRowOptions[2].value)
                binding.editTextTesto4.setText(specialRowOptions[3].value)

                // Options are shown as decimal text, the same form readOption parses back.
                binding.editTextOpzione11.setText(specialRowOptions[0].option1.toString())
                binding.editTextOpzione12.setText(specialRowOptions[1].option1.toString())
                binding.editTextOpzione13.setText(specialRowOptions[2].option1.toString())
                binding.editTextOpzione14.setText(specialRowOptions[3].option1.toString())

                binding.editTextOpzione21.setText(specialRowOptions[0].option2.toString())
                binding.editTextOpzione22.setText(specialRowOptions[1].option2.toString())
                binding.editTextOpzione23.setText(specialRowOptions[2].option2.toString())
                binding.editTextOpzione24.setText(specialRowOptions[3].option2.toString())
            }
        }
        viewModel.dismissSpecialRows.observe(viewLifecycleOwner) {
            val dismiss = it.getContentIfNotHandledOrNull()

            if (dismiss != null) {
                // Only the presence of the event matters. Its value is not used.
                dismiss()
            }
        }
        viewModel.alertDialog.observe(viewLifecycleOwner) {
            val alertDialog = it.getContentIfNotHandledOrNull()

            if (alertDialog != null) {
                val dialog = AlertDialogManager.showAlertDialog(requireActivity(), alertDialog)
                // A null return is not tracked, so only dialogs that were actually shown are
                // closed later.
                if (dialog != null) {
                    dialogsShowed.add(dialog)
                }
            }
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            val show = it.getContentIfNotHandledOrNull()

            if (show != null) {
                (activity as? MainActivity)?.showLoading(show)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the root view itself.
        _binding = FragmentMarteSpecialRowBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Alerts are closed before super.onDestroyView so none stays open after the view is gone.
        dialogsShowed.forEach {
            it.dismiss()
        }
        dialogsShowed.clear()

        super.onDestroyView()
        // The binding is dropped so it is not held past the view's destruction.
        _binding = null
    }
}
