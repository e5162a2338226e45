package com.vp.aicaloriecounter.data.api

import com.vp.aicaloriecounter.data.api.dtos.AssistantV2Response
import com.vp.aicaloriecounter.data.api.dtos.ExerciseDTO
import com.vp.aicaloriecounter.data.api.dtos.MealWithOptionsDTO
import com.vp.aicaloriecounter.data.api.dtos.RecommendationInput
import com.vp.aicaloriecounter.data.api.dtos.RecommendationResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The food-analysis backend. Paths are relative to the base URL set in ApiModule. A non-2xx
 * status surfaces as retrofit2.HttpException; 415 means "not a meal" (see ChatExceptionHandler).
 */
interface CalorieCounterAPI {

    /** Form fields "message" and "thread_id"; a null thread id is left out, starting a new thread. */
    @FormUrlEncoded
    @POST("assistant/message")
    suspend fun sendAssistantMessageMyNetDiary(
        @Field("message") message: String,
        @Field("thread_id") threadId: String?
    ): AssistantV2Response

    @GET("assistant/{threadId}/messages")
    suspend fun getAssistantMessage(@Path("threadId") threadId: String): AssistantV2Response

    @GET("barcode/{barcode}")
    suspend fun searchBarcodeMyNetDiary(@Path("barcode") barcode: String): MealWithOptionsDTO

    /** Multipart form field "image". */
    @Multipart
    @POST("image")
    suspend fun analyzeImageMealMyNetDiary(@Part image: MultipartBody.Part): MealWithOptionsDTO

    @POST("recommendation")
    suspend fun getDailyRecommendation(@Body input: RecommendationInput): RecommendationResponse

    @GET("exercises")
    suspend fun getExercises(): List<ExerciseDTO>
}
