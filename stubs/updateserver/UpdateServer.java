package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the app's update server, https://reader-updates.example/accessible-reader/,
 * which can't be had here: a small local HTTPS server serving
 * update.json and the package it names. The package is built from this project: its manifest with
 * a higher versionCode, packed by aapt with the app's resources and signed by apksigner; update.json
 * gives its true size and SHA-256.
 *
 * The JVM is pointed at it by two settings it is started with (pom.xml's surefire argLine, the
 * README's start command): -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore. start() writes both
 * files (reader-updates.example on a loopback address, the server's own certificate), so the app's
 * connection and its checks (https, host, redirects, size, checksum, package) run unchanged.
 * Robolectric callers start it with @ConscryptMode(OFF) (see start()).
 */
public final class UpdateServer {

    public static final String HOST = "reader-updates.example";
    public static final String BASE = "/accessible-reader/";
    public static final long VERSION_CODE = 80;
    public static final String VERSION_NAME = "3.0.12";
    public static final String APK_NAME = "AccessibleReader-" + VERSION_CODE + ".apk";
    private static final String PASSWORD = "changeit";

    private static UpdateServer running;

    public final byte[] apk;
    public final String apkSha256;
    /** update.json as served (null answers 404). */
    public volatile String manifest;
    /** When set, every request is dropped without an answer, as a lost connection would. */
    public volatile boolean dropConnections;
    /** How long each answer waits, as on a slow network. */
    public volatile long delayMillis;

    private UpdateServer(byte[] apk) throws Exception {
        this.apk = apk;
        this.apkSha256 = sha256(apk);
        this.manifest = defaultManifest();
    }

    /** Starts the server once per JVM (later calls give the running one, reset to its defaults). */
    public static synchronized UpdateServer start() throws Exception {
        if (running != null) {
            running.manifest = running.defaultManifest();
            running.dropConnections = false;
            running.delayMillis = 0;
            return running;
        }
        String hostsPath = System.getProperty("jdk.net.hosts.file");
        String trustPath = System.getProperty("javax.net.ssl.trustStore");
        if (hostsPath == null || trustPath == null) {
            throw new IllegalStateException("Start the JVM with -Djdk.net.hosts.file=<dir>/hosts"
                    + " -Djavax.net.ssl.trustStore=<dir>/truststore.p12 -Djavax.net.ssl.trustStorePassword=" + PASSWORD);
        }
        File dir = new File(hostsPath).getAbsoluteFile().getParentFile();
        dir.mkdirs();
        File serverKeys = new File(dir, "server.p12");
        if (!serverKeys.exists()) {
            keytool("-genkeypair", "-keystore", serverKeys.getPath(), "-alias", "server", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST);
        }
        File trustStore = new File(trustPath);
        if (!trustStore.exists()) {
            File cert = new File(dir, "server.cer");
            keytool("-exportcert", "-keystore", serverKeys.getPath(), "-alias", "server", "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-keystore", trustStore.getPath(), "-alias", "server", "-file", cert.getPath());
        }
        byte[] apk = Files.readAllBytes(buildPackage(dir).toPath());

        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(serverKeys)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // JSSE fixes its tables of curves and signature schemes once per JVM, from the providers of
        // the moment. Robolectric puts Conscrypt first unless a test says @ConscryptMode(OFF), and
        // then those tables fail to build, so they are built here, where the caller has turned it off.
        tls.createSSLEngine();

        // A random loopback address, so two test runs on one machine each have their own port 443.
        HttpsServer server = null;
        SecureRandom random = new SecureRandom();
        for (int attempt = 0; server == null; attempt++) {
            byte[] address = {127, (byte) (1 + random.nextInt(254)), (byte) random.nextInt(256), (byte) (1 + random.nextInt(254))};
            try {
                server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(address), 443), 0);
            } catch (IOException e) {
                if (attempt == 20) {
                    throw e;
                }
            }
        }
        String ip = server.getAddress().getAddress().getHostAddress();
        Files.write(new File(hostsPath).toPath(),
                (ip + " " + HOST + "\n127.0.0.1 localhost\n").getBytes(StandardCharsets.US_ASCII));
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "update-server");
            thread.setDaemon(true);
            return thread;
        }));
        UpdateServer updates = new UpdateServer(apk);
        server.createContext(BASE, updates::handle);
        server.start();
        running = updates;
        return updates;
    }

    /** The manifest of the package this server holds: a newer version, its notes and the changelog. */
    public String defaultManifest() throws Exception {
        JSONObject notes = new JSONObject()
                .put("en", "Built from this project by the local update server.\nUpdates install over this version.")
                .put("uk", "Зібрано з цього проєкту локальним сервером оновлень.\nОновлення встановлюються поверх цієї версії.");
        JSONArray changelog = new JSONArray()
                .put(new JSONObject().put("versionName", VERSION_NAME).put("notes", notes))
                .put(new JSONObject().put("versionName", "3.0.11").put("notes", new JSONObject()
                        .put("en", "Self-update with checksum and signer checks")
                        .put("uk", "Самооновлення з перевіркою контрольної суми та підпису")));
        return new JSONObject()
                .put("versionCode", VERSION_CODE)
                .put("versionName", VERSION_NAME)
                .put("apkUrl", APK_NAME)
                .put("apkSha256", apkSha256)
                .put("apkSizeBytes", apk.length)
                .put("notes", notes)
                .put("changelog", changelog)
                .toString(2);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                return;
            }
            if (dropConnections) {
                return;
            }
            // One request per connection: the JDK's HTTPS server can stall a kept-alive one.
            exchange.getResponseHeaders().set("Connection", "close");
            String path = exchange.getRequestURI().getPath();
            String text = manifest;
            byte[] body = null;
            String type = "application/json";
            if (path.equals(BASE + "update.json") && text != null) {
                body = text.getBytes(StandardCharsets.UTF_8);
            } else if (path.equals(BASE + APK_NAME)) {
                body = apk;
                type = "application/vnd.android.package-archive";
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /**
     * aapt packs the app's manifest (versionCode 80) and resources the way the build does; apksigner
     * signs it. Kept while the build's own resource package is older.
     */
    private static File buildPackage(File dir) throws Exception {
        File signed = new File(dir, APK_NAME);
        File built = new File("target/aapt/resources.ap_");
        if (signed.exists() && signed.lastModified() >= built.lastModified()) {
            return signed;
        }
        File signing = new File(dir, "signing.p12");
        if (!signing.exists()) {
            keytool("-genkeypair", "-keystore", signing.getPath(), "-alias", "release", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=Accessible Reader");
        }
        File unsigned = new File(dir, "unsigned.apk");
        List<String> aapt = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "35",
                "--version-code", String.valueOf(VERSION_CODE), "--version-name", VERSION_NAME, "--replace-version",
                "-M", "src/main/AndroidManifest.xml", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", "src/main/res"));
        for (String scope : new String[] {"compile", "runtime"}) {
            File[] libraries = new File("target/aar/" + scope).listFiles();
            if (libraries != null) {
                Arrays.sort(libraries);
                for (File library : libraries) {
                    if (new File(library, "res").isDirectory()) {
                        aapt.add("-S");
                        aapt.add(new File(library, "res").getPath());
                    }
                }
            }
        }
        aapt.addAll(Arrays.asList("-S", "target/aapt/aar-ids", "-F", unsigned.getPath()));
        run(aapt);
        run(Arrays.asList("apksigner", "sign", "--ks", signing.getPath(), "--ks-pass", "pass:" + PASSWORD,
                "--ks-key-alias", "release", "--v4-signing-enabled", "false", "--out", signed.getPath(), unsigned.getPath()));
        return signed;
    }

    private static void keytool(String... arguments) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(tool("keytool")));
        command.addAll(Arrays.asList(arguments));
        command.addAll(Arrays.asList("-storetype", "PKCS12", "-storepass", PASSWORD));
        run(command);
    }

    private static String tool(String name) {
        return new File(System.getProperty("java.home"), "bin/" + name).getPath();
    }

    private static void run(List<String> command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(command.get(0) + " failed: " + output);
        }
    }

    private static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
