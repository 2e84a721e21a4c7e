package de.brivetor.ix.client;

/** 
 * Internal test code. 
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The logger name is the literal text "TestCompatibleApi_Indexserver.class", not a name taken
	 * from the class object, so logging configuration must match that exact string, ".class"
	 * suffix included.
	 */
	private final static org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog( "TestCompatibleApi_Indexserver.class" );

	/**
	 * Every method here follows one pattern: log the method name, build each argument with all of
	 * its setters called, then make a single call on the given stub. The call's return value is
	 * discarded, and any byps.RemoteException reaches the caller unchanged.
	 */
	public static void internalTest_de_brivetor_ix_client_feed_FeedService_checkinAction( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		// Logging comes before the argument is built and sent, so a failure in the remote call can
		// be traced back to the test method that made it.
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_checkinAction()" );
		de.brivetor.ix.client.feed.Action action = new de.brivetor.ix.client.feed.Action();
		action.setGuid( "STRING" );
		// values()[0] takes the first constant in declaration order. Reordering EActionType
		// changes what is sent, and an enum with no constants would throw
		// ArrayIndexOutOfBoundsException here before any remote call.
		action.setType( de.brivetor.ix.client.feed.EActionType.values()[0] );
		action.setFeedGuid( "STRING" );
		action.setParentGuid( "STRING" );
		action.setUserGuid( "STRING" );
		// Every int field gets 9876543, which fits easily in an int. Fields typed long get
		// 987654321012345L, which is larger than Integer.MAX_VALUE (2147483647), so it needs the L
		// suffix and would not compile as an int.
		action.setUserId( 9876543 );
		action.setUserName( "STRING" );
		action.setCreateDateIso( "STRING" );
		action.setUpdateDateIso( "STRING" );
		action.setChangeCounter( 9876543 );
		action.setText( "STRING" );
		action.setDocVersionGuid( "STRING" );
		de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
		docVersion.setAccessDateIso( "STRING" );
		docVersion.setComment( "STRING" );
		docVersion.setCreateDateIso( "STRING" );
		docVersion.setDeleted( true );
		docVersion.setExt( "STRING" );
		docVersion.setContentType( "STRING" );
		docVersion.setGuid( "STRING" );
		docVersion.setId( 9876543 );
		docVersion.setMd5( "STRING" );
		docVersion.setMilestone( true );
		docVersion.setOwnerId( 9876543 );
		docVersion.setOwnerName( "STRING" );
		docVersion.setPathId( 9876543 );
		docVersion.setPathId2( 9876543 );
		docVersion.setPhysPath( "STRING" );
		docVersion.setPreviewUrl( "STRING" );
		docVersion.setSize( 987654321012345L );
		docVersion.setTStamp( "STRING" );
		docVersion.setUpdateDateIso( "STRING" );
		docVersion.setUploadResult( "STRING" );
		docVersion.setUrl( "STRING" );
		docVersion.setVersion( "STRING" );
		docVersion.setWorkVersion( true );
		docVersion.setEncryptionSet( 9876543 );
		docVersion.setDeleteDateIso( "STRING" );
		docVersion.setNbOfValidSignatures( 9876543 );
		docVersion.setRelativeFilePath( "STRING" );
		docVersion.setTStampSync( "STRING" );
		action.setDocVersion( docVersion );
		action.setWorkflowGuid( "STRING" );
		de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
		workflow.setAcl( "STRING" );
		// A zero-length array is passed instead of null, so the field is set but holds no items.
		workflow.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		workflow.setCompletionDateIso( "STRING" );
		workflow.setDeleted( true );
		workflow.setId( 9876543 );
		workflow.setLockId( 9876543 );
		workflow.setLockName( "STRING" );
		workflow.setName( "STRING" );
		workflow.setNodes( new de.brivetor.ix.client.WFNode[] {
		} );
		workflow.setObjId( "STRING" );
		workflow.setObjType( 9876543 );
		workflow.setOwnerId( 9876543 );
		workflow.setOwnerName( "STRING" );
		workflow.setPrio( 9876543 );
		workflow.setStartDateIso( "STRING" );
		workflow.setTemplateId( 9876543 );
		workflow.setTemplateName( "STRING" );
		workflow.setTimeLimit( 9876543 );
		workflow.setTimeLimitIso( "STRING" );
		workflow.setTimeLimitUserId( 9876543 );
		workflow.setTimeLimitUserName( "STRING" );
		workflow.setOverTimeLimit( true );
		workflow.setFlags( 9876543 );
		workflow.setAccess( 9876543 );
		workflow.setGuid( "STRING" );
		workflow.setTStamp( "STRING" );
		workflow.setProcessOnServerId( "STRING" );
		workflow.setTimeLimitEscalations( new de.brivetor.ix.client.WFTimeLimit[] {
		} );
		workflow.setObjName( "STRING" );
		workflow.setTStampSync( "STRING" );
		workflow.setNameTranslationKey( "STRING" );
		workflow.setHidden( true );
		workflow.setParentFlowId( 9876543 );
		workflow.setCallNodeId( 9876543 );
		// The diamond takes its key and value types from the parameter type of setSubWorkflows, so
		// a change to that signature needs no edit here.
		workflow.setSubWorkflows( new java.util.HashMap<>() );
		action.setWorkflow( workflow );
		action.setTStamp( "STRING" );
		// History is set to an empty list, not null.
		action.setHistory( new java.util.ArrayList<>() );
		action.setAcl( "STRING" );
		action.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		action.setTStampSync( "STRING" );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		// Each Z object in this class gets the same long for setBset. The value is sent as given
		// and is not derived from the fields set above.
		actionZ.setBset( 987654321012345L );
		// checkinAction takes the Action together with an ActionZ. internalInsertSystemAction
		// builds the same Action but passes no ActionZ.
		remote.checkinAction( action, actionZ );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_checkoutAction( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_checkoutAction()" );
		java.lang.String guid = "STRING";
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		remote.checkoutAction( guid, actionZ );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_registerNotify( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_registerNotify()" );
		java.lang.String guid = "STRING";
		// null is passed on purpose for the notification argument, so this call covers
		// registerNotify with no notification object.
		de.brivetor.ix.client.feed.FeedNotification notification = null;
		remote.registerNotify( guid, notification );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_unregisterNotify( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_unregisterNotify()" );
		java.lang.String guid = "STRING";
		remote.unregisterNotify( guid );
	}

	/**
	 * This repeats the Action, DocVersion and WFDiagram building from the checkinAction test line
	 * for line. If Action gains or loses a field, both copies have to change together.
	 */
	public static void internalTest_de_brivetor_ix_client_feed_FeedService_internalInsertSystemAction( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_internalInsertSystemAction()" );
		de.brivetor.ix.client.feed.Action action = new de.brivetor.ix.client.feed.Action();
		action.setGuid( "STRING" );
		action.setType( de.brivetor.ix.client.feed.EActionType.values()[0] );
		action.setFeedGuid( "STRING" );
		action.setParentGuid( "STRING" );
		action.setUserGuid( "STRING" );
		action.setUserId( 9876543 );
		action.setUserName( "STRING" );
		action.setCreateDateIso( "STRING" );
		action.setUpdateDateIso( "STRING" );
		action.setChangeCounter( 9876543 );
		action.setText( "STRING" );
		action.setDocVersionGuid( "STRING" );
		de.brivetor.ix.client.DocVersion docVersion = new de.brivetor.ix.client.DocVersion();
		docVersion.setAccessDateIso( "STRING" );
		docVersion.setComment( "STRING" );
		docVersion.setCreateDateIso( "STRING" );
		docVersion.setDeleted( true );
		docVersion.setExt( "STRING" );
		docVersion.setContentType( "STRING" );
		docVersion.setGuid( "STRING" );
		docVersion.setId( 9876543 );
		docVersion.setMd5( "STRING" );
		docVersion.setMilestone( true );
		docVersion.setOwnerId( 9876543 );
		docVersion.setOwnerName( "STRING" );
		docVersion.setPathId( 9876543 );
		docVersion.setPathId2( 9876543 );
		docVersion.setPhysPath( "STRING" );
		docVersion.setPreviewUrl( "STRING" );
		docVersion.setSize( 987654321012345L );
		docVersion.setTStamp( "STRING" );
		docVersion.setUpdateDateIso( "STRING" );
		docVersion.setUploadResult( "STRING" );
		docVersion.setUrl( "STRING" );
		docVersion.setVersion( "STRING" );
		docVersion.setWorkVersion( true );
		docVersion.setEncryptionSet( 9876543 );
		docVersion.setDeleteDateIso( "STRING" );
		docVersion.setNbOfValidSignatures( 9876543 );
		docVersion.setRelativeFilePath( "STRING" );
		docVersion.setTStampSync( "STRING" );
		action.setDocVersion( docVersion );
		action.setWorkflowGuid( "STRING" );
		de.brivetor.ix.client.WFDiagram workflow = new de.brivetor.ix.client.WFDiagram();
		workflow.setAcl( "STRING" );
		workflow.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		workflow.setCompletionDateIso( "STRING" );
		workflow.setDeleted( true );
		workflow.setId( 9876543 );
		workflow.setLockId( 9876543 );
		workflow.setLockName( "STRING" );
		workflow.setName( "STRING" );
		workflow.setNodes( new de.brivetor.ix.client.WFNode[] {
		} );
		workflow.setObjId( "STRING" );
		workflow.setObjType( 9876543 );
		workflow.setOwnerId( 9876543 );
		workflow.setOwnerName( "STRING" );
		workflow.setPrio( 9876543 );
		workflow.setStartDateIso( "STRING" );
		workflow.setTemplateId( 9876543 );
		workflow.setTemplateName( "STRING" );
		workflow.setTimeLimit( 9876543 );
		workflow.setTimeLimitIso( "STRING" );
		workflow.setTimeLimitUserId( 9876543 );
		workflow.setTimeLimitUserName( "STRING" );
		workflow.setOverTimeLimit( true );
		workflow.setFlags( 9876543 );
		workflow.setAccess( 9876543 );
		workflow.setGuid( "STRING" );
		workflow.setTStamp( "STRING" );
		workflow.setProcessOnServerId( "STRING" );
		workflow.setTimeLimitEscalations( new de.brivetor.ix.client.WFTimeLimit[] {
		} );
		workflow.setObjName( "STRING" );
		workflow.setTStampSync( "STRING" );
		workflow.setNameTranslationKey( "STRING" );
		workflow.setHidden( true );
		workflow.setParentFlowId( 9876543 );
		workflow.setCallNodeId( 9876543 );
		workflow.setSubWorkflows( new java.util.HashMap<>() );
		action.setWorkflow( workflow );
		action.setTStamp( "STRING" );
		action.setHistory( new java.util.ArrayList<>() );
		action.setAcl( "STRING" );
		action.setAclItems( new de.brivetor.ix.client.AclItem[] {
		} );
		action.setTStampSync( "STRING" );
		remote.internalInsertSystemAction( action );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_checkoutHashTag( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_checkoutHashTag()" );
		java.lang.String guid = "STRING";
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.checkoutHashTag( guid, hashTagZ );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findFirstHashTagRelation( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findFirstHashTagRelation()" );
		de.brivetor.ix.client.feed.FindHashTagInfo findInfo = new de.brivetor.ix.client.feed.FindHashTagInfo();
		findInfo.setHashtagGuidOrName( "STRING" );
		findInfo.setCreateDateIso( "STRING" );
		findInfo.setLastUsedIso( "STRING" );
		findInfo.setMinCount( 9876543 );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		findInfo.setActionZ( actionZ );
		de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
		sordZ.setBset( 987654321012345L );
		findInfo.setSordZ( sordZ );
		findInfo.setFindFeeds( true );
		findInfo.setFindHashTags( true );
		findInfo.setFindSubscriptions( true );
		// max is the same int used for every count in this class.
		int max = 9876543;
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.findFirstHashTagRelation( findInfo, max, hashTagZ );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findNextHashTagRelation( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findNextHashTagRelation()" );
		java.lang.String searchId = "STRING";
		// The searchId is a fixed string, not one returned by findFirstHashTagRelation, so this
		// call does not depend on an earlier search in the same run.
		int index = 9876543;
		int max = 9876543;
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.findNextHashTagRelation( searchId, index, max, hashTagZ );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findHashTagByActions( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findHashTagByActions()" );
		// An empty array is passed, so findHashTagByActions is called with no action GUIDs at all.
		java.lang.String[] actionGuids = new java.lang.String[] {
		};
		de.brivetor.ix.client.feed.HashTagZ hashTagZ = new de.brivetor.ix.client.feed.HashTagZ();
		hashTagZ.setBset( 987654321012345L );
		remote.findHashTagByActions( actionGuids, hashTagZ );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findHashTags( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findHashTags()" );
		de.brivetor.ix.client.feed.FindHashTagInfo findInfo = new de.brivetor.ix.client.feed.FindHashTagInfo();
		findInfo.setHashtagGuidOrName( "STRING" );
		findInfo.setCreateDateIso( "STRING" );
		findInfo.setLastUsedIso( "STRING" );
		findInfo.setMinCount( 9876543 );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		findInfo.setActionZ( actionZ );
		de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
		sordZ.setBset( 987654321012345L );
		findInfo.setSordZ( sordZ );
		findInfo.setFindFeeds( true );
		findInfo.setFindHashTags( true );
		findInfo.setFindSubscriptions( true );
		remote.findHashTags( findInfo );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findFirstNotification( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findFirstNotification()" );
		de.brivetor.ix.client.feed.FindNotificationInfo findInfo = new de.brivetor.ix.client.feed.FindNotificationInfo();
		findInfo.setUserGuidOrID( "STRING" );
		findInfo.setWhat( 9876543 );
		findInfo.setCreateDateIso( "STRING" );
		findInfo.setInclImportant( true );
		de.brivetor.ix.client.SordZ sordZ = new de.brivetor.ix.client.SordZ();
		sordZ.setBset( 987654321012345L );
		findInfo.setSordZ( sordZ );
		de.brivetor.ix.client.feed.ActionZ actionZ = new de.brivetor.ix.client.feed.ActionZ();
		actionZ.setBset( 987654321012345L );
		findInfo.setActionZ( actionZ );
		findInfo.setFindFeeds( true );
		findInfo.setFindHashTags( true );
		findInfo.setFindSubscriptions( true );
		int max = 9876543;
		remote.findFirstNotification( findInfo, max );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_findNextNotification( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_findNextNotification()" );
		java.lang.String searchId = "STRING";
		// As in findNextHashTagRelation, index and max are fixed values and the searchId comes
		// from no earlier findFirstNotification call.
		int index = 9876543;
		int max = 9876543;
		remote.findNextNotification( searchId, index, max );
	}

	public static void internalTest_de_brivetor_ix_client_feed_FeedService_createHashTagSubscription( de.brivetor.ix.client.feed.BStub_FeedService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_feed_FeedService_createHashTagSubscription()" );
		java.lang.String firstValue = "STRING";
		java.lang.String secondValue = "STRING";
		remote.createHashTagSubscription( firstValue, secondValue );
	}

	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_updateMeanValue( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_updateMeanValue()" );
		java.lang.String name = "STRING";
		// value is a double literal, and the same 9.876d is used in each health check test.
		double value = 9.876d;
		// sampleSize is a long, so it takes the same long literal as setSize and setBset.
		long sampleSize = 987654321012345L;
		remote.updateMeanValue( name, value, sampleSize );
	}

	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_updateDoubleValue( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_updateDoubleValue()" );
		java.lang.String name = "STRING";
		double value = 9.876d;
		remote.updateDoubleValue( name, value );
	}

	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_computeDoubleValue( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_computeDoubleValue()" );
		java.lang.String name = "STRING";
		double value = 9.876d;
		// Like the action type above, this depends on the declaration order of
		// HealthCheckValueOperation and fails before sending if that enum has no constants.
		de.brivetor.ix.client.health.HealthCheckValueOperation operation = de.brivetor.ix.client.health.HealthCheckValueOperation.values()[0];
		remote.computeDoubleValue( name, value, operation );
	}

	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_update( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_update()" );
		de.brivetor.ix.client.health.HealthCheckInfo info = new de.brivetor.ix.client.health.HealthCheckInfo();
		info.setName( "STRING" );
		info.setStringValue( "STRING" );
		info.setDoubleValue( 9.876d );
		info.setSampleSize( 987654321012345L );
		// The operation is the first enum constant, the same one the computeDoubleValue test uses.
		info.setOperation( de.brivetor.ix.client.health.HealthCheckValueOperation.values()[0] );
		remote.update( info );
	}

	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_updateAll( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_updateAll()" );
		// An empty list is passed, so updateAll receives no HealthCheckInfo items.
		java.util.List<de.brivetor.ix.client.health.HealthCheckInfo> infos = new java.util.ArrayList<de.brivetor.ix.client.health.HealthCheckInfo>();
		remote.updateAll( infos );
	}

	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_uploadAll( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_uploadAll()" );
		// The parameter is typed Object and null is passed, so the call is made with no argument
		// value.
		java.lang.Object argument = null;
		remote.uploadAll( argument );
	}

	public static void internalTest_de_brivetor_ix_client_health_HealthCheckService_read( de.brivetor.ix.client.health.BStub_HealthCheckService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_health_HealthCheckService_read()" );
		// An empty list is passed, so read is asked for no names.
		java.util.List<java.lang.String> names = new java.util.ArrayList<java.lang.String>();
		remote.read( names );
	}

	public static void internalTest_de_brivetor_ix_client_myelo_MyELOService_checkState( de.brivetor.ix.client.myelo.BStub_MyELOService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_myelo_MyELOService_checkState()" );
		java.lang.String firstValue = "STRING";
		java.lang.String secondValue = "STRING";
		remote.checkState( firstValue, secondValue );
	}

	public static void internalTest_de_brivetor_ix_client_myelo_MyELOService_readContent( de.brivetor.ix.client.myelo.BStub_MyELOService remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_myelo_MyELOService_readContent()" );
		de.brivetor.ix.client.myelo.MyELOState state = new de.brivetor.ix.client.myelo.MyELOState();
		state.setUserGuid( "STRING" );
		state.setNewFeed( true );
		state.setNewWorkflow( true );
		state.setNewTask( true );
		de.brivetor.ix.client.myelo.MyELOInfo info = new de.brivetor.ix.client.myelo.MyELOInfo();
		// Unlike the findFirstNotification test, this FindNotificationInfo never has setSordZ or
		// setActionZ called. Those two fields keep whatever the constructor gives them.
		de.brivetor.ix.client.feed.FindNotificationInfo notificationInfo = new de.brivetor.ix.client.feed.FindNotificationInfo();
		notificationInfo.setUserGuidOrID( "STRING" );
		notificationInfo.setWhat( 9876543 );
		notificationInfo.setCreateDateIso( "STRING" );
		notificationInfo.setInclImportant( true );
		notificationInfo.setFindFeeds( true );
		notificationInfo.setFindHashTags( true );
		notificationInfo.setFindSubscriptions( true );
		info.setNotificationInfo( notificationInfo );
		de.brivetor.ix.client.FindWorkflowInfo workflowInfo = new de.brivetor.ix.client.FindWorkflowInfo();
		// The user, owner and active user id arrays are empty rather than null, and so are those
		// in tasksInfo below.
		workflowInfo.setUserIds( new java.lang.String[] {
		} );
		workflowInfo.setName( "STRING" );
		workflowInfo.setOverTimeLimit( true );
		workflowInfo.setObjId( "STRING" );
		workflowInfo.setStartDateIso( "STRING" );
		workflowInfo.setCompletionDateIso( "STRING" );
		workflowInfo.setTemplateId( "STRING" );
		workflowInfo.setInclDeleted( true );
		workflowInfo.setOwnerIds( new java.lang.String[] {
		} );
		workflowInfo.setActiveUserIds( new java.lang.String[] {
		} );
		workflowInfo.setInclHidden( true );
		workflowInfo.setExcludeUserGroups( true );
		info.setWorkflowInfo( workflowInfo );
		de.brivetor.ix.client.FindTasksInfo tasksInfo = new de.brivetor.ix.client.FindTasksInfo();
		tasksInfo.setEndDateIso( "STRING" );
		tasksInfo.setHighestPriority( 9876543 );
		tasksInfo.setInclActivities( true );
		tasksInfo.setInclDeputy( true );
		tasksInfo.setInclGroup( true );
		tasksInfo.setInclReminders( true );
		tasksInfo.setInclWorkflows( true );
		tasksInfo.setLowestPriority( 9876543 );
		tasksInfo.setObjId( "STRING" );
		tasksInfo.setStartDateIso( "STRING" );
		tasksInfo.setOverTimeLimit( true );
		tasksInfo.setInclOverTimeForSuperior( true );
		tasksInfo.setUserIds( new java.lang.String[] {
		} );
		tasksInfo.setInclDeleted( true );
		tasksInfo.setAllUsers( true );
		tasksInfo.setTaskName( "STRING" );
		tasksInfo.setUpdateInUseDate( true );
		// Activity types are set to an empty list, not null.
		tasksInfo.setInclActivityTypes( new java.util.ArrayList<>() );
		tasksInfo.setInclHidden( true );
		tasksInfo.setTimeLimitBias( 9876543 );
		info.setTaskInfo( tasksInfo );
		// The date and max are set on the outer MyELOInfo, after its three nested info objects.
		info.setDate( "STRING" );
		info.setMax( 9876543 );
		remote.readContent( state, info );
	}

	public static void internalTest_de_brivetor_ix_client_notify_ClientNotification_adminMode( de.brivetor.ix.client.notify.BStub_ClientNotification remote ) throws byps.RemoteException {
		log.info( "internalTest_de_brivetor_ix_client_notify_ClientNotification_adminMode()" );
		de.brivetor.ix.client.ClientInfo clientInfo = new de.brivetor.ix.client.ClientInfo();
		clientInfo.setCallId( "STRING" );
		clientInfo.setCountry( "STRING" );
		clientInfo.setLanguage( "STRING" );
		clientInfo.setTicket( "STRING" );
		clientInfo.setTimeZone( "STRING" );
		// Options is an int and gets the same int value as every other int here.
		clientInfo.setOptions( 9876543 );
		// mode is passed as a plain int alongside the ClientInfo.
		int mode = 9876543;
		remote.adminMode( clientInfo, mode );
	}

}
