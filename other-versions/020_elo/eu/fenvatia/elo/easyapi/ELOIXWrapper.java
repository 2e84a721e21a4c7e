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
import de.brivetor.ix.client.ConfigFile;
import de.brivetor.ix.client.ConfigFileC;
import de.brivetor.ix.client.Keyword;
import de.brivetor.ix.client.KeywordC;
import de.brivetor.ix.client.WFDiagramC;
import de.brivetor.ix.client.WFNodeAssoc;
import de.brivetor.ix.client.WFNodeMatrix;
import de.brivetor.ix.client.WFTypeC;
import de.brivetor.utils.EloDate;
import eu.fenvatia.elo.easyapi.utils.DateUtils;
import eu.fenvatia.elo.easyapi.utils.GuidUtils;
import eu.fenvatia.elo.easyapi.utils.StringUtils;
import eu.fenvatia.parsers.ExpressionParser;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import de.brivetor.ix.client.DeleteOptions;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.WFDelegateNodeInfo;
import de.brivetor.ix.client.WFEditNode;
import java.sql.SQLException;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.SearchModeC;
import org.apache.http.util.TextUtils;
import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagramZ;
import eu.fenvatia.elo.easyapi.utils.WFNodeUtils;
import java.util.Arrays;
import de.brivetor.ix.client.CombineAclOptions;
import de.brivetor.ix.client.CombineAclResult;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.security.SSLAnyTrustManager;
import java.net.InetAddress;
import java.util.TimeZone;
import de.brivetor.ix.client.CheckoutWorkflowHistoryParams;
import de.brivetor.ix.client.CheckoutWorkflowHistoryResult;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.KeywordList;
import de.brivetor.ix.client.KeywordZ;
import de.brivetor.ix.client.MaskName;
import de.brivetor.ix.client.WFNodeHistory;
import de.brivetor.ix.client.WFTypeZ;
import eu.fenvatia.elo.easyapi.imaging.TiffToPDF;
import eu.fenvatia.elo.easyapi.mail.ELOEmailInfo;
import eu.fenvatia.elo.easyapi.mail.ELOMsgParser;
import java.util.List;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import de.brivetor.ix.client.CheckoutUsersZ;
import de.brivetor.utils.GUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import de.brivetor.ix.client.OcrInfo;
import de.brivetor.ix.client.OcrResult;
import de.brivetor.ix.client.SordLink;
import java.io.IOException;
import de.brivetor.utils.ISODate;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.regex.Pattern;
import de.brivetor.ix.client.Any;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.client.UserName;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;

/**
 * <p>wrapper class for the ELO/ix library</p>
 *
 * Wrapper for the IX connection from the ELO Java API
 * The Wrapper extends the functionality by adding and extending procedures like
 * <ul>
 * <li>Added throughtout logging for procedure entry/exit and error support</li>
 * </ul>
 *
 *
 * Wraps an IX connection to forward workflows, build archive paths, read counters and check group
 * membership; AutoCloseable, so it can be used in try-with-resources.
 *
 * A wrapper for the ELO IX interface. This class converts data between the
 * internal class model of the ELO IX interface and a document- /keyword model
 * more pleasant to use from scripting languages.
 *
 * In addition, the wrapper caches keywords in memory and documents on disk.
 *
 * This class implements the basic functions for easy usage 
 * of the ELO IX (IndexServer). <br/> 
 * <br/>    
 * The classes in this API encapsulate the more complex function calls into the ELO IX API.<br/> 
 * Most functions synchronize on the ELO-IX client object, so they may be called<br/>
 * from more than one thread.<br/>
 *
 * The Class ELOIXWrapper.
 *
 * Thin wrapper over an ELO IX connection; each multi-step server operation holds the monitor of
 * the connection returned by getIx(), so concurrent callers cannot interleave checkout and checkin
 * on it.
 *
 *  Easy ELO Intraplex client wrapper api,
 *  to encapsulate and simplify the raw ELO api.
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
	
	// logger instance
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
	
	public int compileWorkflow(String objectId, String wfTemplateName, String wfInstanceName, ExpressionDictionary dic, 
					HashMap<Integer,Object> nodeIdUserReplacements) throws Exception {
		int workflowid = -1;
		IXConnection client = getIx();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug(ExpressionUtils.format("ELOIXWrapper::CompileWorkflow({0}, {1}, {2}, {3}) entering"
							, new Object[] { 
								objectId
								, wfTemplateName
								, wfInstanceName
								, dic.size()
							}));
		}
		{
			try {
				// fork template, pass parameters
				synchronized (client) {
					// fetch original template
					WFDiagram template = client.ix().checkoutWorkFlow(wfTemplateName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
					ExpressionParser parser = new ExpressionParser();
					ELOWorkflowBuzzlistMappingCollection buzzMappings = new ELOWorkflowBuzzlistMappingCollection();
					ArrayList alExcludeNodes = new ArrayList();
					ArrayList alAclItems = new ArrayList();
					
					// collection of workflow nodes to be integrated
					Hashtable<WFNode, String> htIncludeWorkflows = new Hashtable<WFNode, String>();

					
					for (int i = 0; i < template.getNodes().length; i++) {
						WFNode node = template.getNodes()[i];
						if (node.getComment() != null && node.getComment().length() > 0) {
							String comment = node.getComment();
							String[] lines = comment.split("\n");
							for (int index = 0; index < lines.length; index++) {
								String line = ExpressionUtils.replace(lines[index], "\r", "");
								int pos = line.indexOf(":=");
								if (pos != -1) {
									String command = line.substring(0, pos);
									String parameters = line.substring(pos + 2);
									String subCommand = "";
									int subIndex = 0;
									int length = 0;
									if (command.compareTo("ACLItem") == 0) {
										// The first part is evaluated as an expression, the second
										// part is passed on unchanged; a parameter without "|"
										// fails with an index error.
										String[] parts = parameters.split("\\|");
										String userNameOrGroup = ExpressionUtils.convertToString(ExpressionParser.Eval(parts[0], dic));
										alAclItems.add(userNameOrGroup + "|" + parts[1]);
									} else if (command.compareTo("User") == 0) {
										String newUserName = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
										// A user of "-" marks the node for removal instead of
										// assigning a user; its id then still comes from the
										// template for the check below.
										if (newUserName.compareTo("-") == 0) {
											alExcludeNodes.add(node);
										} else {
											node.setUserId(lookupUserName(newUserName));
											node.setUserName(newUserName);
										}
										// Assignments that cannot be resolved stop the whole
										// compilation instead of creating a workflow with an
										// unknown owner.
										if (node.getUserId() == -1) {
											m_logger.info("NewUserName --> " + newUserName);
											m_logger.info("Parameters --> " + parameters);
											throw new Exception(ExpressionUtils.format("Unknown user '{0}' for node #{1}"
													, new Object[] {newUserName, i}));
										}
									} else if (command.compareTo("Description") == 0) {
										String newDesc = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
										node.setComment(newDesc);
									} else if (command.compareTo("IncludeWorkflow") == 0) {
										String workflowInclude = ExpressionUtils.convertToString(ExpressionParser.Eval(parameters, dic));
										htIncludeWorkflows.put(node, workflowInclude);
									} else if (command.startsWith("SWLMapping")) {
										// The ten characters skipped are the length of
										// "SWLMapping"; the rest holds the property name and the
										// numeric index parsed from its right end.
										subCommand = command.substring(10);
										int[] ret = extractNumberRight(subCommand, length);
										subIndex = ret[0];
										length = ret[1];
										if (subIndex == -1) {
											throw new Exception(ExpressionUtils.format("Invalid SWLMapping parameter {0} on wf node #{1}"
													, new Object[] {line, i}));
										}
										// Drops the trailing number of the remainder before it is
										// compared with the property names below.
										subCommand = subCommand.substring(0, subCommand.length() - length);
										// Mappings with the same index across lines and nodes are
										// merged into one entry, created on first use.
										ELOWorkflowBuzzlistMapping buzzMapping = buzzMappings.get(subIndex);
										if (buzzMapping == null) {
											buzzMapping = new ELOWorkflowBuzzlistMapping();
											buzzMapping.setId(subIndex);
											buzzMappings.add(buzzMapping);
										}
										if (subCommand.compareTo("Alias") == 0) {
											buzzMapping.setAlias(parameters);
										} else if (subCommand.compareTo("Name") == 0) {
											buzzMapping.setName(parameters);
										} else if (subCommand.compareTo("Match") == 0) {
											buzzMapping.setMatch(parameters);
										} else if (subCommand.compareTo("IgnoreCase") == 0) {
											buzzMapping.setIgnoreCase(parameters.compareTo("0") != 0);
										} else if (subCommand.compareTo("ReverseLevels") == 0) {
											buzzMapping.setReverseLevels(parameters.compareTo("0") != 0);
										}
									}
								}
							} // for (int index = 0; index < lines.length; index++)
						}

						// process buzz list mapping collection
						for (int index = 0; index < buzzMappings.size(); index++) {
							ELOWorkflowBuzzlistMapping mapping = buzzMappings.get(index);
							if (!mapping.getInitialized()) {
								String matchEntry = ExpressionUtils.convertToString(ExpressionParser.Eval(mapping.getMatch(), dic));
								ArrayList alLevels = new ArrayList();
								Keyword[] baseArray = client.ix().checkoutKeywords(new String[] {mapping.getName()}
										, KeywordC.mbView, -1, LockC.NO);
								if (baseArray.length == 0) {
									throw new Exception(ExpressionUtils.format("Buzz list '{0}' not found within system", new Object[] {mapping.getName()}));
								}
								Keyword matchKeyword = searchForKeyword(baseArray[0].getChildren(), matchEntry, mapping.getIgnoreCase(), alLevels);
								if (matchKeyword != null) {
									// Reversing changes which level gets index 0 in the generated
									// keys.
									if (mapping.getReverseLevels()) {
										ExpressionUtils.reverse(alLevels);
									}
									String[] levels = new String[alLevels.size()];
									alLevels.toArray(levels);
									mapping.setLevels(levels);
									for (int j = 0; j < mapping.getLevels().length; j++) {
										// Each level found is published to the dictionary under a
										// key built from the alias and level index, so expressions
										// evaluated later for following nodes can refer to it.
										String keyName = ExpressionUtils.format(
												"{{{0}.LEVEL{1}}}"
												, new Object[] {mapping.getAlias(), j});
										dic.put(keyName, mapping.getLevels()[j]);
									}
									mapping.setInitialized(true);
								}
							}
						}
					}
					WFDiagram newWorkflow = client.ix().createWorkFlow(wfInstanceName, WFTypeC.ACTIVE);
					newWorkflow.setObjId(objectId);
					newWorkflow.setNodes(new WFNode[template.getNodes().length]);
					newWorkflow.setMatrix(new WFNodeMatrix());
					newWorkflow.getMatrix().setAssocs(new WFNodeAssoc[template.getMatrix().getAssocs().length]);
					newWorkflow.setTemplateName(wfTemplateName);
					newWorkflow.setTemplateId(template.getId());
					
					// copy nodes to our new workflow
					for (int i = 0; i < template.getNodes().length; i++) {
						WFNode wfnode = new WFNode();
						WFNode wfnodeSrc = template.getNodes()[i];
						// The template node objects themselves are placed in the new diagram, so
						// later changes to the nodes also change the template in memory.
						newWorkflow.getNodes()[i] = wfnodeSrc;
						
					} // for
					
					// copy associations to our new workflow
					for (int i = 0; i < template.getMatrix().getAssocs().length; i++) {
						newWorkflow.getMatrix().getAssocs()[i] = template.getMatrix().getAssocs()[i];
					} // for
					
					// remove references to excluded nodes
					for (int i = 0; i < alExcludeNodes.size(); i++) {
						WFNode wfnode = (WFNode) alExcludeNodes.get(i);
						removeWorkflowNode(newWorkflow, wfnode.getId());
					}
					
					// nodeIdUserReplacements may override user information from template by passing a collection
					//	key: node id to modify
					//	value: Name (String) or Id (Integer) of new user
					if (nodeIdUserReplacements != null) {
						for (Map.Entry<Integer, Object> userMapEntry : nodeIdUserReplacements.entrySet()) {
							for (WFNode node : newWorkflow.getNodes()) {
								// Compares an int with an Integer key, which unboxes the key; a
								// null key would throw here.
								if (node.getId() == userMapEntry.getKey()) {
									String userName;
									int userId;
									Object user = userMapEntry.getValue();
									if(user instanceof Integer) {
										userId = (Integer) user;
										userName = lookupUserId(userId);
									} else {
										// Any value that is not an Integer is treated as a user
										// name via toString.
										userName = user.toString();
										userId = lookupUserName(userName);
									}
									node.setUserName(userName);
									node.setUserId(userId);
									break;
								}
							}
						}
					}
					
					// assemble our workflow

					
					// iterate over hashtable
					Set<WFNode> dicEnum = htIncludeWorkflows.keySet();
					Iterator<WFNode> it = dicEnum.iterator();
					while (it.hasNext()) {
						WFNode insertNode = it.next();
						WFDiagram srcDiagram = null;
						String workflowName = htIncludeWorkflows.get(insertNode);
						srcDiagram = client.ix().checkoutWorkFlow(workflowName, WFTypeC.TEMPLATE, WFDiagramC.mbAll, LockC.NO);
						insertWorkflow(srcDiagram, newWorkflow, insertNode);
					}
					
					// set list of workflow acl items
					if (alAclItems.size() > 0) {
						String[] strAclItems = new String[alAclItems.size()];
						alAclItems.toArray(strAclItems);
						AclItem[] aclItemList = castToAclItems(strAclItems);
						newWorkflow.setAclItems(aclItemList);
					}
					
					// finally store the workflod as a new active instance
					workflowid = client.ix().checkinWorkFlow(newWorkflow, WFDiagramC.mbAll, LockC.YES);
					
				} // synchronized
			} catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::CompileWorkflow() error occured: ", ex);		
				}
				checkException(ex);
				throw ex;
			} // try catch
		}
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::CompileWorkflow() leaving");			
		}
		return workflowid;
	}
	
	
	public void downloadFile(String fileUrl, String downloadFileName, ELOTransferStatus transferStatus) throws Exception {
		File file = new File(downloadFileName);
		HttpURLConnection urlConnection = null;
		try {
			// An older file is removed first so that a failed request leaves no stale copy behind.
			if(file.exists()){
		        file.delete();
		    }        
		    URL url = new URL(fileUrl);
		    urlConnection = (HttpURLConnection)url.openConnection();
		    urlConnection.setRequestMethod("GET");
		    urlConnection.setUseCaches(false);
		    if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
		        String contentType = urlConnection.getContentType();
		        int contentSize = urlConnection.getContentLength();
		        InputStream istream = urlConnection.getInputStream();
		        OutputStream ostream = new FileOutputStream(file);
		        byte[] buffer = new byte[1024];
		        int read = 0;        
		        while((read = istream.read(buffer , 0 , buffer.length)) != -1){
		            ostream.write(buffer , 0 , read);
		            // Flushing after every 1024-byte block keeps the file on disk in step with the
		            // bytes read so far.
		            ostream.flush();
		        }        
		        istream.close();
		        ostream.close();
		    } else {
		    	throw new Exception("Unexpected HTTP status while downloading. " + urlConnection.getResponseCode());
		    }
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("ELOIXWrapper::downloadFile() error occured: ", ex);
			}
			// Any failure deletes the partial file before rethrowing.
			file.delete();
			throw ex;
		}
	}
	
	public void downloadConfigFile(int fileType, String configFileName, String dirName) throws Exception {
		String absoluteFileName = castConfigFileType(fileType) + "/" + configFileName;
		ConfigFile[] configFiles = getIx().ix().checkoutConfigFiles(new String[]{absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);
    	if (configFiles.length > 0) {
    		String downloadFileName = new File(dirName, configFileName).getPath();
    		downloadFile(configFiles[0].getUrl(), downloadFileName, new ELOTransferStatus());
    	} else {
    		throw new Exception("Config file " + absoluteFileName + " not found");
    	}		
	}
	
	public int downloadConfigFiles(int fileType, String dirName) throws Exception {
		int ret = 0;
		String absoluteFileName = castConfigFileType(fileType) + "/*";
    	ConfigFile[] configFiles = getIx().ix().checkoutConfigFiles(new String[]{absoluteFileName}, ConfigFileC.mbNoFileData, LockC.NO);
    	for (ConfigFile cf : configFiles) {
    		String downloadFileName = new File(dirName, cf.getName()).getPath();
    		// Directories in the listing are skipped; only files are downloaded.
    		if (!cf.isIsDirectory()) {
    			try {
					Date lastModified = parseDate(cf.getLastModifiedISO());
					File finfo = new File(downloadFileName);
					// A file is fetched when it is missing locally or older than the server copy,
					// and only those count towards the returned number.
					if ( (!finfo.isFile()) 
							|| (finfo.lastModified() < lastModified.getTime())) {
						downloadFile(cf.getUrl(), downloadFileName, new ELOTransferStatus());
		    	    	if (finfo.length() != cf.getSize()) {
		    	    		if (m_logger.isWarnEnabled()) {
		    	    			m_logger.warn("Downloaded version of file not equal to submitted value " + finfo.length() + " <> " + cf.getSize());
		    	    		}
		    	    	}
		    	    	// The server timestamp is copied onto the file so the next call sees it as
		    	    	// current and skips it.
		    	    	if (lastModified.getTime() > 0) {
		    	    		finfo.setLastModified(lastModified.getTime());
		    	    	} 
		    	    	++ret;
					}
				} catch (Exception ex) {
					if (m_logger.isErrorEnabled()) {
						m_logger.error("Error downloading config file " + cf.getName() + ": ", ex);
					}
				}
    		}
    	}
		return ret;
	}
	
	public ELOIXConfig getConfig() {
		return m_ixConfig;
	}
	
	public IXServicePortC getCons() {
		return m_ixConst;
	}
	
	public ClientInfo getClientInfo() {
		return m_ixClientInfo;
	}
	
	public IXConnection getIx() {
		try {
			// A connection is opened lazily on first use; login errors are swallowed here, so
			// callers may still receive null.
			if (m_ixClient == null) {
				checkConnection();
			}
		} catch (Exception ex) {
			ex.toString();
		}
		return m_ixClient;
	}
	
	@Override
	public void close() {
		logout();
	}
	
	public String getGlobalSettings(String settingsFileName) throws byps.RemoteException {
		return getIx().ix().executeRegisteredFunctionString("RF_SWXTools_OSGI_getGlobalSettings", settingsFileName);
	}
	
	public String getLastExtension() {
		return m_lastExtension;
	}
	
	public long getLastRequest() {
		return m_lastRequest;
	}

	public void setLastRequest(long lr) {
		m_lastRequest = lr;
	}
	
	/**
	 * fetches the licensee's name of the current ELO server
	 * @throws RemoteException 
	 */
	public String getLicenseeName() throws RemoteException {
		String ret = "";
		IXConnection client = getIx();
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getLicenseeName() enter");
		}
		// Server info is fetched once and then cached for the lifetime of this wrapper.
		if (m_serverInfo == null) {
			synchronized (client) {
				try {
					m_serverInfo = client.ix().getServerInfo();
				} catch (RemoteException ex) {
					if (m_logger.isErrorEnabled()) {
						m_logger.error("getLicenseeName() error occured: ", ex);		
					}
					throw ex;
				}
			}
		}
		ret = m_serverInfo.getLicense().getSerno();
		return ret;
	}
	
	public ELODBHelper getDBHelper() {
		return m_dbHelper;
	}
	
	/**
	 * get the ELO date for a given Java date
	 *@param javaDate
	 * @return
	 */
	public static int getELODate(Date javaDate) {
		return EloDate.parseDate(javaDate);
	}
	
	public static Date convertELODate(int elodate) {
		return DateUtils.convertELODate(elodate);
	}
	
	/**
	 * return the String representation of Java Date
	 * @param javaDate
	 * @return
	 */
	public static String getISODate(Date javaDate) {
		return DateUtils.getISODate(javaDate);
	}
	
	/*
	 * implementation of private functions
	 */
	private void checkException(Exception ex) {
		
	}
	
	
	private void insertWorkflow(WFDiagram srcDiagram, WFDiagram dstDiagram, WFNode dstNode) {
		// search highest index in destination wf
		int currentNodeId = -1;
		int offsetIndex = -1;
		int offsetX = dstNode.getPosX();
		int offsetY = dstNode.getPosY();
		// Room for every destination node plus every source node except the first two: source node
		// 1 replaces dstNode in place and nodes 2.. are appended, so source node 0 is never
		// copied. Example: 5 destination nodes and 4 source nodes give 7 slots.
		WFNode[] newNodeArray = new WFNode[dstDiagram.getNodes().length + srcDiagram.getNodes().length - 2];
		Hashtable<Integer, Integer> htRemapIds = new Hashtable<Integer, Integer>();
		ArrayList<WFNodeAssoc> alAssocs = new ArrayList<WFNodeAssoc>(); 
		for (int i = 0; i < dstDiagram.getMatrix().getAssocs().length; i++) {
			alAssocs.add(dstDiagram.getMatrix().getAssocs()[i]);
		}
		System.arraycopy(dstDiagram.getNodes(), 0, newNodeArray, 0, dstDiagram.getNodes().length);
		for (int i = 0; i < newNodeArray.length; i++) {
			if (newNodeArray[i] != null) {
				if (currentNodeId < newNodeArray[i].getId()) {
					currentNodeId = newNodeArray[i].getId();
				}
				
				// if node to be replaced
				if (newNodeArray[i].getId() == dstNode.getId()) {
					// remove all associations from source 
					WFNodeAssoc[] sourceAssoc = filterAssoc(dstDiagram.getMatrix().getAssocs(), dstNode.getId(), -1);
					for (int j = 0; j < sourceAssoc.length; j++) {
						alAssocs.remove(sourceAssoc[j]);
					}
					// Associations that referred to source node 1 are redirected to the id of the
					// node being replaced, so incoming links of dstNode stay valid.
					htRemapIds.put(srcDiagram.getNodes()[1].getId(), dstNode.getId());
					// The offset moves the included diagram so its node 1 lands on the position of
					// the replaced node; the appended nodes are shifted by the same amount.
					offsetX = dstNode.getPosX() - srcDiagram.getNodes()[1].getPosX();
					offsetY = dstNode.getPosY() - srcDiagram.getNodes()[1].getPosY();
					newNodeArray[i] = srcDiagram.getNodes()[1];
					// The replacing node keeps the id of dstNode; nodes after this index can still
					// raise currentNodeId before the appended nodes are numbered.
					newNodeArray[i].setId(dstNode.getId());
					newNodeArray[i].setPosX(dstNode.getPosX());
					newNodeArray[i].setPosY(dstNode.getPosY());
				} // if
			}
		}
		
		offsetIndex = dstDiagram.getNodes().length;

		// copy all nodes from start, but remap their ids
		for (int i = 2; i < srcDiagram.getNodes().length; i++) {
			WFNode srcNode = srcDiagram.getNodes()[i];
			Integer integer = srcDiagram.getNodes()[i].getId();
			// Fresh ids continue above the highest destination id, so appended nodes cannot
			// collide with existing ones.
			currentNodeId++;
			htRemapIds.put(integer, currentNodeId);
			newNodeArray[offsetIndex] = srcNode;
			newNodeArray[offsetIndex].setId(currentNodeId);
			newNodeArray[offsetIndex].setPosX(newNodeArray[offsetIndex].getPosX() + offsetX);
			newNodeArray[offsetIndex].setPosY(newNodeArray[offsetIndex].getPosY() + offsetY);
			offsetIndex++;
		}
		
		// last but not least assemble associations
		for (int i = 0; i < srcDiagram.getMatrix().getAssocs().length; i++) {
			WFNodeAssoc srcAssoc = srcDiagram.getMatrix().getAssocs()[i];
			// filter invalid associations
			if (htRemapIds.containsKey(srcAssoc.getNodeFrom()) 
				&& htRemapIds.containsKey(srcAssoc.getNodeTo())) {

				// The source association objects are changed in place and reused, so the
				// checked-out source diagram no longer holds its own ids afterwards.
				srcAssoc.setNodeFrom(htRemapIds.get(srcAssoc.getNodeFrom()));
				srcAssoc.setNodeTo(htRemapIds.get(srcAssoc.getNodeTo()));
				alAssocs.add(srcAssoc);
				
			}
		}
		WFNodeAssoc[] newAssocs = new WFNodeAssoc[alAssocs.size()];
		alAssocs.toArray(newAssocs);
		dstDiagram.setNodes(newNodeArray);
		dstDiagram.getMatrix().setAssocs(newAssocs);
	}
 	
	private boolean isEmptyString(String strin) {
		return StringUtils.isEmptyString(strin);
	}
	
	public static boolean isNumeric(String strin) {
		return StringUtils.isNumeric(strin);
	}
	
	/*without length parameter*/
	private String ltrim(String str){
	    String result = str.trim();
	    int i =0;
	    // An empty input is returned unchanged.
	    if(str.length()==0) return str;
	    while(i < result.length() && result.charAt(i)==' '){
	        i++;
	    }
	    return result.substring(i);
	}
	
	public static String createGuid() {
		return GuidUtils.createGuid();
	}
	
	public static Date parseDate(String datin) {
		// The current time is the fallback when the text cannot be parsed.
		return parseDate(datin, new Date());
	}
	
	/**
	 * Synchronized so that concurrent first calls log in only once.
	 */
	public synchronized void checkConnection() throws Exception {
		if (m_ixClient == null) {
			login();
		}
	}
	
	public static Date parseDate(String datin, Date def) {
		return DateUtils.parseDate(datin, def);
	}

    /**
     * some dummy calls using wrapper error handling to test if connection still alive
     * @return true=ok, false=not ok
     */
    public boolean checkTicket() {
        boolean ret = false;
        try {
            // check for connection by invoking simplest IX call
            synchronized (m_ixClient) {
                m_ixClient.ix().alive();
                ret = true;
            }
            if (m_logger.isDebugEnabled())
                m_logger.debug("checkTicket() succeeded on ticket verify #" + m_ixClientInfo.getTicket());
        }
        catch (Exception ex) {
            // Any exception, including a NullPointerException when no client is set, yields false
            // instead of propagating.
            if (m_logger.isErrorEnabled())
                m_logger.error("checkTicket() failed to verify ticket #" + m_ixClientInfo.getTicket() + ": ", ex);
        }
        return ret;
    }

    /**
     * Adds the higher level workflow functionality to the ELO checkout
     * The calling procedure can provide an own IXConnection for lock separation
     *
     * @param client IXConnection used for locking
     * @param flowid workflow id to lock
     * @return the locked workflow diagram
     */
    public WFDiagram checkoutWorkflowLock(IXConnection client, int flowid) throws RemoteException, SQLException {
        WFDiagram diagram = null;

        // run the database validation and cleanup before the checkout
        if (m_dbHelper != null) {
            if (m_logger.isInfoEnabled())
               m_logger.info("Checking workflow diagram "+flowid+" before checkout");
            // Database correction runs before the locked checkout so the diagram loaded under the
            // lock already reflects the corrected state. It is skipped when no DB helper is
            // configured.
            m_dbHelper.correctWorkflows(new int[]{flowid});
        }

        diagram = client.ix().checkoutWorkFlow(Integer.toString(flowid), WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.YES);
        return diagram;
    }

    /**
     * Checks and unlocks the workflow diagram
     * @param client IXConnection used for locking
     * @param diagram diagram to check and unlock
     * @return result of the checkin
     * @throws RemoteException
     * @throws SQLException
     */
    public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram) throws RemoteException, SQLException {
        return checkinWorkflowUnlock(client, diagram, false);
    }

    /**
     * Checks and unlocks the workflow diagram
     * @param client IXConnection used for locking
     * @param diagram diagram to check and unlock
     * @param unlockOnly only unlock, do not write data
     * @return result of the checkin
     * @throws RemoteException
     * @throws SQLException 
     */
    public int checkinWorkflowUnlock(IXConnection client, WFDiagram diagram, boolean unlockOnly) throws RemoteException, SQLException {
        // With unlockOnly, mbOnlyLock releases the lock without writing diagram changes. Otherwise
        // the whole diagram (mbAll) is written.
        int ret = client.ix().checkinWorkFlow(diagram, unlockOnly ? WFDiagramC.mbOnlyLock : WFDiagramC.mbAll, LockC.YES);

        // after checking in the workflow diagram
        // automatically run the database validation and cleanup
        if (m_dbHelper != null) {
            if (m_logger.isInfoEnabled())
               m_logger.info("Checking workflow diagram "+diagram.getId()+" after checkin");
            // Runs after the checkin, so any correction applies to the data just written.
            m_dbHelper.correctWorkflows(new int[]{diagram.getId()});
        }

        return ret;
    }

    /**
     * Collects a list of next n workflow nodes depending on the given node
     * The limit is an upper restriction of the list length
     * A direction of -1 collects the preceding nodes, 1 collects the
     * succeeding nodes
     *
     * @param flowId workflow id to read from
     * @param nodeId node id to start
     * @param limit  maximum length to return
     * @param direction direction id 1=next -1=previous
     * @return array of nodes
     */
    public ELOWorkflowNode[] collectNextNodes(int flowId, int nodeId, int limit, int direction) {
        ELOWorkflowNode[] ret = null;
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::CollectNextNodes() entering");

        try {
            // The diagram is read without a lock (LockC.NO) because it is only traversed and never
            // checked in.
            WFDiagram diagram = this.getIx().ix().checkoutWorkFlow(
                    "" + flowId,
                    getCons().getWORKFLOW_TYPE().getACTIVE(),
                    getCons().getWORKFLOW().getMbAll(),
                    LockC.NO
            );

            // look for current node
            WFNode selectNode = null;
            for (WFNode wfNode : diagram.getNodes()) {
                // nodeId -1 selects the first node flagged as next, so a caller can ask for the
                // path from the current position without knowing its id.
                if (wfNode.getId() == nodeId || (nodeId == -1 && wfNode.getIsNext() == 1)) {
                    selectNode = wfNode;
                    break;
                }
            }
            WFNode[] tmpArray = this.collectNextNodes(diagram, selectNode, limit, direction);
            // Returns null rather than an empty array on any failure, including a missing workflow
            // or start node; callers must check for null.
            ret = new ELOWorkflowNode[tmpArray.length];
            for (int i = 0; i < tmpArray.length; i++) {
                ret[i] = this.castToELOWFNode(tmpArray[i], diagram);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled())
                m_logger.error("ELOIXWrapper::CollectNextNodes() error occured: ", ex);
        }
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::CollectNextNodes() leaving");

        return ret;
    }

    /**
     * Collects a list of subsequent nodes depending on a given workflow and node
     * The number of nodes returned is restricted by the limit parameter
     * The direction id sets the node tracking direction to previous node (-1) or
     * next nodes (1)
     * @param diagram reference to the diagram containing the nodes
     * @param wfNode current node to work from
     * @param limit maximum length to return
     * @param direction direction of flow
     * @return list of found nodes
     */
    private WFNode[] collectNextNodes(WFDiagram diagram, WFNode wfNode, int limit, int direction) {
        WFNode[] ret = null;

        ArrayList<WFNode> alNodes = new ArrayList<WFNode>();
        // Throws a NullPointerException when wfNode is null, which happens when the public
        // overload finds no node with nodeId (or no node with isNext set when nodeId is -1); that
        // overload catches it and returns null.
        int trackTo = wfNode.getId();
        int findStep = limit;

        // Walks a single chain: for each step only the first matching association is followed, so
        // branches after a split or before a join are ignored. On a cyclic diagram with a limit of
        // 0 or less, findStep never reaches 0 and only a dead end stops the loop.
        while (true) {
            boolean foundOne = false;
            for (WFNodeAssoc assoc : diagram.getMatrix().getAssocs()) {
                if (direction == -1 && assoc.getNodeTo() == trackTo) {
                    trackTo = assoc.getNodeFrom();
                    findStep--;
                    foundOne = true;
                    break;
                }
                if (direction == 1 && assoc.getNodeFrom() == trackTo) {
                    trackTo = assoc.getNodeTo();
                    findStep--;
                    foundOne = true;
                    break;
                }
            }
            if (foundOne) {
                for (WFNode succNode : diagram.getNodes()) {
                    if (succNode.getId() == trackTo) {
                        alNodes.add(succNode);
                        break;
                    }
                }
            }
            // findStep starts at limit and drops by one per hop. With limit 3 on a chain
            // A->B->C->D->E starting at A, the result is B, C, D. A hop whose target id has no
            // node still counts against the limit but adds nothing.
            if (findStep == 0 || !foundOne)
                break;
        }

        ret = alNodes.toArray(new WFNode[0]);

        return ret;
    }

    /**
     * Get a list of child objects including metadata
     * @param guidParent id of the parent
     * @param orderBy sort order for the search
     * @param collectDocuments switch if documents should be collected
     * @param collectStructures switch if structures should be collected
     * @return result as ELOObject array
     * @throws Exception 
     */
    public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures) throws Exception {
        return this.collectChildList(guidParent, orderBy, collectDocuments, collectStructures, null);
    }

    /**
     * Get a list of child objects including metadata
     * @param guidParent id of the parent
     * @param orderBy sort order for the search
     * @param collectDocuments switch if documents should be collected
     * @param collectStructures switch if structures should be collected
     * @return result as ELOObject array
     * @param userInfo user info (not used)
     * @throws Exception 
     */
    public ELOObject[] collectChildList(String guidParent, String orderBy, boolean collectDocuments, boolean collectStructures, ELOUser userInfo) throws Exception {

        ArrayList<ELOObject> ret = new ArrayList<ELOObject>();
        IXConnection client = this.getIx();
        int findStep = 100;

        try {
            FindResult result;
            FindInfo findInfo = new FindInfo();
            FindChildren findChildren = new FindChildren();
            FindOptions findOpt = new FindOptions();
            FindByType findType = new FindByType();
            SordZ sordz = null;
            sordz = new SordZ(4194730L);
            // The type filter is only set when one kind is excluded. With both flags true, no
            // filter is set and every child type is returned. With both false, both types are
            // switched off in the filter.
            if (collectDocuments == false || collectStructures == false) {
                findType.setTypeDocuments(collectDocuments);
                findType.setTypeStructures(collectStructures);
                findInfo.setFindByType(findType);
            }
            findChildren.setParentId(guidParent);
            findInfo.setFindChildren(findChildren);
            findInfo.setFindOptions(findOpt);
            if (!this.isEmptyString(orderBy)) {
                findOpt.setOrderBy(orderBy);
            }

            result = client.ix().findFirstSords(findInfo, findStep, sordz);
            int currentIndex = 0;
            do {
                Sord[] childSords = result.getSords();
                if (childSords != null) {
                    for (int i = 0; i < childSords.length; i++) {
                        // store found data
                        ELOObject eloobj = new ELOObject();
                        eloobj.setGuid(childSords[i].getGuid());
                        eloobj.setId(childSords[i].getId());
                        eloobj.setShort(childSords[i].getName());
                        eloobj.setIDate(childSords[i].getIDateIso());
                        eloobj.setXDate(childSords[i].getXDateIso());
                        eloobj.setType(childSords[i].getType());
                        eloobj.setChildCount(childSords[i].getChildCount());
                        ret.add(eloobj);
                    }
                    currentIndex += childSords.length;
                }
                // The search is only closed on the normal end. If findNextSords throws, the
                // RemoteException is rethrown and findClose is not reached.
                if (!result.isMoreResults()) {
                    client.ix().findClose(result.getSearchId());
                    break;
                }
                // currentIndex is the count of sords already received, so each page requests the
                // next findStep entries from that offset. Example: after pages of 100 and 100, the
                // next call starts at 200.
                result = client.ix().findNextSords(result.getSearchId(), currentIndex, findStep, sordz);
            }
            while (true);

        } catch (RemoteException ex) {
            throw ex;
        }

        ELOObject[] arr = new ELOObject[ret.size()];
        ret.toArray(arr);

        return arr;
    }

    /**
     * Confirm the execution of an outstanding workflow node by
     * ending the edit of the node with its current successors
     * @param workflowid workflow id to read from
     * @param nodeid node id to execute
     * @throws Exception 
     */
    public void confirmWorkflowNode(int workflowid, int nodeid) throws Exception {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::confirmWorkflowNode(" + workflowid + "," + nodeid + ") entering");
        }

        IXConnection client = this.getIx();
        try {
            synchronized(client) {
                WFEditNode editNode = client.ix().beginEditWorkFlowNode(workflowid, nodeid, LockC.YES);

                // collect the ids of the successor nodes
                int succNodeIds[] = new int[editNode.getSuccNodes().length];
                // The successors are passed back unchanged, so the workflow continues along every
                // existing outgoing edge of the node.
                for (int i=0; i<succNodeIds.length; i++) {
                    succNodeIds[i] = editNode.getSuccNodes()[i].getId();
                }

                // The two false flags are the same for every call, so each confirmation ends the
                // node edit the same way with only the successor list varying.
                client.ix().endEditWorkFlowNode(workflowid,
                                nodeid,
                                false,
                                false,
                                editNode.getNode().getName(),
                                editNode.getNode().getComment(),
                                succNodeIds);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::confirmWorkflowNode() error occured: ", ex);
            }
            throw ex;
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::confirmWorkflowNode() leaving");
        }
    }

    /**
     * Checks if a given folder contains a document
     * optionally can check subfolders recursively
     * @param guidParent the id of the parent to check
     * @param recursive flag if subfolders should be parsed
     * @return true if a document has been found
     */
    public boolean containsDocument(String guidParent, boolean recursive) throws RemoteException {
        IXConnection client = this.getIx();
        FindInfo findInfo;
        FindChildren findChildren;
        SordZ sordz;
        FindResult findResult;
        boolean ret = false;
        int findStep = 100;

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::containsDocument(" + guidParent + "," + recursive + ")");
        }

        try {
            synchronized (client) {
                findInfo = new FindInfo();
                findChildren = new FindChildren();
                sordz = new SordZ(9L);
                // This assignment replaces the SordZ built on the previous line, so only
                // SordC.mbMin is requested.
                sordz = SordC.mbMin;
                findChildren.setParentId(guidParent);
                findInfo.setFindChildren(findChildren);
                findResult = client.ix().findFirstSords(findInfo, findStep, sordz);
                ArrayList<String> alSubFolderList = new ArrayList<String>();
                int currentIndex = 0;

                do {
                    Sord[] childSords = findResult.getSords();
                    if (childSords == null) {
                        break;
                    }
                    for (int i = 0; i < childSords.length; i++) {
                        int type = childSords[i].getType();

                        // types from 254 upwards are documents
                        if (type >= 254) {
                            ret = true;
                            break;
                        } else if (recursive == true) {
                            alSubFolderList.add(childSords[i].getGuid());
                        }
                    }
                    currentIndex += childSords.length;


                    // Stops paging as soon as one document is found, so a positive answer needs no
                    // full listing. A null page also ends the loop.
                    if (ret || !findResult.isMoreResults()) {
                        break;
                    }
                    findResult = client.ix().findNextSords(findResult.getSearchId(), currentIndex, findStep, sordz);
                } while (true);
                client.ix().findClose(findResult.getSearchId());

                // Subfolders are searched depth first, one recursive call per folder, only after
                // this folder's search is closed. The loop stops at the first hit. The same client
                // monitor is entered again, which works because Java monitors are reentrant.
                for (int i = 0; !ret && i < alSubFolderList.size(); i++) {
                    ret = this.containsDocument(alSubFolderList.get(i), recursive);
                    if (ret == true) {
                        break;
                    }
                }
            }
        } catch (RemoteException ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("containsDocument() error occured: ", ex);
            }
            throw ex;
        }

        return ret;
    }

    /**
     * Create a new folder inside the repository
     * @param guidParent id of parent object
     * @param shortName short name
     * @return calculated id string
     */
    public String createFolder(String guidParent, String shortName) {
        return this.createFolder(guidParent, shortName, null);
    }

    /**
     * Create a new folder inside the repository using a specific folder mask
     * @param guidParent id of the parent object
     * @param shortName short name
     * @param kfName name of the folder mask the folder should apply
     * @return calculated id string
     */
    public String createFolder(String guidParent, String shortName, String kfName) {
        return this.createFolder(guidParent, shortName, kfName, null);
    }
    
    /**
     * Create a new folder inside the repository using a specific folder mask and
     * set defined object key data
     * @param guidParent id of the parent object
     * @param shortName short name
     * @param kfName name of the folder mask the folder should apply
     * @param objKeyData map of name/value pairs of object keys
     * @return calculated id string
     */
    public String createFolder(String guidParent, String shortName, String kfName, Map<String, Object> objKeyData) {
        IXConnection client = this.getIx();
        EditInfo child;
        String guidFolder = "";
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createFolder(" + guidParent + "," + shortName + "," + kfName + ") entering");
        }

        try {
            synchronized (client) {
                String maskid = m_ixConfig.getStructureMaskID();
                // An empty or null mask name falls back to the configured structure mask id. A
                // non-empty name is resolved to a numeric mask id through lookupMaskName.
                if (kfName != null && kfName.length() > 0) {
                    maskid = Integer.toString(lookupMaskName(kfName));
                }
                child = client.ix().createSord(guidParent, maskid, EditInfoC.mbSord);
                Sord sord = child.getSord();
                SordZ sordz = new SordZ(8230L);
                // Replaces the SordZ built on the previous line; the checkin uses SordC.mbLean.
                sordz = SordC.mbLean;
                sord.setName(shortName);
                
                if (objKeyData != null) {
                    for (Map.Entry<String, Object> entry : objKeyData.entrySet()) {
                        ELOSordUtils.setObjKey(sord, entry.getKey(), entry.getValue());
                    }
                }
                
                // store changed data in object and retrieve objectid
                int objectid = client.ix().checkinSord(sord, sordz, LockC.NO);
                // The GUID is read from the local sord after checkin, while the returned object id
                // is only logged.
                guidFolder = sord.getGuid();
                if (m_logger.isInfoEnabled()) {
                    m_logger.info("createFolder resulted with ObjectID:=" + objectid + ", ObjectGUID:=" + guidFolder);
                }
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("createFolder() error occured: ", ex);
            }
        }
        return guidFolder;
    }

    /**
     * Creates a note for the object given
     * @param guidObject object id to attach the note
     * @param noteType id of the note type 
     * @param text note content
     * @return note id
     */
    public int createNote(String guidObject, int noteType, String text) throws RemoteException {
        return this.createNoteEx(guidObject, noteType, text, -1, -1, -1, -1, -1);
    }

    /**
     * Creates a note for the object given
     * @param guidObject object id to attach the note
     * @param noteType id of the note type 
     * @param text note content
     * @param ownerId user id to assign as owner
     * @param pageNo page number
     * @param x x Position
     * @param y y Position
     * @param color color value
     * @return note id
     */
    public int createNoteEx(String guidObject, int noteType, String text, int ownerId, int pageNo, int x, int y, int color) throws RemoteException {
        IXConnection client = this.getIx();
        int ret = 0;
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createNoteEx(" + guidObject + "," + text + ") entering");
        }

        try {
            Note not = client.ix().createNote(guidObject);
            NoteZ notez = this.getCons().getNOTE().getMbAll();

            not.setDesc(text);
            not.setType(noteType);
            // -1 means "leave the value the server filled in". createNote passes -1 for every
            // optional field, so only text and type are set.
            if (pageNo != -1) {
                not.setPageNo(pageNo);
            }
            if (x != -1) {
                not.setXPos(x);
            }
            if (y != -1) {
                not.setYPos(y);
            }
            if (ownerId != -1) {
                not.setOwnerId(ownerId);
            }
            if (color != -1) {
                not.setColor(color);
            }
            int[] noteids = client.ix().checkinNotes("", new Note[]{not}, notez, this.getCons().getLOCK().getNO());
            // A single note is checked in, so the first returned id belongs to it.
            ret = noteids[0];
            return ret;

        } catch (RemoteException ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::createNoteEx() error occured: ", ex);
            }
            throw ex;
        }
    }

    /**
     * Create a reference between two elements
     * @param guidObject existing object
     * @param guidParent existing parent
     * @throws RemoteException 
     */
    public void createReference(String guidObject, String guidParent) throws RemoteException {
        IXConnection client = this.getIx();
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createReference(" + guidObject + "," + guidParent + ") entering");
        }
        try {

            client.ix().refSord("", guidParent, guidObject, 0);

            if (m_logger.isInfoEnabled()) {
                m_logger.info("ELOIXWrapper::createReference() reference installed successfully");
            }
        } catch (RemoteException ex) {
            // check for exception on already existing mapping 
            String message = ex.getMessage();

            // A RemoteException whose message contains both "relation" and "ixparent" is taken as
            // a reference that already exists and is treated as success. Any other failure is
            // rethrown. A null message would throw a NullPointerException here.
            if (!message.contains("relation") || !message.contains("ixparent")) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::createReference() error occured: ", ex);
                }
                throw ex;
            }
            if (m_logger.isInfoEnabled()) {
                m_logger.info("ELOIXWrapper::createReference() reference already existing");
            }
        }
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createReference() leaving");
        }
    }

    /**
     * Creates a new reminder for an object 
     * @param guidObject ID to attach the reminder
     * @param isoDueDate due date in iso format
     * @param senderName sender name
     * @param receiverName receiver name
     * @param shortDescription a short notice
     * @return ID of the reminder created
     */
    public int createReminder(String guidObject,
            String isoDueDate,
            String senderName,
            String receiverName,
            String shortDescription) throws RemoteException {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createReminder(" + guidObject + "," + isoDueDate + "," + senderName + "," + "receiverName) entering");
        }

        int ret = -1;
        IXConnection client = this.getIx();
        synchronized (client) {
            Reminder reminder = client.ix().createReminder(guidObject);

            reminder.setPromptDateIso(isoDueDate);
            reminder.setSenderName(senderName);
            reminder.setReceiverName(receiverName);
            reminder.setName(shortDescription);

            int[] reminderIDs = client.ix().checkinReminder(reminder, null, false, LockC.NO);

            // An empty id array leaves the result at -1, so callers get -1 rather than an
            // exception when no reminder id comes back.
            if (reminderIDs.length > 0) {
                ret = reminderIDs[0];
                if (m_logger.isDebugEnabled()) {
                    m_logger.debug("checkinReminder() result: " + ret);
                }
            }
        }
        return ret;
    }

    /**
     * Create a repository path
     * @param arcPath path to prepare
     * @param delimiter repository delimiter
     * @return result of the path lookup
     * @throws Exception 
     */
    public String createRepositoryPath(String arcPath, String delimiter) throws Exception {
        return this.lookupRepositoryPath(arcPath, delimiter, true);
    }

    /**
     * Create a user
     * @param userName user name to use
     * @return user information
     * @throws Exception 
     */
    public ELOUser createUser(String userName) throws Exception {
        ELOUser userObject = null;
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createUser(" + userName + ") entering");
        }

        // lookupUserName returns -1 when the name is unknown, so any other value means the user
        // exists.
        int lookupId = this.lookupUserName(userName);
        if (lookupId != -1) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("Error: user already exists " + userName + " --> " + lookupId);
            }
            throw new Exception("User " + userName + " already exists");
        }

        // Only a local ELOUser with id -1 is built here; nothing is written to the server by this
        // method.
        userObject = new ELOUser();
        userObject.setUserName(userName);
        userObject.setId(-1);

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::createUser() leaving");
        }
        return userObject;
    }

    /**
     * Deletes a file or a directory including its contents
     * @param dir file or directory to delete
     * @return true if everything was deleted
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            // list() returns null if the directory cannot be read, which would throw a
            // NullPointerException in the loop.
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                // Deletion stops at the first child that cannot be removed, so a directory can be
                // left partially emptied. A directory is only deleted after all of its children
                // are gone.
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * delete an object 
     * @param guidObject id to delete
     */
    public void deleteObject(String guidObject) throws RemoteException {
        IXConnection client = this.getIx();

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::deleteObject(" + guidObject + ") entering");
        }

        synchronized (client) {
            try {
                DeleteOptions delOptions = new DeleteOptions();

                // setDeleteFinally(false) marks the object as deleted instead of removing it for
                // good.
                delOptions.setDeleteFinally(false);
                client.ix().deleteSord("", guidObject, LockC.NO, delOptions);
                if (m_logger.isInfoEnabled()) {
                    m_logger.info("Object " + guidObject + " deleted successfully");
                }
            } catch (RemoteException ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::deleteObject() error occured: ", ex);
                }
                throw ex;
            }
        }
    }

    /**
     * delegate a workflow to a user
     * @param flowId workflow id to delegate
     * @param nodeNameOrId node identifier (either name or id)
     * @param userName user name to delegate to
     * @param enableBackNode create a backnav node
     * @throws Exception
     */
    public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode) throws Exception {
        delegateWorkflow(flowId, nodeNameOrId, userName, enableBackNode, null);
    }


    /**
     * delegate a workflow to a user
     * @param flowId workflow id to delegate
     * @param nodeNameOrId node identifier (either name or id)
     * @param userName user name to delegate to
     * @param enableBackNode create a backnav node
     * @param backNodeName specific name of the backnav node to create
     * @throws Exception
     */
    public void delegateWorkflow(String flowId, String nodeNameOrId, String userName, boolean enableBackNode, String backNodeName) throws Exception {
        IXConnection client = this.getIx();
        synchronized (client) {
            try {
                WFDelegateNodeInfo nodeInfo = new WFDelegateNodeInfo();
                ELOWorkflowNode wfNode = null;
                int nodeId = -1;
                
                // A numeric value is the node id and a name is resolved to its node id; an empty
                // value leaves nodeId at -1, so getWorkflowNode returns the active node.
                if (StringUtils.isNumeric(nodeNameOrId))
                    nodeId = Integer.parseInt(nodeNameOrId);
                else if (!TextUtils.isEmpty(nodeNameOrId))
                    nodeId = ELOWorkflowHelper.getNodeByName(client.ix().checkoutWorkFlow(flowId, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.NO), nodeNameOrId).getId();

                // we need the node id so we try to read the workflow information
                wfNode = this.getWorkflowNode(flowId, nodeId);

                nodeInfo.setFlowId(flowId);
                nodeInfo.setNodeId(wfNode.getId());
                nodeInfo.setDelegateNodeName(wfNode.getName());
                nodeInfo.setDelegateNodeComment(wfNode.getComment());
                nodeInfo.setDelegateToUserId(userName);
                // The delegate node is placed 200 units to the right of the original node, and the
                // back node 70 units below it.
                nodeInfo.setDelegateNodeMoveX(200);
                nodeInfo.setDelegateNodeMoveY(0);

                if (enableBackNode) {
                    // Without an explicit name, the back node is named "Retour: " followed by the
                    // delegated node's name.
                    if (backNodeName == null)
                        backNodeName = "Retour: " + wfNode.getName();
                    nodeInfo.setBackNodeComment(wfNode.getComment());
                    nodeInfo.setBackNodeMoveX(0);
                    nodeInfo.setBackNodeMoveY(70);
                    nodeInfo.setBackNodeName(backNodeName);
                }

                client.ix().delegateWorkFlowNode(nodeInfo, LockC.YES);
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("ELOIXWrapper::delegateWorkflow() error occured: ", ex);
                }
                throw ex;
            }
        }
    }

    /**
     *
     * @param guidObject the ID of the object
     * @return file handle to the local file system
     * @throws Exception
     */
    public File downloadDocument(String guidObject) throws Exception {
        return this.downloadDocument(guidObject, true);
    }

    /**
     *
     * @param guidObject the ID of the object
     * @param useLocalCache use local caching
     * @return file handle to the local file system
     * @throws Exception
     */
    public File downloadDocument(String guidObject, boolean useLocalCache) throws Exception {
        if (m_logger.isDebugEnabled())
            m_logger.debug("ELOIXWrapper::downloadDocument(" + guidObject + ") entering");

        ELODocumentInfo downloadInfo = new ELODocumentInfo();
        this.getDocumentURL(guidObject, downloadInfo);

        return this.downloadDocument(downloadInfo, useLocalCache);
    }
	
	/**
	 * Downloads the document specified by the DocInfo parameter
	 * The document may be cached in cacheDir - it needs to be specified
	 * using with the ELOIXConfig class.
	 * 
	 * @param downloadInfo The information for the document to be downloaded
	 * @param useLocalCache If true the document will not be downloaded if a copy exists local
	 * 
	 * @return Returns the filename and directory in which the downloaded file can be found.
	 * 
	 * @throws Exception The exception may be an IOException or another Exception
	 * with a more detailed reason
	 */
	public File downloadDocument(ELODocumentInfo downloadInfo, boolean useLocalCache) throws Exception {
		File file = null;
		File cacheDir = m_ixConfig.getCacheDir();
		
		if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::downloadDocument(" + downloadInfo + ") entering");
		String docFileName = "";
		String documentURL = downloadInfo.getUrl();
		if (m_logger.isInfoEnabled()) m_logger.info("Downloading document from: " + documentURL);

		// The cache name joins repository name, document GUID, then MD5 and extension when
		// present, e.g. "repo_(guid)_(md5).pdf"; a new MD5 therefore yields a new cache file
		// rather than reusing a stale one.
		docFileName = m_ixConfig.getRepositoryName() + "_" + downloadInfo.getDocGuid();
		if (downloadInfo.getMD5() != null && downloadInfo.getMD5().length() > 0) {
			docFileName += "_" + downloadInfo.getMD5();
		}
		
		if (downloadInfo.getExtension() != null && downloadInfo.getExtension().length() > 0) {
			docFileName += "." + downloadInfo.getExtension();
		}
		
		// Without a configured cache directory the TMP environment variable is used; if TMP is
		// unset, getenv returns null and the File constructor throws.
		if (cacheDir == null) {
			cacheDir = new File(System.getenv("TMP"));
		}
		
		file = new File(cacheDir, docFileName);
		
    	HttpURLConnection urlConnection = null;

    	try {
        	// A cached file is reused only when useLocalCache is true; otherwise it is always
        	// downloaded again and overwritten.
        	if (!file.exists() || !useLocalCache){

	            URL url = new URL(documentURL);
	
	            urlConnection = (HttpURLConnection) url.openConnection();
	            urlConnection.setRequestMethod("GET");
	            urlConnection.setUseCaches(false);
	
	
	            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
	            {
	                urlConnection.getContentType();
	                urlConnection.getContentLength();
	
	                InputStream istream = urlConnection.getInputStream();
	                OutputStream ostream = new FileOutputStream(file);
	
	                byte[] buffer = new byte[1024];
	                int read = 0;
	
	                // The copy loop flushes after every 1024-byte chunk; a non-2xx/200 status
	                // throws instead of leaving an empty or partial file in the cache.
	                while ((read = istream.read(buffer, 0, buffer.length)) != -1){
	                    ostream.write(buffer, 0, read);
	                    ostream.flush();
	                }
	                istream.close();
	                ostream.close();
	            }
	            else {
	            	throw new Exception("Unexpected HTTP status while downloading. " + urlConnection.getResponseCode());
	            }
        	}
        } catch (Exception ex){
        	if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::downloadDocument() error occured: ", ex);
        	
        	// The file is incomplete, as the download wasn't completed
        	file.delete();
        	
        	throw ex;
        }
        finally {
            // Disconnect runs on every path, and its own failures are swallowed so they never hide
            // the original exception.
            if (urlConnection != null) {
                try { urlConnection.disconnect(); } catch (Exception ex) { }
            }
        }
		
		return file;
	}
	
	/**
	 * Tries to extract a number that is at the RIGHT of the given string
	 * 
	 * @param strin The string to scan
	 * 
	 * @return An array of length 2.
	 * Position 0 contains the extracted number
	 * Position 1 contains the length of the extracted number
	 * Both are -1 if the string does not end with a digit
	 * 
	 */
	private int[] extractNumberRight(String strin, int length) {
		int[] ret = new int[] {-1, -1};
		String number = "";
		
		// Digits are collected from the end until the first non-digit, e.g. "Node12" yields {12,
		// 2}; the length parameter is not used, and a run longer than int range makes parseInt
		// throw.
		for (int i = strin.length() - 1; i >= 0; i--) {
			char c = strin.charAt(i);
			
			if (c >= '0' && c <= '9') {
				number = c + number;
			}
			else {
				break;
			}
		}
		
		if (number.length() > 0) {
			ret[0] = Integer.parseInt(number);
			ret[1] = number.length();
		}
		return ret;
	}
	
	/**
	 * Filters an WFNodeAssoc array for an from- or toNodeId
	 * At least fromid or toid has to be set, otherwise nothing is returned
	 * 
	 * @param inputArray The source array to be filtered
	 * @param fromid The node-id of the association of which the from-id is searched
	 * @param toid The node-id of the association of which the to-id is searched
	 * 
	 * @return All WFNodeAssoc objects matching the filter criterias
	 */
	private WFNodeAssoc[] filterAssoc(WFNodeAssoc[] inputArray, int fromid, int toid) {
		WFNodeAssoc[] ret;
		ArrayList<WFNodeAssoc> alAssocs = new ArrayList<WFNodeAssoc>();
		
		for (int i = 0; i < inputArray.length; i++) {
			// An association is taken once even if it matches both criteria; passing -1 disables
			// that criterion, so -1 for both returns an empty array.
			if (fromid != -1 && inputArray[i].getNodeFrom() == fromid) {
				alAssocs.add(inputArray[i]);
			}
			else if (toid != -1 && inputArray[i].getNodeTo() == toid) {
				alAssocs.add(inputArray[i]);
			}
		}
		
		ret = new WFNodeAssoc[alAssocs.size()];
		alAssocs.toArray(ret);
		
		return ret;
	}
	
	/**
	 * Searches for all SORDs that have the specified index value in indexFieldName
	 * within the specified Mask
	 * It returns the first Sord and is not checking for _MULTIPLE_ results
	 * 
	 * This method should be use for unique indexes only
	 * 
	 * @param indexFieldName The name of the index field
	 * @param indexData The data of the index field
	 * @param maskName The name of the mask that should be searched for
	 * 
	 * @return The GUID of the sord or an empty string
	 */
	public String findFirstSord(String indexFieldName, String indexData, String maskName) {
		
		final String[] searchIds = findIdsByIndex(new String[] {indexFieldName}, new String[] {indexData}, maskName);
		String ret = "";
		
		// Null from a failed search and an empty result both give an empty string, so the caller
		// cannot tell them apart.
		if (searchIds != null && searchIds.length > 0) {
			ret = searchIds[0];
		}
		
		return ret;
	}
	
	public String[] findByShort(String shortName, boolean exactName, String maskName) throws de.brivetor.utils.net.RemoteException {
		FindByIndex fbi = new FindByIndex();
		FindInfo fi = new FindInfo();
		FindOptions fo = new FindOptions();
		String[] ret;
		
		fo.setSearchMode(SearchModeC.ONE_TERM);
		fi.setFindOptions(fo);
		fi.setFindByIndex(fbi);
		fbi.setName(shortName);
		fbi.setExactName(exactName);
		
		if (maskName != null && maskName.length() > 0) {
			fbi.setMaskId(maskName);
		}
		
		FindResult fr = null;
		IXConnection client = getIx();
		synchronized (client) {
			try {
				// Only the first 100 GUIDs are returned, and unlike findIdsByIndex a remote
				// failure propagates to the caller.
				fr = client.ix().findFirstSords(fi, 100, SordC.mbOnlyGuid);
				ret = fr.getIds();
			}
			finally {
				try {
					if (fr != null) client.ix().findClose(fr.getSearchId());
				}
				catch (de.brivetor.utils.net.RemoteException ex) {
				}
			}
		}
		return ret;
	}
	
	/**
	 * Searches for all SORDs that have the specified index value in indexFieldName
	 * within the specified Mask
	 * 
	 * This method should be use for unique indexes only
	 * 
	 * @param indexFieldName The name of the index field
	 * @param indexData The data of the index field
	 * @param maskName The name of the mask that should be searched for
	 * 
	 * @return The IDs of the found sords, or null if the search failed
	 */
	public String[] findIdsByIndex(String[] indexFieldName, String[] indexData, String maskName) {
		return findIdsByIndex(indexFieldName, indexData, maskName, null);
	}
	
	/**
	 * Searches for all SORDs having the given name, and / or the specified index value in indexFieldName
	 * within the specified Mask
	 * 
	 * This method should be use for unique indexes only
	 * 
	 * @param indexFieldName The name of the index field
	 * @param indexData The data of the index field
	 * @param maskName The name of the mask that should be searched for
	 * @param shortName Name of the sord
	 * 
	 * @return The IDs of the found sords, or null if the search failed
	 */
	public String[] findIdsByIndex(String[] indexFieldName, String[] indexData, String maskName, String shortName) {
		// When a database helper is configured the index server is bypassed entirely, shortName is
		// ignored, and any failure yields an empty array instead of null.
		if (m_dbHelper != null) {
			try {
				return m_dbHelper.findSords(maskName, indexFieldName, indexData);
			} 
			catch (Exception e) {
				return new String[0];
			}		
		}
		
		IXConnection client = getIx();
		// Calls on the shared connection are serialized by locking on it, so concurrent searches
		// do not interleave on the same client.
		synchronized (client) {
			FindInfo findInfo = new FindInfo();
			FindByIndex fbi = new FindByIndex();
			FindResult fr = null;
			FindOptions fo = new FindOptions();
			// indexFieldName and indexData are paired by position, so indexData must be at least
			// as long as indexFieldName.
			ObjKey[] objKeys = new ObjKey[indexFieldName.length];
			String[] ret = null;
			
			fo.setSearchMode(SearchModeC.ONE_TERM);			
			findInfo.setFindOptions(fo);
			
			for (int i = 0; i < indexFieldName.length; i++) {
				objKeys[i] = new ObjKey();
				objKeys[i].setName(indexFieldName[i]);
				objKeys[i].setData(new String[] {indexData[i]});
			}
			
			if (shortName != null && !shortName.isEmpty()) {
				fbi.setName(shortName);
				fbi.setExactName(true);
			}
			
			if (maskName != null && !maskName.isEmpty()) {
				fbi.setMaskId(maskName);
			}
			
			fbi.setObjKeys(objKeys);
			findInfo.setFindByIndex(fbi);
			
			try {
				SordZ sord = new SordZ(2L);
			
				// At most 1000 IDs are returned from the first result page; further hits are not
				// fetched.
				fr = client.ix().findFirstSords(findInfo, 1000, sord);
				ret = fr.getIds();
			} 
			catch (de.brivetor.utils.net.RemoteException ex) {
				// A remote failure is only logged, so callers receive null here.
				if (m_logger.isErrorEnabled()) m_logger.error("findIdsByIndex() error occured: ", ex);
			}
			finally {
				try {
					if (fr != null) client.ix().findClose(fr.getSearchId());
				}
				catch (de.brivetor.utils.net.RemoteException ex) {
				}
			}
			
			return ret;
		}
	}
	
	/**
	 * Retrieves all the Workflownodes of the given workflow diagram id
	 * That match a given search-name
	 * 
	 * @param flowid The ID of the diagram to search within
	 * @param findName name for search; if empty, all nodes are returned
	 * 
	 * @return A list of the found nodes. If no node is found an empty array is returned
	 * @throws Exception If the workflow diagram could not be checked out
	 */
	public ELOWorkflowNode[] findWorkflowNodes(int flowid, String findName) throws Exception {
		ELOWorkflowNode[] ret = null;
		IXConnection client = getIx();
		
		if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::findWorkflowNodes(flowid := " + flowid + ", findName := " + findName + ") entering");
		
		ArrayList<ELOWorkflowNode> alWorkflowNodes = new ArrayList<ELOWorkflowNode>();
		
		synchronized (client) {
			try {
				// The diagram is read with LockC.NO, so nothing stays locked after this call.
				final WFDiagram diagram = client.ix().checkoutWorkFlow("" + flowid, WFTypeC.ACTIVE, WFDiagramC.mbAll, LockC.NO);
				
				for (WFNode wfnode : diagram.getNodes()) {
					// An empty findName selects every node; otherwise names are compared ignoring
					// case. A null findName throws a NullPointerException.
					if (findName.length() == 0 || wfnode.getName().compareToIgnoreCase(findName) == 0) {
						final ELOWorkflowNode elonode = castToELOWFNode(wfnode, diagram); 
						alWorkflowNodes.add(elonode);
					}
				}
			} 
			catch (RemoteException ex) {
				if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::findWorkflowNodes() error occured: ", ex);
				
				// checkException runs before the original exception is rethrown.
				checkException(ex);
				throw ex;
			}
		}
		
		ret = new ELOWorkflowNode[alWorkflowNodes.size()];
		alWorkflowNodes.toArray(ret);
		
		if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::findWorkflowNodes() leaving");
		return ret;
	} 
	
	/**
	 * Forwards a workflow to the specified workflow-node
	 * 
	 * @param flowid The workflow diagram id to search within
	 * @param nodeNameOrId The name or id of the node. If empty, direct activation
	 * is only used on demand, otherwise always.
	 */
	public void forwardWorkflow(int flowid, String nodeNameOrId) throws Exception {
		ForwardWorkflowEndlessLoopHandling elh = ForwardWorkflowEndlessLoopHandling.DirectActivationAlways;
		
		// A null or empty node name switches to on-demand direct activation; any other value
		// forces direct activation always.
		if (TextUtils.isEmpty(nodeNameOrId)) {
			if (m_logger.isInfoEnabled()) m_logger.info("Node name is empty. Using direct activation on demand");
			
			elh = ForwardWorkflowEndlessLoopHandling.DirectActivation;
		}	
		else {
			if (m_logger.isInfoEnabled()) m_logger.info("Node name is not empty. Using direct activation ALWAYS");	
		}
		
		forwardWorkflow(flowid, nodeNameOrId, elh);	
	}


  /**
   * Moves a workflow's active nodes on toward nodeNameOrId. An empty nodeNameOrId advances exactly
   * one step. loopHandling decides what happens once forwarding cycles: throw, insert a collection
   * node, or activate the target directly.
   */
  public void forwardWorkflow(int flowid, String nodeNameOrId, ForwardWorkflowEndlessLoopHandling loopHandling) throws Exception {
    IXConnection client = getIx();
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::forwardWorkflow(flowid := "+flowid+", nodenameorid := "+nodeNameOrId+") entering");

    
    // keeps the last result of a conditional transition
    HashMap<Integer, Boolean> hmYesNoMemory = new HashMap<Integer, Boolean>();
    
    // counts how often each node has been visited to detect endless loops
    HashMap<Integer, Integer> hmLoopCounter = new HashMap<Integer, Integer>();
      
    WFDiagram diagram = null;
    
    // IX calls on one connection are serialized here, so checkout, edit and checkin of the diagram
    // cannot interleave with other wrapper calls on this client.
    synchronized (client) {
      try {
        // The diagram is checked out with a lock; every path below must check it back in, and the
        // catch block releases the lock on error.
        diagram = checkoutWorkflowLock(client, flowid);
        WFNode targetNode = null; 
        if(!TextUtils.isEmpty(nodeNameOrId)) {
          targetNode = ELOWorkflowHelper.getNodeByName(diagram,nodeNameOrId);  
        }

          EditInfoZ editz = EditInfoC.mbSordLean;     
        // The workflow's object is only read, without a lock, so its index fields can feed the
        // yes/no conditions below.
        EditInfo editInfo = client.ix().checkoutSord(diagram.getObjId(), editz, LockC.NO);
        Sord sord = editInfo.getSord();
        
        // put everything in a loop to trespass the workflow down the chain to the next feasible nodes
        boolean exitForwardLoop;

        // DirectActivationAlways skips the stepwise walk entirely and jumps to the else branch,
        // which ends all active nodes and activates the target.
        if(loopHandling!=ForwardWorkflowEndlessLoopHandling.DirectActivationAlways) {
        do {
          // array to hold next/current nodes.
          // current nodes will be changed to status "terminated"
          ArrayList<WFNode> alCurrentNodes = new ArrayList<WFNode>();
          
          // array to hold next nodes to process
          ArrayList<WFNode> alNextNodes = new ArrayList<WFNode>();
          
          // Reset on every pass; the loop ends only when the target is reached, a loop handler
          // sets it, or no target was given.
          exitForwardLoop = false;
          // get all current nodes from diagram
          for (int i = 0; i < diagram.getNodes().length; i++) {
            WFNode wfnode = diagram.getNodes()[i];
            
            // Each active node is ended here, with its exit date set, before successors are
            // chosen, so one pass moves the whole front by one step.
            if (wfnode.getIsNext() == 1) {
              wfnode.setIsNext(0);
              wfnode.setExitDateIso(getISODate(new Date()));
              alCurrentNodes.add(wfnode);
              if (m_logger.isTraceEnabled()) m_logger.trace("Next node: "+wfnode.getName());
            }
          }
          
          // forward from - doesn't make sense
          if (alCurrentNodes.size() == 0) {
            String message = "No following nodes to forward from. Possibly wrong forwarding direction or target node missing.";
            
            if (m_logger.isErrorEnabled()) {
              m_logger.error("ELOIXWrapper::forwardWorkflow forwarding error");
              m_logger.error(message);
            }
            
          }
          
          for (int index = 0; index < diagram.getNodes().length; index++) {
            WFNode wfnode = diagram.getNodes()[index];

            boolean isNextSibling = false;
            
            // Each pass increments the counter of every node that was active at the start of the
            // pass, so a value above 5 means the node became active a sixth time. This is treated
            // as an endless loop.
            Integer lc = 1;

            if (!alCurrentNodes.contains(wfnode)) {
              lc = 0;
            } else if (hmLoopCounter.containsKey(wfnode.getId())) {
          	  lc = hmLoopCounter.get(wfnode.getId());
          	  lc++;
          	  hmLoopCounter.put(wfnode.getId(), lc);
            } else {
          	  hmLoopCounter.put(wfnode.getId(), lc);  
            }

            // check for heavy loops
            if (lc > 5) {
          	  String msg = "Workflow " + flowid + " cannot be forwarded to " + nodeNameOrId + ". Endless loop detected.";
          	  if(loopHandling == ForwardWorkflowEndlessLoopHandling.ThrowError) {
          		  m_logger.error(msg);
          	  } else {
          		  m_logger.warn(msg);
          	  }
          	  // Only ThrowError aborts. The diagram is then unlocked in the catch block, without
          	  // the pass's edits being kept.
          	  if(loopHandling == ForwardWorkflowEndlessLoopHandling.ThrowError) {
                throw new Exception(msg);
              } else if (loopHandling==ForwardWorkflowEndlessLoopHandling.CollectionNode) {
                      
                 ArrayList<WFNodeAssoc> assocs = new ArrayList<WFNodeAssoc>();
                 ArrayList<WFNode> nodes = new ArrayList<WFNode>();

                 // create a new node
                 assocs.addAll(Arrays.asList(diagram.getMatrix().getAssocs()));
                 nodes.addAll(Arrays.asList(diagram.getNodes()));

                 // New node ids must be unique in the diagram, so the collection node takes the
                 // current maximum plus one. For example, a maximum of 27 gives id 28.
                 int maxNodeId = ELOWorkflowHelper.getMaxNodeId(diagram);

                 WFNode wfNode = new WFNode();

                 // collection node
                 wfNode.setType(5);      
                 // Type 5 is the collection node, per the comment above.
                 wfNode.setId(maxNodeId + 1);

                
                 wfNode.setName("Verbindung zu "+targetNode.getName());
                 // The new node is placed 50 units to the right of the target at the same height,
                 // so it is visible in the designer.
                 wfNode.setPosX(targetNode.getPosX()+50);
                 wfNode.setPosY(targetNode.getPosY());
                
                WFNodeAssoc assoc = null;   
                 
                // create new associations for bulk current nodes
                for(WFNode currentNode : alCurrentNodes) {
                  assoc = new WFNodeAssoc();
                  assoc.setNodeTo(wfNode.getId());
                  assoc.setNodeFrom(currentNode.getId());                
                  assocs.add(assoc);
                }
                
                assoc = new WFNodeAssoc();
                assoc.setNodeTo(targetNode.getId());
                assoc.setNodeFrom(wfNode.getId());
                   
                   
                   nodes.add(wfNode);
                   assocs.add(assoc);
                   
                  // Nodes and associations are replaced as whole arrays, because the diagram holds
                  // fixed-size arrays.
                  diagram.setNodes(nodes.toArray(new WFNode[0]));        
                  diagram.getMatrix().setAssocs(assocs.toArray(new WFNodeAssoc[0]));
                  
                 exitForwardLoop = true;
                  
                // Leaves the node scan; exitForwardLoop also ends the outer do/while, and the
                // diagram is checked in with the new node.
                break;  
               } else if (loopHandling == ForwardWorkflowEndlessLoopHandling.DirectActivation) {
                  // reload the diagram and activate the target node directly
                  diagram = checkoutWorkflowLock(client, flowid);
                  targetNode = ELOWorkflowHelper.getNodeByName(diagram,nodeNameOrId);

                  targetNode.setEnterDateIso(DateUtils.currentISODate());
                  targetNode.setIsNext(1);
                  exitForwardLoop = true;
                  break;
              }
          	
            }

            if (exitForwardLoop) {
          	  // exit for loop, terminate all nodes
          	  break;
            }
                 
            //get next sibling nodes
            for (int i = 0; i < diagram.getMatrix().getAssocs().length; i++) {
              WFNodeAssoc assoc = diagram.getMatrix().getAssocs()[i];
              
              // A node is a successor when some association leads into it from a node ended in
              // this pass.
              if (assoc.getNodeTo() == wfnode.getId()) {
        	
                  // direct association found; node is part of current nodes?
                  for (int j = 0; j < alCurrentNodes.size(); j++) {
                    WFNode currentNode = alCurrentNodes.get(j);
        	    
                    if (currentNode.getId() == assoc.getNodeFrom()) {
                      isNextSibling = true;
                      break;
                    }
                  }
        	
                  if (isNextSibling) {
                    break;
                  }
              }
            }
            
            // this node seems to be a next node to process
            // are we at the right position anyway?
            if (isNextSibling) {
              int nodeid = -1;
    
              // A numeric nodeNameOrId is matched against node ids; anything else is matched
              // against node names, case-sensitively.
              if (StringUtils.isNumeric(nodeNameOrId)) {
                nodeid = Integer.parseInt(nodeNameOrId);
              }

              // follow conditional nodes until a regular node is reached
              while (true) {
                // check name or node id?
                if (nodeid == -1) {
                  if (wfnode.getName().compareTo(nodeNameOrId)==0) {
                    // target node reached
                    exitForwardLoop = true;
                  }
                }
              
                if (nodeid >= 0) {
                  if (wfnode.getId() == nodeid) {
                    // let's terminate everything
                    exitForwardLoop = true;
                  }
                }
              
                // kind of next node found; check for if/then/else structure
                if (wfnode.getType()!=getCons().getWORKFLOW_NODE().getTYPE_IFNODE()) {
                  // no other (heavy) tasks pending
                  // one step forward please
                  wfnode.setIsNext(1);
                  wfnode.setEnterDateIso(getISODate(new Date()));
                  alNextNodes.add(wfnode);
                  
                  // regular node reached, stop following the chain
                  break;
                }

                // ok, conditional structure found
                // determine next processing node by evaluation
                String yesNo = wfnode.getYesNoCondition();
                
                String compareField = "";
                String compareValue1 = "";
                String compareValue2 = "";
                String oper = "";
                boolean conditionMet = false;
                
                
                // check and convert yesNo into compareField and compareValue
                // initially I thought we have only "=" and "<>" but with back links
                // we might need a more difficult usage than equal or not equal
                
                if (yesNo.indexOf("<>")!=-1) {
                  oper = "<>";
                } else if (yesNo.indexOf(">=")!=-1) {
                  oper = ">=";
                } else if (yesNo.indexOf("<=")!=-1) {
                  oper = "<=";
                } else if (yesNo.indexOf("=")!=-1) {
                  oper = "=";
                } else if (yesNo.indexOf("<")!=-1) {
                  oper = "<";
                } else if (yesNo.indexOf(">")!=-1) {
                  oper = ">";
                }
                
                if (oper.length()>0) {
                  boolean ignoreCase = true;
                  int typeCompare = 0;
                  compareField = yesNo.substring(0,yesNo.indexOf(oper));
                  compareValue2 = yesNo.substring(yesNo.indexOf(oper)+oper.length());
                  compareValue1 = "";
          		
                  // The field is looked up by index field name, ignoring case, and only its first
                  // value is used. A missing or empty field compares as "".
                  for (int i = 0; i < sord.getObjKeys().length; i++) {
                    if (sord.getObjKeys()[i].getName().compareToIgnoreCase(compareField)==0) {
                      String[] data = sord.getObjKeys()[i].getData();
                
                      if ((data != null) && (data.length > 0)) {
                        compareValue1 = data[0];
                      }
                      
                      break;
                    }
                  }
                  
                  // Only "=" and "<>" set conditionMet; every other operator leaves it false.
                  if (typeCompare == 0) { // String / Character / Memo
                    if (oper.compareTo("=")==0) {
                      if (compareStrings(compareValue1, compareValue2, ignoreCase) == 0) {
                        // equals
                        conditionMet = true;
                      }
                    } else if (oper.compareTo("<>")==0) {
                      if (compareStrings(compareValue1, compareValue2, ignoreCase) != 0) {
                        // not equal
                        conditionMet = true;
                      }
                    }
                  }
                } else {             
                  // A condition without any recognised operator aborts forwarding. The catch block
                  // then releases the lock.
                  throw new Exception("Unable to find operator in YesNoCondition := "+yesNo);
                }
                
                // conditionMet will contain "true" or "false"
                wfnode.setEnterDateIso(getISODate(new Date()));
                // The condition node gets identical enter and exit times, since it is passed
                // through in the same step.
                wfnode.setExitDateIso(getISODate(new Date()));
                
          	WFNode nextNode = null;
          	String xname = wfnode.getName();
          	
          	// For these specific pairs of condition node and target, the evaluated result is
          	// replaced by a fixed outcome.
          	if (((xname.compareToIgnoreCase("TR-Prï¿½fung")==0) || (xname.compareToIgnoreCase("Haftsumme")==0)) && (nodeNameOrId.compareToIgnoreCase("Rï¿½cklauf fï¿½r")==0)) {
          	  conditionMet = false;
          	} else if ((xname.compareToIgnoreCase("<B64")==0) && (nodeNameOrId.compareToIgnoreCase("<B63")==0)) {
          	  conditionMet = false;
          	} else if ((xname.compareToIgnoreCase("<B63")==0) && (nodeNameOrId.compareToIgnoreCase("Rechnungsfreigabe")==0)) {
          	  conditionMet = true;
          	}

                for (int assocIndex = 0; assocIndex < diagram.getMatrix().getAssocs().length; assocIndex++) {
                  WFNodeAssoc yesNoAssoc = diagram.getMatrix().getAssocs()[assocIndex];
                  
                  if (yesNoAssoc.getNodeFrom()==wfnode.getId()) {
                    // find corresponding assoc and get first feasible node
                    
                    if ((yesNoAssoc.getType()==getCons().getWORKFLOW_NODE_ASSOC_TYPE().getIF_FALSE()) && (conditionMet)) {
                	hmYesNoMemory.put(index, conditionMet);
                      // don't jump through this false connection
                      continue;
                    } else if ((yesNoAssoc.getType()==getCons().getWORKFLOW_NODE_ASSOC_TYPE().getIF_TRUE()) && (!conditionMet)) {
                	hmYesNoMemory.put(index, conditionMet);
                      // don't jump through this true connection
                      continue;
                    } else {
                      // jump through this connection; 
                      // switch current node and use as next node for the next pass :=> target node
                      for (int j = 0; j < diagram.getNodes().length; j++) {
                        if (diagram.getNodes()[j].getId() == yesNoAssoc.getNodeTo()) {
                          nextNode = diagram.getNodes()[j];
                          break;
                        }
                      }
                      
                      if (nextNode != null) {
                        break;
                      }
                    }
                  }
                }
                
                // If no outgoing edge matched, nextNode is null here.
                wfnode = nextNode;
              }
            }
          }
            
          // With no target, a single pass is done, moving the workflow exactly one step.
          if (nodeNameOrId == null || nodeNameOrId.length()==0) {
            // just stay one step ahead of current nodes
            break;
          }
        } while(!exitForwardLoop);
        }
        else {
          // All currently active nodes are ended first, so that only the target remains active.
          WFNodeUtils.terminateActiveWorkflowNodes(diagram);
          if (targetNode == null) {
            throw new Exception("Invalid target node " + nodeNameOrId);
          } else {
            targetNode.setEnterDateIso(DateUtils.currentISODate());
            targetNode.setIsNext(1);
          }
        }
        
        // Writes back all node changes made above and releases the diagram lock.
        checkinWorkflowUnlock(client, diagram);
        
      } catch (Exception ex) {
        if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::forwardWorkflow() error occured: ", ex);
        
        // get rid of possible workflow lock
        try {
          // The third argument requests an unlock without saving changes. A failure here is only
          // logged, so that the original exception is the one rethrown.
          checkinWorkflowUnlock(client, diagram, true);
        } catch (Exception ex2) {
          if (m_logger.isErrorEnabled()) m_logger.error("Error unlocking workflow diagram "+diagram.getId()+" --> ", ex2);
        }
        
        // in case of error throw exception one level up
        // to respond to the caller
        throw ex;
      }
    }
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::forwardWorkflow() leaving");
  }

  public int getActiveUserId() {
    return m_activeUserId;
  }
  
  public String getActiveUserName() {
    return m_activeUserName;
  }
  
  /**
   * Object id "1" is the archive root; its short name is the archive name.
   */
  public String getArcName() {
    String ret = "";

    // the archive root object holds the archive name
    ELOObject obj = readObject("1");
    
    ret = obj.getShort();
    
    return ret;
  }
  
  /**
   * Builds the path of the folders above guidObject, from the top down. The object's own name and
   * the root are left out, and each element is preceded by the delimiter. For example, for object
   * X under A, under B, under the root, with "/", the result is "/B/A". Top-level objects, and
   * RemoteExceptions, give "".
   */
  public String getArcPath(String guidObject, String delimiter) {
    String ret = "";
    String[] pathElements;
    IXConnection client = getIx();
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getArcPath("+guidObject+") entering");
    
    try {
      ArrayList<String> alParentElements = new ArrayList<String>();
      int parentid;
      String currentObject = guidObject;
      boolean firstlevel = true;
      
      synchronized (client) {
        for (;;) {
    
          EditInfoZ editInfoZ = EditInfoC.mbSordLean;
          LockZ lockZ = LockC.NO;                        
          EditInfo einfo = client.ix().checkoutSord(currentObject, editInfoZ, lockZ);
    
          // Parent id 0 or 1 marks the top, which stops the climb.
          parentid = einfo.getSord().getParentId();
          if (!firstlevel) {
            alParentElements.add(einfo.getSord().getName());
          }
    
          // stop at the top level (parent id 0 or 1)
          if (!((parentid==0) || (parentid==1))) {
            // The parent is addressed by its numeric id as a string on the next checkout.
            currentObject = new Integer(einfo.getSord().getParentId()).toString();
               
            firstlevel = false;
          } else {
            break;
          }
        }
      }
      
      pathElements = new String[alParentElements.size()];
      
      int index = 0;
      
      if (alParentElements.size() > 0) {
    	  ret = delimiter;
    	  
    	  // build up array in forward order
          for (int i = alParentElements.size()-1; i >= 0; i--) { // countdown
            // The elements were collected child-first, so they are read backwards to get top-down
            // order.
            pathElements[index++] = alParentElements.get(i);
            
    	    ret += alParentElements.get(i);
    	    
    	    if (i != 0) {
    	      ret += delimiter;
    	    }
        }
      }
    } catch (RemoteException ex) {
      if (m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::getArcPath() error occured: ", ex);
    }
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getArcPath() leaving");
    
    return ret;
  }
  
  /**
   * Reads the named counter; when increment is true, the value is incremented on checkout. A
   * missing counter throws.
   */
  public int getCounter(String name, boolean increment) throws Exception {
    int ret = 0;

    if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getCounter() entering");
    
    IXConnection client = getIx();
        
    synchronized(client) {
      try {
        CounterInfo[] infoArray = client.ix().checkoutCounters(new String[]{name}, increment, LockC.NO);
        
        if(infoArray != null && infoArray.length>0) {
          ret = infoArray[0].getValue();
        } else {
        	throw new Exception(String.format("Counter '%s' not available",name));
        }
        
      } catch(Exception ex) {
        if(m_logger.isErrorEnabled()) m_logger.error("ELOIXWrapper::getCounter() error occured: ", ex);
        throw ex;
      }
    }
    
    if(m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getCounter() leaving");
    
    return ret;
  }
  
  public String getDefaultDelimiter() {
    return m_delimiter;
  }
  
  public String[] getModifiedSince(Date timeStamp) {
    FindOptions fo = new FindOptions();
    FindInfo fi = new FindInfo();
    FindByIndex fbi = new FindByIndex();
    FindChildren fc = new FindChildren();

    return null;
  }
  
  public boolean isMemberOf(String parentGroup) throws byps.RemoteException {
    return isMemberOf(getActiveUserName(), new String[] { parentGroup } );
  }
  
  public boolean isMemberOf(String userName, String parentGroup) throws byps.RemoteException {
    return isMemberOf(userName, new String[] { parentGroup } );
  }
  
  /**
   * Returns true if the user belongs directly to any of the groups, compared ignoring case.
   */
  public boolean isMemberOf(String userName, String[] parentGroups) throws byps.RemoteException {
    boolean ret = false;
    
    int userId = lookupUserName(userName);
    
    
    // GROUPS_OF_MEMBER returns the groups that the user is a member of.
    UserInfo[] groups = getIx().ix().checkoutUsers(new String[] { Integer.toString(userId) }, CheckoutUsersC.GROUPS_OF_MEMBER, LockC.NO);
    
    for (UserInfo group: groups) {
      for (String gn: parentGroups) {
        if (group.getName().equalsIgnoreCase(gn)) {
          ret = true;
          break;
        }
      }
    }
    
    return ret;
  }
  
  public File getIconZip() {
    File ret = null;
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getIconZip() entering");
    
    if (m_logger.isDebugEnabled()) m_logger.debug("ELOIXWrapper::getIconZip() leaving");
    
    return ret;
  }
  
  /**
   * Returns the GUIDs of all workflows on objectId for templateId, fetched in pages of 200.
   */
  public String[] getWorkflowIds(String objectId, String templateId) throws byps.RemoteException {
    ArrayList<String> ret = new ArrayList<String>();
    
    FindWorkflowInfo fi = new FindWorkflowInfo();
    fi.setObjId(objectId);
    fi.setTemplateId(templateId);
    
    // Only the member set selected by 1L is requested, since only the GUID is read.
    WFDiagramZ diagz = new WFDiagramZ(1L);

    FindResult fr = null;
            
    
    try {
     fr = getIx().ix().findFirstWorkflows(fi, 200, diagz);
     int totalIndex = 0;
     do {
       if (fr.getWorkflows() != null) {
         for (WFDiagram diag: fr.getWorkflows()) {
          ret.add(diag.getGuid());            
         }
         
         // The running total is the offset for the next page.
         totalIndex += fr.getWorkflows().length;
       }
   
       if (fr.isMoreResults()) {
         // continue / next page
         fr = getIx().ix().findNextWorkflows(fr.getSearchId(), 200, totalIndex);
       } else {
         break;
       }
     } while (true);
    } finally {
      // The search is closed even if paging throws, to free its server-side state.
      if(fr != null)
        getIx().ix().findClose(fr.getSearchId());
    }
    
    return ret.toArray(new String[0]);
  }
    
    public void login( ) throws Exception {
        try {
            ClientInfo ci = new ClientInfo();
            
            if( m_ixConfig.isDisableCertCheck() ) {
                if( m_logger.isInfoEnabled( ) ) {
                    m_logger.info( "Disabling certificate check globally ..." );
                }
                SSLAnyTrustManager.disableCertCheck( );
            }
            
            if( m_logger.isDebugEnabled() ) {
                m_logger.debug( new StringBuilder("ELOIXWrapper::login(")
                    .append(m_ixConfig.getUserName()).append(",###,")
                    .append(m_ixConfig.getRepositoryUrl()).append(")").toString( ) );
            }

            try {
                m_ixVersion = this.getIXVersion( );
                if( m_logger.isInfoEnabled( ) ) {
                    m_logger.info( new StringBuilder("IX-Version: ").append(m_ixVersion)
                            .append(" detected at endpoint ...").toString( ) );
                }
            } catch( Exception ex0 ) {
                // fall back to the API version when the endpoint version cannot be read
                m_ixVersion = "20.07.002.20230607";
            }

            if (m_ixConfig.getVersionMatchBehaviour() != 3) {
                
                int comp = ExpressionUtils.versionCompare("20.07.002.20230607", m_ixVersion);
                String message = "";
                boolean versionOk  = false;

                if (m_ixConfig.getVersionMatchBehaviour() == 2 && comp != 0) {
                    message = new StringBuilder( "Versions do not match exactly: 20.07.002.20230607 <> " )
                        .append( m_ixVersion ).toString( );
                    if( m_logger.isErrorEnabled( ) ) {
                        m_logger.error( message );
                    }
                } else if (m_ixConfig.getVersionMatchBehaviour() == 1 && comp == 1) {
                    message = new StringBuilder( "IX version is higher than API-Version: 20.07.002.20230607 < " )
                        .append( m_ixVersion ).toString( );
                    if( m_logger.isErrorEnabled( ) ) {
                        m_logger.error( message );
                    }
                } else {
                    if( m_logger.isInfoEnabled( ) ) {
                        m_logger.info( "Version match behaviour ended up in positive result" );
                    }
                    versionOk = true;
                }

                if( !versionOk ) {
                    throw new Exception( message );
                }
                
            } else {
                m_logger.info("Version match behaviour disabled.");
            }
            
            if( m_ixConfig.getLanguage() != null && m_ixConfig.getLanguage().length() > 0 ) {
                ci.setLanguage( m_ixConfig.getLanguage( ) );
            }
            if( m_ixConfig.getCountry() != null && m_ixConfig.getCountry().length() > 0 ) {
                ci.setCountry( m_ixConfig.getCountry( ) );
            }
            ci.setTimeZone( TimeZone.getDefault().getID() );
            
            InetAddress localAddr = InetAddress.getLocalHost();
            String appID = new StringBuilder("ELOSimpleAPI / ").append(localAddr.getHostName()).toString();
            String appVersion = "1.0";

            
            if( m_ixConfig.getApplicationID() != null && m_ixConfig.getApplicationID().length() > 0) {
                appID = m_ixConfig.getApplicationID();
            }
            if( m_ixConfig.getApplicationVersion() != null && m_ixConfig.getApplicationVersion().length() > 0) {
                appVersion = m_ixConfig.getApplicationVersion( );
            }
            IXConnFactory connFactory = new IXConnFactory(
                    m_ixConfig.getRepositoryUrl(), appID, appVersion);
            
                //  may throw RemoteException 
            IXConnection conn = null;
            if( m_ixConfig.getTicketId() != null ) {
               
                ci.setTicket(m_ixConfig.getTicketId());
                conn = connFactory.createFromTicket(ci);
                
            } else {
                String hostName = localAddr.getHostName();
                if( m_ixConfig.isSso() ) {
                    conn = connFactory.createSso(hostName);
                } else {
                    conn = connFactory.create(ci, m_ixConfig.getUserName(), m_ixConfig.getPassword(), hostName, m_ixConfig.getRunAs());
                }
                m_ownsConnection = true;
            }       
            LoginResult loginRes = conn.getLoginResult();
            if( m_logger.isInfoEnabled( ) ) {
                m_logger.info( new StringBuilder( "login to ELO repository " )
                    .append( m_ixConfig.getRepositoryUrl( ) ).append( " with user " )
                    .append( m_ixConfig.getUserName( ) ).append( " OK" ).toString( ) );
            }

            if( m_ixConfig.getRunAs() != null && m_ixConfig.getRunAs().compareTo("") != 0 ) {
                m_logger.info( "Running as user " + m_ixConfig.getRunAs() );
            }
            if( m_logger.isInfoEnabled( ) ) {
                m_logger.info( new StringBuilder( "\tTicketID := " )
                    .append( "###" ).toString( ) );
                m_logger.info( new StringBuilder( "\tTicketLifetime := " )
                    .append(loginRes.getTicketLifetime( )).toString( ) );
                m_logger.info( new StringBuilder( "\tLanguage := " )
                    .append(loginRes.getClientInfo().getLanguage( )).toString( ) );
                m_logger.info( new StringBuilder( "\tCountry := " )
                    .append(loginRes.getClientInfo().getCountry( )).toString( ) );
                m_logger.info( new StringBuilder( "\tTimeZone := " )
                    .append(loginRes.getClientInfo().getTimeZone( )).toString( ) );
            }

            if( m_ixConfig.getApplicationType() != ApplicationType.IndexServer ) {
                SessionOptions soptions = new SessionOptions( );
                KeyValue[ ] options = new KeyValue[ 2 ];
                options[0] = new KeyValue();
                options[0].setKey("clientApp.name");
                options[0].setValue(appID);

                options[1] = new KeyValue();
                options[1].setKey("clientApp.type");
                if( m_ixConfig.getApplicationType() == ApplicationType.Client) {
                    options[1].setValue("WCLB");
                }
                soptions.setOptions(options);
                conn.ix().setSessionOptions(soptions);                
                if( m_logger.isInfoEnabled( ) ) {
                    m_logger.info( new StringBuilder( "Registering application of type " )
                        .append( m_ixConfig.getApplicationType( ) ).toString( ) );
                }
            }
            
            m_ixClient = conn;
            m_ixClientInfo = loginRes.getClientInfo();
            m_ixConnFactory = connFactory; //  save this
            
            m_ixConst = conn.getCONST();          
            m_activeUserName = m_ixConfig.getUserName();
            m_activeUserId = lookupUserName( m_activeUserName );
            
            m_ixPoller = new ELOIXPoller(this);
            m_ixPoller.start();    
            m_objectStack.clear( );                
            checkTicket( );
        
        } catch( Exception ex2 ) {
            if( m_logger.isErrorEnabled( ) ) {
                m_logger.error("ELOIXWrapper::login() error occured: ", ex2 );
            }
            throw ex2;
        }
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug("ELOIXWrapper::login() leaving");
        }
        
    }
    
    public void logout( ) {
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug("ELOIXWrapper::logout() entering");
        }
        try {
            if( m_ixClient == null ) {
                m_logger.info("No connection to IX established. No logout necessary");
                return;
            }
            synchronized( m_loginSyncObject ) {
                m_ixPoller.shutdown( );
                if( m_dbHelper != null ) {
                    m_dbHelper.close( );
                    m_dbHelper = null;
                }
                if( m_ownsConnection && m_ixClient != null ) {
                    m_ixClient.logout( );
                }
                if( m_logger.isInfoEnabled( ) ) {
                    m_logger.info( "logout from ELO repository OK" );
                }
            }
        } catch( Exception ex1) {
            if( m_logger.isErrorEnabled( ) ) {
                m_logger.error("logout() error occured: ", ex1 );
            }
        } finally {
            synchronized( m_loginSyncObject ) {
                if( m_ixConnFactory != null ) {
                    m_ixConnFactory.done( );
                    m_ixConnFactory = null;
                }
            }
            m_ixClient = null;
            m_ixClientInfo = null;
            m_ixConst = null;
            m_ixPoller = null;
        }
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug("ELOIXWrapper::logout() leaving");
        }
    }
    
    public int lookupMaskName( String kfName ) {
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug(
                new StringBuilder("ELOIXWrapper::lookupMaskName(")
                    .append(kfName).append(")").toString( ) );
        }
        IXConnection client = this.getIx();
        int maskid = -1;
        try {
            synchronized( client ) {
                DocMaskZ docZ = new DocMaskZ( 1L );
                DocMask docMask = client.ix().checkoutDocMask(kfName, docZ, LockC.NO);
                if( docMask != null ) {
                    maskid = docMask.getId();
                }
            }
            if( m_logger.isInfoEnabled() ) {
                m_logger.info(new StringBuilder( "lookupMaskName resulting with MaskID:=" )
                    .append( maskid ).toString( ) );
            }
        } catch( RemoteException ex ) {
            if( m_logger.isErrorEnabled( ) ) {
                m_logger.error("lookupMaskName error occured: ", ex );
            }           
        }
        return maskid;
    }
    
    public String lookupMaskNumber( int maskid ) {
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug(new StringBuilder( "ELOIXWrapper::lookupMaskNumber(" )
                .append( maskid).append( ") entering").toString( ) );
        }
        IXConnection client = this.getIx();
        String maskname = "";
        try {
            synchronized( client ) {
                DocMaskZ docZ = new DocMaskZ( 2L );
                DocMask docMask = client.ix().checkoutDocMask("" + maskid, 
                        docZ, LockC.NO);
                if( docMask != null ) {
                    maskname = docMask.getName();
                }
            }
            
            if( m_logger.isInfoEnabled( ) ) {
                m_logger.info(new StringBuilder("lookupMaskNumber resulting with MaskName:=")
                    .append(maskname).toString() );
            }
            
        } catch( RemoteException ex ) {
            if( m_logger.isErrorEnabled( ) ) {
                m_logger.error("lookupMaskNumber() error occured", ex );
            }
        } 
        return maskname;  
        
    }
    
    public String lookupRepositoryPath( String arcPath, String delimiter ) throws RemoteException {
        return this.lookupRepositoryPath(arcPath, delimiter, false);
    }
    
    public String lookupRepositoryPath( String arcPath, String delimiter, boolean createPath ) throws RemoteException {
        return this.lookupRepositoryPath(arcPath, delimiter, createPath, true);
    }
    
    public String lookupRepositoryPath( String arcPath, String delimiter, boolean createPath, boolean folderCheck ) throws RemoteException {
        return this.lookupRepositoryPath(arcPath, delimiter, createPath, folderCheck, "1");
    }
    
    public String lookupRepositoryPath( String arcPath, String delimiter, boolean createPath, boolean folderCheck, String offsetParent ) throws RemoteException {
        
        if( delimiter == null || delimiter.length() == 0 ) {
            delimiter = Pattern.quote(arcPath.substring(0, 1));
        }
        String resultGuid = "";
        String currentParent = offsetParent;
        int parentType = 0;
        arcPath = arcPath.trim();
        if( arcPath.startsWith("[") && arcPath.endsWith("]") ) {
            arcPath = arcPath.substring( 1, arcPath.length( ) - 1 );
        }
         
        String[ ] parts = arcPath.split(delimiter);
        long currentMillis = System.currentTimeMillis();

        try {
            IXConnection client = this.getIx( );

            synchronized( client ) {

                SordZ sord = new SordZ(34L);

                for ( int i= 0 ; i < parts.length ; i++) {

                    if ( !parts[i].equals("") ) {

                        FindInfo findInfo = new FindInfo( );
                        FindOptions findOptions = new FindOptions( );
                        String[ ] compareParts = {parts[i]};
                        String  searchName = parts[i];

                        findInfo.setFindChildren( new FindChildren( ) );
                        if( !searchName.contains("[") && !searchName.contains("]") ) {
                            findInfo.setFindByIndex(new FindByIndex());
                            findInfo.getFindByIndex().setName(searchName);
                        }
                        findInfo.getFindChildren().setParentId(currentParent);
                        findOptions.setSearchMode(SearchModeC.ONE_TERM); 
                        findInfo.setFindOptions(findOptions);
                        FindResult findResult = client.ix().findFirstSords(
                                findInfo, 1000, sord );

                        String sordId = "";
                        Sord [ ] sordElements = findResult.getSords();
                        // it probably is easier to match the names here ...
                        for (int k = 0; k < sordElements.length; k++) {
                            String sordName  = sordElements[k].getName();
                            for( String ss : compareParts ) {
                                if(     sordName.compareToIgnoreCase(ss) == 0
                                    &&  (!folderCheck || (sordElements[k].getType() < 0xFE)) )  {
                                        sordId   = sordElements[k].getGuid();
                                        parentType = sordElements[k].getType( );
                                        break;
                                }
                            }
                            if ( sordId.compareTo("") != 0 ) {
                                break;
                            }
                        }

                        client.ix().findClose( findResult.getSearchId() );
                        if (sordId.compareToIgnoreCase("") == 0 && createPath ) {
                            //create the sord
                            EditInfo child = client.ix().createSord(
                                    currentParent, "0", EditInfoC.mbSord);
                            SordZ sordz2 = new SordZ();
                            Sord osord = child.getSord();

                            SordDetails details = osord.getDetails();
                            osord.setDeleted(false);

                            long bset = 0L;
                            bset = bset | 2L;
                            bset = bset | 0x20L;
                            bset = bset | 0x10L;
                            bset = bset | 4L;
                            bset = bset | 8L;
                            bset = bset | 0x80000L;
                            bset = bset | 0x2000L;
                            sordz2 = new SordZ(bset);
                            details.setSortOrder(1001);
                            //set the name
                            osord.setName(parts[i]);

                            osord.setMask(1);
                            osord.setType(parentType + 1);
                            // create the sord now and check-in it.
                            client.ix().checkinSord(osord, sordz2, LockC.YES);
                            currentParent = osord.getGuid();
                            parentType = osord.getType();
                        } else {
                            if (sordId == "" ) {
                                if( !createPath ) {
                                    break;
                                }
                            }
                            currentParent = sordId;
                        }
                        if ( i == (parts.length - 1 ) ) {
                            resultGuid = currentParent;
                        }
                    }
                }
            }
        } catch( RemoteException ex ) {
            if( m_logger.isErrorEnabled( ) ) {
                m_logger.error("lookupRepositoryPath error occured: ", ex);
            }
            throw ex;
        }

        if( m_logger.isTraceEnabled() ) {
            m_logger.trace( new StringBuilder("Time: ")
                    .append(System.currentTimeMillis() - currentMillis).toString());
        }
        return resultGuid;
        
    }
    
    private void mergeFolders(   String folderIdSrc, String folderIdDst, int level, ELOServerTask serverTask ) throws Exception {
        if( m_logger.isDebugEnabled( ) ) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::mergeFolders(")
                .append(folderIdSrc).append(",")
                .append(folderIdDst).append(",")
                .append(level).append(") entering").toString( ) );
        }
        
        ELOObject[] objectArray = this.collectChildList( folderIdSrc, "", true, true );
        
        if( serverTask != null ) {
            if( level == 0 ) {
                serverTask.m_stepCount++;
                serverTask.m_stepIndex++;
            }
            // increase item count
            serverTask.m_itemCount += objectArray.length;
        }

        for (ELOObject obj : objectArray) {
            
            if( obj.getType( ) >= 0xFE ) {
                this.moveObject(obj.getGuid(), folderIdDst);
            } else {
                String subFolderSrc = "" + obj.getId( );
                String subFolderDst = this.lookupRepositoryPath(obj.getShort(), getDefaultDelimiter(), false, true, folderIdDst);
                if( subFolderDst == null || subFolderDst.length() == 0 ) {
                    this.moveObject(obj.getGuid(), folderIdDst);
                } else {
                    this.mergeFolders( subFolderSrc, subFolderDst, level + 1, serverTask );
                    // read the source folder object again after finishing the merge of all
                    // subfolders in oder to recognize if it is empty and may savely deleted
                    ELOObject tmpObject = this.readObject(obj.getGuid());
                    if( tmpObject.getChildCount() == 0 ) {
                        if( m_logger.isInfoEnabled( ) ) {
                            m_logger.info(new StringBuilder("Deleting folder ")
                                .append(tmpObject.getGuid()).toString( ) );
                        }
                        this.deleteObject( tmpObject.getGuid( ) );
                    } else if( m_logger.isWarnEnabled( ) ) {
                        m_logger.warn(new StringBuilder("Cannot delete folder ")
                            .append(tmpObject.getGuid())
                                .append(" because it is not empty").toString( ) );
                    }
                }
            }
            if( serverTask != null ) {
                serverTask.m_itemIndex++;
            }
        }
        if( m_logger.isDebugEnabled( ) ) {
            m_logger.debug("ELOIXWrapper::mergeFolders() leaving");
        }
    }
    
    /**
     * This method merges the access control list from the source object onto
     * the destination object.
    */
    
    public void mergeAcl( String sourceId, String destId ) throws RemoteException {
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::mergeAcl(")
                .append(sourceId).append(",")
                .append(destId).append(") entering").toString( ) );
        }
        CombineAclOptions opt = new CombineAclOptions();
        IXConnection client = getIx( );
        Sord sordDst = null;
        SordZ sordz = null;
        synchronized( client ) {
            try {
                sordz = new SordZ( 1125899906842627L );
                Sord sordSrc = client.ix().checkoutSord( sourceId, sordz, LockC.NO );
                sordDst = client.ix( ).checkoutSord( destId, sordz, LockC.YES );
                CombineAclResult car = this.getIx( ).ix( ).combineAcl(sordSrc.getAclItems( ), sordDst.getAclItems( ), opt);

                sordDst.setAclItems( car.getSum( ) );
                client.ix().checkinSord(sordDst, sordz, LockC.YES );
                sordDst = null;

            } catch( RemoteException ex ) {
                if( m_logger.isErrorEnabled( ) ) {
                    m_logger.error("mergeAcl error occured: ", ex );
                }
                throw ex;
            } finally {
                if( sordDst != null ) {
                    sordz = new SordZ( SordC.mbOnlyUnlock );
                    try {
                        client.ix( ).checkinSord(sordDst, sordz, LockC.YES );
                    } catch( Exception ex1 ) {
                        if( m_logger.isWarnEnabled( ) ) {
                            m_logger.warn("Error while unlocking object: ", ex1);
                        }
                    }
                    
                }
            }
        }
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug("ELOIXWrapper::mergeAcl() leaving");
        }
    }
    
    public void mergeFolders( String folderIdSrc, String folderIdDst ) throws Exception {
        this.mergeFolders( folderIdSrc, folderIdDst, 0, null );
    }
       
 
    
    public boolean moveObject( String guidObject, String guidParent ) {
        boolean ret = false;
        if( m_logger.isDebugEnabled( ) ) {
            m_logger.debug(new StringBuilder(
                "ELOIXWrapper::moveObject(").append(guidObject).append(",")
                .append(guidParent).append(") entering").toString( ) );
        }
        long currentMillis = System.currentTimeMillis();
        IXConnection client = this.getIx( );
        try {
            synchronized( client ) {
                client.ix( ).copySord(guidParent, guidObject, null, CopySordC.MOVE);
                ret = true;
            }
            if( m_logger.isInfoEnabled( ) ) {
                m_logger.info( new StringBuilder("moveObject on ObjectGUID:=")
                    .append(guidObject).append(", ParentGUID:=")
                    .append(guidParent).append(" commited successfully").toString( ) );
            }            
        } catch( RemoteException ex ) {
            if( m_logger.isErrorEnabled( ) ) {
                m_logger.error("moveObject error occured:", ex );
            }
        }
        if( m_logger.isDebugEnabled() ) {
            m_logger.debug(new StringBuilder(
                "ELOIXWrapper::moveObject() exiting [Duration:=")
                .append((int)( System.currentTimeMillis() - currentMillis)).append("]").toString( ) );
        }        
        return ret;
    }

    /**
     * Collects the ids of the users assigned to the nodes (and optionally the
     * node history) of the active and/or finished workflows of an object.
     *
     * @param objGuid The GUID of the object whose workflows are examined
     * @return The distinct user ids as strings
     * @throws de.brivetor.utils.net.RemoteException Thrown when the ELO IX server
     * encounters an internal error
     */
    public String[] getAllWorkflowUserIds(String objGuid, boolean inclActive, boolean inclFinished, boolean inclHistory, boolean mustHaveEnterDate, boolean mustHaveExitDate) throws de.brivetor.utils.net.RemoteException {

        List<String> ret = new ArrayList<String>();
        List<WFTypeZ> types = new ArrayList<WFTypeZ>();

        if (inclActive) {
            types.add(WFTypeC.ACTIVE);
        }
        if (inclFinished) {
            types.add(WFTypeC.FINISHED);
        }
        for (WFTypeZ type : types) {
            FindWorkflowInfo fwi = new FindWorkflowInfo();
            fwi.setObjId(objGuid);
            fwi.setType(type);
            int findStep = 10;
            // Workflows are fetched in pages of findStep (10) entries; the loop below keeps asking
            // for the next page until the server reports no more results, and then closes the
            // search.
            FindResult fr = getIx().ix().findFirstWorkflows(fwi, findStep, WFDiagramC.mbAll);
            // totalIndex is the running offset of results already consumed, so after pages of 10
            // and 10 the next request starts at index 20.
            int totalIndex = 0;
            do {
                if (fr.getWorkflows() != null && fr.getWorkflows().length > 0) {
                    totalIndex += fr.getWorkflows().length;
                    for (WFDiagram wf : fr.getWorkflows()) {
                        for (WFNode node : wf.getNodes()) {
                            // The user id is stored as a string, so the duplicate check compares
                            // the string form; negative ids are skipped, and an id already
                            // collected is never added twice, even when a later node would also
                            // qualify.
                            if (!ret.contains(Integer.toString(node.getUserId())) && node.getUserId() >= 0) {
                                boolean include = true;
                                // With mustHaveEnterDate, a node whose enter date is null or empty
                                // is left out; a node that fails here can still be added later by
                                // another node or history entry with the same user.
                                if (mustHaveEnterDate && ExpressionUtils.isEmptyString(node.getEnterDateIso())) {
                                    include = false;
                                }
                                if (mustHaveExitDate && ExpressionUtils.isEmptyString(node.getExitDateIso())) {
                                    include = false;
                                }

                                if (include) {
                                    ret.add(Integer.toString(node.getUserId()));
                                }
                            }
                        }
                        // History is checked out separately for each workflow, which costs one
                        // extra server call per workflow when inclHistory is set.
                        if (inclHistory) {
                            CheckoutWorkflowHistoryParams para = new CheckoutWorkflowHistoryParams();
                            para.setFlowId(wf.getGuid());
                            CheckoutWorkflowHistoryResult result = getIx().ix().checkoutWorkflowHistory(para);
                            // The node histories are keyed by node; every history entry of every
                            // node goes through the same id, sign and date filters as the live
                            // nodes.
                            for (Map.Entry<Integer, ArrayList<WFNodeHistory>> entry : result.getNodeHistories().entrySet()) {
                                for (WFNodeHistory subEntry : entry.getValue()) {
                                    if (!ret.contains(Integer.toString(subEntry.getUserId())) && subEntry.getUserId() >= 0) {
                                        boolean include = true;
                                        if (mustHaveEnterDate && ExpressionUtils.isEmptyString(subEntry.getEnterDateIso())) {
                                            include = false;
                                        }
                                        if (mustHaveExitDate && ExpressionUtils.isEmptyString(subEntry.getExitDateIso())) {
                                            include = false;
                                        }
                                        if (include) {
                                            ret.add(Integer.toString(subEntry.getUserId()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The search is closed only when the last page is reached; an exception inside the
                // loop leaves it open.
                if (!fr.isMoreResults()) {
                    getIx().ix().findClose(fr.getSearchId());
                    break;
                }
                // The next page is requested from the offset of entries already seen, not from the
                // number of pages.
                fr = getIx().ix().findNextWorkflows(fr.getSearchId(), totalIndex, findStep);

            } while (true);

        }
        // Order follows first appearance: active workflows before finished ones, and within a
        // workflow the nodes before its history.
        return ret.toArray(new String[0]);
    }

    /**
     * @return A ELODocumentInfo object initialized with the parameters of the
     * DocVersion, or null if the document has no URL
     * @param guid The GUID of the document for which to retrieve information
     * @throws Exception Thrown when retrieving or parsing the document fails
     */
    public ELODocumentInfo getDocumentInfo(String guid) throws Exception {
        ELODocumentInfo docInfo = new ELODocumentInfo();
        String documentURL = this.getDocumentURL(guid, docInfo);
        // An empty URL means no document version matched, and the caller then gets null instead of
        // a half-filled info object.
        if (documentURL.compareTo("") != 0) {
            // Only msg files are downloaded and parsed here; the attachment data is cleared so the
            // returned info carries the mail metadata without the attachment contents.
            if (docInfo.getExtension().compareToIgnoreCase("msg") == 0) {
                File localFile = downloadDocument(docInfo, true);
                ELOEmailInfo emailInfo = ELOMsgParser.parseMsgFile(localFile);
                emailInfo.clearAttachmentData();
                docInfo.setEmailInfo(emailInfo);
            }
        } else {
            docInfo = null;
        }
        return docInfo;
    }

    /**
     * @return The URL of the document specified by guid
     * @param guid Parameter specifying the document for which to retrieve the
     * URL
     * @throws RemoteException Thrown when the ELO IX server encounters an
     * internal error
     */
    public String getDocumentURL(String guid) throws RemoteException {
        return getDocumentURL(guid, null, null);
    }

    /**
     * @return The URL of the document specified by guid. The
     * downloadInfo parameter is initialized with all relevant parameters of the
     * DocVersion
     * @param guid Parameter specifying the document for which to retrieve the
     * URL
     * @param downloadInfo An ELODocumentInfo object initialized during method's
     * execution
     * @throws RemoteException Thrown when the ELO IX server encounters an
     * internal error
     */
    public String getDocumentURL(String guid, ELODocumentInfo downloadInfo) throws RemoteException {
        return getDocumentURL(guid, null, downloadInfo);
    }

    /**
     * @return The URL of the document specified by guid
     * @param guid Parameter specifying the document for which to retrieve the
     * URL
     * @param docGuid Parameter for selecting the version of the document: the
     * GUID of the desired version, or null or empty to select the work version.
     * @param downloadInfo An ELODocumentInfo-Object to store relevant data of
     * the document
     * @throws RemoteException Thrown when the ELO IX server encounters an
     * internal error
     */
    public String getDocumentURL(String guid, String docGuid, ELODocumentInfo downloadInfo) throws RemoteException {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::getDocumentURL(").append(guid).append(") {").toString());
        }
        String documentURL = "";
        // The document is checked out without a lock, so reading the URL never blocks other users
        // from editing it.
        EditInfo ei = getIx().ix().checkoutDoc(guid, null, EditInfoC.mbSordDoc, LockC.NO);
        if (ei != null) {
            m_logger.debug(new StringBuilder(getClass().getName()).append(", esb: 1.").toString());
            if (ei.getDocument() != null) {
                DocVersion[] dv = ei.getDocument().getDocs();

                for (int i = 0; i < dv.length; i++) {
                    boolean shouldUseThisDV = false;
                    if (dv[i] != null) {
                        // A non-empty docGuid picks the version whose GUID matches, ignoring case;
                        // otherwise the work version is taken. The first match ends the search.
                        if ((docGuid != null) && (docGuid.length() != 0)) {
                            if (docGuid.compareToIgnoreCase(dv[i].getGuid()) == 0) {
                                shouldUseThisDV = true;
                            }
                        } else if (dv[i].isWorkVersion()) {
                            shouldUseThisDV = true;
                        }
                        if (shouldUseThisDV) {
                            documentURL = dv[i].getUrl();
                            // m_lastExtension is updated on every match, even when downloadInfo is
                            // null, so it always reflects the most recent lookup on this wrapper.
                            m_lastExtension = dv[i].getExt();
                            if (downloadInfo != null) {
                                downloadInfo.setDocGuid(dv[i].getGuid());
                                downloadInfo.setMD5(dv[i].getMd5());
                                downloadInfo.setDocId(dv[i].getId());
                                downloadInfo.setUrl(dv[i].getUrl());
                                downloadInfo.setExtension(m_lastExtension);
                                downloadInfo.setSize(dv[i].getSize());
                            }
                            break;
                        }
                    }
                }
            }
        }
        m_logger.debug(new StringBuilder("}: documentURL(docguid=").append(guid).append("): ").append(documentURL).toString());
        return documentURL;
    }

    /**
     * Evaluates the ELO IX server version and returns it as a string.
     *
     * @throws Exception Transports information about an error occured during
     * method's execution
     * @return a String giving the ELO IX server version
     */
    public String getIXVersion() throws Exception {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::getIXVersion() entering");
        }
        // With an open connection the version comes straight from the server info; the HTTP status
        // page is read only when no connection exists yet.
        if (m_ixClient != null) {
            return m_ixClient.ix().getServerInfo().getVersion();
        }

        // The status page is requested from the repository URL with the query "?cmd=status".
        String ixStatusURL = new StringBuilder(String.valueOf(m_ixConfig.getRepositoryUrl())).append("?cmd=status").toString();
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpGet getMethod = new HttpGet(ixStatusURL);

        String ret = "";
        try {
            HttpResponse response = httpClient.execute(getMethod);
            if (response.getStatusLine().getStatusCode() == 200) {
                InputStream is = response.getEntity().getContent();
                StringBuilder html = new StringBuilder();
                byte[] buffer = new byte[16384];

                while (true) {
                    // The body is read in 16 KB blocks until read returns 0 or less; each block is
                    // turned into text with the platform default charset.
                    int read = is.read(buffer, 0, buffer.length);
                    if (read <= 0) {
                        break;
                    } else {
                        html.append(new String(buffer, 0, read));
                    }
                }
                String responseHtml = html.toString();
                int lastIndex = 0;
                int currentIndex1 = 0;
                int currentIndex2 = 0;

                // the version is the first table cell that holds only digits and dots
                while (true) {
                    currentIndex1 = responseHtml.indexOf("<td>", lastIndex);
                    if (currentIndex1 == -1) {
                        break;
                    }
                    // The search for the closing tag starts after the opening tag, so a pair such
                    // as "<td> 20.1 </td>" yields the text between them.
                    currentIndex2 = responseHtml.indexOf("</td>", currentIndex1 + 1);
                    if (currentIndex2 == -1) {
                        break;
                    }
                    String version = responseHtml.substring(currentIndex1 + 4, currentIndex2);
                    boolean isVersion = true;
                    String validChars = "0123456789.";
                    version = version.trim();
                    // A cell is accepted only when it is non-empty after trimming and holds
                    // nothing but digits and dots; for example "9.00.012" matches, while "v9" or
                    // an empty cell is skipped.
                    if (version.length() > 0) {
                        for (int i = 0; i < version.length(); i++) {
                            if (validChars.indexOf(version.charAt(i)) == -1) {
                                isVersion = false;
                                break;
                            }

                        }
                    } else {
                        isVersion = false;
                    }
                    if (isVersion) {
                        ret = version;
                        break;
                    } else {
                        // Scanning resumes after the closing tag of the rejected cell; if no cell
                        // qualifies, an empty string is returned.
                        lastIndex = currentIndex2 + 1;
                    }
                }

            } else {
                String err = new StringBuilder("HTTP get failed on ").append(ixStatusURL).append(". Error code := ").append(response.getStatusLine().getStatusCode()).toString();
                if (m_logger.isErrorEnabled()) {
                    m_logger.error(err);
                }
                // A non-200 status is logged and thrown; the catch below logs it a second time
                // before rethrowing.
                throw new Exception(err);
            }
        } catch (Exception ex) {
            if (m_logger.isErrorEnabled()) {
                m_logger.error("ELOIXWrapper::getIXVersion() error occured", ex);
            }
            throw ex;
        }
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::getIXVersion() leaving");
        }
        return ret;
    }

    /**
     * Retrieves a subkeyword collection
     *
     * @param groupName Name of the group for which to retrieve the subkeywords
     * @return An ELOKeywordCollection object containing the collected
     * subkeywords, or null if there are none
     */
    public ELOKeywordCollection getKeywords(String groupName) throws Exception {
        ELOKeywordCollection ret = getKeywords(new String[]{groupName});
        // The collection holds exactly one entry for a single group name; when that entry has no
        // children, the method returns null.
        if (ret.size() == 1 && ret.get(0).getChildren() != null) {
            return ret.get(0).getChildren();
        } else {
            return null;
        }

    }

     /**
     * Retrieves the main keyword of a group together with its subkeywords.
     *
     * @param groupName Name of the group for which to retrieve the subkeywords
     * @return An ELOKeyword object holding the main keyword of the group and its
     * subkeywords; if retrieval fails, a keyword named after the group
     */
    public ELOKeyword getKeyword(String groupName) throws Exception {
        // Any failure yields a placeholder keyword whose id, group name and text are all the group
        // name, so callers always get an object back; an existing group without children still
        // yields null.
        try {
        	ELOKeywordCollection ret = getKeywords(new String[]{groupName});
        	if (ret.size() == 1 && ret.get(0).getChildren() != null) {
        		return ret.get(0);
        	} else {
        		return null;
        	}
        } catch(Exception ex){
        	ELOKeyword mainKeyword = new ELOKeyword();
        	mainKeyword.setId(groupName);
        	mainKeyword.setGroupName(groupName);
        	mainKeyword.setText(groupName);
        	return mainKeyword;
        }
    }

    /**
     * Retrieves a list of keyword groups.
     *
     * @param groupNames List of group names
     * @return An ELOKeywordCollection object containing the collected keyword groups
     */
    public ELOKeywordCollection getKeywords(String[] groupNames) throws Exception {
        ELOKeywordCollection ret = null;
        IXConnection client = getIx();
        long currentTicks = System.currentTimeMillis();
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::GetKeywords(GroupNames := ").append(groupNames).append(") entering").toString());
        }
        // The connection is locked for the whole check-and-refresh so that concurrent callers do
        // not interleave cache reads and writes.
        synchronized (client) {
            try {
                /*
                * First phase:
                *  -   check if all the keyword group names exists
                *	-   get the timestamps associated with the group names
                */
                KeywordList[] kwListArray = new KeywordList[groupNames.length];
                ELOKeyword[] tmpArray = new ELOKeyword[groupNames.length];
                String[] tstampArray = new String[groupNames.length];
                ArrayList alQueryGroups = new ArrayList();
                for (int i = 0; i < groupNames.length; i++) {
                    ELOKeywordCacheEntry cacheEntry = m_eloixCache.getKeywordLists().get(groupNames[i]);
                    KeywordZ kz = KeywordC.mbView;
                    /*
                     * The list is checked out with depth 0 only to read its
                     * timestamp.
                     */
                    kwListArray[i] = client.ix().checkoutKeywordList(groupNames[i], kz, 0, LockC.NO);
                    tstampArray[i] = kwListArray[i].getTStamp();
                    /*
                     *  check recorded timestamp against timestamp form server. If they
                     *  they are identical, then the cache is ok.
                     */
                    if (cacheEntry != null && tstampArray[i].compareTo(cacheEntry.getInnerKeyword().getTimeStamp()) == 0) {
                        /*
                         *   ...add the keyword to the list
                         */
                        tmpArray[i] = cacheEntry.getInnerKeyword();
                    } else {
                        /*
                         * otherwise:
                         *   ...mark it for query
                         */
                        alQueryGroups.add(groupNames[i]);
                    }
                }
                String[] queryGroups = (String[]) alQueryGroups.toArray(new String[0]);
                // Depth -1 checks out the queued groups with all their levels of subkeywords in a
                // single call.
                Keyword[] baseArray = client.ix().checkoutKeywords(queryGroups, KeywordC.mbView, -1, LockC.NO);
                if (baseArray != null) {
                    int index = 0;
                    for (Keyword kw : baseArray) {
                        index = -1;
                        for (int i = 0; i < groupNames.length; i++) {
                            // Server keywords are matched back to the requested names ignoring
                            // case; the original requested name, not the server id, becomes the
                            // group name and cache key.
                            if (groupNames[i].compareToIgnoreCase(kw.getId()) == 0) {
                                index = i;
                                break;
                            }
                        }
                        // If a returned id matches no requested name, index stays -1 and this
                        // assignment throws.
                        tmpArray[index] = new ELOKeyword(kw);
                        tmpArray[index].setGroupName(groupNames[index]);
                        tmpArray[index].setTimeStamp(tstampArray[index]);
                        // The fresh keyword is stored with the timestamp read in the first phase,
                        // which is what the next call compares against.
                        m_eloixCache.getKeywordLists().put(groupNames[index], new ELOKeywordCacheEntry(tmpArray[index]));
                    }
                    // ret stays null when the server returns no array; groups that were neither
                    // cached nor returned remain null entries.
                    ret = new ELOKeywordCollection(tmpArray);
                }

            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("GetKeywords() error occured: ", ex);
                }
                // checkException runs before the exception is rethrown, so the caller still sees
                // the original exception.
                checkException(ex);
                throw ex;
            }

        }
        // m_duration holds the time of the most recent call only, in milliseconds.
        m_duration = System.currentTimeMillis() - currentTicks;
        return ret;
    }

    /**
     * Returns the lines of a keywording form, keyed by line id. Each line becomes a map of string
     * values, with flags given as "1" or "0". Errors are logged and leave the map empty or partly
     * filled.
     */
    public HashMap<String, HashMap<String, String>> getKeywordingFormElements(int maskId) {
        HashMap<String, HashMap<String, String>> formElements = new HashMap<String, HashMap<String, String>>();

        IXConnection client = getIx();
        try {
            synchronized (client) {
                DocMask docMask = getIx().ix().checkoutDocMask(new Integer(maskId).toString(),
                        DocMaskC.mbAll, LockC.NO);

                for (int i = 0; i < docMask.getLines().length; i++) {
                    HashMap<String, String> elementData = new HashMap<String, String>();
                    DocMaskLine maskLine = docMask.getLines()[i];
                    elementData.put("acl", maskLine.getAcl());
                    elementData.put("canedit", maskLine.isCanEdit() ? "1" : "0");
                    elementData.put("comment", maskLine.getComment());
                    elementData.put("editcol", new Integer(maskLine.getEditCol()).toString());
                    elementData.put("editrow", new Integer(maskLine.getEditRow()).toString());
                    elementData.put("editwidth", new Integer(maskLine.getEditWidth()).toString());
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
                    // Note the inversion: "visible" is "1" when the line is not hidden.
                    elementData.put("visible", maskLine.isHidden() ? "0" : "1");
                    elementData.put("taborder", new Integer(maskLine.getTabOrder()).toString());
                    elementData.put("type", new Integer(maskLine.getType()).toString());

                    formElements.put(new Integer(maskLine.getId()).toString(), elementData);

                }
                m_logger.info(new StringBuilder("getKeywordingFormElements got ").append(formElements.size()).append("elements").toString());
                return formElements;
            }

        } catch (Exception ex) {
            m_logger.error("getKeywordingFormElements error occured: ", ex);
        }
        return formElements;
    }

    /**
     * Returns the mask name of an object's keywording form, or an empty string when the lookup
     * fails.
     */
    public String getKeywordingFormName(String guidObject) {
        String formName = "";
        m_logger.debug(new StringBuilder("ELOIXWrapper::getKeywordingFormName(").append(guidObject).append(") enter").toString());
        IXConnection client = getIx();
        synchronized (client) {
            try {
                EditInfo editInfo = getIx().ix().checkoutSord(guidObject,
                        EditInfoC.mbSord, LockC.NO);
                Sord sord = editInfo.getSord();
                int maskid = sord.getMask();
                formName = lookupMaskNumber(maskid);
                m_logger.info(new StringBuilder("getKeywordingFormName resulted with FormName:=").append(formName).toString());
            } catch (Exception ex) {
                m_logger.error("getKeywordingFormName() error occured: ", ex);
            }
        }
        return formName;
    }

    /**
     * The mask names come from a new, unsaved sord created only to list the available masks; map
     * keys are mask ids as strings.
     */
    public HashMap getKeywordingFormNames() {
        EditInfo editInfo = null;
        IXConnection client = getIx();
        HashMap map = new HashMap();
        m_logger.debug("ELOIXWrapper::getKeywordingFormNames() enter");
        try {
            synchronized (client) {
                EditInfoZ editz = EditInfoC.mbAll;

                editInfo = getIx().ix().createSord(null, null, editz);
                for (int i = 0; i < editInfo.getMaskNames().length; i++) {
                    MaskName maskName = editInfo.getMaskNames()[i];
                    String maskId = new StringBuilder().append(maskName.getId()).toString();
                    map.put(maskId, maskName.getName());
                }
                return map;
            }
        } catch (Exception ex) {
            ex.toString();
            if (m_logger.isErrorEnabled()) {
                m_logger.error("getKeywordingFormNames() error occured: ", ex);
            }
        }
        return map;
    }

    /**
     * Resolves the parent's numeric id to its GUID; an empty string is returned on failure.
     */
    public String getParentID(String guid) {
        String parentID = "";
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::getParentID(").append(guid).append(") enter").toString());
        }
        IXConnection client = getIx();
        synchronized (client) {
            try {
                EditInfo editInfo = getIx().ix().checkoutSord(guid,
                        EditInfoC.mbSord, LockC.NO);
                Sord sord = editInfo.getSord();
                parentID = getSordGuid(sord.getParentId());
                if (m_logger.isInfoEnabled()) {
                    m_logger.info(new StringBuilder("getParentID resulting with ParentID:=").append(parentID).toString());
                }
            } catch (Exception ex) {
                if (m_logger.isErrorEnabled()) {
                    m_logger.error("getParentID() error occured: ", ex);
                }
            }
        }
        return parentID;
    }

    /**
     * Retrieves a preview File for a document or an archive
     *
     * @param guid Parameter specifying the document or archive for which to
     * retrieve the preview
     * @param fileType Parameter specifying the format in which to retrieve the
     * preview.
     * @return The file containing the preview (a file in the preview directory
     * of the cache)
     */
    public File getPreviewFile(String guid, String fileType) throws Exception {
        File cacheDir = m_ixConfig.getCacheDir();
        File ret = null;

        // length() here is the size the file system reports for the directory entry, not a path
        // length; when it is 0 the directory comes from the TMP environment variable.
        if (cacheDir == null || cacheDir.length() == 0) {
            // use %TMP% as preview cache-dir
            cacheDir = new File(System.getenv("TMP"));
        }

        File previewDir = new File(cacheDir, "preview");
        if (!previewDir.isDirectory()) {
            previewDir.mkdir();
        }

        m_logger.debug(new StringBuilder("ELOIXWrapper::getPreviewURL(").append(guid).append(",").append(fileType).append(") entering").toString());

        // download the document, using the local cache
        File downloadFile = downloadDocument(guid, true);

        File previewFile = null;

        fileType = fileType.toLowerCase();

        // Only TIFF downloads can be turned into PDF previews; every other combination ends in the
        // exception below.
        if (fileType.endsWith("pdf")) {
            String tmpName = downloadFile.getName().toLowerCase();
            if (tmpName.endsWith(".tif") || tmpName.endsWith(".tiff")) {
                // The preview name keeps the source name and appends ".pdf", for example
                // "scan.tif" becomes "scan.tif.pdf".
                previewFile = new File(previewDir, new StringBuilder(tmpName).append(".pdf").toString());
                TiffToPDF.convertToPDF(downloadFile, previewFile);
            }
        }

        if (previewFile == null) {
            throw new Exception("Transformation not possible");
        } else {
            ret = previewFile;
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ELOIXWrapper::getPreviewURL() leaving");
        }

        return ret;
    }

    /**
     * Copies the ACL from one entry to another
     *
     * @param sourceId Id of the entry from which the ACL is to be copied
     * @param destId Id of the entry to which the ACL is to be copied
     */
    public void copyACL(String sourceId, String destId) {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug(new StringBuilder("ELOIXWrapper::copyACL(").append(sourceId).append(",").append(destId).append(") entering").toString());
        }
        IXConnection client = getIx();
        synchronized (client) {
            try {

                // member mask selecting the ACL items of a sord
                SordZ sordz = new SordZ(1125899906842624L);
                Sord srcSord = client.ix().checkoutSord(sourceId, sordz, LockC.NO);
                // The destination is checked out with a lock and checked in with the same member
                // mask, so only its ACL items are written back.
                Sord dstSord = client.ix().checkoutSord(destId, sordz, LockC.YES);

                // The destination's ACL is replaced by the source's, not merged with it; any
                // failure is only logged.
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
	
	/*
	 * Methods
	 */
	

	/**
	 * Lookup user id.
	 *
	 * @param id
	 * the id
	 *
	 * @return the string
	 */
	public String lookupUserId(int id){
		
		final IXConnection client=getIx();
		String userName="";
		try{
			synchronized(client){
				// Returns an empty string if the user is not found or the call fails.
				final UserInfo[] userInfo=client.ix().checkoutUsers(new String[]{id+""},CheckoutUsersC.BY_IDS,LockC.NO);
				if(userInfo.length>0){
					userName=userInfo[0].getName();
				}
			}
			if(m_logger.isInfoEnabled()){m_logger.info("lookupUserId resulting with UserName := "+userName);}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("lookupUserId() error occured: ",ex);};
		}
		return(userName);
	}
	
	
	/**
	 * Checks if is OCR available.
	 *
	 * @return true, if is OCR available
	 */
	public boolean isOCRAvailable(){
		
		boolean ret=false;
		try{
			final OcrInfo info=new OcrInfo();
			// Any non-null result from an empty OCR request counts as OCR being available; a
			// remote error counts as not available.
			final OcrResult res=getIx().ix().processOcr(info);
			if(res!=null){ret=true;}
		}catch(de.brivetor.utils.net.RemoteException ex){
			ex.hashCode();
		}
		
		return(ret);
	}	

	
	/**
	 * Lookup user name.
	 *
	 * @param userName the user name
	 * @return the int
	 */
	public int lookupUserName(String userName){
		
		final IXConnection client=getIx();
		int userid=-1;
		try{
			synchronized(client){
				// Returns -1 if the user is not found or the call fails.
				final UserInfo[] userInfo=client.ix().checkoutUsers(new String[]{userName},CheckoutUsersC.BY_IDS,LockC.NO);
				if(userInfo.length>0){
					userid=userInfo[0].getId();
				}
			}
			if(m_logger.isInfoEnabled()){m_logger.info("lookupUserName resulting with UserID := "+userid);}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("lookupUserName() error occured: ",ex);}
		}
		return(userid);
	}
	
	/**
	 * Gets the bytes from file.
	 *
	 * @param file the file
	 * @return the bytes from file
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
	    // Loads the whole file into one array; the length is cast to int, so it must fit in an
	    // int.
	    InputStream is = new FileInputStream(file);

	    // Get the size of the file
	    long length = file.length();
	   
	    byte[] bytes = new byte[(int)length];

	    // Read in the bytes
	    int offset = 0;
	    int numRead = 0;
	    // read may return fewer bytes than asked for; the loop runs until the array is full or
	    // read returns -1 at end of file.
	    while (offset < bytes.length
	           && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
	        offset += numRead;
	    }

	    // Ensure all the bytes have been read in
	    if (offset < bytes.length) {
	        throw new IOException("Could not completely read file "+file.getName());
	    }

	    // Close the input stream and return bytes
	    is.close();
	    return bytes;
	}
	
	
	/**
	 * Move linked objects.
	 *
	 * @param offsetId the offset id
	 * @param subFolderName the sub folder name
	 * @throws RemoteException RemoteException
	 */
	public void moveLinkedObjects(String offsetId,String subFolderName) throws de.brivetor.utils.net.RemoteException{
		
		// Loads the start object together with its incoming and outgoing links.
		final SordZ sordz=new SordZ(288230376151711748L);
		final Sord sord=getIx().ix().checkoutSord(offsetId,sordz,LockC.NO);
		final ArrayList<String> movedObjects=new ArrayList<String>();
		String parentId=Integer.toString(sord.getParentId());

		//evtl. Unterordner erstellen
		if(subFolderName!=null && subFolderName.length()>0){
			final Sord[] sords=new Sord[]{new Sord()};
			final SordZ pathSordZ=new SordZ(32L);
			sords[0].setName(subFolderName);
			int ids[]=getIx().ix().checkinSordPath(parentId,sords,pathSordZ);
			parentId=Integer.toString(ids[ids.length-1]);
		}
		// Links in both directions are moved. Each linked object is moved only once, and the start
		// object itself is never moved.
		for(final SordLink[] sla : new SordLink[][]{sord.getLinksComeIn(),sord.getLinksGoOut()}){
			for(final SordLink sl : sla){
				final String srcId=sl.getId();
				//Verhindern, dass Verweis als Kind von sich selber *aufgenommen* wird
				if(!movedObjects.contains(srcId) && !offsetId.equals(srcId)){
					moveObject(srcId,parentId);
					movedObjects.add(srcId);
				}
			}
		}
	}
	
	
/**
 * Read object.
 *
 * @param guidObject the guid object
 * @return the ELO object
 */
public ELOObject readObject(String guidObject){
		
		ELOObject ret=null;
		final IXConnection client=getIx();
		
		synchronized(client){
			try{
				// Returns null if the checkout fails; the error is only logged.
				final EditInfoZ editz=EditInfoC.mbSordLean;
				final EditInfo einfo=client.ix().checkoutSord(guidObject,editz,LockC.NO);
				final Sord sord=einfo.getSord();
				ret=new ELOObject();
				ret.setChildCount(sord.getChildCount());
				ret.setGuid(sord.getGuid());
				ret.setId(sord.getId());
				ret.setIDate(sord.getIDateIso());
				ret.setShort(sord.getName());
				ret.setXDate(sord.getXDateIso());
				ret.setType(sord.getType());
				ret.setMaskNumber(sord.getMask());
				int index=0;
				ret.m_keys=new ELOObjectKey[sord.getObjKeys().length];
				for(final ObjKey okey : sord.getObjKeys()){
					final ELOObjectKey objKey=new ELOObjectKey();
					final String[] data=okey.getData();
					objKey.setName(okey.getName());
					// A key with no data keeps no values, so its value list is not set from an
					// empty array.
					if(data!=null && data.length>0){
						objKey.setValues(data);
					}
					ret.m_keys[index++]=objKey;
				}
 				
			}catch(RemoteException ex){
				if(m_logger.isErrorEnabled()){m_logger.error("readObject() error occured: ",ex);};
			}
			
		}
		
		return(ret);
	}

	/**
	 * Restarts a workflow as a copy, forwarding it to the given node and
	 * optionally terminating the old one.
	 *
	 * @param workflowId the workflow id
	 * @param newName the new name ("*" prefix prepends to the old name)
	 * @param forwardToNodeIdOrName the node name to forward to
	 * @param terminateOld whether to terminate the old workflow
	 * @return the id of the new workflow
	 * @throws Exception the exception
	 */
	public int recycleWorkflow(int workflowId,String newName,String forwardToNodeIdOrName,boolean terminateOld) throws Exception{
		
		int ret=-1;
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::recycleWorkflow() entering");}
		IXConnection client=null;
		try{
			client=getIx();
			WFNode currentNode=null;
			synchronized(client){
				// Checks out the active workflow with all members so that a complete copy can be
				// checked in as a new workflow below.
				final WFDiagram baseDiagram=client.ix().checkoutWorkFlow(workflowId+"",getCons().getWORKFLOW_TYPE().getACTIVE(),getCons().getWORKFLOW().getMbAll(),getCons().getLOCK().getNO());
				if(newName!=null && newName.length()>0){
					// A leading "*" is dropped and the rest is put in front of the old name, so
					// "*Copy " on a workflow named "Invoice" gives "Copy Invoice".
					if(newName.startsWith("*")){
						newName=newName.substring(1)+baseDiagram.getName();
					}
					baseDiagram.setName(newName);
				}
				// Id -1 makes the checkin create a new workflow rather than overwrite the old one;
				// the returned id is written back so the second checkin updates that copy.
				baseDiagram.setId(-1);
				ret=client.ix().checkinWorkFlow(baseDiagram,getCons().getWORKFLOW().getMbAll(),getCons().getLOCK().getNO());
				baseDiagram.setId(ret);
				boolean nextFlag=false;
				boolean resetFlag=false;
				// Slots 0 to 2 hold the first node matching each of the three names checked in the
				// loop; a later node with the same name is ignored.
				final WFNode[] truncateRange=new WFNode[3];
				//Zurücksetzen
				for(int i=0;i<baseDiagram.getNodes().length;i++){
					final WFNode wfNode=baseDiagram.getNodes()[i];
					// Remembers the node that was current in the old workflow; terminateOld below
					// depends on it being found.
					if(wfNode.getIsNext()==1){currentNode=wfNode;}
					if(wfNode.getName().compareToIgnoreCase(forwardToNodeIdOrName)==0){
						nextFlag=true;
					}
					wfNode.setIsNext(0);
					wfNode.setDepartment2(-1);
					if(nextFlag && wfNode.getType()==getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE()){
						wfNode.setIsNext(1);
						nextFlag=false;
						resetFlag=true;
					}else if(resetFlag){
						wfNode.setIsNext(0);
						wfNode.setEnterDateIso("");
						wfNode.setExitDateIso("");
					}
					if(wfNode.getName().compareToIgnoreCase("K33 R\u00ef\u00bf\u00bdcklauf")==0 && truncateRange[0]==null){
						truncateRange[0]=wfNode;
						wfNode.setUserName("K33_R\u00ef\u00bf\u00bdcklauf");
						wfNode.setUserId(lookupUserName("K33_R\u00ef\u00bf\u00bdcklauf"));
					}
					if(wfNode.getName().compareToIgnoreCase("K33 Bau R\u00ef\u00bf\u00bdcklauf")==0 && truncateRange[1]==null){
						truncateRange[1]=wfNode;
						wfNode.setUserName("K33_Bau");
						wfNode.setUserId(lookupUserName("K33_Bau"));
					}
					if(wfNode.getName().compareToIgnoreCase("Teil/Schlu\u00ef\u00bf\u00bdrechnung")==0 && truncateRange[2]==null){
						truncateRange[2]=wfNode;
						wfNode.setUserName("K33_TRSR");
						wfNode.setUserId(lookupUserName("K33_TRSR"));
					}
				}
				//Verweistabelle aufbauen
				final ArrayList<WFNodeAssoc> listAssocs=new ArrayList<WFNodeAssoc>();
				final ArrayList<WFNode> listNodes=new ArrayList<WFNode>();
				final ArrayList<String> sqlArray=new ArrayList<String>();
				// For each node found, builds SQL that sets all twenty successor columns wf_succ_0
				// to wf_succ_19 to -1, and deletes the rows of the nodes returned by
				// collectNextNodes.
				for(int i=0;i<truncateRange.length;i++){
					if(truncateRange[i]!=null){
						String sql="UPDATE workflowactivedoc SET ";
						for(int j=0;j<20;j++){
							sql+=" wf_succ_"+j+" = -1";
							// The comma is left out after the last column, index 19.
							if(j<19){
								sql+=",";
							}
						}
						sql+=" WHERE wf_flowid = "+ret+" AND wf_nodeid = "+truncateRange[i].getId();
						sqlArray.add(sql);
						WFNode[] nodes=collectNextNodes(baseDiagram,truncateRange[i],baseDiagram.getNodes().length,1);
						for(final WFNode wfNode : baseDiagram.getNodes()){
							boolean addNode=true;
							searchLoop:
							for(final WFNode searchNode : nodes){
								if(searchNode.getId()==wfNode.getId()){
									addNode=false;
									break searchLoop;
								}
							}
							if(addNode){
								listNodes.add(wfNode);
							}else{
								sqlArray.add("DELETE FROM workflowactivedoc WHERE wf_flowid = "+ret+" AND wf_nodeid = "+wfNode.getId());
							}
						}
						
						for(final WFNodeAssoc assoc : baseDiagram.getMatrix().getAssocs()){
							boolean addAssoc=true;
							searchLoop:
							for(final WFNode searchNode : nodes){
								if(searchNode.getId()==assoc.getNodeTo()){
									addAssoc=false;
									break searchLoop;
								}
							}
							
							if(addAssoc){
								listAssocs.add(assoc);
							}
						}
					}
				}
				
				// Second checkin stores the reset node states. The SQL runs only after it, so it
				// applies to rows of the new workflow id.
				ret=client.ix().checkinWorkFlow(baseDiagram,getCons().getWORKFLOW().getMbAll(),getCons().getLOCK().getNO());
				for(int i=0;i<sqlArray.size();i++){
					final String sql=sqlArray.get(i);
					getDBHelper().execute(sql);
				}
				// Closes the old workflow from the node that was current, placing the closing node
				// 70 below it.
				if(terminateOld){
					currentNode.setEnterDateIso(getISODate(new Date()));
					currentNode.setExitDateIso(getISODate(new Date()));
					terminateWorkflow(workflowId,currentNode.getUserName(),"Workflow neu gestartet:\r\nWorkflowID:="+ret,"Workflow-Neustart",currentNode.getPosX(),currentNode.getPosY()+70);
				}
			}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("ELOIXWrapper::recycleWorkflow() error occured: ",ex);}
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::recycleWorkflow() leaving");}
		
		return(ret);
	}

	
	
	/**
	 * Removes the workflow node.
	 *
	 * @param wfdiag the wfdiag
	 * @param nodeid the nodeid
	 */
	private void removeWorkflowNode(WFDiagram wfdiag,int nodeid){
		
		for(int i=0;i<wfdiag.getNodes().length;i++){
			WFNode[] nodes=wfdiag.getNodes();
			if(wfdiag.getNodes()[i].getId()==nodeid){
				// Replaces the matching node with a type 3 node that keeps its id, name and
				// position, and has no user, tag or flags.
				WFNode reduceNode=new WFNode();
				getCons().getWORKFLOW_NODE();
				reduceNode.setType(3);
				reduceNode.setName(wfdiag.getNodes()[i].getName());
				reduceNode.setId(wfdiag.getNodes()[i].getId());
				reduceNode.setPosX(wfdiag.getNodes()[i].getPosX());
				reduceNode.setPosY(wfdiag.getNodes()[i].getPosY());
				reduceNode.setUserId(-1);
				reduceNode.setUserName("");
				reduceNode.setTag(-1);
				reduceNode.setFlags(0);
				reduceNode.setIsNext(0);
				nodes[i]=reduceNode;
			}else{
				wfdiag.setNodes(nodes);
			}
		}
	}


	
	
	
	
	
	
	
	/**
	 * Save object.
	 *
	 * @param mode the mode
	 * @return the int
	 */
	public int saveObject(int mode){
		
		int ret=-1;
		
		// Mode 1 pushes the active object and mode 2 pops it back. Any other mode, or a pop from
		// an empty stack, returns -1.
		if(mode==0x01){
			//Objekt|Ordner speichern
			if(m_activeObject!=null){
				m_objectStack.push(m_activeObject);
				ret=1;
			}
		}else if(mode==0x02 && m_objectStack.size()>0){
			//Objekt|Ordner wiederherstellen
			m_activeObject=(Sord)m_objectStack.pop();
			
			ret=1;
		}
		
		return(ret);
	}

	
	
	
	/**
	 * Search for keyword.
	 *
	 * @param array the array
	 * @param text the text
	 * @param ignoreCase whether to compare ignoring case
	 * @param alLevels the al levels
	 * @return the keyword
	 */
	public Keyword searchForKeyword(Keyword[] array,String text,boolean ignoreCase,ArrayList<String> alLevels){
		
		Keyword ret=null;
		
		// Depth-first search. alLevels is filled from the matching keyword up to this level, so
		// the deepest entry comes first.
		for(int i=0;i<array.length;i++){
			Keyword kw=array[i];
			if(ExpressionUtils.compareStrings(kw.getText(),text,ignoreCase)==0){
				alLevels.add(kw.getText());
				ret=kw;
				break;
			}else if(kw.getChildren().length>0){
				Keyword sub=searchForKeyword(kw.getChildren(),text,ignoreCase,alLevels);
				if(sub!=null){
					alLevels.add(kw.getText());
					ret=kw;
					break;
				}
			}
		}
		return(ret);
	}
	
	
	
	
	

	/**
	 * Set acl items.
	 *
	 * @param objectId the object id
	 * @param objectType the object type
	 * @param strAclItems the str acl items
	 * @throws Exception the exception
	 */
	public void setAclItems(final String objectId, final String objectType,
			final String[] strAclItems) throws Exception {
		
		setAclItems(objectId,objectType,strAclItems,0);
	}
	
	
	/**
	 * Sets the acl items.
	 *
	 * @param objectId the object id
	 * @param objectType the object type
	 * @param strAclItems the str acl items
	 * @param flags the flags
	 * @throws Exception the exception
	 */
	public void setAclItems(final String objectId, final String objectType,
			                final String[] strAclItems,int flags) throws Exception {

		m_logger.debug("ELOIXWrapper::setAclItems() entering");
		
		final AclItem[] aclItemList=castToAclItems(strAclItems);
		
		try{
			if(objectType.compareToIgnoreCase("workflow")==0){
				if(m_logger.isInfoEnabled()){m_logger.info("Setting ACL for Workflow "+objectId+" ...");}
				
				int flowid=Integer.parseInt(objectId);
				WFDiagram diagram=checkoutWorkflowLock(getIx(),flowid);
				diagram.setAclItems(aclItemList);
				try{
					checkinWorkflowUnlock(getIx(),diagram);
				}catch(Exception ex){
					// Release the lock taken by checkoutWorkflowLock without writing the ACL
					checkinWorkflowUnlock(getIx(),diagram,true);
					throw ex;
				}
				
			}else if(objectType.compareToIgnoreCase("object")==0){
				if(m_logger.isInfoEnabled()){m_logger.info("Setting ACL for Object "+objectId+" ...");}
				final EditInfoZ editz=EditInfoC.mbAll;
				final SordZ sordz=editz.getSordZ();
				final EditInfo editInfo=getIx().ix().checkoutSord(objectId,editz,LockC.YES);
				final Sord sord=editInfo.getSord();
				AclItem[] items=sord.getAclItems();
				boolean skipset=false;
				// Flag bit 0x01: an object that has no ACL entries yet is checked in unchanged.
				if(items.length==0 && (flags&0x01)==1){
					skipset=true;
				}
				if(skipset==false){
					// New entries are combined with the existing ones, not replacing them.
					items=combineAclItems(items,aclItemList);
					sord.setAclItems(items);
				}
				try{
					getIx().ix().checkinSord(sord,sordz,LockC.YES);
				}catch(Exception ex){
					// Release the lock taken by checkoutSord without writing the ACL
					getIx().ix().checkinSord(sord,new SordZ(SordC.mbOnlyUnlock),LockC.YES);
					throw ex;
				}
			}
		}catch(Exception ex){
			if(m_logger.isErrorEnabled()){m_logger.error("Error setting ACL information: ",ex);}
			throw ex;
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setAclItems() leaving");}
	}
	
	/**
	 * Sets the fulltext flag.
	 *
	 * @param guidArray the guid array
	 * @param flag 1 to enable, 0 to disable
	 * @return the number of processed objects
	 */
	public int setFulltextFlag(String[] guidArray,int flag){
		
		int verifyCounter=0;
		m_logger.debug("ELOIXWrapper::setFulltextFlag("+guidArray.length+") entering");
		long currentMillis=System.currentTimeMillis();
		final IXConnection client=getIx();
		try{
			synchronized(client){
				for(int i=0;i<guidArray.length;i++){
				final EditInfo einfo=client.ix().checkoutSord(guidArray[i],EditInfoC.mbSordLean,LockC.YES);
				final Sord sord=einfo.getSord();
				final SordDetails sordDetails=sord.getDetails();
				final SordZ sordz=new SordZ(146L);
					// Only objects of type 254 and higher have their fulltext flag changed, but
					// every object is checked in again so that its lock is released.
					if(sord.getType()>=254){
						if(flag==1){
							if(!sordDetails.isFulltext()){sordDetails.setFulltext(true);}
						}else if(flag==0){
							if(sordDetails.isFulltext()){sordDetails.setFulltext(false);}
						}
					}
					client.ix().checkinSord(sord,sordz,LockC.YES);
					// Counts the objects checked in. The first remote error ends the loop, and the
					// count up to that point is returned.
					verifyCounter++;
				}
			}
		}catch(RemoteException ex){
			if(m_logger.isErrorEnabled()){m_logger.error("setFulltextFlag() error occured: ",ex);}
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setFulltextFlag() exiting [Duration:="+(int)(System.currentTimeMillis()-currentMillis)+"]");}	
		return(verifyCounter);
	}

	
	
	/**
	 * Sets the keywording form.
	 *
	 * @param guid the guid
	 * @param kfName the kf name
	 * @throws RemoteException the remote exception
	 */
	public void setKeywordingForm(String guid,String kfName) throws RemoteException{
		
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setKeywordingForm("+guid+","+kfName+") entering");}
		long currentMs=System.currentTimeMillis();
		final IXConnection client=getIx();
		try{
			synchronized(client){
				final DocMaskZ docZ=new DocMaskZ(1L);
				//Maske mit dem Namen der Option "kfName" auschecken
				final DocMask docMask=client.ix().checkoutDocMask(kfName,docZ,LockC.NO);
				//den zu fuellenden Archiveintrag auschecken
				final EditInfo einfo=client.ix().checkoutSord(guid,EditInfoC.mbSord,LockC.YES);
				final Sord sord=einfo.getSord();
				//ID der Maske in das Feld "Mask" des Sord eintragen
				sord.setMask(docMask.getId());
				client.ix().checkinSord(sord,SordC.mbLean,LockC.YES);
			}
		}catch(RemoteException ex){
			if(m_logger.isErrorEnabled()){m_logger.error("setKeywordingForm() error occured: ",ex);}
			//strike exception to upper level 
			throw(ex);
		}
		if(m_logger.isDebugEnabled()){m_logger.debug("ELOIXWrapper::setKeywordingForm() exiting [Duration:="+(int)(System.currentTimeMillis()-currentMs)+"]");}
	}
	
	

	/**
	 * Sets the keywording form element.
	 *
	 * @param guid the guid
	 * @param kfeName the kfe name
	 * @param kfeValue the kfe value
	 * @throws RemoteException the remote exception
	 */
	public void setKeywordingFormElement(String guid,String kfeName,String kfeValue) throws RemoteException{
		
		// Wraps a single name and value as one-element arrays.
		setKeywordingFormElements(guid,new String[]{kfeName},new String[]{kfeValue});
	}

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
			    		// Both leading delimiters are removed, whatever their length.
			    		kfeValue = kfeValue.substring(delim.length() * 2);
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

	/**
	 * upload new document version
	 */
	public String storeDocumentVersion(String guidObject, File docFile, File sigFile,
			String version, String comment, EditInfo editInfoDocVersion) throws RemoteException
	{
		/* push data up to the server */
		String ret = "";
		String uploadURL = "";
		try
		{
			IXConnection client = getIx();
			// All server calls for one upload run under the connection's monitor, so concurrent
			// uploads through the same connection cannot interleave begin, upload and end.
			synchronized( client )
			{
				if (docFile == null)
					throw new RemoteException( "No document filename has been specified!" );
				
				String versionComment = "";
				if (comment != null) versionComment = comment;						
				Document doc = null;
				m_logger.info( "in uploadDocVersion(" + guidObject + ")" );
				// Without a caller-supplied edit info holding a document, the object is checked
				// out here first; an edit info passed in is used as it stands and is never checked
				// out again.
				if ((editInfoDocVersion == null) || (editInfoDocVersion.getDocument() == null))
				{
					/* checkout document */
					EditInfo eiDocument = getIx().ix().checkoutDoc( guidObject, null, EditInfoC.mbAll, LockC.NO );
					/* the document already has versions: check out the first one */
					if(eiDocument.getDocument().getDocs() != null){
					 // When versions exist, the first entry of the docs array is checked out with
					 // a lock, so the new version is created under that lock.
					 editInfoDocVersion = getIx().ix().checkoutDoc( eiDocument.getSord().getGuid(), 
								eiDocument.getDocument().getDocs()[0].getGuid(), EditInfoC.mbSordDocAtt, LockC.YES );
					}
					else {
						// With no versions yet, the object itself is checked out with a lock so a
						// first version can be attached.
						editInfoDocVersion = getIx().ix().checkoutDoc( guidObject, null, EditInfoC.mbSordDocAtt, LockC.YES );
					}
				}
				doc = editInfoDocVersion.getDocument();
				DocVersion dv = new DocVersion();
				String ext = IXClient.getFileExt( docFile.getName() );
				dv.setExt( ext );
				dv.setComment( comment );
				dv.setVersion( version );
				// Replaces all versions on the local document with the single new one, because
				// checkinDocBegin creates exactly the versions listed here.
				doc.setDocs( new DocVersion[] { dv } );

				DocVersion sig = null;
				if (sigFile != null)
				{
					m_logger.info( "creating signature object" );
					sig = new DocVersion();
					m_logger.info( "post new DocVersion()" );
					ext = IXClient.getFileExt( sigFile.getName() );
					sig.setExt( ext );
					dv.setSig( sig );
				}

				/*
				 * checkin begin will give us back a upload urls and create a
				 * pre-locked doc version.
				 */
				doc = getIx().ix().checkinDocBegin( doc );
				// The server returns its own copy of the document, and only that copy carries the
				// upload URLs and the pre-locked version, so the local dv and sig must be re-read
				// from it before uploading.
				dv = doc.getDocs()[0];
				// sig stays null when no signature file was given; the later upload block uses the
				// same sigFile test, so sig is never dereferenced while null.
				sig = dv.getSig();
				
				// The comment is set again on the server copy because the returned version is the
				// one sent to checkinDocEnd; a null comment becomes an empty string here.
				dv.setComment( versionComment );
				uploadURL = dv.getUrl();
				
				/* Datei-URL holen, und Upload starten. eigentlicher Upload */
				String uploadResult = UploadHelper.upload( dv.getUrl(), docFile );
				// The upload result must be stored on the version before checkinDocEnd, which
				// links the uploaded content to the new version.
				dv.setUploadResult( uploadResult );

				
				if (sigFile != null)
				{
					String uploadSigResult = UploadHelper.upload( sig.getUrl(), sigFile );
					sig.setUploadResult( uploadSigResult );
			
					m_logger.info( "post setUploadResult(" + sigFile.getAbsoluteFile() + ")" );
				}
				
				/* prepare and make checkin end */
				SordZ desc = SordC.mbLean;
				if ((editInfoDocVersion.getSord().getDesc() != null) && (editInfoDocVersion.getSord().getDesc().length() > 0))
				{
					// Adds one more member bit to the lean mask, so a description already on the
					// sord is written back with the new version instead of being left out of the
					// checkin.
					desc = new SordZ( desc.getBset() | 0x200000L );
				}
				if (editInfoDocVersion.getSord().getParentIds() != null)
				{
					// Adds another member bit to the mask when parent ids are present, so
					// checkinDocEnd also receives them; the bit is OR-ed into the existing mask,
					// so both extra bits can apply together.
					desc = new SordZ( desc.getBset() | 0x200000000000000L );
				}
	
				// Ends the checkin and keeps the object locked; the returned object id is the
				// result of this method.
				doc = this.getIx().ix().checkinDocEnd( editInfoDocVersion.getSord(), desc, doc, LockC.YES );
				ret = doc.getObjId();
	
				m_logger.info( "dv's guid: " + dv.getGuid() );
				m_logger.info( "checkinDocEnd, doc=" + doc );
				
			}// end synchronized block
			return ret;
		} 
		catch (RemoteException ex)
		{
			if( m_logger.isErrorEnabled() )
				m_logger.error( "storeDocumentVersion(" + uploadURL + ") error occured", ex );
			// Rethrown after logging, so the caller still sees the failure; uploadURL is empty in
			// the log if the error came before checkinDocBegin.
			throw ex;
		}// end try/catch
	}// end storeDocumentVersion()
	
	
	
	
	/**
	 * upload new document version
	 */
	public void storeDocumentVersion(String guidObject, File docFile, File sigFile,
			String version, String comment) throws Exception
	{
		/* push data up to the server */
		try
		{
			IXConnection client = getIx();
			synchronized( client )
			{
				String ext = getIx().getFileExt( docFile.getName() );
				int docType = 254;
				
				if (docFile == null)
					throw new RemoteException( "No document filename has been specified!" );
	
				String newGuid = ""; 
				Document doc = null;
				m_logger.info( "in uploadDocVersion(" + guidObject + ")" );
				
				EditInfo eiDocument = getIx().ix().checkoutDoc( guidObject, null, EditInfoC.mbAll, LockC.NO );
				
				// Always checks out the first stored version, so this overload assumes the object
				// already has at least one version.
				EditInfo editInfoDocVersion = getIx().ix().checkoutDoc( eiDocument.getSord().getGuid(), 
						eiDocument.getDocument().getDocs()[0].getGuid(), EditInfoC.mbSordDocAtt, LockC.YES );
				
				
				
				doc = editInfoDocVersion.getDocument();
				DocVersion dv = new DocVersion();
				ext = getIx().getFileExt( docFile.getName() );
				
				dv.setExt( ext );
				dv.setComment( comment );
				dv.setVersion( version );
				
				doc.setDocs( new DocVersion[] { dv } );
				
				DocVersion sig = null;
				if (sigFile != null)
				{
					m_logger.info( "creating signature object" );
					sig = new DocVersion();
					m_logger.info( "post new DocVersion()" );
					ext = getIx().getFileExt( sigFile.getName() );
					sig.setExt( ext );
					dv.setSig( sig );
				}
	
				/*
				 * checkin begin will give us back a upload urls and create a
				 * pre-locked doc version.
				 */
				doc = getIx().ix().checkinDocBegin( doc );
				// Re-read from the server copy for the same reason as above: only it holds the
				// upload URLs.
				dv = doc.getDocs()[0];
	
				sig = dv.getSig();
				
				dv.setComment( comment );
	
				/* Datei-URL holen, und Upload starten. eigentlicher Upload */
				String uploadResult = UploadHelper.upload( dv.getUrl(), docFile );
				dv.setUploadResult( uploadResult );
	
				
				
				if (sigFile != null)
				{
					String uploadSigResult = UploadHelper.upload( sig.getUrl(), sigFile );
					sig.setUploadResult( uploadSigResult );
	
					m_logger.info( "post setUploadResult(" + sigFile.getAbsoluteFile() + ")" );
				}
	
				/* make checkin end */
				doc = this.getIx().ix().checkinDocEnd( null, null, doc, LockC.YES );
	
				if (m_logger.isInfoEnabled())
				{
					m_logger.info( "dv's guid: " + dv.getGuid() );
					m_logger.info( "checkinDocEnd, doc=" + doc );
				}
			}// end synchronized block
			
		} 
		catch (Exception ex)
		{
			if( m_logger.isErrorEnabled() )
				m_logger.error( "storeDocumentVersion() error occured: ", ex );
			throw ex;
		}// end try/catch
		
	}// end storeDocumentVersion()
	
	
	
	

	/**
	 * This is the shortcut version of the real terminateWorkflow() function.
	 * @param wfId Workflow ID (elo integer)
	 * @throws Exception
	 */
	public void terminateWorkflow(int wfId) throws Exception
	{
		this.terminateWorkflow( wfId, "", "" );
	} 
	

	
	/**
	 * terminates or forwards a workflow, depending on userNameOrId is empty or not
	 * 
	 * @param wfId
	 * @param userNameOrId
	 * @param comment
	 * @throws Exception 
	 */
	public void terminateWorkflow(int wfId, String userNameOrId, String comment) throws Exception
	{
		this.terminateWorkflow( wfId, userNameOrId, comment, "Workflow-Ende", -1, -1 );
	}// end terminateWorkflow(int,String,String);
	
	
	
	
	/**
	 * terminates or forwards a workflow, depending on userNameOrId is empty or not
	 * 
	 * @param wfId
	 * @param userNameOrId
	 * @param comment
	 * @param posx if -1 -< take posx from start node + 200 offset
	 * @param posy if -1 -< take posy from start node
	 */
	public void terminateWorkflow(int wfId, String userNameOrId, String comment, String name, int posx, int posy) throws Exception
	{
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::terminateWorkflow() entering" );
		    
		try
		{
			boolean bTerminateHard = true;
			// A null or empty user means a hard termination; any other value forwards to a new
			// person node before terminating.
			if ((userNameOrId != null) && (userNameOrId.length() > 0)) bTerminateHard = false;
	
			LockZ lockz = LockC.NO;
			
			if (bTerminateHard == false) {
				// Checked out with a lock so the added node and associations are written back
				// before the workflow is terminated.
				WFDiagram diagram = checkoutWorkflowLock(getIx(), wfId);
				/* leaf nodes */
				ArrayList< WFNode> alActiveNodes = new ArrayList< WFNode>();
				int nextNodeId = 0;
				WFNode firstNode = null;
				for (WFNode wfnode: diagram.getNodes())
				{
					if (wfnode.getIsNext() == 1)
						alActiveNodes.add( wfnode );
					// The new node id is one above the largest existing id, e.g. ids 0, 3, 7 give
					// 8, so it cannot collide.
					if (wfnode.getId() > nextNodeId) nextNodeId = wfnode.getId();
					// Node id 0 is the start node; it supplies the default position when posx or
					// posy is -1.
					if (wfnode.getId() == 0) firstNode = wfnode;
				}
				nextNodeId += 1;
				// Active nodes are those with isNext equal to 1; each gets an association to the
				// new node.
				WFNode[] activeNodes = alActiveNodes.toArray( new WFNode[0] );
		
				WFNode terminateNode = new WFNode();
		
				/* next find userID or userName. if only one is known: resolve it via server */
				int userId = -1;
				String userName = "";
				// A numeric value is taken as the user id and the name is looked up, otherwise the
				// reverse, so the node always carries both.
				if (isNumeric( userNameOrId ))
				{
					userId = Integer.parseInt( userNameOrId );
					userName = lookupUserId( userId );
				}
				else
				{
					userName = userNameOrId;
					userId = lookupUserName( userName );
				}
		
				/* place new node to the right of the start node */
				if (posx == -1) posx = firstNode.getPosX() + 200;
				if (posy == -1) posy = firstNode.getPosY();
		
				terminateNode.setName( name );
				terminateNode.setUserName( userName );
				terminateNode.setUserId( userId );
				terminateNode.setId( nextNodeId );
				// Enter and exit are both set to now, so the node appears already passed.
				terminateNode.setEnterDateIso( getISODate( new Date() ) );
				terminateNode.setExitDateIso( getISODate( new Date() ) );
				terminateNode.setComment( comment );
				terminateNode.setPosX( posx );
				terminateNode.setPosY( posy );
				terminateNode.setType( getCons().getWORKFLOW_NODE().getTYPE_PERSONNODE() );
		
				/* enlarge nodes array */
				WFNode[] newNodeList = new WFNode[diagram.getNodes().length + 1];
				System.arraycopy( diagram.getNodes(), 0, newNodeList, 0, diagram.getNodes().length );
				newNodeList[newNodeList.length - 1] = terminateNode;
				diagram.setNodes( newNodeList );
		
				/* enlarge assocs array, to connect to terminateAssoc */
				WFNodeAssoc[] newAssocList = new WFNodeAssoc[diagram.getMatrix().getAssocs().length + activeNodes.length];
				System.arraycopy( diagram.getMatrix().getAssocs(), 0, newAssocList, 0, diagram.getMatrix().getAssocs().length );
		
				int i = 0;
				for (i = 0; i < activeNodes.length; i++)
				{
					WFNodeAssoc terminateAssoc = new WFNodeAssoc();
					// Marked done so the path to the new node shows as taken.
					terminateAssoc.setDone( true );
					terminateAssoc.setNodeFrom( activeNodes[i].getId() );
					terminateAssoc.setNodeTo( terminateNode.getId() );
					newAssocList[diagram.getMatrix().getAssocs().length + i] = terminateAssoc;
				}
				diagram.getMatrix().setAssocs( newAssocList );
				checkinWorkflowUnlock(getIx(), diagram);
	
				// The workflow is terminated only after the changed diagram has been checked in
				// and unlocked.
				getIx().ix().terminateWorkFlow( "" + wfId, lockz );
			}
			else
			{
				getIx().ix().terminateWorkFlow( Integer.toString( wfId ), lockz );
			}
		} 
		catch (Exception ex)
		{
			if( m_logger.isErrorEnabled() )
				m_logger.error( "terminateWorkflow() error occured: ", ex );
			throw ex;
		}// end try/catch
		
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::terminateWorkflow() leaving" );
	}// end terminateWorkflow(int,String,String,String,int,int)
	
	
	
	
	/**
	 * Upload ELO configuration file to a specific subdirectory
	 * @param fileType environment to upload to (ELO cast type)
	 * @param configFileName Name of the ELO configuration file
	 * @param dirName Subfolder in which the configuration will be placed
	 * @throws RemoteException
	 */
	public void uploadConfigFile( int fileType, String configFileName, String dirName ) throws RemoteException
	{
		/* push given configuration file to the server */
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::uploadConfigFile() entering" );
		    
		try
		{
			IXConnection client = getIx();
			/* determine which kind of subdir will be used */
			String baseDir = castConfigFileType( fileType );
			String configPath = baseDir;
			if ((dirName != null) && (dirName.length() > 0))
			{
				configPath += "/" + dirName;
			}

			/* read in the file */
			File inputFile = new File( configFileName );
			ConfigFile configFile = new ConfigFile();
			FileData fileData = new FileData();
			byte[] byteArray = getBytesFromFile( new File( configFileName ) );
			// The modification time is the upload time in the default time zone, not the file's
			// own timestamp.
			String isoDate = ISODate.parseDate( new Date(), TimeZone.getDefault() );

			/* assemble upload data */
			configFile.setDir( configPath );
			configFile.setName( inputFile.getName() );
			configFile.setIsDirectory( false );
			configFile.setLastModifiedISO( isoDate );

			fileData.setContentType( "application/octet-stream" );
			fileData.setData( byteArray );
			configFile.setFileData( fileData );

			/* upload content */
			client.ix().checkinConfigFiles( new ConfigFile[] { configFile }, LockC.NO );
		} 
		catch (Exception ex)
		{
			// Errors are logged and not rethrown, so callers get no signal that the upload did not
			// happen.
			if( m_logger.isErrorEnabled() )
				m_logger.error( "uploadConfigFile() error occured", ex );
		}
		
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::uploadConfigFile() leaving" );	
	}// end uploadConfigFile( int,String,String )
	
	
	
	
	/**
	 * Update a single node in the workflow matrix
	 * @param wfnode Node with updated node data
	 * @throws Exception
	 */
	public void updateWorkflowNode(ELOWorkflowNode wfnode) throws Exception
	{
	  IXConnection client = getIx();
	  if( m_logger.isDebugEnabled() )
	      m_logger.debug( "ELOIXWrapper::updateWorkflowNode() entering" );
	  
	  synchronized(client)
	  {
				boolean isWFCheckedOut = false;
	
				WFDiagram diagram = null;
				try
				{
					if (m_logger.isInfoEnabled())
			    		m_logger.info( "Going to update workflow node (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId() + ")" );
		
					/* Workflow auschecken und Rohdaten verdauen */
					WFNode searchNode = null;
					diagram = checkoutWorkflowLock(client, wfnode.getFlowId());
					isWFCheckedOut = true;
		
					boolean bOtherToDeactivate = false;
					// isNext 2 is a request to make this node the only active one: it is stored as
					// 1 and every other active node is deactivated.
					if (wfnode.getIsNext() == 2)
					{
						if (m_logger.isInfoEnabled())
			    			m_logger.info( "Set as next workflow node code. Disable other nodes." );
						
						bOtherToDeactivate = true;
						wfnode.setIsNext( 1 );
					}
					for (int i = 0; i < diagram.getNodes().length; i++)
					{
			    		WFNode node = diagram.getNodes()[i];
			    		if (node.getId() == wfnode.getId())
			    		{
			    			searchNode = node;
							// Without deactivation, the scan can stop at the match; otherwise it
							// must visit every node.
							if (bOtherToDeactivate == false) break;
						}
			    		else
			    		{
							if (bOtherToDeactivate)
							{
								if (node.getIsNext() == 1)
								{
									node.setIsNext(0);
			    					// A deactivated node gets now as its exit date.
			    					node.setExitDateIso(getISODate(new Date()));
								}
							}
			    		}
					}
		
					/* write the data of all other nodes back unchanged, with department2 reset */
					for (int i = 0; i < diagram.getNodes().length; i++)
					{
			    		WFNode node = diagram.getNodes()[i];
			    		if (node.getId() != wfnode.getId())
			    		{
							node.setDepartment2( -1 );
							node.setEnterDateIso( node.getEnterDateIso() );
							node.setExitDateIso( node.getExitDateIso() );
							node.setIsNext( node.getIsNext() );
							node.setUserId( node.getUserId() );
							node.setYesNoCondition( node.getYesNoCondition() );
	
							if (m_logger.isDebugEnabled())
							{
			    				m_logger.debug( "EnterDateISO := " + node.getEnterDateIso() );
			    				m_logger.debug( "ExitDateISO := " + node.getExitDateIso() );
							}
			    		}
					}
		
					// Checked only after the scans, so other nodes may already be changed locally;
					// the finally block still checks the diagram back in.
					if (searchNode == null)
						throw new Exception( "Node #" + wfnode.getId() + " not found within workflow " + wfnode.getFlowId() );
		
					/* aktualisiere die Wf-Node Struktur */
					searchNode.setComment( wfnode.getComment() );
					searchNode.setEnterDateIso( wfnode.getEnterDateIso() );
					searchNode.setExitDateIso( wfnode.getExitDateIso() );
					searchNode.setId( wfnode.getId() );
					searchNode.setName( wfnode.getName() );
					searchNode.setPosX( wfnode.getPosX() );
					searchNode.setPosY( wfnode.getPosY() );
					searchNode.setType( wfnode.getType() );
					searchNode.setUserId( wfnode.getUserId() );
					// The user name is always resolved from the id, so a name on the passed node
					// is ignored.
					searchNode.setUserName( lookupUserId( wfnode.getUserId() ) );
					searchNode.setYesNoCondition( wfnode.getYesNoCondition() );
					searchNode.setDepartment2( -1 );
					searchNode.setIsNext( wfnode.getIsNext() );
		
					// Lock fields are cleared before the checkin that releases the lock.
					diagram.setLockId( -1 );
					diagram.setLockName( "" );
		
					/* WF-Struktur einchecken */
					if (m_logger.isInfoEnabled())
						m_logger.info( "Checking in workflow (NodeID := " + wfnode.getId() + ", FlowID := " + wfnode.getFlowId() + ")");
					checkinWorkflowUnlock(client, diagram);
					// Cleared only after a successful checkin, so finally retries only when
					// checkout succeeded and checkin did not.
					isWFCheckedOut = false;
				}
				catch (Exception ex)
				{
					if( m_logger.isErrorEnabled() )
						m_logger.error( "ELOIXWrapper::updateWorkflowNode() error occured: ", ex );
					checkException(ex);
					throw ex;
				}
				finally
				{
					/* still checked out after an error: release the lock without saving changes */
					if (isWFCheckedOut)
					{
						try
						{
							// A failure here is only logged, so the exception from the main block
							// is the one the caller sees.
							client.ix().checkinWorkFlow( diagram, WFDiagramC.mbOnlyLock, LockC.YES );
						}
						catch (Exception ex2)
						{
							if( m_logger.isErrorEnabled() )
								m_logger.error( "Error checking in workflow in second attempt." );
						}
					}
				}
	  }// end synchronized block
	  
		if( m_logger.isDebugEnabled() )
		    m_logger.debug( "ELOIXWrapper::updateWorkflowNode() leaving" );	
	}// end updateWorkflowNode( ELOWorkflowNode )
	
	
	
	
	/**
	 * Write user information into ELO 
	 * @param userInfo User data to upload to ELO Intraplex
	 * @throws Exception
	 */
	public void writeUser(ELOUser userInfo) throws Exception
	{
		UserInfo internalUserInfo = null;
		UserInfo[] userDataArray = null;
		UserName[] userNameArray = null;
		LockZ lockz = getCons().getLOCK().getYES();
		
		IXConnection client = getIx();
		
		synchronized( client )
		{
    		// A non-negative id means an existing user to update; a negative id means look up by
    		// name or create.
    		if (userInfo.getId() >= 0)
    		{
    			try
    			{
    				userNameArray = client.ix().getUserNames(
    						new String[] { String.valueOf( userInfo.getId() ) },
    						getCons().getCHECKOUT_USERS().getBY_IDS() );
    
    				userDataArray = client.ix().checkoutUsers(
    						new String[] { userInfo.getUserName() },
    						getCons().getCHECKOUT_USERS().getBY_IDS(),
    						lockz );
    				internalUserInfo = (UserInfo) userDataArray[0];
    			}
    			catch (Exception ex)
    			{
    				// The cause is not kept; the message only names the user id.
    				throw new Exception( "Error writing user data against user record #" + userInfo.getId() );
    			}// end try/catch
    		}
    		else
    		// no id: look up by name, otherwise create a new user
    		{
				try
				{
					userNameArray = client.ix().getUserNames(
	    							new String[] { userInfo.getUserName() },
	    							getCons().getCHECKOUT_USERS().getBY_IDS() );
	    
					userDataArray = client.ix().checkoutUsers(
	    							new String[] { userInfo.getUserName() },
	    							getCons().getCHECKOUT_USERS().getBY_IDS(),
	    							lockz );
					internalUserInfo = (UserInfo) userDataArray[0];
				}
				catch (Exception ex2)
				{
					// Any lookup failure leads to a new user, which is checked in without a lock
					// because nothing was locked.
					internalUserInfo = client.ix().createUser( null );
					userDataArray = new UserInfo[] { internalUserInfo };
					lockz = LockC.NO;
				}
    		}// end if
    
    		internalUserInfo.setName( userInfo.getUserName() );
    		if (userInfo.isGroup()) 
    			internalUserInfo.setType( getCons().getUSER_INFO().getTYPE_GROUP() );
    		else 
    			internalUserInfo.setType( getCons().getUSER_INFO().getTYPE_USER() );
    
    		if (userInfo.hasPassword())
    		{
    			internalUserInfo.setPwd( userInfo.getPassword() );
    		}
    
    		/* set user properties */
    		String[] props = internalUserInfo.getUserProps();
    
    		// Properties are written by index into the array returned from the user, then set
    		// back.
    		props[getCons().getUSER_INFO().getPROP_NAME_EMAIL()] = userInfo.getEmail();
    		props[getCons().getUSER_INFO().getPROP_NAME_OS()] = userInfo.getNTName();
    		props[getCons().getUSER_INFO().getPROP_GUID()] = userInfo.getGuid();
    		internalUserInfo.setUserProps( props );
    
    		internalUserInfo.setGroupList( userInfo.getGroupList() );
    
    		/* checkin changes back into the database */
    		int[] retCheckin = client.ix().checkinUsers(
    				userDataArray,
    				getCons().getCHECKIN_USERS().getWRITE(),
    				lockz );
    
    		// The id returned by checkin is written to the caller's object, so a new user gets its
    		// server id.
    		userInfo.setId(retCheckin[0]);
		} // end synchronized block
	}// end writeUser
	
	
	
	
	/**
	 * read a file and return its contents as an Any object
	 * 
	 * @param fileName either a filename (if stream is null) or an informal filename for the data in stream (if stream isn't null)
	 * @param stream optional. if present, this is a stream of data to read(). 
	 * @return Any object containing the file name and file data
	 * @throws IOException
	 */
	private Any readFileToAny(String fileName, InputStream stream) throws IOException
	{
		Any ret = null;
		File f = new File(fileName);
		ret = new Any();
		// Type 1002 marks a list; element 0 is the bare file name as a string, element 1 the
		// content bytes.
		ret.setType( 1002 );// list of Any values
		ret.setAnyArray( new Any[]{ new Any(), new Any() } );
		
		Any[] anyArray = ret.getAnyArray();
		anyArray[0].setStringValue( f.getName() ); // filename.
		anyArray[0].setType( 8 ); // string value
		
		anyArray[1].setType( 1001 ); // byte array value
		
		if (stream == null)
		{
			// Without a stream the whole file is read into memory at once.
			anyArray[1].setByteArray( Files.readAllBytes( new File(fileName).toPath() ) );
		}
		else
		{
			// The stream is read in 320000-byte chunks until read returns 0 or less; the stream
			// itself is not closed here.
			byte[] data = new byte[320000];
			try(ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
				for(;;) {
					int bytesRead = stream.read( data, 0, data.length );
					if(bytesRead <= 0) break;
					bos.write( data, 0, bytesRead );
				}
			    anyArray[1].setByteArray( bos.toByteArray() );
			}
		}
		return ret;
	}// end readFileToAny(String, InputStream)
	
	
	
	
	/**
	 * Retrieve the configured stage of the server
	 * (e.g. 'development', etc...)
	 */
	public String getStageName() throws byps.RemoteException
	{
		return getIx().ix().executeRegisteredFunctionString( "RF_SWXTools_OSGI_getStageName", "" );
	}// end getStageName()
	
		
	
	
	/**
	 * Query the build version of the server plugin.
	 */
	public String getPluginBuildVersion() throws byps.RemoteException
	{
	  return getIx().ix().executeRegisteredFunctionString( "RF_SWXTools_OSGI_getPluginBuildVersion", "" );
	}// end getPluginBuildVersion()
	
	
	
	
	/**
	 * Update a filecache entry in the server.
	 * @param fileName file to retrieve and store on the server
	 */
	public void updateFileCacheEntry(String fileName) throws IOException 
	{
		updateFileCacheEntry(fileName, null);
	}// end updateFileCacheEntry(String)
	
	
	
	
	/**
	 * Update a filecache entry in the server.
	 * @param fileName can be a filename if stream is null, or can be the simple informal file name for the data in stream.    
	 * @param stream optional stream of the file content.  
	 */

	public void updateFileCacheEntry(String fileName, InputStream stream) throws IOException 
	{
		// The name and bytes travel as a single Any to the registered server function.
		Any param = readFileToAny( fileName, stream );
		getIx().ix().executeRegisteredFunction( "RF_SWXTools_OSGI_updateFileCacheEntry", param );		
	}// end updateFileCacheEntry(String, InputStream)
}
