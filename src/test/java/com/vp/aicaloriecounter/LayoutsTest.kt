/*
 * Finds every layout by reflection and builds its binding class name from the resource name, so a
 * new layout is covered without editing the test.
 */
package com.vp.aicaloriecounter

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    /**
     * Every layout of R.layout inflates in the app's theme through its binding class, which finds
     * each view by its R.id and checks its type.
     */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // Wrapping the context in the app theme lets theme attributes referenced in layouts
        // resolve during inflation.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_AICalorieCounter
        )
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        for (field in R.layout::class.java.fields) {
            // These are static int fields, so no instance is needed to read them.
            val id = field.getInt(null)
            // Confirms each field maps back to the resource of the same name before that name is
            // used to find the binding.
            assertEquals(field.name, context.resources.getResourceEntryName(id))
            // Converts snake_case to PascalCase, for example item_meal_row to ItemMealRow and then
            // ItemMealRowBinding.
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            // Throws if a layout has no generated binding class or inflation fails, which fails
            // the test. The parent only supplies layout params, because attachToParent is false.
            Class.forName("com.vp.aicaloriecounter.databinding.${name}Binding").getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, parent, false) as ViewBinding
        }
    }
}
