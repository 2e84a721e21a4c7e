/*
 * Keeps one shared option row per document mask that records which IX instance owns a
 * data-reorganisation step and which step it is in. The row is named with a fixed prefix plus the
 * mask id, and its value is "ixid;mark". markInProgress reads the current row and compares its
 * owner with the caller. It then deletes the row for the finished mark, or updates or inserts it
 * otherwise. getProcesses lists all such rows through a like query. The private constructor and
 * toEloIxOpt convert between the row and this object using the same name and value format.
 */
package de.brivetor.ix.data.orgn;

import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.EloIxOpt;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.EloIxOptDBHelper;
import de.brivetor.ix.db.DBWhere;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChangeDataOrganisationMark {
  // holds a mark for each DocMask in EloIxOpt.
  // used to ensure that only one Elo IX instance is reorganizing (applying
  // DataOrganisationMark) the data.
  // identified by DocMask
  /**
   * DocMask id
   */
  private int maskId ;
  /**
   * marker Elo IX
   */
  private String ixid ;
  /**
   * marker
   */
  private DataOrganisationMark mark ;
  
  public int getMaskId() {
    return maskId;
  }
  public void setMaskId(int v) {
    this.maskId = v;
  }
  public String getIxid() {
    return ixid;
  }
  public void setIxid(String ixid) {
    this.ixid = ixid;
  }
  public DataOrganisationMark getMark() {
    return mark;
  }
  public void setMark(DataOrganisationMark mark) {
    this.mark = mark;
  }
  
  @Override
  public String toString() {
    return "[" + ixid + "," + mark + "]" ;
  }
  
  private static final String ELOIXOPT_NAME_PREFIX = "changeDataOrganisationMark_" ;

  /**
   * get DataOrganisationMark for each DocMask. selects from EloIxOpt.
   * 
   * @return array of DataOrganisationMarks
   * @throws Exception
   */
  public static ArrayList<ChangeDataOrganisationMark> getProcesses(DB db) throws Exception {
    if(log.isDebugEnabled())log.debug("getProcesses(") ;
    ArrayList<ChangeDataOrganisationMark> ret = new ArrayList<ChangeDataOrganisationMark>() ;
    DBWhere where = new DBWhere(db) ;
    where.add("optname like '").add(ELOIXOPT_NAME_PREFIX).add("%'") ;
    ArrayList<EloIxOptDBHelper> arr = db.findArrayP(
        EloIxOptDBHelper.class, 
        null, // exclude none
        null, // include all 
        where,
        null, // group by
        7L) ;
    for(int i = 0; i < arr.size(); i++) {
      // Each row is parsed by the private constructor, which throws if the name suffix is not an
      // integer or the value has no part after a ';'.
      ChangeDataOrganisationMark changeMark = new ChangeDataOrganisationMark(arr.get(i).getValue()) ;
      ret.add(changeMark) ;
      if(log.isDebugEnabled())log.debug("found changeMark=" + changeMark) ;
    }
    if(log.isDebugEnabled())log.debug(")getProcesses=" + ret) ;
    return ret ;
  }
  
  /**
   * marks document mask under process of change. sets changEloIxOpt for mask.<br>
   * 
   * @param dm masks needing fixing
   * @param mark if TransferObjKeysToTableFinished then removes marking
   * @param ixid marker
   */
  public static boolean markInProgress(DB db, DocMask dm, String ixid, DataOrganisationMark mark) throws Exception {
    if(log.isDebugEnabled())
      log.debug("markInProgress(" + dm + ", ixid=" + ixid + ", mark=" + mark) ;
    
    EloIxOpt opt = new EloIxOpt() ;
    EloIxOptDBHelper optH = EloIxOptDBHelper.fromValue(opt) ;
    opt.setIxId("_ALL") ; // read copy from db
    opt.setName(ELOIXOPT_NAME_PREFIX + dm.getId()) ;
    String currentIxid = ixid ;
    // These defaults apply when no row exists: the caller counts as owner, so the first caller for
    // a mask succeeds.
    DataOrganisationMark currentMark = DataOrganisationMark.TransferObjKeysToTableFinished ;
    // Looks up the shared row for this mask by the "_ALL" ixid and the prefixed name; when found,
    // its owner and mark replace the defaults.
    if(optH.read(db, 7L)) {
      ChangeDataOrganisationMark currentChangeMark = new ChangeDataOrganisationMark(optH.getValue()) ;
      if(log.isDebugEnabled())log.debug("currentMark=" + currentChangeMark) ;
      currentIxid = currentChangeMark.getIxid() ;
      currentMark = currentChangeMark.getMark() ;
    }
    
    // Only the IX named in the stored row may change or clear it; for example, a stored
    // "ix1;TransferObjKeysToTableRunning" with ixid "ix2" logs the conflict, writes nothing and
    // returns false.
    boolean succ = currentIxid.equals(ixid) ;
    if(succ) {
      // The finished step needs no mark, so the row is deleted instead of stored.
      if(mark == DataOrganisationMark.TransferObjKeysToTableFinished) {
        // remove obsolete process records
        if(log.isDebugEnabled())log.debug("delete mark") ;
        optH.delete(db, 2L) ;
      }
      else {
        if(log.isDebugEnabled())log.debug("write mark") ;
        // update record
        ChangeDataOrganisationMark changeMark = new ChangeDataOrganisationMark(dm.getId(), ixid, mark) ;
        opt = changeMark.toEloIxOpt() ;
        optH = EloIxOptDBHelper.fromValue(opt) ;
        // Tries an update first; when write returns false, the row is taken as absent and
        // inserted.
        if(!optH.write(db, 2L, 7L)) {
          // insert record (first time)
          if(log.isDebugEnabled())log.debug("insert mark") ;
          optH.insert(db, 7L) ;
        }
      }
    }
    else {
      log.info("Data organisation marker=" + currentMark + " assigned to other IX=" + currentIxid) ;
    }
    if(log.isDebugEnabled())log.debug(")markInProgress=" + succ) ;
    return succ ;
  }
  
  public ChangeDataOrganisationMark(int maskId, String ixid, DataOrganisationMark mark) {
    this.maskId = maskId ;
    this.ixid = ixid ;
    this.mark = mark ;
  }
  
  /**
   * Deletes by the name built from maskId; unlike markInProgress, the owner is not compared here.
   */
  public void delete(DB db) throws Exception {
    EloIxOpt opt = toEloIxOpt() ;
    EloIxOptDBHelper.fromValue(opt).delete(db, 2L) ;
  }
  
  /**
   * For example, name "changeDataOrganisationMark_12" gives maskId 12, and value
   * "ix1;TransferObjKeysToTableRunning" gives ixid and mark; valueOf throws on an unknown mark
   * name.
   */
  private ChangeDataOrganisationMark(EloIxOpt opt) {
    String maskIdStr = opt.getName().substring(ELOIXOPT_NAME_PREFIX.length()) ;
    this.maskId = Integer.parseInt(maskIdStr) ;
    String[] values = opt.getValue().split(";") ;
    this.ixid = values[0] ;
    this.mark = DataOrganisationMark.valueOf(values[1]) ;
  }
  
  private EloIxOpt toEloIxOpt() {
    EloIxOpt opt = new EloIxOpt() ;
    opt.setIxId("_ALL") ;
    opt.setName(ELOIXOPT_NAME_PREFIX + maskId) ;
    // Writes the "ixid;mark" format that the private constructor splits on ';'.
    opt.setValue(ixid + ";" + mark.toString()) ;
    return opt ;
  }

  private static final Logger log = LoggerFactory.getLogger(ChangeDataOrganisationMark.class);
}
