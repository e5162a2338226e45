/*
 * Supplies WorkManager setup: a configuration with HiltWorkerFactory as its worker factory, so
 * workers can receive injected dependencies, and a shared constraint that requires a connected
 * network.
 */
package com.vp.aicaloriecounter.core.di

import android.content.Context

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class WorkManagerModule {

    @Provides
    @Singleton
    fun provideConfiguration(workerFactory: HiltWorkerFactory): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    @Provides
    @Singleton
    fun provideConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    /**
     * This provider has no scope, so each injection calls getInstance again. WorkManager returns
     * its own process-wide instance.
     */
    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }
}
