package de.brivetor.ix.data;

import de.brivetor.ix.client.KeyValue;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.MapDomain;
import de.brivetor.ix.client.MapHead;
import de.brivetor.ix.client.MapHist;
import de.brivetor.ix.client.MapHistItem;
import de.brivetor.ix.client.MapItem;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.GUID;
import de.brivetor.utils.TimeStamp;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** access methods for table maphead_%dom% (with dom="objekte" etc.) */
public class MapHeadDBHelper2 extends MapHeadDBHelper
{
	/** name of map domain, e.g.: table maphead_='dom' contains id, objid, guid, tstamp for domain 'dom', and 'objid' is the sord.objId */
  private String name;
  
  private static int COLUMN_ID_LENGTH			    = Integer.MAX_VALUE;
  private static int COLUMN_TSTAMP_LENGTH			= 20;
  private static int COLUMN_GUID_LENGTH			  = 40;
  
  private static Log log = LogFactory.getLog(MapHeadDBHelper2.class);  
  
  public MapHeadDBHelper2(String name, MapHead v)
  {
    super(v);
    this.name = name;
  }
  
  /**
   * The helper is cached on the value, so a later call with a different name returns the helper
   * created for the first name.
   */
  public static MapHeadDBHelper2 fromValue(String name, MapHead v)
  {
    if (v == null)
      throw new IllegalArgumentException("v must not be null");
    
    if (v.dbHelper == null)
      v.dbHelper = new MapHeadDBHelper2(name, v);
    return (MapHeadDBHelper2)v.dbHelper;
  }
  
  /**
   * returns the table name to be used
   * @return the table name depending on the domain name
   */
  @Override
  public String getTableName()
  {
    return "maphead_"+name;
  }
  
  public static void updateColumnSizes(DBConnection db) throws SQLException
  {
	  if (log.isDebugEnabled())log.debug("updateColumnSizes(");
	  // The ids are given no limit here, while the timestamp and guid limits match the varchar(20)
	  // and varchar(40) columns that createMap creates.
	  lnId = COLUMN_ID_LENGTH;
	  lnTStamp = COLUMN_TSTAMP_LENGTH;
	  lnGuid = COLUMN_GUID_LENGTH;
	  if (log.isDebugEnabled())log.debug(")updateColumnSizes");
  }
  
  
  /**
   * moves the map of an active workflow (including history) into the finished workflow map domain
   * @param db db
   * @param activeWorkflowId workflow id
   * @param finishedWorkflowId id of finished workflow
   * @param mapObjId object id used for the repl info
   * @throws SQLException 
   */
  public static void moveMapFromActiveToFinishedWorkflow(DB db, int activeWorkflowId, int finishedWorkflowId, int mapObjId) throws SQLException, LockException
  {
	  if (log.isDebugEnabled())log.debug("moveMapFromActiveToFinishedWorkflow(");
	  String mapNameDest = "wffinished";
	  String mapNameSource = "wfactive";
	  
	  String mapIdDest = Integer.toString(finishedWorkflowId);
	  String mapIdSource = Integer.toString(activeWorkflowId);
	  if (log.isDebugEnabled())log.debug("mapIdDest="+mapIdDest+", mapIdSource="+mapIdSource);
	  copyMap(db, mapNameDest, mapIdDest, mapNameSource, mapIdSource, mapObjId, true, true);
	  if (log.isDebugEnabled())log.debug(")moveMapFromActiveToFinishedWorkflow");
  }
  
  
  
  /**
   * copies the maps of all copyable map domains from the source sord to the destination sord
   * @param db
   * @param objIdSource
   * @param objIdDest
   */
  public static void copyMapsOfSord(DB db, int objIdSource, int objIdDest) throws SQLException, LockException
  {
	  if (log.isDebugEnabled())log.debug("copyMapsOfSord(objIdSource="+objIdSource+", objIdDest="+objIdDest);
	  MapDomain[] mapDomains = collectMapDomains(db);
	  for (MapDomain mapDomain : mapDomains)
	  {
		  // Only domains flagged as copyable are copied. The destination map id is the objId of
		  // the destination sord.
		  if (mapDomain.isCopy())
		  {
			  String domainName = mapDomain.getName();
			  
			  String mapIdDest = Integer.toString(objIdDest);
			  String mapIdSource = Integer.toString(objIdSource);
			  
			  copyMap(db, domainName, mapIdDest, domainName, mapIdSource, objIdDest, false, false);
			  if (log.isDebugEnabled())log.debug(")copyMapsOfSord");
		  }
		  
	  }
  }
  
  

  
  /**
   * get all mapdomains currently in use
   * @param db
   * @return map domains currently in use
   * @throws SQLException
   */
  public static MapDomain[] collectMapDomains(DB db) throws SQLException
  {
	  if (log.isDebugEnabled())log.debug("collectMapDomains(");
	  ArrayList<MapDomain> ret = null;
	  
	  ArrayList<MapDomainDBHelper2> arr = db.findArrayP(MapDomainDBHelper2.class, null, null, null, null, 3L);
	  ret = new ArrayList<MapDomain>(arr.size());
	  for(MapDomainDBHelper2 mapDomainH : arr)
	  {
		  ret.add(mapDomainH.toValue());
	  }
	  
	  if (log.isDebugEnabled())log.debug(")collectMapDomains=" + ret);
	  return ret.toArray(new MapDomain[ret.size()]);	  
  }
  
  
  /**
   * deletes all map items and map heads of the given sord id's in all map domains
   * @param db
   * @param objIds
   * @throws SQLException
   */
  public static void deleteMapsOfSords(DB db, List<Integer> objIds) throws SQLException
  {
	  if (log.isDebugEnabled())log.debug("deleteMapsOfSords("+objIds);
	  MapDomain[] mapDomains = collectMapDomains(db);
	  
	  for (MapDomain mapDomain : mapDomains)
	  {
		  // A failure in one domain is logged and skipped, so the deletion is not atomic across
		  // domains.
		  try
		  {
			  String domainName = mapDomain.getName();

			  MapItemDBHelper2.deleteItemsOfSords(db, domainName, objIds);

			  {
				  MapHeadDBHelper2 headH = new MapHeadDBHelper2(domainName, new MapHead());

				  // This deletes by mapobjid, not mapid, so every head referring to these sords is
				  // removed in this domain.
				  db.deleteP(headH, new DBWhere(db).add("mapobjid in ?", objIds));
			  }
		  } 
		  catch (SQLException e)
		  {
			  log.warn("SQL error when deleting map items for Sords", e);
		  }
	  }

	  if (log.isDebugEnabled())log.debug(")deleteMapsOfSords");
  }
  
  
  
  /**
   * moves or copies the whole source map into the destination map, and optionally deletes the source map
   * @param db
   * @param mapNameDest
   * @param mapIdDest
   * @param mapNameSource
   * @param mapIdSource
   * @param mapObjId used for repl map domain create information and, when copying, as objid of the destination map head; it could also be 0, then the source objid is kept
   * @param moveNotCopy if true, the map will be totally moved (and the source map deleted), otherwise the source map will be unchanged
   * @param inclHistory if true, the map history is copied as well
   * @throws SQLException 
   */
  public static void copyMap(DB db, String mapNameDest, String mapIdDest, String mapNameSource, String mapIdSource, int mapObjId, boolean moveNotCopy, boolean inclHistory) throws SQLException, LockException
  {
	  if (log.isDebugEnabled())log.debug("copyMap(");
	  
	  MapHeadDBHelper2 destH = new MapHeadDBHelper2(mapNameDest, new MapHead());
	  destH.getValue().setId(mapIdDest);
	  
	  MapHeadDBHelper2 sourceH = new MapHeadDBHelper2(mapNameSource, new MapHead());
	  sourceH.getValue().setId(mapIdSource);
	  // If the source head does not exist, nothing is copied, not even items or history, and no
	  // error is raised.
	  if (sourceH.read(db, 31L))
	  {
		  String mapGuidSource = sourceH.getValue().getGuid();
		  // A move keeps the source guid, so history rows that refer to it stay valid. A copy gets
		  // a fresh guid, because the unique index on mapguid would reject a duplicate.
		  String mapGuidDest = moveNotCopy ? mapGuidSource : GUID.create();
		  
		  String mapTStampDest = new TimeStamp().toString();
		  
		  try
		  {
			  db.beginTransaction();


			  // History is copied using the guids, not the map ids, so it must use the same
			  // destination guid that the head insert writes below.
			  if (inclHistory) MapHistHeadDBHelper2.copyMap(db, mapNameDest, mapGuidDest, mapNameSource, mapGuidSource, moveNotCopy);

			  MapItemDBHelper2.copyItems(db, mapNameDest, mapIdDest, mapNameSource, mapIdSource, moveNotCopy);

			  // copy the map head of the source map
			  {
				  String tableNameDest = destH.getTableName();
				  String tableNameSource = sourceH.getTableName();

				  DBWhere cmd = new DBWhere(db);
				  // The head is copied with insert-select. maplockid is set to -1 and the
				  // destination gets a new timestamp. A copy takes mapobjid from mapObjId when it
				  // is given, a move keeps the objid of the source row.
				  cmd.add("insert into ").add(tableNameDest).add("(mapid,maplockid,mapobjid,maptstamp,mapguid)") 
				  .add(" select ? as mapid", new WString(mapIdDest, false));
				  if (moveNotCopy || mapObjId == 0)
					  cmd.add(", -1 as maplockid, s.mapobjid as mapobjid");
				  else
					  cmd.add(", -1 as maplockid, ? as mapobjid", mapObjId);

				  // the destination gets a new tstamp instead of the source tstamp
				  cmd.add(", ? as maptstamp", new WString(mapTStampDest, false))
				  ;

				  if (moveNotCopy)
				  {
					  // we reuse the same mapguid
					  cmd.add(", s.mapguid as mapguid");
				  }
				  else
				  {
					  // a new guid is generated for the new map copy
					  cmd.add(", ? as mapguid", new WString(mapGuidDest, false));
				  }
				  
				  cmd.add(" from ").add(tableNameSource)
				  .add(" s where mapid=?", new WString(mapIdSource, false))
				  ;

				  // Prepared statements are switched off for this insert-select, so the bound
				  // WString values are inlined into the SQL text by DBWhere.
				  cmd.setUsePreparedStatement(false);
				  int rows = cmd.executeUpdate();
				  if (log.isDebugEnabled()) log.debug("copied #rows="+rows);
			  }

			  // The source items and head are deleted inside the same transaction as the copy, so
			  // a failure rolls back both the copy and the delete.
			  if (moveNotCopy)
			  {
				  // delete all map items from source
				  {
					  MapItemDBHelper2 itemH = new MapItemDBHelper2(mapNameSource, new MapItem());
					  db.deleteP(itemH, new DBWhere(db).add("mapid=?", new WString(mapIdSource, false)));
				  }

				  // and finally delete the map header of the source map
				  sourceH.delete(db, LockC.FORCE);
			  }


			  db.commit();

			  // Replication info is written only after the commit, and only when the destination
			  // domain is marked for replication. A failure here does not undo the committed move.
			  if (db.repl.isRepl())
			  {
				  MapDomain mapDomain = new MapDomain();
				  mapDomain.setName(mapNameDest);
				  MapDomainDBHelper2.fromValue(mapDomain).read(db, 1L);
				  if (mapDomain.isReplicate())
				  {
					  db.repl.info(mapTStampDest, 16777221, mapGuidDest, mapObjId, mapNameDest);
				  }

			  }


		  }
		  catch (SQLException e)
		  {
			  db.rollback();
			  throw e;
		  }
		  finally 
		  {
			  db.endTransaction();
		  }
	  }
	  else
	  {
		  log.debug("map not found");
	  }
	  if (log.isDebugEnabled())log.debug(")copyMap");
  }  
  
  /**
   * used as return value in updateMapItems()
   */
  public static class UpdateMapInfo
  {
	  public String domainName;
	  public String mapId;
	  public String mapGuid;
	  public String timeStampBefore;
	  public String timeStampNow;
	  
	  public boolean isNew;
	  
	  public ArrayList<MapItemDBHelper2> arrMapItemsOldH;
	  public ArrayList<MapItemDBHelper2> arrMapItemsToUpdateH;
	  public ArrayList<MapItemDBHelper2> arrMapItemsToDeleteH;
	  public ArrayList<MapItemDBHelper2> arrMapItemsToInsertH;
  }  
  
  /**
   * add, update or delete a set of map items; an empty value deletes the item(s) matching the key
   * @param db
   * @param domainName domain name
   * @param mapId map id
   * @param data data array
   * @param isNew if true, no existing map items are read
   * @return UpdateMapInfo with the changed items, or null if nothing was changed
   * @throws SQLStringTooLong 
   * @throws SQLException
   */
  public static UpdateMapInfo updateMapItems(DB db, String domainName, String mapId, ArrayList<KeyValue> data, boolean isNew) throws SQLException, SQLStringTooLong
  {
	  if (log.isDebugEnabled())log.debug("updateMapItems(");
	  ArrayList<MapItemDBHelper2> arrMapItemsOldH = new ArrayList<MapItemDBHelper2>();
	  ArrayList<MapItemDBHelper2> arrMapItemsToUpdateH = new ArrayList<MapItemDBHelper2>(data.size());
	  ArrayList<MapItemDBHelper2> arrMapItemsToDeleteH = new ArrayList<MapItemDBHelper2>(data.size());
	  ArrayList<MapItemDBHelper2> arrMapItemsToInsertH = new ArrayList<MapItemDBHelper2>(data.size());

	  PreparedStatement pstmtDelete = null;
	  PreparedStatement pstmtUpdate = null;

	  {

		  if (isNew == false)
		  {
			  arrMapItemsOldH = db.findArrayP(MapItemDBHelper2.class, "", new MapItemDBHelper2(domainName, new MapItem()).getTableName(), new DBWhere(db).add("mapid=?", new WString(mapId, false)), "", 7L);

			  Collections.sort(arrMapItemsOldH, mapItemDBHelper2_Comparator_By_Key_Instance);
			  for (MapItemDBHelper2 mi : arrMapItemsOldH)
			  {
				  mi.setDomainName(domainName);
			  }
		  }

		  for (KeyValue kv : data)
		  {
			  // Entries with an empty key are skipped entirely, so they never insert, update or
			  // delete anything.
			  if (kv.getKey().length() == 0) {
				  continue;
			  }

			  MapItem mapItem = new MapItem();
			  mapItem.setId(mapId);
			  mapItem.setKey(kv.getKey());
			  mapItem.setValue(kv.getValue());

			  MapItemDBHelper2 mapItemH = MapItemDBHelper2.fromValue(domainName, mapItem);

			  // The binary search relies on arrMapItemsOldH being sorted with this same
			  // case-insensitive comparator. If isNew is true the list is empty, so every
			  // non-empty value becomes an insert.
			  int idx = Collections.binarySearch(arrMapItemsOldH, mapItemH, mapItemDBHelper2_Comparator_By_Key_Instance);
			  if (kv.getValue().length() != 0)
			  {
				  if (idx >= 0) // map item already exists, so check if it needs to be updated
				  {
					  MapItemDBHelper2 oldItemH = arrMapItemsOldH.get(idx);

					  // An update is queued only when the stored value differs, so resending an
					  // unchanged value produces no write and may lead to a null return.
					  if (oldItemH.getValue().getValue().equals(mapItem.getValue()) == false)
					  {
						  arrMapItemsToUpdateH.add(mapItemH);
					  }
				  }
				  else // new item
				  {
					  arrMapItemsToInsertH.add(mapItemH);
				  }
			  }
			  else
			  {
				  // Exact key matches are deleted first, so a key that exists literally is never
				  // treated as a wildcard pattern even when it contains wildcard characters.
				  if (idx >= 0)		// key found exactly
				  {
					  arrMapItemsToDeleteH.add(mapItemH);
				  }
				  else if ((kv.getKey().indexOf(db.getWildcards().getWildcardAny()) >= 0) || (kv.getKey().indexOf(db.getWildcards().getWildcardOne()) >= 0 ))
				  {
					  // delete all old items whose key matches the wildcard pattern
					  String regex = wildcardToRegex(kv.getKey(), db.getWildcards());
					  for (int i=0; i < arrMapItemsOldH.size(); ++i)
					  {
						  MapItemDBHelper2 oldItemH = arrMapItemsOldH.get(i);
						  // Old keys are matched lowercased against the pattern, and
						  // wildcardToRegex lowercases its result too, so wildcard deletes ignore
						  // case the same way the key comparator does.
						  if (oldItemH.getValue().getKey().toLowerCase().matches(regex))
						  {
							  // The old item's value is blanked so that the returned info lists
							  // wildcard-deleted items with an empty value, just like items
							  // deleted by an exact key.
							  oldItemH.getValue().setValue("");
							  arrMapItemsToDeleteH.add(oldItemH);
						  }
					  }
				  }
			  }
		  }

		  if (arrMapItemsToUpdateH.size() != 0)
		  {
			  if (log.isDebugEnabled())  log.debug("update #mapItems=" + arrMapItemsToUpdateH.size());

			  for (MapItemDBHelper2 mapItemH : arrMapItemsToUpdateH)
			  {
				  MapItem mapItem = mapItemH.getValue();

				  if (pstmtUpdate == null)
					  pstmtUpdate = db.pstmt("update " + mapItemH.getTableName() + " set mapvalue=? where mapid=? and mapkey=?");

				  pstmtUpdate.setString(1, mapItem.getValue());
				  pstmtUpdate.setString(2, mapItem.getId());
				  pstmtUpdate.setString(3, mapItem.getKey());

				  pstmtUpdate.addBatch();
			  }

			  pstmtUpdate.executeBatch();
		  }
		  if (arrMapItemsToDeleteH.size() != 0)
		  {
			  if (log.isDebugEnabled()) log.debug("delete #mapItems=" + arrMapItemsToDeleteH.size());

			  for (MapItemDBHelper2 mapItemH : arrMapItemsToDeleteH)
			  {
				  MapItem mapItem = mapItemH.getValue();

				  if (pstmtDelete == null)
					  pstmtDelete = db.pstmt("delete from " + mapItemH.getTableName() + " where mapid=? and mapkey=?");

				  pstmtDelete.setString(1, mapItem.getId());		// -> mapId
				  pstmtDelete.setString(2, mapItem.getKey());

				  pstmtDelete.addBatch();
			  }
			  pstmtDelete.executeBatch();
		  }	
		  if (arrMapItemsToInsertH.size() != 0)
		  {
			  if (log.isDebugEnabled())log.debug("insert #mapItems="+arrMapItemsToInsertH.size());
			  db.insertArray(arrMapItemsToInsertH, 7L);
			  if (log.isDebugEnabled())log.debug("insert OK");
		  }

		  UpdateMapInfo ret = null;
		  // Null is returned when nothing was written. Callers must treat null as "no change", not
		  // as an error.
		  if (arrMapItemsToUpdateH.size() != 0 || arrMapItemsToDeleteH.size() != 0 || arrMapItemsToInsertH.size() != 0 )
		  {
			  ret = new UpdateMapInfo();

			  ret.domainName = domainName;
			  ret.mapId = mapId;
			  ret.isNew = isNew;
			  ret.arrMapItemsOldH = arrMapItemsOldH;
			  ret.arrMapItemsToDeleteH = arrMapItemsToDeleteH;
			  ret.arrMapItemsToInsertH = arrMapItemsToInsertH;
			  ret.arrMapItemsToUpdateH = arrMapItemsToUpdateH;
		  }

		  if (log.isDebugEnabled())log.debug(")updateMapItems");
		  return ret;
	  }
  }
  

  
  private static class MapItemDBHelper2_Comparator_By_Key implements Comparator<MapItemDBHelper2>
  {

	
	@Override
	public int compare(MapItemDBHelper2 arg0, MapItemDBHelper2 arg1)
	{
		return arg0.getValue().getKey().compareToIgnoreCase(arg1.getValue().getKey());
	}
	  
  }
  
  static private MapItemDBHelper2_Comparator_By_Key mapItemDBHelper2_Comparator_By_Key_Instance = new MapItemDBHelper2_Comparator_By_Key();
  
  
  
  
  
  /**
   * writes a repl info entry for every map of this map domain
   * @param db
   * @throws SQLException
   */
  public void replInfoMapDomainDeleted(DB db) throws SQLException
  {
	  if (log.isDebugEnabled())log.debug("replInfoMapDomainDeleted("+getTableName());
	  String tstamp = TimeStamp.now().toString();

	  ArrayList<MapHeadDBHelper> arr = db.findArrayP(MapHeadDBHelper.class, null, getTableName(), null, null, 20L);

	  for (MapHeadDBHelper mapHeadH : arr)
	  {
		  MapHead mapHead = mapHeadH.getValue();
		  db.repl.info(tstamp, 16777221, mapHead.getGuid(), mapHead.getObjId(), name);
	  }
	  if (log.isDebugEnabled())log.debug(")replInfoMapDomainDeleted");
  }
  
  
  /**
   * creates the map tables of a map domain if they do not exist and registers the domain in the domain table
   * @param db
   * @param mapDomain
   * @throws SQLException
   */
  public static void createMap(DB db, MapDomain mapDomain) throws SQLException, SQLStringTooLong
  {
	  if (log.isDebugEnabled())log.debug("createMap(" + mapDomain);

	  String name = mapDomain.getName();
	  
	  log.info("Create new map, name="+name);

	  String[] tableSpaceAndLogSpace = new String[0];
	  String varcharUnicode = "nvarchar", varcharAnsi = "varchar", clustered = "";

	  if (db.m_Params.engine == DBEngine.ORACLE)
	  {
		  tableSpaceAndLogSpace = db.getTableSpaceAndLogSpace();
		  varcharUnicode = "nvarchar2";
		  varcharAnsi    = "varchar2";
	  }
	  else if (db.m_Params.engine == DBEngine.DB2)
	  {
		  varcharUnicode = "varchar";
		  varcharAnsi    = "varchar";
	  }
	  else if (db.m_Params.engine == DBEngine.MSSQL)
	  {
		  varcharUnicode = "nvarchar";
		  varcharAnsi    = "varchar";
		  // On MSSQL the mapid indexes are created clustered. On other engines the empty string
		  // leaves the index non-clustered.
		  clustered = "clustered";
	  }

	  // Each table is created only if it is missing, so createMap can be rerun to finish a domain
	  // that was only partly created.
	  if (!DBUtil.checkTableExists(db, "maphead_" + name))
	  {
		  try
		  {
			  db.beginTransaction();

			  DBWhere cmd = new DBWhere(db);
			  cmd.add("create table maphead_" + name + " (" + "mapid " + varcharAnsi + "(255), " + "maplockid int default 0, " + "mapobjid int default 0, " + "mapguid " + varcharAnsi + "(40), " + "maptstamp " + varcharAnsi + "(20))");

			  // The tablespace array is non-empty only on Oracle. Index 0 holds table storage and
			  // index 1 holds index storage.
			  if (tableSpaceAndLogSpace.length != 0)
			  {
				  cmd.add(" tablespace " + tableSpaceAndLogSpace[0] + " storage ( initial 10M next 10M pctincrease 0 )");
			  }

			  if (log.isDebugEnabled())log.debug("executeUpdate: " + cmd);
			  cmd.executeUpdate();

			  // create index on maphead table (id)
			  createIndexMapid(log, db, name, tableSpaceAndLogSpace, clustered);

			  // create unique index on maphead guid column
			  createIndexMapguid(log, db, name, tableSpaceAndLogSpace);

			  // create index on maphead objid column
			  createIndexMapobjid(log, db, name, tableSpaceAndLogSpace);

			  db.commit();
		  }
		  catch (SQLException e)
		  {
			  db.rollback();
			  throw e;
		  }
		  finally 
		  {
			  db.endTransaction();
		  }
	  }	

	  // create values table
	  if (!DBUtil.checkTableExists(db, "map_" + name))
	  {
		  try
		  {
			  db.beginTransaction();
			  // create table
			  DBWhere cmd = new DBWhere(db);

			  cmd.add("create table map_" + name + " (" + 
					  "mapid " + varcharAnsi + "(255), " 
					  + "mapkey " + varcharAnsi + "(255), "
					  + "mapvalue " + varcharUnicode + "(255))");

			  if (tableSpaceAndLogSpace.length != 0)
			  {
				  cmd.add(" tablespace " + tableSpaceAndLogSpace[0] + " storage ( initial 10M next 10M pctincrease 0 )");
			  }
			  if (log.isDebugEnabled())log.debug("executeUpdate: " + cmd);
			  cmd.executeUpdate();

			  // create unique index on mapid, mapkey
			  DBWhere cmd1 = new DBWhere(db);
			  cmd1.add("create unique " + clustered + " index ixmap_" + name + " on map_" + name + " ( mapid,mapkey )");
			  if (tableSpaceAndLogSpace.length != 0)
			  {
				  cmd1.add(" tablespace " + tableSpaceAndLogSpace[1] + " storage ( initial 10M next 10M pctincrease 0 )");
			  }
			  if (log.isDebugEnabled())log.debug("executeUpdate: " + cmd1);
			  cmd1.executeUpdate();

			  db.commit();
		  }
		  catch (SQLException e)
		  {
			  db.rollback();
			  throw e;
		  }
		  finally 
		  {
			  db.endTransaction();
		  }
	  }	

	  // register map in domain table
	  MapDomainDBHelper2 mapDomainH = MapDomainDBHelper2.fromValue(mapDomain);
	  // The domain row is inserted only when reading it fails, so an existing registration is left
	  // unchanged.
	  if (!mapDomainH.read(db, 2L))
	  {
		  try
		  {
			  db.beginTransaction();

			  // create a new domain entry in the mapdomain table
			  mapDomainH.insert(db, 3L);									

			  db.commit();
		  }
		  catch (SQLException e)
		  {
			  db.rollback();
			  throw e;
		  }
		  finally 
		  {
			  db.endTransaction();
		  }
	  }

	  if (log.isDebugEnabled())log.debug(")createMap");
  }

  
  private static void createIndexMapobjid(Log log, DB db, String name, String[] tableSpaceAndLogSpace) throws SQLException
  {
	  DBWhere cmd = new DBWhere(db);
	  cmd.add("create index ixmapheadobjid_" + name + " on maphead_" + name + " ( mapobjid )");
	  if (tableSpaceAndLogSpace.length != 0)
	  {
		  cmd.add(" tablespace " + tableSpaceAndLogSpace[1] + " storage ( initial 10M next 10M pctincrease 0 )");
	  }
	  if (log.isDebugEnabled())log.debug("executeUpdate: " + cmd);
	  cmd.executeUpdate();
  }
  
  
  private static void createIndexMapguid(Log log, DB db, String name, String[] tableSpaceAndLogSpace) throws SQLException
  {
	  DBWhere cmd = new DBWhere(db);
	  cmd.add("create unique index ixmapheadguid_" + name + " on maphead_" + name + " ( mapguid )");
	  if (tableSpaceAndLogSpace.length != 0)
	  {
		  cmd.add(" tablespace " + tableSpaceAndLogSpace[1] + " storage ( initial 10M next 10M pctincrease 0 )");
	  }
	  if (log.isDebugEnabled())log.debug("executeUpdate: " + cmd);
	  cmd.executeUpdate();
  }
  
  private static void createIndexMapid(Log log, DB db, String name, String[] tableSpaceAndLogSpace, String clustered) throws SQLException
  {
	  
	  DBWhere cmd = new DBWhere(db);
	  cmd.add("create unique " + clustered + " index ixmapheadid_" + name + " on maphead_" + name + " ( mapid )");
	  if (tableSpaceAndLogSpace.length != 0)
	  {
		  cmd.add(" tablespace " + tableSpaceAndLogSpace[1] + " storage ( initial 10M next 10M pctincrease 0 )");
	  }
	  if (log.isDebugEnabled())log.debug("executeUpdate: " + cmd);
	  cmd.executeUpdate();
  }
  
  
  
  public static void updateDatabaseMissingIndexOnGuid(DB db) throws SQLException
  {
	  if (log.isDebugEnabled())log.debug("updateDatabaseMissingIndexOnGuid(");
	  MapDomain[] mapDomains = collectMapDomains(db);

	  String[] tableSpaceAndLogSpace = new String[0];

	  if (db.m_Params.engine == DBEngine.ORACLE)
	  {
		  tableSpaceAndLogSpace = db.getTableSpaceAndLogSpace();
	  }


	  for (int i=0; i < mapDomains.length; ++i)
	  {
		  Statement stmt = null;
		  ResultSet rs = null;
		  // Each domain is handled on its own, so an error in one domain does not stop the others.
		  try
		  {
			  String domainName = mapDomains[i].getName();
			  if (log.isDebugEnabled())log.debug("udpate domain " + domainName);
			  MapHeadDBHelper2 headH = new MapHeadDBHelper2(domainName, new MapHead());
			  MapHead mapHead = headH.getValue();
			  String tableName = headH.getTableName();
			  if (log.isDebugEnabled())log.debug("tableName="+tableName);
			  // The self-join finds every head that shares its guid with a head of a different
			  // mapid. All of those heads are then given new guids, not just the duplicates after
			  // the first, so that the unique guid index can be created.
			  String cmd = "select distinct p.mapid from "+tableName+" p, "+tableName+" q where p.mapid<>q.mapid and p.mapguid=q.mapguid";
			  if (log.isDebugEnabled())log.debug("cmd="+cmd);
			  ArrayList<String> mapIds = new ArrayList<String>();
			  stmt = db.stmt();
			  rs = stmt.executeQuery(cmd);
			  while (rs.next())
			  {
				  String mapId = rs.getString(1);
				  mapIds.add(mapId);
			  }
			  if(mapIds.size() != 0)
			  {
				  log.info("correct mapguid in " +tableName + ", #records=" + mapIds.size());
				  for (String mapId : mapIds)
				  {
					  long members = 16L;
					  mapHead.setId(mapId);
					  if (log.isDebugEnabled()) log.debug("correct "+tableName+".mapid="+mapId);
					  mapHead.setGuid(GUID.create());
					  // For these domains the mapid is the sord objId, so objid is restored from
					  // it as well. Bit 4 is added to the update members only when the mapid
					  // parses as an integer.
					  if (domainName.equals("objekte")||domainName.equals("wfactive")||domainName.equals("wffinished"))
					  {
						  try
						  {
							  mapHead.setObjId( Integer.parseInt(mapHead.getId()) );
							  members |= 4L;
						  }
						  catch(Exception ignored){}	// mapId may not be a number
					  }

					  // updateOLD takes a literal where clause, so the mapid is quoted via
					  // toStringLiteral. For example, O'Brien becomes 'O''Brien'.
					  db.updateOLD(headH, "mapid="+toStringLiteral(mapId), members);
				  }
			  }
			  // The unique guid index is created after the duplicates are corrected. If the index
			  // already exists, the SQLException is only logged and the loop moves on to the next
			  // domain.
			  createIndexMapguid(log, db, domainName, tableSpaceAndLogSpace);
		  }
		  catch (SQLException e)
		  {
			  log.debug("create index failed:"+e);
		  }
		  catch (SQLStringTooLong e)
		  {
			  log.debug("create index failed:"+e);
		  }
		  finally
		  {
			  if (rs != null)
			  {
				  try{rs.close();} catch(SQLException ignored){}
			  }
			  if (stmt != null)
			  {
				  try{stmt.close();} catch(SQLException ignored){}
			  }
		  }

	  }
	  if (log.isDebugEnabled())log.debug(")updateDatabaseMissingIndexOnGuid");
  }
  
  private static String toStringLiteral(String value)
  {
	  return "'" + value.replace("'", "''") + "'";
  }
  
  
  
  /**
   * deletes the map header, all map items and the map history of the given map
   * @param db 
   * @param mapDomainName
   * @param id
   * @param unlockZ
   * @throws SQLException 
   * @throws LockException 
   */
  public static void  deleteAllMapItems(DB db, String mapDomainName, String id, LockZ unlockZ) throws SQLException, LockException
  {
	  MapDomain mapDomain = new MapDomain();
	  mapDomain.setName(mapDomainName);
	  // The domain is read so that isReplicate reflects the stored flag when deciding on
	  // replication info.
	  MapDomainDBHelper2.fromValue(mapDomain).read(db, 3L);

	  MapHead mapHead = new MapHead();
	  MapHeadDBHelper2 mapHeadH = MapHeadDBHelper2.fromValue(mapDomainName, mapHead);
	  mapHead.setId(id);

	  // When no head exists, the delete-info and replication steps are skipped, but items and
	  // history are still deleted by id. In that case the guid is unset, so the history deletes
	  // match on an unset guid.
	  if (mapHeadH.read(db, 20L))
	  {
		  mapHeadH.delete(db, unlockZ);

		  // put a physical delete info into the server protocol
		  String tstamp = TimeStamp.now().toString();

		  db.physdel.info(mapHead.getGuid(), 26, tstamp);

		  // repl info for delete
		  if (mapDomain.isReplicate()) 
		  {
			  db.repl.info(tstamp, 16777221, mapHead.getGuid(), mapHead.getObjId(), mapDomainName);
		  }
	  }

	  // now we can delete all map, maphist and maphistitem for this map
	  {
		  if (log.isDebugEnabled()) log.debug("delete all items");
		  MapItemDBHelper2 mapItemH = new MapItemDBHelper2(mapDomainName, new MapItem());
		  DBWhere where = new DBWhere(db);
		  where.add("mapid=?", new WString(mapItemH.getTableName(),"mapid",id));
		  db.deleteP(mapItemH, where);
	  }

	  {
		  if (log.isDebugEnabled()) log.debug("delete map hist items");
		  MapHistHeadDBHelper2 mapHistHeadH = new MapHistHeadDBHelper2(mapDomainName, new MapHist());
		  MapHistItemDBHelper2 mapHistItemH = new MapHistItemDBHelper2(mapDomainName, new MapHistItem());

		  // the history table may not exist
		  if (DBUtil.checkTableExists(db, mapHistItemH.getTableName()))
		  {
			  DBWhere cmd = new DBWhere(db);
			  // History items are deleted before history heads, because they are found through the
			  // heads' maphistguid.
			  cmd.add("delete from " + mapHistItemH.getTableName() + " where maphistguid in ");
			  cmd.add("(select maphistguid from " + mapHistHeadH.getTableName() + " where mapguid=?)", new WString(mapHeadH.getValue().getGuid(), false));
			  cmd.executeUpdate();
		  }
	  }


	  {
		  if (log.isDebugEnabled()) log.debug("delete map hist head");
		  MapHistHeadDBHelper2 mapHistHeadH = new MapHistHeadDBHelper2(mapDomainName, new MapHist());

		  // the history table may not exist
		  if (DBUtil.checkTableExists(db, mapHistHeadH.getTableName()))
		  {
			  DBWhere cmd = new DBWhere(db);
			  cmd.add("delete from " + mapHistHeadH.getTableName() + " where mapguid=?", new WString(mapHeadH.getValue().getGuid(), false));
			  cmd.executeUpdate();
		  }
	  }
  }

  /**
   * convert a wildcard string to a lower case regex to search in map
   * @param wildcard the wildcard string. The following wildcards can be used:
   * <ul>
   * <li><code>wilds.getWildcardOne()</code> For a single character</li>
   * <li><code>wilds.getWildcardAny()</code> For any number of any characters</li>
   * </ul>
   * any other regex characters will be quoted
   * @param wilds the wildcard characters of the database
   * @return the regex, or null if wildcard is null
   */
  private static String wildcardToRegex(String wildcard, DBWildcards wilds)
  {           
      if( wildcard == null ) 
          return null;
      
      StringBuilder buffer = new StringBuilder();  
      buffer.append("^");
      
      char[] chars = wildcard.toCharArray();  
      for( int i = 0; i < chars.length; i++ ) {  
          if( chars[i] == wilds.getWildcardAny() ) {  
              buffer.append(".*");  
          } else if( chars[i] == wilds.getWildcardOne() ) {  
              buffer.append('.');  
          } else if( "+()^$.{}[]|\\".indexOf(chars[i]) != -1) {  
              buffer.append('\\').append(chars[i]);  
          } else {  
              buffer.append(chars[i]);  
          }
      }  
      
      buffer.append("$");
      // The result is lowercased so it matches the lowercased keys. This also lowercases regex
      // text, which is harmless for the escapes used here.
      return buffer.toString().toLowerCase();            
  }
  
  
  public static String stripCreatePrefixFromMapDomain(String mapDomainName)
  {
  	// Only one leading '+' is removed. A name without it is returned unchanged.
  	if (mapDomainName.startsWith("+"))
  	{
  		mapDomainName = mapDomainName.substring(1);
  	}
  	
  	return mapDomainName;
  }
}
