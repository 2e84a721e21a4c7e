/*
 * Checks that TempTableGuids stores GUID strings unchanged when run against an in-memory H2
 * database in MSSQL mode.
 */
package de.brivetor.ix.find;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBParams;

import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class TempTableGuidsTest {

  @Test
  void insertGuidsKeepsTheGuidStrings() throws Exception {
    // The anonymous subclass fills the protected fields directly in an instance initializer,
    // bypassing any normal connection setup.
    DBConnection db = new DBConnection() {
      {
        m_Params = new DBParams(); // engine MSSQL
        m_cnn = DriverManager.getConnection("jdbc:h2:mem:tempguids;MODE=MSSQLServer");
      }
    };
    try {
      TempTableGuids tt = new TempTableGuids();
      tt.create(db);
      List<String> guids = Arrays.asList("(E10E1000-E100-E100-E100-E10E10E10EE6)",
          "(E10E1000-E100-E100-E100-E10E10E10EE7)");
      tt.insertGuids(db, guids);

      List<String> stored = new ArrayList<String>();
      ResultSet rs = db.getJdbcConnection().createStatement()
          .executeQuery("select " + TempTable.GUID_COLUMN + " from " + tt.getTableName() + " order by 1");
      while (rs.next())
        stored.add(rs.getString(1));
      assertEquals(guids, stored);
    }
    finally {
      // Closing the only connection also drops the in-memory database.
      db.getJdbcConnection().close();
    }
  }
}
