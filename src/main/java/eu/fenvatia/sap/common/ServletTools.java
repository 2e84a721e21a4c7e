package eu.fenvatia.sap.common;

import jakarta.servlet.ServletContext;

import java.io.File;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Helpers the connector's servlets share.
 */
public class ServletTools {

	/**
	 * The directory holding the webapp's settings, found as the IDX servlet finds it: the JNDI entry
	 * java:comp/env/webappconfigdir, else the folder named after the context path below the
	 * WEBAPPCONFIGDIR system property (or below the config folder next to catalina.home's parent),
	 * else the webapp's WEB-INF.
	 */
	public static String getConfigDir(ServletContext ctx) {
		String configDir = null;
		try {
			Context context = new InitialContext();
			configDir = (String) context.lookup("java:comp/env/webappconfigdir");
		} catch (Exception ex) {
		}
		if (configDir == null) {
			String webAppConfigDirProp = System.getProperty("WEBAPPCONFIGDIR");
			String catHome = System.getProperty("catalina.home");
			if (webAppConfigDirProp == null && catHome != null) {
				// With catalina.home at /opt/srv/tomcat this gives /opt/config, the config folder
				// two levels up.
				webAppConfigDirProp = new File(new File(catHome).getParentFile().getParentFile(), "config").toString();
			}
			if (webAppConfigDirProp != null) {
				// All slashes are dropped, so context path "/crm" gives folder "crm", "/a/b" gives
				// "ab", and the root context "" uses the base folder itself.
				configDir = new File(webAppConfigDirProp, ctx.getContextPath().replace("/", "")).toString();
			} else {
				configDir = ctx.getRealPath("WEB-INF");
			}
		}
		return configDir;
	}
}
