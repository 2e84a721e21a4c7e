package eu.fenvatia.sap.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.eclipse.jetty.server.Server;
import org.junit.jupiter.api.Test;

import start.JettyStart;

class SAPIdxRepositoryTestServletTest {

	@Test
	void theTestPageIsForAdminsOnly() throws Exception {
		Server server = JettyStart.start("webapps/jakarta", 0);
		try {
			URL url = new URL("http://127.0.0.1:" + JettyStart.port(server) + "/admin/repositorytest");
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			assertEquals(401, conn.getResponseCode());
			assertEquals("No user authenticated with required role (rfcadmin or admin)", IOUtils.toString(conn.getErrorStream(), "UTF-8"));
		} finally {
			server.stop();
		}
	}
}
