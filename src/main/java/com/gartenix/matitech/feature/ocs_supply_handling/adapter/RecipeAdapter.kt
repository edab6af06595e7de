/*
 * Shows recipe products in a RecyclerView list: ListAdapter keeps the submitted BaseRefillItem
 * list, diffs updates through DiffCallback, and binds each RecipeItem into a RefillVH built from
 * HolderRefillBinding. Binding fills text, image, visibility and background from the item's
 * nullable fields. Each view is set again on every pass, since holders are reused. updateItem
 * refreshes a single row, found by equality in the current list.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.adapter

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gartenix.matitech.R
import com.gartenix.matitech.databinding.HolderRefillBinding
import com.gartenix.matitech.feature.ocs_supply_handling.models.RecipeItem
import com.gartenix.matitech.feature.refill.models.BaseRefillItem
import com.gartenix.matitech.feature.refill.models.HeaderRefillItem
import com.gartenix.matitech.feature.refill.models.RefillItem
import com.gartenix.matitech.utils.extension.dpToPx

class RecipeAdapter : ListAdapter<BaseRefillItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * viewType is not read, so every position, whatever getItemViewType returns, gets a RefillVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HolderRefillBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RefillVH(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is RefillVH -> {
                // Only RecipeItem entries are bound; any other BaseRefillItem leaves the holder
                // with the content it last showed.
                if (item is RecipeItem) {
                    holder.bind(item, isLast(position))
                }
            }
        }
    }


    /**
     * Compares against the current itemCount: with 5 items, only position 4 gets the larger bottom
     * margin.
     */
    private fun isLast(position: Int): Boolean {
        return position == itemCount - 1
    }

    /**
     * Finds the row with equals, so any entry with equal field values matches and the first match
     * is refreshed; if nothing matches, nothing happens.
     */
    fun updateItem(item: BaseRefillItem) {
        val previousIndex = currentList.indexOf(item)
        if (previousIndex != -1) {
            notifyItemChanged(previousIndex)
        }
    }

    class RefillVH(private val binding: HolderRefillBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        private var item: RecipeItem? = null

        /**
         * Runs on every bind because holders are reused: a holder that was last (95 dp) must drop
         * back to 9 dp at another position.
         */
        private fun setHolderMargin(isLast: Boolean) {
            val loadDp = if (isLast) 95 else 9
            val layoutParams =
                binding.containerHolder.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin =
                dpToPx(itemView.context, loadDp)  // margin in dp
            binding.containerHolder.layoutParams = layoutParams
        }

        fun bind(item: RecipeItem, isLast: Boolean) {
            this.item = item
            setHolderMargin(isLast)
            val resources = itemView.resources

            binding.txtTitle.text = item.productDes
            // Both recipe code and name must be non-empty: code R1 and name Mix give the recipe
            // label, then "R1 - Mix". Otherwise the text is cleared so no stale text remains.
            if (
                !item.productRecipeName.isNullOrEmpty() && !item.productRecipeCod.isNullOrEmpty()
            ) {
                binding.txtDescription.text =
                    "${resources.getString(R.string.recipe)} " + item.productRecipeCod + " - " + item.productRecipeName
            } else {
                binding.txtDescription.text = ""
            }


            // A value becomes the argument of refill_quantity_format; null clears the field.
            if (item.productAvailableConsumption != null) {
                binding.txtUnderValue.text = resources.getString(
                    R.string.refill_quantity_format,
                    item.productAvailableConsumption
                )
            } else {
                binding.txtUnderValue.text = ""
            }

            // A selection overlay still showing fades from its current alpha to 0 over 100 ms.
            if (binding.containerSelected.alpha > 0f) {
                val alphaAnimator = ValueAnimator.ofFloat(binding.containerSelected.alpha, 0f)
                alphaAnimator.duration = 100
                alphaAnimator.addUpdateListener { animator ->
                    binding.containerSelected.alpha = animator.animatedValue as Float
                }
                alphaAnimator.start()
            }

            // With a null or empty URL no load starts, and the image view is cleared.
            if (!item.productImgUrl.isNullOrEmpty())
                // into() replaces any earlier request on imgBarcode, so a late load for a previous
                // item does not land in this row.
                Glide.with(itemView.context)
                    .load(item.productImgUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imgBarcode)
            else
                Glide.with(itemView.context).clear(binding.imgBarcode)

            // A product code shows the code line on a semi-grey background; without one the line
            // leaves the layout and the container turns yellow.
            if (item.productCod != null) {
                binding.txtPriceLine.text = item.productCod.toString()
                binding.txtPriceLine.visibility = View.VISIBLE

                // Change the container background color
                binding.containerHolder.setBackgroundResource(R.drawable.bg_flat_semi_grey_for_select_param)
            } else {
                binding.txtPriceLine.visibility = View.GONE

                // Change the container background color
                binding.containerHolder.setBackgroundResource(R.drawable.bg_flat_yellow)
            }
            // A threshold of 50 shows the consumption_threshold label followed by 50; null removes
            // the line.
            if (item.productBlockConsumptionThreshold != null) {
                binding.txtThreshold.text =
                    "${resources.getString(R.string.consumption_threshold)} ${item.productBlockConsumptionThreshold}"
                binding.txtThreshold.visibility = View.VISIBLE
            } else {
                binding.txtThreshold.visibility = View.GONE
            }
            if (!item.productCategoryDes.isNullOrEmpty()) {
                binding.txtCategory.text =
                    "${resources.getString(R.string.category)} ${item.productCategoryDes}"
                binding.txtCategory.visibility = View.VISIBLE
            } else {
                binding.txtCategory.visibility = View.GONE
            }

        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseRefillItem>() {
        /**
         * Only RefillItem pairs (by priceLine) and HeaderRefillItem pairs (by button) can match;
         * any other pairing, such as two RecipeItem values, gives false, so DiffUtil handles it as
         * a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            return when {
                oldItem is RefillItem && newItem is RefillItem -> {
                    oldItem.priceLine == newItem.priceLine
                }
                oldItem is HeaderRefillItem && newItem is HeaderRefillItem -> {
                    oldItem.button == newItem.button
                }
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: BaseRefillItem, newItem: BaseRefillItem): Boolean {
            return when {
                oldItem is RefillItem && newItem is RefillItem -> {
                    oldItem == newItem
                }
                oldItem is HeaderRefillItem && newItem is HeaderRefillItem -> {
                    oldItem == newItem
                }
                else -> false
            }
        }
    }

    /**
     * Type follows position only, not the item: position 0, position 1, then all others.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> HEADER
        1 -> SUB_HEADER
        else -> BODY
    }

    companion object {
        private const val SUB_HEADER = 0b01000111
        private const val HEADER = 0b00100011
        private const val BODY = 0b1110000000
    }
}
