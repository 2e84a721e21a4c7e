/*
 * Fetches two feature bitmasks from an access manager over HTTP when constructed, and exposes
 * selected bits of them as boolean flags. The constructor stores the host, port and servlet path,
 * then calls requestSerNo. That method sends a GET for the servlet with "?cmd=serno", passes a
 * status-200 body to ParseSerNoInfo, and keeps the two parsed integers. The constructor then tests
 * fixed bits of those integers. Every failure path ends in an IOException, so a License object
 * only exists once both masks have been parsed.
 */
package de.brivetor.utils.sec.amSerialNumber;

import de.brivetor.utils.net.HTTPConnection;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class License {
	private Logger log = LoggerFactory.getLogger(License.class);

	private String accessManagerHost;
	private int accessManagerPort;
	private String accessManagerServlet;

	int serNoFeature1;
	int serNoFeature2;
	boolean isFulltext;
	boolean isBackup;
	boolean isIndexServer;
	boolean isXmlImport;
	boolean isSapaLink;

	public License(String accessManagerHost, int accessManagerPort,
			String accessManagerServlet) throws IOException {
		this.accessManagerHost = accessManagerHost;
		this.accessManagerPort = accessManagerPort;
		this.accessManagerServlet = accessManagerServlet;
		// This call must come before the bit tests below, because serNoFeature1 and serNoFeature2
		// stay 0 until it fills them.
		requestSerNo();

		// Example: with serNoFeature1 = 0x50000, isFulltext (0x10000) and isBackup (0x40000) are
		// true, while isIndexServer (0x400000) is false.
		isFulltext = (serNoFeature1 & 0x10000) != 0;
		isBackup = (serNoFeature1 & 0x40000) != 0;
		isIndexServer = (serNoFeature1 & 0x400000) != 0;
		isXmlImport = (serNoFeature2 & 0x10000) != 0;
		isSapaLink = (serNoFeature2 & 0x40000) != 0;

	}

	private void requestSerNo() throws IOException {
		log.debug("getting serial number from access manager");
		HTTPConnection con = new HTTPConnection(this.accessManagerHost,
				this.accessManagerPort);
		try {
			con.doGet(this.accessManagerServlet + "?cmd=serno");
		} catch (IOException ex) {
			String message = "access manager response error (" + ex.getMessage()
					+ ")";
			log.error(message);
			throw new IOException(message);
		}
		int status = con.getStatusCode();
		// Only 200 counts as success. Per the log messages, 202 means the access manager answered
		// without a serial number, and any other code comes from the servlet engine.
		if (status == 200) {
			byte[] xml = con.getResponseData();
			ParseSerNoInfo parseSerNoInfo = new ParseSerNoInfo(xml);
			serNoFeature1 = parseSerNoInfo.getFeature1();
			serNoFeature2 = parseSerNoInfo.getFeature2();
		} else if (status == 202) {
			String message = "could not get serial number (status code from access manager: "
					+ status + ")";
			log.error(message);
			throw new IOException(message);
		} else {
			String message = "could not get serial number: access manager is not available (status code from servlet engine: "
					+ status + ")";
			log.error(message);
			throw new IOException(message);
		}
	}

	public boolean isFulltext() {
		return isFulltext;
	}

	public boolean isBackup() {
		return isBackup;
	}

	public boolean isIndexServer() {
		return isIndexServer;
	}

	public boolean isXmlImport() {
		return isXmlImport;
	}

	public boolean isSapaLink() {
		return isSapaLink;
	}

}
