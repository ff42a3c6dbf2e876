/*
 * Wraps the sign-in account calls (password reset, OTP send and verify, two login styles, a PBX
 * login and a country-code lookup) as cold Flows of Result. Most methods build a flow that first
 * emits Result.loading(). It then suspends in suspendCancellableCoroutine while a callback request
 * from ApiRequestBuilder or API.access.makeRawRequest runs, and the callback resumes it with a
 * value or an exception. A resumed value becomes Result.success, and any thrown exception is
 * caught and turned into Result.error. Nothing is sent until a collector subscribes, each
 * collection sends fresh requests, and flowOn(Dispatchers.IO) runs that work off the collector's
 * thread.
 */
package com.solnetro.base.data.api.login

import android.os.Build
import android.util.Base64
import com.solnetro.base.apputil.Util
import com.solnetro.base.apputil.arch.AppContext
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.CommonResponse
import com.solnetro.base.data.api.kloudtalk.login.LoginResponse
import com.solnetro.base.data.api.kloudtalk.login.otp_verification.SendOtpResponse
import com.solnetro.base.data.model.kloudtalk.login.KloudTalkLoginResponse
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.data.preference.PreferenceManagerPbx
import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.api.fileApi.apiInterfaces.ApiResponseListener
import com.revesoft.itelmobiledialer.signalling.SIPProvider
import com.revesoft.logger.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds no fields, so every method is independent and one instance can serve several callers; the
 * only shared state any method touches is the preference stores written by the PBX login.
 */
class LoginApiRepo {
    /**
     * Logs at wtf level on every construction, which makes repeated instances easy to spot in
     * logs.
     */
    init {
        Timber.wtf("LoginApiRepo init")
    }

    /**
     * Posts accountID and newPassword as a JSON body to app/resetPassword. Collectors see loading
     * and then success(true), or an error. A false status never reaches collectors as
     * success(false): it is raised as an exception, and its message "status = false" becomes the
     * error text.
     */
    fun setNewPasswordRequest(newPassword: String, accountID: String): Flow<Result<Boolean>> {
        // we are returning a Flow type of Result
        return flow {
            Timber.i("setNewPassword called with accountID: $accountID")
            // Suspends the coroutine indicating the result is loading
            emit(Result.loading())
            try {

                // The coroutine waits here until onSuccess or onFailure resumes it exactly once,
                // and cancelling the collector cancels this wait.
                val response = suspendCancellableCoroutine { continuation ->
                    ApiRequestBuilder()
                        .setEndpoint("app/resetPassword")
                        .addParam("accountID", accountID)
                        .addParam("newPassword", newPassword)
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<CommonResponse> {
                            override fun onSuccess(result: CommonResponse) {
                                Timber.i("setNewPasswordRequest onSuccess: $result")
                                if (result.status) {
                                    //return status true
                                    continuation.resume(true)
                                } else {
                                    continuation.resumeWithException(Exception("status = false"))
                                }

                            }

                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        })
                        .execute(CommonResponse::class.java)
                }

                emit(Result.success(response))

            } catch (e: Exception) {
                // An exception built without a message leaves message null, so the fixed fallback
                // text is emitted in that case.
                val errorMsg = e.message ?: "Unknown Error"
                Timber.e("setNewPasswordRequest onException: $errorMsg")
                emit(Result.error(errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    }


    /**
     * Sends the device ID and note, authenticated with HTTP Basic credentials. The parsed
     * KloudTalkLoginResponse is emitted as success without checking any status field inside it, so
     * only failures reported through onFailure become errors. note is "0" when the caller omits
     * it.
     */
    fun loginRequest(
        emailId: String,
        password: String,
        deviceId: String,
        note: String = "0"
    ): Flow<Result<KloudTalkLoginResponse?>> {
        val authString = "$emailId:$password"
        // we are returning a Flow type of Result
        return flow {
            // Suspends the coroutine indicating the result is loading
            emit(Result.loading())
            try {
                Timber.i("callLoginApi: user: $emailId")
                val response =
                    suspendCancellableCoroutine<KloudTalkLoginResponse?> { continuation ->
                        ApiRequestBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader(
                                "Authorization", "Basic " + Base64.encodeToString(
                                    authString.toByteArray(), Base64.NO_WRAP
                                )
                            )
                            .addParam("IMEI", deviceId)
                            .addParam("NOTE", note)
                            .setHttpMethod(HttpMethod.POST_JSON_BODY)
                            .setCallback(object : ApiCallback<KloudTalkLoginResponse> {
                                // The result is handed to the waiting coroutine first; the log
                                // line still runs afterwards on the callback's thread.
                                override fun onSuccess(result: KloudTalkLoginResponse) {
                                    continuation.resume(result)
                                    Timber.i("loginRequest onSuccess: $result")
                                }

                                override fun onFailure(e: Exception) {
                                    continuation.resumeWithException(e)
                                }
                            })
                            .execute(KloudTalkLoginResponse::class.java)
                    }
                emit(Result.success(data = response))
            } catch (e: Exception) {
                val errorMsg = e.message ?: "Unknown Error"
                Timber.e("loginRequest onException: $errorMsg")
                emit(Result.error(errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Posts accountID and otp to app/verifyOTP. Unlike the password reset, a false status is not
     * an error here: onSuccess passes result.status straight through, so a rejected code arrives
     * as success(false). Only request failures produce Result.error.
     */
    fun verifyOtpToResetPasswordRequest(
        otpCode: String, accountId: String
    ): Flow<Result<Boolean>> {
        // Kept in a local so the log line and the request use the same path.
        val endPoint = "app/verifyOTP"
        // we are returning a Flow type of Result
        return flow {
            Timber.i("verifyOtpToResetPasswordRequest called with otpCode: $otpCode, accountId: $accountId to $endPoint")
            // Suspends the coroutine indicating the result is loading
            emit(Result.loading())
            try {
                val response = suspendCancellableCoroutine { continuation ->
                    ApiRequestBuilder().setEndpoint(endPoint)
                        .addHeader("Content-Type", "application/json")
                        .addParam("accountID", accountId).addParam("otp", otpCode)
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<CommonResponse> {
                            override fun onSuccess(result: CommonResponse) {
                                Timber.i("verifyOtpToResetPasswordRequest onSuccess: $result")
                                continuation.resume(result.status)
                            }

                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        })
                        .execute(CommonResponse::class.java)
                }
                emit(Result.success(response))
            } catch (e: Exception) {
                val errorMsg = e.message ?: "Unknown Error"
                Timber.e("verifyOtpToResetPasswordRequest onException: $errorMsg")
                emit(Result.error(errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds and returns the flow without suspending, but the suspend modifier means callers must
     * invoke it from a coroutine. Posts emailID and type to app/sendOTP and emits the whole
     * SendOtpResponse on success.
     */
    suspend fun sendOTPViaEmailRequest(
        email: String, type: String
    ): Flow<Result<SendOtpResponse>> { // we are returning a Flow type of Result
        val endPoint = "app/sendOTP"
        return flow {
            Timber.i("sendOTPViaEmailRequest called with email : $email type : $type to $endPoint")
            // Suspends the coroutine indicating the result is loading
            emit(Result.loading())

            try {
                val response = suspendCancellableCoroutine { continuation ->
                    ApiRequestBuilder().setEndpoint(endPoint)
                        .addHeader("Content-Type", "application/json").addParam("emailID", email)
                        .addParam("type", type).setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<SendOtpResponse> {
                            override fun onSuccess(result: SendOtpResponse) {
                                Timber.i("sendOTPViaEmailRequest onSuccess: $result")
                                if (result.status) {
                                    continuation.resume(result)
                                } else {
                                    // A false status is turned into an exception carrying the
                                    // server's description as its message.
                                    continuation.resumeWithException(Exception(result.description))
                                }
                            }

                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        })
                        .execute(SendOtpResponse::class.java)
                }
                emit(Result.success(response))
            } catch (e: Exception) {
                // The message is only logged here. Collectors receive Result.error(null), so no
                // error text from this call can be shown to the user.
                Timber.e("sendOTPViaEmailRequest onException1: ${e.message}")
                emit(Result.error(null))
            }

        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits a single value with no loading step first. The value is the countryCode field of the
     * JSON returned by app/getCountryCode, or an empty string when the body is null.
     */
    fun getCountryCodeRequest(): Flow<Result<String?>> {
        // we are returning a Flow type of Result
        return flow {

            try {
                val response = suspendCancellableCoroutine<String?> { continuation ->
                    val url = "http://ip-api.com/json"
                    // this builder is never executed
                    ApiRequestBuilder().setUrl(url).setHttpMethod(HttpMethod.GET)
                        .setCallback(object : ApiCallback<String> {
                            override fun onSuccess(result: String) {
                                continuation.resume(result)
                            }

                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }

                        })
                    // This raw request is the one that resumes the continuation, and its string
                    // body is parsed by hand instead of through a typed callback.
                    API.access.makeRawRequest(
                        "app/getCountryCode",
                        null,
                        null,
                        object : ApiResponseListener {
                            override fun onSuccess(response: String?) {
                                // optString returns an empty string for a missing key. A body of
                                // {"countryCode":"BD"} yields "BD", while {} or a null body yields
                                // "".
                                continuation.resume(response?.let { JSONObject(it).optString("countryCode") } ?: "")
                            }

                            // A null error string gives an exception whose message is null, which
                            // the catch below maps to "Unknown Error".
                            override fun onFailed(error: String?) {
                                continuation.resumeWithException(Exception(error))
                            }

                        },
                        false
                    )
                }
                emit(Result.success(data = response))
            } catch (e: Exception) {
                val errorMsg = e.message ?: "Unknown Error"
                emit(Result.error(errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Registers device info with the billing server through a nonce handshake. A first request
     * with no parameters to updateDeviceInfo.jsp returns either a nonce or a final statusCode.
     * With a nonce, a second request to the same URL carries the hashed password and the device
     * details. A final statusCode of 0 becomes success("statusCode: 0"); any other code, a missing
     * code, a null body or a parse error becomes an error. No loading value is emitted.
     */
    fun loginRequest(
        versionName: String,
        userName: String,
        password: String
    ): Flow<Result<String?>> {
        Timber.i("loginRequest called with user : $userName versionName : $versionName")
        // we are returning a Flow type of Result
        return flow {
            try {
            val response = suspendCancellableCoroutine<String?> { continuation ->
                val url = "${SIPProvider.getProvisioningInfo().billingUrl}/api/v2/updateDeviceInfo.jsp"
                Timber.i("login called with user : $userName url : $url")
                // An invalid URL resumes with an exception straight away, and no request is sent.
                if (!Util.isValidUrl(url)) {
                    continuation.resumeWithException(Exception("Invalid url found :$url"))
                } else {
                API.access.makeRawRequest(url, null, null, object : ApiResponseListener {
                    override fun onSuccess(response: String?) {
                        Timber.i("login nonce response: %s", response)
                        if (response != null) {
                            try {
                                val responseTemp = JSONObject(response)
                                // A nonce means the server expects the hashed second step. Without
                                // one, the first response is treated as the final answer.
                                if (responseTemp.has("nonce")) {
                                    val nonce = responseTemp.getString("nonce")
                                    // Util.createMD5Password combines the nonce, the user name and
                                    // the password. Only its result is put into the parameters,
                                    // never the plain password.
                                    val password1 = Util.createMD5Password(
                                        nonce,
                                        userName,
                                        password
                                    )
                                    // The device fields come from android.os.Build and
                                    // SIPProvider. The imei is read using the application context
                                    // held by AppContext.
                                    val params = hashMapOf("user" to userName,
                                        "nonce" to nonce,
                                        "password" to password1,
                                        "deviceModel" to Build.MODEL,
                                        "deviceVendor" to Build.MANUFACTURER,
                                        "imei" to SIPProvider.getDeviceId(AppContext.access.context),
                                        "osType" to "ANDROID",
                                        "dialerVersion" to versionName)
                                    // This second request reuses the same URL but now sends the
                                    // parameter map. Its own callback resumes the outer
                                    // continuation, so the coroutine waits through both round
                                    // trips.
                                    API.access.makeRawRequest(url, null, params,
                                        object : ApiResponseListener {
                                            override fun onFailed(error: String?) {
                                                continuation.resumeWithException(Exception(error))
                                            }

                                            override fun onSuccess(response: String?) {
                                                if (response != null) {
                                                    try {
                                                        val resp = JSONObject(response)
                                                        if (resp.has("statusCode")) {
                                                            val status = resp.getInt("statusCode")
                                                            Timber.i("statusCode: %s", status)
                                                            // Only code 0 counts as success. For example,
                                                            // statusCode 3 resumes with Exception("statusCode:
                                                            // 3"), and collectors get the error text
                                                            // "statusCode: 3".
                                                            if (status == 0) {
                                                                Timber.i(
                                                                    "statusCode: %s",
                                                                    status
                                                                )
                                                                continuation.resume("statusCode: 0")
                                                            } else {
                                                                continuation.resumeWithException(
                                                                    Exception("statusCode: $status")
                                                                )
                                                            }
                                                        } else {
                                                            continuation.resumeWithException(Exception("statusCode missing"))
                                                        }
                                                    } catch (exc: Exception) {
                                                        // JSON parse errors are logged and forwarded, so the
                                                        // continuation is resumed even when the body is
                                                        // malformed.
                                                        Timber.w(exc)
                                                        continuation.resumeWithException(exc)
                                                    }
                                                } else {
                                                    continuation.resumeWithException(Exception("response is null"))
                                                }
                                            }
                                        },
                                        false
                                    )
                                } else {
                                    // getInt throws when statusCode is absent, and the catch below
                                    // turns that into an error. A body with neither a nonce nor a
                                    // statusCode therefore ends as an error.
                                    val status = responseTemp.getInt("statusCode")
                                    Timber.i("statusCode: %s", status)
                                    if (status == 0) {
                                        Timber.i("statusCode: %s", status)
                                        continuation.resume("statusCode: 0")
                                    } else {
                                        continuation.resumeWithException(
                                            Exception("statusCode: $status")
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.e(e)
                                continuation.resumeWithException(e)
                            }
                        } else {
                            continuation.resumeWithException(Exception("response is null"))
                        }
                    }

                    override fun onFailed(error: String?) {
                        continuation.resumeWithException(Exception(error))
                    }
                }, false)
                }
            }

            // Reached only after one of the callbacks resumed with the string "statusCode: 0".
            emit(Result.success(response))
            } catch (e: Exception) {
                val errorMsg = e.message ?: "Unknown Error"
                Timber.e("loginRequest onException: $errorMsg")
                emit(Result.error(errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same Basic-auth request shape as the KloudTalk login but parses a LoginResponse. On
     * success it saves the returned SIP credentials, name, email, role, thumbnail, account IDs and
     * token into PreferenceDataManager and PreferenceManagerPbx. These writes finish before the
     * continuation resumes, so code reacting to the success value already sees the new account in
     * preferences.
     */
    fun loginRequestPbx(
        emailId: String,
        password: String,
        deviceId: String
    ): Flow<Result<LoginResponse?>> {
        val authString = "$emailId:$password"
        // we are returning a Flow type of Result
        return flow {
            Timber.d("loginRequestPbx ++")
            // Suspends the coroutine indicating the result is loading
            emit(Result.loading())
            try {
                Timber.d("loginRequestPbx: user: $emailId")
                val response = suspendCancellableCoroutine<LoginResponse?> { continuation ->
                    ApiRequestBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader(
                            "Authorization", "Basic " + Base64.encodeToString(
                                authString.toByteArray(), Base64.NO_WRAP
                            )
                        )
                        .addParam("IMEI", deviceId)
                        .setHttpMethod(HttpMethod.POST_JSON_BODY)
                        .setCallback(object : ApiCallback<LoginResponse> {
                            override fun onSuccess(result: LoginResponse) {
                                Timber.d("loginRequestPbx onSuccess: $result")
                                // The SIP user and SIP password from the response are stored as
                                // the user name and password, separately from the login email and
                                // password.
                                PreferenceDataManager.setUserName(result.data.sipUser)
                                PreferenceDataManager.setUserPassword(result.data.sipPassword)
                                PreferenceDataManager.setFullName(result.data.name)
                                PreferenceDataManager.setEmail(result.data.emailID)
                                PreferenceManagerPbx.role = result.data.role
                                PreferenceManagerPbx.profilePicturePath = result.data.thumbnailUrl
                                // Both account IDs are stored in their toString form.
                                PreferenceDataManager.setParentAccountId(result.data.parentAccountID.toString())
                                PreferenceDataManager.setAccountId(result.data.accountID.toString())
                                PreferenceDataManager.setToken(result.data.token)
                                // The password the user typed for this login is kept as loginPass,
                                // alongside the SIP password saved above.
                                PreferenceManagerPbx.loginPass = password
                                continuation.resume(result)
                            }

                            override fun onFailure(e: Exception) {
                                continuation.resumeWithException(e)
                            }
                        })
                        .execute(LoginResponse::class.java)
                }
                emit(Result.success(data = response))
            } catch (e: Exception) {
                val errorMsg = e.message ?: "Unknown Error"
                Timber.e("loginRequestPbx onException: $errorMsg")
                emit(Result.error(errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

}
