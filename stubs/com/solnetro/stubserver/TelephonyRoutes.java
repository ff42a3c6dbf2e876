package com.solnetro.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solnetro.stubserver.BillingServer.Account;
import com.solnetro.stubserver.BillingServer.Call;
import com.solnetro.stubserver.BillingServer.Reply;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the billing server's telephony routes, on {@link BillingServer}: DID numbers
 * (api/v2/didAPI.jsp, didapiv3.jsp), call forwarding (btclCallForward.jsp, gsmCallForwardingAPI.jsp),
 * caller IDs (callerIDAPI.jsp v1 and v2), voicemail (voiceMailHandler.jsp; each file at its FileURL,
 * voicemail/<file name>, from the bytes put in voiceMailFiles), packages and callback
 * (packageHandler.jsp, callBackAPI.jsp), operator login and profile (rcellLogin.jsp,
 * rcellProfile.jsp), features by IP (/api/getFeatureList), call history (clientCallHistory.jsp)
 * and the directory (pbxContact.jsp). It answers each from what it holds: a DID catalogue, packages,
 * an organogram and a feature list that the caller puts in, and per account what the requests
 * stored (DIDs bought, caller IDs, voicemail settings and voicemails, forwarding, CDRs). Buying
 * (DID or package) charges the account's balance and is refused when the balance is short: a DID
 * buy with HTTP 402 and {statusCode, message}, a package buy with status 2.
 * It stands in for those services; it does not rebuild them.
 */
public final class TelephonyRoutes {
    public static final int STATUS_FAILED = 1;
    /** Package buy refused: the balance is short. */
    public static final int STATUS_LOW_BALANCE = 2;
    private static final long MONTH_SEC = 30L * 24 * 3600;

    /** A DID in the catalogue; owner is null while it is for sale. */
    public static final class Did {
        public final int id;
        public final String number;
        public final String countryIso;
        public final int stateCode;
        public final int cityCode;
        public final long cityId;
        public final double monthlyRate;
        public volatile String owner;
        public volatile int didOwner;
        public volatile long orderTime;
        public volatile long expireTimestamp;
        public volatile boolean autoRenew;
        public volatile String forwardedNumber;
        public volatile int doNotDisturb;
        public volatile boolean unsubscribed;

        Did(int id, String number, String countryIso, int stateCode, int cityCode, long cityId, double monthlyRate) {
            this.id = id;
            this.number = number;
            this.countryIso = countryIso;
            this.stateCode = stateCode;
            this.cityCode = cityCode;
            this.cityId = cityId;
            this.monthlyRate = monthlyRate;
        }
    }

    /** What the routes keep for one account. */
    public static final class State {
        public final List<String> callerIds = new CopyOnWriteArrayList<>();
        public final Map<String, Object> voiceMailSettings = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> voiceMails = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> cdrs = new CopyOnWriteArrayList<>();
        public final Set<String> forwardServices = ConcurrentHashMap.newKeySet();
        public final List<String> callbacks = new CopyOnWriteArrayList<>();
        public final List<Integer> packages = new CopyOnWriteArrayList<>();
        public volatile boolean callForwardAvailable = true;
        public volatile boolean gsmCallForwarding;
        public volatile int socialDidFlag;
        /** The operator profile's subscriber and service expiration parts. */
        public volatile Map<String, Object> subscriber = new LinkedHashMap<>();
        public volatile Map<String, Object> serviceExpirations = new LinkedHashMap<>();

        State() {
            voiceMailSettings.put("status", 0);
            voiceMailSettings.put("voiceMailCondition", "NO_ANSWER");
            voiceMailSettings.put("voiceEmail", "");
            voiceMailSettings.put("forwardVoiceMailToEmail", 0);
        }
    }

    private final BillingServer server;
    private final Map<String, Map<String, Object>> countries = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> states = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> cities = new CopyOnWriteArrayList<>();
    private final Map<Integer, Did> dids = new ConcurrentHashMap<>();
    private final Set<String> addressVerificationCountries = ConcurrentHashMap.newKeySet();
    private final Map<Integer, Map<String, Object>> packages = new ConcurrentHashMap<>();
    /** The organogram: level id to {levelID, levelName, parent, contacts}. "" is the top. */
    private final Map<String, Map<String, Object>> levels = new ConcurrentHashMap<>();
    private volatile Map<String, Object> features;
    private volatile Map<String, Object> countryDetails;
    /** The bytes of each voicemail's file, by its file name, served at its FileURL (voicemail/<file name>). */
    public final Map<String, byte[]> voiceMailFiles = new ConcurrentHashMap<>();

    TelephonyRoutes(BillingServer server) {
        this.server = server;
        server.billingRoute("/api/v2/didAPI.jsp", this::didApi);
        server.billingRoute("/api/v2/didapiv3.jsp", this::didApiV3);
        server.billingRoute("/api/v2/btclCallForward.jsp", this::btclCallForward);
        server.billingRoute("/api/gsmCallForwardingAPI.jsp", this::gsmCallForwarding);
        server.billingRoute("/api/callerIDAPI.jsp", this::callerId);
        server.billingRoute("/api/v2/callerIDAPI.jsp", this::callerIdV2);
        server.billingRoute("/api/v2/voiceMailHandler.jsp", this::voiceMail);
        server.billingRoute("/api/v2/packageHandler.jsp", this::packageHandler);
        server.billingRoute("/api/v2/callBackAPI.jsp", this::callBack);
        server.route("/api/v2/rcellLogin.jsp", this::rcellLogin);
        server.billingRoute("/api/v2/rcellProfile.jsp", this::rcellProfile);
        server.route("/api/getFeatureList", this::featureList);
        server.billingRoute("/api/v2/clientCallHistory.jsp", this::callHistory);
        server.billingRoute("/api/v2/pbxContact.jsp", this::pbxContact);
        server.route("/voicemail/", call ->
                PbxService.voiceMailFile(voiceMailFiles.get(call.path.substring("/voicemail/".length()))));
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("levelID", "");
        top.put("levelName", "");
        top.put("contacts", new CopyOnWriteArrayList<Map<String, Object>>());
        levels.put("", top);
    }

    /** The routes' state for the account (made on first use). */
    public State state(String user) {
        Account a = server.account(user);
        return (State) a.stored.computeIfAbsent("telephony", k -> new State());
    }

    // ---- catalogue the caller puts in ----

    public TelephonyRoutes addCountry(String iso, String name, String code, boolean hasStates) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("countryName", name);
        c.put("hasStates", hasStates);
        c.put("countryISO2", iso);
        c.put("countryCode", code);
        c.put("countryID", countries.size() + 1);
        countries.put(iso, c);
        return this;
    }

    public TelephonyRoutes addState(String iso, int stateCode, String name) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("countryISO2", iso);
        s.put("stateName", name);
        s.put("stateCode", stateCode);
        states.add(s);
        return this;
    }

    public TelephonyRoutes addCity(String iso, int stateCode, int cityCode, long cityId, String name, String subPrefixes) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("countryISO2", iso);
        c.put("stateCode", stateCode);
        c.put("cityName", name);
        c.put("citySubPrefixList", subPrefixes);
        c.put("cityCode", cityCode);
        c.put("cityID", cityId);
        cities.add(c);
        return this;
    }

    public Did addDid(int id, String number, String iso, int stateCode, int cityCode, long cityId, double monthlyRate) {
        Did d = new Did(id, number, iso, stateCode, cityCode, cityId, monthlyRate);
        dids.put(id, d);
        return d;
    }

    public Did did(int id) {
        return dids.get(id);
    }

    public TelephonyRoutes requireAddressVerification(String iso) {
        addressVerificationCountries.add(iso);
        return this;
    }

    public TelephonyRoutes addPackage(int id, String name, String countryCode, double price, int minutes) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("packageID", id);
        p.put("packageName", name);
        p.put("destinationCodes", countryCode);
        p.put("packageValue", String.valueOf(price));
        p.put("packageMins", minutes);
        p.put("validityPeriod", 30);
        packages.put(id, p);
        return this;
    }

    public TelephonyRoutes addLevel(String parentId, String levelId, String name) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("levelID", levelId);
        l.put("levelName", name);
        l.put("parent", parentId);
        l.put("contacts", new CopyOnWriteArrayList<Map<String, Object>>());
        levels.put(levelId, l);
        return this;
    }

    @SuppressWarnings("unchecked")
    public TelephonyRoutes addDirectoryContact(String levelId, String name, String number) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", name);
        c.put("number", number);
        ((List<Map<String, Object>>) levels.get(levelId).get("contacts")).add(c);
        return this;
    }

    /** The features and country answered for any IP; until set, the route answers 404. */
    public TelephonyRoutes setFeatures(Map<String, Object> featureList, Map<String, Object> country) {
        this.features = featureList;
        this.countryDetails = country;
        return this;
    }

    public Map<String, Object> addVoiceMail(String user, String id, String sender, String fileName, long receivedTime) {
        Map<String, Object> vm = new LinkedHashMap<>();
        vm.put("voiceMailID", id);
        vm.put("Sender", sender);
        vm.put("Receiver", user);
        vm.put("ReceivedTimeStamp", String.valueOf(receivedTime));
        vm.put("FileName", fileName);
        vm.put("FileURL", server.url() + "voicemail/" + fileName);
        vm.put("ReadTimeStamp", "");
        vm.put("status", "UNREAD");
        state(user).voiceMails.add(vm);
        return vm;
    }

    /** A CDR of the account: callType INCOMING or OUTGOING, duration in seconds. */
    public Map<String, Object> addCdr(String user, String callId, String callType, String callerId, String dialedNo,
                                      long connectTime, int duration, double cost, int acctType) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("callID", callId);
        c.put("cdrID", String.valueOf(state(user).cdrs.size() + 1));
        c.put("direction", callType);
        c.put("duration", String.valueOf(duration));
        c.put("call_cost", String.valueOf(cost));
        c.put("connectTimestamp", String.valueOf(connectTime));
        c.put("si", "");
        c.put("callerID", callerId);
        c.put("region", "");
        c.put("dialed_no", dialedNo);
        c.put("callType", String.valueOf(acctType));
        state(user).cdrs.add(c);
        return c;
    }

    // ---- DID ----

    private Reply didApi(Call call) {
        State st = state(call.account.user);
        String request = call.param("requestType");
        if (request.isEmpty()) {
            return didLists(call);
        }
        switch (request) {
            case "1": {
                List<Object> list = new ArrayList<>();
                for (Did d : dids.values()) {
                    if (call.account.user.equals(d.owner) && !d.unsubscribed) list.add(didJson(d));
                }
                return ok("didInfo", list);
            }
            case "2": {
                List<Object> list = new ArrayList<>();
                for (Did d : dids.values()) {
                    if (d.owner == null && d.countryIso.equals(call.param("countryISO2"))
                            && matches(call.param("stateCode"), d.stateCode) && matches(call.param("cityCode"), d.cityCode)
                            && (call.param("cityID").isEmpty() || call.param("cityID").equals(String.valueOf(d.cityId)))) {
                        list.add(didJson(d));
                    }
                }
                return ok("dids", list);
            }
            case "3": {
                Did d = owned(call, call.param("didID"));
                if (d == null) return failed("DID not found");
                d.forwardedNumber = call.param("forwardedNumber");
                return ok("message", "DID forwarded to " + d.forwardedNumber);
            }
            case "4": {
                Did d = ownedByNumber(call, call.param("didNumber"));
                if (d == null) return failed("DID not found");
                d.unsubscribed = true;
                d.autoRenew = false;
                return ok("dids", List.of(didJson(d)));
            }
            case "5":
                return buyDid(call);
            case "6": {
                Did d = owned(call, call.param("didId"));
                if (d == null) return failed("DID not found");
                return ok("status", d.doNotDisturb);
            }
            case "7": {
                Did d = owned(call, call.param("didId"));
                if (d == null) return failed("DID not found");
                d.doNotDisturb = parseInt(call.param("status"), 0);
                return ok("message", "Do not disturb " + (d.doNotDisturb == 1 ? "on" : "off"));
            }
            case "12": {
                Did d = ownedByNumber(call, call.param("didNumber"));
                if (d == null) return failed("DID not found");
                int months = parseInt(call.param("didForMonth"), 1);
                if (!charge(call.account, d.monthlyRate * months)) return lowBalance();
                long now = System.currentTimeMillis();
                d.expireTimestamp = Math.max(d.expireTimestamp, now) + months * MONTH_SEC * 1000;
                d.autoRenew = "1".equals(call.param("autoRenew"));
                d.unsubscribed = false;
                return ok("dids", List.of(didJson(d)));
            }
            case "13":
                return ok("socialDIDFlag", st.socialDidFlag);
            default:
                return failed("Unknown requestType " + request);
        }
    }

    private Reply didLists(Call call) {
        String iso = call.param("countryISO2");
        switch (call.param("serviceType")) {
            case "3":
                return ok("countries", new ArrayList<>(countries.values()));
            case "4": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : states) if (iso.equals(s.get("countryISO2"))) list.add(s);
                return ok("states", list);
            }
            case "5": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> c : cities) {
                    if (iso.equals(c.get("countryISO2")) && matches(call.param("stateCode"), (Integer) c.get("stateCode"))) {
                        list.add(c);
                    }
                }
                return ok("cities", list);
            }
            default:
                return failed("Unknown serviceType");
        }
    }

    /** requestType 5: buy by didID (and number), or subscribe by didId; the balance pays the months. */
    private Reply buyDid(Call call) {
        String id = call.param("didID").isEmpty() ? call.param("didId") : call.param("didID");
        Did d = dids.get(parseInt(id, -1));
        if (d == null || d.owner != null
                || (!call.param("availableNumber").isEmpty() && !call.param("availableNumber").equals(d.number))) {
            return Reply.json(404, result(STATUS_FAILED, "message", "DID is not available"));
        }
        int months = parseInt(call.param("didForMonth"), 1);
        synchronized (this) {
            if (d.owner != null) return Reply.json(404, result(STATUS_FAILED, "message", "DID is not available"));
            if (!charge(call.account, d.monthlyRate * months)) return lowBalance();
            d.owner = call.account.user;
        }
        d.didOwner = parseInt(call.param("didOwner"), 0);
        d.orderTime = System.currentTimeMillis();
        d.expireTimestamp = d.orderTime + months * MONTH_SEC * 1000;
        d.autoRenew = "1".equals(call.param("autoRenew"));
        d.unsubscribed = false;
        Map<String, Object> r = result(0, "message", "DID bought successfully");
        r.put("dids", List.of(didJson(d)));
        return Reply.json(r);
    }

    private Reply lowBalance() {
        return Reply.json(402, result(STATUS_FAILED, "message", "Insufficient balance"));
    }

    private Reply didApiV3(Call call) {
        switch (call.param("requestType")) {
            case "8": {
                Map<String, Object> r = result(0, "countryISO2", call.param("countryISO2"));
                r.put("isAddressVerificationNeeded", addressVerificationCountries.contains(call.param("countryISO2")));
                return Reply.json(r);
            }
            case "11": {
                String iso = call.param("countryISO2");
                List<String> prefixes = new ArrayList<>();
                for (String sub : call.param("subPrefixList").split(",")) {
                    prefixes.add(call.param("didPrefix") + sub.trim());
                }
                List<String> numbers = new ArrayList<>();
                for (Did d : dids.values()) {
                    if (d.owner != null || !d.countryIso.equals(iso)) continue;
                    for (String p : prefixes) {
                        if (d.number.startsWith(p)) {
                            numbers.add(d.number);
                            break;
                        }
                    }
                }
                Map<String, Object> r = result(0, "isAvailable", !numbers.isEmpty());
                r.put("needsRegistration", addressVerificationCountries.contains(iso));
                r.put("availableDIDs", String.join(",", numbers));
                r.put("didServiceType", "1".equals(call.param("serviceType")) ? "ROAMING" : "FORWARDING");
                return Reply.json(r);
            }
            case "12": {
                Did d = owned(call, call.param("didID"));
                if (d == null) return failed("DID not found");
                d.autoRenew = "1".equals(call.param("autoRenew")) || "true".equals(call.param("autoRenew"));
                return ok("isAutoRenew", d.autoRenew);
            }
            default:
                return failed("Unknown requestType " + call.param("requestType"));
        }
    }

    private Did owned(Call call, String id) {
        Did d = dids.get(parseInt(id, -1));
        return d != null && call.account.user.equals(d.owner) ? d : null;
    }

    private Did ownedByNumber(Call call, String number) {
        for (Did d : dids.values()) {
            if (d.number.equals(number) && call.account.user.equals(d.owner)) return d;
        }
        return null;
    }

    private static boolean matches(String asked, int value) {
        return asked.isEmpty() || asked.equals("-1") || asked.equals(String.valueOf(value));
    }

    private Map<String, Object> didJson(Did d) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("didID", d.id);
        m.put("didOwner", d.didOwner);
        m.put("did", d.number);
        m.put("didPrefix", d.number.length() > 4 ? d.number.substring(0, 4) : d.number);
        m.put("countryISO2", d.countryIso);
        Map<String, Object> c = countries.get(d.countryIso);
        m.put("countryName", c == null ? "" : c.get("countryName"));
        m.put("rate", d.monthlyRate);
        m.put("Monthly", d.monthlyRate);
        m.put("setupCost", 0.0);
        m.put("verificationStatus", "");
        m.put("didServiceType", "FORWARDING");
        if (d.owner != null) {
            m.put("orderDateTimestamp", d.orderTime);
            m.put("expireTimestamp", d.expireTimestamp);
            m.put("expireAfterInSec", Math.max(0, (d.expireTimestamp - now) / 1000));
            m.put("expireDate", date(d.expireTimestamp));
            m.put("forwardedNumber", d.forwardedNumber);
            m.put("isAutoRenew", d.autoRenew);
            m.put("isUnsubscribe", d.unsubscribed ? 1 : 0);
        }
        return m;
    }

    // ---- forwarding ----

    private Reply btclCallForward(Call call) {
        State st = state(call.account.user);
        switch (call.param("requestType")) {
            case "CheckCallForwardAvailability":
                return ok("available", st.callForwardAvailable);
            case "QueryServiceStatus":
                return ok("activeServices", new ArrayList<>(st.forwardServices));
            case "SetService": {
                if (!st.callForwardAvailable) return failed("Call forwarding is not available");
                String code = call.param("serviceCode");
                if ("ACTIVATE".equalsIgnoreCase(call.param("ActionType"))) st.forwardServices.add(code);
                else if ("DEACTIVATE".equalsIgnoreCase(call.param("ActionType"))) st.forwardServices.remove(code);
                else return failed("Unknown ActionType");
                return ok("activeServices", new ArrayList<>(st.forwardServices));
            }
            default:
                return failed("Unknown requestType");
        }
    }

    private Reply gsmCallForwarding(Call call) {
        String type = call.param("service_type");
        if (!type.equals("1") && !type.equals("2")) return failed("Unknown service_type");
        state(call.account.user).gsmCallForwarding = type.equals("1");
        return ok("message", type.equals("1") ? "Call forwarding enabled" : "Call forwarding disabled");
    }

    // ---- caller ID ----

    /** v1: status "0" or "1"; callerID a string when one is listed, else an array. */
    private Reply callerId(Call call) {
        List<String> ids = state(call.account.user).callerIds;
        Map<String, Object> r = new LinkedHashMap<>();
        String id = call.param("callerID");
        boolean done;
        switch (call.param("type")) {
            case "get":
                r.put("status", "0");
                r.put("callerID", ids.size() == 1 ? ids.get(0) : new ArrayList<>(ids));
                return Reply.json(r);
            case "add":
                done = !id.isEmpty() && !ids.contains(id) && ids.add(id);
                break;
            case "remove":
                done = ids.remove(id);
                break;
            default:
                done = false;
        }
        r.put("status", done ? "0" : "1");
        if (!done) r.put("reason", "Unsuccessful");
        return Reply.json(r);
    }

    private Reply callerIdV2(Call call) {
        List<String> ids = state(call.account.user).callerIds;
        switch (call.param("type")) {
            case "get":
                return ok("callerID", new ArrayList<>(ids));
            case "update": {
                int i = ids.indexOf(call.param("callerID"));
                String newId = call.param("newCallerID");
                if (i < 0 || newId.isEmpty()) return failed("Caller ID not found");
                ids.set(i, newId);
                return ok("callerID", new ArrayList<>(ids));
            }
            default:
                return failed("Unknown type");
        }
    }

    // ---- voicemail ----

    private Reply voiceMail(Call call) {
        State st = state(call.account.user);
        switch (call.param("requestType")) {
            case "getVoiceMailSettings":
                return ok("VoiceMailSettings", new LinkedHashMap<>(st.voiceMailSettings));
            case "setVoiceMailSettings": {
                String status = call.param("voiceMailStatus");
                String condition = call.param("voiceMailCondition");
                if (!(status.equals("0") || status.equals("1"))
                        || !List.of("ALWAYS", "NO_ANSWER", "UNAVAILABLE").contains(condition)) {
                    return failed("Invalid voicemail settings");
                }
                st.voiceMailSettings.put("status", Integer.parseInt(status));
                st.voiceMailSettings.put("voiceMailCondition", condition);
                st.voiceMailSettings.put("voiceEmail", call.param("voiceEmail"));
                st.voiceMailSettings.put("forwardVoiceMailToEmail", call.param("voiceEmail").isEmpty() ? 0 : 1);
                return ok("message", "Voicemail settings saved");
            }
            case "voiceMailDetails":
                return ok("voiceMails", new ArrayList<>(st.voiceMails));
            case "deleteVoiceMail":
                if (!st.voiceMails.removeIf(vm -> vm.get("voiceMailID").equals(call.param("voiceMailID")))) {
                    return failed("Voicemail not found");
                }
                return ok("message", "Voicemail deleted");
            default:
                return failed("Unknown requestType");
        }
    }

    // ---- packages and callback ----

    private Reply packageHandler(Call call) {
        Map<String, Object> r = new LinkedHashMap<>();
        switch (call.param("type")) {
            case "getAvailablePackages": {
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> p : packages.values()) {
                    if (call.param("countryCode").isEmpty() || call.param("countryCode").equals(p.get("destinationCodes"))) {
                        list.add(p);
                    }
                }
                r.put("status", 0);
                r.put("response", list);
                return Reply.json(r);
            }
            case "subscribePackage": {
                Map<String, Object> p = packages.get(parseInt(call.param("packageID"), -1));
                int status;
                if (p == null) {
                    status = STATUS_FAILED;
                } else if (!charge(call.account, Double.parseDouble((String) p.get("packageValue")))) {
                    status = STATUS_LOW_BALANCE;
                } else {
                    state(call.account.user).packages.add((Integer) p.get("packageID"));
                    status = 0;
                }
                r.put("status", status);
                return Reply.json(r);
            }
            default:
                r.put("status", STATUS_FAILED);
                return Reply.json(r);
        }
    }

    private Reply callBack(Call call) {
        String number = call.param("dialNumber");
        if (number.isEmpty()) return failed("No number to call");
        state(call.account.user).callbacks.add(number);
        Map<String, Object> r = result(0, "dialNumber", number);
        r.put("message", "You will get a call back shortly");
        return Reply.json(r);
    }

    // ---- operator login and profile ----

    /**
     * The account named by username with its password, or by the X-SUB-MSISDN header; the reply
     * carries pinNumber and the password as Base64(password XOR "rcell" XOR pinNumber).
     */
    private Reply rcellLogin(Call call) {
        Account a;
        String msisdn = call.headers.getOrDefault("x-sub-msisdn", "");
        if (!msisdn.isEmpty()) {
            a = server.account(msisdn);
        } else {
            a = server.account(call.param("username"));
            if (a != null && !a.password.equals(call.param("password"))) a = null;
        }
        if (a == null) {
            Map<String, Object> r = result(STATUS_FAILED, "reason", "Invalid username or password");
            return Reply.json(r);
        }
        Map<String, Object> r = result(0, "pinNumber", a.user);
        String encoded = xor(xor(a.password, "rcell"), a.user);
        r.put("password", Base64.getEncoder().encodeToString(encoded.getBytes(StandardCharsets.UTF_8)));
        r.put("data", profile(a));
        return Reply.json(r);
    }

    private Reply rcellProfile(Call call) {
        return ok("data", profile(call.account));
    }

    private Map<String, Object> profile(Account a) {
        State st = state(a.user);
        Map<String, Object> sub = new LinkedHashMap<>(st.subscriber);
        sub.putIfAbsent("msisdn", a.user);
        sub.putIfAbsent("username", a.user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("subscriber", sub);
        data.put("service_expirations", st.serviceExpirations);
        return data;
    }

    private static String xor(String s, String key) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) sb.append((char) (s.charAt(i) ^ key.charAt(i % key.length())));
        return sb.toString();
    }

    /** An expiration time in the form OutgoingService reads (UTC, yyyy-MM-dd'T'HH:mm:ss'Z'). */
    public static String expiration(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    // ---- features by IP ----

    private Reply featureList(Call call) {
        if (features == null) {
            return Reply.json(404, result(404, "reason", "No feature list"));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 200);
        r.put("ip", call.param("ip"));
        r.put("osType", call.param("osType"));
        r.put("featureList", List.of(features));
        r.put("countryDetails", List.of(countryDetails));
        return Reply.json(r);
    }

    // ---- call history ----

    /** The account's CDRs of callType (INCOMING/OUTGOING) connected in the window; FAILED: unanswered only. */
    private Reply callHistory(Call call) {
        long from = parseLong(call.param("fromTimeStamp"));
        long to = parseLong(call.param("toTimeStamp"));
        if (from < 0 || to < from) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("errorCode", STATUS_FAILED);
            r.put("reason", "Invalid time window");
            return Reply.json(r);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : state(call.account.user).cdrs) {
            long t = Long.parseLong((String) c.get("connectTimestamp"));
            if (t < from || t > to || !c.get("direction").equals(call.param("callType"))) continue;
            if (call.param("callStatus").equals("FAILED") && !"0".equals(c.get("duration"))) continue;
            list.add(c);
        }
        return ok("cdrs", list);
    }

    // ---- directory ----

    /**
     * GetOrganogram: the last level of the path (none: the top) with the levels and contacts below
     * it; createNewLabel: the last level of the path is added below the one before it.
     */
    @SuppressWarnings("unchecked")
    private Reply pbxContact(Call call) {
        List<JsonObject> path = new ArrayList<>();
        JsonElement lv = call.json == null ? null : call.json.get("level");
        if (lv != null && lv.isJsonArray()) {
            for (JsonElement e : (JsonArray) lv) path.add(e.getAsJsonObject());
        }
        String type = call.param("type");
        if (type.equals("createNewLabel")) {
            if (path.isEmpty()) return pbxFailed("No level to add");
            JsonObject added = path.remove(path.size() - 1);
            String parent = path.isEmpty() ? "" : text(path.get(path.size() - 1), "levelID");
            if (!levels.containsKey(parent)) return pbxFailed("Level not found");
            String id = text(added, "levelID");
            if (id.isEmpty()) id = String.valueOf(levels.size());
            addLevel(parent, id, text(added, "levelName"));
        } else if (!type.equals("GetOrganogram")) {
            return pbxFailed("Unknown type");
        }
        String id = path.isEmpty() ? "" : text(path.get(path.size() - 1), "levelID");
        Map<String, Object> level = levels.get(id);
        if (level == null) return pbxFailed("Level not found");
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> l : levels.values()) {
            if (id.equals(l.get("parent"))) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("levelID", l.get("levelID"));
                c.put("levelName", l.get("levelName"));
                children.add(c);
            }
        }
        List<Map<String, Object>> contacts = (List<Map<String, Object>>) level.get("contacts");
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", 0);
        r.put("levelID", id);
        r.put("levelName", level.get("levelName"));
        r.put("isLastLevel", children.isEmpty() ? 1 : 0);
        r.put("level", children);
        r.put("contact", new ArrayList<>(contacts));
        r.put("totalNumberOfContact", String.valueOf(contacts.size()));
        r.put("showOthers", "0");
        return Reply.json(r);
    }

    /** The directory's replies carry "status" where the others carry "statusCode". */
    private static Reply pbxFailed(String reason) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", STATUS_FAILED);
        r.put("reason", reason);
        return Reply.json(r);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- helpers ----

    private static boolean charge(Account a, double amount) {
        synchronized (a) {
            if (a.balance < amount) return false;
            a.balance -= amount;
            return true;
        }
    }

    private static Map<String, Object> result(int statusCode, String key, Object value) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("statusCode", statusCode);
        r.put(key, value);
        return r;
    }

    private static Reply ok(String key, Object value) {
        return Reply.json(result(0, key, value));
    }

    private static Reply failed(String reason) {
        Map<String, Object> r = result(STATUS_FAILED, "reason", reason);
        r.put("message", reason);
        return Reply.json(r);
    }

    private static String date(long time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(time));
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
