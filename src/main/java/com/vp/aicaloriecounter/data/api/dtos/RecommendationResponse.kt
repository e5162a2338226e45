package com.vp.aicaloriecounter.data.api.dtos

/**
 * Reply of getDailyRecommendation. The property name is the JSON key; a missing message reads as
 * null despite its non-null type, since Gson skips the constructor.
 */
class RecommendationResponse(
    val message: String
)
