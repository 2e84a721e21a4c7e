/*
 * Exchanges eloftopt rows with the client as key-value maps, where the key is the decimal optid
 * and the value is optval; remark is not carried. readEloFtOpt loads every row into a MapData,
 * updateEloFtOpt replaces the listed ids inside one transaction, and deleteEloFtOpt removes rows
 * by key name.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.EloFtOpt;
import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.MapData;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EloFtOptDBHelper2 extends EloFtOptDBHelper {
  private static EloFtOpt makeOptFromKeyValue(KeyValue item) {
    final String key= item.getKey();
    // A key that is not a decimal int makes parseInt throw NumberFormatException, which propagates
    // to the caller.
    final int id= Integer.parseInt(key);
    
    final EloFtOpt opt= new EloFtOpt();
    opt.setId(id);
    opt.setValue(item.getValue());
    return opt;
  }

  private static KeyValue makeKeyValueFromOpt(EloFtOpt opt) {
    final String key= Integer.toString(opt.getId());
    
    KeyValue kv= new KeyValue();
    kv.setKey(key);
    kv.setValue(opt.getValue());
    return kv;
  }
  
  public static MapData readEloFtOpt(DB db, boolean isAdmin) throws SQLException {
    if (log.isDebugEnabled()) log.debug("readEloFtOpt(");

    final MapData mapData= new MapData();
    mapData.setLockId(-1);
    mapData.setDomainName("eloftopt");

    ArrayList<KeyValue> keyValues= new ArrayList<KeyValue>();

    // No where clause and member mask 0x07 select every row with all three columns, in whatever
    // order the query returns them.
    ArrayList<EloFtOptDBHelper> opts= db.findArrayP(EloFtOptDBHelper.class, null, null, null, null, 0x07);
    for (EloFtOptDBHelper optH : opts) {
      final KeyValue kv= makeKeyValueFromOpt(optH.getValue());
      keyValues.add(kv);
    }

    mapData.setItems(keyValues.toArray(new KeyValue[keyValues.size()]));
    if (log.isDebugEnabled()) log.debug(")readEloFtOpt=" + mapData);
    return mapData;
  }

  public static void updateEloFtOpt(DB db, KeyValue[] items) throws SQLException, SQLStringTooLong {
    if (log.isDebugEnabled()) log.debug("updateEloFtOpt(");

    ArrayList<Integer> ids= new ArrayList<Integer>();
    ArrayList<EloFtOptDBHelper> itemsToInsertH= new ArrayList<EloFtOptDBHelper>();
    
    try {
      db.beginTransaction();

      // A null or empty array skips both the delete and the insert and just commits.
      if (items != null && items.length != 0) {
        for (KeyValue item : items) {
          EloFtOpt opt= makeOptFromKeyValue(item);
          EloFtOptDBHelper optH= EloFtOptDBHelper.fromValue(opt);
          
          ids.add(opt.getId());

          // Every listed id is deleted first, but only items with non-empty values are reinserted,
          // so sending an empty value removes that option; e.g. items {"3":"a","5":""} delete ids
          // 3 and 5 and insert only 3.
          if (item.getValue().length() != 0) {
            itemsToInsertH.add(optH);
          }
        }

        final DBWhere where= new DBWhere(db);
        where.add("optid in ?", ids);
        if (log.isDebugEnabled()) log.debug("delete item array, where=" + where);
        
        db.deleteP(new EloFtOptDBHelper(), where);

        if (log.isDebugEnabled()) log.debug("insert...");
        db.insertArray(itemsToInsertH, 0x07);
        if (log.isDebugEnabled()) log.debug("insert OK");
      }

      // Both failure types roll back, so the delete and the insert are never left half applied;
      // endTransaction runs in every case.
      db.commit();
    } catch (SQLException e) {
      db.rollback();
      throw e;
    } catch (SQLStringTooLong e) {
      db.rollback();
      throw e;
    } finally {
      db.endTransaction();
    }

    if (log.isDebugEnabled()) log.debug(")updateEloFtOpt");
  }
  
  public static void deleteEloFtOpt(DB db, String[] keyNames, DBWildcards wilds) throws SQLException {
    if (log.isDebugEnabled()) log.debug("deleteEloFtOpt(");

    EloFtOptDBHelper optH = new EloFtOptDBHelper();
    ArrayList<Integer> ids= new ArrayList<Integer>();
    // Key names are parsed to ints the same way as in updateEloFtOpt, and all matching rows go in
    // one delete without an explicit transaction; null or empty keyNames deletes nothing.
    if (keyNames != null && keyNames.length != 0) {
      DBWhere where= new DBWhere(db);
      for (int i=0; i< keyNames.length; ++i) {
        final KeyValue kv =new KeyValue();
        kv.setKey(keyNames[i]);
        
        final EloFtOpt opt= makeOptFromKeyValue(kv);
        ids.add(opt.getId());
      }
      where.add("optid in ?", ids);
      if (log.isDebugEnabled()) log.debug("delete item array, where=" + where);

      db.deleteP(optH, where);
    }

    if (log.isDebugEnabled()) log.debug(")deleteEloFtOpt");
  }


  private static Log log = LogFactory.getLog(MapHeadDBHelper2.class);
}
