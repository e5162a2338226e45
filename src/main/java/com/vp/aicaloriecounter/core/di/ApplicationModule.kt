/*
 * Binds the @ApplicationContext context again as an unqualified singleton Context and derives a
 * singleton Resources from that same context, so consumers can request either one without a
 * qualifier.
 */
package com.vp.aicaloriecounter.core.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ApplicationModule {

    @Provides
    @Singleton
    fun provideContextScope(@ApplicationContext context: Context): Context {
        return context
    }

    @Provides
    @Singleton
    fun provideResource(context: Context): Resources {
        return context.resources
    }
}
