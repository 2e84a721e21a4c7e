/*
 * Starts the jakarta webapp in an embedded Jetty on a free port and drives its JCo 2 IDX servlet
 * under /jco2/idx over HTTP. Functions are defined up front through SapSystem.define with canned
 * answers, so the call path can be checked from request parameters to the CSV it returns. A second
 * test checks that an upload whose sap_index holds a folder is refused.
 */
package eu.fenvatia.sap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.conn.jco.standin.SapSystem;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

/**
 * The JCo 2 IDX servlet in the jakarta webapp, on its settings in WEB-INF and the in-process SAP
 * stand-in.
 */
class SAPIdxServletTest {

	@Test
	void aCallRunsTheFunctionWithTheQueryOrPostedJsonParametersAndOneWithoutFunctionFails() throws Exception {
		// Z_IDX_DOCS answers DOCID 4711 with one KEYTAB row, NAME BELNR and WERT 100.
		SapSystem.define("Z_IDX_DOCS", "{import: {DOCID: CHAR}, tables: {KEYTAB: {NAME: CHAR, WERT: CHAR}},"
				+ " answers: [{import: {DOCID: '4711'}, tables: {KEYTAB: [{NAME: BELNR, WERT: '100'}]}}]}", null);
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			String base = "http://127.0.0.1:" + JettyStart.port(server) + "/jco2/idx/call?sap_index=IDX";
			// The lower-case docid query parameter reaches the import DOCID, and sap_result names
			// the table to return.
			HttpURLConnection call = (HttpURLConnection) new URL(base + "&sap_function=Z_IDX_DOCS&sap_result=KEYTAB&docid=4711").openConnection();
			assertEquals(200, call.getResponseCode());
			// The table comes back as CSV: a header of column names and one line per row, each
			// ending in CRLF.
			assertEquals("NAME,WERT\r\nBELNR,100\r\n", IOUtils.toString(call.getInputStream(), "UTF-8"));
			// With no sap_function in the query, the function and its inputs come from the posted
			// JSON, keyed by function name with an Input object.
			HttpURLConnection post = (HttpURLConnection) new URL(base + "&sap_result=KEYTAB").openConnection();
			post.setDoOutput(true);
			post.setRequestProperty("Content-Type", "application/json");
			try (OutputStream os = post.getOutputStream()) {
				os.write("{\"Z_IDX_DOCS\": {\"Input\": {\"DOCID\": \"4711\"}}}".getBytes("UTF-8"));
			}
			assertEquals("NAME,WERT\r\nBELNR,100\r\n", IOUtils.toString(post.getInputStream(), "UTF-8"));
			// The base URL names no function and posts nothing, so the call fails with 500.
			assertEquals(500, ((HttpURLConnection) new URL(base).openConnection()).getResponseCode());
		} finally {
			server.stop();
		}
	}

	@Test
	void anUploadWhoseRepositoryNameHoldsAFolderIsRefused() throws Exception {
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			HttpURLConnection upload = (HttpURLConnection) new URL("http://127.0.0.1:" + JettyStart.port(server)
					+ "/jco2/idx/upload?sap_index=sub/NEW").openConnection();
			assertEquals(500, upload.getResponseCode());
			// sub/NEW holds a slash, so the name is refused, and the error body names the
			// parameter.
			assertTrue(IOUtils.toString(upload.getErrorStream(), "UTF-8").contains("Invalid sap_index parameter"));
		} finally {
			server.stop();
		}
	}
}
