/*
 * Stores, checks, resizes and downloads images and other media for the dialer. Static helpers
 * build folder paths on demand, either under the app's internal files directory (profile and group
 * images) or under the first external media directory (captured, temp, voice, call-record, backup
 * and received media), and test whether a stored file decodes as an image. Picked images are read
 * through a content URI, downsampled toward a requested size and rewritten as full-quality JPEG.
 * An attachment download first fetches a nonce with an MD5 credential, then hands the transfer to
 * HttpAttachmentDownloadHelper on a pool thread, and the result goes back to a listener and out as
 * broadcasts. The brand logo is fetched with Ion into the profile-picture folder, and its path is
 * saved in PreferenceManagerPbx.
 */
package com.solnetro.base.data.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.koushikdutta.ion.Ion;
import com.solnetro.base.GlobalCache;
import com.solnetro.base.apputil.Util;
import com.solnetro.base.apputil.arch.AppContext;
import com.solnetro.base.apputil.broadcaster.SimpleBroadcaster;
import com.solnetro.base.apputil.utils.file.FileUtil;
import com.solnetro.base.apputil.utils.number.PhoneNumberUtil;
import com.solnetro.base.data.ProfilePictureDataProvider;
import com.solnetro.base.data.preference.PreferenceManagerPbx;
import com.solnetro.base.httpfiletransfer.HttpAttachmentDownloadHelper;
import com.solnetro.base.util.ImageUtil;

import com.revesoft.dialer.appdata.R;
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadListener;
import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileDownloadProgressListener;
import com.revesoft.logger.Timber;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Most members are static and need no instance; an instance only supplies the Context used by
 * alert and by the download task's completion broadcast.
 */
public class ProfilePicUploadDownloadHelper {

    /**
     * Passed to getProfilePictureFile as if it were a subscriber id, so the logo file is named by
     * the same rule as contact pictures and sits in the same profile_images folder.
     */
    public static final String OWN_BRAND_LOGO = "00000000";

    /**
     * Fixed names used when getProfilePictureFile, getNIDFrontPictureFile or getNIDBackPictureFile
     * get a null id, so the user's own images never collide with a number-named contact file.
     */
    private static final String OWN_PROPIC_FILENAME = "OwnPropic.jpg";
    private static final String IMAGE_FILENAME = "Image.jpg";
    private static final String OWN_NID_FRONT_FILENAME = "OwnNIDFrontpic.jpg";
    private static final String OWN_NID_BACK_FILENAME = "OwnNIDBackpic.jpg";
    /**
     * Values put in the update-status extra by sendUpdateSuccessStatusBroadcast; receivers compare
     * against these exact strings.
     */
    private static final String INFO_UPDATE_SUCCESS = "info_update_success";
    private static final String INFO_UPDATE_FAILED = "info_update_failed";
    /**
     * Default target for processImageAndGetFile and the two-argument-free descriptor decoder; the
     * result is only near this size because sampling works in whole steps.
     */
    private static final int COMPRESSED_IMAGE_APPROX_WIDTH = 200;
    private static final int COMPRESSED_IMAGE_APPROX_HEIGHT = 200;

    private static final String DEFAULT_APP_NAME = "baseDialer";

    public static String DIRECTORY_DOCUMENTS = "Documents";
    private static final String TAG = "ProfilePicHelper";

    //url parameters
    private static final String REQUEST_TYPE_NONCE = "getNonce";
    private static final String REQUEST_TYPE_UPLOAD = "uploadImage";
    private static final String REQUEST_TYPE_GET_INFO = "getProfileInfo";

    //server response types
    private static final int RESPONSE_TYPE_SUCCESSFULL = 0;
    /**
     * Status codes the server can return; describeStatusCode maps them back to their names for
     * logging.
     */
    private static final int RESPONSE_TYPE_INVALID_PASSWORD = 108;
    private static final int RESPONSE_TYPE_INVALID_USER = 109;
    private static final int RESPONSE_TYPE_NEW_NONCE_CREATED = 110;
    private static final int RESPONSE_TYPE_INTERNAL_SERVER_ERROR = 101;
    private static final int RESPONSE_TYPE_INVALID_NONCE = 106;
    private static final int RESPONSE_TYPE_HASH_MATCH_FOUND = 111;
    private static final int RESPONSE_TYPE_HASH_MATCH_NOT_FOUND = 112;
    private static final int RESPONSE_TYPE_INSUFFICIENT_PARAM = 113;
    private static final int RESPONSE_TYPE_INVALID_PARAM = 114;
    private static final int RESPONSE_TYPE_PRO_PIC_NOT_YET_SET = 115;

    /**
     * Local failure marker, kept apart from every server code so onPostExecute can tell a failed
     * attempt from a server answer.
     */
    private static final int OPERATION_FAILED = -1;

    private static final int CONNECTION_TIMEOUT_IN_MILLS = 15000;
    private static final int READ_TIMEOUT_IN_MILLS = 20000;

    /**
     * Null when constructed with null; alert then shows nothing, and the download task passes it
     * straight to Util.sendNewFileCreatedBroadcast.
     */
    private Context mContext = null;


    /**
     * These URLs are built once, when the class loads, from GlobalCache.billingUrl; a later change
     * to billingUrl is not seen here unless these public fields are reassigned.
     */
    public static String mPictureServerUri = GlobalCache.billingUrl + "/profilePictureHandler.do";
    public static String mUploadDownloadFIleUploadUri = GlobalCache.billingUrl + "/UploadDownloadFile.do";
    public static String mBroadcastFileDownloadUri = GlobalCache.billingUrl + "/api/downloadAttachment.jsp";
    public static String mCountryUri = GlobalCache.billingUrl + "/api/signupPin.jsp?type=country";
    public static String mCountryUriNew = GlobalCache.billingUrl + "/api/country.jsp";

    public interface UploadCallBack {
        void callBack();
    }

    public interface ProfileInfoFetchListener {
        void onProfileInfoFetched(ProfileInfoResponseHolder profileInfoResponseHolder);
    }

    public interface NIDStatusFetchListener {
        void onNIDStatusAmberITFetched(NIDStatusResponseHolder responseHolder);
    }

    private String mProfileName = "";

    /**
     * The context is kept for the life of this helper and used by alert and the download task.
     */
    public ProfilePicUploadDownloadHelper(Context context) {
        this.mContext = context;
    }

    /**
     * Picks the divisor for decoding from the bounds already read into options; returns 1 when the
     * image is within the requested size. Example with a 4000x3000 image and 200x200: ratios are
     * 15 and 20, the smaller 15 is chosen, and 12,000,000 / 225 = 53,333 is below the 80,000 cap,
     * so 15 stays.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Only images larger than the request in at least one dimension are shrunk; smaller ones
        // decode at full size.
        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory of the user device,
            // so we keep the final pixel size below 2x  the requested size.

            final float totalPixels = width * height;

            // Anything more than total requested pixels is too much
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Panorama case: an 8000x500 image at 200x200 starts at min(40, 3) = 3, but 4,000,000
            // / 9 is far above 80,000, so the loop climbs to 8, the first step where 4,000,000 /
            // 64 = 62,500 fits.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Two passes over the same path: the first only reads dimensions, the second decodes with the
     * chosen sample size. Returns null when the file is missing or not an image.
     */
    public static Bitmap decodeSampledBitmapFromFile(String filename,
                                                     int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are allocated; this call only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(filename, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filename, options);
    }

    /**
     * Same two-pass decode as the public descriptor overload, but always aimed at the 200x200
     * default.
     */
    private static Bitmap decodeSampledBitmapFromFileDescriptor(
            FileDescriptor fd) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options,
                COMPRESSED_IMAGE_APPROX_WIDTH, COMPRESSED_IMAGE_APPROX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    /**
     * Opens the URI read-only, decodes a downsampled bitmap and writes it to destFilePath as JPEG
     * at quality 100; a URI the resolver cannot open throws FileNotFoundException to the caller.
     */
    private static void resizeImageFile(Context context, Uri sourceFileURI,
                                        String destFilePath) throws FileNotFoundException, NullPointerException {
        ParcelFileDescriptor mInputPFD = context.getContentResolver()
                .openFileDescriptor(sourceFileURI, "r");
        final Bitmap imageBitmap = decodeSampledBitmapFromFileDescriptor(mInputPFD.getFileDescriptor());

		/* create temporary file for the compressed image */
        FileOutputStream fos = null;
        try {
            File destFile = new File(destFilePath);
            fos = new FileOutputStream(destFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Quality 100 keeps compression loss low; the size reduction comes from sampling, not from
        // JPEG quality.
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
    }


    /**
     * Loads the whole file into memory in 1 KB reads; a missing file throws from the stream
     * constructor, while a read error mid-way is only logged and the bytes read so far are
     * returned.
     */
    public static byte[] getByteArrayFromImage(String filePath) throws IOException {
        File file = new File(filePath);
        FileInputStream fis = new FileInputStream(file);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            for (int readNum; (readNum = fis.read(buf)) != -1; ) {
                bos.write(buf, 0, readNum);
            }
        } catch (IOException ex) {
            Timber.i("error");
        } finally {
            fis.close();
        }
        byte[] bytes = bos.toByteArray();

        return bytes;
    }


    /*
     * Fletcher-style checksum over the data taken as big-endian 16-bit words
     */
    public static long computeHash(byte[] imagedata) {
        int slen;
        long sum1 = 0xffff;
        long sum2 = 0xffff;
        int i = 0;
        byte[] data = null;

        // The sum works on 16-bit words, so an odd length gets one zero byte at the end: {1,2,3}
        // is summed as {1,2,3,0}.
        if (imagedata.length % 2 == 1) {
            byte paddingByte = 0; // pad odd-length data with a zero byte
            ByteBuffer dataBuffer = ByteBuffer.allocate(imagedata.length + 1);
            dataBuffer.put(imagedata);
            dataBuffer.put(paddingByte);
            data = dataBuffer.array();
        } else {
            data = imagedata;
        }

        // An empty array gives slen 0, the loop never runs and both sums fold to 0xffff, so the
        // result is 0xffffffff.
        slen = data.length / 2;

        while (slen > 0) {
            // Folding the sums back every 359 words keeps the running totals in the range the
            // classic 32-bit form of this checksum relies on, so the result matches that form.
            int tlen = slen > 359 ? 359 : slen;
            slen -= tlen;
            do {
                // Each pair of bytes is read big-endian: bytes 0x01 0x02 add 0x0102 to sum1, and
                // the new sum1 is then added to sum2.
                sum2 += (sum1 += ((data[i] & 0xFF) << 8
                        | (data[i + 1] & 0xFF)));
                i += 2;
            } while (--tlen > 0);
            // Folding adds the carry above bit 16 back into the low half. For {0x01,0x02}: sum1
            // 0x10101 becomes 0x0102 and sum2 0x20100 becomes 0x0102.
            sum1 = (sum1 & 0xffff) + (sum1 >> 16);
            sum2 = (sum2 & 0xffff) + (sum2 >> 16);
        }
        /* Second reduction step to reduce sums to 16 bits */
        sum1 = (sum1 & 0xffff) + (sum1 >> 16);
        sum2 = (sum2 & 0xffff) + (sum2 >> 16);
        // sum2 fills the high 16 bits and sum1 the low 16, so {0x01,0x02} hashes to 0x01020102.
        return (sum2 << 16 | sum1);
    }


    /**
     * Removes only the user's own picture file; contact pictures in the same folder are left
     * alone.
     */
    public static void deleteOldProfilePicture() {
        File proPicFileDirectory = new File(getProfilePictureFileDirectory());
        if (proPicFileDirectory.isDirectory()) {
            File proPicFile = new File(proPicFileDirectory, OWN_PROPIC_FILENAME);
            if (proPicFile.exists()) {
                proPicFile.delete();
            }
        }
    }

    /**
     * Builds the path without checking that the file exists; a null id maps to the own-picture
     * name and any other id to stripAlpha(id) plus ".jpg". Returns null only when the folder is
     * not a directory.
     */
    public static File getProfilePictureFile(String subscriberId) {
        File proPicFileDirectory = new File(getProfilePictureFileDirectory());
        if (proPicFileDirectory.isDirectory()) {
            File proPicFile = null;
            if (subscriberId == null) {
                subscriberId = OWN_PROPIC_FILENAME;
            } else {
                subscriberId = PhoneNumberUtil.stripAlpha(subscriberId) + ".jpg";
            }
            proPicFile = new File(proPicFileDirectory, subscriberId);

            return proPicFile;
        }
        return null;
    }

    /**
     * Returns the file only if it exists and its header decodes; BitmapFactory leaves outWidth and
     * outHeight at -1 when it cannot read an image, so a partial or corrupt download counts as
     * absent.
     */
    public static File getProfilePhotoFile(String number) {
        File subscriberImageFile = getProfilePictureFile(number);
        if (subscriberImageFile != null && subscriberImageFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(subscriberImageFile.getAbsolutePath(), options);
            if (options.outWidth != -1 && options.outHeight != -1)
                return subscriberImageFile;
        }
        return null;
    }

    /**
     * Same existence and decode test as getProfilePhotoFile, returning the absolute path instead
     * of the File.
     */
    public static String getProfilePicturePath(String number) {
        File subscriberImageFile = getProfilePictureFile(number);
        if (subscriberImageFile != null && subscriberImageFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(subscriberImageFile.getAbsolutePath(), options);
            if (options.outWidth != -1 && options.outHeight != -1)
                return subscriberImageFile.getAbsolutePath();
        }
        return null;
    }


    /**
     * Checks existence only, not decodability, and returns an empty string rather than null when
     * absent.
     */
    public static String getOwnPicturePath() {
        File ownPicture = new File(getProfilePictureFileDirectory(), OWN_PROPIC_FILENAME);
        if (ownPicture.exists()) {
            return ownPicture.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * Own front and back ID images use their own fixed names, but a non-null id maps to the same
     * "<stripped id>.jpg" name as getProfilePictureFile, so those three methods give the same file
     * for the same number.
     */
    public static File getNIDFrontPictureFile(String subscriberId) {
        File proPicFileDirectory = new File(getProfilePictureFileDirectory());
        if (proPicFileDirectory.isDirectory()) {
            File proPicFile = null;
            if (subscriberId == null) {
                subscriberId = OWN_NID_FRONT_FILENAME;
            } else {
                subscriberId = PhoneNumberUtil.stripAlpha(subscriberId) + ".jpg";
            }
            proPicFile = new File(proPicFileDirectory, subscriberId);

            return proPicFile;
        }
        return null;
    }

    public static File getNIDBackPictureFile(String subscriberId) {
        File proPicFileDirectory = new File(getProfilePictureFileDirectory());
        if (proPicFileDirectory.isDirectory()) {
            File proPicFile = null;
            if (subscriberId == null) {
                subscriberId = OWN_NID_BACK_FILENAME;
            } else {
                subscriberId = PhoneNumberUtil.stripAlpha(subscriberId) + ".jpg";
            }
            proPicFile = new File(proPicFileDirectory, subscriberId);

            return proPicFile;
        }
        return null;
    }

    /**
     * Built under getFilesDir with the app name from AppContext and created if missing; the
     * ".nomedia" folder in the path keeps media scanners from indexing these images.
     */
    public static String getProfilePictureFileDirectory() {
        String appName = AppContext.getAccess().getName();

        // Returns something like : ".../files/<appName>/files/.nomedia/profile_images"
        String mediaPath = appName + File.separator + "files"
                + File.separator + ".nomedia" + File.separator + "profile_images";
        File mediaDirectory = new File(AppContext.getAccess().getContext().getFilesDir(), mediaPath);

        if (!mediaDirectory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            mediaDirectory.mkdirs();
        }
        return mediaDirectory.getAbsolutePath();
    }

    /**
     * Same layout as the profile-picture folder but ending in group_images, and returned as a File
     * rather than a path string.
     */
    public static File getGroupImageFolderDirectory() {
        String appName = AppContext.getAccess().getName();

        // Returns something like : ".../files/<appName>/files/.nomedia/group_images"
        String mediaPath = appName + File.separator + "files"
                + File.separator + ".nomedia" + File.separator + "group_images";
        File mediaDirectory = new File(AppContext.getAccess().getContext().getFilesDir(), mediaPath);

        if (!mediaDirectory.exists()) {
            //noinspection ResultOfMethodCallIgnored
            mediaDirectory.mkdirs();
        }
        return mediaDirectory;
    }

    /**
     * Folder in the app's external media directory for captured media.
     */
    public static File getCapturedMediaDirectory(Context context) {
        return ProfilePicUploadDownloadHelper.getAppFile(".nomedia" + File.separator + "captured");
    }

    /**
     * Folder in the app's external media directory for temporary media.
     */
    public static File getTempFileMediaDirectory() {
        return ProfilePicUploadDownloadHelper.getAppFile(".nomedia" + File.separator + "temp");
    }

    /**
     * The file name passes through FileUtil.sanitizeFileName before it is joined to the
     * voice_record folder, so callers can pass raw names.
     */
    public static File getVoiceRecordDirectory(String fileName) {
        return new File(getAppFileDirectory(".nomedia" + File.separator + "voice_record"),
                FileUtil.sanitizeFileName(fileName));
    }

    /**
     * The folder name is derived from the app name, so each branded build records into its own
     * folder.
     */
    public static File getRecordedCallDirectory(String fileName) {
        return new File(getAppFileDirectory(AppContext.getAccess().getName() + " Call Record"),
                FileUtil.sanitizeFileName(fileName));
    }

    public static File getVoiceMailDirectory(String fileName) {
        return new File(getAppFileDirectory(AppContext.getAccess().getName() + " Voice Mail"),
                FileUtil.sanitizeFileName(fileName));
    }

    public static File getReceivedMediaDirectory() {
        return ProfilePicUploadDownloadHelper.getAppFile(AppContext.getAccess().getName() + " Received");
    }

    public static File getTempSendFile(Context context, String fileName) {
        return new File(getAppFileDirectory(".nomedia" + File.separator + "temp"), fileName);
    }

    public static File getTempSendFile(String fileName) {
        return new File(getAppFileDirectory(".nomedia" + File.separator + "temp"), fileName);
    }

    public static File getBackupFile(String fileName) {
        return new File(getAppFileDirectory("Backup"), fileName);
    }

    public static String getSendImageFileDirectory() {
        return getAppFileDirectory(".nomedia" + File.separator + "images");
    }

    /**
     * The name is the current time in milliseconds plus the extension found for the URI, e.g.
     * "12345.png", so two calls in the same millisecond with the same extension give the same
     * file. Returns null if the images folder is not a directory.
     */
    public static File getSendFile(Context context, Uri uri) {
        File proPicFileDirectory = new File(getSendImageFileDirectory());
        File proPicFile = null;

        String fileExtension = Util.getFileExtensionFromUri(context, uri);
        String fileName = System.currentTimeMillis() + "." + fileExtension;
        Timber.d("getSendFile fileName: %s", fileName);

        if (proPicFileDirectory.isDirectory()) {
            proPicFile = new File(proPicFileDirectory, fileName);
        }
        return proPicFile;
    }

    /**
     * Always uses the first external media directory and creates the requested subfolder; returns
     * null when no such directory exists, the first entry is null, or the folders cannot be
     * created.
     */
    public static File getAppFile(String dir) {


        File[] directories = AppContext.getAccess().getContext().getExternalMediaDirs();
        if (directories == null || directories.length == 0) {
            Timber.e("getAppFile error: No external media directories found");
            return null;
        }
        File targetDir = directories[0];
        if (targetDir == null) {
            Timber.e("getAppFile error: targetDir is null");
            return null;
        }
        File mediaDirectory = new File(targetDir, dir);
        if (!mediaDirectory.exists()) {
            boolean created = mediaDirectory.mkdirs();
            if (!created) {
                Timber.e("getAppFile error: Failed to create directory at %s", mediaDirectory.getAbsolutePath());
                return null;
            }

            Timber.d("getAppFile dir created: %s", mediaDirectory.getAbsolutePath());
        }
        return mediaDirectory;
    }

    /**
     * Converts the folder from getAppFile into an absolute path for callers that build files from
     * strings.
     */
    private static String getAppFileDirectory(String dir) {
        File dirFile = getAppFile(dir);
        return dirFile.getAbsolutePath();
    }

    /**
     * Falls back in order: the downloaded file (downsampled to the requested size), then
     * ProfilePictureDataProvider, then the generic person drawable, so the result is a bitmap in
     * every case shown.
     */
    public static Bitmap getContactThumbnailImage(Context context, String number, int reqWidth, int reqHeight) {
        Bitmap contactImage = null;
        File subscriberImageFile = getProfilePictureFile(number);
        if (subscriberImageFile.exists()) {
            contactImage = ProfilePicUploadDownloadHelper.decodeSampledBitmapFromFile(subscriberImageFile.getAbsolutePath(), reqWidth, reqHeight);
        } else {
            contactImage = ProfilePictureDataProvider.getProfilePictureAsBitmap(context, number);
            if (contactImage == null) {
                contactImage = ImageUtil.getBitmapFromVectorDrawable(context, R.drawable.person);
            }
        }
        return contactImage;
    }

    /**
     * Same check as checkIfImageAvailable, after resolving the number to its profile-picture file.
     */
    public static boolean checkIfProfilePictureIsAvailable(String number) {
        boolean downloadedPictureAvailable = false;
        File subscriberImageFile = getProfilePictureFile(number);
        if (subscriberImageFile != null && subscriberImageFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(subscriberImageFile.getAbsolutePath(), options);
            downloadedPictureAvailable = (options.outWidth != -1 && options.outHeight != -1);
        }
        return downloadedPictureAvailable;
    }

    /**
     * True only when the file exists and its header decodes; null gives false without touching the
     * disk.
     */
    public static boolean checkIfImageAvailable(File imageFile) {
        boolean downloadedPictureAvailable = false;
        if (imageFile == null) return downloadedPictureAvailable;
        if (imageFile.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
            downloadedPictureAvailable = (options.outWidth != -1 && options.outHeight != -1);
        }
        return downloadedPictureAvailable;
    }

    /**
     * Sent on the dialpad intent filter; the extra carries INFO_UPDATE_SUCCESS or
     * INFO_UPDATE_FAILED rather than a boolean.
     */
    void sendUpdateSuccessStatusBroadcast(boolean isSuccess) {
        Intent uploadIntent = new Intent("com.revesoft.dialer.dialpad_intent_filter");
        if (isSuccess) {
            uploadIntent.putExtra("com.revesoft.itelmobiledialer.message.update_info_status", INFO_UPDATE_SUCCESS);
        } else {
            uploadIntent.putExtra("com.revesoft.itelmobiledialer.message.update_info_status", INFO_UPDATE_FAILED);
        }
        SimpleBroadcaster.broadcast(uploadIntent);
    }

    public void notifyProfilePictureDownloaded(String targetUsername) {
        Timber.e("todo: notifyProfilePictureDownloaded for %s", targetUsername);
    }

    /**
     * Expects comma-separated key=value pairs and keeps only the values in order:
     * "status=0,nonce=xyz" gives {"0","xyz"}. Any pair without exactly one '=' makes the whole
     * result null, and values are not trimmed.
     */
    private String[] parseResponse(String response) {
        String[] responses;
        Timber.i("Trying to parse server response");
        responses = response.split(",");
        String[] parsedRespones = new String[responses.length];
        for (int i = 0; i < responses.length; i++) {
            String[] responseParts = responses[i].split("=");
            if (responseParts.length != 2) {
                return null;
            }
            Timber.i(responses[i].trim());
            parsedRespones[i] = responseParts[1];
        }
        return parsedRespones;
    }


    /**
     * Returns the constant's name for logging, or null for any code not listed.
     */
    private String describeStatusCode(int statusCode) {

        String statusCodeMeaning = null;

        switch (statusCode) {
            case RESPONSE_TYPE_SUCCESSFULL:
                statusCodeMeaning = "RESPONSE_TYPE_SUCCESSFULL";
                break;
            case RESPONSE_TYPE_INVALID_PASSWORD:
                statusCodeMeaning = "RESPONSE_TYPE_INVALID_PASSWORD";
                break;
            case RESPONSE_TYPE_INVALID_USER:
                statusCodeMeaning = "RESPONSE_TYPE_INVALID_USER";
                break;
            case RESPONSE_TYPE_NEW_NONCE_CREATED:
                statusCodeMeaning = "RESPONSE_TYPE_NEW_NONCE_CREATED";
                break;
            case RESPONSE_TYPE_INTERNAL_SERVER_ERROR:
                statusCodeMeaning = "RESPONSE_TYPE_INTERNAL_SERVER_ERROR";
                break;
            case RESPONSE_TYPE_INVALID_NONCE:
                statusCodeMeaning = "RESPONSE_TYPE_INVALID_NONCE";
                break;
            case RESPONSE_TYPE_HASH_MATCH_FOUND:
                statusCodeMeaning = "RESPONSE_TYPE_HASH_MATCH_FOUND";
                break;
            case RESPONSE_TYPE_HASH_MATCH_NOT_FOUND:
                statusCodeMeaning = "RESPONSE_TYPE_HASH_MATCH_NOT_FOUND";
                break;
            case RESPONSE_TYPE_INSUFFICIENT_PARAM:
                statusCodeMeaning = "RESPONSE_TYPE_INSUFFICIENT_PARAM";
                break;
            case RESPONSE_TYPE_INVALID_PARAM:
                statusCodeMeaning = "RESPONSE_TYPE_INVALID_PARAM";
                break;
            case RESPONSE_TYPE_PRO_PIC_NOT_YET_SET:
                statusCodeMeaning = "RESPONSE_TYPE_PRO_PIC_NOT_YET_SET";
                break;
        }

        return statusCodeMeaning;
    }

    /**
     * Sets a process-wide system property, so on those old versions keep-alive is off for every
     * HttpURLConnection in the app, not just this helper's.
     */
    private void disableConnectionReuseIfNecessary() {
        // HTTP connection reuse which was buggy pre-froyo
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }
    }

    /**
     * Needs a context that can host a dialog; with a null context nothing is shown, and any
     * exception while building or showing it is printed and swallowed.
     */
    private void alert(String message) {
        try {
            if (mContext != null) {
                AlertDialog.Builder bld = new AlertDialog.Builder(mContext);
                bld.setMessage(message);
                bld.setNeutralButton(R.string.ok, null);
                Timber.i("Showing alert dialog: " + message);
                bld.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * statusCode starts at -1 and nonce at null, so an unparsed response can be told from a real
     * one.
     */
    private static class ResponseHolder {
        public int statusCode = -1;
        public String nonce = null;

        ResponseHolder() {
        }
    }

    private static class NIDStatusResponseHolderNonce {
        public int statusCode = -1;
        public String nonce = null;

        NIDStatusResponseHolderNonce() {
        }
    }


    public static class ProfileInfoResponseHolder {
        public int statusCode;
        public String name;
        public String email;
        public String countryName;
        public String dateOfBirth;
    }

    public static class NIDStatusResponseHolder {
        public int statusCode = -1;
        /**
         * status starts at 4 until the response sets it.
         */
        public int status = 4;

        NIDStatusResponseHolder() {
        }
    }


    /**
     * Hashes nonce, username and password joined in that order as UTF-8 and returns 32 lowercase
     * hex characters.
     */
    private String createMD5Password(String nonce, String username, String password) {
        String md5String = nonce + username + password;
        Timber.i("Creating md5 password for " + username);
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(md5String.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {

            e.printStackTrace();
        }
        byte[] mdbytes = md.digest();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mdbytes.length; i++) {
            // Adding 0x100 forces three hex digits and substring(1) drops the first, keeping a
            // leading zero: byte 0x0a becomes "10a", then "0a".
            sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
        }
        return sb.toString();
    }


    /**
     * The array order must match doInBackground's indexes: server URI, username, password, file
     * name. THREAD_POOL_EXECUTOR lets several downloads run at once instead of queuing on the
     * serial executor.
     */
    public void broadcastFileDownload(String serverUri, String username, String password, String fileName, File destFile, String callerID, boolean isToGroup, FileDownloadListener mListner, FileDownloadProgressListener fileDownloadProgresListener) {
        new AttachmentDownloadAsyncTask(mListner, destFile, callerID, isToGroup, fileDownloadProgresListener).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                new String[]{serverUri, username, password, fileName});
    }

    /**
     * Always writes to the same temp.jpg in the internal files dir, so each call overwrites the
     * previous result; the caller must use the file before the next call.
     */
    public static File processImageAndGetFile(Context context, Uri sourceFileURI)
            throws FileNotFoundException, NullPointerException {
        File mTempCompressedFile = new File(context.getFilesDir(), "temp.jpg");

        resizeImageFile(context, sourceFileURI,
                mTempCompressedFile.getAbsolutePath(),
                COMPRESSED_IMAGE_APPROX_WIDTH, COMPRESSED_IMAGE_APPROX_HEIGHT);

        return mTempCompressedFile;
    }

    /**
     * Inner, non-static class so it can reach mContext and createMD5Password of the enclosing
     * helper.
     */
    private class AttachmentDownloadAsyncTask extends AsyncTask<String, Void, Integer> {
        private File downLoadedFile;
        private FileDownloadListener fileDownloadListener;
        private FileDownloadProgressListener fileDownloadProgressListener;
        boolean isToGroup;
        String callerID;

        private AttachmentDownloadAsyncTask(FileDownloadListener mListener, File destFile, String cID, boolean isGroup, FileDownloadProgressListener fdownProgress) {
            downLoadedFile = destFile;
            fileDownloadListener = mListener;
            fileDownloadProgressListener = fdownProgress;
            isToGroup = isGroup;
            callerID = cID;
            // The destination file is created empty before any network work, so it exists even
            // when the download later fails.
            try {
                //noinspection ResultOfMethodCallIgnored
                downLoadedFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Only success and OPERATION_FAILED reach the listener; any other code returned by the
            // download helper produces no callback at all.
            if (result == RESPONSE_TYPE_SUCCESSFULL) {
                Timber.i("File download complete");
                fileDownloadListener.OnDownloadFinished(callerID, true, isToGroup);

                Intent intent = new Intent("com.revesoft.itelmobiledialer.messageintent");
                SimpleBroadcaster.broadcast(intent);

                // Announces the finished file through Util with its absolute path after the
                // listener and the message broadcast have fired.
                Util.sendNewFileCreatedBroadcast(mContext, downLoadedFile.getAbsolutePath());

            } else if (result == OPERATION_FAILED) {
                Timber.i("Image download failed");
                fileDownloadListener.OnDownloadFinished(callerID, false, isToGroup);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {

            // Stays OPERATION_FAILED unless the download helper returns a code, so missing
            // parameters, an empty nonce or any exception all report as failure.
            int responseCode = OPERATION_FAILED;
            try {
                String fileServerUri = params[0];
                String username = params[1];
                String password = params[2];
                String fileName = params[3];

                if (fileServerUri != null && username != null
                        && password != null) {

                    // Two steps in order: a nonce must arrive first, because the download request
                    // sends it along with the credentials.
                    String nonce = getNonceOnRequest(fileServerUri, username, password, fileName);
                    Timber.i("Got nonce from server: " + nonce);
                    if (!TextUtils.isEmpty(nonce)) {
                        HttpAttachmentDownloadHelper httpFileDownloadHelper = new HttpAttachmentDownloadHelper();

                        responseCode = httpFileDownloadHelper.attachmentDownloadRequestHttpPost(
                                fileServerUri, username, password, nonce, fileName,
                                downLoadedFile, fileDownloadProgressListener, callerID
                        );
                    } else {
                        Timber.i("Nonce was not properly received");
                    }
                } else {
                    Timber.i("Image downloader params not properly set" + "\n" + "Sever uri "
                            + fileServerUri + "\n" + "User " + username);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Timber.e("Exception inside do in background");
            }


            return responseCode;
        }

        /**
         * Sends a GET with the URL-encoded file name, the user and an MD5 of the user and password
         * with an empty nonce; returns the nonce, or an empty string on a non-200 code, an
         * unexpected body or an I/O error.
         */
        private String getNonceOnRequest(String serverUri, String user, String pass, String filename) {

            try {
                // Only the file name is URL-encoded; the user value goes into the query as given.
                String im_image_api_url = serverUri
                        + "?fileName=" + URLEncoder.encode(filename, "UTF-8")
                        + "&user=" + user + "&password="
                        + createMD5Password("", user, pass);

                Timber.e("request uri: " + serverUri);

                HttpURLConnection urlConnection = null;

                URL url = new URL(im_image_api_url);
                urlConnection = (HttpURLConnection) url.openConnection();

                int responseCode = urlConnection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    String server_response = readStream(urlConnection
                            .getInputStream());

                    Timber.e("response received: " + server_response);

                    // Splitting on '=' must yield exactly three parts and the third is taken as
                    // the nonce: "code=0,nonce=xyz" splits into "code", "0,nonce" and "xyz".
                    String[] list = server_response.split("=");

                    if (list.length == 3) {
                        Timber.e("nonce : " + list[2]);
                        return list[2];
                    } else {
                        return "";
                    }

                }


            } catch (MalformedURLException e) {
                e.printStackTrace();
                return "";
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }

            return "";
        }

        // Converting InputStream to String

        private String readStream(InputStream in) {
            // Joins all lines with their line breaks dropped; an I/O error mid-stream is printed
            // and whatever was read so far is returned.
            BufferedReader reader = null;
            StringBuffer response = new StringBuffer();
            try {
                reader = new BufferedReader(new InputStreamReader(in));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return response.toString();
        }


    }

    /**
     * Same resize as the private overload with the target size chosen by the caller; if the output
     * stream cannot be opened the error is logged and nothing is written, while an unopenable
     * source URI throws.
     */
    public static void resizeImageFile(Context context, Uri sourceFileURI, String destFilePath, int reqWidth, int reqHeight) throws FileNotFoundException, NullPointerException {
        ParcelFileDescriptor mInputPFD = context.getContentResolver().openFileDescriptor(sourceFileURI, "r");
        final Bitmap imageBitmap = decodeSampledBitmapFromFileDescriptor(mInputPFD.getFileDescriptor(), reqWidth, reqHeight);

        /* create temporary file for compressed image */
        FileOutputStream fos = null;
        try {
            File destFile = new File(destFilePath);
            fos = new FileOutputStream(destFile);
        } catch (FileNotFoundException e) {
            Timber.e(e);
        }
        // Skips the write when the destination could not be opened, so a bad path leaves no file
        // rather than throwing.
        if (fos != null) {
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        }

    }

    /**
     * Reads the bounds first, then decodes from the same descriptor with the sample size from
     * calculateInSampleSize; returns null when the data is not an image.
     */
    public static Bitmap decodeSampledBitmapFromFileDescriptor(FileDescriptor fd, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFileDescriptor(fd, null, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFileDescriptor(fd, null, options);
    }

    /**
     * Download runs asynchronously through Ion and writes straight over the logo file; on error
     * only a log line is written and the saved logo path is left unchanged.
     */
    public static void downloadOwnBrandLogo(String logoUrl) {
        Ion.with(AppContext.getAccess().getContext())
                .load(logoUrl)
                .write(ProfilePicUploadDownloadHelper.getProfilePictureFile(OWN_BRAND_LOGO))
                .setCallback((e, result) -> {
                    if (e != null) {
                        Timber.e("getThemeInfo download error: %s", e.getMessage());
                    } else {
                        Timber.d("getThemeInfo download complete: %s", result);
                        // The saved path is what later code reads to find the logo, so it is set
                        // only after a successful write.
                        PreferenceManagerPbx.INSTANCE.setBrandLogoPath(result.getAbsolutePath());
                    }
                });
    }

    /**
     * Same download and preference update as downloadOwnBrandLogo, then the saved file is shown in
     * the given view.
     */
    public static void downloadAndShowOwnBrandLogo(String logoUrl, ImageView im_logo) {
        Ion.with(AppContext.getAccess().getContext())
                .load(logoUrl)
                .write(ProfilePicUploadDownloadHelper.getProfilePictureFile(OWN_BRAND_LOGO))
                .setCallback((e, result) -> {
                    if (e != null) {
                        Timber.e("getThemeInfo download error: %s", e.getMessage());
                    } else {
                        Timber.d("getThemeInfo download complete: %s", result);
                        PreferenceManagerPbx.INSTANCE.setBrandLogoPath(result.getAbsolutePath());
                        // Loads from the saved file path with DiskCacheStrategy.ALL, so Glide
                        // keeps both the source and the resized result in its disk cache.
                        Glide.with(AppContext.getAccess().getContext()).asBitmap()
                                .load(result.getAbsolutePath()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(im_logo);
                    }
                });
    }

}
