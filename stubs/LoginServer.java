/*
 * Stand-in for the site's login server, a sign-in service not to be had here: answers "loginm" on
 * server_url's port from stubs/members.tsv (values as XML text). Run: java stubs/LoginServer.java
 */

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;

public class LoginServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/loginm", exchange -> {
            String form = "&" + new String(exchange.getRequestBody().readAllBytes(), UTF_8) + "&";
            int status = 401;
            String reply = "Wrong email or password";
            List<String> lines = Files.readAllLines(Paths.get("stubs/members.tsv"));
            List<String> names = List.of(lines.get(0).split("\t"));
            for (String line : lines.subList(1, lines.size())) {
                String[] values = line.split("\t", -1);
                if (form.contains("&idemail=" + URLEncoder.encode(values[names.indexOf("email")], UTF_8) + "&")
                        && form.contains("&password=" + URLEncoder.encode(values[names.indexOf("password")], UTF_8) + "&")) {
                    StringBuilder xml = new StringBuilder("<member>");
                    for (int i = 0; i < names.size(); i++) {
                        if (!names.get(i).equals("password")) {
                            xml.append('<').append(names.get(i)).append('>').append(values[i]).append("</").append(names.get(i)).append('>');
                        }
                    }
                    status = 200;
                    reply = xml.append("</member>").toString();
                }
            }
            byte[] body = reply.getBytes(UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Listening on port 8089");
    }
}
