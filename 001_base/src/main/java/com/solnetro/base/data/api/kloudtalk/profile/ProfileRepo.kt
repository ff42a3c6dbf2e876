/*
 * Fetches an account's profile over HTTP as a cold Flow that emits loading, then either success or
 * error. The callback-based ApiRequestBuilder call is bridged into a suspending call with
 * suspendCancellableCoroutine. Every failure path resumes with an exception, which the outer catch
 * turns into an error Result.
 */
package com.solnetro.base.data.api.kloudtalk.profile

import com.solnetro.base.GlobalCache
import com.solnetro.base.data.api.Result
import com.solnetro.base.data.api.kloudtalk.profile.sync.ProfileSyncResponse
import com.revesoft.api.fileApi.API
import com.revesoft.api.fileApi.ApiCallback
import com.revesoft.api.fileApi.ApiRequestBuilder
import com.revesoft.api.fileApi.HttpMethod
import com.revesoft.logger.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine

class ProfileRepo {
  suspend fun syncProfile(accountId: String, token: String): Flow<Result<ProfileSyncResponse>> {
    // Each collection sends a new request. flowOn(Dispatchers.IO) runs this block on the IO
    // dispatcher, while collectors keep their own context.
    return flow {
      // No slash is inserted, so domain D and id 42 give D + "app/fetchProfileInfo/42/0".
      val profileUrl: String =
        GlobalCache.signallingDomainUrl + "app/fetchProfileInfo/" + accountId + "/0"
      Timber.i("syncProfile: Start request for profile sync => url: $profileUrl")
      emit(Result.loading())

      try {
        // Suspends here until one of the callbacks resumes c with a result or an exception.
        val response = suspendCancellableCoroutine<ProfileSyncResponse> { c ->
          try {
            val request =
              ApiRequestBuilder().setUrl(profileUrl).addHeader("NOTE", "0")
                .addHeader(API.X_AUTH_TOKEN, token).setHttpMethod(HttpMethod.GET)
            request.setCallback(object : ApiCallback<ProfileSyncResponse> {
              override fun onFailure(e: Exception) {
                Timber.e("syncProfile onFailure: $e")
                c.resumeWithException(e)
              }

              override fun onSuccess(result: ProfileSyncResponse) {
                try {
                  Timber.i("syncProfile onSuccess: %s", result.toString())
                  // A parsed body whose status is false still counts as a failure and ends as an
                  // error Result.
                  if (result.status) {
                    c.resume(result)
                  } else {
                    c.resumeWithException(Exception("syncProfile Error: Invalid response status"))
                  }
                } catch (e: Exception) {
                  Timber.e("syncProfile onError0: Parsing result: %s", e.message)
                  c.resumeWithException(e)
                }
              }
            })
            request.execute(ProfileSyncResponse::class.java)
          } catch (e: Exception) {
            // Catches exceptions thrown while building or starting the request, before any
            // callback runs.
            Timber.e("syncProfile onError1: %s", e.message)
            c.resumeWithException(e)
          }
        }

        emit(Result.success(response))
      } catch (e: Exception) {
        Timber.e("syncProfile onError2: %s", e.message)
        // An exception with a null message becomes "Unknown Error".
        emit(Result.error(e.message ?: "Unknown Error"))
      }
    }.flowOn(Dispatchers.IO)
  }
}
