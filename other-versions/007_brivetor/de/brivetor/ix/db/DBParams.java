package de.brivetor.ix.db;

/**
 * simple db parameter store
 * 
 */
public class DBParams
{
    /**
     * ctor
     * 
     * @param sDriver
     *            the driver class
     * @param sUrl
     *            the database url
     * @param sUser
     *            user name
     * @param sPasswd
     *            connection password
     */
    public DBParams(String sDriver, String sUrl, DBEngine engine, String sUser, String sPasswd, String sArcName)
    {
        driver = sDriver;
        url = sUrl;
        this.engine = engine;
        user = sUser;
        pwd = sPasswd;
        arcName = sArcName;
    }

    /** default ctor */
    public DBParams()
    {
    }

    /**
     * copy
     * 
     * @param dbp
     */
    public DBParams(DBParams dbp)
    {
        // The copy is shallow; the strings and the engine are shared.
        assign(dbp);
    }

    /**
     * copy
     * 
     * @param dbp
     */
    public void assign(DBParams dbp)
    {
        driver = dbp.driver;
        url = dbp.url;
        arcName = dbp.arcName;
        engine = dbp.engine;
        user = dbp.user;
        pwd = dbp.pwd;
        dbMedium = dbp.dbMedium;
        logMedium = dbp.logMedium;
        multiNbOfDBs = dbp.multiNbOfDBs;
        multiAllocTimeout = dbp.multiAllocTimeout;
        rowTotalCount = dbp.rowTotalCount;
        queryTimeoutSeconds = dbp.queryTimeoutSeconds;
    }

    /**
     * A string field that is null on either side is skipped, so null matches any value; engine and
     * the int fields must match exactly, and arcName is never compared.
     */
    @Override
	public boolean equals(Object obj)
    {
        if (obj instanceof DBParams)
        {
            DBParams params = (DBParams) obj;
            if (driver != null && params.driver != null)
            {
                if (!(driver.equals(params.driver)))
                    return false;
            }
            if (url != null && params.url != null)
            {
                if (!(url.equals(params.url)))
                    return false;
            }

            if (engine != params.engine)
                return false;

            if (user != null && params.user != null)
            {
                if (!(user.equals(params.user)))
                    return false;
            }
            if (pwd != null && params.pwd != null)
            {
                if (!(pwd.equals(params.pwd)))
                    return false;
            }
            if (dbMedium != null && params.dbMedium != null)
            {
                if (!(dbMedium.equals(params.dbMedium)))
                    return false;
            }
            if (logMedium != null && params.logMedium != null)
            {
                if (!(logMedium.equals(params.logMedium)))
                    return false;
            }
            if (multiNbOfDBs != params.multiNbOfDBs)
                return false;
            if (multiAllocTimeout != params.multiAllocTimeout)
                return false;
            if (rowTotalCount != params.rowTotalCount)
                return false;
            if (queryTimeoutSeconds != params.queryTimeoutSeconds)
                return false;
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Only the engine and the int fields feed the hash, as equals compares them exactly; the string
     * fields may be null wildcards in equals and so are left out.
     */
    @Override
	public int hashCode()
    {
        int hr = 0;
        if (engine != null)
            hr ^= engine.hashCode();
        hr = 31 * hr + multiNbOfDBs;
        hr = 31 * hr + multiAllocTimeout;
        hr = 31 * hr + rowTotalCount;
        hr = 31 * hr + queryTimeoutSeconds;
        // Fields that equals treats as wildcards when null contribute nothing.
        return hr;
    }

    /** the driver class */
    public String driver;
    /** the database url */
    public String url;
    /** the archive name */
    public String arcName;
    /** the database engine */
    public DBEngine engine = DBEngine.MSSQL;
    /** Server side dbMedium */
    public String dbMedium;
    /** Server side logMedium */
    public String logMedium;
    /** the user name */
    public String user;
    /** and the password */
    public String pwd;
    /** Alloc waits at most multiAllocTimeout milliseconds. */
    public int multiAllocTimeout = 3000;
    /** Handle multiple Db's, thus different allocated db's can run concurrently. */
    public int multiNbOfDBs = 1;
    /** Maximum number of rows that are read from the database. */
    public int rowTotalCount = 0;
    /**
     * Timeout for database queries. 0 means there is no timeout. 300 seconds =
     * 5 minutes.
     */
    public int queryTimeoutSeconds = 300;
}
