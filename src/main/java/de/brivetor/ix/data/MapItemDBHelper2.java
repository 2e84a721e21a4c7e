/*
 * Stores MapItem rows in per-domain tables named "map_" followed by the domain name, and keeps the
 * column handling of MapItemDBHelper. Its updateColumnSizes sets the inherited static length
 * limits to fixed values without querying the table. Doing so replaces whatever the base class
 * method stored. Static helpers copy or move all items of one map id to another id, possibly in
 * another domain, and copy items between two sord object ids within one domain. They also delete
 * the items of every map whose head refers to one of a list of object ids.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.MapHead;
import de.brivetor.ix.client.MapItem;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * OR-Mapper for key and
 * value in {@link MapItem}
 * using special domains
 */
public class MapItemDBHelper2 extends MapItemDBHelper {
    /**
     * Suffix of the table name. It is null after the no-argument constructor until setDomainName
     * is called.
     */
    private String domainName;

    public MapItemDBHelper2() {
        super(new MapItem());
    }

    public MapItemDBHelper2(String name, MapItem v) {
        super(v);
        domainName = name;
    }

    /**
     * If v already has a helper, that helper is returned unchanged, so name applies only when a
     * new helper is created.
     */
    public static MapItemDBHelper2 fromValue(String name, MapItem v) {
        if (v == null) {
            throw new IllegalArgumentException("v must not be null");
        }
        if (v.dbHelper == null) {
            v.dbHelper = new MapItemDBHelper2(name, v);
        }

        return (MapItemDBHelper2) v.dbHelper;
    }

    @Override
    public String getTableName() {
        // Example: domain "abc" gives "map_abc", and a null domain gives "map_null".
        return ("map_" + domainName);
    }

    public String getDomainName() {
        return (domainName);
    }

    public void setDomainName(String v) {
        domainName = v;
    }

    public static void updateColumnSizes(DBConnection db) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("updateColumnSizes(");
        }

        // These are the static fields the base class fills. Calling this method after
        // MapItemDBHelper.updateColumnSizes discards the lengths read there.
        lnId = COLUMN_ID_LENGTH;
        lnKey = COLUMN_KEY_LENGTH;
        lnValue = COLUMN_VALUE_LENGTH;

        // Only key and value are halved: on DB2 both become 2147483647 / 2 = 1073741823, while
        // mapid keeps Integer.MAX_VALUE.
        if (db.m_Params.engine == DBEngine.DB2) {
            // on DB2 the key and value lengths are halved
            lnKey /= 2;
            lnValue /= 2;
        }
        if (log.isDebugEnabled()) {
            log.debug(")updateColumnSizes");
        }
    }

    private static final int COLUMN_ID_LENGTH;
    private static final int COLUMN_KEY_LENGTH;
    private static final int COLUMN_VALUE_LENGTH;
    static {
        COLUMN_ID_LENGTH = Integer.MAX_VALUE;
        COLUMN_KEY_LENGTH = Integer.MAX_VALUE;
        COLUMN_VALUE_LENGTH = Integer.MAX_VALUE;
    }

    /**
     * copies map items
     * 
     * @param db
     * @param mapNameDest
     * @param mapIdDest
     * @param mapNameSource
     * @param mapIdSource
     * @param moveNotCopy
     * @throws SQLException
     */
    public static void copyItems(DB db, String mapNameDest, String mapIdDest, String mapNameSource, String mapIdSource, boolean moveNotCopy) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("copyItems(");
        }

        String tableNameDest = new MapItemDBHelper2(mapNameDest, new MapItem()).getTableName();
        String tableNameSource = new MapItemDBHelper2(mapNameSource, new MapItem()).getTableName();

        DBWhere cmd = new DBWhere(db);
        // The destination id is bound as a constant select column. Every source row with the
        // source id is inserted under the destination id, with its key and value unchanged.
        cmd.add("insert into ").add(tableNameDest).add("(mapid,mapkey,mapvalue)")
        	.add(" select ? as mapid", new WString(tableNameDest,"mapid", mapIdDest)).add(", mapkey, mapvalue from ").add(tableNameSource)
        	.add(" where mapid=?", new WString(tableNameSource, "mapid", mapIdSource));
        cmd.setUsePreparedStatement(false);
        int rows = cmd.executeUpdate();
        if (log.isDebugEnabled()) {
            log.debug("copied #rows=" + rows);
        }

        // The delete follows the completed insert and turns the copy into a move.
        if (moveNotCopy) {
            deleteItems(db, mapNameSource, mapIdSource);
        }

        if (log.isDebugEnabled()) {
            log.debug(")copyItems");
        }
    }

    /**
     * deletes the map items with the given map id
     * 
     * @param db
     * @param mapNameSource
     * @param mapIdSource
     * @throws SQLException
     */
    private static void deleteItems(DB db, String mapNameSource, String mapIdSource) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("deleteItems(" + mapIdSource);
        }

        String tableNameSource = new MapItemDBHelper2(mapNameSource, new MapItem()).getTableName();

        DBWhere cmd = new DBWhere(db);
        // Removes every row of the source domain table whose mapid equals the given id.
        cmd.add("delete from ").add(tableNameSource).add(" where mapid=?", new WString(tableNameSource, "mapid", mapIdSource));
        int rows = cmd.executeUpdate();
        if (log.isDebugEnabled()) {
            log.debug("deleted #rows=" + rows);
        }

        if (log.isDebugEnabled()) {
            log.debug(")deleteItems");
        }
    }

    /**
     * deletes all map items for the specified sords
     * 
     * @param db
     * @param domainName
     * @param objIds
     * @throws SQLException
     */
    public static void deleteItemsOfSords(DB db, String domainName, List<Integer> objIds) throws SQLException {

        if (log.isDebugEnabled()) {
            log.debug("deleteItemsOfSords(");
        }

        MapItemDBHelper2 itemH = new MapItemDBHelper2(domainName, new MapItem());
        String tableNameHead = new MapHeadDBHelper2(domainName, new MapHead()).getTableName();

        // Item rows hold no object id, so the subquery collects the map ids whose head in the same
        // domain has a mapobjid in the list.
        DBWhere where = new DBWhere(db);
        where.add("mapid in (select h.mapid from ").add(tableNameHead).add(" h where h.mapobjid in ?)", objIds);

        // deleteP gets the table name from itemH, so rows are removed from the table named "map_"
        // followed by the domain.
        db.deleteP(itemH, where);

        if (log.isDebugEnabled()) {
            log.debug(")deleteItemsOfSords");
        }
    }

    /**
     * copies all items for a sord
     * 
     * @param db
     * @param domainName
     * @param objIdSrc
     * @param objIdDest
     * @throws SQLException
     */
    public static void copyItemsOfSord(DB db, String domainName, int objIdSrc, int objIdDest) throws SQLException {
        if (log.isDebugEnabled()) {
            log.debug("copyItemsOfSord(domainName=" + domainName + ", objIdSrc=" + objIdSrc + ", objIdDest=" + objIdDest);
        }

        // Object ids become map ids as decimal text (42 becomes "42"). Source and destination
        // share one domain, and the source items are kept.
        copyItems(db, domainName, Integer.toString(objIdDest), domainName, Integer.toString(objIdSrc), false);

        if (log.isDebugEnabled()) {
            log.debug(")copyItemsOfSord");
        }
    }

    @Override
    public String toString() {
        // Formats the item as "[DBHelper <item>]".
        return ("[DBHelper " + getValue() + "]");
    }

    private static Log log = LogFactory.getLog(MapItemDBHelper2.class);




}
