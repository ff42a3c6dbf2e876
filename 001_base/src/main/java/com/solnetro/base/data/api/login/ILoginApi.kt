/*
 * Declares the login-related remote calls that an implementation must provide. Each call is a
 * suspend function that returns a Flow of Result wrappers. Callers must collect that flow to get
 * the outcome or failure of a call.
 */
package com.solnetro.base.data.api.login

import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.login.LoginResponse
import com.solnetro.base.data.api.kloudtalk.login.otp_verification.SendOtpResponse
import com.solnetro.base.data.model.kloudtalk.login.KloudTalkLoginResponse
import kotlinx.coroutines.flow.Flow

interface ILoginApi {

    suspend fun loginRequest(emailId: String, password: String, deviceId: String,note: String) : Flow<Result<KloudTalkLoginResponse>>
    /**
     * Unlike the four-argument loginRequest, this call takes no note and yields a LoginResponse.
     */
    suspend fun loginRequestPbx(emailId: String, password: String, deviceId: String) : Flow<Result<LoginResponse>>
    suspend fun verifyOtpToResetPasswordRequest(otpCode:String, accountId: String): Flow<Result<Boolean>>
    /**
     * This overloads loginRequest, and Kotlin picks it by its three-String parameter list. Its
     * outcome is a plain String rather than a typed response.
     */
    suspend fun loginRequest(versionName:String,userName:String,password:String): Flow<Result<String>>
    suspend fun sendOTPViaEmailRequest(email: String, type:String):Flow<Result<SendOtpResponse>>
    suspend fun setNewPasswordRequest(newPassword: String, accountId: String): Flow<Result<Boolean>>
    suspend fun getCountryCodeRequest(): Flow<Result<String>>
}
