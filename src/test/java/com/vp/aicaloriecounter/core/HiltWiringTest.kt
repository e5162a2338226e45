/*
 * Runs under the manifest's application, with no @Config override, so the real component builds
 * both the activity and its ViewModel.
 */
package com.vp.aicaloriecounter.core

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.main.MainViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The checked-in Dagger component, reached through the Hilt_ bases: the application and an
 * activity get their @Inject fields, and the activity's ViewModels come from Hilt's factory with
 * the same singletons.
 */
@RunWith(RobolectricTestRunner::class)
class HiltWiringTest {

    @Test
    fun activityAndViewModelShareTheApplicationSingletons() {
        val app = ApplicationProvider.getApplicationContext<ApplicationController>()
        // setup() takes the activity through create and resume, which is when field injection
        // runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // A non-null field proves the activity was injected.
        assertNotNull(activity.keyboardManager)
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // assertSame checks reference identity, so both sides must hold one shared instance, not
        // two equal ones.
        assertSame(app.billingManager, viewModel.billingManager)
    }
}
