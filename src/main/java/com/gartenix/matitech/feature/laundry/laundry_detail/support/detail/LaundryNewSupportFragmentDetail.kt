/*
 * Shows one support type as a form: the type id and title come from the navigation args, the rows
 * come from the view model, and the filled-in form is sent back to the view model. On each resume,
 * init asks the view model for rows, and the detailObjects observer fills the adapter and rebuilds
 * inputItems with one check entry per required input. Adapter callbacks update those entries, and
 * the send button is enabled only while every entry is completed. When send is pressed,
 * insertSupport reads the values back from the adapter, turns every row's TypeForm into JSON and
 * passes it on. currentType and inputItems hold the state that these steps share.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.gartenix.matitech.databinding.LaundryNewSupportFragmentDetailBinding
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.FaqCstDetailAdapter
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.FaqCstItem
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.InputCheckItem
import com.gartenix.matitech.feature.laundry.laundry_detail.support.model.InputFaqCstItem
import com.gartenix.matitech.network.models.TypeForm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LaundryNewSupportFragmentDetail :
    Hilt_LaundryNewSupportFragmentDetail() {

    private val viewModel: LaundryNewSupportFragmentDetailViewModel by viewModels<LaundryNewSupportFragmentDetailViewModel>()
    /**
     * Valid only after onCreateView has set _binding; reading it before then throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: LaundryNewSupportFragmentDetailBinding? = null
    private val args by navArgs<LaundryNewSupportFragmentDetailArgs>() // Get safe arguments
    /**
     * Created on first use in setUpView; the two method references let rows report link taps and
     * input changes back to this fragment.
     */
    private val faqCstDetailAdapter by lazy {
        FaqCstDetailAdapter(
            this::downloadClick,
            this::buttonClick
        )
    }
    /**
     * Holds the last list from the observer so insertSupport can rebuild the whole form, including
     * rows that are not inputs.
     */
    var currentType: List<FaqCstItem> = ArrayList()
    /**
     * Has one entry per required input; only these gate the send button, so optional inputs never
     * block sending.
     */
    var inputItems: MutableList<InputCheckItem> = ArrayList()


    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = LaundryNewSupportFragmentDetailBinding.inflate(inflater, container, false)

        // Handle EdgeToEdge padding for sendBtn
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.btnSend
        ) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(
                systemBars.left,
                marginLayoutParams.topMargin,  // Keep top margin unchanged
                systemBars.right,
                systemBars.bottom     // Adjust only the bottom margin
            )
            view.layoutParams = marginLayoutParams // Apply adjusted margins

            // Original margins
            val defaultLeftRightMargin: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 19f, resources.displayMetrics
            ).toInt()
            val defaultTopMargin: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics
            ).toInt()
            val defaultBottomMargin: Int = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()

            // Calculate new margins preserving original margins
            val newLeftMargin = systemBars.left + defaultLeftRightMargin
            val newRightMargin = systemBars.right + defaultLeftRightMargin
            val newBottomMargin = systemBars.bottom + defaultBottomMargin
            val newTopMargin = defaultTopMargin

            val layoutParams = binding.btnSend.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(newLeftMargin, newTopMargin, newRightMargin, newBottomMargin)
            binding.btnSend.layoutParams = layoutParams

            WindowInsetsCompat.CONSUMED // Consume insets so further handlers don't receive them
        }

        setupStatusBar(binding.root)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not just once, so init can run again after returning from the
        // browser that downloadClick opens.
        viewModel.init(
            typeId = args.typeId,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setUpView()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.detailObjects.observe(viewLifecycleOwner) { event ->
            val itemsType = event.getContentIfNotHandledOrNull()
            // A null result means there is nothing new to apply, so the list and the checks are
            // left as they are.
            if (itemsType != null) {
                // Clearing first drops the completion state from any earlier list. Because of the
                // != false test, a null required counts as required: with one input set to false
                // and one set to null, one check is added and send starts disabled.
                inputItems.clear()
                for (item in itemsType) {
                    if (item is InputFaqCstItem) {
                        binding.btnSend.visibility = View.VISIBLE
                        if (item.item.required != false)
                            inputItems.add(
                                InputCheckItem(
                                    id = item.item.id, completed = false
                                )
                            )
                    }

                }
                // A form with no required inputs can be sent at once.
                binding.btnSend.isEnabled = inputItems.isEmpty()

                currentType = itemsType
                faqCstDetailAdapter.submitList(itemsType)
                faqCstDetailAdapter.notifyDataSetChanged()

            }
        }
    }

    private fun setUpView() {
        binding.apply {

            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvCstFaqDetail.layoutManager = layoutManager
            rvCstFaqDetail.adapter = faqCstDetailAdapter
            (rvCstFaqDetail.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            toolbarText.text = args.title
            toolbar.setNavigationOnClickListener {
                onBackPressed()
            }

            btnSend.setOnClickListener {
                insertSupport()
            }
        }

    }

    private fun insertSupport() {
        var types = arrayListOf<TypeForm>()
        for (item in currentType) {
            if (item is InputFaqCstItem) {
                // GET THE VALUE OF ITEM CURRENT IN EDIT FROM THE LIST
                val itemFromAdapter =
                    faqCstDetailAdapter.currentList.find { it.item.id == item.item.id }
                // If no row in the adapter matches the id, the value becomes null instead of
                // keeping its old content.
                item.item.value = itemFromAdapter?.item?.value
            }
            types.add(item.item)
        }

        // Every row is serialised in list order, not only the inputs, so the payload follows the
        // whole form.
        val typesString = Gson().toJson(types)

        viewModel.insertSupportDialog(
            typeId = args.typeId,
            typeForm = typesString
        )
    }

    private fun downloadClick(url: String?) {
        // A null or empty link is ignored, so rows without a URL do nothing when tapped.
        if (!url.isNullOrEmpty()) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(url)
            startActivity(browserIntent)
        }
    }


    /**
     * isEmpty comes from the adapter for the edited input. Ids that are not in inputItems, such as
     * optional inputs, change nothing. With required A and B, filling A keeps send disabled,
     * filling B enables it, and clearing A disables it again.
     */
    private fun buttonClick(isEmpty: Boolean, itemId: String) {

        if (inputItems.isNotEmpty()) {
            val idx = inputItems.indexOfFirst { it.id == itemId }

            if (idx != -1) {
                inputItems[idx].completed = !isEmpty
                val completed = inputItems.all { it.completed }
                binding.btnSend.isEnabled = completed
            }
        }
    }
}
