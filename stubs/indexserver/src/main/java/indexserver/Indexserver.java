// Stands in for the archive's Indexserver, a whole host program that is not rebuilt here: serves
// IXServiceInMemory over BYPS/HTTP through the program's own BServer_Indexserver on 127.0.0.1.
// The client URL http://127.0.0.1:PORT/ix-Archive/ix answers the status page (?cmd=status[&mode=text]),
// .../byps takes the BYPS requests and .../dm the document uploads and downloads.
// Start: Indexserver <port, 0 = free port> <settings.properties> [path, default /ix-Archive/ix]
package indexserver;

import byps.BException;
import byps.BTransport;
import byps.http.HServer;

import com.sun.net.httpserver.HttpExchange;

import de.brivetor.ix.client.BApiDescriptor_Indexserver;
import de.brivetor.ix.client.BServer_Indexserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class Indexserver {

	public static final String DEFAULT_PATH = "/ix-Archive/ix";

	private final HServer http;
	private final String url;

	/**
	 * @param port Port on 127.0.0.1, 0 for a free one.
	 * @param settings user.NAME=password and mask.NAME=KEY1,KEY2 entries.
	 * @param path Path of the client URL; it ends with /ix.
	 */
	public Indexserver(int port, Properties settings, String path) throws Exception {
		String base = path.substring(0, path.lastIndexOf("/ix"));
		IXServiceInMemory service = new IXServiceInMemory(settings);
		BServer_Indexserver server = new BServer_Indexserver(new BTransport(BApiDescriptor_Indexserver.instance(), null, null));
		server.addRemote(service);
		http = new HServer(server, port, base + "/byps");
		http.getHttpServer().createContext(path, Indexserver::status);
		http.getHttpServer().createContext(base + "/dm", ex -> documents(service, ex));
		url = "http://127.0.0.1:" + http.getPort() + path;
		service.setDmUrl("http://127.0.0.1:" + http.getPort() + base + "/dm");
	}

	public Indexserver start() {
		http.start();
		return this;
	}

	public void stop() {
		http.stop();
	}

	/** The URL the client settings point at. */
	public String getUrl() {
		return url;
	}

	/** The status page the clients read the server version from: properties with mode=text, else an HTML table. */
	private static void status(HttpExchange ex) throws IOException {
		String v = IXServiceInMemory.VERSION, query = ex.getRequestURI().getQuery();
		boolean text = query != null && query.contains("mode=text");
		respond(ex, 200, (text ? "text/plain" : "text/html") + "; charset=ISO-8859-1", (text ? "Version=" + v + "\nBuild=1\nInterfaceVersion=" + v + "\n"
			: "<html><body><table><tr><td>Version</td><td>" + v + "</td></tr></table></body></html>").getBytes(StandardCharsets.ISO_8859_1));
	}

	/** POST ?upload=N takes a document upload, GET ?docid=N[&offset=..][&length=..] answers a document version. */
	private static void documents(IXServiceInMemory service, HttpExchange ex) throws IOException {
		try (InputStream is = ex.getRequestBody()) {
			Properties params = new Properties();
			String query = ex.getRequestURI().getQuery();
			for (String p : (query != null ? query : "").split("&")) {
				int eq = p.indexOf('=');
				if (eq > 0) params.setProperty(p.substring(0, eq), p.substring(eq + 1));
			}
			if ("POST".equals(ex.getRequestMethod()) && params.containsKey("upload")) {
				String result = service.upload(Integer.parseInt(params.getProperty("upload")), is.readAllBytes());
				respond(ex, 200, "text/plain; charset=UTF-8", result.getBytes(StandardCharsets.UTF_8));
				return;
			}
			int docId = Integer.parseInt(params.getProperty("docid", "0"));
			byte[] content = service.download(docId);
			if (content == null) {
				respond(ex, 404, "text/plain; charset=UTF-8", ("[ELOIX:5023] Document version not found, docid=" + docId).getBytes(StandardCharsets.UTF_8));
				return;
			}
			int offset = (int) Math.min(Long.parseLong(params.getProperty("offset", "0")), content.length);
			long length = Long.parseLong(params.getProperty("length", "-1"));
			int end = length < 0 ? content.length : (int) Math.min(offset + length, content.length);
			byte[] part = new byte[end - offset];
			System.arraycopy(content, offset, part, 0, part.length);
			respond(ex, 200, service.contentType(docId), part);
		} catch (BException | RuntimeException e) {
			respond(ex, 400, "text/plain; charset=UTF-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private static void respond(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", contentType);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length != 0) {
			try (OutputStream os = ex.getResponseBody()) {
				os.write(body);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("Usage: Indexserver <port, 0 = free port> <settings.properties> [path, default " + DEFAULT_PATH + "]");
			System.exit(1);
		}
		Properties settings = new Properties();
		try (InputStream is = new FileInputStream(args[1])) {
			settings.load(new java.io.InputStreamReader(is, StandardCharsets.UTF_8));
		}
		Indexserver server = new Indexserver(Integer.parseInt(args[0]), settings, args.length > 2 ? args[2] : DEFAULT_PATH).start();
		System.out.println(server.getUrl());
	}
}
