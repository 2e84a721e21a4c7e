package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.CheckoutUsersC;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.CounterInfo;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.FindWorkflowInfo;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.WFDiagram;
import de.brivetor.ix.client.WFDiagramZ;
import de.brivetor.security.SSLAnyTrustManager;

import eu.fenvatia.elo.easyapi.enumerations.ApplicationType;
import eu.fenvatia.elo.easyapi.utils.IdUtils;
import eu.fenvatia.parsers.ExpressionUtils;
import java.io.File;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOIXWrapper implements AutoCloseable {

	protected int m_activeUserId = -1;
	protected String m_activeUserName = null;
	protected String m_delimiter = "\u00ef\u00bf\u00bd";
	
	protected IXConnection m_ixClient = null;
	protected IXConnFactory m_ixConnFactory = null;
	protected ClientInfo m_ixClientInfo = null;
	protected ELOIXConfig m_ixConfig = null;
	protected IXServicePortC m_ixConst = null;
	protected ELOIXPoller m_ixPoller = null;
	protected String m_ixVersion = "";
		
	protected Logger m_logger = LoggerFactory.getLogger(ELOIXWrapper.class);
	protected ELOIXObjectStack m_objectStack = new ELOIXObjectStack();
    protected ELODBHelper m_dbHelper = null;
    protected final Object m_loginSyncObject = new Object();
    protected boolean m_ownsConnection = false;
 	
	public int getActiveUserId() {
		return m_activeUserId;
	}
	
	public String getActiveUserName() {
		return m_activeUserName;
	}
	
	public String getArcName() {
		String ret = "";
				
		ELOObject obj = this.readObject("1");
		ret = obj.getShort();
		
		return ret;
	}
	
	public String getArcPath(String guidObject, String delimiter){
		String ret = "";
		IXConnection client = getIx();
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getArcPath(" + guidObject + ") entering");
		}
		
		try {
			String[] pathElements;
			ArrayList<String> alParentElements = new ArrayList<String>();
			String currentObject = guidObject;
			int parentid = 0;
			EditInfo einfo;
			boolean firstlevel = true;
			
			synchronized (client) {
				EditInfoZ editInfoZ = EditInfoC.mbSordLean;
				LockZ lockZ = LockC.NO;

				while (true) {
					einfo = client.ix().checkoutSord(currentObject, editInfoZ, lockZ);
					parentid = einfo.getSord().getParentId();
					
					if (firstlevel == false) {
						alParentElements.add(einfo.getSord().getName());
					}
					
					firstlevel = false;
					
					if ((parentid == 0) || (parentid == 1)) {
						break;
					} else {
						currentObject = new Integer(einfo.getSord().getParentId()).toString();
					}				
				}	
			}
			
			pathElements = new String[alParentElements.size()];
			int index = 0;
			
			if (alParentElements.size() > 0) {
				ret = delimiter;
				
				for (int i = alParentElements.size() - 1; i >= 0; i--) {
					pathElements[index++] = alParentElements.get(i);
					ret += alParentElements.get(i);
					
					if (i != 0) {
						ret += delimiter;
					}				
				}
			}						
		}
		catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("ELOIXWrapper::getArcPath() error occured: ", ex);
			}
		}
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getArcPath() leaving");
		}
		
		return ret;
	}
	
	public int getCounter(String name, boolean increment) throws Exception {
		int ret = 0;
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getCounter() entering");
		}
		
		IXConnection client = getIx();
		
		synchronized (client) {
			try {
				CounterInfo[] infoArray;
				
				infoArray = client.ix().checkoutCounters(new String[] { name }, increment, LockC.NO);
								
				if ((infoArray != null) && (infoArray.length > 0)) {
					ret = infoArray[0].getValue();
				} else {
					throw new Exception(String.format("Counter '%s' not available", name));
				}
			}
			catch (Exception ex) {
				if (m_logger.isErrorEnabled()) {
					m_logger.error("ELOIXWrapper::getCounter() error occured: ", ex);
				}
				
				throw ex;
			}
		}
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getCounter() leaving");
		}
		
		return ret;
	}
	
	public String getDefaultDelimiter() {
		return m_delimiter;
	}
	
	public String[] getModifiedSince(Date timeStamp) {		
		FindOptions findOptions = new FindOptions();
		FindInfo findInfo = new FindInfo();
		FindByIndex findIndex = new FindByIndex();
		FindChildren findChilds = new FindChildren();
		
		return null;
	}
	
	public String[] getGroupNames(String userName) throws byps.RemoteException {
		return getGroupNames(userName, true, true);
	}
	
	public String[] getGroupNames(String userName, boolean includeEveryone, boolean includeAdministrators) throws byps.RemoteException {
		final ArrayList<String> ret = new ArrayList<String>();
		UserInfo[] groups = getIx().ix().checkoutUsers(new String[] { userName }, CheckoutUsersC.GROUPS_OF_MEMBER, LockC.NO);

		for (UserInfo groupInfo : groups) {
			if ((includeEveryone || groupInfo.getId() != 9999) && (includeAdministrators || groupInfo.getId() != 9998)) {
				ret.add(groupInfo.getName());
			}
		}
		
		return ret.toArray(new String[0]);
	}
	
	public ELOMapData getMapData(String srcIdOrGuid) throws byps.RemoteException {
		return getMapData(srcIdOrGuid, null);
	}
	
	public ELOMapData getMapData(String srcIdOrGuid, String domainName) throws byps.RemoteException {
		ELOMapData md;
		Integer id;

		id = IdUtils.getId(srcIdOrGuid);

		if (id == null) {
			id = getSordId(srcIdOrGuid);
		}

		md = new ELOMapData(null, domainName, id, this);
		md.read();
		return md;
	}
	
	public ELOSord getSord(String sordId) throws byps.RemoteException {
		Sord sord = getIx().ix().checkoutSord(sordId, SordC.mbLean, LockC.NO);
		return new ELOSord(sord, this);
	}
		
	public boolean isGen2Mask(String maskNameOrId) throws byps.RemoteException {
		boolean ret = false;
		
		DocMask dm = getIx().ix().checkoutDocMask(maskNameOrId, new DocMaskZ(8388608L), LockC.NO);
		
		if (dm.getDataOrganisation() == 2) {
			ret = true;
		}
		
		return ret;
	}
	
	public boolean isMemberOf(String parentGroup) throws byps.RemoteException {
		return isMemberOf(getActiveUserName(), new String[] { parentGroup });
	}
	
	public boolean isMemberOf(String userName, String parentGroup) throws byps.RemoteException {
		return isMemberOf(userName, new String[] { parentGroup });
	}
	
	public boolean isMemberOf(String userName, String[] parentGroups) throws byps.RemoteException {
		boolean ret = false;
		
		int userId = lookupUserName(userName);
		
		UserInfo[] groups = getIx().ix().checkoutUsers(new String[] { Integer.toString(userId) }, CheckoutUsersC.GROUPS_OF_MEMBER, LockC.NO);

		for (UserInfo group : groups) {
			for (String gn : parentGroups) {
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
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getIconZip() entering");
		}
		
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::getIconZip() leaving");
		}
		
		return ret;
	}	
	
	public String[] getWorkflowIds(String objectId, String templateId) throws byps.RemoteException {
		ArrayList<String> ret = new ArrayList<String>();
		FindWorkflowInfo fi = new FindWorkflowInfo();
		
		fi.setObjId(objectId);
		fi.setTemplateId(templateId);
		
		WFDiagramZ diagz = new WFDiagramZ(1L);		
		FindResult fr = null;

		try {
			fr = getIx().ix().findFirstWorkflows(fi, 200, diagz);
			
			int totalIndex = 0;

			while(true) {
				if (fr.getWorkflows() != null) {
					for (WFDiagram diag : fr.getWorkflows()) {
						ret.add(diag.getGuid());
					}
					
					totalIndex += fr.getWorkflows().length;
				}

				if (fr.isMoreResults() == false) {
					break;
				}

				fr = getIx().ix().findNextWorkflows(fr.getSearchId(), 200, totalIndex);
			}
		}
		finally {
			if (fr != null) {
				getIx().ix().findClose(fr.getSearchId());
			}
		}

		return ret.toArray(new String[0]);
	}	
	
	public void login() throws Exception {
		try {
			ClientInfo clientInfo = new ClientInfo();
			
			if (this.m_ixConfig.isDisableCertCheck()) {
                if (m_logger.isInfoEnabled()) {
    				m_logger.info("Disabling certificate check globally ...");
    			}
                
				SSLAnyTrustManager.disableCertCheck();
			}
			
			if (m_logger.isDebugEnabled()) {
				m_logger.debug("ELOIXWrapper::login(" + this.m_ixConfig.getUserName() + ",###," + this.m_ixConfig.getRepositoryUrl() + ")");
			}
						
			try {
				m_ixVersion = getIXVersion();
				
				if (m_logger.isInfoEnabled()) {
    				m_logger.info("IX-Version: " + m_ixVersion + " detected at endpoint ...");
    			}
			}
			catch (Exception ex) {
				m_ixVersion = "20.07.002.20230607";
			}
			
			if (this.m_ixConfig.getVersionMatchBehaviour() != 3) {
				int comp = ExpressionUtils.versionCompare("20.07.002.20230607", m_ixVersion);
				
				String message = "";
				boolean versionOk = false;
				
				if ((this.m_ixConfig.getVersionMatchBehaviour() == 2) && (comp != 0)) {
					message = "Versions do not match exactly: 20.07.002.20230607 <> " + m_ixVersion;
					
					if (m_logger.isErrorEnabled()) {
	    				m_logger.error(message);
	    			}
				} else if ((this.m_ixConfig.getVersionMatchBehaviour() == 1) && (comp == 1)) {				
					message = "IX version is higher than API-Version: 20.07.002.20230607 < " + m_ixVersion;
					
					if (m_logger.isErrorEnabled()) {
	    				m_logger.error(message);
	    			}			
				} else {					
					if (m_logger.isInfoEnabled()) {
	    				m_logger.info("Version match behaviour ended up in positive result");
	    			}
					
					versionOk = true;
				}
				
				if (versionOk == false) {
					throw new Exception(message);
				}
			} else {
				m_logger.info("Version match behaviour disabled.");
			}
			
			if ((this.m_ixConfig.getLanguage() != null) && (this.m_ixConfig.getLanguage().length() > 0)) {
				clientInfo.setLanguage(this.m_ixConfig.getLanguage());
			}
			
			if ((this.m_ixConfig.getCountry() != null) && (this.m_ixConfig.getCountry().length() > 0)) {
				clientInfo.setCountry(this.m_ixConfig.getCountry());
			}
			
			clientInfo.setTimeZone(TimeZone.getDefault().getID());
			
			IXConnection conn;
			LoginResult loginRes;
			InetAddress localAddr = InetAddress.getLocalHost();
			String appID = "ELOSimpleAPI / " + localAddr.getHostName(), appVersion = "1.0";

			if ((this.m_ixConfig.getApplicationID() != null) && (this.m_ixConfig.getApplicationID().length() > 0)) {
				appID = this.m_ixConfig.getApplicationID();
			}

			if ((this.m_ixConfig.getApplicationVersion() != null) && (this.m_ixConfig.getApplicationVersion().length() > 0)) {
				appVersion = this.m_ixConfig.getApplicationVersion();
			}

			IXConnFactory connFactory = new IXConnFactory(this.m_ixConfig.getRepositoryUrl(), appID, appVersion);
			
			if (this.m_ixConfig.getTicketId() != null) {
				clientInfo.setTicket(this.m_ixConfig.getTicketId());
				conn = connFactory.createFromTicket(clientInfo);
			} else {
				String hostName = localAddr.getHostName();
				
				if (this.m_ixConfig.isSso()) {
					conn = connFactory.createSso(hostName);
				} else {
					conn = connFactory.create(clientInfo, this.m_ixConfig.getUserName(), this.m_ixConfig.getPassword(), hostName, this.m_ixConfig.getRunAs());
				}
				
				m_ownsConnection = true;
			}
			
			loginRes = conn.getLoginResult();
			
			if (m_logger.isInfoEnabled()) {
				m_logger.info("login to ELO repository " + m_ixConfig.getRepositoryUrl() + " with user " + this.m_ixConfig.getUserName() + " OK");
			}

			if ((this.m_ixConfig.getRunAs() != null) && (this.m_ixConfig.getRunAs().compareTo("") != 0)) {
				m_logger.info("Running as user " + this.m_ixConfig.getRunAs());
			}

			if (m_logger.isInfoEnabled()) {
				// the session ticket is a credential and is not written to the log
				m_logger.info("\tTicketID := ###");
				m_logger.info("\tTicketLifetime := " + loginRes.getTicketLifetime());
				m_logger.info("\tLanguage := " + loginRes.getClientInfo().getLanguage());
				m_logger.info("\tCountry := " + loginRes.getClientInfo().getCountry());
				m_logger.info("\tTimeZone := " + loginRes.getClientInfo().getTimeZone());
			}

			if (this.m_ixConfig.getApplicationType() != ApplicationType.IndexServer) {
				SessionOptions soptions = new SessionOptions();
				KeyValue[] options = new KeyValue[2];

				options[0] = new KeyValue();
				options[0].setKey("clientApp.name");
				options[0].setValue(appID);

				options[1] = new KeyValue();
				options[1].setKey("clientApp.type");

				if (this.m_ixConfig.getApplicationType() == ApplicationType.Client) {
					options[1].setValue("WCLB");
				}

				soptions.setOptions(options);

				conn.ix().setSessionOptions(soptions);

				if (m_logger.isInfoEnabled()) {
					m_logger.info("Registering application of type " + this.m_ixConfig.getApplicationType());
				}
			}			
			
			m_ixClient = conn;
			m_ixClientInfo = loginRes.getClientInfo();
			m_ixConnFactory = connFactory;
			m_ixConst = conn.getCONST();			
			m_activeUserName = this.m_ixConfig.getUserName();
			m_activeUserId = lookupUserName(m_activeUserName);
			m_ixPoller = new ELOIXPoller(this);
			m_ixPoller.start();
			m_objectStack.clear();
			
			checkTicket();			
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("ELOIXWrapper::login() error occured: ", ex);
			}

			throw ex;
		}

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::login() leaving");
		}
	}
	
	public void logout() {
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::logout() entering");
		}

		try {
			if (m_ixClient == null) {
				m_logger.info("No connection to IX established. No logout necessary");
				return;
			}

			synchronized(m_loginSyncObject) {
				m_ixPoller.shutdown();
				
				if (m_dbHelper != null) {
					m_dbHelper.close();
					m_dbHelper = null;
				}
				
                if ((m_ownsConnection) && (m_ixClient != null)) {
                    m_ixClient.logout();
                }
				
				if (m_logger.isInfoEnabled()) {
					m_logger.info("logout from ELO repository OK");
				}
			}
		} catch (Exception ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("logout() error occured: ", ex);
			}
		} finally {
            synchronized (m_loginSyncObject) {
                if (m_ixConnFactory != null) {
                    m_ixConnFactory.done();
                    m_ixConnFactory = null;
                }
            }
			
			m_ixClient = null;
			m_ixClientInfo = null;
			m_ixConst = null;
			m_ixPoller = null;
		}

		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ELOIXWrapper::logout() leaving");
		}
	}

	public int lookupMaskName(String kfName) {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::lookupMaskName(" + kfName + ")");
		IXConnection client = getIx();
		int maskid = -1;
		try {
			DocMask docMask;
			synchronized (client) {

				DocMaskZ docZ = new DocMaskZ(1L);
				docMask = client.ix().checkoutDocMask(kfName, docZ, LockC.NO);
				if (docMask != null)
					maskid = docMask.getId();
			}
			if(m_logger.isInfoEnabled())
				m_logger.info("lookupMaskName resulting with MaskID:=" + maskid);
		} catch (RemoteException ex) {
			if(m_logger.isErrorEnabled())
				m_logger.error("lookupMaskName error occured: ", ex);
		}
		return maskid;
	}

	public String lookupMaskNumber(int maskid) {
		if (m_logger.isDebugEnabled())
			m_logger.debug("ELOIXWrapper::lookupMaskNumber(" + maskid + ") entering");
		IXConnection client = getIx();
		String maskname = "";
		try {
			DocMask docMask;
			synchronized (client) {

				DocMaskZ docZ = new DocMaskZ(2L);
				docMask = client.ix().checkoutDocMask( "" + maskid, docZ, LockC.NO);
				if (docMask != null)
					maskname = docMask.getName();
			}
			if (m_logger.isInfoEnabled()) {
				m_logger.info("lookupMaskNumber resulting with MaskName:=" + maskname);
			}
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("lookupMaskNumber() error occured", ex);
			}
		}
		return maskname;
	}

	public String lookupRepositoryPath(String arcPath, String delimiter) throws RemoteException {
		return lookupRepositoryPath(arcPath, delimiter, false);
	}

	public String lookupRepositoryPath(String arcPath, String delimiter, boolean createPath) throws RemoteException {
		return lookupRepositoryPath(arcPath, delimiter, createPath, true);
	}

	public String lookupRepositoryPath(String arcPath, String delimiter, boolean createPath, boolean folderCheck) throws RemoteException {
		return lookupRepositoryPath(arcPath, delimiter, createPath, folderCheck, "1");
	}

	public String lookupRepositoryPath(String arcPath, String delimiter,
            boolean createPath, boolean folderCheck, String offsetParent) throws RemoteException {
	    
	    if (delimiter == null || delimiter.length() == 0) {
	        // use the first character of the path as delimiter, e.g. / or \
	        // (quoted, since split() takes a regular expression)
	        delimiter = Pattern.quote(arcPath.substring(0, 1));
	    }

		String resultGuid = "";
		String currentParent = offsetParent;
		int parentType = 0;
		arcPath = arcPath.trim();
		if (arcPath.startsWith("[") && arcPath.endsWith("]")) {
			arcPath = arcPath.substring(1, arcPath.length() -1);
		}
		String[] parts = arcPath.split(delimiter);

		long currentMillis = System.currentTimeMillis();

		try {
			IXConnection client = getIx();
			synchronized (client) {

				// Retrieval mode
				SordZ sord = new SordZ(34L);
				for (int i = 0; i < parts.length; i++) {
					if (!parts[i].equals("")) {
						FindInfo findInfo = new FindInfo();
						FindOptions findOptions = new FindOptions();
						String name = parts[i];
						String[] compareParts = new String[] { name };
						FindChildren children = new FindChildren();
						findInfo.setFindChildren(children);

						String searchName = name;
						if (!searchName.contains("[")) {
							if (!searchName.contains("]")) {
								FindByIndex findIndex = new FindByIndex();
								// by default, find by (Register)Name
								findIndex.setName(searchName);
								findInfo.setFindByIndex(findIndex);
							}
						}
						findInfo.getFindChildren().setParentId(currentParent);
						findOptions.setSearchMode(SearchModeC.ONE_TERM);
						findInfo.setFindOptions(findOptions);
						FindResult findResult = client.ix().findFirstSords(
								findInfo, 1000, sord);
						String sordId = "";
						Sord[] sordElements = findResult.getSords();
						for (int k = 0; k < sordElements.length; k++) {
							String sordName = sordElements[k].getName();
							for (String comparePart : compareParts) {
								if (sordName.compareToIgnoreCase(comparePart) == 0) {
									if (folderCheck == false || sordElements[k].getType() < 254 ) {
										sordId = sordElements[k].getGuid();
										parentType = sordElements[k].getType();
										break;
									}
								}
							}
							if (sordId.compareTo("") != 0)
								break;
						}
						client.ix().findClose(findResult.getSearchId());
						if (sordId.compareToIgnoreCase("") == 0 && createPath) {
							EditInfo child = client.ix().createSord(
									currentParent, "0", EditInfoC.mbSord);
							SordZ sordz2 = new SordZ();
							Sord osord = child.getSord();
							SordDetails details = osord.getDetails();
							osord.setDeleted(false);
							long bset = 0;
							bset |= 2L;
							bset |= 0x20L;
							bset |= 0x10L;

							bset |= 4L;
							bset |= 8L;

							bset |= 0x80000L;
							bset |= 0x2000L;
							sordz2 = new SordZ(bset);
							details.setSortOrder(1000 + 1);
							osord.setName(parts[i]);
							osord.setMask(1);
							osord.setType(parentType + 1);
							client.ix().checkinSord(osord, sordz2,
									LockC.YES);
							currentParent = osord.getGuid();
							parentType = osord.getType();
						} else {
							if (sordId == "" && !createPath) {
								// quit the loop
								break;
							} else {
								currentParent = sordId;
							}
						}
						if (i == parts.length - 1) {
							resultGuid = currentParent;
						}
					}
				}
			}
		} catch (RemoteException ex) {
			if (m_logger.isErrorEnabled()) {
				m_logger.error("lookupRepositoryPath error occured: ", ex);
			}
			throw ex;
		}
		if (m_logger.isTraceEnabled()) {
			m_logger.trace("Time: "
					+ (System.currentTimeMillis() - currentMillis));
		}
		return resultGuid;
	}	
}
