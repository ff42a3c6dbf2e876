/*
 * Wraps an output stream, passes every write through unchanged and counts the bytes. After each
 * write it sends the listener a percentage of the expected size, tagged with callerId. The
 * expected size comes from the constructor and can be replaced through setSize while writing goes
 * on.
 */
package com.solnetro.base.httpfiletransfer;

import com.revesoft.itelmobiledialer.signalling.fileInterfaces.FileUploadProgressListener;
import com.revesoft.logger.Timber;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

class CountingOutputStream extends FilterOutputStream {
    private long transferred;
    private FileUploadProgressListener uploadlistener = null;
    String callerId;
    String user;
    String groupId;
    long size;

    public CountingOutputStream(final OutputStream out, FileUploadProgressListener uploadlistener, String caller_id, String userId, String group_id,long size) {
        super(out);
        this.uploadlistener = uploadlistener;
        this.transferred = 0;
        this.callerId = caller_id;
        this.user = userId;
        this.groupId = group_id;
        this.size = size;
    }

    public void setSize(long len) {
        this.size = len;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // Overriding the array form keeps FilterOutputStream from splitting the write into
        // single-byte calls. Because write(byte[]) also lands here, every write path is counted.
        out.write(b, off, len);
        this.transferred += len;
        Timber.e(" " + transferred, new Object[0]);
        if(uploadlistener != null)
            uploadlistener.onUploadProgress(callerId,getPercentage(transferred,size));

    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);

        this.transferred++;
        Timber.e(" " +transferred, new Object[0]);
        if(uploadlistener != null)
        uploadlistener.onUploadProgress(callerId,getPercentage(transferred,size));
    }

    /**
     * Whole-number percent, capped at 100: 50 of 200 bytes gives "25%". A total of zero yields
     * "0", with no percent sign.
     */
    private String getPercentage(long current,long total) {
        if(total == 0)
            return "0";
        long quant = ((current*100)/total);
        if(quant > 100)
            quant = 100;
        return quant+"" +"%";
    }

}
