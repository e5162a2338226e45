/*
 * Card kinds with the fixed integers the adapter uses as view types.
 */
package com.vp.aicaloriecounter.presentation.today.list.intake

enum class IntakeCardType(val type: Int) {
    Summary(0), AllMacronutrients(1), Carbs(2), Protein(3), Fat(4)
}
