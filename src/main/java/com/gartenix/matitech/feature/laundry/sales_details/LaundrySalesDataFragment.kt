/*
 * Shows a laundry sales-details screen with a recycler of stat cards, filter chips and a button
 * whose margins follow the system bars. onCreateView inflates the binding and installs the insets
 * listener. onViewCreated attaches a lazily created LaundryStatListAdapter, submits a fixed
 * two-card list, then sets up listeners, view-model observation and chip styling in that order.
 * Chip checked-state changes all go through one handler that swaps background and text colours.
 */
package com.gartenix.matitech.feature.laundry.sales_details

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.LaundrySalesDataFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaundrySalesDataFragment: Hilt_LaundrySalesDataFragment() {

    private val viewModel: LaundrySalesDataViewModel by viewModels()
    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated from the back stack.
     */
    private val statListAdapter by lazy {LaundryStatListAdapter()}

    private var _binding: LaundrySalesDataFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LaundrySalesDataFragmentBinding.inflate(inflater, container, false)

        // Margins end up as the system-bar inset plus 10dp on left, right and bottom, and 10dp on
        // top; for example, a 48px navigation bar at density 3 gives a 78px bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(binding.typeSerialBtn) { view, windowInsets ->
                val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val mlp = view.layoutParams as ViewGroup.MarginLayoutParams

            mlp.leftMargin = systemBarsInsets.left
            mlp.bottomMargin = systemBarsInsets.bottom
            mlp.rightMargin = systemBarsInsets.right
            view.layoutParams = mlp

            val defaultMarginInDp = 10f
            val marginInPixels =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultMarginInDp, resources.displayMetrics).toInt()

            // This is the same params object as mlp, so these margins replace the ones just set.
            val fabMlp = binding.typeSerialBtn.layoutParams as ViewGroup.MarginLayoutParams
            fabMlp.setMargins(
                systemBarsInsets.left + marginInPixels,
                marginInPixels,
                systemBarsInsets.right + marginInPixels,
                systemBarsInsets.bottom + marginInPixels
            )
            binding.typeSerialBtn.layoutParams = fabMlp

            // Consuming the insets stops them being dispatched further down from this view.
            WindowInsetsCompat.CONSUMED
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed hierarchy is not kept alive while the fragment
        // itself stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View type 0 is the only type the adapter reports, so a pool size of zero means
        // scrolled-off holders are discarded and each new row inflates a fresh one.
        binding.statsRecycler.recycledViewPool.setMaxRecycledViews(0,0)
        binding.statsRecycler.adapter = statListAdapter

        val list = listOf(
            LaundryStatData("card 1", "AB - 1", "Lavaggio", 0),
            LaundryStatData("card 2", "CD - 2", "Asciugatrice", 2))

        statListAdapter.submitList(list)
        // Forces a full rebind on top of the diff that submitList already schedules.
        statListAdapter.notifyDataSetChanged()

        setupListeners()
        observeViewModel()
        setUpView()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        with(viewModel) {
        }
    }

    private fun setupListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            imageDownload.setOnClickListener {
                Toast.makeText(context, "ionefwijorijrog", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setUpView(){
        with(binding) {

            allMovements.setRippleColorResource(R.color.colorPrimary)
            productSales.setRippleColorResource(R.color.colorPrimary)
            summation.setRippleColorResource(R.color.colorPrimary)

            allMovements.setOnClickListener { }
            productSales.setOnClickListener { }
            summation.setOnClickListener { }

            allMovements.typeface = Typeface.create(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.gilroy_bold
                ),
                Typeface.NORMAL
            )
            productSales.typeface = Typeface.create(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.gilroy_bold
                ),
                Typeface.NORMAL
            )
            summation.typeface = Typeface.create(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.gilroy_bold
                ),
                Typeface.NORMAL
            )

            // Each chip restyles itself through the shared handler whenever its checked state
            // flips.
            allMovements.setOnCheckedChangeListener { buttonView, isChecked ->
                handleChipToggleClick(buttonView, isChecked)
            }

            productSales.setOnCheckedChangeListener { buttonView, isChecked ->
                handleChipToggleClick(buttonView, isChecked)
            }

            summation.setOnCheckedChangeListener { buttonView, isChecked ->
                handleChipToggleClick(buttonView, isChecked)
            }

            filters.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    allMovements.id -> {
                    }

                    productSales.id -> {
                    }

                    summation.id -> {
                    }
                }
            }
        }
    }

    /**
     * Checked chips get the primary background with white text, and unchecked ones a transparent
     * background with primary-coloured text; the cast assumes only Chip views are passed in.
     */
    private fun handleChipToggleClick(buttonView: CompoundButton, isChecked: Boolean) {
        // Writing the value the button already holds does not fire the checked listener again,
        // because CompoundButton only notifies on an actual change.
        buttonView.isChecked = isChecked
        if (isChecked) {
            (buttonView as Chip).setChipBackgroundColorResource(R.color.colorPrimary)
            buttonView.setTextColor(resources.getColor(R.color.white))
        } else {
            (buttonView as Chip).setChipBackgroundColorResource(R.color.trasparent)
            buttonView.setTextColor(resources.getColor(R.color.colorPrimary))
        }
    }

    /**
     * Back behaves the same as the toolbar's navigation icon and pops this destination.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }
}
