package com.solnetro.stubserver;

import com.solnetro.stubserver.BillingServer.Account;
import com.solnetro.stubserver.BillingServer.Call;
import com.solnetro.stubserver.BillingServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the billing server's file exchange, on {@link BillingServer}: the multipart
 * upload/download route (UploadDownloadFile.do: requestType upload with a "newFile" part, or
 * download with "filename") and the attachment route (api/downloadAttachment.jsp?fileName&amp;user&amp;
 * password&amp;nonce). The files it receives are kept in memory under the name it gives them.
 * Replies are the "key=value,..." text the helpers parse: a request without a nonce this server
 * issued gets "statusCode=106,nonce=N"; with one (used once), password must be
 * md5hex(nonce + user + password) of a known account, else "statusCode=107,reason=...". An upload
 * answers "statusCode=0,fileName=NAME" (113 without a file part); a download of a name it holds
 * answers the bytes (application/octet-stream, Content-Disposition with the name), of another name
 * "statusCode=404,reason=...". It stands in for that service; it does not rebuild it.
 */
public final class FileRoutes {
    public static final int STATUS_INSUFFICIENT_PARAM = 113;
    /** The file name asked for is not held. */
    public static final int STATUS_NO_SUCH_FILE = 404;

    private final BillingServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();

    FileRoutes(BillingServer server) {
        this.server = server;
        server.route("/UploadDownloadFile.do", this::uploadDownload);
        server.route("/api/downloadAttachment.jsp", this::downloadAttachment);
    }

    /** Puts a file on the server under name, as an earlier upload would have. */
    public void put(String name, byte[] data) {
        files.put(name, data);
    }

    /** The bytes held under name, or null. */
    public byte[] get(String name) {
        return files.get(name);
    }

    private Reply uploadDownload(Call call) {
        Map<String, Part> parts = parseMultipart(call);
        String requestType = text(parts, "requestType");
        Reply denied = check(text(parts, "user"), text(parts, "password"), text(parts, "nonce"));
        if (denied != null) return denied;
        if ("upload".equals(requestType)) {
            Part file = parts.get("newFile");
            if (file == null || file.fileName == null) return insufficient();
            String name = counter.incrementAndGet() + "_" + file.fileName.replaceAll("[,=/\\\\<>]", "_");
            files.put(name, file.data);
            return Reply.text("statusCode=" + BillingServer.STATUS_OK + ",fileName=" + name);
        }
        if ("download".equals(requestType)) {
            return file(text(parts, "filename"));
        }
        return insufficient();
    }

    private Reply downloadAttachment(Call call) {
        Reply denied = check(call.user(), call.param("password"), call.param("nonce"));
        return denied != null ? denied : file(call.param("fileName"));
    }

    /** null when the nonce was issued here and the md5 password fits a known account. */
    private Reply check(String user, String password, String nonce) {
        if (nonce.isEmpty() || !server.useNonce(nonce)) {
            return Reply.text("statusCode=" + BillingServer.STATUS_NONCE + ",nonce=" + server.issueNonce());
        }
        Account a = server.account(user);
        if (a == null || !BillingServer.md5hex(nonce + a.user + a.password).equals(password)) {
            return Reply.text("statusCode=" + BillingServer.STATUS_AUTH_FAILED + ",reason=Invalid user or password");
        }
        return null;
    }

    private Reply file(String name) {
        byte[] data = files.get(name);
        if (data == null) return Reply.text("statusCode=" + STATUS_NO_SUCH_FILE + ",reason=No such file");
        return new Reply(200, "application/octet-stream", data)
                .header("Content-Disposition", "attachment; filename=\"" + name + "\"");
    }

    private static Reply insufficient() {
        return Reply.text("statusCode=" + STATUS_INSUFFICIENT_PARAM);
    }

    private static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null ? "" : new String(p.data, StandardCharsets.UTF_8);
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName;
        byte[] data;
    }

    /** The parts of a multipart/form-data body by name (none when the body is not multipart). */
    private static Map<String, Part> parseMultipart(Call call) {
        Map<String, Part> parts = new HashMap<>();
        String type = call.headers.getOrDefault("content-type", "");
        int b = type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "").trim();
        byte[] body = call.body;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            Part part = new Part();
            part.data = Arrays.copyOfRange(body, headersEnd + 4, next);
            String name = null;
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                name = attribute(line, "name");
                part.fileName = attribute(line, "filename");
            }
            if (name != null) parts.put(name, part);
            pos = next + 2;
        }
        return parts;
    }

    private static String attribute(String header, String key) {
        for (String item : header.split(";")) {
            String t = item.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
