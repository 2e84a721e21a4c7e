package de.brivetor.ix.client;
import byps.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds one static call per tested IXServicePortIF method. Each builds every argument from fixed
 * filler values and invokes the stub once. A call counts as passed when no RemoteException
 * escapes, and results are never inspected.
 */
public class TestCompatibleApi_Indexserver {
  /**
   * The logger category is the literal string shown, ".class" suffix included, not this class's
   * name. Logging configuration must match that exact text.
   */
  private static final Log log = LogFactory.getLog("TestCompatibleApi_Indexserver.class");
  
      
  /**
   * Sends a Sord with every field set, plus its nested SordDetails, two DocVersion objects and a
   * ReplSet, so each member goes through serialization.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_changeSordMask(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_changeSordMask()");
    

    // Every setter is called so no field keeps its default value. This Sord setup is repeated in
    // checkinDocDupl and checkinDocEnd, so a new Sord field has to be added in all three places.
    Sord sord = new Sord();
      sord.setSReg  ("STRING");
      sord.setTStamp  ("STRING");
      sord.setAcl  ("STRING");
      // 9876543 is below the int maximum of 2147483647 but above 65535, so it needs more than 16
      // bits to arrive unchanged.
      sord.setAtt  (9876543);
      sord.setChildCount  (9876543);
      sord.setDoc  (9876543);
      sord.setGuid  ("STRING");
      sord.setHistCount  (9876543);
      sord.setId  (9876543);
      sord.setInfo  (9876543);
      sord.setKey  (9876543);
      sord.setKind  (9876543);
      sord.setLockId  (9876543);
      sord.setMask  (9876543);
      sord.setName  ("STRING");
      sord.setOwnerId  (9876543);
      sord.setParentId  (9876543);
      sord.setPath  (9876543);
      sord.setType  (9876543);
      sord.setVtRep  (9876543);
      sord.setIDateIso  ("STRING");
      sord.setXDateIso  ("STRING");
      sord.setAccess  (9876543);
      // Empty arrays send only a zero length. No AclItem element is serialized here, and the same
      // holds for the other zero-length arrays.
      sord.setAclItems  (new AclItem[0]);
      sord.setDelDateIso  ("STRING");
      sord.setDeleted  (true);
      sord.setDesc  ("STRING");
      // The nested object is filled completely before it is attached to the Sord.
      SordDetails sordDetails = new SordDetails();
        sordDetails.setArchivingMode  (9876543);
        sordDetails.setEncryptionSet  (9876543);
        sordDetails.setFulltext  (true);
        sordDetails.setSortOrder  (9876543);
        sordDetails.setArcReplEnabled  (true);
        sordDetails.setFulltextDone  (true);
        sordDetails.setReplRoot  (true);
        sordDetails.setLinked  (true);
        sordDetails.setIncomplete  (true);
        sordDetails.setLimitedReleaseDocument  (true);
        sordDetails.setLinkedPermanent  (true);
        sordDetails.setDocumentContainer  (true);
        sordDetails.setTranslateSordName  (true);
      sord.setDetails  (sordDetails);
      DocVersion docVersion = new DocVersion();
        docVersion.setAccessDateIso  ("STRING");
        docVersion.setComment  ("STRING");
        docVersion.setCreateDateIso  ("STRING");
        docVersion.setDeleted  (true);
        docVersion.setExt  ("STRING");
        docVersion.setContentType  ("STRING");
        docVersion.setGuid  ("STRING");
        docVersion.setId  (9876543);
        docVersion.setMd5  ("STRING");
        docVersion.setMilestone  (true);
        docVersion.setOwnerId  (9876543);
        docVersion.setOwnerName  ("STRING");
        docVersion.setPathId  (9876543);
        docVersion.setPathId2  (9876543);
        docVersion.setPhysPath  ("STRING");
        docVersion.setPreviewUrl  ("STRING");
        // 987654321012345 exceeds the int maximum of 2147483647. A size carried in only 32 bits
        // would therefore arrive changed.
        docVersion.setSize  (987654321012345L);
        docVersion.setTStamp  ("STRING");
        docVersion.setUpdateDateIso  ("STRING");
        docVersion.setUploadResult  ("STRING");
        docVersion.setUrl  ("STRING");
        docVersion.setVersion  ("STRING");
        docVersion.setWorkVersion  (true);
        docVersion.setEncryptionSet  (9876543);
        docVersion.setDeleteDateIso  ("STRING");
        docVersion.setNbOfValidSignatures  (9876543);
        docVersion.setRelativeFilePath  ("STRING");
        docVersion.setTStampSync  ("STRING");
      sord.setDocVersion  (docVersion);
      sord.setHiddenText  ("STRING");
      sord.setLinksComeIn  (new SordLink[0]);
      sord.setLinksGoOut  (new SordLink[0]);
      sord.setLockName  ("STRING");
      sord.setObjKeys  (new ObjKey[0]);
      sord.setOwnerName  ("STRING");
      sord.setParentIds  (new String[0]);
      sord.setRefPaths  (new ArcPath[0]);
      sord.setReplNames  (new ReplSetName[0]);
      ReplSet replSet = new ReplSet();
        replSet.setDw  (new int[0]);
        replSet.setObjId  (9876543);
        replSet.setTStamp  ("STRING");
        replSet.setTStampSync  ("STRING");
      sord.setReplSet  (replSet);
      sord.setMaskName  ("STRING");
      // This is a separate DocVersion instance from docVersion, filled with the same values, so
      // the Sord references two distinct objects.
      DocVersion attVersion = new DocVersion();
        attVersion.setAccessDateIso  ("STRING");
        attVersion.setComment  ("STRING");
        attVersion.setCreateDateIso  ("STRING");
        attVersion.setDeleted  (true);
        attVersion.setExt  ("STRING");
        attVersion.setContentType  ("STRING");
        attVersion.setGuid  ("STRING");
        attVersion.setId  (9876543);
        attVersion.setMd5  ("STRING");
        attVersion.setMilestone  (true);
        attVersion.setOwnerId  (9876543);
        attVersion.setOwnerName  ("STRING");
        attVersion.setPathId  (9876543);
        attVersion.setPathId2  (9876543);
        attVersion.setPhysPath  ("STRING");
        attVersion.setPreviewUrl  ("STRING");
        attVersion.setSize  (987654321012345L);
        attVersion.setTStamp  ("STRING");
        attVersion.setUpdateDateIso  ("STRING");
        attVersion.setUploadResult  ("STRING");
        attVersion.setUrl  ("STRING");
        attVersion.setVersion  ("STRING");
        attVersion.setWorkVersion  (true);
        attVersion.setEncryptionSet  (9876543);
        attVersion.setDeleteDateIso  ("STRING");
        attVersion.setNbOfValidSignatures  (9876543);
        attVersion.setRelativeFilePath  ("STRING");
        attVersion.setTStampSync  ("STRING");
      sord.setAttVersion  (attVersion);
      sord.setDeleteDateIso  ("STRING");
      sord.setLockIdSord  (9876543);
      sord.setLockIdDoc  (9876543);
      sord.setLockNameSord  ("STRING");
      sord.setLockNameDoc  ("STRING");
      sord.setTStampSync  ("STRING");
      sord.setTStampAcl  ("STRING");
      sord.setTStampAclSync  ("STRING");
      sord.setDeleteUser  (9876543);
    // The mask name is passed as a separate argument from the one set on the Sord through
    // setMaskName, with the same filler text.
    String maskName = "STRING";
    // EditInfoZ wraps its own SordZ. Both Bset fields get the same long filler value.
    EditInfoZ editInfo = new EditInfoZ();
      editInfo.setBset  (987654321012345L);
      SordZ sordZ = new SordZ();
        sordZ.setBset  (987654321012345L);
      editInfo.setSordZ  (sordZ);

    // The result of the call, if any, is ignored.
    remote.changeSordMask (sord, maskName, editInfo);
  }

  /**
   * Sends an empty ColorData array together with a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinColors(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinColors()");
    

    // With zero elements, only the array length of ColorData is exercised.
    ColorData[] colors = new ColorData[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinColors (colors, lockZ);
  }

  /**
   * Sends an empty ConfigFile array together with a LockZ, matching checkinConfigFilesEnd.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFiles(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFiles()");
    

    ConfigFile[] files = new ConfigFile[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinConfigFiles (files, lockZ);
  }

  /**
   * Takes only a list of file names and no LockZ, unlike checkinConfigFiles and
   * checkinConfigFilesEnd.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesBegin(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesBegin()");
    

    // A zero-length name array means no file name goes over the wire.
    String[] fileNames = new String[0];

    remote.checkinConfigFilesBegin (fileNames);
  }

  /**
   * The arguments are the same shape as checkinConfigFiles: an empty ConfigFile array and a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesEnd(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinConfigFilesEnd()");
    

    ConfigFile[] files = new ConfigFile[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinConfigFilesEnd (files, lockZ);
  }

  /**
   * Sends an empty CounterInfo array together with a LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCounters(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinCounters()");
    

    CounterInfo[] counters = new CounterInfo[0];
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinCounters (counters, lockZ);
  }

  /**
   * Sends a Document whose atts and docs lists are both empty and whose objId is filler text.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocBegin()");
    

    // Only objId carries content; the two DocVersion arrays have length zero.
    Document docList = new Document();
      docList.setAtts  (new DocVersion[0]);
      docList.setDocs  (new DocVersion[0]);
      docList.setObjId  ("STRING");

    remote.checkinDocBegin (docList);
  }

  /**
   * Takes four arguments: a fully populated Sord, a SordZ, a Document and a LockZ, in that order.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocDupl(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocDupl()");
    

    // This is the same Sord setup as in changeSordMask.
    Sord sord = new Sord();
      sord.setSReg  ("STRING");
      sord.setTStamp  ("STRING");
      sord.setAcl  ("STRING");
      sord.setAtt  (9876543);
      sord.setChildCount  (9876543);
      sord.setDoc  (9876543);
      sord.setGuid  ("STRING");
      sord.setHistCount  (9876543);
      sord.setId  (9876543);
      sord.setInfo  (9876543);
      sord.setKey  (9876543);
      sord.setKind  (9876543);
      sord.setLockId  (9876543);
      sord.setMask  (9876543);
      sord.setName  ("STRING");
      sord.setOwnerId  (9876543);
      sord.setParentId  (9876543);
      sord.setPath  (9876543);
      sord.setType  (9876543);
      sord.setVtRep  (9876543);
      sord.setIDateIso  ("STRING");
      sord.setXDateIso  ("STRING");
      sord.setAccess  (9876543);
      sord.setAclItems  (new AclItem[0]);
      sord.setDelDateIso  ("STRING");
      sord.setDeleted  (true);
      sord.setDesc  ("STRING");
      SordDetails sordDetails = new SordDetails();
        sordDetails.setArchivingMode  (9876543);
        sordDetails.setEncryptionSet  (9876543);
        sordDetails.setFulltext  (true);
        sordDetails.setSortOrder  (9876543);
        sordDetails.setArcReplEnabled  (true);
        sordDetails.setFulltextDone  (true);
        sordDetails.setReplRoot  (true);
        sordDetails.setLinked  (true);
        sordDetails.setIncomplete  (true);
        sordDetails.setLimitedReleaseDocument  (true);
        sordDetails.setLinkedPermanent  (true);
        sordDetails.setDocumentContainer  (true);
        sordDetails.setTranslateSordName  (true);
      sord.setDetails  (sordDetails);
      DocVersion docVersion = new DocVersion();
        docVersion.setAccessDateIso  ("STRING");
        docVersion.setComment  ("STRING");
        docVersion.setCreateDateIso  ("STRING");
        docVersion.setDeleted  (true);
        docVersion.setExt  ("STRING");
        docVersion.setContentType  ("STRING");
        docVersion.setGuid  ("STRING");
        docVersion.setId  (9876543);
        docVersion.setMd5  ("STRING");
        docVersion.setMilestone  (true);
        docVersion.setOwnerId  (9876543);
        docVersion.setOwnerName  ("STRING");
        docVersion.setPathId  (9876543);
        docVersion.setPathId2  (9876543);
        docVersion.setPhysPath  ("STRING");
        docVersion.setPreviewUrl  ("STRING");
        docVersion.setSize  (987654321012345L);
        docVersion.setTStamp  ("STRING");
        docVersion.setUpdateDateIso  ("STRING");
        docVersion.setUploadResult  ("STRING");
        docVersion.setUrl  ("STRING");
        docVersion.setVersion  ("STRING");
        docVersion.setWorkVersion  (true);
        docVersion.setEncryptionSet  (9876543);
        docVersion.setDeleteDateIso  ("STRING");
        docVersion.setNbOfValidSignatures  (9876543);
        docVersion.setRelativeFilePath  ("STRING");
        docVersion.setTStampSync  ("STRING");
      sord.setDocVersion  (docVersion);
      sord.setHiddenText  ("STRING");
      sord.setLinksComeIn  (new SordLink[0]);
      sord.setLinksGoOut  (new SordLink[0]);
      sord.setLockName  ("STRING");
      sord.setObjKeys  (new ObjKey[0]);
      sord.setOwnerName  ("STRING");
      sord.setParentIds  (new String[0]);
      sord.setRefPaths  (new ArcPath[0]);
      sord.setReplNames  (new ReplSetName[0]);
      ReplSet replSet = new ReplSet();
        replSet.setDw  (new int[0]);
        replSet.setObjId  (9876543);
        replSet.setTStamp  ("STRING");
        replSet.setTStampSync  ("STRING");
      sord.setReplSet  (replSet);
      sord.setMaskName  ("STRING");
      DocVersion attVersion = new DocVersion();
        attVersion.setAccessDateIso  ("STRING");
        attVersion.setComment  ("STRING");
        attVersion.setCreateDateIso  ("STRING");
        attVersion.setDeleted  (true);
        attVersion.setExt  ("STRING");
        attVersion.setContentType  ("STRING");
        attVersion.setGuid  ("STRING");
        attVersion.setId  (9876543);
        attVersion.setMd5  ("STRING");
        attVersion.setMilestone  (true);
        attVersion.setOwnerId  (9876543);
        attVersion.setOwnerName  ("STRING");
        attVersion.setPathId  (9876543);
        attVersion.setPathId2  (9876543);
        attVersion.setPhysPath  ("STRING");
        attVersion.setPreviewUrl  ("STRING");
        attVersion.setSize  (987654321012345L);
        attVersion.setTStamp  ("STRING");
        attVersion.setUpdateDateIso  ("STRING");
        attVersion.setUploadResult  ("STRING");
        attVersion.setUrl  ("STRING");
        attVersion.setVersion  ("STRING");
        attVersion.setWorkVersion  (true);
        attVersion.setEncryptionSet  (9876543);
        attVersion.setDeleteDateIso  ("STRING");
        attVersion.setNbOfValidSignatures  (9876543);
        attVersion.setRelativeFilePath  ("STRING");
        attVersion.setTStampSync  ("STRING");
      sord.setAttVersion  (attVersion);
      sord.setDeleteDateIso  ("STRING");
      sord.setLockIdSord  (9876543);
      sord.setLockIdDoc  (9876543);
      sord.setLockNameSord  ("STRING");
      sord.setLockNameDoc  ("STRING");
      sord.setTStampSync  ("STRING");
      sord.setTStampAcl  ("STRING");
      sord.setTStampAclSync  ("STRING");
      sord.setDeleteUser  (9876543);
    // Unlike changeSordMask, the SordZ is passed directly as its own argument rather than wrapped
    // in an EditInfoZ.
    SordZ sordZ = new SordZ();
      sordZ.setBset  (987654321012345L);
    // This is the same Document shape as in checkinDocBegin: empty atts and docs with a filler
    // objId.
    Document docList = new Document();
      docList.setAtts  (new DocVersion[0]);
      docList.setDocs  (new DocVersion[0]);
      docList.setObjId  ("STRING");
    // A fresh LockZ is built for each call. No object is shared between test methods.
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinDocDupl (sord, sordZ, docList, lockZ);
  }

  /**
   * The argument list is identical to checkinDocDupl: Sord, SordZ, Document and LockZ.
   */
  public static void internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocEnd(BStub_IXServicePortIF remote) throws RemoteException {
    log.info ("internalTest_de_brivetor_ix_client_IXServicePortIF_checkinDocEnd()");
    

    // This is the same Sord setup as in changeSordMask.
    Sord sord = new Sord();
      sord.setSReg  ("STRING");
      sord.setTStamp  ("STRING");
      sord.setAcl  ("STRING");
      sord.setAtt  (9876543);
      sord.setChildCount  (9876543);
      sord.setDoc  (9876543);
      sord.setGuid  ("STRING");
      sord.setHistCount  (9876543);
      sord.setId  (9876543);
      sord.setInfo  (9876543);
      sord.setKey  (9876543);
      sord.setKind  (9876543);
      sord.setLockId  (9876543);
      sord.setMask  (9876543);
      sord.setName  ("STRING");
      sord.setOwnerId  (9876543);
      sord.setParentId  (9876543);
      sord.setPath  (9876543);
      sord.setType  (9876543);
      sord.setVtRep  (9876543);
      sord.setIDateIso  ("STRING");
      sord.setXDateIso  ("STRING");
      sord.setAccess  (9876543);
      sord.setAclItems  (new AclItem[0]);
      sord.setDelDateIso  ("STRING");
      sord.setDeleted  (true);
      sord.setDesc  ("STRING");
      SordDetails sordDetails = new SordDetails();
        sordDetails.setArchivingMode  (9876543);
        sordDetails.setEncryptionSet  (9876543);
        sordDetails.setFulltext  (true);
        sordDetails.setSortOrder  (9876543);
        sordDetails.setArcReplEnabled  (true);
        sordDetails.setFulltextDone  (true);
        sordDetails.setReplRoot  (true);
        sordDetails.setLinked  (true);
        sordDetails.setIncomplete  (true);
        sordDetails.setLimitedReleaseDocument  (true);
        sordDetails.setLinkedPermanent  (true);
        sordDetails.setDocumentContainer  (true);
        sordDetails.setTranslateSordName  (true);
      sord.setDetails  (sordDetails);
      DocVersion docVersion = new DocVersion();
        docVersion.setAccessDateIso  ("STRING");
        docVersion.setComment  ("STRING");
        docVersion.setCreateDateIso  ("STRING");
        docVersion.setDeleted  (true);
        docVersion.setExt  ("STRING");
        docVersion.setContentType  ("STRING");
        docVersion.setGuid  ("STRING");
        docVersion.setId  (9876543);
        docVersion.setMd5  ("STRING");
        docVersion.setMilestone  (true);
        docVersion.setOwnerId  (9876543);
        docVersion.setOwnerName  ("STRING");
        docVersion.setPathId  (9876543);
        docVersion.setPathId2  (9876543);
        docVersion.setPhysPath  ("STRING");
        docVersion.setPreviewUrl  ("STRING");
        docVersion.setSize  (987654321012345L);
        docVersion.setTStamp  ("STRING");
        docVersion.setUpdateDateIso  ("STRING");
        docVersion.setUploadResult  ("STRING");
        docVersion.setUrl  ("STRING");
        docVersion.setVersion  ("STRING");
        docVersion.setWorkVersion  (true);
        docVersion.setEncryptionSet  (9876543);
        docVersion.setDeleteDateIso  ("STRING");
        docVersion.setNbOfValidSignatures  (9876543);
        docVersion.setRelativeFilePath  ("STRING");
        docVersion.setTStampSync  ("STRING");
      sord.setDocVersion  (docVersion);
      sord.setHiddenText  ("STRING");
      sord.setLinksComeIn  (new SordLink[0]);
      sord.setLinksGoOut  (new SordLink[0]);
      sord.setLockName  ("STRING");
      sord.setObjKeys  (new ObjKey[0]);
      sord.setOwnerName  ("STRING");
      sord.setParentIds  (new String[0]);
      sord.setRefPaths  (new ArcPath[0]);
      sord.setReplNames  (new ReplSetName[0]);
      ReplSet replSet = new ReplSet();
        replSet.setDw  (new int[0]);
        replSet.setObjId  (9876543);
        replSet.setTStamp  ("STRING");
        replSet.setTStampSync  ("STRING");
      sord.setReplSet  (replSet);
      sord.setMaskName  ("STRING");
      DocVersion attVersion = new DocVersion();
        attVersion.setAccessDateIso  ("STRING");
        attVersion.setComment  ("STRING");
        attVersion.setCreateDateIso  ("STRING");
        attVersion.setDeleted  (true);
        attVersion.setExt  ("STRING");
        attVersion.setContentType  ("STRING");
        attVersion.setGuid  ("STRING");
        attVersion.setId  (9876543);
        attVersion.setMd5  ("STRING");
        attVersion.setMilestone  (true);
        attVersion.setOwnerId  (9876543);
        attVersion.setOwnerName  ("STRING");
        attVersion.setPathId  (9876543);
        attVersion.setPathId2  (9876543);
        attVersion.setPhysPath  ("STRING");
        attVersion.setPreviewUrl  ("STRING");
        attVersion.setSize  (987654321012345L);
        attVersion.setTStamp  ("STRING");
        attVersion.setUpdateDateIso  ("STRING");
        attVersion.setUploadResult  ("STRING");
        attVersion.setUrl  ("STRING");
        attVersion.setVersion  ("STRING");
        attVersion.setWorkVersion  (true);
        attVersion.setEncryptionSet  (9876543);
        attVersion.setDeleteDateIso  ("STRING");
        attVersion.setNbOfValidSignatures  (9876543);
        attVersion.setRelativeFilePath  ("STRING");
        attVersion.setTStampSync  ("STRING");
      sord.setAttVersion  (attVersion);
      sord.setDeleteDateIso  ("STRING");
      sord.setLockIdSord  (9876543);
      sord.setLockIdDoc  (9876543);
      sord.setLockNameSord  ("STRING");
      sord.setLockNameDoc  ("STRING");
      sord.setTStampSync  ("STRING");
      sord.setTStampAcl  ("STRING");
      sord.setTStampAclSync  ("STRING");
      sord.setDeleteUser  (9876543);
    // The SordZ, Document and LockZ are built the same way as in checkinDocDupl.
    SordZ sordZ = new SordZ();
      sordZ.setBset  (987654321012345L);
    Document docList = new Document();
      docList.setAtts  (new DocVersion[0]);
      docList.setDocs  (new DocVersion[0]);
      docList.setObjId  ("STRING");
    LockZ lockZ = new LockZ();
      lockZ.setBset  (987654321012345L);

    remote.checkinDocEnd (sord, sordZ, docList, lockZ);
  }


}
