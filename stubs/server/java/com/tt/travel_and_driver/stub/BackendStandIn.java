// A stand-in for the backend, the server that commands other machines (accounts, dispatch, trips,
// wallet, notices): an HTTP server on 127.0.0.1 for tests and the start runner. It is not the real
// backend: it answers every path the app calls from a data file and keeps what it was sent.
//
// Paths and data files (folder stubs/server/data, or the system property "stub.data"):
// - a request for a/b/c (any method; the query is not part of the path) is answered with the file
//   a/b/c.json, in the {code, msg, data} envelope that BaseDataBean reads (success code 200);
// - a path parameter has one file per template: a file or folder named _something_ stands for any
//   one segment, e.g. driver/personal/orderDetail/_id_.json answers driver/personal/orderDetail/1001;
//   a literal name wins over a template (driver/personal/certificateInfo/1.json ...);
// - a query parameter can pick a more specific file, <path>/@<name>=<value>.json, e.g.
//   driver/trip/detail/@orderId=1003.json answers driver/trip/detail?orderId=1003 (other order ids
//   get driver/trip/detail.json);
// - any other file under data (e.g. files/photo.png) is served as it is to a GET of its path;
// - in the answers, ${server} becomes this server's address (http://127.0.0.1:port, e.g. for the OSS
//   endpoint) and ${today} today's date (yyyy-MM-dd);
// - a path without a data file gets 404 with an error envelope.
// Uploads: a PUT to any path (the OSS client's object upload) is kept and answered 200 with an ETag,
// and a later GET of that path returns the bytes; a multipart POST without a data file is answered
// with a success envelope that carries the address of the upload.
// A test reads what the app sent with requests() / last(path), and replaces one path's answer with
// answer(path, json) (e.g. an error envelope, or code 990001).
// The driver's duty status is kept: driver/account/info answers with the orderTake of the last
// driver/driver/status request that its data file answered.
package com.tt.travel_and_driver.stub;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class BackendStandIn implements Closeable {
    /** One request as the server got it. */
    public static class Recorded {
        public final String method;
        /** Without the leading slash and without the query, e.g. "driver/driver/status". */
        public final String path;
        /** The raw query, or "" when there is none. */
        public final String query;
        public final String body;
        public final byte[] bodyBytes;
        public final Headers headers;
        private final HttpUrl url;

        Recorded(String method, String path, String query, byte[] body, Headers headers, HttpUrl url) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.bodyBytes = body;
            this.body = new String(body, StandardCharsets.UTF_8);
            this.headers = headers;
            this.url = url;
        }

        /** One query parameter, or null. */
        public String param(String name) {
            return url == null ? null : url.queryParameter(name);
        }

        public String header(String name) {
            return headers.get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query)
                    + (body.isEmpty() || bodyBytes.length > 2000 ? "" : " " + body);
        }
    }

    /** MockWebServer logs every request; the stand-in keeps them instead (held: loggers are weak). */
    private static final java.util.logging.Logger SERVER_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING);
    }

    private static final java.util.regex.Pattern ORDER_TAKE = java.util.regex.Pattern.compile("\"orderTake\"\\s*:\\s*\"?(\\d+)\"?");

    private final MockWebServer server = new MockWebServer();
    private final File dataDir;
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private volatile String orderTake;

    public BackendStandIn() {
        this(new File(System.getProperty("stub.data", "stubs/server/data")));
    }

    public BackendStandIn(File dataDir) {
        this.dataDir = dataDir;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public BackendStandIn start() throws IOException {
        if (!dataDir.isDirectory()) {
            throw new IOException("no stand-in data folder: " + dataDir.getAbsolutePath());
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The base address for NetManager.baseUrl, with the trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** The address without the trailing slash, what ${server} stands for. */
    public String address() {
        String url = url();
        return url.substring(0, url.length() - 1);
    }

    /** Every request so far, oldest first. */
    public List<Recorded> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** The newest request for this path (with or without the leading slash), or null. */
    public Recorded last(String path) {
        String wanted = trim(path);
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(wanted)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public void clearRequests() {
        requests.clear();
    }

    /** From now on this path is answered with this JSON (HTTP 200) in place of its data file. */
    public void answer(String path, String json) {
        answer(path, 200, json);
    }

    public void answer(String path, int httpStatus, String json) {
        answers.put(trim(path), jsonResponse(httpStatus, json));
    }

    /** Back to the data file for this path. */
    public void forget(String path) {
        answers.remove(trim(path));
    }

    /** The JSON of a path's data file, with the placeholders filled in, or null. */
    public String data(String path) {
        File file = find(trim(path) + ".json");
        return file == null ? null : read(file);
    }

    /** The bytes put (uploaded) to this path, or null. */
    public byte[] upload(String path) {
        return uploads.get(trim(path));
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? trim(request.getPath()) : String.join("/", url.pathSegments());
        String query = url == null || url.encodedQuery() == null ? "" : url.encodedQuery();
        byte[] body = request.getBody().readByteArray();
        requests.add(new Recorded(request.getMethod(), path, query, body, request.getHeaders(), url));

        MockResponse replaced = answers.get(path);
        if (replaced != null) {
            return replaced;
        }
        java.util.regex.Matcher taken = ORDER_TAKE.matcher("driver/driver/status".equals(path) ? new String(body, StandardCharsets.UTF_8) : "");
        if (taken.find()) {
            orderTake = taken.group(1);
        }
        if ("PUT".equals(request.getMethod())) {
            uploads.put(path, body);
            return new MockResponse().setResponseCode(200)
                    .setHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)).toUpperCase() + "\"")
                    .setHeader("x-oss-request-id", "stand-in-" + requests.size())
                    .setHeader("Content-Length", "0");
        }
        File json = null;
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                for (String value : url.queryParameterValues(name)) {
                    File specific = new File(dataDir, path + "/@" + name + "=" + value + ".json");
                    if (json == null && value != null && !value.contains("/") && specific.isFile()) {
                        json = specific;
                    }
                }
            }
        }
        if (json == null) {
            json = find(path + ".json");
        }
        if (json != null) {
            String data = read(json);
            return jsonResponse(200, "driver/account/info".equals(path) && orderTake != null
                    ? ORDER_TAKE.matcher(data).replaceFirst("\"orderTake\": " + orderTake) : data);
        }
        if ("GET".equals(request.getMethod())) {
            byte[] uploaded = uploads.get(path);
            File file = find(path);
            if (uploaded != null || (file != null && file.isFile())) {
                try {
                    return new MockResponse().setResponseCode(200)
                            .setBody(new Buffer().write(uploaded != null ? uploaded : Files.readAllBytes(file.toPath())));
                } catch (IOException e) {
                    return error(500, "cannot read " + path);
                }
            }
        }
        String type = request.getHeader("Content-Type");
        if ("POST".equals(request.getMethod()) && type != null && type.startsWith("multipart/")) {
            uploads.put(path, body);
            return jsonResponse(200, "{\"code\":200,\"msg\":\"success\",\"data\":{\"url\":\"" + address() + "/" + path + "\"}}");
        }
        return error(404, "the stand-in has no data for " + path);
    }

    /** The data file for a path: literal names first, then _template_ names, segment by segment. */
    private File find(String path) {
        return find(dataDir, path.split("/"), 0);
    }

    private static File find(File dir, String[] segments, int index) {
        boolean last = index == segments.length - 1;
        File literal = new File(dir, segments[index]);
        if (last ? literal.isFile() : literal.isDirectory()) {
            File found = last ? literal : find(literal, segments, index + 1);
            if (found != null) {
                return found;
            }
        }
        String suffix = last && segments[index].endsWith(".json") ? ".json" : "";
        File[] children = dir.listFiles();
        if (children == null) {
            return null;
        }
        java.util.Arrays.sort(children);
        for (File child : children) {
            String name = child.getName();
            String bare = suffix.isEmpty() ? name : (name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : "");
            if (bare.length() > 2 && bare.startsWith("_") && bare.endsWith("_")) {
                if (last && child.isFile()) {
                    return child;
                }
                if (!last && child.isDirectory()) {
                    File found = find(child, segments, index + 1);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("${server}", address())
                    .replace("${today}", LocalDate.now().toString());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    private static MockResponse jsonResponse(int httpStatus, String json) {
        return new MockResponse().setResponseCode(httpStatus)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(json);
    }

    private static MockResponse error(int code, String message) {
        return jsonResponse(code, "{\"code\":" + code + ",\"msg\":\"" + message.replace("\"", "'") + "\",\"data\":null}");
    }

    private static String trim(String path) {
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return path;
    }
}
