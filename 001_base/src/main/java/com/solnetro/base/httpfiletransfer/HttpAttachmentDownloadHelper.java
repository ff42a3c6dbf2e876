/*
 * Downloads a named file over HTTP with a bodyless POST whose query string carries the user name,
 * nonce, an MD5-derived password and the URL-encoded file name. If the response content type
 * mentions text, the body is parsed as comma-separated key=value pairs and the first value becomes
 * the status. Any other response is streamed to the target file with progress reports. Files whose
 * names start with "im_" are then read back as text and saved as message content for the caller
 * id. The result is 0 after a file is written, the server's number for a text reply, and -1
 * otherwise.
 */
package com.solnetro.base.httpfiletransfer;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.data.db.repo.MessageRepo;
import com.revesoft.http.HttpEntity;
import com.revesoft.http.HttpResponse;
import com.revesoft.http.ParseException;
import com.revesoft.http.client.methods.HttpPost;
import com.revesoft.http.impl.client.DefaultHttpClient;
import com.revesoft.http.util.EntityUtils;
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadProgressListener;
import com.revesoft.logger.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;

public class HttpAttachmentDownloadHelper {

	private static final String TAG = "FileDownloadBI";
	private static final int OPERATION_FAILED = -1;
	private static final int RESPONSE_TYPE_SUCCESSFULL = 0;
	/**
	 * Incremented on every download call of this instance and reset only by the constructor.
	 */
	private int retryCount = 0;
	private static final int MAX_RETRY_COUNT = 3;

	public HttpAttachmentDownloadHelper() {
		retryCount = 0;
	}

	public int attachmentDownloadRequestHttpPost(String serverUri,String username, String password, String nonce , String fileName ,
			File downLoadedFile, FileDownloadProgressListener fdListner,
			String callerID) {

		Timber.e("*******Inside download file*******" , new Object[0]);

		String md5Password = Util.createMD5Password(nonce,username,password);
		// Starts at -1, matching OPERATION_FAILED, and every catch leaves it there, so any
		// exception yields -1.
		int statusCode = -1;

		++retryCount;
		try {
			DefaultHttpClient client = new DefaultHttpClient();

			if(nonce != null){
				md5Password = Util.createMD5Password(nonce, username, password);
			}

			// Only the file name is URL-encoded, as UTF-8; the other values are appended exactly
			// as given.
			String im_image_api_url = serverUri+"?fileName="+URLEncoder.encode(fileName,"UTF-8")+"&user="+username+"&password="+md5Password+"&nonce="+nonce;

			Timber.e("download file HttpURLConnection: serverUri:" + serverUri, new Object[0]);

			// A POST with no body; every parameter travels in the URL.
			HttpPost httpGet = new HttpPost(im_image_api_url);

			// Execute connection & read the response
			HttpResponse response = client.execute(httpGet);
			// Get the response entity
			HttpEntity entity = response.getEntity();

			String responseBodyType = entity.getContentType().toString();
			Timber.d("Response type: " + responseBodyType, new Object[0]);

			// A text response carries a status instead of file data
			if (responseBodyType.contains("text")) {

				byte[] responseByteArray = EntityUtils.toByteArray(entity);
				String responseBody = new String(responseByteArray);
				Timber.d("Response before parsing " + responseBody.trim(), new Object[0]);

				// "<p>status=403,reason=x</p>" parses to ["403","x"], giving 403. A non-numeric
				// first value makes parseInt throw, and the generic catch turns that into -1.
				String[] parsedResponse = parseResponse(responseBody.trim());
				if (parsedResponse != null) {

					statusCode = Integer.parseInt(parsedResponse[0]);
					Timber.d("status code: " + statusCode, new Object[0]);
				}

			} else {
				// This is -1 when the length is unknown, and then every progress report reads
				// "0%".
				long totalSize = entity.getContentLength();
				Timber.d("Image Data Length: %s", totalSize);

				InputStream instream = entity.getContent();
				writeoutputFile(instream, downLoadedFile,totalSize,callerID,fdListner);
				statusCode = RESPONSE_TYPE_SUCCESSFULL;

				// The file is complete on disk at this point, so reading it back gives the whole
				// text.
				if(fileName.startsWith("im_")){
					String content = getTextFromFile(downLoadedFile.getAbsolutePath());
					MessageRepo.get().updateBroadcastMessageContent(callerID,content);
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
			Timber.e("Exception in fileDownloadRequestHttpPost - " + e.getMessage(), new Object[0]);
			e.printStackTrace();

		}

		return statusCode;
	}

	/**
	 * Joins lines with '\n', adds no trailing newline and uses the platform default charset. On an
	 * IOException it returns whatever was read before the failure.
	 */
	private String getTextFromFile(String filename)
	{
		BufferedReader reader = null;
		StringBuffer response = new StringBuffer();
		try{
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(filename)));
			String line = "";
			boolean first = true;
			while ((line = reader.readLine()) != null) {
				if (!first)
					response.append('\n');
				response.append(line);
				first = false;
			}
		}
		catch(IOException e){
			e.printStackTrace();
		}
		finally {
			if(reader!= null){
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return response.toString();
	}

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
	 * Copies in chunks of up to 65535 bytes and reports progress after each chunk, so the listener
	 * must be non-null. An existing file is overwritten.
	 */
	private void writeoutputFile(InputStream is, File downLoadedFile,long totalSize, String callerId, FileDownloadProgressListener fileDownloadProgresListener) throws IOException{
		Timber.e("Write image data", new Object[0]);
		FileOutputStream fos = new FileOutputStream(downLoadedFile);
		byte[] buffer = new byte[65535];
		int len;
		long count = 0;
		while((len = is.read(buffer)) != -1) {

			fos.write(buffer, 0, len);
			count += len;
			fileDownloadProgresListener.onDownloadProgress(callerId,getDonwnloadPercentage(totalSize,count));

		}
		fos.close();
	}

	/**
	 * Integer percent capped at 100: 32768 of 65536 gives "50%". A total of zero or below,
	 * including -1 for unknown, gives "0%".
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
	 * Accepts an optional leading minus followed only by ASCII digits, since the characters
	 * strictly between '/' and ':' are '0' to '9'. "-", an empty string and null fail, while
	 * overlong numbers still pass.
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
		// Removes <...> tags
		response = response.replaceAll("\\<[^>]*>", "");
		// Each comma piece must split into exactly two parts on '=', or the whole parse returns
		// null. Keys are dropped and values are kept untrimmed, in order. Because split drops
		// trailing empty strings, "a=" and "a=b=c" both give null.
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
