/*
 * Loads options from the eloixopt table into the environment properties and migrates an older
 * table layout keyed by option numbers. read takes rows for "_ALL" first and then rows for the
 * given instance, collects the private URL bases of other instances, and builds the access manager
 * URL from four properties. updateOptionsTable runs only while the optname column is missing. It
 * maps old rows to named options, merges the cached properties, then empties and restructures the
 * table and writes all rows back inside one transaction.
 */
package de.brivetor.ix.exec;

import de.brivetor.ix.client.EloIxOpt;
import de.brivetor.ix.client.EloIxOpt_old;
import de.brivetor.ix.client.LockC;
import de.brivetor.ix.data.DB;
import de.brivetor.ix.data.EloIxOptDBHelper2;
import de.brivetor.ix.data.EloIxOpt_oldDBHelper;
import de.brivetor.ix.data.EnvProperties;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.utils.net.RemoteException;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Options helper: reads the options of table eloixopt into the environment properties
 * and converts an old options table into the current form.
 */
public class EloIxOpts {

  private static final Log log = LogFactory.getLog( EloIxOpts.class);
  
  /** Can be used in eloIxOpt.ixId if this option is valid for every Ix instance/data source. */
  public static final String IXID_SHARED_BY_ALL_INSTANCES = "_ALL";

  /**
   * Names stored in the optname column; the OPTNO values beside them are option numbers of the old
   * layout, which updateOptionsTable maps to these names. The protocol option has no number.
   */
  private static final String OPTION_ACCESS_MANAGER_PROTOCOL      = "amUrl.protocol";
  private static final String OPTION_ACCESS_MANAGER_PORT          = "amUrl.port";
      private   static final int OPTNO_ACCESS_MANAGER_PORT         = 11;
  private static final String OPTION_ACCESS_MANAGER_ENTERPRISE_HOST = "amUrl.host";
      private   static final int OPTNO_ACCESS_MANAGER_ENTERPRISE_HOST = 101;
  private static final String OPTION_ACCESS_MANAGER_SERVLET       = "amUrl.servlet";
      private   static final int OPTNO_ACCESS_MANAGER_SERVLET      = 102;

  private static final String OPTION_ELO_ACCOUNT_NAME  = "ixEloAccount";
      private   static final int OPTNO_ELO_ACCOUNT_NAME            = 301;
      private   static final String OPTION_ELO_ACCOUNT_PWD  = "ixEloPwd";
      private   static final int OPTNO_ELO_ACCOUNT_PWD            = 302;

  private static final String OPTION_CACHE_LIFETIME_SECONDS = "cacheLifetimeSeconds";
      private   static final int OPTNO_CACHE_LIFETIME_SECONDS     = 1001;
  private static final String OPTION_NB_OF_DB_CONNECTIONS = "nbOfDBConnections";
    private   static final int OPTNO_NB_OF_DB_CONNECTIONS            = 1002;
  private static final String OPTION_SEARCH_LIFETIME_SECONDS = "searchLifetimeSeconds";
      private   static final int OPTNO_SEARCH_LIFETIME_SECONDS     = 1003;
  private static final String OPTION_DIRECT_DM_ACCESS = "directDMAccess";
      private   static final int OPTNO_DIRECT_DM_ACCESS             = 2001;
  
  private static final String OPTION_DOC_CACHE_DIR = "documentCacheDir";
      private   static final int OPTNO_DOC_CACHE_DIR                   = 2002;
  private static final String OPTION_DOC_CACHE_LIFETIME_SECONDS = "documentCacheLifetimeSeconds";
      private   static final int OPTNO_DOC_CACHE_LIFETIME_SECONDS  = 2003;
  private static final String OPTION_DOC_CACHE_SIZE_MB = "documentCacheSizeMB";
      private   static final int OPTNO_DOC_CACHE_SIZE_MB             = 2004;
  
  public static void read(
      DB db,
      String ixId, 
      EnvProperties envProps)
          throws SQLException, LockException, SQLStringTooLong 
  {
    // Index 0 reads rows shared by all instances and index 1 reads rows for ixId, so a value from
    // the second pass overwrites a shared value of the same name in envProps.
    for( int ixidIndex = 0; ixidIndex < 2; ++ixidIndex ) {
      DBWhere where = new DBWhere( db);
      where.add( "ixid=?", 
          new WString( 
              "eloixopt", 
              "ixid",
              ixidIndex == 0 ? 
                  IXID_SHARED_BY_ALL_INSTANCES : 
                  ixId) );
      ArrayList<EloIxOptDBHelper2> arr = db.findArrayP( 
          EloIxOptDBHelper2.class, 
          null, 
          null, 
          where, 
          "ixid", 
          7L);
      for( int i = 0; i < arr.size(); i++ ) {
        EloIxOpt opt = arr.get( i).getValue();
        String optName = opt.getName();
        // A row named "intrafindUrl" is stored under "isearchUrl"; the password check below still
        // uses the row's own name.
        if (optName.equals("intrafindUrl")) {
        	optName = "isearchUrl";
        }
        
        /*
         * The "ixEloPwd" row is written back into the table, or inserted if it does not exist.
         */
        envProps.put(optName, opt.getValue());
        // The match ignores case. The row is written back from a copy, and if write returns false
        // it is inserted instead.
        if (opt.getName().equalsIgnoreCase("ixEloPwd")) {
            	  EloIxOptDBHelper2 optH = EloIxOptDBHelper2.fromValue( new EloIxOpt( opt));
            	  if( !optH.write( db, LockC.NO, 4L)) {
            	    optH.insert( db, 7L);
            	  }
          }
      }      
    }
    
    /*
     * Read Private URL Bases from all EloIX instances and add them to
     * the list
     */
    String myPrivateUrlBase = envProps.getProperty("privateUrlBase");
    // Comma-separated result: rows "u1", "u2", "u1" with own base "u2" give "u1".
    StringBuilder urls = new StringBuilder();

    // Selects the privateUrlBase rows of every instance except the shared "_ALL" rows and the
    // current ixId, ordered by ixid.
    DBWhere where = new DBWhere( db);
    where.add(
        "optname=?",
        new WString( 
            "eloixopt", 
            "optname",
            "privateUrlBase"));
    where.add(
        " and ixid!=?",
        new WString( 
            "eloixopt", 
            "ixid",
            IXID_SHARED_BY_ALL_INSTANCES));
    where.add(
        " and ixid!=?",
        new WString( 
            "eloixopt", 
            "ixid",
            ixId));

    ArrayList<EloIxOptDBHelper2> arr = db.findArrayP( 
        EloIxOptDBHelper2.class, 
        null, 
        null, 
        where, 
        "ixid", 
        7L);
    for( int i = 0; i < arr.size(); i++) {
      EloIxOpt opt = arr.get( i).getValue();
      String url = opt.getValue(); 
      // The duplicate test is a substring search in the joined text, and the instance's own base
      // is skipped; a null own base excludes nothing.
      if( urls.indexOf( url) < 0 &&
          (myPrivateUrlBase == null || 
          !myPrivateUrlBase.equals(url))) {
        if( urls.length() > 0)
          urls.append(",");
        urls.append(opt.getValue());
      }
    }
    // Set even when nothing was found, in which case it is the empty string.
    envProps.put("privateUrlBaseOthers", urls.toString());
    
    /* -------------------- Access manager -------------------- */
    try {
      // The protocol defaults to http when it is missing or empty.
      String protocol = envProps.getProperty(OPTION_ACCESS_MANAGER_PROTOCOL);
      if (protocol  == null || protocol.length() == 0)
    	  protocol = "http";
      String host = envProps.getProperty(OPTION_ACCESS_MANAGER_ENTERPRISE_HOST);
      String port = envProps.getProperty(OPTION_ACCESS_MANAGER_PORT);
      String servlet = envProps.getProperty(OPTION_ACCESS_MANAGER_SERVLET);
      
      // A missing or non-numeric port makes parseInt throw NumberFormatException, and an invalid
      // combination throws MalformedURLException. Either is only logged, and "amUrl" is then left
      // unset.
      URL amUrl = new URL(protocol, host, Integer.parseInt(port), servlet);
      
      envProps.put("amUrl", amUrl.toString());
    } catch (NumberFormatException ex) {
      log.error("Configuration error, wrong AM port number");
    } catch (MalformedURLException ex) {
      log.error("AM configuration params do not specify a valid URL");
    }
  }

  public void verify() throws RemoteException {
  }
    
  /* ================================ Old options handling ================================ */
  public static void createEloIxOpt( DBConnection db)
      throws SQLException 
  {
    // Creates eloixopt with the three varchar(255) columns ixid, optname and optval.
    new DBWhere( db).add(
        "create table eloixopt (ixid varchar (255), optname varchar (255), optval varchar (255))").executeUpdate();
  }
  
  /**
   * If the options table is at an old version, update is.
   * 
   * @param db An open DB instance.
   * @param ixId An ix ID.
   * @param envProps Cached options, will be saved into the options table as well.
   * @throws SQLException
   */
  public static void updateOptionsTable( DB db, String ixId, EnvProperties envProps)
      throws SQLException
  {
    // An existing optname column marks the current layout, and then nothing is migrated.
    boolean isUpToDate = db.schema().existColumn("eloixopt", "optname");
    boolean transactionOpened = false;

    if( isUpToDate ) {
      return; /* update not required */
    }

    try {
      /* -------------------- Read old options -------------------- */
      ArrayList<EloIxOpt_oldDBHelper> arr_old = null;

      try {
        // Reads every row of the old table; if this fails the method returns without changes,
        // before any transaction is begun.
        arr_old = db.findArrayP(
            EloIxOpt_oldDBHelper.class, 
            null, /* all options */
            null,
            null, 
            null,
            7L);
      } catch ( SQLException e ) {

        /* Old options not readable: there is nothing to take over, simply go on. */

        log.info("Old options cannot be read, SQLException: "+e );
        return;
      }

      /* -------------------- Map old options to new form -------------------- */
      ArrayList<EloIxOpt> arr = new ArrayList<EloIxOpt>( arr_old.size());

      for( int i = 0; i < arr_old.size(); i++ ) {

        EloIxOpt_old opt_old = arr_old.get(i).getValue();

        /* ignore options 3001 and 3002 */
        if( opt_old.getOptNo() == 3001 ||
            opt_old.getOptNo() == 3002 )
          continue;

        // The value is copied first and the switch then sets name and ixid; numbers not listed in
        // the switch get no name or ixid here.
        EloIxOpt opt = new EloIxOpt();
        opt.setValue( opt_old.getOptVal());
        arr.add( opt);

        // Document cache directory and size stay per instance under ixId; every other mapped
        // option becomes shared under "_ALL".
        switch( opt_old.getOptNo() ) {
        case OPTNO_ACCESS_MANAGER_PORT:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_ACCESS_MANAGER_PORT);
          break;
        case OPTNO_ACCESS_MANAGER_ENTERPRISE_HOST:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_ACCESS_MANAGER_ENTERPRISE_HOST);
          break;              
        case OPTNO_ACCESS_MANAGER_SERVLET:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_ACCESS_MANAGER_SERVLET);
          break;
        case OPTNO_ELO_ACCOUNT_NAME:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_ELO_ACCOUNT_NAME);
          break;
        case OPTNO_ELO_ACCOUNT_PWD:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_ELO_ACCOUNT_PWD);
          break;
        case OPTNO_CACHE_LIFETIME_SECONDS:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_CACHE_LIFETIME_SECONDS);
          break;
        case OPTNO_NB_OF_DB_CONNECTIONS:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_NB_OF_DB_CONNECTIONS);
          break;
        case OPTNO_SEARCH_LIFETIME_SECONDS:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_SEARCH_LIFETIME_SECONDS);
          break;
        case OPTNO_DIRECT_DM_ACCESS:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_DIRECT_DM_ACCESS);
          break;
        case OPTNO_DOC_CACHE_DIR:
          opt.setIxId( ixId);
          opt.setName( OPTION_DOC_CACHE_DIR);
          break;
        case OPTNO_DOC_CACHE_LIFETIME_SECONDS:
          opt.setIxId( IXID_SHARED_BY_ALL_INSTANCES);
          opt.setName( OPTION_DOC_CACHE_LIFETIME_SECONDS);
          break;
        case OPTNO_DOC_CACHE_SIZE_MB:
          opt.setIxId( ixId);
          opt.setName( OPTION_DOC_CACHE_SIZE_MB);
          break;
        }
      }

      /* -------------------- save cached options -------------------- */
      if( envProps != null ) {
        // Connection and environment settings that are never copied into the table; keys starting
        // with "log4j" are skipped as well.
        Set<String> pureEnvOptions = new HashSet<String>();
        pureEnvOptions.add( "dbdriver");
        pureEnvOptions.add( "jdbcurl");
        pureEnvOptions.add( "database");
        pureEnvOptions.add( "dbuser");
        pureEnvOptions.add( "dbpwd");
        pureEnvOptions.add( "wfCertificate");
        pureEnvOptions.add( "wfReportLevel");
        pureEnvOptions.add( "TestAdapterEnabled");

        Iterator<String> it = envProps.keySet().iterator();

        while( it.hasNext() ) {
          String key = it.next();
          if( pureEnvOptions.contains( key) )
            continue;
          if( key.startsWith( "log4j"))
            continue; /* Setting for logger, no business option */

          String value = envProps.get( key);

          /* A cached value overrides the value of the same option read from the old table. */
          boolean found = false;
          // The first row with the same name takes the cached value, so a cached
          // "cacheLifetimeSeconds" replaces the value mapped from option 1001. Keys without a row
          // become new rows for this instance.
          for( int i = 0; i < arr.size() && !found; ++i ){
            EloIxOpt opt = arr.get( i);
            if( opt.getName().equals( key) ) {
              opt.setValue( value);
              found = true;
            }
          }
          if( !found) {
            EloIxOpt opt = new EloIxOpt();
            opt.setName( key);
            opt.setValue( value);
            opt.setIxId( ixId);
            arr.add( opt);
          }
        } /* while */
      } /* if cached options */

      /* -------------------- Rewrite options table -------------------- */
      db.beginTransaction();
      // Set right after beginTransaction so that rollback and endTransaction run only when a
      // transaction was actually begun.
      transactionOpened = true;

      /* delete all old entries */
      new DBWhere( db).add("delete from eloixopt").executeUpdate();

      /* Adjust structure of table and index. */
      db.schema().dropIndex( "eloixopt", "ixeloixopt");
      db.schema().dropColumn( "eloixopt", "optno");
      db.schema().dropColumn( "eloixopt", "remark");
      db.schema().addColumn( "eloixopt", "optname", "varchar(255)", null);
      db.schema().addColumn( "eloixopt", "ixid", "varchar(255)", null);
      // Column lengths are reloaded after the schema change and the helper's sizes are updated
      // before the rows are inserted.
      db.initializeColumnLengths();
      
      EloIxOptDBHelper2.updateColumnSizes( db);

      /* Write new options */
      ArrayList<EloIxOptDBHelper2> arrH = new ArrayList<EloIxOptDBHelper2>( arr.size());
      for( EloIxOpt opt : arr )
        arrH.add( EloIxOptDBHelper2.fromValue( opt));
      db.insertArray( arrH, 7L);
      db.commit();

    } catch( Exception e ) {
      // Any failure, including one from the schema steps, is rolled back and rethrown as an
      // SQLException carrying the original exception text.
      if( transactionOpened )
        db.rollback();

      String msg = "cannot update options. "+e.toString();
      log.error( msg );
      throw new SQLException( msg );

    } finally {
      if( transactionOpened )
        db.endTransaction();
    }
  }
}
