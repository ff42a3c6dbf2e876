/*
 * Reads back a long message that arrived as a gzip file: it joins the long-message folder with the
 * lower-cased file name and inflates the whole file into one UTF-8 string.
 */
package com.revesoft.itelmobiledialer.signalling.newMessaging;

import com.solnetro.base.apputil.arch.AppContext;
import com.revesoft.itelmobiledialer.signalling.sipUtil.FilePathProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

public class MultipartHelper {

    /**
     * Long messages travel as a zipped text file ("{{text/plain}},zipped{{true}}").
     */
    public static class MultipartViaFileHandler {

        /**
         * The text of the long-message file with this name (gzip, UTF-8), read from the folder
         * where the history fetch saved it under the lower-cased name; null when it can't be read.
         */
        public static String getCompressedTextFileContent(String fileName) {
            // The file is found only if it was saved under the lower-cased name; a name given as
            // Note.gz is looked up as note.gz.
            File file = new File(FilePathProvider.getFileLocationForLongMessage(AppContext.getAccess().getContext()),
                    fileName.toLowerCase(Locale.ROOT));
            // try-with-resources closes both streams even when reading fails; a missing file or a
            // file that is not gzip throws IOException and ends in null.
            try (InputStream in = new GZIPInputStream(new FileInputStream(file))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Reads up to 8 KB at a time until read returns -1 at the end of the inflated
                // data.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
