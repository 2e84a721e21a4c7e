/*
 * Serves document content over HTTP. readDoc handles plain requests: it checks the request
 * certificate, can restore a session from an encrypted ticket, and streams the bytes from the
 * DMClient to the response. For ranged reads of encrypted documents, it first decrypts whole
 * 128-byte blocks into memory and then copies out the requested slice. The other entry, a request
 * with an encrypted parameter string, goes to readDocFromEncrObjId, which builds its own
 * certificate for the session user. Both paths send the fulltext modes to readFulltextContent,
 * which reads text from the DMClient or the database.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.am.client.AMSession;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.DMStream;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.UrlParams;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.IXSession;
import de.brivetor.ix.strm.IxCurrentMethods;
import de.brivetor.ix.strm.IxDataStream;
import de.brivetor.utils.sec.CerDocDm;
import de.brivetor.utils.io.ByteOrderMark;
import de.brivetor.utils.net.RemoteException;
import de.brivetor.utils.sec.AesEncryption;
import de.brivetor.utils.sec.EloTwofishStream;
import de.brivetor.utils.text.UnicodeToHex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.security.InvalidKeyException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* Implements the servlet functionality for document reading.
*/
public class ExecReadDoc extends ExecDocBase {
	private static Log log = LogFactory.getLog(ExecReadDoc.class);

	/**
	 * Reads the query parameters, reads the document and writes it to the response. Exceptions in
	 * the main block are logged and stored with ec.setThrowException instead of being rethrown.
	 * The finally block always calls ec.done and unregisters the tracking entry from
	 * currentMethods.
	 */
	public void readDoc(ExecContext ec,
						ServletContext servletContext,
						HttpServletRequest httpServletRequest,
						HttpServletResponse httpServletResponse,
						IxCurrentMethods currentMethods)
			throws RemoteException, IXException
	{
		if (log.isDebugEnabled())
			log.debug("readDoc(");

		DMClient dm = ec.getDM();

		// An encrypted parameter string replaces the whole parameter set below, so the rest of
		// this method is skipped.
		String encryptedObjIdStr = getQueryParam(ec, httpServletRequest, "encrobjid", false);
		if (encryptedObjIdStr != null) {
			readDocFromEncrObjId(ec, servletContext, httpServletRequest, httpServletResponse, currentMethods, encryptedObjIdStr);
			if (log.isDebugEnabled())
				log.debug(")readDoc");
			return;
		}

		// The id and the userid are read both as int and as raw string, because CerDocDm.check
		// takes the string forms. Both are mandatory.
		int id = getQueryParam(ec, httpServletRequest, "id", true, -1);
		String idStr = getQueryParam(ec, httpServletRequest, "id", true);
		int userId = getQueryParam(ec, httpServletRequest, "userid", true, -1);
		String userIdStr = getQueryParam(ec, httpServletRequest, "userid", true);
		String modeStr = getQueryParam(ec, httpServletRequest, "mode", false);
		EReadDocMode mode = readDocModeFromString(modeStr, false);

		String ext = getQueryParam(ec, httpServletRequest, "ext", false);
		if (ext == null)
			ext = "";
		try {
			// The extension comes in UnicodeToHex form. A decode failure is turned into an
			// IXException before any reading starts.
			ext = UnicodeToHex.decode(ext);
		} catch (Exception e) {
			IXException.throwAs(ec, e);
		}

		if (mode == EReadDocMode.SIGNATURE) {
			// signature is read in version signature mode here
			mode = EReadDocMode.VERSION;
			modeStr = readDocModeToString(mode, false);
		}

		// An offset of 0 and a length of -1 mean the whole document. Any other values request a
		// range.
		int offset = getQueryParam(ec, httpServletRequest, "offset", false, 0);
		long length = getQueryParamLong(ec, httpServletRequest, "length", false, -1L);
		String ticket = getQueryParam(ec, httpServletRequest, "ticket", true);
		String validDate = getQueryParam(ec, httpServletRequest, "valid", true);
		String transStr = getQueryParam(ec, httpServletRequest, "transaction", true);
		int trans = getQueryParam(ec, httpServletRequest, "transaction", true, 0);
		int objId = getQueryParam(ec, httpServletRequest, "objid", false, -1);

		String sCrypt = getQueryParam(ec, httpServletRequest, "crypt", false);
		boolean isCrypt = (sCrypt != null && sCrypt.equals("true"));
		int encrSet = getQueryParam(ec, httpServletRequest, "yset", false, -1);
		if (log.isDebugEnabled())
			log.debug("encrSet=" + encrSet);

		String encryptedTicket = getQueryParam(ec, httpServletRequest, "eticket", false);
		if (log.isDebugEnabled())
			log.debug("eticket=" + (encryptedTicket != null));

		String highlightSearchTerms = getQueryParam(ec, httpServletRequest, "search", false);

		EloTwofishStream.QueryKey queryKey = null;
		byte[] encrHeaderBytes = null;
		EloTwofishStream.Header encrHeader = null;
		ByteArrayOutputStream decryptOutputBuffer = null;
		int MAX_ENCRYPTE_PART_LENGTH = 256 * 1024; // 256K Bytes
		int offsetDM = offset;
		long lengthDM = length;
		DMStream strm = null;
		// Registers this read in currentMethods so it is visible while it runs. The matching
		// remove is in the finally block.
		IxDataStreamMethodIXServicePortIFReadDoc manageMethod = new IxDataStreamMethodIXServicePortIFReadDoc(ec.ci, id, objId, encrSet, mode);
		currentMethods.add(manageMethod);

		try {
			if (log.isDebugEnabled())
				log.debug("check request certificate");
			// The certificate is checked against the raw request values and the database password
			// before any session lookup or reading happens.
			CerDocDm.check(ticket, idStr, userIdStr, validDate, trans, ec.si().getMultiDB().params.pwd);

			IXSession sess = null;
			// An eticket is decoded into a session ticket, so the encrypted branch below can find
			// its keys. The session's lifetime is extended when it is found.
			if (encryptedTicket != null && encryptedTicket.length() != 0) {
				String dticket = encryptTicket(encryptedTicket, false);
				ec.ci.setTicket(dticket);

				if (log.isDebugEnabled())
					log.debug("ticket decrypted");

				sess = ec.si().getSession(dticket, 1);
				if (sess != null) {
					ec.setSession(sess);
					ec.si().maybeExtendSessionLifetime(sess);
				}
				if (log.isDebugEnabled())
					log.debug("sess=" + (sess != null));
			}

			// The encrypted branch needs an encryption set id from the cache and a live session.
			// Without a session an invalid-session error is raised. queryKey stays null unless the
			// session holds an internal key for this set.
			if (isCrypt && encrSet >= 0) {

				CryptInfo yi = ec.getCache().getCryptInfosMap().get(encrSet);
				if (log.isDebugEnabled())
					log.debug("yi=" + (yi != null));
				if (yi == null)
					throw new IllegalStateException("Invalid encryption set ID.");

				if (sess == null) {
					IXException _e = IXException.createInvalidSession(ec, 2001, null, "This error might be caused due to a load balancing configuration that does not provide sticky sessions");
					_e.dump();
					throw _e;
				}
				
				EloTwofishStream.QueryKey qk = sess.getEncrKeys();
				byte[] internalKey = qk.getInternalKey(encrSet);
				if (log.isDebugEnabled())
					log.debug("internalKey=" + (internalKey != null));
				if (internalKey != null)
					queryKey = qk;

				// Ranged reads of encrypted content cannot start in the middle of a cipher block.
				// So the DMClient read is widened to whole 128-byte blocks here and trimmed again
				// after decryption. Fulltext modes skip this because they are handled separately
				// below.
				if (mode != EReadDocMode.FULLTEXT_CONTENT && mode != EReadDocMode.FULLTEXT_CONTENT_DM &&
						(offset > 0 || length != -1L)) {
					if (log.isDebugEnabled())
						log.debug("read encrypted part");

					// The encryption header is cached in the session per document id, so later
					// range requests for the same document skip this extra DMClient read.
					encrHeaderBytes = sess.getEncrHeader(id);
					if (encrHeaderBytes == null) {
						if (log.isDebugEnabled())
							log.debug("read encryption header");

						// 20 + max(32, 12) = 52 bytes. That covers the header for either
						// encryption-set case computed below (52 or 32 bytes).
						int lengthEncrHeader = 20 + Math.max(32, 12);
						ByteArrayOutputStream bosHeader = new ByteArrayOutputStream(lengthEncrHeader);
						DMStream strmHeader = new DMStream(bosHeader);
						dm.readDocument(ticket, objId, id, userId, modeStr, validDate, transStr, 0, lengthEncrHeader, null, strmHeader);
						encrHeaderBytes = bosHeader.toByteArray();
						sess.setEncrHeader(id, encrHeaderBytes);
					}

					if (log.isDebugEnabled())
						log.debug("read encryption header");

					encrHeader = new EloTwofishStream.Header();
					encrHeader.read(new ByteArrayInputStream(encrHeaderBytes));
					int encrHeadersSize = 20 + (encrHeader.encryptionSet != 0 ? 32 : 12);
					if (log.isDebugEnabled())
						log.debug("headers size=" + encrHeadersSize);

					// Example: header size 52 and offset 300. 300 / 128 * 128 = 256, so offsetDM =
					// 308, which is the start of the block that holds byte 300.
					offsetDM = encrHeadersSize;
					offsetDM += offset / 128 * 128;
					if (log.isDebugEnabled())
						log.debug("offsetDM=" + offsetDM);
					// Each partial read of encrypted content, counted from the block boundary, is
					// capped at 256K bytes; when the capped length is not a multiple of 128, it is
					// rounded up to the next block boundary.
					lengthDM = Math.min(length < 0 ? MAX_ENCRYPTE_PART_LENGTH : length + offset % 128, MAX_ENCRYPTE_PART_LENGTH);
					// Continuing the example with length 1000: 1000 + 300 % 128 = 1044. The
					// remainder 1044 % 128 = 20 adds 108 bytes, giving lengthDM = 1152, which is
					// nine blocks.
					long blockRemi = lengthDM % 128;
					if (blockRemi != 0)
						lengthDM += (128 - blockRemi);

					if (log.isDebugEnabled())
						log.debug("lengthDM=" + lengthDM);
					if (lengthDM > Integer.MAX_VALUE)
						throw new IOException("Cannot encrypt/decrypt documents larger than 2GB");

					// Decrypted bytes collect in this buffer instead of the response, so the
					// unaligned slice can be cut out afterwards. The adapter's content-type and
					// content-length setters do nothing, so the decryptor cannot set response
					// headers.
					OutputStream bos = decryptOutputBuffer =
										new ByteArrayOutputStream((int)lengthDM + encrHeadersSize);
					EloTwofishStream.OutputStreamContentLength oscl = new EloTwofishStream.OutputStreamContentLengthLong() {
							public OutputStream getOutputStream() throws IOException { return bos; }
							public void setContentType(String type) {}
							public void setContentLength(int length) {}
							public void setContentLength(long length) {}
					};
					EloTwofishStream.OutputDecrypt decryptStream = new EloTwofishStream.OutputDecrypt(oscl, queryKey);

					if (log.isDebugEnabled())
						log.debug("provide encryption header");
					// The header bytes are fed to the decryptor first, because the DMClient read
					// starts past the header at offsetDM.
					decryptStream.write(encrHeaderBytes, 0, encrHeadersSize);

					strm = new DMStream(decryptStream);
				}
			}

			if (mode != EReadDocMode.FULLTEXT_CONTENT && mode != EReadDocMode.FULLTEXT_CONTENT_DM) {
				// Without a buffered decryptor the DMStream writes straight to the response, using
				// queryKey, which may be null.
				if (strm == null)
					strm = new DMStream(servletContext, httpServletResponse, queryKey);
					
				// The MIME type is looked up from a dummy file name, for example ext "PDF" becomes
				// "x.pdf".
				String mimeType = servletContext.getMimeType("x." + ext.toLowerCase());
				httpServletResponse.setContentType(mimeType);

				if (log.isDebugEnabled())
					log.debug("read document...");

				dm.readDocument(ticket, objId, id, userId, modeStr, validDate, transStr, offsetDM, lengthDM, null, strm);

				if (log.isDebugEnabled())
					log.debug("read document OK");

				// After a widened read, this cuts the requested slice out of the decrypted blocks.
				// In the example, offsetReturn = 44 and lengthReturn = min(1000, bytes.length -
				// 44).
				if (isCrypt && (offset != offsetDM || length != lengthDM)) {									
					byte[] contentBytes = decryptOutputBuffer.toByteArray();
					int offsetReturn = offset % 128;
					int lengthReturn = length < 0 ? contentBytes.length - offsetReturn : Math.min((int)length, contentBytes.length - offsetReturn);
					
					// do not return more than the plain document length
					lengthReturn = Math.min(lengthReturn, encrHeader.length - offset);
					
					httpServletResponse.setContentLength(lengthReturn);

					log.info("read encrypted part, " +
							"offset=" + offset +
							", lengthReturn=" + lengthReturn +
							", bytes.length=" + contentBytes.length);

					httpServletResponse.
						getOutputStream().write(contentBytes, offsetReturn, lengthReturn);
				}
			} else {				
				// Fulltext output gets a DMStream with a null key. Any encryption of the text is
				// handled inside readFulltextContentFromDB.
				strm = new DMStream(servletContext, httpServletResponse, null);
				readFulltextContent(ec, encrSet, objId, id, userId, mode, ticket,
									validDate, transStr, offset, length,
									highlightSearchTerms,
									strm);
			}
		}
		catch (Throwable e) {
			// The failure is logged and stored on the context rather than rethrown, so the finally
			// block still runs and the method returns normally.
			log.warn("Exception in readDoc", e);
			ec.setThrowException(e);
		} finally {

			// The call record uses the values as requested, not the block-aligned offsetDM and
			// lengthDM.
			if (ec.logFnct != null) {
				ec.logFnct.setCall("readDoc")
					.add("id", id)
					.add("mode", modeStr)
					.add("offset", offset)
					.add("length", length)
					.add("ext", ext)
					.add("valid", validDate)
					.add("transaction", trans);
			}
			ec.done();
			currentMethods.remove(manageMethod);
		}

		if (log.isDebugEnabled())
			log.debug(")readDoc");
	}

	/**
	 * Picks the fulltext source by mode. FULLTEXT_CONTENT_DM reads from the DMClient, passing the
	 * highlight terms. Every other mode reads from the database and ignores the highlight terms.
	 */
	private void readFulltextContent(ExecContext ec,
									 int encrSet,
									 int objId, int id, int userId,
									 EReadDocMode mode, String ticket, String validDate, String transStr,
									 int offsetDM, long lengthDM,
									 String highlightSearchTerms,
									 DMStream strm)
			throws SQLException, IOException, IXException, InvalidKeyException, DMException {

		if (log.isDebugEnabled())
			log.debug("readFulltextContent(");
		if (log.isDebugEnabled())
			log.debug("mode=" + mode);

		if (mode == EReadDocMode.FULLTEXT_CONTENT_DM) {
			DMClient dm = ec.getDM();
			String modeStr = readDocModeToString(EReadDocMode.FULLTEXT_CONTENT, false);
			// The DMClient is asked with the FULLTEXT_CONTENT mode string, offset 0 and length -1.
			// The offset and length parameters apply only to the database branch.
			dm.readDocument(ticket, objId, id, userId, modeStr, validDate, transStr, 0, -1L, highlightSearchTerms, strm);
		}
		else {
			readFulltextContentFromDB(ec,
									 encrSet,
									 objId, id, userId,
									 validDate, transStr,
									 offsetDM, lengthDM,
									 strm);
		}

		if (log.isDebugEnabled())
			log.debug(")readFulltextContent");
	}

	/**
	 * Gathers the fulltext into a memory buffer as UTF-8, optionally encrypts it for the given
	 * set, and writes the requested range to strm. The range is clamped to the buffer size.
	 */
	private void readFulltextContentFromDB(ExecContext ec,
									 int encrSet,
									 int objId, int id, int userId,
									 String validDate, String transStr,
									 int offsetDM, long lengthDM,
									 DMStream strm)
			throws SQLException, IOException, IXException, InvalidKeyException, DMException {

		if (log.isDebugEnabled())
			log.debug("readFulltextContentFromDB(");

		OutputStream os = null;
		MyByteArrayOutputStream bos = null;
		OutputStream oswr = null;
		Writer wr = null;
		Reader rd = null;
		PrintWriter pr = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		
		try {

			DB db = ec.getDB("readFulltextContent");

			bos = new MyByteArrayOutputStream();
			wr = ByteOrderMark.getWriter(bos, "UTF-8");

			if (log.isDebugEnabled())
				log.debug("isMssqlFulltext=" + db.isMssqlFulltextAvail());
			
			// With MSSQL fulltext available, the stored document text is copied through in chunks.
			// Otherwise the indexed words are written one per line.
			if (db.isMssqlFulltextAvail()) {

				DBWhere cmd = new DBWhere(db)
							.add("select doctxt from elofttext where documentid=?", id);
				pstmt = cmd.pstmt();

				char[] buf = new char[2*16384];
				rs = pstmt.executeQuery();
				while(rs.next()) {
	           		rd = rs.getCharacterStream(1);
					int r = 0;
					while ((r = rd.read(buf)) > 0) {
						wr.write(buf, 0, r); // direct output								
					}
				}
			}
			else {
				pr = new PrintWriter(wr);
				DBWhere cmd = new DBWhere(db)
							.add("select word from eloftwords w, eloftrel r where w.wordid=r.wordid and r.docid=?",
												id);
				pstmt = cmd.pstmt();
				rs = pstmt.executeQuery();
				while(rs.next()) {
	           		String w = rs.getString(1);
					pr.println(w);
				}
				pr.flush();
			}

			// Both writers are flushed so that bos.size() and toByteArray() below include every
			// character written.
			wr.flush();
			bos.flush();

			if (log.isDebugEnabled())
				log.debug("write to HTTP response, buf.length=" + bos.size());

			// A non-negative encryption set requires an internal key in the current session.
			// Without one, an invalid-crypt-key error tells the caller to supply the password
			// first.
			if (encrSet >= 0) {
				IXSession sess = ec.getSession();
				EloTwofishStream.QueryKey queryKey = sess.getEncrKeys();
				byte[] internalKey = queryKey.getInternalKey(encrSet);
				if (internalKey == null) {
					String msg =	"Supply the encryption password in a call to provideCryptPassword " +
									"before downloading the fulltext information.";
					IXException _e = IXException.createInvalidCryptKey(ec, Integer.toString(encrSet), msg);
					_e.dump();
					throw _e;
				}

				boolean opt = ec.getSession().getOptionsIntern().isDecryptDocuments();
				// Unless the session option asks for decrypted documents, the text is returned
				// encrypted. bos is then replaced, so the range below applies to the encrypted
				// bytes.
				if (!opt) {
					
					// The capacity is only a size hint. For 1000 bytes it is 1000 + (256 - 104) =
					// 1152.
					ExecDocBase.MyByteArrayOutputStream bosEncr =
							new MyByteArrayOutputStream(bos.size() + (256 - bos.size() % 128));
					
					OutputStream encrOutputStream = new EloTwofishStream.OutputEncrypt(
														bosEncr, "txt", bos.size(), encrSet, internalKey);

					bos.writeTo(encrOutputStream);
					encrOutputStream.flush();
					bosEncr.flush();
					encrOutputStream.close();
					bos = bosEncr;
				}
			}

			// Range clamping: with 500 bytes, offset 600 and length 100, offs = 500 and len = 0,
			// so an empty body is sent. A negative lengthDM takes everything from offs to the end.
			byte[] buf = bos.toByteArray();
			int buflen = bos.size();
			int offs = ((offsetDM > 0) ? Math.min(buflen, offsetDM) : 0);
			int len = ((lengthDM < 0) ? (buflen - offs) : Math.min(buflen-offs, (int)lengthDM));

			if (log.isDebugEnabled())
				log.debug("write from offset=" + offs + ", len=" + len);

			strm.setContentType("text/plain; charset=UTF-8");
			strm.setContentLength(len);
			os = strm.getOutputStream();
			os.write(buf, offs, len);
			os.flush();
		}
		finally {
			if (rs != null) {
				try { rs.close(); }
				catch (Exception e) { }
			}
			if (pstmt != null) {
				try { pstmt.close(); }
				catch (Exception e) { }
			}
			if (pr != null) {
				try { pr.close(); }
				catch (Exception e) { }
			}
			if (rd != null) {
				try { rd.close(); }
				catch (Exception e) { }
			}
			if (wr != null) {
				try { wr.close(); }
				catch (Exception e) { }
			}
			if (oswr != null && oswr != bos) {
				try { oswr.close(); }
				catch (Exception e) { }
			}
			if (bos != null) {
				try { bos.close(); }
				catch (Exception e) { }
			}
			if (os != null) {
				try { os.close(); }
				catch (Exception e) { }
			}
		}

		if (log.isDebugEnabled())
			log.debug(")readFulltextContentFromDB");
	}

	/**
	 * Returns the raw parameter or null. When mustExist is set, a missing or empty value raises an
	 * invalid-parameter error that quotes the whole query string.
	 */
	private String getQueryParam(ExecContext ec,
		HttpServletRequest httpServletRequest,
		String paramName, boolean mustExist) throws IXException {

		String value = httpServletRequest.getParameter(paramName);
		if (mustExist && (value == null || value.length() == 0)) {
			String queryString = httpServletRequest.getQueryString();
			IXException _e =  IXException.createInvalidParam(ec,
										"Missing parameter " + paramName + " in query=" +
										queryString,
										"");
			throw _e;
		}
		return value;
	}

	/**
	 * An absent or empty optional value yields defaultValue. A value that is not a valid int
	 * raises an invalid-parameter error instead of falling back to the default.
	 */
	private int getQueryParam(ExecContext ec,
		HttpServletRequest httpServletRequest,
		String paramName, boolean mustExist,
		int defaultValue) throws IXException {

		int intValue = defaultValue;
		String value = getQueryParam(ec, httpServletRequest, paramName, mustExist);
		if (value != null && value.length() != 0) {
			try {
				intValue = Integer.parseInt(value);
			}
			catch (Exception e) {
				String queryString = httpServletRequest.getQueryString();
				IXException _e =  IXException.createInvalidParam(ec,
										"Invalid parameter " + paramName + ", " + e +
										", in query=" + queryString,
										"");
				throw _e;
			}
		}
		return intValue;
	}
	
	/**
	 * Same rules as the int variant, parsed with Long.parseLong, so lengths above the int range
	 * are accepted.
	 */
	private long getQueryParamLong(ExecContext ec,
		HttpServletRequest httpServletRequest,
		String paramName, boolean mustExist,
		long defaultValue) throws IXException {

		long intValue = defaultValue;
		String value = getQueryParam(ec, httpServletRequest, paramName, mustExist);
		if (value != null && value.length() != 0) {
			try {
				intValue = Long.parseLong(value);
			}
			catch (Exception e) {
				String queryString = httpServletRequest.getQueryString();
				IXException _e =  IXException.createInvalidParam(ec,
										"Invalid parameter " + paramName + ", " + e +
										", in query=" + queryString,
										"");
				throw _e;
			}
		}
		return intValue;
	}
	
	/**
	 * Appends length, offset and search to the url. Each is preceded by "&", so the url is
	 * expected to already contain a query part. Zero length or offset values and empty highlight
	 * terms are left out, and the terms are sent in UnicodeToHex form.
	 */
	public String addUrlParams(ExecContext ec, String url, UrlParams params) throws IXException {
		if (log.isDebugEnabled())
			log.debug("addUrlParams(" + url + ", params=" + params);

		StringBuilder url2 = new StringBuilder(url);
		try {
			if (params != null) {
				if (params.getLength() != 0)
					url2.append("&").append("length").append("=").append(params.getLength());
				if (params.getOffset() != 0)
					url2.append("&").append("offset").append("=").append(params.getOffset());
				String hterms = params.getHighlightTerms();
				if (hterms != null && hterms.length() != 0) {
					String uterms = UnicodeToHex.encode(hterms);
					url2.append("&").append("search").append("=").append(uterms);
				}
			}
		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		}
		
		if (log.isDebugEnabled())
			log.debug(")addUrlParams=" + url2);

		return url2.toString();
	}

	/**
	 * Holds the client info, document id, object id, encryption set and mode of one running
	 * readDoc while it sits in currentMethods. All stream and factory methods are empty or return
	 * null, so the object only carries these fields.
	 */
	private class IxDataStreamMethodIXServicePortIFReadDoc implements IxDataStream.Method {
		public void execute(Object targetInterface) {}
		public String getInterfaceName() { return "IXServicePortIF"; }
		public boolean isAsync() { return false; }
		public Object createArray(int spaceForThisMuch) throws InstantiationException, IllegalAccessException {
			return null;
		}
		public Object createObject() throws InstantiationException, IllegalAccessException {
			return null;
		}
		public void read(IxDataStream.Input is, Object object) throws IOException {
	    }
		public void write(IxDataStream.Output os, Object object) throws IOException {
	    }

		public ClientInfo ci;
		public int docId;
		public int objId;
		public int encrSet;
		public EReadDocMode mode;

		IxDataStreamMethodIXServicePortIFReadDoc(ClientInfo ci, int docId, int objId, int encrSet, EReadDocMode mode) {
			this.ci = ci;
			this.docId = docId;
			this.objId = objId;
			this.encrSet = encrSet;
			this.mode = mode;
		}
	}

	/**
	 * Decrypts the parameter string with the server's AES helper, splits it into name=value pairs
	 * on "&", and reads the document as the current session user. It uses a certificate made here
	 * instead of one from the request. Any failure is rethrown as an IXException, and ec.done runs
	 * in every case.
	 */
	private void readDocFromEncrObjId(ExecContext ec,
			ServletContext servletContext,
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse,
			IxCurrentMethods currentMethods,
			String encryptedObjIdStr)
					throws IXException {

		if (log.isDebugEnabled())
			log.debug("readDocFromEncrObjId(");
		try {
			// From here on, ec is the instance returned by getInstanceForIXSession, and the si()
			// calls below resolve through it.
			ec = ec.getInstanceForIXSession();

			int offset = getQueryParam(ec, httpServletRequest, "offset", false, 0);
			long length = getQueryParamLong(ec, httpServletRequest, "length", false, -1);

			AesEncryption aes = ec.si().getAesEncryption();

			String decrText = aes.decryptString(encryptedObjIdStr);

			if (log.isDebugEnabled())
				log.debug("decrypted params=" + decrText);

			String docIdStr = "";
			String objIdStr = "";
			String modeStr = "";
			String ext =  "";

			StringTokenizer stok = new StringTokenizer(decrText, "&");
			while (stok.hasMoreElements()) {
				String tok = stok.nextToken();
				int eq = tok.indexOf("=");
				// A pair without "=" aborts the request. Unknown names are skipped, and a repeated
				// name keeps its last value.
				if (eq == -1)
					throw IXException.createInternal(ec, 9000, null, "Parameter encoding failed");
				String paramName = tok.substring(0, eq);
				String paramValue = tok.substring(eq + 1);
				if (paramName.equals("objid"))
					objIdStr = paramValue;
				else if (paramName.equals("id"))
					docIdStr = paramValue;
				else if (paramName.equals("mode"))
					modeStr = paramValue;
				else if (paramName.equals("ext"))
					ext = paramValue;
			}

			if (log.isDebugEnabled())
				log.debug("objId=" + objIdStr + ", mode=" + modeStr + ", docId=" + docIdStr + ", ext=" + ext);

			// objid, id and mode are required. ext is read but only logged.
			if (objIdStr.length() == 0)
				throw IXException.createInternal(ec, 9000, null, "Parameter encoding failed, objId not found.");
			if (docIdStr.length() == 0)
				throw IXException.createInternal(ec, 9000, null, "Parameter encoding failed, docId not found.");
			if (modeStr.length() == 0)
				throw IXException.createInternal(ec, 9000, null, "Parameter encoding failed, mode not found.");
			
			int objId = Integer.parseInt(objIdStr);
			int docId = Integer.parseInt(docIdStr);
			EReadDocMode mode = readDocModeFromString(modeStr, false);
		
			if (mode == EReadDocMode.SIGNATURE) {
				// signature is read in version signature mode here
				mode = EReadDocMode.VERSION;
				modeStr = readDocModeToString(mode, false);
			}
			
			if (log.isDebugEnabled())
				log.debug("read document...");

			DMClient dm = ec.getDM();
			AMSession sess = ec.si().getIxSession().sess;
			
			DMStream strm = new DMStream(servletContext, httpServletResponse, null);
			
			int validSeconds = ec.si().getDocumentUrlLifetimeSeconds();
			String pwd = ec.si().getMultiDB().params.pwd;
			// The certificate is made for the document and the session user, valid for the
			// configured document URL lifetime. Its certificate, expiry date and random number
			// fill the ticket, valid and transaction arguments that readDoc takes from the query.
			CerDocDm cer = new CerDocDm(Integer.toString(docId), Integer.toString(sess.getUserId()), validSeconds, pwd);

			if (mode != EReadDocMode.FULLTEXT_CONTENT && mode != EReadDocMode.FULLTEXT_CONTENT_DM) {
				dm.readDocument(cer.getCer(), objId, docId, sess.getUserId(), modeStr,
												cer.getExpiryDate(), Integer.toString(cer.getRandom()), offset, length, null, strm);
			}
			else {
				// The encryption set -1 makes the database fulltext path skip encryption. The
				// highlight terms are null, so none are passed on.
				readFulltextContent(ec, -1, objId, docId, sess.getUserId(), mode, cer.getCer(),
						cer.getExpiryDate(), Integer.toString(cer.getRandom()), offset, length,
						null, strm);
			}

			if (log.isDebugEnabled())
				log.debug("read document OK");

		} catch (Throwable e) {
			IXException.throwAs(ec, e);
		} finally {
			ec.done();
		}
		
		if (log.isDebugEnabled())
			log.debug(")readDocFromEncrObjId");
	}
}
