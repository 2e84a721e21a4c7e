package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CopyOptions;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoC;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Note;
import de.brivetor.ix.client.NoteC;
import de.brivetor.ix.client.ProcessCopyElements;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.MapHeadDBHelper2;
import de.brivetor.utils.GUID;
import de.brivetor.utils.ISODate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecCopyPaste {
  
  private final static Log log = LogFactory.getLog(ExecCopyPaste.class);

  /**
   * Copies one element below newParentId and records old id to new id in mapTrafoIds. Returns null
   * for documents when only structures are copied; in that case nothing is recorded.
   */
  public static EditInfo copyArchiveElement(ExecContext ec, Sord startSord, Sord parent, Sord sord, int newParentId, CopyOptions copyOptions,
      HashMap<Integer, Integer> mapTrafoIds) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("copy archive element started: ");
    }
    EditInfo editInfo = null;

    if (ExecCopyPaste.isDocument(sord) && !copyOptions.getCopyStructuresAndDocuments()) {
      if (log.isDebugEnabled()) {
        log.debug("Document ignored.");
      }
      return null;
    }

    //set the right user as owner (sord)
    try {
      // The original owner is kept only for administrators who ask for it; everyone else becomes
      // the owner of the copy. A failure is only logged and the copy proceeds with the owner
      // unchanged.
      if ( !isAdministrator(ec) ||
        (isAdministrator(ec) && !copyOptions.getKeepOriginalOwner())) {

        sord.setOwnerId(ec.getUserId());
        sord.setOwnerName(ec.getUserName());
      }
    } catch (IXException exc) {
      if (log.isWarnEnabled()) {
        log.warn("Could not set the owner id: ", exc);
      }
    }
    
    if (ExecCopyPaste.isDocument(sord)) {
      editInfo = copyDocument(ec, sord, startSord, newParentId, copyOptions);    
    } else {
      editInfo = copyStructure(ec, sord, startSord, newParentId, copyOptions);
    }

    // copy maps of new copied sord
    try {
      // Map items are copied best-effort: any failure is logged and the element copy still counts
      // as done.
      MapHeadDBHelper2.copyMapsOfSord(ec.getDB("copyMapOfSord"),
                                     sord.getId(), editInfo.getSord().getId());
    } catch (Throwable e) {
      log.warn("Copy map items failed", e);
    }
    
    mapTrafoIds.put(sord.getId(), editInfo.getSord().getId());
    
    if (log.isDebugEnabled()) {
      log.debug("copy archive element ended: ");
    }
    
    return editInfo;
  }

  /**
   * Builds a new Sord from oldSord with id -1 and a fresh GUID, so checkin creates a new object
   * instead of updating the source. Document, attachment, version and lock data are cleared and
   * the insert date is set to now.
   */
  private static Sord cloneSord(ExecContext ec, Sord oldSord, int newParentId) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("cloneSord("+oldSord+", newParentId="+newParentId);
    }
    Sord sord = new Sord(oldSord);
    sord.setId(-1);
    sord.setGuid(GUID.create());
    sord.setParentId(newParentId);
    sord.setDoc(0); // no document
    sord.setAtt(0);
    sord.setDocVersion(null);
    sord.setLockId(-1);
    sord.setLockName(null);
    String iDateIso = ISODate.now(ec.getTimeZone());
    sord.setIDateIso(iDateIso);
    
    sord.getDetails().setLinked(false);

    // try to set keyword information
    DocMaskDBHelper dmH = ec.getCache().getMask(Integer.toString(sord.getMask()));
    if (dmH != null) {
      sord.setPath(dmH.getValue().getDPath());
      if (log.isDebugEnabled()) {
        log.debug("set pathId=="+sord.getPath()+" from docMask="+dmH.getValue());
      }
    } else {
      // mask not found: take mask and path of a new sord below the new parent
      Sord dummy = ec.si().getExecAll().execSord.createSord(ec, Integer.toString(newParentId), null,
          EditInfoC.mbSord).getSord();
      sord.setMask(dummy.getMask());
      sord.setPath(dummy.getPath());
      log.warn("Cannot copy keywording information for object="+oldSord+", mask.id="+sord.getMask()+
        " not found. Assigning default keywording form mask.id="+sord.getMask()+", path="+sord.getPath());
    }
    
    if (log.isDebugEnabled()) {
      log.debug(")cloneSord="+sord);
    }
    return sord;
  }

  public static boolean isDocument(Sord sord) {
    return sord != null && isDocument(sord.getType());
  }
  
  private static boolean isDocument(int objType) {
    // Document types are 254 to 299 inclusive; everything else is handled as a structure.
    return objType > 253 && objType < 300;
  }
  
  private static boolean isAdministrator(ExecContext ec) {
    boolean isAdministrator = false;
    
    try {
      UserInfo ui = ec.getUser();
      // flag bit 1: administrator
      isAdministrator = ((ui.getFlags() & 1) != 0);
    } catch (Exception exc) {
      log.error("Exception checking the administrator right: ");
    }
    
    return isAdministrator;
  }
  
  private static EditInfo copyDocument(ExecContext ec, Sord currentSord, Sord startSord, int newParentId, CopyOptions copyOptions) throws IXException {
    int currentObjId = currentSord.getId();
    String currentName = currentSord.getName();
    log.debug("copy document started with id: "+currentObjId);

    EditInfo editInfo = null;
    EditInfo newEditInfo = null;
    
    try {
      long t1 = System.currentTimeMillis();
      // Ids below 1 are rejected before the checkout.
      if (currentObjId < 1) {
        throw new IXException("Current objId < 1");
      }

      // checkout the document
      long bset = 2496L;
      EditInfoZ editInfoZ = new EditInfoZ(bset, SordC.mbAll);
      // Checked out without a lock; the source stays unchanged and only its data is read.
      editInfo = ec.si().getExecAll().execCheckoutDoc.checkoutDoc(ec, Integer.toString(currentObjId), "-1", editInfoZ, LockC.NO);
      
      Sord sord = editInfo.getSord();

      // copy the document name
      if (currentName != null && !currentName.equals("")) {
        sord.setName(currentName);
      }

      sord.setOwnerId(currentSord.getOwnerId());
      sord.setOwnerName(currentSord.getOwnerName());
      
      //create the new EditionInfo with mod. sord and the document
      newEditInfo = new EditInfo();
      newEditInfo.setDocument(editInfo.getDocument());
      newEditInfo.setNotes(editInfo.getNotes());
      
      // clear the cloned SORD
      Sord newSord = cloneSord(ec, sord, newParentId);
      
      // set the owner of the document version
      DocVersion docVersion = sord.getDocVersion();
      if (docVersion != null) {
        if (!isAdministrator(ec) ||
            (isAdministrator(ec) && !copyOptions.getKeepOriginalOwner())) {
          docVersion.setOwnerId(ec.getUserId());
          docVersion.setOwnerName(ec.getUserName());
        }
      }

      copyPermissions(ec, newSord, startSord, copyOptions);
      
      newEditInfo.setSord(newSord);
      
      // set the document new
      String newObjId = "";
      Document document = newEditInfo.getDocument();
      if (document != null && document.getDocs() != null && document.getDocs().length > 0) {

        // copy the document version
        DocVersion[] docVersions = null;
        
        docVersions = copyDocVersionsFrom(newEditInfo.getDocument().getDocs(), copyOptions.isCopyOnlyWorkversion());

        // copy the attachments
        DocVersion[] docVersionsAttatchments = null;        
        
        if (copyOptions.isInclAttachments()) {
          docVersionsAttatchments = copyDocVersionsFrom(newEditInfo.getDocument().getAtts(), copyOptions.isCopyOnlyWorkAttachment());
        }

        // checkin the sord
        if (docVersions == null && docVersionsAttatchments == null) {
          // no versions to copy: check in only the sord
          int id = ec.si().getExecAll().execSord.checkinSord(ec, newSord, SordC.mbAll, LockC.YES);
          newObjId = Integer.toString(id);
        } else {
          // check in the sord with duplicates of the document versions and attachments
          Document newDoc = new Document(); 
          newDoc.setDocs(docVersions);
          if (copyOptions.isInclAttachments()) {
            newDoc.setAtts(docVersionsAttatchments);
          }
          // Replication bits are left out of the member set for the duplicate checkin.
          document = ec.si().getExecAll().execCheckinDocEnd.checkinDocDupl(ec, newSord,
              getMbAllWithoutReplication(), newDoc, LockC.NO);
          newObjId = document.getObjId();
        }
      } else {
        // no document versions: check in only the sord
        int id = ec.si().getExecAll().execSord.checkinSord(ec, newSord, SordC.mbAll, LockC.YES);
        newObjId = Integer.toString(id);
      }
      newSord.setId(Integer.parseInt(newObjId));

      // checkin the notes
      if (copyOptions.getKeepCurrentNotes()) {
        checkinNotes(ec, newObjId, newEditInfo.getNotes());
      }

      long t2 = System.currentTimeMillis();
      if (log.isInfoEnabled()) {
        log.info("["+(t2-t1)+"] Copied document, sord="+sord+", new="+newSord);
      }
      
    } catch (Throwable e) {
      throw e;
    }
    
    log.debug("copyDocument done");
    
    return newEditInfo;
  }

  /**
   * Extracts one or all physical document(s) from given Docs array and removes the path to the file cabinet
   * @param sourceDocVersions ix Docs array
   * @param onlyWorkVersion return only the work version?
   * @return null if empty input, otherwise array with normalized (path=0) Docs.
   */
  private static DocVersion[] copyDocVersionsFrom(DocVersion[] sourceDocVersions, boolean onlyWorkVersion) {
    
    if (sourceDocVersions == null) {
      return null;
    }
    
    if (sourceDocVersions.length == 0) {
      return null;
    }
    
    DocVersion[] targetDocVersions = null;
    
    if (onlyWorkVersion) {
      for (DocVersion dv : sourceDocVersions) {
        if (dv.isWorkVersion()) {
          targetDocVersions = new DocVersion[1];
          targetDocVersions[0] = dv; // no copying needed
        }
      }
      if (targetDocVersions == null) {
        return null;
      }
    } else {
      targetDocVersions = new DocVersion[sourceDocVersions.length];
      System.arraycopy(sourceDocVersions, 0, targetDocVersions, 0, sourceDocVersions.length);
    }

    // set paths to MainDir 
    for (DocVersion dv : targetDocVersions) {
      dv.setPathId(0);
    }
    
    return targetDocVersions;
  }


  /**
   * Returns SordC.mbAll without the replication set and replication names bits.
   * @return a modified copy of SordC.mbAll
   */
  private static SordZ getMbAllWithoutReplication() {
    SordZ sordZ = new SordZ(SordC.mbAll.getBset());
    // Bits 41 and 42, as noted beside each value.
    long replSet = 2199023255552L; // 1L << 41
    long replNames = 4398046511104L; // 1L << 42
    // The mask is applied to a copy, so the shared mbAll keeps these bits for every later user.
    sordZ.setBset(sordZ.getBset() & ~replSet & ~replNames);
    return sordZ;
  }

  
  /**
   * Guid, id and objId are reset so that checkinNotes creates new notes on objId instead of moving
   * the originals; the caller becomes their owner.
   */
  private static void checkinNotes(ExecContext ec, String objId, Note[] notes) throws IXException {

    if (notes != null && notes.length > 0) {
      if (log.isDebugEnabled()) {
        log.debug("notes found: "+notes.length);
      }
      
      for (int i = 0; i < notes.length; i++) {
        Note note = notes[i];
        
        note.setGuid(null); 
        note.setId(-1);
        note.setObjId(null);
        note.setOwnerId(ec.getUserId());
        note.setOwnerName(null);
      }

      ec.si().getExecAll().execNote.checkinNotes(ec, objId, notes, NoteC.mbAll, LockC.NO);       
    }
    
  }
  
  /**
   * When original permissions are kept, the ACL cloned from the source stays. Otherwise the target
   * parent's ACL is taken entirely, or with acceptChanges the differences are carried over. If
   * neither flag is set, the cloned ACL also stays.
   */
  private static void copyPermissions(ExecContext ec, Sord newSord, Sord startSord, CopyOptions copyOptions) throws IXException {

    if (copyOptions.isKeepOriginalPermissions()) {
      return;
    }
  
    if (log.isInfoEnabled()) {
      log.info("copy the permission");
    }
    
    DB db = ec.getDB("ExecSord.createSord");
    Sord targetSord = ec.si().getExecAll().execSord.internalGetParent(ec, db, String.valueOf(copyOptions.getNewParentId()));
    
    if (copyOptions.isTakeTargetPermissions()) {
      if (log.isInfoEnabled()) {
        log.info("Take the target permission");
      }

      // take ACLs from target SORD
      newSord.setAcl(targetSord.getAcl());
      newSord.setAclItems(targetSord.getAclItems());

    } else if (copyOptions.isAcceptChanges()) {
      if (log.isInfoEnabled()) {
        log.info("Accept the changes of the target permission");
      }
      
      // take only differential ACLs from start SORD
      
      AclItemHelper aclHelper;
      try {
        aclHelper = ec.si().getExecAll().execMisc.createAclItemHelper(ec);
      } catch (AMException e) {
        log.error("Can not create AclItemHelper, error= "+e.getLocalizedMessage());
        throw new IXException(e.getLocalizedMessage());
      }
      
      AclItem[] lhs = getAclOfSord(aclHelper, newSord);
      AclItem[] rhs = getAclOfSord(aclHelper, startSord);
      // Worked example: the copy has A, B, C, the start Sord has A, B and the target has D; C
      // minus nothing from the start list remains, and merging with D gives C, D.
      lhs = aclHelper.subtractLists(lhs, rhs);
      if (log.isDebugEnabled()) {
        log.debug("The permissions of the start sord are substracted");
      }

      AclItem[] targetACL = getAclOfSord(aclHelper, targetSord);
      lhs = aclHelper.mergeLists(lhs, targetACL);
      if (log.isDebugEnabled()) {
        log.debug("The permissions the target sord are added to the new sord.");
      }

      newSord.setAcl(aclHelper.pack(lhs));
      newSord.setAclItems(lhs);
     }
    
  }

  private static AclItem[] getAclOfSord(AclItemHelper aclHelper, Sord sord) {
    AclItem[] lhs = sord.getAclItems();
    // Falls back to parsing the packed ACL string when no items are set; the result is null when
    // neither is present.
    if (lhs == null && sord.getAcl() != null && sord.getAcl().length() != 0) {
      lhs = aclHelper.crack(sord.getAcl(), "0");
    }
    return lhs;
  }

  private static EditInfo copyStructure(ExecContext ec, Sord sord, Sord startSord, int newParentId, CopyOptions copyOptions) throws IXException {

    EditInfo newEditInfo = null;

    try
    {
      long t1 = System.currentTimeMillis();

      String previousName = sord.getName();
      
      // get the existing sord
      EditInfo tempEditInfo = ec.si().getExecAll().execSord.checkoutSord(ec, Integer.toString(sord.getId()), EditInfoC.mbAll, LockC.NO);
      Sord tempSord = tempEditInfo.getSord();

      // copy the sord name
      if (previousName != null && !previousName.equals("")) {
        tempSord.setName(previousName);
      }
      
      tempSord.setOwnerId(sord.getOwnerId());
      tempSord.setOwnerName(sord.getOwnerName());

      newEditInfo = new EditInfo();

      // clear the cloned SORD
      Sord newSord = cloneSord(ec, tempSord, newParentId);

      copyPermissions(ec, newSord, startSord, copyOptions);
      
      newEditInfo.setSord(newSord);
      newEditInfo.setNotes(tempEditInfo.getNotes());

      // checkin the sord
      int newObjId = ec.si().getExecAll().execSord.checkinSord(ec, newSord, SordC.mbAll, LockC.YES);
      newSord.setId(newObjId);

      // checkin the notes
      if (copyOptions.getKeepCurrentNotes()) {
        checkinNotes(ec, Integer.toString(newObjId), newEditInfo.getNotes());
      }

      long t2 = System.currentTimeMillis();
      if (log.isInfoEnabled()) {
        log.info("["+(t2-t1)+"] Copied folder, sord="+sord+", new="+newSord);
      }
    } catch (Throwable e) {
      throw e;
    }
  
    return newEditInfo;
  }

  /**
   * mapRefs lists pairs of an original parent id and an original referenced object id. References
   * whose parent was not copied are skipped. Unless references are kept, the copied object is used
   * when one exists, otherwise the original. A failed link is logged and the loop continues.
   */
  public static void createReferences(ExecContext ec, ProcessCopyElements procCopy,
      HashMap<Integer, Integer> mapTrafoId, ArrayList<Map.Entry<Integer, Integer>> mapRefs) {

      if (log.isDebugEnabled()) {
      log.debug("createReferences(");
      }

      boolean keepReferences = procCopy.getCopyOptions() != null ? 
          procCopy.getCopyOptions().isKeepReferences() : false;

      // Iterate the references -> orig. parent & orig. document
      for (Map.Entry<Integer, Integer> ref : mapRefs) {
          // Translate the orig. parent objId to the new copied objId
          Integer newParentId = mapTrafoId.get(ref.getKey());
          if (newParentId == null) {
              // Not copied/no copy done because of filter
              continue;
          }
          // Use also the orig. document
          Integer newObjId = ref.getValue();
          if (!keepReferences) {
              // Use the copied document objid
              newObjId = mapTrafoId.get(ref.getValue());
              if (newObjId == null) {
                  // If there is no copy of this document -> use the original
                  newObjId = ref.getValue();
              }
          }
          
          try {
            long t1 = System.currentTimeMillis();
            // Create link
            ec.si().getExecAll().execCopy.copySord(ec,
              Integer.toString(newParentId.intValue()),
              Integer.toString(newObjId.intValue()), null, CopySordC.REFERENCE);
            long t2 = System.currentTimeMillis();
            if (log.isInfoEnabled()) {
              log.info("["+(t2-t1)+"] Copied reference, orig=["+ref.getKey()+","+ref.getValue()+"], copy=["+newParentId+","+newObjId+"]");
            }
          } catch (IXException exc) {
              if (log.isWarnEnabled()) {
                log.warn("copySord failed to create reference, parentId=" + newParentId
                    + ", objId=" + newObjId, exc);
              }
          }
      }
      
      if (log.isDebugEnabled()) {
        log.debug(")createReferences");
      }
  }

  
}
