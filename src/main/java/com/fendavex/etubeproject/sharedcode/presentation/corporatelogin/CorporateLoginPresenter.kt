/*
 * Drives the corporate login screen: it enables the login button only when both fields are filled,
 * sends the account and password with the stored terminal info to the repository, and turns the
 * result into navigation or a localized error dialog. The view is held weakly, so every call on it
 * goes through a nullable getter and does nothing once the view is gone. Login runs in a coroutine
 * on the main-loop dispatcher, and the progress dialog is dismissed on each outcome before
 * navigation or the error dialog. Errors are mapped first by exception class and error type, then
 * by status codes found in the message text.
 */
package com.fendavex.etubeproject.sharedcode.presentation.corporatelogin

import com.fendavex.etubeproject.sharedcode.api.ApiException
import com.fendavex.etubeproject.sharedcode.api.BadRequestException
import com.fendavex.etubeproject.sharedcode.api.ErrorType
import com.fendavex.etubeproject.sharedcode.api.ForbiddenException
import com.fendavex.etubeproject.sharedcode.api.PaymentRequiredException
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.corporateLogin.CorporateLoginRequest
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.Reachability
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class CorporateLoginPresenter(view: CorporateLoginView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep the screen alive; the getter below re-reads it on
     * each access and yields null once it has been collected.
     */
    private var weakView: WeakReference<CorporateLoginView> = WeakReference(view)
    private val view: CorporateLoginView?
        get() = weakView.get()

    companion object {
        // These codes are searched for as text inside failure messages by the Throwable overload
        // of onLoginFailed.
        const val ERROR_STATUS_401 = 401
        const val ERROR_STATUS_402 = 402
        const val ERROR_STATUS_403 = 403
        const val ERROR_STATUS_404 = 404
        const val ERROR_STATUS_500 = 500
    }

    override fun onCreate() {
        super.onCreate()
        view?.setupView()
        view?.setBackgroundImage(BackgroundImageType.MAIN)
    }

    /**
     * Re-evaluates the button state on each edit, so the button follows both fields.
     */
    fun onTextChanged() {
        view?.setLoginButtonEnabled(isLoginButtonEnabled())
    }

    fun onBackButtonTapped() {
        view?.goBack()
    }

    /**
     * True only when account and password are both non-null and non-empty; a missing view counts
     * as empty, so account "a" with password "" gives false.
     */
    private fun isLoginButtonEnabled(): Boolean {
        val account = view?.account
        if (account.isNullOrEmpty()) {
            return false
        }
        val password = view?.password
        return !password.isNullOrEmpty()
    }

    fun onClickLoginButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Login Button(07)")

        // Returns silently, with no dialog, if the view is gone or the repository has no terminal
        // info yet.
        val account = view?.account ?: return
        val password = view?.password ?: return

        val terminalInfo = repository.terminalInfo ?: return

        val request = CorporateLoginRequest.make(
            uid = account,
            password = password,
            terminalInfo = terminalInfo
        )

        val networkStatus = repository.reachability.internetConnectionStatus()
        // Any status other than NOT_REACHABLE proceeds; an offline device gets the network error
        // dialog and no request is sent.
        if (networkStatus != Reachability.NetworkStatus.NOT_REACHABLE) {
            launch {
                try {
                    view?.showProgressDialog()

                    val response = repository.corporateLogin(request)
                    view?.dismissProgressDialog()
                    repository.onCorporateLoggedIn(response)
                    goToNextScreen()
                } catch (e: BadRequestException) {
                    view?.dismissProgressDialog()
                    onError(localization.dialog75IncorrectIdOrPasswordMessage)
                } catch (e: UnauthorizedException) {
                    view?.dismissProgressDialog()
                    // The auth error and the invalid password types both map to the incorrect ID
                    // or password text; any other type gets the unexpected-error text.
                    val errorMessageTitle = when (e.type) {
                        ErrorType.LOGIN_STATUS_AUTH_ERROR -> {
                            localization.dialog75IncorrectIdOrPasswordMessage
                        }
                        ErrorType.LOGIN_STATUS_INVALID_PASSWORD -> {
                            localization.dialog75IncorrectIdOrPasswordMessage
                        }
                        else -> {
                            localization.dialog77UnexpectedErrorMessage
                        }
                    }
                    onError(errorMessageTitle)
                } catch (e: PaymentRequiredException) {
                    view?.dismissProgressDialog()
                    val errorMessageTitle = when (e.type) {
                        ErrorType.LOGIN_STATUS_TEMP_PASSWORD_EXPIRED -> {
                            localization.dialog76PasswordHasExpiredMessage
                        }
                        else -> {
                            localization.dialog77UnexpectedErrorMessage
                        }
                    }
                    onError(errorMessageTitle)
                } catch (e: ForbiddenException) {
                    view?.dismissProgressDialog()
                    val errorMessageTitle = when (e.type) {
                        ErrorType.LOGIN_STATUS_ACCOUNT_LOCK -> {
                            localization.dialog74AccountIsLockedMessage
                        }
                        else -> {
                            localization.dialog77UnexpectedErrorMessage
                        }
                    }
                    onError(errorMessageTitle)
                } catch (t: Throwable) {
                    view?.dismissProgressDialog()
                    // Resolves to the Throwable overload, since t is statically a Throwable.
                    onLoginFailed(t)
                }
            }
        } else {
            onError(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }


    /**
     * Logs the message before showing it, so each failure path leaves a log entry.
     */
    private fun onError(message: String) {
        Log.exceptionLog("Failed to login: $message")
        view?.showErrorDialog(message)
    }

    private fun onLoginFailed(exception: ApiException) {
        val message = when (exception.code) {
            ERROR_STATUS_404 -> {
                localization.dialog75IncorrectIdOrPasswordMessage
            }
            ERROR_STATUS_403 -> {
                localization.dialog74AccountIsLockedMessage
            }
            ERROR_STATUS_402 -> {
                localization.dialog76PasswordHasExpiredMessage
            }
            ERROR_STATUS_401 -> {
                localization.dialog75IncorrectIdOrPasswordMessage
            }
            else -> {
                localization.dialog77UnexpectedErrorMessage
            }
        }
        onError(message)
    }

    /**
     * On first launch the terms flag is set to true even when the view has already gone; otherwise
     * navigateAfterLogin chooses the next screen.
     */
    private suspend fun goToNextScreen() {
        if (repository.isFirstLaunch) {
            // The local copy gives a stable reference that stays non-null after the check, which
            // the weak getter cannot guarantee.
            val view = view
            if (view == null) {
                repository.isAgreedTerms = true
                return
            }
            view.goToStartupScreen()
            repository.isAgreedTerms = true
        } else {
            navigateAfterLogin()
        }
    }

    private fun onLoginFailed(t: Throwable) {
        // メッセージに含まれるステータスコードからエラー文言を決定する
        t.message?.let {
            // Branches are checked top to bottom with substring matching, so "HTTP 403" gives the
            // account-locked text, a message holding both 500 and 404 gives the unexpected-error
            // text, and digits inside a longer number, such as "14041", also match.
            val errorMessageTitle = when {
                it.contains(ERROR_STATUS_500.toString()) -> {
                    localization.dialog77UnexpectedErrorMessage
                }
                it.contains(ERROR_STATUS_404.toString()) -> {
                    localization.dialog75IncorrectIdOrPasswordMessage
                }
                it.contains(ERROR_STATUS_403.toString()) -> {
                    localization.dialog74AccountIsLockedMessage
                }
                it.contains(ERROR_STATUS_402.toString()) -> {
                    localization.dialog76PasswordHasExpiredMessage
                }
                it.contains(ERROR_STATUS_401.toString()) -> {
                    localization.dialog75IncorrectIdOrPasswordMessage
                }
                else -> {
                    localization.dialog77UnexpectedErrorMessage
                }
            }
            onError(errorMessageTitle)
        } ?: run {
            onError(localization.dialog77UnexpectedErrorMessage)
        }
    }
}
