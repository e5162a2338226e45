/*
 * Extension helpers let activities and fragments open outside screens (store page, mail chooser,
 * custom tab, browser, app settings), manage the soft keyboard, wake the screen over the lock
 * screen and measure the window width. Both permission dialogs follow one order. First the
 * AlertDialog is shown, then its window is sized to three quarters of getDeviceScreenWidth and
 * given a transparent background, then the close and next buttons are wired. Each button dismisses
 * the dialog before it runs its action. askNotificationPermissionDialog keeps a flag for each
 * permission in the activity's private preferences, so a later tap can tell a never-asked
 * permission from a permanently denied one.
 */
package com.vp.aicaloriecounter.core.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.vp.aicaloriecounter.R
import com.vp.aicaloriecounter.databinding.LayoutNotificationPermissionReminderBinding
import com.vp.aicaloriecounter.databinding.LayoutPermissionBinding
import com.vp.aicaloriecounter.presentation.main.MainActivity
import com.vp.aicaloriecounter.presentation.reminder.ReminderActivity

fun updateStatusBarMargin(
    root: View,
    margin: Int
) {
    // The cast throws ClassCastException when root's layout params are not margin params.
    // Assigning them back makes the view pick up the new top margin.
    val params = root.layoutParams as MarginLayoutParams
    params.topMargin = margin
    root.layoutParams = params
}

/**
 * The callback runs with the host as receiver only when the fragment is attached to a
 * MainActivity. When it is detached, activity is null and nothing happens.
 */
internal fun Fragment.mainActivity(callback: MainActivity.() -> Unit) {
    val activity = this.activity
    if (activity is MainActivity) {
        callback(activity)
    }
}

/**
 * This makes the same check as mainActivity, but for ReminderActivity hosts.
 */
internal fun Fragment.reminderActivity(callback: ReminderActivity.() -> Unit) {
    val activity = this.activity
    if (activity is ReminderActivity) {
        callback(activity)
    }
}

fun Activity.openGooglePlayStore() {
    val appPackageName = packageName
    try {
        // The market: scheme is tried first. If no activity handles it, startActivity throws and
        // the https store page is tried instead. A failure there is swallowed, so the caller never
        // sees an exception.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (e: Exception) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        } catch (e: Exception) {}
    }
}

fun Activity.setupShowOverLockedScreen() {
    // setShowWhenLocked and setTurnScreenOn exist from API 27 on. The window flags below are added
    // on every version regardless.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    }
    window.addFlags(
        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
    )
}

@SuppressLint("ServiceCast")
fun Activity.showKeyboard(editText: EditText) {
    // showSoftInput acts on the focused view, so focus is requested first.
    editText.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(editText, 0)
}

fun Fragment.closeKeyboard() {
    try {
        // activity is null once the fragment is detached, and currentFocus is null when nothing
        // has focus. In either case no hide call is made.
        val currentFocus = activity?.currentFocus
        if (currentFocus != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    } catch (e: Exception) {
        logError(e, "closeKeyboard")
    }
}

fun Activity.closeKeyboard() {
    try {
        // Nothing is hidden when no view has focus. Exceptions are logged rather than thrown.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    } catch (e: Exception) {
        logError(e, "closeKeyboard")
    }
}

@SuppressLint("ServiceCast")
fun Activity.hideKeyboard(editText: EditText) {
    // Focus is cleared before hiding, and the field's own window token identifies the window whose
    // keyboard is closed.
    editText.clearFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
}

fun Activity.openMailing() {
    val intent = Intent(Intent.ACTION_SEND)
    // The message/rfc822 type marks the intent as an email message, so the chooser offers apps
    // that handle that type. The recipient and a subject built from the app name are prefilled.
    intent.type = "message/rfc822"
    intent.putExtra(
        Intent.EXTRA_EMAIL, arrayOf("support@mail.example")
    )
    intent.putExtra(
        Intent.EXTRA_SUBJECT,
        getString(R.string.app_name) + " Feedback"
    )
    try {
        // A failure to start the chooser is logged, not thrown.
        startActivity(Intent.createChooser(intent, "Send Feedback"))
    } catch (ex: Exception) {
        logError(ex, "open email")
    }
}

fun Activity.openLink(url: String) {
    // The custom tab's toolbar is tinted with chrome_background through its default color scheme.
    val color = getColor(R.color.chrome_background)
    val colorSchemeParams = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(color)
        .build()

    val customTabsIntent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(colorSchemeParams)
        .build()

    customTabsIntent.launchUrl(this, url.toUri())
}

fun Activity.openOnBrowser(url: String) {
    // Any exception, such as no app handling the URL, is logged instead of propagating.
    try {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    } catch (ex: Exception) {
        logError(ex,"open browser")
    }
}


@Suppress("DEPRECATION")
fun Activity.getDeviceScreenWidth(): Float {
    // Current window metrics are used on API 30 and later, and the display metrics on older
    // versions. Both paths return the width in pixels as a Float.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        getDeviceWidth()
    } else {
        getDeviceWidthLegacy()
    }
}

@RequiresApi(Build.VERSION_CODES.R)
private fun Activity.getDeviceWidth(): Float {
    return windowManager.currentWindowMetrics.bounds.width().toFloat()
}

@Suppress("DEPRECATION")
private fun Activity.getDeviceWidthLegacy(): Float {
    // getMetrics fills the passed object in place.
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels.toFloat()
}


fun Activity.askNotificationPermissionDialog(
    askPermission: (permission: String) -> Unit,
    alreadyGranted: () -> Unit
) {
    // This is only necessary for API level >= 33
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        alreadyGranted()
        return
    }

    val permission = Manifest.permission.POST_NOTIFICATIONS
    // If the permission is already granted, the dialog is skipped and success is reported through
    // alreadyGranted.
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
        alreadyGranted()
        return
    } else {
        val binding = LayoutNotificationPermissionReminderBinding.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()

        // The layout is set after show(). The width is 75% of the screen width, so 1080 px gives
        // 810 px, and the height wraps the content.
        dialog.show()
        val dialogWidth = getDeviceScreenWidth() * 0.75
        dialog.window?.setLayout(dialogWidth.toInt() , ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent color drawable removes the default dialog frame, so the inflated layout's
        // own background shows through.
        dialog.window?.setBackgroundDrawable(0.toDrawable());

        binding.btClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.btNext.setOnClickListener {
            dialog.dismiss()
            // This returns true only after an earlier denial. It returns false both before the
            // first request and after a permanent denial; a flag kept when the prompt is first
            // asked for tells them apart, so only a permanent denial opens app settings.
            val preferences = getPreferences(Context.MODE_PRIVATE)
            if (shouldShowRequestPermissionRationale(permission) || !preferences.getBoolean(permission, false)) {
                // The flag is written before the request. Traced: on the first tap, rationale is
                // false and the flag is false, so the permission is asked for. After one denial,
                // rationale is true, so it is asked for again. After a permanent denial, rationale
                // is false and the flag is true, so settings open.
                preferences.edit().putBoolean(permission, true).apply()
                askPermission(permission)
            } else {
                openAppSettings()
            }
        }
    }
}

fun Activity.showPermissionSettingsDialog(
    @StringRes messageRes: Int,
    launcher: () -> Unit,
    dismiss: () -> Unit
) {
    val binding = LayoutPermissionBinding.inflate(layoutInflater, null, false)
    // The dialog is not cancelable, so it closes only through its two buttons. Close runs dismiss
    // and next runs launcher, each after the dialog is dismissed.
    val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).create()

    dialog.show()
    val dialogWidth = getDeviceScreenWidth() * 0.75
    // The subtitle text comes from the caller's messageRes.
    binding.tvSubtitle.setText(messageRes)
    dialog.window?.setLayout(dialogWidth.toInt() , ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(0.toDrawable())

    binding.btClose.setOnClickListener {
        dialog.dismiss()
        dismiss()
    }
    binding.btNext.setOnClickListener {
        dialog.dismiss()
        launcher()
    }
}

internal fun Activity.openAppSettings() {
    val intent = Intent().apply {
        action = ACTION_APPLICATION_DETAILS_SETTINGS
        // The package: URI with this app's package name opens this app's own details screen in
        // system settings.
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}
