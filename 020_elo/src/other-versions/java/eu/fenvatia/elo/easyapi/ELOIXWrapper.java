package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.IXClient;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.LinkSordZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ServerInfo;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFNode;
import de.brivetor.utils.sec.DesEncryption;
import eu.fenvatia.parsers.ExpressionDictionary;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Stack;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** <p>wrapper class for the ELO/ix library</p>
 */

public class ELOIXWrapper implements java.lang.AutoCloseable  {
	
	
	/**
	 * Stack of objects with typed helpers for Sord values; pop casts to Sord and throws
	 * ClassCastException if a non-Sord was pushed through the inherited methods.
	 */
	private class ELOIXObjectStack extends Stack<Object> {
		
		private static final long serialVersionUID = 1L;

		/**
		 * The argument is ignored; the top element is removed and returned regardless of what is
		 * passed.
		 */
		public Sord pop(Sord sord) {
			
			return (Sord)super.pop();
			
		}
		
		public void push(Sord sord) {
			
			super.push(sord);
			
		}
		
	}
	
	/** A helper class for periodically checking the ticket of the ELO server session
	 */	
	private class ELOIXPoller extends Thread {
		
		private int m_interval = 60;
		
		private boolean m_shutdownFlag =false;
		
		private ELOIXWrapper m_ixWrapper = null;
						
		
		public ELOIXPoller( ELOIXWrapper ixWrapper) {		
			
			m_ixWrapper = ixWrapper;
			
		}
		
	
		public void run() {
						
			try {
				
				int currentInterval = 0;
								
				while (m_shutdownFlag == false) {

					// The counter advances once per 100 ms sleep, so dividing by 10 turns it into
					// seconds; with the default interval of 60 the ticket is checked about every
					// 600 iterations, roughly once a minute.
					if (currentInterval/10 >= m_interval ) {
					
						currentInterval = 0;
						
						// A failed ticket check ends the loop for good; the wrapper's client,
						// client info, constants and poller references are cleared so later calls
						// see no live session.
						m_shutdownFlag = m_ixWrapper.checkTicket() == false;
						
						if (m_shutdownFlag) {
							
							// Clearing happens under the login lock so a concurrent login or
							// logout does not observe a half-reset connection state.
							synchronized(m_loginSyncObject) {
								
								m_ixWrapper.m_ixClient = null;
								m_ixWrapper.m_ixClientInfo = null;
								m_ixWrapper.m_ixConst = null;
								m_ixWrapper.m_ixPoller = null;
							
							}
							break;
							
						}
						
					}

					Thread.sleep(100L);
					
					currentInterval ++;
					
					// The global shutdown flag is checked on every 100 ms tick, so a shutdown
					// request is honoured within about a tenth of a second; logout runs only when
					// this wrapper opened the connection itself.
					if (ELOGlobal.ShutdownAllConnections) {
						
						synchronized(m_loginSyncObject) {
						
							if (m_ownsConnection) {
									
								m_ixWrapper.logout();
							
							}
						
						}
						
						break;
						
					}
					
					if (m_shutdownFlag) {
						
						break;
						
					}
					
				}		
				
				if (m_logger.isInfoEnabled()) {
					
					m_logger.info("ELOIXPoller::run() shutting down safely");
					
				}
				
			} catch (Exception ex) {
				
				if (m_logger.isErrorEnabled()) {
					
					m_logger.error("Error while executing ELOIXPoller::run(): ", ex);
					
				}
				
				
			}
			
		}
		
		
		public void shutdown() {

			// The flag is read by the polling thread on its next tick; the loop exits after at
			// most one more sleep of 100 ms.
			m_shutdownFlag = true;
			
		}
		
	}
	
	public final static String API_MOD_NAME = "SimpleAPI 4 ELO";
	
	/** The ELOI/X  wrapper version information.
	 */
		
	public final static String API_VERSION = "20.07.002.20230607";
	
	public final static int ACLITEMSET_SKIP_IF_EMPTY = 1;
		
	/** The active object */
	protected Sord m_activeObject = null;
	
	/** The ID of the active user */
		
	protected int m_activeUserId = -1;
	
	/** The name of the active user*/
	protected String m_activeUserName = null;
	
	/**
	 * The keyword delimiter for complex fields
	 */
	
	protected String m_delimiter = "ï¿½";
	
	/* debugging execution time */
	protected long m_duration = 0L;
	
	
	/** ELOIX cache for improved communication performance
	 */
	protected ELOIXCache m_eloixCache = null;
	
	/** The IX connection to the ELOASP Server
	 * 
	 */
	
	protected IXConnection m_ixClient = null;
	
	/** The IX Connection factory object
	 */
	
	protected IXConnFactory m_ixConnFactory = null;
	
	/** ClientInfo object for the current connection
	 * 
	 */
	
	protected ClientInfo m_ixClientInfo = null;
	
	/**
	 * ELOIXWrappe configuration item
	 * 
	 */	
	protected ELOIXConfig m_ixConfig = null;
	
	
	/** IX2 Constant object for accessing object metadata
	 *  
	 */
	
	protected IXServicePortC m_ixConst =  null;
	
	/**
	 * IX Poller object for checking the connection ticket
	 * 
	 */
	
	protected ELOIXPoller m_ixPoller = null;
	
	
	/** The ELO/ix framework version
	 */
	
	protected String m_ixVersion = "";
	
	/** last usage of RPC request for ELOASP*/
	
	protected long m_lastRequest = 0L;
	
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
	
	/** Used object stack for transporting objects
	 * 
	 */
	
	protected ELOIXObjectStack m_objectStack = new ELOIXObjectStack();
	
	/**Caching the last used extension during upload*/

	protected String m_lastExtension = "";
	
	/** The server information from an ELOIX server call*/
	protected ServerInfo m_serverInfo = null;
	
	/** The database connection handler which supplements the ix interface in some cases*/
	protected ELODBHelper m_dbHelper = null;
	
	/** The synchronization object for the login state*/
	protected final Object m_loginSyncObject = new Object();
	
	/** Flag whether the current connection was opened by the ELOIXWrapper object itself*/
	protected boolean m_ownsConnection = false;
	
	/**Original ELOIX config*/
	
	protected ELOIXConfig m_originalConfig = null;
			
	public ELOIXWrapper(String username, String password, String wsdlUrl ) throws Exception {
		
		this(new ELOIXConfig(username, password, wsdlUrl), false);
		
	} 
	
	/**
	 * the constructor for the existing ELOIX connection
	 */
	public ELOIXWrapper(IXConnection con) {
		
		// A wrapper built on an existing connection does not own it, so the poller will not log it
		// out on global shutdown, and no config, cache or database helper is set up.
		this.m_ixClient = con;
		m_ixClientInfo = con.getLoginResult().getClientInfo();
		
	}
		
	public ELOIXWrapper(ELOIXConfig cfg) throws Exception {
		
		this(cfg, true);
		
	}
		
	public ELOIXWrapper(ELOIXConfig cfg , boolean installDatabaseHandler) throws Exception {
		
		// An expanded configuration takes precedence over the one passed in and is also remembered
		// as the original configuration.
		if (cfg.getExpandedConfig() != null) {
			
			this.m_ixConfig = cfg.getExpandedConfig();
			this.m_originalConfig = m_ixConfig;
			
			if (m_logger.isInfoEnabled()) {
				
				m_logger.info("Using expanded IX config " + m_ixConfig.getRepositoryUrl() + " / " + m_ixConfig.getUserName());
				
			}
			
		} else {
			
			this.m_ixConfig = cfg;
			
		}
		
		// The direct database helper is only created when a JDBC URL is present and the caller
		// asked for it; the two-argument string constructor passes false.
		if ( cfg.getJDBCUrl() != null && !cfg.getJDBCUrl().isEmpty() && installDatabaseHandler ) {
						
			if (m_logger.isInfoEnabled()) {
				
				m_logger.info("JDBC login information detected. Setting up direct database support ...");
							
			}

			String jdbcPwd = cfg.getJDBCPassword();
			String jdbcDb = cfg.getJDBCDatabase();
			
			if (DesEncryption.isEncrypted(jdbcPwd)) {

				DesEncryption des = new DesEncryption();
				jdbcPwd = des.decrypt(jdbcPwd);
				
			}
			
			// With no database name configured, the archive name is used as the database name.
			if (jdbcDb == null || jdbcDb.length() == 0) {
				
				jdbcDb = cfg.getArcName();
				
			}
			m_dbHelper = new ELODBHelper("com.microsoft.sqlserver.jdbc.SQLServerDriver", cfg.getJDBCUrl(), jdbcDb, cfg.getJDBCUserName(), jdbcPwd, cfg.getDebugOutputDir(), this);
			
			//pass the smtp configuration to the database helper
			m_dbHelper.setSmtpConfig(cfg.getSmtpConfig());
			
		}
		// The cache is created after the configuration is settled because it is built from this
		// wrapper.
		m_eloixCache = new ELOIXCache(this);
						
	}
			
	
	/** cast an IX library workflow node object to an ELOWorkflowNode object
	 * 
	 * @param searchNode the IX library workflow node object
	 * @param diagram the workflow diagram containing the node
	 * @return the easyapi derived object
	 */
	private ELOWorkflowNode castToELOWFNode(WFNode searchNode, WFDiagram diagram) {
	
		ELOWorkflowNode ret = null;
		
		ret = new ELOWorkflowNode();
		ret.setComment(searchNode.getComment());
		ret.setFlowId(diagram.getId());
		ret.setFlowName(diagram.getName());
		ret.setId(searchNode.getId());
		ret.setName(searchNode.getName());
		ret.setPosX(searchNode.getPosX());
		ret.setPosY(searchNode.getPosY());
		ret.setType(searchNode.getType());
		ret.setUserId(searchNode.getUserId());
		ret.setUserName(searchNode.getUserName());
		ret.setYesNoCondition(searchNode.getYesNoCondition());
		ret.setIsNext(searchNode.getIsNext());
		ret.setEnterDateIso(searchNode.getEnterDateIso());
		ret.setExitDateIso(searchNode.getExitDateIso());
		ret.setObjectID(diagram.getObjId());
		ret.setDesignDepartment(Integer.toString(searchNode.getDesignDepartment()));
		
		
		return ret;
		
	}
	
	public void addAttachment(String targetObjectId, String filePath) throws Exception {
		
		this.addAttachment(targetObjectId, filePath, "", "");
		
	}
	
	 public void addAttachment(String targetObjectId, String filePath, String comment, String version) throws Exception {
		  
		 FileInputStream fis = new FileInputStream(filePath);
		 
		 try {
			 
			  // the file size is passed on as int
			  File f = new File(filePath);						  
			  // The file length is narrowed to int, so files of 2 GB or more yield a wrong content
			  // length.
			  addAttachment(targetObjectId, filePath, fis, (int) f.length(), comment, version);
			  
		} finally {
			
			try {
				
				fis.close();
				
			} catch (Exception ex) {
				ex.toString();
			}
		}		  
		  
	}
	
	
	public void addAttachment(String targetObjectId, String fileName, InputStream inputStream, int contentLength) throws Exception {
		
		addAttachment(targetObjectId, fileName, inputStream, contentLength, "", "");
		
	}
	
	/**Adding an attachment to an ELO document
	  * @param targetObjectId - the target docId
	  * @param fileName - the file name of the content
	  * @param inputStream - the content
	  * @param contentLength - the length of the content
	  * @param comment - the attachment comment
	  * @param version - the attachment version
	  */
	
	public void addAttachment(String targetObjectId, String fileName, InputStream inputStream, int contentLength, String comment, String version) throws Exception  {
		
		if (m_logger.isDebugEnabled()) {
			
			m_logger.debug("ELOIXWrapper::AddAttachment(TargetID := {0}, FileName = {0}, InputStream = {{}}) entering", targetObjectId, fileName);
			
		}
		
		EditInfo einfo = null;
		LockZ lockz = LockC.YES;
				
		IXConnection client = getIx();
		
		synchronized(client) {

		try {
			
			int sordType = getSordType(targetObjectId);
			
		   // Type values below 254 are rejected as not being a document before anything is checked
		   // out.
		   if (sordType < 254) {
			    throw new Exception("wrong parameter targetId %s - not of type document (SordType := %t)".replace("%s", targetObjectId).replace("%t", Integer.valueOf(sordType).toString()));
		   }	
		   
		   Document doc = new Document();
		   DocVersion dv = new DocVersion();				  
		   // The document is checked out with a lock; every path after this point must end in a
		   // checkin so the lock is released.
		   einfo = client.ix().checkoutDoc(targetObjectId, "", EditInfoC.mbAttachment, lockz);
		   dv.setExt(client.getFileExt(fileName));				
		   // A single attachment version carrying only the file extension is sent to
		   // checkinDocBegin, which returns the version with its upload URL; that returned entry
		   // is the one that gets comment, version and upload result.
		   einfo.getDocument().setAtts(new DocVersion[]{dv});		  
		   doc = client.ix().checkinDocBegin(einfo.getDocument());
		   dv = doc.getAtts()[0];
		   dv.setComment(comment);
		   dv.setVersion(version);
		   
		   if (m_logger.isInfoEnabled()) {
			   m_logger.info("Uploading attachment item ...");
		   }
		   
		   String contentType = "application/elodm-" + IXClient.getFileExt(fileName);
		   String uploadResult = UploadHelper.upload(dv.getUrl(), inputStream, contentLength, contentType);		   
		   
		   if (m_logger.isInfoEnabled()) {
				   m_logger.info("Uploading finished. Upload result " + uploadResult);
				   m_logger.info("Committing check in of document ...");
		   }
		   
		   dv.setUploadResult(uploadResult);
		   doc = client.ix().checkinDocEnd(einfo.getSord(),SordC.mbLean,doc, lockz);		   
		   
		   if (m_logger.isInfoEnabled()) {
			   
			   m_logger.info("Checkin successful. Attachment doc id := " + doc.getAtts()[0].getId());
			   
		   }
		   
		  } catch (Exception ex) {
			  
			  if (m_logger.isErrorEnabled()) {
				  
				  m_logger.error("ELOIXWrapper::AddAttachment() error occured: ", ex);
				  
			  }
			  
			  // On failure after checkout, the original document is checked in unchanged to
			  // release the lock; any error from this attempt is logged only, and the first
			  // exception is rethrown.
			  if (einfo != null) {
				  
				  if (m_logger.isInfoEnabled()) {
					  
					  m_logger.info("Trying to unlock object " + targetObjectId);
					  
				  }
				  
				  try {
					  
					  client.ix().checkinDocEnd(einfo.getSord(), SordC.mbLean, einfo.getDocument(), lockz);					  
					  
				  } catch (Exception unlockEx) {
					  
					  if (m_logger.isErrorEnabled()) {
						  
						  m_logger.error("Error unlocking object");
						  m_logger.error(unlockEx.toString());
						  
					  }

				  }
				 
			  }
			  
			  throw ex;
			  		  
		  }
		
		  einfo = null;
		
		}
		
		if (m_logger.isDebugEnabled()) {
			
			m_logger.debug("ELOIXWrapper::AddAttachment() leaving");
			
		}
		
	}
	
	public void addLink(String idSource, String idTarget) throws Exception {
		
		this.addLink(idSource, new String[]{idTarget});
		
	}
			

	/**
	 * 
	 * @param sourceId the id of the source object
	 * @param targetId the ids of the target objects
	 */	
	public void addLink(String sourceId, String[] targetId) throws Exception {
		
		if (m_logger.isDebugEnabled()) {
			
			m_logger.debug("ELOIXWrapper::addLink() entering");
			
		}
		
		try {
						
			LinkSordZ lsz = new LinkSordZ();
			
			IXConnection client = getIx();
			
			synchronized(client) {
			
				client.ix().linkSords(sourceId, targetId, lsz);
				
			}
			
		} catch (Exception ex) {			
			// The exception is inspected before logging and is always rethrown to the caller.
			checkException(ex);
			
			if (m_logger.isErrorEnabled()) {
				
				m_logger.error("addLink error occured", ex);
				
			}			
			
			throw ex;
			
		}
		
		if (m_logger.isDebugEnabled()) {
			
			m_logger.debug("ELOIXWrapper::AddLink() leaving");
			
		}
		
		 
	}
	
	
	
	/**
	 * casting userName, Rights to an AclItem Object
	 * @param strAclItems a String array containing items for the permission set: eg. user1|RWDLP where any symbol in the security token represents one specific right in the setting.
	 *
	 * @return AclItem the Permission object to use in an ELO object
	 * 
	 *  Remark:
	 *  
	 * bit 0 = R = read permission
	 * bit 1 = W = write permission
	 * bit 2 = D = delete permission
	 * bit 3 = E
	 * bit 4 = L = link permission
	 * bit 5 = P = permissions permission
	 * A = bits 0-5
	 * 
	 */
	
	public AclItem[] castToAclItems(String[] strAclItems) throws Exception {		
		
		// converts the char based permission coding to the integer based permission coding
		AclItem[] aclItemList = new AclItem[strAclItems.length];
		
		for (int i = 0; i < strAclItems.length; i++) {			
			
			String userName = strAclItems[i].trim();
			String rightMatrix = "";			
			
			if (userName.indexOf("|") != -1){
				
				// Text after the first '|' is the right string and text before it the user or
				// group name; an entry without '|' yields an item with no rights (access 0).
				rightMatrix = userName.substring(userName.indexOf("|") + 1);
				userName = userName.substring(0,userName.indexOf("|"));
				
			}
						
			// Every name is resolved against the server, so one unknown name fails the whole
			// array.
			ELOUser userInfo = this.getUserInfo(userName);
			
			if (userInfo == null) {
				
				throw new Exception("Unknown user " + userName + " while casting ACL items");
				
			}

			if (m_logger.isInfoEnabled()) {
				
				m_logger.info("Username/Groupname: " + userInfo.getUserName());
				
			}
		
			aclItemList[i] = new de.brivetor.ix.client.AclItem();
			
			if (userInfo.isGroup()) {
				aclItemList[i].setType(this.getCons().getACL_ITEM().getTYPE_GROUP());				
			}	
			else {				
				aclItemList[i].setType(this.getCons().getACL_ITEM().getTYPE_USER());								
			}
						
			aclItemList[i].setName(userInfo.getUserName());
			
			// Each letter sets one bit, case-insensitively, and unknown letters are ignored; for
			// example "RWL" gives 1 | 2 | 16 = 19, and "A" alone gives 63.
			int lur = 0;
				  for(int j = 0; j < rightMatrix.length(); j++) {				
	      				    String acl = new String(rightMatrix.charAt(j)+"");// ELO dependent right coding		     		     
					  if (acl.equalsIgnoreCase("A")) lur |= 63;					  
					  if (acl.equalsIgnoreCase("R")) lur |= 1;
					  if (acl.equalsIgnoreCase("W")) lur |= 2;
					  if (acl.equalsIgnoreCase("E")) lur |= 8;
					  if (acl.equalsIgnoreCase("D")) lur |= 4;
					  if (acl.equalsIgnoreCase("L")) lur |= 16;
					  if (acl.equalsIgnoreCase("P")) lur |= 32;				
				  }						
					aclItemList[i].setAccess(lur);				
		  }		
		return  aclItemList;
		
	}
	/**
	 * casts an elo archiving mode to a specific IX archiving mode
	 * 
	 * @param amode
	 * @return
	 */
	
	private int castArchivingMode(int amode) {
		
		// Modes other than 0, 1 and 2 fall back to the server default archiving mode.
		int ret = this.getCons().getARCHIVING_MODE().getDEFAULT();
		
		if (amode == 0) {
			
			ret = this.getCons().getARCHIVING_MODE().getREADWRITE();
			
		} else if (amode == 1) {
			
			ret = this.getCons().getARCHIVING_MODE().getVERSION();
			
		} else if (amode ==2) {
			
			ret = this.getCons().getARCHIVING_MODE().getREADONLY();
			
		}		
		
		return ret;
		
	}
	
	private String castConfigFileType(int fileType) {
		
		String ret = "";
		
		// Unlisted types, including 2, map to an empty string.
		switch (fileType) {
			
			case 1:
				
				ret = "eloscripts";
				
				break;
				
			case 3:
				
				ret = "initdata";
				
				break;
				
			case 4:
				
				ret = "cold";
				
				break;
				
			case 5:
				
				ret = "checkout";
				
				break;
				
			case 6:
			
				ret ="template";
				
				break;
				
		}
		
		return ret;
		
	}
	
	/** combine two arrays of AclItems
	 * 
	 * @param defaultAclItems the base acl items
	 * @param specialAclItems the special acl items
	 * @return the combined array
	 */
	
	private AclItem[] combineAclItems(AclItem[] defaultAclItems, AclItem[] specialAclItems) {
		
		ArrayList<AclItem> alAclItems = new ArrayList<AclItem>();
		
		for (int i = 0; i < defaultAclItems.length; i++) {
			
			boolean replaceItem = false;
						
			for (int j = 0; j < specialAclItems.length; j++) {
				
				// A default item is dropped when a special item has the same name, compared
				// case-insensitively, and the same type; the special items are then appended after
				// the remaining defaults, in their own order.
				if (specialAclItems[j].getName().compareToIgnoreCase(defaultAclItems[i].getName()) == 0 && specialAclItems[j].getType() == defaultAclItems[i].getType() ) { 
					
					replaceItem = true;
					
					break;					
					
				}
				
			}
			
			if (replaceItem == false) {
				
				alAclItems.add(defaultAclItems[i]);
				
			}
			
		}
		
		// The array is sized for both lists so toArray fills the front and arraycopy the tail; for
		// example 3 kept defaults and 2 specials give 5 slots, with specials at indexes 3 and 4.
		AclItem[] aclItems = new AclItem[alAclItems.size() +  specialAclItems.length];
		alAclItems.toArray(aclItems);
		System.arraycopy(specialAclItems, 0, aclItems, alAclItems.size(), specialAclItems.length);
		
		return aclItems;
				
	}
	
	
	/** Compare two Strings with or without case sensitive
	 * 
	 * @param str1 the first string
	 * @param str2 the second string
	 * @param ignoreCase whether the case is ignored
	 * @return the compare result
	 */
	
	private int compareStrings(String str1, String str2, boolean ignoreCase) {
		
		int ret = 0;
		
		if (ignoreCase) {
			
			ret = str1.compareToIgnoreCase(str2);
			
		} else {
			
			ret = str1.compareTo(str2);
			
		}
		
		return ret;
		
	}
	
	
	/** Clones the current connection by opening a new one with the current config. This method is useful for thread separation.
	 * 
	 * @return the new ELOIXWrapper object
	 */
	
	public ELOIXWrapper cloneConnection() throws Exception {
		
		// The clone reads the current configuration but never installs the database helper and
		// logs in with a fresh session.
		ELOIXWrapper wrapper = new ELOIXWrapper(m_ixConfig, false);
		wrapper.login();
		return wrapper;
				
	}
	
	/**compiles a named workflow at an object, using the object's index data as dictionary
	 * 
	 * 
	 * @param objectId - the objId
	 * @param wfTemplateName - the template name
	 * @param wfInstanceName -  the future instance name
	 * @return the compile result
	 * @throws Exception
	 */
	
	
	public int compileWorkflow(String objectId, String wfTemplateName, String wfInstanceName) throws Exception{
		
		IXConnection client = getIx();
		int ret = -1;
		
		if (m_logger.isDebugEnabled()) {
			
			m_logger.debug("compileWorkflow() entering");
			
		}
		
		
		synchronized (client) {
			
			ExpressionDictionary dic = new ExpressionDictionary();			
			
			try {
				
				EditInfoZ editz = EditInfoC.mbSordLean;
				// The object is read without a lock, only to collect its index values.
				EditInfo einfo = client.ix().checkoutSord(objectId, editz, LockC.NO);
				Sord sord = einfo.getSord();
				
				ObjKey[] keys = sord.getObjKeys();
				
				for (int i = 0; i < keys.length; i++) {
					
					if (keys[i].getData() != null && keys[i].getData().length > 0) {
					
						String keyName = "";
						String[] data = keys[i].getData();
						
						for (int j = 0; j < data.length; j++) {
													
							// Each index value becomes a dictionary key in brackets; the first
							// value uses the plain name and later ones add "_" and the position,
							// so values a and b of field NAME become [NAME] and [NAME_1].
							keyName = "[" + keys[i].getName();
							
							if ( j > 0) {
								
								keyName += "_" + j;
								
							}
							keyName += "]";							
							dic.put(keyName, data[j]);
													
						}
										
					}
									
				}

			} catch(RemoteException ex) {
				
				if (m_logger.isErrorEnabled()) {
				
					m_logger.error("compileWorkflow() error occured: ", ex);
					
				}
				
				throw ex;
				
				
			}
			
			// The dictionary compile runs inside the same lock on the connection, so nothing else
			// on this client interleaves between reading the keys and compiling.
			ret = -1;
			
			ret  = compileWorkflow(objectId, wfTemplateName, wfInstanceName, dic);
			
		}
							
		if (m_logger.isDebugEnabled()) {
			
			m_logger.debug("compileWorkflow() leaving");
			
		}
		
		return ret;		
	
	}

	/**compiles a named workflow at an object
	 * 
	 * @param objectId - the objID
	 * @param wfTemplateName the template name
	 * @param wfInstanceName - the future instance name
	 * @param dic - the dictionary used during compilation
	 * @return the compile result
	 * @throws Exception
	 */
	
	public int compileWorkflow(String objectId, String wfTemplateName, String wfInstanceName, ExpressionDictionary dic) throws Exception {
		
		// Passes null for the last argument of the five-parameter overload.
		return compileWorkflow(objectId, wfTemplateName, wfInstanceName, dic, null);
		
	}

}
