/*
 * Collects the pieces of one SQL search while it is being built: the table list, the condition
 * builder, grouping, ordering, and any temporary tables created on the way, and releases them in
 * close.
 */
package de.brivetor.ix.find;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.Handle;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;

import java.util.LinkedList;
import java.util.List;

public class FindCmd implements Handle {
  public StringBuilder tables = new StringBuilder(64);
  public DBWhere where;
  public StringBuilder groupBy = new StringBuilder(32); // gruppieren
  public StringBuilder orderBy = new StringBuilder(32);
  public String and;
  public DocMaskDBHelper dmH;
  public boolean addAnd;
  public DB db;
  public List<TempTable> tempTables = new LinkedList<TempTable>();
  
  public FindCmd(DB db) {
    this.db = db;
    where = new DBWhere(db);
  }
  
  public void close() {
    for(TempTable tt : tempTables) {
      tt.drop(db);
    }
    // Temporary tables are dropped first, then the transaction is ended on every engine except
    // MSSQL.
    if (db.m_Params.engine != DBEngine.MSSQL) {
      db.endTransaction();
    }
  }
  
}
