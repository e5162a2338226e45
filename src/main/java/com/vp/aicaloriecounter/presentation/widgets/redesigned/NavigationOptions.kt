/*
 * The four destinations the navigation bar reports and highlights, in tab order.
 */
package com.vp.aicaloriecounter.presentation.widgets.redesigned

enum class NavigationOptions{
    MealLog, Today, History, Profile
}
