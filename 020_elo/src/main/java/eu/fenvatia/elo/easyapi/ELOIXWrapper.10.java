package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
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
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.utils.ISODate;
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

/**
 * Thin wrapper over an ELO IX connection; each multi-step server operation holds the monitor of
 * the connection returned by getIx(), so concurrent callers cannot interleave checkout and checkin
 * on it.
 */
public class ELOIXWrapper implements AutoCloseable  {
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);

	/**
	 * kfeNameArr and kfeValueArr are matched by index and must have the same length. Known field
	 * names are updated in place, unknown names starting with "ELO_" are appended, and any other
	 * unknown names are reported only after the sord has already been checked in.
	 */
	public void setKeywordingFormElements(String guid, String[] kfeNameArr, String[] kfeValueArr) throws RemoteException {
		try {
			IXConnection client = getIx(); 
			String delim = getDefaultDelimiter();

			synchronized (client) {
			    EditInfo docEd = getIx().ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);

			    Sord s = docEd.getSord();
			    ObjKey okeyToSet = null;
			    ArrayList<String> missingKeys = new ArrayList<>();
			    ArrayList<ObjKey> newObjKeys = new ArrayList<>();
			    
			    // The copy holds the same ObjKey instances as the sord, so setData on a matched
			    // key also changes the entry in this list.
			    newObjKeys.addAll(Arrays.asList(s.getObjKeys()));
			    
			    for(int index = 0; index < kfeNameArr.length; index++) {
			    	String kfeName = kfeNameArr[index];
			    	String kfeValue = kfeValueArr[index];
			    	okeyToSet = null;
			    	
			    	String[] values = new String[] { kfeValue };
			    	// A value that starts with the delimiter twice is a multi-value list. For
			    	// example, with delimiter "¶", "¶¶a¶b" becomes {"a","b"}. split treats the
			    	// delimiter as a regex, so delimiters with regex meaning would split
			    	// differently.
			    	if (kfeValue.startsWith(delim+delim)) {
			    		// Only two characters are removed, so this assumes a one-character
			    		// delimiter.
			    		kfeValue = kfeValue.substring(2);
			    		values = kfeValue.split(delim);
			    	}

			    	// Only the sord's original keys are searched, so a name passed twice that is
			    	// not yet a field is appended twice.
			    	for (int i=0; i<s.getObjKeys().length; i++) {
						ObjKey okey = s.getObjKeys()[i];
						if (okey.getName().compareToIgnoreCase(kfeName) == 0) {
							okeyToSet = okey;
							break;
						}
					}

			    	if (okeyToSet != null) {
			    		okeyToSet.setData(values);
			    	}	
			    	else {
				    	if (kfeName.toUpperCase().startsWith("ELO_")) {
				    		ObjKey okey = new ObjKey();
				    		okey.setName(kfeName);
				    		okey.setData(values);
				    		// ELO_FNAME is the only new field that gets an explicit id (51), the
				    		// same id storeDocument uses.
				    		if (kfeName.equalsIgnoreCase("ELO_FNAME"))
				    			okey.setId(51);
				    		
				    		newObjKeys.add(okey);
				    	}
				    	else {
				    		missingKeys.add(kfeName);
				    	}
			    	}
			    }
			    
			    s.setObjKeys(newObjKeys.toArray(new ObjKey[0]));
			    
			    // The check-in releases the lock taken by the checkout, even when missing names
			    // cause the exception below.
			    getIx().ix().checkinSord(s, SordC.mbLean, LockC.YES);
			    
			    if (!missingKeys.isEmpty()) {
			    	// This is thrown after the check-in, so the valid values are already saved
			    	// when the caller sees this error.
			    	throw new IllegalStateException("Missing index name: " + String.join(", ", missingKeys));
		    	}
			} 
		}
		catch (RemoteException ex) {
			if (m_logger.isErrorEnabled())
				m_logger.error("setKeywordingFormElement() error occured: ", ex);

			throw ex;
		}
	}
	
	public void setShortDescription(String guid, String value) {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::setShortDescription(" + guid + "," + value + ") entering");
		
		// The start time is used only for the duration in the exit debug log.
		long currentMillis = System.currentTimeMillis();
		
	    try {
	      IXConnection client = getIx();
	      
	      synchronized(client) {
	    	  EditInfo docEd = client.ix().checkoutSord(guid, EditInfoC.mbSord, LockC.YES);
	    	  Sord sord = docEd.getSord();
	    	  sord.setName(value);
	    	  client.ix().checkinSord(sord, SordC.mbLean, LockC.YES);
	      }
	      
	      if (m_logger.isInfoEnabled())
	    	  m_logger.info("setShortDescription successfully done on ObjectGUID:=" + guid);
	    } 
	    catch (RemoteException ex) {
	      if (m_logger.isErrorEnabled())
	    	  m_logger.error("setShortDescription() error occured: ", ex);
	    }
	    
	    if (m_logger.isDebugEnabled())
	    	m_logger.debug("ELOIXWrapper::setShortDescription() exiting [Duration:=" + (int)(System.currentTimeMillis() - currentMillis) + "]");
	  }
	
	/**
	 * replaceUserNames is read as pairs of numeric user ids {original, replacement, ...}. An
	 * odd-length array makes the last pair read past the end, and a non-numeric entry throws
	 * NumberFormatException. Without pairs, the workflow is started and not checked out.
	 */
	public int startWorkflow (String objectGuid, String workflowName, String workflowInstanceName, String[] replaceUserNames) throws RemoteException {
		int workflowid = -1;
		
	    try {
	      IXConnection client = getIx();

	      synchronized(client)  {
	    	  workflowid = client.ix().startWorkFlow(workflowName, workflowInstanceName, objectGuid);

	    	  if (replaceUserNames != null && replaceUserNames.length > 0) {
		    	  // The workflow id is passed as a string because checkoutWorkFlow takes the id in
		    	  // string form.
		    	  WFDiagram diagram = client.ix().checkoutWorkFlow("" + workflowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.YES);
		    	  WFNode[] workflowNodes = diagram.getNodes();
		    	  // userChanged is counted but never returned or logged.
		    	  int userChanged = 0;

		    	  for (int i=0; i<workflowNodes.length; i++) {
		    		  WFNode node = workflowNodes[i];
		    		  // All pairs are checked for every node, so a later pair can remap a value
		    		  // set by an earlier pair on the same node.
		    		  for (int j=0; j<replaceUserNames.length; j+=2) {
		    			  int userIdOri = Integer.parseInt(replaceUserNames[j]);
		    			  int userIdRep = Integer.parseInt(replaceUserNames[j+1]);
		    			  
		    			  if (node.getUserId() == userIdOri) {
		    				  node.setUserId(userIdRep);
		    				  ++userChanged;
		    			  }
		    		  }
		    	  }
		    	  
		    	  // The returned workflow id comes from the check-in rather than the start call.
		    	  workflowid = client.ix().checkinWorkFlow(diagram, WFDiagramC.mbAll, LockC.YES);
	    	  }
			}
	    } 
	    catch (RemoteException ex) {
	      if (m_logger.isErrorEnabled())
	    	  m_logger.error("startWorkflow() error occured: ", ex);

	      throw ex;
	    }
	    
	    return workflowid;
	}
	
	/**
	 * This overload synchronizes on the wrapper instance and not on the connection, so it does not
	 * exclude the connection-locked methods.
	 */
	public synchronized int startWorkflow(String guid, String wfTemplate, String wfInstanceName) throws RemoteException {
		  IXConnection client = this.getIx();
		  int workflowId = client.ix().startWorkFlow(wfTemplate, wfInstanceName, guid);
		  return workflowId;
	}
	
    public String storeDocument(File docFile, File sigFile, String shortName, String memoText, String iDate, String xDate, 
    		String keywordingFormName, String[] keywordingFormIndexes, String[] keywordingFormValues, String parentGuid,
    		String aclItems) throws Exception {
    	return storeDocument(new ELOStoreDocumentParameters(docFile, sigFile, shortName, memoText, iDate, xDate, 
    			keywordingFormName, keywordingFormIndexes, keywordingFormValues, parentGuid, aclItems));
    }
    
    /**
     * Creates a document under the parent, sets its keywording, owner, dates, ACL and ELO_FNAME,
     * then uploads the content and any signature. It returns the new sord's guid, or "" if nothing
     * is assigned.
     */
    public String storeDocument(ELOStoreDocumentParameters parameters) throws Exception {
    	String ret = "" ;
    	IXConnection client = this.getIx();
		InputStream isDocFile = null;
	    
	    try {
	    	synchronized(client) {
	    		String eloFName = parameters.getAltFileName();

	    		// When no alternate name is given, the name of the local file is stored as
	    		// ELO_FNAME and is also used for the version extension and content type.
	    		if (eloFName == null || eloFName.isEmpty())
	    			eloFName = parameters.getDocFile().getName();
	    		
	    		m_logger.info("storeDocument processing document");
	    		m_logger.info("ShortName := " + parameters.getShortName());
	    		m_logger.info("KeywordingFormName := " + parameters.getKeywordingFormName());
	    		m_logger.info("ParentID := " + parameters.getParentGuid());
	    		m_logger.info("DocFileName := " + parameters.getDocFile().getName());
	    		m_logger.info("SigFileName := " + (parameters.getSigFile() != null ? parameters.getSigFile().getName() : ""));
	    		
	    		String docExtension = this.getIx().getFileExt(parameters.getDocFile().getName());
	    		int docType = 254;
	    		EditInfo editInfo = this.getIx().ix().createDoc(parameters.getParentGuid(), parameters.getKeywordingFormName(), null, EditInfoC.mbSordDocAtt);
	    					
	    		Document doc = null;
	    		Sord sord = editInfo.getSord();
	    		sord.getGuid();
	    		
	    		SordDetails details = sord.getDetails();
	    		if(parameters.getFulltext() != null) {
	    			details.setFulltext(parameters.getFulltext());
	    		}
	    		
	    		// A numeric user id is treated as an owner id and resolved to a name; anything
	    		// else is treated as a name and resolved to an id.
	    		if (parameters.getUserID() != null && parameters.getUserID().length() > 0) {
	    			if (isNumeric(parameters.getUserID())) {
	    				sord.setOwnerId(Integer.parseInt(parameters.getUserID()));  
	    				sord.setOwnerName(lookupUserId(sord.getOwnerId()));
	    			}
	    			else {
	    				sord.setOwnerName(parameters.getUserID());
	    				sord.setOwnerId(lookupUserName(parameters.getUserID()));
	    			}
	    		}
	    		
	    		if (parameters.getArchivingMode() != -1)
	    			details.setArchivingMode(castArchivingMode(parameters.getArchivingMode()));
	    		
	    		ObjKey[] objkeys = sord.getObjKeys();

	    		ObjKey[] newObjkeys= null;	    		
	    		// Dates, name, memo and keywording fields are only applied when the keywording
	    		// form returns a key array.
	    		if (objkeys != null){
	    			/*
	    			 * Dates management
	    			 */
	    			Locale locale = Locale.getDefault();
	    			GregorianCalendar cal = new GregorianCalendar(locale);
	    			Date datIDate = parseDate(parameters.getIDate());
	    			Date datXDate = parseDate(parameters.getXDate());	    			
	    			sord.setIDateIso(ISODate.parseDate(datIDate, cal.getTimeZone()));
	    			sord.setXDateIso(ISODate.parseDate(datXDate, cal.getTimeZone()));	
	    			sord.setName(parameters.getShortName());
	    			sord.setDesc(parameters.getMemoText());	    			
	    			// One extra slot is kept for ELO_FNAME. If the form already has an ELO_FNAME
	    			// key, both entries are sent.
	    			newObjkeys = new ObjKey[objkeys.length+1];	    			
	    			for(int i = 0 ; i < objkeys.length ; ++i) {	
	    				ObjKey okeyMetadata = objkeys[i];
	    				// The index and value arrays are paired by position. When an index name
	    				// repeats, the last matching value is kept.
	    				for (int j=0; j<parameters.getKeywordingFormIndexes().length; ++j) {
	    					if (parameters.getKeywordingFormIndexes()[j].compareToIgnoreCase(objkeys[i].getName()) == 0) {
	    						okeyMetadata.setData(new String[] { parameters.getKeywordingFormValues()[j] });
	    					}	    						
	    				}	    							    				
	    				newObjkeys[i] = okeyMetadata;
	    			}
	    			// Store the real filename in ELO_FNAME
	    			ObjKey fname = new ObjKey();
	    			fname.setId(51);
	    			fname.setName("ELO_FNAME");
	    			fname.setData(new String[] { eloFName });
	    			newObjkeys[newObjkeys.length-1] = fname;
		    		
	    			sord.setObjKeys(newObjkeys);
	    		}

	    		if (m_logger.isInfoEnabled())
	    			m_logger.info("before aclItem evaluation");
	    		
	    		sord.setType(docType);    		
	    		if (!(parameters.getAclItems() == null || parameters.getAclItems().isEmpty())) {
	    			// The format is "group,flag,flag;group,flag...". Each ';' segment should hold
	    			// one group name followed by flag letters.
	    			StringTokenizer aclGroupTokens = new StringTokenizer(parameters.getAclItems(), ";" );	    					
	    			int i = 0, lur = 0, cntGroups = aclGroupTokens.countTokens();
	        		
	        		if (m_logger.isInfoEnabled())
	        			m_logger.info("count tokens: " + cntGroups);
	        		
	    			// The array is sized by the number of ';' segments. Only the first comma token
	    			// in each segment becomes a group, because the inner loop consumes the rest as
	    			// flags.
	    			AclItem[] aclItemList = new AclItem[cntGroups];	    					
	    			while(aclGroupTokens.hasMoreElements()) {
	    				String groupWithACL = (String)aclGroupTokens.nextElement();
	    				if (m_logger.isInfoEnabled())
	    					m_logger.info("groupACL token: " + groupWithACL);
	    				StringTokenizer aclGroupWithACLTokens = new StringTokenizer(groupWithACL, ",");	    						
	    				while(aclGroupWithACLTokens.hasMoreElements()) {
	    					String groupName = (String)aclGroupWithACLTokens.nextElement();
	    					groupName = this.ltrim(groupName).trim();
	    					if (m_logger.isInfoEnabled())
	    						m_logger.info("group: " + groupName);
	    					aclItemList[i] = new AclItem();
	    					aclItemList[i].setType(this.getCons().getACL_ITEM().getTYPE_GROUP());
	    					aclItemList[i].setName(groupName);
	    					lur = 0;
	    					while(aclGroupWithACLTokens.hasMoreElements()) {
	    						String acl = (String)aclGroupWithACLTokens.nextElement();
	    						// "A" sets all six low bits, which is the union of R, W, D, E and
	    						// P plus bit 0x10. Unknown letters are ignored, and a group with
	    						// no flags gets access 0.
	    						if (acl.equalsIgnoreCase("A")) { lur|=0x0000003f; }
	    						if (acl.equalsIgnoreCase("R")) { lur|=0x00000001; }
	    						if (acl.equalsIgnoreCase("W")) { lur|=0x00000002; }
	    						if (acl.equalsIgnoreCase("E")) { lur|=0x00000008; }
	    						if (acl.equalsIgnoreCase("D")) { lur|=0x00000004; }
	    						if (acl.equalsIgnoreCase("P")) { lur|=0x00000020; }
	    					}
	    					aclItemList[i].setAccess(lur);
	    					i++;
	    				}	    						
	    			}
					
					m_logger.info("end aclItem evaluation, aclItemList.length=" + aclItemList.length);
					
					sord.setAclItems(aclItemList);
					m_logger.info("aclItemList set!");
	    		}
	    		
	    		m_logger.info("editInfo.getDocument");
	    		doc = editInfo.getDocument();
	    		m_logger.info("editInfo.getDocument(), doc: " + doc);
	    		
	    		DocVersion dv = new DocVersion();
	    		String ext = this.getIx().getFileExt(eloFName);						
				dv.setExt(ext);

	    		if (parameters.getMd5() != null && !parameters.getMd5().isEmpty())
	    			dv.setMd5(parameters.getMd5());
	    		
	    		doc.setDocs(new DocVersion[] {dv});	    				
	    		if (parameters.getSigFile() != null) {
	    			m_logger.info("creating signature object");
	    			DocVersion dvSig = new DocVersion();
	    			m_logger.info("post new DocVersion()");
					ext = this.getIx().getFileExt(parameters.getSigFile().getName());
					dvSig.setExt(ext);
	    			dv.setSig(dvSig);
		    	}
	    		m_logger.info("checkinDocBegin...");
	    		doc = this.getIx().ix().checkinDocBegin(doc);
	    		m_logger.info("checkinDocBegin, doc=" + doc);
	    		m_logger.info("checkinDocBegin, extension=" + docExtension);
	    		m_logger.info("checkinDocBegin, docType=" + docType);
	    		
	    		// The version must be read back from checkinDocBegin's result, because that copy
	    		// carries the upload URL. The MD5 is set again on that returned copy.
	    		dv = doc.getDocs()[0];
	    		// set the MD5 again on the version returned by checkinDocBegin
	    		if (parameters.getMd5() != null && !parameters.getMd5().isEmpty())
	    			dv.setMd5(parameters.getMd5());
	    		
	    		DocVersion dvSig = dv.getSig();
	    			    		
	    		String contentType = "application/elodm-" + IXClient.getFileExt(eloFName);	        		
	    		// The length is cast to int, so files of 2 GiB or more wrap to a wrong length.
	    		int contentLength = (int)parameters.getDocFile().length();	    		
	    		isDocFile = new FileInputStream(parameters.getDocFile());
	    		
	    		String uploadResult = UploadHelper.upload(dv.getUrl(), isDocFile, contentLength, contentType);	        		
	    		dv.setUploadResult(uploadResult);
	    		m_logger.info("post setUploadResult(doc)");
	    		
	    		if (parameters.getSigFile() != null) {
	    			String uploadSigResult = UploadHelper.upload(dvSig.getUrl(), parameters.getSigFile());
		    		
	    			dvSig.setUploadResult(uploadSigResult);
		    		m_logger.info("post setUploadResult(" + parameters.getSigFile().getAbsoluteFile() + ")");
		    	}
	    		
	    		// The guid is taken from the local sord after checkinDocEnd. The return value of
	    		// that call is only logged.
	    		doc = this.getIx().ix().checkinDocEnd(editInfo.getSord(), SordC.mbAllIndex, doc, LockC.NO);
				m_logger.info("checkinDocEnd, doc=" + doc);
				
				ret = sord.getGuid();
	    	}
	    }
	    catch(Exception ex) {
	    	if (m_logger.isErrorEnabled())
	    		m_logger.error("storeDocument() error occured: ", ex);

	      throw ex;
	    }
	    finally {
			if (isDocFile != null)
				try { isDocFile.close(); } catch (Exception dub) { dub.hashCode(); }
	    }
				 
		return ret;
    }    

    public String storeDocumentPreview(String guidObject, String previewFileName) throws Exception {
    	String ret = "";
		// If the delegate throws, this stream is not closed.
		FileInputStream fis = new FileInputStream(previewFileName);
		
		ret = storeDocumentPreview(guidObject, fis, previewFileName);
		
		fis.close();
    	
    	return ret;
    }
    
    public String storeDocumentPreview(String guidObject, InputStream previewStream, String fileName) throws Exception {
    	String ret = "";
    	IXConnection client = this.getIx();
    	
    	try {
		    synchronized(client) {
		    	// get current doc
		    	int currentVersion = -1;
		    	// Checks out the document with its lock and locates the work version, which the
		    	// preview is then attached to.
		    	EditInfo ei = client.ix().checkoutDoc(guidObject, null, EditInfoC.mbAll, LockC.YES);
		    	EditInfo editInfoDocVersion = null;
		    	if (ei.getDocument().getDocs() != null) {
		    		//retrieve document
		    		EditInfoZ editz = EditInfoC.mbSordDocAtt;
		    		// This adds bit 0x2000 to the member set of mbSordDocAtt for the second
		    		// checkout.
		    		editz=new EditInfoZ(editz.getBset()|0x2000L,editz.getSordZ());	

		    		editInfoDocVersion = client.ix().checkoutDoc(ei.getSord().getGuid(), ei.getDocument().getDocs()[0].getGuid(), editz, LockC.YES);
		    	}
		    	else {
		    		 editInfoDocVersion = ei;
		    	}

		    	if (editInfoDocVersion!=null){
		    		m_logger.debug(getClass().getName()+", esb: 1.");
		    		if (editInfoDocVersion.getDocument()!=null){
		    			DocVersion[] dv = editInfoDocVersion.getDocument().getDocs();
		    			for (int i=0; i<dv.length; ++i){
		    				if (dv[i]!=null && dv[i].isWorkVersion()){
		    					currentVersion=i;
		    					break;
		    				}
		    			}
		    		}
		    	}

		    	// A document without a work version cannot take a preview, so this method fails
		    	// before anything is uploaded.
		    	if (currentVersion==-1){
		    		throw new Exception("No working version available for document");
		    	}

		    	Document doc = editInfoDocVersion.getDocument();

		    	DocVersion versionPreview = new DocVersion();
		    	DocVersion workingVersion = doc.getDocs()[currentVersion];

		    	new ELOTransferStatus();
		    	
		    	int docId = workingVersion.getId();
		    	String docGuid = workingVersion.getGuid();
		    	versionPreview.setExt(IXClient.getFileExt(fileName));            

		    	// Only the work version is sent, with an empty preview DocVersion, so that
		    	// checkinDocBegin returns an upload URL for the preview.
		    	doc.setDocs(new DocVersion[] {workingVersion});

		    	doc.getDocs()[0].setPreview(new DocVersion());

		    	doc = client.ix().checkinDocBegin (doc);

		    	workingVersion = doc.getDocs()[0];
		    	// restore id and guid of the working version
		    	workingVersion.setId(docId);
		    	workingVersion.setGuid(docGuid);
		    	versionPreview = workingVersion.getPreview();		
		    	
		    	File file = new File(fileName);
		    	String contentType = "application/elodm-" + IXClient.getFileExt(fileName);
		    	// The content length comes from the file at fileName, even when a separate stream
		    	// is supplied, so the stream must hold that file's bytes.
		    	String uploadResult = UploadHelper.upload(versionPreview.getUrl(), previewStream, (int)file.length(), contentType);

		    	versionPreview.setUploadResult(uploadResult);
		    	doc = client.ix().checkinDocEnd(null, null, doc, LockC.YES);
		    }
    	}
    	catch (Exception ex) {
    		 throw ex;
    	}

	// The result stays "" on every path.
	return ret;
    }
}
