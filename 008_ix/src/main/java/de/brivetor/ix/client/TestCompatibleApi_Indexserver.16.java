package de.brivetor.ix.client;
import byps.RemoteException;
import de.brivetor.ix.client.feed.Action;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static entry points, each of which builds one fixed set of arguments and makes a single call on
 * a stub it is given. No method depends on another method or on shared mutable state, so they can
 * run in any order. Every string field gets the literal "STRING", every int 9876543, every long
 * 987654321012345L, every boolean true, and every array or collection is empty.
 */
public class TestCompatibleApi_Indexserver {
	
	/**
	 * One logger shared by all test methods; each method logs its own name before doing anything
	 * else.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

	/**
	 * Sends onFindSordsResult through the IXServerEvents stub, with every field of the context,
	 * the FindInfo, the SordZ and the FindResult filled in.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onFindSordsResult(BStub_IXServerEvents remote) throws RemoteException {
		// The name is logged before the arguments are built, so a failure during construction or
		// during the remote call can still be traced to this method.
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onFindSordsResult()");
		
		// The nested braces only limit the scope of the helper variables. ci_18 and user_220 are
		// visible only inside this block, which is why later methods can reuse the same names.
		IXServerEventsContext context_219 = new IXServerEventsContext();
		{
			context_219.setUrl("STRING");
			ClientInfo ci_18 = new ClientInfo();
			{
				ci_18.setCallId("STRING");
				ci_18.setCountry("STRING");
				ci_18.setLanguage("STRING");
				ci_18.setTicket("STRING");
				ci_18.setTimeZone("STRING");
				// 9876543 fits in an int (maximum 2,147,483,647), so no cast or suffix is needed.
				// The same value is used for every int field in this file.
				ci_18.setOptions(9876543);
			}
			context_219.setCi(ci_18);
			UserInfo user_220 = new UserInfo();
			{
				user_220.setDesc("STRING");
				user_220.setFlags(9876543);
				// Arrays are passed as empty, non-null instances, so the call carries zero-length
				// arrays rather than null references.
				user_220.setGroupList(new int[0]);
				user_220.setId(9876543);
				user_220.setKeylist(new int[0]);
				user_220.setName("STRING");
				user_220.setParent(9876543);
				user_220.setPwd("STRING");
				user_220.setSessions(new SessionInfo[0]);
				user_220.setType(9876543);
				user_220.setUserProps(new String[0]);
				// Maps and lists are likewise empty but non-null, new instances each time, so no
				// collection object is shared between setters or methods.
				user_220.setLdapProperties(new HashMap<>());
				user_220.setGuid("STRING");
				user_220.setTStamp("STRING");
				user_220.setLastLoginIso("STRING");
				user_220.setSuperiorId(9876543);
				user_220.setFlags2(9876543);
				user_220.setOrgUnitIds(new int[0]);
			}
			context_219.setUser(user_220);
			context_219.setSessionOptions(new HashMap<>());
			context_219.setClientComputer("STRING");
		}
		// Every search criterion is set on the same FindInfo at once, and every boolean flag is
		// true, so all sub-objects are populated in a single call.
		FindInfo findInfo_221 = new FindInfo();
		{
			FindByFulltext findByFulltext_222 = new FindByFulltext();
			{
				findByFulltext_222.setTerm("STRING");
			}
			findInfo_221.setFindByFulltext(findByFulltext_222);
			FindDirect findDirect_223 = new FindDirect();
			{
				findDirect_223.setQuery("STRING");
				findDirect_223.setSearchInSordName(true);
				findDirect_223.setSearchInMemo(true);
				findDirect_223.setSearchInIndex(true);
				findDirect_223.setSearchInFulltext(true);
				findDirect_223.setSearchInNotes(true);
				findDirect_223.setSearchInVersions(true);
			}
			findInfo_221.setFindDirect(findDirect_223);
			FindByIndex findByIndex_224 = new FindByIndex();
			{
				findByIndex_224.setDelDateIso("STRING");
				findByIndex_224.setDesc("STRING");
				findByIndex_224.setIDateIso("STRING");
				findByIndex_224.setMaskId("STRING");
				findByIndex_224.setName("STRING");
				findByIndex_224.setExactName(true);
				findByIndex_224.setObjKeys(new ObjKey[0]);
				findByIndex_224.setOwnerId("STRING");
				findByIndex_224.setXDateIso("STRING");
				findByIndex_224.setAcl("STRING");
				findByIndex_224.setPathId("STRING");
				findByIndex_224.setKind("STRING");
				findByIndex_224.setLockId("STRING");
				findByIndex_224.setMaskIds(new String[0]);
				findByIndex_224.setDeleteUser("STRING");
				findByIndex_224.setDeleteDateIso("STRING");
			}
			findInfo_221.setFindByIndex(findByIndex_224);
			FindByNotes findByNotes_225 = new FindByNotes();
			{
				findByNotes_225.setTerm("STRING");
				findByNotes_225.setType(9876543);
			}
			findInfo_221.setFindByNotes(findByNotes_225);
			FindBySordHist findBySordHist_226 = new FindBySordHist();
			{
				findBySordHist_226.setHistKeys(new SordHistKey[0]);
			}
			findInfo_221.setFindBySordHist(findBySordHist_226);
			FindByType findByType_227 = new FindByType();
			{
				findByType_227.setTypeDocuments(true);
				findByType_227.setTypeExtensions(new String[0]);
				findByType_227.setTypeIDs(new int[0]);
				findByType_227.setTypeNames(new String[0]);
				findByType_227.setTypeStructures(true);
			}
			findInfo_221.setFindByType(findByType_227);
			FindByVersion findByVersion_228 = new FindByVersion();
			{
				findByVersion_228.setVersionComment("STRING");
				findByVersion_228.setVersionMD5("STRING");
				findByVersion_228.setVersionNumber("STRING");
				findByVersion_228.setWorkVersionOnly(true);
			}
			findInfo_221.setFindByVersion(findByVersion_228);
			FindChildren findChildren_229 = new FindChildren();
			{
				findChildren_229.setMainParent(true);
				findChildren_229.setParentId("STRING");
				findChildren_229.setEndLevel(9876543);
			}
			findInfo_221.setFindChildren(findChildren_229);
			FindOptions findOptions_230 = new FindOptions();
			{
				findOptions_230.setEscapeChar("STRING");
				findOptions_230.setInclDeleted(true);
				findOptions_230.setObjIds(new String[0]);
				findOptions_230.setOrderBy("STRING");
				findOptions_230.setRangeDelimiter("STRING");
				// The L suffix is required because 987654321012345 exceeds the int maximum of
				// 2,147,483,647. It still fits easily in a signed 64-bit long.
				findOptions_230.setReserved(987654321012345L);
				findOptions_230.setSearchId("STRING");
				findOptions_230.setSortOrder(9876543);
				findOptions_230.setTimeoutSeconds(9876543);
				findOptions_230.setTotalCount(9876543);
				findOptions_230.setEvalCount(true);
				findOptions_230.setOnlyDeleted(true);
				findOptions_230.setTStamp("STRING");
				findOptions_230.setWildcards("STRING");
				findOptions_230.setSearchLifetimeSeconds(9876543);
				findOptions_230.setExcludeSummary(true);
			}
			findInfo_221.setFindOptions(findOptions_230);
			FindByAcl findByAcl_231 = new FindByAcl();
			{
				findByAcl_231.setDistinctAcl(true);
				findByAcl_231.setAcls(new String[0]);
			}
			findInfo_221.setFindByAcl(findByAcl_231);
			FindByPreviewCtrl findByPreviewCtrl_232 = new FindByPreviewCtrl();
			{
				findByPreviewCtrl_232.setPreviewAvailable(true);
				findByPreviewCtrl_232.setPreviewError(true);
				findByPreviewCtrl_232.setFileExtensions(new String[0]);
			}
			findInfo_221.setFindByPreviewCtrl(findByPreviewCtrl_232);
			FindByFulltextCtrl findByFulltextCtrl_233 = new FindByFulltextCtrl();
			{
				findByFulltextCtrl_233.setStartTStamp("STRING");
				findByFulltextCtrl_233.setEndTStamp("STRING");
				findByFulltextCtrl_233.setOnlyDocs(true);
				findByFulltextCtrl_233.setProfileKeyPrefix("STRING");
				findByFulltextCtrl_233.setReindex(true);
			}
			findInfo_221.setFindByFulltextCtrl(findByFulltextCtrl_233);
			FindByRegisteredFunction findByRegisteredFunction_234 = new FindByRegisteredFunction();
			{
				findByRegisteredFunction_234.setFunctionName("STRING");
			}
			findInfo_221.setFindByRegisteredFunction(findByRegisteredFunction_234);
			FindLinks findLinks_235 = new FindLinks();
			{
				findLinks_235.setObjectId("STRING");
			}
			findInfo_221.setFindLinks(findLinks_235);
		}
		// Only the long bit set is assigned on SordZ; it uses the same 64-bit literal as the other
		// long fields.
		SordZ sordZ_236 = new SordZ();
		{
			sordZ_236.setBset(987654321012345L);
		}
		// Count and EstimatedCount are set to 9876543 while every result array and map is empty.
		// Nothing here ties the counts to the array lengths.
		FindResult result_237 = new FindResult();
		{
			result_237.setBreakTimeout(true);
			result_237.setBreakTotalCount(true);
			result_237.setConfigFiles(new ConfigFile[0]);
			result_237.setIds(new String[0]);
			result_237.setMoreResults(true);
			result_237.setReportInfos(new ReportInfo[0]);
			result_237.setCount(9876543);
			result_237.setEstimatedCount(9876543);
			result_237.setSearchId("STRING");
			result_237.setSords(new Sord[0]);
			result_237.setTasks(new UserTask[0]);
			result_237.setWorkflows(new WFDiagram[0]);
			result_237.setTranslateTerms(new TranslateTerm[0]);
			result_237.setFulltextResultItems(new FindByFulltextResultItem[0]);
			result_237.setFulltextCtrlResultItems(new FindByFulltextCtrlResultItem[0]);
			result_237.setDynamicFolder("STRING");
			result_237.setJobStates(new JobState[0]);
			result_237.setActions(new Action[0]);
			result_237.setFeeds(new HashMap<>());
			result_237.setSubscriptions(new HashMap<>());
			result_237.setNotifications(new HashMap<>());
			result_237.setHashTagRelations(new ArrayList<>());
			result_237.setHashTags(new HashMap<>());
			result_237.setNotes(new ArrayList<>());
			result_237.setUserInfos(new HashMap<>());
			result_237.setUserNames(new HashMap<>());
		}
		// The single remote call of this method. A RemoteException is not caught and propagates to
		// the caller of the test method.
		remote.onFindSordsResult(context_219, findInfo_221, sordZ_236, result_237);
		
	}

	/**
	 * Sends onFindClose, passing a fully built context but a null find-info argument.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onFindClose(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onFindClose()");
		
		// The context is rebuilt from scratch with the same values as in the previous method. It
		// is a separate instance, so changes here do not affect the other methods.
		IXServerEventsContext context_238 = new IXServerEventsContext();
		{
			context_238.setUrl("STRING");
			ClientInfo ci_18 = new ClientInfo();
			{
				ci_18.setCallId("STRING");
				ci_18.setCountry("STRING");
				ci_18.setLanguage("STRING");
				ci_18.setTicket("STRING");
				ci_18.setTimeZone("STRING");
				ci_18.setOptions(9876543);
			}
			context_238.setCi(ci_18);
			UserInfo user_220 = new UserInfo();
			{
				user_220.setDesc("STRING");
				user_220.setFlags(9876543);
				user_220.setGroupList(new int[0]);
				user_220.setId(9876543);
				user_220.setKeylist(new int[0]);
				user_220.setName("STRING");
				user_220.setParent(9876543);
				user_220.setPwd("STRING");
				user_220.setSessions(new SessionInfo[0]);
				user_220.setType(9876543);
				user_220.setUserProps(new String[0]);
				user_220.setLdapProperties(new HashMap<>());
				user_220.setGuid("STRING");
				user_220.setTStamp("STRING");
				user_220.setLastLoginIso("STRING");
				user_220.setSuperiorId(9876543);
				user_220.setFlags2(9876543);
				user_220.setOrgUnitIds(new int[0]);
			}
			context_238.setUser(user_220);
			context_238.setSessionOptions(new HashMap<>());
			context_238.setClientComputer("STRING");
		}
		// The variable is declared as Object and set to null, so the call sends a null reference
		// for this parameter.
		Object findInfo_239 = null;
		remote.onFindClose(context_238, findInfo_239);
		
	}

	/**
	 * Sends onInheritKeywording with two fully populated Sord objects, an empty group list and a
	 * null language map.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServerEvents_onInheritKeywording(BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onInheritKeywording()");
		
		IXServerEventsContext context_240 = new IXServerEventsContext();
		{
			context_240.setUrl("STRING");
			ClientInfo ci_18 = new ClientInfo();
			{
				ci_18.setCallId("STRING");
				ci_18.setCountry("STRING");
				ci_18.setLanguage("STRING");
				ci_18.setTicket("STRING");
				ci_18.setTimeZone("STRING");
				ci_18.setOptions(9876543);
			}
			context_240.setCi(ci_18);
			UserInfo user_220 = new UserInfo();
			{
				user_220.setDesc("STRING");
				user_220.setFlags(9876543);
				user_220.setGroupList(new int[0]);
				user_220.setId(9876543);
				user_220.setKeylist(new int[0]);
				user_220.setName("STRING");
				user_220.setParent(9876543);
				user_220.setPwd("STRING");
				user_220.setSessions(new SessionInfo[0]);
				user_220.setType(9876543);
				user_220.setUserProps(new String[0]);
				user_220.setLdapProperties(new HashMap<>());
				user_220.setGuid("STRING");
				user_220.setTStamp("STRING");
				user_220.setLastLoginIso("STRING");
				user_220.setSuperiorId(9876543);
				user_220.setFlags2(9876543);
				user_220.setOrgUnitIds(new int[0]);
			}
			context_240.setUser(user_220);
			context_240.setSessionOptions(new HashMap<>());
			context_240.setClientComputer("STRING");
		}
		// Every field of the old Sord is set, including the nested SordDetails, DocVersion,
		// ReplSet and attachment DocVersion.
		Sord old_241 = new Sord();
		{
			old_241.setSReg("STRING");
			old_241.setTStamp("STRING");
			old_241.setAcl("STRING");
			old_241.setAtt(9876543);
			old_241.setChildCount(9876543);
			old_241.setDoc(9876543);
			old_241.setGuid("STRING");
			old_241.setHistCount(9876543);
			old_241.setId(9876543);
			old_241.setInfo(9876543);
			old_241.setKey(9876543);
			old_241.setKind(9876543);
			old_241.setLockId(9876543);
			old_241.setMask(9876543);
			old_241.setName("STRING");
			old_241.setOwnerId(9876543);
			old_241.setParentId(9876543);
			old_241.setPath(9876543);
			old_241.setType(9876543);
			old_241.setVtRep(9876543);
			old_241.setIDateIso("STRING");
			old_241.setXDateIso("STRING");
			old_241.setAccess(9876543);
			old_241.setAclItems(new AclItem[0]);
			old_241.setDelDateIso("STRING");
			old_241.setDeleted(true);
			old_241.setDesc("STRING");
			SordDetails details_242 = new SordDetails();
			{
				details_242.setArchivingMode(9876543);
				details_242.setEncryptionSet(9876543);
				details_242.setFulltext(true);
				details_242.setSortOrder(9876543);
				details_242.setArcReplEnabled(true);
				details_242.setFulltextDone(true);
				details_242.setReplRoot(true);
				details_242.setLinked(true);
				details_242.setIncomplete(true);
				details_242.setLimitedReleaseDocument(true);
				details_242.setLinkedPermanent(true);
				details_242.setDocumentContainer(true);
				details_242.setTranslateSordName(true);
			}
			old_241.setDetails(details_242);
			// docVersion_243 and attVersion_245 are two separate DocVersion instances with
			// identical values. Neither one aliases the other.
			DocVersion docVersion_243 = new DocVersion();
			{
				docVersion_243.setAccessDateIso("STRING");
				docVersion_243.setComment("STRING");
				docVersion_243.setCreateDateIso("STRING");
				docVersion_243.setDeleted(true);
				docVersion_243.setExt("STRING");
				docVersion_243.setContentType("STRING");
				docVersion_243.setGuid("STRING");
				docVersion_243.setId(9876543);
				docVersion_243.setMd5("STRING");
				docVersion_243.setMilestone(true);
				docVersion_243.setOwnerId(9876543);
				docVersion_243.setOwnerName("STRING");
				docVersion_243.setPathId(9876543);
				docVersion_243.setPathId2(9876543);
				docVersion_243.setPhysPath("STRING");
				docVersion_243.setPreviewUrl("STRING");
				// Size is a long and takes the same 64-bit literal as the other long fields.
				docVersion_243.setSize(987654321012345L);
				docVersion_243.setTStamp("STRING");
				docVersion_243.setUpdateDateIso("STRING");
				docVersion_243.setUploadResult("STRING");
				docVersion_243.setUrl("STRING");
				docVersion_243.setVersion("STRING");
				docVersion_243.setWorkVersion(true);
				docVersion_243.setEncryptionSet(9876543);
				docVersion_243.setDeleteDateIso("STRING");
				docVersion_243.setNbOfValidSignatures(9876543);
				docVersion_243.setRelativeFilePath("STRING");
				docVersion_243.setTStampSync("STRING");
			}
			old_241.setDocVersion(docVersion_243);
			old_241.setHiddenText("STRING");
			old_241.setLinksComeIn(new SordLink[0]);
			old_241.setLinksGoOut(new SordLink[0]);
			old_241.setLockName("STRING");
			old_241.setObjKeys(new ObjKey[0]);
			old_241.setOwnerName("STRING");
			old_241.setParentIds(new String[0]);
			old_241.setRefPaths(new ArcPath[0]);
			old_241.setReplNames(new ReplSetName[0]);
			ReplSet replSet_244 = new ReplSet();
			{
				replSet_244.setDw(new int[0]);
				replSet_244.setObjId(9876543);
				replSet_244.setTStamp("STRING");
				replSet_244.setTStampSync("STRING");
			}
			old_241.setReplSet(replSet_244);
			old_241.setMaskName("STRING");
			DocVersion attVersion_245 = new DocVersion();
			{
				attVersion_245.setAccessDateIso("STRING");
				attVersion_245.setComment("STRING");
				attVersion_245.setCreateDateIso("STRING");
				attVersion_245.setDeleted(true);
				attVersion_245.setExt("STRING");
				attVersion_245.setContentType("STRING");
				attVersion_245.setGuid("STRING");
				attVersion_245.setId(9876543);
				attVersion_245.setMd5("STRING");
				attVersion_245.setMilestone(true);
				attVersion_245.setOwnerId(9876543);
				attVersion_245.setOwnerName("STRING");
				attVersion_245.setPathId(9876543);
				attVersion_245.setPathId2(9876543);
				attVersion_245.setPhysPath("STRING");
				attVersion_245.setPreviewUrl("STRING");
				attVersion_245.setSize(987654321012345L);
				attVersion_245.setTStamp("STRING");
				attVersion_245.setUpdateDateIso("STRING");
				attVersion_245.setUploadResult("STRING");
				attVersion_245.setUrl("STRING");
				attVersion_245.setVersion("STRING");
				attVersion_245.setWorkVersion(true);
				attVersion_245.setEncryptionSet(9876543);
				attVersion_245.setDeleteDateIso("STRING");
				attVersion_245.setNbOfValidSignatures(9876543);
				attVersion_245.setRelativeFilePath("STRING");
				attVersion_245.setTStampSync("STRING");
			}
			old_241.setAttVersion(attVersion_245);
			old_241.setDeleteDateIso("STRING");
			old_241.setLockIdSord(9876543);
			old_241.setLockIdDoc(9876543);
			old_241.setLockNameSord("STRING");
			old_241.setLockNameDoc("STRING");
			old_241.setTStampSync("STRING");
			old_241.setTStampAcl("STRING");
			old_241.setTStampAclSync("STRING");
			old_241.setDeleteUser(9876543);
		}
		// The new Sord carries exactly the same values as the old one, but every object in it,
		// nested ones included, is a fresh instance. The two arguments therefore compare by
		// content, not by identity.
		Sord new_246 = new Sord();
		{
			new_246.setSReg("STRING");
			new_246.setTStamp("STRING");
			new_246.setAcl("STRING");
			new_246.setAtt(9876543);
			new_246.setChildCount(9876543);
			new_246.setDoc(9876543);
			new_246.setGuid("STRING");
			new_246.setHistCount(9876543);
			new_246.setId(9876543);
			new_246.setInfo(9876543);
			new_246.setKey(9876543);
			new_246.setKind(9876543);
			new_246.setLockId(9876543);
			new_246.setMask(9876543);
			new_246.setName("STRING");
			new_246.setOwnerId(9876543);
			new_246.setParentId(9876543);
			new_246.setPath(9876543);
			new_246.setType(9876543);
			new_246.setVtRep(9876543);
			new_246.setIDateIso("STRING");
			new_246.setXDateIso("STRING");
			new_246.setAccess(9876543);
			new_246.setAclItems(new AclItem[0]);
			new_246.setDelDateIso("STRING");
			new_246.setDeleted(true);
			new_246.setDesc("STRING");
			SordDetails details_247 = new SordDetails();
			{
				details_247.setArchivingMode(9876543);
				details_247.setEncryptionSet(9876543);
				details_247.setFulltext(true);
				details_247.setSortOrder(9876543);
				details_247.setArcReplEnabled(true);
				details_247.setFulltextDone(true);
				details_247.setReplRoot(true);
				details_247.setLinked(true);
				details_247.setIncomplete(true);
				details_247.setLimitedReleaseDocument(true);
				details_247.setLinkedPermanent(true);
				details_247.setDocumentContainer(true);
				details_247.setTranslateSordName(true);
			}
			new_246.setDetails(details_247);
			DocVersion docVersion_248 = new DocVersion();
			{
				docVersion_248.setAccessDateIso("STRING");
				docVersion_248.setComment("STRING");
				docVersion_248.setCreateDateIso("STRING");
				docVersion_248.setDeleted(true);
				docVersion_248.setExt("STRING");
				docVersion_248.setContentType("STRING");
				docVersion_248.setGuid("STRING");
				docVersion_248.setId(9876543);
				docVersion_248.setMd5("STRING");
				docVersion_248.setMilestone(true);
				docVersion_248.setOwnerId(9876543);
				docVersion_248.setOwnerName("STRING");
				docVersion_248.setPathId(9876543);
				docVersion_248.setPathId2(9876543);
				docVersion_248.setPhysPath("STRING");
				docVersion_248.setPreviewUrl("STRING");
				docVersion_248.setSize(987654321012345L);
				docVersion_248.setTStamp("STRING");
				docVersion_248.setUpdateDateIso("STRING");
				docVersion_248.setUploadResult("STRING");
				docVersion_248.setUrl("STRING");
				docVersion_248.setVersion("STRING");
				docVersion_248.setWorkVersion(true);
				docVersion_248.setEncryptionSet(9876543);
				docVersion_248.setDeleteDateIso("STRING");
				docVersion_248.setNbOfValidSignatures(9876543);
				docVersion_248.setRelativeFilePath("STRING");
				docVersion_248.setTStampSync("STRING");
			}
			new_246.setDocVersion(docVersion_248);
			new_246.setHiddenText("STRING");
			new_246.setLinksComeIn(new SordLink[0]);
			new_246.setLinksGoOut(new SordLink[0]);
			new_246.setLockName("STRING");
			new_246.setObjKeys(new ObjKey[0]);
			new_246.setOwnerName("STRING");
			new_246.setParentIds(new String[0]);
			new_246.setRefPaths(new ArcPath[0]);
			new_246.setReplNames(new ReplSetName[0]);
			ReplSet replSet_249 = new ReplSet();
			{
				replSet_249.setDw(new int[0]);
				replSet_249.setObjId(9876543);
				replSet_249.setTStamp("STRING");
				replSet_249.setTStampSync("STRING");
			}
			new_246.setReplSet(replSet_249);
			new_246.setMaskName("STRING");
			DocVersion attVersion_250 = new DocVersion();
			{
				attVersion_250.setAccessDateIso("STRING");
				attVersion_250.setComment("STRING");
				attVersion_250.setCreateDateIso("STRING");
				attVersion_250.setDeleted(true);
				attVersion_250.setExt("STRING");
				attVersion_250.setContentType("STRING");
				attVersion_250.setGuid("STRING");
				attVersion_250.setId(9876543);
				attVersion_250.setMd5("STRING");
				attVersion_250.setMilestone(true);
				attVersion_250.setOwnerId(9876543);
				attVersion_250.setOwnerName("STRING");
				attVersion_250.setPathId(9876543);
				attVersion_250.setPathId2(9876543);
				attVersion_250.setPhysPath("STRING");
				attVersion_250.setPreviewUrl("STRING");
				attVersion_250.setSize(987654321012345L);
				attVersion_250.setTStamp("STRING");
				attVersion_250.setUpdateDateIso("STRING");
				attVersion_250.setUploadResult("STRING");
				attVersion_250.setUrl("STRING");
				attVersion_250.setVersion("STRING");
				attVersion_250.setWorkVersion(true);
				attVersion_250.setEncryptionSet(9876543);
				attVersion_250.setDeleteDateIso("STRING");
				attVersion_250.setNbOfValidSignatures(9876543);
				attVersion_250.setRelativeFilePath("STRING");
				attVersion_250.setTStampSync("STRING");
			}
			new_246.setAttVersion(attVersion_250);
			new_246.setDeleteDateIso("STRING");
			new_246.setLockIdSord(9876543);
			new_246.setLockIdDoc(9876543);
			new_246.setLockNameSord("STRING");
			new_246.setLockNameDoc("STRING");
			new_246.setTStampSync("STRING");
			new_246.setTStampAcl("STRING");
			new_246.setTStampAclSync("STRING");
			new_246.setDeleteUser(9876543);
		}
		// A zero-length String array, not null.
		String[] groupList_251 = new String[0];
		// Declared as Object and left null, so this argument goes out as a null reference.
		Object mapLang_252 = null;
		remote.onInheritKeywording(context_240, old_241, new_246, groupList_251, mapLang_252);
		
	}

	/**
	 * Calls alive on the IXServicePortIF stub with no arguments; any return value is ignored.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_alive(BStub_IXServicePortIF borig) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_alive()");
		
		borig.alive();
	}

	/**
	 * Calls beginEditWorkFlowNode with the same int for both the workflow id and the node id, plus
	 * a LockZ.
	 */
	public static void internalTest_de_brivetor_ix_client_IXServicePortIF_beginEditWorkFlowNode(BStub_IXServicePortIF borig) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServicePortIF_beginEditWorkFlowNode()");
		
		int workFlowId_253 = 9876543;
		int nodeId_254 = 9876543;
		// Only the long bit set of LockZ is assigned, using the 64-bit literal.
		LockZ result_255 = new LockZ();
		{
			result_255.setBset(987654321012345L);
		}
		borig.beginEditWorkFlowNode(workFlowId_253, nodeId_254, result_255);
		
	}

}
