/*
 * Uploads a local image file as a multipart POST on a background thread and reports the result
 * through a listener on the main thread. When the server's error body carries a "status" of 401,
 * it asks the signalling URL for a new token with Basic credentials and the device id, stores that
 * token, and calls the upload again with the attempt counter raised by one. The upload reads the
 * token from preferences when it opens its connection. The refresh stores the token before posting
 * its success callback, so the retried upload sends the new token.
 */
package com.solnetro.base.data.api.kloudtalk.account

import android.os.Handler
import android.os.Looper
import android.util.Base64

import com.solnetro.base.GlobalCache
import com.solnetro.base.apputil.Util
import com.solnetro.base.data.preference.PreferenceDataManager
import com.solnetro.base.data.preference.PreferenceManagerPbx
import com.revesoft.logger.Timber

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state apart from uploadHost; each call builds its own executor and connection.
 */
object AccountProfilePicUpload {

    // The photo upload host, ending in "/"; a caller may point it at another host.
    @JvmField
    var uploadHost = "https://staging.app.example:8088/"

    /**
     * time counts attempts: starting at 0, a 401 leads to a refresh and a retry at 1, and a second
     * 401 leads to another refresh whose retry at 2 fails without uploading.
     */
    fun postFileUploadRequest(
        time: Int,
        deviceId: String,
        accountId: String,
        parentAccountId: String,
        filePath: String,
        jsonResponseListener: ResponseListener
    ) {
        Timber.i("postFileUploadRequest time $time  filePath $filePath")
        // Prevent infinite recursion
        if (time > 1) {
            // This failure is reported directly on the caller's thread, while every other outcome
            // is posted to the main looper.
            jsonResponseListener.onResponseFailed("Max retry reached for token refresh.")
            return
        }

        val imageType = "profile_picture"

        // A fresh single-thread executor per call runs the whole request off the caller's thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // The boundary is the current time in milliseconds wrapped in asterisks. It opens the
            // part as "--boundary" and closes the body as "--boundary--".
            val boundary = "*****" + System.currentTimeMillis() + "*****"
            // uploadHost must end in "/". For example, parent "p1" and account "a7" give
            // "<host>app/uploadPhoto/p1/a7/profile_picture".
            val urlString = "${uploadHost}app/uploadPhoto/$parentAccountId/$accountId/$imageType"
            try {
                val url = URL(urlString)
                val connection = url.openConnection() as HttpURLConnection
                connection.apply {
                    readTimeout = 30000
                    connectTimeout = 15000
                    requestMethod = "POST"
                    doInput = true
                    doOutput = true
                    setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
                    // The token is read at this point, which is why a retry after a refresh sends
                    // the newly stored value.
                    setRequestProperty("x-auth-token", PreferenceDataManager.getToken())
                }

                // Build multipart body
                val os = connection.outputStream
                // The writer and the raw stream share os, so the text headers must be flushed
                // before the file bytes are written straight to os.
                val writer = BufferedWriter(OutputStreamWriter(os, StandardCharsets.UTF_8))
                val file = File(filePath)
                // This takes the text after the last "/". With no "/", lastIndexOf gives -1 and
                // the whole path is used.
                val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                val mimeType = Util.determineFileMimeType(file)

                // Write multipart headers
                writer.append("--").append(boundary).append("\r\n")
                writer.append("Content-Disposition: form-data; name=\"file\"; filename=\"")
                    .append(fileName).append("\"\r\n")
                // The empty line from the double CRLF ends the part headers; the raw file bytes
                // follow.
                writer.append("Content-Type: ").append(mimeType).append("\r\n\r\n")
                writer.flush()

                // Write file bytes
                val fis = FileInputStream(file)
                val buffer = ByteArray(4096)
                var bytesRead: Int
                // Copies up to 4096 bytes per pass until read returns -1 at end of file.
                while (fis.read(buffer).also { bytesRead = it } != -1) {
                    os.write(buffer, 0, bytesRead)
                }
                fis.close()

                // End boundary
                val endBoundary = "\r\n--$boundary--\r\n"
                os.write(endBoundary.toByteArray(StandardCharsets.UTF_8))
                os.flush()
                os.close()
                writer.close()

                // Reading responseCode completes the request and waits for the reply; only 200 and
                // 201 count as success.
                val responseCode = connection.responseCode
                when (responseCode) {
                    HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> {
                        val inputStream = connection.inputStream
                        // The body is rebuilt line by line with "\n" after each line, so the bytes
                        // handed to the listener end in a newline.
                        val response = convertStreamToString(inputStream)
                        inputStream.close()
                        // Notify success on main thread
                        val mainHandler = Handler(Looper.getMainLooper())
                        // The listener runs on the main looper, so it may touch UI state.
                        mainHandler.post {
                            try {
                                val bytes = response.toByteArray(StandardCharsets.UTF_8)
                                jsonResponseListener.onResponseSuccess(bytes)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                jsonResponseListener.onResponseFailed("Error processing success response")
                            }
                        }
                    }
                    else -> {
                        val errorStream = connection.errorStream
                        // With no error body the text is "{}". That parses, but it has no
                        // "status", so it ends in the plain "HTTP Error" message.
                        val response = errorStream?.let { convertStreamToString(it) } ?: "{}"
                        errorStream?.close()

                        // Handle error and token refresh if needed
                        val finalResponse = response
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            try {
                                val errJson = JSONObject(finalResponse)
                                // The refresh is triggered by the "status" field in the JSON body,
                                // not by the HTTP code alone.
                                if (errJson.has("status") && errJson.getInt("status") == 401) {
                                    postRequestForNewToken(
                                        deviceId,
                                        object : JSONResponseListener {
                                            @Throws(JSONException::class)
                                            override fun onJSONResponseSuccess(response: JSONObject?) {
                                                // The retry keeps the original listener, so the
                                                // caller hears only the final outcome.
                                                postFileUploadRequest(
                                                    time + 1, deviceId, accountId,
                                                    parentAccountId, filePath, jsonResponseListener
                                                )
                                            }

                                            override fun onJSONResponseFailed(error: String?) {
                                                jsonResponseListener.onResponseFailed("Token could not be refreshed")
                                            }
                                        }
                                    )
                                } else {
                                    jsonResponseListener.onResponseFailed("HTTP Error: $responseCode - $finalResponse")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                jsonResponseListener.onResponseFailed("Invalid error response format")
                            }
                        }
                    }
                }
                // Disconnecting here is safe for the posted callbacks, which use strings already
                // read.
                connection.disconnect()
            } catch (e: Exception) {
                // Any exception in the block, such as a bad URL, a missing file or an I/O error,
                // is reported as "Network error" on the main thread.
                e.printStackTrace()
                val errorMsg = e.message ?: "Unknown error"
                // Handle exceptions on main thread
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    jsonResponseListener.onResponseFailed("Network error: $errorMsg")
                }
            }
        }
    }

    /**
     * Appends "\n" after every line. On an IOException it returns whatever was read so far, and
     * useLines closes the reader and its stream.
     */
    private fun convertStreamToString(inputStream: InputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        val sb = StringBuilder()
        try {
            reader.useLines { lines ->
                lines.forEach { sb.append(it).append("\n") }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }

    private fun postRequestForNewToken(
        deviceId: String,
        responseListener: JSONResponseListener
    ) {
        // The signalling domain URL from GlobalCache serves as the token endpoint.
        val urlStr = GlobalCache.signallingDomainUrl
        val email = PreferenceDataManager.getEmail()
        val password = PreferenceManagerPbx.loginPass
        // The !! throws on the caller's thread, before any request starts, if no email is stored.
        val properEmail = Util.getProperEmail(email!!)
        val credentials = "$properEmail:$password"
        // Basic scheme: the base64 of "email:password" in UTF-8, with NO_WRAP so the header has no
        // line breaks.
        val authHeader = "Basic ${Base64.encodeToString(credentials.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)}"

        Timber.v("url: $urlStr")
        Timber.w(properEmail)

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            var conn: HttpURLConnection? = null
            try {
                val url = URL(urlStr)
                conn = (url.openConnection() as HttpURLConnection).apply {
                    // The read timeout is twice the upload's 30 seconds.
                    readTimeout = 60000
                    connectTimeout = 15000
                    requestMethod = "POST"
                    setRequestProperty("Authorization", authHeader)
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    doOutput = true
                }

                // Build JSON body
                val jsonBody = JSONObject().apply {
                    // The body sent is {"IMEI": deviceId, "NOTE": 0}.
                    put("IMEI", deviceId)
                    put("NOTE", 0)
                }

                // Write the request body
                conn.outputStream.use { os ->
                    val input = jsonBody.toString().toByteArray(StandardCharsets.UTF_8)
                    os.write(input, 0, input.size)
                }

                val responseCode = conn.responseCode
                when (responseCode) {
                    HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> {
                        // Here lines are joined without separators, unlike convertStreamToString.
                        val response = conn.inputStream.use { inputStream ->
                            BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8)).use { br ->
                                val sb = StringBuilder()
                                var line: String?
                                while (br.readLine().also { line = it } != null) {
                                    sb.append(line)
                                }
                                sb.toString()
                            }
                        }
                        // A body that is not JSON throws JSONException, which the outer catch
                        // reports as "Request failed".
                        val jsonResponse = JSONObject(response)

                        // Extract token if present
                        if (jsonResponse.has("data")) {
                            val data = jsonResponse.getJSONObject("data")
                            if (data.has("token")) {
                                val token = data.getString("token")
                                // A token is stored only when both "data" and "data.token" exist.
                                // The success callback fires either way, so the retried upload may
                                // still send the old token.
                                PreferenceDataManager.setToken(token)
                            }
                        }

                        // Invoke listener on the main thread using Handler
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            try {
                                responseListener.onJSONResponseSuccess(jsonResponse)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                responseListener.onJSONResponseFailed("Error in success callback: ${e.message}")
                            }
                        }
                    }
                    else -> {
                        val errorResponse = conn.errorStream.use { errorStream ->
                            BufferedReader(InputStreamReader(errorStream, StandardCharsets.UTF_8)).use { br ->
                                val sb = StringBuilder()
                                var line: String?
                                while (br.readLine().also { line = it } != null) {
                                    sb.append(line)
                                }
                                // An empty error body becomes "{}".
                                if (sb.isNotEmpty()) sb.toString() else "{}"
                            }
                        }
                        // Invoke listener on the main thread using Handler
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            responseListener.onJSONResponseFailed("HTTP $responseCode: $errorResponse")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val errorMsg = e.message ?: "Network error"
                // Invoke listener on the main thread using Handler
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post {
                    responseListener.onJSONResponseFailed("Request failed: $errorMsg")
                }
            } finally {
                // Runs on every path, after the response has been read or the failure posted.
                conn?.disconnect()
            }
        }
    }

    /**
     * Upload callbacks: success receives the response text as UTF-8 bytes, and failure receives a
     * readable message.
     */
    interface ResponseListener {
        fun onResponseSuccess(response: ByteArray?)
        fun onResponseFailed(error: String?)
    }

    /**
     * Token-refresh callbacks: success receives the parsed server JSON, and failure receives a
     * message with the HTTP code or exception text.
     */
    interface JSONResponseListener {
        fun onJSONResponseSuccess(response: JSONObject?)
        fun onJSONResponseFailed(error: String?)
    }
}
