package de.brivetor.ix.client;

// Static test helpers that build sample request objects for the IX server event callbacks
// and invoke each callback on a remote stub.
public class TestCompatibleApi_Indexserver {
  /**
   * The logger category is this literal string, not a name derived from a Class object, so log
   * configuration has to match the text exactly.
   */
  private static final org.apache.commons.logging.Log log = org.apache.commons.logging.LogFactory.getLog("TestCompatibleApi_Indexserver.class");

  /**
   * Sets every field of the context, the Sord and its nested objects to fixed marker values, so
   * the stub has to serialize each field before calling onCheckSordAccess. The result of the call
   * is not checked, and a RemoteException from it reaches the caller unchanged.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onCheckSordAccess(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onCheckSordAccess()");

    // This context is built the same way in every method of the class. A field added to
    // IXServerEventsContext, ClientInfo or UserInfo has to be set in each copy to be exercised
    // everywhere.
    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      // The braces keep this p2 local to the block. A method-level p2 is declared after the
      // blocks, and Java forbids two locals with the same name in one scope or an inner one
      // shadowing an outer one. So every method-level p2 has to stay below the last block that
      // declares its own p2.
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      // 9876543 is below the int maximum of 2147483647, so the same marker serves every int setter
      // in this class.
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      // Arrays and maps here are empty rather than null. The collections are present but hold zero
      // elements, which tests a different case from a missing field.
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    // Sord is the second callback argument and is built at method level. Its nested SordDetails,
    // DocVersion and ReplSet objects use p3 inside their own blocks, so the method-level p3 can
    // only be declared after them.
    de.brivetor.ix.client.Sord p2 = new de.brivetor.ix.client.Sord();
    p2.setSReg("STRING");
    p2.setTStamp("STRING");
    p2.setAcl("STRING");
    p2.setAtt(9876543);
    p2.setChildCount(9876543);
    p2.setDoc(9876543);
    p2.setGuid("STRING");
    p2.setHistCount(9876543);
    p2.setId(9876543);
    p2.setInfo(9876543);
    p2.setKey(9876543);
    p2.setKind(9876543);
    p2.setLockId(9876543);
    p2.setMask(9876543);
    p2.setName("STRING");
    p2.setOwnerId(9876543);
    p2.setParentId(9876543);
    p2.setPath(9876543);
    p2.setType(9876543);
    p2.setVtRep(9876543);
    p2.setIDateIso("STRING");
    p2.setXDateIso("STRING");
    p2.setAccess(9876543);
    p2.setAclItems(new de.brivetor.ix.client.AclItem[0]);
    p2.setDelDateIso("STRING");
    p2.setDeleted(true);
    p2.setDesc("STRING");
    {
      de.brivetor.ix.client.SordDetails p3 = new de.brivetor.ix.client.SordDetails();
      p3.setArchivingMode(9876543);
      p3.setEncryptionSet(9876543);
      p3.setFulltext(true);
      p3.setSortOrder(9876543);
      p3.setArcReplEnabled(true);
      p3.setFulltextDone(true);
      p3.setReplRoot(true);
      p3.setLinked(true);
      p3.setIncomplete(true);
      p3.setLimitedReleaseDocument(true);
      p3.setLinkedPermanent(true);
      p3.setDocumentContainer(true);
      p3.setTranslateSordName(true);
      p2.setDetails(p3);
    }
    {
      de.brivetor.ix.client.DocVersion p3 = new de.brivetor.ix.client.DocVersion();
      p3.setAccessDateIso("STRING");
      p3.setComment("STRING");
      p3.setCreateDateIso("STRING");
      p3.setDeleted(true);
      p3.setExt("STRING");
      p3.setContentType("STRING");
      p3.setGuid("STRING");
      p3.setId(9876543);
      p3.setMd5("STRING");
      p3.setMilestone(true);
      p3.setOwnerId(9876543);
      p3.setOwnerName("STRING");
      p3.setPathId(9876543);
      p3.setPathId2(9876543);
      p3.setPhysPath("STRING");
      p3.setPreviewUrl("STRING");
      // 987654321012345 is far above the int maximum of 2147483647. The value therefore only
      // arrives intact if the size travels as a 64-bit long.
      p3.setSize(987654321012345L);
      p3.setTStamp("STRING");
      p3.setUpdateDateIso("STRING");
      p3.setUploadResult("STRING");
      p3.setUrl("STRING");
      p3.setVersion("STRING");
      p3.setWorkVersion(true);
      p3.setEncryptionSet(9876543);
      p3.setDeleteDateIso("STRING");
      p3.setNbOfValidSignatures(9876543);
      p3.setRelativeFilePath("STRING");
      p3.setTStampSync("STRING");
      p2.setDocVersion(p3);
    }
    p2.setHiddenText("STRING");
    p2.setLinksComeIn(new de.brivetor.ix.client.SordLink[0]);
    p2.setLinksGoOut(new de.brivetor.ix.client.SordLink[0]);
    p2.setLockName("STRING");
    p2.setObjKeys(new de.brivetor.ix.client.ObjKey[0]);
    p2.setOwnerName("STRING");
    p2.setParentIds(new String[0]);
    p2.setRefPaths(new de.brivetor.ix.client.ArcPath[0]);
    p2.setReplNames(new de.brivetor.ix.client.ReplSetName[0]);
    {
      de.brivetor.ix.client.ReplSet p3 = new de.brivetor.ix.client.ReplSet();
      p3.setDw(new int[0]);
      p3.setObjId(9876543);
      p3.setTStamp("STRING");
      p3.setTStampSync("STRING");
      p2.setReplSet(p3);
    }
    p2.setMaskName("STRING");
    {
      // This is a second DocVersion instance with the same values, passed as attVersion. Sharing
      // one object with docVersion would send a single instance referenced twice instead of two
      // separate ones.
      de.brivetor.ix.client.DocVersion p3 = new de.brivetor.ix.client.DocVersion();
      p3.setAccessDateIso("STRING");
      p3.setComment("STRING");
      p3.setCreateDateIso("STRING");
      p3.setDeleted(true);
      p3.setExt("STRING");
      p3.setContentType("STRING");
      p3.setGuid("STRING");
      p3.setId(9876543);
      p3.setMd5("STRING");
      p3.setMilestone(true);
      p3.setOwnerId(9876543);
      p3.setOwnerName("STRING");
      p3.setPathId(9876543);
      p3.setPathId2(9876543);
      p3.setPhysPath("STRING");
      p3.setPreviewUrl("STRING");
      p3.setSize(987654321012345L);
      p3.setTStamp("STRING");
      p3.setUpdateDateIso("STRING");
      p3.setUploadResult("STRING");
      p3.setUrl("STRING");
      p3.setVersion("STRING");
      p3.setWorkVersion(true);
      p3.setEncryptionSet(9876543);
      p3.setDeleteDateIso("STRING");
      p3.setNbOfValidSignatures(9876543);
      p3.setRelativeFilePath("STRING");
      p3.setTStampSync("STRING");
      p2.setAttVersion(p3);
    }
    p2.setDeleteDateIso("STRING");
    p2.setLockIdSord(9876543);
    p2.setLockIdDoc(9876543);
    p2.setLockNameSord("STRING");
    p2.setLockNameDoc("STRING");
    p2.setTStampSync("STRING");
    p2.setTStampAcl("STRING");
    p2.setTStampAclSync("STRING");
    p2.setDeleteUser(9876543);
    // Only the bset field of SordZ is set, with the long marker so that all 64 bits are tested.
    de.brivetor.ix.client.SordZ p3 = new de.brivetor.ix.client.SordZ();
    p3.setBset(987654321012345L);
    int p4 = 9876543;
    // No field of the options is set, so it goes out with its default values.
    de.brivetor.ix.client.CheckAccessOptions p5 = new de.brivetor.ix.client.CheckAccessOptions();
    // The arguments are positional: context, Sord, SordZ, int, options. Reordering the locals
    // without matching the stub signature will not compile unless the types happen to line up.
    remote.onCheckSordAccess(p1, p2, p3, p4, p5);
  }

  /**
   * Sends a context, a string and login options with only clientName set to onBeforeLogin.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeLogin(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeLogin()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    // The method-level p2 is declared only after the context blocks have closed. The same rule
    // applies in every method below.
    java.lang.String p2 = "STRING";
    de.brivetor.ix.client.LoginScriptOptions p3 = new de.brivetor.ix.client.LoginScriptOptions();
    p3.setClientName("STRING");
    remote.onBeforeLogin(p1, p2, p3);
  }

  /**
   * EditInfoZ carries its own bset plus a nested SordZ with the same long marker, so both levels
   * are tested.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onCreateSord(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onCreateSord()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    // p4 is built after the two string arguments to keep the local names in step with the argument
    // positions of onCreateSord.
    de.brivetor.ix.client.EditInfoZ p4 = new de.brivetor.ix.client.EditInfoZ();
    p4.setBset(987654321012345L);
    {
      de.brivetor.ix.client.SordZ p5 = new de.brivetor.ix.client.SordZ();
      p5.setBset(987654321012345L);
      p4.setSordZ(p5);
    }
    remote.onCreateSord(p1, p2, p3, p4);
  }

  /**
   * This is the same as the onCreateSord test, with one more string argument before the EditInfoZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onCreateDoc(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onCreateDoc()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    java.lang.String p4 = "STRING";
    de.brivetor.ix.client.EditInfoZ p5 = new de.brivetor.ix.client.EditInfoZ();
    p5.setBset(987654321012345L);
    {
      de.brivetor.ix.client.SordZ p6 = new de.brivetor.ix.client.SordZ();
      p6.setBset(987654321012345L);
      p5.setSordZ(p6);
    }
    remote.onCreateDoc(p1, p2, p3, p4, p5);
  }

  /**
   * The Before and After check-in tests use identical arguments, so any difference in behaviour
   * comes from the callback alone.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinUsers(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinUsers()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    // The user array is empty, so the callback receives zero users, not null.
    de.brivetor.ix.client.UserInfo[] p2 = new de.brivetor.ix.client.UserInfo[0];
    de.brivetor.ix.client.CheckinUsersZ p3 = new de.brivetor.ix.client.CheckinUsersZ();
    // CheckinUsersZ and LockZ each get the long marker in bset.
    p3.setBset(987654321012345L);
    de.brivetor.ix.client.LockZ p4 = new de.brivetor.ix.client.LockZ();
    p4.setBset(987654321012345L);
    remote.onBeforeCheckinUsers(p1, p2, p3, p4);
  }

  /**
   * These arguments mirror onBeforeCheckinUsers exactly; a change to one should be made in both.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinUsers(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinUsers()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    de.brivetor.ix.client.UserInfo[] p2 = new de.brivetor.ix.client.UserInfo[0];
    de.brivetor.ix.client.CheckinUsersZ p3 = new de.brivetor.ix.client.CheckinUsersZ();
    p3.setBset(987654321012345L);
    de.brivetor.ix.client.LockZ p4 = new de.brivetor.ix.client.LockZ();
    p4.setBset(987654321012345L);
    remote.onAfterCheckinUsers(p1, p2, p3, p4);
  }

  /**
   * Sends two strings, an int, an empty KeyValue array and a LockZ to onBeforeCheckinMap.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinMap(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeCheckinMap()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    int p4 = 9876543;
    // The KeyValue array is empty, so the map entries passed to the callback number zero.
    de.brivetor.ix.client.KeyValue[] p5 = new de.brivetor.ix.client.KeyValue[0];
    de.brivetor.ix.client.LockZ p6 = new de.brivetor.ix.client.LockZ();
    p6.setBset(987654321012345L);
    remote.onBeforeCheckinMap(p1, p2, p3, p4, p5, p6);
  }

  /**
   * These arguments mirror onBeforeCheckinMap exactly; a change to one should be made in both.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinMap(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onAfterCheckinMap()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    int p4 = 9876543;
    de.brivetor.ix.client.KeyValue[] p5 = new de.brivetor.ix.client.KeyValue[0];
    de.brivetor.ix.client.LockZ p6 = new de.brivetor.ix.client.LockZ();
    p6.setBset(987654321012345L);
    remote.onAfterCheckinMap(p1, p2, p3, p4, p5, p6);
  }

  /**
   * Sends two strings, an empty string array and a LockZ to onBeforeDeleteMap.
   */
  public static void internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteMap(BStub_IXServerEvents remote) throws byps.RemoteException {
    log.info("internalTest_de_brivetor_ix_client_IXServerEvents_onBeforeDeleteMap()");

    de.brivetor.ix.client.IXServerEventsContext p1 = new de.brivetor.ix.client.IXServerEventsContext();
    p1.setUrl("STRING");
    {
      de.brivetor.ix.client.ClientInfo p2 = new de.brivetor.ix.client.ClientInfo();
      p2.setCallId("STRING");
      p2.setCountry("STRING");
      p2.setLanguage("STRING");
      p2.setTicket("STRING");
      p2.setTimeZone("STRING");
      p2.setOptions(9876543);
      p1.setCi(p2);
    }
    {
      de.brivetor.ix.client.UserInfo p2 = new de.brivetor.ix.client.UserInfo();
      p2.setDesc("STRING");
      p2.setFlags(9876543);
      p2.setGroupList(new int[0]);
      p2.setId(9876543);
      p2.setKeylist(new int[0]);
      p2.setName("STRING");
      p2.setParent(9876543);
      p2.setPwd("STRING");
      p2.setSessions(new de.brivetor.ix.client.SessionInfo[0]);
      p2.setType(9876543);
      p2.setUserProps(new String[0]);
      p2.setLdapProperties(new java.util.HashMap<String,String>());
      p2.setGuid("STRING");
      p2.setTStamp("STRING");
      p2.setLastLoginIso("STRING");
      p2.setSuperiorId(9876543);
      p2.setFlags2(9876543);
      p2.setOrgUnitIds(new int[0]);
      p1.setUser(p2);
    }
    p1.setSessionOptions(new java.util.HashMap<String,String>());
    p1.setClientComputer("STRING");
    java.lang.String p2 = "STRING";
    java.lang.String p3 = "STRING";
    // The key array is empty, so the callback is asked about zero entries, not given null.
    java.lang.String[] p4 = new java.lang.String[0];
    de.brivetor.ix.client.LockZ p5 = new de.brivetor.ix.client.LockZ();
    p5.setBset(987654321012345L);
    remote.onBeforeDeleteMap(p1, p2, p3, p4, p5);
  }

}
