package com.vp.aicaloriecounter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.databinding.LayoutOfferBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_AICalorieCounter
    )

    /** A layout inflated by its R.layout id through its binding class finds its views by R.id. */
    @Test
    fun layoutInflatesThroughItsBinding() {
        val binding = LayoutOfferBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false)
        assertEquals("layout_offer", context.resources.getResourceEntryName(R.layout.layout_offer))
        assertSame(binding.tvTime, binding.root.findViewById(R.id.tvTime))
        assertEquals(R.id.ivCrown, binding.ivCrown.id)
    }
}
