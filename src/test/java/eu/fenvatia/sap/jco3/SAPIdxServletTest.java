/*
 * Starts the jakarta webapp in an embedded Jetty on a free port for each test and drives the JCo 3
 * servlet under /idx: calls by query and by posted JSON, the info and explain answers, storing
 * uploaded repository settings, and the refusals for incomplete requests. Functions come from
 * SapSystem.define, and repository IDX comes from the webapp's WEB-INF settings. The upload test
 * writes rep-UPLOADED.xml into WEB-INF and deletes it in finally, since it would otherwise be read
 * by later starts.
 */
package eu.fenvatia.sap.jco3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.conn.jco.standin.SapSystem;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

/**
 * The JCo 3 IDX servlet in the jakarta webapp, on its settings in WEB-INF (repository IDX on SAP
 * repository A1) and the in-process SAP stand-in.
 */
class SAPIdxServletTest {

	/**
	 * Opens a connection on the server's actual port; the request is only sent once the caller
	 * asks for a response or the output stream.
	 */
	private static HttpURLConnection get(Server server, String path) throws Exception {
		return (HttpURLConnection) new URL("http://127.0.0.1:" + JettyStart.port(server) + path).openConnection();
	}

	@Test
	void aCallRunsTheFunctionsOnTheRepositoryAndInfoListsItWithoutPasswords() throws Exception {
		// Two functions: Z_IDX_KEYWORDS answers with one KEYTAB row and Z_IDX_STATUS with export
		// RETURN 0, both for DOCID 4711.
		SapSystem.define("Z_IDX_KEYWORDS", "{import: {DOCID: CHAR}, tables: {KEYTAB: {NAME: CHAR, WERT: CHAR}},"
				+ " answers: [{import: {DOCID: '4711'}, tables: {KEYTAB: [{NAME: BELNR, WERT: '100'}]}}]}", null);
		SapSystem.define("Z_IDX_STATUS", "{import: {DOCID: CHAR}, export: {RETURN: CHAR},"
				+ " answers: [{import: {DOCID: '4711'}, export: {RETURN: '0'}}]}", null);
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			HttpURLConnection call = get(server, "/idx/call?sap_function=Z_IDX_KEYWORDS&sap_index=IDX&sap_result=KEYTAB&docid=4711");
			assertEquals(200, call.getResponseCode());
			// A CSV header and then one row, each line ending in CRLF.
			assertEquals("NAME,WERT\r\nBELNR,100\r\n", IOUtils.toString(call.getInputStream(), "UTF-8"));

			// Without sap_function and sap_result the posted JSON drives the call; it names two
			// functions here, and one JSON answer holds the results of both.
			HttpURLConnection post = get(server, "/idx/call?sap_index=IDX");
			post.setDoOutput(true);
			post.setRequestProperty("Content-Type", "application/json");
			try (OutputStream os = post.getOutputStream()) {
				os.write("{\"Z_IDX_KEYWORDS\": {\"Input\": {\"DOCID\": \"4711\"}}, \"Z_IDX_STATUS\": {\"Input\": {\"DOCID\": \"4711\"}}}".getBytes("UTF-8"));
			}
			String json = IOUtils.toString(post.getInputStream(), "UTF-8");
			// Passing json as the message shows the whole answer when a value is missing.
			assertTrue(json.contains("\"WERT\": \"100\"") && json.contains("\"RETURN\": \"0\""), json);

			String info = IOUtils.toString(get(server, "/idx/info").getInputStream(), "UTF-8");
			assertTrue(info.contains("\"name\": \"IDX\""), info);
			// info names repository IDX but must not show the password from its settings, checked
			// by the absence of "secret".
			assertFalse(info.contains("secret"), info);
		} finally {
			server.stop();
		}
	}

	@Test
	void explainAnswersTheImportsExportsAndTablesOfTheFunction() throws Exception {
		// No answers are given, since explain only describes the function.
		SapSystem.define("Z_IDX_EXPLAIN", "{import: {DOCID: CHAR}, export: {RETURN: CHAR}, tables: {KEYTAB: {NAME: CHAR}}}", null);
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			String xml = IOUtils.toString(get(server, "/idx/explain?sap_index=IDX&sap_function=Z_IDX_EXPLAIN").getInputStream(), "UTF-8");
			// The XML lists imports and exports with their field types and the table KEYTAB with
			// type TABLE; endsWith leaves any leading part, such as an XML declaration, unchecked.
			assertTrue(xml.endsWith("<rfc name=\"Z_IDX_EXPLAIN\"><imports><parameter name=\"DOCID\" type=\"CHAR\"/></imports>"
					+ "<exports><parameter name=\"RETURN\" type=\"CHAR\"/></exports><tables><parameter name=\"KEYTAB\" type=\"TABLE\"/></tables></rfc>"), xml);
		} finally {
			server.stop();
		}
	}

	@Test
	void uploadedSettingsAreARepositoryFromTheNextStart() throws Exception {
		// The file the upload for name UPLOADED is expected to create, relative to the working
		// folder.
		File stored = new File("webapps/jakarta/WEB-INF/rep-UPLOADED.xml");
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			HttpURLConnection upload = get(server, "/idx/upload?sap_index=UPLOADED");
			upload.setDoOutput(true);
			upload.setRequestProperty("Content-Type", "text/xml");
			try (OutputStream os = upload.getOutputStream()) {
				// The body is a Java properties XML document with the DOCTYPE that format uses.
				os.write(("<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">"
						+ "<properties><entry key=\"Name\">UPLOADED</entry></properties>").getBytes("UTF-8"));
			}
			assertEquals(200, upload.getResponseCode());
			// Stopping and starting again shows the settings are read from the stored file at
			// start.
			server.stop();
			server = JettyStart.start("webapps/jakarta", 0);
			assertTrue(IOUtils.toString(get(server, "/idx/info").getInputStream(), "UTF-8").contains("\"name\": \"UPLOADED\""));
		} finally {
			// server refers to the restarted server once the restart has happened, so that is the
			// one stopped here.
			server.stop();
			stored.delete();
		}
	}

	@Test
	void aRequestLackingWhatItNeedsFails() throws Exception {
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			// NOPE is not a configured repository, so the call fails.
			assertEquals(500, get(server, "/idx/call?sap_function=Z_IDX_KEYWORDS&sap_index=NOPE").getResponseCode());
			// A call without sap_index fails as well, even with sap_type given.
			assertEquals(500, get(server, "/idx/call?sap_function=Z_IDX_KEYWORDS&sap_type=pdf").getResponseCode());
			HttpURLConnection upload = get(server, "/idx/upload");
			assertEquals(500, upload.getResponseCode());
			// An upload without sap_index is refused, and the error body asks for the parameter.
			assertTrue(IOUtils.toString(upload.getErrorStream(), "UTF-8").contains("Specify sap_index parameter"));
			// A name holding a slash is refused with its own message.
			HttpURLConnection folder = get(server, "/idx/upload?sap_index=sub/NEW");
			assertEquals(500, folder.getResponseCode());
			assertTrue(IOUtils.toString(folder.getErrorStream(), "UTF-8").contains("Invalid sap_index parameter"));
		} finally {
			server.stop();
		}
	}
}
