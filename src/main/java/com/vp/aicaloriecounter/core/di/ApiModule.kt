/*
 * Builds the network stack for CalorieCounterAPI as singletons. Each provider takes the previous
 * one's output: the logging interceptor feeds the OkHttp client, the client feeds the Retrofit
 * instance qualified as FAT_SECRET, and that Retrofit creates the service.
 */
package com.vp.aicaloriecounter.core.di

import com.vp.aicaloriecounter.data.api.CalorieCounterAPI

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // At level NONE the interceptor stays in the chain but logs no request or response
            // data.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun provideOkHttp(httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // Connect, read and write each get 60 seconds. callTimeout also caps the whole call,
        // including redirects and retries, at 60 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Named("FAT_SECRET")
    fun provideAPIRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("calorie.api.url", "http://203.0.113.10:8080/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideFatSecretService(
        @Named("FAT_SECRET") retrofit: Retrofit
    ): CalorieCounterAPI {
        return retrofit.create(CalorieCounterAPI::class.java)
    }
}
