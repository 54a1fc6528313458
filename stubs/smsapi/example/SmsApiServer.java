/*
 * Stand-in for the SMS API that the app reads at http://api.example and http://smsapi.example,
 * which can't be reached here. A small HTTP server on 127.0.0.1 answers
 * GET /sms/api/<category>/index with that category's messages as a JSON array, built from a
 * data file of tab-separated rows (category, id, text): Bangla categories give
 * {"id", "banglasms"}, English ones {"id", "message"}, and a row without text gives an entry
 * without it. Any other request, or a category with no rows, gets 404. On start it becomes this
 * JVM's HTTP proxy (http.proxyHost/http.proxyPort), so the app's URLs stay as written.
 */
package example;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SmsApiServer {

    public static final Path MESSAGES = Paths.get("stubs/smsapi/messages.tsv");

    private static final Pattern INDEX = Pattern.compile("/sms/api/([a-z_]+)/index");

    private final HttpServer server;

    public SmsApiServer(Path data) throws IOException {
        List<String> rows = Files.readAllLines(data, StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            Matcher index = INDEX.matcher(exchange.getRequestURI().getPath());
            List<String> messages = new ArrayList<>();
            if ("GET".equals(exchange.getRequestMethod()) && index.matches()) {
                String category = index.group(1);
                String textKey = category.startsWith("bangla_") ? "banglasms" : "message";
                for (String row : rows) {
                    String[] field = row.split("\t");
                    if (field[0].equals(category)) {
                        messages.add("{\"id\":" + Integer.parseInt(field[1])
                                + (field.length > 2 ? ",\"" + textKey + "\":" + JSONObject.quote(field[2]) : "")
                                + "}");
                    }
                }
            }
            byte[] body = ("[" + String.join(",", messages) + "]").getBytes(StandardCharsets.UTF_8);
            boolean found = !messages.isEmpty();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }
}
