/*
 * Wraps a reference-counted database connection with the per-user state and archive helpers the
 * data layer needs. When a connection is handed out, onAllocated copies user, locales, masks,
 * workflow cache and other settings from a DBContext, and onFree clears them again. The archive
 * root entry (objid 1) is read once and cached; it holds the version, archive key and replication
 * flag that the getters and setters read and write back. makeLike/makeLikeP turn IX wildcard
 * patterns into SQL LIKE predicates. Callbacks queued with addExecAfterTransaction run when the
 * outermost transaction ends.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.LockZ;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordC;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.data.feed.ActionHistDBHelper;
import de.brivetor.ix.data.feed.HashTagDBHelper;
import de.brivetor.ix.data.feed.HashTagRelationDBHelper;
import de.brivetor.ix.data.health.HealthCheckInfoDBHelper;
import de.brivetor.ix.db.ColumnProperties;
import de.brivetor.ix.db.DBAlloc;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBConnectionReferenceCounted;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.wf.WFCache;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.ix.wf.WFNodeDBHelper;
import de.brivetor.ix.wf.WFNodeHistoryDB2;
import de.brivetor.ix.wf.WFNodeMatrixDBHelper;
import de.brivetor.ix.wf.WorkFlowActiveDocDB2;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import de.brivetor.ix.client.LockC;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DB extends DBConnectionReferenceCounted
{
  
  private static Logger log = LoggerFactory.getLogger(DB.class);
  
  public static final boolean LOG_PERFORMANCE = false;

  protected DB(DBAlloc alloc)
  {
	  super(alloc);
  }
  /**
   * Builds a connection without an allocator; DBFactory.createAndConnect uses this to make a
   * standalone connection that sets its own params and connects itself.
   */
  protected DB()
  {
	super(null);
  }

  public int getUserId()
  {
    // Yields 0 when no user is set, which is the case after onFree.
    return ui != null ? ui.getId() : 0;
  }

  /**
   * Shared default wildcard set; the per-connection field below falls back to it on allocation and
   * when setWildcards gets null.
   */
  public static final DBWildcards WILDCARDS = new DBWildcards();
  private   DBWildcards wildcards = WILDCARDS;
  public final ReportUtil report = new ReportUtil(this);
  public final ReplUtil repl = new ReplUtil(this); 
  
  public final VtUtil vt = new VtUtil(this);
  public final PhysDelUtil physdel = new PhysDelUtil(this);
  
  /**
   * Both mask maps are replaced by the context's maps in onAllocated and set to null in onFree.
   */
  public DocMaskLineMap maskLineMap = new DocMaskLineMap();
  private DocMasksMap masks = new DocMasksMap(null);
  
  private DBSequences dbSequences = null;

  
  protected UserInfo ui = new UserInfo();
  
  /**
   * Null means not probed yet; isMssqlFulltextAvail fills it once per connection object, and
   * onFree does not reset it.
   */
  protected Boolean mssqlFulltextAvail = null;
  /**
   * Static, so enableMssqlFulltext switches it for every DB instance at once; while false,
   * getFulltextSource always answers CLASSIC.
   */
  protected static boolean eloftSearchEnabled = true;
  protected EFulltextSource fulltextSource = EFulltextSource.CLASSIC;
  
  public WFCache       workflowCache = null;

  /**
   * Used only as captured stack traces: the allocate trace is non-null exactly while the
   * connection is allocated, and the free trace lets getMasks report where the connection was
   * released.
   */
  private Exception exceptionToSaveStackTraceInOnAllocate;
  private Exception exceptionToSaveStackTraceInOnFree;

  // test adapter infos taken over from the DBContext on allocation
  private TestAdapterInfo testAdapterInfo;

  // add an ExecAfterTransaction to list to execute after EndTransaction
  protected HashSet<ExecAfterTransaction> execsAfterEndTransaction = new HashSet<ExecAfterTransaction>();
  	
  /**
   * -1 means no explicit lock id, so getLockId falls back to the user id; onAllocated and onFree
   * both reset it to -1.
   */
  protected int lockId = -1;
  public void setLockId(int id)
  {
    lockId = id;
  }
  @Override
  public int getLockId()
  {
    // Example: with no setLockId call and a user whose id is 5 this returns 5; after setLockId(7)
    // it returns 7.
    return lockId != -1 ? lockId : getUserId();
  } 

  public void setUser(UserInfo ui)
  {
    this.ui = ui;
  }
  
  public UserInfo getUser()
  {
    return ui;
  }
  
  /**
   * Cached archive root entry with objid 1; it stays null until internalReadArcSord runs, which
   * onAllocated does, so getVersion needs a prior allocation or getArcSord call.
   */
  protected Sord arcSord;
  public int getVersion() throws SQLException
  {
    return arcSord.getAtt();
  }
	
	/**
	 * Updates the cached entry's att field; with write=true it also writes it with a FORCE lock,
	 * rethrowing lock and string-length failures as IllegalStateException.
	 */
	public void setVersion(int ver, boolean write) throws SQLException {
		arcSord.setAtt(ver);
		if (write) {
			try {
				SordDBHelper.fromValue(arcSord).write(this, LockC.FORCE, 65536L);
			} catch (LockException e) {
				throw new IllegalStateException(e);
			} catch (SQLStringTooLong e) {
				throw new IllegalStateException(e);
			}
		}
	}
  private void internalReadArcSord() throws SQLException
  {
	  // Reads only once; later calls reuse the cached entry, and onFree does not clear it.
	  if ( arcSord == null )
	  {
	    SordDBHelper arcSordH = new SordDBHelper();
	    arcSord = arcSordH.getSord();
	    arcSord.setId(1);
	    arcSordH.read(this, 134285334L);
	    // If the stored parent is not 1, both the table row and the cached copy are set to 1.
	    if ( arcSord.getParentId() != 1 )
	    {
	      // correct a bad entry for parentid for the archive object
	      log.info("Correct archive entry to parentid=1");        
	      execute("update objekte set objparent=1 where objid=1");
	      arcSord.setParentId(1);
	    }
	    // The cached name always comes from the connection params, not from the row just read.
	    arcSord.setName(m_Params.arcName);
	  }
  }
  public Sord getArcSord()
  {
	  try
	  {
		  internalReadArcSord();
	  }
	  catch ( SQLException ex )
	  {
		  // Only the message text is kept; the SQLException itself is not attached as cause.
		  throw new IllegalStateException(ex.toString());
	  }
	  return arcSord;
  }
	
	///
	/// \brief set the arc key
	///
	public void setArcKey(int key) throws SQLException {
		// Ensures the entry is loaded, then stores the key in its path field and writes it back.
		internalReadArcSord();
		arcSord.setPath(key);
		try {
			SordDBHelper.fromValue(arcSord).write(this, LockC.FORCE, 2048L);
		} catch (LockException e) {
			throw new IllegalStateException(e);
		} catch (SQLStringTooLong e) {
			throw new IllegalStateException(e);
		}
	}
  public int getArcKey() throws SQLException
  {
    return getArcSord().getPath();
  }
  public boolean getRepl() throws SQLException
  {
    return getArcSord().getDetails().isArcReplEnabled();
  }
	
	///
	/// \brief set or unset the repl flag in the archive sord
	///
	public boolean setRepl(boolean set) throws SQLException {
		internalReadArcSord();
		boolean prev = arcSord.getDetails().isArcReplEnabled();
		arcSord.getDetails().setArcReplEnabled(set);
		try {
			SordDBHelper.fromValue(arcSord).write(this, LockC.FORCE, SordC.mbDetails);
		} catch (LockException e) {
			throw new IllegalStateException(e);
		} catch (SQLStringTooLong e) {
			throw new IllegalStateException(e);
		}
		return prev;
	}
  
  public void onAllocated(DBContext ctxt) throws SQLException
  {
	if ( log.isDebugEnabled() )
		log.debug("onAllocated(");
	
	// The allocate trace is set first, so isAllocated is already true while the rest of this
	// method runs.
	exceptionToSaveStackTraceInOnFree     = null;
	exceptionToSaveStackTraceInOnAllocate = new Exception(); 
    super.onAllocated();
    lazyWriter = ctxt.lazyWriter;
    maskLineMap = ctxt.maskLineMap;
    masks = ctxt.masks;
    // Runs after the masks are taken from the context, so the archive read can use them; on later
    // allocations it is a no-op.
    internalReadArcSord();
    if ( log.isDebugEnabled() )
    	log.debug("set report options");
    report.setOptions(ctxt.reportOptions);
    if ( log.isDebugEnabled() )
    	log.debug("set user, user.name=" + (ctxt.userInfo!=null?ctxt.userInfo.getName():null));
    setUser(ctxt.userInfo);
    if ( log.isDebugEnabled() )
    	log.debug("set clientLocale=" + ctxt.clientLocale + ", serverLocale=" + ctxt.serverLocale);
    setClientLocale(ctxt.clientLocale);
    setServerLocale(ctxt.serverLocale);
    if ( log.isDebugEnabled() )
    	log.debug("set report session id=" + ctxt.reportSessionId);
    report.initSessionNo(ctxt.reportSessionId);
    // Resets overrides a previous holder may have set through setLockId or setWildcards.
    lockId = -1;
    wildcards = WILDCARDS;
    fulltextSource = ctxt.fulltextSource;
    workflowCache  = ctxt.workflowCache;
    useMssqlNoLock = ctxt.useMssqlNoLock;
    testAdapterInfo= ctxt.testAdapterInfo;
    if ( log.isDebugEnabled() )
    	log.debug(")onAllocated");
  }
  @Override
  public void onFree()
  {
	if ( log.isDebugEnabled() )
		log.debug("onFree(");
	  
	// Chains the allocation trace into the free trace, so a later getMasks failure shows both
	// where the connection was handed out and where it was released.
	exceptionToSaveStackTraceInOnFree     = new Exception(exceptionToSaveStackTraceInOnAllocate);
	exceptionToSaveStackTraceInOnAllocate = null;
	  
	super.onFree();
    setUser(null);
    lockId = -1;
    // Unlocks the report and replication helpers and turns off replication import so the next
    // holder starts unlocked.
    report.lock(false);
    repl.lock(false);
    lazyWriter = null;
    maskLineMap = null;
    workflowCache = null;
    masks = null;
    testAdapterInfo = null;
    repl.importRepl(false);
	if ( log.isDebugEnabled() )
		log.debug(")onFree");
  }

  // similar to java.lang.String.toUpperCase() but keeps 'ß' instead of converting it to "SS"
  public static String toUpper(String s, Locale locale)
  {
    // Upper-cases each segment between 'ß' characters on its own and re-inserts the 'ß'; e.g.
    // "straße" becomes "STRAßE", while String.toUpperCase would give "STRASSE".
    int begin = 0, end;
    StringBuilder sbuf = null;
    while ( ( end=s.indexOf('ß',begin)) >= 0 )
    {
      if ( sbuf==null ) sbuf = new StringBuilder(s.length());
      String t;
      t = s.substring(begin, end);
      sbuf.append(t.toUpperCase(locale)).append("ß");
      begin = end+1;
    }
    // A string without 'ß' never creates the builder and takes the plain toUpperCase path.
    if ( sbuf != null )
    {
      end = s.length();
      String t;
      t = s.substring(begin, end);
      sbuf.append(t.toUpperCase(locale));
      s = sbuf.toString();
    }
    else
    {
      s = s.toUpperCase(locale);
    }
    return s;
  }
  public String makeOKeyUData(String s)
  {
    // Upper-cases with the server locale only when driver capability flag 1 is set; otherwise the
    // value is returned unchanged.
    if ( isDriverCap(1L) )
    {
      return toUpper(s, getServerLocale());
    }
    else
      return s;
  }

  protected String lookupIndexDelimChar = "¶";
  public String getLookupIndexDelimChar()
  {
    return lookupIndexDelimChar; 
  }

  /**
   * The body is empty, so on this class the call has no effect and all arguments are ignored.
   */
  public void alert(int nToUser, int nFromUser, int nType, int nObjId, 
		             int nExtra1, int nExtra2, String sText) throws SQLException, SQLStringTooLong
  {
	  // ignore
  }
  // wildcards used by IX are sometimes different to those use in SQL
  public DBWildcards getWildcards() { return wildcards; }
  public void setWildcards(DBWildcards w)
  {
    // Null restores the shared default.
    wildcards = w!=null ? w : WILDCARDS;
  }
  
  /**
   * Creates like expressions for SQL.
   * 
   * @param   buf         Buffer for the SQL string
   * @param	tableName	Table containing the column
   * @param   colName     Column that is matched by the like expression
   * @param   val         The string for that the columns values are matched
   * @param   wildcardsParam   Can be different to the IX default 
   * @return  The buffer <code>buf</code>
   *
   * @deprecated use DB.makeLikeP(DBWhere, ...)
   */
  @Deprecated
  public StringBuilder makeLike(StringBuilder buf, String tableName, String colName, String val, DBWildcards wildcardsParam) throws SQLException
  {
    // A null or empty value appends nothing and returns buf unchanged.
    if ( val != null && val.length()!=0 )
    {
      if ( colName==null || colName.length()==0 )
        throw new IllegalArgumentException("DB.makeLike is missing colName");
      // Unicode columns get an N'...' literal, so the value is written as a national string.
      boolean unicode = isColumnUnicode(tableName, colName);
      String colPrefix = unicode ? "N'" : "'";
      DBWildcards localWildcards = wildcardsParam != null ? wildcardsParam : wildcards;
      char escapeChar  = localWildcards.getEscapeChar();
      char wildcardAny = localWildcards.getWildcardAny();
      char wildcardOne = localWildcards.getWildcardOne();
      // _ ist ein normales Zeichen | _ macht sonst einen ort platzhalter
      String escVal = val;
      // When the IX any-wildcard is not '%', a literal '%' is escaped first and only then is the
      // IX wildcard mapped to '%'; e.g. with '*' and escape char '!', "50%*" becomes "50!%%".
      if ( wildcardAny != '%' )
      {
        escVal = escVal.replaceAll("[%]", escapeChar+"%");
        if ( wildcardAny != 0 )
          escVal = escVal.replaceAll("["+wildcardAny+"]", "%");
      }
      if ( wildcardOne != '_' )
      {
        escVal = escVal.replaceAll("[_]", escapeChar+"_");
        if ( wildcardOne != 0 )
          escVal = escVal.replaceAll("["+wildcardOne+"]", "_");
      }
      
      // In MSSQL LIKE, square brackets form character classes, so they are escaped as well.
      if (m_Params.engine == DBEngine.MSSQL)
      {
        // replace '[' with '[[]'
        // replace ']' with '[]]'
        escVal = escVal.replaceAll("[\\[]", escapeChar+"[");
        escVal = escVal.replaceAll("[\\]]", escapeChar+"]");
      }
      
      // Compared before quote doubling, so any wildcard mapping or escaping adds an ESCAPE clause,
      // but quotes alone do not.
      boolean needEscape = !escVal.equals(val);
      // The value is written into the SQL text, so quote characters are doubled.
      escVal = escVal.replaceAll("[\"]", "\"\"").replaceAll("[']", "''");
      buf.append(" (").append(colName).append(" like ");
      buf.append(colPrefix).append(escVal).append("'");
      if ( needEscape )
      {
        buf.append(" escape ");
        buf.append(colPrefix).append(escapeChar).append("') ");
      }
      else
        buf.append(") ");
    }
    return buf;
  }
  
  public DBWhere makeLikeP(DBWhere buf, String tableName, String colName, String val) throws SQLException
  {
	  return makeLikeP(buf, tableName, colName, val, null);
  }
  public DBWhere makeLikeP(DBWhere buf, String tableName, String colName, String val, DBWildcards wildcardsParam) throws SQLException
  {
	  return makeLikeP(buf, tableName, colName, val, wildcardsParam, false);
  }
  /**
   * Builds a LIKE predicate with the value as a bound parameter, or an equality test for numeric
   * columns. Overloads pass null wildcards (meaning the connection's current set) and no forced
   * case-insensitivity.
   */
  public DBWhere makeLikeP(DBWhere buf, String tableName, String colName, String val, DBWildcards wildcardsParam, boolean enforceCaseInsenitive) throws SQLException
  {
    if ( val != null && val.length()!=0 )
    {
      if ( colName==null || colName.length()==0 )
        throw new IllegalArgumentException("DB.makeLike is missing colName");
      DBWildcards localWildcards = wildcardsParam != null ? wildcardsParam : wildcards;
      char escapeChar  = localWildcards.getEscapeChar();
      char wildcardAny = localWildcards.getWildcardAny();
      char wildcardOne = localWildcards.getWildcardOne();
      // _ ist ein normales Zeichen | _ macht sonst einen ort platzhalter
      String escVal = val;

      boolean needEscape = false;
	  boolean useLike = true;
	  boolean isPrimitiveType = false;
	  // Numeric column types are compared with '=', so no wildcard translation or escaping takes
	  // place for them.
	  ColumnProperties columnProperties = getColumnProperties(tableName, colName);
	  switch (columnProperties.getType().toLowerCase()) {
		  case "bigint":
		  case "smallint":
		  case "integer":
		  case "int":
		  case "double precision":
		  case "double":
		  case "float":
			  isPrimitiveType = true;
			  break;
		  default:
			  break;
	  }
	  useLike = !isPrimitiveType;
	  
	  if ( useLike )
      { 
	      if ( wildcardAny != '%' )
	      {
			String es = escVal.replaceAll("[%]", escapeChar+"%");
			// Unlike makeLike, needEscape is set only when escaping actually changed the text;
			// e.g. mapping "ab*" to "ab%" alone adds no ESCAPE clause.
			needEscape |= !escVal.equals(es);
			escVal = es;
	        if ( wildcardAny != 0 )
	          escVal = escVal.replaceAll("["+wildcardAny+"]", "%");
	      }
	      if ( wildcardOne != '_' )
	      {
			String es = escVal.replaceAll("[_]", escapeChar+"_");
			needEscape |= !escVal.equals(es);
			escVal = es;
	        if ( wildcardOne != 0 )
	          escVal = escVal.replaceAll("["+wildcardOne+"]", "_");
	      }
	      
	      if (m_Params.engine == DBEngine.MSSQL)
	      {
	        // replace '[' with '[[]'
	        // replace ']' with '[]]'
			String es = escVal.replaceAll("[\\[]", escapeChar+"[").
				        replaceAll("[\\]]", escapeChar+"]");
			needEscape |= !escVal.equals(es);
			escVal = es;
	      }
      }
      // Marks the whole DBWhere as not to run as a prepared statement.
      buf.setUsePreparedStatement(false);// don't use prepared statement
      // Case-insensitive matching applies only when requested and driver capability flag 2 is set;
      // the value is upper-cased with toUpper, so 'ß' is kept.
      if ( enforceCaseInsenitive && isDriverCap(2L) )
      {
        escVal = toUpper(escVal, getServerLocale());
      }
      // Built before colName is wrapped in upper(), so the parameter carries the plain column
      // name.
      WString wstr = new WString(tableName, colName, escVal);
      if ( enforceCaseInsenitive && isDriverCap(2L) )
      {
        colName = "upper("+colName+")";
      }
      if ( isPrimitiveType )// is primitive value, don't use like
      {
        // the value is written into the SQL text, so it must be a plain number
        if ( !val.matches("[-+]?[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?") )
          throw new IllegalArgumentException("DB.makeLike expects a numeric value for column " + colName);
    		buf.add(" ").add(colName).add(" = " + val);
      }

      else // is String value use like
      {
	      // The value is bound as a parameter; the escape character becomes a second parameter
	      // only when escaping occurred.
	      buf.add(" (").add(colName).add(" like ?", wstr);
	      if ( needEscape )
	        buf.add(" escape ?)", new WString(tableName, colName, escapeChar));
	      else
	        buf.add(") ");
      }
    }
    return buf;
  }
  
  /**
   * Creates like expressions for SQL.
   * 
   * @param	tableName	Table containing the column
   * @param   colName     Column that is matched by the like expression
   * @param   val         The string for that the columns values are matched
   * @param   wildcards   Can be different to the IX default 
   * @return  The like expression
   *
   * @deprecated use DB.makeLikeP(DBWhere, ...)
   */
  @Deprecated
  public String makeLike(String tableName, String colName, String val, DBWildcards wildcards) throws SQLException
  {
    // Returns an empty string when the value is null or empty.
    StringBuilder buf = new StringBuilder();
    makeLike(buf, tableName, colName, val, wildcards);
    return buf.toString();
  }
  
  public boolean isMssqlFulltextAvail()
  {
    if ( mssqlFulltextAvail == null )
    {
      // Set to false before probing, so any SQLException below leaves the cached answer false.
      mssqlFulltextAvail = false;
      try
      {
        String sFrom  = "sysfulltextcatalogs";
        DBWhere where = new DBWhere(this);
        where.add("name = ?", new WString("eloftsearch", true));
        // Looks for a fulltext catalog row with the given name in sysfulltextcatalogs.
        int cnt = selectCountP(sFrom, where);
        if (cnt>0) 
        {
          // optional test to get exception at this point not at search time 
          selectP("1", "elofttext", new DBWhere(this).add("1=0"));          
          mssqlFulltextAvail = true;
        }
      }
      catch (SQLException ex)
      {
        // simply stay with false
        clearLastException();
      }
    }
    return mssqlFulltextAvail;
  }
  
  public EFulltextSource getFulltextSource()
  {
    if ( !eloftSearchEnabled ) return EFulltextSource.CLASSIC;
    return fulltextSource;
  }
  
  
  public static void enableMssqlFulltext(boolean en)
  {
    eloftSearchEnabled = en;
  }
  
  /**
   * The table and the index for a archive could be stored on different tablespaces.
   * Tablespace and LogSpace are returned as string array
   */
  public String[] getTableSpaceAndLogSpace() throws SQLException 
  {
	  if ( log.isDebugEnabled() )
		  log.debug("getTableSpaceAndLogSpace(");
	  // Engines other than Oracle get an empty array.
	  String[] ret = new String[0];
	  String tableSpace = m_Params.dbMedium;
	  String logSpace   = m_Params.logMedium;
	  DBEngine engine = m_Params.engine;
	  if ( engine==DBEngine.ORACLE ) 
	  {
		  // Missing params are taken from the description of the archive entry; when either one is
		  // missing, both are overwritten by the parsed values.
		  if ( tableSpace==null || tableSpace.isEmpty() || logSpace==null || logSpace.isEmpty() )
		  {
			  Sord sord = SordDBHelper.read(this, "1", SordC.mbDesc);
			  if ( sord == null ) throw new IllegalStateException("No archive entry with objid=1 found in table objekte");
			  String desc = sord.getDesc();
			  if ( log.isDebugEnabled() )
				  log.debug("sord1.desc=" + desc);
			  int p = desc.indexOf(" on ");
			  if ( p>=0 )
			  {
				  // Example: description "x on DATA, LOGS size 100" gives "DATA" and "LOGS"; "x on
				  // DATA size 100" has no comma and gives "DATA" for both; without " on " the
				  // params stay as they were.
				  int e = desc.indexOf(",",p+4);
				  if ( e>=0 )
				  {
						tableSpace = desc.substring(p+4, e).trim();
						if ( log.isDebugEnabled() )
						  log.debug("tableSpace=" + tableSpace);
						p = e+1;
						e = desc.indexOf(" size ",p);
						if ( e<0 )
							e = desc.length();
						logSpace = desc.substring(p, e).trim();
						if ( log.isDebugEnabled() )
							log.debug("logSpace=" + logSpace);
				  }
				  else
				  {
					  e = desc.indexOf(" size ",p+4);
					  if ( e<0 )
						  e = desc.length();
					  tableSpace = desc.substring(p+4, e).trim();
					  logSpace = tableSpace;
				  }
			  }
		  }
		  ret = new String[]{tableSpace, logSpace};
	  }
	  if ( log.isDebugEnabled() )
		  log.debug(")getTableSpaceAndLogSpace=" + Arrays.toString(ret));
	  return ret;
  }
  
  @Override
  public void endTransaction()
  {
	  super.endTransaction();
	  // Callbacks run only once the nesting counter is back to zero, i.e. when the outermost
	  // transaction ends.
	  if (nbOfNestedTransactions == 0)
	  {
		  try 
		  {
			  for (ExecAfterTransaction run : execsAfterEndTransaction)
			  {
				  run.exec(this);
			  }
			  
		  } finally
		  {
			  // Cleared in a finally block, so an exception from one callback skips the rest,
			  // drops them and still propagates. The HashSet gives no fixed run order.
			  execsAfterEndTransaction.clear();
		  }
	  }
  }

  // ensure that relevant string columns are large enough
  public void updateColumnLengths() throws SQLException
  {
    updateColumnLengths(this);
  }
  /**
   * Static so it works on any DBConnection; helpers run one after another, and an SQLException
   * from one stops the remaining ones.
   */
  public static void updateColumnLengths(DBConnection db) throws SQLException
  {
    ActivityDataDBHelper.updateColumnSizes(db);
    ActivityProjectDataDBHelper.updateColumnSizes(db);
    AlertDataDBHelper.updateColumnSizes(db);
    ColorDataDBHelper.updateColumnSizes(db);
    DocHistoryDBHelper2.updateColumnSizes(db);
    DocInfoDMDBHelper.updateColumnSizes(db);
    DocMaskDataDBHelper.updateColumnSizes(db);
    DocMaskLineDataDBHelper.updateColumnSizes(db);
    EloIxOptDBHelper2.updateColumnSizes(db);
    EloIxOpt_oldDBHelper.updateColumnSizes(db);
    EloDmOptDBHelper2.updateColumnSizes(db);
    EloFtOptDBHelper.updateColumnSizes(db);
    EloFtStopDBHelper.updateColumnSizes(db);
    NoteDataDBHelper.updateColumnSizes(db);
    ObjChangeDBHelper.updateColumnSizes(db);
    SordDBHelper.updateColumnSizes(db);
    ObjKeyDBHelper.updateColumnSizes(db);
    PhysDelDataDBHelper.updateColumnSizes(db);
    PhysDelDocsDBHelper.updateColumnSizes(db);
    PublicDownloadDataDBHelper.updateColumnSizes(db);
    RelationDBHelper2.updateColumnSizes(db);
    ReminderDataDBHelper.updateColumnSizes(db);
    RepliHistDBHelper.updateColumnSizes(db);
    ReplSetNameDBHelper.updateColumnSizes(db);
    ReportDBHelper2.updateColumnSizes(db);
    ServerStateDBHelper.updateColumnSizes(db);
    ThesaurusDBHelper.updateColumnSizes(db);
    UserProfileDataDBHelper.updateColumnSizes(db);
    VtDocDBHelper.updateColumnSizes(db);
    WorkFlowActiveDocDB2.updateColumnSizes(db);
    KeywordDBHelper.updateColumnSizes(db);
    KeywordListDBHelper2.updateColumnSizes(db);
    DocMaskDBHelper.updateColumnSizes(db);
    DocMaskLineDBHelper.updateColumnSizes(db);
    SordHistDBHelper.updateColumnSizes(db);
    SordHistKeyDBHelper.updateColumnSizes(db);
    MapItemDBHelper2.updateColumnSizes(db);
    NoteDBHelper.updateColumnSizes(db);
    NoteTemplateDBHelper2.updateColumnSizes(db);
    DocVersionDBHelper.updateColumnSizes(db);
    WFDiagramDBHelper.updateColumnSizes(db);
    WFNodeDBHelper.updateColumnSizes(db);
    WFNodeMatrixDBHelper.updateColumnSizes(db);
    WorkFlowHeadDBHelper.updateColumnSizes(db);
    WorkFlowNodeMatrixDBHelper.updateColumnSizes(db);
    TranslateTermDataDBHelper.updateColumnSizes(db);
    MapHeadDBHelper2.updateColumnSizes(db);
    MapItemDBHelper2.updateColumnSizes(db);
    MapDomainDBHelper2.updateColumnSizes(db);
    MapHistHeadDBHelper2.updateColumnSizes(db);
    MapHistItemDBHelper2.updateColumnSizes(db);
    FeedDBHelper2.updateColumnSizes(db);
    FeedActionDBHelper2.updateColumnSizes(db);
    ActionHistDBHelper.updateColumnSizes(db);
    SubscriptionDBHelper.updateColumnSizes(db);
    NotificationDBHelper2.updateColumnSizes(db);
    HashTagDBHelper.updateColumnSizes(db);
    HashTagRelationDBHelper.updateColumnSizes(db);
    SordLinkDBHelper.updateColumnSizes(db);
    WFNodeHistoryDB2.updateColumnSizes(db);
    DocMaskLineTemplateDBHelper.updateColumnSizes(db);
    HealthCheckInfoDBHelper.updateColumnSizes(db);
  }

  @Override
  public DBSequences getDBSequences()
  {
    return dbSequences;
  }
  public void setDBSequences(DBSequences dbseq)
  {
	dbSequences = dbseq;
  }
  
  public static long makeLockMode(LockZ lockZ)
  {
	  // A null LockZ gives 0, i.e. no lock bits.
	  return lockZ!=null ? lockZ.getBset() : 0;
  }

  public TestAdapterInfo getTestAdapterInfo()
  {
	  return testAdapterInfo;
  }
   
  public DocMaskLineMap getMaskLineMap()
  {
      return maskLineMap;
  }
  public DocMasksMap getMasks()
  {
	  // After onFree this throws and carries the release trace as cause.
	  if ( exceptionToSaveStackTraceInOnFree != null )
		  throw new IllegalStateException("DB has been already released.", exceptionToSaveStackTraceInOnFree);
	  return masks;
  }
  public void setMasks(DocMasksMap mapMasks)
  {
	  masks = mapMasks;
  }
  public WFCache getWorkflowCache()
  {
    return workflowCache;
  }	 
  
  @Override
  public String toString()
  {
	 // "alloc" shows whether masks is non-null, which can be false even while allocated if the
	 // context carried no masks.
	 return "["+dbId+", "+getDebugName()+", alloc="+(masks!=null)+"]"; 
  }
  public boolean isAllocated()
  {
	// True from onAllocated until onFree; a connection built through createAndConnect is never
	// allocated and returns false.
	return exceptionToSaveStackTraceInOnAllocate!=null;
  }
  public void checkAllocated()
  {
	if ( !isAllocated() )
		throw new IllegalStateException("Expecting allocated DB object.");
  }

  public static interface ExecAfterTransaction
  {
	public void exec(DB db);
  }
  
  // add an ExecAfterTransaction to list to execute after EndTransaction
  public void addExecAfterTransaction(ExecAfterTransaction run) 
  {
	  // Adding the same instance twice stores it once, so it runs once.
	  execsAfterEndTransaction.add(run);
  }
	
	//////////////////////////////////////////////////////////////////////
	// local functions
	
	protected Locale locale = Locale.getDefault();

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	public Locale getLocale() {
		return this.locale;
	}
	
	///
	/// \brief create an index
	/// on oracle, the log space is used as tablespace of the index
	///
	public void createIndex(String indexName, String opts, String tableName, String columnNames) throws SQLException {
		// May read the archive entry on Oracle; on other engines the array is empty and the index
		// gets no tablespace.
		String[] tableSpaceAndLogSpace = getTableSpaceAndLogSpace();
		String tablespace = null;
		if(tableSpaceAndLogSpace.length != 0)
			// storage clause
			tablespace = tableSpaceAndLogSpace[1] + " storage ( initial 10M next 10M pctincrease 0 )";
		
		schema().createIndex(indexName, opts, tableName, columnNames, null, tablespace);
	}
}
