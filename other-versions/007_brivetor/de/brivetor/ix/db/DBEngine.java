/*
 * A fixed set of named engine constants that callers compare by identity, as ColumnProperties does
 * with ==. The constructor is package-private, and toString returns the name.
 */
package de.brivetor.ix.db;

/**
 * the db engine
 * 
 */
public class DBEngine
{
    public static final DBEngine MSSQL = new DBEngine("MSSQL");
    public static final DBEngine ORACLE = new DBEngine("ORACLE");
    public static final DBEngine DB2 = new DBEngine("DB2");
    public static final DBEngine MAXDB = new DBEngine("MAXDB");
    public static final DBEngine MYSQL = new DBEngine("MYSQL");

    DBEngine(String engineName)
    {
        this.engineName = engineName;
    }

    @Override
	public String toString()
    {
        return this.engineName;
    }

    public String engineName;
}
