/*
 * Finishes a document check-in once the content has been supplied. It writes each document,
 * attachment, signature, preview and fulltext version to the DM client, then stores the object
 * record and its version history rows in one database transaction. The public entry points wrap
 * single arguments into arrays, and all of them funnel into internalCheckinDocsEnd. That method
 * runs in three phases: per-object preparation with the DM writes, the transactional sord and
 * history update, then reporting, notifications, scripts, URL setup and an event after commit. DM
 * documents written under a new id are collected in one list and deleted in the closing finally
 * block unless the run has succeeded or a retry is pending. Duplication follows the same path but
 * asks the DM to copy existing documents instead of uploading content.
 */
package de.brivetor.ix.exec.docs;

import de.brivetor.am.data.AMException;
import de.brivetor.dm.client.DMClient;
import de.brivetor.dm.client.DMStream;
import de.brivetor.dm.data.DMException;
import de.brivetor.dm.data.DocInfo;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.ActivityDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocInfoDMDBHelper;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocVersionDBHelper;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.ExecSord;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.InvokeRetry;
import de.brivetor.ix.importexport.ExecExport;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;
import de.brivetor.utils.net.RemoteException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no instance state besides the static logger; every call works on locals, the given
 * ExecContext and the prepare holders it creates.
 */
public class ExecCheckinDocEnd extends ExecCheckinOutBase
{

	private static Log	log	= LogFactory.getLog(ExecCheckinDocEnd.class);

	/**
	 * Check in a file to the document structure. This is the second step of the
	 * checkinDocBegin call.
	 * 
	 * @param ec
	 *            execution context
	 * @param sord
	 *            sord to check in. If this is null, the sord will be ignored.
	 * @param sordZ
	 *            optional parameters; may be null
	 * @param doc
	 *            document to check in
	 * @param unlockZ
	 *            unlock the checked in document. This is a convenience method
	 *            to save an extra call to unlock.
	 * @return {@link Document} with updated versions
	 * @throws IXException
	 */
	public Document checkinDocEnd(ExecContext ec, Sord sord, SordZ sordZ, Document doc, LockZ unlockZ) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("checkinDocEnd(");

		if (unlockZ == null)
			unlockZ = LockC.NO;

		// Options are dropped when no sord is given, so internalCheckinDocsEnd never pairs a SordZ
		// with a missing sord; a null sord with a non-null doc still goes through.
		if (sord == null) sordZ = null;

		// Each non-null argument becomes a one-element array and each null one stays null;
		// internalCheckinDocsEnd sizes a missing array from the one that is present.
		Document[] docs = doc != null ? new Document[]{doc} : null;
		Sord[] sords = sord != null ? new Sord[]{sord} : null;
		SordZ[] sordZs = sordZ != null ? new SordZ[]{sordZ} : null;

		try
		{
			docs = internalCheckinDocsEnd(ec, sords, sordZs, docs, unlockZ, false);
			doc = docs[0];
		}
		catch (Exception e)
		{
			IXException.throwAs(ec, e);
		}

		if (log.isDebugEnabled())
			log.debug(")checkinDocEnd");

		return docs[0];
	}

	/**
	 * Duplicate a document (internal)
	 * 
	 * @param ec
	 *            execution context
	 * @param sord
	 *            Sord to duplicate
	 * @param sordZ
	 *            optional parameters; may be null
	 * @param doc
	 *            document (previously created via checkinDocBegin)
	 * @param unlockZ
	 *            unlock the checked in document. This is a convenience method
	 *            to save an extra call to unlock.
	 * @return document with updated versions
	 * @throws IXException
	 */
	public Document checkinDocDupl(ExecContext ec, Sord sord, SordZ sordZ, Document doc, LockZ unlockZ) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("checkinDocDupl(");

		if (unlockZ == null)
			unlockZ = LockC.NO;

		Document[] resultDocs;

		// Same reduction as in checkinDocEnd; duplicate=true below makes the DM copy the versions
		// named by id or guid instead of reading upload results or file data.
		if (sord == null) sordZ = null;

		Document[] docs = doc != null ? new Document[]{doc} : null;
		Sord[] sords = sord != null ? new Sord[]{sord} : null;
		SordZ[] sordZs = sordZ != null ? new SordZ[]{sordZ} : null;

		resultDocs = internalCheckinDocsEnd(ec, sords, sordZs, docs, unlockZ, true);
		// An empty or null result is turned into an internal IXException, so callers get either a
		// Document or an exception, never a null from this method.
		if ( (resultDocs == null) || (resultDocs.length == 0))
		{
			IXException _e = IXException.createInternal(ec, 9000, null, null);
			_e.dump();
			throw _e;
		}

		if (log.isDebugEnabled())
			log.debug(")checkinDocDupl");

		return resultDocs[0];
	}

	/**
	 * Check in a file to the document structure. This is the second step of the
	 * checkinDocsBegin call
	 * 
	 * @param ec
	 *            execution context
	 * @param sords
	 *            sords to check in
	 * @param docs
	 *            documents to check in
	 * @param unlockZ
	 *            unlock the checked in document. This is a convenience method
	 *            to save an extra call to unlock.
	 * @return document with updated versions
	 * @throws IXException
	 */
	public Document[] checkinDocsEnd(ExecContext ec, Sord[] sords, SordZ[] sordZs, Document[] docs, LockZ unlockZ) throws IXException
	{
		// Plain check-in without duplication: versions are taken from their file data or upload
		// result.
		return internalCheckinDocsEnd(ec, sords, sordZs, docs, unlockZ, false);
	}

	/**
	 * Check in the documents. If duplicate is set, the given versions are
	 * duplicated in the DM instead of being uploaded.
	 * 
	 * @param ec
	 * @param sords
	 * @param sordZs
	 * @param docs
	 * @param unlockZ
	 * @param duplicate
	 * @return Document[] with updated versions
	 * @throws IXException
	 */
	public Document[] internalCheckinDocsEnd(ExecContext ec, Sord[] sords, SordZ[] sordZs, Document[] docs, LockZ unlockZ, boolean duplicate) throws IXException
	{
		if (log.isDebugEnabled())
		{
			log.debug("checkinDocsEnd(");
			log.debug("got sords=" + (sords != null) + ", #sords=" + (sords != null ? sords.length : 0));
			log.debug("got documents=" + (docs != null) + ", #documents=" + (docs != null ? docs.length : 0));
			log.debug("duplicate=" + (duplicate ? "true" : "false"));
		}

		if (unlockZ == null)
			unlockZ = LockC.NO;

		Document[] resultDocs;
		DMClient dm = ec.getDM();
		DB db = ec.getDB("ExecDM.checkinDocsEnd");
		// Versions that got a new DM document id during this call; the closing finally block
		// deletes every entry still listed, so the list is emptied on success and when a retry is
		// pending.
		ArrayList<DocVersion> removeDocsOnError = new ArrayList<DocVersion>();

		// With both arrays missing or empty nothing is written and an empty array comes back,
		// before any licence check or database work.
		if ( ((sords == null) || (sords.length == 0)) && ( (docs == null) || (docs.length == 0)))
		{
			if (log.isDebugEnabled()) log.debug("nothing to do");
			resultDocs = new Document[0];
			return resultDocs;
		}

		// Fallback storage path, used when the sord's mask has no path id of its own.
		int stdpath = ec.getCache().getStdPath();

		try
		{
			// consistency check against the licence module
			long seed0 = System.currentTimeMillis();
			// Starting from the current time, applies seed = (16807 * seed + 3) mod 2147483647
			// three times and compares the result with payTax on the start value; a mismatch
			// aborts with a RuntimeException before anything is written.
			long seed = seed0;
			for (int i = 0; i < 3; i++)
				seed = (16807L * seed + 3) % 2147483647L;
			if (seed != ec.si().roy.payTax(seed0))
				throw new RuntimeException("1210");

			// check license
			if (ec.si().roy.isReadOnly())
			{
				IXException _e = IXException.createReadonlyLicense(ec);
				_e.dump();
				throw _e;
			}

			// Pads the missing array with nulls to the other's length; for example, two sords and
			// no docs give docs = [null, null]. Unequal lengths after that are rejected as an
			// invalid parameter.
			if (docs == null || docs.length == 0)
				docs = new Document[sords != null ? sords.length : 0];
			if (sords == null || sords.length == 0)
				sords = new Sord[docs.length];

			if (docs.length != sords.length)
			{
				Object args[] = { "documents.length != sords.length" };
				IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
				_e.dump();
				throw _e;
			}

			// One prepare holder per index; phase one fills it, and phase two and the post-commit
			// steps read sord, sordDB, sordC, doc and flowId back from it by the same index.
			ExecSord.PrepareCheckinSord[] prepCheckinSords = new ExecSord.PrepareCheckinSord[sords.length];
			for (int i = 0; i < prepCheckinSords.length; i++)
			{
				prepCheckinSords[i] = new ExecSord.PrepareCheckinSord();
			}

			for (int i = 0; i < docs.length; i++)
			{
				Document doc = docs[i];
				Sord sord = sords[i];
				ExecSord.PrepareCheckinSord prepCheckinSord = prepCheckinSords[i];

				// get prepared sords
				long sordC = 0L;
				if (sordZs != null && sordZs.length > 0)
				{
					// Index i uses sordZs[min(i, last)], so the last entry covers the rest: three
					// sords with one SordZ all use sordZs[0], three sords with two use 0, 1, 1. A
					// null entry yields sordC 0.
					SordZ sordZ = sordZs[Math.min(i, sordZs.length - 1)];
					sordC = sordZ != null ? sordZ.getBset() : 0L;
				}

				else if (sord != null)
				{
					// With no options at all but a sord present, a fixed member mask is used as
					// the starting sordC.
					sordC = 2145149333274623L;
				}

				// makePrepareCheckinSord may replace sord, sordC, doc and unlockZ, so all four are
				// read back from the holder, and sords[i] is updated, before anything below uses
				// them.
				ec.si().getExecAll().execSord.makePrepareCheckinSord(ec, db, sord, sordC, doc, unlockZ, prepCheckinSord);
				Sord sordDB = prepCheckinSord.sordDB;
				sords[i] = sord = prepCheckinSord.sord;
				sordC = prepCheckinSord.sordC;
				doc = prepCheckinSord.doc;
				unlockZ = prepCheckinSord.unlockZ;

				if (log.isDebugEnabled()) log.debug("eval default storage path for versions");
				// The mask's DPath wins when non-zero: a mask with DPath 5 gives 5, while DPath 0,
				// an unknown mask or a null sord leaves stdpath.
				int defaultPathId = stdpath;
				if (sord != null)
				{
					if (log.isDebugEnabled())
						log.debug("sord.mask=" + sord.getMask());
					DocMaskDBHelper docMaskH = ec.getCache().getMask(Integer.toString(sord.getMask()), false);
					if (log.isDebugEnabled())
						log.debug("docMaskH=" + docMaskH);
					if (docMaskH != null)
					{
						int pathId = docMaskH.getValue().getDPath();
						if (log.isDebugEnabled())
							log.debug("docMask.name=" + docMaskH.getValue().getName() + ", docMask.pathId=" + pathId);
						if (pathId != 0)
							defaultPathId = pathId;
					}
				}
				if (log.isDebugEnabled()) log.debug("eval default storage path=" + defaultPathId);

				// clear all known versions to be duplicated
				if (doc!=null && duplicate) 
					internalClearForDuplication(ec, db, defaultPathId, doc);

				// check document versions
				if (doc != null)
				{
					// Leaves at most one version flagged as work version in each array before any
					// version is written.
					checkForOneWorkVersion(doc.getDocs());
					checkForOneWorkVersion(doc.getAtts());
				}

				// Without a stored sord the archiving mode defaults to 2001; here the value is
				// only logged.
				int archivingMode = (sordDB != null ? sordDB.getDetails().getArchivingMode() : 2001);
				if (log.isDebugEnabled()) log.debug("archiving mode=" + archivingMode);

				// checkin document versions
				String nowTimeStamp = TimeStamp.now().toString();

				if (doc != null && doc.getDocs() != null)
				{
					DocVersion[] document_docs = doc.getDocs();
					// first, set path id if not set
					ensurePathAndEncrSet(defaultPathId, sord.getDetails().getEncryptionSet(), document_docs);

					if (log.isDebugEnabled()) log.debug("document.docs.length=" + document_docs.length);
					for (int j = 0; j < document_docs.length; j++)
					{
						if (log.isDebugEnabled()) log.debug("version[" + j + "]");

						DocVersion docVer = document_docs[j];
						// Binds the version to the sord's current id, which is negative for a new
						// object until checkinSordHelper assigns the real one in phase two.
						DocVersionDBHelper.fromValue(docVer).internalSetObjId(sord.getId());
						// A deleted version is refused outright when duplicating and otherwise
						// passes the access check; the sord is then marked incomplete and bit 0x10
						// is added to sordC.
						if (docVer.isDeleted())
						{
							internalCanDeleteDocVersion(ec, duplicate, i, sordDB, j, docVer); // throws IXException if not allowed
							sord.getDetails().setIncomplete(true);
							sordC |= 0x10L;
						}

						// Decided per sord: duplicates and new objects always qualify, existing
						// ones only if the user may check in a new version.
						boolean processDocumentVersionInfo = isProcessDocumentVersionInfo(ec, duplicate, sordDB);
						if (log.isDebugEnabled())
							log.debug("processDocumentVersionInfo=" + processDocumentVersionInfo);

						// Duplicates always reach the DM; otherwise only non-empty versions
						// qualify, and only when new versions may be checked in. Other versions
						// get no DM document here.
						if ( (duplicate || (!DocVersionDBHelper.isDocVersionEmpty(docVer) && processDocumentVersionInfo)))
						{
							internalFinishCheckinDocVersion(ec, dm, docVer, defaultPathId, removeDocsOnError, duplicate);
							sord.setTStamp(nowTimeStamp);
							if (log.isDebugEnabled()) log.debug("sord.tStamp set to " + sord.getTStamp());

							DocMask docMask = ec.getCache().getMask(Integer.toString(sord.getMask())).getValue();
							// For an existing sord (positive id) the mask's second workflow id is
							// stored in the holder; it is not set for new objects.
							if (sord.getId() > 0)
							{
								prepCheckinSord.flowId = docMask.getFlowId2();
								if (log.isDebugEnabled())
									log.debug("start DocMask workflow2, flowId=" + prepCheckinSord.flowId);
							}
						}

						docVer.setTStamp(nowTimeStamp);

						// Preview and fulltext uploads happen only for real uploads; duplicated
						// versions skip both.
						if (!duplicate)
						{
							// preview assigned via url, upload to DM, get Document
							makePreviewDocVersionFromOldPreviewUrl(ec, docVer);
							// upload previews
							DocVersion dvp = docVer.getPreview();
							if (!DocVersionDBHelper.isDocVersionEmpty(dvp))
							{
								// A failed preview upload (error marker or missing temp file)
								// removes the preview from the version, so no preview is reported
								// for it.
								boolean hasPreview = internalUploadPreview(ec, docVer.getId(), dvp);
								if (!hasPreview)
									docVer.setPreview(null);
							}
							DocVersion dvt = docVer.getFulltextContent();
							if (!DocVersionDBHelper.isDocVersionEmpty(dvt))
								internalUploadPreviewOrFulltextContent(ec, docVer.getId(), dvt, ExecDocBase.EReadDocMode.FULLTEXT_CONTENT);
						}

						// upload signature
						DocVersion docVerSig = docVer.getSig();
						if (docVerSig != null && !DocVersionDBHelper.isDocVersionEmpty(docVerSig))
						{
							if (log.isDebugEnabled())
								log.debug("finish checkin signature");
							// The signature is written as a plain version: its preview, preview
							// URL and nested signature are cleared first so only the signature
							// content goes to the DM.
							docVerSig.setPreviewUrl(null);
							docVerSig.setPreview(null);
							docVerSig.setSig(null);
							internalFinishCheckinDocVersion(ec, dm, docVerSig, defaultPathId, removeDocsOnError, duplicate);
						}

						// work version and work doc id changed?
						if (log.isDebugEnabled()) log.debug("is work-version=" + docVer.isWorkVersion());
						// True when a work version has a DM id that differs from the stored sord's
						// doc id, or when there is no stored sord; for example, stored doc 10 and
						// work version id 12 gives true.
						boolean workVersionChanged = (docVer.isWorkVersion() && docVer.getId() != 0 && (sordDB == null || sordDB.getDoc() != docVer.getId()));
						if (log.isDebugEnabled())
							log.debug("work-version changed=" + workVersionChanged);
						if (workVersionChanged)
						{
							// Without permission for a new version only the signature id below is
							// updated; work doc id, path and sord timestamp stay as they were.
							if (processDocumentVersionInfo)
							{
								// new value for work-docid
								sord.setDoc(docVer.getId());
								sordC |= 0x4000L;
								if (log.isDebugEnabled()) log.debug("set work-docId=" + sord.getDoc());

								// new value for work-path
								sord.setPath(docVer.getPathId());
								sordC |= 0x800L;
								if (log.isDebugEnabled()) log.debug("set sord.pathId=" + sord.getPath());

								// modify sord.tStamp
								sord.setTStamp(nowTimeStamp);
								if (log.isDebugEnabled()) log.debug("sord.tStamp set to " + sord.getTStamp());
							}
							// modify work-sigId
							SordDBHelper sordH = SordDBHelper.fromValue(sord);
							sordH.internalSetSig(docVer.getSig() != null ? docVer.getSig().getId() : 0);
							sordC |= 0x8000L;
							if (log.isDebugEnabled()) log.debug("set work-sigId=" + sordH.internalGetSig());

						}
						else if (docVer.isWorkVersion() && docVer.getSig() != null && docVer.getSig().getId() != 0)
						{
							SordDBHelper sordH = SordDBHelper.fromValue(sord);
							sordH.internalSetSig(docVer.getSig().getId());
							sordC |= 0x8000L;
							if (log.isDebugEnabled()) log.debug("set work-sigId=" + sordH.internalGetSig());
						}
					}
				}

				// checkin attachment versions
				if (doc != null && doc.getAtts() != null)
				{
					DocVersion[] document_atts = doc.getAtts();
					if (log.isDebugEnabled()) log.debug("document.atts.length=" + document_atts.length);
					for (int j = 0; j < document_atts.length; j++)
					{
						if (log.isDebugEnabled()) log.debug("version[" + j + "]");

						DocVersion docVer_j = document_atts[j];
						DocVersionDBHelper.fromValue(docVer_j).internalSetObjId(sord.getId());
						// Empty attachment versions are not written to the DM but still get the
						// sord's id and are checked for fulltext and work-version state below.
						if (!DocVersionDBHelper.isDocVersionEmpty(docVer_j))
						{
							docVer_j.setPreviewUrl(null);
							docVer_j.setPreview(null);
							internalFinishCheckinDocVersion(ec, dm, docVer_j, defaultPathId, removeDocsOnError, duplicate);
							docVer_j.setTStamp(nowTimeStamp);
						}

						// upload fulltext-content
						DocVersion dvt = docVer_j.getFulltextContent();
						if (!DocVersionDBHelper.isDocVersionEmpty(dvt))
							internalUploadPreviewOrFulltextContent(ec, docVer_j.getId(), dvt, ExecDocBase.EReadDocMode.FULLTEXT_CONTENT);

						// work version and work att id changed?
						if (log.isDebugEnabled()) log.debug("is work-version=" + docVer_j.isWorkVersion());
						// The work attachment id follows the version id, except that a deleted
						// work attachment sets it to 0.
						if (docVer_j.isWorkVersion() && docVer_j.getId() != 0)
						{
							// new value for work-attid
							sord.setAtt(docVer_j.isDeleted() ? 0 : docVer_j.getId());
							sordC |= 0x10000L;
							if (log.isDebugEnabled()) log.debug("set work-attId=" + sord.getAtt());
						}

						if (docVer_j.isDeleted())
						{
							sord.getDetails().setIncomplete(true);
							sordC |= 0x10L;
						}
					}
				}

				// Stores the bits gathered in this pass so phase two and the post-commit steps see
				// them.
				prepCheckinSord.sordC = sordC;

			}

			// begin transaction
			ArrayList<Integer> objIdsUpdateHistCount = new ArrayList<Integer>(docs.length);
			try
			{
				// All DM writes above took place outside this transaction; a rollback does not
				// undo them, which is why removeDocsOnError stays filled until commit has
				// succeeded.
				db.beginTransaction();

				for (int i = 0; i < docs.length; i++)
				{
					Document doc = docs[i];
					DocVersion[] document_docs = (doc != null) ? doc.getDocs() : null;
					DocVersion[] document_atts = (doc != null) ? doc.getAtts() : null;
					ExecSord.PrepareCheckinSord prepCheckinSord = prepCheckinSords[i];
					Sord sord = prepCheckinSord.sord;
					Sord sordDB = prepCheckinSord.sordDB;

					// object is new?
					boolean isNew = (sord.getId() < 0);
					if (log.isDebugEnabled()) log.debug("new=" + isNew);

					boolean processDocumentVersionInfo = isProcessDocumentVersionInfo(ec, duplicate, sordDB);
					if (log.isDebugEnabled())
						log.debug("processDocumentVersionInfo=" + processDocumentVersionInfo);

					// For limited release documents no work version is picked automatically below.
					boolean limRelDoc = (sord != null && sord.getDetails() != null && sord.getDetails().isLimitedReleaseDocument());

					if (document_docs != null && processDocumentVersionInfo)
					{
						// A work version is picked only for new objects or stored sords without a
						// doc id; the chosen version's non-zero id becomes the sord's doc id
						// together with bit 0x4000.
						boolean hasWorkVersion = !isNew && sordDB.getDoc() != 0;
						if (!hasWorkVersion && !limRelDoc)
						{
							DocVersion ver = ensureWorkVersion(document_docs, true);
							if (ver != null && ver.getId() != 0)
							{
								sord.setDoc(ver.getId());
								prepCheckinSord.sordC |= 0x4000L;
							}
						}
					}
					if (document_atts != null)
					{
						// Same as for documents, without the limited release exception, using the
						// attachment id and bit 0x10000.
						boolean hasWorkVersion = !isNew && sordDB.getAtt() != 0;
						if (!hasWorkVersion)
						{
							DocVersion ver = ensureWorkVersion(document_atts, true);
							if (ver != null && ver.getId() != 0)
							{
								sord.setAtt(ver.getId());
								prepCheckinSord.sordC |= 0x10000L;
							}
						}
					}

					// object type was not set or work-docid changed? Then detect
					// object type from work-docid
					if ( (isNew && sord.getType() <= SordC.LBT_DOCUMENT) || (!isNew && sordDB != null && (sord.getChangedMembers() & 0x4000L) != 0 && sord.getDoc() != sordDB.getDoc()))
					{
						if (log.isDebugEnabled()) log.debug("detect sord type");
						int type = detectObjTypeFromWorkVersion(ec, document_docs);
						sord.setType(type);
						prepCheckinSord.sordC |= 8L;
						if (log.isDebugEnabled()) log.debug("sord type=" + sord.getType());
					}

					if (isNew)
					{
						// A new object keeps a detected type only if it is at least LBT_DOCUMENT;
						// otherwise it becomes LBT_DOCUMENT. Either way bit 8 is set so the type
						// is written.
						if ( ( (prepCheckinSord.sordC & 8L) == 0) || sord.getType() < SordC.LBT_DOCUMENT)
						{
							sord.setType(SordC.LBT_DOCUMENT);
						}
						prepCheckinSord.sordC |= 8L;
					}

					// work docid changed?
					if ( (prepCheckinSord.sordC & 0x4000L) != 0)
					{
						// When the work doc id changes but the caller set no type, new objects get
						// LBT_DOCUMENT and existing ones keep their stored type.
						if ( (sord.getChangedMembers() & 8L) == 0)
						{
							// type not set => keep the current one
							int objId2 = (isNew ? SordC.LBT_DOCUMENT : sordDB.getType());
							sord.setType(objId2);
						}
						prepCheckinSord.sordC |= 8L;
					}

					// regenerate hist count for existing sord
					if (document_docs != null && processDocumentVersionInfo)
					{
						// Integer.MIN_VALUE means the count did not change, so histCount is left
						// alone.
						int countDocs = evalSordHistCountAndCheckDeleted(document_docs, sordDB, duplicate);
						if (countDocs > Integer.MIN_VALUE)
						{
							// recalculate histCount
							if (countDocs < 0)
								countDocs = 0;
							sord.setHistCount(countDocs);
							prepCheckinSord.sordC |= 0x100000L;
							if (log.isDebugEnabled())
								log.debug("histCount=" + countDocs);

							// Existing sords that already had a work doc are recounted after
							// commit; duplicates are skipped.
							if (!duplicate && sordDB != null && sordDB.getDoc() != 0)
							{
								// later on update doccount for doc itself
								objIdsUpdateHistCount.add(prepCheckinSord.sord.getId());
							}
						}

						for (DocVersion dv : document_docs)
						{
							// Only the first work version is used; its version string, cut to the
							// sord's SReg length, becomes the new SReg unless it equals the stored
							// one. For example, a 20-character version with length 10 keeps its
							// first 10 characters.
							if (dv.isWorkVersion())
							{
								// adapt sreg if already set and changed
								String sver = dv.getVersion();
								SordDBHelper sordH = SordDBHelper.fromValue(sord);
								if (sver.length() > sordH.getLnSReg())
									sver = sver.substring(0, sordH.getLnSReg());
								if (sordDB != null && sordDB.getSReg().equals(sver))
									break;
								sord.setSReg(sver);
								prepCheckinSord.sordC |= 0x40L;
								break;
							}
						}
					}

					// finally checkin sord
					if (log.isDebugEnabled())
						log.debug("checkin sord...");
					// Writes the sord using the holder's accumulated sordC and returns the object
					// id, which for a new object replaces the negative placeholder.
					int objId = ec.si().getExecAll().execSord.checkinSordHelper(ec, db, prepCheckinSord);
					if (log.isDebugEnabled())
						log.debug("checkin sord, objid=" + objId);

					sord.setId(objId); // checkin could update sordId

					// set document object id
					if (doc != null)
						doc.setObjId((Integer.toString(sord.getId())));

					// optional: make histories
					if (processDocumentVersionInfo)
						internalWriteDocHistories(ec, db, document_docs, sord, sordDB, 0);

					internalWriteDocHistories(ec, db, document_atts, sord, sordDB, 1);

					// Write access is reported only when some version list was actually processed
					// for this sord.
					if ( (document_docs != null && document_docs.length != 0 && processDocumentVersionInfo) || (document_atts != null && document_atts.length != 0))
					{
						ec.reportWriteAccess();
					}
				}

				db.commit();

				// updateHistCount runs once per collected id after commit and before
				// endTransaction; a failure here also goes through the catch block below.
				for (Integer objId : objIdsUpdateHistCount)
				{
					DocVersionDBHelper.updateHistCount(db, objId);
				}
			}
			catch (Throwable e)
			{
				if (log.isInfoEnabled()) log.info("rollback on error: " + e);
				db.rollback();
				throw e;
			}
			finally
			{
				db.endTransaction();
			}

			// success! do no remove files on error
			removeDocsOnError.clear();

			// report modification result
			reportCheckinDocsEnd(ec, db, prepCheckinSords, unlockZ);

			// notify subscribers about new versions
			sendNotifyActivitiesForNewVersions(ec, db, prepCheckinSords);

			// update display-members and add-checkin-info
			callScriptsOnAfterCheckinDocEnd(ec, unlockZ, prepCheckinSords);

			// The returned versions lose their upload paths and file bytes; versions without a DM
			// id also lose their guid.
			clearUploadResultAfterCheckin(docs);

			// set URL to result
			setReadDocUrlAfterCheckinDocsEnd(ec, prepCheckinSords, docs);

			// call event
			try
			{
				IXServerEventsContext eec = ec.getServerEventContext();
				// The event is only raised when a script defines onReadSord; each sord gets a
				// SordZ built from its final sordC, and a RemoteException is only logged.
				if (ec.getServerEvents().hasMethod(eec, "onReadSord"))
				{
					for (int i = 0; i < prepCheckinSords.length; i++)
					{
						SordZ sordZ = new SordZ(prepCheckinSords[i].sordC);
						Sord sord = prepCheckinSords[i].sord;
						Document doc = prepCheckinSords[i].doc;
						ec.getServerEvents().onReadSord(eec, sord, sordZ, doc, null);
					}
				}
			}
			catch (RemoteException e)
			{
				log.error("Event onReadSord failed", e);
			}
		}
		catch (Throwable e)
		{
			// A retry exception before the last retry empties the removal list, so the finally
			// block deletes nothing and the written documents stay.
			if (!ec.isLastRetry())
			{
				if (InvokeRetry.isRetryException(e))
				{
					// do not remove anything in case of a retry exception
					removeDocsOnError.clear();
				}
			}
			IXException.throwAs(ec, e);
		}
		finally
		{
			// remove files on error (including rollback)
			for (int i = 0; i < removeDocsOnError.size(); i++)
			{
				DocVersion dv = removeDocsOnError.get(i);
				if (log.isDebugEnabled())
					log.debug("remove doc (error), id=" + dv.getId());
				try
				{
					dm.deleteDoc(ec.ci.getTicket(), dv.getId());
				}
				catch (Exception e)
				{
				}
			}

			if (log.isDebugEnabled())
				log.debug(")checkinDocsEnd");
		}
		return docs;
	}

	/**
	 * Returns whether the version information is processed: always for
	 * duplicates and new objects, otherwise only if the user may check in a
	 * new version.
	 *
	 * @param ec
	 * @param duplicate
	 * @param sordDB
	 * @return
	 * @throws SQLException
	 * @throws AccessDeniedException
	 * @throws IXException
	 */
	private boolean isProcessDocumentVersionInfo(ExecContext ec, boolean duplicate, Sord sordDB) throws SQLException, AccessDeniedException, IXException
	{
		if (duplicate)
			return true;
		if (sordDB == null)
			return true;
		// For existing objects the access check decides; its exceptions propagate to the caller.
		return ec.getAcc(false).canCheckinNewVersion(sordDB);
	}

	private void callScriptsOnAfterCheckinDocEnd(ExecContext ec, LockZ unlockZ, ExecSord.PrepareCheckinSord[] prepCheckingSords)
	{
		if (log.isDebugEnabled()) log.debug("callScriptsOnAfterCheckinDocEnd(");
		// Each sord is handled on its own: display members are updated, then onAfterCheckinDocEnd
		// runs; a failure is logged and reported with code 9 and the loop continues.
		for (ExecSord.PrepareCheckinSord prepCheckinSord : prepCheckingSords)
		{
			try
			{
				ec.si().getExecAll().execSord.updateDisplayMembers(ec, prepCheckinSord.sord, prepCheckinSord.sordC, false);
				ec.getServerEvents().onAfterCheckinDocEnd(ec.getServerEventContext(), prepCheckinSord.sord, prepCheckinSord.sordDB, prepCheckinSord.parentSord, prepCheckinSord.doc, new SordZ(prepCheckinSord.sordC), unlockZ);
			}
			catch (Throwable e)
			{
				log.error("Execute script failed", e);
				try
				{
					ec.si().getServerErrors().notifyError(
							9,
							"Execute script failed", e);
				}
				catch (Throwable e1)
				{
					log.error("", e1);
				}
			}
		}

		if (log.isDebugEnabled()) log.debug(")callScriptsOnAfterCheckinDocEnd");
	}

	private boolean onlyPreviewAssigned(ExecSord.PrepareCheckinSord prepCheckinSord)
	{
		// members that may be set when only a preview is assigned
		long members = 262208L;

		// Any sordC bit outside the allowed mask means more than a preview changed; for example,
		// bit 0x4000 is outside it, so the method returns false.
		if ( (prepCheckinSord.sordC & ~members) != 0L)
			return false;

		// checkin new version
		Document doc = prepCheckinSord.doc;
		if (doc == null)
			return false;

		// changed attachments ?
		if (doc.getAtts()!=null)
		{
			for (DocVersion dv : doc.getAtts())
			{
				if (dv==null)
					continue;
				if (!DocVersionDBHelper.isDocVersionEmpty(dv))
					// doc version is assigned
					return false;
			}
		}
		
		// changed documents, or just preview ?
		boolean found = false;
		if(doc.getDocs()!=null )
		{
			for (DocVersion dv : doc.getDocs())
			{
				if (dv==null)
					continue;
				
				if (!DocVersionDBHelper.isDocVersionEmpty(dv))
					// doc version is assigned
					return false;
				
				// also test for empty signature
				DocVersion sig = dv.getSig();
				if (sig!=null)
				{
					if (!DocVersionDBHelper.isDocVersionEmpty(sig))
						// doc version is assigned
						return false;
				}
				
				// check for preview (only)
				DocVersion prev = dv.getPreview();
				// Returns true at the first non-empty preview, reached only when no earlier
				// version or attachment had content.
				found = (prev!=null && !DocVersionDBHelper.isDocVersionEmpty(prev));
				if (found)
					return found;
			}
		}
		
		// changed preview only
		return found;
	}

	private void reportCheckinDocsEnd(ExecContext ec, DB db, ExecSord.PrepareCheckinSord[] prepCheckinSords, LockZ unlockZ)
	{
		if (log.isDebugEnabled()) log.debug("reportCheckinDocsEnd(");
		for (ExecSord.PrepareCheckinSord prepCheckinSord : prepCheckinSords)
		{
			try
			{

				// Preview-only changes are not reported; everything else is reported for the sord
				// and, with action 562, for each of its versions.
				if (!onlyPreviewAssigned(prepCheckinSord))
				{
					ec.si().getExecAll().execSord.reportModifiedSord(ec, db, prepCheckinSord.sord, prepCheckinSord.sordDB, prepCheckinSord.sordC, unlockZ);

					// report document and attachment versions
					reportActionDocVersions(db, prepCheckinSord.sord, prepCheckinSord.doc, 562, unlockZ);
				}
			}
			catch (Throwable e)
			{
				log.error("Generate report information failed", e);
				try
				{
					ec.si().getServerErrors().notifyError(
							10,
							"Generate report information failed", e);
				}
				catch (Throwable e1)
				{
					log.error("", e1);
				}
			}
		}

		if (log.isDebugEnabled()) log.debug(")reportCheckinDocsEnd");

		return;
	}

	/**
	 * @param ec
	 * @param db
	 * @param prepCheckinSords
	 * @throws SQLException
	 */
	private void sendNotifyActivitiesForNewVersions(ExecContext ec, DB db, ExecSord.PrepareCheckinSord[] prepCheckinSords) throws SQLException
	{
		if (log.isDebugEnabled()) log.debug("sendNotifyActivitiesForNewVersions(");
		for (ExecSord.PrepareCheckinSord prepCheckinSord : prepCheckinSords)
		{
			// A stored sord whose work doc id changed gets a new-version notice; a sord without a
			// stored record gets a folder notice with its parent. Unchanged doc ids get none.
			if (prepCheckinSord.sordDB != null)
			{
				if (prepCheckinSord.sordDB.getDoc() != prepCheckinSord.sord.getDoc())
					ActivityDBHelper.sendNotifyActivityForCheckinNewDocVersion(db, prepCheckinSord.sord);
			}
			else
				ActivityDBHelper.sendNotifyActivityForFolder(db, prepCheckinSord.sord,
						prepCheckinSord.parentSord);
		}
		if (log.isDebugEnabled()) log.debug(")sendNotifyActivitiesForNewVersions");
	}

	private void ensurePathAndEncrSet(int pathId, int encrSet, DocVersion[] document_docs)
	{
		// Null entries are skipped, and only path id 0 and encryption set 0 are replaced.
		for (DocVersion dv : document_docs)
		{
			if (dv==null)
				continue;
			if (dv.getPathId() == 0)
				dv.setPathId(pathId);

			if (dv.getEncryptionSet() == 0)
				dv.setEncryptionSet(encrSet);
		}
	}

	private void internalCanDeleteDocVersion(ExecContext ec, boolean duplicate, int i, Sord sordDB, int j, DocVersion docVer) throws IXException, SQLException, AccessDeniedException, IXException
	{
		// Versions to duplicate cannot be marked deleted; the message names both indexes, such as
		// document[0].docs[2].
		if (duplicate)
		{
			String param = "document[" + i + "].docs[" + j + "] is to be duplicated, so it cannot be deleted";
			Object args[] = { param };
			IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
			_e.dump();
			throw _e;
		}
		ec.getAcc(true).canDeleteDocVersion(sordDB, docVer);
		return;
	}

	/**
	 * Set the read URLs of the checked in versions.
	 */
	private void setReadDocUrlAfterCheckinDocsEnd(ExecContext ec, ExecSord.PrepareCheckinSord[] prepCheckinSords, Document[] docs) throws DMException, IXException, AccessDeniedException, UnsupportedEncodingException
	{
		for (int i = 0; i < docs.length; i++)
		{			
			ExecSord.PrepareCheckinSord prepCheckinSord = prepCheckinSords[i];
			long sordC = prepCheckinSord.sordC;
			Sord sord = prepCheckinSord.sord;
			Sord sordDB = prepCheckinSord.sordDB;
			SordDBHelper sordH = SordDBHelper.fromValue(sord);
			// When that bit of sordC is clear and a stored sord exists, its file name key is
			// copied into the sord so getSordFileName below can find a name.
			if ( (sordC & 0x80000000000L) == 0L && sordDB != null)
			{
				SordDBHelper sordDBH = SordDBHelper.fromValue(sordDB);
				ObjKeyDBHelper okeyH = sordDBH.getObjKey(DocMaskLineC.ID_FILENAME);
				if (okeyH != null)
					sordH.internalGetObjKeys().add(okeyH);
			}
			
			String fileNameFromObjKey = getSordFileName(sord);
			
			Document doc = docs[i];
			if (doc != null)
			{
				DocVersion[] document_docs = doc.getDocs();
				if (document_docs != null)
				{
					for (int j = 0; j < document_docs.length; j++)
					{
						DocVersion dv = document_docs[j];
						// Each version gets its read URL and the file name from the sord key; the
						// last flag tells documents from attachments.
						setReadDocUrlAfterCheckin(ec, fileNameFromObjKey, dv, false);
					}
				}

				DocVersion[] document_atts = doc.getAtts();
				if (document_atts != null)
				{
					for (int j = 0; j < document_atts.length; j++)
					{
						DocVersion dv = document_atts[j];
						setReadDocUrlAfterCheckin(ec, fileNameFromObjKey, dv, true);
					}
				}
			}
		}
	}

	/**
	 * @param docs
	 */
	private void clearUploadResultAfterCheckin(Document[] docs)
	{
		for (int i = 0; i < docs.length; i++)
		{
			Document doc = docs[i];
			if (doc != null)
			{
				clearUploadResultAfterCheckin(doc.getDocs());
				clearUploadResultAfterCheckin(doc.getAtts());
			}
		}
	}

	private void clearUploadResultAfterCheckin(DocVersion[] dvs)
	{
		if (dvs==null)
			return;
		
		for (int i = 0; i < dvs.length; i++)
		{
			DocVersion dv = dvs[i];
			// Versions with id 0 or less got no DM document, so their guid is emptied.
			if (dv.getId() <= 0)
			{
				// no document written for this version
				dv.setGuid("");
			}
			dv.setUploadResult(null);
			dv.setFileData(null);

			DocVersion sig = dv.getSig();
			if (sig != null)
			{
				sig.setUploadResult(null);
				sig.setFileData(null);
			}
			DocVersion dvp = dv.getPreview();
			if (dvp != null)
			{
				dvp.setUploadResult(null);
				dvp.setFileData(null);
			}
		}
	}

	private void setReadDocUrlAfterCheckin(ExecContext ec, String fileNameFromObjKey, DocVersion dv, boolean isAttachment) throws DMException, IXException, AccessDeniedException, UnsupportedEncodingException
	{
		internalSetReadUrl(ec, dv);
		injectFileNameIntoUrls(fileNameFromObjKey, dv, isAttachment);
	}

	/**
	 * Write the document version to the DM, copy the resulting DocInfo into
	 * the version and remember newly written documents for removal on error.
	 *
	 * @param ec
	 * @param dm
	 * @param dv
	 * @param defPathId
	 * @param removeDocsOnError
	 *            documents to remove if the checkin fails
	 * @param duplicate
	 * @throws SQLException
	 * @throws IOException
	 * @throws InvalidKeyException
	 * @throws DMException
	 * @throws AMException
	 * @throws IXException
	 */
	private void internalFinishCheckinDocVersion(ExecContext ec, DMClient dm, DocVersion dv, int defPathId, ArrayList<DocVersion> removeDocsOnError, boolean duplicate) throws AMException, DMException, SQLException, IXException, InvalidKeyException, IOException
	{
		if (log.isDebugEnabled())
			log.debug("internalFinishCheckinDocVersion(");

		// Remembered so the version is listed for removal only when the DM assigned a new id.
		int prevDocId = dv.getId();
		makeDocVersionDefaults(ec, defPathId, dv);
		makeSimpleExt(dv);

		// The DocInfo comes from duplication, from an upload result or from the version's file
		// data, in that order of preference.
		DocInfo di = internalDocInfoFromUploadOrFileData(ec, dm, dv, duplicate); // throws

		// copy to DocVersion
		internalCopyDocInfoToDocVersion(ec, di, dv, false, false); // throws
		
		// added doc to list for checkin rollback
		if (prevDocId != dv.getId())
			removeDocsOnError.add(dv);

		if (log.isDebugEnabled())
			log.debug(")internalFinishCheckinDocVersion");
	}

	private void makeSimpleExt(DocVersion dv)
	{
		String ext = dv.getExt();
		// Keeps only the text after the last dot: "file.tar.gz" gives "gz", ".pdf" gives "pdf",
		// and "pdf" is unchanged.
		int p = ext.lastIndexOf('.');
		if (p >= 0)
			dv.setExt(ext.substring(p + 1));
	}

	private void internalClearForDuplication(ExecContext ec, DB db, int defaultPathId, Document doc) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalClearForDuplication(");

		// ensure valid Document
		if (doc == null)
		{
			IXException _e = IXException.createInvalidParam(ec, "Document", "null");
			_e.dump();
			throw _e;
		}

		// ensure valid doc versions
		DocVersion[] doc_docs = doc.getDocs();
		if (doc_docs == null)
		{
			IXException _e = IXException.createInvalidParam(ec, "DocumentVersions", "null");
			_e.dump();
			throw _e;
		}
		if (doc_docs.length == 0)
		{
			IXException _e = IXException.createInvalidParam(ec, "DocumentVersions", "zero length");
			_e.dump();
			throw _e;
		}

		// remove deleted versions
		ArrayList<DocVersion> arr = new ArrayList<DocVersion>(doc_docs.length);
		// Deleted versions are filtered out; if all are deleted the arrays stay as they were and
		// the loop below rejects the first deleted entry.
		for (int i = 0; i < doc_docs.length; i++)
			if (!doc_docs[i].isDeleted())
				arr.add(doc_docs[i]);
		if (arr.size() != 0)
		{
			doc_docs = arr.toArray(new DocVersion[arr.size()]);
			doc.setDocs(doc_docs);
		}

		// remove deleted versions of attachments
		DocVersion[] doc_atts = doc.getAtts();
		if (doc_atts == null)
			doc_atts = new DocVersion[0];
		ArrayList<DocVersion> arr1 = new ArrayList<DocVersion>(doc_atts.length);
		for (int i = 0; i < doc_atts.length; i++)
			if (!doc_atts[i].isDeleted())
				arr1.add(doc_atts[i]);
		if (arr1.size() != 0)
		{
			doc_atts = arr1.toArray(new DocVersion[arr1.size()]);
			doc.setAtts(doc_atts);
		}

		// Uses the given default path, or the cached standard path when it is 0.
		int stdpath = defaultPathId != 0 ? defaultPathId : ec.getCache().getStdPath();

		DocVersion[][] docs_n_atts = { doc_docs, doc_atts };

		for (DocVersion[] doc_docs_i : docs_n_atts)
		{
			try
			{
				for (int i = 0; i < doc_docs_i.length; i++)
				{
					DocVersion dv_i = doc_docs_i[i];

					if (dv_i.isDeleted())
					{
						IXException _e = IXException.createInvalidParam(ec, "DocumentVersion[" + Integer.toString(i) + "].deleted=", "true");
						_e.dump();
						throw _e;
					}
					
					// negative path ids are invalid
					if (dv_i.getPathId() < 0)
					{
						IXException _e = IXException.createInvalidParam(ec, "DocumentVersion[" + Integer.toString(i) + "].pathId=",
								Integer.toString(dv_i.getPathId()));
						_e.dump();
						throw _e;
					}

					if (dv_i.getPathId() == 0)
						dv_i.setPathId(stdpath);

					int docid = dv_i.getId();
					String docguid = dv_i.getGuid();

					// A version must name an existing DM document by id, guid or both.
					if (docid == 0 && docguid == null)
					{
						IXException _e = IXException.createInvalidIdOrGuid(ec, "ID/GUID in DocumentVersion[" + Integer.toString(i) + "]=", "both invalid");
						_e.dump();
						throw _e;
					}

					// A positive id must exist in dochistory, otherwise the version is rejected as
					// not found.
					if (docid > 0)
					{
						String strID = db.selectP("documentid", "dochistory", new DBWhere(db).add("documentid=?", docid));
						if (strID == null)
						{
							IXException _e = IXException.createInvalidParam(ec, "DocumentVersion[" + Integer.toString(i) + "]=", "not found");
							_e.dump();
							throw _e;
						}
					}

					// Without a guid a fresh one is created; with a guid and id 0, the id is
					// looked up by guid first.
					if (docguid == null)
						docguid = GUID.create();
					else
					{
						if (docid == 0)
						{
							String strID = db.selectP("documentid", "dochistory", new DBWhere(db).add("docguid=?", new WString("dochistory", "docguid", docguid)));
							if (strID == null)
							{
								IXException _e = IXException.createInvalidParam(ec, "DocumentVersion[" + Integer.toString(i) + "]=", "not found");
								_e.dump();
								throw _e;
							}
							docid = Integer.parseInt(strID);
						}

						// check whether guid already exist
						String strGUID = db.selectP("docguid", "dochistory", new DBWhere(db).add("docguid=?", new WString("dochistory", "docguid", docguid)));
						if (strGUID != null)
							docguid = GUID.create().toString();
					}

					dv_i.setId(docid);
					dv_i.setGuid(docguid);
					// Signatures are not carried over into the duplicate.
					dv_i.setSig(null);

				} // for

				// An attachment list that ends up empty is stored as null on the document.
				if (doc_atts.length == 0)
					doc.setAtts(null);

			}
			catch (SQLException e)
			{
				IXException.throwAs(ec, e);
			}
			finally
			{
				if (log.isDebugEnabled())
					log.debug(")internalClearForDuplication");
			}
		}

	}

	private boolean isUploadResultXml(String uploadResult)
	{
		// Upload results that start with "<" are parsed as DM XML; anything else is treated as a
		// file path.
		return uploadResult != null && uploadResult.startsWith("<");
	}

	private DocInfo internalDocInfoFromUploadOrFileData(ExecContext ec, DMClient dm, DocVersion dv, boolean duplicate) throws IXException, DMException, InvalidKeyException, IOException
	{
		if (log.isDebugEnabled())
			log.debug("internalDocInfoFromUploadOrFileData(");

		DocInfo di = null;

		// no fileData, but path via UploadResult, else upload explicitly fileData
		if (duplicate)
		{
			if (log.isDebugEnabled())
				log.debug("duplicate document...");
			// No content is read here; the DM copies the document named by the version's id and
			// guid to its path for the current user.
			di = dm.duplicateDocument(ec.ci.getTicket(), dv.getId(), dv.getGuid(), dv.getPathId(), ec.getUser().getId());
			if (log.isDebugEnabled())
				log.debug("duplicate document OK");
		}

		// ensure valid file name in uploadResult
		else if (DocVersionDBHelper.isFileDataEmpty(dv))
		{
			// Without file data the upload result is required, and surrounding whitespace is
			// trimmed before it is checked.
			String uploadResult = dv.getUploadResult();
			if (uploadResult == null)
			{
				Object args[] = { "uploadResult==null" };
				IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
				_e.dump();
				throw _e;
			}
			uploadResult = uploadResult.trim();

			if (isUploadResultXml(uploadResult))
			{
				if (log.isDebugEnabled())
					log.debug("eval uploadResult from XML ...");
				di = internalGetDocInfoFromUploadResult(ec, dm, uploadResult);
				if (log.isDebugEnabled())
					log.debug("eval uploadResult from XML OK");
			}
			else
			{
				// a valid file?
				if (log.isDebugEnabled())
					log.debug("upload file=" + uploadResult);
				File file = new File(uploadResult);
				// The path must exist and lie directly in the temp directory; anything else is
				// rejected as an invalid parameter.
				if (!file.exists() || !ExecExport.isDirectChild(getTempDir(), file))
				{
					Object args[] = { "File does not exist in the upload folder " + uploadResult };
					IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
					_e.dump();
					throw _e;
				}

				InputStream is = new FileInputStream(file);
				di = writeDocumentInputStreamAndClose(ec, dm, dv, is, file.length());
				if (log.isDebugEnabled())
					log.debug("upload file OK");

				// remove file
				if (!file.delete())
					log.warn("Cannot delete file=" + file);
			}
		}
		else
		{
			if (log.isDebugEnabled())
				log.debug("upload file data...");
			// File data in memory is written as a stream of its own length.
			byte[] fileData = dv.getFileData().getData();
			InputStream is = new ByteArrayInputStream(fileData);
			di = writeDocumentInputStreamAndClose(ec, dm, dv, is, fileData.length);
			if (log.isDebugEnabled())
				log.debug("upload file data OK");
		}

		if (log.isDebugEnabled())
			log.debug(")internalDocInfoFromUploadOrFileData");

		return di;
	}

	private DocInfo writeDocumentInputStreamAndClose(ExecContext ec, DMClient dm, DocVersion dv, InputStream is, long contentLength) throws DMException, IXException, InvalidKeyException, IOException
	{
		DocInfo di = null;
		try
		{
			String ext = dv.getExt();
			ext = convertExtFromIXToDM(ext);

			byte[] encrPwd = null;
			if (log.isDebugEnabled())
				log.debug("encrSet=" + dv.getEncryptionSet());
			// A non-zero encryption set needs a session key; a missing key throws before anything
			// is sent to the DM.
			if (dv.getEncryptionSet() != 0)
			{
				// should be checked by caller
				encrPwd = ec.getSession().getEncrKeys().getInternalKey(dv.getEncryptionSet());
				if (log.isDebugEnabled())
					log.debug("encrPwd=" + (encrPwd != null));
				if (encrPwd == null)
				{
					IXException _e = IXException.createInvalidCryptKey(ec, Integer.toString(dv.getEncryptionSet()), null);
					_e.dump();
					throw _e;
				}
			}

			// The DM receives the converted extension, encryption set and key along with the
			// stream.
			DMStream strm = new DMStream(is, contentLength, dv.getEncryptionSet(), encrPwd, ext);

			di = dm.writeDocument(
					ec.ci.getTicket(), dv.getId(), dv.getGuid(), dv.getPathId(), ec.getUser().getId(), 
					ext, 
					dv.getCreateDateIso(), 
					dv.getUpdateDateIso(), 
					dv.getAccessDateIso(), 
					strm);

		}
		finally
		{
			// The stream is closed even when writeDocument fails, and close errors are ignored.
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (Exception e)
				{
				}
			}
		}
		return di;
	}

	private void internalWriteDocHistory(ExecContext ec, DB db, DocVersion dv, int objId, int prevDocId, boolean isVersionControlled, int docAttSig) throws SQLException, SQLStringTooLong
	{
		if (log.isDebugEnabled())
			log.debug("internalWriteDocHistory(");

		// Versions without a DM id produce no history row.
		if (dv.getId() <= 0)
		{
			// no document id => nothing to write
			if (log.isDebugEnabled())
				log.debug(")internalWriteDocHistory, docid=0, do not write");
			return;
		}

		boolean onlySig = false;
		// An empty version with a non-empty signature updates only the signature field of the
		// history row.
		if (DocVersionDBHelper.isDocVersionEmpty(dv) &&
				(dv.getSig()!=null && 
				 !DocVersionDBHelper.isDocVersionEmpty(dv.getSig())) )
		{
			// invalid doc id, but valid docsig
			if (log.isDebugEnabled())
				log.debug("invalid docid, valid docsig ==> write only signature");
			onlySig = true;
		}

		DocHistory dh = new DocHistory();
		dh.setObjId(objId);
		internalCopyDocVersionToDocHistory(ec, dv, dh);
		boolean succ = false;

		// Under version control, a version with an upload result skips the update attempt and is
		// always inserted as a new row; otherwise an update is tried first.
		if (!isVersionControlled || dv.getUploadResult() == null || dv.getUploadResult().length() == 0)
		{
			long selector = 4095L;

			boolean isNewVersion = true;
			boolean isWorkVersionChanged = dv.isWorkVersion();
			if (onlySig)
			{
				if (log.isDebugEnabled())
					log.debug("update signature");
				isNewVersion = false;
				selector = 512L;
			}
			else
			{
				if (log.isDebugEnabled())
					log.debug("update version");
				// An empty upload result means no new content, so the existing row is updated with
				// a narrower selector.
				if (dv.getUploadResult() == null || dv.getUploadResult().length() == 0)
				{
					// no change in version
					isNewVersion = false;
					selector = 3120L;
				}
			}

			// For updates the work-version flag follows whether the id differs from the sord's
			// previous doc or attachment id.
			if (!isNewVersion)
				isWorkVersionChanged = (prevDocId != dv.getId());

			succ = SordDBHelper.writeDocHistory(db, dh, docAttSig == 1, isNewVersion, isWorkVersionChanged, selector);
		}

		// Inserts when the update found nothing to change or was not attempted.
		if (!succ)
		{
			if (log.isDebugEnabled())
				log.debug("insert version");
			SordDBHelper.insertDocHistory(db, dh, docAttSig == 1, dv.isWorkVersion(), 4095L);
		}

		// The version takes over the timestamp written to the history row.
		dv.setTStamp(dh.getTStamp());

		if (log.isDebugEnabled())
			log.debug(")internalWriteDocHistory");
	}

	private void checkForOneWorkVersion(DocVersion[] dvs)
	{
		if (dvs==null || dvs.length==0)
			return;
		
		// make sure that only one is work document
		int last_wv_idx = -1;
		// The last flagged version wins: flags at indexes 0 and 2 leave only index 2 as the work
		// version.
		for (int i = 0; i < dvs.length; i++)
		{
			if (dvs[i].isWorkVersion())
			{
				if (last_wv_idx >= 0)
					dvs[last_wv_idx].setWorkVersion(false);
				last_wv_idx = i;
			}
		}
	}

	private void makePreviewDocVersionFromOldPreviewUrl(ExecContext ec, DocVersion dv) throws IOException
	{
		DocVersion uploadDocVersion = dv.getPreview();
		// A preview URL with no preview content yields a new TIF preview whose upload result
		// points at a temp file made from the version's guid; the preview is reassigned either
		// way.
		if ( (uploadDocVersion == null || DocVersionDBHelper.isDocVersionEmpty(uploadDocVersion)) && dv.getPreviewUrl().length() != 0)
		{
			// previewUrl assigned => preview is taken from a temp file,
			// later uploaded to DM
			uploadDocVersion = new DocVersion();
			uploadDocVersion.setExt("tif");
			uploadDocVersion.setContentType("image/tif");
			uploadDocVersion.setUploadResult(makeTempUploadFile(ec, dv.getGuid(), ExecDocBase.EReadDocMode.PREVIEW, "tif").toString());
		}
		dv.setPreview(uploadDocVersion);
	}

	private boolean internalUploadPreviewOrFulltextContent(ExecContext ec, int docId, DocVersion dv, ExecDocBase.EReadDocMode mode) throws IXException, DMException
	{
		if (log.isDebugEnabled())
			log.debug("internalUploadPreviewOrFulltextContent(");

		boolean succ = false;
		// Empty file data means the content is expected in the temp file named by the upload
		// result.
		if (DocVersionDBHelper.isFileDataEmpty(dv))
		{
			succ = internalUploadPreviewOrFulltextContentFromTempFile(ec, docId, dv, mode);
		}
		else
		{
			succ = internalUploadPreviewOrFulltextContentFromFileData(ec, docId, dv, mode);
		}

		if (log.isDebugEnabled())
			log.debug(")internalUploadPreviewOrFulltextContent=" + succ);

		return succ;
	}

	private byte[] ensureFileDataHasBOM(byte[] data)
	{
		byte[] ret = data;
		// Input shorter than two bytes yields the three UTF-8 BOM bytes alone; input that already
		// starts with a UTF-16 or UTF-8 BOM is returned as is.
		if (data.length<2)
			ret = new byte[] { (byte) 0xef, (byte) 0xbb, (byte) 0xbf };
		else if ( (data[0] == (byte) 0xff && data[1] == (byte) 0xfe) || (data[0] == (byte) 0xfe && data[1] == ((byte) 0xff)) || (data.length >= 3 && data[0] == ((byte) 0xef) && data[1] == ((byte) 0xbb) && data[2] == ((byte) 0xbf)))
			ret = data;
		else
		{
			// Otherwise the UTF-8 BOM is prefixed, so 5 bytes of text become 8 bytes.
			ret = new byte[data.length + 3];
			System.arraycopy(data, 0, ret, 3, data.length);
			ret[0] = (byte) 0xef;
			ret[1] = (byte) 0xbb;
			ret[2] = (byte) 0xbf;
		}
		return ret;
	}

	private boolean internalUploadPreviewOrFulltextContentFromFileData(ExecContext ec, int docId, DocVersion dv, ExecDocBase.EReadDocMode mode) throws IXException, DMException
	{
		if (log.isDebugEnabled())
			log.debug("internalUploadPreviewOrFulltextContentFromFileData(" + dv + ", mode=" + mode);

		if (log.isDebugEnabled())
			log.debug("dv.ext=" + dv.getExt() + ", dv.contentType=" + dv.getContentType());

		byte[] fileData = dv.getFileData().getData();
		String contentType = dv.getFileData().getContentType();
		// Without a content type it is derived from the extension, and an empty extension becomes
		// "tif" for previews and "txt" otherwise; a given content type instead sets the extension.
		if (contentType == null || contentType.length() == 0)
		{
			// determine content type either from extension or mode
			String ext = dv.getExt();
			if (ext == null || ext.length() == 0)
			{
				ext = (mode == ExecDocBase.EReadDocMode.PREVIEW ? "tif" : "txt");
				dv.setExt(ext);
			}
			contentType = DMStream.makeContentTypeFromFileExt(dv.getExt());
		}
		else
		{
			String ext = DMStream.getFileExtFromContentType(contentType);
			dv.setExt(ext);
		}
		if (log.isDebugEnabled())
			log.debug("dv.ext=" + dv.getExt() + ", dv.contentType=" + dv.getContentType());

		InputStream fis = null;
		try
		{
			DMClient dm = ec.getDM();

			if (mode == ExecDocBase.EReadDocMode.PREVIEW)
			{
				// preview
				fis = new ByteArrayInputStream(fileData);
				dm.writePreview(ec.ci.getTicket(), docId, fis, fileData.length, contentType, dv.getExt());
			}
			else
			{
				// ensure valid UTF8 or unicode encoded text
				fileData = ensureFileDataHasBOM(fileData);
				fis = new ByteArrayInputStream(fileData);
				dm.writeFulltextContent(ec.ci.getTicket(), docId, fis, fileData.length, contentType, dv.getExt());
			}
			dv.setSize(fileData.length);
			dv.setTStamp(TimeStamp.now().toString());
		}
		catch (DMException e)
		{
			log.error(e);
			throw e;
		}
		finally 
		{
			if (fis != null)
			{
				try { fis.close(); } catch (Exception e) {}
			}
		}

		if (log.isDebugEnabled())
			log.debug(")internalUploadPreviewOrFulltextContentFromFileData");

		return true;
	}

	private boolean internalUploadPreviewOrFulltextContentFromTempFile(ExecContext ec, int docId, DocVersion dv, ExecDocBase.EReadDocMode mode) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalUploadPreviewOrFulltextContentFromTempFile(" + dv + ", mode=" + mode);

		File uploadFile = null;
		FileInputStream fis = null;
		boolean fileExists = false;
		try
		{
			uploadFile = new File(dv.getUploadResult());
			fileExists = uploadFile.exists() && ExecExport.isDirectChild(getTempDir(), uploadFile);
			if (log.isDebugEnabled())
				log.debug("upload-file=" + uploadFile + ", exists=" + fileExists);

			if (fileExists)
			{
				// The file length is cast to int for the DM call.
				int contentLength = (int) uploadFile.length();
				String contentType = DMStream.makeContentTypeFromFileExt(dv.getExt());
				if (log.isDebugEnabled())
					log.debug("contentLength=" + contentLength);
				// An empty file is not written, but it still counts as existing, gets size 0 and
				// is deleted below.
				if (contentLength > 0)
				{
					fis = new FileInputStream(uploadFile);
	
					DMClient dm = ec.getDM();
					if (mode == ExecDocBase.EReadDocMode.PREVIEW)
					{
						dm.writePreview(ec.ci.getTicket(), docId, fis, contentLength, contentType, dv.getExt());
					}
					else if (mode == ExecDocBase.EReadDocMode.FULLTEXT_CONTENT  || mode == ExecDocBase.EReadDocMode.FULLTEXT_CONTENT_DM)
					{
						dm.writeFulltextContent(ec.ci.getTicket(), docId, fis, contentLength, contentType, dv.getExt());
					}
				}
				
				dv.setSize(contentLength);
				dv.setTStamp(TimeStamp.now().toString());
			}
		}
		catch (Throwable e)
		{
			IXException.throwAs(ec, e);
		}
		finally
		{
			if (fis != null)
			{
				try { fis.close(); } catch (Exception e) { log.debug(e); }
			}
			// An existing temp file is deleted even when the DM write fails.
			if (uploadFile != null && fileExists)
				uploadFile.delete();
		}

		if (log.isDebugEnabled())
			log.debug(")internalUploadPreviewOrFulltextContentFromTempFile=" + fileExists);

		return fileExists;
	}

	private boolean internalUploadPreview(ExecContext ec, int docId, DocVersion dvp) throws IXException, DMException
	{
		if (log.isDebugEnabled())
			log.debug("internalUploadPreview(docId=" + docId);

		boolean fileExists = false;
		String uploadResult = dvp.getUploadResult();
		if (log.isDebugEnabled())
			log.debug("uploadresult=" + uploadResult);

		// An upload result starting with "ERROR" marks the preview as failed in the DM, logs the
		// rest of the text and returns false.
		if (uploadResult.startsWith("ERROR"))
		{
			if (log.isDebugEnabled())
				log.debug("preview-error");
			log.warn("Preview error for docId=" + docId + " " + uploadResult.substring("ERROR".length()));
			// set preview error in DM
			DMClient dm = ec.getDM();
			dm.writeDocInfoPreview(ec.ci.getTicket(), docId, false);
		}
		else
			fileExists = internalUploadPreviewOrFulltextContent(ec, docId, dvp, ExecDocBase.EReadDocMode.PREVIEW);

		if (log.isDebugEnabled())
			log.debug(")internalUploadPreview=" + fileExists);

		return fileExists;
	}

	private int detectObjTypeFromWorkVersion(ExecContext ec, DocVersion[] dvs) throws IXException, SQLException
	{
		DocVersion dv = ensureWorkVersion(dvs, false);
		// LBT_DOCUMENT is used when no work version is found or the lookup yields nothing.
		int sordTypeId=SordC.LBT_DOCUMENT;
		if (dv!=null)
		{
			// real extension and only used for decrypted documents
			if (dv.getEncryptionSet() != 0)
			{
				DocInfoDMDBHelper diH = new DocInfoDMDBHelper();
				DB db = ec.getDB("read the correct file extension");
				if (db.selectP(diH, null, null, new DBWhere(db).add("docid=?", dv.getId()),null, 4096L))
				{
					String ext = diH.getValue().getExtOrig();
					sordTypeId = ec.getCache().getSordTypes().getIdFromExt(ext);
				}
			}
			else
				// get sord type from extension
				sordTypeId = ec.getCache().getSordTypes().getIdFromExt(dv.getExt());
		}
		return sordTypeId;
	}

	/**
	 * Counts the added and deleted versions and calculates the new history
	 * count.
	 *
	 * @param dvs
	 * @param sordDB
	 * @param duplicate
	 * @return Update histCount if it changes, else returns Integer.MIN_VALUE
	 */
	private int evalSordHistCountAndCheckDeleted(DocVersion[] dvs, Sord sordDB, boolean duplicate)
	{
		int prevCountDocs = 0;
		int countDocs = 0;
		
		// No versions means the count is unchanged.
		if (dvs==null || dvs.length==0)
			return Integer.MIN_VALUE;

			if (sordDB != null)
				prevCountDocs = sordDB.getHistCount();

			for (int j = 0; j < dvs.length; j++)
			{
				DocVersion dv = dvs[j];
				// Each deleted version subtracts one; each non-deleted version that is duplicated
				// or non-empty adds one.
				if (dv.isDeleted())
					countDocs--;
				else
				{
					if (duplicate || !DocVersionDBHelper.isDocVersionEmpty(dv))
					{
						dv.setDeleted(false);
						countDocs++;
					}
				}
			}

			// add the old count unless archiving mode is 2000 with an existing count
			if (sordDB != null)
			{
				// With archiving mode 2000 and a stored count above 0 the old count is not added;
				// for example, a stored count of 3 with one new version gives 1 instead of 4.
				if (sordDB.getDetails().getArchivingMode() != 2000 || sordDB.getHistCount() == 0)
				{
					int sordHistCount = sordDB.getHistCount();
					if (log.isDebugEnabled())
						log.debug("old-histCount=" + sordHistCount);
					countDocs += sordHistCount;
				}
			}

		// For example, a stored count of 3 in another mode, two new versions and one deleted gives
		// 2 - 1 + 3 = 4, which differs from 3, so 4 is returned.
		return (countDocs != prevCountDocs) ? countDocs : Integer.MIN_VALUE;
	}

	private boolean internalWriteDocHistories(ExecContext ec, DB db, DocVersion[] dvs, Sord sord, Sord sordDB, int attOrDoc) throws IXException, SQLException, SQLStringTooLong
	{
		if (dvs==null || dvs.length==0)
			return false;

		SordDetails sordDetails = sord.getDetails();
		for (int i = 0; i < dvs.length; i++)
		{
			// Each history row gets the stored sord's previous doc id (type 0) or attachment id
			// (type 1), or 0 for a new object.
			int prevDocId = 0;
			if (sordDB != null)
				prevDocId = (attOrDoc == 0 ? sordDB.getDoc() : sordDB.getAtt());
			// Archiving mode 2001 of the sord being checked in is passed as isVersionControlled.
			internalWriteDocHistory(ec, db, dvs[i], sord.getId(), prevDocId, sordDetails.getArchivingMode() == 2001, attOrDoc);
		}
		return true;
	}

	private void reportActionDocVersions(DB db, Sord sord, Document document, int action, LockZ lockZ) throws SQLException
	{
		if (document != null)
		{
			DocVersion docs[] = document.getDocs();
			if (docs != null)
			{
				for (int i = 0; i < docs.length; i++)
				{
					reportActionDocVersion(db, sord, docs[i], action, false, lockZ);
				}
			}
			DocVersion atts[] = document.getAtts();
			if (atts != null)
			{
				for (int i = 0; i < atts.length; i++)
				{
					reportActionDocVersion(db, sord, atts[i], action, true, lockZ);
				}
			}
		}
	}

	private void reportActionDocVersion(DB db, Sord sord, DocVersion dv, int action, boolean isAttachment, LockZ lockZ) throws SQLException
	{
		// Sords with id 1 or below and versions without a DM id are not reported.
		if (sord.getId() <= 1 || dv.getId() <= 0)
		{
			return;
		}
		// Builds the flags from version kind, signature and lock mode: an attachment with a
		// signature and LockC.YES gives 8 | 16 | 1 = 25.
		int extra2 = isAttachment ? 8 : 4;
		if (dv.getSig() != null)
		{
			extra2 |= 16; // includes signature
		}
		if (lockZ.equals(LockC.YES))
		{
			extra2 |= 1;
		}
		if (lockZ.equals(LockC.FORCE))
		{
			extra2 |= 2;
		}
		// Bit 1 of the changed members must be set, otherwise reporting stops with an
		// IllegalStateException.
		if ( (sord.getChangedMembers() & 1L) == 0L)
			throw new IllegalStateException("Missing Sord.id in reportActionDocVersion");
		// A name that is empty or not marked as changed is replaced, for example "unnamed-42" for
		// sord 42; the report text then reads like "unnamed-42-1.0".
		if ( (sord.getChangedMembers() & 0x20L) == 0L || sord.getName().length() == 0)
			sord.setName("unnamed-" + sord.getId());
		StringBuilder rtext = new StringBuilder();
		rtext.append(sord.getName()).append("-");
		if (dv.getVersion() != null)
		{
			rtext.append(dv.getVersion());
		}
		else
		{
			rtext.append(dv.getId());
		}
		db.report.info(action, sord.getId(), dv.getId(), extra2, rtext.toString());
	}

	/**
	 * Copy checkin document version to document history.
	 *
	 * @param ec
	 * @param dv
	 * @param dh
	 */
	private void internalCopyDocVersionToDocHistory(ExecContext ec, DocVersion dv, DocHistory dh)
	{
		dh.setDocId(dv.getId());
		dh.setGuid(dv.getGuid());

		// Optional fields are copied only when non-empty, so blanks do not overwrite the history
		// row's values; the create date is converted in the context's time zone.
		if (dv.getCreateDateIso().length() != 0)
		{
			TimeStamp ts = new TimeStamp(dv.getCreateDateIso(), ec.getTimeZone());
			dh.setCreateDate(ts.toELODate());
		}
		if (dv.getMd5().length() != 0)
			dh.setDocMD5(dv.getMd5());
		dh.setUser(dv.getOwnerId());
		if (dv.getTStamp().length() != 0)
			dh.setTStamp(dv.getTStamp());
		if (dv.getVersion().length() != 0)
			dh.setVersion(dv.getVersion());
		if (dv.getComment().length() != 0)
			dh.setComment(dv.getComment());
		// Milestone maps to flags 1 and deleted to status 1, otherwise 0.
		dh.setFlags(dv.isMilestone() ? 1 : 0);
		dh.setStatus(dv.isDeleted() ? 1 : 0);
		if (dv.getSig() != null)
			dh.setSigId(dv.getSig().getId());
		else
			dh.setSigId(0);

	}

	private DocInfo internalGetDocInfoFromUploadResult(ExecContext ec, DMClient dm, String uploadResult) throws IXException
	{
		if (log.isDebugEnabled())
			log.debug("internalGetDocInfoFromUploadResult(");

		DocInfo newDocInfo = null;
		try
		{
			if (log.isDebugEnabled())
				log.debug("uploadResult set");
			newDocInfo = dm.parseWriteDocumentResult(uploadResult);
			// A null parse result is rejected as an invalid upload result; DM parse errors are
			// passed to IXException.throwAs.
			if (newDocInfo == null)
			{
				log.info("parse document result returns null");
				Object args[] = { "uploadResult=<invalid>" };
				IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
				_e.dump();
				throw _e;
			}

			if (log.isDebugEnabled())
			{
				log.debug("newDocInfo: docId=" + newDocInfo.id);
				log.debug("newDocInfo: guid=" + newDocInfo.guid);
				log.debug("newDocInfo: createISODate=" + newDocInfo.createISODate);
				log.debug("newDocInfo: md5=" + newDocInfo.md5);
				log.debug("newDocInfo: ownerId=" + newDocInfo.ownerId);
			}
		}
		catch (DMException e)
		{
			IXException.throwAs(ec, e);
		}
		finally
		{
			if (log.isDebugEnabled())
				log.debug(")internalGetDocInfoFromUploadResult");
		}

		return newDocInfo;
	}

}
