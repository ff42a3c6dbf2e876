package com.solnetro.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the billing server's chat routes, added to a {@link BillingServer}:
 * <ul>
 * <li>api/v2/IMHistory.jsp (nonce round): the stored messages of the requesting user before toTime,
 * for toUser or groupID when not "-1", as {statusCode, Total, futureTotal, msg[], futureMsg[]}
 * (future: sendFutureTime after now). An end-to-end message is stored encrypted the way the
 * engine's End2EndEncryption reads it: Base64 of IV + AES/CBC/PKCS5 under SHA-256(privateKey +
 * seed), with "e2e=1" in itelInfo.</li>
 * <li>api/v2/groupInfo.jsp (nonce round): the stored group of groupID with its name, image, members
 * and admins; statusCode 1 for an unknown group.</li>
 * </ul>
 * Attachments are the server's {@link FileRoutes}. State is in memory: what the test or example puts in.
 */
public final class MessagingRoutes {
    private final List<Map<String, Object>> messages = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, Object>> groups = new ConcurrentHashMap<>();

    private MessagingRoutes() {
    }

    public static MessagingRoutes install(BillingServer server) {
        MessagingRoutes routes = new MessagingRoutes();
        server.billingRoute("/api/v2/IMHistory.jsp", routes::imHistory);
        server.billingRoute("/api/v2/groupInfo.jsp", routes::groupInfo);
        return routes;
    }

    /** Stores a message; groupID -1 for a one-to-one message. Returns it for more fields. */
    public Map<String, Object> addMessage(String callID, String sender, String rcvr, long groupID, String content, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("callID", callID);
        m.put("sender", sender);
        m.put("rcvr", rcvr);
        m.put("groupID", groupID);
        m.put("content", content);
        m.put("time", time);
        m.put("status", 1);
        m.put("itelInfo", "");
        messages.add(m);
        return m;
    }

    /** Stores an end-to-end message, its content encrypted under privateKey and seed. */
    public Map<String, Object> addEncryptedMessage(String callID, String sender, String rcvr, long groupID, String content,
                                                   long time, String privateKey, String seed) throws Exception {
        Map<String, Object> m = addMessage(callID, sender, rcvr, groupID, encrypt(content, privateKey, seed), time);
        m.put("itelInfo", "e2e=1");
        return m;
    }

    public void addGroup(String groupID, String groupName, String groupImage, List<String> members, List<String> admins) {
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("groupID", groupID);
        g.put("groupName", groupName);
        g.put("groupImage", groupImage);
        g.put("members", members);
        g.put("admins", admins);
        groups.put(groupID, g);
    }

    static String encrypt(String text, String privateKey, String seed) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest((privateKey + seed).getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, out, 16, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private BillingServer.Reply imHistory(BillingServer.Call call) {
        String user = call.account.user;
        long toTime = parseLong(call.param("toTime"), Long.MAX_VALUE);
        long now = parseLong(call.param("currentTime"), System.currentTimeMillis());
        String toUser = call.param("toUser");
        String groupID = call.param("groupID");
        List<Map<String, Object>> msg = new ArrayList<>();
        List<Map<String, Object>> futureMsg = new ArrayList<>();
        synchronized (messages) {
            for (Map<String, Object> m : messages) {
                long group = (Long) m.get("groupID");
                boolean mine = user.equals(m.get("sender")) || user.equals(m.get("rcvr")) || group > 0;
                if (!mine || (Long) m.get("time") >= toTime) continue;
                if (!groupID.isEmpty() && !groupID.equals("-1") && !groupID.equals(String.valueOf(group))) continue;
                if (!toUser.isEmpty() && !toUser.equals("-1")
                        && (group > 0 || !(toUser.equals(m.get("sender")) || toUser.equals(m.get("rcvr"))))) continue;
                Object future = m.get("sendFutureTime");
                if (future != null && (Long) future > now) futureMsg.add(m);
                else msg.add(m);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("statusCode", BillingServer.STATUS_OK);
        reply.put("Total", msg.size());
        reply.put("futureTotal", futureMsg.size());
        reply.put("msg", msg);
        reply.put("futureMsg", futureMsg);
        return BillingServer.Reply.json(reply);
    }

    private BillingServer.Reply groupInfo(BillingServer.Call call) {
        Map<String, Object> group = groups.get(call.param("groupID"));
        Map<String, Object> reply = new LinkedHashMap<>();
        if (group == null) {
            reply.put("statusCode", 1);
            reply.put("reason", "No such group");
        } else {
            reply.put("statusCode", BillingServer.STATUS_OK);
            reply.putAll(group);
        }
        return BillingServer.Reply.json(reply);
    }

    private static long parseLong(String s, long dflt) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
