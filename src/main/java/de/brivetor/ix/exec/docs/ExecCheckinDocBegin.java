/*
 * Prepares one or more documents for check-in before their content is uploaded. Every public entry
 * point leads into internalCheckinDocsBegin. That method first clears members that only the server
 * may set. Then, for each document, it finds the sord (passed in, or read from the database by the
 * document's object id), limits the version count, sets version ids by the sord's archiving mode,
 * copies the encryption set and path from the sord, checks that encryption keys exist, fills in
 * defaults and switches on work versions. The documents are changed in place and the same array is
 * returned.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.am.data.AMException;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.data.DMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.CheckinDocOptions;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helpers called here but not defined in this class, such as makeWriteDocVersionDefaults,
 * ensureWorkVersion, setWorkVersionFlags and resetDocIdGuidBeforeInsert, are inherited from
 * ExecCheckinOutBase.
 */
public class ExecCheckinDocBegin extends ExecCheckinOutBase {

	private static Log log = LogFactory.getLog(ExecCheckinDocBegin.class);

	/*
	 * Archiving modes of a sord:
	 * * 2000: read-write
	 * * 2001: version-controlled
	 * * 2002: read-only
	 */

	private long REQUIRED_MEMBERS = AccCtrl.getRequiredMembers()
		| 1L | 2L | 0x4000L | 0x10000L
		| 0x10L | 0x800L;

	private void ensureDocVersion(Document doc) {
		DocVersion [] docs = doc.getDocs();
		if (docs == null || docs.length == 0) {
			docs = new DocVersion[1];
			doc.setDocs(docs);
		}
		if (docs[0] == null) {
			docs[0] = new DocVersion();
		}
	}

	private void ensureAttVersion(Document doc) {
		DocVersion [] docs = doc.getAtts();
		if (docs == null || docs.length == 0) {
			docs = new DocVersion[1];
			doc.setAtts(docs);
		}
		if (docs[0] == null) {
			docs[0] = new DocVersion();
		}
	}

	/**
	 * CHECK_IN_DOC_BEGIN<br>
	 * Prepares a single document without a given {@link Sord}.
	 */
	public Document checkinDocBegin(ExecContext ec, Document document) throws IXException {
		// Passes no sord and no options, so the sord is read from the document's objId, if it has
		// one, and keepIds counts as false.
		return checkinDocBegin(ec, null, document, null);
	}

	/**
	 * CHECK_IN_DOC_BEGIN2<br>
	 * 
	 * Functionality depends on the archiving mode of the {@link Sord}.
	 */
	public Document checkinDocBegin2(ExecContext ec, Sord sord, Document document, CheckinDocOptions opts) throws IXException {
		// Takes the same path as checkinDocBegin, but a sord given by the caller skips the
		// database read, and its details drive the preparation.
		return checkinDocBegin(ec, sord, document, opts);
	}

	/**
	 * CHECK_IN_DOC_BEGIN
	 *
	 * Prepares the storage of the document versions and attachment versions
	 * of several documents.
	 */
	public Document [] checkinDocsBegin(ExecContext ec, Document [] documents) throws IXException {
		// With no sords array, each document's sord comes from its own objId; a document with an
		// empty objId is prepared without a sord.
		return internalCheckinDocsBegin(ec, null, documents, null);
	}

	protected Document checkinDocBegin(ExecContext ec, Sord sord, Document document, CheckinDocOptions opts) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkinDocBegin("); //$NON-NLS-1$
		}
		// A null document is rejected here, before it is wrapped in a one-element array.
		if (document == null) {
			Object[] args = { "document == null" }; //$NON-NLS-1$
			IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
			_e.dump();
			throw _e;
		}
		// The sord goes into a one-element array so that it pairs with the document at index 0; a
		// null sord there makes the internal method look it up by objId.
		Document [] documents = internalCheckinDocsBegin(ec, new Sord [] { sord }, new Document [] { document }, opts);
		if (documents == null || documents.length == 0) {
			IXException _e = IXException.createInternal(ec, 9000, null, null);
			_e.dump();
			throw _e;
		}
		if (log.isDebugEnabled()) {
			log.debug(")checkinDocBegin"); //$NON-NLS-1$
		}
		// The internal method returns the array it was given, so this is the caller's own document
		// object, now modified.
		return documents[0];

	}

	/**
	 * Sords and documents are matched by index.
	 */
	private Document [] internalCheckinDocsBegin(ExecContext ec, Sord [] sords, Document [] documents, CheckinDocOptions opts) throws IXException {
		if (log.isDebugEnabled()) {
			log.debug("checkinDocsBegin("); //$NON-NLS-1$
		}
		DMClient dm = ec.getDM();

		DB db = ec.getDB("ExecDM.checkinDocBegin"); //$NON-NLS-1$

		try {
			// A read-only license refuses the call before any argument is checked or changed.
			if (ec.si().roy.isReadOnly()) {
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}
			if (documents == null || documents.length == 0) {
				Object[] args = { "documents == null" }; //$NON-NLS-1$
				IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
				_e.dump();
				throw _e;
			}
			// Clearing runs over all documents before the loop and skips null entries, so a null
			// document is still reported below with its index, for example "document[1]==null".
			clearIgnoredMembersBeforeCheckinDocBegin(documents);

			for (int docIdx = 0; docIdx < documents.length; docIdx++) {
				if (log.isDebugEnabled()) {
					log.debug("loop docIdx=" + docIdx); //$NON-NLS-1$
				}

				Document document = documents[docIdx];
				if (log.isDebugEnabled()) {
					log.debug("check document!=null"); //$NON-NLS-1$
				}
				if (document == null) {
					Object[] args = { "document[" + docIdx + "]==null" }; //$NON-NLS-1$//$NON-NLS-2$
					IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
					_e.dump();
					throw _e;
				}

				// Later steps change the elements of these arrays in place, so the changes reach
				// the caller through the document.
				DocVersion [] docVersions = document.getDocs();
				DocVersion [] attVersions = document.getAtts();
				// Null only when no sord was given for this index and the document's objId is
				// empty; a non-empty objId that matches no sord throws instead.
				Sord sord = readSordMembersFromDB(ec, db, sords, docIdx, document);
				if (sord != null) {
					// Every step below reads the sord's details (archiving mode, encryption set,
					// limited release), so a sord without them is rejected.
					if (sord.getDetails() == null) {
						Object[] args = { "details==null" }; //$NON-NLS-1$
						IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
						_e.dump();
						throw _e;
					}
					if (log.isDebugEnabled()) {
						int sordArchivingMode = sord.getDetails().getArchivingMode();
						log.debug("read sord OK"); //$NON-NLS-1$
						log.debug("read-only=" + (sordArchivingMode == 2002)); //$NON-NLS-1$
						log.debug("read-write=" + (sordArchivingMode == 2000)); //$NON-NLS-1$
						log.debug("version-controlled=" + (sordArchivingMode == 2001)); //$NON-NLS-1$
						log.debug("LimitedReleaseDocument=" + String.valueOf(sord.getDetails().isLimitedReleaseDocument())); //$NON-NLS-1$
					}

					// For read-only and read-write archiving mode:
					// docVersion array can have just one non-deleted version
					checkOnlyOneVersionAllowed(ec, docIdx, docVersions, attVersions, sord);
					// Ids are settled before the encryption set and path are filled in and before
					// defaults are assigned; without options, keepIds is false.
					prepareDocVersionsByArchivingMode(docVersions, attVersions, sord, opts == null ? false : opts.isKeepIds());
					prepareDocVersionsByEncryptionSetAndPathId(docVersions, sord);

					// For limited-release documents the work-version flag of each document version
					// is turned off, and the block below is skipped so it is not turned back on.
					if (sord.getDetails().isLimitedReleaseDocument()) {
						setWorkVersionFlags(docVersions, false);
					}
				}
				// Runs after the sord's encryption set was copied onto versions that had none, so
				// inherited sets are checked too; it also runs when there is no sord.
				checkEncryptionPasswordsAvailable(ec, docVersions);
				assignDocVersionDefaults(ec, dm, db, sord, docVersions, attVersions);

				// True when there is no sord or the sord is not a limited-release document; in the
				// limited-release case neither documents nor attachments are forced to work
				// versions here.
				if ((sord == null) || ((sord != null) && (!sord.getDetails().isLimitedReleaseDocument()))) {
					// activate work versions for document and attachments
					ensureWorkVersion(docVersions, true);
					ensureWorkVersion(attVersions, true);
				}
			}
		}
		catch (Throwable e) {
			// Any failure, including SQL and DM errors, stops the loop and is rethrown through
			// IXException.throwAs; documents handled earlier keep their changes.
			IXException.throwAs(ec, e);
		}
		finally {
			if (log.isDebugEnabled()) {
				log.debug(")checkinDocsBegin"); //$NON-NLS-1$
			}
		}
		return documents;
	}

	/**
	 * Assign default values to the document and attachment versions.
	 */
	private void assignDocVersionDefaults(ExecContext ec, DMClient dm, DB db, Sord sord, DocVersion [] docVersions, DocVersion [] attVersions) throws IXException,
		SQLException, DMException, AMException, AccessDeniedException, UnsupportedEncodingException {

		// The default storage path starts as the cache's standard path and is replaced by the
		// mask's document path when the sord's mask is found in the cache.
		int defaultPathId = ec.getCache().getStdPath();

		if (sord != null) {
			// the storage path of the sord's mask is used as default path
			DocMaskDBHelper docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);

			if (docMaskH != null) {
				defaultPathId = docMaskH.getValue().getDPath();
			}
		}

		if (docVersions != null) {
			// version-controlled
			int archivingMode = 2001;

			// A sord without details, or with an id of 0 or less, is treated as version-controlled
			// (2001); otherwise the sord's own archiving mode is used.
			if (sord != null && sord.getDetails() != null && sord.getId() > 0) {
				archivingMode = sord.getDetails().getArchivingMode();
			}

			for (int i = 0; i < docVersions.length; i++) {
				DocVersion dv = docVersions[i];

				makeWriteDocVersionDefaults(ec, db, dm, defaultPathId, archivingMode, dv);

				DocVersion sig = dv.getSig();

				if (sig != null) {
					// The signature uses the path id its version has after the version's own
					// defaults were set, and is always written as version-controlled.
					makeWriteDocVersionDefaults(ec, db, dm, dv.getPathId(), 2001, sig);

					// don't write the preview
					sig.setPreviewUrl(null);
					sig.setPreview(null);
				}
			}
		}
		if (attVersions != null) {
			for (int i = 0; i < attVersions.length; i++) {
				// Attachments always use the default path and the version-controlled mode,
				// whatever the sord's archiving mode.
				makeWriteDocVersionDefaults(ec, db, dm, defaultPathId, 2001, attVersions[i]);
			}
		}
	}

	/**
	 * 
	 * Check if encryption can be used
	 * 
	 * @param ec
	 * @param docVersions
	 * @throws IXException
	 */
	private void checkEncryptionPasswordsAvailable(ExecContext ec, DocVersion [] docVersions) throws IXException {

		// Only when document encryption is on: each version whose encryption set is not 0 must
		// have an internal key for that set in the session, else the call fails with an invalid
		// crypt key error naming the set; set 0 needs no key.
		if ((isEncryptDocuments(ec, -1))) {
			if (docVersions != null) {
				for (int i = 0; i < docVersions.length; i++) {
					DocVersion dv = docVersions[i];

					int encrSet = dv.getEncryptionSet();

					if ((encrSet != 0) && (ec.getSession().getEncrKeys().getInternalKey(encrSet) == null)) {
						IXException _e = IXException.createInvalidCryptKey(ec, Integer.toString(encrSet), null);
						_e.dump();
						throw _e;
					}
				}
			}
		}
	}

	/**
	 * update the DocVersions by EncryptionSet and Path Id
	 * 
	 * @param docVersions
	 * @param sord
	 */
	private void prepareDocVersionsByEncryptionSetAndPathId(DocVersion [] docVersions, Sord sord) {
		// Called only with a non-null sord. Sord values fill gaps only: a sord with set 3 and path
		// 5 and a version with set 0 and path 7 give set 3 and path 7. If both sord values are 0,
		// nothing changes.
		if (docVersions != null && (sord.getDetails().getEncryptionSet() != 0 || sord.getPath() != 0)) {
			for (int i = 0; i < docVersions.length; i++) {
				DocVersion dv = docVersions[i];

				if (dv.getEncryptionSet() == 0 && sord.getDetails().getEncryptionSet() != 0) {
					dv.setEncryptionSet(sord.getDetails().getEncryptionSet());
				}

				if (dv.getPathId() == 0 && sord.getPath() != 0) {
					dv.setPathId(sord.getPath());
				}
			}
		}
	}

	/**
	 * handle doc ids
	 * 
	 * @param docVersions
	 * @param attVersions
	 * @param sord
	 * @param keepIds
	 * @throws IllegalStateException
	 */
	private void prepareDocVersionsByArchivingMode(DocVersion [] docVersions, DocVersion [] attVersions, Sord sord, boolean keepIds) throws IllegalStateException {
		// For read-write (2000) and read-only (2002), the first document version takes the sord's
		// current doc id and the first attachment takes the sord's att id, so the check-in targets
		// the sord's existing ids instead of new ones.
		int sordArchivingMode = sord.getDetails().getArchivingMode();

		if ((sordArchivingMode == 2000) || (sordArchivingMode == 2002)) {
			if (log.isDebugEnabled()) {
				log.debug("MFG_RDWR - not version controlled"); //$NON-NLS-1$
			}
			if (docVersions != null && docVersions.length != 0) {
				docVersions[0].setId(sord.getDoc());
				if (log.isDebugEnabled()) {
					log.debug("overwrite docid=" + sord.getDoc()); //$NON-NLS-1$
				}
			}
			if (attVersions != null && attVersions.length != 0) {
				attVersions[0].setId(sord.getAtt());
				if (log.isDebugEnabled()) {
					log.debug("overwrite attid=" + sord.getAtt()); //$NON-NLS-1$
				}
			}
		}
		else {
			// Any other mode, including version-controlled (2001), resets the ids of all document
			// and attachment versions; keepIds is passed through to decide what is kept.
			if (log.isDebugEnabled()) {
				log.debug("Version controlled - set docIds to 0"); //$NON-NLS-1$
			}
			resetDocIdGuidBeforeInsert(docVersions, true, keepIds);
			resetDocIdGuidBeforeInsert(attVersions, true, keepIds);
		}
	}

	/**
	 * check conditions: only one version allowed
	 * 
	 * @param ec
	 * @param docIdx
	 * @param docVersions
	 * @param attVersions
	 * @param sord
	 * @throws IXException
	 */
	private void checkOnlyOneVersionAllowed(ExecContext ec, int docIdx, DocVersion [] docVersions, DocVersion [] attVersions, Sord sord) throws IXException {
		// Only document versions are counted, not attachments, and deleted versions do not count.
		// A deleted version plus one new one passes; two non-deleted versions for document 0 fail
		// with "#document[0].docs > 1".
		int sordArchivingMode = sord.getDetails().getArchivingMode();

		if ((sordArchivingMode == 2000) || (sordArchivingMode == 2002)) {
			if (docVersions != null) {
				/*
				 * read-write and read-only only:
				 * count the versions that are not deleted
				 */
				int nbOfVers = 0;

				for (DocVersion dv : docVersions) {
					if (dv.isDeleted() == false) {
						nbOfVers += 1;
					}
				}
				if (nbOfVers > 1) {
					String param = "#document[" + docIdx + "].docs > 1"; //$NON-NLS-1$ //$NON-NLS-2$
					Object[] args = { param };
					IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
					_e.dump();
					throw _e;
				}
			}
		}
	}

	/**
	 * read sord members from DB
	 * 
	 * @param ec
	 * @param db
	 * @param sords
	 * @param docIdx
	 * @param document
	 * @return
	 * @throws SQLException
	 * @throws IXException
	 * @throws AccessDeniedException
	 */
	private Sord readSordMembersFromDB(ExecContext ec, DB db, Sord [] sords, int docIdx, Document document) throws SQLException, IXException, AccessDeniedException {
		// A sords array shorter than documents, or a null entry in it, leaves the sord to be
		// looked up by objId.
		Sord sord = (sords != null && docIdx < sords.length) ? sords[docIdx] : null;

		if (sord == null) {
			String objId = document.getObjId();

			// An empty objId means no sord; the document is then prepared with defaults only,
			// without archiving-mode handling.
			if (objId.length() != 0) {
				// The objId may be an expression; it is resolved to an object id before the read,
				// and the index goes into any error text.
				objId = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, objId, "document[" + docIdx + "].objId"); //$NON-NLS-1$ //$NON-NLS-2$
				if (log.isDebugEnabled()) {
					log.debug("read sord"); //$NON-NLS-1$
				}
				// REQUIRED_MEMBERS selects which sord members are read.
				sord = SordDBHelper.read(db, objId, REQUIRED_MEMBERS);

				if (sord == null) {
					IXException _e = IXException.createNotFound(ec, "document[" + docIdx + "].objId", objId); //$NON-NLS-1$ //$NON-NLS-2$
					_e.dump();
					throw _e;
				}
			}
		}
		if (sord != null) {
			// The resolved numeric id is written back, also for a sord given by the caller, so the
			// returned document names the object it was prepared for.
			document.setObjId(Integer.toString(sord.getId()));
		}
		return sord;
	}

	/**
	 * Set of members that must be empty instead PKs, URLs, GUIDs and other fields that are to be managed by IX only.
	 * @param docs
	 */
	private void clearIgnoredMembersBeforeCheckinDocBegin(Document [] docs) {
		// Clears fields for every document and for each document and attachment version in it;
		// null documents, arrays and versions are skipped.
		if (docs != null) {
			for (Document doc : docs) {
				clearIgnoredMembersBeforeCheckinDocBegin(doc);
			}
		}
	}

	/**
	 * Clear ignored members before checkInDocBegin
	 * 
	 * @param doc
	 */
	private void clearIgnoredMembersBeforeCheckinDocBegin(Document doc) {
		if (doc != null) {
			clearIgnoredMembersBeforeCheckinDocBegin(doc.getDocs());
			clearIgnoredMembersBeforeCheckinDocBegin(doc.getAtts());
		}
	}

	
	private void clearIgnoredMembersBeforeCheckinDocBegin(DocVersion [] dvs) {
		if (dvs != null) {
			for (DocVersion dv : dvs) {
				clearIgnoredMembersBeforeCheckinDocBegin(dv);
			}
		}
	}

	private void clearIgnoredMembersBeforeCheckinDocBegin(DocVersion dv) {
		if (dv != null) {
			// Values the server computes, such as file data, checksum, physical path, URLs, size
			// and timestamp, are reset so that anything the client sent is discarded; fulltext
			// content, preview and signature are cleared the same way, recursively.
			dv.setFileData(new FileData());
			clearIgnoredMembersBeforeCheckinDocBegin(dv.getFulltextContent());
			dv.setMd5(""); //$NON-NLS-1$
			dv.setPhysPath(""); //$NON-NLS-1$
			clearIgnoredMembersBeforeCheckinDocBegin(dv.getPreview());
			dv.setPreviewUrl(""); //$NON-NLS-1$
			clearIgnoredMembersBeforeCheckinDocBegin(dv.getSig());
			dv.setSize(0L);
			dv.setTStamp(""); //$NON-NLS-1$
			dv.setUrl(""); //$NON-NLS-1$
		}
	}

	private void prepareDocVersionsPathidFromSord(DocVersion [] docVersions, Sord sord) {
		if (docVersions != null && sord.getDetails().getEncryptionSet() != 0) {
			for (int i = 0; i < docVersions.length; i++) {
				DocVersion dv = docVersions[i];

				if (dv.getEncryptionSet() == 0) {
					dv.setEncryptionSet(sord.getDetails().getEncryptionSet());
				}
			}
		}
	}
}
