/*
 * Stateless singleton function value that opens diet presets through the given MainActivity.
 */
package com.vp.aicaloriecounter.presentation.today

import com.vp.aicaloriecounter.presentation.main.MainActivity

internal object OpenDietPresets : (MainActivity) -> Unit  {
    override fun invoke(mainActivity: MainActivity) = mainActivity.onDietPresetsClicked()
}
