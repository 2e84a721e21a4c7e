package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.CopySordC;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.IXServerEventsContext;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ReplSet;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.AutoIndex;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocVersionDBHelper;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.ReplSetDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.net.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecSord
{
  private static Log log = LogFactory.getLog(ExecSord.class);

  /**
   * Out-parameters filled by makePrepareCheckinSord and consumed by checkinSordHelper; sordC and
   * unlockZ hold the final values after defaults, inheritance and script events have been applied.
   */
  public static class PrepareCheckinSord
  {
    public List<String> lstRefParentIds;
    public Sord parentSord;
    public Sord sordDB;
    public Sord sord;
    public Document doc;
    public long sordC;
    public LockZ unlockZ;
    public int flowId = -1;
  }


  /**
   * First phase of checkin: validates the input, reads the stored sord and its parent, applies
   * defaults and inheritance, runs the before-checkin events and checks write access. Nothing is
   * written to the DB here. Any Throwable is rethrown through IXException.throwAs.
   */
  public void makePrepareCheckinSord(ExecContext ec, DB db, Sord sord, long sordC, Document doc, LockZ unlockZ, PrepareCheckinSord ret) throws IXException, SQLException
  {
    boolean isNew;

    // A null sord is only allowed when a document is given; the sord is then built from the
    // document's object id, which may be a GUID or a numeric id.
    if (sord == null)
    {
      if (doc == null)
      {
        Object[] args = { "sord==null" };

        IXException _e = IXException.createInvalidParam(ec, 2000, args, null);
        _e.dump();
        throw _e;
      }
      sordC = 0L;
      sord = new Sord();
      String id = ec.si().getExecAll().execSord.getObjIdFromExpression(ec, doc.getObjId(), "doc[.].objId");
      if (ELOObject.isGuid(id))
      {
        sord.setGuid(id);
      }
      else
      {
        sord.setId(Integer.parseInt(id));
      }
      doc.setObjId(id);
    }

    // A negative id marks a sord not yet in the database.
    isNew = (sord.getId() < 0);
    if (log.isDebugEnabled())
      log.debug("isNew="+isNew);

    // strip off members that must not be written by the caller
    sordC = (sordC & ~0x3800000400000L);

    // chkin also time stamps modified sord -> we have to update changed members
    sord.setDeleted(false);
    // Bits 1 and 2 are always added to the sord's changed members so the time stamp written by
    // checkin is stored even when the caller changed nothing else.
    sord.setChangedMembers(sordC | 1L | 2L);

    if (isNew)
    {
      if (sord.getIDateIso().length() == 0)
      {
        String iDateIso = ISODate.now(ec.getTimeZone());
        sord.setIDateIso(iDateIso);
        sordC |= 0x80L;
      }
    }
    else
    {
      // For an existing sord bit 0x80 is always dropped, so the stored value is kept; only a new
      // sord gets it, and then only when its IDateIso is empty.
      sordC &= ~0x80L;
    }

    ret.lstRefParentIds = new ArrayList<String>();

    ret.sord = sord;
    ret.sordC = sordC;
    ret.doc = doc;
    ret.unlockZ = unlockZ;

    try
    {
      if (sord.getId() >= 0)
      {
        // Bits 0x80 and 0x100 are always added to the read, so the current DB row carries them
        // whatever the caller sent.
        ret.sordDB = internalReadCurrentSordFromDB(ec, sord.getId(), sord.getGuid(), sordC | 0x80L | 0x100L, db);

        if (ret.sordDB == null)
        {
          IXException _e = IXException.createNotFound(ec, "sord.guid", sord.getGuid());
          _e.dump();
          throw _e;
        }
        updateDisplayMembers(ec, ret.sordDB, ret.sordDB.getChangedMembers(), false);
      }


      if ((sordC & 0x10L) != 0L)
      {
        if (sord.getDetails() == null)
        {
          IXException _e = IXException.createInvalidParam(ec, "sord.details=", "null");
          _e.dump();
          throw _e;
        }

        isValidSortOrderOrArchivingMode(ec, sord, true);

        // The caller cannot change the linked flag; it is copied from the stored sord.
        if(ret.sordDB!=null)
          sord.getDetails().setLinked(ret.sordDB.getDetails().isLinked());
      }

      unlockZ = ExecMisc.makeValidLockZ(unlockZ, ec.getAcc(false), true);
  
      long parentSordC = 0x20000000020L | AccCtrl.getRequiredMembers();
      // The parent is read for new sords and for existing ones when any member in 0x70008000000L
      // changes. A new sord uses its own parentId, an existing one the stored parentId. Parent ids
      // of 0 or less skip the read.
      if (isNew || (sordC & 0x70008000000L) != 0L)
      {
        int parentId = isNew ? sord.getParentId() : ret.sordDB.getParentId();
  
        if (parentId > 0)
        {
          if (log.isDebugEnabled())
            log.debug("read parent members to check access");
  
          ret.parentSord = SordDBHelper.read(db, Integer.toString(parentId), parentSordC);
          if (ret.parentSord == null)
          {
            if (log.isDebugEnabled())
              log.debug("parent not found, parentid=" + sord.getParentId());
  
            IXException _e = IXException.createNotFound(ec, "sord.parentId=", Integer.toString(sord.getParentId()));
            _e.dump();
            throw _e;
          }
          updateDisplayMembers(ec, ret.parentSord, parentSordC, false);
        }
      }

      // Resetting replRoot is refused while the stored sord still holds a non-empty replication
      // set.
      if(!isNew && (sordC & 0x20000000000L)!=0L && (sordC & 0x10L)!=0L
          && !sord.getDetails().isReplRoot() && ret.sordDB.getDetails().isReplRoot()
          && ret.sordDB.getReplSet()!=null && !ReplSetDBHelper.fromValue(ret.sordDB.getReplSet()).isEmpty())
      {
        IXException _e = IXException.createInvalidParam(ec, "sord.details.replRoot cannot be reset because there are still replication sets assigned. Remove the replication sets recursively and try again.", "");
        throw _e;
      }

      DocMask docMask = ec.getCache().getMask(Integer.toString(sord.getMask())).getDocMask();
      DocMask docMaskDB = null;
      if(ret.sordDB != null) {
        try {
          docMaskDB = ec.getCache().getMask(Integer.toString(ret.sordDB.getMask())).getDocMask();
        }
        catch (IXException e){
          // a missing storage mask is only logged
          log.warn("Missing storage mask, sord.id="+ ret.sordDB.getId() +", mask.id=" + ret.sordDB.getMask());
        }
      }
      // Mask usage is checked against the new mask; the stored mask may be null when missing from
      // the cache, and is then passed as null to accessWrite.
      canUseMaskForSord(ec, sord, docMask, sordC);
  
      // check AUTH if releaseDoc changed (do not allow to reset/set as other)
      if(!isNew && !ec.getAcc(false).isAuthor() && (sordC & 0x10L)!=0L
          && sord.getDetails().isLimitedReleaseDocument() != ret.sordDB.getDetails().isLimitedReleaseDocument())
      {
        IXException _e = IXException.createInvalidParam(ec, "sord.details.limitedReleaseDocument cannot be reset because user has no Autor ACL. Remove the limitedReleaseDocument setting or grant Author ACL for this user.", "");
        throw _e;
      }

      if(doc != null)
      {
        // Only documents reject a new work version (docMode true); attachments go through the
        // author check only.
        checkDocsAndAttsWorkversions(ret, doc.getDocs(), ec, true);
        checkDocsAndAttsWorkversions(ret, doc.getAtts(), ec, false);
      }

      sordC = updateDisplayMembers(ec, sord, sordC, true);
  
      // Defaults are assigned after display members are recalculated, so they see the resolved
      // values.
      sordC = assignDefaults(ec, sord, ret.sordDB, sordC, ret.doc != null, unlockZ);
  
      if (isNew)
      {
        // Without a parent, a new sord's parent is taken from the mask's AutoIndex, which may also
        // add reference parents to lstRefParentIds.
        if (ret.parentSord == null)
        {
          if (log.isDebugEnabled())
            log.debug("eval parent from mask index, maskId=" + sord.getMask());
  
          DocMaskDBHelper dmH = DocMaskDBHelper.fromValue(docMask);
          if (log.isDebugEnabled())
            log.debug("maskName=" + dmH.getDocMask().getName() + ", index=" + dmH.getDocMask().getIndex());
  
          AutoIndex autoIndex = dmH.internalGetAutoIndex();
          if (log.isDebugEnabled())
            log.debug("autoIndex=" + autoIndex);
  
          if(autoIndex!=null) {
            ret.parentSord = processAutoIndex(ec, db, dmH, sord, parentSordC, autoIndex, ret.lstRefParentIds);
          }
        }
  
        sordC = assignDelDateFromMask(ec, sord, sordC, docMask);
  
        ret.flowId = docMask.getFlowId();
        if (log.isDebugEnabled())
          log.debug("start docMask workflow, flowId="+ret.flowId);
      }
  
      //
      // set acl and replication set inherited from parent
      //
      sordC = inheritFromParent(ec, db, sord, ret.sordDB, ret.parentSord, sordC);
  
      //
      // post-process sord here
      //
      sordC = invokeScriptOnBeforeCheckinSord(ec, sord, doc, sordC, unlockZ, ret);

      //
      // check access write
      //
      if (isNew)
      {
        if (ret.parentSord != null)
        {
          if (log.isDebugEnabled())
            log.debug("check access, parentid=" + sord.getParentId());
  
          ec.getAcc(true).canCreateSord(ret.parentSord, sord.getType(), sord.getOwnerId());
        }
  
        // Write access is checked after the script event, since the script may change the sord and
        // sordC.
        sord = ec.getAcc(true).accessWrite(sord, docMask, null, null, sordC);
        if (sord == null)
        {
          IXException _e = IXException.createAccessDenied(ec);
          _e.dump();
          throw _e;
        }
      }
      else
      {
        // id 1 is the archive root sord
        if (sord.getId() == 1)
        {
          if (log.isDebugEnabled())
            log.debug("check access to write arcSord");
  
          sord = ec.getAcc(true).accessWrite(sord, null, ret.sordDB, null, sordC);
        }
        else
        {
          if (log.isDebugEnabled())
            log.debug("check access, acl=" + sord.getAcl());
  
          sord = ec.getAcc(true).accessWrite(sord, docMask, ret.sordDB, docMaskDB, sordC | 0x40000L);
          if (sord == null)
          {
            IXException _e = IXException.createAccessDenied(ec);
            _e.dump();
            throw _e;
          }
          // A parentId change through checkin is refused; copySord must be used.
          if ((sordC & 4L) != 0L)
          {
            if (sord.getParentId() != ret.sordDB.getParentId())
            {
              if (log.isDebugEnabled())
                log.debug("Cannot change parentId - use copySord, old-parentId=" + ret.sordDB.getParentId() + ", new-parentId=" + sord.getParentId());
              IXException _e = IXException.createAccessDenied(ec);
              _e.dump();
              throw _e;
            }
          }
  
          // check update access if a new version is checked in
          if (doc != null)
          {
            int sordDBArchivingMode = ret.sordDB.getDetails().getArchivingMode();
            if (log.isDebugEnabled())
              log.debug("read-only? sordDB.doc="+ret.sordDB.getDoc()+", flag-read-only="+(sordDBArchivingMode == 2002));

            boolean hasNewVersion = false;

            // Any non-empty document version counts as new and needs the right to check in a new
            // version; attachments are not examined here.
            if(doc.getDocs()!=null){
              for(DocVersion dv : doc.getDocs()){
                hasNewVersion |= (!DocVersionDBHelper.isDocVersionEmpty(dv));
                if(hasNewVersion) break;
              }
            }
            
            if(hasNewVersion){
              ec.getAcc(true).canCheckinNewVersion(ret.sordDB);
            }
          }
        } // else
      } // else isNew
    }
    catch (Throwable e)
    {
      IXException.throwAs(ec, e);
    } // try

    //
    // prepare out-params
    //
    ret.sordC = sordC;
    ret.unlockZ = unlockZ;
  }

  /**
   * Checks the work version settings of the given document or attachment versions
   * for limited release documents.
   */
  void checkDocsAndAttsWorkversions(PrepareCheckinSord ret, DocVersion[] docVersions, ExecContext ec, boolean docMode) throws IXException {

    // Nothing is checked for new sords or when the stored sord has no details.
    if (ret.sordDB == null || ret.sordDB.getDetails() == null)
      return;

    boolean releaseDoc = ret.sordDB.getDetails().isLimitedReleaseDocument();
    if (releaseDoc) {
      if(docVersions == null)  {
        return;
      }

      if(docMode) {
        for (DocVersion dv : docVersions) {
          // do not allow to set work version in dv
          if (dv.getId() == 0 && dv.isWorkVersion()) {
            IXException _e = IXException.createInvalidParam(ec, "no work version should be set for new release documents", "");
            throw _e;
          }
        }
      }

      if (!ec.getAcc(false).isAuthor()) {
        for (DocVersion dv : docVersions) {
          // With an id of 0 the version is new; a non-zero id different from the stored current
          // doc means the work version is being switched.
          boolean workVersionChanged = dv.isWorkVersion() && dv.getId() != 0 && ret.sordDB.getDoc() != dv.getId();
          if(workVersionChanged) {
            IXException _e = IXException.createInvalidParam(ec, "Workversion cannot be changed because user does not have the right \"Author for limited releases\".", "");
            throw _e;
          }
        }
      }
    }
  }

  /**
   * Test if only new versions are checked in using release doc semantics.
   * Only the first version of the array is examined.
   */
  public boolean checkedInLimRelDocOnlyNewVersions(DocVersion[] docs) {
    // Returns true for null or empty arrays and whenever the first version has an id of 0 or less.
    boolean onlyLimRelDocUpl = true;
    if(docs!=null && docs.length > 0) {
      DocVersion dv = docs[0];
      if(dv.getId() > 0) {
        onlyLimRelDocUpl = false;
      }
    }
    return onlyLimRelDocUpl;
  }

  /*
   * post-process sord here
   */
  private long invokeScriptOnBeforeCheckinSord(ExecContext ec, Sord sord, Document doc, long sordC, LockZ unlockZ, PrepareCheckinSord ret) throws IXException, RemoteException
  {
    IXServerEventsContext eec = ec.getServerEventContext();

    // The display members are prepared when any before- or after-checkin handler exists, but
    // before-handlers are only called below.
    if (ec.getServerEvents().hasMethod(eec, "onBeforeCheckinSord") || ((doc != null ) && ec.getServerEvents().hasMethod(eec, "onBeforeCheckinDocEnd")) ||
        ec.getServerEvents().hasMethod(eec, "onAfterCheckinSord") || ((doc != null ) && ec.getServerEvents().hasMethod(eec, "onAfterCheckinDocEnd")))
    {
      SordZ sordZ = new SordZ(sordC);
      
      if (sord != null)
      {
        long members = 8192L;

        // READ #ObjKeys 
        if ((sord.getChangedMembers() & 0x10000000000L) == 0L)
          members |= 0x10000000000L;

        updateDisplayMembers(ec, sord, members, false);
      }

      if (ec.getServerEvents().hasMethod(eec, "onBeforeCheckinSord") || ((doc != null ) && ec.getServerEvents().hasMethod(eec, "onBeforeCheckinDocEnd")))
      {
        ec.getServerEvents().onBeforeCheckinSord(eec, sord, ret.sordDB, ret.parentSord, sordZ, unlockZ);
        if (doc != null)
          ec.getServerEvents().onBeforeCheckinDocEnd(eec, sord, ret.sordDB, ret.parentSord, ret.doc, sordZ, unlockZ);

        // reset sordC
        sordC = sordZ.getBset();
        if (sord != null) // out-sord can be null
        {
          // Cached DB helpers are cleared because the script may have replaced values they were
          // built from.
          sord.dbHelper = null;
          ObjKey[] okeys = sord.getObjKeys();
          if(okeys != null) {
            for(ObjKey okey : okeys) {
              if(okey != null) 
                okey.dbHelper = null;
            }
          }
          // recalc sord display members
          sordC = updateDisplayMembers(ec, sord, sordC, true);
        }
      }
    }

    return sordC;
  }


  /**
   * Second phase of checkin: writes the values prepared by makePrepareCheckinSord. Returns the
   * sord id, which insert assigns for a new sord.
   */
  public int checkinSordHelper(ExecContext ec, DB db, PrepareCheckinSord prepareCheckinSord) throws MissingResourceException, IXException
  {
    Sord sord = prepareCheckinSord.sord;
    Sord sordDB = prepareCheckinSord.sordDB;
    Sord parentSord = prepareCheckinSord.parentSord;
    long sordC = prepareCheckinSord.sordC;
    LockZ unlockZ = prepareCheckinSord.unlockZ;
    List<String> lstRefParentIds = prepareCheckinSord.lstRefParentIds;
    
    boolean isNew = sord.getId() < 0;

    try
    {
      //
      // insert or update sord and handle unlock if necessary
      //
      if (isNew)
      {
        if (log.isDebugEnabled())
          log.debug("insert sord");
  
        SordDBHelper sordH = SordDBHelper.fromValue(sord);
  
        sordH.insert(db, sordC | 0x100000L);
  
        if (log.isDebugEnabled())
          log.debug("insert sord OK, id=" + sord.getId());
  
        /*
         * create REFERENCE in dir of keywording to sord.guid
         */
        if (log.isDebugEnabled())
          log.debug("create #references=" + lstRefParentIds.size());
  
        // A failed reference is only logged, so the inserted sord is kept.
        for (String refParentId : lstRefParentIds)
        {
          try
          {
            ec.si().getExecAll().execCopy.copySord(ec, refParentId, sord.getGuid(), null, CopySordC.REFERENCE);
          }
          catch (IXException e)
          {
            log.warn("Create reference due to DocMask.index of " +
                "keywording form DocMask.id=" + sord.getMask() + " failed: " + e);
          }
        }
      }
      else
      {
        if (sord.getId() == 1)
        {
          if (log.isDebugEnabled())
            log.debug("check access to write arcSord");
  
          sord = ec.getAcc(true).accessWrite(sord, null, sordDB, null, sordC);
  
          SordDBHelper.fromValue(sord).write(db, unlockZ, sordC);
        }
        else
        {
          // write if data has changed or unlock if requested
          if (sordC != 0L || !unlockZ.equals(LockC.NO))
          {
            SordDBHelper.fromValue(sord).write(db, unlockZ, sordC | 0x40000L);
          }
  
          // inform replication in case the replication set has changed
          if((sordC & 0x20000000000L) != 0L && sordDB != null && isReplSetChanged(sord, sordDB)) {
            db.repl.info(sord.getTStamp(), 524288, sord.getId());
          }
  
          if (log.isDebugEnabled())
            log.debug("OK");
        } // else
      } // else
  
      // workflow startup
      startDocMaskWorkflow(ec, prepareCheckinSord);
  
      // Runs after the insert or write, so a new sord already has its id.
      updateVtDocs(db, sord, sordC, sordDB, prepareCheckinSord.doc);
  
      IXServerEventsContext eec = ec.getServerEventContext();
      if (ec.getServerEvents().hasMethod(eec, "onAfterCheckinSord"))
      {
        updateDisplayMembers(ec, sord, sordC, false);
  
        SordZ sordZ = new SordZ(sordC);
  
        ec.getServerEvents().onAfterCheckinSord(eec, sord, sordDB, parentSord, sordZ, unlockZ);
      }
  
      // write history here !
      if (!isNew && sord.getId() != 1 && sordC != 0L)
      {
        ec.si().getExecAll().execSordHist.writeObjHistory(ec, db, SordDBHelper.fromValue(sord), SordDBHelper.fromValue(sordDB), sordC);
      }
  
      // 1 = inserted, 2 = updated
      dispatchSordEvent(ec, sord, isNew ? 1 : 2);
  
    }
    catch (Throwable e)
    {
      IXException.throwAs(ec, e);
    }
    //
    // prepare out-params
    //
    return sord.getId();
  }

  public void dispatchSordEvent(ExecContext ec, Sord sord, int what) throws IXException
  {
    SordZ sordZ = new SordZ(sord.getChangedMembers());

    ec.si().getEventBusses().dispatchInternalBroadcastEvent(10L, 0L, Integer.toString(sord.getParentId()),sord.getAcl(), new Object[] { sord, sordZ, what });
  }

  private void startDocMaskWorkflow(ExecContext ec, PrepareCheckinSord prepareCheckinSord) throws IXException
  {
    if (log.isDebugEnabled())
      log.debug("startDocMaskWorkflow(sord.id=" + prepareCheckinSord.sord.getId() + ", flowId=" + prepareCheckinSord.flowId + ", sess.opts.startwf=" + ec.getSession().getOptionsIntern().isStartDocMaskWorkflows());

    try
    {
      // No workflow is started for the archive root; flowId -1 (the default) or 0 starts none.
      // Start failures are only logged, so the checkin still completes.
      if (prepareCheckinSord.sord.getId() != 1 && prepareCheckinSord.flowId > 0 && ec.getSession().getOptionsIntern().isStartDocMaskWorkflows())
      {
        ec.si().getExecAll().execWF.startWorkFlow(ec, Integer.toString(prepareCheckinSord.flowId), prepareCheckinSord.sord.getName() ,Integer.toString(prepareCheckinSord.sord.getId()));
      }
    }
    catch (IXException e)
    {
      log.warn("Cannot start workflow, flowId=" + prepareCheckinSord.flowId + ", defined in keywording form, maskId=" + prepareCheckinSord.sord.getMask() + ", error=" + e);
    }
    if (log.isDebugEnabled())
      log.debug(")startDocMaskWorkflow");
  }

  /**
   * reportModifiedSord
   * Writes report entries for an inserted or modified sord; if the ACL is part
   * of this change, the AclItems are compared before reporting.
   */
  public void reportModifiedSord(ExecContext ec, DB db, Sord sord, Sord sordDB, long sordC, LockZ unlockZ) throws SQLException, IXException,
      AMException
  {
    if (sordDB == null)
    {
      // A new sord is reported as 547 for documents and 540 otherwise.
      int actionCode = SordDBHelper.isDocumentType(sord.getType()) ? 547 : 540;
      reportActionSord(db, sord, actionCode, unlockZ);
    }
    else
    {
      // A change is reported when any member besides 0x40000 is set.
      if ((sordC & ~0x40000L) != 0L)
      {
        reportActionSord(db, sord, 542, unlockZ);
      }

      if ((sordC & 0x8000000L) != 0L)
      {
        AclItemHelper aclItemHelper = new AclItemHelper(ec.getResourceBundle(), ec.getUsers(), ec.getKeys());
        if (!aclItemHelper.compareAcl(sord.getAcl(), sordDB.getAcl(), Integer.toString(sord.getId())))
        {
          reportActionSord(db, sord, 545, unlockZ);
        }
      }

      if ((sordC & 0x20000000000L) != 0L && sord.getReplSet() != null)
      {
        if (!sord.getReplSet().equals(sordDB.getReplSet()))
        {
          reportActionSord(db, sord, 546, unlockZ);
        }
      }

    }
  }

  /**
   * Use parent sord to inherit default details (replSet) and the ACL of current sord.
   */
  protected long inheritFromParent(ExecContext ec, DB db, Sord sord, Sord sordDB, Sord parentSord, long sordC) throws IXException,
      SQLException
  {
    boolean isNew = sord.getId() < 0;

    if (parentSord != null)
    {
      // The replication set is handled only for parents with an id above 1; the ACL below is
      // inherited for every parent.
      if (parentSord.getId() > 1) // not from arcbox or root
      {
        boolean isReplSet = (sordC & 0x20000000000L) != 0L;
        if (isReplSet)
        {
          // An empty ReplSet keeps checkReplConsistency from failing on a null member.
          if((sord.getReplSet() == null) && (sord.getReplNames() == null)){
            // set the replSet to empty so that at least no errors are triggered
            if (log.isDebugEnabled())
              log.debug("changeRS=true, but ReplSet member empty ==> create dummy");
            sord.setReplSet(new ReplSet());
          }
          sordC = checkReplConsistency(ec, db, sord, sordDB, parentSord, sordC);
        }
        else if (isNew) // Do inherit if new and if parent is replSet
        {
          ReplSet parentRS = parentSord.getReplSet();
          if (!ReplSetDBHelper.fromValue(parentRS).isEmpty())
          {
            // A new sord takes over a non-empty parent replication set and marks it as changed so
            // that it is written.
            sordC |= 0x20000000000L;
            sord.setReplSet(parentRS);
          }
        }
      } // id > 1

      // Inherit ACL
      ec.getAcc(false).resolveAcl(parentSord, sord, true);
      // -> we have to set changed members here explicitly
      sordC |= 0x8000000L;
      try {
        AclItemHelper aclHelper = ec.si().getExecAll().execMisc.createAclItemHelper(ec);
        AclItem[] aclItems = aclHelper.crack(sord.getAcl(), "0");
        sord.setAclItems(aclItems);
      }
      catch (AMException e) {
        log.error("Can not create AclItemHelper, error= " + e.getLocalizedMessage());
        throw new IXException(e.getLocalizedMessage());
      }
    }
    else if (isNew) // no parent: inherit ACL from the archive sord
    {
      ec.getAcc(false).resolveAcl(db.getArcSord(), sord, true);
    }

    return sordC;
  }


}
