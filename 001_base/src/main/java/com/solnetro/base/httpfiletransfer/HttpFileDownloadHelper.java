/*
 * Downloads a named file with HttpURLConnection, sending user, nonce, password and file name as
 * multipart parts in a POST with 15-second connect and read timeouts. Any HTTP status other than
 * 200 returns -1 at once. If Content-Disposition contains the requested file name, the body is
 * streamed to the target file with progress reports and 0 is returned. Otherwise the body is read
 * as text and parsed as key=value pairs, and a numeric first value becomes the result. Every
 * exception leaves -1, and the connection is disconnected on every path.
 */
package com.solnetro.base.httpfiletransfer;

import com.revesoft.http.HttpEntity;
import com.revesoft.http.ParseException;
import com.revesoft.http.entity.mime.MultipartEntityBuilder;
import com.revesoft.http.entity.mime.content.StringBody;
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadProgressListener;
import com.revesoft.logger.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpFileDownloadHelper {

	private static final String REQUEST_TYPE_UPLOAD_DOWNLOAD_FILE_API_Download = "download";
	private static final String TAG = "HTTPFILEDOWNLOAD";
	private static final int OPERATION_FAILED = -1;
	private static final int RESPONSE_TYPE_SUCCESSFULL = 0;

	public int fileDownloadRequestHttpPost_old(String serverUri,String username, String password, String nonce , String fileName ,
                                               File downLoadedFile, FileDownloadProgressListener fdListner,String callerID) {

		Timber.e("*******Inside download file*******" , new Object[0]);
		Timber.e("download file HttpURLConnection " +serverUri +" "+username+"  fileName: "+fileName+" Nonce: "+nonce , new Object[0]);

		HttpURLConnection urlConnection = null;

		int statusCode = -1;
		try {
			URL url = new URL(serverUri);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setReadTimeout(15000);
			urlConnection.setConnectTimeout(15000);
			urlConnection.setRequestMethod("POST");

			urlConnection.setDoInput(true);
			urlConnection.setDoOutput(true);


			MultipartEntityBuilder builder = MultipartEntityBuilder.create();

			// The password part carries the value exactly as passed in; no hashing happens here,
			// unlike the attachment helper.
			builder.addPart("requestType", new StringBody(REQUEST_TYPE_UPLOAD_DOWNLOAD_FILE_API_Download));
			builder.addPart("user", new StringBody(username));
			builder.addPart("nonce", new StringBody(nonce));
			builder.addPart("password", new StringBody(password));
			builder.addPart("filename", new StringBody(fileName));


			HttpEntity multipartEntity = builder.build();

			urlConnection.setRequestProperty("Connection", "close");

			// The content type carries the multipart boundary, so it must be copied from the same
			// entity that writeTo serializes.
			urlConnection.setRequestProperty(multipartEntity.getContentType().getName(), multipartEntity.getContentType().getValue());

			// The body must be written and closed before getResponseCode, which completes the
			// request and reads the status line.
			OutputStream os = urlConnection.getOutputStream();
			multipartEntity.writeTo(os);
			os.close();

			int urlConnectionResponseCode = urlConnection.getResponseCode();

			Timber.e("HTTP status code " + urlConnectionResponseCode, new Object[0]);

			if (urlConnectionResponseCode != HttpURLConnection.HTTP_OK) {
				Timber.e("HTTP status code is not http ok!!!. status code : "+urlConnectionResponseCode, new Object[0]);
				return OPERATION_FAILED;
			}
			Map<String, List<String>> map = urlConnection.getHeaderFields();
			for (Map.Entry<String, List<String>> entry : map.entrySet()) {
			}

			// Non-digits are stripped before parsing, so "1,024" becomes 1024. A missing header
			// leaves -1, and progress then reads "0%". A header with no digits makes parseLong
			// throw, and the call returns -1.
			String length = urlConnection.getHeaderField("Content-length");
			long totalSize = -1;
			if (length != null) {
				length = length.replaceAll("\\D", "");
				totalSize = Long.parseLong(length);
			}
			String content_description = urlConnection.getHeaderField("Content-Disposition");
			Timber.e(" total size:"+totalSize+"  content: "+content_description, new Object[0]);

			// The file branch is taken only when Content-Disposition names the requested file; a
			// missing header or another name sends the body down the text path.
			if(content_description != null && content_description.contains(fileName)) {
				writeoutputFile(urlConnection.getInputStream(),downLoadedFile,totalSize,callerID,fdListner);
				statusCode = RESPONSE_TYPE_SUCCESSFULL;
			} else {

				String responseBody = getBytesFromInputStream(urlConnection.getInputStream());
				Timber.e(" response: "+responseBody, new Object[0]);

				String[] parsedResponse = parseResponse(responseBody.trim());
				// isInteger stops a value such as "error" from throwing, but a digit string beyond
				// int range still makes parseInt throw, ending in -1.
				if (parsedResponse != null && isInteger(parsedResponse[0])) {

					statusCode = Integer.parseInt(parsedResponse[0]);
				}
			}

		} catch (ParseException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			Timber.e("MalformedURLException in fileDownloadRequestHttpPost - " + e.getMessage(), new Object[0]);
			e.printStackTrace();

		} catch (SocketTimeoutException e) {
			Timber.e("SocketTimeoutException in fileDownloadRequestHttpPost - " + e.getMessage(), new Object[0]);
			e.printStackTrace();

		} catch (IOException e) {
			Timber.e("IOException in fileDownloadRequestHttpPost - " + e.getMessage(), new Object[0]);
			e.printStackTrace();

		} catch (Exception e) {
			Timber.e("Exception in fileDownloadRequestHttpPost - " +e.getMessage(), new Object[0]);
			e.printStackTrace();

		} finally {
			// Also runs on the early return for a non-200 status, so the connection is released on
			// every path.
			if(urlConnection != null) urlConnection.disconnect();
		}


		return statusCode;

	}

	/**
	 * Builds a form string in HashMap iteration order with UTF-8 URL encoding; {"a":"x y"} gives
	 * "a=x+y".
	 */
	private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		boolean first = true;
		for(Map.Entry<String, String> entry : params.entrySet()){
			if (first)
				first = false;
			else
				result.append("&");

			result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
			result.append("=");
			result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}

		return result.toString();
	}

	/**
	 * Line breaks are dropped, so a body of "a\nb" comes back as "ab".
	 */
	private String getBytesFromInputStream(InputStream is) throws IOException {
		Timber.e("NOT A FILE", new Object[0]);
		StringBuilder response = new StringBuilder();
		BufferedReader in = new BufferedReader(new InputStreamReader(is));
		String inputLine;
		while ((inputLine = in.readLine()) != null){
			response.append(inputLine);
		}
		return response.toString();
	}

	/**
	 * Chunks of up to 65535 bytes are written and reported one by one. The listener is called
	 * without a null check, and an existing file is overwritten.
	 */
	private void writeoutputFile(InputStream is, File downLoadedFile,long totalSize, String callerId, FileDownloadProgressListener fileDownloadProgressListener) throws IOException{
		Timber.e("Write image data", new Object[0]);
		FileOutputStream fos = new FileOutputStream(downLoadedFile);
		byte[] buffer = new byte[65535];
		int len;
		long count = 0;
		while((len = is.read(buffer)) != -1) {
			fos.write(buffer, 0, len);
			count += len;
			fileDownloadProgressListener.onDownloadProgress(callerId,getDonwnloadPercentage(totalSize,count));
		}
		fos.close();
	}

	/**
	 * Integer percent capped at 100: 1500 of 3000 bytes gives "50%". A total of zero or -1 gives
	 * "0%".
	 */
	private String getDonwnloadPercentage(long totalsize,long downloaded) {
		if (totalsize <= 0)
			return "0%";
		long percentage = (downloaded * 100) / totalsize;
		if(percentage > 100)
			percentage = 100;

		return percentage+"%";
	}

	/**
	 * Accepts an optional minus followed by ASCII digits only. The length is not limited, so int
	 * overflow is not caught here.
	 */
	private boolean isInteger(String str) {
		if (str == null) {
			return false;
		}
		int length = str.length();
		if (length == 0) {
			return false;
		}
		int i = 0;
		if (str.charAt(0) == '-') {
			if (length == 1) {
				return false;
			}
			i = 1;
		}
		for (; i < length; i++) {
			char c = str.charAt(i);
			if (c <= '/' || c >= ':') {
				return false;
			}
		}
		return true;
	}

	// Parses comma-separated key=value pairs and returns their values
	private String[] parseResponse(String response) {

		Timber.e("Trying to parse server response", new Object[0]);
		// "<b>code=404</b>,msg=none" becomes "code=404,msg=none" and parses to ["404","none"]. A
		// piece that doesn't split into exactly two parts on '=' makes the result null.
		response = response.replaceAll("\\<[^>]*>","");
		String[] responses = response.split(",");
		for (int i = 0; i < responses.length; i++) {
			Timber.e(responses[i], new Object[0]);
		}
		String[] parsedResponses = new String[responses.length];
		for (int i = 0; i < responses.length; i++) {
			String[] responseParts = responses[i].split("=");
			for (int j = 0; j < responseParts.length; j++) {
				Timber.i(responseParts[j], new Object[0]);
			}
			if (responseParts.length != 2) {
				return null;
			}
			Timber.i(responses[i].trim(), new Object[0]);
			parsedResponses[i] = responseParts[1];
			Timber.i(parsedResponses[i] + " " + responseParts[1], new Object[0]);
		}
		return parsedResponses;
	}
}
