/*
 * Reads and writes rows of the per-domain history head table maphhead_<domain>, with the domain
 * name held by each helper choosing the table. fromValue attaches one helper to a MapHist and
 * reuses it afterwards. The static methods work on whole maps: createMapHist creates the head
 * table and the item table maph_<domain> with indexes for the database engine in use. copyMap
 * copies or moves a map's history from one domain to another in one transaction. readMapHistory
 * loads all head rows of a map, optionally with their items, and passes the domain name on to the
 * item helpers.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.MapDomain;
import de.brivetor.ix.client.MapHead;
import de.brivetor.ix.client.MapHist;
import de.brivetor.ix.client.MapHistItem;
import de.brivetor.ix.client.MapHistZ;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DBHelper f체r eine Zeile in der Tabelle maphhead_<domain>.
 */
public class MapHistHeadDBHelper2 extends MapHistHeadDBHelper {
	/**
	 * Erzeuge einen DBHelper mit leerem Value-Objekt. 
	 */
	public MapHistHeadDBHelper2() {
		// domainName stays null here, so getTableName yields "maphhead_null" until setDomainName
		// is called.
		super(new MapHist());
	}

	public MapHistHeadDBHelper2(String name, MapHist v) {
		super(v);
		this.domainName = name;		
	}

	
	/**
	 * Liefere den DBHelper zu einem MapHist-Objekt. 
	 */
	public static MapHistHeadDBHelper2 fromValue(String name, MapHist v) {
		// A value that already carries a helper gets that helper back unchanged, with its own
		// domain name, and the name argument is ignored; if that helper is not a
		// MapHistHeadDBHelper2 the cast throws ClassCastException.
		if (v == null) {
			throw new IllegalArgumentException("v must not be null");
		}
	    if (v.dbHelper == null) {
	      v.dbHelper = new MapHistHeadDBHelper2(name, v);
	    }
	    return (MapHistHeadDBHelper2)v.dbHelper;
	}
	
	/**
	 * Liefere den Namen der Tabelle. 
	 *  
	 */
	@Override
	public String getTableName() {
		// The domain name is appended as is, e.g. domain "sales" gives table "maphhead_sales".
		return "maphhead_"+domainName;
	}

	/**
	 * Items are copied first, then head rows, and with moveNotCopy the source head rows are
	 * deleted last, so they are still present while the copy reads them. Each step uses the same
	 * db after beginTransaction. An SQLException rolls back and is rethrown, and endTransaction
	 * runs in every case.
	 */
	static public void copyMap(DB db, String mapNameDest, String mapGuidDest, String mapNameSource, String mapGuidSource,
			   boolean moveNotCopy) throws SQLException, LockException {
		if (log.isDebugEnabled()) {
			log.debug("copyMap(");
		}
		try {
			db.beginTransaction();

			// step 1: copy HistItems
			MapHistItemDBHelper2.copyItems(db, mapNameDest, mapNameSource, mapGuidSource, moveNotCopy);

			// step2 : copy HistHead
			MapHistHeadDBHelper2 destH = new MapHistHeadDBHelper2(mapNameDest, new MapHist());
			MapHistHeadDBHelper2 sourceH = new MapHistHeadDBHelper2(mapNameSource, new MapHist());
			
			String tableNameDest = destH.getTableName();
			String tableNameSource = sourceH.getTableName();
			
			// eine direkte insert-sql-Anweisung ohne Prepareren verwenden
			DBWhere cmd = new DBWhere(db);
			// Only the listed columns are copied, maphiststatus included.
			cmd.add("insert into ").add(tableNameDest).add("(maphistguid,maphistts,maphiststatus,mapguid,mapuser,mapusername,maphistsrc,maphistlocts,maphistwks)");
			// maphistguid, timestamps, status and user columns are copied unchanged; only mapguid
			// is replaced by the destination guid, bound as a parameter.
			cmd.add(" select maphistguid,maphistts,maphiststatus,").add(" ? as mapguid", new WString(mapGuidDest, false)).add(",mapuser,mapusername,maphistsrc,maphistlocts,maphistwks").add(" from ").add(tableNameSource);
			cmd.add(" where mapguid=?", new WString(mapGuidSource, false));
			cmd.setUsePreparedStatement(false);

			int rows = cmd.executeUpdate();

			if (log.isDebugEnabled()) {
				log.debug("copied #rows=" + rows);
			}
	
			// step 3: delete HistHead from source
			if (moveNotCopy) {
				// Runs only when moving, and only after the insert has read the source rows.
				db.deleteP(sourceH, new DBWhere(db).add("mapguid=?", new WString(mapGuidSource, false)));
			}

			db.commit();
		} catch (SQLException e) {
			db.rollback();
			throw e;
		} finally {
			db.endTransaction();
		}

		if (log.isDebugEnabled()) {
			log.debug(")copyMap");
		}
	}

	/**
	 * Each of the two tables is created only if it does not exist yet, each in its own
	 * transaction. If the head table exists but the item table does not, only the item table and
	 * its index are created.
	 */
	static public void createMapHist(DB db, MapDomain mapDomain) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled()) {
			log.debug("createMap("+mapDomain);
		}
		String name = mapDomain.getName();
		log.info("Create new map history, name="+name);
	
		String[] tableSpaceAndLogSpace = new String[0];
		String varcharUnicode = "nvarchar";
		String varcharAnsi = "varchar";
		String keywordClustered = "";
		// Oracle gets the varchar2 types and tablespace clauses, DB2 uses plain varchar for both
		// text kinds, and MSSQL and every other engine keep nvarchar and varchar.
		if (db.m_Params.engine == DBEngine.ORACLE) {
			// When non-empty, the array must hold at least two entries: index 0 is used for tables
			// and index 1 for indexes.
			tableSpaceAndLogSpace = db.getTableSpaceAndLogSpace();
			varcharUnicode = "nvarchar2";
			varcharAnsi = "varchar2";
		}
		else if (db.m_Params.engine == DBEngine.DB2) {
			varcharUnicode = "varchar";
			varcharAnsi = "varchar";
		}
		else if (db.m_Params.engine == DBEngine.MSSQL) {
			varcharUnicode = "nvarchar";
			varcharAnsi = "varchar";
			keywordClustered = "clustered";
		}
			
		{ // Create hist info
			if (!DBUtil.checkTableExists(db, "maphhead_"+name)) {
				try {
					db.beginTransaction();
					DBWhere cmd = new DBWhere(db);
					cmd.add("create table maphhead_" + name + " ("
							+ "maphistguid "+varcharAnsi+"(40), "
							+ "maphistts "+varcharAnsi+"(25), "
							+ "maphiststatus int default 0, "
							+ "mapguid "+varcharAnsi+"(40), "
							+ "mapuser int default -1, "
							+ "mapusername "+varcharUnicode+"(64), "
							+ "maphistsrc int default -1, "
							+ "maphistlocts "+varcharAnsi+"(25), "
							+ "maphistwks "+varcharUnicode+"(32)"
							+ ")");
					if (tableSpaceAndLogSpace.length != 0) {
						cmd.add(" tablespace "+tableSpaceAndLogSpace[0]);
						cmd.add(" storage ( initial 10M next 10M pctincrease 0 )");
					}
	
					if (log.isDebugEnabled()) {
						log.debug("executeUpdate: "+cmd);
					}
					cmd.executeUpdate();
	
					// The indexes are built inside the same transaction as the table. maphistguid
					// gets a unique index, so an insert, including copyMap's insert-select, that
					// repeats a guid already in the table fails, and the enclosing transaction is
					// rolled back.
					createIndexHistGuid(log, db, name, tableSpaceAndLogSpace);
					createIndexMapGuid(log, db, name, tableSpaceAndLogSpace);
	
					db.commit();
				}
				catch (SQLException e) {
					db.rollback();
					throw e;
				}
				finally { 
					db.endTransaction();
				}
			}
		}

		{ // Create hist items
			if (!DBUtil.checkTableExists(db, "maph_" + name)) {
				try {
					db.beginTransaction();
					DBWhere cmd = new DBWhere(db);
					cmd.add("create table maph_" + name + " ("
							+ "maphistguid "+varcharAnsi+"(40), "
							+ "mapkey "+varcharAnsi+"(255), "
							+ "mapvalue "+varcharUnicode+"(255)"
							+ ")");
					if (tableSpaceAndLogSpace.length != 0) {
						cmd.add(" tablespace "+tableSpaceAndLogSpace[0]);
						cmd.add(" storage ( initial 10M next 10M pctincrease 0 )");
					}

					if (log.isDebugEnabled()) {
						log.debug("executeUpdate: "+cmd);
					}
					cmd.executeUpdate();
		
					DBWhere cmd1 = new DBWhere(db);
					cmd1.add("create index ixmaphguid_"+name+" on maph_"+name+" ( maphistguid )");
					if (tableSpaceAndLogSpace.length != 0) {
						cmd1.add(" tablespace "+tableSpaceAndLogSpace[1]);
						cmd1.add(" storage ( initial 10M next 10M pctincrease 0 )");
					}
					if (log.isDebugEnabled()) {
						log.debug("executeUpdate: "+cmd1);
					}
					cmd1.executeUpdate();
		
					db.commit();
				}
				catch (SQLException e) {
					db.rollback();
					throw e;
				}
				finally { 
					db.endTransaction();
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug(")createMap");
		}
	}


	static private void createIndexHistGuid(Log log, DB db, String name, String[] tableSpaceAndLogSpace) throws SQLException {
		DBWhere cmd = new DBWhere(db);
		cmd.add("create unique index ixmaphhhguid_"+name+" on maphhead_"+name+" ( maphistguid )");
		if (tableSpaceAndLogSpace.length != 0) {
			cmd.add(" tablespace "+tableSpaceAndLogSpace[1]);
			cmd.add(" storage ( initial 10M next 10M pctincrease 0 )");
		}
		if (log.isDebugEnabled()) {
			log.debug("executeUpdate: "+cmd);
		}
		cmd.executeUpdate();
	}


	/**
	 * The non-unique mapguid index serves the mapguid lookups in copyMap and readMapHistory.
	 */
	static private void createIndexMapGuid(Log log, DB db, String name, String[] tableSpaceAndLogSpace) throws SQLException {
		DBWhere cmd = new DBWhere(db);
		cmd.add("create index ixmaphhmguid_"+name+" on maphhead_"+name+" ( mapguid )");
		if (tableSpaceAndLogSpace.length != 0) {
			cmd.add(" tablespace "+tableSpaceAndLogSpace[1]);
			cmd.add(" storage ( initial 10M next 10M pctincrease 0 )");
		}
		if (log.isDebugEnabled()) {
			log.debug("executeUpdate: "+cmd);
		}
		cmd.executeUpdate();
	}

	/**
	 * Returns null when no map head matches mapId. Otherwise it returns the head rows ordered by
	 * maphistts, possibly an empty list. The head is read with member mask 31, its five low bits.
	 */
	static public ArrayList<MapHistHeadDBHelper2> readMapHistory(DB db, String domainName, String mapId,
																 MapHistZ membersZ) throws SQLException {
    if (log.isDebugEnabled()) {
      log.debug("readMapHistory("+domainName+", mapId="+mapId+", membersZ="+membersZ);
    }
   
    ArrayList<MapHistHeadDBHelper2> arrH = null;
    String histHeadTableName = new MapHistHeadDBHelper2(domainName, new MapHist()).getTableName();
    String histItemTableName = new MapHistItemDBHelper2(domainName, new MapHistItem()).getTableName();

    if (log.isDebugEnabled()) {
      log.debug("read maphead entry ...");
    }
    MapHeadDBHelper2 headH = new MapHeadDBHelper2(domainName, new MapHead());
    headH.getValue().setId(mapId);
    boolean succ = headH.read(db, 31L);

    if (log.isDebugEnabled()) {
      log.debug("read maphead entry, succ="+succ);
    }
           
    if (succ) {
      if (log.isDebugEnabled()) {
        log.debug("find maphist entries for mapguid="+headH.getValue().getGuid());
      }
       
      // find maphhead entries and don't read contents
      arrH = db.findArrayP(MapHistHeadDBHelper2.class, "h", histHeadTableName+" h", new DBWhere(db).add("mapguid=?", new WString(headH.getValue().getGuid(), false)), "maphistts ", 2097151L);
                    
      if (log.isDebugEnabled()) {
        log.debug("found #hists="+arrH.size());
      }

      // Items are loaded only when membersZ is given and its Bset has bit 20 (0x100000) set; a
      // null membersZ skips them.
      if (membersZ != null && (membersZ.getBset() & 0x100000L) != 0L) {
        if (log.isDebugEnabled()) {
          log.debug("read items ...");
        }
   
        // read the items of each history entry
        for (int histIdx = 0; histIdx < arrH.size(); histIdx++) {
          MapHistHeadDBHelper2 histHeadH = arrH.get(histIdx);
          if (log.isDebugEnabled()) {
            log.debug("read items for histGuid="+histHeadH.getValue().getHistGuid());
          }
  
          // get values
          ArrayList<MapHistItemDBHelper2> itemsH = db.findArrayP(MapHistItemDBHelper2.class, "", histItemTableName, 
        		new DBWhere(db).add("maphistguid=?", new WString(histHeadH.getValue().getHistGuid(), false)), 
        		"mapkey", 2097151L);
      
          if (log.isDebugEnabled()) {
            log.debug("found #items="+itemsH.size());
          }
  
          // A head without items gets an empty array, not null.
          MapHistItem[] histItems = new MapHistItem[itemsH.size()];
          for (int i=0; i<itemsH.size(); i++) {
            histItems[i] = itemsH.get(i).getValue();
          }
          histHeadH.getValue().setHistItems(histItems);
        }
        
        if (log.isDebugEnabled()) {
          log.debug("read items OK");
        }
      }

      // set redundant information
      for (MapHistHeadDBHelper2 mh : arrH) {
        mh.getValue().setMapId(mapId);
        mh.setDomainName(domainName);
      }
    }
 
    if (log.isDebugEnabled()) {
      log.debug(")readMapHistory");
    }
    return arrH;
  }

	public String getDomainName() {
		return domainName;
	}

	/**
	 * Only items attached at call time get the name; items set later keep whatever name their own
	 * helper has. fromValue returns an item's existing helper, so its name is overwritten
	 * explicitly.
	 */
	public void setDomainName(String domainName) {
		this.domainName = domainName;
		// the items must use the same domain name as the head
		MapHistItem[] histItems = getValue().getHistItems();
		if (histItems != null) {
			for (MapHistItem hi : histItems) {
				MapHistItemDBHelper2 hiH = MapHistItemDBHelper2.fromValue(domainName, hi);
				hiH.setDomainName(domainName);
			}
		}
	}

	private String domainName;
	
	private static Log log = LogFactory.getLog(MapHeadDBHelper2.class);
}
