/*
 * Builds display data for a shared file from its URL: the lower-cased extension, a display name
 * and a tint color. The constructor takes the extension, keeps the text after the last slash and,
 * when that name starts with the sender plus an underscore, removes up to two leading
 * underscore-delimited parts. It then maps the extension to a color resource by checking format
 * lists in a fixed order and reads the color through the app context.
 */
package com.solnetro.base.apputil.chat;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.solnetro.base.apputil.arch.AppContext;
import com.revesoft.dialer.apputil.R;

public class GenericFilePreview {
    private static final String[] DOC_FILE_FORMATS = {"doc", "dot", "wbk", "docx", "docm", "dotx", "dotm", "docb"};
    private static final String[] PPT_FILE_FORMATS = {"ppt", "pot", "pps", "pptx", "pptm", "potx", "potm", "ppam",
            "ppsx", "ppsm", "sldx", "sldm"};
    private static final String[] EXCEL_FILE_FORMAT = {"xlsx", "xlsm", "xlsb", "xltx", "xltm", "xls", "xml",
            "xlam", "xla", "xlw", "xlr", "prn", "csv", "dif", "slk", "dbf", "ods", "xps"};
    private static final String[] ZIP_FILE_FORMATS = {"zip", "rar", "7z", "gz"};
    private static final String[] TEXT_CODE_FILE_FORMATS = {"txt", "json", "c", "cpp", "py", "java", "class"};
    public String fileExtension;
    public String fileDescription;
    @ColorInt
    public int tintColor;

    public GenericFilePreview(final String fileUrl, final String sender) {
        String fileName = "";

        if (TextUtils.isEmpty(fileUrl)) {
            this.fileExtension = "?";
        } else {
            this.fileExtension = getDocumentExtension(fileUrl);

            fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);

            // Example: with sender "bob", the name "bob_123_report_v2.pdf" becomes
            // "123_report_v2.pdf" and then "report_v2.pdf". At most two leading parts are removed.
            if (fileName.startsWith(sender + "_")) {
                fileName = fileName.substring(fileName.indexOf('_') + 1);

                if (fileName.contains("_"))
                    fileName = fileName.substring(fileName.indexOf('_') + 1);
            }
        }

        // For an empty or null URL the description stays empty and the extension "?" falls through
        // to the default color.
        this.fileDescription = fileName;
        this.tintColor = getTintColorByExtension(this.fileExtension);
    }

    private static boolean arrayContains(final String[] searchingSource, final String toBeSearched) {
        for (final String s : searchingSource) {
            if (s.equalsIgnoreCase(toBeSearched))
                return true;
        }
        return false;
    }

    public static String getDocumentExtension(String url) {
        if (TextUtils.isEmpty(url) || !url.contains("."))
            return "?";

        // Only the text after the last dot is kept and the dot is removed, so "a/b.tar.gz" gives
        // "gz".
        url = url.substring(url.lastIndexOf('.')).replace(".", "").toLowerCase();
        return url;
    }

    private int getTintColorByExtension(final String fileExtension) {
        // AppContext must already hold a context before any preview is built.
        final Context context = AppContext.getAccess().getContext();

        return ContextCompat.getColor(context, getColorIdByType(fileExtension));
    }

    /**
     * The first check that matches decides the color. apk shares the presentation color, and
     * anything unmatched, including "?", gets the default.
     */
    private int getColorIdByType(String fileExtension) {
        fileExtension = fileExtension.toLowerCase();

        if ("pdf".equals(fileExtension))
            return R.color.pdfRed;
        else if (arrayContains(DOC_FILE_FORMATS, fileExtension))
            return R.color.docBlue;
        else if (arrayContains(EXCEL_FILE_FORMAT, fileExtension))
            return R.color.xlsGreen;
        else if (arrayContains(PPT_FILE_FORMATS, fileExtension))
            return R.color.pptRed;
        else if ("apk".equals(fileExtension))
            return R.color.pptRed;
        else if (arrayContains(TEXT_CODE_FILE_FORMATS, fileExtension))
            return R.color.textCodeYellow;
        else if (arrayContains(ZIP_FILE_FORMATS, fileExtension))
            return R.color.zipViolate;

        else return R.color.unknownSweet;
    }

    /**
     * Returns the text up to and including the first underscore, so "123_a.pdf" gives "123_". With
     * no underscore, indexOf gives -1 and the result is empty.
     */
    public static String removeInitialTimeStamp(final String filename) {
        return filename.substring(0, filename.indexOf("_") + 1);
    }

    /**
     * Drops everything up to the first underscore. With no underscore the whole description comes
     * back, and if the call throws (for example, the public field was set to null), the field's
     * value is returned unchanged.
     */
    public String getTimeStampRemovedFilename() {
        try {
            return this.fileDescription.substring(this.fileDescription.indexOf("_") + 1);
        } catch (final Exception e) {
            return this.fileDescription;
        }
    }
}
