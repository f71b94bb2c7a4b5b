// Stand-in for the web services the plug-in talks to (stubs/web): an HTTPS static file server.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Objects;

/**
 * Serves GET requests over HTTPS on 127.0.0.1 from {@code ROOT/<Host header without port>/<path>}
 * (query ignored): the file's bytes with 200, or 404 when there is none. The key comes from the
 * PKCS12 file of {@code javax.net.ssl.trustStore} (default stubs/web/stub.p12) with the password of
 * {@code javax.net.ssl.trustStorePassword} (default stubpass).
 */
public final class WebService {
    private WebService() {}

    /** {@code java standin.WebService ROOT [PORT]}; the port defaults to 443. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: java standin.WebService ROOT [PORT]");
            System.exit(2);
        }
        HttpsServer server = start(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 443);
        System.out.println("WebService: https://127.0.0.1:" + server.getAddress().getPort() + " serving " + args[0]);
    }

    /** Starts serving {@code root} on 127.0.0.1:{@code port} (0: any free port); the caller stops it. */
    public static HttpsServer start(Path root, int port) throws IOException {
        Path base = root.toAbsolutePath().normalize();
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        server.createContext("/", exchange -> {
            try (exchange) {
                answer(exchange, base);
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path base) throws IOException {
        if (!exchange.getRequestMethod().equals("GET")) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        String host = Objects.requireNonNullElse(exchange.getRequestHeaders().getFirst("Host"), "").replaceFirst(":\\d+$", "");
        Path file = find(base, host, exchange.getRequestURI().getPath());
        if (file != null) {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
    }

    /** The file for {@code host} and {@code path} under {@code base}, or null (none, or outside the host's folder). */
    private static Path find(Path base, String host, String path) {
        try {
            Path site = base.resolve(host).normalize();
            Path file = site.resolve("." + path).normalize();
            return !host.isEmpty() && path != null && site.startsWith(base) && file.startsWith(site)
                    && Files.isRegularFile(file) ? file : null;
        } catch (InvalidPathException e) {
            return null;
        }
    }

    private static SSLContext sslContext() throws IOException {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "stubpass").toCharArray();
        try (InputStream in = Files.newInputStream(Path.of(System.getProperty("javax.net.ssl.trustStore", "stubs/web/stub.p12")))) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot use the key of the web stand-in", e);
        }
    }
}
