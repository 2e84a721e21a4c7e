/*
 * Describes one table column by its lowercased table name, its column name without prefixes, its
 * lowercased type, its size and a unicode flag, and builds a map of these from the database
 * catalog. readColumnLengths picks an engine-specific catalog query, turns each row into an
 * instance through one of the two constructors, and stores it under getMapKey(). The static
 * getMapKey produces the same "table.column" form, so callers can look entries up from raw names.
 * Fields are set only in the constructors and are not changed afterwards.
 */
package de.brivetor.ix.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads and stores column sizes.
 */
public class ColumnProperties
{
    @Override
	public String toString()
    {
        StringBuilder sbuf = new StringBuilder();
        // Yields text such as "[orders,name,nvarchar,50,true]".
        sbuf.append("[").append(tableName).append(",").append(columnName).append(",").append(type).append(",").append(size).append(",")
                .append(unicode).append("]");
        return sbuf.toString();
    }

    /**
     * Compatibility
     * 
     * @param tableName
     *            Name of table
     * @param columnName
     *            Name of column
     * @param type
     *            database column type
     * @param size
     *            Maximum size of text field
     */
    public ColumnProperties(String tableName, String columnName, String type, int size)
    {
        this.tableName = tableName.toLowerCase();
        this.columnName = trimColName(columnName);
        this.type = type.toLowerCase();
        this.size = size;
        // Types starting with nvarchar, ntext or nchar count as unicode, so "NVARCHAR" lowercased
        // to "nvarchar" gives true and "varchar" gives false.
        this.unicode = this.type.startsWith("nvarchar") || this.type.startsWith("ntext") || this.type.startsWith("nchar");
    }

    /**
     * @param tableName
     *            Name of table
     * @param columnName
     *            Name of column
     * @param type
     *            database column type
     * @param size
     *            Maximum size of text field
     * @param unicode
     *            true if text is really unicode (UTF16)
     */
    public ColumnProperties(String tableName, String columnName, String type, int size, boolean unicode)
    {
        this.tableName = tableName.toLowerCase();
        this.columnName = trimColName(columnName);
        this.type = type.toLowerCase();
        this.size = size;
        this.unicode = unicode;
    }

    /**
     * Make a unique id that we can use to get column properties from an id map.
     */
    public static String getMapKey(String tableName, String columnName)
    {
        // Lowercases the table name and strips prefixes from the column, so getMapKey("Orders",
        // "dbo.Orders.Name") gives "orders.name", the same key an instance built from those names
        // returns.
        return tableName.toLowerCase() + "." + trimColName(columnName);
    }

    /**
     * Trims table prefixes.
     * 
     * @param fullName
     * @return just the column's name
     */
    public static String trimColName(String fullName)
    {
        String columnName = fullName.toLowerCase();

        int dotIndex = columnName.lastIndexOf(".");
        // lastIndexOf gives -1 when there is no dot, so substring(0) keeps the whole name; a dot
        // at index 0 keeps the dot, so ".col" stays ".col"; "T.Col " becomes "col".
        if (dotIndex == 0)
            return columnName.trim();

        return columnName.substring(dotIndex + 1).trim();
    }

    /**
     * Make a unique id that we can use to get column properties from an id map
     * 
     * @return identifier to use for this ColProps in a hash map
     */
    public String getMapKey()
    {
        return tableName + "." + columnName;
    }

    /** @return map keyed with {@link #getMapKey()} to access colprops */
    public static Map<String, ColumnProperties> readColumnLengths(DBConnection dbc) throws SQLException
    {
        if (log.isDebugEnabled())
            log.debug("readcolumnLengths(");
        DBWhere cmd = new DBWhere(dbc);

        // Oracle and DB2 restrict rows to the schema named by arcName in uppercase. MSSQL reads
        // INFORMATION_SCHEMA.COLUMNS without a schema filter, so equal table and column names from
        // several schemas share one key and the last row wins. MAXDB and any other engine throw
        // here, before any statement is prepared.
        if (dbc.m_Params.engine == DBEngine.ORACLE)
        {
            cmd.add("select table_name, column_name, data_type, char_length from all_tab_columns where owner=?", new WString(dbc.m_Params.arcName.toUpperCase(), true)); 
        }
        else if (dbc.m_Params.engine == DBEngine.MAXDB)
        {
            throw new IllegalStateException("not tested");
        }
        else if (dbc.m_Params.engine == DBEngine.MSSQL)
        {
            cmd.add("select TABLE_NAME, COLUMN_NAME, DATA_TYPE, CHARACTER_MAXIMUM_LENGTH from INFORMATION_SCHEMA.COLUMNS");
        }
        else if (dbc.m_Params.engine == DBEngine.DB2)
        {
            cmd.add("select TABLE_NAME, COLUMN_NAME, DATA_TYPE, CHARACTER_MAXIMUM_LENGTH, CHARACTER_SET_NAME from sysibm.columns where TABLE_SCHEMA=?", new WString(dbc.m_Params.arcName.toUpperCase(), true));
        }
        else
            throw new IllegalStateException("Unsupported database engine");

        if (log.isDebugEnabled())
            log.debug("cmd=" + cmd.toString());

        HashMap<String, ColumnProperties> map = new HashMap<String, ColumnProperties>(500);
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try
        {
            if (log.isDebugEnabled())
                log.debug("DB[" + dbc.dbId + "] read database column lengths ...");
            pstmt = cmd.pstmt();
            // Zero removes the row limit and the query timeout, so the full catalog is read.
            pstmt.setMaxRows(0);
            pstmt.setQueryTimeout(0);
            rs = pstmt.executeQuery();

            while (rs.next())
            {
                ColumnProperties colProps = null;

                // extract col props from result set
                String tableName = rs.getString(1);
                if (tableName != null)
                    tableName = tableName.trim();
                String columnName = rs.getString(2);
                if (columnName != null)
                    columnName = columnName.trim();
                String type = rs.getString(3);
                if (type != null)
                    type = type.trim();
                // getInt gives 0 when the length column is SQL NULL, as it is for non-character
                // types.
                int size = rs.getInt(4);

                if (log.isDebugEnabled())
                    log.debug(tableName + "." + columnName + ", type=" + type + ", size=" + size);

                if (dbc.m_Params.engine == DBEngine.MSSQL)
                {
                    // Only negative sizes are replaced: a -1 for varchar or varbinary becomes
                    // Integer.MAX_VALUE - 2, for nvarchar it becomes 1073741821, and other types
                    // keep the negative value.
                    if (size < 0)
                    {
                        if (type.equalsIgnoreCase("varchar") || type.equalsIgnoreCase("varbinary"))
                            size = Integer.MAX_VALUE - 2; // -1 is returned for
                                                          // varchar(max)
                        else if (type.equalsIgnoreCase("nvarchar"))
                            size = 1073741821; // -1 is returned for
                                               // nvarchar(max)
                    }
                    colProps = new ColumnProperties(tableName, columnName, type, size);
                }
                else if (dbc.m_Params.engine == DBEngine.ORACLE)
                {
                    colProps = new ColumnProperties(tableName, columnName, type, size);
                }
                else if (dbc.m_Params.engine == DBEngine.DB2)
                {
                    String charSet = rs.getString(5);
                    if (charSet != null)
                        charSet = charSet.trim();
                    boolean isUnicode = false;
                    // DB2 columns get unicode false through the explicit constructor instead of
                    // the type-prefix check.
                    colProps = new ColumnProperties(tableName, columnName, type, size, isUnicode);
                }

                // colProps is set for every row, because only MSSQL, ORACLE and DB2 get past the
                // query selection above.
                String mapKey = colProps.getMapKey();
                if (log.isDebugEnabled())
                    log.debug("map[" + mapKey + "]=" + colProps);
                map.put(mapKey, colProps);
            }
            if (log.isDebugEnabled())
                log.debug("DB[" + dbc.dbId + "] read database column lengths, count=" + map.size());
        }
        catch (SQLException e)
        {
            // The error is logged and rethrown, so callers never receive a partial map.
            log.error("readColumnLengths failed", e);
            throw e;
        }
        finally
        {
            // Close failures are ignored, so they cannot replace the returned map or the rethrown
            // exception.
            if (pstmt != null)
            {
                try
                {
                    pstmt.close();
                }
                catch (SQLException e)
                {
                }
            }
            if (rs != null)
            {
                try
                {
                    rs.close();
                }
                catch (SQLException e)
                {
                }
            }
        }
        if (log.isDebugEnabled())
            log.debug(")readcolumnLengths, size=" + map.size());
        return map;
    }

    public String getColumnName()
    {
        return columnName;
    }

    public int getSize()
    {
        return size;
    }

    public String getTableName()
    {
        return tableName;
    }

    public String getType()
    {
        return type;
    }

    public boolean isUnicode()
    {
        return unicode;
    }

    /**
     * Already lowercased by the constructors; columnName carries no table prefix.
     */
    protected String tableName;
    protected String columnName;
    protected String type;
    protected int size;
    protected boolean unicode;

    private static Log log = LogFactory.getLog(ColumnProperties.class);
}
