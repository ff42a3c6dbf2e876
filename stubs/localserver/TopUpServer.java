package localserver;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the operator's top-up service that data/api/did/Connector and data/api/topup/TopUpEngine
 * talk to. A plain TCP server on 127.0.0.1 at a free port, speaking CMessage's framing: a frame is
 * [type: 2 bytes][length: 2 bytes, the 4-byte header included] followed by attributes
 * [type: 2 bytes][length: 2 bytes][value]. Each connection gets a login challenge (0x010F); the answer
 * (0x020F) must be md5(challenge + user + password) of the account the server was started with, or the
 * server sends LOGIN_FAILED (0x0202) and hangs up. Requests that come before the answer wait for it.
 * After login it answers the country list, operator list, amount list, amount, top-up and status-check
 * requests from the data it holds (a request of another type gets no answer), and ends the connection
 * on logout (0x0102).
 */
public class TopUpServer implements Closeable {

    static final int LOGOUT_REQUEST = 0x0102;
    static final int COUNTRY_LIST_REQUEST = 0x010A, COUNTRY_LIST_RESPONSE = 0x020A;
    static final int OPERATOR_LIST_REQUEST = 0x010B, OPERATOR_LIST_RESPONSE = 0x020B;
    static final int AMOUNT_REQUEST = 0x010C, AMOUNT_RESPONSE = 0x020C;
    static final int TOPUP_REQUEST = 0x010D, TOPUP_RESPONSE = 0x020D;
    static final int CHECK_STATUS_REQUEST = 0x010E, CHECK_STATUS_RESPONSE = 0x020E;
    static final int LOGIN_CHALLENGE = 0x010F, LOGIN_CHALLENGE_ANSWER = 0x020F, LOGIN_FAILED = 0x0202;
    static final int AMOUNT_LIST_REQUEST = 0x0211, AMOUNT_LIST_RESPONSE = 0x0212;

    static final int PASSWORD = 0x0302, OPERATOR_ID_NAME = 0x0304, MOBILE_NUMBER = 0x0305, TOP_UP_AMOUNT = 0x0306;
    static final int COUNTRY_ID_NAME = 0x0307, CURRENCY = 0x0308, ORG_COST = 0x030A, TOPUP_ID = 0x0310;
    static final int TOPUP_TYPE_ID_NAME = 0x0313, STATUS_ID = 0x0317, STATUS_MESSAGE = 0x031B;
    static final int COUNTRY_ID = 0x031F, BALANCE_STATUS = 0x0320, OPERATOR_ID = 0x0322, SYSTEM_CURRENCY = 0x0324;
    static final int POSSIBLE_VALUE_ID = 0x0300;

    static final String BALANCE_AVAILABLE = "0", LOW_BALANCE = "-2", RATE_NOT_FOUND = "-3";
    static final String STATUS_FAILED = "0", STATUS_SUCCESS = "1";

    static class Country {
        final int id;
        final String name, currency;
        Country(int id, String name, String currency) { this.id = id; this.name = name; this.currency = currency; }
    }

    static class Operator {
        final int countryId, id;
        final String name;
        final double rate;
        final List<String> amounts;
        final Map<Integer, String> topUpTypes = new LinkedHashMap<>();
        Operator(int countryId, int id, String name, double rate, List<String> amounts) {
            this.countryId = countryId; this.id = id; this.name = name; this.rate = rate; this.amounts = amounts;
        }
    }

    static class TopUp {
        final String mobileNumber, amount, statusId, statusMessage;
        TopUp(String mobileNumber, String amount, String statusId, String statusMessage) {
            this.mobileNumber = mobileNumber; this.amount = amount; this.statusId = statusId; this.statusMessage = statusMessage;
        }
    }

    private final String user, password, systemCurrency;
    private double balance;
    private final Map<Integer, Country> countries = new LinkedHashMap<>();
    private final Map<Integer, Operator> operators = new LinkedHashMap<>();
    private final Map<Integer, TopUp> topUps = new LinkedHashMap<>();
    private final ServerSocket serverSocket;
    private final Set<Socket> sessions = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    /** Starts the server for one account; balance is in systemCurrency. */
    public TopUpServer(String user, String password, double balance, String systemCurrency) throws IOException {
        this.user = user;
        this.password = password;
        this.balance = balance;
        this.systemCurrency = systemCurrency;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptThread = new Thread(this::acceptLoop, "TopUpServer");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public synchronized void addCountry(int id, String name, String currency) {
        countries.put(id, new Country(id, name, currency));
    }

    /** rate: the cost in the system currency of one unit of the country's currency. */
    public synchronized void addOperator(int countryId, int id, String name, double rate, String... amounts) {
        operators.put(id, new Operator(countryId, id, name, rate, List.of(amounts)));
    }

    public synchronized void addTopUpType(int operatorId, int id, String name) {
        operators.get(operatorId).topUpTypes.put(id, name);
    }

    public synchronized double getBalance() {
        return balance;
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        for (Socket socket : sessions) socket.close();
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                sessions.add(socket);
                Thread session = new Thread(() -> serve(socket), "TopUpServer session");
                session.setDaemon(true);
                session.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(30_000);
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String challenge = Long.toHexString(random.nextLong());
            out.write(frame(LOGIN_CHALLENGE, attr(PASSWORD, challenge)));
            boolean loggedIn = false;
            List<Frame> waiting = new ArrayList<>();
            while (true) {
                Frame request = Frame.read(in);
                if (request.type == LOGOUT_REQUEST) return;
                if (request.type == LOGIN_CHALLENGE_ANSWER) {
                    if (!md5(challenge + user + password).equals(request.text(PASSWORD))) {
                        out.write(frame(LOGIN_FAILED));
                        return;
                    }
                    loggedIn = true;
                    for (Frame w : waiting) out.write(answer(w, challenge));
                    waiting.clear();
                } else if (!loggedIn) {
                    waiting.add(request);
                } else {
                    out.write(answer(request, challenge));
                }
            }
        } catch (IOException e) {
            // the client hung up or the server was closed
        } finally {
            sessions.remove(socket);
        }
    }

    private synchronized byte[] answer(Frame request, String challenge) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        switch (request.type) {
            case COUNTRY_LIST_REQUEST:
                body.writeBytes(attr(PASSWORD, challenge));
                for (Country c : countries.values()) body.writeBytes(idName(COUNTRY_ID_NAME, c.id, c.name));
                return frame(COUNTRY_LIST_RESPONSE, body.toByteArray());
            case OPERATOR_LIST_REQUEST: {
                Country country = countries.get(request.number(COUNTRY_ID));
                if (country != null) body.writeBytes(attr(CURRENCY, country.currency));
                for (Operator o : operators.values()) {
                    if (country == null || o.countryId != country.id) continue;
                    body.writeBytes(idName(OPERATOR_ID_NAME, o.id, o.name));
                    for (Map.Entry<Integer, String> t : o.topUpTypes.entrySet()) {
                        body.writeBytes(idName(TOPUP_TYPE_ID_NAME, t.getKey(), t.getValue()));
                    }
                }
                return frame(OPERATOR_LIST_RESPONSE, body.toByteArray());
            }
            case AMOUNT_LIST_REQUEST: {
                Operator operator = operators.get(request.number(OPERATOR_ID));
                if (operator != null) for (String a : operator.amounts) body.writeBytes(attr(POSSIBLE_VALUE_ID, a));
                return frame(AMOUNT_LIST_RESPONSE, body.toByteArray());
            }
            case AMOUNT_REQUEST: {
                Operator operator = operators.get(request.number(OPERATOR_ID));
                String amount = request.text(TOP_UP_AMOUNT);
                body.writeBytes(attr(TOP_UP_AMOUNT, amount));
                body.writeBytes(attr(SYSTEM_CURRENCY, systemCurrency));
                if (operator == null) {
                    body.writeBytes(attr(BALANCE_STATUS, RATE_NOT_FOUND));
                    body.writeBytes(attr(STATUS_MESSAGE, "No rate for this operator"));
                } else {
                    double cost = Double.parseDouble(amount) * operator.rate;
                    body.writeBytes(attr(ORG_COST, String.format(Locale.US, "%.2f", cost)));
                    boolean enough = cost <= balance;
                    body.writeBytes(attr(BALANCE_STATUS, enough ? BALANCE_AVAILABLE : LOW_BALANCE));
                    body.writeBytes(attr(STATUS_MESSAGE, enough ? "Balance available" : "Low balance"));
                }
                return frame(AMOUNT_RESPONSE, body.toByteArray());
            }
            case TOPUP_REQUEST: {
                Operator operator = operators.get(request.number(OPERATOR_ID));
                String amount = request.text(TOP_UP_AMOUNT);
                TopUp topUp;
                if (operator == null) {
                    topUp = new TopUp(request.text(MOBILE_NUMBER), amount, STATUS_FAILED, "No rate for this operator");
                } else {
                    double cost = Double.parseDouble(amount) * operator.rate;
                    if (cost > balance) {
                        topUp = new TopUp(request.text(MOBILE_NUMBER), amount, STATUS_FAILED, "Low balance");
                    } else {
                        balance -= cost;
                        topUp = new TopUp(request.text(MOBILE_NUMBER), amount, STATUS_SUCCESS,
                                amount + " " + countries.get(operator.countryId).currency + " sent to " + request.text(MOBILE_NUMBER));
                    }
                }
                int id = topUps.size() + 1;
                topUps.put(id, topUp);
                body.writeBytes(attr(TOPUP_ID, String.valueOf(id)));
                body.writeBytes(attr(STATUS_ID, topUp.statusId));
                body.writeBytes(attr(STATUS_MESSAGE, topUp.statusMessage));
                return frame(TOPUP_RESPONSE, body.toByteArray());
            }
            case CHECK_STATUS_REQUEST:
                for (String id : request.texts(TOPUP_ID)) {
                    TopUp topUp = topUps.get(Integer.valueOf(id));
                    if (topUp == null) continue;
                    body.writeBytes(attr(TOPUP_ID, id));
                    body.writeBytes(attr(STATUS_ID, topUp.statusId));
                    body.writeBytes(attr(STATUS_MESSAGE, topUp.statusMessage));
                }
                return frame(CHECK_STATUS_RESPONSE, body.toByteArray());
            default:
                return new byte[0];
        }
    }

    /** One received frame: its type and its attributes in order. */
    static class Frame {
        final int type;
        final List<Integer> keys = new ArrayList<>();
        final List<byte[]> values = new ArrayList<>();

        Frame(int type) { this.type = type; }

        static Frame read(DataInputStream in) throws IOException {
            Frame f = new Frame(in.readUnsignedShort());
            byte[] body = new byte[in.readUnsignedShort() - 4];
            in.readFully(body);
            for (int i = 0; i + 4 <= body.length; ) {
                int type = (body[i] & 0xFF) << 8 | (body[i + 1] & 0xFF);
                int len = (body[i + 2] & 0xFF) << 8 | (body[i + 3] & 0xFF);
                f.keys.add(type);
                f.values.add(Arrays.copyOfRange(body, i + 4, i + 4 + len));
                i += 4 + len;
            }
            return f;
        }

        List<String> texts(int attrType) {
            List<String> found = new ArrayList<>();
            for (int i = 0; i < keys.size(); i++) {
                if (keys.get(i) == attrType) found.add(new String(values.get(i), StandardCharsets.ISO_8859_1));
            }
            return found;
        }

        String text(int attrType) {
            List<String> found = texts(attrType);
            return found.isEmpty() ? "" : found.get(0);
        }

        int number(int attrType) {
            for (int i = 0; i < keys.size(); i++) {
                byte[] v = values.get(i);
                if (keys.get(i) == attrType && v.length == 2) return (v[0] & 0xFF) << 8 | (v[1] & 0xFF);
            }
            return -1;
        }
    }

    static byte[] frame(int type, byte[]... attributes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int length = 4;
        for (byte[] a : attributes) length += a.length;
        out.write(type >> 8); out.write(type);
        out.write(length >> 8); out.write(length);
        for (byte[] a : attributes) out.writeBytes(a);
        return out.toByteArray();
    }

    static byte[] attr(int type, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type >> 8); out.write(type);
        out.write(value.length >> 8); out.write(value.length);
        out.writeBytes(value);
        return out.toByteArray();
    }

    static byte[] attr(int type, String value) {
        return attr(type, value.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** An attribute holding a 2-byte id followed by a name, as the list replies carry them. */
    static byte[] idName(int type, int id, String name) {
        byte[] n = name.getBytes(StandardCharsets.ISO_8859_1);
        byte[] value = new byte[2 + n.length];
        value[0] = (byte) (id >> 8);
        value[1] = (byte) id;
        System.arraycopy(n, 0, value, 2, n.length);
        return attr(type, value);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
