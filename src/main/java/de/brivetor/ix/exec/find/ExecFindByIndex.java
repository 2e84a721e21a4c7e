/*
 * Turns one FindInfo request into SQL pieces and runs them through execFind.findWhere: a table
 * list starting at objekte, a parameterised DBWhere, an order-by and a group-by, all gathered on a
 * single FindCmd. findByIndex first builds the index, short-name, description, colour and date
 * clauses, joining them with the search-mode connector and wrapping them in parentheses.
 * makeAndWhere then adds every other restriction with " and ". Each makeWhere helper writes a
 * connector only when fcmd.addAnd is set, adds its clause and then sets addAnd, so clause order
 * and that flag are the state all helpers share. Temporary tables are registered on
 * fcmd.tempTables, and fcmd is closed in findByIndex's finally block.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.EloFtOpt;
import de.brivetor.ix.client.EloFtStop;
import de.brivetor.ix.client.FindByAcl;
import de.brivetor.ix.client.FindByFulltext;
import de.brivetor.ix.client.FindByIndex;
import de.brivetor.ix.client.FindByNotes;
import de.brivetor.ix.client.FindByPreviewCtrl;
import de.brivetor.ix.client.FindBySordHist;
import de.brivetor.ix.client.FindByType;
import de.brivetor.ix.client.FindByVersion;
import de.brivetor.ix.client.FindChildren;
import de.brivetor.ix.client.FindDirect;
import de.brivetor.ix.client.FindInfo;
import de.brivetor.ix.client.FindOptions;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.SearchModeC;
import de.brivetor.ix.client.SearchModeZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.SordHistKey;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskLineDBHelper;
import de.brivetor.ix.data.DocMaskLineMap;
import de.brivetor.ix.data.DynamicWhere;
import de.brivetor.ix.data.EFulltextSource;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.EloFtOptDBHelper;
import de.brivetor.ix.data.EloFtStopDBHelper;
import de.brivetor.ix.data.FindOptionsDBHelper;
import de.brivetor.ix.data.Handle;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;
import de.brivetor.ix.exec.backg2.OperationMoveDocumentsToStoragePath;
import de.brivetor.ix.find.FindCmd;
import de.brivetor.ix.find.FindDeleted;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.find.ParseCmd;
import de.brivetor.ix.find.ParseException;
import de.brivetor.ix.find.TempTableGuids;
import de.brivetor.ix.find.TempTableIds;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Has no instance fields; all per-search state lives in the FindJob and FindCmd passed into each
 * method, and the only static state is the logger.
 */
public class ExecFindByIndex {

  private static Log log = LogFactory.getLog(ExecFindByIndex.class);

  /**
   * Id of the full-text option row that internalReadMinFulltextTermLength reads; a non-empty value
   * stored there replaces the default minimum term length below.
   */
  public static final int ELOFTOPT_ID_VALUETERM_LENGTH = 1012;
  /**
   * Minimum full-text term length used when the option row has no value or cannot be read; for
   * example, with 3 a token such as "ab" is rejected by internalCheckFulltextTerm.
   */
  public static final int ELOFTOPT_DEFAULT_VALUETERM_MIN_LENGTH = 3;

  /**
   * Chooses the key table that buildIndexSearch queries and its data column: OBJKEYS means
   * objkeys, SHOBJKEYS means shobjkeys and SHOBJKEYS_WITH_DESC means shobjkeys3. In this class the
   * two history tables are chosen only by makeWhereSordHist.
   */
  protected enum IndexSearchTable {
    OBJKEYS, SHOBJKEYS, SHOBJKEYS_WITH_DESC
  };

  /**
   * Entry point that builds the complete statement for job.findInfo and hands it to
   * execFind.findWhere together with findOptions.reserved. Any Throwable raised while building or
   * running it, including SQL and parse errors, is passed to IXException.throwAs.
   */
  public void findByIndex(FindJob job) throws IXException {
    if (log.isDebugEnabled())
      log.debug("findByIndex(");
    ResourceBundle res = job.ec.getResourceBundle();
    FindInfo findInfo = job.findInfo;
    FindOptions findOptions = findInfo.getFindOptions();
    FindByIndex findByIndex = findInfo.getFindByIndex();
    long reserved = findOptions.getReserved();
    FindCmd fcmd = null;
    try {
      boolean searchAll = false;
      boolean indexAvail = false;
      // The transaction is started before any clause helper runs, so on non-MSSQL engines the
      // temporary tables that helpers create and fill are handled inside it; on MSSQL no
      // transaction is begun here.
      fcmd = new FindCmd(job.ec.getDB("ExecFindByIndex"));
      if (fcmd.db.m_Params.engine != DBEngine.MSSQL)
        fcmd.db.beginTransaction();
      long searchMode = findOptions.getSearchMode().getBset();
      // Search mode 1 joins the index-part clauses with " or ", and every other value joins them
      // with " and ". For example, a name and a description under mode 1 give "(name...) or
      // (desc...)".
      fcmd.and = searchMode == 1L ? " or " : " and ";
      if (log.isDebugEnabled())
        log.debug("and=" + fcmd.and);
      // Helpers append further tables to this comma-separated list: ",relation r", temporary id
      // tables, aliased key tables in join mode and ",elodmdocs dmd".
      fcmd.tables = new StringBuilder("objekte");
      if (findByIndex != null) {
        // Keys are normalised before use. OR mode merges all keys that share a name into one key
        // that holds all their values, while AND mode splits every value into a key of its own.
        // buildIndexSearch relies on this shape.
        if (findByIndex.getObjKeys() != null && findByIndex.getObjKeys().length > 0) {
          if (searchMode == 1L)
            findByIndex.setObjKeys(normKeysOR(findByIndex.getObjKeys()));
          else
            findByIndex.setObjKeys(normKeysAND(findByIndex.getObjKeys()));
          if (log.isDebugEnabled())
            log.debug("index avail?");
          // With a mask id, the key array is updated through updateDisplObjKeysArrayForFindByIndex
          // using the mask number and range delimiter. This happens before checkIndexAvail, so
          // that check sees the updated values.
          if (findByIndex.getMaskId() != null && findByIndex.getMaskId().length() != 0) {
            int maskNo = job.ec.getCache().getMask(findByIndex.getMaskId()).getDocMask().getId();
            job.ec.si().getExecAll().execSord.updateDisplObjKeysArrayForFindByIndex(job.ec,
                findByIndex.getObjKeys(), maskNo, findOptions.getRangeDelimiter(), true);
          }
          // Becomes true as soon as any non-null key holds a non-empty data string; only then does
          // makeAndOrWhere build the key subqueries.
          indexAvail = checkIndexAvail(indexAvail, findByIndex.getObjKeys());
          if (log.isDebugEnabled())
            log.debug("index avail=" + indexAvail);
        }
        // A name starting with "#" switches to search-all, but only when no key value and no
        // description were given. The "#" is stripped, so "#smith" searches for "smith", and the
        // connector is forced to " and ", whatever the search mode.
        if (!indexAvail && findByIndex != null && (findByIndex.getDesc() == null || findByIndex.getDesc().length() == 0)
            && findByIndex.getName() != null && findByIndex.getName().startsWith("#")) {
          findByIndex.setName(findByIndex.getName().substring(1));
          if (log.isDebugEnabled())
            log.debug("#search: " + findByIndex.getName());
          searchAll = true;
          fcmd.and = " and ";
        }
        // Stored on fcmd so that buildIndexSearch can look up mask lines by key name and
        // makeAndWhere can add the objmask restriction.
        if (findByIndex != null && findByIndex.getMaskId() != null && findByIndex.getMaskId().length() > 0) {
          fcmd.dmH = job.ec.getCache().getMask(findByIndex.getMaskId());
        }
        makeAndOrWhere(job, findByIndex, findOptions, searchAll, indexAvail, fcmd);
      }
      // addAnd is set only if the index part wrote a clause. The parentheses stop an " or " chain
      // from binding with the " and " clauses added later, because SQL evaluates "a or b and c" as
      // "a or (b and c)".
      if (fcmd.addAnd) {
        if (log.isDebugEnabled())
          log.debug("enclose in ()");
        fcmd.where.encloseClauseIn("(", ")");
      }
      // The order-by is built before makeAndWhere, because makeWhereParentRecursive and the
      // dynamic-where path can clear or replace fcmd.orderBy afterwards.
      job.ec.si().getExecAll().execFind.makeOrderBy(findInfo, job.sordParent, fcmd.orderBy);
      // From here on every clause is joined with " and ", whatever the search mode was.
      fcmd.and = " and ";
      makeAndWhere(job, res, findInfo, searchMode, fcmd);
      FindByAcl findByAcl = findInfo.getFindByAcl();
      // This must run last, because it wraps the finished where clause and table list in a
      // subquery.
      if (findByAcl != null && findByAcl.isDistinctAcl()) {
        makeFindDistinctAcl(fcmd);
      }
      // The statement is assembled only from the FindCmd pieces; the first constructor argument is
      // null and the select options come from the job, which buildIndexSearch may have changed in
      // join mode.
      FindStatementFromFindInfo findStatement = new FindStatementFromFindInfo(null, fcmd.tables.toString(),
          fcmd.where, fcmd.groupBy.toString(), fcmd.orderBy.toString(), job.getSelectOptions());
      job.ec.si().getExecAll().execFind.findWhere(job, fcmd.db, findStatement, reserved);
    } catch (Throwable e) {
      IXException.throwAs(job.ec, e);
    } finally {
      if (fcmd != null)
        fcmd.close();
      if (log.isDebugEnabled())
        log.debug(")findByIndex");
    }
  }

  /**
   * Keeps one object per distinct objacl value, the one with the highest objid. With tables
   * "objekte,relation r" and clause W, the result is "objid in (select max(objid) from
   * objekte,relation r where (W) group by objacl)".
   */
  private void makeFindDistinctAcl(FindCmd fcmd) {
    StringBuilder prefixWhere = new StringBuilder();
    prefixWhere.append("objid in (select max(objid) from ").append(fcmd.tables).append(" where (");
    fcmd.where.encloseClauseIn(prefixWhere.toString(), ") group by objacl)");
    // The outer query needs only objekte again, because every join now sits inside the subquery;
    // the order is reset to objid, since the previous order-by may refer to joined tables.
    fcmd.tables.setLength(0);
    fcmd.tables.append("objekte");
    fcmd.orderBy.setLength(0);
    fcmd.orderBy.append("objid");
  }

  /**
   * Returns true at the first non-empty data string of any non-null key, leaving both loops at
   * once. The incoming flag is returned unchanged only when no data string is examined at all, for
   * example when all keys are null.
   */
  private static boolean checkIndexAvail(boolean indexAvail, ObjKey[] okeys) {
    for (ObjKey okey : okeys) {
      if (okey != null) {
        ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okey);
        ArrayList<String> keyText = okeyH.getDataArray();
        for (String s : keyText) {
          indexAvail = (s != null && s.length() != 0);
          if (indexAvail)
            break;
        }
      }
      if (indexAvail)
        break;
    }
    return indexAvail;
  }

  /**
   * Adds the restrictions outside the index part in a fixed order: parent or subtree, object ids,
   * timestamp, earlier search, mask, type, version, notes, direct search, full text, history, top
   * level, deleted state, owner, path, ACL and preview. It ends with objid>1 when no explicit ids
   * were given. Each step runs only when its input is present.
   */
  private void makeAndWhere(FindJob job, ResourceBundle res, FindInfo findInfo, long searchMode, FindCmd fcmd)
      throws IXException, MissingResourceException, ParseException, SQLException, AccessDeniedException {
    FindOptions findOptions = findInfo.getFindOptions();
    FindByType findByType = findInfo.getFindByType();
    FindByVersion findByVersion = findInfo.getFindByVersion();
    FindByNotes findByNotes = findInfo.getFindByNotes();
    FindByFulltext findByFulltext = findInfo.getFindByFulltext();
    FindBySordHist findBySordHist = findInfo.getFindBySordHist();
    FindChildren findChildren = findInfo.getFindChildren();
    FindByIndex findByIndex = findInfo.getFindByIndex();
    FindDirect findDirect = findInfo.getFindDirect();
    FindByAcl findByAcl = findInfo.getFindByAcl();
    FindByPreviewCtrl findByPreviewCtrl = findInfo.getFindByPreviewCtrl();
    Sord sordParent = job.sordParent;
    if (sordParent != null) {
      boolean mainParent = false;
      // Without FindChildren only direct children are searched. endLevel 0 is treated as 1, and
      // any negative level becomes 32; for example, -1 builds a subtree table covering 32 levels.
      int endLevel = 1;
      if (findChildren != null) {
        mainParent = findChildren.isMainParent();
        endLevel = findChildren.getEndLevel();
        if (endLevel == 0)
          endLevel = 1;
        if (endLevel < 0)
          endLevel = 32;
      }
      int dyw = 0;

      // A dynamic where clause is read from the parent's description only when the search is not
      // limited to main parents. When one is found, deleted objects are included, only-deleted is
      // switched off and the job is flagged as dynamic.
      if (!mainParent) {
        String desc = sordParent.getDesc();
        dyw = DynamicWhere.getDynamicWhereModeFromDesc(desc);
        if (dyw != 0) {
          findOptions.setInclDeleted(true);
          findOptions.setOnlyDeleted(false);
          job.setDynamicWhere(true);
        }
      }
      // A single level uses the relation join or the dynamic where; deeper levels use a temporary
      // table of subtree ids, where a dynamic where cannot be applied and only a warning is
      // logged.
      if (endLevel == 1)
        makeWhereParent(job, dyw, sordParent.getId(), sordParent.getDesc(), sordParent.getDetails().getSortOrder(),
            mainParent, findOptions, fcmd);
      else {
        if (dyw != 0)
          log.warn("Cannot evaulate dynamic WHERE for sub-tree selection");
        makeWhereParentRecursive(job, fcmd, sordParent.getId(), mainParent, endLevel, findOptions);
      }
    }
    // Explicit object ids are passed with forceTempTable false, so lists of up to 100 ids and 100
    // guids become IN lists.
    if (findOptions != null && findOptions.getObjIds() != null)
      makeWhereObjIds(job, findOptions, fcmd, false);
    if (findOptions != null && findOptions.getTStamp() != null && findOptions.getTStamp().length() > 0)
      makeWhereTStamp(findOptions, fcmd);
    if (findOptions.getSearchId() != null && findOptions.getSearchId().length() > 0)
      makeWhereSearchId(job, res, findOptions, fcmd);
    // The objmask restriction is added only for document or folder masks; any other mask still
    // feeds the mask-line lookup but does not restrict the result.
    if (fcmd.dmH != null && (fcmd.dmH.getDocMask().getDetails().isDocumentMask()
        || fcmd.dmH.getDocMask().getDetails().isFolderMask())) {
      if (fcmd.addAnd)
        fcmd.where.add(" and ");
      fcmd.where.add(" (objmask=?)", fcmd.dmH.getDocMask().getId());
      fcmd.addAnd = true;
      if (log.isDebugEnabled())
        log.debug("mask, where=\"" + fcmd.where.toString() + "\"");
    }
    // A type restriction is added when type ids are given or exactly one of documents and
    // structures is selected; selecting both or neither leaves all types allowed.
    if (findByType != null && ((findByType.getTypeIDs() != null && findByType.getTypeIDs().length > 0)
        || (findByType.isTypeDocuments() && !findByType.isTypeStructures())
        || (!findByType.isTypeDocuments() && findByType.isTypeStructures())))
      makeWhereObjType(findByType, fcmd);
    if (findByVersion != null)
      makeWhereByVersion(job, findByVersion, findOptions, fcmd);
    if (findByNotes != null)
      makeWhereByNotes(job.ec, findByNotes, findOptions, fcmd);

    // Direct search runs only for a non-empty query with at least one target flag set; a query
    // with no flag set adds nothing.
    if (findDirect != null && findDirect.getQuery().length() != 0) {
      if (findDirect.isSearchInFulltext() || findDirect.isSearchInMemo() || findDirect.isSearchInIndex()
          || findDirect.isSearchInNotes() || findDirect.isSearchInSordName() || findDirect.isSearchInVersions()) {
        if (log.isDebugEnabled())
          log.debug("find direct...");
        makeWhereDirect(job, findDirect, findOptions, fcmd);
        if (log.isDebugEnabled())
          log.debug("find direct OK");
      }
    }
    if (findByFulltext != null && findByFulltext.getTerm() != null && findByFulltext.getTerm().length() != 0) {
      if (log.isDebugEnabled())
        log.debug("find fulltext...");
      makeWhereFulltext(job, findByFulltext, findOptions, fcmd);
      if (log.isDebugEnabled())
        log.debug("find fulltext OK");
    }
    if (findBySordHist != null)
      makeWhereSordHist(job, findBySordHist, findOptions, searchMode, fcmd);
    // A parent id of exactly "0" limits the result to objects whose objparent is 0.
    if (findChildren != null && findChildren.getParentId() != null && findChildren.getParentId().equals("0")) {
      if (fcmd.addAnd)
        fcmd.where.add(" and ");
      fcmd.where.add(" (objparent=0) ");
      fcmd.addAnd = true;
    }
    // addFindDeletedColumn returns true only when it wrote a clause, so addAnd is raised only in
    // that case.
    if (FindDeleted.addFindDeletedColumn(fcmd.where, "objstatus", findOptions, fcmd.addAnd))
      fcmd.addAnd = true;
    if (findByIndex != null && findByIndex.getOwnerId() != null && findByIndex.getOwnerId().length() > 0)
      makeWhereByOwnerId(fcmd, findInfo, job);
    if (findByIndex != null && findByIndex.getPathId() != null && findByIndex.getPathId().length() > 0)
      makeWhereByPathId(fcmd, findInfo, job);
    if (findByAcl != null)
      makeWhereAcl(fcmd, findByAcl, findOptions);
    if (findByPreviewCtrl != null)
      makeWherePreviewCtrl(job.ec, fcmd, findByPreviewCtrl);
    // When no explicit ids were requested, objects with objid 0 and 1 are always excluded.
    if (findOptions == null || findOptions.getObjIds() == null || findOptions.getObjIds().length == 0) {
      if (fcmd.addAnd)
        fcmd.where.add(" and ");
      fcmd.where.add(" (objid>1) ");
      fcmd.addAnd = true;
    }
  }

  /**
   * Joins elodmdocs through objdoc=dmd.docid and filters on previewSize: above 0 when a preview is
   * available, below 0 when a preview error is requested, otherwise exactly 0. The available flag
   * wins when both flags are set.
   */
  private void makeWherePreviewCtrl(ExecContext ec, FindCmd fcmd, FindByPreviewCtrl findByPreviewCtrl)
      throws SQLException, IXException {
    if (log.isDebugEnabled())
      log.debug("makeWherePreviewCtrl(");
    fcmd.tables.append(",elodmdocs dmd");
    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    // The trailing " and " is always followed by one of the three previewSize tests below.
    fcmd.where.add(" objdoc=dmd.docid and ");
    if (findByPreviewCtrl.isPreviewAvailable())
      fcmd.where.add(" dmd.previewSize>0 ");
    else if (findByPreviewCtrl.isPreviewError())
      fcmd.where.add(" dmd.previewSize<0 ");
    else
      fcmd.where.add(" dmd.previewSize=0 ");
    boolean blackEnabled = ec.getCache().isBlackeningEnabled();
    if (blackEnabled) {
      // TIFF documents are excluded while blackening is enabled
      fcmd.where.add(" and dmd.ext<>'TIF' and dmd.ext<>'TIFF' and dmd.ext<>'tif' and dmd.ext<>'tiff'");
    }
    // Each extension is stripped of one leading dot and added both upper- and lower-case. For
    // example, ".Pdf" matches "PDF" and "pdf", while a stored "Pdf" does not match.
    if (findByPreviewCtrl.getFileExtensions() != null && findByPreviewCtrl.getFileExtensions().length != 0) {
      ArrayList<WString> exts = new ArrayList<>();
      for (String ext : findByPreviewCtrl.getFileExtensions()) {
        if (ext != null) {
          if (ext.startsWith("."))
            ext = ext.substring(1);
          String extU = ext.toUpperCase(), extL = ext.toLowerCase();
          exts.add(new WString("elodmdocs", "ext", extU));
          exts.add(new WString("elodmdocs", "ext", extL));
        }
      }
      fcmd.where.add(" and dmd.ext in ?", exts);
      // Once the extension list is added, the whole statement is switched off prepared-statement
      // mode.
      fcmd.where.setUsePreparedStatement(false);
    }
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug(")makeWherePreviewCtrl");
  }

  /**
   * A single empty or null ACL matches an empty or NULL objacl, and a single non-empty ACL is
   * matched with LIKE and the request's wildcards. Several ACLs become an exact IN list without
   * wildcard handling. A null or empty array adds nothing.
   */
  private void makeWhereAcl(FindCmd fcmd, FindByAcl findByAcl, FindOptions findOptions) throws SQLException {
    String[] acls = findByAcl.getAcls();
    if (acls != null && acls.length != 0) {
      if (fcmd.addAnd)
        fcmd.where.add(" and ");
      if (acls.length == 1) {
        if (acls[0] == null || acls[0].length() == 0) {
          fcmd.where.add(" (objacl='' or ").addIsNull("objacl").add(")");
        }
        else {
          FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
          fcmd.db.makeLikeP(fcmd.where, "objekte", "objacl", acls[0], foH.getWildcards());
        }
      }
      else {
        List<String> lst = new ArrayList<String>(acls.length);
        for (int i = 0; i < acls.length; i++)
          lst.add(acls[i]);
        DBWhere.In inList = new DBWhere.In("objekte", "objacl", lst);
        fcmd.where.add(" (objacl in ?) ", inList);
      }
      fcmd.addAnd = true;
    }
  }

  /**
   * Several values become a list that starts with two delimiters; empty values and lone wildcards
   * are dropped. With delimiter D and wildcard "*", ["a","*","b"] gives "DDaDb", which
   * buildSingleRequest recognises as a list. A single value is returned unchanged, and a null
   * result, a lone wildcard or a lone delimiter become "".
   */
  private String makeKeyTextFromDataArray(ArrayList<String> keyData, String lookupIndexDelim, String wildcardAny) {
      String keyText;
      if (keyData.size() > 1) {
        StringBuilder keyTextBuf = new StringBuilder();
        keyTextBuf.append(lookupIndexDelim);
        for (int col = 0; col < keyData.size(); col++) {
          String s = keyData.get(col);
          if (log.isDebugEnabled())
            log.debug("keyData[" + col + "]=" + s);
          if (s != null && s.length() != 0 && !s.equals(wildcardAny)) {
            keyTextBuf.append(lookupIndexDelim).append(s);
          }
        }
        keyText = keyTextBuf.toString();
      } else {
        keyText = keyData.get(0);
      }
      // When every value is empty, the list form is a single delimiter, which is reduced to ""
      // here so that no value condition is generated.
      if (keyText == null || keyText.equals(wildcardAny) || keyText.equals(lookupIndexDelim)) {
        if (log.isDebugEnabled())
          log.debug("keyData is null or empty");
        keyText = "";
      }
      return keyText;
  }

  /**
   * An unknown owner id raises error 2000. A user of type 0 is expanded into its members through
   * getMembersOfGroup, and the result becomes an objuser IN list; any other user matches by its
   * own id.
   */
  private void makeWhereByOwnerId(FindCmd fcmd, FindInfo fi, FindJob job) throws IXException {
    FindByIndex findByIndex = fi.getFindByIndex();
    UserInfo ui = job.ec.getUsers().getUser(findByIndex.getOwnerId());
    if (ui == null) {
      IXException _e = IXException.createInvalidParam(job.ec, 2000, null, null);
      _e.dump();
      throw _e;
    }
    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    fcmd.where.add("(");
    if (ui.getType() == 0) {
      ArrayList<UserInfo> uis = job.ec.getUsers().getMembersOfGroup(ui.getId(), -1, true);
      ArrayList<Integer> uids = new ArrayList<>(uis.size());
      for (UserInfo u : uis)
        uids.add(u.getId());
      fcmd.where.add("objuser in ?", uids);
    } else {
      fcmd.where.add("objuser=?", ui.getId());
    }
    fcmd.where.add(")");
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug("userId, where=\"" + fcmd.where.toString() + "\"");
  }

  /**
   * The path value is resolved by OperationMoveDocumentsToStoragePath.assignPathIdFromValue, and
   * the id it assigns is matched against objpath.
   */
  private void makeWhereByPathId(FindCmd fcmd, FindInfo fi, FindJob job) throws IXException {
    FindByIndex findByIndex = fi.getFindByIndex();
    OperationMoveDocumentsToStoragePath operationMove = new OperationMoveDocumentsToStoragePath(job.ec);
    operationMove.assignPathIdFromValue(job.ec, findByIndex.getPathId());
    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    fcmd.where.add("(objpath=?)", operationMove.getPathId());
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug("pathId, where=\"" + fcmd.where.toString() + "\"");
  }

  /**
   * Adapts ParseCmd to the exec context. It passes the resource bundle, locale, a fresh DB handle,
   * the request's wildcards, the range delimiter and the search-mode bits, together with the
   * caller's searchType and an empty string. Each caller passes its own searchType number.
   */
  private static class ParseCmdExecContext extends ParseCmd {
    ParseCmdExecContext(ExecContext ec, int searchType, FindOptions findOptions) throws IXException, ParseException {
      super(ec.getResourceBundle(), ec.getLocale(),
          ec.getDB("ExecFindByIndex.ParseCmdExecContext"), FindOptionsDBHelper.fromValue(findOptions).getWildcards(),
          findOptions.getRangeDelimiter(), findOptions.getSearchMode().getBset(), searchType, "");
    }
  }

  private void makeWhereFulltext(FindJob job, FindByFulltext findByFulltext, FindOptions findOptions, FindCmd fcmd)
      throws IXException, ParseException, SQLException, AccessDeniedException {
    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    // Without permission to read document files, the term is not parsed and the result is limited
    // to objid equal to Integer.MAX_VALUE.
    if (!job.ec.getAcc(true).canReadDocumentFiles()) {
      fcmd.where.add("(objid=").add(Integer.valueOf(Integer.MAX_VALUE)).add(")");
      fcmd.addAnd = true;
      return;
    }
    // The term is lower-cased with the session locale before validation, so the length and
    // stop-word checks and the parser all see the lower-case form.
    findByFulltext.setTerm(findByFulltext.getTerm().toLowerCase(job.ec.getLocale()));
    FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
    DB db = job.ec.getDB("ExecFindByIndex.makeWhereFulltext");
    // Validation runs before anything is written for the term, so a short token or a stop word
    // aborts the search with an exception.
    internalCheckFulltextTerm(job.ec, findByFulltext.getTerm(), db, foH.getWildcards().getWildcardAnyAsString());
    // With the FTCAT source, the parsed term is placed in a subquery on elofttext alias ft0 and
    // parsed with search type 5; otherwise it is parsed with type 0 straight into the current
    // clause.
    if (db.getFulltextSource() == EFulltextSource.FTCAT) {
      fcmd.where.add(" objid in (select distinct objectid from elofttext ft0 where ");
    }
    ParseCmd cmd = new ParseCmdExecContext(job.ec,
        db.getFulltextSource() == EFulltextSource.FTCAT ? 5 : 0,
        findOptions);
    cmd.process(findByFulltext.getTerm(), fcmd);
    if (db.getFulltextSource() == EFulltextSource.FTCAT)
      fcmd.where.add(" )");
    fcmd.addAnd = true;
  }

  /**
   * Splits the term on space, "|", "&", "!" and parentheses. It skips the localised AND, OR and
   * NOT words and any token containing the any-wildcard, and rejects a shorter token with error
   * 5063. For example, with minimum 3, "ab|report" fails on "ab", while "ab*" is skipped. The
   * remaining tokens are then checked against the stop-word table.
   */
  private void internalCheckFulltextTerm(ExecContext ec, String term, DB db, String wildcardAny)
      throws SQLException, NumberFormatException, IXException {
    if (log.isDebugEnabled())
      log.debug("internalCheckFulltextTerm(" + term);
    ArrayList<String> termsToCheck = new ArrayList<String>();
    int minTermLength = internalReadMinFulltextTermLength(db);
    ResourceBundle res = ec.getResourceBundle();
    HashSet<String> setOperators = new HashSet<>(3);
    setOperators.add(res.getString("Suchop_AND").toLowerCase(ec.getLocale()));
    setOperators.add(res.getString("Suchop_OR").toLowerCase(ec.getLocale()));
    setOperators.add(res.getString("Suchop_NOT").toLowerCase(ec.getLocale()));
    if (log.isDebugEnabled())
      log.debug("split term");
    // The tokenizer drops the separators themselves, so "(report)" is checked as "report".
    StringTokenizer stok = new StringTokenizer(term, " |&!()");
    while (stok.hasMoreElements()) {
      String otok = stok.nextToken();
      String tok = otok.toLowerCase(ec.getLocale());
      if (log.isDebugEnabled())
        log.debug("otok=" + otok);
      if (setOperators.contains(tok) || tok.contains(wildcardAny))
        continue;
      if (tok.length() < minTermLength) {
        IXException _e = IXException.createInvalidParam(ec, 5063,
            new Object[] { otok }, null);
        _e.dump();
        throw _e;
      }
      termsToCheck.add(tok);
    }
    // check stop words
    if (termsToCheck.size() != 0) {
      // All remaining tokens are looked up in eloftstop with a single IN query; the first stop
      // word found is named in the error.
      DBWhere whereStw = new DBWhere(db);
      whereStw.add("stopword in ?", new DBWhere.In("eloftstop", "stopword", termsToCheck));
      ArrayList<EloFtStopDBHelper> arrStopObjsH = db.findArrayP(EloFtStopDBHelper.class, null, null, whereStw, null, 1L);
      if (log.isDebugEnabled()) {
        log.debug("found objs=" + arrStopObjsH.size());
        for (int i = 0; i < arrStopObjsH.size(); i++)
          log.debug("stopwd[" + i + "]=" + arrStopObjsH.get(i).getValue().getStopword());
      }
      if (arrStopObjsH.size() != 0) {
        EloFtStop stopObj = arrStopObjsH.get(0).getValue();
        IXException _e = IXException.createInvalidParam(ec, 5063,
            new Object[] { stopObj.getStopword() }, null);
        _e.dump();
        throw _e;
      }
    }
    if (log.isDebugEnabled())
      log.debug(")internalCheckFulltextTerm");
  }

  /**
   * Reads option row 1012 from the full-text option table. A non-empty value is parsed as an
   * integer; a SQLException is logged and the default 3 is kept, while a non-numeric value raises
   * NumberFormatException.
   */
  private int internalReadMinFulltextTermLength(DB db) throws IXException, NumberFormatException {
    if (log.isDebugEnabled())
      log.debug("internalReadMinFulltextTermLength(");
    EloFtOpt fto = new EloFtOpt();
    EloFtOptDBHelper ftoH = EloFtOptDBHelper.fromValue(fto);
    fto.setId(ELOFTOPT_ID_VALUETERM_LENGTH);
    int minTermLength = ELOFTOPT_DEFAULT_VALUETERM_MIN_LENGTH;
    try {
      if (log.isDebugEnabled())
        log.debug("read optid=" + fto.getId());
      ftoH.read(db, 2L);
      String v = fto.getValue();
      if (v != null && v.length() != 0)
        minTermLength = Integer.valueOf(fto.getValue()).intValue();
    } catch (SQLException e) {
      log.error(
          "cannot read fulltext configuration, using minimum term length=" + minTermLength + ", exception=", e);
    }
    if (log.isDebugEnabled())
      log.debug(")internalReadMinFulltextTermLength=" + minTermLength);
    return minTermLength;
  }

  /**
   * Rescans from the start after every replacement, unlike a single-pass replace. For example,
   * replacing "ab" with "b" turns "aab" into "ab" and then into "b". The replacement must not
   * contain the text, or the loop never ends.
   */
  private static String replaceString(String string, String text, String replacement) {
    int pos;
    while ((pos = string.indexOf(text)) > -1)
      string = string.substring(0, pos) + replacement + string.substring(pos + text.length());
    return string;
  }

  /**
   * Writes a single "select sel from table where ..." subquery for one target column. With full
   * text it uses contains(field, ?) with the whole term; otherwise each OR alternative is wrapped
   * in any-wildcards and matched with LIKE. For example, ["foo","bar"] with "*" gives LIKE '*foo*'
   * or LIKE '*bar*'.
   */
  private static void makeWhereDirektPart(boolean isFT, FindJob job, DB db, FindCmd fcmd, String sel, String table,
      String field, String queryTerm, String[] orTerms) throws IXException, SQLException {
    FindOptions findOptions = job.findInfo.getFindOptions();
    FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
    String wildcardAny = foH.getWildcards().getWildcardAnyAsString();
    if (isFT) {
      fcmd.where.add("select ");
      fcmd.where.add(sel);
      fcmd.where.add(" from ");
      fcmd.where.add(table);
      fcmd.where.add(" where contains(");
      fcmd.where.add(field);
      fcmd.where.add(", ?)", new WString(queryTerm, true));
    } else {
      String term = wildcardAny + orTerms[0] + wildcardAny;
      fcmd.where.add("select ");
      fcmd.where.add(sel);
      fcmd.where.add(" from ");
      fcmd.where.add(table);
      fcmd.where.add(" where ");
      db.makeLikeP(fcmd.where, table, field, term, foH.getWildcards(), true);
      for (int j = 1; j < orTerms.length; j++) {
        term = wildcardAny + orTerms[j] + wildcardAny;
        fcmd.where.add(" or ");
        db.makeLikeP(fcmd.where, table, field, term, foH.getWildcards(), true);
      }
    }
  }

  /**
   * Normalises the query, then turns each space-separated word into a group of unioned subqueries
   * over the selected targets. Groups are combined with intersect, or with except when a word
   * starts with "-". For example, "alpha -beta gamma OR delta" becomes the words alpha, -beta and
   * "gamma,delta", giving alpha except beta intersect (gamma or delta).
   */
  private void makeWhereDirect(FindJob job, FindDirect findDirect, FindOptions findOptions, FindCmd fcmd)
      throws IXException, ParseException, SQLException {
    DB db = job.ec.getDB("find direct");
    boolean isFT = job.getFulltextSource() == EFulltextSource.FTCAT;
    if (log.isDebugEnabled())
      log.debug("eloftsearch : " + isFT);
    FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
    String query = findDirect.getQuery();
    int pos = -1;
    // Double spaces are collapsed one at a time until none remain, so runs of spaces do not
    // produce empty words; a leading or trailing space can still give one, which the loop skips.
    while ((pos = query.indexOf("  ")) > -1)
      query = query.substring(0, pos) + query.substring(pos + 1);
    // The localised OR word, its upper-case form, "OR", "|" and any commas with spaces around them
    // are all reduced to a bare comma, so "a OR b" and "a , b" both become "a,b".
    String resOR = job.ec.getResourceBundle().getString("Suchop_OR");
    String resOR2 = resOR.toUpperCase(job.ec.getLocale());
    query = replaceString(query, " " + resOR + " ", ",");
    if (!resOR2.equals(resOR))
      query = replaceString(query, " " + resOR2 + " ", ",");
    query = replaceString(query, " OR ", ",");
    query = replaceString(query, " | ", ",");
    query = replaceString(query, " , ", ",");
    query = replaceString(query, " ,", ",");
    query = replaceString(query, ", ", ",");
    String[] queryTerms = query.split(" ");
    int skipped = 0;
    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    fcmd.where.add(" objid in ( ");
    // skipped counts the empty or bare "-" words that produced no group; a connector is written
    // only when at least one group has been written before.
    for (int i = 0; i < queryTerms.length; i++) {
      String queryTerm = queryTerms[i];
      if (queryTerm.length() == 0) {
        skipped++;
        continue;
      }
      if (i > skipped) {
        // The "-" prefix is examined only when a group precedes it, so a minus on the first word
        // stays part of that word.
        if (queryTerm.startsWith("-")) {
          queryTerm = queryTerm.substring(1).trim();
          if (queryTerm.length() == 0) {
            skipped++;
            continue;
          }
          fcmd.where.add(" except ");
        } else
          fcmd.where.add(" intersect ");
      }
      // An opening quote pulls in the following words, joined by single spaces, until one ends
      // with a quote or the words run out. For example, "\"annual" and "report\"" become "\"annual
      // report\"". i moves past the consumed words.
      if (queryTerm.startsWith("\"") && i < queryTerms.length - 1) {
        String queryTerm2 = "";
        while (true) {
          i++;
          if (i >= queryTerms.length)
            break;
          queryTerm2 = queryTerms[i];
          queryTerm = queryTerm + " " + queryTerm2;
          if (queryTerm2.endsWith("\"")) {
            break;
          }
        }
      }
      // In full-text mode a term ending in the any-wildcard is wrapped in double quotes, unless it
      // already starts or ends with one.
      if (isFT && queryTerm.charAt(queryTerm.length() - 1) == foH.getWildcards().getWildcardAny()) {
        if (!queryTerm.startsWith("\""))
          queryTerm = "\"" + queryTerm;
        if (!queryTerm.endsWith("\""))
          queryTerm = queryTerm + "\"";
      }
      // Commas are turned back into " OR ": the full-text branch passes queryTerm in this form to
      // contains, while orTerms holds the separate alternatives for the LIKE branch.
      queryTerm = replaceString(queryTerm, ",", " OR ");
      String[] orTerms = queryTerm.split(" OR ");
      fcmd.where.add("( ");
      boolean addUnion = false;
      if (findDirect.isSearchInSordName()) {
        makeWhereDirektPart(isFT, job, db, fcmd, "objid", "objekte", "objshort", queryTerm, orTerms);
        addUnion = true;
      }
      if (findDirect.isSearchInMemo()) {
        if (addUnion)
          fcmd.where.add(" union ");
        makeWhereDirektPart(isFT, job, db, fcmd, "objid", "objekte", "objdesc", queryTerm, orTerms);
        addUnion = true;
      }
      if (findDirect.isSearchInIndex()) {
        if (addUnion)
          fcmd.where.add(" union ");
        // With driver capability 1 the okeyudata column is searched; otherwise okeydata.
        String okeyData = db.isDriverCap(1L) ? "okeyudata" : "okeydata";
        makeWhereDirektPart(isFT, job, db, fcmd, "distinct parentid", "objkeys", okeyData, queryTerm, orTerms);
        addUnion = true;
      }
      if (findDirect.isSearchInVersions()) {
        if (addUnion)
          fcmd.where.add(" union ");
        // Version search covers two columns, histversion and histcomment, united into one result.
        makeWhereDirektPart(isFT, job, db, fcmd, "distinct objectid", "dochistory", "histversion", queryTerm, orTerms);
        fcmd.where.add(" union ");
        makeWhereDirektPart(isFT, job, db, fcmd, "distinct objectid", "dochistory", "histcomment", queryTerm, orTerms);
        addUnion = true;
      }
      if (findDirect.isSearchInNotes()) {
        if (addUnion)
          fcmd.where.add(" union ");
        makeWhereDirektPart(isFT, job, db, fcmd, "distinct parentid", "haftnotiz", "pidesc", queryTerm, orTerms);
        addUnion = true;
      }
      // Without the FTCAT source, the term is stripped of its surrounding quotes and matched with
      // LIKE against eloftwords.word. The matching words lead to documents through eloftrel, and
      // the documents lead to objects through dochistory.
      if (findDirect.isSearchInFulltext()) {
        if (addUnion)
          fcmd.where.add(" union ");
        if (isFT)
          makeWhereDirektPart(isFT, job, db, fcmd, "distinct objectid", "elofttext", "doctxt", queryTerm, orTerms);
        else {
          queryTerm = queryTerm.trim();
          if (queryTerm.startsWith("\""))
            queryTerm = queryTerm.substring(1);
          if (queryTerm.endsWith("\""))
            queryTerm = queryTerm.substring(0, queryTerm.length() - 1);
          fcmd.where.add("(select distinct objectid from dochistory where documentid in (");
          fcmd.where.add(" select distinct r0.docid from  eloftrel r0 where ( r0.wordid");
          fcmd.where.add(" in ( select wordid from eloftwords w where ");
          db.makeLikeP(fcmd.where, "eloftwords", "word", queryTerm, foH.getWildcards(), true);
          fcmd.where.add(" )))) ");
        }
        addUnion = true;
      }
      fcmd.where.add(" ) ");
    }
    fcmd.where.add(" ) ");
    fcmd.addAnd = true;
  }

  /**
   * A parentId below 1 adds nothing. Otherwise a temporary table with the subtree ids down to
   * endLevel is built and registered on fcmd, joined through objid=ixtempid, and the order-by is
   * replaced.
   */
  private void makeWhereParentRecursive(FindJob job, FindCmd fcmd, int parentId, boolean mainParent, int endLevel,
      FindOptions findOptions) throws SQLException {
    if (parentId < 1)
      return;
    int findDeleted = FindDeleted.fromOptions(findOptions);
    TempTableIds tempTableIds = TempTableIds.makeTempTableSubIds(fcmd.db, parentId, mainParent, endLevel, findDeleted);
    fcmd.tempTables.add(tempTableIds);
    fcmd.tables.append(", ").append(tempTableIds.getTableName());
    if (fcmd.addAnd)
      fcmd.where.add(fcmd.and);
    fcmd.where.add(" objid=").add("ixtempid");
    fcmd.addAnd = true;
    // Sub-tree results are ordered by object id
    fcmd.orderBy.setLength(0);
    fcmd.orderBy.append("objid");
  }

  /**
   * On the dynamic path, fcmd.where is replaced by a new DBWhere, so every clause written before,
   * including the connector just added, is dropped, and a parent sort order of 1000 clears the
   * order-by. Otherwise the code joins relation r on the parent id, optionally requires objparent
   * to equal it and adds the relstatus filter.
   */
  private void makeWhereParent(FindJob job, int dynamicWhere, int parentId, String desc, int parentSortOrder,
      boolean mainParent, FindOptions findOptions, FindCmd fcmd) throws SQLException, IXException {
    if (fcmd.addAnd)
      fcmd.where.add(fcmd.and);
    if (dynamicWhere != 0) {
      if (parentSortOrder == 1000)
        fcmd.orderBy.setLength(0);
      fcmd.where = new DBWhere(fcmd.db);
      makeWhereDynamicDesc(job, dynamicWhere, desc, fcmd);
    } else {
      // relation is added to the table list only when it is not already there, so the alias r is
      // declared only once.
      if (fcmd.tables.indexOf("relation") < 0)
        fcmd.tables.append(",relation r");
      fcmd.where.add(" (r.parentid=?", parentId).add(" and objid=r.objectid");
      if (mainParent)
        fcmd.where.add(" and objparent=r.parentid");
      FindDeleted.addFindDeletedColumn(fcmd.where, "relstatus", findOptions, true);
      fcmd.where.add(") ");
    }
    if (log.isDebugEnabled())
      log.debug("parent, where=\"" + fcmd.where.toString() + "\"");
    fcmd.addAnd = true;
  }

  /**
   * Public entry for callers that need only the dynamic where clause. It wraps the caller's table
   * list, where clause and order-by in a new FindCmd, driven by a bare job with an empty FindInfo.
   * The caller's objects are changed in place, and that FindCmd is returned as the Handle.
   */
  public Handle makeDynamicWhere(ExecContext ec, DB db, int dynamicWhere, String desc, StringBuilder tables,
      DBWhere where, StringBuilder orderBy) throws SQLException, IXException {
    if (log.isDebugEnabled())
      log.debug("makeDynamicWhere(desc=" + desc);
    FindJob job = new FindJobRunner();
    job.ec = ec;
    job.findInfo = new FindInfo();
    job.setDynamicWhere(true);
    FindCmd fcmd = new FindCmd(db);
    fcmd.tables = tables;
    fcmd.where = where;
    fcmd.orderBy = orderBy;
    makeWhereDynamicDesc(job, dynamicWhere, desc, fcmd);
    if (log.isDebugEnabled())
      log.debug(")makeDynamicWhere");
    return fcmd;
  }

  /**
   * Strips a two-character marker from the trimmed description and adds the rest as a where
   * clause. "!*" also joins objkeys, "!+" may carry extra tables or a leading "objekte"/"where",
   * and "!!" is a plain condition. A trailing "order by" is moved into orderBy. For example, "!+
   * objekte where objtype=1 order by objshort" gives the clause "(objtype=1 )" and the order-by "
   * objshort".
   */
  private void makeWhereDynamicDesc(FindJob job, int dynamicWhere, String sordDesc, FindCmd fcmd)
      throws SQLException, IXException {
    if (log.isDebugEnabled())
      log.debug("makeWhereDynamicDesc(desc=" + sordDesc);
    StringBuilder tables = fcmd.tables;
    DBWhere where = fcmd.where;
    StringBuilder orderBy = fcmd.orderBy;
    // descIC is a lower-case copy used only to find keywords; the text actually added is cut from
    // desc, so it keeps its original case.
    String desc = sordDesc.trim().substring(2).trim();
    String descIC = desc.toLowerCase();
    int wherePos = 0;

    switch (dynamicWhere) {
    case 1: // !*
      if (log.isDebugEnabled())
        log.debug("collect by !* - implicitly append objkeys");
      if (tables.indexOf("objkeys") < 0)
        tables.append(",objkeys");
      break;
    case 2: // !+
      if (log.isDebugEnabled())
        log.debug("collect by !+ - assume dynamic-stmt starts with table names");
      // A leading comma means extra tables. For example, ", objkeys k where k.parentid=objid"
      // appends ", objkeys k" to the tables and continues after "where ". The "where" must follow
      // whitespace and come before the first quote; otherwise the whole text is treated as the
      // condition.
      if (descIC.startsWith(",")) {
        int e = descIC.indexOf("'"), p = descIC.indexOf("where");
        if (p > 0)
          p = Character.isWhitespace(descIC.charAt(p - 1)) ? p - 1 : -1;
        if (p >= 0 && (e < 0 || p < e)) {
          tables.append(desc.substring(0, p));
          wherePos = p + 6;
        }
      } else {
        // A leading "objekte " and any whitespace after it are skipped, then an optional "where ";
        // for example, "objekte where x=1" leaves "x=1".
        if (descIC.startsWith("objekte ")) {
          wherePos += 8;
          while (wherePos < descIC.length() && Character.isWhitespace(descIC.charAt(wherePos)))
            wherePos++;
        }
        if (descIC.startsWith("where ", wherePos))
          wherePos += 6;
      }
      break;
    case 3: // !!
      if (log.isDebugEnabled())
        log.debug("collect by !! - assume dynamic-stmt is simple where clause (must not contain WHERE)");
      break;
    }
    // The text after "order by", starting with its leading space, replaces the order-by; orderBy
    // may be null when makeDynamicWhere is given none, and then the position is used only to cut
    // the clause.
    int orderByPos = findOrderBy(descIC);
    if (log.isDebugEnabled())
      log.debug("orderByPos=" + orderByPos);
    if (orderByPos >= 0 && orderBy != null) {
      String ob = desc.substring(orderByPos + 8);
      orderBy.setLength(0);
      orderBy.append(ob);
    }
    if (log.isDebugEnabled())
      log.debug("orderBy=" + orderBy);
    // The clause runs from wherePos up to the order-by, or to the end when there is none.
    String sWhere = desc.substring(wherePos, orderByPos >= 0 ? orderByPos : desc.length());
    if (log.isDebugEnabled())
      log.debug("dynamic-where=" + sWhere);
    where.add(" (").add(sWhere).add(") ");
    if (log.isDebugEnabled())
      log.debug(")makeWhereDynamicDesc");
  }

  /**
   * Finds the last "order by"; if any ")" follows it, the phrase is taken to belong to a subquery
   * and -1 is returned. For example, "objid in (select x from t order by y)" gives -1.
   */
  private int findOrderBy(String desc) {
    int orderByPos = desc.lastIndexOf("order by");
    for (int i = orderByPos + 1; i < desc.length(); i++)
      if (desc.charAt(i) == ')')
        return -1;
    return orderByPos;
  }

  /**
   * Reuses the ids of an earlier search kept in the session; a missing search id raises error
   * 5201. If that search has no ids, no restriction is added.
   */
  private void makeWhereSearchId(FindJob job, ResourceBundle res, FindOptions findOptions, FindCmd fcmd)
      throws MissingResourceException, IXException {
    FindResultIds findResultIds = job.ec.si().getSearch(findOptions.getSearchId());
    if (findResultIds == null) {
      IXException _e = IXException.createNotFound(job.ec, 5201, null, null);
      _e.dump();
      throw _e;
    }
    FindResultIds.IdGuid[] ids = findResultIds.getIdsGuids();
    if (ids != null && ids.length != 0) {
      if (fcmd.addAnd)
        fcmd.where.add(" and ");
      ArrayList<Integer> intIds = new ArrayList<Integer>(ids.length);
      for (int i = 0; i < ids.length; i++) {
        intIds.add(ids[i].id);
      }
      fcmd.where.add("( objid in ?", intIds).add(" ) ");
      fcmd.addAnd = true;
    }
    if (log.isDebugEnabled())
      log.debug("searchId, where=\"" + fcmd.where.toString() + "\"");
  }

  /**
   * Search-all replaces the id-based key, name, description and colour clauses, but the three date
   * clauses are added in both cases.
   */
  private void makeAndOrWhere(FindJob job, FindByIndex findByIndex, FindOptions findOptions, boolean searchAll,
      boolean indexAvail, FindCmd fcmd) throws IXException, MissingResourceException, ParseException, SQLException {
    ResourceBundle res = job.ec.getResourceBundle();
    if (searchAll)
      makeSearchAll(job, findByIndex, findOptions, fcmd);
    else {
      FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
      String wildcardAny = foH.getWildcards().getWildcardAnyAsString();
      if (indexAvail) {
        DB db = job.ec.getDB("ExecFindByIndex.makeAndOrWhere");
        buildIndexSearch(job, db, findByIndex.getObjKeys(), IndexSearchTable.OBJKEYS,
            db.isDriverCap(1L), findOptions.getRangeDelimiter(), db.getLookupIndexDelimChar(),
            findOptions.getSearchMode().getBset(), fcmd, foH);
        if (log.isDebugEnabled())
          log.debug("indexAvail, where=\"" + fcmd.where.toString() + "\"");
      }
      // A name or description that equals the lone any-wildcard adds no clause.
      if (findByIndex.getName() != null && findByIndex.getName().length() > 0
          && !findByIndex.getName().equals(wildcardAny))
        makeWhereShort(job, findByIndex, findOptions, fcmd);
      if (findByIndex.getDesc() != null && findByIndex.getDesc().length() > 0
          && !findByIndex.getDesc().equals(wildcardAny))
        makeWhereDesc(job, findByIndex, findOptions, fcmd);
      if (findByIndex.getKind() != null && findByIndex.getKind().length() > 0)
        makeWhereColour(job, findByIndex, findOptions, fcmd);
    }
    if (findByIndex.getXDateIso() != null && findByIndex.getXDateIso().length() != 0)
      makeWhereDate(job, findByIndex.getXDateIso(), res.getString("XDate"), findOptions.getRangeDelimiter(),
          "objxdate", fcmd);
    if (findByIndex.getIDateIso() != null && findByIndex.getIDateIso().length() != 0)
      makeWhereDate(job, findByIndex.getIDateIso(), res.getString("IDate"), findOptions.getRangeDelimiter(),
          "objidate", fcmd);
    if (findByIndex.getDelDateIso() != null && findByIndex.getDelDateIso().length() != 0)
      makeWhereDate(job, findByIndex.getDelDateIso(), res.getString("DelDate"), findOptions.getRangeDelimiter(),
          "objdeldate", fcmd);
  }

  /**
   * The kind string is parsed with Integer.valueOf, so a non-numeric value raises
   * NumberFormatException.
   */
  private void makeWhereColour(FindJob job, FindByIndex findByIndex, FindOptions findOptions, FindCmd fcmd)
      throws ParseException, IXException {
    if (log.isDebugEnabled())
      log.debug("makeWhereColour(");

    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    fcmd.where.add("(");
    fcmd.where.add("objkind=?", Integer.valueOf(findByIndex.getKind()).intValue());
    fcmd.where.add(")");
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug(")makeWhereColour where=\"" + fcmd.where.toString() + "\"");
  }

  /**
   * Sorts each requested id into either a numeric id or a guid according to ELOObject.isId; a null
   * entry raises error 2000 with its index in the message.
   */
  private void makeWhereObjIds(FindJob job, FindOptions findOptions, FindCmd fcmd, boolean forceTempTable)
      throws SQLException, IXException {
    if (log.isDebugEnabled())
      log.debug("makeWhereObjIds(");
    ArrayList<String> guids = new ArrayList<String>(findOptions.getObjIds().length);
    ArrayList<Integer> ids = new ArrayList<Integer>(findOptions.getObjIds().length);
    String[] fids = findOptions.getObjIds();
    for (int i = 0; i < fids.length; i++) {
      if (ELOObject.isId(fids[i]))
        ids.add(Integer.valueOf(Integer.parseInt(fids[i])));
      else if (fids[i] == null) {
        IXException _e = IXException.createInvalidParam(job.ec, 2000,
            null, "findOptions.objIds[" + i + "] is null");
        _e.dump();
        throw _e;
      }
      else
        guids.add(fids[i]);
    }
    makeWhereGuidsAndIds(job, fcmd, guids, ids, forceTempTable);
    if (log.isDebugEnabled())
      log.debug(")makeWhereObjIds where=\"" + fcmd.where.toString() + "\"");
  }

  /**
   * If both lists are empty, the result is limited to objid equal to Integer.MAX_VALUE. Otherwise
   * up to 100 guids and 100 ids become IN lists joined by "or"; above that, or when forced, both
   * lists go into temporary tables. For example, 150 ids and 3 guids use two temporary tables.
   */
  private void makeWhereGuidsAndIds(FindJob job, FindCmd fcmd, ArrayList<String> guids, ArrayList<Integer> ids,
      boolean forceTempTable) throws SQLException {
    if ((guids == null || guids.size() == 0) && (ids == null || ids.size() == 0)) {
      if (fcmd.addAnd)
        fcmd.where.add(" and ");
      fcmd.where.add("(objid=").add(Integer.valueOf(Integer.MAX_VALUE)).add(")");
      fcmd.addAnd = true;
      return;
    }
    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    fcmd.where.add("(");

    // Up to 100 guids and 100 ids are matched with IN lists,
    // otherwise (or if forced) temporary tables are joined.

    if (!forceTempTable && guids.size() <= 100 && ids.size() <= 100) {
      if (guids.size() > 0) {
        if (log.isDebugEnabled())
          log.debug("guids.size=" + guids.size());
        fcmd.where.add(" ( objguid in ?) ", new DBWhere.In("objekte", "objguid", guids));
      }
      if (ids.size() > 0) {
        if (guids.size() > 0)
          fcmd.where.add("or");
        if (log.isDebugEnabled())
          log.debug("ids.size=" + ids.size());
        fcmd.where.add(" (objid in ?)", ids);
      }
    } else {
      // Each temporary table is registered on fcmd before it is created and filled, and is joined
      // through the ixtempid or ixtempguid column.
      if (ids.size() > 0) {
        TempTableIds tt = new TempTableIds();
        fcmd.tempTables.add(tt);
        tt.create(fcmd.db);
        fcmd.tables.append(",").append(tt.getTableName());
        tt.insertIds(fcmd.db, ids);
        fcmd.where.add(" (objid=").add("ixtempid").add(") ");
      }
      if (guids.size() > 0) {
        TempTableGuids tt = new TempTableGuids();
        fcmd.tempTables.add(tt);
        tt.create(fcmd.db);
        fcmd.tables.append(",").append(tt.getTableName());
        tt.insertGuids(fcmd.db, guids);
        if (ids.size() > 0)
          fcmd.where.add("or");
        fcmd.where.add(" (objguid=").add("ixtempguid").add(") ");
      }
    }
    fcmd.where.add(") ");
    fcmd.addAnd = true;
  }

  /**
   * A value containing the range delimiter gives open or closed bounds: with delimiter D, "AD"
   * gives only objtstamp>=A and "DB" only objtstamp<=B; when both sides are empty nothing is
   * added. A value without the delimiter gives an equality test. Every value is normalised through
   * TimeStamp first.
   */
  private void makeWhereTStamp(FindOptions findOptions, FindCmd fcmd) {
    if (log.isDebugEnabled())
      log.debug("makeWhereTStamp(");
    String rangeDelim = findOptions.getRangeDelimiter();
    String tstamp = findOptions.getTStamp();
    int p = tstamp.indexOf(rangeDelim);
    if (p >= 0) {
      String tstampBegin = tstamp.substring(0, p).trim();
      String tstampEnd = tstamp.substring(p + rangeDelim.length()).trim();
      if (tstampBegin.length() != 0 || tstampEnd.length() != 0) {
        if (fcmd.addAnd)
          fcmd.where.add(" and ");
        fcmd.where.add("(");
        if (tstampBegin.length() != 0) {
          TimeStamp tsBegin = new TimeStamp(tstampBegin);
          fcmd.where.add("objtstamp>=?", new WString("objekte", "objtstamp", tsBegin.toString()));
        }
        if (tstampEnd.length() != 0) {
          if (tstampBegin.length() != 0)
            fcmd.where.add(" and ");
          TimeStamp tsEnd = new TimeStamp(tstampEnd);
          fcmd.where.add("objtstamp<=?", new WString("objekte", "objtstamp", tsEnd.toString()));
        }
        fcmd.where.add(") ");
        fcmd.addAnd = true;
      }
    } else {
      if (fcmd.addAnd)
        fcmd.where.add(" and ");
      TimeStamp ts = new TimeStamp(tstamp);
      fcmd.where.add("(objtstamp=?) ", new WString("objekte", "objtstamp", ts.toString()));
      fcmd.addAnd = true;
    }
    if (log.isDebugEnabled())
      log.debug(")makeWhereTStamp");
  }

  /**
   * Type ids become an IN list. Documents alone give the range from SordC.LBT_DOCUMENT to 310, and
   * structures alone give types below LBT_DOCUMENT. If both or neither are selected, the method
   * returns before touching addAnd.
   */
  private void makeWhereObjType(FindByType findByType, FindCmd fcmd) {
    if (log.isDebugEnabled())
      log.debug("makeWhereObjType(");
    DBWhere where = fcmd.where;
    if (findByType.getTypeIDs() != null && findByType.getTypeIDs().length != 0) {
      if (log.isDebugEnabled())
        log.debug("findByType.getTypeIDs()=" + findByType.getTypeIDs().length);
      if (fcmd.addAnd)
        where.add(" and ");
      where.add(" ( objtype in ? )", findByType.getTypeIDs());
    } else {
      if (findByType.isTypeDocuments() && findByType.isTypeStructures()) {
        if (log.isDebugEnabled())
          log.debug("typeDocuments && typeStructures ==> no restriction");
        return;
      }
      if (!findByType.isTypeDocuments() && !findByType.isTypeStructures()) {
        if (log.isDebugEnabled())
          log.debug("!typeDocuments && !typeStructures ==> no restriction");
        return;
      }
      if (fcmd.addAnd)
        where.add(" and ");
      if (findByType.isTypeDocuments()) {
        where.add("(objtype>=?) and ", SordC.LBT_DOCUMENT);
        where.add("(objtype<=?)", 310);
      }
      if (findByType.isTypeStructures())
        where.add("(objtype<?)", SordC.LBT_DOCUMENT);
    }
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug(")makeWhereObjType");
  }

  /**
   * Version number, comment and MD5 are combined with " and " inside a dochistory subquery, and
   * work-version-only adds objdoc=documentid. fcmd.addAnd is borrowed as the inner connector flag,
   * then reset to whether the whole where clause is non-empty.
   */
  private void makeWhereByVersion(FindJob job, FindByVersion findByVersion, FindOptions findOptions, FindCmd fcmd)
      throws IXException, SQLException {
    if (log.isDebugEnabled())
      log.debug("makeWhereByVersion(");
    FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
    DBWhere where = fcmd.where;
    if (log.isDebugEnabled())
      log.debug("number=" + findByVersion.getVersionNumber() + ", comment=" + findByVersion.getVersionComment()
          + ", md5=" + findByVersion.getVersionMD5());
    boolean isFindNumber = findByVersion.getVersionNumber() != null
        && findByVersion.getVersionNumber().length() != 0;
    boolean isFindComment = findByVersion.getVersionComment() != null
        && findByVersion.getVersionComment().length() != 0;
    boolean isFindMd5 = findByVersion.getVersionMD5() != null && findByVersion.getVersionMD5().length() != 0;
    if (isFindNumber || isFindComment || isFindMd5) {
      if (fcmd.addAnd)
        where.add(fcmd.and);
      where.add("(objid in (select objectid from dochistory where ");
      // The flag is cleared so that the first inner condition gets no leading " and ".
      fcmd.addAnd = false;
      if (isFindNumber) {
        if (fcmd.addAnd)
          where.add(" and ");
        fcmd.db.makeLikeP(where, "dochistory", "histversion", findByVersion.getVersionNumber(), foH.getWildcards());
        fcmd.addAnd = true;
      }
      if (isFindComment) {
        if (fcmd.addAnd)
          where.add(" and ");
        fcmd.db.makeLikeP(where, "dochistory", "histcomment", findByVersion.getVersionComment(), foH.getWildcards());
        fcmd.addAnd = true;
      }
      if (isFindMd5) {
        if (fcmd.addAnd)
          where.add(" and ");
        where.add("docmd5=?", new WString("dochistory", "docmd5", findByVersion.getVersionMD5()));
        fcmd.addAnd = true;
      }
      if (findByVersion.isWorkVersionOnly())
        where.add(" and (objdoc=documentid)");
      where.add("))");
    }
    if (log.isDebugEnabled())
      log.debug(")makeWhereByVersion=" + (where.length() != 0));
    fcmd.addAnd = (where.length() != 0);
  }

  /**
   * The notes subquery is always added, even without a term or type. The term is parsed with
   * search type 3 and written through fcmd. Notes of type 2 count only when their userid is the
   * current user.
   */
  private void makeWhereByNotes(ExecContext ec, FindByNotes findByNotes, FindOptions findOptions, FindCmd fcmd)
      throws IXException, ParseException {
    if (log.isDebugEnabled())
      log.debug("makeWhereByNote(");
    DBWhere where = fcmd.where;
    if (fcmd.addAnd)
      where.add(fcmd.and);
    where.add("(objid in (select parentid from haftnotiz where ");
    boolean addAnd = false;
    if (findByNotes.getTerm() != null && findByNotes.getTerm().length() != 0) {
      ParseCmd cmd = new ParseCmdExecContext(ec, 3, findOptions);
      cmd.process(findByNotes.getTerm(), fcmd);
      addAnd = true;
    }
    if (findByNotes.getType() != 0) {
      if (addAnd)
        where.add(" and ");
      where.add("(notetype=?", findByNotes.getType()).add(")");
      addAnd = true;
    }
    if (FindDeleted.addFindDeletedColumn(fcmd.where, "notestatus", findOptions, addAnd))
      addAnd = true;
    if (addAnd)
      where.add(" and ");
    where.add("(notetype<>?", 2)
        .add(" or userid=?", ec.getUserId()).add(")");
    where.add("))");
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug(")makeWhereByNote");
  }

  /**
   * The description is parsed with search type 2 into the current clause, wrapped in parentheses.
   */
  private void makeWhereDesc(FindJob job, FindByIndex findByIndex, FindOptions findOptions, FindCmd fcmd)
      throws ParseException, IXException {
    if (log.isDebugEnabled())
      log.debug("makeWhereDesc(");
    if (fcmd.addAnd)
      fcmd.where.add(fcmd.and);
    fcmd.where.add("(");
    ParseCmd cmd = new ParseCmdExecContext(job.ec, 2, findOptions);
    cmd.process(findByIndex.getDesc(), fcmd);
    fcmd.where.add(")");
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug(")makeWhereDesc where=\"" + fcmd.where.toString() + "\"");
  }

  /**
   * A name wrapped in the lookup delimiter is a direct lookup: with delimiter D, "D1234D" gives
   * objid=1234, and any non-numeric inner text is matched against objguid. Otherwise the name is
   * parsed with search type 4 for an exact name, or 1 if not.
   */
  private void makeWhereShort(FindJob job, FindByIndex findByIndex, FindOptions findOptions, FindCmd fcmd)
      throws ParseException, IXException {
    if (log.isDebugEnabled())
      log.debug("makeWhereShort(");
    if (fcmd.addAnd)
      fcmd.where.add(fcmd.and);
    fcmd.where.add(" ( ");
    DB db = job.ec.getDB("ExecFindByIndex.makeWhereShort");
    String lookupIndexDelim = db.getLookupIndexDelimChar();
    String sName = findByIndex.getName();
    if (sName.startsWith(lookupIndexDelim) && sName.endsWith(lookupIndexDelim)) {
      // Exactly one character is removed from each end before the id test.
      String idStr = sName.substring(1, sName.length() - 1);
      if (ELOObject.isId(idStr)) {
        int id = Integer.parseInt(idStr);
        fcmd.where.add("objid=?", id);
      } else {
        fcmd.where.add("objguid=?", new WString("objekte", "objguid", idStr));
      }
    } else {
      ParseCmd cmd = new ParseCmdExecContext(job.ec,
          findByIndex.isExactName() ? 4 : 1, findOptions);
      cmd.process(findByIndex.getName(), fcmd);
    }
    fcmd.where.add(" ) ");
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug(")makeWhereShort where=\"" + fcmd.where.toString() + "\"");
  }

  /**
   * Matches the upper-case name, wrapped in any-wildcards, against key data, short name and
   * description, combined with "union all". For example, "smith" with "*" becomes "*SMITH*".
   * Driver capability 1 selects okeyudata, and capability 2 applies upper() to objshort and
   * objdesc.
   */
  private void makeSearchAll(FindJob job, FindByIndex findByIndex, FindOptions findOptions, FindCmd fcmd)
      throws IXException, SQLException {
    if (log.isDebugEnabled())
      log.debug("makeSearchAll(");
    DB db = job.ec.getDB("ExecFindByIndex.makeSearchAll");
    FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
    String wildcardAny = foH.getWildcards().getWildcardAnyAsString();
    String uterm = wildcardAny + DB.toUpper(findByIndex.getName(), db.getLocale()) + wildcardAny;
    String okeyDataCol = db.isDriverCap(1L) ? "okeyudata" : "okeydata";
    String objshortCol = db.isDriverCap(2L) ? "upper(objshort)" : "objshort";
    String objdescCol = db.isDriverCap(2L) ? "upper(objdesc)" : "objdesc";
    if (fcmd.addAnd)
      fcmd.where.add(" and ");
    fcmd.where.add("( objid in ( select parentid from objkeys where ");
    db.makeLikeP(fcmd.where, "objkeys", okeyDataCol, uterm, foH.getWildcards());
    fcmd.where.add(" union all select objid from objekte where (");
    db.makeLikeP(fcmd.where, "objekte", objshortCol, uterm, foH.getWildcards());
    fcmd.where.add(" or ");
    db.makeLikeP(fcmd.where, "objekte", objdescCol, uterm, foH.getWildcards());
    fcmd.where.add(")))");
    if (log.isDebugEnabled())
      log.debug(")makeSearchAll, where=\"" + fcmd.where.toString() + "\"");
    fcmd.addAnd = true;
  }

  /**
   * A value of 0 means an open end: 0 and 0 write nothing, while "0 to" gives "<=" and "from to 0"
   * gives ">=". Equal values give "=", and reversed bounds are swapped, so [20, 10] becomes
   * col>=10 and col<=20. The numbers are written as literals, not parameters.
   */
  private void makeWhereDateRange(FindJob job, DBWhere where, int[] eloDates, String dateCol) throws IXException {
    if (log.isDebugEnabled())
      log.debug("makeWhereDateRange(");
    int from = eloDates[0], to = eloDates[1];
    if (from == 0 && to == 0)
      ;
    else if (from == 0)
      where.add(" (").add(dateCol).add("<=").add(Integer.valueOf(to)).add(")");
    else if (to == 0)
      where.add(" (").add(dateCol).add(">=").add(Integer.valueOf(from)).add(")");
    else if (from == to)
      where.add(" (").add(dateCol).add("=").add(Integer.valueOf(from)).add(")");
    else {
      if (to < from) {
        int t = from;
        from = to;
        to = t;
      }
      where.add("((").add(dateCol).add(">=").add(Integer.valueOf(from)).add(") and (").add(dateCol).add("<=")
          .add(Integer.valueOf(to)).add("))");
    }
    if (log.isDebugEnabled())
      log.debug(")makeWhereDateRange where=" + where.toString());
  }

  private StringBuilder makeWhereIsoDateRange(FindJob job, String[] isoDates, String dateCol) throws IXException {
    StringBuilder where = new StringBuilder("");
    if (log.isDebugEnabled())
      log.debug("makeWhereIsoDateRange(");
    String from = isoDates[0], to = isoDates[1];
    if (to.length() == 0)
      to = "0";
    if (from.length() == 0)
      from = "0";
    if (from.compareTo("0") == 0 && to.compareTo("0") == 0)
      ;
    else {
      String toHelp = new StringBuilder("'").append(to).append("'").toString();
      String fromHelp = new StringBuilder("'").append(from).append("'").toString();
      if (from.compareTo("0") == 0)
        where.append(" (").append(dateCol).append("<=").append(toHelp).append(")");
      else if (to.compareTo("0") == 0)
        where.append(" (").append(dateCol).append(">=").append(fromHelp).append(")");
      else if (from.compareTo(to) == 0)
        where.append(" (").append(dateCol).append("=").append(fromHelp).append(")");
      else {
        if (Long.parseLong(to) < Long.parseLong(from)) {
          String help = fromHelp;
          fromHelp = toHelp;
          toHelp = help;
        }
        where.append("((").append(dateCol).append(">=").append(fromHelp).append(") and (").append(dateCol)
            .append("<=").append(toHelp).append("))");
      }
    }
    if (log.isDebugEnabled())
      log.debug(")makeWhereIsoDateRange where=" + where.toString());
    return where;
  }

  /**
   * makeDateRangeElo turns the ISO text and range delimiter into a pair of integer dates,
   * receiving the localised field label as paramError; the pair is then written inside its own
   * parentheses.
   */
  private void makeWhereDate(FindJob job, String isoDate, String paramError, String rangeDelim, String dateCol,
      FindCmd fcmd) throws IXException {
    if (log.isDebugEnabled())
      log.debug("makeWhereDate(");
    if (fcmd.addAnd)
      fcmd.where.add(fcmd.and);
    fcmd.where.add("(");
    int[] eloDates = job.ec.si().getExecAll().execFind.makeDateRangeElo(job.ec, isoDate, rangeDelim, paramError);
    makeWhereDateRange(job, fcmd.where, eloDates, dateCol);
    fcmd.where.add(")");
    fcmd.addAnd = true;
    if (log.isDebugEnabled())
      log.debug(")makeWhereDate where=" + fcmd.where.toString());
  }

  /**
   * Writes the condition for one key. Outside join mode it first writes "select distinct
   * alias.parentid from table alias where", with the engine's hint applied to the table. The key
   * is matched by name with LIKE, or by number when okeyId is 0 or more, followed by the value
   * condition in plain, quoted-operator or list form.
   */
  private void buildSingleRequest(FindJob job, DB db, ResourceBundle res, DBWhere where, String okeyTable,
      String okeyTableAlias, String okeyIdCol, String okeyNameCol, String okeyDataCol, int okeyId, String keyKey,
      String keyText, String rangeDelim, String lookupIndexDelim, DocMaskLine dml, FindOptionsDBHelper foH)
      throws IXException, SQLException {
    if (log.isDebugEnabled())
      log.debug("buildSingleRequest(");

    if (log.isDebugEnabled()) {
      log.debug("okeyIdCol=" + okeyIdCol);
      log.debug("okeyNameCol=" + okeyNameCol);
      log.debug("okeyDataCol=" + okeyDataCol);
    }

    String wildcardAnyStr = foH.getWildcards().getWildcardAnyAsString();
    SearchModeZ searchMode = foH.getValue().getSearchMode();
    // One-term mode forces the plain-term branch, so quotes and delimiter lists are then matched
    // as literal text.
    boolean isOneTerm = searchMode != null && searchMode.equals(SearchModeC.ONE_TERM);
    if (!job.isJoinObjKeys()) {
      where.add("select distinct ").add(okeyTableAlias).add(".parentid ");
      StringBuilder from = new StringBuilder();
      from.append(okeyTable).append(" ").append(okeyTableAlias);
      // append index hint
      db.applyQueryHintOnTables(from);
      where.add("from ").add(from.toString());
      where.add(" where ");
    }
    // match by index name, otherwise by index number
    if (keyKey != null && keyKey.length() > 0) {
      if (log.isDebugEnabled()) {
        log.debug("keyKey=" + keyKey);
      }
      db.makeLikeP(where, "objkeys", okeyNameCol, keyKey, foH.getWildcards());
      // " and " is written only when a value condition will follow, so a key with no value matches
      // on name or number alone.
      if (keyText == null || keyText.length() == 0) {
        ;
      } else {
        where.add(" and ");
      }
    } else if (okeyId >= 0) {
      // okeyId is -1 when no positive number was given, so this branch runs only for numbered keys
      // without a name.
      if (log.isDebugEnabled())
        log.debug("okeyId=" + okeyId);
      where.add("(").add(okeyIdCol).add("=").add(Integer.valueOf(okeyId)).add(")");
      if (keyText == null || keyText.length() == 0) {
        ;
      } else {
        where.add(" and ");
      }
    } else if (log.isDebugEnabled())
      log.debug("keyKey is null or empty");

    if (keyText == null || keyText.length() == 0) {
      if (log.isDebugEnabled()) {
        log.debug("keyText is null or empty");
      }
    } else if (isOneTerm || keyText.length() <= 2
        || !(keyText.charAt(0) == lookupIndexDelim.charAt(0) && keyText.charAt(1) == lookupIndexDelim.charAt(0))) {
      // The plain branch applies the mask line's prefix and postfix wildcards. For example, with
      // both set and "*", "abc" becomes "*abc*". The text is then tried as a range and otherwise
      // matched with LIKE.
      if (isOneTerm || keyText.length() <= 0 || keyText.charAt(0) != '"') {
        if (log.isDebugEnabled())
          log.debug("term");
        if (dml != null) {
          // Apply the wildcards defined by the mask line.
          if (dml.isPrefixAsterix() && !keyText.startsWith(wildcardAnyStr))
            keyText = wildcardAnyStr + keyText;
          if (dml.isPostfixAsterix() && !keyText.endsWith(wildcardAnyStr))
            keyText = keyText + wildcardAnyStr;
        }
        if (!buildRangeSearch(job, db, where, dml, okeyDataCol, keyText, keyKey, rangeDelim, foH))
          db.makeLikeP(where, okeyTable, okeyDataCol, keyText, foH.getWildcards());
      } else {
        if (log.isDebugEnabled())
          log.debug("and/or");
        // Splitting on quotes gives search terms and operators in turn: "\"red\" OR \"blue\""
        // yields red, OR and blue, which gives LIKE red or LIKE blue. "+", "|", "OR" and the
        // localised OR word mean or; any other operator means and.
        StringTokenizer tok = new StringTokenizer(keyText, "\"");
        boolean isSearchTerm = true;
        where.add(" ( ");
        while (tok.hasMoreTokens()) {
          String t = tok.nextToken().trim();
          // Empty tokens are skipped without flipping isSearchTerm, so whitespace between two
          // quotes does not shift the term/operator alternation.
          if (t.length() == 0)
            continue;
          if (isSearchTerm) {
            if (!buildRangeSearch(job, db, where, dml, okeyDataCol, t, keyKey, rangeDelim, foH))
              db.makeLikeP(where, okeyTable, okeyDataCol, t, foH.getWildcards());
          } else {
            if (t.equals("+") || t.equals("|") || t.equalsIgnoreCase("OR") || t.equalsIgnoreCase(res.getString("Suchop_OR")))
              where.add(" or ");
            else
              where.add(" and ");
          }
          isSearchTerm = !isSearchTerm;
        }
        where.add(" ) ");
      }
    } else {
      if (log.isDebugEnabled())
        log.debug("list");
      where.add(" (");
      // The two leading delimiters are removed and the remaining items are combined with " or ".
      // For example, "DDaDb" becomes (LIKE a or LIKE b), each item first being tried as a range.
      StringTokenizer tok = new StringTokenizer(keyText.substring(2), lookupIndexDelim);
      boolean isFirst = true;
      while (tok.hasMoreTokens()) {
        String item = tok.nextToken().trim();
        if (isFirst)
          isFirst = false;
        else
          where.add(" or ");
        if (!buildRangeSearch(job, db, where, dml, okeyDataCol, item, keyKey, rangeDelim, foH))
          db.makeLikeP(where, okeyTable, okeyDataCol, item, foH.getWildcards());
      }
      where.add(") ");
    }
    if (log.isDebugEnabled())
      log.debug(")buildSingleRequest");
  }

  /**
   * Formats zero with the fraction digits of the mask line's type in the default locale, then pads
   * on the left to dml.getMax() characters with '@' for negative or '&' otherwise. For example, 2
   * digits formatting as "0.00" with max 8 give "&&&&0.00".
   */
  private String makeNumericZero(DocMaskLine dml, boolean negative) {
    NumberFormat nf = NumberFormat.getNumberInstance();
    int fractDigits = DocMaskLineDBHelper.getMaxFractionDigits(dml.getType());
    nf.setMinimumFractionDigits(fractDigits);
    nf.setMaximumFractionDigits(fractDigits);
    String z = nf.format(0.0);
    StringBuilder zb = new StringBuilder();
    for (int i = 0; i < dml.getMax() - z.length(); i++)
      zb.append(negative ? '@' : '&');
    zb.append(z);
    return zb.toString();
  }

  /**
   * Returns false only when the text has no range delimiter and the mask line is not of type 3004,
   * so the caller falls back to LIKE. Type 3004 is always handled here as an ISO date. When no
   * mask line is passed, it is looked up by key name in the cache's mask-line map.
   */
  private boolean buildRangeSearch(FindJob job, DB db, DBWhere where, DocMaskLine dml, String okeyDataCol,
      String keyText, String keyKey, String rangeDelim, FindOptionsDBHelper foH) throws IXException {
    if (dml == null) {
      DocMaskLineMap dmlm = job.ec.getCache().getMaskLineMap();
      dml = dmlm.get(keyKey);
    }
    boolean isIsoDate = dml != null ? dml.getType() == 3004 : false;
    if (isIsoDate) {
      completeIsoDate(job, where, okeyDataCol, keyText, rangeDelim);
    } else {
      int rangeDelimPos = keyText.indexOf(rangeDelim);
      if (rangeDelimPos < 0)
        return false;
      boolean isNumber = dml != null ? DocMaskLineDBHelper.isNumberType(dml.getType()) : false;
      String wildcardAnyStr = foH.getWildcards().getWildcardAnyAsString();
      char wildcardAny = foH.getWildcards().getWildcardAny();
      if (log.isDebugEnabled())
        log.debug("range");
      String first = keyText.substring(0, rangeDelimPos).trim();
      String second = keyText.substring(rangeDelimPos + rangeDelim.length()).trim();
      // A lone any-wildcard on either side means an open bound. For example, "*" D "10" keeps only
      // the upper bound 10.
      if (first.equals(wildcardAnyStr))
        first = "";
      if (second.equals(wildcardAnyStr))
        second = "";
      if (log.isDebugEnabled())
        log.debug("first=" + first + ", second=" + second);
      if (isNumber) { //numeric range may not be confused with alphanumeric!
        // For number types, two bounds that both start with '@' are passed to makeWhereRange in
        // reverse order.
        if (first.startsWith("@") && second.startsWith("@")) {
          makeWhereRange(where, okeyDataCol, second, first, wildcardAny);
        } else if (first.startsWith("@") && second.startsWith("&")) {
          // The upper bound counts as zero when it contains no digit from 1 to 9; it is then
          // replaced by the padded zero from makeNumericZero.
          boolean secondIs0 = true;
          for (int i = 0; secondIs0 && i < second.length(); i++) {
            char c = second.charAt(i);
            secondIs0 = c < '1' || c > '9';
          }
          StringBuilder minus0 = new StringBuilder();
          for (int k = 0; k < dml.getMax(); k++)
            minus0.append("@");
          StringBuilder plus0 = new StringBuilder();
          for (int k = 0; k < dml.getMax(); k++)
            plus0.append("&");
          if (secondIs0)
            second = makeNumericZero(dml, false);
          where.add("(");
          makeWhereRange(where, okeyDataCol, plus0.toString(), second, wildcardAny);
          where.add(") or (");
          makeWhereRange(where, okeyDataCol, minus0.toString(), first, wildcardAny);
          where.add(")");
        } else
          makeWhereRange(where, okeyDataCol, first, second, wildcardAny);
      } else {
        makeWhereRange(where, okeyDataCol, first, second, wildcardAny);
      }
    }
    return true;
  }

  /**
   * Either bound may be empty, and then only the other comparison is written; with both empty only
   * " ( )" is written. Both bounds are bound as objkeys parameters.
   */
  private void makeWhereRange(DBWhere where, String okeyDataCol, String first, String second, char wildcardAny) {
    where.add(" (");
    if (first.length() > 0)
      where.add(" (").add(okeyDataCol).add(">=?)", new WString("objkeys", okeyDataCol, first));
    if (second.length() > 0) {
      if (first.length() > 0) {
        where.add(" and ");
      }
      // For example, an upper bound of "MA" plus the any-wildcard becomes "MAZ".
      if (second.charAt(second.length() - 1) == wildcardAny)
        second = second.substring(0, second.length() - 1) + "Z"; // trailing wildcard becomes an upper bound
      where.add(" (").add(okeyDataCol).add("<=?) ", new WString("objkeys", okeyDataCol, second));
    }
    where.add(" )");
  }

  /**
   * makeDateRangeIso turns the text into a from/to pair, and trailing '0' characters are removed
   * from the from bound. For example, "1200" becomes "12" before makeWhereIsoDateRangeP writes the
   * comparisons.
   */
  private void completeIsoDate(FindJob job, DBWhere where, String okeyDataCol, String keyText, String rangeDelimiter)
      throws IXException {
    String wildcardAny = job.ec.getWildcards().getWildcardAnyAsString();
    String[] isoDates = job.ec.si().getExecAll().execFind.makeDateRangeIso (keyText, rangeDelimiter, wildcardAny);
    if (isoDates != null && isoDates[0].length() > 0) {
      int i = 0;
      i = isoDates[0].length();
      while (isoDates[0].substring(i - 1, i).compareTo("0") == 0)
        i--;
      isoDates[0] = isoDates[0].substring(0, i);
      if (log.isDebugEnabled()) {
        log.debug("isoDates[0]=" + isoDates[0]);
      }
    }
    makeWhereIsoDateRangeP(where, isoDates, okeyDataCol);
  }

  /**
   * Like makeWhereDateRange, but for strings and with bound parameters: an empty value or "0" is
   * an open end, two open ends write nothing, equal bounds give "=", and reversed bounds (compared
   * as longs) are swapped.
   */
  private void makeWhereIsoDateRangeP(DBWhere where, String[] isoDates, String dateCol) {
    String from = isoDates[0], to = isoDates[1];
    if (to.length() == 0)
      to = "0";
    if (from.length() == 0)
      from = "0";
    if (from.compareTo("0") == 0 && to.compareTo("0") == 0)
      return;
    where.add(" (");
    if (from.compareTo("0") == 0)
      where.add(" (").add(dateCol).add("<=?)", new WString("objkeys", dateCol, to));
    else if (to.compareTo("0") == 0)
      where.add(" (").add(dateCol).add(">=?)", new WString("objkeys", dateCol, from));
    else if (from.compareTo(to) == 0)
      where.add(" (").add(dateCol).add("=?)", new WString("objkeys", dateCol, from));
    else {
      if (Long.parseLong(to) < Long.parseLong(from)) {
        String help = from;
        from = to;
        to = help;
      }
      where.add("((").add(dateCol).add(">=?", new WString("objkeys", dateCol, from)).add(") and (").add(dateCol)
          .add("<=?", new WString("objkeys", dateCol, to)).add("))");
    }
    where.add(" )");
    if (log.isDebugEnabled())
      log.debug("makeWhereIsoDateRangeP where=" + where.toString());
  }

  /**
   * Writes the key conditions in one of two forms. In join mode each key table is added to the
   * FROM list as obkN and tied to objid, and select option 16 is set on the job. Otherwise keys
   * become subqueries in an "objid in" clause, combined with union under search mode 1 and with
   * nested "parentid in" otherwise. Opened parentheses are counted and closed at the end.
   */
  private void buildIndexSearch(FindJob job, DB db, ObjKey[] objKeys, IndexSearchTable indexSearchTable,
      boolean okeyUpper, String rangeDelim, String lookupIndexDelim, long searchMode, FindCmd fcmd, FindOptionsDBHelper foH)
      throws IXException, SQLException {
    ResourceBundle res = job.ec.getResourceBundle();
    int nbOfOpenBrackets = 0;
    boolean useJoin = job.isJoinObjKeys();
    if (log.isDebugEnabled())
      log.debug("useJoin=" + useJoin);
    String okeyTable = "objkeys";
    if (indexSearchTable == IndexSearchTable.SHOBJKEYS)
      okeyTable = "shobjkeys";
    else if (indexSearchTable == IndexSearchTable.SHOBJKEYS_WITH_DESC)
      okeyTable = "shobjkeys3";
    if (log.isDebugEnabled())
      log.debug("okeyTable=" + okeyTable);
    String wildcardAny = foH.getWildcards().getWildcardAnyAsString();
    if (log.isDebugEnabled())
      log.debug("wildcardAny=" + wildcardAny + ", lookupIndexDelim=" + lookupIndexDelim);
    // The pending connector is written once here and addAnd is cleared, so the first key in join
    // mode gets no leading " and ".
    if (fcmd.addAnd) {
      fcmd.where.add(fcmd.and);
      fcmd.addAnd = false;
    }
    if (useJoin) {
      job.setSelectOptions(16L);
      fcmd.where.add(" ( ");
      nbOfOpenBrackets++;
    }
    // An empty key array raises error 5203; the connector written above comes before this check.
    if (objKeys == null || objKeys.length == 0) {
      IXException _e = IXException.createInvalidParam(job.ec, 5203, null, null);
      _e.dump();
      throw _e;
    }
    int prevOkeyIdx = -1;
    // Keys are walked from last to first, and each alias takes the key's original index. For
    // example, with two keys in AND mode the result is "( objid in ((select obk1.parentid ... and
    // obk1.parentid in (select obk0.parentid ...))))", with four closing parentheses.
    for (int okeyIdx = objKeys.length - 1; okeyIdx >= 0; okeyIdx--) {
      ObjKey okey = objKeys[okeyIdx];
      ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okey);
      if (log.isDebugEnabled())
        log.debug("objKey[" + okeyIdx + "]");
      if (okey == null) {
        if (log.isDebugEnabled())
          log.debug("objKey is null");
        continue;
      }
      // A key with an empty name is matched by number only if its id is positive; a name equal to
      // the any-wildcard clears the name, so only the value is matched.
      int okeyId = -1; // negative => invalid!
      String keyKey = "";
      keyKey = okey.getName();
      if (keyKey.length() == 0) {
        if (okey.getId() > 0)
          okeyId = okey.getId();
      } else if (keyKey.equals(wildcardAny)) {
        if (log.isDebugEnabled())
          log.debug("keyKey is null or *");
        keyKey = "";
      }
      if (log.isDebugEnabled())
        log.debug("keyKey=" + keyKey);
      String keyText = makeKeyTextFromDataArray(okeyH.getDataArray(), lookupIndexDelim, wildcardAny);
      if (log.isDebugEnabled())
        log.debug("keyText=" + keyText);
      // For objkeys the value is converted by db.makeOKeyUData, logged as the upper-case key text,
      // before it is compared with the key data column.
      if (indexSearchTable == IndexSearchTable.OBJKEYS) {
        keyText = db.makeOKeyUData(keyText);
        if (log.isDebugEnabled())
          log.debug("upper keyText=" + keyText);
      }
      if (indexSearchTable == IndexSearchTable.OBJKEYS) {
        keyText = db.makeOKeyUData(keyText);
        if (log.isDebugEnabled())
          log.debug("upper keyText=" + keyText);
      }
      String okeyTableAlias = "obk" + okeyIdx;
      if (log.isDebugEnabled())
        log.debug("okeyTableAlias=" + okeyTableAlias);

      if (useJoin) {
        fcmd.tables.append(",").append(okeyTable).append(" ").append(okeyTableAlias);
        if (fcmd.addAnd)
          fcmd.where.add(" and ");
        fcmd.where.add("obk").add(Integer.valueOf(okeyIdx)).add(".parentid=objid and ");
        fcmd.addAnd = true;
      } else {
        // The first key written opens three parentheses; under search mode 1 each later key closes
        // the previous subquery and opens a union branch.
        if (prevOkeyIdx == -1) {
          fcmd.where.add(" ( objid in ((");
          nbOfOpenBrackets += 3;
        } else {
          if (searchMode == 1L) {
            fcmd.where.add(") union (");
          } else {
            // In AND mode each later key opens a nested subquery tied to the previous key's alias,
            // so an object must match every key.
            fcmd.where.add(" and obk" + prevOkeyIdx).add(".parentid in (");
            nbOfOpenBrackets++;
          }
        }
      }
      // A mask line is looked up only for a named key when a mask is set; otherwise
      // buildRangeSearch falls back to the global mask-line map.
      DocMaskLine dml = null;
      if (keyKey.length() > 0 && fcmd.dmH != null) {
        if (log.isDebugEnabled())
          log.debug("get associated mask line");
        dml = fcmd.dmH.internalGetLineByKey(keyKey);
        if (log.isDebugEnabled()) {
          log.debug("mask-line-id=" + (dml != null ? dml.getId() : -1));
        }
      }
      String okeyNameCol = okeyTableAlias + ".okeyname ";
      String okeyIdCol = okeyTableAlias + ".okeyno ";
      String okeyDataCol = null;
      // objkeys uses okeyudata or okeydata depending on okeyUpper, shobjkeys uses okeydata and
      // shobjkeys3 uses shokeydata.
      if (indexSearchTable == IndexSearchTable.OBJKEYS) {
        okeyDataCol = okeyTableAlias + (okeyUpper ? ".okeyudata " : ".okeydata ");
      } else if (indexSearchTable == IndexSearchTable.SHOBJKEYS) {
        okeyDataCol = okeyTableAlias + ".okeydata ";
      } else if (indexSearchTable == IndexSearchTable.SHOBJKEYS_WITH_DESC) {
        okeyDataCol = okeyTableAlias + ".shokeydata ";
      }
      buildSingleRequest(job, db, res, fcmd.where, okeyTable, okeyTableAlias, okeyIdCol, okeyNameCol, okeyDataCol,
          okeyId, keyKey, keyText, rangeDelim, lookupIndexDelim, dml, foH);
      prevOkeyIdx = okeyIdx;
    }
    for (int i = 0; i < nbOfOpenBrackets; i++) {
      fcmd.where.add(")");
    }
    fcmd.addAnd = true;
  }

  /**
   * Linear membership test with equals; normKeysOR calls it once per key, so grouping takes
   * quadratic time in the number of keys.
   */
  private static boolean normListContainsGroup(ArrayList<String> lst, String group) {
    for (int i = 0; i < lst.size(); i++)
    {
      if (group.equals(lst.get(i)))
        return true;
    }
    return false;
  }

  /**
   * Groups keys by name in order of first appearance and concatenates their data values. For
   * example, [A:x, B:y, A:z] becomes [A:{x,z}, B:{y}]. The new keys carry only name and data, not
   * ids. The several values later become a delimiter list that buildSingleRequest joins with or.
   */
  private static ObjKey[] normKeysOR(ObjKey[] okeys) {
    ArrayList<String> groups = new ArrayList<String>();
    for (int srcidx = 0; srcidx < okeys.length; srcidx++) {
      String group = okeys[srcidx].getName();
      if (!normListContainsGroup(groups, group))
        groups.add(group);
    }
    ArrayList<ObjKey> ret = new ArrayList<ObjKey>();
    for (int i = 0; i < groups.size(); i++)
    {
      String group = groups.get(i);
      ArrayList<String> dat = new ArrayList<String>();
      for (int srcidx = 0; srcidx < okeys.length; srcidx++) {
        if (okeys[srcidx].getName().equals(group)) {
          ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okeys[srcidx]);
          ArrayList<String> okeydata = okeyH.getDataArray();
          dat.addAll(okeydata);
        }
      }
      ObjKey ok = new ObjKey();
      ok.setName(group);
      ok.setData(dat.toArray(new String[dat.size()]));
      ret.add(ok);
    }
    return ret.toArray(new ObjKey[ret.size()]);
  }

  /**
   * Emits one key per data value and keeps each source key's id and name. For example, [A:{x,y}]
   * becomes [A:x, A:y], which buildIndexSearch chains so that an object must match both values.
   * Keys with no values disappear.
   */
  private static ObjKey[] normKeysAND(ObjKey[] okeys) {
    ArrayList<ObjKey> ret = new ArrayList<ObjKey>();
    for (int srcidx = 0; srcidx < okeys.length; srcidx++) {
      ObjKeyDBHelper okeyH = ObjKeyDBHelper.fromValue(okeys[srcidx]);
      ArrayList<String> okeydata = okeyH.getDataArray();
      for (Iterator<String> it = okeydata.iterator(); it.hasNext();) {
        String s = it.next();
        ObjKey ok = new ObjKey();
        ok.setId(okeys[srcidx].getId());
        ok.setName(okeys[srcidx].getName());
        ok.setData(new String[] { s });
        ret.add(ok);
      }
    }
    return ret.toArray(new ObjKey[ret.size()]);
  }

  /**
   * Converts the history keys into ObjKeys, normalises them for the search mode and runs
   * buildIndexSearch against a history key table; null or empty history keys add nothing.
   */
  private void makeWhereSordHist(FindJob job, FindBySordHist findBySordHist, FindOptions findOptions, long searchMode, FindCmd fcmd)
      throws IXException, SQLException {
    if (log.isDebugEnabled())
      log.debug("makeWhereSordHist(");
    if (findBySordHist == null || findBySordHist.getHistKeys() == null || findBySordHist.getHistKeys().length == 0)
      ;
    else {
      FindOptionsDBHelper foH = FindOptionsDBHelper.fromValue(findOptions);
      String wildcardAny = foH.getWildcards().getWildcardAnyAsString();
      DB db = job.ec.getDB("ExecFindByIndex.makeWhereSordHist");
      IndexSearchTable indexSearchTable = IndexSearchTable.SHOBJKEYS;
      ObjKey[] objKeys = new ObjKey[findBySordHist.getHistKeys().length];
      for (int i = 0; i < objKeys.length; i++) {
        SordHistKey skey = findBySordHist.getHistKeys()[i];
        ObjKey okey = objKeys[i] = new ObjKey();
        okey.setId(skey.getKeyNo());
        okey.setName(skey.getKeyName());
        okey.setData(new String[] { skey.getKeyData() });
        if (log.isDebugEnabled()) {
          log.debug("search okey=" + okey);
        }
        // One key numbered 202, named MEMO, or named with the any-wildcard and a number of 0 or
        // less switches the whole search to shobjkeys3.
        if (skey.getKeyNo() == 202 || skey.getKeyName().equals("MEMO") ||
            (skey.getKeyNo() <= 0 && skey.getKeyName().equals(wildcardAny))) {
          if (log.isDebugEnabled())
            log.debug("search with desc");
          indexSearchTable = IndexSearchTable.SHOBJKEYS_WITH_DESC;
        }
      }
      if (searchMode == 1L)
        objKeys = normKeysOR(objKeys);
      else
        objKeys = normKeysAND(objKeys);
      buildIndexSearch(job, db, objKeys, indexSearchTable, db.isDriverCap(1L),
          findOptions.getRangeDelimiter(), db.getLookupIndexDelimChar(), findOptions.getSearchMode().getBset(), fcmd, foH);
      if (log.isDebugEnabled())
        log.debug("makeWhereSordHist, where=\"" + fcmd.where.toString() + "\"");
    }
    if (log.isDebugEnabled())
      log.debug(")makeWhereSordHist");
  }

}
