/*
 * A small working stand-in for the onsite-assessment API, a server that can't be had here. Plain
 * Java on the JDK's HTTP/1.1 server, with Gson for JSON; a refused token answers
 * "401 Unauthorized", and the app reads its status code. Under /api/ it serves the calls
 * the app makes (api/APIService.kt):
 *   POST   tokens                      checks the user's email and password from onsite-data.json
 *                                      and issues a token; that user's older token then answers 401
 *   GET    onsiteassmt/allocHospitals  the user's allocated hospitals, less those submitted
 *   POST   onsiteassmt                 keeps each section posted per hospital, assessment and
 *                                      tab_id; a floor section (tabs 11-13) keeps each floor under
 *                                      its floor_unique_id, given here; tab 21 submits the assessment
 *   DELETE onsiteassmt                 removes that floor's record
 *   POST   upload/s3                   stores the multipart part "file" and answers its URL
 * Any call with a missing or stale token answers 401. Run it alone: see README.md.
 */
package onsite;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class OnsiteApiStub {
    private static final int FINAL_SUBMIT_TAB = 21;
    private static final Set<Integer> FLOOR_TABS = Set.of(11, 12, 13);
    private static final Set<String> REQUEST_IDS = Set.of("tab_id", "hospital_id", "assessment_id", "floor_unique_id");

    private final HttpServer server;
    private final JsonArray users;
    private final Path uploadDir;
    private final Map<String, String> tokenOfUser = new HashMap<>();
    private final Map<String, JsonObject> records = new LinkedHashMap<>();
    private final Set<String> submitted = new HashSet<>();
    private int nextId = 1;

    private OnsiteApiStub(int port, Path dataFile) throws IOException {
        users = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject().getAsJsonArray("users");
        uploadDir = Files.createTempDirectory("onsite-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 takes a free one). */
    public static OnsiteApiStub start(int port, Path dataFile) throws IOException {
        OnsiteApiStub stub = new OnsiteApiStub(port, dataFile);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/onsite/onsite-data.json");
        System.out.println("Onsite API stand-in at " + start(port, data).baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The section last posted for a hospital, assessment and (non-floor) tab, or null. */
    public synchronized JsonObject section(int hospitalId, int assessmentId, int tabId) {
        return records.get(key(hospitalId, assessmentId, tabId, 0));
    }

    /** The floors kept for a floor tab, each as posted, with its floor_unique_id set. */
    public synchronized List<JsonObject> floors(int hospitalId, int assessmentId, int tabId) {
        List<JsonObject> floors = new ArrayList<>();
        String prefix = hospitalId + "/" + assessmentId + "/" + tabId + "/";
        records.forEach((k, v) -> { if (k.startsWith(prefix) && !k.equals(prefix + "0")) floors.add(v); });
        return floors;
    }

    public synchronized boolean isSubmitted(int hospitalId, int assessmentId) {
        return submitted.contains(hospitalId + "/" + assessmentId);
    }

    public Path uploadDir() {
        return uploadDir;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            String route = exchange.getRequestMethod() + " " + path;
            if (route.equals("POST tokens")) {
                login(exchange);
                return;
            }
            JsonObject user = userOfToken(exchange.getRequestHeaders().getFirst("Authorization"));
            if (user == null) {
                send(exchange, 401, result(false, "Unauthorized", 0, 0));
            } else if (route.equals("GET onsiteassmt/allocHospitals")) {
                JsonArray open = new JsonArray();
                for (JsonElement h : user.getAsJsonArray("hospitals")) {
                    JsonObject hospital = h.getAsJsonObject();
                    if (!isSubmitted(hospital.get("hospital_id").getAsInt(), hospital.get("assessment_id").getAsInt())) {
                        open.add(hospital);
                    }
                }
                send(exchange, 200, open);
            } else if (route.equals("POST onsiteassmt")) {
                postSection(exchange, user);
            } else if (route.equals("DELETE onsiteassmt")) {
                deleteFloor(exchange, user);
            } else if (route.equals("POST upload/s3")) {
                upload(exchange);
            } else {
                send(exchange, 404, result(false, "No such call", 0, 0));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, result(false, "Bad request: " + e, 0, 0));
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject request = jsonBody(exchange);
        for (JsonElement u : users) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(request.get("userName").getAsString().trim())
                    && user.get("password").getAsString().equals(request.get("password").getAsString())) {
                String token = UUID.randomUUID().toString();
                tokenOfUser.put(user.get("email").getAsString(), token);
                JsonObject response = new JsonObject();
                response.addProperty("accessToken", token);
                response.addProperty("refreshToken", UUID.randomUUID().toString());
                for (String field : new String[]{"firstName", "lastname", "userId", "email", "roleName", "roleId", "vendorId", "vendorname"}) {
                    response.add(field, user.get(field));
                }
                response.addProperty("isActive", true);
                response.addProperty("message", "Login successful");
                send(exchange, 200, response);
                return;
            }
        }
        send(exchange, 401, result(false, "Unauthorized", 0, 0));
    }

    private JsonObject userOfToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String token = authorization.substring("Bearer ".length());
        for (JsonElement u : users) {
            if (token.equals(tokenOfUser.get(u.getAsJsonObject().get("email").getAsString()))) return u.getAsJsonObject();
        }
        return null;
    }

    private void postSection(HttpExchange exchange, JsonObject user) throws IOException {
        JsonObject request = jsonBody(exchange);
        int tab = request.get("tab_id").getAsInt();
        int hospital = request.get("hospital_id").getAsInt();
        int assessment = request.get("assessment_id").getAsInt();
        if (!allocated(user, hospital, assessment)) {
            send(exchange, 400, result(false, "This hospital is not allocated to you", 0, 0));
            return;
        }
        int id = nextId++;
        int floorId = 0;
        if (FLOOR_TABS.contains(tab)) {
            for (JsonObject floor : floorsOf(request)) {
                int given = floor.has("floor_unique_id") ? floor.get("floor_unique_id").getAsInt() : 0;
                int unique = given != 0 ? given : nextId++;
                floor.addProperty("floor_unique_id", unique);
                records.put(key(hospital, assessment, tab, unique), floor);
                if (floorId == 0) floorId = unique;
            }
        } else {
            records.put(key(hospital, assessment, tab, 0), request);
            if (tab == FINAL_SUBMIT_TAB) submitted.add(hospital + "/" + assessment);
        }
        send(exchange, 200, result(true, "Data saved successfully", id, floorId));
    }

    private void deleteFloor(HttpExchange exchange, JsonObject user) throws IOException {
        JsonObject request = jsonBody(exchange);
        int hospital = request.get("hospital_id").getAsInt();
        int assessment = request.get("assessment_id").getAsInt();
        String key = key(hospital, assessment, request.get("tab_id").getAsInt(), request.get("floor_unique_id").getAsInt());
        if (!allocated(user, hospital, assessment) || records.remove(key) == null) {
            send(exchange, 404, result(false, "No such floor", 0, 0));
        } else {
            send(exchange, 200, result(true, "Floor deleted", 0, request.get("floor_unique_id").getAsInt()));
        }
    }

    /** The floor items of a floor section: the items of the array inside its section object. */
    private static List<JsonObject> floorsOf(JsonObject request) {
        List<JsonObject> floors = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : request.entrySet()) {
            if (REQUEST_IDS.contains(e.getKey()) || !e.getValue().isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> field : e.getValue().getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonArray()) field.getValue().getAsJsonArray().forEach(item -> floors.add(item.getAsJsonObject()));
            }
        }
        return floors;
    }

    private void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + "boundary=".length())).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                String name = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                int id = nextId++;
                String stored = id + "_" + Paths.get(name.isEmpty() || name.equals(headers) ? "upload" : name).getFileName();
                // The part's content ends before the CRLF that precedes the next boundary.
                Files.write(uploadDir.resolve(stored), java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
                String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/uploads/" + stored;
                send(exchange, 200, result(true, url, id, 0));
                return;
            }
            start = next;
        }
        send(exchange, 400, result(false, "No part named file", 0, 0));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static boolean allocated(JsonObject user, int hospital, int assessment) {
        for (JsonElement h : user.getAsJsonArray("hospitals")) {
            JsonObject o = h.getAsJsonObject();
            if (o.get("hospital_id").getAsInt() == hospital && o.get("assessment_id").getAsInt() == assessment) return true;
        }
        return false;
    }

    private static String key(int hospital, int assessment, int tab, int floor) {
        return hospital + "/" + assessment + "/" + tab + "/" + floor;
    }

    private static JsonObject result(boolean success, String message, int id, int floorUniqueId) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", success);
        o.addProperty("message", message);
        o.addProperty("id", id);
        o.addProperty("floor_unique_id", floorUniqueId);
        return o;
    }

    private static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        return JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
