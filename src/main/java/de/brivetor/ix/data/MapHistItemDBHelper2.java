/*
 * Stores map history items in per-domain tables named "maph_" followed by the domain name, and
 * reuses the column handling of MapHistItemDBHelper. An item keeps one helper in its dbHelper
 * field, which fromValue creates on first use. The static copyItems finds item rows through the
 * source domain's history head table by map guid and inserts them into the destination domain's
 * item table. With moveNotCopy set, copyItems then calls deleteItems to remove the same rows from
 * the source.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.MapHist;
import de.brivetor.ix.client.MapHistItem;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.WString;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * OR Mapper for {@link MapHistItem}
 */
public class MapHistItemDBHelper2 extends MapHistItemDBHelper
{
    /**
     * Suffix of the table name. It stays null after the no-argument constructor until
     * setDomainName is called, and in that state Java string concatenation gives the table name
     * "maph_null".
     */
    private String domainName;

    public MapHistItemDBHelper2()
    {
        super( new MapHistItem() );
    }

    public MapHistItemDBHelper2(String domainName, MapHistItem v)
    {
        super( v );
        this.domainName = domainName;
    }

    /**
     * If v already has a helper, that helper is returned unchanged and domainName is ignored. Only
     * when v has no helper is a new one built and stored in v.dbHelper.
     */
    public static MapHistItemDBHelper2 fromValue(String domainName,MapHistItem v)
    {
        if ( v == null )
        {
            throw new IllegalArgumentException( "v must not be null" );
        }

        if ( v.dbHelper == null )
        {
            v.dbHelper = new MapHistItemDBHelper2( domainName, v );
        }

        return (MapHistItemDBHelper2) v.dbHelper;
    }

    @Override
    public String getTableName()
    {
        // Example: domain "abc" gives the table name "maph_abc".
        return ("maph_" + domainName);
    }

    
    public void setDomainName(String v)
    {
    	this.domainName = v;
    }
            
    public  String getDomainName()
    {
        return (this.domainName);
    }


    /**
     * copies the history items of a map
     * @param db
     * @param mapNameDest
     * @param mapNameSource
     * @param mapGuidSource
     * @param moveNotCopy
     * @throws SQLException
     */
    public static void copyItems(DB db, String mapNameDest,  String mapNameSource, String mapGuidSource,
            boolean moveNotCopy) throws SQLException 
    {
        if (log.isDebugEnabled()) {log.debug("copyItems(");}

        // Helpers built only for this line derive the table names by the same rule that instances
        // use, so the naming rule lives in getTableName alone.
        String tableNameDest = new MapHistItemDBHelper2( mapNameDest, new MapHistItem() ).getTableName();
        String tableNameSource = new MapHistItemDBHelper2( mapNameSource, new MapHistItem() ).getTableName();
        String tableNameHistHeadSource = new MapHistHeadDBHelper2(mapNameSource, new MapHist()).getTableName();

        DBWhere cmd = new DBWhere( db );
        // Item rows carry no map guid of their own, so the source rows are found by joining with
        // the history head table on maphistguid and filtering on the head's mapguid. The
        // maphistguid value is copied unchanged.
        cmd.add( "insert into " )
           .add( tableNameDest ).add( "(maphistguid,mapkey,mapvalue)" )
           .add( " select m.maphistguid,m.mapkey,m.mapvalue from " )
           .add( tableNameSource ).add(" m,")
           .add(tableNameHistHeadSource).add(" h")
           .add( " where m.maphistguid=h.maphistguid and h.mapguid=?", new WString(mapGuidSource,false));
        cmd.setUsePreparedStatement(false);
        int rows = cmd.executeUpdate();
        if (log.isDebugEnabled()) {log.debug("copied #rows=" + rows);}
        
        // The delete runs only after the insert has finished, so the rows reach the destination
        // before they leave the source.
        if (moveNotCopy) {
            deleteItems(db, mapNameSource, mapGuidSource);
        }

        if (log.isDebugEnabled()) {log.debug(")copyItems");}
    }


    /**
     * deletes the history items of the map with the given guid
     * @param db
     * @param mapNameSource
     * @param mapGuidSource
     * @throws SQLException
     */
    private static void deleteItems(DB db, String mapNameSource, String mapGuidSource) throws SQLException
    {
        if (log.isDebugEnabled()) {log.debug("deleteItems(" + mapGuidSource);}

        String tableNameSource = new MapHistItemDBHelper2( mapNameSource, new MapHistItem() ).getTableName();
        String tableNameHistHeadSource = new MapHistHeadDBHelper2(mapNameSource, new MapHist()).getTableName();
        
        DBWhere cmd = new DBWhere( db );
        // Uses the same selection as copyItems, written as a subquery, so exactly the item rows
        // whose head carries the given map guid are removed.
        cmd.add( "delete from " ).add( tableNameSource ).add(" where maphistguid in ")
        	.add(" (select maphistguid from ").add(tableNameHistHeadSource).add(" where mapguid=?)", new WString(mapGuidSource, false));
        
        int rows = cmd.executeUpdate();
        if (log.isDebugEnabled()) {log.debug("deleted #rows=" + rows);}
        
        if (log.isDebugEnabled()) {log.debug(")deleteItems");}
    }
    

    private static Log log = LogFactory.getLog(MapItemDBHelper2.class);
}
