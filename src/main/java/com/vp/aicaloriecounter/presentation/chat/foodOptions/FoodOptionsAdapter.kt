/*
 * Shows food options in a RecyclerView, using FoodOptionDiffUtil to compute list updates, and
 * renders the last position as an "add new food" row instead of an option. Option rows show a
 * title, an optional brand, a serving line and a selection checkmark, and report taps through the
 * selection callback. The add row reports taps through the add callback. Both callbacks start as
 * no-ops and are read when a tap happens, so they can be set after the adapter is attached.
 */
package com.vp.aicaloriecounter.presentation.chat.foodOptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.AddNewFoodBinding
import com.vp.aicaloriecounter.databinding.ItemFoodOptionBinding

class FoodOptionsAdapter : ListAdapter<OptionModel, RecyclerView.ViewHolder>(FoodOptionDiffUtil()) {

  /**
   * Defaults to a no-op so taps before a listener is set do nothing.
   */
  private var itemSelectionListener: ((OptionModel) -> Unit) = {}
  private var addFoodListener: (() -> Unit) = {}

  // The last position always shows the "add new food" row.
  override fun getItemViewType(position: Int): Int {
    if (position == itemCount - 1) return 1
    return 0
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return if (viewType == 1) {
      val binding = AddNewFoodBinding.inflate(inflater, parent, false)
      AddNewFoodViewHolder(binding)
    } else {
      val binding = ItemFoodOptionBinding.inflate(inflater, parent, false)
      FoodOptionsViewHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Only option rows are bound per position; the add row wires its click once in its init block.
    if (holder !is FoodOptionsViewHolder) return
    val item = getItem(position)
    holder.bind(item)
  }

  fun setAddFoodListener(addFoodListener: () -> Unit) {
    this.addFoodListener = addFoodListener
  }

  fun setItemSelectionListener(itemSelectionListener: (OptionModel) -> Unit) {
    this.itemSelectionListener = itemSelectionListener
  }

  inner class FoodOptionsViewHolder(
    private val binding: ItemFoodOptionBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OptionModel) {
      binding.apply {
        tvTitle.text = item.title
        tvBrand.text = item.brand

        tvBrand.isVisible = !item.brand.isNullOrEmpty()

        // For example, subtitle "120 kcal" and serving "100 g" give "120 kcal per 100 g".
        val serving = "${item.subtitle} per ${item.serving}"
        tvSubtitle.text = serving

        vCheckmark.isVisible = item.isSelected
        // Marking the root selected lets state-based backgrounds reflect the choice along with the
        // checkmark.
        root.isSelected = item.isSelected

        root.setClickListener {
          itemSelectionListener.invoke(item)
        }
      }
    }
  }

  inner class AddNewFoodViewHolder(binding: AddNewFoodBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
      binding.root.setClickListener {
        addFoodListener.invoke()
      }
    }
  }
}
