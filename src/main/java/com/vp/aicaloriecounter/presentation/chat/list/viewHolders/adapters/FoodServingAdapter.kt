/*
 * Shows each food of one meal as a row with two NumberPickers: one picks the serving type and the
 * other the serving amount. setData loads the list and mealId and rebinds every row. Picker
 * scrolls flow through onServingAmountChanged or onServingScrolled into updateFoodOption, which
 * rewrites the selected food option. It then reports the result through the updateFoodInMeal
 * callback and replaces the item in foodList. All rows share one IO coroutine scope, the
 * servingOptions array and the vibrator, and every callback does nothing until its setter is
 * called.
 */
package com.vp.aicaloriecounter.presentation.chat.list.viewHolders.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.dpToPixel
import com.vp.aicaloriecounter.core.extensions.log
import com.vp.aicaloriecounter.core.extensions.logError
import com.vp.aicaloriecounter.core.extensions.makeBracketsTextSmaller
import com.vp.aicaloriecounter.core.extensions.safeRoundToInt
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.core.managers.HapticsManager
import com.vp.aicaloriecounter.databinding.ItemChatMultipleVerticalServingBinding
import com.vp.aicaloriecounter.domain.ChatMealExtensions
import com.vp.aicaloriecounter.domain.models.meal.withServings.FoodOptionModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.FoodWithOptionsModel
import com.vp.aicaloriecounter.domain.models.meal.withServings.ServingModel
import com.vp.aicaloriecounter.presentation.chat.list.models.OnBoardingDelay
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FoodServingAdapter : RecyclerView.Adapter<FoodServingAdapter.ServingViewHolder>() {
    var foodList: List<FoodWithOptionsModel> = emptyList()
        private set
    var mealId: String = ""
        private set
    private var showFoodRemoveButton: Boolean = true
    /**
     * Shared by every row and empty until some row's setupNumberPickers has loaded it. Until then,
     * getOrNull in onServingAmountChanged returns null and the default amount is used.
     */
    private var servingOptions = arrayOf<String>()

    private var vibrator: HapticsManager? = null

    /**
     * Builds the HapticsManager from the first context passed in, then reuses it for every later
     * call, including calls from other rows.
     */
    private fun vibrate(context: Context) {
        if (vibrator == null) {
            vibrator = HapticsManager(context)
        }
        vibrator?.vibrate()
    }

    /**
     * Exceptions thrown inside coroutines launched from coroutineScope end up here and are logged
     * with the tag "Serving Error".
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            logError(exception, "Serving Error")
        }
    /**
     * Work runs on IO by default, so every view change below switches to Main, either through
     * withContext or launch(Dispatchers.Main).
     */
    private val coroutineScope =
        CoroutineScope(Dispatchers.IO + exceptionHandler)

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row runs bind
     * again, which sets up its pickers and click listeners from scratch.
     */
    fun setData(
        list: List<FoodWithOptionsModel>,
        id: String,
        showFoodRemoveButton: Boolean
    ) {
        this.foodList = list
        this.mealId = id
        this.showFoodRemoveButton = showFoodRemoveButton
        notifyDataSetChanged()
    }

    inner class ServingViewHolder(val binding: ItemChatMultipleVerticalServingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each new request cancels the previous job, so rapid scrolls collapse into the last one.
         * servingAmountUpdateJob is shared by amount changes and programmatic amount scrolls, so
         * either one cancels a pending run of the other.
         */
        private var servingAmountUpdateJob: Job? = null
        private var foodUpdateJob: Job? = null

        /**
         * Loads the amount labels off the main thread, then sets them on the picker on Main. The
         * picker value is the index into servingOptions, so newVal is passed on as a position, not
         * as an amount.
         */
        private fun setupNumberPickers() {
            coroutineScope.launch {
                servingOptions = FoodServingNumbers.getServingPickerArray()
                withContext(Dispatchers.Main) {
                    val servingWholeNumber = binding.rvServingBase
                    servingWholeNumber.run {
                        minValue = 0
                        displayedValues = servingOptions
                        maxValue = servingOptions.lastIndex
                        setOnValueChangedListener { _, _, newVal ->
                            log("scrolled whole number", "ServingViewHolder")
                            onServingAmountChanged(newVal)
                        }
                    }
                }
            }
        }

        /**
         * Turns a picker index into an amount; for example, an option text of "1.5" gives 1.5f. A
         * text that is not numeric or an index out of range gives
         * ChatMealExtensions.defaultServingAmount. The 50 ms delay combined with cancelling the
         * previous job means only the last value from a fast scroll is applied.
         */
        private fun onServingAmountChanged(position: Int) {
            servingAmountUpdateJob?.cancel()
            servingAmountUpdateJob = coroutineScope.launch {
                val servingAmount =
                    servingOptions.getOrNull(position)?.toFloatOrNull() ?: ChatMealExtensions.defaultServingAmount
                delay(50)
                log("changed amount - $servingAmount", "ServingViewHolder")

                // Requires selectedServingId to match one of the servings. The updated serving
                // goes back at the same index, so the serving order, and with it the serving-type
                // picker indexes, stays unchanged.
                updateFoodOption { selectedFoodOption ->
                    val selectedServingIndex =
                        selectedFoodOption.servings.indexOfFirst { it.id == selectedFoodOption.selectedServingId }
                    val selectedServing =
                        selectedFoodOption.servings.get(selectedServingIndex)

                    val updatedServing = ChatMealExtensions.updateServingValues(
                        initialServing = selectedServing,
                        newValue = servingAmount,
                    )
                    updateCaloriesLabel(updatedServing)
                    val updatedServingList =
                        selectedFoodOption.servings.toMutableList().apply {
                            removeAt(selectedServingIndex)
                            add(selectedServingIndex, updatedServing)
                        }
                    selectedFoodOption.copy(servings = updatedServingList)
                }
                vibrate(itemView.context)
            }
        }

        /**
         * Moves the amount picker to the position FoodServingNumbers gives for a measurement.
         * NumberPicker.setValue from code does not call the value-changed listener, so this scroll
         * does not write an amount back into the model.
         */
        private fun scrollNumberPickersByServing(servingMeasurement: Float) {
            servingAmountUpdateJob?.cancel()
            servingAmountUpdateJob = coroutineScope.launch(Dispatchers.Main) {
                val servingPickerPosition =
                    FoodServingNumbers.getServingPickerPosition(target = servingMeasurement)
                delay(100)

                binding.rvServingBase.setSafeValue(
                    servingPickerPosition
                )
            }
        }



        /**
         * Debounces model writes by 100 ms per row. foodList and adapterPosition are read only
         * after the delay, so the callback works on the latest stored item, and the row must still
         * be bound at that point. The selected option is replaced at its own index, the new item
         * is sent upward, and then it is stored locally so the next update starts from it.
         */
        private suspend fun updateFoodOption(callback: suspend (FoodOptionModel) -> FoodOptionModel) {
            foodUpdateJob?.cancel()
            foodUpdateJob = coroutineScope.launch {
                delay(100)
                val currentFood = foodList[adapterPosition]
                val selectedFoodOptionIndex =
                    currentFood.foodOptions.indexOfFirst { it.id == currentFood.selectedFoodOptionId }
                val selectedFoodOption = currentFood.foodOptions[selectedFoodOptionIndex]

                val updatedFoodOption = callback(selectedFoodOption)

                val updateFoodOptionsList = currentFood.foodOptions.toMutableList().apply {
                    removeAt(selectedFoodOptionIndex)
                    add(selectedFoodOptionIndex, updatedFoodOption)
                }
                val updatedFoodModel =
                    currentFood.copy(foodOptions = updateFoodOptionsList)
                log("saved food update", "ServingViewHolder")
                updateFoodInMeal(mealId, adapterPosition, updatedFoodModel)
                updateFoodInMealLocally(adapterPosition, updatedFoodModel)
            }
        }

        /**
         * first throws if no option has selectedFoodOptionId; that exception goes to the exception
         * handler. On Main, setupServingPicker must run before setSafeValue, because the picker's
         * range is checked against the serving list it just installed. The amount picker is
         * scrolled only afterwards, from the selected serving's measurement.
         */
        private fun setupServingData(item: FoodWithOptionsModel) {
            coroutineScope.launch {
                val selectedFoodOption =
                    item.foodOptions.first { it.id == item.selectedFoodOptionId }
                val selectedServingIndex =
                    selectedFoodOption.servings.indexOfFirst { it.id == selectedFoodOption.selectedServingId }
                val selectedServing = selectedFoodOption.servings[selectedServingIndex]

                withContext(Dispatchers.Main) {
                    setupServingPicker(selectedFoodOption)
                    setMainFoodLabel(selectedFoodOption)
                    binding.rvServingType.setSafeValue(selectedServingIndex)
                    updateCaloriesLabel(selectedServing)
                }
                scrollNumberPickersByServing(selectedServing.measurement.value)
            }
        }

        /**
         * With a brand shown, the divider sits 2 dp below it; without a brand, the brand view is
         * hidden and the margin becomes 4 dp.
         */
        private fun setMainFoodLabel(selectedFoodOption: FoodOptionModel) {
            binding.tvFoodName.makeBracketsTextSmaller(
                selectedFoodOption.displayName,
                coroutineScope,
                0.66f
            )
            val isBrandEmpty = selectedFoodOption.brand.isNullOrEmpty()
            binding.tvBrand.text = selectedFoodOption.brand
            binding.tvBrand.isVisible = !isBrandEmpty
            val dividerTopMargin =
                if (!isBrandEmpty) 2.dpToPixel(context = itemView.context)
                else 4.dpToPixel(context = itemView.context)
            binding.vDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = dividerTopMargin
            }
        }

        /**
         * Drops values outside the current range instead of setting them. For example, -1 from a
         * failed indexOfFirst with a range of 0..3 leaves the picker where it was.
         */
        private fun NumberPicker.setSafeValue(newValue: Int) {
            if (newValue in minValue..maxValue) {
                this.value = newValue
            }
        }
        private fun setupServingPicker(selectedFoodOption: FoodOptionModel) {
            val servingTypePicker = binding.rvServingType
            // onServingScrolled uses the picker index directly as an index into servings, so
            // every serving gets a label, blank when it has no description.
            val servingLabels = selectedFoodOption.servings.map { it.measurement.description.orEmpty() }
            // With no servings, the picker keeps whatever range and labels it had before.
            if (servingLabels.isNotEmpty()) {
                // The old labels are cleared before the range changes, so a label array from a
                // previously bound food is never paired with the new range.
                servingTypePicker.apply {
                    displayedValues = null
                    minValue = 0
                    maxValue = servingLabels.size - 1
                    displayedValues = servingLabels.toTypedArray()
                    setOnValueChangedListener { _, _, newVal -> onServingScrolled(newVal) }
                }
            }
        }

        /**
         * newVal indexes servings directly, which setupServingPicker keeps one-to-one. Only
         * selectedServingId changes in the model; the amount picker is moved to the chosen
         * serving's stored measurement.
         */
        private fun onServingScrolled(newVal: Int) {
            log("scrolled type", "ServingViewHolder")
            coroutineScope.launch {
                updateFoodOption { selectedFoodOption ->
                    val updatedServing = selectedFoodOption.servings[newVal]
                    updateCaloriesLabel(updatedServing)

                    scrollNumberPickersByServing(updatedServing.measurement.value)

                    selectedFoodOption.copy(
                        selectedServingId = updatedServing.id
                    )
                }
                vibrate(itemView.context)
            }
        }

        /**
         * Callers run on IO, so the text is set on Main. The calories are rounded with
         * safeRoundToInt and placed into chat_calories_format.
         */
        private fun updateCaloriesLabel(serving: ServingModel) {
                coroutineScope.launch(Dispatchers.Main) {
                    binding.tvCaloriesValue.text =
                        binding.root.context.getString(
                            R.string.chat_calories_format,
                            serving.foodNutrition.calories.safeRoundToInt().toString()
                        )
                }
        }

        /**
         * position is captured here for both click handlers. A removal calls setData, which
         * rebinds every row and so refreshes these captured positions. The options button is shown
         * and enabled only when the food has more than one option.
         */
        fun bind(item: FoodWithOptionsModel, position: Int) {
            log("bind", "ServingViewHolder")
            setupNumberPickers()
            setupServingData(item)
            // settings button
            binding.ivShowOptions.isVisible = item.foodOptions.size > 1
            binding.vShowOptions.isEnabled = item.foodOptions.size > 1
            binding.vShowOptions.setClickListener(delayAmount = OnBoardingDelay.FirstMessage.amount) {
                showFoodOptions(position)
            }
            // remove button
            binding.ivRemove.isVisible = showFoodRemoveButton
            binding.ivRemove.setClickListener(delayAmount = OnBoardingDelay.FirstMessage.amount) {
                onFoodRemoved(position)
            }
        }

        private fun showFoodOptions(position: Int) {
            val selectedFoodItem = foodList[position]
            onShowFoodOptions(selectedFoodItem.selectedFoodOptionId)
        }

        /**
         * The String argument resolves to the adapter's onFoodRemoved callback, not to this Int
         * method. Every item sharing the removed option id is filtered out. If nothing would
         * remain, the local list and rows are left unchanged, and only the callback is told.
         */
        private fun onFoodRemoved(position: Int) {
            val selectedFoodItem = foodList[position]
            onFoodRemoved(selectedFoodItem.selectedFoodOptionId)
            val updatedFoodList =
                foodList.filter { it.selectedFoodOptionId != selectedFoodItem.selectedFoodOptionId }
            if (updatedFoodList.isNotEmpty()) {
                setData(
                    list = updatedFoodList,
                    id = mealId,
                    showFoodRemoveButton = showFoodRemoveButton
                )
            }
        }
    }

    // Action to remove a specific FoodOption (by selectedFoodOptionId)
    private var onFoodRemoved: (String) -> Unit = {}

    fun setOnFoodRemoved(onFoodRemoved: (String) -> Unit) {
        this.onFoodRemoved = onFoodRemoved
    }

    // Action to show FoodOptions for specific food
    private var onShowFoodOptions: (selectedFoodOptionId: String) -> Unit = {}

    fun setOnShowFoodOptions(onShowFoodOptions: (String) -> Unit) {
        this.onShowFoodOptions = onShowFoodOptions
    }

    /**
     * Receives the meal id, the item's index in foodList and the whole updated item. The default
     * does nothing.
     */
    private var updateFoodInMeal: ((mealId: String, foodWithOptionsIndex: Int, foodOptionModel: FoodWithOptionsModel) -> Unit) =
        { _, _, _ -> }

    fun setOnUpdateFoodInMeal(updateFoodInMeal: (mealId: String, foodWithOptionsIndex: Int, foodOptionModel: FoodWithOptionsModel) -> Unit) {
        this.updateFoodInMeal = updateFoodInMeal
    }

    /**
     * Replaces the item without notifying the adapter. The row already shows the new values, and
     * this only keeps foodList current for later reads.
     */
    private fun updateFoodInMealLocally(
        position: Int,
        item: FoodWithOptionsModel,
    ) {
        foodList = foodList.toMutableList().apply {
            removeAt(position)
            add(position, item)
        }
    }

    override fun getItemCount() = foodList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServingViewHolder {
        val binding = ItemChatMultipleVerticalServingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServingViewHolder(
            binding = binding
        )
    }

    /**
     * The bound position is handed to the holder, which uses it for its remove and options clicks.
     */
    override fun onBindViewHolder(holder: ServingViewHolder, position: Int) {
        val item = foodList[position]
        holder.bind(item, position)
    }
}
