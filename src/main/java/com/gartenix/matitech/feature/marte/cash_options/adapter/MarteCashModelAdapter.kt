/*
 * Shows each coin or bill of a VMI cash configuration as a RecyclerView row, with an editable
 * value and two toggle buttons. Each holder writes typed values straight into the shared vmi
 * configuration, indexed by the item's n. The enable and second-value toggles flip the CashModel
 * in place and pass it to the callbacks given to the adapter. The adapter hands the same callbacks
 * and VMI to every holder it creates. DiffCallback compares rows by equality whenever a new list
 * is submitted.
 */
package com.gartenix.matitech.feature.marte.cash_options.adapter

import Utilities.VMI
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderMarteCashOptionBinding
import com.gartenix.matitech.feature.marte.cash_options.model.CashModel
import com.gartenix.matitech.utils.extension.marteNumericParamWithSymbolForTextWatcher
import com.gartenix.matitech.utils.extension.removeCurrencySymbolForTextWatcher

class MarteCashModelAdapter(
  private val enableCash: (CashModel) -> Unit,
  private val enableSecondValue: (CashModel) -> Unit,
  private val vmi: VMI
) :
  ListAdapter<CashModel, MarteCashModelAdapter.MarteCashModelVH>(DiffCallback()){
  class MarteCashModelVH(
    private val binding: HolderMarteCashOptionBinding,
    val enableCash: (CashModel) -> Unit,
    val enableSecondValue: (CashModel) -> Unit,
    var vmi: VMI
  ) :
      RecyclerView.ViewHolder(binding.root) {

    private var item: CashModel? = null

    /**
     * Runs on every bind or rebind; the label uses n as it stands, so a Coin with n = 3 reads as
     * the coin string followed by 3.
     */
    fun bind(item: CashModel) {
      this.item = item

      binding.textViewIndice.text = if(item is CashModel.Coin) {
        "${res.getString(R.string.coin)} ${item.n}"
      }else {
        "${res.getString(R.string.bill)} ${item.n}"
      }

      // value holds cents: 150 becomes 1.5 before the extension functions format it and strip the
      // currency symbol.
      binding.editTextValore.setText(
        ((item.value.toDouble()/100).toString()).marteNumericParamWithSymbolForTextWatcher(
          vmi).removeCurrencySymbolForTextWatcher()
      )

      // Registered after setText, so the text set above does not fire this watcher.
      binding.editTextValore.addTextChangedListener(object : TextWatcher
      {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before:Int, count: Int) {}

        override fun afterTextChanged(value: Editable?) {
          value?.let {
            if(it.toString() != ""){
              // Accepts either a comma or a dot as the decimal mark and rounds to cents: "1,25"
              // gives 125, and "0.999" gives 100.
              val cents = it.toString().replace(",",".").toDoubleOrNull()?.let { d -> Math.round(d * 100).toInt() }
              // Text that does not parse leaves the stored value unchanged.
              if(cents == null) return
              if(item is CashModel.Coin)
                // n is used as 1-based, so item n writes element n - 1 of the configured list; an
                // n outside that list would throw an index exception.
                vmi.configuration.cash.coins[item.n - 1].value = cents
              else
                vmi.configuration.cash.bills[item.n - 1].value = cents
            }else{
              // Clearing the field stores 0 rather than keeping the old value.
              if(item is CashModel.Coin)
                vmi.configuration.cash.coins[item.n - 1].value = 0
              else
                vmi.configuration.cash.bills[item.n - 1].value = 0
            }
          }
        }
      })

      binding.buttonDisabilita.let {

        // A disabled item greys out and locks the value field, and the button label switches
        // between the disable and enable strings.
        if(item.enabled) {
          binding.editTextValore.isEnabled = true
          binding.editTextValore.setTextColor(
            ResourcesCompat.getColor(
              res,
              R.color.blackText,
              itemView.context.theme
            )
          )
          binding.buttonDisabilita.text = res.getString(R.string.marte_cash_disable)
          binding.buttonDisabilita.setBackgroundResource(R.drawable.bg_flat_blue)
        }
        else {
          binding.buttonDisabilita.text = res.getString(R.string.enable)
          binding.buttonDisabilita.setBackgroundResource(R.drawable.bg_flat_semi_grey_disable)
          binding.editTextValore.isEnabled = false
          binding.editTextValore.setTextColor(
            ResourcesCompat.getColor(
              res,
              R.color.semiGrey,
              itemView.context.theme
            )
          )
        }

        if(item.secondValue) {
          binding.buttonSecondValue.setBackgroundResource(R.drawable.bg_flat_blue)
        }
        else {
          binding.buttonSecondValue.setBackgroundResource(R.drawable.bg_flat_semi_grey_disable)
        }

        // While the matching isAll option is set, the toggle button cannot be pressed, so
        // individual enable states stay as they are.
        if(item is CashModel.Coin) {
          it.isEnabled = !vmi.configuration.cash.coinOption.isAll
        } else {
          it.isEnabled = !vmi.configuration.cash.billOption.isAll
        }

        // The item's flag flips before the callback runs, so enableCash receives the new state;
        // both branches make the same call.
        it.setOnClickListener { _ ->
          item.enabled = !item.enabled
          if (item is CashModel.Coin) {
            enableCash(item)
          } else {
            enableCash(item)
          }
        }

        // Follows the same pattern for the second-value flag, which is passed to enableSecondValue
        // after flipping.
        binding.buttonSecondValue.setOnClickListener { _ ->
          item.secondValue = !item.secondValue
          if (item is CashModel.Coin) {
            enableSecondValue(item)
          } else {
            enableSecondValue(item)
          }
        }
      }
    }

    /**
     * Set when the holder is constructed, from the view passed to RecyclerView.ViewHolder, so it
     * is ready before the first bind.
     */
    val res: Resources = itemView.resources
  }

  override fun getItemViewType(position: Int): Int {
    // Every row uses the same layout, so one constant type is enough.
    return 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarteCashModelVH {
    val binding = HolderMarteCashOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MarteCashModelVH(binding, enableCash, enableSecondValue, vmi)
  }

  override fun onBindViewHolder(holder: MarteCashModelVH, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  /**
   * Every branch falls back to ==, so both checks give the same answer, and any changed field
   * makes DiffUtil treat the row as a different item.
   */
  class DiffCallback : DiffUtil.ItemCallback<CashModel>() {
    override fun areItemsTheSame(oldItem: CashModel, newItem: CashModel): Boolean {
      return when {
        oldItem is CashModel.Coin && newItem is CashModel.Coin -> {
          oldItem == newItem
        }
        oldItem is CashModel.Bill && newItem is CashModel.Bill -> {
          oldItem == newItem
        }
        else -> oldItem == newItem
      }
    }

    override fun areContentsTheSame(oldItem: CashModel, newItem: CashModel): Boolean {
      return when {
        oldItem is CashModel.Coin && newItem is CashModel.Coin -> {
          oldItem == newItem
        }
        oldItem is CashModel.Bill && newItem is CashModel.Bill -> {
          oldItem == newItem
        }
        else -> oldItem == newItem
      }
    }
  }

}
