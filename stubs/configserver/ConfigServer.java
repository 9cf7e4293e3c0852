// Stand-in for the app's config server (https://config.example/app/config.php, which can't be had): serves this machine's
// ad-config JSON, read from a file on each request, at every path. Start: ConfigServer.start(port, file) (port 0 picks a free
// one) or `java configserver.ConfigServer [port=8765] [file=stubs/configserver/ad-config.json]`. start() points the network
// stand-in (com.android.volley.RequestQueue) at it by setting the system property config.host to http://127.0.0.1:<port>.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ConfigServer {
    public static HttpServer start(int port, String file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(file));
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("config.host", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8765, args.length > 1 ? args[1] : "stubs/configserver/ad-config.json");
    }
}
