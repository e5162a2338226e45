package com.vp.aicaloriecounter.core.managers

import com.vp.aicaloriecounter.core.managers.reporting.ExceptionLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Added to a coroutine's context (launch(Dispatchers.IO + exceptionCatcher.ctx)) so an uncaught
 * failure is reported through ExceptionLogger instead of crashing the app.
 */
@Singleton
class ExceptionCatcher @Inject constructor(private val exceptionLogger: ExceptionLogger) {
    val ctx: CoroutineContext = CoroutineExceptionHandler { _, throwable -> exceptionLogger.log(throwable) }
}
