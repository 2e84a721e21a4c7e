/*
 * Test helpers that write the fulltext tables directly with SQL. The layout depends on the
 * database's fulltext source: FTCAT keeps one text row per document, any other source keeps a word
 * table plus a word-to-document relation table. clearFultextTables empties the tables of the
 * current layout. addFulltextWords adds words for one document. Any failure in either method is
 * rethrown through IXException.throwAs.
 */
package de.brivetor.ix.exec.find;

import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.EFulltextSource;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import java.sql.SQLException;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExecFindTest
{
  private static Log log = LogFactory.getLog(ExecFindTest.class);

  
  public void clearFultextTables(ExecContext ec) throws IXException {
    if (log.isDebugEnabled()) log.debug("clearFultextTables(");
    try {
      DB db = ec.getDB("ExecFindTest.clearFultextTables");
      if (db.getFulltextSource() == EFulltextSource.FTCAT)
        new DBWhere(db).add("delete from elofttext").executeUpdate();
      else {
        String eloftwords = "eloftwords";
        String eloftrel = "eloftrel";
        new DBWhere(db).add("delete from "+eloftwords).executeUpdate();
        new DBWhere(db).add("delete from "+eloftrel).executeUpdate();
      }
    } catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled()) log.debug(")clearFultextTables");
  }

  
  /**
   * The term is space-separated: the first token is the numeric document id and the rest are
   * words, e.g. "17 alpha beta".
   */
  public void addFulltextWords(ExecContext ec, String term) throws IXException {
    if (log.isDebugEnabled()) log.debug("addFulltextWords(");
    try {
      DB db = ec.getDB("ExecFindTest.addFulltextWords");
      StringTokenizer stok = new StringTokenizer(term, " ");
      // A blank term adds nothing and returns without error.
      if (!stok.hasMoreTokens()) return;
      String docIdStr = stok.nextToken();
      if (log.isDebugEnabled()) log.debug("docIdStr=" + docIdStr);
      int docId = Integer.parseInt(docIdStr);
      if (db.getFulltextSource() == EFulltextSource.FTCAT) {
        // The object id is looked up from the document id; the default 0 means no row was found.
        // The whole term, document id token included, is stored as the text.
        int objId = db.selectIntP("objectid", "dochistory", new DBWhere(db).add("documentid=?", docId), 0);
        if (objId == 0)
          throw new IllegalStateException("docId=" +  docId + " not found");
        DBWhere cmd = new DBWhere(db);
        cmd.add("insert into elofttext (objectid, documentid, doctxt) values (");
        cmd.add("?,", objId).add("?,", docId).add("?)", new WString(term, true));
        cmd.executeUpdate();
      }
      else {
        // Each remaining word gets its own relation row, so a repeated word adds a repeated row.
        while (stok.hasMoreTokens()) {
          String word = stok.nextToken();
          String eloftwords = "eloftwords";
          String eloftrel = "eloftrel";
          internalInsertWord(eloftwords, eloftrel, db, docId, word);
        }
      }
    } 
    catch (Throwable e) {
      IXException.throwAs(ec, e);
    }
    if (log.isDebugEnabled()) log.debug(")addFulltextWords");
  }


  /**
   * Looks up the word's id and inserts the word first if it is missing, then adds one relation row
   * linking word and document.
   */
  private void internalInsertWord(String eloftwords, String eloftref, DB db,
      int docId, String word) throws NumberFormatException, SQLException {
    String wordIdStr = db.selectP("wordid", eloftwords, 
        new DBWhere(db).add("word=?", new WString(eloftwords, "word", word)));
    int wordId = 0;
    if (wordIdStr == null || wordIdStr.length() == 0) {
      SQLException lastException = null;
      // The new id is max+1, e.g. 42 when the highest is 41. A concurrent insert can take the same
      // id, so the step is retried up to 100 times, and the last SQLException is rethrown if all
      // fail.
      for (int retries = 0; retries < 100; ++retries) {
        try {
          wordId = db.selectMaxP("wordid", eloftwords, null)+1;
          DBWhere cmd = new DBWhere(db);
          cmd.add("insert into ").add(eloftwords).add(" (wordid, word) values (?,?)",
              wordId, new WString(eloftwords, "word", word));
          cmd.executeUpdate();
          lastException = null;
          break;
        }
        catch (SQLException ex) {
          lastException = ex;
        }
      }
      if (lastException != null)
        throw lastException;
    } else
      wordId = Integer.parseInt(wordIdStr);

    DBWhere cmd = new DBWhere(db);
    cmd.add("insert into ").add(eloftref).add(" (wordid,docid) values (?,?)", 
        wordId, docId);
    cmd.executeUpdate();
  }
}
