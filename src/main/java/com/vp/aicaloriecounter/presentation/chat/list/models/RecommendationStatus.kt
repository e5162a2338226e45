/*
 * Grades a status about yesterday as empty, almost empty or full. Each grade has a message string,
 * an array resource of highlight spans, and a flag.
 */
package com.vp.aicaloriecounter.presentation.chat.list.models

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.vp.aicaloriecounter.R

/**
 * messageRes and highlights are the same resource kinds that ChatTextMessage.MessageRes takes.
 */
enum class RecommendationStatus(
    @StringRes val messageRes: Int,
    @ArrayRes val highlights: Int,
    val recommendationAvailable: Boolean
) {
    Empty(R.string.status_yesterday_empty, R.array.status_yesterday_empty_spans, false),
    AlmostEmpty(
        R.string.status_yesterday_almost_empty,
        R.array.status_yesterday_almost_empty_spans,
        false
    ),
    /**
     * Full is the only status that sets recommendationAvailable to true.
     */
    Full(R.string.status_yesterday_full, R.array.status_yesterday_full_spans, true),
}
