package de.brivetor.ix.client;
import byps.RemoteException;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Internal test methods that call the IXServerEvents remote callbacks with sample argument objects.
 */
public class TestCompatibleApi_Indexserver {

	/**
	 * The log category is this literal text, ".class" suffix included, not the class's own name. A
	 * logging configuration must use exactly this text to select these messages.
	 */
	private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");

    /**
     * Builds one argument for each parameter of onAfterEndEditWorkFlowNode, with every settable
     * field filled, then makes a single remote call. All values are fixed, so every run sends the
     * same payload.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterEndEditWorkFlowNode(final BStub_IXServerEvents remote) throws RemoteException {
		// Logged before any object is built, so if the remote call fails, the last log line names
		// the method that was running.
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterEndEditWorkFlowNode()");

		// Each nested brace block limits its temporaries to building one field, so ci, user and
		// similar names cannot leak into later steps.
		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			// Every string field gets the same placeholder and every int field gets 9876543, which
			// fits in 32 bits. Only what crosses the wire is checked, not what the values mean.
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				// Arrays and maps are empty rather than null throughout. The payload therefore
				// covers encoding of present but empty collections, and never encodes any
				// elements.
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		WFDiagram wfDiagram;
		{
			wfDiagram = new WFDiagram();
			wfDiagram.setAcl("STRING");
			wfDiagram.setAclItems(new AclItem[0]);
			wfDiagram.setCompletionDateIso("STRING");
			// Booleans are set to true because false is the Java default. A true value shows up on
			// the receiving side only if the field was actually transmitted.
			wfDiagram.setDeleted(true);
			wfDiagram.setId(9876543);
			wfDiagram.setLockId(9876543);
			wfDiagram.setLockName("STRING");
			WFNodeMatrix nodeMatrix;
			{
				nodeMatrix = new WFNodeMatrix();
				nodeMatrix.setAssocs(new WFNodeAssoc[0]);
			}
			wfDiagram.setMatrix(nodeMatrix);
			wfDiagram.setName("STRING");
			wfDiagram.setNodes(new WFNode[0]);
			wfDiagram.setObjId("STRING");
			wfDiagram.setObjType(9876543);
			wfDiagram.setOwnerId(9876543);
			wfDiagram.setOwnerName("STRING");
			wfDiagram.setPrio(9876543);
			wfDiagram.setStartDateIso("STRING");
			wfDiagram.setTemplateId(9876543);
			wfDiagram.setTemplateName("STRING");
			wfDiagram.setTimeLimit(9876543);
			wfDiagram.setTimeLimitIso("STRING");
			wfDiagram.setTimeLimitUserId(9876543);
			wfDiagram.setTimeLimitUserName("STRING");
			WFTypeZ type;
			{
				type = new WFTypeZ();
				// 987654321012345 is larger than Integer.MAX_VALUE (2147483647). The bit set stays
				// intact only if it travels as a full 64-bit long; truncating it to int would
				// change it.
				type.setBset(987654321012345L);
			}
			wfDiagram.setType(type);
			wfDiagram.setOverTimeLimit(true);
			wfDiagram.setFlags(9876543);
			wfDiagram.setAccess(9876543);
			WFVersion version;
			{
				version = new WFVersion();
				version.setId(9876543);
				version.setComment("STRING");
				version.setUserId(9876543);
				version.setUserName("STRING");
				version.setVersion("STRING");
				version.setCreateDateIso("STRING");
			}
			wfDiagram.setVersion(version);
			wfDiagram.setGuid("STRING");
			wfDiagram.setTStamp("STRING");
			wfDiagram.setProcessOnServerId("STRING");
			wfDiagram.setTimeLimitEscalations(new WFTimeLimit[0]);
			wfDiagram.setObjName("STRING");
			wfDiagram.setTStampSync("STRING");
			wfDiagram.setNameTranslationKey("STRING");
			wfDiagram.setHidden(true);
			wfDiagram.setParentFlowId(9876543);
			wfDiagram.setCallNodeId(9876543);
			wfDiagram.setSubWorkflows(new HashMap<>());
		}

		// Passed as a plain int parameter, not wrapped in an object.
		int nodeId = 9876543;

		Sord sord;
		{
			sord = new Sord();
			sord.setSReg("STRING");
			sord.setTStamp("STRING");
			sord.setAcl("STRING");
			sord.setAtt(9876543);
			sord.setChildCount(9876543);
			sord.setDoc(9876543);
			sord.setGuid("STRING");
			sord.setHistCount(9876543);
			sord.setId(9876543);
			sord.setInfo(9876543);
			sord.setKey(9876543);
			sord.setKind(9876543);
			sord.setLockId(9876543);
			sord.setMask(9876543);
			sord.setName("STRING");
			sord.setOwnerId(9876543);
			sord.setParentId(9876543);
			sord.setPath(9876543);
			sord.setType(9876543);
			sord.setVtRep(9876543);
			sord.setIDateIso("STRING");
			sord.setXDateIso("STRING");
			sord.setAccess(9876543);
			sord.setAclItems(new AclItem[0]);
			sord.setDelDateIso("STRING");
			sord.setDeleted(true);
			sord.setDesc("STRING");
			SordDetails details;
			{
				details = new SordDetails();
				details.setArchivingMode(9876543);
				details.setEncryptionSet(9876543);
				details.setFulltext(true);
				details.setSortOrder(9876543);
				details.setArcReplEnabled(true);
				details.setFulltextDone(true);
				details.setReplRoot(true);
				details.setLinked(true);
				details.setIncomplete(true);
				details.setLimitedReleaseDocument(true);
				details.setLinkedPermanent(true);
				details.setDocumentContainer(true);
				details.setTranslateSordName(true);
			}
			sord.setDetails(details);
			DocVersion docVersion;
			{
				docVersion = new DocVersion();
				docVersion.setAccessDateIso("STRING");
				docVersion.setComment("STRING");
				docVersion.setCreateDateIso("STRING");
				docVersion.setDeleted(true);
				docVersion.setExt("STRING");
				docVersion.setContentType("STRING");
				docVersion.setGuid("STRING");
				docVersion.setId(9876543);
				docVersion.setMd5("STRING");
				docVersion.setMilestone(true);
				docVersion.setOwnerId(9876543);
				docVersion.setOwnerName("STRING");
				docVersion.setPathId(9876543);
				docVersion.setPathId2(9876543);
				docVersion.setPhysPath("STRING");
				docVersion.setPreviewUrl("STRING");
				// Uses the same 64-bit value as the bit sets, so document size is also checked
				// beyond the int range.
				docVersion.setSize(987654321012345L);
				docVersion.setTStamp("STRING");
				docVersion.setUpdateDateIso("STRING");
				docVersion.setUploadResult("STRING");
				docVersion.setUrl("STRING");
				docVersion.setVersion("STRING");
				docVersion.setWorkVersion(true);
				docVersion.setEncryptionSet(9876543);
				docVersion.setDeleteDateIso("STRING");
				docVersion.setNbOfValidSignatures(9876543);
				docVersion.setRelativeFilePath("STRING");
				docVersion.setTStampSync("STRING");
			}
			sord.setDocVersion(docVersion);
			sord.setHiddenText("STRING");
			sord.setLinksComeIn(new SordLink[0]);
			sord.setLinksGoOut(new SordLink[0]);
			sord.setLockName("STRING");
			sord.setObjKeys(new ObjKey[0]);
			sord.setOwnerName("STRING");
			sord.setParentIds(new String[0]);
			sord.setRefPaths(new ArcPath[0]);
			sord.setReplNames(new ReplSetName[0]);
			ReplSet replSet;
			{
				replSet = new ReplSet();
				replSet.setDw(new int[0]);
				replSet.setObjId(9876543);
				replSet.setTStamp("STRING");
				replSet.setTStampSync("STRING");
			}
			sord.setReplSet(replSet);
			sord.setMaskName("STRING");
			DocVersion attVersion;
			{
				// A second, separate DocVersion with the same contents as docVersion. The sord
				// holds two distinct objects rather than one shared reference, so editing one
				// block does not affect the other.
				attVersion = new DocVersion();
				attVersion.setAccessDateIso("STRING");
				attVersion.setComment("STRING");
				attVersion.setCreateDateIso("STRING");
				attVersion.setDeleted(true);
				attVersion.setExt("STRING");
				attVersion.setContentType("STRING");
				attVersion.setGuid("STRING");
				attVersion.setId(9876543);
				attVersion.setMd5("STRING");
				attVersion.setMilestone(true);
				attVersion.setOwnerId(9876543);
				attVersion.setOwnerName("STRING");
				attVersion.setPathId(9876543);
				attVersion.setPathId2(9876543);
				attVersion.setPhysPath("STRING");
				attVersion.setPreviewUrl("STRING");
				attVersion.setSize(987654321012345L);
				attVersion.setTStamp("STRING");
				attVersion.setUpdateDateIso("STRING");
				attVersion.setUploadResult("STRING");
				attVersion.setUrl("STRING");
				attVersion.setVersion("STRING");
				attVersion.setWorkVersion(true);
				attVersion.setEncryptionSet(9876543);
				attVersion.setDeleteDateIso("STRING");
				attVersion.setNbOfValidSignatures(9876543);
				attVersion.setRelativeFilePath("STRING");
				attVersion.setTStampSync("STRING");
			}
			sord.setAttVersion(attVersion);
			sord.setDeleteDateIso("STRING");
			sord.setLockIdSord(9876543);
			sord.setLockIdDoc(9876543);
			sord.setLockNameSord("STRING");
			sord.setLockNameDoc("STRING");
			sord.setTStampSync("STRING");
			sord.setTStampAcl("STRING");
			sord.setTStampAclSync("STRING");
			sord.setDeleteUser(9876543);
		}

		SordZ sordZ;
		{
			sordZ = new SordZ();
			sordZ.setBset(987654321012345L);
		}

		// This call is the only statement that can throw RemoteException. Everything before it
		// only builds local objects.
		remote.onAfterEndEditWorkFlowNode(context, wfDiagram, nodeId, sord, sordZ);
    }

    /**
     * Builds the context the same way as the other three methods. A field added to
     * IXServerEventsContext, ClientInfo or UserInfo has to be added to all four copies to keep the
     * payloads alike.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinReminder(final BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinReminder()");

		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		// Empty array, so no Reminder element is ever serialized for this call.
		Reminder[] reminders = new Reminder[0];

		Sord sord;
		{
			sord = new Sord();
			sord.setSReg("STRING");
			sord.setTStamp("STRING");
			sord.setAcl("STRING");
			sord.setAtt(9876543);
			sord.setChildCount(9876543);
			sord.setDoc(9876543);
			sord.setGuid("STRING");
			sord.setHistCount(9876543);
			sord.setId(9876543);
			sord.setInfo(9876543);
			sord.setKey(9876543);
			sord.setKind(9876543);
			sord.setLockId(9876543);
			sord.setMask(9876543);
			sord.setName("STRING");
			sord.setOwnerId(9876543);
			sord.setParentId(9876543);
			sord.setPath(9876543);
			sord.setType(9876543);
			sord.setVtRep(9876543);
			sord.setIDateIso("STRING");
			sord.setXDateIso("STRING");
			sord.setAccess(9876543);
			sord.setAclItems(new AclItem[0]);
			sord.setDelDateIso("STRING");
			sord.setDeleted(true);
			sord.setDesc("STRING");
			SordDetails details;
			{
				details = new SordDetails();
				details.setArchivingMode(9876543);
				details.setEncryptionSet(9876543);
				details.setFulltext(true);
				details.setSortOrder(9876543);
				details.setArcReplEnabled(true);
				details.setFulltextDone(true);
				details.setReplRoot(true);
				details.setLinked(true);
				details.setIncomplete(true);
				details.setLimitedReleaseDocument(true);
				details.setLinkedPermanent(true);
				details.setDocumentContainer(true);
				details.setTranslateSordName(true);
			}
			sord.setDetails(details);
			DocVersion docVersion;
			{
				docVersion = new DocVersion();
				docVersion.setAccessDateIso("STRING");
				docVersion.setComment("STRING");
				docVersion.setCreateDateIso("STRING");
				docVersion.setDeleted(true);
				docVersion.setExt("STRING");
				docVersion.setContentType("STRING");
				docVersion.setGuid("STRING");
				docVersion.setId(9876543);
				docVersion.setMd5("STRING");
				docVersion.setMilestone(true);
				docVersion.setOwnerId(9876543);
				docVersion.setOwnerName("STRING");
				docVersion.setPathId(9876543);
				docVersion.setPathId2(9876543);
				docVersion.setPhysPath("STRING");
				docVersion.setPreviewUrl("STRING");
				docVersion.setSize(987654321012345L);
				docVersion.setTStamp("STRING");
				docVersion.setUpdateDateIso("STRING");
				docVersion.setUploadResult("STRING");
				docVersion.setUrl("STRING");
				docVersion.setVersion("STRING");
				docVersion.setWorkVersion(true);
				docVersion.setEncryptionSet(9876543);
				docVersion.setDeleteDateIso("STRING");
				docVersion.setNbOfValidSignatures(9876543);
				docVersion.setRelativeFilePath("STRING");
				docVersion.setTStampSync("STRING");
			}
			sord.setDocVersion(docVersion);
			sord.setHiddenText("STRING");
			sord.setLinksComeIn(new SordLink[0]);
			sord.setLinksGoOut(new SordLink[0]);
			sord.setLockName("STRING");
			sord.setObjKeys(new ObjKey[0]);
			sord.setOwnerName("STRING");
			sord.setParentIds(new String[0]);
			sord.setRefPaths(new ArcPath[0]);
			sord.setReplNames(new ReplSetName[0]);
			ReplSet replSet;
			{
				replSet = new ReplSet();
				replSet.setDw(new int[0]);
				replSet.setObjId(9876543);
				replSet.setTStamp("STRING");
				replSet.setTStampSync("STRING");
			}
			sord.setReplSet(replSet);
			sord.setMaskName("STRING");
			DocVersion attVersion;
			{
				attVersion = new DocVersion();
				attVersion.setAccessDateIso("STRING");
				attVersion.setComment("STRING");
				attVersion.setCreateDateIso("STRING");
				attVersion.setDeleted(true);
				attVersion.setExt("STRING");
				attVersion.setContentType("STRING");
				attVersion.setGuid("STRING");
				attVersion.setId(9876543);
				attVersion.setMd5("STRING");
				attVersion.setMilestone(true);
				attVersion.setOwnerId(9876543);
				attVersion.setOwnerName("STRING");
				attVersion.setPathId(9876543);
				attVersion.setPathId2(9876543);
				attVersion.setPhysPath("STRING");
				attVersion.setPreviewUrl("STRING");
				attVersion.setSize(987654321012345L);
				attVersion.setTStamp("STRING");
				attVersion.setUpdateDateIso("STRING");
				attVersion.setUploadResult("STRING");
				attVersion.setUrl("STRING");
				attVersion.setVersion("STRING");
				attVersion.setWorkVersion(true);
				attVersion.setEncryptionSet(9876543);
				attVersion.setDeleteDateIso("STRING");
				attVersion.setNbOfValidSignatures(9876543);
				attVersion.setRelativeFilePath("STRING");
				attVersion.setTStampSync("STRING");
			}
			sord.setAttVersion(attVersion);
			sord.setDeleteDateIso("STRING");
			sord.setLockIdSord(9876543);
			sord.setLockIdDoc(9876543);
			sord.setLockNameSord("STRING");
			sord.setLockNameDoc("STRING");
			sord.setTStampSync("STRING");
			sord.setTStampAcl("STRING");
			sord.setTStampAclSync("STRING");
			sord.setDeleteUser(9876543);
		}

		SordZ sordZ;
		{
			sordZ = new SordZ();
			sordZ.setBset(987654321012345L);
		}

		// Filled like sordZ, with the same long value that exceeds the int range.
		LockZ lockZ;
		{
			lockZ = new LockZ();
			lockZ.setBset(987654321012345L);
		}

		// The argument order must match the onAfterCheckinReminder signature. Both sordZ and lockZ
		// are long bit sets, so swapping them would still compile.
		remote.onAfterCheckinReminder(context, reminders, sord, sordZ, lockZ);
    }

    /**
     * Sends executeRegisteredFunction with an Any whose value slots are all filled at once. Every
     * slot is therefore encoded, whichever one the type code selects.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunction(final BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunction()");

		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		String name = "STRING";

		Any argument;
		{
			argument = new Any();
			// 9876543 is used as the type code as well. It is set independently of the value slots
			// below.
			argument.setType(9876543);
			argument.setBooleanValue(true);
			argument.setIntValue(9876543);
			argument.setLongValue(987654321012345L);
			// This is the only floating-point sample in the class.
			argument.setDoubleValue(9.876);
			argument.setStringValue("STRING");
			// Default-constructed, with no ValueClass fields set.
			ValueClass value = new ValueClass();
			argument.setObjectValue(value);
			// An empty byte array and an empty Any array, so nested Any values are never encoded.
			argument.setByteArray(new byte[0]);
			argument.setAnyArray(new Any[0]);
		}

		remote.executeRegisteredFunction(context, name, argument);
    }

    /**
     * A variant of executeRegisteredFunction in which both the function name and its argument are
     * plain strings. Only the context is a structured object.
     */
    public static void internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunctionString(final BStub_IXServerEvents remote) throws RemoteException {
		log.info("internalTest_de_brivetor_ix_client_IXServerEvents_executeRegisteredFunctionString()");

		IXServerEventsContext context;
		{
			context = new IXServerEventsContext();
			context.setUrl("STRING");
			ClientInfo ci;
			{
				ci = new ClientInfo();
				ci.setCallId("STRING");
				ci.setCountry("STRING");
				ci.setLanguage("STRING");
				ci.setTicket("STRING");
				ci.setTimeZone("STRING");
				ci.setOptions(9876543);
			}
			context.setCi(ci);
			UserInfo user;
			{
				user = new UserInfo();
				user.setDesc("STRING");
				user.setFlags(9876543);
				user.setGroupList(new int[0]);
				user.setId(9876543);
				user.setKeylist(new int[0]);
				user.setName("STRING");
				user.setParent(9876543);
				user.setPwd("STRING");
				SessionInfo[] sessions = new SessionInfo[0];
				user.setSessions(sessions);
				user.setType(9876543);
				user.setUserProps(new String[0]);
				user.setLdapProperties(new HashMap<>());
				user.setGuid("STRING");
				user.setTStamp("STRING");
				user.setLastLoginIso("STRING");
				user.setSuperiorId(9876543);
				user.setFlags2(9876543);
				user.setOrgUnitIds(new int[0]);
			}
			context.setUser(user);
			context.setSessionOptions(new HashMap<>());
			context.setClientComputer("STRING");
		}

		String name = "STRING";

		String argument = "STRING";

		// The two string arguments hold the same placeholder text. A mix-up of name and argument
		// on the receiving side would therefore go unnoticed by this call.
		remote.executeRegisteredFunctionString(context, name, argument);
    }

}
