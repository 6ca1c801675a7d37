/*
 * LocalServer: a stand-in, for this machine, for the api.aladhan.com calendar and prayer-time API
 * and for the outside hosts the app downloads its PDF books from (neither can be reached here).
 * Every answer is computed when asked: Hijri dates by the tabular (arithmetical) Islamic calendar,
 * prayer times with the adhan library (ISNA, aladhan's method 2), PDFs read from a directory.
 *
 *   GET /v1/gToH/{dd-MM-yyyy}?adjustment=N            one day: {"hijri":{..},"gregorian":{..}}
 *   GET /v1/hToGCalendar/{month}/{year}?adjustment=N  every day of that Hijri month, in order
 *   GET /v1/timings/{dd-MM-yyyy}?latitude=..&longitude=..&method=2&adjustment=N
 *   GET /pdf/{fileName}                               that file from the PDF directory
 * Anything else gives 404 {"code":404,"status":"NOT FOUND"}; a bad date or number gives 400.
 *
 * Start it from a shell (defaults: port 8080, PDFs from the current directory):
 *   java -cp <classes>:adhan-1.2.1.jar localserver.LocalServer [port [pdfDir]]
 * then point the app at the printed base URL with -Ddbh.server=http://127.0.0.1:<port>.
 * In code: LocalServer s = new LocalServer(0, dir); s.start(); s.getBaseUrl(); ... s.stop();
 */
package localserver;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;

public final class LocalServer {
    /** Julian day of 1 Muharram 1 AH in the civil epoch: Friday 16 July 622 (Julian calendar). */
    private static final long HIJRI_EPOCH_JDN = 1948440;
    /** Julian day of 1970-01-01, java.time's epoch day 0. */
    private static final long JDN_OF_EPOCH_DAY_0 = 2440588;
    private static final String[] HIJRI_MONTHS = {"Muharram", "Safar", "Rabi al-Awwal", "Rabi al-Thani",
            "Jumada al-Ula", "Jumada al-Akhirah", "Rajab", "Shaban", "Ramadan", "Shawwal", "Dhu al-Qadah",
            "Dhu al-Hijjah"};
    /** Indexed by DayOfWeek.getValue() - 1, Monday first. */
    private static final String[] HIJRI_WEEKDAYS = {"Al Athnayn", "Ath Thulatha", "Al Arba'a", "Al Khamees",
            "Al Juma'a", "As Sabt", "Al Ahad"};
    private static final DateTimeFormatter DATE_IN =
            DateTimeFormatter.ofPattern("d-M-uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter DATE_OUT = DateTimeFormatter.ofPattern("dd-MM-uuuu");

    private final int requestedPort;
    private final File pdfDir;
    private HttpServer server;
    private ExecutorService workers;

    public LocalServer(int port, File pdfDir) {
        this.requestedPort = port;
        this.pdfDir = pdfDir;
    }

    /** Binds to 127.0.0.1 only and starts answering. */
    public synchronized void start() {
        if (server != null) return;
        // Threads are made on demand and dropped after a minute idle, so parallel requests work.
        // Not a fixed pool: the app's PDF download opens one connection only to read its
        // Content-Length and never reads that body, so its worker stays blocked writing until the
        // client lets go of the socket; a fixed pool would run dry after a few downloads.
        AtomicInteger count = new AtomicInteger();
        workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "LocalServer-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        try {
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            server = HttpServer.create(new InetSocketAddress(loopback, requestedPort), 0);
        } catch (IOException e) {
            workers.shutdownNow();
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(workers);
        server.start();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        workers.shutdownNow();
        server = null;
    }

    public synchronized int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : ".");
        LocalServer s = new LocalServer(port, dir);
        s.start();
        System.out.println(s.getBaseUrl());   // the HTTP dispatcher thread keeps the JVM running
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] p = path.split("/");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "{\"code\":405,\"status\":\"METHOD NOT ALLOWED\"}");
            } else if (p.length == 4 && path.startsWith("/v1/gToH/")) {
                LocalDate g = LocalDate.parse(p[3], DATE_IN);
                send(ex, 200, ok(day(g, hijriOf(g, adjustment(q)))));
            } else if (p.length == 5 && path.startsWith("/v1/hToGCalendar/")) {
                send(ex, 200, ok(hijriMonth(Integer.parseInt(p[3]), Integer.parseInt(p[4]), adjustment(q))));
            } else if (p.length == 4 && path.startsWith("/v1/timings/")) {
                send(ex, 200, ok(timings(LocalDate.parse(p[3], DATE_IN), q)));
            } else if (path.startsWith("/pdf/")) {
                sendPdf(ex, path.substring("/pdf/".length()));
            } else {
                send(ex, 404, "{\"code\":404,\"status\":\"NOT FOUND\"}");
            }
        } catch (IllegalArgumentException | DateTimeException e) {   // NumberFormatException too
            send(ex, 400, "{\"code\":400,\"status\":\"BAD REQUEST\",\"data\":\"" + esc(e.getMessage()) + "\"}");
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":500,\"status\":\"INTERNAL SERVER ERROR\",\"data\":\"" + esc(e.toString()) + "\"}");
        } finally {
            ex.close();
        }
    }

    private void sendPdf(HttpExchange ex, String name) throws IOException {
        File f = new File(pdfDir, name).getCanonicalFile();
        boolean inDir = f.getParentFile() != null && f.getParentFile().equals(pdfDir.getCanonicalFile());
        if (name.isEmpty() || !inDir || !f.isFile()) {
            send(ex, 404, "{\"code\":404,\"status\":\"NOT FOUND\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/pdf");
        ex.sendResponseHeaders(200, f.length());          // fixed length: sets Content-Length
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(f.toPath(), out);
        } catch (IOException clientWentAway) {
            // nothing to do: the client closed the connection before the end
        }
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String ok(String data) {
        return "{\"code\":200,\"status\":\"OK\",\"data\":" + data + "}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static int adjustment(Map<String, String> q) {
        int n = Integer.parseInt(q.getOrDefault("adjustment", "0").trim());
        if (Math.abs(n) > 1000) throw new IllegalArgumentException("adjustment out of range: " + n);
        return n;
    }

    private static double number(Map<String, String> q, String key, double limit) {
        String v = q.get(key);
        if (v == null) throw new IllegalArgumentException("missing " + key);
        double d = Double.parseDouble(v.trim());
        if (!(Math.abs(d) <= limit)) throw new IllegalArgumentException(key + " out of range: " + v);
        return d;
    }

    private static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }

    // ---- Tabular Hijri calendar ------------------------------------------------------------
    // 30-year cycle; years 2, 5, 7, 10, 13, 16, 18, 21, 24, 26 and 29 are leap (Dhu al-Hijjah
    // has 30 days); odd months have 30 days, even months 29.

    /** Julian day number of Hijri day d of month m of year y. */
    static long hijriToJdn(long y, int m, int d) {
        return d + (59L * (m - 1) + 1) / 2 + (y - 1) * 354 + Math.floorDiv(3 + 11 * y, 30) + HIJRI_EPOCH_JDN - 1;
    }

    /** {year, month, day} of the Hijri date falling on Julian day jdn. */
    static long[] jdnToHijri(long jdn) {
        long y = Math.floorDiv(30 * (jdn - HIJRI_EPOCH_JDN) + 10646, 10631);   // first guess
        while (hijriToJdn(y + 1, 1, 1) <= jdn) y++;
        while (hijriToJdn(y, 1, 1) > jdn) y--;
        int m = 1;
        while (m < 12 && hijriToJdn(y, m + 1, 1) <= jdn) m++;
        return new long[]{y, m, jdn - hijriToJdn(y, m, 1) + 1};
    }

    /** The Hijri date of Gregorian day g moved by the adjustment: Hijri(g + n days). */
    static long[] hijriOf(LocalDate g, int n) {
        long[] h = jdnToHijri(g.toEpochDay() + n + JDN_OF_EPOCH_DAY_0);
        if (h[0] < 1) throw new IllegalArgumentException("date before 1 Muharram 1 AH");
        return h;
    }

    /** JSON array of every day of Hijri month m of year y; each Gregorian day moved back by n. */
    static String hijriMonth(int m, int y, int n) {
        if (m < 1 || m > 12) throw new IllegalArgumentException("month must be 1 to 12: " + m);
        if (y < 1 || y > 9999) throw new IllegalArgumentException("year must be 1 to 9999: " + y);
        long first = hijriToJdn(y, m, 1);
        long length = (m == 12 ? hijriToJdn(y + 1, 1, 1) : hijriToJdn(y, m + 1, 1)) - first;
        StringBuilder b = new StringBuilder("[");
        for (int d = 1; d <= length; d++) {
            LocalDate g = LocalDate.ofEpochDay(first + d - 1 - n - JDN_OF_EPOCH_DAY_0);
            b.append(d == 1 ? "" : ",").append(day(g, new long[]{y, m, d}));
        }
        return b.append(']').toString();
    }

    /** {"hijri":{...},"gregorian":{...}} for Gregorian day g whose Hijri date is h. */
    static String day(LocalDate g, long[] h) {
        int hm = (int) h[1];
        String weekday = g.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        return String.format(Locale.ROOT,
                "{\"hijri\":{\"date\":\"%02d-%02d-%04d\",\"day\":\"%d\",\"month\":{\"number\":%d,\"en\":\"%s\"},"
                        + "\"year\":\"%d\",\"weekday\":{\"en\":\"%s\"}},"
                        + "\"gregorian\":{\"date\":\"%s\",\"day\":\"%02d\",\"month\":{\"number\":%d,\"en\":\"%s\"},"
                        + "\"year\":\"%d\",\"weekday\":{\"en\":\"%s\"}}}",
                h[2], hm, h[0], h[2], hm, HIJRI_MONTHS[hm - 1], h[0],
                HIJRI_WEEKDAYS[g.getDayOfWeek().getValue() - 1],
                g.format(DATE_OUT), g.getDayOfMonth(), g.getMonthValue(),
                g.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), g.getYear(), weekday);
    }

    // ---- Prayer times ----------------------------------------------------------------------

    /** Timings for day g at the query's place by ISNA (method 2), in the default time zone. */
    static String timings(LocalDate g, Map<String, String> q) {
        double lat = number(q, "latitude", 90), lon = number(q, "longitude", 180);
        if (!q.getOrDefault("method", "2").trim().equals("2"))
            throw new IllegalArgumentException("only method 2 (ISNA) is supported");
        long[] h = hijriOf(g, adjustment(q));
        Coordinates place = new Coordinates(lat, lon);
        PrayerTimes t = prayerTimes(place, g), next = prayerTimes(place, g.plusDays(1));
        if (t.fajr == null || next.sunrise == null)
            throw new IllegalArgumentException("no prayer times for this place and date");
        // ISNA's Maghrib is sunset itself; Midnight is halfway from sunset to the next sunrise.
        long half = (next.sunrise.getTime() - t.maghrib.getTime()) / 2;
        Date midnight = new Date((t.maghrib.getTime() + half + 30_000) / 60_000 * 60_000);
        ZoneId zone = TimeZone.getDefault().toZoneId();
        DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm").withZone(zone);
        String[] names = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Sunset", "Maghrib", "Isha", "Midnight"};
        Date[] times = {t.fajr, t.sunrise, t.dhuhr, t.asr, t.maghrib, t.maghrib, t.isha, midnight};
        StringBuilder b = new StringBuilder("{\"timings\":{");
        for (int i = 0; i < names.length; i++) {
            b.append(i == 0 ? "" : ",").append('"').append(names[i]).append("\":\"")
                    .append(hm.format(times[i].toInstant())).append('"');
        }
        return b.append("},\"date\":").append(day(g, h)).append(String.format(Locale.ROOT,
                ",\"meta\":{\"latitude\":%s,\"longitude\":%s,\"timezone\":\"%s\",\"method\":{\"id\":2}}}",
                lat, lon, esc(zone.getId()))).toString();
    }

    private static PrayerTimes prayerTimes(Coordinates place, LocalDate g) {
        DateComponents date = new DateComponents(g.getYear(), g.getMonthValue(), g.getDayOfMonth());
        return new PrayerTimes(place, date, CalculationMethod.NORTH_AMERICA.getParameters());
    }
}
