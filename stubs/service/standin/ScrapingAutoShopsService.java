/*
 * STAND-IN for the app's SOAP web service (namespace http://tempuri.org/). It is NOT the real
 * service: a small replacement, written from the app's client classes, so the app and its tests
 * can run here. Everything is in memory for the run (shops, products, photos), it listens on
 * loopback (127.0.0.1) only, "mails" by printing to its console, and serves the photos it stores
 * at GET /photos/<name>. The reference lists, and a few shops with their cities, come from
 * stubs/service/reference-data.txt.
 *
 *   java stubs/service/standin/ScrapingAutoShopsService.java [port (8089)] [reference-data file]
 *   in-process: ScrapingAutoShopsService.start(port) returns once listening; starting again on
 *   the same port returns the running instance.
 * JDK only (com.sun.net.httpserver and the JDK's DOM parser).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;
import org.xml.sax.helpers.DefaultHandler;

public final class ScrapingAutoShopsService {
    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_DATA_FILE = "stubs/service/reference-data.txt";
    /** Joins the Base64 images of a product's photoList. */
    public static final String PHOTO_SEPARATOR = "_&@#$";
    static final String NS = "http://tempuri.org/", SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String SIGNATURE = "ScrapingAutoShops stand-in service";
    static final String XML = "text/xml; charset=utf-8";
    /** Parent kind of each reference kind ("" = top level). */
    static final Map<String, String> PARENT = Map.of("governorate", "", "city", "governorate",
            "brand", "", "type", "brand", "model", "type");
    private static final Map<Integer, ScrapingAutoShopsService> RUNNING = new HashMap<>();

    record Ref(int id, int parent, String name) {}
    record Photo(int id, String file) {}
    record Result(int num, String msg, String items) {}

    static final class Shop {
        int id, state, cityId;
        String name, email, password, code, photo, mobile, home, fax, twitter, facebook, instagram,
                description, latitude, longitude;
    }

    static final class Product {
        int id, storeId, modelId, typeId;
        String name, description, photo;
        List<Photo> photos = new ArrayList<>();
    }

    private final int port;
    private final HttpServer server; // null in a handle on a stand-in started by another class loader
    private final ExecutorService pool;
    private final Path photoDir;
    private final Map<String, String> photoTypes = new ConcurrentHashMap<>();
    private final List<String> mails = new ArrayList<>();
    private final Map<String, TreeMap<Integer, Ref>> ref = new HashMap<>();
    private final TreeMap<Integer, Shop> shops = new TreeMap<>();
    private final TreeMap<Integer, Product> products = new TreeMap<>();
    private int shopSeq, productSeq, photoSeq, fileSeq;

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT,
                args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the default data file; see start(int, String). */
    public static ScrapingAutoShopsService start(int port) {
        return start(port, DEFAULT_DATA_FILE);
    }

    /**
     * Starts the stand-in and returns once it listens. If this JVM already runs one on that port,
     * returns it (also when another class loader started it: then a handle that only knows the port).
     */
    public static synchronized ScrapingAutoShopsService start(int port, String dataFile) {
        ScrapingAutoShopsService running = RUNNING.get(port);
        if (running != null) return running;
        ScrapingAutoShopsService s;
        try {
            s = new ScrapingAutoShopsService(port, Paths.get(dataFile));
            System.out.println(SIGNATURE + " listening on " + s.url());
        } catch (BindException e) {
            if (port == 0 || !isStandIn(port)) throw new UncheckedIOException("port " + port + " is in use", e);
            s = new ScrapingAutoShopsService(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        RUNNING.put(s.port, s);
        return s;
    }

    private ScrapingAutoShopsService(int port) {
        this.port = port;
        server = null;
        pool = null;
        photoDir = null;
    }

    private ScrapingAutoShopsService(int port, Path dataFile) throws IOException {
        load(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = server.getAddress().getPort();
        photoDir = Files.createTempDirectory("scrapingautoshops-photos");
        photoDir.toFile().deleteOnExit();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return port;
    }

    /** http://127.0.0.1:port/ : the address to give the client (any path but /photos/ takes SOAP). */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The "mail" lines sent so far (the same lines the console shows), read from GET /mails. */
    public List<String> mails() {
        String text = httpGet(url() + "mails");
        return text == null || text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split("\n")));
    }

    /** Stops this stand-in (a handle on another class loader's stand-in only forgets it). */
    public void stop() {
        synchronized (ScrapingAutoShopsService.class) {
            RUNNING.values().remove(this);
        }
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
        }
    }

    private static boolean isStandIn(int port) {
        String text = httpGet("http://127.0.0.1:" + port + "/");
        return text != null && text.startsWith(SIGNATURE);
    }

    private static String httpGet(String address) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- reference data

    private void load(Path file) throws IOException {
        for (String kind : PARENT.keySet()) ref.put(kind, new TreeMap<>());
        int no = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            no++;
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\|", -1);
            String kind = p[0].trim().toLowerCase(Locale.ROOT), parentKind = PARENT.get(kind);
            try {
                if (kind.equals("shop")) {
                    listedShop(p);
                    continue;
                }
                if (parentKind == null || p.length != (parentKind.isEmpty() ? 3 : 4)) throw new IllegalArgumentException();
                int id = Integer.parseInt(p[1].trim());
                int parent = parentKind.isEmpty() ? 0 : Integer.parseInt(p[2].trim());
                String name = p[p.length - 1].trim();
                if (id < 1 || name.isEmpty() || ref.get(kind).containsKey(id)
                        || (!parentKind.isEmpty() && ref(parentKind, parent) == null)) throw new IllegalArgumentException();
                ref.get(kind).put(id, new Ref(id, parent, name));
            } catch (RuntimeException e) {
                throw new IOException(file + ":" + no + ": bad line (want kind|id|name or kind|id|parentId|name,"
                        + " parent listed first, or shop|name|e-mail|password|mobile|cityId): " + line);
            }
        }
    }

    /** A shop of the data file, active from the start: shop|name|e-mail|password|mobile|cityId. */
    private void listedShop(String[] p) {
        if (p.length != 6 || p[2].isBlank() || p[3].isEmpty() || byEmail(p[2]) != null) throw new IllegalArgumentException();
        int cityId = Integer.parseInt(p[5].trim());
        if (ref("city", cityId) == null) throw new IllegalArgumentException();
        Shop s = addShop(p[1].trim(), p[2].trim(), p[3], p[4].trim());
        s.cityId = cityId;
        s.state = 1;
    }

    /** A new shop, not active yet, with its activation code. */
    private Shop addShop(String name, String email, String password, String mobile) {
        Shop s = new Shop();
        s.id = ++shopSeq;
        s.name = name;
        s.email = email;
        s.password = password;
        s.mobile = mobile;
        s.code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
        shops.put(s.id, s);
        return s;
    }

    private Ref ref(String kind, int id) {
        return ref.get(kind).get(id);
    }

    private static String name(Ref r) {
        return r == null ? null : r.name();
    }

    // ---------------------------------------------------------------- HTTP and SOAP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/photos/")) {
                servePhoto(ex, path.substring("/photos/".length()));
            } else if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                String text;
                synchronized (this) {
                    text = path.equals("/mails") ? String.join("\n", mails)
                            : SIGNATURE + " (a stand-in, not the real service): POST SOAP 1.1 requests here.\n";
                }
                send(ex, 200, "text/plain; charset=utf-8", text);
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                Map<String, String> f = new HashMap<>();
                String op;
                try {
                    op = parse(body, ex.getRequestHeaders().getFirst("SOAPAction"), f);
                } catch (Exception e) {
                    fault(ex, "Client", "Malformed SOAP request: " + e.getMessage());
                    return;
                }
                Result r;
                synchronized (this) {
                    r = call(op, f);
                }
                if (r == null) {
                    fault(ex, "Client", "Unknown operation: " + op);
                    return;
                }
                send(ex, 200, XML, envelope("<" + op + "Response xmlns=\"" + NS + "\"><" + op + "Result><resultObject>"
                        + r.items() + "</resultObject><resultNum>" + r.num() + "</resultNum><resultMessage>"
                        + esc(r.msg()) + "</resultMessage></" + op + "Result></" + op + "Response>"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            fault(ex, "Server", "Stand-in error: " + e);
        } finally {
            ex.close();
        }
    }

    /** Reads the operation element's fields into f (by local name; nil = null) and returns its local name. */
    private static String parse(byte[] body, String soapAction, Map<String, String> f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder db = dbf.newDocumentBuilder();
        db.setErrorHandler(new DefaultHandler());
        Element env = db.parse(new ByteArrayInputStream(body)).getDocumentElement();
        Element soapBody = child(env, "Body");
        if (!"Envelope".equals(local(env)) || soapBody == null) throw new IllegalArgumentException("no Envelope/Body");
        Element op = child(soapBody, null);
        if (op == null) { // empty Body: fall back on the SOAPAction
            String a = soapAction == null ? "" : soapAction.replace("\"", "").trim();
            a = a.substring(a.lastIndexOf('/') + 1);
            if (a.isEmpty()) throw new IllegalArgumentException("empty Body");
            return a;
        }
        for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e) f.put(local(e), isNil(e) ? null : e.getTextContent());
        return local(op);
    }

    private static Element child(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e && (localName == null || localName.equals(local(e)))) return e;
        return null;
    }

    private static String local(Node n) {
        String name = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
        return name.substring(name.indexOf(':') + 1);
    }

    private static boolean isNil(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int k = 0; k < attrs.getLength(); k++) {
            Attr a = (Attr) attrs.item(k);
            String n = local(a), v = a.getValue().trim();
            if ((n.equals("nil") || n.equals("null")) && (v.equals("true") || v.equals("1"))) return true;
        }
        return false;
    }

    private static String envelope(String inner) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body>"
                + inner + "</soap:Body></soap:Envelope>";
    }

    private static void fault(HttpExchange ex, String code, String msg) throws IOException {
        send(ex, 500, XML, envelope("<soap:Fault><faultcode>soap:" + code + "</faultcode><faultstring>" + esc(msg)
                + "</faultstring></soap:Fault>"));
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
    }

    static String esc(String s) {
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (char c : s.toCharArray()) {
            switch (c) {
                case '&' -> b.append("&amp;");
                case '<' -> b.append("&lt;");
                case '>' -> b.append("&gt;");
                case '\r' -> b.append("&#13;");
                default -> {
                    if (c >= 0x20 || c == '\t' || c == '\n') b.append(c);
                }
            }
        }
        return b.toString();
    }

    /** One reply item: name/value pairs; a null value (or a null name) leaves the element out. */
    static String item(String tag, Object... kv) {
        StringBuilder b = new StringBuilder("<").append(tag).append('>');
        for (int k = 0; k < kv.length; k += 2)
            if (kv[k] != null && kv[k + 1] != null)
                b.append('<').append(kv[k]).append('>').append(esc(String.valueOf(kv[k + 1]))).append("</").append(kv[k]).append('>');
        return b.append("</").append(tag).append('>').toString();
    }

    // ---------------------------------------------------------------- photos

    private void servePhoto(HttpExchange ex, String name) throws IOException {
        String type = photoTypes.get(name);
        if (type == null) {
            send(ex, 404, "text/plain; charset=utf-8", "No such photo: " + name + "\n");
            return;
        }
        byte[] b = Files.readAllBytes(photoDir.resolve(name));
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(200, head ? -1 : b.length);
        if (!head) ex.getResponseBody().write(b);
    }

    private String photoUrl(String file) {
        return file == null ? "" : "http://127.0.0.1:" + port + "/photos/" + file;
    }

    /** Decoded Base64 (line breaks allowed), or null when it holds nothing. */
    private static byte[] decode(String b64) {
        try {
            byte[] b = Base64.getMimeDecoder().decode(b64.trim());
            return b.length == 0 ? null : b;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The images of a photoList, or null when a part is not Base64. */
    private static List<byte[]> decodeList(String photoList) {
        List<byte[]> out = new ArrayList<>();
        for (String part : photoList.split(Pattern.quote(PHOTO_SEPARATOR))) {
            if (part.isBlank()) continue;
            byte[] b = decode(part);
            if (b == null) return null;
            out.add(b);
        }
        return out;
    }

    private String save(byte[] b) throws IOException {
        String[] type = contentType(b);
        String name = "photo" + (++fileSeq) + "." + type[1];
        Path p = photoDir.resolve(name);
        Files.write(p, b);
        p.toFile().deleteOnExit();
        photoTypes.put(name, type[0]);
        return name;
    }

    /** {content type, file extension} from the leading bytes. */
    static String[] contentType(byte[] b) {
        if (starts(b, 0x89, 'P', 'N', 'G')) return new String[] {"image/png", "png"};
        if (starts(b, 0xFF, 0xD8, 0xFF)) return new String[] {"image/jpeg", "jpg"};
        if (starts(b, 'G', 'I', 'F', '8')) return new String[] {"image/gif", "gif"};
        if (starts(b, 'R', 'I', 'F', 'F') && b.length >= 12
                && new String(b, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) return new String[] {"image/webp", "webp"};
        if (starts(b, 'B', 'M')) return new String[] {"image/bmp", "bmp"};
        return new String[] {"application/octet-stream", "bin"};
    }

    private static boolean starts(byte[] b, int... sig) {
        if (b.length < sig.length) return false;
        for (int k = 0; k < sig.length; k++) if ((b[k] & 0xFF) != sig[k]) return false;
        return true;
    }

    // ---------------------------------------------------------------- operations

    private static String s(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v;
    }

    private static int i(Map<String, String> f, String key) {
        try {
            return Integer.parseInt(s(f, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String blankToNull(String v) {
        return v.isBlank() ? null : v.trim();
    }

    /** True when q is empty or one of the values contains it, ignoring case. */
    private static boolean has(String q, String... values) {
        q = q.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return true;
        for (String v : values) if (v != null && v.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static <T> List<T> page(List<T> all, int num, int rows) {
        if (rows < 1) rows = 10;
        long from = (long) (Math.max(num, 1) - 1) * rows;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + rows));
    }

    private static Result ok(String items) {
        return new Result(1, "Success", items);
    }

    private static Result err(int num, String msg) {
        return new Result(num, msg, "");
    }

    private static String nonQuery(int rows) {
        return item("TallevioNonQuery", "nbrAffectedRows", rows);
    }

    private void mail(String to, String what) {
        String line = "MAIL to " + to + ": " + what;
        mails.add(line);
        System.out.println(line);
    }

    private Shop byEmail(String email) {
        for (Shop s : shops.values()) if (s.email.equalsIgnoreCase(email.trim())) return s;
        return null;
    }

    /** The shop whose e-mail and password the request carries, or null. */
    private Shop owner(Map<String, String> f) {
        Shop s = byEmail(s(f, "email"));
        return s != null && s.password.equals(s(f, "password")) ? s : null;
    }

    /** The shop's city, or "" (shops added through the app have none). */
    private String city(Shop s) {
        Ref c = ref("city", s.cityId);
        return c == null ? "" : c.name();
    }

    private String governorate(Shop s) {
        Ref c = ref("city", s.cityId);
        return c == null ? "" : name(ref("governorate", c.parent()));
    }

    private String storeItem(String tag, Shop s, boolean withPassword) {
        return item(tag, "StoreId", s.id, "Name", s.name, "PhotoName", photoUrl(s.photo), "MobilePhone", s.mobile,
                "HomePhone", s.home, "Fax", s.fax, "State", s.state, "TwitterLink", s.twitter, "FacebookLink", s.facebook,
                "InstagramLink", s.instagram, "DescriptionText", s.description, "Email", s.email,
                withPassword ? "Password" : null, s.password, "Latitude", s.latitude, "Longitude", s.longitude,
                "CityName", city(s), "GovernorateName", governorate(s));
    }

    private String productItem(Product p, int total, boolean full) {
        Ref m = ref("model", p.modelId), t = ref("type", p.typeId), b = t == null ? null : ref("brand", t.parent());
        Shop s = shops.get(p.storeId);
        String storeName = s == null ? null : s.name;
        if (!full)
            return item("spProductGetByStoreIdByPage_Result", "TotalRows", total, "ProductId", p.id, "Name", p.name,
                    "PhotoName", photoUrl(p.photo), "DescriptionText", p.description, "ModelName", name(m),
                    "BrandTypeName", name(t), "BrandName", name(b), "StoreName", storeName);
        return item("spProductGetById_Result", "TotalRows", total, "ProductId", p.id, "Name", p.name,
                "PhotoName", photoUrl(p.photo), "DescriptionText", p.description, "ModelId", p.modelId, "ModelName", name(m),
                "BrandTypeId", p.typeId, "BrandTypeName", name(t), "BrandId", b == null ? 0 : b.id(), "BrandName", name(b),
                "StoreName", storeName);
    }

    private int brandOf(Product p) {
        Ref t = ref("type", p.typeId);
        return t == null ? 0 : t.parent();
    }

    /** A product's brand type from its model (0 = none) and brandTypeId (0 = from the model), or -1. */
    private int typeOf(int modelId, int typeId) {
        if (modelId == 0) return ref("type", typeId) != null ? typeId : -1;
        Ref m = ref("model", modelId);
        return m == null || (typeId != 0 && typeId != m.parent()) ? -1 : m.parent();
    }

    /** Answers one operation, or null when it is unknown. Runs under this instance's lock. */
    private Result call(String op, Map<String, String> f) throws IOException {
        switch (op) {
            case "AddStoreWs", "AddStore" -> {
                String email = s(f, "email").trim(), password = s(f, "password");
                if (email.isEmpty() || password.isEmpty()) return err(-1, "E-mail and password are required");
                if (byEmail(email) != null) return err(-4, "E-mail already used");
                Shop s = addShop(s(f, "name"), email, password, op.equals("AddStoreWs") ? s(f, "phone") : null);
                mail(email, "activation code " + s.code);
                return ok(nonQuery(1));
            }
            case "ActivateUser" -> {
                Shop s = byEmail(s(f, "email"));
                if (s == null || !s.code.equals(s(f, "activationCode").trim())) return err(-3, "Wrong e-mail or activation code");
                s.state = 1;
                return ok(nonQuery(1));
            }
            case "LoginUser" -> {
                Shop s = owner(f);
                if (s == null) return err(-2, "Wrong e-mail or password");
                String item = storeItem("spStoreGetByEmailAndPassword_Result", s, false);
                return s.state == 1 ? ok(item) : new Result(-3, "Account not activated", item);
            }
            case "ForgotPassword" -> {
                Shop s = byEmail(s(f, "email"));
                if (s == null) return err(-3, "Unknown e-mail");
                if (s.state != 1) return err(-4, "Account not activated");
                mail(s.email, "password " + s.password);
                return ok(nonQuery(1));
            }
            case "GetStoreByEmail" -> {
                Shop s = byEmail(s(f, "email"));
                if (s == null) return err(-3, "Unknown e-mail");
                if (s.state != 1) return err(-5, "Account not activated");
                return ok(storeItem("spStoreGetByEmail_Result", s, true));
            }
            case "UpdateStore" -> {
                Shop s = owner(f);
                if (s == null) return err(-2, "Wrong e-mail or password");
                String photo = s(f, "photo").trim();
                byte[] image = photo.isEmpty() ? null : decode(photo);
                if (!photo.isEmpty() && image == null) return err(-1, "photo is not Base64 data");
                s.name = s(f, "name");
                s.description = s(f, "descriptionText");
                s.mobile = s(f, "mobilePhone");
                s.home = s(f, "homePhone");
                s.fax = s(f, "fax");
                s.twitter = s(f, "twitterLink");
                s.facebook = s(f, "facebookLink");
                s.instagram = s(f, "instagramLink");
                s.latitude = blankToNull(s(f, "latitude"));
                s.longitude = blankToNull(s(f, "longitude"));
                s.photo = image == null ? null : save(image);
                return ok(nonQuery(1));
            }
            case "UpdateStoreEmail" -> {
                Shop s = owner(f);
                if (s == null) return err(-2, "Wrong e-mail or password");
                String email = s(f, "newEmail").trim();
                if (email.isEmpty()) return err(-1, "New e-mail is required");
                Shop other = byEmail(email);
                if (other != null && other != s) return err(-4, "E-mail already used");
                s.email = email;
                return ok(nonQuery(1));
            }
            case "UpdateStorePassword" -> {
                Shop s = owner(f);
                if (s == null) return err(-2, "Wrong e-mail or password");
                if (s(f, "newPassword").isEmpty()) return err(-1, "New password is required");
                s.password = s(f, "newPassword");
                return ok(nonQuery(1));
            }
            case "GetStoreListByPage" -> {
                String q = s(f, "nameCityGovernorate");
                int b = i(f, "brandId"), t = i(f, "brandTypeId"), m = i(f, "modelId");
                List<Shop> hits = new ArrayList<>();
                for (Shop s : shops.descendingMap().values()) // newest first
                    if (s.state == 1 && has(q, s.name, city(s), governorate(s)) && ((b | t | m) == 0 || products.values().stream().anyMatch(p ->
                            p.storeId == s.id && (b == 0 || brandOf(p) == b) && (t == 0 || p.typeId == t)
                            && (m == 0 || p.modelId == m)))) hits.add(s);
                List<Shop> rows = page(hits, i(f, "numPage"), i(f, "nbrRows"));
                if (rows.isEmpty()) return err(-5, "No (more) shops");
                StringBuilder items = new StringBuilder();
                for (Shop s : rows)
                    items.append(item("spStoreGetByPageWs_Result", "TotalRows", hits.size(), "StoreId", s.id, "Name", s.name,
                            "PhotoName", photoUrl(s.photo), "MobilePhone", s.mobile, "State", s.state,
                            "CityName", city(s), "GovernorateName", governorate(s)));
                return ok(items.toString());
            }
            case "GetStoreById" -> {
                Shop s = shops.get(i(f, "storeId"));
                return s == null ? err(-1, "Unknown shop") : ok(storeItem("spStoreGetById_Result", s, false));
            }
            case "GetProductListByStoreIdByPage" -> {
                Shop s = shops.get(i(f, "storeId"));
                if (s == null || s.state != 1) return err(-5, "Shop unknown or not active");
                List<Product> hits = new ArrayList<>();
                for (Product p : products.descendingMap().values()) { // newest first
                    Ref m = ref("model", p.modelId), t = ref("type", p.typeId);
                    if (p.storeId == s.id && has(s(f, "nameBrandBrandTypeModel"), p.name, name(m), name(t),
                            name(ref("brand", brandOf(p))))) hits.add(p);
                }
                List<Product> rows = page(hits, i(f, "numPage"), i(f, "nbrRows"));
                if (rows.isEmpty()) return err(-4, "No product");
                StringBuilder items = new StringBuilder();
                for (Product p : rows) items.append(productItem(p, hits.size(), false));
                return ok(items.toString());
            }
            case "GetProductById" -> {
                Product p = products.get(i(f, "productId"));
                return p == null ? err(-1, "Unknown product") : ok(productItem(p, 1, true));
            }
            case "GetPhotoListByProductId" -> {
                Product p = products.get(i(f, "productId"));
                if (p == null || p.photos.isEmpty()) return err(-5, "No photo");
                StringBuilder items = new StringBuilder();
                for (Photo ph : p.photos)
                    items.append(item("spPhotoGetByProductId_Result", "PhotoId", ph.id(), "Name", photoUrl(ph.file())));
                return ok(items.toString());
            }
            case "AddProductWs", "AddProduct", "UpdateProductWs", "UpdateProduct" -> {
                Shop s = owner(f);
                if (s == null) return err(-2, "Wrong e-mail or password");
                if (s.state != 1) return err(-5, "Shop not active");
                boolean update = op.startsWith("Update");
                Product p = update ? products.get(i(f, "productId")) : new Product();
                if (p == null || (update && p.storeId != s.id)) return err(-1, "No such product in this shop");
                int type = typeOf(i(f, "modelId"), op.endsWith("Ws") ? i(f, "brandTypeId") : 0);
                if (type < 0) return err(-1, "Unknown model or brand type, or they do not match");
                if (s(f, "name").isBlank()) return err(-1, "Name is required");
                List<byte[]> photos = decodeList(s(f, "photoList"));
                if (photos == null) return err(-1, "photoList holds data that is not Base64");
                if (!update) {
                    p.id = ++productSeq;
                    p.storeId = s.id;
                    products.put(p.id, p);
                }
                p.name = s(f, "name");
                p.description = s(f, "descriptionText");
                p.modelId = i(f, "modelId");
                p.typeId = type;
                p.photo = photos.isEmpty() ? null : save(photos.get(0));
                p.photos = new ArrayList<>();
                for (byte[] b : photos.subList(Math.min(1, photos.size()), photos.size()))
                    p.photos.add(new Photo(++photoSeq, save(b)));
                return ok(nonQuery(1));
            }
            case "DeleteProduct" -> {
                Shop s = owner(f);
                if (s == null) return err(-2, "Wrong e-mail or password");
                Product p = products.get(i(f, "productId"));
                if (p == null || p.storeId != s.id) return err(-1, "No such product in this shop");
                products.remove(p.id);
                return ok(nonQuery(1));
            }
            case "GetGovernorateList" -> {
                StringBuilder items = new StringBuilder();
                for (Ref g : ref.get("governorate").values())
                    items.append(item("spGovernorateGetAll_Result", "GovernorateId", g.id(), "Name", g.name()));
                return ok(items.toString());
            }
            case "GetCityListByGovernorateId" -> {
                StringBuilder items = new StringBuilder();
                for (Ref c : ref.get("city").values())
                    if (c.parent() == i(f, "governorateId"))
                        items.append(item("spCityGetByGovernorateId_Result", "CityId", c.id(), "Name", c.name(),
                                "GovernorateId", c.parent(), "GovernorateName", name(ref("governorate", c.parent()))));
                return ok(items.toString());
            }
            case "GetBrandList" -> {
                StringBuilder items = new StringBuilder();
                for (Ref b : ref.get("brand").values())
                    items.append(item("spBrandGetAllWs_Result", "BrandId", b.id(), "Name", b.name()));
                return ok(items.toString());
            }
            case "GetBrandTypeListByBrandId" -> {
                StringBuilder items = new StringBuilder();
                for (Ref t : ref.get("type").values())
                    if (t.parent() == i(f, "brandId"))
                        items.append(item("spBrandTypeGetByBrandIdWs_Result", "BrandTypeId", t.id(), "Name", t.name(),
                                "BrandId", t.parent()));
                return ok(items.toString());
            }
            case "GetModelListByBrandTypeId" -> {
                StringBuilder items = new StringBuilder();
                for (Ref m : ref.get("model").values())
                    if (m.parent() == i(f, "brandTypeId"))
                        items.append(item("spModelGetByBrandTypeId_Result", "ModelId", m.id(), "Name", m.name(),
                                "BrandTypeId", m.parent()));
                return ok(items.toString());
            }
            default -> {
                return null;
            }
        }
    }
}
