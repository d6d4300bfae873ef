// Small stand-in for the app's config server (a local HTTP server of one folder), written from the app's calls.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {
    private final File mRoot;
    private final HttpServer mServer;

    private ConfigServer(File root, HttpServer server) {
        mRoot = root;
        mServer = server;
    }

    public static ConfigServer start(File root, int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            ConfigServer s = new ConfigServer(root.getCanonicalFile(), server);
            server.createContext("/", s::handle);
            server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        File f = new File(mRoot, ex.getRequestURI().getPath()).getCanonicalFile();
        boolean ok = "GET".equals(ex.getRequestMethod()) && f.isFile()
                && f.getPath().startsWith(mRoot.getPath() + File.separator);
        byte[] data = ok ? Files.readAllBytes(f.toPath()) : "not found".getBytes(StandardCharsets.UTF_8);
        if (ok && f.getName().endsWith(".zip")) {
            ex.getResponseHeaders().add("Za-Res-Type", "zip");
        }
        ex.sendResponseHeaders(ok ? 200 : 404, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) {
        ConfigServer s = start(new File(args.length > 0 ? args[0] : "stubs/server/data"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + s.mRoot + " at " + s.url());
    }
}
