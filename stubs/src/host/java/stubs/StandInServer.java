/*
 * Stand-in, on this machine, for two servers the app calls and that can't be had here:
 * - the Gamezop catalogue, GET /v3/games?id=PROPERTY: the catalogue of a known property id from the
 *   JSON file that the system property "gamezop.catalogue" names (default
 *   stubs/data/catalogue.json), with each game's thumbnail served from stubs/data/thumbs; an unknown
 *   id gets an error;
 * - iplist, GET /api: the caller's address and the registry and country code that the first
 *   matching line ("CIDR REGISTRY COUNTRYCODE") of the file that "iplist.table" names (default
 *   stubs/data/countries.txt) gives it; a private address with no line gets registry PRIVATE and no
 *   country code.
 * Files are read on each request.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StandInServer {
    interface Answer {
        void answer(HttpExchange exchange) throws Exception;
    }

    private final HttpServer server;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("/v3/games", this::games);
        route("/api", this::ipList);
        route("/thumbs/", exchange -> send(exchange, 200, "image/png",
                Files.readAllBytes(Paths.get("stubs/data", exchange.getRequestURI().getPath()))));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private void route(String path, Answer answer) {
        server.createContext(path, exchange -> {
            try {
                answer.answer(exchange);
            } catch (Exception e) {
                send(exchange, 404, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private void games(HttpExchange exchange) throws Exception {
        String id = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String parameter : query == null ? new String[0] : query.split("&")) {
            if (parameter.startsWith("id=")) {
                id = URLDecoder.decode(parameter.substring(3), StandardCharsets.UTF_8);
            }
        }
        JSONObject catalogue = new JSONObject(read("gamezop.catalogue", "stubs/data/catalogue.json")).optJSONObject(id);
        if (catalogue == null) {
            json(exchange, 404, new JSONObject().put("success", false).put("error", "unknown property id " + id));
            return;
        }
        JSONArray games = catalogue.getJSONArray("games");
        for (int i = 0; i < games.length(); i++) {
            JSONObject assets = games.getJSONObject(i).getJSONObject("assets");
            assets.put("thumb", "http://localhost:" + port() + "/thumbs/" + assets.getString("thumb"));
        }
        json(exchange, 200, catalogue);
    }

    private void ipList(HttpExchange exchange) throws Exception {
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        JSONObject reply = new JSONObject().put("ip", caller.getHostAddress());
        for (String line : read("iplist.table", "stubs/data/countries.txt").split("\n")) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 3 && !line.startsWith("#") && contains(fields[0], caller)) {
                reply.put("registry", fields[1]).put("countrycode", fields[2]);
                break;
            }
        }
        if (!reply.has("registry") && (caller.isLoopbackAddress() || caller.isSiteLocalAddress() || caller.isLinkLocalAddress())) {
            reply.put("registry", "PRIVATE");
        }
        json(exchange, 200, reply);
    }

    static boolean contains(String cidr, InetAddress address) throws IOException {
        String[] parts = cidr.split("/");
        byte[] network = InetAddress.getByName(parts[0]).getAddress();
        byte[] bytes = address.getAddress();
        if (network.length != bytes.length) {
            return false;
        }
        for (int bit = 0; bit < Integer.parseInt(parts[1]); bit++) {
            int mask = 0x80 >> (bit % 8);
            if ((network[bit / 8] & mask) != (bytes[bit / 8] & mask)) {
                return false;
            }
        }
        return true;
    }

    private static String read(String property, String fallback) throws IOException {
        Path file = Paths.get(System.getProperty(property, fallback));
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange exchange, int status, JSONObject body) throws IOException {
        send(exchange, status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
