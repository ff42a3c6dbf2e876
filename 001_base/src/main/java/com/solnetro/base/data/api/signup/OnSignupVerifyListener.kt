package com.solnetro.base.data.api.signup

/**
 * Reports signup verification: credentials and welcome text on success, or an error message.
 */
interface OnSignupVerifyListener {
    fun onVerifySuccess(password: String?, number: String?, uid: String?, welComeMessage: String?)

    fun onVerifyFailed(error: String?)
}
