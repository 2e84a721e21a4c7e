package de.brivetor.ix.exec;
import de.brivetor.ix.acc.AccCtrl;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.Document;
import de.brivetor.ix.client.EditInfo;
import de.brivetor.ix.client.EditInfoZ;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordZ;
import de.brivetor.ix.data.ActivityDBHelper;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DynamicWhere;
import de.brivetor.ix.data.ObjKeyDBHelper;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.data.StoredProcedures;
import de.brivetor.ix.db.DBWhere;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecSord {

  private static Log log = LogFactory.getLog(ExecSord.class);
  
  private long c_requiredMembersOfCurrentSord;

  private long getRequiredMembersOfCurrentSord(long sordC) {
    // The value is computed once and cached. Zero means it has not been computed yet.
    if (c_requiredMembersOfCurrentSord == 0)
      c_requiredMembersOfCurrentSord = 
        0xa00101140fdL |
        AccCtrl.getRequiredMembers() |
        ExecSordHist.getRequiredMembersForInitialSordHistLean();
    
    // The caller's bits are first cleared by one mask, then limited to a second mask, before being
    // merged with the fixed required members.
    sordC &= ~0x6d50000000000L;
    sordC &= 0x79f007fffffffL;
    
    long r = c_requiredMembersOfCurrentSord | sordC;
    return r;
  }

  public int checkinSord(ExecContext ec, Sord sord, SordZ sordZ, LockZ unlockZ) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("checkinSord(");
      log.debug("ci =" + ec.ci.toString());
      log.debug("sord.id =" + sord.getId());
    }
    
    long sordC = makeSordC(ec, sordZ);
    if (unlockZ == null)
      unlockZ = LockC.NO;

    DB db = null;
    int id = 0;
    try {
      db = ec.getDB("ExecSord.checkinSord");
      
      // The license object must return the same value as three rounds of this generator seeded
      // with the current time. Otherwise the checkin is aborted before any write.
      long x0 = System.currentTimeMillis(), x = x0;
      for (int i = 0; i < 3; ++i)
        x = (16807*x+3) % 2147483647L;
      if (x != ec.si().roy.payTax(x0))
        throw new RuntimeException("1210");

      if (ec.si().roy.isReadOnly()) {
        IXException _e = IXException.createReadonlyLicense(ec);
        _e.dump();
        throw _e;
      }

      PrepareCheckinSord prepCheckinResult = new PrepareCheckinSord();
      makePrepareCheckinSord(ec, db, sord, sordC, null, unlockZ, prepCheckinResult);
      
      long callSelector = sordZ.getBset();
      
      int oldObjDoc = 0;
      int oldObjAtt = 0;
      
      if (prepCheckinResult.sordDB != null) {
        oldObjDoc = prepCheckinResult.sordDB.getDoc();
        oldObjAtt = prepCheckinResult.sordDB.getAtt();
      }
      
      // When this bit is selected, doc must equal the stored value, which is 0 for a new object.
      // The work version can only be switched through checkinDocEnd.
      if ((callSelector & 0x4000L) == 16384L
          && sord.getDoc() != oldObjDoc) {
        IXException _e = IXException.createInvalidParam(ec, 2000,
            new Object[] { "Sord.doc=" + Integer.toString(sord.getDoc())},
            "Member \"Sord.doc\" cannot be modified this way. " +
            "Use checkinDocEnd to switch the work version to " +
            "id=" + Integer.toString(sord.getDoc()));
        _e.dump();
        throw _e;
      }
      
      // The same rule applies to att as to doc above.
      if (((callSelector & 0x10000L) == 65536L)
          && sord.getAtt() != oldObjAtt) {
        IXException _e = IXException.createInvalidParam(ec, 2000,
            new Object[] { "Sord.att=" + Integer.toString(sord.getAtt())},
            "Member \"Sord.att\" cannot be modified this way. " +
            "Use checkinDocEnd to switch the work version to " +
            "id=" + Integer.toString(sord.getAtt()));
        _e.dump();
        throw _e;
      }

      // When the signature bit is selected on an existing object, the stored signature overwrites
      // the caller's, so a caller cannot change it here.
      final boolean oldSigExists = (callSelector & 0x8000L) != 0 
                              && prepCheckinResult.sordDB != null;

      if (oldSigExists) {
        SordDBHelper.fromValue(sord).internalSetSig(
            SordDBHelper.fromValue(prepCheckinResult.sordDB).internalGetSig());
      }
      
      // For existing objects, id and guid always come from the stored copy, replacing whatever the
      // caller sent.
      if (prepCheckinResult.sordDB != null)
      {
          sord.setId(prepCheckinResult.sordDB.getId());
          sord.setGuid(prepCheckinResult.sordDB.getGuid());
      }
      
      id = checkinSordHelper(ec, db, prepCheckinResult);
      
      reportModifiedSord(ec, db, prepCheckinResult.sord, prepCheckinResult.sordDB, prepCheckinResult.sordC, prepCheckinResult.unlockZ);

      // Any selected bit above the lowest two counts as a write access.
      if ((sordC & ~3L) != 0)
        ec.reportWriteAccess();
      
      // The folder activity notification is sent only for new objects whose parent is a real
      // stored object (id not 0).
      if (prepCheckinResult.sordDB == null && prepCheckinResult.parentSord != null && prepCheckinResult.parentSord.getId() != 0)
        ActivityDBHelper.sendNotifyActivityForFolder(db, prepCheckinResult.sord, prepCheckinResult.parentSord);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")checkinSord, id=" + id);
      }
    }
    return id;
  }

  public EditInfo changeSordMask(ExecContext ec, Sord sord, String maskId, EditInfoZ editInfoZ) throws IXException {
    if (log.isDebugEnabled()) {
      log.debug("changeSordMask(");
      log.debug("ci =" + ec.ci.toString());
      log.debug("sord.id =" + sord.getId());
    }
    
    long editInfoC = makeEditInfoC(ec, editInfoZ);
    long sordC = makeSordC(ec, editInfoZ);

    EditInfo ed = new EditInfo();
    try {
      if (sord == null) {
        IXException _e = IXException.createInvalidParam(ec, 2000,
                            new Object[]{
                            "sord=<null>"
                            }, null);
        _e.dump();
        throw _e;
      }

      ed.setSord(sord);
      updateDisplayMembers(ec, ed.getSord(), sordC, true);
      
      DocMask dm = ec.getCache().getMask(maskId).getDocMask();
      ec.getAcc(true).canReadDocMask(dm);

      final String prevAcl = sord.getAcl();
      
      internalChangeSordMask(ec, ed.getSord(), dm, sordC, true);
      
      // A new object (negative id) with a parent takes its ACL from that parent. Otherwise the ACL
      // the caller had before the mask change is restored.
      if (sord.getId() < 0 && sord.getParentId() != 0) {
        Sord parentSord = new Sord();
        parentSord.setId(sord.getParentId());
        if (!SordDBHelper.fromValue(parentSord).read(ec.getDB("changeSordMask"), 134217728L))
          throw IXException.createNotFound(ec, "sord.parentId", Integer.toString(sord.getParentId()))
            .dump();
        
        ec.getAcc(false).resolveAcl(parentSord, sord, false);
        
      } else {
        sord.setAcl(prevAcl);
      }
      updateDisplayMembers(ec, ed.getSord(), sordC, false);
      assignDelDateFromMask(ec, sord, sordC, dm);
      fillEditInfo(ec, maskId, ed, editInfoC, ec.getAcc(false), sord.getType());
      // With no sord members requested, the returned EditInfo carries no sord.
      if (sordC == 0)
        ed.setSord(null);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    } finally {
      if (log.isDebugEnabled()) {
        log.debug(")changeSordMask");
      }
    }
    return ed;
  }

  protected static void ensureFileName(SordsMap sords, long sordC) {
    for (Sord sord : sords.values()) {
      // Sords with type 254 or higher get the key with id 51, named ELO_FNAME, added once if it is
      // not already present.
      if (sord.getType() >= 254) {
        SordDBHelper sordH = SordDBHelper.fromValue(sord);
        
        ObjKeyDBHelper okeyH = sordH.getObjKey(51);
        if (okeyH == null) {
          okeyH = new ObjKeyDBHelper();
          okeyH.getValue().setId(51);
          okeyH.getValue().setName("ELO_FNAME");
          sordH.internalGetObjKeys().add(okeyH);
        }
      }
    }
  }

  public void updateDisplayMembers(ExecContext ec, SordsMap sords, long sordC,
      boolean saveDisplMembers) throws IXException {
    long t1 = System.currentTimeMillis();
    
    try {
      for (Iterator<Sord> it = sords.values().iterator(); it.hasNext();) {
        Sord sord = it.next();
        if (log.isDebugEnabled())
          log.debug("update displ...");
        
        updateDisplayMembers(ec, sord, sordC, saveDisplMembers);
        if (log.isDebugEnabled())
          log.debug("update displ OK");
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    long t2 = System.currentTimeMillis();
    if (log.isDebugEnabled()) {
      log.debug("[" + (t2 - t1) + "] updateDisplayMembers");
    }
  }
  
  private String objectIdFromARCPATH(ExecContext ec, String arcPath) throws IXException, SQLException {
  	String keyStr = arcPath.substring("ARCPATH".length());
  	return objectIdFromPath(ec, keyStr, false);
  }
  
  private String objectIdFromFSPATH(ExecContext ec, String arcPath) throws IXException, SQLException {
  	String keyStr = arcPath.substring("FSPATH".length());
  	return objectIdFromPath(ec, keyStr, true);
  }

  private String objectIdFromPath(ExecContext ec, String keyStr, boolean isFSPATH) throws IXException, SQLException {
    if (log.isDebugEnabled())
      log.debug("objectIdFromPath(path=" + keyStr);
    // With no bracketed base, the walk starts from object "1", which line 288 resolves to the
    // archive root sord.
    String objId = "1";
  	int dotpos = keyStr.indexOf(":");
  	if (dotpos < 0) {
      IXException _e = IXException.createInvalidParam(ec,
          "objId contains invalid ARCPATH or FSPATH, ", "missing \":\"");
      _e.dump();
      throw _e;
  	}
  	if (dotpos != 0) {
	  	int bpos = keyStr.indexOf("[");
	  	int epos = keyStr.indexOf("]");
	  	// Brackets are accepted only as "[...]" placed directly before the colon and holding at
	  	// least one character, so "ARCPATH[]:/x" and "ARCPATH x[1]:/y" are both rejected.
	  	if (bpos != 0 || epos != dotpos-1 || bpos == epos-1) { 
	        IXException _e = IXException.createInvalidParam(ec,
	            "Usage: {\"ARCPATH\"|\"FSPATH\"}[\"[\"{<id>|<guid}\"]\"]\":\"<path>", ", e. g. FSPATH:/a/b/c.tif or ARCPATH[123]:/c/d/e");
	        _e.dump();
	        throw _e;
	  	}
  		// Since bpos is 0 here, this takes the text between the brackets. For "[123]:/c/d", epos
  		// is 4 and dotpos is 5, so objId becomes "123".
  		objId = keyStr.substring(bpos+1, epos-bpos);
  	}
    keyStr = keyStr.substring(dotpos+1);
  	if (keyStr.length() == 0) {
  			if (log.isDebugEnabled())
  				log.debug("no path, return=" + objId);
  		return objId;
  	}
  	
  	// the first character of the path is its delimiter
  	String delim = keyStr.substring(0, 1);
  	
  	DB db = ec.getDB("objectIdFromPath");
  	Sord sord = objId != null && objId.equals("1") ? db.getArcSord() : SordDBHelper.read(db, objId, 2097153L);
  	if (sord == null) {
  		if (log.isDebugEnabled())
  			log.debug("base id not found, objId=" + objId);
  		return null;
  	}
		objId = Integer.toString(sord.getId());
		// Only objects with id above 1 pass their description on. The root contributes an empty
		// description to the dynamic-where check at line 327.
		StoredProcedures.IdAndDesc idd = new StoredProcedures.IdAndDesc(objId, sord.getId() > 1 ? sord.getDesc() : "");

  	StringBuilder path = new StringBuilder(keyStr.length());
  	StringTokenizer stok = new StringTokenizer(keyStr, delim);
  	// The walk stops early once a lookup finds no child. objId is then null, and the not-found
  	// error at line 352 reports the path walked so far.
  	while (stok.hasMoreTokens() && idd != null) {
  		String tok = stok.nextToken();
			if (log.isDebugEnabled())
				log.debug("tok=" + tok);
			
			if (tok.length() == 0) {
				break;
			}
  		
			path.append(delim).append(tok);
			if (log.isDebugEnabled())
				log.debug("path=" + path);
			
			String o_objShort = tok;
			String d_objShort = isFSPATH ? tok : "";
			String d_ext = "";
			
			// Only the last FSPATH segment is split into a name and an extension. "c.tif" gives
			// "c" and "tif". A name with no dot, or only a leading dot such as ".x", keeps its
			// full name and gets the extension "___".
			if (isFSPATH && !stok.hasMoreTokens()) {
				int extp = tok.lastIndexOf('.');
				if (extp > 0) {
					d_ext = tok.substring(extp+1);
					d_objShort = tok.substring(0, extp);
				} else {
					d_ext = "___";
					d_objShort = o_objShort;
				}
			}
			
  		int dyw = DynamicWhere.getDynamicWhereModeFromDesc(idd.desc);
  		
  		String dynWhere = null;
			// A non-zero dynamic-where mode in the parent's description makes the child lookup use
			// an extra "select objid" subquery built from that description.
			if (dyw != 0) {
    		StringBuilder tables = new StringBuilder();
    		tables.append("objekte");
  
    		DBWhere where = new DBWhere(db);
    		where.add(" where ");
    		ec.si().getExecAll().execFindByIndex.makeDynamicWhere(ec, db, dyw, idd.desc, tables, where, null);
    		
    		StringBuilder cmd = new StringBuilder();
    		cmd.append("select objid from ");
    		cmd.append(tables);
    		cmd.append(where); 
    		
    		dynWhere = cmd.toString();
			}
			
			idd = ec.si().storedProcedures.lookupChild(db, idd.objId, dynWhere, o_objShort, d_objShort, d_ext);
			objId = idd != null ? idd.objId : null;
			if (log.isDebugEnabled())
				log.debug("select found objId=" + objId);
  	}

  	if (objId == null) {
      Object[] args = {path};
      IXException _e = IXException.createNotFound(ec, 5053, args, null);
      _e.dump();
      throw _e;
  	}
  	if (log.isDebugEnabled())
  		log.debug(")objectIdFromPath, objid=" + objId);
  	return objId;
  }

  /**
   * Returns the length of the common prefix of the two strings, at most the shorter length.
   */
  private int countMatchingChars(String str, String lmatchValue) {
    int n = Math.min(str.length(), lmatchValue.length());
    for (int i = 0; i < n; ++i) {
      if (str.charAt(i) != lmatchValue.charAt(i))
        return i;
    }
    return n;
  }
  
  private String objectIdFromLongestMatch(ExecContext ec, String okeyId) throws IXException, SQLException { 
    if (log.isDebugEnabled())
      log.debug("objectIdFromLongestMatch(");
    
    DB db = ec.getDB("objectIdFromLongestMatch");
    
  	String wildcardAny = ec.getWildcards().getWildcardAnyAsString();
    String keyStr = okeyId.substring("LMATCH:".length());
    
    String keyName = "";
    String keyValue = "";
    String lmatchValue = "";
    int lmatchStartIdx = -1;
    boolean isLMatch = false;
    
    int eqpos = keyStr.indexOf("=");
    if (eqpos >= 0) {
      // Whitespace is trimmed around the key name and around both parts of the value. The text
      // after the first "%" is the longest-match target.
      keyName = keyStr.substring(0, eqpos).trim();
      if (eqpos < keyStr.length()-1) {
        String keyValueAndLmatch = keyStr.substring(eqpos + 1).trim();
        int ppos = keyValueAndLmatch.indexOf("%");
        if (ppos >= 0) {
          keyValue = keyValueAndLmatch.substring(0, ppos).trim();
          if (ppos < keyValueAndLmatch.length() - 1) {
            lmatchStartIdx = ppos;
            lmatchValue = keyValueAndLmatch.substring(lmatchStartIdx + 1).trim();
          }
          keyValue += wildcardAny;
          isLMatch = true;
        } else
          keyValue = keyValueAndLmatch;
      }
    } else {
      keyName = keyStr; 
    }
    
    if (log.isDebugEnabled())
      log.debug("keyName=" + keyName + ", keyValue=" + keyValue + ", lmatchValue=" + lmatchValue + ", lmatchStartIdx=" + lmatchStartIdx);
    
    boolean hasKeyName  = keyName.length() != 0 && !keyName.equals(wildcardAny);
    boolean hasKeyValue = keyValue.length() != 0 && !keyValue.equals(wildcardAny);
    keyValue = db.makeOKeyUData(keyValue);
    if (log.isDebugEnabled())
      log.debug("upper: keyValue=" + keyValue);
    lmatchValue = DB.toUpper(lmatchValue, ec.getLocale());
    if (log.isDebugEnabled())
      log.debug("upper: lmatchValue=" + lmatchValue);
    
    DBWhere cmd = new DBWhere(db);
    cmd.add( "select objid,okeydata from objekte,objkeys where ");
    if (hasKeyName) {
      db.makeLikeP(cmd, "objkeys", "okeyname", keyName);
      cmd.add(" and ");
    }
    if (hasKeyValue) {
      db.makeLikeP(cmd, "objkeys", db.isDriverCap(1L) ? "okeyudata" : "okeydata", keyValue);
      cmd.add(" and ");
    }
    // Only rows where objid equals parentid are searched, and only those with objstatus 0 or null.
    cmd.add("(objid=parentid) and ((objstatus=0) or ").addIsNull("objstatus").add(") order by objid");
    
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    int maxMatchingChars = -1;
    int objIdForMaxMatchingChars = -1;
    if (log.isDebugEnabled())
      log.debug("select");
    try {
      pstmt = cmd.pstmt();
      rs = pstmt.executeQuery();
      
      while (rs.next()) {
        int parentId = rs.getInt(1);
        String okeyData = rs.getString(2);
        if (log.isDebugEnabled())
          log.debug("found: parentId=" + parentId + ", okeyData=" + okeyData);
        
        okeyData = DB.toUpper(okeyData, ec.getLocale());
        
        int matchingChars = -1;
        // With no text after "%", a row counts only if its data is exactly one character shorter
        // than keyValue, which had the wildcard appended. Without "%", every returned row matches
        // with a score of 0.
        if (lmatchStartIdx < 0) {
          if (isLMatch) {
            if (okeyData.length() == keyValue.length() - 1)
              matchingChars = 0;
          } else {
            matchingChars = 0;
          }
        } else if (lmatchStartIdx < okeyData.length()) {
          String okeyDataSub = okeyData.substring(lmatchStartIdx);
          // A tail no longer than lmatchValue must be a full prefix of lmatchValue, otherwise the
          // row is rejected. With lmatchValue "ABCD", the tail "AB" scores 2 and "AX" scores -1. A
          // longer tail keeps its common-prefix count, so "ABCDE" scores 4.
          if (okeyDataSub.length() <= lmatchValue.length()
              && (matchingChars = countMatchingChars(okeyDataSub, lmatchValue)) < okeyDataSub.length()) 
            matchingChars = -1;
        } else 
          matchingChars = 0;
    
        if (log.isDebugEnabled())
          log.debug("#matchingChars=" + matchingChars);
        
        // The strict comparison keeps the earliest row in objid order when scores tie.
        if (matchingChars > maxMatchingChars) {
          maxMatchingChars = matchingChars;
          objIdForMaxMatchingChars = parentId;
          if (log.isDebugEnabled())
            log.debug("current best objid=" + objIdForMaxMatchingChars);
        }
      }
    } finally {
      if (rs != null)
        rs.close();
      if (pstmt != null)
        pstmt.close();
    }
    
    if (objIdForMaxMatchingChars == -1) {
      IXException _e = IXException.createNotFound(ec, "objId", okeyId);
      _e.dump();
      throw _e;
    }
    
    String objId = Integer.toString(objIdForMaxMatchingChars);

    if (log.isDebugEnabled())
      log.debug(")objectIdFromLongestMatch=" + objId);
    
    return objId;
  }
  
  private String objectIdFromOKEY(ExecContext ec, String okeyId, 
                                  ResourceBundle res) 
    throws IXException, SQLException 
  {
    if (log.isDebugEnabled())
      log.debug("objectIdFromOKEY(");
    
		String wildcardAny = ec.getWildcards().getWildcardAnyAsString();
    String keyStr = okeyId.substring("OKEY:".length());
    
    String keyName = "";
    String keyValue = "";
    
    int eqpos = keyStr.indexOf("=");
    if (eqpos >= 0) {
      keyName = keyStr.substring(0, eqpos);
      if (eqpos < keyStr.length()-1)
        keyValue = keyStr.substring(eqpos + 1);
    }
    
    if (log.isDebugEnabled())
      log.debug("keyName=" + keyName + ", keyValue=" + keyValue);
    
    DB db = ec.getDB("objectIdFromOKEY");
    
    keyValue = db.makeOKeyUData(keyValue);
    if (log.isDebugEnabled())
      log.debug("upper: keyName=" + keyName + ", keyValue=" + keyValue);
    
    // A bare "%" or the wildcard counts as "no filter" for either the key name or the value.
    boolean hasKeyName  = keyName.length() != 0 && !keyName.equals(wildcardAny) && !keyName.equals("%");
    boolean hasKeyValue = keyValue.length() != 0 && !keyValue.equals(wildcardAny) && !keyValue.equals("%");
    if (log.isDebugEnabled())
      log.debug("hasKeyName=" + hasKeyName + ", hasKeyValue=" + hasKeyValue);
    DBWhere where = new DBWhere(db);
    where.add("parentid=objid and (objstatus=0 or ").addIsNull("objstatus").add(") and (");
    if (hasKeyName)
      db.makeLikeP(where, "objkeys", "okeyname", keyName);
    if (hasKeyValue) {
      if (hasKeyName)
        where.add(" and ");
      db.makeLikeP(where, "objkeys", db.isDriverCap(1L) ? "okeyudata" : "okeydata", keyValue);
    }
    where.add(") order by okeydata");
    
    String objId = db.selectP("parentid", "objkeys,objekte", where);
    
    if (log.isDebugEnabled())
      log.debug("objId=" + objId);
    
    if (objId == null) {
      IXException _e = IXException.createNotFound(ec, "objId", okeyId);
      _e.dump();
      throw _e;
    }
    
    if (log.isDebugEnabled())
      log.debug(")objectIdFromOKEY");
		return objId;
  }

  /**
   * Holds the state gathered before a checkin. sordDB is null when the object is new.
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
}
