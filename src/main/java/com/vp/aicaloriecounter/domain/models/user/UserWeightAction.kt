/*
 * Enumerates three weight directions, Gain, Lose and Maintain, with no data attached.
 */
package com.vp.aicaloriecounter.domain.models.user

enum class UserWeightAction {
    Gain,
    Lose,
    Maintain
}
