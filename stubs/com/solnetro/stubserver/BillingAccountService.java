package com.solnetro.stubserver;

import com.solnetro.stubserver.BillingServer.Account;
import com.solnetro.stubserver.BillingServer.Call;
import com.solnetro.stubserver.BillingServer.Reply;
import com.solnetro.stubserver.BillingServer.Route;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the billing server's account and money routes (balance transfer, payments, bill
 * payment, in-app purchase top-up, rates, password change, number change and deletion, device
 * login, national ID lookup, referral). It adds its routes to a {@link BillingServer} and answers
 * from that server's accounts and its own state below; it does not rebuild the real service.
 * <ul>
 * <li>Auth: a request without a nonce the server issued gets {"statusCode":106,"nonce":N}; one
 * with a nonce (used once) must carry md5hex(nonce + user + password) of a known account, else
 * {"statusCode":107,"reason":...}. A request that sends an OTP keeps its nonce valid for the OTP
 * step that follows it.</li>
 * <li>OTPs are not sent anywhere: the last one of each account is kept in {@link #otp(String)}.</li>
 * <li>In-app purchases answer unpaid unless {@link #markPaid(String)} was called for the
 * transaction: this service is the app store's stand-in too, and nothing else pays.</li>
 * </ul>
 */
public final class BillingAccountService {

    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILED = 1;
    /** OTP sent; the request completes with the OTP step. */
    public static final int STATUS_OTP_SENT = 199;
    public static final int STATUS_INSUFFICIENT_BALANCE = 120;
    public static final int STATUS_NOT_PAID = 402;

    /** The rates the rate routes answer from. */
    public static final class Rate {
        public final String country;
        public final String prefix;
        public final String name;
        public final double rate;

        Rate(String country, String prefix, String name, double rate) {
            this.country = country;
            this.prefix = prefix;
            this.name = name;
            this.rate = rate;
        }
    }

    private final BillingServer server;
    private final SecureRandom random = new SecureRandom();
    /** Nonces kept for the OTP step of the request that issued the OTP. */
    private final Set<String> otpNonces = ConcurrentHashMap.newKeySet();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Pending OTP requests by account and route. */
    private final Map<String, Map<String, String>> pending = new ConcurrentHashMap<>();

    public final List<Rate> rates = Collections.synchronizedList(new ArrayList<>());
    /** In-app products: id to amount. */
    public final Map<String, Double> possibleAmounts = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Set<String> paidTransactions = ConcurrentHashMap.newKeySet();
    private final Set<String> usedTransactions = ConcurrentHashMap.newKeySet();
    /** Domain bills by payment token: domain and amount. */
    public final Map<String, Map<String, Object>> domainBills = new ConcurrentHashMap<>();
    /** Telephone bills by phone number, each with the fields the app's Bills reads. */
    public final Map<String, List<Map<String, Object>>> telephoneBills = new ConcurrentHashMap<>();
    /** National ID records by number: dateOfBirth, name, ... */
    public final Map<String, Map<String, String>> nidRecords = new ConcurrentHashMap<>();
    /** Payments asked for on the payment routes: user, type, amount, nonce. */
    public final List<Map<String, String>> paymentRequests = Collections.synchronizedList(new ArrayList<>());
    /** Referral events: referrer, eventID, friendContact, friendPin, eventTime, channelID, status, bonus. */
    public final List<Map<String, Object>> referralEvents = Collections.synchronizedList(new ArrayList<>());
    public volatile double referrerBonus = 1.0;
    /** Each account's referral id. */
    private final Map<String, String> referralOwners = new ConcurrentHashMap<>();

    public BillingAccountService(BillingServer server) {
        this.server = server;
        server.route("/api/addFundAPI.jsp", authed(this::transfer));
        server.route("/api/v2/addFund.jsp", authed(this::transferWithOtp));
        server.route("/api/v2/paymentAPI.jsp", paymentRoute(authed((c, a) -> ok("type", c.param("type"),
                "amount", c.param("amount")))));
        server.route("/api/v2/bkashPaymentApi.jsp", paymentRoute(authed((c, a) -> ok("type", c.param("type"),
                "agreements", a.stored.getOrDefault("bkashAgreements", new ArrayList<>())))));
        server.route("/api/v2/btclBillPayment.jsp", authed(this::domainBill));
        server.route("/api/v2/btclTelephoneBill.jsp", authed(this::telephoneBill));
        server.route("/api/v2/rechargeByAPI.jsp", this::rechargeByApi);
        server.route("/api/checkRate.jsp", this::checkRate);
        server.route("/api/checkRateJSON.jsp", this::checkRateJson);
        server.route("/api/v2/passwordApi.jsp", authed("currentPassword", this::changePassword));
        server.route("/api/passwordApi.jsp", authed("currentPassword", this::changePassword));
        server.route("/api/v2/changeSignUpNumber.jsp", authed(this::changeNumber));
        server.route("/api/v2/pinPermanentDeleteAPI.jsp", authed((c, a) -> {
            server.removeAccount(a.user);
            return ok("reason", "Account deleted");
        }));
        server.route("/api/v2/updateDeviceInfo.jsp", authed((c, a) -> {
            a.stored.put("device", new LinkedHashMap<>(c.params));
            return ok();
        }));
        server.route("/api/v2/getNIDDetails.jsp", authed(this::nidDetails));
        server.route("/api/v2/referralAPI.jsp", authed(this::referral));
    }

    /** The last OTP this service "sent" for the account. */
    public String otp(String user) {
        return otps.get(user);
    }

    /** The store reports the purchase with this transaction reference as paid. */
    public void markPaid(String transactionRef) {
        paidTransactions.add(transactionRef);
    }

    public Rate addRate(String country, String prefix, String name, double rate) {
        Rate r = new Rate(country, prefix, name, rate);
        rates.add(r);
        return r;
    }

    private interface Handler {
        Reply handle(Call call, Account account) throws Exception;
    }

    private Route authed(Handler handler) {
        return authed("password", handler);
    }

    /** The nonce round, with the md5 password read from passwordField. */
    private Route authed(String passwordField, Handler handler) {
        return call -> {
            String nonce = call.param("nonce");
            if (nonce.isEmpty() || !(server.useNonce(nonce) || otpNonces.contains(nonce))) {
                return server.nonceReply();
            }
            Account a = server.account(call.user());
            if (a == null || !BillingServer.md5hex(nonce + a.user + a.password).equals(call.param(passwordField))) {
                return status(BillingServer.STATUS_AUTH_FAILED, "reason", "Invalid user or password");
            }
            call.account = a;
            return handler.handle(call, a);
        };
    }

    /** A payment route records what was asked for, also on its nonce round. */
    private Route paymentRoute(Route authedRoute) {
        return call -> {
            Reply reply = authedRoute.handle(call);
            paymentRequests.add(mapOf("user", call.user(), "type", call.param("type"), "amount", call.param("amount"),
                    "nonce", call.param("nonce")));
            return reply;
        };
    }

    /** Sends an OTP for the request and keeps its fields until the OTP step. */
    private Reply sendOtp(Call call, Account a, String purpose) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        otps.put(a.user, otp);
        Map<String, String> fields = new LinkedHashMap<>(call.params);
        fields.put("otp", otp);
        pending.put(purpose + ":" + a.user, fields);
        otpNonces.add(call.param("nonce"));
        return status(STATUS_OTP_SENT, "reason", "OTP sent");
    }

    /** The pending request the OTP completes, or null when the OTP does not match. */
    private Map<String, String> takeOtp(Call call, Account a, String purpose) {
        Map<String, String> p = pending.get(purpose + ":" + a.user);
        if (p == null || !p.get("otp").equals(call.param("otp"))) {
            return null;
        }
        pending.remove(purpose + ":" + a.user);
        otpNonces.remove(p.get("nonce"));
        otpNonces.remove(call.param("nonce"));
        return p;
    }

    /** /api/addFundAPI.jsp: status "118" on success, else failureReason. */
    private Reply transfer(Call call, Account a) {
        String reason = move(a, call.param("pinNoToRecharge"), call.param("transferAmount"));
        if (reason != null) {
            return Reply.json(map("status", "119", "failureReason", reason));
        }
        return Reply.json(map("status", "118", "balance", a.balance));
    }

    /** /api/v2/addFund.jsp: a transfer first sends an OTP; the OTP step moves the balance. */
    private Reply transferWithOtp(Call call, Account a) {
        if (call.param("otp").isEmpty()) {
            String reason = check(a, call.param("pinNoToRecharge"), call.param("transferAmount"));
            return reason != null ? status(STATUS_INSUFFICIENT_BALANCE, "reason", reason) : sendOtp(call, a, "transfer");
        }
        Map<String, String> p = takeOtp(call, a, "transfer");
        if (p == null) {
            return status(STATUS_FAILED, "reason", "Invalid OTP");
        }
        String reason = move(a, p.get("pinNoToRecharge"), p.get("transferAmount"));
        return reason != null ? status(STATUS_INSUFFICIENT_BALANCE, "reason", reason) : status(STATUS_OK, "balance", a.balance);
    }

    /** Why the transfer can't be made, or null. */
    private String check(Account from, String to, String amountText) {
        double amount = parseDouble(amountText);
        if (server.account(to) == null || to.equals(from.user)) return "Invalid pin number";
        if (!(amount > 0)) return "Invalid amount";
        if (amount > from.balance) return "Insufficient balance";
        return null;
    }

    private String move(Account from, String to, String amountText) {
        synchronized (this) {
            String reason = check(from, to, amountText);
            if (reason == null) {
                double amount = parseDouble(amountText);
                from.balance -= amount;
                server.account(to).balance += amount;
            }
            return reason;
        }
    }

    /**
     * btclBillPayment.jsp: tokenCheck gives the bill of a payment token; billPayment first sends an
     * OTP, and the OTP step pays it.
     */
    private Reply domainBill(Call call, Account a) {
        Map<String, Object> bill = domainBills.get(call.param("paymentToken"));
        if (bill == null) {
            return status(STATUS_FAILED, "reason", "Invalid payment token");
        }
        if ("tokenCheck".equals(call.param("requestType"))) {
            return ok("paymentToken", call.param("paymentToken"), "domainName", bill.get("domainName"),
                    "amount", bill.get("amount"), "paid", bill.containsKey("paidBy"));
        }
        synchronized (this) {
            double amount = ((Number) bill.get("amount")).doubleValue();
            if (bill.containsKey("paidBy")) return status(STATUS_FAILED, "reason", "Bill already paid");
            if (parseDouble(call.param("amount")) != amount) return status(STATUS_FAILED, "reason", "Amount does not match the bill");
            if (amount > a.balance) return status(STATUS_INSUFFICIENT_BALANCE, "reason", "Insufficient balance");
            if (call.param("otp").isEmpty()) return sendOtp(call, a, "domainBill");
            if (takeOtp(call, a, "domainBill") == null) return status(STATUS_FAILED, "reason", "Invalid OTP");
            a.balance -= amount;
            bill.put("paidBy", a.user);
            return ok("balance", a.balance);
        }
    }

    /** btclTelephoneBill.jsp: pending bills of a number, then payment confirmed by OTP. */
    private Reply telephoneBill(Call call, Account a) {
        String phone = call.param("phoneNumber");
        if ("getPendingBills".equals(call.param("requestType"))) {
            List<Map<String, Object>> bills = telephoneBills.get(phone);
            if (bills == null || bills.isEmpty()) {
                return status(STATUS_FAILED, "reason", "No pending bill for " + phone);
            }
            String txnID = randomHex(6);
            String token = randomHex(8);
            a.stored.put("telephoneBill", mapOf("txnID", txnID, "token", token, "phoneNumber", phone));
            return ok("bills", Collections.singletonList(bills), "txnID", txnID, "token", token);
        }
        Object lookup = a.stored.get("telephoneBill");
        if (!(lookup instanceof Map) || !((Map<?, ?>) lookup).get("txnID").equals(call.param("txnID"))
                || !((Map<?, ?>) lookup).get("token").equals(call.param("token"))) {
            return status(STATUS_FAILED, "reason", "Invalid transaction");
        }
        Map<String, Object> bill = null;
        for (Map<String, Object> b : telephoneBills.getOrDefault(phone, Collections.emptyList())) {
            if (String.valueOf(b.get("BillNo")).equals(call.param("BillNo"))) bill = b;
        }
        if (bill == null) return status(STATUS_FAILED, "reason", "Unknown bill");
        double amount = parseDouble(call.param("amount"));
        if (call.param("otp").isEmpty()) {
            return amount > a.balance ? status(STATUS_INSUFFICIENT_BALANCE, "reason", "Insufficient balance")
                    : sendOtp(call, a, "telephoneBill");
        }
        if (takeOtp(call, a, "telephoneBill") == null) {
            return status(STATUS_FAILED, "reason", "Invalid OTP");
        }
        synchronized (this) {
            if (amount > a.balance) return status(STATUS_INSUFFICIENT_BALANCE, "reason", "Insufficient balance");
            a.balance -= amount;
            telephoneBills.get(phone).remove(bill);
        }
        return ok("reason", "Bill paid", "txnID", call.param("txnID"), "balance", a.balance);
    }

    /** rechargeByAPI.jsp: the possible amounts (no auth), or a store purchase to credit. */
    private Reply rechargeByApi(Call call) throws Exception {
        if ("getPossibleAmount".equals(call.param("paymentType"))) {
            List<Map<String, Object>> data = new ArrayList<>();
            synchronized (possibleAmounts) {
                possibleAmounts.forEach((id, amount) -> data.add(map("amount", amount, "id", id)));
            }
            return ok("data", data);
        }
        return authed((c, a) -> {
            String ref = c.param("Transaction_Ref");
            Double amount = possibleAmounts.get(c.param("prod_id"));
            if (amount == null) return status(STATUS_FAILED, "message", "Unknown product");
            if (!paidTransactions.contains(ref)) return status(STATUS_NOT_PAID, "message", "Purchase not paid");
            if (!usedTransactions.add(ref)) return status(STATUS_FAILED, "message", "Purchase already credited");
            synchronized (this) {
                a.balance += amount;
            }
            a.addRecharge(amount, System.currentTimeMillis(), "IAP");
            return ok("message", "Recharged " + amount);
        }).handle(call);
    }

    /** The best rate of a dialed number ("SMS" + number for SMS) as "rate<br/>name", or a country's rates. */
    private Reply checkRate(Call call) {
        StringBuilder sb = new StringBuilder();
        if (!call.param("dialedNumber").isEmpty()) {
            String number = call.param("dialedNumber");
            boolean sms = number.startsWith("SMS");
            if (sms) number = number.substring(3);
            Rate best = null;
            synchronized (rates) {
                for (Rate r : rates) {
                    boolean smsRate = r.name.toUpperCase(Locale.ROOT).contains("SMS");
                    if (smsRate == sms && number.startsWith(r.prefix) && (best == null || r.prefix.length() > best.prefix.length())) {
                        best = r;
                    }
                }
            }
            if (best != null) sb.append(best.rate).append("<br/>").append(best.name);
        } else {
            for (Rate r : countryRates(call.param("country"))) {
                if (sb.length() > 0) sb.append("<br/>");
                sb.append(r.rate).append("<br/>").append(r.name);
            }
        }
        return Reply.text(sb.length() == 0 ? "Not Found" : sb.toString());
    }

    /** The country's rates as [{name, rate}]. */
    private Reply checkRateJson(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Rate r : countryRates(call.param("country"))) {
            list.add(map("name", r.name, "rate", r.rate));
        }
        return Reply.json(list);
    }

    private List<Rate> countryRates(String country) {
        List<Rate> list = new ArrayList<>();
        synchronized (rates) {
            for (Rate r : rates) {
                if (r.country.equalsIgnoreCase(country)) list.add(r);
            }
        }
        return list;
    }

    /** passwordApi.jsp: newPassword is Base64(XOR(new password, nonce)). */
    private Reply changePassword(Call call, Account a) {
        byte[] data = Base64.getDecoder().decode(call.param("newPassword"));
        byte[] key = call.param("nonce").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        String newPassword = new String(data, StandardCharsets.UTF_8);
        if (newPassword.isEmpty()) {
            return status(STATUS_FAILED, "reason", "Empty password");
        }
        a.password = newPassword;
        return ok("reason", "Password changed");
    }

    /** changeSignUpNumber.jsp: sends an OTP for the new number; the OTP step moves the account to it. */
    private Reply changeNumber(Call call, Account a) {
        String newNumber = call.param("newNumber");
        if (newNumber.isEmpty() || server.account(newNumber) != null) {
            return status(STATUS_FAILED, "reason", "Number not available");
        }
        if (call.param("otp").isEmpty()) {
            return sendOtp(call, a, "changeNumber");
        }
        Map<String, String> p = takeOtp(call, a, "changeNumber");
        if (p == null || !newNumber.equals(p.get("newNumber"))) {
            return status(STATUS_FAILED, "reason", "Invalid OTP");
        }
        server.removeAccount(a.user);
        Account moved = server.addAccount(newNumber, a.password, a.balance);
        moved.recharges.addAll(a.recharges);
        moved.stored.putAll(a.stored);
        return ok("reason", "Number changed", "newNumber", newNumber);
    }

    /** getNIDDetails.jsp: the record of a national ID number and date of birth. */
    private Reply nidDetails(Call call, Account a) {
        Map<String, String> r = nidRecords.get(call.param("nidNumber"));
        if (r == null || !call.param("dateOfBirth").equals(r.get("dateOfBirth"))) {
            return status(STATUS_FAILED, "reason", "No record for this ID and date of birth");
        }
        Map<String, Object> data = new LinkedHashMap<>(r);
        data.put("nidNumber", call.param("nidNumber"));
        return ok("data", data);
    }

    /** referralAPI.jsp: the account's refer URLs, its report, and the sign-ups and invites it records. */
    private Reply referral(Call call, Account a) {
        String action = call.param("actionType");
        if ("GetReferURL".equals(action)) {
            String id = referralId(a);
            List<Map<String, Object>> medias = new ArrayList<>();
            for (int media = 2; media <= 6; media++) {
                if (call.param("mediaID").equals("-1") || call.param("mediaID").equals(String.valueOf(media))) {
                    String url = server.url() + "refer/" + media + "/" + id + ".html";
                    medias.add(map("media", String.valueOf(media), "url", url, "message", "Join me: " + url));
                }
            }
            return ok("medias", medias);
        }
        if ("GetDetailedReport".equals(action)) {
            List<Map<String, Object>> data = new ArrayList<>();
            synchronized (referralEvents) {
                for (Map<String, Object> e : referralEvents) {
                    if (a.user.equals(e.get("referrer"))) {
                        Map<String, Object> row = new LinkedHashMap<>(e);
                        row.remove("referrer");
                        data.add(row);
                    }
                }
            }
            return ok("data", data);
        }
        Account referrer = null;
        for (String user : referralOwners.keySet()) {
            if (referralOwners.get(user).equals(call.param("referrer"))) referrer = server.account(user);
        }
        boolean signUp = "RecordReferredSignUp".equals(action);
        if (referrer == null || (signUp && referrer == a)) {
            return status(STATUS_FAILED, "reason", "Unknown referrer");
        }
        if (!signUp && !"ConfirmInvite".equals(action)) {
            return status(STATUS_FAILED, "reason", "Unknown action");
        }
        double bonus = signUp ? referrerBonus : 0;
        synchronized (this) {
            referrer.balance += bonus;
        }
        referralEvents.add(map("referrer", referrer.user, "eventID", referralEvents.size() + 1,
                "referrerBonusAmount", bonus, "friendContact", signUp ? a.user : call.param("contact"),
                "eventTime", System.currentTimeMillis(), "friendPin", signUp ? a.user : "",
                "channelID", -1, "status", signUp ? 1 : 0));
        return ok();
    }

    /** The account's referral id, made once. */
    public String referralId(Account a) {
        return referralOwners.computeIfAbsent(a.user, u -> randomHex(4).toUpperCase(Locale.ROOT));
    }

    private static Reply ok(Object... kv) {
        Object[] all = new Object[kv.length + 2];
        all[0] = "statusCode";
        all[1] = STATUS_OK;
        System.arraycopy(kv, 0, all, 2, kv.length);
        return Reply.json(map(all));
    }

    private static Reply status(int statusCode, Object... kv) {
        Object[] all = new Object[kv.length + 2];
        all[0] = "statusCode";
        all[1] = statusCode;
        System.arraycopy(kv, 0, all, 2, kv.length);
        return Reply.json(map(all));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> mapOf(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
