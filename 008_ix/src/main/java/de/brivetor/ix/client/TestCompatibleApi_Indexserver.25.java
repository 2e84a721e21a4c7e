package de.brivetor.ix.client;

import byps.RemoteException;
import de.brivetor.ix.client.feed.FeedZ;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Internal test routines that call individual IXServicePortIF operations with sample argument objects.
 */
public class TestCompatibleApi_Indexserver {

	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	/**
	 * Sends one checkoutKeywordsDynamic request whose KeywordsDynamicInfo has every setter called,
	 * including a nested Sord and DocMaskLine, so each field goes through serialization. The reply
	 * is discarded and no assertion is made, so the method fails only by throwing.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordsDynamic(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutKeywordsDynamic()");

		KeywordsDynamicInfo arg_kd = new KeywordsDynamicInfo();
		{
		// The bare brace blocks only limit the scope of their locals. That is what lets later
		// blocks reuse the names vec and strut_* without clashing. Removing a block can turn a
		// second declaration of vec into a compile error.
		Sord strut_Sord_1 = new Sord();
		{
		strut_Sord_1.setSReg("STRING");
		}
		{
		strut_Sord_1.setTStamp("STRING");
		}
		{
		strut_Sord_1.setAcl("STRING");
		}
		{
		strut_Sord_1.setAtt(9876543);
		}
		{
		strut_Sord_1.setChildCount(9876543);
		}
		{
		strut_Sord_1.setDoc(9876543);
		}
		{
		strut_Sord_1.setGuid("STRING");
		}
		{
		strut_Sord_1.setHistCount(9876543);
		}
		{
		strut_Sord_1.setId(9876543);
		}
		{
		strut_Sord_1.setInfo(9876543);
		}
		{
		strut_Sord_1.setKey(9876543);
		}
		{
		strut_Sord_1.setKind(9876543);
		}
		{
		strut_Sord_1.setLockId(9876543);
		}
		{
		strut_Sord_1.setMask(9876543);
		}
		{
		strut_Sord_1.setName("STRING");
		}
		{
		strut_Sord_1.setOwnerId(9876543);
		}
		{
		strut_Sord_1.setParentId(9876543);
		}
		{
		strut_Sord_1.setPath(9876543);
		}
		{
		strut_Sord_1.setType(9876543);
		}
		{
		strut_Sord_1.setVtRep(9876543);
		}
		{
		strut_Sord_1.setIDateIso("STRING");
		}
		{
		strut_Sord_1.setXDateIso("STRING");
		}
		{
		strut_Sord_1.setAccess(9876543);
		}
		{
			// Array fields get zero-length arrays, not null, so these calls exercise the
			// empty-collection case rather than the absent-value case.
			AclItem [] vec = new AclItem [0];
			strut_Sord_1.setAclItems(vec);
		}
		{
		strut_Sord_1.setDelDateIso("STRING");
		}
		{
		strut_Sord_1.setDeleted(true);
		}
		{
		strut_Sord_1.setDesc("STRING");
		}
		{
		strut_Sord_1.setHiddenText("STRING");
		}
		{
			SordLink [] vec = new SordLink [0];
			strut_Sord_1.setLinksComeIn(vec);
		}
		{
			SordLink [] vec = new SordLink [0];
			strut_Sord_1.setLinksGoOut(vec);
		}
		{
		strut_Sord_1.setLockName("STRING");
		}
		{
			ObjKey [] vec = new ObjKey [0];
			strut_Sord_1.setObjKeys(vec);
		}
		{
		strut_Sord_1.setOwnerName("STRING");
		}
		{
			String [] vec = new String [0];
			strut_Sord_1.setParentIds(vec);
		}
		{
			ArcPath [] vec = new ArcPath [0];
			strut_Sord_1.setRefPaths(vec);
		}
		{
			ReplSetName [] vec = new ReplSetName [0];
			strut_Sord_1.setReplNames(vec);
		}
		{
		strut_Sord_1.setMaskName("STRING");
		}
		{
		strut_Sord_1.setDeleteDateIso("STRING");
		}
		{
		strut_Sord_1.setLockIdSord(9876543);
		}
		{
		strut_Sord_1.setLockIdDoc(9876543);
		}
		{
		strut_Sord_1.setLockNameSord("STRING");
		}
		{
		strut_Sord_1.setLockNameDoc("STRING");
		}
		{
		strut_Sord_1.setTStampSync("STRING");
		}
		{
		strut_Sord_1.setTStampAcl("STRING");
		}
		{
		strut_Sord_1.setTStampAclSync("STRING");
		}
		{
		strut_Sord_1.setDeleteUser(9876543);
		}
		// setSord runs as the last statement of the block, after every Sord setter, so the nested
		// object is fully filled when it is attached.
		arg_kd.setSord(strut_Sord_1);
		}
		{
		DocMaskLine strut_DocMaskLine_48 = new DocMaskLine();
		{
		strut_DocMaskLine_48.setComment("STRING");
		}
		{
		strut_DocMaskLine_48.setId(9876543);
		}
		{
		strut_DocMaskLine_48.setKey("STRING");
		}
		{
		strut_DocMaskLine_48.setMaskId(9876543);
		}
		{
		strut_DocMaskLine_48.setMax(9876543);
		}
		{
		strut_DocMaskLine_48.setMin(9876543);
		}
		{
		strut_DocMaskLine_48.setName("STRING");
		}
		{
			AclItem [] vec = new AclItem [0];
			strut_DocMaskLine_48.setAclItems(vec);
		}
		{
		strut_DocMaskLine_48.setCanEdit(true);
		}
		{
		strut_DocMaskLine_48.setEditCol(9876543);
		}
		{
		strut_DocMaskLine_48.setEditRow(9876543);
		}
		{
		strut_DocMaskLine_48.setEditWidth(9876543);
		}
		{
		strut_DocMaskLine_48.setHidden(true);
		}
		{
		strut_DocMaskLine_48.setLabelCol(9876543);
		}
		{
		strut_DocMaskLine_48.setLabelRow(9876543);
		}
		{
		strut_DocMaskLine_48.setNextTab(true);
		}
		{
		strut_DocMaskLine_48.setOnlyBuzzwords(true);
		}
		{
		strut_DocMaskLine_48.setPostfixAsterix(true);
		}
		{
		strut_DocMaskLine_48.setPrefixAsterix(true);
		}
		{
		strut_DocMaskLine_48.setReadOnly(true);
		}
		{
		strut_DocMaskLine_48.setTabOrder(9876543);
		}
		{
		strut_DocMaskLine_48.setType(9876543);
		}
		{
		strut_DocMaskLine_48.setExternalData("STRING");
		}
		{
		strut_DocMaskLine_48.setImportant(true);
		}
		{
		strut_DocMaskLine_48.setNotTokenized(true);
		}
		{
		strut_DocMaskLine_48.setExcludeFromISearch(true);
		}
		{
		strut_DocMaskLine_48.setVersion(true);
		}
		{
		strut_DocMaskLine_48.setTranslate(true);
		}
		{
		strut_DocMaskLine_48.setAcl("STRING");
		}
		{
		strut_DocMaskLine_48.setAccess(9876543);
		}
		{
		strut_DocMaskLine_48.setDisableWordWheel(true);
		}
		{
		strut_DocMaskLine_48.setDefaultValue("STRING");
		}
		{
		strut_DocMaskLine_48.setTabIndex(9876543);
		}
		{
		strut_DocMaskLine_48.setServerScriptName("STRING");
		}
		{
		strut_DocMaskLine_48.setInherit(true);
		}
		{
		strut_DocMaskLine_48.setInheritFromParent(true);
		}
		{
		strut_DocMaskLine_48.setNameTranslationKey("STRING");
		}
		{
		strut_DocMaskLine_48.setCommentTranslationKey("STRING");
		}
		{
		strut_DocMaskLine_48.setValueArray(true);
		}
		{
		strut_DocMaskLine_48.setValidateExpression("STRING");
		}
		{
		strut_DocMaskLine_48.setRequired(true);
		}
		arg_kd.setMaskLineFocus(strut_DocMaskLine_48);
		}
		{
		arg_kd.setMapScriptName("STRING");
		}
		{
		arg_kd.setMapLineFocus("STRING");
		}
		{
			// The diamond takes its type arguments from the parameter type of setMapData. The map
			// is sent empty.
			arg_kd.setMapData(new HashMap<>());
		}
		// The return value is ignored. Only an exception, such as the declared RemoteException,
		// signals a problem to the caller.
		proxy.checkoutKeywordsDynamic(arg_kd);
	}


	/**
	 * Calls checkoutSordPath with an id string, a SordZ and a CheckoutSordPathInfo whose only
	 * setter call is setInclRefPaths.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordPath(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutSordPath()");

		String ref_objId = "STRING";
		SordZ ref_sordZ = new SordZ();
		{
		// The L suffix is required because 987654321012345 exceeds the int maximum of
		// 2,147,483,647. Without it the literal does not compile.
		ref_sordZ.setBset(987654321012345L);
		}
		CheckoutSordPathInfo arg_info = new CheckoutSordPathInfo();
		{
		arg_info.setInclRefPaths(true);
		}
		proxy.checkoutSordPath(ref_objId, ref_sordZ, arg_info);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutPreviewImageURLs(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkoutPreviewImageURLs()");

		PreviewImageInfo arg_previewInfo = new PreviewImageInfo();
		{
		arg_previewInfo.setObjectId("STRING");
		}
		{
		arg_previewInfo.setDocumentId("STRING");
		}
		{
		// startPage and endPage receive the same value, so the range sent has its start equal to
		// its end.
		arg_previewInfo.setStartPage(9876543);
		}
		{
		arg_previewInfo.setEndPage(9876543);
		}
		{
		arg_previewInfo.setPreviewSize(9876543);
		}
		{
		arg_previewInfo.setProcessDocument(true);
		}
		{
		arg_previewInfo.setRenderAnnotations(true);
		}
		{
		arg_previewInfo.setRenderAnnotationsOnly(true);
		}
		{
		arg_previewInfo.setRenderAnnotationsData(true);
		}
		// As in the other routines, the result is dropped and only an exception reports failure.
		proxy.checkoutPreviewImageURLs(arg_previewInfo);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_applyForNotifications(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_applyForNotifications()");

		ApplyForNotificationsInfo arg_info = new ApplyForNotificationsInfo();
		{
		arg_info.setAdminMode(true);
		}
		{
		arg_info.setUserTask(true);
		}
		proxy.applyForNotifications(arg_info);
	}


	/**
	 * getPublicDownloads, terminatePublicDownloadUrls, editPublicDownloadUrls and
	 * insertPublicDownload all build the same PublicDownloadOptions. A field added to that class
	 * must be set in all four to be covered by each call.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_getPublicDownloads(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_getPublicDownloads()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.getPublicDownloads(arg_downloadOptions);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_terminatePublicDownloadUrls(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_terminatePublicDownloadUrls()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.terminatePublicDownloadUrls(arg_downloadOptions);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_editPublicDownloadUrls(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_editPublicDownloadUrls()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.editPublicDownloadUrls(arg_downloadOptions);
	}


	/**
	 * Builds a UserInfo with every setter called, including empty int arrays for the group, key
	 * and org-unit lists and an empty LDAP property map.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_resolveRights(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_resolveRights()");

		UserInfo arg_userInfo = new UserInfo();
		{
		arg_userInfo.setDesc("STRING");
		}
		{
		arg_userInfo.setFlags(9876543);
		}
		{
			int [] vec = new int [0];
			arg_userInfo.setGroupList(vec);
		}
		{
		arg_userInfo.setId(9876543);
		}
		{
			int [] vec = new int [0];
			arg_userInfo.setKeylist(vec);
		}
		{
		arg_userInfo.setName("STRING");
		}
		{
		arg_userInfo.setParent(9876543);
		}
		{
		arg_userInfo.setPwd("STRING");
		}
		{
			SessionInfo [] vec = new SessionInfo [0];
			arg_userInfo.setSessions(vec);
		}
		{
		arg_userInfo.setType(9876543);
		}
		{
			String [] vec = new String [0];
			arg_userInfo.setUserProps(vec);
		}
		{
			arg_userInfo.setLdapProperties(new HashMap<>());
		}
		{
		arg_userInfo.setGuid("STRING");
		}
		{
		arg_userInfo.setTStamp("STRING");
		}
		{
		arg_userInfo.setLastLoginIso("STRING");
		}
		{
		arg_userInfo.setSuperiorId(9876543);
		}
		{
		arg_userInfo.setFlags2(9876543);
		}
		{
			int [] vec = new int [0];
			arg_userInfo.setOrgUnitIds(vec);
		}
		// No setter is called on ResolveRightsInfo, so only its constructor defaults are sent.
		ResolveRightsInfo arg_resolveRightsInfo = new ResolveRightsInfo();
		proxy.resolveRights(arg_userInfo, arg_resolveRightsInfo);
	}


	/**
	 * startAdHocWorkFlow2 and startAdHocWorkFlow3 fill StartAdHocWorkflowInfo with identical
	 * setter sequences. A change to one setup needs the same change in the other for both
	 * operations to see the same input.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow2(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow2()");

		String arg_name = "STRING";
		String arg_description = "STRING";
		// Node information travels twice: as this empty array parameter and as the empty ArrayList
		// set on arg_wfi below. Both are empty, so neither carries nodes.
		UserNodeInfo [] arg_nodeInfos = new UserNodeInfo [0];
		StartAdHocWorkflowInfo arg_wfi = new StartAdHocWorkflowInfo();
		{
		arg_wfi.setForValidation(true);
		}
		{
		arg_wfi.setSerialFlow(true);
		}
		{
		arg_wfi.setCancelUserId("STRING");
		}
		{
		arg_wfi.setCancelMessage("STRING");
		}
		{
		arg_wfi.setFinishedUserId("STRING");
		}
		{
		arg_wfi.setFinishedMessage("STRING");
		}
		{
		arg_wfi.setFinishedScript("STRING");
		}
		{
		arg_wfi.setNodeName("STRING");
		}
		{
		arg_wfi.setWorkflowRepeatMessage("STRING");
		}
		{
		arg_wfi.setBreakWorkflowMessage("STRING");
		}
		{
			String [] vec = new String [0];
			arg_wfi.setUserIdsToDeactivate(vec);
		}
		{
		arg_wfi.setDeactivateNodes(true);
		}
		{
		arg_wfi.setAcceptMessage("STRING");
		}
		{
		arg_wfi.setNoticeMessage("STRING");
		}
		{
		arg_wfi.setActionRejectMessage("STRING");
		}
		{
		arg_wfi.setSuccessMessage("STRING");
		}
		{
		// One WFTimeLimit is set as the main time limit while the escalation array stays empty.
		// The single object and the array form are therefore tested with different contents.
		WFTimeLimit strut_WFTimeLimit_18 = new WFTimeLimit();
		{
		strut_WFTimeLimit_18.setTimeLimit(9876543);
		}
		{
		strut_WFTimeLimit_18.setUserId(9876543);
		}
		{
		strut_WFTimeLimit_18.setUserName("STRING");
		}
		{
		strut_WFTimeLimit_18.setTimeLimitIso("STRING");
		}
		{
		strut_WFTimeLimit_18.setOverTimeLimit(true);
		}
		arg_wfi.setTimeLimit(strut_WFTimeLimit_18);
		}
		{
			WFTimeLimit [] vec = new WFTimeLimit [0];
			arg_wfi.setTimeLimitEscalations(vec);
		}
		{
		arg_wfi.setFlags(9876543);
		}
		{
			arg_wfi.setNodeInfos(new ArrayList<>());
		}
		proxy.startAdHocWorkFlow2(arg_name, arg_description, arg_nodeInfos, arg_wfi);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow3(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_startAdHocWorkFlow3()");

		String arg_processId = "STRING";
		String arg_taskId = "STRING";
		StartAdHocWorkflowInfo arg_wfi = new StartAdHocWorkflowInfo();
		{
		arg_wfi.setForValidation(true);
		}
		{
		arg_wfi.setSerialFlow(true);
		}
		{
		arg_wfi.setCancelUserId("STRING");
		}
		{
		arg_wfi.setCancelMessage("STRING");
		}
		{
		arg_wfi.setFinishedUserId("STRING");
		}
		{
		arg_wfi.setFinishedMessage("STRING");
		}
		{
		arg_wfi.setFinishedScript("STRING");
		}
		{
		arg_wfi.setNodeName("STRING");
		}
		{
		arg_wfi.setWorkflowRepeatMessage("STRING");
		}
		{
		arg_wfi.setBreakWorkflowMessage("STRING");
		}
		{
			String [] vec = new String [0];
			arg_wfi.setUserIdsToDeactivate(vec);
		}
		{
		arg_wfi.setDeactivateNodes(true);
		}
		{
		arg_wfi.setAcceptMessage("STRING");
		}
		{
		arg_wfi.setNoticeMessage("STRING");
		}
		{
		arg_wfi.setActionRejectMessage("STRING");
		}
		{
		arg_wfi.setSuccessMessage("STRING");
		}
		{
		WFTimeLimit strut_WFTimeLimit_44 = new WFTimeLimit();
		{
		strut_WFTimeLimit_44.setTimeLimit(9876543);
		}
		{
		strut_WFTimeLimit_44.setUserId(9876543);
		}
		{
		strut_WFTimeLimit_44.setUserName("STRING");
		}
		{
		strut_WFTimeLimit_44.setTimeLimitIso("STRING");
		}
		{
		strut_WFTimeLimit_44.setOverTimeLimit(true);
		}
		arg_wfi.setTimeLimit(strut_WFTimeLimit_44);
		}
		{
			WFTimeLimit [] vec = new WFTimeLimit [0];
			arg_wfi.setTimeLimitEscalations(vec);
		}
		{
		arg_wfi.setFlags(9876543);
		}
		{
			arg_wfi.setNodeInfos(new ArrayList<>());
		}
		proxy.startAdHocWorkFlow3(arg_processId, arg_taskId, arg_wfi);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_insertPublicDownload(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_insertPublicDownload()");

		PublicDownloadOptions arg_downloadOptions = new PublicDownloadOptions();
		{
			String [] vec = new String [0];
			arg_downloadOptions.setDownloadIds(vec);
		}
		{
		arg_downloadOptions.setExpiration("STRING");
		}
		{
		arg_downloadOptions.setRemaining(9876543);
		}
		{
		arg_downloadOptions.setDocId("STRING");
		}
		{
		arg_downloadOptions.setObjId("STRING");
		}
		{
		arg_downloadOptions.setFileNameFromSordName(true);
		}
		{
		arg_downloadOptions.setContentDispositionAttachment(true);
		}
		proxy.insertPublicDownload(arg_downloadOptions);
	}


	/**
	 * createSubscription takes only a GUID string, so no argument object is built.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_createSubscription(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_createSubscription()");

		String arg_userGuid = "STRING";
		proxy.createSubscription(arg_userGuid);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubscription(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinSubscription()");

		Subscription arg_subscription = new Subscription();
		{
		arg_subscription.setUserGuid("STRING");
		}
		{
		arg_subscription.setWatchGuid("STRING");
		}
		{
		arg_subscription.setCreateDateIso("STRING");
		}
		// checkinSubscription receives the Subscription and a SubscriptionZ whose bset is a long.
		// The same L-suffix rule applies here as for SordZ.
		SubscriptionZ arg_sszIn = new SubscriptionZ();
		{
		arg_sszIn.setBset(987654321012345L);
		}
		proxy.checkinSubscription(arg_subscription, arg_sszIn);
	}


	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubscription(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_deleteSubscription()");

		Subscription arg_subscription = new Subscription();
		{
		arg_subscription.setUserGuid("STRING");
		}
		{
		arg_subscription.setWatchGuid("STRING");
		}
		{
		arg_subscription.setCreateDateIso("STRING");
		}
		proxy.deleteSubscription(arg_subscription);
	}


	/**
	 * FindSubscriptionInfo carries both a SordZ and a FeedZ. FeedZ comes from the feed subpackage,
	 * which is why it is the only type imported from there.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSubscriptions(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstSubscriptions()");

		FindSubscriptionInfo arg_findInfo = new FindSubscriptionInfo();
		{
		SordZ strut_SordZ_7 = new SordZ();
		{
		strut_SordZ_7.setBset(987654321012345L);
		}
		arg_findInfo.setSordZ(strut_SordZ_7);
		}
		{
		FeedZ strut_FeedZ_9 = new FeedZ();
		{
		strut_FeedZ_9.setBset(987654321012345L);
		}
		arg_findInfo.setFeedZ(strut_FeedZ_9);
		}
		{
		arg_findInfo.setUserId("STRING");
		}
		// The count is a plain int, and 9876543 fits within int range. This differs from the bset
		// values, which need long.
		int ref_maxCount = 9876543;
		SubscriptionZ ref_sszIn = new SubscriptionZ();
		{
		ref_sszIn.setBset(987654321012345L);
		}
		proxy.findFirstSubscriptions(arg_findInfo, ref_maxCount, ref_sszIn);
	}


	/**
	 * findNextSubscriptions takes a search id, a start index, a maximum count and a SubscriptionZ.
	 * All of them are built locally here, not taken from a preceding findFirstSubscriptions call.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSubscriptions(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findNextSubscriptions()");

		String arg_searchId = "STRING";
		int arg_index = 9876543;
		int arg_maxCount = 9876543;
		SubscriptionZ ref_sszIn = new SubscriptionZ();
		{
		ref_sszIn.setBset(987654321012345L);
		}
		proxy.findNextSubscriptions(arg_searchId, arg_index, arg_maxCount, ref_sszIn);
	}


	/**
	 * FindInfo gets every criterion object at once: fulltext, direct, index, notes, history, type,
	 * version, children, options, ACL, preview, fulltext control, registered function and links.
	 * All of them serialize in a single request. Any rejection of that combination reaches the
	 * caller only as an exception from findFirstNotes.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstNotes(BStub_IXServicePortIF proxy) throws RemoteException
	{
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_findFirstNotes()");

		FindInfo arg_fi = new FindInfo();
		{
		FindByFulltext strut_FindByFulltext_192 = new FindByFulltext();
		{
		strut_FindByFulltext_192.setTerm("STRING");
		}
		arg_fi.setFindByFulltext(strut_FindByFulltext_192);
		}
		{
		FindDirect strut_FindDirect_194 = new FindDirect();
		{
		strut_FindDirect_194.setQuery("STRING");
		}
		{
		strut_FindDirect_194.setSearchInSordName(true);
		}
		{
		strut_FindDirect_194.setSearchInMemo(true);
		}
		{
		strut_FindDirect_194.setSearchInIndex(true);
		}
		{
		strut_FindDirect_194.setSearchInFulltext(true);
		}
		{
		strut_FindDirect_194.setSearchInNotes(true);
		}
		{
		strut_FindDirect_194.setSearchInVersions(true);
		}
		arg_fi.setFindDirect(strut_FindDirect_194);
		}
		{
		FindByIndex strut_FindByIndex_196 = new FindByIndex();
		{
		strut_FindByIndex_196.setDelDateIso("STRING");
		}
		{
		strut_FindByIndex_196.setDesc("STRING");
		}
		{
		strut_FindByIndex_196.setIDateIso("STRING");
		}
		{
		strut_FindByIndex_196.setMaskId("STRING");
		}
		{
		strut_FindByIndex_196.setName("STRING");
		}
		{
		strut_FindByIndex_196.setExactName(true);
		}
		{
			ObjKey [] vec = new ObjKey [0];
			strut_FindByIndex_196.setObjKeys(vec);
		}
		{
		strut_FindByIndex_196.setOwnerId("STRING");
		}
		{
		strut_FindByIndex_196.setXDateIso("STRING");
		}
		{
		strut_FindByIndex_196.setAcl("STRING");
		}
		{
		strut_FindByIndex_196.setPathId("STRING");
		}
		{
		strut_FindByIndex_196.setKind("STRING");
		}
		{
		strut_FindByIndex_196.setLockId("STRING");
		}
		{
			String [] vec = new String [0];
			strut_FindByIndex_196.setMaskIds(vec);
		}
		{
		strut_FindByIndex_196.setDeleteUser("STRING");
		}
		{
		strut_FindByIndex_196.setDeleteDateIso("STRING");
		}
		arg_fi.setFindByIndex(strut_FindByIndex_196);
		}
		{
		FindByNotes strut_FindByNotes_198 = new FindByNotes();
		{
		strut_FindByNotes_198.setTerm("STRING");
		}
		{
		strut_FindByNotes_198.setType(9876543);
		}
		arg_fi.setFindByNotes(strut_FindByNotes_198);
		}
		{
		FindBySordHist strut_FindBySordHist_200 = new FindBySordHist();
		{
			SordHistKey [] vec = new SordHistKey [0];
			strut_FindBySordHist_200.setHistKeys(vec);
		}
		arg_fi.setFindBySordHist(strut_FindBySordHist_200);
		}
		{
		FindByType strut_FindByType_202 = new FindByType();
		{
		strut_FindByType_202.setTypeDocuments(true);
		}
		{
			String [] vec = new String [0];
			strut_FindByType_202.setTypeExtensions(vec);
		}
		{
			int [] vec = new int [0];
			strut_FindByType_202.setTypeIDs(vec);
		}
		{
			String [] vec = new String [0];
			strut_FindByType_202.setTypeNames(vec);
		}
		{
		strut_FindByType_202.setTypeStructures(true);
		}
		arg_fi.setFindByType(strut_FindByType_202);
		}
		{
		FindByVersion strut_FindByVersion_204 = new FindByVersion();
		{
		strut_FindByVersion_204.setVersionComment("STRING");
		}
		{
		strut_FindByVersion_204.setVersionMD5("STRING");
		}
		{
		strut_FindByVersion_204.setVersionNumber("STRING");
		}
		{
		strut_FindByVersion_204.setWorkVersionOnly(true);
		}
		arg_fi.setFindByVersion(strut_FindByVersion_204);
		}
		{
		FindChildren strut_FindChildren_206 = new FindChildren();
		{
		strut_FindChildren_206.setMainParent(true);
		}
		{
		strut_FindChildren_206.setParentId("STRING");
		}
		{
		strut_FindChildren_206.setEndLevel(9876543);
		}
		arg_fi.setFindChildren(strut_FindChildren_206);
		}
		{
		FindOptions strut_FindOptions_208 = new FindOptions();
		{
		strut_FindOptions_208.setEscapeChar("STRING");
		}
		{
		strut_FindOptions_208.setInclDeleted(true);
		}
		{
			String [] vec = new String [0];
			strut_FindOptions_208.setObjIds(vec);
		}
		{
		strut_FindOptions_208.setOrderBy("STRING");
		}
		{
		strut_FindOptions_208.setRangeDelimiter("STRING");
		}
		{
		// setReserved takes a long, so the L suffix is needed for the same reason as the bset
		// values.
		strut_FindOptions_208.setReserved(987654321012345L);
		}
		{
		strut_FindOptions_208.setSearchId("STRING");
		}
		{
		strut_FindOptions_208.setSortOrder(9876543);
		}
		{
		strut_FindOptions_208.setTimeoutSeconds(9876543);
		}
		{
		strut_FindOptions_208.setTotalCount(9876543);
		}
		{
		strut_FindOptions_208.setEvalCount(true);
		}
		{
		strut_FindOptions_208.setOnlyDeleted(true);
		}
		{
		strut_FindOptions_208.setTStamp("STRING");
		}
		{
		strut_FindOptions_208.setWildcards("STRING");
		}
		{
		strut_FindOptions_208.setSearchLifetimeSeconds(9876543);
		}
		{
		strut_FindOptions_208.setExcludeSummary(true);
		}
		arg_fi.setFindOptions(strut_FindOptions_208);
		}
		{
		FindByAcl strut_FindByAcl_210 = new FindByAcl();
		{
		strut_FindByAcl_210.setDistinctAcl(true);
		}
		{
			String [] vec = new String [0];
			strut_FindByAcl_210.setAcls(vec);
		}
		arg_fi.setFindByAcl(strut_FindByAcl_210);
		}
		{
		FindByPreviewCtrl strut_FindByPreviewCtrl_212 = new FindByPreviewCtrl();
		{
		strut_FindByPreviewCtrl_212.setPreviewAvailable(true);
		}
		{
		strut_FindByPreviewCtrl_212.setPreviewError(true);
		}
		{
			String [] vec = new String [0];
			strut_FindByPreviewCtrl_212.setFileExtensions(vec);
		}
		arg_fi.setFindByPreviewCtrl(strut_FindByPreviewCtrl_212);
		}
		{
		FindByFulltextCtrl strut_FindByFulltextCtrl_214 = new FindByFulltextCtrl();
		{
		strut_FindByFulltextCtrl_214.setStartTStamp("STRING");
		}
		{
		strut_FindByFulltextCtrl_214.setEndTStamp("STRING");
		}
		{
		strut_FindByFulltextCtrl_214.setOnlyDocs(true);
		}
		{
		strut_FindByFulltextCtrl_214.setProfileKeyPrefix("STRING");
		}
		{
		strut_FindByFulltextCtrl_214.setReindex(true);
		}
		arg_fi.setFindByFulltextCtrl(strut_FindByFulltextCtrl_214);
		}
		{
		FindByRegisteredFunction strut_FindByRegisteredFunction_216 = new FindByRegisteredFunction();
		{
		strut_FindByRegisteredFunction_216.setFunctionName("STRING");
		}
		arg_fi.setFindByRegisteredFunction(strut_FindByRegisteredFunction_216);
		}
		{
		FindLinks strut_FindLinks_218 = new FindLinks();
		{
		strut_FindLinks_218.setObjectId("STRING");
		}
		arg_fi.setFindLinks(strut_FindLinks_218);
		}
		// The maximum count and NoteZ are built after FindInfo is complete. They are independent
		// arguments, so their order relative to FindInfo does not matter.
		int ref_maxCount = 9876543;
		NoteZ ref_cszIn = new NoteZ();
		{
		ref_cszIn.setBset(987654321012345L);
		}
		proxy.findFirstNotes(arg_fi, ref_maxCount, ref_cszIn);
	}



}
