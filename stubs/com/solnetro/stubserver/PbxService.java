package com.solnetro.stubserver;

import com.solnetro.stubserver.BillingServer.Call;
import com.solnetro.stubserver.BillingServer.Reply;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the PBX REST service (the company phone system's sign-in, profile, attendance,
 * caller ID, contacts, dashboard, notices, calls and voicemail endpoints). A {@link BillingServer}
 * holds one as its pbx field, so the PBX base URL (GlobalCache.signallingDomainUrl) is that
 * server's url(). It keeps one company in memory: the accounts it was given, and the contacts, notices,
 * calls, scheduled calls and voicemails a test puts in; requests read and change that state.
 * <ul>
 * <li>Sign-in is a POST to the base with Basic auth "email:password"; it issues a new token.
 * Every other endpoint except app/sendOTP, app/verifyOTP, app/resetPassword and app/getCountryCode
 * needs that token in x-auth-token, else HTTP 401 with {"status":401,...}.</li>
 * <li>Replies have the shapes the app's models read, mostly {status, description, data}.</li>
 * </ul>
 */
public final class PbxService {

    /** One PBX user. */
    public static final class Account {
        public final String email;
        public volatile String password;
        public final int accountID;
        public final int parentAccountID;
        public final String sipUser;
        public final String sipPassword;
        public volatile String name;
        public volatile String title = "";
        public volatile String altEmailID = "";
        public volatile int role = 1;
        public volatile int callType = 0;
        public volatile String thumbnailUrl = "";
        /** The token of the last sign-in; null before one. */
        public volatile String token;
        public volatile String deviceId;
        /** The OTP last sent, and whether it was verified. */
        public volatile String otp;
        public volatile boolean otpVerified;
        public volatile String callerID;
        public volatile byte[] photo;
        public volatile long loginTime;
        public volatile String loginAddress;
        public volatile long logoutTime;
        public volatile String logoutAddress;
        /** Voicemail settings as saved, by field name. */
        public final Map<String, Object> voiceMailSettings = new ConcurrentHashMap<>();

        Account(String email, String password, int accountID, int parentAccountID, String sipUser,
                String sipPassword, String name) {
            this.email = email;
            this.password = password;
            this.accountID = accountID;
            this.parentAccountID = parentAccountID;
            this.sipUser = sipUser;
            this.sipPassword = sipPassword;
            this.name = name;
        }
    }

    public volatile String countryCode = "BD";
    public volatile String themeName = "default";
    public volatile String companyName = "Example Company";
    /** Rows of the company's data, as the endpoints send them. */
    public final List<Map<String, Object>> contacts = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> emergencyContacts = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> genericNumbers = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> notifications = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> notices = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> calls = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> cdrs = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> scheduledCalls = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> voiceMails = Collections.synchronizedList(new ArrayList<>());
    /** The bytes of each voicemail's file, by its file name (vm{vmID}.wav), served at its voicemailURL. */
    public final Map<String, byte[]> voiceMailFiles = new ConcurrentHashMap<>();

    private final BillingServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    PbxService(BillingServer server) {
        this.server = server;
        server.route("/", this::signIn);
        server.route("/app/sendOTP", this::sendOtp);
        server.route("/app/verifyOTP", this::verifyOtp);
        server.route("/app/resetPassword", this::resetPassword);
        server.route("/app/getCountryCode", call -> Reply.json(map("countryCode", countryCode)));
        authed("/app/updateProfileInfo", this::updateProfile);
        authed("/app/fetchProfileInfo/", this::fetchProfile);
        authed("/app/uploadPhoto/", this::uploadPhoto);
        server.route("/app/photo/", this::photo);
        authed("/register", (a, c) -> attendance(a, c, true));
        authed("/unregister", (a, c) -> attendance(a, c, false));
        authed("/getTodayData", this::todayData);
        authed("/getGenericNumber", this::genericNumbers);
        authed("/setCallerID", this::setCallerId);
        authed("/getContacts", this::getContacts);
        authed("/api/v2/contactList.jsp", this::contactList);
        authed("/api/v2/emergencyNumberListAPI.jsp", (a, c) -> Reply.json(map("total", emergencyContacts.size(),
                "contactList", copy(emergencyContacts), "statusCode", 0)));
        authed("/getDashboardStat", this::dashboardStat);
        authed("/getAccountInformation", (a, c) -> Reply.json(map("data", map("m_companyName", companyName,
                "m_name", a.name, "clStatus", 1, "totalLimit", 0.0, "m_reference", "", "m_mobileNo", a.sipUser,
                "m_vatRegNo", "", "m_accountID", a.accountID, "m_email", a.email))));
        authed("/getThemeInfo", (a, c) -> Reply.json(map("data", map("themeName", themeName,
                "companyName", companyName, "logoURL", server.url() + "logo.png"))));
        server.route("/logo.png", call -> new Reply(200, "image/png", LOGO));
        authed("/getNotifications", this::getNotifications);
        authed("/noticeBoardRecord", this::noticeBoardRecord);
        authed("/editReadNotice", this::editReadNotice);
        authed("/getCalls", this::getCalls);
        authed("/editCallBackStatus", (a, c) -> editScheduled(c, "status", c.param("status")));
        authed("/rescheduleCallBack", (a, c) -> editScheduled(c, "scheduledTime", c.param("scheduledTime")));
        // The billing server answers the same path to its own (nonce-signed) callers.
        BillingServer.Route billingHistory = server.routeAt("/api/v2/clientCallHistory.jsp");
        AuthedRoute pbxHistory = this::clientCallHistory;
        server.route("/api/v2/clientCallHistory.jsp", call -> billingHistory != null && tokenAccount(call) == null
                ? billingHistory.handle(call) : authed(pbxHistory).handle(call));
        authed("/getVoicemailSettings", (a, c) -> Reply.json(map("voiceMailData", voiceMailData(a),
                "description", "Voicemail settings", "status", true)));
        authed("/saveVoicemailSettings", this::saveVoiceMailSettings);
        authed("/deleteVoiceMail", this::deleteVoiceMail);
    }

    public Account addAccount(String email, String password, int accountID, String sipUser, String sipPassword,
                              String name) {
        Account a = new Account(email, password, accountID, 1, sipUser, sipPassword, name);
        accounts.put(email, a);
        return a;
    }

    public Account account(String email) {
        return accounts.get(email);
    }

    /** A new token for the account, as if it had signed in elsewhere: the one the app holds no longer works. */
    public void renewToken(Account a) {
        a.token = newToken();
    }

    public Map<String, Object> addContact(String accountID, String name, String sipUser, String email, long modified) {
        Map<String, Object> c = map("accountID", accountID, "officeName", companyName, "actualPin", sipUser,
                "Email", email, "isDeleted", "0", "name", name, "buddyStatus", 0, "isSignedUp", "1",
                "sipUser", sipUser, "thumbnailUrl", "", "phoneNumber", sipUser, "designation", "",
                "profilePictureHash", "", "modified", modified);
        contacts.add(c);
        return c;
    }

    public Map<String, Object> addEmergencyContact(String category, int priority, String displayNumber, String pin,
                                                   String name) {
        Map<String, Object> c = map("ecCategory", category, "ecPriority", priority, "ecDisplayNumber", displayNumber,
                "ecPinNo", pin, "ecName", name, "ecActivationTime", "");
        emergencyContacts.add(c);
        return c;
    }

    public Map<String, Object> addGenericNumber(int didID, String didno, long expireDate, boolean isDeleted) {
        Map<String, Object> n = map("callerType", 1, "countryName", "Bangladesh", "didID", didID, "didno", didno,
                "expireDate", expireDate, "isDeleted", isDeleted, "iso", "BD");
        genericNumbers.add(n);
        return n;
    }

    public Map<String, Object> addNotification(int id, int accountID, String subject, String text, long time) {
        Map<String, Object> n = map("parentAccountID", "1", "accountID", String.valueOf(accountID),
                "notification", text, "notificationTime", time, "subject", subject, "id", id, "category", 0,
                "status", 1);
        notifications.add(n);
        return n;
    }

    public Map<String, Object> addNotice(int id, String title, String description, String createdBy, long time) {
        Map<String, Object> n = map("m_ID", id, "m_title", title, "m_description", description, "m_readTime", 0L,
                "senderName", createdBy, "m_broadcastAccountID", -1, "m_createdBy", createdBy,
                "m_creationTime", time, "m_status", true, "noticeUserName", createdBy,
                "m_lastModificationTime", time);
        notices.add(n);
        return n;
    }

    /** A PBX call record; a duration of 0 is a failed (missed) call. */
    public Map<String, Object> addCall(String callID, String caller, String dialed, long connectTime, int duration) {
        Map<String, Object> c = map("accessNumber", "-1", "callID", callID, "callNature", 0, "callType", 0,
                "cdr_id", callID, "didTrunkID", 0, "disconnectCause", duration > 0 ? "16" : "19",
                "m_callerID", caller, "m_connectTime", connectTime, "m_dialedNo", dialed,
                "m_disconnectTime", connectTime + duration * 1000L, "m_duration", duration, "m_orgBilledAmount", 0,
                "m_orgClientAccountID", 0, "m_org_media_IP", 0L, "m_terClientAccountID", 0, "orgCallRate", 0,
                "orgClientName", caller, "recordedFileName", "", "terClientName", dialed, "username", caller);
        calls.add(c);
        return c;
    }

    /** A billing CDR of the account's call history; callType "INCOMING" or "OUTGOING". */
    public Map<String, Object> addCdr(String callID, String direction, String callerID, String dialedNo,
                                      long connectTimestamp, int duration, double cost) {
        Map<String, Object> c = map("callType", 0, "call_cost", cost, "callerID", callerID, "cdrID", callID,
                "connectTimestamp", connectTimestamp, "dialed_no", dialedNo, "duration", duration, "region", "",
                "si", 0, "callID", callID, "direction", direction);
        cdrs.add(c);
        return c;
    }

    public Map<String, Object> addScheduledCall(int id, String name, String number, long scheduledTime,
                                                int callBackUserAccountID) {
        Map<String, Object> s = map("id", id, "name", name, "countryCode", "880", "number", number,
                "scheduledTime", scheduledTime, "callBackUser", "", "callBackUserAccountID", callBackUserAccountID,
                "status", 0, "parentAccountID", 1, "scheduledRange", "30", "sourceID", 0, "lastCallTime", 0,
                "source", 0, "entryTime", scheduledTime);
        scheduledCalls.add(s);
        return s;
    }

    public Map<String, Object> addVoiceMail(int vmID, String sender, String receiver, long receivedTime) {
        Map<String, Object> v = map("isDeleted", false, "lastModificationTime", receivedTime,
                "vmFileName", "vm" + vmID + ".wav", "vmID", vmID, "vmReadTime", 0L, "vmReceivedTime", receivedTime,
                "vmReceiver", receiver, "vmReceiverName", receiver, "vmSender", sender, "vmSenderName", sender,
                "vmStatus", 2, "voicemailURL", server.url() + "vm" + vmID + ".wav");
        voiceMails.add(v);
        server.route("/vm" + vmID + ".wav", call -> voiceMailFile(voiceMailFiles.get("vm" + vmID + ".wav")));
        return v;
    }

    /** A voicemail file's reply: its bytes, or 404 when none were put in. */
    static Reply voiceMailFile(byte[] file) {
        return file == null ? Reply.json(404, map("reason", "No file")) : new Reply(200, "audio/wav", file);
    }

    // ---- routes

    private interface AuthedRoute {
        Reply handle(Account account, Call call) throws Exception;
    }

    /** The route answers only a request whose x-auth-token is an account's current token. */
    private void authed(String path, AuthedRoute route) {
        server.route(path, authed(route));
    }

    private BillingServer.Route authed(AuthedRoute route) {
        return call -> {
            Account a = tokenAccount(call);
            if (a != null) return route.handle(a, call);
            return Reply.json(401, map("error", "Unauthorized", "message", "Invalid or expired token",
                    "path", call.path, "status", 401, "timestamp", String.valueOf(System.currentTimeMillis())));
        };
    }

    /** The account whose current token the request carries, or null. */
    private Account tokenAccount(Call call) {
        String token = call.headers.get("x-auth-token");
        for (Account a : accounts.values()) {
            if (token != null && token.equals(a.token)) return a;
        }
        return null;
    }

    private Reply signIn(Call call) {
        if (!call.path.equals("/")) {
            return Reply.json(404, map("reason", "No route " + call.path));
        }
        String auth = call.headers.getOrDefault("authorization", "");
        Account a = null;
        if (auth.startsWith("Basic ")) {
            String[] up = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8)
                    .split(":", 2);
            Account found = accounts.get(up[0]);
            if (found != null && up.length == 2 && found.password.equals(up[1])) a = found;
        }
        if (a == null) {
            return Reply.json(401, map("status", false, "description", "Invalid email or password"));
        }
        a.token = newToken();
        a.deviceId = call.param("IMEI");
        Map<String, Object> data = map("countryIsoCode", countryCode, "timezone", "UTC", "prefix", 0, "isActive", 1,
                "countryIsoCode2", countryCode, "ivrLanguage", "en", "accountID", a.accountID,
                "contactNumbers", new ArrayList<>(), "balance", 0.0, "demoStatusExpiredTime", 0L, "isAgent", false,
                "currency", "USD", "theme", map("themeName", themeName, "companyName", companyName,
                        "logoURL", server.url() + "logo.png"),
                "productType", "PBX", "thumbnailUrl", a.thumbnailUrl, "demoStatus", 0, "offset", 0,
                "isFirstLogin", false, "sipPassword", a.sipPassword, "sipUser", a.sipUser, "emailID", a.email,
                "token", a.token, "parentAccountID", a.parentAccountID, "gatewayURI", "", "Role", a.role,
                "switchURI", "", "name", a.name, "buttonID", 0, "isCompanyUser", "1", "status", true);
        return Reply.json(map("data", data, "description", "Login successful", "countryOperation", 0, "status", true));
    }

    private Reply sendOtp(Call call) {
        Account a = accounts.get(call.param("emailID"));
        if (a == null) {
            return Reply.json(map("data", null, "description", "No account for this email", "status", false));
        }
        a.otp = String.format("%06d", random.nextInt(1000000));
        a.otpVerified = false;
        return Reply.json(map("data", map("accountID", a.accountID, "parentAccountID", a.parentAccountID),
                "description", "OTP sent", "status", true));
    }

    private Reply verifyOtp(Call call) {
        Account a = byId(call.param("accountID"));
        boolean ok = a != null && a.otp != null && a.otp.equals(call.param("otp"));
        if (ok) a.otpVerified = true;
        return common(ok, ok ? "OTP verified" : "Invalid OTP", "");
    }

    private Reply resetPassword(Call call) {
        Account a = byId(call.param("accountID"));
        boolean ok = a != null && a.otpVerified && !call.param("newPassword").isEmpty();
        if (ok) {
            a.password = call.param("newPassword");
            a.otp = null;
            a.otpVerified = false;
        }
        return common(ok, ok ? "Password changed" : "OTP not verified", "");
    }

    private Reply updateProfile(Account a, Call call) {
        if (!String.valueOf(a.accountID).equals(call.param("accountID"))) {
            return common(false, "Not this account", "");
        }
        a.name = call.param("name");
        a.title = call.param("title");
        a.altEmailID = call.param("altEmailID");
        if (!call.param("role").isEmpty()) a.role = Integer.parseInt(call.param("role"));
        if (!call.param("callType").isEmpty()) a.callType = Integer.parseInt(call.param("callType"));
        return common(true, "Profile updated", "");
    }

    /** app/fetchProfileInfo/{accountID}/0 */
    private Reply fetchProfile(Account a, Call call) {
        String[] parts = call.path.split("/");
        Account target = parts.length > 3 ? byId(parts[3]) : null;
        if (target == null) {
            return Reply.json(map("data", null, "description", "No such account", "status", false));
        }
        Map<String, Object> data = map("accountID", target.accountID, "altEmailID", target.altEmailID,
                "callType", target.callType, "contactNumbers", new ArrayList<>(), "emailID", target.email,
                "isAltEmailVerified", 0, "isEmailVerified", 1, "lastLoginTime", target.loginTime,
                "lastModificationTime", 0L, "lastSyncTime", System.currentTimeMillis(), "name", target.name,
                "parentAccountID", target.parentAccountID, "profilePicUrl", target.thumbnailUrl,
                "role", target.role, "thumbnailUrl", target.thumbnailUrl, "title", target.title,
                "workingHours", map("is24x7", 1, "offset", 0, "slots", new ArrayList<>(), "timezone", "UTC",
                        "workingHourName", "Always", "workingTimeID", 0));
        return Reply.json(map("data", data, "description", "Profile", "status", true));
    }

    /** app/uploadPhoto/{parentAccountID}/{accountID}/{imageType}, multipart with one file part. */
    private Reply uploadPhoto(Account a, Call call) {
        byte[] file = filePart(call.body);
        if (file == null) {
            return common(false, "No file", "");
        }
        a.photo = file;
        a.thumbnailUrl = server.url() + "app/photo/" + a.accountID;
        return common(true, "Photo uploaded", a.thumbnailUrl);
    }

    private Reply photo(Call call) {
        Account a = byId(call.path.substring(call.path.lastIndexOf('/') + 1));
        return a == null || a.photo == null ? Reply.json(404, map("reason", "No photo"))
                : new Reply(200, "image/jpeg", a.photo);
    }

    private Reply attendance(Account a, Call call, boolean register) {
        String address = call.param("latitude") + "," + call.param("longitude");
        if (register) {
            a.loginTime = System.currentTimeMillis();
            a.loginAddress = address;
        } else {
            a.logoutTime = System.currentTimeMillis();
            a.logoutAddress = address;
        }
        return common(true, register ? "Registered" : "Unregistered", "");
    }

    /** Today's sign-in and sign-out of the account that accountID names. */
    private Reply todayData(Account signedIn, Call call) {
        Account a = byId(call.param("accountID"));
        if (a == null) return common(false, "No such account", "");
        return Reply.json(map("loginAddress", a.loginAddress, "loginTime", a.loginTime,
                "logoutAddress", a.logoutAddress, "logoutTime", a.logoutTime));
    }

    private Reply genericNumbers(Account a, Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : copy(genericNumbers)) {
            Map<String, Object> row = new LinkedHashMap<>(n);
            row.put("isDefault", n.get("didno").equals(a.callerID));
            list.add(row);
        }
        return Reply.json(map("data", list));
    }

    private Reply setCallerId(Account a, Call call) {
        String callerID = call.param("callerID");
        for (Map<String, Object> n : copy(genericNumbers)) {
            if (n.get("didno").equals(callerID) && !(Boolean) n.get("isDeleted")) {
                a.callerID = callerID;
                return common(true, "Caller ID set", callerID);
            }
        }
        return Reply.json(map("data", null, "description", "Unknown caller ID " + callerID, "status", false));
    }

    /** The contacts changed after lastSyncTime; syncTime is now. */
    private Reply getContacts(Account a, Call call) {
        long since = parseLong(call.param("lastSyncTime"), 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : copy(contacts)) {
            if ((Long) c.get("modified") > since) list.add(c);
        }
        return Reply.json(map("syncTime", System.currentTimeMillis(), "Total", list.size(), "lastID", "-1",
                "contacts", list, "statusCode", 0));
    }

    /** Contacts whose name or number holds the filter (isSingleUser 1: whose number is the filter). */
    private Reply contactList(Account a, Call call) {
        String filter = call.param("filter").toLowerCase();
        boolean single = call.param("isSingleUser").equals("1");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : copy(contacts)) {
            String pin = String.valueOf(c.get("sipUser"));
            boolean match = single ? pin.equals(filter)
                    : pin.contains(filter) || String.valueOf(c.get("name")).toLowerCase().contains(filter);
            if (match && !"1".equals(c.get("isDeleted"))) list.add(c);
        }
        return Reply.json(map("contacts", list, "currentPage", parseLong(call.param("pageNumber"), 0),
                "lastID", "-1", "pageSize", list.size(), "statusCode", 0,
                "syncTime", System.currentTimeMillis(), "Total", list.size()));
    }

    private Reply dashboardStat(Account a, Call call) {
        int missed = 0, outgoing = 0, pending = 0, unreadNotice = 0, unreadVoiceMail = 0;
        for (Map<String, Object> c : copy(calls)) {
            if (a.sipUser.equals(c.get("m_dialedNo")) && (Integer) c.get("m_duration") == 0) missed++;
            if (a.sipUser.equals(c.get("m_callerID"))) outgoing++;
        }
        for (Map<String, Object> s : copy(scheduledCalls)) {
            if ((Integer) s.get("status") == 0) pending++;
        }
        for (Map<String, Object> n : copy(notices)) {
            if ((Long) n.get("m_readTime") == 0) unreadNotice++;
        }
        for (Map<String, Object> v : copy(voiceMails)) {
            if (!(Boolean) v.get("isDeleted") && (Long) v.get("vmReadTime") == 0) unreadVoiceMail++;
        }
        return Reply.json(map("missedCalls", missed, "outgoingCalls", outgoing, "pendingCallback", pending,
                "unreadNotice", unreadNotice, "unreadVoiceMail", unreadVoiceMail));
    }

    /** The notifications sent after lastSyncTime; lastSyncTime is now. */
    private Reply getNotifications(Account a, Call call) {
        long since = parseLong(call.param("lastSyncTime"), 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : copy(notifications)) {
            if ((Long) n.get("notificationTime") > since) list.add(n);
        }
        return Reply.json(map("lastSyncTime", System.currentTimeMillis(), "balance", 0.0, "data", list,
                "description", "Notifications", "status", true));
    }

    private Reply noticeBoardRecord(Account a, Call call) {
        long from = parseLong(call.param("startTime"), 0);
        long to = parseLong(call.param("endTime"), Long.MAX_VALUE);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : copy(notices)) {
            long t = (Long) n.get("m_creationTime");
            if (t >= from && t <= to) list.add(n);
        }
        return Reply.json(map("data", list));
    }

    private Reply editReadNotice(Account a, Call call) {
        for (Map<String, Object> n : copy(notices)) {
            if (String.valueOf(n.get("m_ID")).equals(call.param("noticeID"))) {
                n.put("m_readTime", System.currentTimeMillis());
                return Reply.json(map("data", "message=Notice marked as read\nsuccessful=true\ntype=success"));
            }
        }
        return Reply.json(map("data", "message=Notice not found\nsuccessful=false\ntype=error"));
    }

    /**
     * callType 6: the scheduled calls between startTime and endTime of the user's account (user -1:
     * of every account); 5: voicemails of the receiver (an account id or number); else the calls
     * between startTime and endTime.
     */
    private Reply getCalls(Account a, Call call) {
        String callType = call.param("callType");
        long from = parseLong(call.param("startTime"), 0);
        long to = parseLong(call.param("endTime"), Long.MAX_VALUE);
        if (callType.equals("6")) {
            String user = call.param("user");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : copy(scheduledCalls)) {
                long t = (Long) s.get("scheduledTime");
                if (t >= from && t <= to
                        && (user.equals("-1") || user.equals(String.valueOf(s.get("callBackUserAccountID"))))) {
                    list.add(s);
                }
            }
            return Reply.json(map("data", list, "size", list.size()));
        }
        if (callType.equals("5")) {
            String receiver = call.param("receiver");
            Account r = byId(receiver);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> v : copy(voiceMails)) {
                if (!(Boolean) v.get("isDeleted") && (receiver.equals(v.get("vmReceiver"))
                        || r != null && r.sipUser.equals(v.get("vmReceiver")))) {
                    list.add(v);
                }
            }
            return Reply.json(map("data", list, "description", "Voicemails", "status", true));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int duration = 0, ok = 0;
        for (Map<String, Object> c : copy(calls)) {
            long t = (Long) c.get("m_connectTime");
            if (t >= from && t <= to) {
                list.add(c);
                duration += (Integer) c.get("m_duration");
                if ((Integer) c.get("m_duration") > 0) ok++;
            }
        }
        return Reply.json(map("acd", ok == 0 ? 0 : duration / ok, "asr", list.isEmpty() ? 0.0 : 100.0 * ok / list.size(),
                "data", list, "totalCalls", list.size(), "totalDuration", duration,
                "totalFailedCalls", list.size() - ok, "totalSuccessfulCalls", ok));
    }

    private Reply editScheduled(Call call, String field, String value) {
        for (Map<String, Object> s : copy(scheduledCalls)) {
            if (String.valueOf(s.get("id")).equals(call.param("callBackID"))) {
                s.put(field, field.equals("status") ? (Object) Integer.parseInt(value) : (Object) Long.parseLong(value));
                return common(true, "Updated", "");
            }
        }
        return common(false, "No such scheduled call", "");
    }

    /** The CDRs between fromTimeStamp and toTimeStamp of that direction; callStatus FAILED: only unanswered ones. */
    private Reply clientCallHistory(Account a, Call call) {
        long from = parseLong(call.param("fromTimeStamp"), 0);
        long to = parseLong(call.param("toTimeStamp"), Long.MAX_VALUE);
        boolean failed = call.param("callStatus").equals("FAILED");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : copy(cdrs)) {
            long t = (Long) c.get("connectTimestamp");
            if (t >= from && t <= to && c.get("direction").equals(call.param("callType"))
                    && (!failed || (Integer) c.get("duration") == 0)) {
                list.add(c);
            }
        }
        return Reply.json(map("cdrCount", list.size(), "cdrs", list, "result", 0));
    }

    private Map<String, Object> voiceMailData(Account a) {
        Map<String, Object> s = a.voiceMailSettings;
        return map("accountID", String.valueOf(a.accountID), "autoDeleteOldMail", s.getOrDefault("autoDelete", 0),
                "busy", s.getOrDefault("busy", 0), "emailID", s.getOrDefault("emailID", ""),
                "forwardToEmail", s.getOrDefault("autoSend", 0), "lastModificationTime", 0,
                "noAnswer", s.getOrDefault("noAnswer", 0), "password", s.getOrDefault("password", ""),
                "status", s.getOrDefault("status", 0), "unreachable", s.getOrDefault("unreachable", 0),
                "whenToForwardToVoicemail", 0);
    }

    private Reply saveVoiceMailSettings(Account a, Call call) {
        for (String k : new String[]{"status", "autoDelete", "autoSend", "noAnswer", "busy", "unreachable"}) {
            a.voiceMailSettings.put(k, (int) parseLong(call.param(k), 0));
        }
        a.voiceMailSettings.put("password", call.param("password"));
        a.voiceMailSettings.put("emailID", call.param("emailID"));
        return common(true, "Voicemail settings saved", "");
    }

    private Reply deleteVoiceMail(Account a, Call call) {
        for (Map<String, Object> v : copy(voiceMails)) {
            if (String.valueOf(v.get("vmID")).equals(call.param("vmID"))) {
                v.put("isDeleted", true);
                return Reply.json(map("vmID", v.get("vmID"), "status", true));
            }
        }
        return Reply.json(map("vmID", parseLong(call.param("vmID"), 0), "status", false));
    }

    // ---- helpers

    private Account byId(String accountID) {
        for (Account a : accounts.values()) {
            if (String.valueOf(a.accountID).equals(accountID)) return a;
        }
        return null;
    }

    private static Reply common(boolean status, String description, String data) {
        return Reply.json(map("data", data, "description", description, "status", status));
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The bytes of the first multipart part: after the blank line that ends its headers, up to the next boundary. */
    private static byte[] filePart(byte[] body) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int eol = text.indexOf("\r\n");
        int start = text.indexOf("\r\n\r\n");
        if (eol < 0 || start < 0) return null;
        String boundary = text.substring(0, eol);
        int end = text.indexOf("\r\n" + boundary, start + 4);
        if (end < 0) return null;
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static long parseLong(String s, long dflt) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** An ordered map from key, value pairs (values may be null). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = Collections.synchronizedMap(new LinkedHashMap<>());
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A 1x1 PNG: the brand logo the theme points at. */
    private static final byte[] LOGO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
}
