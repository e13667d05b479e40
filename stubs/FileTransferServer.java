/*
 * FileTransferServer: a stand-in for the dealer file-transfer server used by
 * com.welrezo.commands.dsfm, for local runs and tests. It is not the real server.
 *
 * It serves the two endpoints dsfm posts multipart/form-data to, backed by one local folder:
 *   POST /vdirs/wds/FileTran/filedown/downloadfile.asp
 *        answers the raw bytes of FOLDER/<field "filename">, or the text
 *        "File name invalid or not found." when there is no such file.
 *   POST /vdirs/wds/FileTran/fileupssl/Uploadfile.asp
 *        stores the file part named "filename" as FOLDER/<its original file name>
 *        and answers lines of text including "Success!" (or "Upload failed.").
 * Any other path answers 404. File names with a path separator or ".." are refused.
 *
 * Run (JDK only):  java stubs/FileTransferServer.java PORT FOLDER   (PORT 0 picks a free port)
 * It binds to 127.0.0.1 and prints "listening on PORT".
 * In-process (e.g. a JUnit test): FileTransferServer.start(0, folder), then server.stop(0).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileTransferServer {
    static final String DOWNLOAD = "/vdirs/wds/FileTran/filedown/downloadfile.asp";
    static final String UPLOAD = "/vdirs/wds/FileTran/fileupssl/Uploadfile.asp";
    static final String NOT_FOUND = "File name invalid or not found.";

    /** One multipart part: its form field name, optional original file name, and raw bytes. */
    record Part(String name, String filename, byte[] body) {}

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/FileTransferServer.java PORT FOLDER");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("listening on " + server.getAddress().getPort());
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) serving folder; stop it with stop(0). */
    public static HttpServer start(int port, Path folder) throws IOException {
        Path dir = Files.createDirectories(folder).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange, dir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        server.start();
        return server;
    }

    static void handle(HttpExchange ex, Path dir) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.equals(DOWNLOAD) && !path.equals(UPLOAD)) {
            reply(ex, 404, "text/plain", "Not found.\r\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!ex.getRequestMethod().equals("POST")) {
            reply(ex, 405, "text/plain", "POST only.\r\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Part> parts = parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"),
                ex.getRequestBody().readAllBytes());
        if (path.equals(DOWNLOAD)) {
            Part field = parts.get("filename");
            Path file = field == null ? null : resolve(dir, new String(field.body(), StandardCharsets.UTF_8).trim());
            if (file == null || !Files.isRegularFile(file)) {
                reply(ex, 200, "text/plain", NOT_FOUND.getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ex, 200, "application/octet-stream", Files.readAllBytes(file));
            }
        } else {
            Part upload = parts.get("filename");
            Path file = upload == null || upload.filename() == null ? null : resolve(dir, upload.filename());
            String text;
            if (file == null) {
                text = "Upload failed.\r\n";
            } else {
                Files.write(file, upload.body());
                text = "Received " + upload.filename() + " (" + upload.body().length + " bytes)\r\nSuccess!\r\n";
            }
            reply(ex, 200, "text/plain", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** FOLDER/name for a bare file name; null for empty names, separators or "..". */
    static Path resolve(Path dir, String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || name.contains("..")
                || name.indexOf('\0') >= 0) {
            return null;
        }
        Path file = dir.resolve(name).normalize();
        return dir.equals(file.getParent()) ? file : null;
    }

    static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern PARAM = Pattern.compile(";\\s*([\\w*-]+)=(?:\"([^\"]*)\"|([^;]*))");
    private static final byte[] CRLF = {'\r', '\n'}, BLANK_LINE = {'\r', '\n', '\r', '\n'};

    /** Parses a multipart/form-data body into parts by field name; bytes are kept as bytes. */
    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> parts = new HashMap<>();
        Matcher bm = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (!bm.find()) {
            return parts;
        }
        String boundary = bm.group(1) != null ? bm.group(1) : bm.group(2);
        // Every delimiter is CRLF "--" boundary; prefixing CRLF makes the first one match too.
        byte[] data = new byte[body.length + 2];
        System.arraycopy(CRLF, 0, data, 0, 2);
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break; // closing delimiter
            }
            int lineEnd = indexOf(data, CRLF, start);
            int next = indexOf(data, delim, start);
            if (lineEnd < 0 || next < 0) {
                break; // truncated body
            }
            int headersEnd = indexOf(data, BLANK_LINE, lineEnd);
            if (headersEnd >= 0 && headersEnd + 4 <= next) {
                String headers = new String(data, lineEnd + 2, headersEnd - lineEnd - 2, StandardCharsets.UTF_8);
                Map<String, String> disposition = new HashMap<>();
                for (String header : headers.split("\r\n")) {
                    if (header.toLowerCase().startsWith("content-disposition:")) {
                        Matcher pm = PARAM.matcher(header);
                        while (pm.find()) {
                            disposition.put(pm.group(1).toLowerCase(),
                                    pm.group(2) != null ? pm.group(2) : pm.group(3).trim());
                        }
                    }
                }
                String name = disposition.get("name");
                if (name != null) {
                    parts.putIfAbsent(name, new Part(name, disposition.get("filename"),
                            Arrays.copyOfRange(data, headersEnd + 4, next)));
                }
            }
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
