package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Reminder;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * a DBHelper for a reminder. Some fields (like the "objguid") are read from the db but not persisted and others (like the "deleted" flag)
 * are help fields which are mapped onto other columns of the db.
 */
@SuppressWarnings({"SynchronizeOnNonFinalField"})
public class ReminderDBHelper extends ReminderDataDBHelper {

  private static final int MAX_REMINDER_INSERT_RETRIES = 100;
  private static Log log = LogFactory.getLog(ReminderDBHelper.class);

  public ReminderDBHelper(Reminder value) {
    super(value);
  }


  public ReminderDBHelper() {
    super(new Reminder());
  }


  public static ReminderDBHelper fromValue(Reminder v) {
    if (v == null) {
      throw new IllegalStateException("Reminder must not be null.");
    }

    if (v.dbHelper == null) {
      v.dbHelper = new ReminderDBHelper(v);
    }

    return (ReminderDBHelper) v.dbHelper;
  }


  @Override
  public String getColumnName(int nMemberIdx) {
    // Bits 0 to 12 belong to the base helper's columns; any other index maps to the joined objguid
    // column.
    if (((1L << nMemberIdx) & 0x1fffL) != 0) {
      return super.getColumnName(nMemberIdx);
    }

    return "objguid";
  }


  /**
   * ATTENTION: objGuid is always part of the persistable members!!!
   */
  @Override
  public long getPersistMembers(DBConnection db) {
    // Bit 0x100000 stands for objguid, which is only read from the joined objekte table.
    return super.getPersistMembers(db) | 0x100000L;
  }


  /**
   * Joins the objekte table so that objGuid can be read too.
   */
  @Override
  public boolean read(DBConnection db, long nMembers) throws SQLException {

    if (log.isDebugEnabled()) {
      log.debug("read(");
    }

    boolean succ = true;

    try {
      if (log.isDebugEnabled()) {
        log.debug("members=" + nMembers);
      }

      if (nMembers != 0) {
        // select
        DBWhere where = super.getWhereId(db, LockC.FORCE);
        where.add(" and parentid=objid");
        if (log.isDebugEnabled()) {
          log.debug("where=" + where.toString());
        }

        succ = db.selectP(this, null, "wiedervorlage,objekte", where, null, nMembers);
      }
    }
    catch (SQLException e) {
      if (log.isDebugEnabled()) {
        log.debug("SQLException: " + e);
      }
      throw e;
    }
    finally {
      if (log.isDebugEnabled()) {
        log.debug(")read=" + succ);
      }
    }

    return succ;
  }


  @Override
  public boolean write(DBConnection db, LockZ lockZ, long nMembers) throws SQLException, LockException, SQLStringTooLong {
    if (log.isDebugEnabled()) {
      log.debug("insert(");
    }

    Reminder obj = getValue();

    // objguid is not a column of wiedervorlage, so its bit is removed before any insert or update.
    nMembers &= ~0x100000L;

    // An id of 0 or below marks a new reminder: a new id is allocated as max(wvident)+1 and
    // inserted.
    if (obj.getId() <= 0) {
      SQLException lastException = null;

      for (int i = 0; i < MAX_REMINDER_INSERT_RETRIES; i++) {
        try {
          // The class lock serialises id allocation within this process only; a clash with another
          // process surfaces as an SQLException and the loop retries with a freshly read maximum,
          // up to 100 times.
          synchronized (ReminderDBHelper.class) {
            int remiId = db.selectMaxP("wvident", "wiedervorlage", null);
            obj.setId(remiId + 1);
            insert(db, nMembers);
            lastException = null;
          }
          break;
        }
        catch (SQLException e) {
          lastException = e;
          // try again with a new id
        }
      }
      // After 100 failed attempts the last exception is rethrown.
      if (lastException != null) {
        throw lastException;
      }
    }
    else {
      super.write(db, lockZ, nMembers);
    }

    if (log.isDebugEnabled()) {
      log.debug(")insert");
    }

    // Always reports true; failures arrive as exceptions.
    return true;
  }


  @Override
  public boolean delete(DBConnection db, LockZ lockZ) throws SQLException, LockException {
    if (log.isDebugEnabled()) {
      log.debug("delete(");
    }

    Reminder obj = getValue();
    // Deletion is a soft delete: the flag is mapped onto the lock id and written with mask 0x200
    // instead of removing the row.
    obj.setDeleted(true);

    boolean succ = false;
    try {
      succ = write(db, lockZ, 0x200L);
    }
    catch (SQLStringTooLong e) {
      succ = false;
    }

    if (log.isDebugEnabled()) {
      log.debug(")delete=" + succ);
    }
    return succ;
  }


  /**
   * This method is overriden to map the action code from the db to the booleans in the reminder value
   */
  @Override
  public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException {
    Reminder obj = getValue();

    // Base columns are read first, so objguid must come after them in the select list.
    nStartCol = super.fromResultSet(db, rs, nMembers, nStartCol);

    if ((nMembers & 0x100L) != 0) {
      // The action code column holds both notify flags as bits WVA_DEL and WVA_ACK.
      obj.setNotifyOnDelete((getActionCode() & WVA_DEL) != 0);
      obj.setNotifyOnView((getActionCode() & WVA_ACK) != 0);
    }

    if ((nMembers & 0x200L) != 0) {
      // A lock id of WVLOCK_FOR_DELETED encodes the deleted state; the value is shown as deleted
      // with lock id -1.
      if (obj.getLockId() == WVLOCK_FOR_DELETED) {
        obj.setDeleted(true);
        obj.setLockId(-1);
      }
      else {
        obj.setDeleted(false);
      }
    }

    if ((nMembers & 0x100000L) != 0) {
      obj.setObjGuid(rs.getString(nStartCol++));
      if (log.isDebugEnabled()) {
        log.debug("ObjGuid=" + obj.getObjGuid());
      }
    }
    return nStartCol;
  }


  /**
   * This method is overriden to map the booleans in the reminder value to ad action code in the db. Both bitmasks (the one in the value
   * and the one in the db) are very similar.
   */
  @Override
  public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
    Reminder obj = getValue();

    if ((nMembers & 0x100L) != 0) {
      int act = getActionCode();

      // Sets or clears each bit according to its flag; other bits of the action code are kept.
      if (obj.isNotifyOnDelete()) {
        act |= WVA_DEL;
      }
      else {
        act &= ~WVA_DEL;
      }

      if (obj.isNotifyOnView()) {
        act |= WVA_ACK;
      }
      else {
        act &= ~WVA_ACK;
      }

      setActionCode(act);
    }

    if ((nMembers & 0x200L) != 0) {
      // Deleted is stored by writing WVLOCK_FOR_DELETED into the lock id; undeleting resets it to
      // -1.
      if (obj.isDeleted()) {
        obj.setLockId(WVLOCK_FOR_DELETED);
      }
      else if (obj.getLockId() == WVLOCK_FOR_DELETED) {
        obj.setLockId(-1);
      }
    }

    // Mapping is done before the base class binds parameters so the adjusted action code and lock
    // id are written.
    return super.prepareStatement(db, pstmt, nMembers, nStartCol);
  }


  public int internalGetCreateDate() {
    return getCreateDate();
  }


  public void internalSetCreateDate(int v) {
    setCreateDate(v);
  }


  public int internalGetDueDate() {
    return getDueDate();
  }


  public void internalSetDueDate(int v) {
    setDueDate(v);
  }


  public int internalGetPromptDate() {
    return getPromptDate();
  }


  public void internalSetPromptDate(int v) {
    setPromptDate(v);
  }


  public int internalGetActionCode() {
    return getActionCode();
  }


  public void internalSetActionCode(int v) {
    setActionCode(v);
  }
  /* constants */
  public static final int WVA_ACK = 0x0001,
                          WVA_DEL = 0x0002,
                          WVA_TIMEOUT = 0x0004;

  public static final int WVLOCK_FOR_DELETED = -2;
}
