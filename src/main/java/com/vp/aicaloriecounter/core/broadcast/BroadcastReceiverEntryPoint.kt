/*
 * Exposes the app-wide RemoteEventLogger to classes that cannot take injected fields, which fetch
 * it through EntryPointAccessors instead.
 */
package com.vp.aicaloriecounter.core.broadcast

import com.vp.aicaloriecounter.core.managers.reporting.RemoteEventLogger

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BroadcastReceiverEntryPoint {
    fun provideEventLogger(): RemoteEventLogger
}
