/*
 * Sets up its own backend and resolves the activity class from the package's launch intent rather
 * than naming it.
 */
package com.vp.aicaloriecounter

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendStandIn

/**
 * Starts the app in its host here, Robolectric: the manifest's ApplicationController, then the
 * launcher activity from the launcher intent, against the backend stand-in on this machine. It
 * lets the startup work run, writes what the screen shows to target/app-start.png and prints the
 * visible screen's name. Not a test (the name matches no test pattern): run it as the README says.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = BackendStandIn.start(0)
        System.setProperty("calorie.api.url", backend.url())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Throws a NullPointerException when the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // Gives startup 30 × 200 ms = 6 s of looper time and 1.5 s of real time, so background
        // work can post results before the capture.
        repeat(30) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        // createBitmap throws if the decor view was never laid out (width or height 0); NATIVE
        // graphics mode lets draw render real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, usually the module root under a build
        // tool.
        val png = File("target/app-start.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
        println("Screen: ${visibleScreen(activity)}")
        // Reached only when nothing above throws.
        backend.stop()
    }

    /**
     * Returns a chain such as "ActivityName > OuterFragment > InnerFragment". At each level it
     * takes the last visible fragment in the manager and descends into its children; a launcher
     * activity that is not a FragmentActivity makes the cast throw.
     */
    private fun visibleScreen(activity: Activity): String {
        var fragment: Fragment? = (activity as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isVisible }
        var name = activity.javaClass.simpleName
        while (fragment != null) {
            name += " > " + fragment.javaClass.simpleName
            fragment = fragment.childFragmentManager.fragments.lastOrNull { it.isVisible }
        }
        return name
    }
}
