package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.MaskName;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.utils.GUID;
import eu.fenvatia.elo.easyapi.imaging.TiffToPDF;
import eu.fenvatia.elo.easyapi.utils.MaskUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class wraps the base IX connection and provides easy to use methods.
 */
public class ELOIXWrapper implements AutoCloseable {

	protected ELOIXConfig m_ixConfig = null;
	protected String m_ixVersion = "";

	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

	/**
	 * return a HashMap containing all masks found in the archive.
	 * If a maskType is given, the resulting map contains only the masks found
	 * of the given maskType. There are several MaskTypes which can be queried
	 * with this method: For example a Generation1 keywording form is a different
	 * from a Generation2 form. The same applies for search-, folder- and
	 * document-masks.
	 * 
	 * @param maskType a EnumSet containing the maskTypes of the masks for which
	 *                 the MaskNames should be returned. To get all keywording
	 *                 masks set this parameter to <code>null</code>.
	 * @return a map containing the mask-ID identifying the mask and the
	 *         maskname as value.
	 */
	public HashMap<String, String> getKeywordingFormNames(EnumSet<ELOMaskType> maskType) {
		EditInfo editInfo = null;
		IXConnection client = this.getIx();
		HashMap<String, String> maskNames = new HashMap<String, String>();

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getKeywordingFormNames() enter");
		}
		try {
			synchronized (client) {
				// The EditInfo returned by createSord(null, null, ...) is used only for its list
				// of mask names. No object is stored.
				EditInfoZ editz = new EditInfoZ(1, SordC.mbLean);
				editInfo = this.getIx().ix().createSord(null, null, editz);
				boolean getGen1 = true,getGen2=true;
				boolean getDocumentMask = true, getFolderMask = true, getSearchMask = true;
				// Decide at which maskTypes we are interested in
				if (maskType != null) {
					getGen1 = maskType.contains(ELOMaskType.Generation1);
					getGen2 = maskType.contains(ELOMaskType.Generation2);
					// If both generations are set to false, we assume that the
					// user is interested in both
					if (!getGen1 && !getGen2) {
						getGen1=true;
						getGen2=true;
					}
					getDocumentMask = maskType.contains(ELOMaskType.DocumentMask);
					getFolderMask = maskType.contains(ELOMaskType.FolderMask);
					getSearchMask = maskType.contains(ELOMaskType.SearchMask);
					if (!getDocumentMask && !getFolderMask && !getSearchMask) {
						getDocumentMask = true;
						getFolderMask = true;
						getSearchMask = true;
					}
				}
				// Check which Masks are returned:
				DocMaskZ docMaskZ = new DocMaskZ(8388608L);
				boolean includeMask = false;
				for (int i = 0; i < editInfo.getMaskNames().length; i++) {
					MaskName currMaskName = editInfo.getMaskNames()[i];
					String maskId = Integer.toString(currMaskName.getId());
					DocMask docMask = null;
					includeMask = true;

					// Check maskGeneration
					if (includeMask && (!getGen1 || !getGen2)) {
						docMask = this.getIx().ix().checkoutDocMask(currMaskName.getGuid(), docMaskZ, LockC.NO);
						if (getGen1 && MaskUtils.isGen1Mask(docMask)) {
							includeMask = true;
						} else if (getGen2 && MaskUtils.isGen2Mask(docMask)) {
							includeMask = true;
						} else {
							includeMask = false;
						}
					}
					// check which mask should be returned
					if (includeMask && (!getSearchMask || !getFolderMask || !getDocumentMask)) {
						includeMask=false;
						if (getSearchMask && currMaskName.isSearchMask()) {
							includeMask = true;
						}
						if (getDocumentMask && currMaskName.isDocumentMask()) {
							includeMask = true;
						}
						if (getFolderMask && currMaskName.isFolderMask()) {
							includeMask = true;
						}
					}

					if (includeMask) {
						maskNames.put(maskId, currMaskName.getName());
					}
				}
			}

		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("getKeywordingFormNames() error occured: ", ex);
			}
		}
		return maskNames;
	}

	public String getParentID(String guid) {
		String parentID = "";

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getParentID(" + guid + ") enter");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				EditInfo editInfo = this.getIx().ix().checkoutSord(guid, EditInfoC.mbSord, LockC.NO);
				Sord sord = editInfo.getSord();
				// The numeric parent id is turned back into a GUID with a second lookup. If that
				// lookup fails, the result is an empty string rather than an exception.
				parentID = getSordGuid(sord.getParentId());
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getParentID resulting with ParentID:=" + parentID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getParentID() error occured: ", ex);
				}
			}
		}
		return parentID;
	}

	public File getPreviewFile(String guid, String type) throws Exception {
		File cacheDir = m_ixConfig.getCacheDir();
		// File.length() is 0 for a missing path or, on many platforms, a directory. In that case
		// the TMP environment variable is used instead, and a missing TMP makes the File
		// constructor throw.
		if(cacheDir==null || cacheDir.length()==0) {
			cacheDir=new File(System.getenv("TMP"));
		}
		File previewDir = new File(cacheDir, "preview");
		if (!previewDir.isDirectory()) {
			previewDir.mkdir();
		}
		m_logger.debug("ELOIXWrapper::getPreviewURL(" + guid + "," + type + ") entering");
		File downloadFile = downloadDocument(guid, true);
		File previewFile = null;
		type = type.toLowerCase();

		// The only supported conversion is TIFF to PDF, chosen by the downloaded file's extension.
		// Any other combination throws "Transformation not possible".
		if (type.endsWith("pdf")) {
			String tmpName=downloadFile.getName().toLowerCase();
			if (tmpName.endsWith(".tif")
					|| tmpName.endsWith(".tiff")) {
				// here we convert a tiff to pdf
				previewFile = new File(previewDir, tmpName + ".pdf");
				TiffToPDF.convertToPDF(downloadFile, previewFile);
			}
		}
		if (previewFile == null) {
			throw new Exception("Transformation not possible");
		}
		File ret=previewFile;
		if(m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getPreviewURL() leaving");
		}
		return ret;
	}

	public void copyACL(String sourceId, String destId) {
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::copyACL(" + sourceId + "," + destId + ") entering");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				// The same SordZ is used for reading both objects and for checking in. Only the
				// fields this selector covers are loaded and written back, and the source's ACL
				// replaces the destination's.
				SordZ sordz = new SordZ(1125899906842624L);
				Sord srcSord = client.ix().checkoutSord(sourceId, sordz, LockC.NO);
				// The destination is checked out with a lock and checked in with LockC.YES. If
				// setting the ACL or the checkin fails, the error is only logged.
				Sord dstSord = client.ix().checkoutSord(destId, sordz, LockC.YES);
				dstSord.setAclItems(srcSord.getAclItems());
				client.ix().checkinSord(dstSord, sordz, LockC.YES);
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("copyACL() error occured", ex);
				}
			}
		}
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::copyACL() leaving");
		}
	}

	public File getScriptZipFile(String[] scriptFilter) throws Exception {
		return getScriptZipFile(scriptFilter, null);
	}

	public File getScriptZipFile(String[] scriptFilter, File outputFile) throws Exception {
		File tempDir = getRandomTempDir();
		String[] parts = this.m_ixVersion.split("\\.");

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getScriptZipFile() entering");
		}

		// IX version 7 and later: the scripts are read from their repository
		// folder; older versions use downloadConfigFiles
		if ( Integer.parseInt(parts[0]) >= 7) {
			String nodeId="(E10E1000-E100-E100-E100-E10E10E10E13)";
			ELOObject[] objArray = this.collectChildList(nodeId, "", true, false);
			for (ELOObject obj : objArray) {
				boolean download = true;
				if (scriptFilter != null) {
					download = false;
					// A file is kept if its short name contains any filter as a case-insensitive
					// substring. A null filter keeps every child, while an empty array keeps none.
					for (String filter : scriptFilter) {
						if (obj.getShort().toLowerCase().indexOf(filter.toLowerCase()) != -1) {
							download = true;
							break;
						}
					}
				}
				if (download) {
					File downloadFile = this.downloadDocument(obj.getGuid(), true);
					String fileName = obj.getShort();
					// A short name without a dot takes its extension from the downloaded file's
					// name. For example, "Common" with a download named "x.js" becomes
					// "Common.js". If the download name has no dot either, lastIndexOf returns -1
					// and substring throws.
					if (fileName.indexOf(".") == -1) {
						fileName = fileName + downloadFile.getName().substring(downloadFile.getName().lastIndexOf("."));
					}
					File targetFile = new File(tempDir, fileName);
					// Moving the download into tempDir is what makes it appear in the listFiles
					// call below. The result of renameTo is ignored, so a failed move just leaves
					// that script out of the zip.
					downloadFile.renameTo(targetFile);
				}
			}
		} else {
			this.downloadConfigFiles(1, tempDir.getPath());
		}
		// Everything in tempDir is zipped, not just scripts. When outputFile is null it is created
		// inside tempDir after this listing, so it is never zipped into itself.
		File[] downloadFiles = tempDir.listFiles();
		if (outputFile == null) {
			outputFile = new File(tempDir, "eloscripts.zip");
		}
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outputFile));
		out.setMethod(ZipOutputStream.DEFLATED);
		for (File scriptFile : downloadFiles) {
			ZipEntry entry = new ZipEntry(scriptFile.getName());
			entry.setTime(scriptFile.lastModified());
			// The entry size is set from the file length before writing. A DEFLATED entry checks
			// this against the bytes actually written when the entry is closed.
			entry.setSize(scriptFile.length());
			out.putNextEntry(entry);
			FileInputStream fis = new FileInputStream(scriptFile);
			int read = 0;
			byte buffer[] = new byte[4096];
			while ((read = fis.read(buffer, 0, buffer.length)) > 0) {
				out.write(buffer, 0, read);
			}
			fis.close();
			out.flush();
		}

		out.close();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getScriptZipFile() leaving");
		}
		return outputFile;
	}

	/**
	 * Returns -1 when the lookup fails. getSordGuid returns an empty string and getSordType
	 * returns 0 in the same case.
	 */
	public int getSordId(String guidObject) {
		int sordID = -1;

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordId(" + guidObject + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				// Concatenating with "" turns a null guid into the string "null".
				String sobjectid = "" + guidObject;
				EditInfo editInfo = client.ix().checkoutSord(sobjectid, EditInfoC.mbOnlyId, LockC.NO);
				Sord sord = editInfo.getSord();
				sordID = sord.getId();
				if (m_logger.isDebugEnabled()) {
					m_logger.debug("getSordId resulting with SordID:=" + sordID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordId() error occured: ", ex);
				}
			}
		}
		return sordID;
	}

	public String getSordGuid(int objectid) {
		String sordID = "";

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordGuid(" + objectid + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				String sobjectid = "" + objectid;
				EditInfo editInfo = client.ix().checkoutSord(sobjectid, EditInfoC.mbOnlyId, LockC.NO);
				Sord sord = editInfo.getSord();
				sordID = sord.getGuid();
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getSordGuid resulting with SordID:=" + sordID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordGuid() error occured: ", ex);
				}
			}
		}
		return sordID;
	}

	public String getSordDesc(String objectid) throws Exception {
		String sordID = "";

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordDesc(" + objectid + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				// 0x200000L is ORed onto the lean member set so that the description is also
				// loaded. Unlike the other lookups, this method rethrows its error.
				EditInfoZ editz = new EditInfoZ(0, new SordZ(SordC.mbLean.getBset() | 0x200000L));
				String sobjectid = "" + objectid;
				EditInfo editInfo = client.ix().checkoutSord(sobjectid, editz, LockC.NO);
				Sord sord = editInfo.getSord();
				sordID = sord.getDesc();
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getSordDesc resulting with SordID:=" + sordID);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordDesc() error occured: ", ex);
				}
				throw ex;
			}
		}
		return sordID;
	}

	public int getSordType(String objectid) {
		int type = 0;

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getSordType(" + objectid + ")");
		}
		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				EditInfo editInfo = client.ix().checkoutSord(objectid, EditInfoC.mbSordLean, LockC.NO);
				Sord sord = editInfo.getSord();
				type = sord.getType();
				if (m_logger.isInfoEnabled()) {
					m_logger.info("getSordType resulting with Type:=" + type);
				}
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("getSordType() error occured: ", ex);
				}
			}
		}
		return type;
	}

	private File getRandomTempDir() throws Exception {
		File ret = this.getTempDir();
		String guid = GUID.create();
		ret = new File(ret, guid);
		// A freshly created GUID will normally not name an existing directory. If it does, that
		// directory is deleted first so the zip only contains files from this run.
		if (ret.isDirectory()) {
			deleteDir(ret);
		}
		if (!ret.isDirectory()) {
			ret.mkdir();
		}
		return ret;
	}

	private File getTempDir() throws Exception {
		File ret = null;
		// This reads TEMP, while getPreviewFile falls back to TMP.
		String tdir = System.getenv("TEMP");
		if (tdir == null || tdir.length() == 0) {
			throw new Exception("Temp variable not set");
		}

		ret = new File(System.getenv("TEMP"));

		return ret;
	}

	public ELOWorkflowNode getWorkflowNode(int flowid, int nodeid) throws Exception {
		return getWorkflowNode(Integer.toString(flowid), nodeid);
	}

	public ELOWorkflowNode getWorkflowNode(String flowid, int nodeid) throws Exception {
		WFNode searchNode;
		ELOWorkflowNode ret = null;
		IXConnection client = this.getIx();

		if (m_logger.isDebugEnabled()) {
			m_logger.debug(
					"ELOIXWrapper::getWorkflowNode(FlowID := " + flowid + ", NodeID := " + nodeid + ") entering");
		}
		searchNode = null;
		synchronized (client) {
			try {
				WFDiagram diagram = client.ix().checkoutWorkFlow(flowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.NO);
				if (diagram == null) {
					throw new Exception("Workflow ID #" + flowid + " not found");
				}

				// nodeid -1 selects the currently active node
				for (int i = 0; i < diagram.getNodes().length; i++) {
					WFNode node = diagram.getNodes()[i];
					if (nodeid == -1 && node.getIsNext() == 1) {
						searchNode = node;
					} else if (nodeid >= 0 && node.getId() == nodeid) {
						searchNode = node;
					}
				}
				if (searchNode == null) {
					throw new Exception("Node #" + nodeid + " not found within workflow " + flowid);
				}
				ret = new ELOWorkflowNode();
				ret.setComment(searchNode.getComment());
				ret.setEnterDateIso(searchNode.getEnterDateIso());
				ret.setExitDateIso(searchNode.getExitDateIso());
				ret.setFlowName(diagram.getName());
				ret.setFlowId(diagram.getId());
				ret.setObjectID(diagram.getObjId());
				ret.setId(searchNode.getId());
				ret.setName(searchNode.getName());
				ret.setPosX(searchNode.getPosX());
				ret.setPosY(searchNode.getPosY());
				ret.setType(searchNode.getType());
				ret.setUserId(searchNode.getUserId());
				ret.setUserName(searchNode.getUserName());
				ret.setYesNoCondition(searchNode.getYesNoCondition());
				ret.setIsNext(searchNode.getIsNext());
				ret.setDesignDepartment(Integer.toString(searchNode.getDesignDepartment()));

			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::getWorkflowNode(WorkflowID := " + flowid + ", NodeID:=" + nodeid
							+ ") error occured: ", ex);
				}
				// checkException runs before the original exception is rethrown, so the caller
				// always gets the exception unless checkException throws its own.
				checkException(ex);
				throw ex;
			}
		}
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getWorkflowNode() leaving");
		}
		return ret;
	}

	public ELOUser getUserInfo(String userName) {
		IXConnection client = this.getIx();
		ELOUser user = null;
		try {
			synchronized (client) {
				UserInfo[] userInfo = client.ix().checkoutUsers(new String[] { userName }, CheckoutUsersC.BY_IDS,
						LockC.NO);
				// Only the first returned entry is used. props[0] becomes the second constructor
				// argument, and the email and GUID are read at indices taken from the constants
				// object.
				if (userInfo.length > 0) {
					// Es gab einen Eintrag
					UserInfo uinfo = userInfo[0];
					String[] props = uinfo.getUserProps();
					user = new ELOUser(uinfo.getName(), props[0], uinfo.getId(), uinfo.getGroupList(),
							props[this.getCons().getUSER_INFO().getPROP_NAME_EMAIL()],
							uinfo.getType() == this.getCons().getUSER_INFO().getTYPE_GROUP(),
							props[this.getCons().getUSER_INFO().getPROP_GUID()], props);
				}
			}
			// If no user was found, user is null here. The info log then throws, and that is
			// caught and logged below, so null is still returned.
			if (m_logger.isInfoEnabled()) {
				m_logger.info("getUserInfo resulting with UserID := " + user.getId() + " for UserName := " + userName);
			}
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("getUserInfo() error occured: ", ex);
			}
		}
		return user;
	}

	public ELOUser[] getUserInfos(String[] userNames, boolean includeGroups, boolean includeUsers) throws Exception {
		return getUserInfos(userNames, includeGroups, includeUsers, false);
	}

	public ELOUser[] getUserInfos(String[] userNames, boolean includeGroups, boolean includeUsers,
			boolean throwException) throws Exception {
		ELOUserList userList = new ELOUserList();
		IXConnection client = this.getIx();
		ELOUser user = null;
		try {
			synchronized (client) {
				// Default: search for exact guid or id
				CheckoutUsersZ checkoutFlags = this.getCons().getCHECKOUT_USERS().getBY_IDS();

				// These flags list all users, all groups, or both. The BY_IDS default, which looks
				// up exactly the given names, applies only when both flags are false.
				if (includeGroups && includeUsers) {
					// Return Groups and Users
					checkoutFlags = this.getCons().getCHECKOUT_USERS().getALL_USERS_AND_GROUPS();
				} else if (includeGroups) {
					// Return only Groups
					checkoutFlags = this.getCons().getCHECKOUT_USERS().getALL_GROUPS();
				} else if (includeUsers) {
					// Return only Users
					checkoutFlags = this.getCons().getCHECKOUT_USERS().getALL_USERS();
				}
				UserInfo[] userInfo = client.ix().checkoutUsers(userNames, checkoutFlags, LockC.NO);
				for (int i = 0; i < userInfo.length; i++) {
					UserInfo uinfo = userInfo[i];
					String[] props = uinfo.getUserProps();
					user = new ELOUser(uinfo.getName(), props[0], uinfo.getId(), uinfo.getGroupList(),
							props[this.getCons().getUSER_INFO().getPROP_NAME_EMAIL()],
							uinfo.getType() == this.getCons().getUSER_INFO().getTYPE_GROUP(),
							props[this.getCons().getUSER_INFO().getPROP_GUID()], props);
					userList.add(user);
				}
			}
			if (m_logger.isInfoEnabled()) {
				m_logger.info("getUserInfos resulting with UserCount := " + userList.size());
			}
		} catch (Exception ex) {
			// With throwException false, errors are logged and the users converted so far are
			// returned, possibly an empty array.
			if (throwException) {
				throw ex;
			} else if (m_logger.isErrorEnabled()) {
				m_logger.error("getUserInfos() error occured: ", ex);
			}
		}
		return userList.toArray();
	}

	public boolean hasReadAccess(ELOUser userInfo, String guidObject) {
		return hasAccess(userInfo, guidObject).hasReadAccess();
	}

	public ELOAccessResult hasAccess(ELOUser userInfo, String guidObject) {
		ELOAccessResult ret = new ELOAccessResult();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::hasReadAccess(" + userInfo.getUserName() + ") entering");
		}
		long start = System.currentTimeMillis();
		IXConnection client = this.getIx();
		try {
			synchronized (client) {
				EditInfo einfo = client.ix().checkoutSord(guidObject, EditInfoC.mbSord, LockC.NO);
				Sord sord = einfo.getSord();
				AclItem[] aclItems = sord.getAclItems();

				for (int i = 0; i < aclItems.length; i++) {
					int aclid = aclItems[i].getId();
					boolean idfound = false;
					if (aclid != userInfo.getId()) {
						for (int j = 0; j < userInfo.getGroupList().length; j++) {
							if (userInfo.getGroupList()[j] == aclid) {
								idfound = true;
								break;
							}
						}
					} else {
						idfound = true;
					}
					if (idfound) {
						// read access
						int readflag = 1;
						// write access
						int writeflag = 2;
						// edit access
						int editflag = this.getCons().getACCESS().getLUR_EDIT();
						// delete access
						int deleteflag = this.getCons().getACCESS().getLUR_DELETE();
						// list access
						int listflag = this.getCons().getACCESS().getLUR_LIST();
						boolean readAccess = (aclItems[i].getAccess() & readflag) == readflag;
						boolean writeAccess = (aclItems[i].getAccess() & writeflag) == writeflag;
						boolean editDocAccess = (aclItems[i].getAccess() & editflag) == editflag;
						boolean deleteAccess = (aclItems[i].getAccess() & deleteflag) == deleteflag;
						boolean listAccess = (aclItems[i].getAccess() & listflag) == listflag;
						// Each matching ACL entry replaces the previous result instead of being
						// combined with it. The returned rights are those of the last entry in the
						// list that matches the user's id or one of the user's groups. With no
						// match, the default result is returned.
						ret = new ELOAccessResult(readAccess, writeAccess, listAccess, editDocAccess, deleteAccess);

					}
				}
			}
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("hasAccess() error occured: ", ex);
			}
		}
		return ret;
	}

}
