/*
 * Contract for a navigation bar's visibility, option highlighting and reporting of option clicks.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

interface NavBar {
    fun setVisible(isVisible: Boolean)
    fun activate(options: NavigationOptions)
    fun setClickListener(callback: (NavigationOptions) -> Unit)
}
