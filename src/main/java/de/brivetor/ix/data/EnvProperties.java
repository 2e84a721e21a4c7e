package de.brivetor.ix.data;

import de.brivetor.am.data.AMClientParams;
import de.brivetor.am.data.AMException;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBParams;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The environment settings of an Indexserver instance by name, e.g. the database connection
 * (dbdriver, jdbcurl, dbuser, dbpwd, database), the access manager (amUrl) and the configuration
 * directory (configdir).
 */
public class EnvProperties extends HashMap<String, String> {

  private static final long serialVersionUID = 1L;

  private static Log log = LogFactory.getLog(EnvProperties.class);

  /**
   * Settings with the defaults the server reads as numbers.
   */
  public static EnvProperties createDefault() {
    EnvProperties props = new EnvProperties();
    // Defaults are stored as text and parsed by getInt when read.
    props.put("nbOfDBConnections", "10");
    props.put("searchLifetimeSeconds", "3600");
    props.put("smallDocumentSizeKB", "100");
    props.put("documentUrlLifetimeSeconds", "3600");
    props.put("cacheLifetimeSeconds", "600");
    return props;
  }

  public String getProperty(String key) {
    return get(key);
  }

  public String setProperty(String key, String value) {
    return put(key, value);
  }

  /**
   * A missing or non-numeric value gives the default.
   */
  public int getInt(String key, int defaultValue) {
    String s = get(key);
    // Blank values count as missing, and the value is trimmed, so " 10 " gives 10.
    if (s == null || s.trim().length() == 0)
      return defaultValue;
    try {
      return Integer.parseInt(s.trim());
    } catch (NumberFormatException e) {
      log.warn("Option " + key + "=" + s + " is not a number, use " + defaultValue);
      return defaultValue;
    }
  }

  /**
   * A missing value gives the default.
   */
  public boolean getBoolean(String key, boolean defaultValue) {
    String s = get(key);
    if (s == null || s.trim().length() == 0)
      return defaultValue;
    // Any text other than "true", ignoring case, gives false rather than the default. For example,
    // "yes" gives false.
    return Boolean.parseBoolean(s.trim());
  }

  public EnvProperties copy() {
    EnvProperties props = new EnvProperties();
    props.putAll(this);
    return props;
  }

  /**
   * Logs the settings, sorted by name; the values of password and key settings are not shown.
   */
  public void dump() {
    if (!log.isInfoEnabled())
      return;
    StringBuilder buf = new StringBuilder("Environment:");
    // The TreeMap copy orders the log output without changing this map.
    for (Map.Entry<String, String> e : new TreeMap<String, String>(this).entrySet()) {
      String key = e.getKey();
      String lkey = key.toLowerCase();
      // Matching uses lowercase substrings, so any name containing "key", such as "keyStore", is
      // masked too.
      boolean secret = lkey.contains("pwd") || lkey.contains("password") || lkey.contains("key");
      buf.append("\n  ").append(key).append("=").append(secret ? "***" : e.getValue());
    }
    log.info(buf.toString());
  }

  /**
   * Database connection parameters from dbdriver, jdbcurl, dbuser, dbpwd and database (the
   * archive); the engine follows from the JDBC URL.
   */
  public DBParams makeDBParams() {
    String url = get("jdbcurl");
    DBParams params = new DBParams(get("dbdriver"), url, engineFromUrl(url), get("dbuser"), get("dbpwd"), get("database"));
    // A missing or non-numeric setting keeps the DBParams default.
    params.multiNbOfDBs = getInt("nbOfDBConnections", params.multiNbOfDBs);
    return params;
  }

  private static DBEngine engineFromUrl(String url) {
    String s = url != null ? url.toLowerCase() : "";
    if (s.startsWith("jdbc:oracle"))
      return DBEngine.ORACLE;
    if (s.startsWith("jdbc:db2"))
      return DBEngine.DB2;
    if (s.startsWith("jdbc:postgresql"))
      return DBEngine.PGSQL;
    // Any other URL, including a null one, selects MSSQL.
    return DBEngine.MSSQL;
  }

  /**
   * Access manager parameters from amUrl, e.g. http://host:port/servlet.
   */
  public AMClientParams makeAMParams() throws AMException {
    String amUrl = get("amUrl");
    if (amUrl == null)
      throw new AMException("Access manager URL (amUrl) is not configured.");
    // The servlet is the path after host and port, without the leading slash.
    int p = amUrl.indexOf("//");
    p = amUrl.indexOf('/', p < 0 ? 0 : p + 2);
    String servlet = p < 0 ? "" : amUrl.substring(p + 1);
    return new AMClientParams(amUrl, servlet);
  }
}
