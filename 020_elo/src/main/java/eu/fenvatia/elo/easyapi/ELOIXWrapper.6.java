package eu.fenvatia.elo.easyapi;
import de.brivetor.ix.client.ClientInfo;
import de.brivetor.ix.client.CombineAclOptions;
import de.brivetor.ix.client.CombineAclResult;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskZ;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.FindResult;
import de.brivetor.ix.client.IXConnFactory;
import de.brivetor.ix.client.IXConnection;
import de.brivetor.ix.client.IXServicePortC;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LoginResult;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.SessionOptions;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordDetails;
import de.brivetor.ix.client.SordZ;
import de.brivetor.security.SSLAnyTrustManager;
import eu.fenvatia.parsers.ExpressionUtils;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.TimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ELOIXWrapper implements AutoCloseable
{
    
    protected int m_activeUserId = -1;
    
    protected String m_activeUserName = null;
    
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
    
    final protected Object m_loginSyncObject = new Object();
    
    protected boolean m_ownsConnection = false;
    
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
            delimiter = arcPath.substring(0, 1);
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
 
}
