package de.brivetor.ix.data;

import de.brivetor.ix.client.DocHistory;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.TimeStamp;

import java.sql.SQLException;

/**
 * Class DocHistoryDBHelper2.
 */
public class DocHistoryDBHelper2 extends DocHistoryDBHelper {

  /**
   * Default constructor.
   */
  public DocHistoryDBHelper2() {
    super();
  }

  /**
   * Constructor with data value.
   * 
   * @param dh data value
   */
  public DocHistoryDBHelper2(DocHistory dh) {
    super(dh);
  }

  /**
   * Constructor with DBHelper.
   * 
   * @param rhs another helper
   */
  public DocHistoryDBHelper2(DocHistoryDBHelper rhs) {
    super(rhs);
  }

  /**
   * Creates or returns a helper object for the specified data value.
   * 
   * @param v data value
   */
  public static DocHistoryDBHelper2 fromValue(DocHistory v) {
    if (v == null) {
      throw new IllegalArgumentException("v must not be null");
    }

    // Throws ClassCastException if the value already carries a helper of a different class.
    // Otherwise the helper is created once and attached to the value, so later calls return that
    // same instance.
    DocHistoryDBHelper2 h = (DocHistoryDBHelper2) v.getDbHelper();
    if (h == null) {
      v.setDbHelper(h = new DocHistoryDBHelper2(v));
    }
    return h;
  }

  @Override
  public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException, LockException,
          SQLStringTooLong {
    DocHistory obj = getValue();
    // When the status member (0x400) is written without the delete date member (0x1000),
    // derive the delete date from the status and write it as well.
    boolean hasUpdateDeleteDate = (nMembers & 0x400L) != 0 && (nMembers & 0x1000L) == 0;
    // Status 1 stamps the current time as the delete date, and any other status clears it to 0.
    // Adding 0x1000 to nMembers makes the base write store the derived date too. Without it, the
    // date would change only on the object and never reach the database.
    if (hasUpdateDeleteDate) {
      TimeStamp now = TimeStamp.now();
      if (obj.getStatus() == 1) {
        obj.setDeleteDate(now.toELODate());
      }
      else {
        obj.setDeleteDate(0);
      }
      nMembers |= 0x1000L;
    }
    return super.write(db, lockC, nMembers);
  }
}
