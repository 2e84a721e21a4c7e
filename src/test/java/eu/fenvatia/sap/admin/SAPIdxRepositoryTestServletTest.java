/*
 * Starts the web application in an embedded Jetty server and checks the admin repository test page
 * at /admin/repositorytest. A request without credentials must get 401. A request with Basic
 * credentials for admin must get a page that offers the IDX repository as an option.
 */
package eu.fenvatia.sap.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

class SAPIdxRepositoryTestServletTest {

	@Test
	void theTestPageIsForAdminsOnlyAndOffersTheRepositoriesByTheNameCallLooksUp() throws Exception {
		// Port 0 is passed and the bound port is read back with JettyStart.port, so the URL uses
		// whatever port the server got.
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			URL url = new URL("http://127.0.0.1:" + JettyStart.port(server) + "/admin/repositorytest");
			// This connection sends no Authorization header, so it checks the refusal before the
			// authenticated request is tried.
			assertEquals(401, ((HttpURLConnection) url.openConnection()).getResponseCode());
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("admin:secret".getBytes("UTF-8")));
			assertTrue(IOUtils.toString(conn.getInputStream(), "UTF-8").contains("<option value=\"IDX\">IDX</option>"));
		} finally {
			// Stopping in finally keeps a failed assertion from leaving the server running.
			server.stop();
		}
	}
}
