package eu.fenvatia.elo.easyapi;
import de.brivetor.ix.client.CheckoutWorkflowHistoryParams;
import de.brivetor.ix.client.CheckoutWorkflowHistoryResult;
import de.brivetor.ix.client.CombineAclOptions;
import de.brivetor.ix.client.CombineAclResult;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeHistory;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.ix.client.WFTypeZ;
import eu.fenvatia.elo.easyapi.mail.ELOEmailInfo;
import eu.fenvatia.elo.easyapi.mail.ELOMsgParser;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps one IX connection and a keyword cache; calls that share the connection synchronize on it
 * so that paired IX calls on one client do not interleave.
 */
public class ELOIXWrapper implements AutoCloseable {

	protected long m_duration = 0;
	protected ELOIXCache m_eloixCache = null;
	protected IXConnection m_ixClient = null;
	protected ELOIXConfig m_ixConfig = null;
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
	protected String m_lastExtension = "";

	/**
	 * Moves the content of the source folder into the destination folder. Subfolders that already exist
	 * in the destination are merged recursively and deleted afterwards if they are empty.
	 */
	private void mergeFolders(String folderIdSrc, String folderIdDst, int level, ELOServerTask serverTask)
			throws Exception {
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::mergeFolders(" + folderIdSrc + "," + folderIdDst + "," + level + ") entering");

		ELOObject[] objectArray = this.collectChildList(folderIdSrc, "", true, true);
		if (serverTask != null) {
			if (level == 0) {
				serverTask.m_stepCount++;
				serverTask.m_stepIndex++;
			}
			serverTask.m_itemCount += objectArray.length;
		}

		// Each child is re-parented rather than copied, so the source ends up empty except for
		// subfolders that could not be merged.
		for (ELOObject obj : objectArray) {
			// Types from 254 upwards are documents
			if (obj.getType() >= 254) {
				this.moveObject(obj.getGuid(), folderIdDst);
			} else {
				String subFolderSrc = "" + obj.getId();
				String subFolderDst = this.lookupRepositoryPath(obj.getShort(), this.getDefaultDelimiter(), false, true,
						folderIdDst);
				// A folder with no counterpart in the destination is moved whole. One that exists
				// is merged recursively.
				if (subFolderDst != null && subFolderDst.length() != 0) {
					this.mergeFolders(subFolderSrc, subFolderDst, level + 1, serverTask);
					// The source subfolder is read again after the recursive merge, because its
					// child count changes as children move. It is deleted only if nothing is left.
					ELOObject tmpObject = this.readObject(obj.getGuid());
					if (tmpObject.getChildCount() == 0) {
						if (this.m_logger.isInfoEnabled())
							this.m_logger.info("Deleting folder " + tmpObject.getGuid());
						this.deleteObject(tmpObject.getGuid());
					} else if (this.m_logger.isWarnEnabled())
						this.m_logger.warn("Cannot delete folder " + tmpObject.getGuid() + " because it is not empty");
				} else {
					this.moveObject(obj.getGuid(), folderIdDst);
				}
			}
			if (serverTask != null)
				serverTask.m_itemIndex++;
		}

		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::mergeFolders() leaving");
	}

	/**
	 * Combines the source ACL into the destination's ACL and writes the result back to the
	 * destination. The source is read without a lock and is not changed.
	 */
	public void mergeAcl(String sourceId, String destId) throws RemoteException {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::mergeAcl(" + sourceId + "," + destId + ") entering");

		CombineAclOptions opt = new CombineAclOptions();

		IXConnection client = this.getIx();
		SordZ sordz = null;
		Sord sordSrc = null;
		Sord sordDst = null;
		// Both checkouts, the combine and the checkin run as one block on the shared connection.
		synchronized (client) {
			try {
				sordz = new SordZ(1125899906842627L);
				sordSrc = client.ix().checkoutSord(sourceId, sordz, LockC.NO);
				// Only the destination is locked, because only the destination is checked in.
				sordDst = client.ix().checkoutSord(destId, sordz, LockC.YES);
				CombineAclResult car = this.getIx().ix().combineAcl(sordSrc.getAclItems(), sordDst.getAclItems(), opt);
				sordDst.setAclItems(car.getSum());
				client.ix().checkinSord(sordDst, sordz, LockC.YES);
				// Clearing the reference tells the finally block the checkin succeeded, so no
				// separate unlock is sent.
				sordDst = null;
			} catch (RemoteException ex) {
				if (m_logger.isErrorEnabled())
					m_logger.error("mergeAcl error occured: ", ex);
				throw ex;
			} finally {
				// Release the lock if the checkin did not happen
				if (sordDst != null) {
					// The unlock-only checkin releases the lock without writing the partly changed
					// ACL. Its failure is only logged so the original exception still propagates.
					sordz = new SordZ(SordC.mbOnlyUnlock);
					try {
						client.ix().checkinSord(sordDst, sordz, LockC.YES);
					} catch (Exception ex) {
						if (m_logger.isWarnEnabled())
							m_logger.warn("Error while unlocking object: ", ex);
					}
				}
			}
		}

		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::mergeAcl() leaving");
	}

	public void mergeFolders(String folderIdSrc, String folderIdDst) throws Exception {
		this.mergeFolders(folderIdSrc, folderIdDst, 0, null);
	}

	/**
	 * Moves the object under a new parent. Returns false and logs on a remote error instead of
	 * throwing.
	 */
	public boolean moveObject(String guidObject, String guidParent) {

		boolean ret = false;

		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::moveObject(" + guidObject + "," + guidParent + ") entering");

		long currentTicks = System.currentTimeMillis();

		IXConnection client = this.getIx();
		try {
			synchronized (client) {
				client.ix().copySord(guidParent, guidObject, null, CopySordC.MOVE);
				ret = true;
			}
			if (this.m_logger.isInfoEnabled())
				this.m_logger.info("moveObject on ObjectGUID:=" + guidObject + ", ParentGUID:=" + guidParent
						+ " commited successfully");
		} catch (RemoteException ex) {
			if (this.m_logger.isErrorEnabled())
				this.m_logger.error("moveObject error occured:", ex);
		}
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::moveObject() exiting [Duration:="
					+ (int)(System.currentTimeMillis() - currentTicks) + "]");

		return ret;
	}

	/**
	 * Collects distinct user ids, as strings, from the workflows of one object. Negative ids are
	 * skipped. With neither inclActive nor inclFinished no search runs, and an empty array is
	 * returned even if inclHistory is set.
	 */
	public String[] getAllWorkflowUserIds(
			String objGuid,
			boolean inclActive,
			boolean inclFinished,
			boolean inclHistory,
			boolean mustHaveEnterDate,
			boolean mustHaveExitDate
			) throws de.brivetor.utils.net.RemoteException{
		List<String> ret = new ArrayList<>();
		List<WFTypeZ> types = new ArrayList<>();
		if(inclActive)
			types.add(WFTypeC.ACTIVE);
		if(inclFinished)
			types.add(WFTypeC.FINISHED);
		for(WFTypeZ type: types) {
			FindWorkflowInfo fwi = new FindWorkflowInfo();
			fwi.setObjId(objGuid);
			fwi.setType(type);

			// Results are paged ten at a time. totalIndex is the offset of the next page: after
			// pages of 10 and 10 the next request starts at 20.
			int findStep = 10;
			FindResult fr = null;
			fr = this.getIx().ix().findFirstWorkflows(fwi, findStep, WFDiagramC.mbAll);

			int totalIndex = 0;
			for ( ; ; ) {
				if((fr.getWorkflows() != null) && (fr.getWorkflows().length > 0)) {
					totalIndex += fr.getWorkflows().length;

					for (WFDiagram wf : fr.getWorkflows()) {
						for(WFNode node: wf.getNodes()) {
							// Deduplication uses ret.contains, so each id is added at most once
							// across nodes, history and both workflow types. An id that fails the
							// date filter once can still be added later from another node.
							if(!ret.contains(Integer.toString(node.getUserId())) && node.getUserId() >= 0) {
								boolean include = true;
								if(mustHaveEnterDate && ExpressionUtils.isEmptyString(node.getEnterDateIso()))
									include = false;
								if(mustHaveExitDate && ExpressionUtils.isEmptyString(node.getExitDateIso()))
									include = false;

								if(include)
									ret.add(Integer.toString(node.getUserId()));
							}
						}

						// History is fetched once per workflow and passes through the same id and
						// date filters as the live nodes.
						if(inclHistory){
							CheckoutWorkflowHistoryParams para = new CheckoutWorkflowHistoryParams();
							para.setFlowId( wf.getGuid() );
							CheckoutWorkflowHistoryResult result = this.getIx().ix().checkoutWorkflowHistory(para);
							for( Map.Entry<Integer, ArrayList<WFNodeHistory>> entry : result.getNodeHistories().entrySet()){
								for(WFNodeHistory subEntry : entry.getValue())
									if(	!ret.contains(Integer.toString(subEntry.getUserId())) &&
											subEntry.getUserId() >= 0){
										boolean include = true;
										if(mustHaveEnterDate && ExpressionUtils.isEmptyString(subEntry.getEnterDateIso()))
											include = false;
										if(mustHaveExitDate && ExpressionUtils.isEmptyString(subEntry.getExitDateIso()))
											include = false;

										if(include)
											ret.add(Integer.toString(subEntry.getUserId()));
									}
							}
						}
					}
				}

				if (fr.isMoreResults() == false)
					break;

				fr = this.getIx().ix().findNextWorkflows(fr.getSearchId(), totalIndex, findStep);
			}
			// The search is closed only after the last page. An exception while paging leaves it
			// open.
			this.getIx().ix().findClose(fr.getSearchId());
		}
		return ret.toArray(new String[0]);

	}

	/**
	 * Returns null when the object has no matching document version. For .msg files the file is
	 * downloaded and parsed, and the attachment bytes are dropped so only the metadata is kept.
	 */
	public ELODocumentInfo getDocumentInfo(String guid) throws Exception {
		ELODocumentInfo docInfo = new ELODocumentInfo();

		String documentURL = getDocumentURL(guid, docInfo);
		if (!StringUtils.isEmpty(documentURL)) {
			if (docInfo.getExtension().compareToIgnoreCase("msg") == 0) {
				File localFile = downloadDocument(docInfo, true);
				ELOEmailInfo emailInfo = ELOMsgParser.parseMsgFile(localFile);
				emailInfo.clearAttachmentData();
				docInfo.setEmailInfo(emailInfo);
			}
			docInfo.setUrl(documentURL);
		} else
			docInfo = null;

		return docInfo;
	}

	public String getDocumentURL(String guid) throws RemoteException {
		return this.getDocumentURL(guid, null, null);
	}

	public String getDocumentURL(String guid, ELODocumentInfo downloadInfo) throws RemoteException {
		return this.getDocumentURL(guid, null, downloadInfo);
	}

	/**
	 * With a docGuid, the version with that guid is chosen (case-insensitive). Without one, the
	 * work version is chosen. Returns "" if there is no document or no match, and downloadInfo is
	 * then left untouched.
	 */
	public String getDocumentURL(String guid, String docGuid, ELODocumentInfo downloadInfo) throws RemoteException {

		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::getDocumentURL(" + guid + ") {");

		String documentURL = "";
		EditInfo ei = this.getIx().ix().checkoutDoc(guid, null, EditInfoC.mbSordDoc, LockC.NO);
		if (ei != null) {
			Sord sord = ei.getSord();
			if (m_logger.isDebugEnabled())
				m_logger.debug(this.getClass().getName() + ", esb: 1.");
			if (ei.getDocument() != null) {
				DocVersion[] dv = ei.getDocument().getDocs();
				for (int i = 0; i < dv.length; i++) {
					if (dv[i] != null) {
						if (docGuid != null && docGuid.length() != 0) {
							// Find matching docguid
							if (docGuid.compareToIgnoreCase(dv[i].getGuid()) == 0) {
								documentURL = dv[i].getUrl();
								m_lastExtension = dv[i].getExt();
								// The extension is stored with a leading dot: "pdf" becomes
								// ".pdf", while ".pdf" and an empty value are kept as they are.
								// m_lastExtension keeps the value of the latest successful lookup.
								if (!StringUtils.isEmpty(m_lastExtension) && !m_lastExtension.startsWith("."))
									m_lastExtension = "." + m_lastExtension;
								if (downloadInfo != null) {
									downloadInfo.setDocGuid(dv[i].getGuid());
									downloadInfo.setMD5(dv[i].getMd5());
									downloadInfo.setDocId(dv[i].getId());
									downloadInfo.setObjectId(sord.getGuid());
									downloadInfo.setUrl(dv[i].getUrl());
									downloadInfo.setExtension(m_lastExtension);
									downloadInfo.setSize(dv[i].getSize());
									// This runs after the sord guid was set, so the object id ends
									// up as the passed guid.
									downloadInfo.setObjectId(guid);
									downloadInfo.setVersion(dv[i].getVersion());
									downloadInfo.setContentType(dv[i].getContentType());
								}

								break;

							}

						} else {
							if (dv[i].isWorkVersion()) {
								documentURL = dv[i].getUrl();
								m_lastExtension = dv[i].getExt();
								if (!StringUtils.isEmpty(m_lastExtension) && !m_lastExtension.startsWith("."))
									m_lastExtension = "." + m_lastExtension;

								if (downloadInfo != null) {
									downloadInfo.setDocGuid(dv[i].getGuid());
									downloadInfo.setMD5(dv[i].getMd5());
									downloadInfo.setDocId(dv[i].getId());
									downloadInfo.setObjectId(sord.getGuid());
									downloadInfo.setUrl(dv[i].getUrl());
									downloadInfo.setExtension(m_lastExtension);
									downloadInfo.setSize(dv[i].getSize());
									downloadInfo.setObjectId(guid);
									downloadInfo.setVersion(dv[i].getVersion());
									downloadInfo.setContentType(dv[i].getContentType());
								}
								break;
							}
						}
					}
				}
			}
		}
		m_logger.debug("}: documentURL(docguid=" + guid + "): " + documentURL);
		return documentURL;
	}

	/**
	 * With a live connection the version comes from the server info. Otherwise the IX status page
	 * is fetched over HTTP without logging in.
	 */
	public String getIXVersion() throws Exception {
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::getIXVersion() entering");

		if (m_ixClient != null) {
			return this.m_ixClient.ix().getServerInfo().getVersion();
		} else {
			String ixStatusURL = m_ixConfig.getRepositoryUrl() + "?cmd=status";
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpGet getMethod = new HttpGet(ixStatusURL);
			String ret = "";
			try {
				HttpResponse response = httpClient.execute(getMethod);
				if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
					String err = "HTTP get failed on " + ixStatusURL + ". Error code := "
							+ response.getStatusLine().getStatusCode();
					if (this.m_logger.isErrorEnabled())
						this.m_logger.error(err);
					throw new Exception(err);
				}
				InputStream is = response.getEntity().getContent();
				StringBuilder html = new StringBuilder();
				int read = 0;
				byte[] buffer = new byte[16384];
				while ((read = is.read(buffer, 0, buffer.length)) > 0) {
					// Bytes are decoded with the platform default charset, which is enough here
					// because only digits and dots are kept.
					html.append(new String(buffer, 0, read));
				}
				// Parse the version out
				String responseHtml = html.toString();
				int currentIndex1 = 0;
				int currentIndex2 = 0;
				int lastIndex = 0;
				// Scans the table cells in order and takes the first trimmed cell made only of
				// digits and dots. "<td>Name</td><td> 1.2.3 </td>" yields "1.2.3". Returns "" if
				// no cell matches.
				while ((currentIndex1 = responseHtml.indexOf("<td>", lastIndex)) != -1
						&& (currentIndex2 = responseHtml.indexOf("</td>", currentIndex1 + 1)) != -1) {
					String version = responseHtml.substring(currentIndex1 + 4, currentIndex2);
					boolean isVersion = true;
					String validChars = "0123456789.";

					version = version.trim();
					if (version.length() > 0) {
						for (int i = 0; i < version.length(); i++) {
							if (validChars.indexOf(version.charAt(i)) == -1) {
								isVersion = false;
								break;
							}
						}
					} else
						isVersion = false;

					if (isVersion == true) {
						ret = version;
						break;
					}

					lastIndex = currentIndex2 + 1;
				}


			} catch (Exception ex) {
				if (this.m_logger.isErrorEnabled())
					this.m_logger.error("ELOIXWrapper::getIXVersion() error occured", ex);
				throw ex;
			}
			if (this.m_logger.isDebugEnabled())
				this.m_logger.debug("ELOIXWrapper::getIXVersion() leaving");
			return ret;
		}
	}

	/**
	 * Returns the children of the group only when exactly one top entry came back and it has
	 * children. Otherwise returns null.
	 */
	public ELOKeywordCollection getKeywords(String groupName) throws Exception {
		ELOKeywordCollection ret = this.getKeywords(new String[] { groupName });

		return ((ret.size() == 1 && ret.get(0).getChildren() != null) ? ret.get(0).getChildren() : null);
	}

	/**
	 * Any failure, such as an unknown group, gives a placeholder keyword whose id, group name and
	 * text are all groupName.
	 */
	public ELOKeyword getKeyword(String groupName) throws Exception{
		try{
			ELOKeywordCollection ret = this.getKeywords(new String[] { groupName });

			return ((ret.size() == 1 && ret.get(0).getChildren() != null)? ret.get(0) : null);
		}catch(Exception ex){
			ELOKeyword mainKeyword = new ELOKeyword();
			mainKeyword.setId(groupName);
			mainKeyword.setGroupName(groupName);
			mainKeyword.setText(groupName);
			return mainKeyword;
		}
	}

	/**
	 * Result entries follow the order of groupNames. The result is null when the server returns no
	 * keyword array.
	 */
	public ELOKeywordCollection getKeywords(String[] groupNames) throws Exception {
		ELOKeywordCollection ret = null;
		IXConnection client = this.getIx();

		long currentTicks = System.currentTimeMillis();
		if (this.m_logger.isDebugEnabled())
			this.m_logger.debug("ELOIXWrapper::GetKeywords(GroupNames := " + groupNames + ") entering");

		synchronized (client) {
			try {
				KeywordList[] kwListArray = new KeywordList[groupNames.length];
				ELOKeyword[] tmpArray = new ELOKeyword[groupNames.length];
				String[] tstampArray = new String[groupNames.length];

				ArrayList alQueryGroups = new ArrayList();
				for (int i = 0; i < groupNames.length; i++) {
					ELOKeywordCacheEntry cacheEntry = this.m_eloixCache.getKeywordLists().get(groupNames[i]);
					KeywordZ kz = KeywordC.mbView;
					// Only the keyword list header is read here. Its timestamp decides whether the
					// cached tree is still current.
					kwListArray[i] = client.ix().checkoutKeywordList(groupNames[i], kz, 0, LockC.NO);
					tstampArray[i] = kwListArray[i].getTStamp();

					// A cached entry is reused only if its timestamp equals the server's.
					// Otherwise the group is fetched in full below.
					if ((cacheEntry != null) && (tstampArray[i].compareTo(cacheEntry.getInnerKeyword().getTimeStamp()) == 0))
						tmpArray[i] = cacheEntry.getInnerKeyword();
					else {
						// Add it to the queryable group names
						alQueryGroups.add(groupNames[i]);
					}
				}

				String[] queryGroups = (String[])alQueryGroups.toArray(new String[0]);

				// Only stale or uncached groups are fetched, with unlimited depth (-1).
				Keyword[] baseArray = client.ix().checkoutKeywords(queryGroups, KeywordC.mbView, -1, LockC.NO);
				if (baseArray != null) {
					int index = 0;
					for (Keyword kw : baseArray) {
						index = -1;
						for (int i = 0; i < groupNames.length; i++) {
							// Returned keywords are matched to requested names case-insensitively,
							// and the cache is keyed by the requested spelling.
							if (groupNames[i].compareToIgnoreCase(kw.getId()) == 0) {
								index = i;
								break;
							}
						}
						tmpArray[index] = new ELOKeyword(kw);
						tmpArray[index].setGroupName(groupNames[index]);
						tmpArray[index].setTimeStamp(tstampArray[index]);
						// Fresh trees replace their cache entries, together with the timestamp
						// that was just read.
						this.m_eloixCache.getKeywordLists().put(groupNames[index], new ELOKeywordCacheEntry(tmpArray[index]));
					}

					ret = new ELOKeywordCollection(tmpArray);

				}

			} catch (Exception ex) {
				if (this.m_logger.isErrorEnabled())
					this.m_logger.error("GetKeywords() error occured: ", ex);
				// checkException runs before rethrowing so the connection state can be handled.
				this.checkException(ex);
				throw ex;
			}
		}
		m_duration = System.currentTimeMillis() - currentTicks;
		return ret;
	}

	/**
	 * Maps each mask line id to its attributes as strings. Booleans are "1" or "0", and "visible"
	 * is the inverse of hidden. Errors are logged, and whatever was collected so far, possibly an
	 * empty map, is returned.
	 */
	public HashMap<String,HashMap<String,String>> getKeywordingFormElements(int maskId) {
		HashMap<String,HashMap<String,String>> formElements = new HashMap<>();
		IXConnection client = this.getIx();

		try {
			synchronized (client) {
				// Read form information
				DocMask docMask = this.getIx().ix().checkoutDocMask(new Integer(maskId).toString(), DocMaskC.mbAll, LockC.NO);


				for (int i = 0; i < docMask.getLines().length; i++) {
					HashMap<String, String> elementData = new HashMap<>();
					DocMaskLine maskLine = docMask.getLines()[i];
					elementData.put("acl", maskLine.getAcl());
					elementData.put("canedit", maskLine.isCanEdit() ? "1" : "0");
					elementData.put("comment", maskLine.getComment());
					elementData.put("editcol", new Integer(maskLine.getEditCol()).toString());
					elementData.put("editrow", new Integer(maskLine.getEditRow()).toString());
					elementData.put("editwidth",new Integer(maskLine.getEditWidth()).toString());
					elementData.put("key", maskLine.getKey());
					elementData.put("id", new Integer(maskLine.getId()).toString());
					elementData.put("labelcol", new Integer(maskLine.getLabelCol()).toString());
					elementData.put("labelrow", new Integer(maskLine.getLabelRow()).toString());
					elementData.put("max", new Integer(maskLine.getMax()).toString());
					elementData.put("min", new Integer(maskLine.getMin()).toString());
					elementData.put("name", maskLine.getName());
					elementData.put("nexttab", maskLine.isNextTab() ? "1" : "0");
					elementData.put("onlybuzzwords", maskLine.isOnlyBuzzwords() ? "1" : "0");
					elementData.put("prefixasterix", maskLine.isPrefixAsterix() ? "1" : "0");
					elementData.put("postfixasterix", maskLine.isPostfixAsterix() ? "1" : "0");
					elementData.put("readonly", maskLine.isReadOnly() ? "1" : "0");
					elementData.put("visible", maskLine.isHidden() ? "0" : "1");
					elementData.put("taborder", new Integer(maskLine.getTabOrder()).toString());
					elementData.put("type", new Integer(maskLine.getType()).toString());
					// Lines are keyed by id, so a repeated id keeps only the last line.
					formElements.put(new Integer(maskLine.getId()).toString(), elementData);
				}

				this.m_logger.info("getKeywordingFormElements got " + formElements.size() + "elements");
			}
		} catch (Exception ex) {
			m_logger.error("getKeywordingFormElements error occured: ", ex);
		}

		return formElements;
	}

	/**
	 * Resolves the mask number of the object to a form name. Returns "" if checkout or lookup
	 * fails.
	 */
	public String getKeywordingFormName(String guidObject) {
		String formName = "";



		m_logger.debug("ELOIXWrapper::getKeywordingFormName(" + guidObject + ") enter");

		IXConnection client = this.getIx();
		synchronized (client) {
			try {
				EditInfo  editInfo = this.getIx().ix().checkoutSord(guidObject, EditInfoC.mbSord, LockC.NO);
				Sord sord = editInfo.getSord();
				int maskid = sord.getMask();
				formName = lookupMaskNumber(maskid);
				m_logger.info("getKeywordingFormName resulted with FormName:=" + formName);
			} catch (Exception ex) {
				m_logger.error("getKeywordingFormName() error occured: ", ex);
			}
		}

		return formName;
	}

	public HashMap<String,String> getKeywordingFormNames() {
		return getKeywordingFormNames(null);
	}
}
