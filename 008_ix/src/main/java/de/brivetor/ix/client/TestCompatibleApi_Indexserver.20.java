package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers, one per remote operation. Each builds its arguments from fixed values, calls the
 * stub once and throws away the result. Nothing is asserted, so a method succeeds just when the
 * call returns, and a RemoteException reaches the caller unhandled.
 */
public class TestCompatibleApi_Indexserver
{
  /**
   * The category is the literal text "TestCompatibleApi_Indexserver.class", not a name taken from
   * the class object, so logging configuration must use that exact string to select these
   * messages.
   */
  private static final Log log = LogFactory.getLog( "TestCompatibleApi_Indexserver.class" );

  /**
   * Every DeleteOptions setter is called, so the request carries a value in each option field
   * instead of defaults. Editing any field here changes what every run of this method sends.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSord( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteSord(String,String,LockZ,DeleteOptions)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSord()" );
    String p0 = "STRING";
    String p1 = "STRING";
    LockZ p2 = new LockZ();
    // 987654321012345 is larger than Integer.MAX_VALUE (2147483647), so it only fits a long, and
    // the bit set goes out as a full 64-bit value. The same long is used for every bit set in this
    // class.
    p2.setBset( 987654321012345L );
    DeleteOptions p3 = new DeleteOptions();
    p3.setDeleteFinally( true );
    p3.setMaxIDate( "STRING" );
    p3.setDeleteExpiredOnly( true );
    p3.setMaxTStamp( "STRING" );
    p3.setDeleteDocumentVersionsOnly( true );
    p3.setDeleteCertainDocumentVersionsOnly( true );
    p3.setDeleteResidueFree( true );
    p3.setFolderMustBeEmpty( true );
    p3.setDeleteExpiredFolders( true );
    remote.deleteSord( p0, p1, p2, p3 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSordTypes( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteSordTypes(int[],LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSordTypes()" );
    // A zero-length array, not null, so the call always sends an empty int list.
    int[] p0 = new int[0];
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteSordTypes( p0, p1 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubs( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteSubs(SubsInfo[],LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubs()" );
    SubsInfo[] p0 = new SubsInfo[0];
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteSubs( p0, p1 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUserProfile( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteUserProfile(UserProfile,LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUserProfile()" );
    UserProfile p0 = new UserProfile();
    // All four KeyValue arrays are zero-length rather than null, so every option slot of the
    // profile is sent empty.
    p0.setOptions( new KeyValue[0] );
    p0.setUserId( "STRING" );
    p0.setExcludeGroupValues( true );
    p0.setExcludeDefaultValues( true );
    p0.setUserOptions( new KeyValue[0] );
    p0.setGroupOptions( new KeyValue[0] );
    p0.setDefaultOptions( new KeyValue[0] );
    // 9876543 stays below 2147483647, so it fits an int. It is the value used for every int
    // argument and field in this class.
    p0.setGroupId( 9876543 );
    p0.setIncludeAllGroupAndDefaultOptions( true );
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteUserProfile( p0, p1 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUsers( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteUsers(String[],LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteUsers()" );
    String[] p0 = new String[0];
    LockZ p1 = new LockZ();
    p1.setBset( 987654321012345L );
    remote.deleteUsers( p0, p1 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkFlow( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.deleteWorkFlow(String,WFTypeZ,LockZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_deleteWorkFlow()" );
    String p0 = "STRING";
    // Two separate bit-set objects carry the same long. Neither is shared with the other
    // parameter.
    WFTypeZ p1 = new WFTypeZ();
    p1.setBset( 987654321012345L );
    LockZ p2 = new LockZ();
    p2.setBset( 987654321012345L );
    remote.deleteWorkFlow( p0, p1, p2 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_endEditWorkFlowNode( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.endEditWorkFlowNode(int,int,boolean,boolean,String,String,int[])
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_endEditWorkFlowNode()" );
    // p0 and p1 are equal, p2 and p3 are both true, and p4 and p5 are the same text. Swapping
    // arguments of the same type would send identical data and go unnoticed.
    int p0 = 9876543;
    int p1 = 9876543;
    boolean p2 = true;
    boolean p3 = true;
    String p4 = "STRING";
    String p5 = "STRING";
    int[] p6 = new int[0];
    remote.endEditWorkFlowNode( p0, p1, p2, p3, p4, p5, p6 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findClose( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findClose(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findClose()" );
    String id = "STRING";
    remote.findClose( id );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstConfigFiles( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstConfigFiles(FindConfigFileInfo,int,ConfigFileZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstConfigFiles()" );
    // The names array is empty and the flag is true, so the query object always has every field
    // set.
    FindConfigFileInfo p0 = new FindConfigFileInfo();
    p0.setNames( new String[0] );
    p0.setInclDeputy( true );
    p0.setPostboxUserId( "STRING" );
    int p1 = 9876543;
    ConfigFileZ bcfgin = new ConfigFileZ();
    bcfgin.setBset( 987654321012345L );
    remote.findFirstConfigFiles( p0, p1, bcfgin );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstReportInfos( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstReportInfos(FindReportInfo,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstReportInfos()" );
    FindReportInfo p0 = new FindReportInfo();
    p0.setEndDateIso( "STRING" );
    p0.setErpCodes( new int[0] );
    p0.setObjId( "STRING" );
    p0.setOrderBy( "STRING" );
    p0.setSearchId( "STRING" );
    p0.setStartDateIso( "STRING" );
    p0.setTimeoutSeconds( 9876543 );
    p0.setTotalCount( 9876543 );
    p0.setUserId( "STRING" );
    p0.setFindLastEntryBeforeEndDate( true );
    p0.setExtra1( "STRING" );
    int p1 = 9876543;
    remote.findFirstReportInfos( p0, p1 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSords( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstSords(FindInfo,int,SordZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSords()" );
    // All fourteen criterion objects are attached to the same FindInfo, so one request combines
    // every search kind at once.
    FindInfo p0 = new FindInfo();
    {
    // Each braced block keeps its temporary local. The object outlives the block only through the
    // setter on p0 at the end of the block, so a block without that call builds an object that is
    // never sent.
    FindByFulltext p0_1 = new FindByFulltext();
    p0_1.setTerm( "STRING" );
    p0.setFindByFulltext (p0_1);
    
    }
    {
    FindDirect p0_2 = new FindDirect();
    p0_2.setQuery( "STRING" );
    p0_2.setSearchInSordName( true );
    p0_2.setSearchInMemo( true );
    p0_2.setSearchInIndex( true );
    p0_2.setSearchInFulltext( true );
    p0_2.setSearchInNotes( true );
    p0_2.setSearchInVersions( true );
    p0.setFindDirect (p0_2);
    
    }
    {
    FindByIndex p0_3 = new FindByIndex();
    p0_3.setDelDateIso( "STRING" );
    p0_3.setDesc( "STRING" );
    p0_3.setIDateIso( "STRING" );
    p0_3.setMaskId( "STRING" );
    p0_3.setName( "STRING" );
    p0_3.setExactName( true );
    // Zero-length arrays here and below send empty lists, never null.
    p0_3.setObjKeys( new ObjKey[0] );
    p0_3.setOwnerId( "STRING" );
    p0_3.setXDateIso( "STRING" );
    p0_3.setAcl( "STRING" );
    p0_3.setPathId( "STRING" );
    p0_3.setKind( "STRING" );
    p0_3.setLockId( "STRING" );
    p0_3.setMaskIds( new String[0] );
    p0_3.setDeleteUser( "STRING" );
    p0_3.setDeleteDateIso( "STRING" );
    p0.setFindByIndex (p0_3);
    
    }
    {
    FindByNotes p0_4 = new FindByNotes();
    p0_4.setTerm( "STRING" );
    p0_4.setType( 9876543 );
    p0.setFindByNotes (p0_4);
    
    }
    {
    FindBySordHist p0_5 = new FindBySordHist();
    p0_5.setHistKeys( new SordHistKey[0] );
    p0.setFindBySordHist (p0_5);
    
    }
    {
    FindByType p0_6 = new FindByType();
    p0_6.setTypeDocuments( true );
    p0_6.setTypeExtensions( new String[0] );
    p0_6.setTypeIDs( new int[0] );
    p0_6.setTypeNames( new String[0] );
    p0_6.setTypeStructures( true );
    p0.setFindByType (p0_6);
    
    }
    {
    FindByVersion p0_7 = new FindByVersion();
    p0_7.setVersionComment( "STRING" );
    p0_7.setVersionMD5( "STRING" );
    p0_7.setVersionNumber( "STRING" );
    p0_7.setWorkVersionOnly( true );
    p0.setFindByVersion (p0_7);
    
    }
    {
    FindChildren p0_8 = new FindChildren();
    p0_8.setMainParent( true );
    p0_8.setParentId( "STRING" );
    p0_8.setEndLevel( 9876543 );
    p0.setFindChildren (p0_8);
    
    }
    {
    FindOptions p0_9 = new FindOptions();
    p0_9.setEscapeChar( "STRING" );
    p0_9.setInclDeleted( true );
    p0_9.setObjIds( new String[0] );
    p0_9.setOrderBy( "STRING" );
    p0_9.setRangeDelimiter( "STRING" );
    // setReserved takes a long and gets the same 64-bit value used for the bit sets.
    p0_9.setReserved( 987654321012345L );
    p0_9.setSearchId( "STRING" );
    p0_9.setSortOrder( 9876543 );
    p0_9.setTimeoutSeconds( 9876543 );
    p0_9.setTotalCount( 9876543 );
    p0_9.setEvalCount( true );
    p0_9.setOnlyDeleted( true );
    p0_9.setTStamp( "STRING" );
    p0_9.setWildcards( "STRING" );
    p0_9.setSearchLifetimeSeconds( 9876543 );
    p0_9.setExcludeSummary( true );
    p0.setFindOptions (p0_9);
    
    }
    {
    FindByAcl p0_10 = new FindByAcl();
    p0_10.setDistinctAcl( true );
    p0_10.setAcls( new String[0] );
    p0.setFindByAcl (p0_10);
    
    }
    {
    FindByPreviewCtrl p0_11 = new FindByPreviewCtrl();
    p0_11.setPreviewAvailable( true );
    p0_11.setPreviewError( true );
    p0_11.setFileExtensions( new String[0] );
    p0.setFindByPreviewCtrl (p0_11);
    
    }
    {
    FindByFulltextCtrl p0_12 = new FindByFulltextCtrl();
    p0_12.setStartTStamp( "STRING" );
    p0_12.setEndTStamp( "STRING" );
    p0_12.setOnlyDocs( true );
    p0_12.setProfileKeyPrefix( "STRING" );
    p0_12.setReindex( true );
    p0.setFindByFulltextCtrl (p0_12);
    
    }
    {
    FindByRegisteredFunction p0_13 = new FindByRegisteredFunction();
    p0_13.setFunctionName( "STRING" );
    p0.setFindByRegisteredFunction (p0_13);
    
    }
    {
    FindLinks p0_14 = new FindLinks();
    p0_14.setObjectId( "STRING" );
    p0.setFindLinks (p0_14);
    
    }
    // p1 is built after all criteria are attached and goes in as the second argument. bwhat is the
    // third.
    int p1 = 9876543;
    SordZ bwhat = new SordZ();
    bwhat.setBset( 987654321012345L );
    remote.findFirstSords( p0, p1, bwhat );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTasks( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findFirstTasks(FindTasksInfo,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstTasks()" );
    FindTasksInfo p0 = new FindTasksInfo();
    p0.setEndDateIso( "STRING" );
    p0.setHighestPriority( 9876543 );
    p0.setInclActivities( true );
    p0.setInclDeputy( true );
    p0.setInclGroup( true );
    p0.setInclReminders( true );
    p0.setInclWorkflows( true );
    p0.setLowestPriority( 9876543 );
    p0.setObjId( "STRING" );
    // The sort order and the SordZ are nested objects, each with its own bit set. Both are
    // completed before being attached to p0.
    UserTaskSortOrderZ p0_1 = new UserTaskSortOrderZ();
    p0_1.setBset( 987654321012345L );
    p0.setSortOrder( p0_1 );
    p0.setStartDateIso( "STRING" );
    p0.setOverTimeLimit( true );
    p0.setInclOverTimeForSuperior( true );
    p0.setUserIds( new String[0] );
    p0.setInclDeleted( true );
    p0.setAllUsers( true );
    SordZ p0_2 = new SordZ();
    p0_2.setBset( 987654321012345L );
    p0.setSordZ( p0_2 );
    p0.setTaskName( "STRING" );
    p0.setUpdateInUseDate( true );
    // The diamond takes its element type from the parameter of setInclActivityTypes. The list is
    // empty, not null.
    p0.setInclActivityTypes( new ArrayList<>() );
    p0.setInclHidden( true );
    p0.setTimeLimitBias( 9876543 );
    int p1 = 9876543;
    remote.findFirstTasks( p0, p1 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextConfigFiles( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextConfigFiles(String,int,int,ConfigFileZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextConfigFiles()" );
    // p1 and p2 hold the same int, so a mix-up of their order in the call would not show in what
    // is sent.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    ConfigFileZ bcfgin = new ConfigFileZ();
    bcfgin.setBset( 987654321012345L );
    remote.findNextConfigFiles( p0, p1, p2, bcfgin );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextReportInfos( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextReportInfos(String,int,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextReportInfos()" );
    // Same pattern as the other "next" calls: one string and two equal ints.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    remote.findNextReportInfos( p0, p1, p2 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSords( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextSords(String,int,int,SordZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSords()" );
    // Like findNextConfigFiles, both int arguments are equal, and a fresh SordZ with the fixed
    // long is passed last.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    SordZ bwhat = new SordZ();
    bwhat.setBset( 987654321012345L );
    remote.findNextSords( p0, p1, p2, bwhat );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTasks( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.findNextTasks(String,int,int)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_findNextTasks()" );
    // Both int arguments are equal, so their order cannot be told apart by this call.
    String p0 = "STRING";
    int p1 = 9876543;
    int p2 = 9876543;
    remote.findNextTasks( p0, p1, p2 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_finishExport( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.finishExport(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_finishExport()" );
    String p0 = "STRING";
    remote.finishExport( p0 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getConstants( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getConstants()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getConstants()" );
    // No arguments, so only reachability of the operation and decoding of its reply are exercised.
    remote.getConstants();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getExportZipUrl( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getExportZipUrl(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getExportZipUrl()" );
    String p0 = "STRING";
    remote.getExportZipUrl( p0 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getImportZipUrl( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getImportZipUrl(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getImportZipUrl()" );
    String p0 = "STRING";
    remote.getImportZipUrl( p0 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfo( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getServerInfo()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfo()" );
    // Same as getConstants: a call without arguments whose result is dropped.
    remote.getServerInfo();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfo( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.setServerInfo(ServerInfo)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfo()" );
    // The index server list is a zero-length array. The License is fully populated before being
    // attached with setLicense.
    ServerInfo p0 = new ServerInfo();
    p0.setIndexServers( new IndexServerForArchive[0] );
    // Every License setter is called, so all boolean flags are true and every count is 9876543.
    License p0_1 = new License();
    p0_1.setBackup( true );
    p0_1.setCold( true );
    p0_1.setDemoVersion( true );
    p0_1.setDispatchFolder( true );
    p0_1.setDomea( true );
    p0_1.setEmailOnly( true );
    p0_1.setFeatures( new int[0] );
    p0_1.setFultext( true );
    p0_1.setHttpServer( true );
    p0_1.setIndexServer( true );
    p0_1.setLimitedIg( true );
    p0_1.setLimitedVersion( true );
    p0_1.setNbOfIgLicenses( 9876543 );
    p0_1.setNbOfServerLicenses( 9876543 );
    p0_1.setProfessional( true );
    p0_1.setReplication( true );
    p0_1.setSapALink( true );
    p0_1.setSerno( "STRING" );
    p0_1.setSignature( true );
    p0_1.setStack( true );
    p0_1.setTobid( true );
    p0_1.setXmlImport( true );
    p0_1.setNbOfFulltextLangs( 9876543 );
    p0.setLicense( p0_1 );
    p0.setVersion( "STRING" );
    p0.setReplProcessOnServerId( "STRING" );
    p0.setDatabaseEngine( "STRING" );
    p0.setInstanceName( "STRING" );
    remote.setServerInfo( p0 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfoDM( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getServerInfoDM()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getServerInfoDM()" );
    remote.getServerInfoDM();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfoDM( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.setServerInfoDM(ServerInfoDM)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_setServerInfoDM()" );
    // Both store id arrays are empty, while the three single ids and modes share the same int.
    ServerInfoDM p0 = new ServerInfoDM();
    p0.setBasisStoreIds( new int[0] );
    p0.setBackupStoreIds( new int[0] );
    p0.setRestoreStoreId( 9876543 );
    p0.setStoreMode( 9876543 );
    p0.setProxyMode( 9876543 );
    p0.setBlackeningEnabled( true );
    remote.setServerInfoDM( p0 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionOptions( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getSessionOptions()
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getSessionOptions()" );
    remote.getSessionOptions();
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getUserNames( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.getUserNames(String[],CheckoutUsersZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_getUserNames()" );
    String[] p0 = new String[0];
    // The bit set object is named after the parameter it fills. It carries the same long as the
    // others.
    CheckoutUsersZ bcheckoutUsers = new CheckoutUsersZ();
    bcheckoutUsers.setBset( 987654321012345L );
    remote.getUserNames( p0, bcheckoutUsers );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.importWorkFlow(String,byte[])
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow()" );
    String p0 = "STRING";
    // A zero-length byte array, so the import is sent with no content bytes.
    byte[] p1 = new byte[0];
    remote.importWorkFlow( p0, p1 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow2( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.importWorkFlow2(String,byte[],WorkflowImportOptions)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_importWorkFlow2()" );
    String p0 = "STRING";
    byte[] p1 = new byte[0];
    // Only one option field is set. Any other field keeps whatever the WorkflowImportOptions
    // constructor gives it.
    WorkflowImportOptions p2 = new WorkflowImportOptions();
    p2.setReplaceMissingUserByUserId( "STRING" );
    remote.importWorkFlow2( p0, p1, p2 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.linkSords(String,String[],LinkSordZ)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_linkSords()" );
    String p0 = "STRING";
    String[] p1 = new String[0];
    // p1 is empty, so the call names a source and no targets.
    LinkSordZ blinkSordZ = new LinkSordZ();
    blinkSordZ.setBset( 987654321012345L );
    remote.linkSords( p0, p1, blinkSordZ );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_lockArchive( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.lockArchive(String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_lockArchive()" );
    String p0 = "STRING";
    remote.lockArchive( p0 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_login( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.login(String,String,String,String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_login()" );
    // All four strings are identical, so a wrong argument order would pass unnoticed.
    String p0 = "STRING";
    String p1 = "STRING";
    String p2 = "STRING";
    String p3 = "STRING";
    remote.login( p0, p1, p2, p3 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_loginAdmin( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.loginAdmin(String,String,String,String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_loginAdmin()" );
    // Same four identical strings as login. Only the operation invoked differs.
    String p0 = "STRING";
    String p1 = "STRING";
    String p2 = "STRING";
    String p3 = "STRING";
    remote.loginAdmin( p0, p1, p2, p3 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_loginEloProf( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.loginEloProf(int,String,String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_loginEloProf()" );
    // The int argument comes first here, unlike login and loginAdmin, which take only strings.
    int p0 = 9876543;
    String p1 = "STRING";
    String p2 = "STRING";
    remote.loginEloProf( p0, p1, p2 );
  }

  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_loginKerberos( BStub_IXServicePortIF remote ) throws RemoteException {
    // Test IXServicePortIF.loginKerberos(byte[],String)
    log.info( "internalTest_de_brivetor_ix_client_IXServicePortIF_loginKerberos()" );
    // A zero-length byte array is sent as the first argument, together with the fixed text.
    byte[] p0 = new byte[0];
    String p1 = "STRING";
    remote.loginKerberos( p0, p1 );
  }

}
