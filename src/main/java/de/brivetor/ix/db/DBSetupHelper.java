/*
 * Builds DBConnection objects from setup properties for ISetup implementations.
 * createConnectionFromProperties reads the connection settings by fixed keys and maps the
 * "database" key to a DBEngine. It returns a connection whose DBParams carry the driver, URL,
 * engine, credentials, archive name, schema and storage spaces. The returned connection is an
 * anonymous subclass that fills its column-length map lazily.
 */
package de.brivetor.ix.db;

import de.brivetor.setup.ISetup;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Properties;

public abstract class DBSetupHelper implements ISetup {

    protected DBConnection createConnection(Properties properties) {
        return createConnectionFromProperties(properties);
    }

    public static DBConnection createConnectionFromProperties(final Properties properties) {
        // Absent keys yield null here; only "database" must be present, because getDBEngine throws
        // without it.
        final String sUrl = properties.getProperty("jdbcurl");
        final String sUser = properties.getProperty("dbuser");
        final String sPasswd = properties.getProperty("dbpwd");
        final String arcName = properties.getProperty("archivename");
        final String sDriver = properties.getProperty("driver");
        final String sSchema = properties.getProperty("schema");
        final String sLogspace = properties.getProperty("logspace");
        final String sTablespace = properties.getProperty("tablespace");

        final DBConnection connection = new DBConnection() {
            @Override
            public void initializeColumnLengths() throws SQLException {
                // Column lengths are read from the database only while none are set, and a null
                // result from readColumnLengths is replaced by an empty map so the size check
                // below never sees null.
                if (getColumnLengths() == null) {
                    this.setColumnLengths(ColumnProperties.readColumnLengths(this));
                    if (getColumnLengths() == null) {
                        this.setColumnLengths(new HashMap<String, ColumnProperties>());
                    }
                }
                // An empty map, whether it was read or freshly created, gets a single entry for
                // table "objekte" with column "objshort" of type nvarchar.
                if (getColumnLengths().size() == 0) {
                    getColumnLengths().put("objekte", new ColumnProperties("objekte", "objshort", "nvarchar", 1, true, null));
                }
            }
        };
        DBEngine engine = getDBEngine(properties);
        connection.m_Params = new DBParams(sDriver, sUrl, engine, sUser, sPasswd, arcName);
        connection.m_Params.schema = sSchema;
        connection.m_Params.logMedium = sLogspace;
        connection.m_Params.dbMedium = sTablespace;

        return connection;
    }

    private static DBEngine getDBEngine(Properties properties) {
        final DBEngine engine;
        // Matching is exact and case-sensitive, and "POSTGRESQL" maps to PGSQL. A missing
        // "database" key makes toString throw NullPointerException, and any other value raises
        // IllegalStateException naming it.
        switch (properties.get("database").toString()) {
            case "DB2":
                engine = DBEngine.DB2;
                break;
            case "MSSQL":
                engine = DBEngine.MSSQL;
                break;
            case "ORACLE":
                engine = DBEngine.ORACLE;
                break;
            case "POSTGRESQL":
                engine = DBEngine.PGSQL;
                break;
            default:
                throw new IllegalStateException("Unknown DB engine: " + properties.get("database").toString());
        }
        return engine;
    }
    
}
