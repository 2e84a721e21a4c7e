package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNode;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.utils.GUID;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * This class implements the basic functions for easy usage 
 * of the ELO IX (IndexServer). <br/> 
 * <br/>    
 * The classes in this API encapsulate the more complex function calls into the ELO IX API.<br/> 
 * Most functions synchronize on the ELO-IX client object, so they may be called<br/>
 * from more than one thread.<br/>
 */
public class ELOIXWrapper implements AutoCloseable
{

    protected String m_ixVersion = "";
    protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
    
    /**
     * Downloads all scripts from the server into
     * a temp directory and packs them into a ZIP archive
     * @param scriptFilter only scripts whose name contains one of these parts are downloaded (null for all)
     * @param outputFile target archive (null for a file in the temp directory)
     * @return ZIP archive containing the scripts
     */
    public File getScriptZipFile(String[] scriptFilter, File outputFile) throws Exception {
        File tmpDir = getRandomTempDir();
        String[] ixVer = m_ixVersion.split("\\.");
        if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getScriptZipFile() entering");
        // Only the major part of m_ixVersion is read: "9.00.022" gives 9, so 7 and up use the
        // repository node, and anything lower uses the config-file path. An empty or non-numeric
        // version makes parseInt throw here, before any download starts.
        if(Integer.parseInt(ixVer[0]) >= 7) {
            // GUID of the repository folder whose children are listed and downloaded as scripts.
            // The parentheses are kept because checkout calls here pass GUIDs in that form.
            String nodeId = "(E10E1000-E100-E100-E100-E10E10E10E13)";
            ELOObject[] objects = collectChildList(nodeId, "",true,false);
            for(ELOObject obj : objects) {
                boolean download = true;
                if(scriptFilter != null) {
                    download = false;
                    for(String filter : scriptFilter) {
                        // The match is a case-insensitive substring test on the short name, so the
                        // filter "lib" picks both "LibTools" and "mylib". An empty filter string
                        // matches every name, and an empty array downloads nothing.
                        if(obj.getShort().toLowerCase().indexOf(filter.toLowerCase()) != -1) {
                            download = true;
                            break;
                        }
                    }
                }
                if(download) {
                    File doc = downloadDocument(obj.getGuid(),true);
                    String filename = obj.getShort();
                    // A short name without a dot takes the extension of the downloaded file. For
                    // example, "Init" plus "x1234.js" becomes "Init.js". If the downloaded name
                    // has no dot either, lastIndexOf returns -1 and substring(-1) throws.
                    if(filename.indexOf(".") == -1) filename = filename + doc.getName().substring(doc.getName().lastIndexOf("."));
                    File newFile = new File(tmpDir,filename);
                    // The renameTo result is not checked. If the move fails, the script stays
                    // where downloadDocument put it and is left out of the archive. Two objects
                    // with the same short name map to the same target file.
                    doc.renameTo(newFile);
                }
            }
        }
        else {
            downloadConfigFiles(1, tmpDir.getPath());    
        }
            
        // The listing is taken before the default archive is created in tmpDir, so the archive
        // never tries to include itself. If outputFile is placed inside tmpDir by the caller, it
        // is not in this list either.
        File[] scripts = tmpDir.listFiles();
        if(outputFile == null) outputFile = new File(tmpDir,"eloscripts.zip");
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outputFile));
        out.setMethod(ZipOutputStream.DEFLATED);
        for(File f : scripts) {
            ZipEntry entry = new ZipEntry(f.getName());
            entry.setTime(f.lastModified());
            // Setting the size in advance lets ZipOutputStream check each entry. A file that
            // changes length while it is being copied causes putNextEntry or closeEntry to throw.
            entry.setSize(f.length());
            out.putNextEntry(entry);
            FileInputStream fis = new FileInputStream(f);
            byte[] buffer = new byte[4096];
            int bytes_read;
            // The loop stops when read returns a value of 0 or less, which covers end of stream.
            // Empty files produce an entry with no data.
            while((bytes_read = fis.read(buffer,0,buffer.length)) > 0) {
                out.write(buffer, 0, bytes_read);
            }
            fis.close();
            out.flush();
        }
		// The stream is closed only on this path. An exception inside the loop leaves out and the
		// current fis open. The downloaded scripts stay in tmpDir after this method returns.
		out.close();
		if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getScriptZipFile() leaving");
        return outputFile;
    }
    
	/**
	 * This function may return the sord id (the normal integer identifier of a document<br/>
	 * for a certain GUID Object (can also be documents)
	 * 
	 * @param guidObject String containing the GUID
	 * @return SordID as integer
	 */
	public int getSordId(String guidObject) {
		// -1 is returned when the checkout fails. Errors are logged and not thrown, so the caller
		// has to test for -1.
		int sordID = -1;
		if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getSordId("+guidObject+")");
		IXConnection client = getIx();
		synchronized(client) {			
			try {
				// Concatenating with "" turns a null argument into the string "null", so the
				// server receives a lookup for that text instead of a null.
				String sobjectid = guidObject + "";
				// Only the id members are requested and no lock is taken, so this read does not
				// block other editors.
				EditInfo ei = client.ix().checkoutSord(sobjectid,EditInfoC.mbOnlyId,LockC.NO);
				Sord sord = ei.getSord();
				sordID = sord.getId();				
				if(m_logger.isDebugEnabled()) m_logger.debug("getSordId resulting with SordID:="+sordID);
			}
			catch(Exception ex) {
				if(m_logger.isErrorEnabled()) m_logger.error("getSordId() error occured: ",ex);
			}
		}
		return sordID;
	}
	
	/**
	 * This function may return the sord guid (the GUID) for an integer sordId
	 * 
	 * @param objectid sordId of the document
	 * @return String which represents the GUID
	 */
	public String getSordGuid(int objectid){
		// An empty string is returned on failure. The error is only logged.
		String sordID = "";
		if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getSordGuid("+objectid+")");
		IXConnection client = getIx();
		synchronized(client) {
			try {
				// The numeric id is sent as a string. checkoutSord takes both id and GUID forms
				// through the same parameter.
				String sobjectid = objectid + "";
				EditInfo ei = client.ix().checkoutSord(sobjectid,EditInfoC.mbOnlyId,LockC.NO);
				Sord sord = ei.getSord();
				sordID = sord.getGuid();
				
				if(m_logger.isInfoEnabled()) m_logger.info("getSordGuid resulting with SordID:="+sordID);
			}
			catch(Exception ex) {
				if(m_logger.isErrorEnabled()) m_logger.error("getSordGuid() error occured: ",ex);
			}
		}
		return sordID;
	}
	
    /**
	 * This function may return the sord desc (the document description)<br/>
	 * for a certain GUID Object (can also be documents)
	 * 
	 * @param objectid String containing the GUID
	 * @return SordDesc as String
     * @throws Exception Throws an exception if an error occurs
	 */
	public String getSordDesc(String objectid) throws Exception {
        String sordID = "";
		if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getSordDesc("+objectid+")");
		IXConnection client = getIx();
		synchronized(client) {			
			try {
                // lean sord members extended by member flag 0x200000
                EditInfoZ editz = new EditInfoZ(0L,new SordZ(0x200000L | SordC.mbLean.getBset()));
                
				String sobjectid = objectid + "";
				EditInfo ei = client.ix().checkoutSord(sobjectid,editz,LockC.NO);
				Sord sord = ei.getSord();
				sordID = sord.getDesc();			
				if(m_logger.isInfoEnabled()) m_logger.info("getSordDesc resulting with SordID:="+sordID);
			}
			catch(Exception ex) {
				if(m_logger.isErrorEnabled()) m_logger.error("getSordDesc() error occured: ",ex);
                // Unlike the other getters, this one rethrows after logging, so callers never get
                // "" because of a failure.
                throw ex;
			}
		}
		return sordID;
	}
    
    /**
	 * This function may return the sord type (the document type)<br/>
	 * for a certain GUID Object (can also be documents)
	 * 
	 * @param objectid String containing the GUID
	 * @return SordType as int
	 */
	public int getSordType(String objectid) {
        // 0 is returned when the checkout fails, so a failure looks the same as a sord whose type
        // is really 0.
        int type = 0;
		if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getSordType("+objectid+")");
		IXConnection client = getIx();
		synchronized(client) {			
			try {
				EditInfo ei = client.ix().checkoutSord(objectid,EditInfoC.mbSordLean,LockC.NO);
				Sord sord = ei.getSord();
                type = sord.getType();
				
				if(m_logger.isInfoEnabled()) m_logger.info("getSordType resulting with Type:="+type);
			}
			catch(Exception ex) {
				if(m_logger.isErrorEnabled()) m_logger.error("getSordType() error occured: ",ex);
			}
		}
		return type;
	}
    	/**
	 * This function returns a random temp directory given from the system
     * @return Returns a directory for temporary use
     * @throws Exception Throws an exception when no temp directory could be found
     **/
    private File getRandomTempDir() throws Exception {
        File ret = getTempDir();
        String guid = GUID.create();
        ret = new File(ret,guid);
        // A directory that already exists under a fresh GUID name is emptied first, so the caller
        // always gets an empty directory. The mkdir result is not checked.
        if(ret.isDirectory()) deleteDir(ret);
        if(!ret.isDirectory()) ret.mkdir();
        return ret;        
    }
    
	/**
	 * This function returns the temp directory given by the TEMP variable
	 * (throws an exception if it is not set)
	 **/
	private File getTempDir() throws Exception {
		File ret = null;		
		// Only the TEMP environment variable is used; java.io.tmpdir is not consulted. Where TEMP
		// is unset, as is common outside Windows, every call that needs a temp directory throws.
		String tdir = System.getenv("TEMP");    
        if(tdir == null || tdir.length() == 0) throw new Exception("Temp variable not set");
		else {
            ret = new File(System.getenv("TEMP"));
        }		
		return ret;
	}
	
    /**
     * This function returns a node of an active ELO workflow if you supply the flow id and the
     * node id.<br/>
     * If you pass -1 as nodeid, the node marked as next node is returned.
     * 
     * @param flowid Workflow Identifier
     * @param nodeid Identifier of the workflow node, or -1 for the next node
     *  
     * @return ELOWorkflowNode Instance representing a workflow-node of ELO
     */    
    public ELOWorkflowNode getWorkflowNode(int flowid, int nodeid) throws Exception {
        return getWorkflowNode(Integer.toString(flowid),nodeid); 
    }
    
    /**
     * This function returns a node of an active ELO workflow if you supply the flow id and the
     * node id.<br/>
     * If you pass -1 as nodeid, the node marked as next node is returned.
     * 
     * @param flowid Workflow Identifier
     * @param nodeid Identifier of the workflow node, or -1 for the next node
     *  
     * @return ELOWorkflowNode Instance representing a workflow-node of ELO
     */    
    public ELOWorkflowNode getWorkflowNode(String flowid, int nodeid) throws Exception {
        ELOWorkflowNode ret = null; 
        IXConnection client = getIx();
        if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getWorkflowNode(FlowID := "+flowid+", NodeID := "+nodeid+") entering"); 
        synchronized(client) {
            try {
                WFNode searchNode = null;
                WFDiagram diagram = client.ix().checkoutWorkFlow(flowid,WFTypeC.ACTIVE,WFDiagramC.mbAll,LockC.NO);
                if(diagram == null) throw new Exception("Workflow ID #"+flowid+" not found");
                
                // The loop does not stop early, so if several nodes match, the last one wins. This
                // applies to more than one isNext node when nodeid is -1. A nodeid below -1
                // matches nothing and leads to the not-found exception.
                for(int i=0;i<diagram.getNodes().length;i++) {
                    WFNode node = diagram.getNodes()[i];
                    if(nodeid == -1 && node.getIsNext() == 1) searchNode = node;
                    else if(nodeid >= 0 && node.getId() == nodeid) searchNode = node;
                }
                if(searchNode == null) throw new Exception("Node #"+nodeid+" not found within workflow "+flowid);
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
            }
            catch(Exception ex) {
                if(m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::getWorkflowNode(WorkflowID := "+flowid+", NodeID:="+nodeid+") error occured: ",ex);
                // checkException runs first and the original exception is still rethrown
                // afterwards, so callers always see the failure.
                checkException(ex);
                throw ex;
            }
        }
        if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getWorkflowNode() leaving");
        return ret;
    }
    
    /**
	 * Gets the userinfo object given the user name
	 * 
	 * @param userName Name of the ELO User
	 * @return ELOUser object representing the user
	 **/
	public ELOUser getUserInfo(String userName) {
		IXConnection client = getIx();
        ELOUser user = null;
		try {
			synchronized(client) {
				UserInfo[] userInfo = client.ix().checkoutUsers(new String[]{userName},CheckoutUsersC.BY_IDS,LockC.NO);
				if(userInfo.length > 0) {
					UserInfo uinfo = userInfo[0];									
					String[] props = uinfo.getUserProps();
					// props[0] and the email and GUID indexes assume the user-property array is
					// filled up to those positions. If it is shorter, the index error is caught
					// below and null is returned.
					user = new ELOUser(uinfo.getName(),props[0],uinfo.getId(),uinfo.getGroupList(),props[getCons().getUSER_INFO().getPROP_NAME_EMAIL()],
                      (uinfo.getType()==getCons().getUSER_INFO().getTYPE_GROUP()), props[getCons().getUSER_INFO().getPROP_GUID() ],props);
				}
			}
			// When no user is found, user stays null and this line throws a NullPointerException.
			// That exception is caught below, so the method returns null and logs it as an error.
			if(m_logger.isInfoEnabled()) m_logger.info("getUserInfo resulting with UserID := "+user.getId()+" for UserName := "+userName);
		}
		catch(Exception ex) {
			if(m_logger.isErrorEnabled()) m_logger.error("getUserInfo() error occured: ",ex);
		}
		return user;
	}
	
	/**
	 * Gets the userinfo objects(s) given the user name(s)
	 * 
	 * @param userNames Name(s) of the ELO User
     * @param includeGroups if true include group information
     * @param includeUsers if true include user information
     * @throws Exception Throws an exception if an error occurs
	 * @return ELOUser object(s) representing the user(s)
	 **/
	public ELOUser[] getUserInfos(String[] userNames, boolean includeGroups, boolean includeUsers) throws Exception {
        return getUserInfos(userNames, includeGroups, includeUsers,false);
	}
    
    /**
	 * Gets the userinfo objects(s) given the user name(s)
	 * 
	 * @param userNames Name(s) of the ELO User
     * @param includeGroups if true include group information
     * @param includeUsers if true include user information
     * @param throwException true throw an exception if anything goes wrong
     * @throws Exception Throws an exception if an error occurs (only possible when throwException is true)
	 * @return ELOUser object(s) representing the user(s)
	 **/
	public ELOUser[] getUserInfos(String[] userNames, boolean includeGroups, boolean includeUsers, boolean throwException) throws Exception {
        ELOUserList userList = new ELOUserList();
		IXConnection client = getIx();
        ELOUser user = null;
		try {
			synchronized(client) {
                // BY_IDS, meaning only the given names, is used only when both flags are false. If
                // either flag is set, a listing of all users and/or groups is requested and
                // userNames has less effect.
                CheckoutUsersZ checkoutFlags = getCons().getCHECKOUT_USERS().getBY_IDS();
                if(includeGroups && includeUsers) checkoutFlags = getCons().getCHECKOUT_USERS().getALL_USERS_AND_GROUPS();
                else if(includeGroups) checkoutFlags = getCons().getCHECKOUT_USERS().getALL_GROUPS();
                else if(includeUsers) checkoutFlags = getCons().getCHECKOUT_USERS().getALL_USERS();
				UserInfo[] userInfo = client.ix().checkoutUsers(userNames,checkoutFlags,LockC.NO);
                for(int i=0;i<userInfo.length;i++) {
					UserInfo uinfo = userInfo[i];									
					String[] props = uinfo.getUserProps();
					user = new ELOUser(uinfo.getName(),props[0],uinfo.getId(),uinfo.getGroupList(),props[getCons().getUSER_INFO().getPROP_NAME_EMAIL()],
                                 (uinfo.getType()==getCons().getUSER_INFO().getTYPE_GROUP()),
                                 props[getCons().getUSER_INFO().getPROP_GUID() ],props);
                    userList.add(user);              
				}
			}
			if(m_logger.isInfoEnabled()) m_logger.info("getUserInfos resulting with UserCount := "+userList.size());
		}
		catch(Exception ex) {
            // If throwException is false, a failure partway through still returns the users
            // collected up to that point, not an empty array.
            if(throwException) throw ex;
			if(m_logger.isErrorEnabled()) m_logger.error("getUserInfos() error occured: ",ex);
		}
		return userList.toArray();
	}
	/**
	 * Checks if the user has got READ access on the given document or folder
	 * 
	 * @param userInfo userinfo object given from getUserInfo Function
	 * @param guidObject GUID of the document or folder
	 * @return wether the user has got READ access on this object
	 *  
	 **/
	public boolean hasReadAccess(ELOUser userInfo, String guidObject) {
        return hasAccess(userInfo, guidObject).hasReadAccess();
	}
    
    /**
	 * Checks if the user has got access on the given document or folder
	 * 
	 * @param userInfo userinfo object given from getUserInfo Function
	 * @param guidObject GUID of the document or folder
     *
	 * @return ELOAccessResult<br/> 
     *          Returns an ELOAccesResult object which has got several bool<br/>
     *          properties to determine if the user has permission <br/>
     *          to do the following<br/>
     *          <br/>
     *          hasReadAccess()
     *          hasWriteAccess()
     *          hasListAccess()
     *          hasEditDocumentAccess() (rename/delete document)
     *          hasDeleteAccess()
	 *  
	 **/
	public ELOAccessResult hasAccess(ELOUser userInfo, String guidObject) {
        ELOAccessResult ret = new ELOAccessResult();        
		// The read check and all other rights come from the same ACL walk. A null userInfo throws
		// here, before the try block, so it is not caught.
		if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::hasReadAccess("+userInfo.getUserName()+") entering");
		System.currentTimeMillis();
		IXConnection client = getIx();
		try {
			synchronized(client) {
                //Check if user does not have rights for this acl item
                //to this document.. in any case the checkout document will fail so no further process here
				EditInfo einfo = client.ix().checkoutSord(guidObject,EditInfoC.mbSord,LockC.NO);															
				Sord sord = einfo.getSord();				
                AclItem[] aclItems = sord.getAclItems();                
                // Each matching ACL item replaces the earlier result instead of being combined
                // with it. Only the last entry for the user or one of their groups counts, so
                // rights from several groups are not added together.
                for(int i=0;i<aclItems.length;i++) {
                    boolean idfound = false;
                    int aclid = aclItems[i].getId();
                    //Is the user or group (to which the user belongs)
                    //found in this aclitem?
                    if(aclid != userInfo.getId()) {
                        //check special case where user belongs to one of the following groups/users in acl-item
                        for(int j=0;j<userInfo.getGroupList().length;j++) {
                            if(userInfo.getGroupList()[j] == aclid) {
                                idfound = true;
                                break;
                            }
                        }
                    }
                    else idfound = true;
                    if(idfound) {
                        // Read and write are fixed bit values, while the other rights come from
                        // the constants table. Each right is granted only if all bits of its mask
                        // are set.
                        int readflag = 1;
                        int writeflag = 2;
                        int editflag = getCons().getACCESS().getLUR_EDIT();
                        int deleteflag = getCons().getACCESS().getLUR_DELETE();
                        int listflag = getCons().getACCESS().getLUR_LIST();
                        
                        boolean readAccess = (aclItems[i].getAccess() & readflag) == readflag;
                        boolean writeAccess = (aclItems[i].getAccess() & writeflag) == writeflag;
                        boolean editDocAccess = (aclItems[i].getAccess() & editflag) == editflag;
                        boolean deleteAccess = (aclItems[i].getAccess() & deleteflag) == deleteflag;
                        boolean listAccess = (aclItems[i].getAccess() & listflag) == listflag;
                        
                        ret = new ELOAccessResult(readAccess,writeAccess,listAccess,editDocAccess,deleteAccess);
                    }
                }
            }
        }
		catch(Exception ex) {
			if(m_logger.isErrorEnabled()) m_logger.error("hasAccess() error occured: ",ex);
		}
        return ret;
    }
    
    /**
	 * Inserts a workflow node for the given flow
     *  
     * @param flowid Workflow Identifier of the flow to change
     * @param nodeNameOrId name OR internal id (number as string) of the existing node to insert relative to
     * @param beforeOrAfter -1 inserts the node before the existing one, 1 after it
     * @param yesOrNo Yes or no route (only applicable if the node is conditional, e.g. yes or no)
     * @param newNodeName Name of the inserted workflow node
     * @param userOrGroupName Name of the user or groupname which you want to add
     * @param desc Description of the new node
     * @param posx Workflow Designer x position
     * @param posy Workflow Designer y position
     *       
     * @return id of the inserted workflow node
     */ 
    public int insertWorkflowNode(int flowid, String nodeNameOrId,int beforeOrAfter,boolean yesOrNo,
                                String newNodeName, String userOrGroupName,String desc,int posx,int posy) throws Exception{
        
        if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::InsertWorkflowNode(FlowID := "+flowid+", NodeNameOrId := "+nodeNameOrId+", BeforeOrAfter := "+beforeOrAfter+") entering");  
        
        // A position of 0 is treated as unset and replaced by 10, so a node can never be placed at
        // x or y equal to 0.
        if(posx == 0) posx = 10;
        if(posy == 0) posy = 10;
        IXConnection client = getIx();
        int newNodeId = -1;
        
        synchronized(client) {
            WFDiagram diagram = null;
            try {
                // The diagram is checked out with a lock. The finally block below checks it back
                // in if anything fails before diagram is set to null.
                diagram = this.checkoutWorkflowLock(client,flowid);
                WFNode newNode = null;
                WFNode relNode = null;
                int nodeid = -1;
                int maxNodeId = -1;
                // A numeric string is always read as an id, so a node whose name is made only of
                // digits can't be found by name.
                if(StringUtils.isNumeric(nodeNameOrId)) nodeid = Integer.parseInt(nodeNameOrId);
                for(int i=0;i<diagram.getNodes().length;i++) {
                    if(diagram.getNodes()[i].getId() > maxNodeId) maxNodeId = diagram.getNodes()[i].getId();
                    // With an id, nodes are matched by id. Otherwise they are matched by a
                    // case-insensitive name comparison. The last match in the array wins.
                    if((nodeid == -1 || diagram.getNodes()[i].getId() == nodeid) &&
                        (nodeid != -1 || compareStrings(diagram.getNodes()[i].getName(), nodeNameOrId,true) == 0)) {
                        relNode = diagram.getNodes()[i]; 
                    }
                }
                if(relNode == null) {
                    throw new Exception("Node name or id --> "+nodeNameOrId+", not found within workflow #"+flowid);
                }
                newNode = new WFNode();
                WFNodeAssoc newAssoc = new WFNodeAssoc();
                WFNode[] newNodeArray = new WFNode[diagram.getNodes().length+1];
                WFNodeAssoc[] newAssocArray = new WFNodeAssoc[diagram.getMatrix().getAssocs().length+1];
                System.arraycopy(diagram.getNodes(), 0, newNodeArray, 0, diagram.getNodes().length);
                System.arraycopy(diagram.getMatrix().getAssocs(), 0, newAssocArray, 0, diagram.getMatrix().getAssocs().length);             
                // The new id is one more than the highest existing id. For example, ids 0, 1 and 5
                // give 6, so it never collides with a node already in the diagram.
                newNode.setId(maxNodeId+1);
                newNode.setIsNext(0);
                newNode.setName(newNodeName);
                newNode.setComment(desc);
                newNode.setUserId(lookupUserName(userOrGroupName));
                newNode.setUserName(userOrGroupName);
                // The new node is always created with type 2, whatever the type of the node it is
                // inserted next to.
                newNode.setType(2);
                newNode.setPosX(posx);
                newNode.setPosY(posy);
                newNode.setDepartment2(-1);
                newNode.setDesignDepartment(lookupUserName(userOrGroupName));
                // Any beforeOrAfter other than -1 is treated as "after" when the new association
                // is built. The rewiring loop below, however, only acts on exactly -1 or 1.
                if(beforeOrAfter == -1) {
                    newAssoc.setNodeFrom(newNode.getId());
                    newAssoc.setNodeTo(relNode.getId());
                }
                else {
                    newAssoc.setNodeFrom(relNode.getId());
                    newAssoc.setNodeTo(newNode.getId());
                    // type 4: conditional node
                    if(relNode.getType() == 4) {
                        if(yesOrNo) {
                            getCons().getWORKFLOW_NODE_ASSOC_TYPE();
                            // After a conditional node, -1 marks the yes branch and -2 the no
                            // branch of the new association.
                            newAssoc.setType(-1);
                        }
                        else {
                            getCons().getWORKFLOW_NODE_ASSOC_TYPE();
                            newAssoc.setType(-2);
                        }
                    }
                }
                //Done... new node and assoc created now fix all other navis
                for(int i=0;i<newAssocArray.length;i++) {
                    if(newAssocArray[i] != null) {
                        // Inserting before the relative node redirects every edge that entered it
                        // to the new node. The new edge then links the new node to the relative
                        // node.
                        if(beforeOrAfter == -1 && newAssocArray[i].getNodeTo() == relNode.getId()) {
                            //relnode was matched
                            newAssocArray[i].setNodeTo(newNode.getId());                        
                        }
                        else if(beforeOrAfter == 1 && newAssocArray[i].getNodeFrom() == relNode.getId()) {
                            //rel node before was matched so set from to new position to the new node
                            if(relNode.getType() == 4) {
                                if(yesOrNo) {
                                    int type = newAssocArray[i].getType();
                                    getCons().getWORKFLOW_NODE_ASSOC_TYPE();
                                    // After a conditional node, only edges on the chosen branch
                                    // are moved to start from the new node. Edges on the other
                                    // branch keep starting from the conditional node.
                                    if(type == -2) continue;
                                }
                                if(!yesOrNo) {
                                    int type = newAssocArray[i].getType();
                                    getCons().getWORKFLOW_NODE_ASSOC_TYPE();
                                    if(type == -1) continue;
                                }
                                WFNodeAssoc assoc = newAssocArray[i];
                                getCons().getWORKFLOW_NODE_ASSOC_TYPE();
                                // The moved edge now starts at the new ordinary node instead of
                                // the condition, so its branch type is replaced with -3.
                                assoc.setType(-3);
                            }
                            newAssocArray[i].setNodeFrom(newNode.getId());
                        }
                    }
                }
                newNodeArray[newNodeArray.length-1] = newNode;
                newAssocArray[newAssocArray.length-1] = newAssoc;
                diagram.setNodes(newNodeArray);
                diagram.getMatrix().setAssocs(newAssocArray);        
                checkinWorkflowUnlock(client,diagram);
                newNodeId = newNode.getId();
                // Setting diagram to null marks a successful check-in, so the finally block does
                // not check it in a second time.
                diagram = null;
            }
            catch(Exception ex) {
                if(m_logger.isErrorEnabled()) m_logger.error("insertWorkflowNode() error occured: ",ex);
                checkException(ex);
                throw ex;
            }        
            finally {
                if(diagram != null) {
                    try {
                        // This is the unlock path after a failure. The partly edited diagram is
                        // checked in with all members and LockC.YES, and any error from this call
                        // is ignored so the original exception is the one thrown.
                        client.ix().checkinWorkFlow(diagram,WFDiagramC.mbAll,LockC.YES);
                    } catch(Exception exx) {
                    }
                }
            }
        }
        if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::insertWorkflowNode leaving");
        return newNodeId;
    }    
}
