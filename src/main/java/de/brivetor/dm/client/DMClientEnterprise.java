/*
 * Client side of an HTTP protocol to a document-manager servlet. Each public operation builds a
 * query string of the form cmd=...&ticket=... and passes it to httpget or httppost. Those helpers
 * call sendreceive, which runs send and then receive. send opens an HttpURLConnection to
 * params.protocol, host, port and servlet, posts a body if one is given, and turns any status
 * other than 200 into a DMException. receive collects the reply into a byte array, a temp file or
 * a caller's stream. XML replies are parsed with SaxParser and DMSaxHandler into typed objects,
 * except for the backup and purge endpoints, which are read and written with JDOM. State shared by
 * all calls is limited to params, the two timeouts and the registration of each open connection in
 * HttpConnMap.
 */
package de.brivetor.dm.client;

import de.brivetor.am.data.LockInfo;
import de.brivetor.dm.data.DMException;
import de.brivetor.dm.data.DocInfo;
import de.brivetor.dm.data.ErrorInfo;
import de.brivetor.dm.data.ReportOptionsDM;
import de.brivetor.ix.client.BackupProfile;
import de.brivetor.ix.client.BackupStatus;
import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.PurgeSettings;
import de.brivetor.ix.client.PurgeStatus;
import de.brivetor.utils.sec.CerDocDm;
import de.brivetor.utils.net.HttpConnMap;
import de.brivetor.utils.sec.EloTwofishStream;
import de.brivetor.utils.sec.Sign;
import de.brivetor.utils.text.UnicodeToHex;
import de.brivetor.utils.xml.SaxParser;
import de.brivetor.utils.xml.XmlClass;
import de.brivetor.utils.xml.XmlClassList;
import de.brivetor.utils.xml.XmlOut;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Implements DMInterface. Every request reads the current params fields at the moment it builds
 * its URL, so a change to params, such as detectProtocol setting the protocol, affects all later
 * calls.
 */
public class DMClientEnterprise implements DMInterface {
	/**
	 * Holds the message text used for generic HTTP failures under the key Error_HTTP_call.
	 * getBundle runs once per instance and throws MissingResourceException when the bundle cannot
	 * be found, so construction fails in that case.
	 */
	private ResourceBundle res = ResourceBundle
			.getBundle("de.brivetor.dm.client.Res");
	private static Log log = LogFactory.getLog(DMClientEnterprise.class);

	/**
	 * The same object passed to the constructor and returned by getParams. host, port and servlet
	 * form every URL, and detectProtocol writes protocol back into it.
	 */
	protected DMClientParams params;
	protected File logXml;
	protected Sign sign;

	/**
	 * Both timeouts are in milliseconds, so connecting and reading may each wait up to 60 seconds.
	 * They apply to the probe in detectProtocol and to every connection opened in send.
	 */
	private int socketConnectTimeout = 60000;
	private int socketReadTimeout = 60000;

	/**
	 * Only stores the parameters. No connection is opened here, so a wrong host or port first
	 * shows up on the first request.
	 */
	public DMClientEnterprise(DMClientParams params) {
		super();
		this.params = params;
	}

	public DMClientParams getParams() {
		return this.params;
	}

	/**
	 * There is nothing to release, because each request opens and disconnects its own connection.
	 */
	public void done() {
	}

	/**
	 * Probes the servlet's plain-text status page, first over http and then over https. The first
	 * protocol that answers with 200 is stored in params.protocol, which every later request URL
	 * uses. A transport failure on http is only logged so that https gets its turn, while a
	 * transport failure on https is wrapped in a DMException. A reply other than 200 stops the
	 * probe at once, without trying the next protocol.
	 */
	public void detectProtocol() throws DMException {
		if (log.isDebugEnabled())
			log.debug("detectProtocol(");

		String[] protocols = { "http", "https" };

		for (int i = 0; i < protocols.length; i++) {
			HttpURLConnection conn = null;
			String protocol = protocols[i];
			try {
				URL url = new URL(protocol, params.host, params.port, params.servlet + "?cmd=status&mode=text");
				if (log.isInfoEnabled())
					log.info("try connect: " + url);
				conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(socketConnectTimeout);
				conn.setReadTimeout(socketReadTimeout);
				HttpConnMap.getInstance().add(conn);
				// getContent makes the connection send the request and read the reply; the
				// returned object is only logged.
				Object ret = conn.getContent();
				if (log.isDebugEnabled())
					log.debug(ret);
				int status = conn.getResponseCode();
				if (log.isDebugEnabled())
					log.debug("HTTP-status=" + status);
				if (status != HttpURLConnection.HTTP_OK)
					throw new DMException("HTTP status " + status + ", see DM log file.");
				params.protocol = protocol;
				// The loop ends after the first protocol that succeeds, so https is never tried
				// when http works.
				break;
			} catch (DMException e) {
				throw e;
			} catch (Exception e) {
				if (i == 0) {
					if (log.isInfoEnabled())
						log.info(e.toString());
				} else {
					throw new DMException(e);
				}
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
				// Pairs with the add above, so each probe's connection leaves the map after its
				// attempt, whether it succeeded or not.
				HttpConnMap.getInstance().remove(conn);
			}
		} // for i-protocols
		if (log.isDebugEnabled())
			log.debug(")detectProtocol");
	}

	/**
	 * Fetches the status page as HTML or as plain text and returns it decoded with the platform
	 * default charset. With throwEx false, send and receive only log their failures, so an
	 * unreachable server gives an empty string here instead of an exception.
	 */
	public String getStatus(boolean htmlNotText, boolean throwEx) throws DMException {
		if (log.isDebugEnabled())
			log.debug("getStatus(");
		String status = "";
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=status&mode=").append(htmlNotText ? "html" : "text");
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd, throwEx);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			status = (s != null) ? new String(s) : "";
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug(e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")getStatus");
		}
		return status;
	}

	/**
	 * Reads one path definition by its numeric id. A null reply body is turned into a "Missing
	 * response." error before parsing. A reply that parses into anything other than a StoreInfoXML
	 * fails in the cast with ClassCastException, which goes to DMException.expt like every other
	 * failure in the try block.
	 */
	public StoreInfoXML readPath(String ticket, int pathId) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readPath(");
		StoreInfoXML pathInfo = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=readpath&pathid=").append(Integer.toString(pathId));
			cmd.append("&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			pathInfo = (StoreInfoXML) obj;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readPath");
		}
		return pathInfo;
	}

	/**
	 * Requests every path with pathid=all. Returns null when the parser yields nothing, or when it
	 * yields a single object rather than an XmlClassList. Otherwise the result has one entry per
	 * parsed element, in the parser's order.
	 */
	public StoreInfoXML[] readPaths(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readPaths(");
		StoreInfoXML[] pis = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=readpath&pathid=all");
			cmd.append("&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			if (obj == null)
				return null;
			if (!(obj instanceof XmlClassList))
				return null;
			XmlClass[] objs = ((XmlClassList) obj).getObjs();
			pis = new StoreInfoXML[objs.length];
			// System.arraycopy checks each element at run time, so an element that is not a
			// StoreInfoXML raises ArrayStoreException.
			System.arraycopy(objs, 0, pis, 0, objs.length);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readPaths");
		}
		return pis;
	}

	/**
	 * Serializes the path with XmlOut under the name path into memory and posts it as text/xml.
	 * The reply body is not examined; only the status handling in send decides the outcome.
	 */
	public void writePath(String ticket, StoreInfoXML pathInfo) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writePath(");
		ByteArrayOutputStream os = null;
		XmlOut out = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writepath&ticket=").append(ticket);
			String scmd = cmd.toString();
			os = new ByteArrayOutputStream(1000);
			out = new XmlOut(os);
			out.write("path", pathInfo);
			// A length of 0 is fine here because send writes byte-array bodies directly, without
			// fixed-length streaming.
			httppost(scmd, os.toByteArray(), "text/xml", 0);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			// out is closed before os. Each close failure is only logged, so it cannot replace an
			// exception raised in the try block.
			if (out != null)
				try {
					out.close();
				} catch (Exception e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (os != null)
				try {
					os.close();
				} catch (Exception e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (log.isDebugEnabled())
				log.debug(")writePath");
		}
	}

	/**
	 * Requests a lock named path for userId and returns the parsed reply. That reply must be a
	 * LockInfo, or the cast fails.
	 */
	public LockInfo lockPaths(String ticket, int userId) throws DMException {
		if (log.isDebugEnabled())
			log.debug("lockPaths(");
		LockInfo lockInfo = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=lock&name=path&user=").append(userId).append("&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			lockInfo = (LockInfo) obj;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")lockPaths");
		}
		return lockInfo;
	}

	/**
	 * Streams document content into strm. receive sets the stream's content type and length from
	 * the reply headers and copies the body into its output stream, using the stream's own buffer.
	 * A non-null validDate switches to readdoc1 and adds userid, objid, valid and transaction, the
	 * same parameters makeReadDocumentUrl produces; without it the plain readdoc command is used.
	 */
	public void readDocument(String ticket, int objId, int id, int userId, String mode, String validDate, String trans,
			int offset, long length, String highlightSearchTerms, DMStream strm) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readDocument(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			if (validDate != null) {
				cmd.append("cmd=readdoc1");
				cmd.append("&userid=").append(userId).append("&objid=").append(objId).append("&valid=").append(validDate)
						.append("&transaction=").append(trans);
			} else {
				cmd.append("cmd=readdoc");
			}
			cmd.append("&id=").append(id).append("&ticket=").append(ticket);
			// offset and length are sent exactly as given; nothing here checks them. Example: id
			// 5, mode read, offset 0, length 100 and no validDate give
			// cmd=readdoc&id=5&ticket=T&mode=read&offset=0&length=100.
			cmd.append("&mode=").append(mode).append("&offset=").append(offset).append("&length=").append(length);
			// Null or empty search terms add no search parameter. Terms that already start with
			// YYYY are sent unchanged, and any other terms are first converted with
			// UnicodeToHex.encode.
			if (highlightSearchTerms != null && highlightSearchTerms.length() != 0) {
				if (!(highlightSearchTerms.startsWith("YYYY")))
					highlightSearchTerms = UnicodeToHex.encode(highlightSearchTerms);
				cmd.append("&search=").append(highlightSearchTerms);
			}
			String scmd = cmd.toString();
			httpget(scmd, strm);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readDocument");
		}
	}

	/**
	 * Downloads the document into a new file inside dir and returns it. receive creates that file
	 * with File.createTempFile, using the extension derived from the reply's Content-Type, and
	 * returns its absolute path, which is wrapped in a File here. preview selects mode preview;
	 * otherwise mode read is used.
	 */
	public File readDocument(String ticket, int objId, int id, int userId, boolean preview, String validDate,
			String trans, File dir) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readDocument(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			if (validDate != null) {
				cmd.append("cmd=readdoc1");
				cmd.append("&userid=").append(userId).append("&objid=").append(objId).append("&valid=").append(validDate)
						.append("&transaction=").append(trans);
			} else {
				cmd.append("cmd=readdoc");
			}
			cmd.append("&id=").append(id).append("&ticket=").append(ticket);
			cmd.append("&mode=").append(preview ? "preview" : "read");
			String scmd = cmd.toString();
			// Passing a File as the destination makes receive return a String path instead of a
			// byte array, hence this cast.
			String s = (String) httpget(scmd, dir);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			return new File(s);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readDocument");
		}
		return null;
	}

	/**
	 * Builds a readdoc1 URL without contacting the server. A CerDocDm created from docId, userId,
	 * validSeconds and pwd supplies the value sent as ticket, the expiry sent as valid and the
	 * value sent as transaction. Returns null when docId is 0.
	 */
	public URL makeReadDocumentUrl(String pwd, int validSeconds, int objId, int docId, int userId, boolean preview,
			boolean fulltext) throws DMException {

		if (log.isDebugEnabled())
			log.debug("makeReadDocumentUrl(docId=" + docId + ", preview=" + preview);
		URL url = null;
		try {
			if (docId == 0)
				return null;
			// preview takes priority over fulltext. With preview true the mode is preview whatever
			// fulltext is; with preview false and fulltext true it is ft; with both false it is
			// read.
			String mode = "read";
			if (preview) {
				mode = "preview";
			} else if (fulltext) {
				mode = "ft";
			}
			CerDocDm cer = new CerDocDm(Integer.toString(docId), Integer.toString(userId), validSeconds, pwd);
			StringBuilder cmd = new StringBuilder(100);

			cmd.append("cmd=readdoc1&id=").append(docId).append("&objid=").append(objId).append("&userid=").append(userId)
			.append("&ticket=").append(cer.getCer()).append("&mode=").append(mode).append("&valid=")
			.append(cer.getExpiryDate()).append("&transaction=").append(cer.getRandom());

			// Uses params.protocol, so the protocol must already be set, for example by
			// detectProtocol. The query string is not URL-encoded, so the CerDocDm values are
			// inserted exactly as produced.
			url = new URL(params.protocol, params.host, params.port, params.servlet + "?" + cmd.toString());

			if (log.isDebugEnabled())
				log.debug("url=" + url.toString());
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug(e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")makeReadDocumentUrl");
		}
		return url;
	}

	/**
	 * Adds &name=value only for a non-empty value, so a null or empty date leaves the parameter
	 * out. writeDocumentRaw differs: it always sends its three date parameters, empty when null.
	 */
	private void appendIfNotEmpty(StringBuilder cmd, String paramName, String paramValue) {
		if (paramValue != null && paramValue.length() != 0)
			cmd.append("&").append(paramName).append("=").append(paramValue);
	}

	/**
	 * Builds a writedoc URL that the caller can upload to; no request is sent here. ext is
	 * required and hex-encoded with UnicodeToHex, while guid and ticket are appended as given.
	 */
	public URL makeWriteDocumentUrl(String ticket, int id, String guid, int path, int owner, String ext,
			String createDate, String lastUpdate, String lastAccess) throws DMException {
		if (log.isDebugEnabled())
			log.debug("makeWriteDocumentUrl(");
		// Checked before the try block so that the empty-extension error is thrown directly rather
		// than through DMException.expt.
		if (ext == null || ext.length() == 0) {
			String emsg = "extension must not be empty";
			if (log.isDebugEnabled())
				log.debug(emsg);
			DMException xcpt = new DMException(emsg);
			throw xcpt;
		}
		URL url = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writedoc&id=").append(id).append("&docguid=").append(guid).append("&path=").append(path)
					.append("&owner=").append(owner).append("&ext=").append(UnicodeToHex.encode(ext)).append("&ticket=")
					.append(ticket);

			appendIfNotEmpty(cmd, "createdate", createDate);
			appendIfNotEmpty(cmd, "lastupdate", lastUpdate);
			appendIfNotEmpty(cmd, "lastaccess", lastAccess);

			url = new URL(params.protocol, params.host, params.port, params.servlet + "?" + cmd.toString());
			if (log.isDebugEnabled())
				log.debug("url=" + url.toString());
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")makeWriteDocumentUrl");
		}
		return url;
	}

	/**
	 * Like makeWriteDocumentUrl, but with mode=preview and the preview extension appended without
	 * encoding or checking. A null ext becomes the literal text null in the query, because
	 * StringBuilder appends it that way.
	 */
	public URL makeWritePreviewUrl(String ticket, int id, String ext) throws DMException {
		if (log.isDebugEnabled())
			log.debug("makeWritePreviewUrl(");
		URL url = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writedoc&id=").append(id).append("&mode=preview").append("&previewext=").append(ext)
					.append("&ticket=").append(ticket);
			url = new URL(params.protocol, params.host, params.port, params.servlet + "?" + cmd.toString());
			if (log.isDebugEnabled())
				log.debug("url=" + url.toString());
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")makeWritePreviewUrl");
		}
		return url;
	}

	/**
	 * Uploads through writeDocumentRaw and parses its reply text into a DocInfo. The command
	 * string cmd=writedoc is passed to the parser as the context that the other calls give as
	 * scmd.
	 */
	@Override
	public DocInfo writeDocument(String ticket, int id, String guid, int path, int owner, String ext, String createDate,
			String lastUpdate, String lastAccess, DMStream strm) throws DMException {

		if (log.isDebugEnabled())
			log.debug("writeDocument(");
		String s = writeDocumentRaw(ticket, id, guid, path, owner, ext, createDate, lastUpdate, lastAccess, strm);
		Object obj = null;
		try {
			obj = SaxParser.parse(new DMSaxHandler(), "cmd=writedoc", s);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		}
		return (DocInfo) obj;
	}

	/**
	 * Posts the document body from strm and returns the server's reply decoded as UTF-8, without
	 * parsing it. The three date parameters are always present, empty when null, and ext is
	 * hex-encoded.
	 */
	@Override
	public String writeDocumentRaw(String ticket, int id, String guid, int path, int owner, String ext,
			String createDate, String lastUpdate, String lastAccess, DMStream strm) throws DMException {

		if (log.isDebugEnabled())
			log.debug("writeDocument(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writedoc&id=").append(id).append("&docguid=").append(guid).append("&path=").append(path)
					.append("&owner=").append(owner).append("&createdate=").append((createDate != null) ? createDate : "")
					.append("&lastupdate=").append((lastUpdate != null) ? lastUpdate : "")
					.append("&lastaccess=").append((lastAccess != null) ? lastAccess : "")
					.append("&ext=").append(UnicodeToHex.encode(ext))
					.append("&ticket=").append(ticket);

			// When the stream carries an encryption header, the query also carries the encryption
			// set number, the original extension and the original size. A leading dot is removed
			// from the original extension before encoding, so .pdf is sent as the encoded form of
			// pdf.
			EloTwofishStream.Header encrHeader = strm.getEncrHeader();
			if (encrHeader != null) {
				String origExt = encrHeader.ext;
				if (origExt.startsWith("."))
					origExt = origExt.substring(1);
				cmd.append("&cryptno=").append(encrHeader.encryptionSet);
				cmd.append("&extorig=").append(UnicodeToHex.encode(origExt));
				cmd.append("&sizeorig=").append(encrHeader.length);
			}

			String scmd = cmd.toString();
			// This type is only a starting value. For a DMStream body, send replaces both the
			// Content-Type and the length of 0 with the stream's own getContentType and
			// getContentLength.
			String contentType = DMStream.makeContentTypeFromFileExt(ext);
			byte[] s = (byte[]) httppost(scmd, strm, contentType, 0);

			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");

			// The reply bytes are decoded explicitly as UTF-8, unlike getStatus, which uses the
			// platform default charset.
			return new String(s, "UTF-8");

		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")writeDocument");
		}
		return null;
	}

	/**
	 * Sends a duplicatedoc command for document id, with the new guid, path and owner, as a single
	 * GET. Returns the DocInfo parsed from the reply; a reply of any other type fails the cast.
	 */
	public DocInfo duplicateDocument(String ticket, int id, String guid, int pathid, int owner) throws DMException {
		if (log.isDebugEnabled())
			log.debug("duplicateDocument(");
		try {
			StringBuilder cmd = new StringBuilder(150);
			cmd.append("cmd=duplicatedoc&id=").append(id).append("&docguid=").append(guid).append("&path=")
					.append(pathid).append("&owner=").append(owner).append("&ticket=").append(ticket);

			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");

			Object obj = null;
			obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			return (DocInfo) obj;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")duplicateDocument");
		}
		return null;
	}

	/**
	 * Posts preview content read from is under mode=preview. contentLength must equal the number
	 * of bytes is delivers, because send uses fixed-length streaming and HttpURLConnection raises
	 * an IOException when the written count differs. The caller keeps ownership of is, since send
	 * only closes streams it opened itself from a File.
	 */
	public void writePreview(String ticket, int id, InputStream is, int contentLength, String contentType, String ext)
			throws DMException {
		if (log.isDebugEnabled())
			log.debug("writePreview(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writedoc&id=").append(id).append("&mode=preview").append("&ticket=").append(ticket)
					.append("&previewext=").append(ext);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httppost(scmd, is, contentType, contentLength);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")writePreview");
		}
	}

	/**
	 * Same transfer as writePreview, but with mode=ft and no preview extension in the query. The
	 * same exact-length rule applies to contentLength.
	 */
	public void writeFulltextContent(String ticket, int id, InputStream is, int contentLength, String contentType,
			String ext) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writeFulltextContent(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writedoc&id=").append(id).append("&mode=ft").append("&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httppost(scmd, is, contentType, contentLength);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")writeFulltextContent");
		}
	}

	/**
	 * Sends create as the literal text true or false. Only a missing reply body counts as failure
	 * here; the body itself is not read.
	 */
	public void writeDocInfoPreview(String ticket, int id, boolean create) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writeDocInfoPreview(id=" + id + ", create=" + create);
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writedocinfopreview&id=").append(id).append("&ticket=").append(ticket).append("&create=")
					.append(create);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")writeDocInfoPreview");
		}
	}

	/**
	 * Always adds previewinfo=true to the request. The reply must parse into a DocInfo.
	 */
	public DocInfo readDocInfo(String ticket, int id) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readDocInfo(");
		DocInfo docInfo = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=readdocinfo&id=").append(id).append("&ticket=").append(ticket).append("&previewinfo=true");
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			docInfo = (DocInfo) obj;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readDocInfo");
		}
		return docInfo;
	}

	/**
	 * Serializes docInfo with XmlOut under the name doc and posts it as text/xml. The reply is not
	 * parsed.
	 */
	public void writeDocInfo(String ticket, DocInfo docInfo) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writeDocInfo(");
		ByteArrayOutputStream os = null;
		XmlOut out = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writedocinfo&ticket=").append(ticket);
			String scmd = cmd.toString();
			os = new ByteArrayOutputStream(1000);
			out = new XmlOut(os);
			out.write("doc", docInfo);
			httppost(scmd, os.toByteArray(), "text/xml", 0);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (Exception e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (os != null)
				try {
					os.close();
				} catch (IOException e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (log.isDebugEnabled())
				log.debug(")writeDocInfo");
		}
	}

	public void moveDoc(String ticket, int id, int path) throws DMException {
		if (log.isDebugEnabled())
			log.debug("moveDoc(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=movedoc&ticket=").append(ticket).append("&id=").append(id).append("&path=").append(path);
			String scmd = cmd.toString();
			// The reply is read and discarded, and unlike most GETs here a null body is not
			// treated as an error. deleteDoc and restoreDoc behave the same way.
			httpget(scmd);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")moveDoc");
		}
	}

	/**
	 * Sends a deletedoc command for the given id; the outcome depends only on the status handling
	 * in send.
	 */
	public void deleteDoc(String ticket, int id) throws DMException {
		if (log.isDebugEnabled())
			log.debug("deleteDoc(id=" + id);
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=deletedoc&ticket=").append(ticket).append("&id=").append(id);
			String scmd = cmd.toString();
			httpget(scmd);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")deleteDoc");
		}
	}

	/**
	 * Sends a restoredoc command for the given id, with the same reply handling as deleteDoc.
	 */
	public void restoreDoc(String ticket, int id) throws DMException {
		if (log.isDebugEnabled())
			log.debug("restoreDoc(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=restoredoc&ticket=").append(ticket).append("&id=").append(id);
			String scmd = cmd.toString();
			httpget(scmd);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")restoreDoc");
		}
	}

	/**
	 * The reply must parse into a VersionInfo, or the cast fails.
	 */
	public VersionInfo readVersion(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readVersion(");
		VersionInfo versionInfo = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=version&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			versionInfo = (VersionInfo) obj;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readVersion");
		}
		return versionInfo;
	}

	/**
	 * The reply must parse into a ServerInfo, which writeServerInfo can later post back.
	 */
	public ServerInfo readServerInfo(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readServerInfo(");
		ServerInfo serverInfo = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=readserverinfo&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			serverInfo = (ServerInfo) obj;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readServerInfo");
		}
		return serverInfo;
	}

	/**
	 * Counterpart of readServerInfo: the object is written under the name dmserverinfo and posted
	 * as text/xml.
	 */
	public void writeServerInfo(String ticket, ServerInfo serverInfo) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writeServerInfo(");
		ByteArrayOutputStream os = null;
		XmlOut out = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writeserverinfo&ticket=").append(ticket);
			String scmd = cmd.toString();
			os = new ByteArrayOutputStream(1000);
			out = new XmlOut(os);
			out.write("dmserverinfo", serverInfo);
			httppost(scmd, os.toByteArray(), "text/xml", 0);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (Exception e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (os != null)
				try {
					os.close();
				} catch (IOException e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (log.isDebugEnabled())
				log.debug(")writeServerInfo");
		}
	}

	/**
	 * The only read here that sends no ticket; the request consists of the command alone.
	 */
	public ReportOptionsDM readReportOptions() throws DMException {
		if (log.isDebugEnabled())
			log.debug("readReportOptions(");
		ReportOptionsDM reportOptions = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=readreportopt");
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			reportOptions = (ReportOptionsDM) obj;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug(e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readReportOptions");
		}
		return reportOptions;
	}

	/**
	 * Writes the options under the name reportopt and posts them as text/xml; the reply is not
	 * parsed.
	 */
	public void writeReportOptions(String ticket, ReportOptionsDM reportOptions) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writeReportOptions(");
		ByteArrayOutputStream os = null;
		XmlOut out = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writereportopt&ticket=").append(ticket);
			String scmd = cmd.toString();
			os = new ByteArrayOutputStream(1000);
			out = new XmlOut(os);
			out.write("reportopt", reportOptions);
			httppost(scmd, os.toByteArray(), "text/xml", 0);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (Exception e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (os != null)
				try {
					os.close();
				} catch (IOException e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (log.isDebugEnabled())
				log.debug(")writeReportOptions");
		}
	}

	/**
	 * As in readPaths, returns null when the reply does not parse to an XmlClassList. Each element
	 * must be a CryptInfoXml; its yi field is copied into the result array in list order.
	 */
	public CryptInfo[] readCryptInfos(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readCryptInfo(");
		CryptInfo[] cryptInfos = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=readcrypt&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			if (obj == null)
				return null;
			if (!(obj instanceof XmlClassList))
				return null;
			XmlClassList lst = (XmlClassList) obj;
			XmlClass[] objs = lst.getObjs();
			cryptInfos = new CryptInfo[objs.length];
			for (int i = 0; i < objs.length; i++) {
				cryptInfos[i] = ((CryptInfoXml) objs[i]).yi;
			}
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readCryptInfo");
		}
		return cryptInfos;
	}

	/**
	 * Sends one writecrypt GET for entry id. The name is hex-encoded while pwd is appended as
	 * given, and each is left out when null or empty.
	 */
	private void internalWriteCryptInfo(String ticket, int id, String name, String pwd) throws DMException {
		if (log.isDebugEnabled())
			log.debug("internalWriteCryptInfo(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writecrypt&ticket=").append(ticket).append("&id=").append(id);
			if (name != null && name.length() != 0)
				cmd.append("&name=").append(UnicodeToHex.encode(name));
			if (pwd != null && pwd.length() != 0)
				cmd.append("&pwd=").append(pwd);
			String scmd = cmd.toString();
			httpget(scmd);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")internalWriteCryptInfo");
		}
	}

	/**
	 * Splits the update into up to two requests, the name first and then the key info sent as pwd.
	 * If the second request fails, the first has already been sent. When both values are empty, no
	 * request is made at all.
	 */
	public void writeCryptInfo(String ticket, CryptInfo cryptInfo) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writeCryptInfo(");
		if (cryptInfo.getName() != null && cryptInfo.getName().length() != 0)
			internalWriteCryptInfo(ticket, cryptInfo.getId(), cryptInfo.getName(), null);
		if (cryptInfo.getKeyInfo() != null && cryptInfo.getKeyInfo().length() != 0)
			internalWriteCryptInfo(ticket, cryptInfo.getId(), null, cryptInfo.getKeyInfo());
		if (log.isDebugEnabled())
			log.debug(")writeCryptInfo");
	}

	/**
	 * Every helper goes through sendreceive. Only this overload lets the caller switch exceptions
	 * off; getStatus uses it for that.
	 */
	protected Object httpget(String cmd, boolean throwEx) throws DMException {
		return sendreceive(cmd, "GET", null, null, 0, null, throwEx);
	}

	protected Object httpget(String cmd) throws DMException {
		return sendreceive(cmd, "GET", null, null, 0, null, true);
	}

	/**
	 * destData selects where receive writes the body: a directory File, a DMStream, or any other
	 * OutputStream.
	 */
	protected Object httpget(String cmd, Object destData) throws DMException {
		return sendreceive(cmd, "GET", null, null, 0, destData, true);
	}

	/**
	 * A POST never has a destination, so its reply always comes back from receive as a byte array.
	 */
	protected Object httppost(String cmd, Object postData, String contentType, int contentLength) throws DMException {
		return sendreceive(cmd, "POST", postData, contentType, contentLength, null, true);
	}

	/**
	 * Takes the status code from header field 0, the status line, as its second space-separated
	 * token. For "HTTP/1.1 404 Not Found" the loop reaches i=2 on the token 404 and returns 404.
	 * Returns 0 when the header is absent, has only one token, or that token is not a number.
	 */
	protected static int checkStatusCode(URLConnection urlCon) {
		int statusCode = 0;
		try {
			String statusLine = urlCon.getHeaderField(0);
			if (statusLine != null) {
				StringTokenizer st = new StringTokenizer(statusLine, " ");
				int i = 1;
				for (; st.hasMoreTokens(); i++) {
					String token = st.nextToken();
					if (i == 2) {
						statusCode = Integer.parseInt(token);
						break;
					}
				}
			}
		} catch (Exception ex) {
		}
		return statusCode;
	}

	/**
	 * Keeps the given reference as it is.
	 */
	public void setSignatureObject(Sign sign) {
		this.sign = sign;
	}

	/*
	 * Opens the connection to the DM server and sends the request.
	 */
	private HttpURLConnection send(String cmd, String method, Object postData, String contentType, long contentLength,
			boolean throwEx) throws DMException {
		// On success the connection is returned still open and must be passed to receive, which
		// reads the reply and disconnects. On failure it is disconnected and removed from
		// HttpConnMap here. With throwEx false the failure is only logged, and the disconnected
		// connection, or null if none was opened, is still returned.
		if (log.isDebugEnabled())
			log.debug("send(");
		InputStream is = null;
		boolean autoCloseInputStream = false;
		HttpURLConnection conn = null;
		try {
			URL url = new URL(params.protocol, params.host, params.port, params.servlet + "?" + cmd);
			conn = (HttpURLConnection) url.openConnection();
			conn.setConnectTimeout(socketConnectTimeout);
			conn.setReadTimeout(socketReadTimeout);
			// The octet-stream default only matters when there is a body; a GET sends no
			// Content-Type.
			if (contentType == null) {
				contentType = "application/octet-stream";
			}
			if (log.isDebugEnabled())
				log.debug("contentType=" + contentType);
			HttpConnMap.getInstance().add(conn);

			// Whether a body is present decides between POST and GET here.
			if (postData != null) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", contentType);

				if (postData instanceof byte[]) {
					if (log.isDebugEnabled())
						log.debug("post bytes");
					byte[] data = (byte[]) postData;
					// A byte array is written in one piece without fixed-length mode, so
					// contentLength plays no part for it.
					conn.getOutputStream().write(data);

				} else if (postData instanceof File) {
					if (log.isDebugEnabled())
						log.debug("post file");
					// The file's own length replaces contentLength. The stream opened on it is
					// closed in finally, because autoCloseInputStream is set.
					File srcFile = (File) postData;
					is = new FileInputStream(srcFile);
					contentLength = (int) srcFile.length();
					autoCloseInputStream = true;
				} else if (postData instanceof DMStream) {
					DMStream strm = (DMStream) postData;
					// A DMStream supplies its own length and type, overriding both arguments and
					// the Content-Type header set above.
					contentLength = strm.getContentLength();
					contentType = strm.getContentType();
					is = strm.getInputStream();
					conn.setRequestProperty("Content-Type", contentType);
				} else {
					// must be an input stream
					is = (InputStream) postData;
				}

				// Streamed bodies are sent in fixed-length mode in 10000-byte chunks, so the bytes
				// read from is must add up exactly to contentLength.
				if (is != null) {
					conn.setUseCaches(false);
					conn.setFixedLengthStreamingMode((int) contentLength);
					OutputStream os = conn.getOutputStream();
					byte[] buf = new byte[10000];
					int len = 0;
					while ((len = is.read(buf)) != -1) {
						os.write(buf, 0, len);
					}
					os.close();
				}
			} else {
				conn.setRequestMethod("GET");
			}
			if (log.isDebugEnabled())
				log.debug("send...");
			// getResponseCode completes the exchange. Codes below 200 fail at once, 200 succeeds,
			// and every other code, including other 2xx codes, is treated as an error whose body
			// is inspected.
			int statusCode = conn.getResponseCode();
			if (log.isDebugEnabled())
				log.debug("send returned status=" + statusCode);
			if (statusCode < 200) {
				throw new DMException(res.getString("Error_HTTP_call") + " " + statusCode);
			} else if (statusCode != HttpURLConnection.HTTP_OK) {
				InputStream contentStream = null;
				ByteArrayOutputStream bos = new ByteArrayOutputStream();

				// try to read content
				try {
					if (log.isDebugEnabled())
						log.debug("read response text");
					// HttpURLConnection throws IOException from getInputStream for error codes, so
					// the error stream is read instead in that case.
					contentStream = conn.getInputStream();
					if (log.isDebugEnabled())
						log.debug("read response text OK");
				} catch (java.io.IOException cause) {
					if (log.isDebugEnabled())
						log.debug("read error text");
					contentStream = conn.getErrorStream();
					if (log.isDebugEnabled())
						log.debug("read error text OK");
				}

				// Starts out empty, so when neither stream is available the parse below receives
				// zero bytes.
				byte[] resp = new byte[0];
				if (contentStream != null) {
					try {
						byte[] buf = new byte[10000];
						int n = 0;
						while ((n = contentStream.read(buf)) > 0)
							bos.write(buf, 0, n);

						resp = bos.toByteArray();
						if (log.isDebugEnabled()) {
							String str = new String(resp, 0, resp.length, "UTF-8");
							log.debug(str);
						}
					} finally {
						if (contentStream != null)
							contentStream.close();
					}
				}
				Object obj = null;

				try {
					String str = new String(resp, 0, resp.length, "UTF-8");
					if (log.isDebugEnabled())
						log.debug("error=" + str);
					// The error body is parsed with the same handler as normal replies. If it
					// yields an ErrorInfo, that becomes the exception. Otherwise, including empty
					// or unparseable bodies, the message is the bundle text followed by the code,
					// for example the Error_HTTP_call text followed by 500.
					obj = SaxParser.parse(new DMSaxHandler(), cmd, resp);
					if (log.isDebugEnabled())
						log.debug("error message=" + obj);
				} catch (Exception ignored) {
				}

				if (obj != null && obj instanceof ErrorInfo) {
					ErrorInfo errorInfo = (ErrorInfo) obj;
					// the error info was returned as xml
					throw new DMException(errorInfo);
				} else {
					// if no error info was returned throw exception with http
					// error
					throw new DMException(res.getString("Error_HTTP_call") + " " + statusCode);
				}

			}
		} catch (Throwable ex) {
			// The DMExceptions thrown for bad status codes above are caught here as well, so they
			// follow the same throwEx choice as transport errors: passed to DMException.expt when
			// true, only logged when false.
			if (log.isDebugEnabled())
				log.debug("Exception", ex);
			if (conn != null) {
				conn.disconnect();
			}
			HttpConnMap.getInstance().remove(conn);
			if (throwEx) {
				if (log.isDebugEnabled())
					log.debug(ex);
				DMException.expt(ex);
			} else {
				if (log.isInfoEnabled())
					log.info("send failed: " + ex);
			}
		} finally {
			// Only a stream opened here from a File is closed. A caller's InputStream, or the
			// stream taken from a DMStream, is left open.
			if (autoCloseInputStream && is != null) {
				try {
					is.close();
				} catch (Exception ignored) {
				}
			}
		}

		return conn;
	}

	/**
	 * Reads the reply of a connection returned by send. Without destData the whole body is
	 * collected and returned as a byte array. A File is treated as a directory: a temp file is
	 * created there and its absolute path returned. A DMStream receives the content type and
	 * length and the method returns null. Any other destData must be an OutputStream, and the file
	 * extension derived from the content type is returned.
	 */
	private Object receive(HttpURLConnection conn, Object destData, boolean throwEx) throws DMException {
		if (log.isDebugEnabled())
			log.debug("receive(");

		Object resp = null;
		try {
			if (destData != null) {
				if (log.isDebugEnabled())
					log.debug("write response into file or stream");

				InputStream is = conn.getInputStream();
				String contentType = conn.getHeaderField("Content-Type");

				// A missing Content-Type falls back to the type DMStream maps from the extension
				// .___, which then also decides the temp file's extension.
				if (contentType == null || contentType.length() == 0) {
					contentType = DMStream.makeContentTypeFromFileExt(".___");
				}
				if (log.isDebugEnabled())
					log.debug("content-type=" + contentType);
				long contentLength = conn.getContentLength();
				String ext = DMStream.getFileExtFromContentType(contentType);
				if (log.isDebugEnabled())
					log.debug("ext=" + ext);
				OutputStream os = null;
				byte[] buf = null;
				try {
					if (destData instanceof File) {
						if (log.isDebugEnabled())
							log.debug("write into file");
						File destDir = (File) destData;
						// createTempFile uses ext as the suffix and adds a unique part to the
						// fixed prefix. The file is not deleted afterwards, so it stays on disk
						// for the caller.
						File destFile = File.createTempFile("elo", ext, destDir);
						if (log.isDebugEnabled())
							log.debug("temp-file=" + destFile.getAbsolutePath());
						os = new FileOutputStream(destFile);
						resp = destFile.getAbsolutePath();
					} else if (destData instanceof DMStream) {
						DMStream strm = (DMStream) destData;
						strm.setContentType(contentType);
						strm.setContentLength(contentLength);
						os = strm.getOutputStream();
						buf = strm.getBuffer();
					} else {
						if (log.isDebugEnabled())
							log.debug("write into OutputStream");
						os = (OutputStream) destData;
						resp = ext;
					}
					if (log.isDebugEnabled())
						log.debug("write...");
					// Only a DMStream provides its own buffer; the other targets copy through a
					// fresh 10000-byte array.
					if (buf == null)
						buf = new byte[10000];
					int r = 0;
					while ((r = is.read(buf)) > 0) {
						os.write(buf, 0, r);
					}
					if (log.isDebugEnabled())
						log.debug("ok");
				} catch (java.io.IOException e) {
					if (log.isDebugEnabled())
						log.debug(e);
					throw e;
				} finally {
					// Both the reply stream and the target stream are closed after the copy,
					// including a caller's OutputStream and a DMStream's output stream.
					if (is != null)
						try {
							is.close();
						} catch (java.io.IOException e) {
							if (log.isDebugEnabled())
								log.debug(e);
						}
					if (os != null)
						try {
							os.close();
						} catch (java.io.IOException e) {
							if (log.isDebugEnabled())
								log.debug(e);
						}
				}
			} else {
				if (log.isDebugEnabled())
					log.debug("response is xml text");
				InputStream is = null;
				try {
					is = conn.getInputStream();
					ByteArrayOutputStream bos = new ByteArrayOutputStream(10000);
					byte[] buf = new byte[10000];
					int len = -1;
					while ((len = is.read(buf)) != -1) {
						bos.write(buf, 0, len);
					}
					// The whole reply is held in memory, so large bodies should be read through
					// the destData forms instead.
					resp = bos.toByteArray();
					bos.close();
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (Exception ignored) {
						}
					}
				}
			}
		} catch (Exception ex) {
			if (throwEx) {
				if (log.isDebugEnabled())
					log.debug(ex);
				DMException.expt(ex);
			} else {
				if (log.isInfoEnabled())
					log.info("receive failed: " + ex);
			}
		} finally {
			// Runs for every outcome, so the connection leaves HttpConnMap once its reply has been
			// read or has failed.
			conn.disconnect();
			HttpConnMap.getInstance().remove(conn);
		}
		if (log.isDebugEnabled())
			log.debug(")receive");
		return resp;
	}

	/**
	 * Runs send and then receive for one request. receive disconnects the connection itself, and
	 * this finally also disconnects whatever send returned, which covers the case where receive is
	 * never reached.
	 */
	protected Object sendreceive(String cmd, String method, Object postData, String contentType, int contentLength,
			Object destData, boolean throwEx) throws DMException {
		HttpURLConnection conn = null;
		try {
			conn = send(cmd, method, postData, contentType, contentLength, throwEx);
			return receive(conn, destData, throwEx);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * The profile name is hex-encoded before it goes into the query, the same encoding
	 * readBackupProfile applies, so both calls refer to a profile the same way.
	 */
	@Override
	public void deleteBackupProfile(String ticket, String name) throws DMException {
		if (log.isDebugEnabled())
			log.debug("deleteBackupProfile(");
		try {
			StringBuilder cmd = new StringBuilder(200);
			name = UnicodeToHex.encode(name);
			cmd.append("cmd=deletebackupprofile&name=").append(name);
			cmd.append("&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")deleteBackupProfile");
		}
	}

	/**
	 * The reply must parse into a BackupProfileXml; its bp field is returned.
	 */
	@Override
	public BackupProfile readBackupProfile(String ticket, String name) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readBackupProfile(");
		BackupProfile bp = null;
		try {
			StringBuilder cmd = new StringBuilder(200);
			name = UnicodeToHex.encode(name);
			cmd.append("cmd=readbackupprofile&name=").append(name);
			cmd.append("&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			bp = ((BackupProfileXml) obj).bp;
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readBackupProfile");
		}
		return bp;
	}

	/**
	 * The parsed names collection is turned into an array, so an empty collection yields an empty
	 * array rather than null.
	 */
	@Override
	public String[] readBackupProfileNames(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readBackupProfileNames(");
		String[] ret = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=backupprofilenames");
			cmd.append("&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] s = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("buf avail=" + (s != null));
			if (s == null)
				throw new DMException("Missing response.");
			Object obj = SaxParser.parse(new DMSaxHandler(), scmd, s);
			ret = ((BackupProfileNamesXml) obj).names.toArray(new String[0]);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readBackupProfileNames");
		}
		return ret;
	}

	/**
	 * The profile is wrapped in a BackupProfileXml so that XmlOut can write it under the name
	 * backupprofile; the reply is not parsed.
	 */
	@Override
	public void writeBackupProfile(String ticket, BackupProfile bp) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writeBackupProfile(");
		ByteArrayOutputStream os = null;
		XmlOut out = null;
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writebackupprofile&ticket=").append(ticket);
			String scmd = cmd.toString();
			os = new ByteArrayOutputStream(1000);
			out = new XmlOut(os);
			BackupProfileXml bpXml = new BackupProfileXml();
			bpXml.bp = bp;
			out.write("backupprofile", bpXml);
			httppost(scmd, os.toByteArray(), "text/xml", 0);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (out != null)
				try {
					out.close();
				} catch (Exception e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (os != null)
				try {
					os.close();
				} catch (IOException e) {
					if (log.isDebugEnabled())
						log.debug(e);
				}
			if (log.isDebugEnabled())
				log.debug(")writeBackupProfile");
		}
	}

	/**
	 * Parses the status reply with JDOM rather than DMSaxHandler, reading four children of the
	 * root element, each of which must be present. documents and remainingtime must be integers;
	 * for example, <documents>12</documents> records 12 copied documents. running is true only for
	 * the text true, ignoring case, and any other text gives false.
	 */
	@Override
	public BackupStatus queryBackupStatus(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("queryBackupStatus(");
		BackupStatus backupStatus = new de.brivetor.ix.client.BackupStatus();
		try {
			StringBuilder cmd = new StringBuilder(130);
			cmd.append("cmd=backupservice&ticket=").append(ticket).append("&mode=status");
			String scmd = cmd.toString();
			byte[] resp = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("resp avail=" + (resp != null));
			if (resp == null)
				throw new DMException("Missing response.");

			SAXBuilder builder;
			Document doc;
			Element root;
			String value;

			boolean validate = false;
			// validate false means the reply is parsed without DTD validation.
			builder = new org.jdom.input.SAXBuilder(validate);
			// no external entities from the server response
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			ByteArrayInputStream bis = new ByteArrayInputStream(resp);
			doc = builder.build(bis);
			root = doc.getRootElement();

			value = this.getChildElementText(root, "running");
			backupStatus.setRunning(Boolean.parseBoolean(value));
			value = this.getChildElementText(root, "documents");
			backupStatus.setNumberOfDocsCopied(Integer.parseInt(value));
			value = this.getChildElementText(root, "remainingtime");
			backupStatus.setSecondsUntilNextCheck(Integer.parseInt(value));
			value = this.getChildElementText(root, "errormessage");
			backupStatus.setErrorMessage(value);
		} catch (java.io.IOException e) {
			// All four handlers behave the same way: a debug line, one warning, then
			// DMException.expt. The separate types only split the code paths, not the outcome.
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("backup status query failed");
			DMException.expt(e);
		} catch (java.lang.NullPointerException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("backup status query failed");
			DMException.expt(e);
		} catch (DMException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("backup status query failed");
			DMException.expt(e);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("backup status query failed");
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")queryBackupStatus");
		}
		return backupStatus;
	}

	/**
	 * Sends the same command as queryBackupStatus with mode=statuspurge. documents must be an
	 * integer, while lastworktime is passed on as unparsed text.
	 */
	@Override
	public PurgeStatus queryPurgeStatus(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("queryPurgeStatus(");
		PurgeStatus purgeStatus = new de.brivetor.ix.client.PurgeStatus();
		try {
			StringBuilder cmd = new StringBuilder(130);
			cmd.append("cmd=backupservice&ticket=").append(ticket).append("&mode=statuspurge");
			String scmd = cmd.toString();
			byte[] resp = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("resp avail=" + (resp != null));
			if (resp == null)
				throw new DMException("Missing response.");

			SAXBuilder builder;
			Document doc;
			Element root;
			String value;

			boolean validate = false;
			builder = new org.jdom.input.SAXBuilder(validate);
			// no external entities from the server response
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			ByteArrayInputStream bis = new ByteArrayInputStream(resp);
			doc = builder.build(bis);
			root = doc.getRootElement();

			value = this.getChildElementText(root, "running");
			purgeStatus.setRunning(Boolean.parseBoolean(value));
			value = this.getChildElementText(root, "documents");
			purgeStatus.setNumberOfDocsPurged(Integer.parseInt(value));
			value = this.getChildElementText(root, "lastworktime");
			purgeStatus.setLastPurgeTime(value);
			value = this.getChildElementText(root, "errormessage");
			purgeStatus.setErrorMessage(value);
		} catch (java.io.IOException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("purge status query failed");
			DMException.expt(e);
		} catch (java.lang.NullPointerException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("purge status query failed");
			DMException.expt(e);
		} catch (DMException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("purge status query failed");
			DMException.expt(e);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("purge status query failed");
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")queryPurgeStatus");
		}
		return purgeStatus;
	}

	/**
	 * mode is appended without encoding or checking, so the caller's value selects the action. The
	 * reply body only has to be present.
	 */
	@Override
	public void startStopBackup(String ticket, String mode) throws DMException {
		if (log.isDebugEnabled())
			log.debug("backupStartStop(mode=" + mode);
		try {
			StringBuilder cmd = new StringBuilder(130);
			cmd.append("cmd=backupservice&ticket=").append(ticket).append("&mode=").append(mode);
			String scmd = cmd.toString();
			byte[] resp = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("resp avail=" + (resp != null));
			if (resp == null)
				throw new DMException("Missing response.");
		} catch (DMException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("backup start/ stop query failed");
			DMException.expt(e);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("backup start/ stop query failed");
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")backupStartStop");
		}
	}

	/**
	 * All four values must be present and must be integers. A reply such as <daylimit> 30
	 * </daylimit> still works, because getChildElementText trims the text to 30 before parsing.
	 */
	@Override
	public PurgeSettings readPurgeSettings(String ticket) throws DMException {
		if (log.isDebugEnabled())
			log.debug("readPurgeSettings(");
		PurgeSettings purgeSettings = new de.brivetor.ix.client.PurgeSettings();
		try {
			StringBuilder cmd = new StringBuilder(70);
			cmd.append("cmd=readpurgesettings&ticket=").append(ticket);
			String scmd = cmd.toString();
			byte[] resp = (byte[]) httpget(scmd);
			if (log.isDebugEnabled())
				log.debug("resp avail=" + (resp != null));
			if (resp == null)
				throw new DMException("Missing response.");

			SAXBuilder builder;
			Document doc;
			Element root;
			String value;

			final boolean validate = false;
			builder = new org.jdom.input.SAXBuilder(validate);
			// no external entities from the server response
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			ByteArrayInputStream bis = new ByteArrayInputStream(resp);
			doc = builder.build(bis);
			root = doc.getRootElement();

			value = this.getChildElementText(root, "daylimit");
			purgeSettings.setDayLimit(Integer.parseInt(value));
			value = this.getChildElementText(root, "pathid");
			purgeSettings.setPathId(Integer.parseInt(value));
			value = this.getChildElementText(root, "filecheckmode");
			purgeSettings.setFileCheckMode(Integer.parseInt(value));
			value = this.getChildElementText(root, "starthour");
			purgeSettings.setStartHour(Integer.parseInt(value));
		} catch (java.io.IOException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("readPurgeSettings failed");
			DMException.expt(e);
		} catch (DMException e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("readPurgeSettings failed");
			DMException.expt(e);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			log.warn("readPurgeSettings failed");
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")readPurgeSettings");
		}
		return purgeSettings;
	}

	/**
	 * Builds the XML with JDOM, using a purgesettings root with one child per setting and the same
	 * element names readPurgeSettings expects. The result is posted as text/xml.
	 */
	@Override
	public void writePurgeSettings(String ticket, PurgeSettings purgeSettings) throws DMException {
		if (log.isDebugEnabled())
			log.debug("writePurgeSettings(");
		try {
			StringBuilder cmd = new StringBuilder(100);
			cmd.append("cmd=writepurgesettings&ticket=").append(ticket);
			String scmd = cmd.toString();

			Element root = new Element("purgesettings");
			Document doc = new Document(root);
			addElement(root, "daylimit", String.valueOf(purgeSettings.getDayLimit()));
			addElement(root, "pathid", String.valueOf(purgeSettings.getPathId()));
			addElement(root, "filecheckmode", String.valueOf(purgeSettings.getFileCheckMode()));
			addElement(root, "starthour", String.valueOf(purgeSettings.getStartHour()));

			// 200 is only the starting buffer size; the byte stream grows if the XML is longer.
			int byteSize = 200;
			byte[] postData = xmlDocToBytes(doc, byteSize);

			httppost(scmd, postData, "text/xml", 0);
		} catch (Exception e) {
			if (log.isDebugEnabled())
				log.debug("ticket=" + ticket + ", " + e);
			DMException.expt(e);
		} finally {
			if (log.isDebugEnabled())
				log.debug(")writePurgeSettings");
		}
	}

	/**
	 * Returns the trimmed text of the first child with that name. A missing child throws a plain
	 * Exception naming it. An empty child returns an empty string, which Integer.parseInt in the
	 * callers then rejects with NumberFormatException.
	 */
	public String getChildElementText(Element element, String childName) throws Exception {
		String value = element.getChildTextTrim(childName);
		if (value == null)
			throw new Exception("an XML element is missing: " + childName);
		if (log.isDebugEnabled())
			log.debug(childName + ": " + value);
		return value;
	}

	/**
	 * Appends a new child with the given text and returns it, so callers can add further content
	 * to it.
	 */
	public static Element addElement(Element sourceElement, String name, String text) {
		Element element = new Element(name);
		element.setText(text);
		sourceElement.addContent(element);
		return element;
	}

	/**
	 * Writes the document in JDOM's pretty format as UTF-8, with newline-only line ends on every
	 * platform. byteSize only sets the initial buffer capacity.
	 */
	public static byte[] xmlDocToBytes(Document doc, int byteSize) throws IOException {
		Format format = Format.getPrettyFormat();
		format.setEncoding("UTF-8");
		format.setLineSeparator("\n");
		XMLOutputter outputter = new XMLOutputter(format);
		ByteArrayOutputStream baos = new ByteArrayOutputStream(byteSize);
		outputter.output(doc, baos);
		return baos.toByteArray();
	}

}
