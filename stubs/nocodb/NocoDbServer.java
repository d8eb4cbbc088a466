// Stand-in for the NocoDB data server (v3 records API) that the app reads: serves GET /api/v3/data/{baseId}/{tableId}/records from a JSON file ({"records":[{"id":…,"fields":{…}}]}) on a local port, filtered by where=(field,eq,value), with the token header checked when one is set.
package nocodb;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class NocoDbServer {
    private final HttpServer server;
    private final Path file;
    private final String tokenName;
    private final String token;

    /** Port 0 takes a free port; a null token accepts every request. */
    public NocoDbServer(int port, Path file, String tokenName, String token) throws IOException {
        this.file = file;
        this.tokenName = tokenName;
        this.token = token;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/v3/data/", this::handle);
    }

    public NocoDbServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL to give the app as base_url_data_api. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // Only GET of the record list is served; other NocoDB record routes, such as creating,
        // updating or reading one record, get 404 here.
        if (!"GET".equals(exchange.getRequestMethod()) || parts.length != 7 || !"records".equals(parts[6])) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        if (token != null && !token.equals(exchange.getRequestHeaders().getFirst(tokenName))) {
            send(exchange, 401, "{\"error\":\"invalid token\"}");
            return;
        }
        // The file is reread on each request and every match is sent in one response, without the
        // paging, sorting or field selection NocoDB offers.
        JsonArray all = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("records");
        String where = query(exchange.getRequestURI().getRawQuery(), "where");
        JsonArray records = new JsonArray();
        for (JsonElement record : all) {
            if (matches(record.getAsJsonObject().getAsJsonObject("fields"), where)) {
                records.add(record);
            }
        }
        JsonObject body = new JsonObject();
        body.add("records", records);
        send(exchange, 200, body.toString());
    }

    /** where=(field,eq,value); no filter matches everything. */
    private static boolean matches(JsonObject fields, String where) {
        if (where == null || !where.startsWith("(") || !where.endsWith(")")) {
            return true;
        }
        String[] clause = where.substring(1, where.length() - 1).split(",", 3);
        // Only eq is understood here; a single clause with any other operator matches every
        // record.
        if (clause.length != 3 || !"eq".equals(clause[1])) {
            return true;
        }
        JsonElement value = fields == null ? null : fields.get(clause[0]);
        return value != null && !value.isJsonNull() && clause[2].equals(value.getAsString());
    }

    private static String query(String rawQuery, String name) {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: NocoDbServer <port> <records.json> [<token header> <token>] */
    public static void main(String[] args) throws IOException {
        NocoDbServer server = new NocoDbServer(Integer.parseInt(args[0]), Paths.get(args[1]), args.length > 3 ? args[2] : null, args.length > 3 ? args[3] : null).start();
        System.out.println("NocoDB stand-in at " + server.baseUrl());
    }
}
