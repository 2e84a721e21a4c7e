package de.brivetor.ix.exec.docs;

import de.brivetor.am.data.AMException;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.ProxyMode;
import de.brivetor.dm.data.DMException;
import de.brivetor.dm.data.DocInfo;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocVersionDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.URLType;
import de.brivetor.ix.data.soundex.SimplifyChars;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.utils.sec.CerDocDm;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.sec.AesEncryption;
import de.brivetor.utils.sec.EloTwofishStream;
import de.brivetor.utils.text.UnicodeToHex;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecCheckinOutBase extends ExecDocBase {

	protected static final int CHECKIN_DOCUMENT = 0;
	protected static final int CHECKIN_ATTACHMENT = 1;

	/** The Constant URL_CHARSET. */
	public static final String URL_CHARSET = "ISO-8859-1";

	private static Log log = LogFactory.getLog(ExecCheckinOutBase.class);

	/**
	 * Convert extension from DM level to ix level. The DM returns null or
	 * "___" while the ix api should return an empty string.
	 *
	 * @param ext
	 *            the extension
	 * @return the ext
	 */
	public static String convertExtFromDMToIX(String ext) {
		// Both null and "___" from the DM become an empty string at the IX level.
		if ((ext == null) || ext.equals("___")) {
			ext = "";
		}
		return ext;
	}

	/**
	 * Convert extension from ix level to DM level. The ix api uses an empty
	 * string or null while the DM uses "___".
	 *
	 * @param ext
	 *            the extension
	 * @return the string
	 */
	public static String convertExtFromIXToDM(String ext) {
		// Both null and an empty string become "___" for the DM.
		if ((ext == null) || (ext.length() == 0)) {
			ext = "___";
		}
		return ext;
	}

	/**
	 * Ensures that the versions array contains at least one work version.
	 *
	 * A non-deleted version with the isWorkVersion flag set has the highest
	 * priority. Otherwise the non-deleted version with the highest array index
	 * is taken.
	 *
	 * @param dvs
	 *            the versions
	 * @param setFlag
	 *            set flag in versions which has been correctly identified as
	 *            work version
	 * @return the work version or null if no non-deleted version exists
	 */
	protected DocVersion ensureWorkVersion(DocVersion[] dvs, boolean setFlag) {
		DocVersion retVal = null;
		if ((dvs != null) && (dvs.length != 0)) {
			boolean found = false;
			int wvidx = 0;
			for (wvidx = 0; wvidx < dvs.length; wvidx++) {
				// The first flagged, non-deleted version wins even if a later one is also flagged;
				// the search stops there.
				if (dvs[wvidx].isWorkVersion() && !dvs[wvidx].isDeleted()) {
					found = true;
					break;
				}
			}
			// When no flagged version exists, wvidx equals dvs.length here, so the loop steps down
			// first and then tests; it stops at the highest non-deleted index, or leaves found
			// false if all versions are deleted.
			for (; !found && (wvidx > 0); wvidx--, found = !dvs[wvidx].isDeleted()) {
			}
			if (found) {
				if (setFlag) {
					dvs[wvidx].setWorkVersion(true);
				}
				retVal = dvs[wvidx];
			}
		}
		return retVal;
	}

	/**
	 * Set the work version flag on all non-deleted versions.
	 *
	 * @param dvs
	 *            the versions
	 * @param wvFlag
	 *            the flag to set in the versions
	 */
	protected void setWorkVersionFlags(DocVersion[] dvs, boolean wvFlag) {
		if ((dvs != null) && (dvs.length != 0)) {
			int wvidx = 0;
			for (wvidx = 0; wvidx < dvs.length; wvidx++) {
				if ((wvFlag != dvs[wvidx].isWorkVersion()) &&
					!dvs[wvidx].isDeleted()) {
					dvs[wvidx].setWorkVersion(wvFlag);
				}
			}
		}
	}

	/**
	 * Make write document defaults.
	 *
	 * This function creates a write document URL ( <code>setUrl</code>) from
	 * DMClient, if direct access to the DM is possible.
	 *
	 * Otherwise the write URL will be generated pointing to IX.
	 *
	 * Also the defaults like path, guid and owner are set.
	 *
	 * @param ec
	 *            the execution context
	 * @param db
	 *            the db
	 * @param dm
	 *            the dm
	 * @param defaultPathId
	 *            the default path id
	 * @param archivingMode
	 *            the archiving mode
	 * @param version
	 *            the version
	 * @throws SQLException
	 *             the sQL exception
	 * @throws IXException
	 *             the iX exception
	 * @throws DMException
	 *             the DM exception
	 * @throws AMException
	 *             the aM exception
	 * @throws AccessDeniedException
	 *             the access denied exception
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 */
	public void makeWriteDocVersionDefaults(ExecContext ec, DB db, DMClient dm, int defaultPathId,
		int archivingMode, DocVersion version) throws SQLException, IXException, DMException, AMException,
		AccessDeniedException, UnsupportedEncodingException {
		// Archiving mode 2002 skips both the defaults and the write URL, though preview and
		// fulltext upload URLs are still produced.
		if (archivingMode != 2002) {
			makeDocVersionDefaults(ec, defaultPathId, version);
			ensureExtAndContentType(ec, version);
		}
		internalSetWriteUrl(ec, dm, archivingMode, version);
	}

	/**
	 * Ensure ext and content type.
	 *
	 * @param ec
	 *            the execution context
	 * @param version
	 *            the version
	 * @throws IXException
	 *             the iX exception
	 */
	protected void ensureExtAndContentType(ExecContext ec, DocVersion version) throws IXException {
		String versionExt = version.getExt();
		String contentType = version.getContentType();
		if (log.isDebugEnabled()) {
			log.debug("ext=" + versionExt + ", contentType=" + contentType);
		}
		// A dotted value such as "file.tar.gz" is cut to "gz", and the content type is always
		// recomputed from the extension, overwriting any given type.
		if ((versionExt != null) && (versionExt.length() != 0)) {
			// Keep only the part after the last dot, needed to determine the
			// contentType from the file extension
			int p = versionExt.lastIndexOf('.');
			if (p >= 0) {
				versionExt = versionExt.substring(p + 1);
			}

			version.setExt(versionExt);
			contentType = ec.si().getMimeMapper().getMimeType(versionExt);
			version.setContentType(contentType);
			if (log.isDebugEnabled()) {
				log.debug("contentType=" + contentType);
			}
		}

		else if ((contentType != null) && (contentType.length() != 0)) {
			// Determine extension by content type and fill it in
			versionExt = ec.si().getMimeMapper().getExt(contentType);
			// A content type with no known extension fails the request instead of leaving the
			// extension empty.
			if (versionExt == null) {
				IXException exception = IXException
					.createInvalidParam(ec, 2004, new Object[]{contentType}, null);
				exception.dump();
				throw exception;
			}
			if ((versionExt != null) && versionExt.startsWith(".")) {
				versionExt = versionExt.substring(1);
			}
			version.setExt(versionExt);
			if (log.isDebugEnabled()) {
				log.debug("ext=" + versionExt);
			}
		}
	}

	/**
	 * Checks if documents are encrypted in this session, corresponding to a
	 * certain encryption set.
	 *
	 * @param ec
	 *            the execution context
	 * @param encrSet
	 *            the encryption set
	 * @return true, if is encrypt documents
	 * @throws IXException
	 *             the iX exception
	 */
	public boolean isEncryptDocuments(ExecContext ec, int encrSet) throws IXException {
		// Set 0 means unencrypted; -1 skips the key check and uses only the session option.
		if (encrSet == 0) {
			return false;
		}

		// For any other set the option also needs a loaded internal key for that set.
		boolean opt = ec.getSession().getOptionsIntern().isEncryptDocuments();
		if (opt && (encrSet != -1)) {
			opt = isEncrPwdSet(ec, encrSet);
		}
		return opt;
	}

	/**
	 * Checks if documents are decrypted in this session, corresponding to a
	 * certain encryption set.
	 *
	 * @param ec
	 *            the execution context
	 * @param encrSet
	 *            the encryption set
	 * @return true, if is decrypt documents
	 * @throws IXException
	 *             the iX exception
	 */
	public boolean isDecryptDocuments(ExecContext ec, int encrSet) throws IXException {
		if (encrSet == 0) {
			return false;
		}

		boolean opt = ec.getSession().getOptionsIntern().isDecryptDocuments();
		if (opt && (encrSet != -1)) {
			opt = isEncrPwdSet(ec, encrSet);
		}
		return opt;
	}

	/**
	 * Checks if is encrypt pwd set.
	 *
	 * @param ec
	 *            the execution context
	 * @param encrSet
	 *            the encryption set
	 * @return true, if is encrypt pwd set
	 * @throws IXException
	 *             the iX exception
	 */
	private boolean isEncrPwdSet(ExecContext ec, int encrSet) throws IXException {
		EloTwofishStream.QueryKey qk = ec.getSession().getEncrKeys();
		byte[] internalKey = qk.getInternalKey(encrSet);
		if (log.isDebugEnabled()) {
			log.debug("internalKey=" + (internalKey != null));
		}
		// Only the presence of the key matters; its contents are never read.
		return (internalKey != null);
	}

	/**
	 * Make document version defaults.
	 *
	 * @param ec
	 *            the execution context
	 * @param defaultPathId
	 *            the default path id
	 * @param version
	 *            the version
	 * @throws SQLException
	 *             the sQL exception
	 * @throws IXException
	 *             the iX exception
	 * @throws DMException
	 *             the DM exception
	 * @throws AMException
	 *             the aM exception
	 */
	public void makeDocVersionDefaults(ExecContext ec, int defaultPathId, DocVersion version)
		throws SQLException, IXException, DMException, AMException {
		if (log.isDebugEnabled()) {
			log.debug("makeDocVersionDefaults(");
		}

		if (version == null) {
			if (log.isDebugEnabled()) {
				log.debug(")makeDocVersionDefaults, null");
			}
			return;
		}

		// A path id of 0 takes the given default, and a default of 0 takes the cache's standard
		// path.
		if (version.getPathId() == 0) {
			if (defaultPathId == 0) {
				defaultPathId = ec.getCache().getStdPath();
			}
			version.setPathId(defaultPathId);
		}

		if ((version.getGuid() == null) || (version.getGuid().length() == 0)) {
			version.setGuid(GUID.create());
		}

		// Owner ids of zero or less are replaced by the current user.
		if (version.getOwnerId() <= 0) {
			version.setOwnerId(ec.getUser().getId());
			version.setOwnerName(ec.getUser().getName());
			if (log.isDebugEnabled()) {
				log.debug("set userid=" + version.getOwnerId() + ", userName=" + version.getOwnerName());
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("write document, docid=" + version.getId() + ", guid=" +
				version.getGuid() + ", path=" + version.getPathId() + ", owner=" + version.getOwnerId() +
				", ownerName=" + version.getOwnerName() + ", ext=" + version.getExt());
		}

		if (log.isDebugEnabled()) {
			log.debug(")makeDocVersionDefaults");
		}
	}

	/**
	 * Internal set write url.
	 *
	 * @param ec
	 *            the execution context
	 * @param dm
	 *            the dm
	 * @param archivingMode
	 *            the archiving mode
	 * @param version
	 *            the version
	 * @throws DMException
	 *             the DM exception
	 * @throws IXException
	 *             the iX exception
	 * @throws AccessDeniedException
	 *             the access denied exception
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 */
	private void internalSetWriteUrl(ExecContext ec, DMClient dm, int archivingMode, DocVersion version)
		throws DMException, IXException, AccessDeniedException, UnsupportedEncodingException {
		if (log.isDebugEnabled()) {
			log.debug("internalSetWriteUrl(archivingMode=" + archivingMode + ", version=" + version);
		}

		if (archivingMode != 2002) {
			// Write permission is checked before any upload URL is handed out.
			ec.getAcc(true).canWriteDocumentFiles();

			// Encrypted versions never go directly to the DM unless running in the background.
			boolean isDirectAccessToDM =
				ec.isBackground() || (ec.isDirectAccessToDM() && (version.getEncryptionSet() == 0));

			if (log.isDebugEnabled()) {
				log.debug("isDirectAccessToDM=" + isDirectAccessToDM);
			}

			if (isDirectAccessToDM) {
				String ext = convertExtFromIXToDM(version.getExt());
				URL url = dm.makeWriteDocumentUrl(ec.ci.getTicket(), version.getId(), version.getGuid(),
					version.getPathId(), version.getOwnerId(), ext, "", "", "");
				version.setUrl((url != null) ? url.toString() : "");
			} else {
				String url = internalMakeWriteDocUrlIndirect(
					ec, version.getId(),
					version.getGuid(), version.getPathId(),
					version.getOwnerId(), version.getEncryptionSet(),
					version.getExt(), EReadDocMode.VERSION);
				version.setUrl(url);
			}
		}

		// write preview; no upload URLs when running embedded
		if ((version.getEncryptionSet() == 0) && !ec.si().isRunningEmbedded()) {
			DocVersion prev = version.getPreview();
			// default the preview extension to "tif", since the ext is used in
			// the document URL
			if (prev != null) {
				// getExt must not be null here, or this throws before the default is applied.
				if (prev.getExt().length() == 0) {
					prev.setExt("tif");
				}
				ensureExtAndContentType(ec, prev);
			}
			String ext = "tif";
			// The preview extension is used only when preview columns are available; otherwise the
			// upload URL always says "tif".
			if (ec.si().isPreviewColumnsAvail() && (prev != null) && (prev.getExt() != null) &&
				(prev.getExt().length() != 0)) {
				ext = prev.getExt();
			}
			String previewUrl = internalMakeWriteDocUrlIndirect(ec, version.getId(),
				version.getGuid(), version.getPathId(),
				version.getOwnerId(), version.getEncryptionSet(),
				ext, EReadDocMode.PREVIEW);
			version.setPreviewUrl(previewUrl);
			if (prev != null) {
				prev.setUrl(previewUrl);
			}
			if (log.isDebugEnabled()) {
				log.debug("upload previewUrl=" + previewUrl);
			}
		}

		// write fulltext content
		DocVersion fulltextContent = version.getFulltextContent();
		// The fulltext upload always uses the "txt" extension, whatever the child's own extension
		// is.
		if ((fulltextContent != null) && !ec.si().isRunningEmbedded()) {
			String ext = "txt";
			String fulltextUrl = internalMakeWriteDocUrlIndirect(ec, version.getId(),
				version.getGuid(), version.getPathId(),
				version.getOwnerId(), version.getEncryptionSet(),
				ext, EReadDocMode.FULLTEXT_CONTENT);
			fulltextContent.setUrl(fulltextUrl);
		}

		if (log.isDebugEnabled()) {
			log.debug(")internalSetWriteUrl");
		}
	}

	/**
	 * Make a write doc url pointing to ix. Either using /doc or /ix
	 *
	 * @param ec
	 *            the execution context
	 * @param docId
	 *            the doc id
	 * @param docGuid
	 *            the doc guid
	 * @param pathId
	 *            the path id
	 * @param ownerId
	 *            the owner id
	 * @param encrSet
	 *            the encryption set
	 * @param ext
	 *            the ext
	 * @param mode
	 *            the mode
	 * @return the string
	 * @throws IXException
	 *             the iX exception
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 */
	protected String internalMakeWriteDocUrlIndirect(ExecContext ec, int docId, String docGuid,
		int pathId, int ownerId, int encrSet, String ext, EReadDocMode mode)
		throws IXException, UnsupportedEncodingException {
		String url = "";
		String urlBase = (mode == EReadDocMode.VERSION) ? ec.getDocUrlBase() : ec.getIxUrlBase(false);
		// With no URL base the result is ec.encodeURL applied to an empty string.
		if ((urlBase != null) && (urlBase.length() != 0)) {
			StringBuilder cmd = new StringBuilder(urlBase);
			// Encode the ext to make the upload URL insensitive to the
			// character encoding on the client side
			ext = convertExtFromIXToDM(ext);
			try {
				ext = UnicodeToHex.encode(ext);
			} catch (Exception e) {
				IXException.throwAs(ec, e);
			}

			cmd.append("?cmd=writedoc");
			cmd.append("&").append("id").append("=").append(docId);
			cmd.append("&").append("docguid").append("=").append(docGuid);
			cmd.append("&").append("path").append("=").append(pathId);
			cmd.append("&").append("owner").append("=").append(ownerId);
			cmd.append("&").append("ext").append("=").append(ext);
			cmd.append("&").append("mode").append("=").append(readDocModeToString(mode, true));
			cmd.append("&").append("ticket").append("=").append(ec.ci.getTicket());

			// Crypt mode
			if (encrSet != 0) {
				cmd.append("&").append("yset").append("=").append(encrSet);
				if (isEncryptDocuments(ec, encrSet)) {
					cmd.append("&").append("crypt").append("=").append(true);
				}
			}

			url = cmd.toString();
		}
		return ec.encodeURL(url);
	}

	/**
	 * Internal set read url: set url and preview url using DMClient if direct
	 * access to the DM is possible.
	 *
	 * Otherwise the read URL will be generated pointing to IX.
	 *
	 * @param ec
	 *            the execution context
	 * @param dv
	 *            the version
	 * @throws DMException
	 *             the DM exception
	 * @throws IXException
	 *             the iX exception
	 * @throws AccessDeniedException
	 *             the access denied exception
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 */
	protected void internalSetReadUrl(ExecContext ec, DocVersion dv)
		throws DMException, IXException, AccessDeniedException,
		UnsupportedEncodingException {
		if (log.isDebugEnabled()) {
			log.debug("internalSetReadUrl(docId=" + dv.getId() + ", ext=" + dv.getExt());
		}

		// Only generate URLs if the document file may be read
		boolean generateUrl = ec.getAcc(false).canReadDocumentFile(dv);

		if (generateUrl) {
			int objId = DocVersionDBHelper.fromValue(dv).internalGetObjId();
			String url = internalMakeReadDocUrl(ec, objId, dv.getId(), dv.getExt(),
				EReadDocMode.VERSION, dv.getEncryptionSet());
			dv.setUrl(url);

			// Handle preview
			DocVersion prev = dv.getPreview();
			if (log.isDebugEnabled()) {
				log.debug("hasPreview=" + (prev != null));
			}
			if ((prev != null) && !ec.si().isRunningEmbedded()) {
				String previewUrl = internalMakeReadDocUrl(ec, objId, dv.getId(),
					prev.getExt(), EReadDocMode.PREVIEW, dv.getEncryptionSet());
				prev.setUrl(previewUrl);
				dv.setPreviewUrl(previewUrl);
			} else {
				dv.setPreviewUrl("");
				dv.setPreview(null);
			}

			// Handle fulltext content
			DocVersion fulltextContent = dv.getFulltextContent();
			if ((fulltextContent != null) && !ec.si().isRunningEmbedded()) {
				String fulltextUrl = makeReadDocUrlIndirect(ec, objId, dv.getId(),
					"txt",
					(fulltextContent.getSize() != 0) ? EReadDocMode.FULLTEXT_CONTENT_DM
						: EReadDocMode.FULLTEXT_CONTENT,
					dv.getEncryptionSet());
				fulltextContent.setUrl(fulltextUrl);
				if (log.isDebugEnabled()) {
					log.debug("fulltextUrl=" + fulltextContent.getUrl());
				}
			}
			
			// Handle signature
			DocVersion sig = dv.getSig();
			if (sig != null) {
				// Signatures are always read as unencrypted, with set 0.
				String sigUrl = internalMakeReadDocUrl(ec, objId, sig.getId(), sig.getExt(), EReadDocMode.SIGNATURE, 0);
				sig.setUrl(sigUrl);
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("url=" + dv.getUrl() + ", previewUrl=" + dv.getPreviewUrl());
		}

		if (log.isDebugEnabled()) {
			log.debug(")internalSetReadUrl");
		}
	}

	/**
	 * Make a read doc url pointing to ix. Either using /doc or /ix
	 *
	 * @param ec
	 *            the execution context
	 * @param objId
	 *            the obj id
	 * @param docId
	 *            the doc id
	 * @param ext
	 *            the ext
	 * @param mode
	 *            the mode
	 * @param encryptionSet
	 *            the encryption set
	 * @return the string
	 * @throws IXException
	 *             the iX exception
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 */
	public String makeReadDocUrlIndirect(ExecContext ec, int objId, int docId, String ext,
		EReadDocMode mode, int encryptionSet) throws IXException, UnsupportedEncodingException {
		String url = "";
		// Versions and signatures use the doc URL base; previews and fulltext use the IX URL base.
		String urlBase = (((mode == EReadDocMode.VERSION) || (mode == EReadDocMode.SIGNATURE)) ? ec
			.getDocUrlBase() : ec.getIxUrlBase(false));
		// Encode the ext to make the URL insensitive to the character
		// encoding on the client side
		try {
			// The extension is hex encoded before the URL base check, so an encoding failure is
			// raised even when no URL can be built.
			ext = UnicodeToHex.encode(ext);
		} catch (Exception e) {
			IXException.throwAs(ec, e);
		}

		if ((urlBase != null) && (urlBase.length() != 0)) {
			StringBuilder cmd = new StringBuilder(urlBase);

			URLType urlType = ec.getSession().getOptionsIntern().getDownloadUrlType();
			if (log.isDebugEnabled()) {
				log.debug("urlType=" + urlType);
			}

			if (urlType.isPersistent()) {
				AesEncryption aes = ec.si().getAesEncryption();
				cmd.append("?cmd=readdoc1");
				// append crypted params

				StringBuilder sbuf = new StringBuilder();
				sbuf.append("objid").append("=").append(objId);
				sbuf.append("&").append("id").append("=").append(docId);
				sbuf.append("&").append("mode").append("=").append(readDocModeToString(mode, false));
				sbuf.append("&").append("ext").append("=").append(ext);
				// Math.E is appended as a fixed trailing parameter inside the encrypted text.
				sbuf.append("&e=").append(Math.E);

				if (log.isDebugEnabled()) {
					log.debug("encrypt params " + sbuf);
				}
				String encrText = aes.encryptString(sbuf.toString());
				if (log.isDebugEnabled()) {
					log.debug("encrypted=" + encrText);
				}
				// The encrypted text is URL encoded as UTF-8 so it survives as a single query
				// value.
				encrText = URLEncoder.encode(encrText, "UTF-8");
				if (log.isDebugEnabled()) {
					log.debug("URL encoded=" + encrText);
				}
				cmd.append("&").append("encrobjid").append("=").append(encrText);
			} else if (urlType.isWebDAV()) {
				// WebDAV download URLs are rejected with an unchecked exception.
				throw new UnsupportedOperationException();
			} else {
				// Opaque URL with a document certificate
				String pwd = ec.si().getMultiDB().params.pwd;
				int validSeconds = ec.si().getDocumentUrlLifetimeSeconds();
				// The certificate ties the URL to this document and user for the configured
				// lifetime in seconds; its expiry and random value are sent alongside so they can
				// be checked together.
				CerDocDm cer = new CerDocDm(Integer.toString(docId), Integer.toString(ec.getUserId()),
					validSeconds, pwd);

				cmd.append("?cmd=readdoc1");
				cmd.append("&").append("id").append("=").append(docId);
				cmd.append("&").append("objid").append("=").append(objId);
				cmd.append("&").append("userid").append("=").append(ec.getUserId());
				cmd.append("&").append("ticket").append("=").append(cer.getCer());
				cmd.append("&").append("ext").append("=").append(ext);
				cmd.append("&").append("mode").append("=").append(readDocModeToString(mode, false));
				cmd.append("&").append("valid").append("=").append(cer.getExpiryDate());
				// The plain session ticket is only sent encrypted in eticket.
				cmd.append("&").append("transaction").append("=").append(cer.getRandom());

				if (encryptionSet != 0) {
					cmd.append("&").append("yset").append("=").append(encryptionSet);
					if (isDecryptDocuments(ec, encryptionSet)) {
						cmd.append("&").append("crypt").append("=").append(true);
					}
				}

				String encryptedTicket = encryptTicket(ec.ci.getTicket(), true);
				cmd.append("&").append("eticket").append("=").append(encryptedTicket);
			}
			url = ec.encodeURL(cmd.toString());
		} else if (log.isDebugEnabled()) {
			log.debug("cannot make download URL - set config option ixUrlBase");
		}
		return url;
	}

	/**
	 * Make a read doc url using DMClient if direct access to the DM is
	 * possible, otherwise a read doc url pointing to ix.
	 *
	 * @param ec
	 *            the execution context
	 * @param objId
	 *            the obj id
	 * @param docId
	 *            the doc id
	 * @param ext
	 *            the ext
	 * @param mode
	 *            the mode
	 * @param encryptionSet
	 *            the encryption set
	 * @return the string
	 * @throws DMException
	 *             the DM exception
	 * @throws IXException
	 *             the iX exception
	 * @throws AccessDeniedException
	 *             the access denied exception
	 * @throws UnsupportedEncodingException
	 *             the unsupported encoding exception
	 */
	private String internalMakeReadDocUrl(
		ExecContext ec, int objId, int docId, String ext, EReadDocMode mode,
		int encryptionSet) throws DMException, IXException, AccessDeniedException,
		UnsupportedEncodingException {
		if (log.isDebugEnabled()) {
			log.debug("internalMakeReadDocUrl(");
		}

		String retUrl = null;
		// Encrypted objects are not read directly from the DM
		boolean isDirectAccessToDM =
			ec.isBackground() || (ec.isDirectAccessToDM() && (encryptionSet == 0));
		if (log.isDebugEnabled()) {
			log.debug("isDirectAccessToDM=" + isDirectAccessToDM);
		}

		if (isDirectAccessToDM) {
			DMClient dm = ec.getDM();

			String pwd = ec.si().getMultiDB().params.pwd;
			URL url = dm.makeReadDocumentUrl(pwd, ec.si().getDocumentUrlLifetimeSeconds(), objId,
				docId, ec.getUserId(), (mode == EReadDocMode.PREVIEW),
					(mode == EReadDocMode.FULLTEXT_CONTENT)
						|| (mode == EReadDocMode.FULLTEXT_CONTENT_DM));
			// A null DM URL becomes null here, while the indirect path returns an empty string
			// when no URL base is configured.
			retUrl = (url != null) ? url.toString() : null;
		}

		// Otherwise read using IX
		else {
			retUrl = makeReadDocUrlIndirect(ec, objId, docId, ext, mode, encryptionSet);
		}
		if (log.isDebugEnabled()) {
			log.debug(")internalMakeReadDocUrl=" + retUrl);
		}
		return retUrl;
	}

	/**
	 * Internal copy doc info to doc version.
	 *
	 * @param ec
	 *            the execution context
	 * @param di
	 *            the doc info
	 * @param dv
	 *            the version
	 * @param inclPreview
	 *            the incl preview
	 * @param inclFulltext
	 *            the incl fulltext
	 * @throws IXException
	 *             the iX exception
	 * @throws DMException
	 *             the DM exception
	 */
	protected void internalCopyDocInfoToDocVersion(ExecContext ec, DocInfo di, DocVersion dv,
		boolean inclPreview, boolean inclFulltext) throws IXException, DMException {

		dv.setId(di.id);
		if ((di.guid != null) && (di.guid.length() != 0)) {
			dv.setGuid(di.guid);
		}
		dv.setPathId(di.pathId);
		dv.setPathId2(di.pathId2);
		dv.setOwnerId(di.ownerId);
		dv.setMd5(di.md5);
		// An existing create date on the version is kept; only an empty one is filled from the DM
		// info.
		if ((dv.getCreateDateIso() == null) || (dv.getCreateDateIso().length() == 0)) {
			dv.setCreateDateIso(convertISOfromUTCtoTz(ec, di.createISODate));
		}

		dv.setAccessDateIso(convertISOfromUTCtoTz(ec, di.accessISODate));
		dv.setUpdateDateIso(convertISOfromUTCtoTz(ec, di.updateISODate));

		// set updStamp from di list
		String ts = di.updateISODate;
		if ((ts == null) || (ts.length() == 0)) {
			ts = di.createISODate;
			if ((ts == null) || (ts.length() == 0)) {
				ts = dv.getCreateDateIso();
			}
			if ((ts == null) || (ts.length() == 0)) {
				ts = ISODate.now(TimeZone.getTimeZone("UTC"));
			}
		}

		// A version whose stamp begins with this marker keeps its existing stamp; getTStamp must
		// not return null here.
		if (!dv.getTStamp().startsWith("DO_NOT_OVERWRITE_DOCHIST_TIMESTAMP")) {
			dv.setTStamp(new TimeStamp(ts).toString());
		}
		dv.setExt(convertExtFromDMToIX(di.ext));
		dv.setPhysPath(di.physPath);
		dv.setSize(di.size);

		boolean cryptThisDoc = isDecryptDocuments(ec, di.encrSet);
		if (log.isDebugEnabled()) {
			log.debug("crypt=" + cryptThisDoc);
		}
		// When this session decrypts the set, the original extension and size replace the stored
		// ones, and the content type below follows from that original extension.
		if (cryptThisDoc) {
			dv.setEncryptionSet(di.encrSet);
			dv.setExt(di.extOrig);
			dv.setSize(di.sizeOrig);
		}

		String contentType = ec.si().getMimeMapper().getMimeType(dv.getExt());
		dv.setContentType(contentType);
		if (log.isDebugEnabled()) {
			log.debug("contentType=" + contentType);
		}

		// Preview and fulltext children are not built for branch proxy mode.
		if (ec.getDM().getProxyMode(null) != ProxyMode.BRANCH) {
			// Copy preview and fulltext content if asked for
			if (inclPreview && (di.hasPreview || (di.previewSize > 0))) {
				DocVersion prev = new DocVersion();
				dv.setPreview(prev);
				// Previews without a stored extension are treated as TIFF.
				if ((di.previewExt == null) || (di.previewExt.length() == 0)) {
					prev.setExt("tif");
					prev.setSize(di.previewSize);
					prev.setContentType("image/tif");
				} else {
					prev.setExt(di.previewExt);
					prev.setSize(di.previewSize);
					String previewContentType = ec.si().getMimeMapper().getMimeType(prev.getExt());
					prev.setContentType(previewContentType);
				}
			}

			if (inclFulltext) {
				DocVersion fulltextContent = new DocVersion();
				dv.setFulltextContent(fulltextContent);
				fulltextContent.setExt("txt");
				fulltextContent.setContentType("plain/text");
				fulltextContent.setSize(di.fulltextContentSize);
				fulltextContent.setTStamp(di.fulltextContentTStamp);
			}
		}
	}

	/**
	 * Convert UTC iso time to the time zone of the execution context.
	 *
	 * @param ec
	 *            the execution context
	 * @param utc
	 *            the utc
	 * @return the string
	 */
	private String convertISOfromUTCtoTz(ExecContext ec, String utc) {
		String s = utc;
		if ((utc != null) && (utc.length() != 0)) {
			s = TimeStamp.convertISOfromUTCtoTz(utc, ec.getTimeZone());
		}
		return s;
	}

	/**
	 * Gets the file name for the document.
	 *
	 * @param sord
	 *            the sord containing the document
	 * @return the file name
	 */
	protected String getSordFileName(Sord sord) {
		String fname = null;
		if (sord != null) {
			SordDBHelper sordH = SordDBHelper.fromValue(sord);
			// Key 51 holds the file name; its first value wins and the sord name is the fallback.
			// A null sord gives null.
			ObjKeyDBHelper okeyH = sordH.getObjKey(DocMaskLineC.ID_FILENAME);
			if (okeyH != null) {
				ArrayList<String> data = okeyH.getDataArray();
				fname = ((data != null) && (data.size() != 0)) ? (data
					.get(0)) : null;
			}
			if (fname == null) {
				fname = sordH.getValue().getName();
			}
		}
		return fname;
	}


	/**
	 * Convenience function for injectFileNameIntoUrls().
	 *
	 * @param fileNameFromObjKey
	 *            the file name from obj key
	 * @param dvs
	 *            the dvs
	 * @param isAttachment
	 *            the is attachment
	 */
	protected void injectFileNameIntoUrlsOfVersions(String fileNameFromObjKey,
		HashMap<Integer, DocVersion> dvs, boolean isAttachment) {
		if (dvs != null) {
			Iterator<DocVersion> it = dvs.values().iterator();
			while (it.hasNext()) {
				DocVersion dv = it.next();
				injectFileNameIntoUrls(fileNameFromObjKey, dv, isAttachment);
			}
		}
	}

	/**
	 * Inject file name into document url and other urls (e.g. preview url).
	 *
	 * Whatever is after a semicolon or question mark in the URL is considered a
	 * parameter and not touched by this routine
	 *
	 * @param fileNameFromObjKey
	 *            the file name
	 * @param dv
	 *            the doc version
	 * @param isAttachment
	 *            is the doc an attachment ?
	 */
	protected void injectFileNameIntoUrls(String fileNameFromObjKey, DocVersion dv,
		boolean isAttachment) {
		// Also handle signature, preview and fulltext urls
		String fname = makeFileNameForUrl(fileNameFromObjKey, dv, isAttachment, false, false, false);
		dv.setUrl(injectFileNameIntoUrl(dv.getUrl(), fname));

		// This name is computed but not used; the signature, preview and fulltext each compute
		// their own name below.
		fname = makeFileNameForUrl(fileNameFromObjKey, dv, isAttachment, false, true, false);

		DocVersion child = dv.getSig();
		if (child != null) {
			fname = makeFileNameForUrl(fileNameFromObjKey, child, false, true, false, false);
			child.setUrl(injectFileNameIntoUrl(child.getUrl(), fname));
		}
		child = dv.getPreview();
		if (child != null) {
			fname = makeFileNameForUrl(fileNameFromObjKey, child, false, false, true, false);
			child.setUrl(injectFileNameIntoUrl(child.getUrl(), fname));
			// The preview URL on the version is kept in step with the preview child's URL.
			dv.setPreviewUrl(child.getUrl());
		}
		child = dv.getFulltextContent();
		if (child != null) {
			fname = makeFileNameForUrl(fileNameFromObjKey, child, false, false, false, true);
			child.setUrl(injectFileNameIntoUrl(child.getUrl(), fname));
		}
	}

	/**
	 * Make file name for url.
	 *
	 * Appends the version, the kind of the document (attachment, signature,
	 * preview, fulltext content) and the extension of the version where needed.
	 *
	 * @param fnameFromObjKey
	 *            the file name from obj key
	 * @param dv
	 *            the doc version
	 * @param isAttachment
	 *            the is attachment
	 * @param isSignature
	 *            the is signature
	 * @param isPreview
	 *            the is preview
	 * @param isFulltextContent
	 *            the is fulltext content
	 * @return the string
	 */
	private String makeFileNameForUrl(String fnameFromObjKey, DocVersion dv, boolean isAttachment,
		boolean isSignature, boolean isPreview, boolean isFulltextContent) {
		if (log.isDebugEnabled()) {
			// dv is dereferenced here before the null check below, so with debug logging on a null
			// version throws.
			log.debug("makeFileNameForUrl(fname=" + fnameFromObjKey + ", dv.version=" + dv.getVersion() + ", dv.ext=" +
				dv.getExt() + ", att=" + isAttachment + ", sig=" + isSignature + ", pre=" + isPreview);
		}
		StringBuilder buf = null;
		String fname = null;

		if (dv != null) {
			// Without a name from the key, the document id is used as the base name, so the result
			// is never null for a non-null version.
			if (fnameFromObjKey == null) {
				fnameFromObjKey = Integer.toString(dv.getId());
			}

			// Non-work versions get "_" and the version label with every character that is not a
			// letter or digit replaced by '_', so "1.2" becomes "_1_2"; an empty label falls back
			// to the version id.
			if (!dv.isWorkVersion()) {
				if (log.isDebugEnabled()) {
					log.debug("append version number");
				}
				if (buf == null) {
					buf = new StringBuilder(fnameFromObjKey);
				}
				buf.append("_");
				String v = dv.getVersion();
				if ((v != null) && (v.length() != 0)) {
					for (int i = 0; i < v.length(); i++) {
						char c = v.charAt(i);
						buf.append(Character.isLetterOrDigit(c) ? c : '_');
					}
				} else {
					buf.append(dv.getId());
				}
			}

			if (isAttachment) {
				if (buf == null) {
					buf = new StringBuilder(fnameFromObjKey);
				}
				buf.append("_attachment");
			}

			if (isSignature) {
				if (buf == null) {
					buf = new StringBuilder(fnameFromObjKey);
				}
				buf.append("_signature");
			}

			if (isPreview) {
				if (buf == null) {
					buf = new StringBuilder(fnameFromObjKey);
				}
				buf.append("_preview");
			}

			if (isFulltextContent) {
				if (buf == null) {
					buf = new StringBuilder(fnameFromObjKey);
				}
				buf.append("_fulltextcontent");
			}

			String dvExt = dv.getExt();
			// Java binds && tighter than ||, so the extension test applies only to a plain
			// document; attachments, signatures, previews and fulltext always get the suffix and
			// extension appended.
			if (isAttachment || isSignature || isPreview || isFulltextContent ||
				((dvExt != null) && (dvExt.length() != 0)) &&
					!fnameFromObjKey.toLowerCase().endsWith(dvExt.toLowerCase())) {
				if (log.isDebugEnabled()) {
					log.debug("append ext");
				}
				if (buf == null) {
					buf = new StringBuilder(fnameFromObjKey);
				}
				if ((dvExt != null) && (dvExt.length() != 0)) {
					if (dvExt.charAt(0) != '.') {
						buf.append('.');
					}
					buf.append(dvExt);
				}
				fname = buf.toString();
			} else {
				fname = fnameFromObjKey;
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")makeFileNameForUrl=" + fname);
		}
		return fname;
	}

	/**
	 * Inject the specified file name (e.g. the value of key 51) into the URL.
	 *
	 * These urls look like <pre>
	 *  http://hostname/doc?cmd=readdoc1&id=17898&user=46841&eticket=...
	 *  </pre>
	 *
	 * @param url
	 *            the url
	 * @param fname
	 *            the fname
	 * @return the string
	 */
	public String injectFileNameIntoUrl(String url, String fname) {
		if ((url == null) || (url.length() == 0) || (fname == null) || (fname.length() == 0)) {
			return url;
		}
		try {
			// Insert "/" and the filename before the first ';' or '?'
			int q = url.indexOf(';');
			int r = url.indexOf('?');
			// An absent ';' or '?' counts as the URL length, so p is the earlier of the two
			// separators that exist; a URL with neither is returned unchanged.
			int p = Math.min((q >= 0) ? q : url.length(), (r >= 0) ? r : url.length());
			if (p < url.length()) {
				StringBuilder buf = new StringBuilder(url.length() + fname.length() + 1);
				buf.append(url.substring(0, p)); // leading existing http://...doc
				buf.append("/");

				// Simplify filename, replacing special characters
				String fnameSimple = SimplifyChars.process(fname, true);
				// Spaces turn into '+' and all other non-ASCII or reserved characters into percent
				// escapes, which the loop below then collapses to a single '+'.
				String fnameEnc = URLEncoder.encode(fnameSimple, URL_CHARSET);

				// Replace each percent-encoded character by '+'
				int b = 0;
				for (int i = 0; i < fnameEnc.length(); i++) {
					if (fnameEnc.charAt(i) == '%') {
						String s = fnameEnc.substring(b, i);
						buf.append(s).append('+');
						b = i + 3;
						i = b - 1;
					}
				}
				if (b < fnameEnc.length()) {
					buf.append(fnameEnc.substring(b));
				}
				buf.append(url.substring(p));
				url = buf.toString();
			}
		} catch (UnsupportedEncodingException e) {
		}
		return url;
	}



	/**
	 * Resets the ids and guids of the doc versions and attachments,
	 * so that they will be inserted as new documents.
	 *
	 * Doc and attachment urls are not modified.
	 *
	 * @param doc
	 *            the doc
	 * @param resetGuid
	 *            not evaluated; a new guid is always created
	 * @param keepIds
	 *            flag to indicate id keeping or resetting
	 */
	protected void resetDocIdGuidBeforeInsert(Document doc, boolean resetGuid, boolean keepIds) {
		// Versions and attachments are both reset, so every entry gets a new guid.
		if (doc != null) {
			// all doc versions must also get new (global) guids
			resetDocIdGuidBeforeInsert(doc.getDocs(), resetGuid, keepIds);
			resetDocIdGuidBeforeInsert(doc.getAtts(), resetGuid, keepIds);
		}
	}

	/**
	 * Reset doc id guid before insert.
	 *
	 * @param dvs
	 *            the versions or attachments
	 * @param resetGuid
	 *            the reset guid
	 * @param keepIds
	 *            the keep ids
	 */
	protected void resetDocIdGuidBeforeInsert(DocVersion[] dvs, boolean resetGuid, boolean keepIds) {
		if (dvs != null) {
			for (DocVersion dv : dvs) {
				resetDocIdGuidBeforeInsert(dv, resetGuid, keepIds);
			}
		}
	}

	/**
	 * Reset doc id guid before insert.
	 *
	 * @param dv
	 *            the version or attachments
	 * @param resetGuid
	 *            the reset guid
	 * @param keepIds
	 *            the keep ids
	 */
	protected void resetDocIdGuidBeforeInsert(DocVersion dv, boolean resetGuid, boolean keepIds) {
		if (dv != null) {
			if (!keepIds) {
				dv.setId(0);
			}

			// create a new Guid in any case
			dv.setGuid(GUID.create());
			// the signature must also get a new (global) guid
			resetDocIdGuidBeforeInsert(dv.getSig(), resetGuid, false);
		}
	}

}
