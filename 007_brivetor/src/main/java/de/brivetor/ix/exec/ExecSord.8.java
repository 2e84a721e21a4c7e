package de.brivetor.ix.exec;

import de.brivetor.am.data.AMException;
import de.brivetor.ix.acc.AccessDeniedException;
import de.brivetor.ix.acc.AclItemHelper;
import de.brivetor.ix.client.AclItem;
import de.brivetor.ix.client.ArcPath;
import de.brivetor.ix.client.AutoFilingOptions;
import de.brivetor.ix.client.AutoFilingResult;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.client.ValuesOfObjKey;
import de.brivetor.ix.client.ValuesOfObjKeyOptions;
import de.brivetor.ix.data.AutoIndex;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.data.SordDBHelper;
import de.brivetor.ix.data.SordReadCtrl;
import de.brivetor.ix.data.SordsMap;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.find.FindResultIds;
import de.brivetor.ix.wf.UserObjsInWF;
import de.brivetor.utils.ISODate;
import de.brivetor.utils.ISOTimeSpan;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecSord {
  private static Log log = LogFactory.getLog(ExecSord.class);	
	
  private String objectIdFromMD5(ExecContext ec, String objIdMd5) throws IXException {
    if(log.isDebugEnabled()) { log.debug("objectIdFromMD5(" + objIdMd5); }
    
  	String objId = null;
    try {
      String md5 = null;
      // Without the "MD5:" prefix, md5 stays null and is passed on as null.
      if(objIdMd5.startsWith("MD5:")) {
        md5 = objIdMd5.substring(4); 
        if(log.isDebugEnabled()) { log.debug("md5=" + md5); } 
      }
  		
      DB db = ec.getDB("objectIdFromMD5");
      objId = SordDBHelper.objectIdFromMD5(db, md5);
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if(log.isDebugEnabled()) { log.debug(")objectIdFromMD5=" + objId); }
    return objId;
  }

  private long assignDelDateFromMask(ExecContext ec, Sord sord, long sordC, DocMask dm)
    throws IXException
  {
    if(log.isDebugEnabled()) { log.debug("assignDelDateFromMask("); }
    
    String lifeTime = dm.getLifetime();
    if(log.isDebugEnabled()) { log.debug("lifetime=" + lifeTime); }
    if(lifeTime.length() != 0) {
      String delDateIso = lifeTime; // absolute deldate
      // A lifetime starting with "+" is a time span added to the IDate. Any other non-empty value
      // is used as an absolute ISO date.
      if(lifeTime.startsWith("+")) {
        ISOTimeSpan ts = new ISOTimeSpan(lifeTime);
        if(log.isDebugEnabled()) { log.debug("timeSpan=" + ts); }
        String iDateIso = sord.getIDateIso();
        // When the sord has no IDate, it is set to now as a side effect, so the IDate stored with
        // the sord matches the base used for the deletion date.
        if(iDateIso.length() == 0) { // IDate does not exist. Set IDate at now()
          iDateIso = ISODate.now(ec.getTimeZone());
          sord.setIDateIso(iDateIso);
        }
        if(log.isDebugEnabled()) { log.debug("iDateIso=" + iDateIso); }
        Date iDate =
          ISODate.toDate(iDateIso, ec.getTimeZone());
        if(log.isDebugEnabled()) { log.debug("iDate=" + iDate); }
        Date delDate = ISOTimeSpan.add(iDate, ts);
        if(log.isDebugEnabled()) { log.debug("delDate=" + delDate); }
        delDateIso = ISODate.parseDate(delDate, ec.getTimeZone());
        if(log.isDebugEnabled()) { log.debug("delDateIso=" + delDateIso); }
      } else {
        if(log.isDebugEnabled()) { log.debug("is ISO date " + delDateIso); }
      }
      // Das DelDate aus der Maske wird nur übernommen, wenn objekte.objDelDate leer ist
      // oder das DelDate aus der Maske später liegt.
      if(sord.getDelDateIso().length() == 0 ||
         delDateIso.compareTo(sord.getDelDateIso()) > 0)
      {
        // The stored deletion date keeps only the yyyyMMdd part and zeroes the time. For example,
        // "20240315143000" becomes "20240315000000".
        delDateIso = delDateIso.substring(0, 8) + "000000";
        sord.setDelDateIso(delDateIso);
        sordC |= 0x800000L;
        updateDisplayMembers(ec, sord, 8388608L, true);
      }
    }
    
    if(log.isDebugEnabled()) { log.debug(")assignDelDateFromMask"); }
    return sordC;
  }
  
  public ValuesOfObjKey getDistinctValuesOfObjKey(
    ExecContext ec, String okeyName, ValuesOfObjKeyOptions opts)
    throws IXException
  {
    if(log.isDebugEnabled()) { log.debug("getDistinctValuesOfObjKey(" + okeyName); }
    
    ValuesOfObjKey ret = new ValuesOfObjKey();
    ArrayList<String> values = new ArrayList<String>();
    ArrayList<Integer> usageCounts = new ArrayList<Integer>(); 
    {
      try {
        DB db = ec.getDB("getDistinctValuesOfObjKey");
        DBWhere cmd =
          new DBWhere(db).add("select okeydata, count(okeydata) from objkeys where ");
        // The key name is matched with a LIKE pattern, so one call can cover several key names.
        db.makeLikeP(cmd, "objkeys", "okeyname", okeyName, null);
        cmd.add(" group by okeydata order by okeydata");

        ResultSet rs = null;
        PreparedStatement pstmt = null;

        try {
          pstmt = cmd.pstmt();
          rs = pstmt.executeQuery();
          while (rs.next()) {
            String value = rs.getString(1);
            int usageCount = rs.getInt(2);
            values.add(value);
            usageCounts.add(usageCount);
            // The total count is the sum of all usage counts, so it counts entries, not distinct
            // values.
            ret.setTotalCount(ret.getTotalCount() + usageCount);
          }
        } finally {
          if (rs != null) {
            try {
              rs.close();
            } catch (SQLException e) {
              log.debug("ignored: " + e);
            }
          }
          if (pstmt != null) {
            try {
              pstmt.close();
            } catch (SQLException e) {
              log.debug("ignored: " + e);
            }
          }
        }
      } catch (Throwable e) {
        IXException.throwAs(ec, e);
      }
    }
    ret.setValues(values.toArray(new String[0]));
    int ucs[] = new int[usageCounts.size()];
    for(int i = 0; i < ucs.length; i++)
      ucs[i] = usageCounts.get(i).intValue();
    ret.setUsageCounts(ucs);
    if(log.isDebugEnabled()) { log.debug(")getDistinctValuesOfObjKey=" + ret); }
    return ret;
  }
  
  // lockNotUnlock == true: lock(), other unlock()
  private void lockChildren(ExecContext ec, DB db, String parentIdExpr, int expectedCount, boolean lockNotUnlock, LockZ lockZ)
    throws SQLException, IXException, AMException
  {
    if(log.isDebugEnabled()) { log.debug("lockChildren(parentIdExpr=" + parentIdExpr + ", expectedCount=" + expectedCount); }
    // 0. parentId aus dem Ausdruck ermitteln
    int parentId = 0;
    {
      String parentIdStr = getObjIdFromExpression(ec, parentIdExpr, "parentId");
      Sord sord = SordDBHelper.read(db, parentIdStr, 1L);
      if(sord == null) {
        IXException _e = IXException.createNotFound(ec, "parentId", parentIdExpr);
        _e.dump();
        throw _e;
      }
      parentId = sord.getId();
    }

    // 1. Versuchen, alle Kinder von parentId zu sperren
    int count = SordDBHelper.lockChildren(db, parentId, lockNotUnlock, lockZ);
    // A count that differs from the expected count means at least one child was already locked, or
    // ids.length no longer matches the actual number of children. The locking query is read again
    // to name the blocking users, and the exception rolls back the transaction.
    if(count != expectedCount) { // Mindestens eins der Objekte konnte nicht gesperrt werden
      if(log.isDebugEnabled()) { log.debug("some objects could not be locked"); }
      // Alle Objekte mit sperrzeichen <> 0 ermitteln
      Map<Integer,Integer> map = SordDBHelper.readSomeUnlockedChildren(db, parentId, lockZ);
      throwExceptionForUnlockedObjects(ec, map);
    }

    if(log.isDebugEnabled()) { log.debug(")lockChildren"); }
  }

  /**
   * Convert the user IDs to user names and throw an exception containing the user names
   * and the IDs of the locked objects. 
   * @param ec Execution context.
   * @param map Map of user-id-> max. objId.
   * @throws AMException
   * @throws IXException Thrown containing the blocking information.
   */
  private void throwExceptionForUnlockedObjects(ExecContext ec, Map<Integer,Integer> map)
    throws AMException, IXException
  {
    String userNameForErrorMsg = "";
    StringBuilder someLockedObjects = new StringBuilder();
    someLockedObjects.append("Some locked objects=[");
    for(int userId : map.keySet()) {
      String userName = ec.getUsers().getUserName(userId);
      int maxObjId = map.get(userId);
      someLockedObjects.append("[").append(userName).append(",").append(maxObjId).append("],");
      // The first user in the map's iteration order is the one named in the error message. The
      // full list only goes into the detail text.
      if(userNameForErrorMsg == "") {
        userNameForErrorMsg = userName;
      }
    }
    someLockedObjects.append("]");
    IXException _e =
      IXException.createLocked(ec, 5006, new Object[] { userNameForErrorMsg }, someLockedObjects.toString());
    _e.dump();
    throw _e;
  }
  
  private void lockSordsByIds(ExecContext ec, DB db, FindResultIds.IdGuid[] ids, boolean lockNotUnlock, LockZ lockZ)
    throws SQLException, IXException, AMException
  {
    if(log.isDebugEnabled()) { log.debug("lockSordsByIds(#ids=" + ids.length); }
    
    List<Integer> objIds = SordDBHelper.lockSordsByIds(db, ids, lockNotUnlock, lockZ);
    // A non-null list means some IDs could not be locked. Null means all of them were locked.
    if(objIds != null) { // Mindestens eins der Objekte konnte nicht gesperrt werden
      if(log.isDebugEnabled()) { log.debug("some objects could not be locked"); }
      // Alle Objekte mit sperrzeichen <> 0 ermitteln
      Map<Integer,Integer> map = SordDBHelper.readSomeUnlockedObjects(db, objIds, lockZ);
      throwExceptionForUnlockedObjects(ec, map);
    }
    
    if(log.isDebugEnabled()) { log.debug(")lockSordsByIds"); }
  }
  
	public void lockSords(ExecContext ec, DB db, String parentId, FindResultIds.IdGuid[] ids, boolean lockNotUnlock, LockZ lockZ)
		throws SQLException, IXException {
	  if(log.isDebugEnabled()) { log.debug("lockFindResult(parentId=" + parentId + ", ids=" + ids + ", ids.length=" + (ids != null ? ids.length : 0)); }
      	// Locking runs in one transaction, so a single failed lock rolls back all locks taken so
      	// far. The caller never sees a partial lock.
      	try {
    	  db.beginTransaction();
    	  if(parentId != null) {
    	    // With a parentId, ids is only used for its length as the expected child count, so ids
    	    // must not be null here.
    	    lockChildren(ec, db, parentId, ids.length, lockNotUnlock, lockZ);
    	  } else {
            lockSordsByIds(ec, db, ids, lockNotUnlock, lockZ);
    	  }
          
    	  if(log.isDebugEnabled()) { log.debug("commit locked objects..."); }
          long t1 = System.currentTimeMillis();
          db.commit();
          long t2 = System.currentTimeMillis();
          if(log.isDebugEnabled()) { log.debug("[" + (t2 - t1) + "] commit locked objects OK" ); }
    	} catch (Throwable e) {
    	  db.rollback();
    	  IXException.throwAs(ec, e);
    	} finally {
    	  db.endTransaction();
    	}
    	if(log.isDebugEnabled()) { log.debug(")lockFindResult"); } 
    }
  
	/**
	 * Die ACL-Berechtigungen aus dem UserProfile anwenden, wenn die Verarbeitung des Dokuments
	 * bereits in einem Wf-Schritt liegt.
	 * <p>
	 * Optionsschlüssel im UserProfile:<br>
	 * Client.1386.2.0.Options.ExpandWfRights.
	 * <p>
	 * Die Rechte werden aus den Bits 8 bis 12 des Optionswertes gelesen.
	 * @param ec
	 * @param db
	 * @param objId
	 * @param sord Objekt oder null, dann wird es anhand von objId gelesen.
	 * @return true, wenn erfolgreich.
	 * @throws IXException
	 * @throws AccessDeniedException
	 * @throws SQLException
	 * @throws AMException
	 * @throws LockException
	 */
	private boolean maybeExtendAccess(ExecContext ec, DB db, String objId, Sord sord)
		throws IXException, AccessDeniedException, SQLException, AMException, LockException, SQLStringTooLong
	{
	  if(log.isDebugEnabled()) { log.debug("maybeExtendAccess(" + objId );; }
		UserInfo ui = ec.getUser();
		// Bit 2 of flags2 is the right to extend workflow rights. Without it, the ACL is never
		// touched.
		boolean hasFlagExtendRight = (ui.getFlags2() & 2) != 0; 
	  if(log.isDebugEnabled()) { log.debug("user.name=" + ui.getName() + ", user.flags2=" + ui.getFlags2() + ", extend rights=" + hasFlagExtendRight ); }
		if(!hasFlagExtendRight) {
		  if(log.isDebugEnabled()) { log.debug("Missing flag AccessC.FLAG2_EXTEND_WORKFLOW_RIGHTS"); }
	      if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
			return false;
		}
			
		// Der sord kann null sein, dann wird er hier gelesen.
		if(sord == null) {
			String objId2 = getObjIdFromExpression(ec, objId, "objId");
			sord = SordDBHelper.read(db, objId2, 134217729L);
			if(sord == null) {
				IXException _e = IXException.createNotFound(ec, "objId", objId);
				_e.dump();
				throw _e;
			}
		  if(log.isDebugEnabled()) { log.debug("sord=" + sord); }
		}
		
		UserObjsInWF userObjsInWF = ec.si().getUserObjsInWF();
		boolean isMyObj = userObjsInWF.isMyObj(ui, sord.getId());
	  if(log.isDebugEnabled()) { log.debug("has sord in workflow task: " + isMyObj ); }
		if(!isMyObj) {
		  if(log.isDebugEnabled()) { log.debug("Sord is not in a WF task"); }
	      if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
			return false;
		}
		
		AclItem aclItem = null;
		int extendDocumentAccessInWorkflow = 0;

		// Rechte, die dem Benutzer gewährt werden sollen, stehen in den Bits 8 bis 12 des Optionswertes.
		String value = ec.getUserProfile().get("Client.1386.2.0.Options.ExpandWfRights.");
	  if(log.isDebugEnabled()) { log.debug("Optkey Client.1386.2.0.Options.ExpandWfRights. = " + value); }
		if(value != null && value.length() != 0) {
			try {
				// Only bits 8 to 12 of the option value count. For example, the value 768 (0x300)
				// shifted right by 8 gives 3, masked with 0x1F gives access 3. A value below 256
				// therefore yields 0 and grants nothing.
				extendDocumentAccessInWorkflow = (Integer.parseInt(value) >> 8) & 0x1F;
			} catch (Throwable ignored) {
				String msg = "Invalid option value for workflow access extension: Client.1386.2.0.Options.ExpandWfRights.=" + value;
				IXException _e = IXException.createInternal(ec, 9000, null, msg);
				throw _e;
			}
		}
		if(extendDocumentAccessInWorkflow == 0) {
		  if(log.isDebugEnabled()) { log.debug("Option value for workflow access extension not set or high byte is 0"); }
	      if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
			return false;
		}
			
		aclItem = new AclItem();
		aclItem.setAccess(extendDocumentAccessInWorkflow);
		aclItem.setType(1);
		aclItem.setId(ui.getId());
	  if(log.isDebugEnabled()) { log.debug("acc ACL item " + aclItem ); }
		
		AclItemHelper aclHelper = new AclItemHelper(ec.getResourceBundle(), ec.getUsers(), ec.getKeys()); 
		AclItem aclItems[] = aclHelper.crack(sord.getAcl(), objId);
		// The user's item is appended after the existing items, so the existing entries keep their
		// order. If pack produces the unchanged ACL, nothing is written.
		AclItem newAclItems[] = new AclItem[aclItems.length + 1];
		System.arraycopy(aclItems, 0, newAclItems, 0, aclItems.length);
		newAclItems[newAclItems.length-1] = aclItem;

	    if(log.isDebugEnabled()) { log.debug("new  ACL items " + Arrays.toString(newAclItems)); }

	    String newAcl = aclHelper.pack(newAclItems);
	    if(log.isDebugEnabled()) { log.debug("new  ACL=" + newAcl); }

	    if(!newAcl.equals(sord.getAcl())) {
			sord.setAcl(newAcl);
			if(log.isDebugEnabled()) { log.debug("sord.write ..."); }
			SordDBHelper sordH = SordDBHelper.fromValue(sord);
			// An ACL that no longer fits the column is not written. The method returns false, but
			// the sord object in memory already carries the new ACL.
			if(newAcl.length() > sordH.getLnAcl()) {
				log.error(
					"ACL cannot be extended, maximum length exceeded. Increase column objekte.objacl or reduce ACL size."
				);
			    if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
				return false;
			}
			try {
				// IF_FREE makes the write fail with a LockException while another user holds the
				// lock. The exception is passed on to the caller.
				sordH.write(db, LockC.IF_FREE, 134217728L);
			} catch (LockException e) {
				log.warn("Cannot extend document ACL permission because it is currently locked.");
				throw e;
			}
		}

	    if(log.isDebugEnabled()) { log.debug(")maybeExtendAccess"); } 
		return true;
	}
	
	public AutoFilingResult evalAutoFiling(
		ExecContext ec, String maskId, Sord sord, AutoFilingOptions opts)
		throws IXException
	{
	  if(log.isDebugEnabled()) { log.debug("evalAutoFiling("); }
		
	  String[] pathsAsString = null;
	  int[] parentIds = null;
		
	  try {
	    DocMaskDBHelper dmH = ec.getCache().getMask(maskId);
	    if(log.isDebugEnabled()) { log.debug("maskName=" + dmH.getDocMask().getName() + ", index=" + dmH.getDocMask().getIndex() ); }
	    AutoIndex autoIndex = dmH.internalGetAutoIndex();
	    if(log.isDebugEnabled()) { log.debug("autoIndex=" + autoIndex); }
	    if(autoIndex != null) {
	      ArrayList<String> lstPaths = autoIndex.process(sord, ec.getLocale(), ec.getTimeZone(), ec.getResourceBundle());
	      if(log.isDebugEnabled()) { log.debug("autoIndex.process=" + lstPaths); }
	      pathsAsString = new String[lstPaths.size()]; 
	      parentIds = new int[lstPaths.size()];
	      SordsMap sords = new SordsMap();
	      for(int i = 0 ; i < lstPaths.size(); i++) {
	        String path = lstPaths.get(i);
		    if(log.isDebugEnabled()) { log.debug("path=" + path); }
	        // An empty path yields parent ID 0 and an empty path string. A path that cannot be
	        // resolved to a number yields -1.
	        if(path == null || path.length() == 0) {
	          pathsAsString[i] = "";
              parentIds[i] = 0;
	        } else {
	          try {
	            String objId = getObjIdFromExpression(ec, path, "maskId/sord");
	            parentIds[i] = Integer.parseInt(objId);
	          } catch(Exception ex) {
	  		    if(log.isDebugEnabled()) { log.debug("ignored:" + ex); }
	            parentIds[i] = -1;
	          }
	          // A path in ARCPATH: form is used as given after the prefix, even when it also
	          // resolved to an ID.
	          if(path.startsWith("ARCPATH:")) { // path is in prev. requested addPathName-format
                pathsAsString[i] = path.substring("ARCPATH:".length());
              } else if(parentIds[i] > 1) {
                // Read folder and construct arcPath
                Sord s = new Sord();
                s.setId(parentIds[i]);
                sords.add(s.getId(), s);
              } else if(parentIds[i] == 1) {
                // ID 1 is written as the separator character 182 alone, with no folder names.
                pathsAsString[i] = "" + (char) 182 ;
              }
	        }
	      }
	      
	      // Retrieve arc paths of autoindex records if neccessary
	      if(sords.size() != 0) {
	        DB db = ec.getDB("evalAutoFiling");
	        readSordsAndSupplementalData(
	          ec, db, sords, 562949953421344L, LockC.NO, SordReadCtrl.BY_SORD_STATUS, false
	        );
            updateDisplayMembers(ec, sords, 562949953421312L, false);
            for(int i = 0; i < parentIds.length; i++) {
              Sord s = sords.get(parentIds[i]);
              if(s != null) {
                // Only the first reference path of each folder is used to build the display path.
                ArcPath arcPath = s.getRefPaths()[0];
                pathsAsString[i] = arcPath.getPathAsString() + (char) 182 + s.getName();
              }
            }
          }
	    } else {
	      // A mask without an auto index files into ID 1 with the single-separator path.
	      pathsAsString = new String[] { (char) 182 + "" };
	      parentIds = new int[] { 1 };
	    }
	  } catch (Throwable e) {
	    IXException.throwAs(ec, e);
	  }
	  AutoFilingResult ret = new AutoFilingResult();
	  ret.setParentIds(parentIds);
	  ret.setPathsAsString(pathsAsString);
	  if(log.isDebugEnabled()) { log.debug(")evalAutoFiling"); }
	  return ret;
	}

}
