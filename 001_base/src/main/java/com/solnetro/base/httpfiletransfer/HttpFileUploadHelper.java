/*
 * Uploads a file, with credential and recipient text fields, as one multipart POST over
 * HttpURLConnection, then reads a reply made of comma-separated key=value pairs. fileUploadRequest
 * builds the body and streams it through a CountingOutputStream that is handed the progress
 * listener and the file size; on HTTP 200 it passes the reply text to parseResponse. A parsed
 * reply of two or three values also stores a file name in this instance, which getServerFileName
 * returns afterwards, so that getter is meant to follow the upload call on the same object. The
 * upload blocks and runs entirely on the calling thread.
 */
package com.solnetro.base.httpfiletransfer;

import android.os.Build;

import com.revesoft.http.HttpEntity;
import com.revesoft.http.entity.mime.MultipartEntityBuilder;
import com.revesoft.http.entity.mime.content.FileBody;
import com.revesoft.http.entity.mime.content.StringBody;
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileUploadProgressListener;
import com.revesoft.logger.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;

/**
 * This is a helper class to help file upload task.for http or https file uploading
 *
 * You should call #fileUploadRequest() method from background thread(not in UI thread).
 */
public class HttpFileUploadHelper {
    public static final int CONNECTION_TIMEOUT_IN_MILLS = 60000;
    public static final int READ_TIMEOUT_IN_MILLS = 60000;
    /**
     * Returned for every non-200 reply, unparsable reply or caught exception; it is also the
     * starting value of statusCode.
     */
    private static final int OPERATION_FAILED = -1;
    private static final String TAG = "HTTPFILEUPLOAD";
    // Upload_Download Request Types and parameters
    private static final String REQUEST_TYPE_UPLOAD_DOWNLOAD_FILE_API_UPLOAD = "upload";
    /**
     * Set only by a reply with two or three values; otherwise it keeps its earlier value, which
     * starts as the empty string.
     */
    private String fileName = "";
    private FileUploadProgressListener fileUploadProgressListener;

    /**
     * This method is called from background thread. Attempts (synchronously) to connect to the file uploadUrl.
     *
     * @param uploadUrl a http or https url
     * @param user the user name
     *
     * @return the status code parsed from the server response, or -1 on failure
     */
    public int fileUploadRequest(String uploadUrl, String user, String password, String nonceKey, String toUser,
                                 String toGroup, String filePath, String callerId, FileUploadProgressListener fileUploadProgressListener) {
        Timber.e("*******Inside upload file HttpURLConnection *******");
        // Stays -1 unless a 200 reply parses. Any exception below leaves it at -1, including a
        // NumberFormatException from a non-numeric first value, which the final catch handles.
        int statusCode = OPERATION_FAILED;
        this.fileUploadProgressListener = fileUploadProgressListener;
        HttpURLConnection urlConnection = null;
        disableConnectionReuseIfNecessary();

        try {
            URL urlToRequest = new URL(uploadUrl);
            urlConnection = (HttpURLConnection) urlToRequest.openConnection();
            urlConnection.setConnectTimeout(CONNECTION_TIMEOUT_IN_MILLS);
            urlConnection.setReadTimeout(READ_TIMEOUT_IN_MILLS);

            long file_length = 0;
            // With no file path, file_length stays 0 and no file part is added, so only the text
            // fields are posted.
            if (filePath != null) {
                File sourceFile = new File(filePath);
                file_length = sourceFile.length();
                Timber.e(file_length + "");
            }
            // Add HTTP param
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.addPart("requestType", new StringBody(REQUEST_TYPE_UPLOAD_DOWNLOAD_FILE_API_UPLOAD));
            builder.addPart("user", new StringBody(user));
            builder.addPart("password", new StringBody(password));
            builder.addPart("nonce", new StringBody(nonceKey));
            builder.addPart("toUser", new StringBody(toUser));
            builder.addPart("toGroup", new StringBody(toGroup));
            if (filePath != null) {
                File sourceFile = new File(filePath);
                builder.addPart("newFile", new FileBody(sourceFile));
            }

            HttpEntity entity = builder.build();
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setUseCaches(false);
            // Fixed-length mode sends the body with an exact Content-Length instead of buffering
            // all of it first; the entity's long length is cast to int here.
            urlConnection.setFixedLengthStreamingMode((int) entity.getContentLength());
            urlConnection.setRequestProperty("Connection", "close");
            // Copies the multipart Content-Type header, which carries the boundary the server
            // needs to split the parts apart.
            urlConnection.setRequestProperty(entity.getContentType().getName(), entity.getContentType().getValue());

            // Send request to server
            OutputStream os = urlConnection.getOutputStream();
            // Wraps the raw stream and is handed the listener, caller id, recipients and file
            // length, so every byte of the body written below passes through it.
            CountingOutputStream custCountingOutputStream = new CountingOutputStream(os, fileUploadProgressListener,
                    callerId, toUser, toGroup, file_length);

            entity.writeTo(custCountingOutputStream);
            os.close();
            Timber.e("uploading done");
            int urlConnectionResponseCode = urlConnection.getResponseCode();
            Timber.e("HTTP status code " + urlConnectionResponseCode);

            // Only a 200 reply is read; any other code returns -1 without reading the body.
            if (urlConnectionResponseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(new InputStreamReader(
                        urlConnection.getInputStream()));
                String inputLine;
                StringBuilder response = new StringBuilder();
                // Lines are joined with no separator between them before parsing.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                in.close();

                Timber.e("Response before parsing " + response.toString().trim());
                String[] parsedResponse = parseResponse(response.toString().trim());
                if (parsedResponse != null) {
                    // Example: "a=0,b=x.jpg" parses to ["0","x.jpg"], giving status 0 and file
                    // name x.jpg. With three values the file name comes from the third, and four
                    // or more values leave statusCode at -1.
                    if (parsedResponse.length == 1) {
                        statusCode = Integer.parseInt(parsedResponse[0]);
                    } else if (parsedResponse.length == 2) {
                        statusCode = Integer.parseInt(parsedResponse[0]);
                        fileName = parsedResponse[1];
                        Timber.d("fileName: " + fileName);
                    } else if (parsedResponse.length == 3) {
                        statusCode = Integer.parseInt(parsedResponse[0]);
                        fileName = parsedResponse[2];
                        Timber.d("fileName: " + fileName);
                    }
                } else {
                    statusCode = OPERATION_FAILED;
                    Timber.e("Response can not be parsed properly");
                }
                Timber.e("statusCode:" + statusCode);
            } else {
                statusCode = OPERATION_FAILED;
                Timber.e("HTTP status code is not http ok!!!. status code : " + urlConnectionResponseCode);
            }
        } catch (MalformedURLException e) {
            Timber.e("MalformedURLException in fileUploadRequestHttpPost - " + e.getMessage());
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            Timber.e("SocketTimeoutException in fileUploadRequestHttpPost - " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            Timber.e("IOException in fileUploadRequestHttpPost - " + e.getMessage());
            e.printStackTrace();
        } catch (Exception e) {
            Timber.e("Exception in fileUploadRequestHttpPost - " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Runs on success and after every caught failure, releasing the connection either way.
            if (urlConnection != null) urlConnection.disconnect();
        }

        return statusCode;
    }//fileUploadRequest()

    /**
     * Sets a JVM-wide system property, so on those older versions it affects every later HTTP
     * connection in the process, not only this one.
     */
    private void disableConnectionReuseIfNecessary() {
        // Disable keep-alive on pre-Froyo devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }
    }//disableConnectionReuseIfNecessary()

    public String getServerFileName() {
        return fileName;
    }

    /**
     * Removes anything between < and >, splits on commas, and keeps the text after '=' from each
     * piece, in order. Returns null if any piece does not split into exactly two parts, e.g.
     * "a=1,b", "a=b=c" or "a=" (trailing empty strings are dropped by split). An empty reply gives
     * one empty piece, which fails that check, so the result is null.
     */
    private String[] parseResponse(String response) {
        Timber.e("Trying to parse server response");
        response = response.replaceAll("\\<[^>]*>", ""); // Striping out html tags
        String[] responses = response.split(",");  // Splitting up by "," as the responses are key value separated by ","
        for (int i = 0; i < responses.length; i++) {
            Timber.i(responses[i]);
        }
        String[] parsedResponses = new String[responses.length];
        for (int i = 0; i < responses.length; i++) {
            String[] responseParts = responses[i].split("=");
            for (int j = 0; j < responseParts.length; j++) {
                Timber.i(responseParts[j]);
            }
            if (responseParts.length != 2) {
                return null;                                  //Every key of the string must have a value
            }
            Timber.i(responses[i].trim());
            parsedResponses[i] = responseParts[1];
            Timber.i(parsedResponses[i] + " " + responseParts[1]);
        }
        return parsedResponses;
    }//parseResponse()
}
