/*
 * Maps an uncaught coroutine failure to a chat error and shows it through MealLogViewModel. As a
 * context element keyed by CoroutineExceptionHandler it receives the exception. It then picks a
 * ChatErrorCodes value from the exception type, or from the HTTP status for an HttpException,
 * shows that error and logs the exception.
 */
package com.vp.aicaloriecounter.presentation.chat

import androidx.lifecycle.viewModelScope
import com.vp.aicaloriecounter.presentation.chat.list.models.ChatErrorCodes
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ChatExceptionHandler(
    private val viewModel: MealLogViewModel,
    private val message: String
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

        // handleException is not a suspend function, so the work runs in a new coroutine on the
        // view model's scope.
        viewModel.viewModelScope.launch {

            val errorCode = when (exception) {
                is SocketTimeoutException -> {
                    ChatErrorCodes.InternetSlow
                }

                is UnknownHostException,
                is ConnectException,
                    -> {
                    ChatErrorCodes.Internet
                }

                is HttpException -> {
                    when (exception.code()) {
                        // Unsupported media type: the request was not recognised as a meal
                        415 -> {
                            viewModel.firebaseAPI.logUserReport(message, false)

                            viewModel.getWrongMealErrorCode()
                        }

                        else -> {
                            ChatErrorCodes.API
                        }
                    }
                }

                else -> {
                    ChatErrorCodes.Unknown
                }
            }

            // Every branch ends here, so each exception is both shown and logged.
            viewModel.showErrorMessage(errorCode)
            viewModel.exceptionLogger.log(exception)
        }
    }
}
