// Stand-in for the maker's servers (not reachable from here): a small HTTP server on loopback that serves the
// idiom and riddle databases, built at start from the project's own data set in stubs/server/*.tsv, and the
// joke API's pages of stubs/server/jokes.tsv, and the resource API's lists by tag of stubs/server/resources.tsv
// (tag, file, name a line) with the video files that they point to (plain placeholder files).
// Start: mvn -q exec:java -Dexec.mainClass=server.StandInServer [-Dexec.args=PORT] (default port 8360).
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StandInServer {
    private static final Path DATA = Paths.get("stubs", "server");
    private static final int JOKES_PER_PAGE = 4;
    private final HttpServer mServer;

    public StandInServer(int port) throws IOException, SQLException {
        byte[] idiomDb = buildIdiomDb();
        byte[] riddleDb = buildRiddleDb();
        List<String> jokes = Files.readAllLines(DATA.resolve("jokes.tsv"), StandardCharsets.UTF_8);
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/db/idiom.db", exchange -> send(exchange, idiomDb));
        mServer.createContext("/db/riddle.db", exchange -> send(exchange, riddleDb));
        mServer.createContext("/joke/newest", exchange -> send(exchange, jokePage(jokes, exchange.getRequestURI().getQuery())));
        List<String[]> resources = new ArrayList<>();
        for (String line : Files.readAllLines(DATA.resolve("resources.tsv"), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) resources.add(line.split("\t"));
        }
        mServer.createContext("/resource/getTagResourceList/", exchange -> send(exchange, resourcePage(resources, exchange)));
        mServer.createContext("/video/", exchange -> sendVideo(exchange, resources));
        mServer.start();
    }

    /** The address that the app's setting flc.server takes to reach this server. */
    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Page n (from 1, "page=n") of the jokes, JOKES_PER_PAGE a page, as a JSON array of {"content": joke}. */
    private static byte[] jokePage(List<String> jokes, String query) {
        int page = Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1"));
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = (page - 1) * JOKES_PER_PAGE; i < Math.min(jokes.size(), page * JOKES_PER_PAGE); i++) {
            list.add(Collections.singletonMap("content", jokes.get(i)));
        }
        return new Gson().toJson(list).getBytes(StandardCharsets.UTF_8);
    }

    /** Page n (from 1) of size resources of the tag in the path ("/resource/getTagResourceList/TAG?page=n&size=s"). */
    private byte[] resourcePage(List<String[]> resources, HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        String tag = path.substring(path.lastIndexOf('/') + 1);
        String query = exchange.getRequestURI().getQuery();
        int page = Integer.parseInt(query.replaceAll(".*page=(\\d+).*", "$1"));
        int size = Integer.parseInt(query.replaceAll(".*size=(\\d+).*", "$1"));
        List<Map<String, String>> list = new ArrayList<>();
        int n = 0;
        for (String[] resource : resources) {
            if (!resource[0].equals(tag) || n++ < (page - 1) * size || list.size() == size) continue;
            Map<String, String> bean = new java.util.LinkedHashMap<>();
            bean.put("name", resource[2]);
            bean.put("read_url", url() + "/video/" + resource[1]);
            list.add(bean);
        }
        return new Gson().toJson(list).getBytes(StandardCharsets.UTF_8);
    }

    /** A listed video file ("/video/FILE"): a plain placeholder naming it; 404 for a file that no line lists. */
    private static void sendVideo(HttpExchange exchange, List<String[]> resources) throws IOException {
        String file = exchange.getRequestURI().getPath().substring("/video/".length());
        for (String[] resource : resources) {
            if (resource[1].equals(file)) {
                send(exchange, ("placeholder video " + file + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        exchange.sendResponseHeaders(404, -1);
        exchange.close();
    }

    /** The riddle database (riddles, sayings, twisters) with the schema and identity hash that the app checks. */
    private static byte[] buildRiddleDb() throws IOException, SQLException {
        return buildDb("riddle", "149a9d812a423566443d39e7e618f3a0", new String[]{
                "CREATE TABLE `riddle` (`riddleId` INTEGER NOT NULL, `riddleDes` TEXT, `riddleKey` TEXT, `riddleKind` TEXT, `riddleRemark` TEXT, PRIMARY KEY(`riddleId`))",
                "CREATE TABLE `saying` (`sayingId` INTEGER NOT NULL, `sayingDes` TEXT, `sayingKey` TEXT, `sayingKind` TEXT, PRIMARY KEY(`sayingId`))",
                "CREATE TABLE `twister` (`twisterId` INTEGER NOT NULL, `twisterDes` TEXT, `twisterKey` TEXT, `twisterKind` TEXT, PRIMARY KEY(`twisterId`))"}, db -> {
            insert(db, "INSERT INTO riddle (riddleId, riddleKind, riddleDes, riddleKey, riddleRemark) VALUES (?, ?, ?, ?, ?)", "riddles.tsv", 1);
            insert(db, "INSERT INTO saying (sayingId, sayingKind, sayingDes, sayingKey) VALUES (?, ?, ?, ?)", "sayings.tsv", 1);
            insert(db, "INSERT INTO twister (twisterId, twisterKind, twisterDes, twisterKey) VALUES (?, ?, ?, ?)", "twisters.tsv", 1);
        });
    }

    /** The idiom database with the schema and identity hash that the app's Room database expects. */
    private static byte[] buildIdiomDb() throws IOException, SQLException {
        return buildDb("idiom", "8d27a6985ad9e146128c130eb7e22ea2", new String[]{
                "CREATE TABLE `idiom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `derivation` TEXT, `example` TEXT, `explanation` TEXT, `pinyin` TEXT, `word` TEXT, `abbreviation` TEXT)",
                "CREATE TABLE `idiom_pinjie` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE `idiom_error` (`id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`))",
                "CREATE TABLE `idiom_story` (`id` INTEGER NOT NULL, `idiom` TEXT, `spell` TEXT, `explain` TEXT, `story` TEXT, PRIMARY KEY(`id`))"}, db -> {
            insert(db, "INSERT INTO idiom (word, pinyin, abbreviation, explanation, example, derivation) VALUES (?, ?, ?, ?, ?, ?)", "idioms.tsv", 0);
            insert(db, "INSERT INTO idiom_error (id, level, question, answer) VALUES (?, ?, ?, ?)", "idiom_errors.tsv", 2);
            insertPinjie(db);
        });
    }

    /** Fills a database's tables. */
    private interface Rows {
        void insert(Connection db) throws IOException, SQLException;
    }

    /** A Room database file: its tables, the identity hash that Room checks at version 1, and its rows. */
    private static byte[] buildDb(String name, String identityHash, String[] tables, Rows rows) throws IOException, SQLException {
        File file = File.createTempFile(name, ".db");
        try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file)) {
            try (Statement st = db.createStatement()) {
                for (String table : tables) st.execute(table);
                st.execute("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                st.execute("PRAGMA user_version = 1");
            }
            try (PreparedStatement st = db.prepareStatement("INSERT INTO room_master_table (id,identity_hash) VALUES(42, ?)")) {
                st.setString(1, identityHash);
                st.executeUpdate();
            }
            rows.insert(db);
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }

    /** Inserts one row a line of a tab-separated data file, after the line number in the first numbers columns. */
    private static void insert(Connection db, String sql, String dataFile, int numbers) throws IOException, SQLException {
        List<String> lines = Files.readAllLines(DATA.resolve(dataFile), StandardCharsets.UTF_8);
        try (PreparedStatement st = db.prepareStatement(sql)) {
            int n = 0;
            for (String line : lines) {
                if (line.isEmpty()) continue;
                int column = 1;
                n++;
                while (column <= numbers) st.setInt(column++, n);
                for (String field : line.split("\t")) st.setString(column++, field);
                st.executeUpdate();
            }
        }
    }

    /** A crossword level a line: its cells "column,row,character,shown" apart by spaces, stored a cell a line. */
    private static void insertPinjie(Connection db) throws IOException, SQLException {
        List<String> lines = Files.readAllLines(DATA.resolve("idiom_pinjie.tsv"), StandardCharsets.UTF_8);
        try (PreparedStatement st = db.prepareStatement("INSERT INTO idiom_pinjie (id, content) VALUES (?, ?)")) {
            for (int i = 0; i < lines.size(); i++) {
                st.setInt(1, i + 1);
                st.setString(2, lines.get(i).replace(' ', '\n'));
                st.executeUpdate();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("stand-in server at " + server.url());
    }
}
