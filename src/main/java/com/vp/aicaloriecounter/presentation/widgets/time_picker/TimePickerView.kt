/*
 * Builds a 12-hour time picker from two snapping vertical wheels (hours and minutes) and two
 * toggles that act as AM and PM. It reports the time in 24-hour form through
 * OnTimeChangedListener. Each wheel is a RecyclerView with its own TimePickerAdapter. When
 * scrolling stops, the row just above the last visible one becomes the highlighted value and is
 * reported. setHour and setMinute first cancel any pending jump, then post a delayed jump deep
 * into the endless list. The isAM flag is shared state: getHoursIn24Format reads it whenever the
 * toggles or the hour wheel report.
 */
package com.vp.aicaloriecounter.presentation.widgets.time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.core.extensions.setClickListener
import com.vp.aicaloriecounter.databinding.ViewTimePickerBinding

class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var listener: OnTimeChangedListener? = null

    /**
     * These stay at -1 until a wheel settles or a posted setter runs. Until then, the listener can
     * receive -1 for the field not yet set.
     */
    private var hour = -1
    private var minute = -1

    private var hourRunnable: Runnable? = null
    private var minuteRunnable: Runnable? = null

    private var isAM = true

    private val binding: ViewTimePickerBinding =
        ViewTimePickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        binding.apply {

            // tvWeek works as the AM toggle. It reconverts the currently highlighted hour label
            // under the new flag and reports the result; for example, "12" becomes 0.
            tvWeek.setClickListener {
                setAmActive()
                val adapter = rvHours.adapter as TimePickerAdapter
                hour = getHoursIn24Format(adapter.highlightValue)
                listener?.onTimeChanged(this@TimePickerView, hour, minute)
            }

            // tvMonth works as the PM toggle. For example, a highlighted "3" is reported as hour
            // 15.
            tvMonth.setClickListener {
                setPmActive()
                val adapter = rvHours.adapter as TimePickerAdapter
                hour = getHoursIn24Format(adapter.highlightValue)
                listener?.onTimeChanged(this@TimePickerView, hour, minute)
            }

            setupHours()
            setUpMinutes()
        }
    }

    private fun setAmActive() {
        isAM = true
        binding.apply {
            tvWeek.setBackgroundResource(R.drawable.shape_rectangle_gradient_bittersweet_round)
            tvMonth.background = null
            tvWeek.isSelected = true
            tvMonth.isSelected = false
        }
    }

    private fun setPmActive() {
        isAM = false
        binding.apply {
            tvWeek.background = null
            tvMonth.setBackgroundResource(R.drawable.shape_rectangle_gradient_bittersweet_round)
            tvWeek.isSelected = false
            tvMonth.isSelected = true
        }
    }

    fun setHour(hourIn24Format: Int) {
        // hour is assigned only inside the posted runnable. A repeat call made before that
        // runnable runs is therefore not skipped; it replaces the pending jump instead.
        if (hourIn24Format == hour) return
        if (hourIn24Format !in 0..23) return

        val amPmHours: Int
        // For example, 15 gives amPmHours 3 with PM, and 12 gives 0 with PM. Label index 0 is
        // "12", so the wheel shows 12.
        if (hourIn24Format >= 12) {
            amPmHours = hourIn24Format - 12
            setPmActive()
        } else {
            amPmHours = hourIn24Format
            setAmActive()
        }

        // Cancelling the earlier runnable ensures that only the most recent request scrolls the
        // wheel.
        hourRunnable?.let { binding.rvHours.removeCallbacks(it) }
        hourRunnable = Runnable {
            hour = hourIn24Format
            // Jump deep into the endless list so it can scroll both ways.
            val layoutManager = binding.rvHours.layoutManager as LinearLayoutManager
            // 12000 is a multiple of 12, so position 12000 + amPmHours maps to label index
            // amPmHours. The highlight sits one row before the scroll target, which is the same
            // offset the scroll listener uses.
            layoutManager.scrollToPosition(12000 + amPmHours + 1)

            val adapter = binding.rvHours.adapter as TimePickerAdapter
            adapter.updateHighLight(12000 + amPmHours)
        }
        // The jump runs 100 ms later on the RecyclerView's message queue, not immediately.
        binding.rvHours.postDelayed(hourRunnable, 100)
    }

    fun setMinute(minute: Int) {
        if (minute == this.minute) return
        if (minute !in 0..59) return

        minuteRunnable?.let { binding.rvMinutes.removeCallbacks(it) }
        minuteRunnable = Runnable {
            this.minute = minute
            val layoutManager = binding.rvMinutes.layoutManager as LinearLayoutManager
            // 60000 is a multiple of 60, so minute 7 highlights position 60007, whose label is
            // "07".
            layoutManager.scrollToPosition(60000 + minute + 1)

            val adapter = binding.rvMinutes.adapter as TimePickerAdapter
            adapter.updateHighLight(60000 + minute)
        }
        binding.rvMinutes.postDelayed(minuteRunnable, 100)
    }

    fun setOnTimeChangedListener(onTimeChangedListener: OnTimeChangedListener) {
        this.listener = onTimeChangedListener
    }

    private fun setupHours() {
        val list = mutableListOf<String>()
        // "12" is placed at index 0 so that labels line up with the 0–11 offsets that setHour
        // computes.
        list.add("12")
        for (i in 1.until(12)) {
            list.add(i.toString())
        }
        val adapter = TimePickerAdapter().apply { submitList(list) }
        binding.rvHours.adapter = adapter
        setUpScrollListener(binding.rvHours) {
            // The value passed in is the parsed label, converted with the current AM/PM flag.
            hour = getHoursIn24Format(it)
            this@TimePickerView.listener?.onTimeChanged(this@TimePickerView, hour, minute)
        }
    }

    private fun setUpMinutes() {
        val list = mutableListOf<String>()
        for (i in 0.until(60)) {
            // Labels are zero-padded to two digits. highlightValue parses "07" back to 7.
            list.add(String.format("%02d", i))
        }
        binding.rvMinutes.adapter = TimePickerAdapter().apply { submitList(list) }
        setUpScrollListener(binding.rvMinutes) {
            minute = it
            this@TimePickerView.listener?.onTimeChanged(this@TimePickerView, hour, minute)
        }
    }

    private fun setUpScrollListener(
        recyclerView: RecyclerView,
        onTimeChanged: (value: Int) -> Unit
    ) {
        // The snap helper makes a scroll settle on a whole row before the idle state fires.
        LinearSnapHelper().attachToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The selected row is taken to be the one just above the last visible row.
                    // This must match the offset that setHour and setMinute use when highlighting.
                    val position = manager.findLastVisibleItemPosition()
                    val adapter = recyclerView.adapter as TimePickerAdapter
                    adapter.updateHighLight(position - 1)
                    onTimeChanged.invoke(adapter.highlightValue)
                }
            }
        })
    }

    /**
     * Converts a 12-hour label to 24-hour form: AM 12 gives 0, AM 5 gives 5, PM 12 gives 12, and
     * PM 5 gives 17.
     */
    private fun getHoursIn24Format(hour: Int): Int {
        var hourToSend = hour
        if (isAM) {
            if (hour == 12) {
                hourToSend = 0
            }
        } else {
            if (hour != 12) {
                hourToSend += 12
            }
        }
        return hourToSend
    }
}
