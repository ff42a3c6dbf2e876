/*
 * Downloads chat attachments from the billing server in two steps: getNonce asks the route for a
 * nonce, then HttpAttachmentDownloadHelper posts again with that nonce and writes the file while
 * reporting progress. Three public entry points each run download() on a new thread: the e2e one
 * decrypts into the received media folder, the ws one writes there directly, and downloadFile
 * writes wherever the caller says. Listeners are always called on that background thread, not on
 * the caller's thread.
 */
package com.solnetro.base.data.api;

import android.text.TextUtils;

import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.data.helper.ProfilePicUploadDownloadHelper;
import com.solnetro.base.data.preference.PreferenceDataManager;
import com.solnetro.base.data.websocketim.fileExchange.E2EFileDownloadListener;
import com.solnetro.base.data.websocketim.fileExchange.WsFileExchangeInterface;
import com.solnetro.base.httpfiletransfer.HttpAttachmentDownloadHelper;
import com.revesoft.crypto.file.FileEncryptionParameters;
import com.revesoft.itelmobiledialer.signalling.SIPProvider;
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadListener;
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadProgressListener;
import com.revesoft.logger.Timber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

/**
 * Downloads of chat attachments from the billing server's attachment route
 * ({billingUrl}/api/downloadAttachment.jsp): a nonce request, then HttpAttachmentDownloadHelper's
 * POST that writes the file and reports progress. Each download runs on its own thread.
 */
public class UploadDownloadApi {
    private static final String DOWNLOAD_ROUTE = "/api/downloadAttachment.jsp";
    /**
     * The helper's result code for success; any other number, including the -1 returned for a
     * missing nonce, is a failure.
     */
    private static final int RESPONSE_TYPE_SUCCESSFUL = 0;

    public enum DownloadType {
        Messsage
    }

    /**
     * Same as the other overload with no original file name, so the server's name is used.
     */
    public static void e2eFileDownloadListener(String messageId, String groupId, String serverFilePath,
                                               FileEncryptionParameters encryptionParameters,
                                               E2EFileDownloadListener listener) {
        e2eFileDownloadListener(messageId, groupId, serverFilePath, null, encryptionParameters, listener);
    }

    /**
     * Downloads the encrypted file, decrypts it into the received media folder (under the original
     * name when given, else the server's name) and reports that path.
     */
    public static void e2eFileDownloadListener(String messageId, String groupId, String serverFilePath,
                                               String originalFileName,
                                               FileEncryptionParameters encryptionParameters,
                                               E2EFileDownloadListener listener) {
        new Thread(() -> {
            // The encrypted bytes go to a cache file named after the message ID, so downloads of
            // different messages don't clash; this file is deleted whether the download or the
            // decryption succeeds or fails.
            File encrypted = new File(AppContext.getAccess().getContext().getCacheDir(), "e2e_" + messageId);
            // The helper reports progress as text such as 42%; toInt turns it into 42, and the
            // listener gets the message ID in place of the caller ID.
            int result = download(serverFilePath, encrypted, messageId,
                    (callerId, percentage) -> listener.onDownloadProgress(toInt(percentage), messageId));
            if (result != RESPONSE_TYPE_SUCCESSFUL) {
                encrypted.delete();
                listener.onDownloadFailed("download failed: " + result, messageId);
                return;
            }
            // getName keeps only the last part of the path: server path a/b/photo.jpg gives
            // photo.jpg.
            String name = new File(TextUtils.isEmpty(originalFileName) ? serverFilePath : originalFileName).getName();
            File destination = new File(ProfilePicUploadDownloadHelper.getReceivedMediaDirectory(), name);
            // CipherInputStream decrypts while copying; a wrong key or bad padding shows up as an
            // exception here, so the partial destination is deleted and the failure is reported.
            try (InputStream in = new CipherInputStream(new FileInputStream(encrypted),
                    encryptionParameters.getCipher(Cipher.DECRYPT_MODE));
                 OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            } catch (Exception e) {
                Timber.e(e);
                destination.delete();
                listener.onDownloadFailed("decryption failed: " + e.getMessage(), messageId);
                return;
            } finally {
                // Runs after both success and failure, so the encrypted cache copy does not stay
                // behind.
                encrypted.delete();
            }
            // Reached only when decryption finished without an exception.
            listener.onDownloadSuccessful(destination.getAbsolutePath(), messageId);
        }).start();
    }

    /**
     * Downloads the file into the received media folder under the server's name, lower-cased.
     */
    public static void wsFileDownloadListener(String messageId, String groupId, String serverFilePath,
                                              DownloadType downloadType, E2EFileDownloadListener listener) {
        new Thread(() -> {
            // Lower-cases the whole server path, folders included, so the saved name can differ
            // from the name on the server.
            File destination = new File(ProfilePicUploadDownloadHelper.getReceivedMediaDirectory(), serverFilePath.toLowerCase(Locale.ROOT));
            // The download is refused before any network call when isInsideDirectory rejects the
            // resolved destination against the media folder.
            if (!WsFileExchangeInterface.isInsideDirectory(ProfilePicUploadDownloadHelper.getReceivedMediaDirectory(), destination)) {
                listener.onDownloadFailed("invalid file path", messageId);
                return;
            }
            File parent = destination.getParentFile();
            // Creates any folders the server path brings with it, so sub/a.jpg needs sub to exist
            // first.
            if (parent != null) parent.mkdirs();
            int result = download(serverFilePath, destination, messageId,
                    (callerId, percentage) -> listener.onDownloadProgress(toInt(percentage), messageId));
            if (result == RESPONSE_TYPE_SUCCESSFUL) {
                listener.onDownloadSuccessful(destination.getAbsolutePath(), messageId);
            } else {
                // Removes any partial file, so a failed download leaves nothing under that name.
                destination.delete();
                listener.onDownloadFailed("download failed: " + result, messageId);
            }
        }).start();
    }

    /**
     * Downloads the server's file to destination and tells the listeners (either may be null).
     */
    public static void downloadFile(String fileName, File destination, String callerId, boolean isGroup,
                                    FileDownloadListener fileDownloadListener,
                                    FileDownloadProgressListener fileDownloadProgressListener,
                                    boolean isLongMessage, int downloadType) {
        new Thread(() -> {
            // Progress is forwarded with the helper's own caller ID, and dropped when no progress
            // listener is given.
            int result = download(fileName, destination, callerId, (id, percentage) -> {
                if (fileDownloadProgressListener != null)
                    fileDownloadProgressListener.onDownloadProgress(id, percentage);
            });
            // Called on success and failure alike, with true only for result 0.
            if (fileDownloadListener != null)
                fileDownloadListener.OnDownloadFinished(callerId, result == RESPONSE_TYPE_SUCCESSFUL, isGroup);
        }).start();
    }

    private static int download(String fileName, File destination, String callerId,
                                FileDownloadProgressListener progressListener) {
        // The route is read from provisioning at call time, so a changed billingUrl applies to the
        // next download.
        String url = SIPProvider.getProvisioningInfo().billingUrl + DOWNLOAD_ROUTE;
        String user = PreferenceDataManager.getUserName();
        String password = PreferenceDataManager.getUserPassword();
        String nonce = getNonce(url, user, password, fileName);
        // An empty nonce means the first request failed or its reply was not in the expected form;
        // no second request is made then.
        if (TextUtils.isEmpty(nonce)) {
            Timber.e("no nonce for the download of %s", fileName);
            return -1;
        }
        return new HttpAttachmentDownloadHelper().attachmentDownloadRequestHttpPost(url, user, password, nonce,
                fileName, destination, progressListener, callerId);
    }

    /**
     * The nonce that the route gives a request without one: a reply "a=b=N" carries N.
     */
    private static String getNonce(String url, String user, String password, String fileName) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url + "?fileName=" + URLEncoder.encode(fileName, "UTF-8")
                    + "&user=" + URLEncoder.encode(user, "UTF-8")
                    + "&password=" + Util.createMD5Password("", user, password)).openConnection();
            // Any status other than 200 gives an empty nonce.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return "";
            StringBuilder reply = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                // Reads the reply line by line and joins the lines without separators, so a reply
                // spread over several lines is read as one.
                String line;
                while ((line = reader.readLine()) != null) reply.append(line);
            }
            String[] parts = reply.toString().trim().split("=");
            // Exactly three parts are needed: x=y=abc gives abc, while x=y, or a nonce that itself
            // contains =, gives an empty string.
            return parts.length == 3 ? parts[2] : "";
        } catch (Exception e) {
            Timber.e(e);
            return "";
        } finally {
            // Disconnects on every path, including failures before any response arrives.
            if (connection != null) connection.disconnect();
        }
    }

    private static int toInt(String percentage) {
        try {
            // Strips the percent sign, so 42% gives 42; text that is not a number, such as abc,
            // gives 0.
            return Integer.parseInt(percentage.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
