package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXClient;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.utils.ISODate;
import eu.fenvatia.elo.easyapi.utils.AspectUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOIXWrapper implements AutoCloseable {

	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

	/**
	 * Processes setFulltextFlag for a single/multiple archive document(s).
	 *
	 * @param guidArray The guid(s) of the archive document that was already stored into an
	 *            ELO archive. Use the getFulltextFlag methods to detect the current
	 *            value.
	 * @param flag 1 sets the fulltext flag, 0 clears it.
	 * @return The number of guids found to be updated.
	 */
	
	public int setFulltextFlag(String[] guidArray, int flag) {
		int verifyCounter = 0;
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setFulltextFlag(" + guidArray.length + ") entering");
			
		long currentMillis = System.currentTimeMillis();
		IXConnection client = getIx();
		
		try {
			// Holding the connection's monitor keeps other wrapper calls on the same connection
			// from interleaving checkout and checkin.
			synchronized (client) {
				for (int i=0; i < guidArray.length; i++) {
					EditInfo einfo = client.ix().checkoutSord(guidArray[i], EditInfoC.mbSordLean, LockC.YES);
					Sord sord = einfo.getSord();
					SordDetails sordDetails = sord.getDetails();
					SordZ sordz = new SordZ(146L);
					// Only sords whose type is 254 or above have their fulltext flag changed.
					// storeDocument creates documents with type 254. Lower-typed sords are still
					// checked out, checked in and counted.
					if (sord.getType()>=254) {
						if (flag==1) {													
							if (!sordDetails.isFulltext()) { // do not overwrite, if already set
								sordDetails.setFulltext(true);
							}
						}
						if (flag==0) {														
							if (sordDetails.isFulltext()) { // do not overwrite, if already set
								sordDetails.setFulltext(false);
							}
						}
					}
					// Checks in with the same SordZ member set built above, so the lock taken at
					// checkout is released here.
					client.ix().checkinSord(sord, sordz, LockC.YES);
					// Counts every guid that was checked in, whether or not its flag changed. A
					// RemoteException ends the loop, and the count so far is returned without
					// rethrowing.
					verifyCounter++;
				} // for
			} // synchronized
			
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("setFulltextFlag() error occured: ", ex);
		}
		
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setFulltextFlag() exiting [Duration:=" + (int)(System.currentTimeMillis()-currentMillis) + "]");
		
		return verifyCounter;
	}

	/**
	 * Set a new keywording form to a document.
	 * @param guid The document guid.
	 * @param kfName The new keywording form name.
	 * @throws RemoteException
	 */
	public void setKeywordingForm(String guid, String kfName) throws RemoteException {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setKeywordingForm(" + guid + "," + kfName + ") entering");

		long currentMillis = System.currentTimeMillis();
        IXConnection client = getIx();
        try {
	        synchronized (client) {
	            DocMaskZ docZ = new DocMaskZ(1L);
	            DocMask docMask = client.ix().checkoutDocMask(kfName, docZ, LockC.NO);
	            EditInfo einfo = client.ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);
	            Sord sord = einfo.getSord();

	            sord.setMask(docMask.getId());
	            client.ix().checkinSord(sord, SordC.mbLean, LockC.YES);
	        }
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("setKeywordingForm() error occured: ", ex);
			throw ex;
		}
        
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setKeywordingForm() exiting [Duration:=" + (int)(System.currentTimeMillis()-currentMillis) + "]");
	}
	
	/**
	 * Fills or overwrites the keywording content for the specified document.
	 * @param guid The ELOobject guid
	 * @param kfeName the keywording index name
	 * @param kfeValue The keywording index value
	 * @throws RemoteException, java.lang.IllegalStateException
	 */
	public void setKeywordingFormElement(String guid, String kfeName, String kfeValue) throws RemoteException {
		setKeywordingFormElements(guid, new String[] {kfeName}, new String[] {kfeValue});
	}
	
	/**
	 * Fills or overwrites the keywording content for the specified document.
	 * @param guid The ELOobject guid
	 * @param kfeNameArr A string array of keywording index names
	 * @param kfeValueArr A string array of keywording index values
	 * @throws RemoteException, java.lang.IllegalStateException
	 */
	public void setKeywordingFormElements(String guid, String[] kfeNameArr, String[] kfeValueArr) throws RemoteException {
        try {
        	IXConnection client = getIx();
        	String kfeName;
        	String kfeValue;
        	String[] values;
			String delim = getDefaultDelimiter();
	        synchronized (client) {
	            EditInfo docEd = getIx().ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);
	            Sord s = docEd.getSord();

	            DocMask dm = getIx().ix().checkoutDocMask(Integer.toString(s.getMask()), DocMaskC.mbAll, LockC.NO);
	            ArrayList<String> missingKeys = new ArrayList<String>();
	            
	            if (dm.getDataOrganisation() == 2) { // It's a new style keywording form
	                AspectUtils.ensureAspectMap(s);
	    			for (int index = 0; index < kfeNameArr.length; index++) {
	    				kfeName = kfeNameArr[index];
	    				AspectUtils.getAspectName(kfeName);
	    				AspectUtils.getFieldName(kfeName);
	    			}
	            } else {
		    		ObjKey okeyToSet = null;
		            ArrayList<ObjKey> newObjKeys = new ArrayList<ObjKey>();
		            newObjKeys.addAll(Arrays.asList(s.getObjKeys()));
	    			for (int index = 0; index < kfeNameArr.length; index++) {
	    				okeyToSet = null;
	    				kfeName = kfeNameArr[index];
	    				// The value array must be at least as long as the name array. Pairs are
	    				// matched by index.
	    				kfeValue = kfeValueArr[index];
	    				values = new String[] {kfeValue};
	    				// a value starting with a double delimiter holds several values
	    				if (kfeValue.startsWith(delim + delim)) {
	    					kfeValue = kfeValue.substring(2);
	    					values = kfeValue.split(delim);
	    				}
	    				
			            for (int i = 0; i < s.getObjKeys().length; i++) {
			            	ObjKey okey = s.getObjKeys()[i];
			            	// Names match case-insensitively, and the first matching key on the
			            	// sord wins. Its value array is replaced in place, so the existing
			            	// keys carried in newObjKeys see the change.
			            	if (okey.getName().compareToIgnoreCase(kfeName)==0) {
			            		okeyToSet = okey;
			            		break;
			            	}
			            }
			            if (okeyToSet!=null) {
			            	okeyToSet.setData(values);
			            }
			            else {
			            	// Unknown names are only added when they start with ELO_. Any other
			            	// unknown name is collected and reported after checkin.
			            	if (kfeName.toUpperCase().startsWith("ELO_")) {
								ObjKey okey = new ObjKey();
								okey.setName(kfeName);
								okey.setData(values);
								// ELO_FNAME gets id 51, the same id storeDocument gives it.
								if (kfeName.equalsIgnoreCase("ELO_FNAME"))
				            		okey.setId(51);
								
								newObjKeys.add(okey);
			            	}
			            	else {
			            		missingKeys.add(kfeName);
			            	}
			            }	
	    			}
	    			// The key list is written back once, after all names are processed, so keys
	    			// appended in this loop are not searched by later names in the same call.
	    			s.setObjKeys(newObjKeys.toArray(new ObjKey[0]));
	            }
	            
	            getIx().ix().checkinSord(s, SordC.mbLean, LockC.YES);
	            
	            // This is thrown after checkin, so the names that were found are already stored
	            // when the exception reports the missing ones.
	            if (!missingKeys.isEmpty()) {
	            	throw new IllegalStateException("Missing index name: " + String.join(", ", missingKeys));
	            }
	        }
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("setKeywordingFormElement() error occured: ", ex);
			throw ex;
		}
	}

	/**
	 * Updates the short description attribute for the specified document.
	 * @param guid The ELOobject guid
	 * @param value The short description value.
	 */
	public void setShortDescription(String guid, String value) {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setShortDescription(" + guid + "," + value + ") entering");

		long currentMillis = System.currentTimeMillis();
    	try {
            IXConnection client = getIx();
	        synchronized (client) {
	        	EditInfo docEd = client.ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);
	        	Sord sord = docEd.getSord();
	        	sord.setName(value);
	
	        	client.ix().checkinSord(sord, SordC.mbLean, LockC.YES);
	        }
	        
	        if (m_logger.isInfoEnabled()) {
	        	m_logger.info("setShortDescription successfully done on ObjectGUID:=" + guid);
	        }
    	} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("setShortDescription() error occured: ", ex);
			}
    	}
    	
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setShortDescription() exiting [Duration:=" + (int)(System.currentTimeMillis()-currentMillis) + "]");
	}
	
	/**
	 * Processes startWorkflow for a single archive document.
	 * 
	 * @param objectGuid The guid of the archive document that was already stored into an ELO
	 *         archive 
	 * @param workflowName The technical workflow name.
	 * @param workflowInstanceName The unique workflow instance name. You may define a 
	 *        document title here.
	 * @param replaceUserNames Array of numeric user ids, where value i is replaced with value i+1. Format is:
	 * 			"UserToReplace1", "ReplacementForUser1", "UserToReplace2", "ReplacementForUser2"
	 * 
	 * @return The workflow id.
	 * @throws RemoteException
	 */
	public int startWorkflow(String objectGuid, String workflowName, String workflowInstanceName, String[] replaceUserNames) throws RemoteException {
		int workflowid=-1;
		
		try {
			IXConnection client = getIx();
			synchronized (client) {
	            workflowid = client.ix().startWorkFlow(workflowName, workflowInstanceName, objectGuid);

	            // adjust owners
	            if (replaceUserNames!=null && replaceUserNames.length > 0) {
		            // The diagram is only checked out and changed when replacements are given.
		            // Otherwise the id from startWorkFlow is returned as is.
		            WFDiagram diagram = client.ix().checkoutWorkFlow("" + workflowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.YES);        
		            WFNode[] workflowNodes = diagram.getNodes();	            
		            int userChanged = 0;
		            for (int i = 0; i < workflowNodes.length; i++) {
		            	WFNode node = workflowNodes[i];	            	
		            	// Entries are read as (original, replacement) pairs of numeric ids. An odd
		            	// length or a non-numeric entry throws a runtime exception after the
		            	// workflow has already been started. Pairs are applied in order to the
		            	// same node, so replacements chain: with {"5","7","7","9"}, a node owned
		            	// by 5 becomes 7 and then 9.
		            	for (int j=0;j<replaceUserNames.length;j+=2) {
		            		int userIdOri = Integer.parseInt(replaceUserNames[j]);
		            		int userIdRep = Integer.parseInt(replaceUserNames[j+1]);
			            	if (node.getUserId() == userIdOri)  {
			            		node.setUserId(userIdRep);
			            		userChanged++;
			            	}
		            	}
		            }

		            // The id returned by checkinWorkFlow replaces the id from startWorkFlow as the
		            // return value.
		            workflowid = client.ix().checkinWorkFlow(diagram, WFDiagramC.mbAll, LockC.YES);
	            }
			}
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("startWorkflow() error occured: ", ex);
			throw ex;
		}
		return workflowid;
	}

	/**
	 * This overload synchronizes on the wrapper, not on the connection, so it does not exclude the
	 * connection-locked methods.
	 */
	public synchronized int startWorkflow(String guid, String wfTemplate, String wfInstanceName) throws RemoteException {
		int workflowId = getIx().ix().startWorkFlow(wfTemplate, wfInstanceName, guid);
		return workflowId;
	}
	
	public String storeDocument(File docFile, File sigFile, String shortName, String memoText, String iDate, String xDate,
			String keywordingFormName, String[] keywordingFormIndexes, String[] keywordingFormValues,
			String parentGuid, String aclItems) throws Exception {
		return storeDocument(new ELOStoreDocumentParameters(docFile, sigFile,
				shortName, memoText, iDate, xDate, keywordingFormName, keywordingFormIndexes,
				keywordingFormValues, parentGuid, aclItems));
	}
	
	public String storeDocument(ELOStoreDocumentParameters parameters) throws Exception {
		String ret = "";
		IXConnection client = getIx();
	    InputStream isDocFile = null;
		try {
	        synchronized (client) {
	        	String eloFName = parameters.getAltFileName();
	        	// An alternative file name takes precedence. An empty or null one falls back to
	        	// the document file's own name.
	        	if (eloFName==null || eloFName.isEmpty()) {
	        		eloFName = parameters.getDocFile().getName();
	        	}
	        	
	        	m_logger.info("storeDocument processing document");
	        	m_logger.info("ShortName := " + parameters.getShortName());
	        	m_logger.info("KeywordingFormName := " + parameters.getKeywordingFormName());
	        	m_logger.info("ParentID := " + parameters.getParentGuid());
	        	m_logger.info("DocFileName := " + parameters.getDocFile().getName());
	        	m_logger.info("SigFileName := " + (parameters.getSigFile()!=null?parameters.getSigFile().getName():"") );

	            String docExtension = getIx().getFileExt(parameters.getDocFile().getName());
	            int docType = 254;
	            EditInfo editInfo = getIx().ix().createDoc(parameters.getParentGuid(), parameters.getKeywordingFormName(), null, EditInfoC.mbSordDocAtt);
	            Document doc = null;
	            Sord sord = editInfo.getSord();
	            sord.getGuid();
	            SordDetails details = sord.getDetails();
	            if (parameters.getFulltext()!=null) {
		            details.setFulltext(parameters.getFulltext());
	            }
	            
	            // set one new owner
	            if (parameters.getUserID()!=null && parameters.getUserID().length()>0) {
		            if (isNumeric(parameters.getUserID())) {
		            	sord.setOwnerId(Integer.parseInt(parameters.getUserID()));
		            	sord.setOwnerName(lookupUserId(sord.getOwnerId()));
		            }
		            else {
		            	sord.setOwnerName(parameters.getUserID());
		            	sord.setOwnerId(lookupUserName(parameters.getUserID()));
		            }
	            }
	            
	            if (parameters.getArchivingMode()!=-1) {
		            // An archiving mode of -1 means the mode set by createDoc is kept.
		            details.setArchivingMode(castArchivingMode(parameters.getArchivingMode()));//Archivierungsmodus
	            }
	            ObjKey[] objkeys = sord.getObjKeys();
	            ObjKey[] newObjkeys = null;
	            
	            // Dates, name, memo and index values are only applied when the form supplies
	            // object keys. Without them the new sord keeps the values from createDoc.
	            if (objkeys != null) {
		    		Locale locale = Locale.getDefault();
		    		GregorianCalendar cal = new GregorianCalendar(locale);
		    		Date datIDate = parseDate(parameters.getIDate());
		    		Date datXDate = parseDate(parameters.getXDate());
			    	sord.setIDateIso(ISODate.parseDate(datIDate, cal.getTimeZone()));
			    	sord.setXDateIso(ISODate.parseDate(datXDate, cal.getTimeZone()));

			    	//This is the short description, the document name
		            sord.setName(parameters.getShortName());
		            sord.setDesc(parameters.getMemoText());

		            // One extra slot at the end holds the ELO_FNAME key added below.
		            newObjkeys = new ObjKey[objkeys.length+1];
	                	
	                for (int i=0; i<objkeys.length; i++) {
	                	ObjKey okeyMetadata = objkeys[i];
		                // Every matching index name is applied in turn, so when a name appears
		                // twice the last value wins.
		                for (int j=0; j<parameters.getKeywordingFormIndexes().length; j++) {
		                	if (parameters.getKeywordingFormIndexes()[j].compareToIgnoreCase(objkeys[i].getName())==0) {
			                	okeyMetadata.setData(new String[] { parameters.getKeywordingFormValues()[j] });
		                	}
		                }
		                newObjkeys[i]=okeyMetadata;
	                }
	                
	                //Create ELOFNAME Part
					 ObjKey fname = new ObjKey();	
	              	 fname.setId(51);
		             fname.setName("ELO_FNAME");
		             fname.setData(new String[] { eloFName });
		             newObjkeys[newObjkeys.length -1] = fname;
		             
	                sord.setObjKeys(newObjkeys);
	            }
	    		if (m_logger.isInfoEnabled()) m_logger.info("before aclItem evaluation");
	            sord.setType(docType);
	            if (parameters.getAclItems() != null && !parameters.getAclItems().isEmpty())
	            {
					 	// The format is groups separated by ';', each written as a group name
					 	// followed by access letters separated by ','. For example
					 	// "MA_1,R,W;MA_2,A" gives two items with access 3 and 0x3f.
					 	StringTokenizer aclGroupTokens = new StringTokenizer(parameters.getAclItems() ,";");	
					 
						int i=0;
						int lur=0;
						int cntGroups=aclGroupTokens.countTokens();
						if (m_logger.isInfoEnabled()) m_logger.info("count tokens: " + cntGroups);					 
						// The array has one slot per ';' group. The inner loop below consumes all
						// letters after the name, so each group fills exactly one slot.
						AclItem[] aclItemList = new AclItem[cntGroups]; 
					 
					 while(aclGroupTokens.hasMoreElements()) {	//Bsp. MA_1;MA_2;MA_3(Gruppen)		 
							String groupWithACL = aclGroupTokens.nextElement().toString();					 
							if (m_logger.isInfoEnabled()) m_logger.info("groupACL token: " + groupWithACL);
					 
							// group name followed by its access letters, separated by commas
							StringTokenizer aclGroupWithACLTokens = new StringTokenizer(groupWithACL ,",");	
							while(aclGroupWithACLTokens.hasMoreElements()) {
								String groupName = aclGroupWithACLTokens.nextElement().toString();					 
								// Surrounding blanks are removed so that "MA_1, R" and "MA_1,R"
								// give the same group name.
								groupName = this.ltrim(groupName).trim();
								if (m_logger.isInfoEnabled()) m_logger.info("group: " + groupName);
								aclItemList[i]=new AclItem();
								aclItemList[i].setType(getCons().getACL_ITEM().getTYPE_GROUP());

								aclItemList[i].setName(groupName);
								lur=0;
								while(aclGroupWithACLTokens.hasMoreElements()) {									 
									String acl = aclGroupWithACLTokens.nextElement().toString();								 
									// A=all, R=read, W=write, E=edit, D=delete, P=permissions
									if (acl.equalsIgnoreCase("A")) lur |= 0x3f;
									if (acl.equalsIgnoreCase("R")) lur |= 1;
									if (acl.equalsIgnoreCase("W")) lur |= 2;
									if (acl.equalsIgnoreCase("E")) lur |= 8;
									if (acl.equalsIgnoreCase("D")) lur |= 4;
									if (acl.equalsIgnoreCase("P")) lur |= 0x20;								 
								}
								aclItemList[i].setAccess(lur);
								i++;
							}
					 }
					m_logger.info("end aclItem evaluation, aclItemList.length="+aclItemList.length);
					sord.setAclItems(aclItemList);
	
					m_logger.info("aclItemList set!");
	            }
	        	m_logger.info("editInfo.getDocument");
		    	doc = editInfo.getDocument();	 
	
		    	m_logger.info("editInfo.getDocument(), doc: " + doc);
		    	DocVersion dv = new DocVersion();
		    	
		    	String ext = getIx().getFileExt(eloFName);
		    	dv.setExt(ext);
	
	        	if (parameters.getMd5()!=null && !parameters.getMd5().isEmpty()) {
	        		dv.setMd5(parameters.getMd5());
	        	}
		    	// A single version is sent. The signature, if any, hangs off it rather than
		    	// forming a second version.
		    	doc.setDocs(new DocVersion[] { dv });
		    				    	
		    	if (parameters.getSigFile() != null) {    		
		    		m_logger.info("creating signature object");
		        	DocVersion dvSig = new DocVersion();
		        	m_logger.info("post new DocVersion()");
		        	
		        	ext = getIx().getFileExt(parameters.getSigFile().getName());
		        	dvSig.setExt(ext);
		        	dv.setSig(dvSig);
		    	}
		    	
	            m_logger.info("checkinDocBegin...");
	            // checkinDocBegin returns a new document whose versions carry the upload URLs. The
	            // references taken after this call must come from the returned object.
	            doc = getIx().ix().checkinDocBegin(doc); 			
	            m_logger.info("checkinDocBegin, doc=" + doc);
	            m_logger.info("checkinDocBegin, extension=" + docExtension);
	            m_logger.info("checkinDocBegin, docType=" + docType);
	             
	            dv = doc.getDocs()[0];

	        	// The MD5 is set again because the version returned by checkinDocBegin is a
	        	// different object from the one prepared above.
	        	if (parameters.getMd5()!=null && !parameters.getMd5().isEmpty()) {
	        		dv.setMd5(parameters.getMd5());
	        	}
	            DocVersion dvSig =  dv.getSig();	

	            String contentType = "application/elodm-" + IXClient.getFileExt(eloFName);
	            int contentLength = (int) parameters.getDocFile().length();
	            isDocFile = new FileInputStream(parameters.getDocFile());
	            // The content type is derived from the stored file name's extension. For example
	            // "a.pdf" gives "application/elodm-pdf".
	            String uploadResult = UploadHelper.upload(dv.getUrl(), isDocFile, contentLength, contentType);
	            dv.setUploadResult(uploadResult);
	            m_logger.info("post setUploadResult(doc)");
	            if (parameters.getSigFile() != null) {
		            String uploadSigResult = UploadHelper.upload(dvSig.getUrl(), parameters.getSigFile());
		            dvSig.setUploadResult(uploadSigResult);
		            m_logger.info("post setUploadResult(" + parameters.getSigFile().getAbsoluteFile() + ")" );
	            }
		            
    	        // editInfo.getSord() is the same sord that was changed above, so owner, keys, ACL
    	        // and type are all checked in here.
    	        doc = getIx().ix().checkinDocEnd(editInfo.getSord(), SordC.mbAllIndex, doc, LockC.NO);
	            m_logger.info("checkinDocEnd, doc=" + doc);
	            // The guid is read after checkinDocEnd. An empty string is returned only if the
	            // method exits without reaching this line.
	            ret = sord.getGuid();
	        }
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("storeDocument() error occured: ", ex);
			throw ex;
		} finally {
	    	if (isDocFile!=null) {
				try {
					isDocFile.close();
				} catch (Exception ex) {
					ex.hashCode(); // IGNORE
				}
	    	}
		}
		return ret;
	}
	
	public String storeDocumentPreview(String guidObject, String previewFileName) throws Exception {
		String ret = "";
		
		// The stream is opened here and closed only after the preview has been stored
		// successfully.
		FileInputStream fis = new FileInputStream(previewFileName);
		ret = storeDocumentPreview(guidObject, fis, previewFileName);
		fis.close();
		
		return ret;
	}
	
	public String storeDocumentPreview(String guidObject, InputStream previewStream, String fileName) throws Exception {
		String ret = "";

		IXConnection client = getIx();
	    try {
	        synchronized (client) {
	            int currentVersion;
	            
	            currentVersion = -1;
	            EditInfo ei = client.ix().checkoutDoc(guidObject, null, EditInfoC.mbAll, LockC.YES);
	            EditInfo editInfoDocVersion = null;
	            
	            // When the document has versions, it is checked out again for its first version
	            // with an extended member set. Otherwise the first checkout is used.
	            if (ei.getDocument().getDocs() != null) {
	                EditInfoZ editz = EditInfoC.mbSordDocAtt;
	                editz = new EditInfoZ(editz.getBset() | 0x2000L, editz.getSordZ());
	                editInfoDocVersion = client.ix().checkoutDoc(ei.getSord().getGuid(), ei.getDocument().getDocs()[0].getGuid(), editz, LockC.YES);
	            } 
	            else editInfoDocVersion = ei;

	            if (editInfoDocVersion != null) {
	            	m_logger.debug(getClass().getName() + ", esb: 1.");
		            if (editInfoDocVersion.getDocument() != null) {
		                DocVersion[] dv = editInfoDocVersion.getDocument().getDocs();
		                for (int i = 0; i < dv.length; i++) {
		                    // The first non-null work version is the one the preview is attached
		                    // to. Without one, the method throws before anything is checked in.
		                    if (dv[i] != null && dv[i].isWorkVersion()) {
			               	    currentVersion = i;
			                    break;
		                    }
		                }
		            }
	            }
	            
	            if (currentVersion == -1) {
	                throw new Exception("No working version available for document");
	            }
	            
	            Document doc = editInfoDocVersion.getDocument();
	            DocVersion versionPreview = new DocVersion();
	            DocVersion workingVersion = doc.getDocs()[currentVersion];
	            new ELOTransferStatus();
	            int docId = workingVersion.getId();
	            String docGuid = workingVersion.getGuid();
	            versionPreview.setExt(IXClient.getFileExt(fileName));
	            // Only the working version is sent, carrying an empty preview slot, so that
	            // checkinDocBegin returns an upload URL for the preview.
	            doc.setDocs(new DocVersion[]{workingVersion});
	            doc.getDocs()[0].setPreview(new DocVersion());
	            doc = client.ix().checkinDocBegin(doc);
	            workingVersion = doc.getDocs()[0];
	            // The id and guid are copied back onto the returned version so that checkinDocEnd
	            // updates the existing version.
	            workingVersion.setId(docId);
	            workingVersion.setGuid(docGuid);
	            versionPreview = workingVersion.getPreview();
	            File file = new File(fileName);	
		        String contentType = "application/elodm-" + IXClient.getFileExt(fileName);
		        // The upload length comes from the file named by fileName, not from the stream.
		        // The two must refer to the same content.
		        String uploadResult = UploadHelper.upload(versionPreview.getUrl(), previewStream, (int)file.length(), contentType);
		        versionPreview.setUploadResult(uploadResult);
		        // A null sord and member set check in only the document part and leave the index
		        // data untouched.
		        doc = client.ix().checkinDocEnd(null, null, doc, LockC.YES);
	        }
	    	
	        return ret;
	    } catch (Exception ex) {
			throw ex;
	    }
	}
	
}
