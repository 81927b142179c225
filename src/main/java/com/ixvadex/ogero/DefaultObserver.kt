package com.ixvadex.ogero

import com.ixvadex.ogero.exception.AppException
import com.ixvadex.ogero.exception.AppExceptionFactory
import com.ixvadex.ogero.navigation.Navigator

import io.reactivex.observers.DisposableObserver

/**
 * Converts every error through the factory before subclasses handle it.
 */
abstract class DefaultObserver<T>(
  val appExceptionFactory: AppExceptionFactory,
  val navigator: Navigator?,
) : DisposableObserver<T>() {

  override fun onComplete() {
  }

  override fun onError(t: Throwable) {
    val exception = appExceptionFactory.make(t)
    // INVALID_TOKEN means the session is no longer valid: send the user to login when possible
    if (exception.code == AppException.Code.INVALID_TOKEN) {
      // Without a navigator, a session error reaches the AppException overload like any other
      // error.
      navigator?.login() ?: onError(exception)
    } else {
      onError(exception)
    }
  }

  abstract fun onError(e: AppException)
}
