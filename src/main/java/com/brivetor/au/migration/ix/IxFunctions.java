/*
 * Uploads files listed in a database table to a document repository through an IXConnection and
 * records each result back in the table. uploadToElo selects the rows, resolves or creates the
 * target folder once, then uploads each existing non-empty file. After each successful upload it
 * writes the returned object id and an upload timestamp into that row and commits. uploadDoc
 * creates a document with the mask named in KWFNAME and fills its metadata in one of two ways: a
 * description text for the "Basic Entry" mask, or index fields read from columns with the same
 * names. Rows whose upload fails are skipped and keep their previous ELOOBJID.
 */
package com.brivetor.au.migration.ix;

import byps.RemoteException;

import com.brivetor.au.migration.model.Group;
import com.brivetor.au.migration.util.MigrationUtils;
import com.brivetor.au.migration.util.QueryHelper;

import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.json.JSONObject;

public class IxFunctions {

	Logger logger = Logger.getLogger(this.getClass());

	QueryHelper qh = QueryHelper.getInstance();
	MigrationUtils mu = MigrationUtils.getInstance();

	/**
	 * Names both the column that holds each file's relative path and the group left out of the
	 * description text.
	 */
	public static String DOCUMENT_PATH = "DOCUMENT_PATH";

	/**
	 * Mask name that switches uploadDoc to writing metadata as description text instead of index
	 * fields.
	 */
	public static String KWF_ARCHIVE = "Basic Entry";

	public void uploadToElo(JSONObject projObj, List<Group> grpList, Connection dbConn, IXConnection ixc) {
		mu.info(logger, "uploadToElo - Start");
		Statement stmt = null;
		ResultSet rs = null;
		String documentRootPath = null;
		String repoPath = null;
		String parentId = null;
		String uploadResult = null;
		File fileToUpload = null;

		try {

			// An updatable cursor is needed so that updateString and updateRow can write results
			// into the current row.
			stmt = dbConn.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);

			String selectTblQuery = qh.getSelectTblQuery(projObj.getString("name"), grpList);

			mu.info(logger, "Table select query " + selectTblQuery);

			rs = stmt.executeQuery(selectTblQuery);

			// This check comes after the query, so an early return still closes the result set and
			// statement in finally.
			if (!projObj.has("documentrootpath")) {
				mu.error(logger, "No documentroot path defined in config file");
				return;
			}

			documentRootPath = projObj.getString("documentrootpath");

			// Without repositorypath, parentId stays null and is passed unchanged to createDoc.
			if (projObj.has("repositorypath")) {
				repoPath = projObj.getString("repositorypath");
				parentId = getOrCreatePath(repoPath, ixc); // create path
				if (parentId == null) {
					mu.error(logger, "Unable to create or find the path " + repoPath);
					return;
				}
			}

			// upload and update
			while (rs.next()) {
				try {

					// The paths are joined by plain concatenation, so "/data" + "docs/a.pdf"
					// becomes "/datadocs/a.pdf". The root path or the column value must supply the
					// separator.
					fileToUpload = new File(documentRootPath + rs.getString(DOCUMENT_PATH));
					mu.debug(logger, "File Path " + fileToUpload.getAbsolutePath());
					if (!fileToUpload.exists()) {
						mu.error(logger, fileToUpload.getAbsolutePath() + " Not Found - Skipping this document");
						continue;
					}
					if (fileToUpload.length() == 0) {
						mu.error(logger,
								fileToUpload.getAbsolutePath() + " Zero byte file found  - Skipping this document");
						continue;
					}
					uploadResult = uploadDoc(parentId, rs, fileToUpload, grpList, ixc);
					// "-1" is uploadDoc's failure sentinel.
					if (uploadResult.equals("-1")) {
						mu.error(logger, fileToUpload.getAbsolutePath() + " Upload failed - Skipping this document");
						continue;
					}

					mu.debug(logger, "Upload Result - ELOOBJID " + uploadResult);

					// The row is written only after a successful upload, so failed rows can be
					// found later by their unchanged ELOOBJID.
					rs.updateString("ELOOBJID", uploadResult);
					rs.updateTimestamp("UPLOADTIME", Timestamp.from(Instant.now()));
					rs.updateRow();

					mu.debug(logger, "Table Updated with ELOOBJID " + uploadResult);
					// Committing per row keeps earlier uploads recorded even if a later row fails.
					dbConn.commit();
					mu.debug(logger, "DB Committed");
				} catch (Exception e) {
					mu.error(logger, "Error in uploadToElo " + e);
					e.printStackTrace();
				}
			}
			dbConn.commit();
			mu.debug(logger, "DB Committed");

		} catch (Exception e) {
			mu.error(logger, "Error in uploadToElo " + e);
			e.printStackTrace();
		} finally {
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			if (stmt != null)
				try {
					stmt.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}

		}
		mu.info(logger, "uploadToElo - End");
	}

	private String getOrCreatePath(String repoPath, IXConnection ixc) {
		mu.debug(logger, "getOrCreatePath - Start " + repoPath);
		String result = null;

		try {
			EditInfo ed;
			// Looks up the folder by archive path; success means it already exists.
			ed = ixc.ix().checkoutSord("ARCPATH:" + repoPath, EditInfoC.mbSord, LockC.NO);
			mu.debug(logger, "Path already present");
			result = ed.getSord().getId() + "";
		} catch (RemoteException e) {
			mu.error(logger, e.getMessage());
			mu.debug(logger, "Path not present, Creating now ");
			// the first character of the path is its delimiter
			String delim = repoPath.substring(0,1);
			String sordNames[] = repoPath.substring(1).split(delim);
			Sord[] sords = new Sord[sordNames.length];
			for (int i = 0; i < sords.length; i++) {
				System.out.println(sordNames[i]);
				sords[i] = new Sord();
				sords[i].setName(sordNames[i]);
			}
			try {
				// Checks in the folder chain under parent "1", returning one id per level.
				int[] ids = ixc.ix().checkinSordPath("1", sords, new SordZ(32L));
				// The last id is the deepest folder, which becomes the parent for uploads.
				result = ids[ids.length - 1] + "";

			} catch (RemoteException e1) {
				e1.printStackTrace();
				mu.error(logger, "getOrCreatePath " + e1.getMessage());
			}
		}
		mu.debug(logger, "getOrCreatePath - End " + result);
		return result;
	}

	/**
	 * Fills each of the mask's index fields from the column with the same name. A failed read is
	 * logged and leaves that field unchanged.
	 */
	private ObjKey[] getObjKeys(ObjKey[] objKeys, ResultSet rs) {
		mu.debug(logger, "getObjKeys Start ");
		for (int i = 0; i < objKeys.length; i++) {
			try {
				mu.debug(logger, "Setting " + objKeys[i].getName() + ":" + rs.getString(objKeys[i].getName()));
				objKeys[i].setData(new String[] { rs.getString(objKeys[i].getName()) });
			} catch (SQLException e) {
				e.printStackTrace();
				mu.error(logger, "getObjKeys Error  " + e.getMessage());
			}catch (Exception e) {
				e.printStackTrace();
				mu.error(logger, "getObjKeys Error  " + e.getMessage());
			}
		}

		mu.debug(logger, "getObjKeys Start End");
		return objKeys;
	}

	private String uploadDoc(String parentId, ResultSet rs, File fileToUpload, List<Group> grpList, IXConnection ixc) {
		mu.debug(logger, "uploadDoc - Start ");
		// Stays "-1" when a remote or SQL error occurs; other exceptions reach uploadToElo's
		// per-row catch.
		String result = "-1";
		try {
			String kwfName = rs.getString("KWFNAME");
			EditInfo editInfo = ixc.ix().createDoc(parentId, kwfName, null, EditInfoC.mbSordDocAtt);
			Sord sord = editInfo.getSord();
			sord.setName(fileToUpload.getName());
			// The file's last-modified time becomes the document date in yyyyMMddHHmmss form.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
			Date modifyDate = new Date(fileToUpload.lastModified());
			sord.setXDateIso(sdf.format(modifyDate));

			if (kwfName.equals(KWF_ARCHIVE)) {
				sord.setDesc(getExtraText(grpList, rs));
			} else {
				sord.setObjKeys(getObjKeys(sord.getObjKeys(), rs));
			}

			Document doc = editInfo.getDocument();
			DocVersion dv = new DocVersion();
			// The version takes its storage path and encryption set from the new Sord.
			dv.setPathId(sord.getPath());
			dv.setEncryptionSet(sord.getDetails().getEncryptionSet());
			dv.setExt(ixc.getFileExt(fileToUpload.getName()));
			dv.setVersion("1");
			doc.setDocs(new DocVersion[] { dv });
			// Check-in runs in a fixed order. Begin returns the upload URL, the file is sent
			// there, and its upload result is set on the version. End then stores the Sord with
			// that version and returns the object id.
			doc = ixc.ix().checkinDocBegin(doc);
			String uploadResult = ixc.upload(doc.getDocs()[0].getUrl(), fileToUpload);
			doc.getDocs()[0].setUploadResult(uploadResult);

			doc = ixc.ix().checkinDocEnd(sord, SordC.mbAll, doc, LockC.NO);
			result = doc.getObjId();

			mu.info(logger, "Upload result " + result);

		} catch (RemoteException e) {
			e.printStackTrace();
			mu.error(logger, "Error in uploadDoc " + e);
		} catch (SQLException e) {
			e.printStackTrace();
			mu.error(logger, "Error in uploadDoc " + e);
		}

		mu.debug(logger, "uploadDoc - End " + result);

		return result;
	}

	/**
	 * Builds a header line followed by one "NAME : value" line per group. A failed column read
	 * leaves the name and separator without a value or line break.
	 */
	private String getExtraText(List<Group> grpList, ResultSet rs) {
		mu.debug(logger, "getExtraText - Start ");
		StringBuilder sb = new StringBuilder("Metadata from ImageSilo");
		sb.append(System.lineSeparator());
		mu.debug(logger, "Group List Size " + grpList.size());
		for (Group grp : grpList) {

			try {
				// Migration attributes and the path column are left out of the text.
				if (grp.isMigrationAttr() || grp.getGroupName().equals(DOCUMENT_PATH)) {
					continue;
				}
				sb.append(grp.getGroupName());
				sb.append(" : ");
				sb.append(rs.getString(grp.getGroupName()));
				sb.append(System.lineSeparator());
			} catch (SQLException e) {
				e.printStackTrace();
				mu.error(logger, "Error in getExtraText " + e);
			}

		}

		mu.debug(logger, "getExtraText - End " + sb.toString());
		return sb.toString();
	}
}
