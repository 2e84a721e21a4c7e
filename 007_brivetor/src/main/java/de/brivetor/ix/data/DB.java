package de.brivetor.ix.data;

import de.brivetor.ix.client.LockC;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.UserInfo;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBEngine;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;
import de.brivetor.ix.wf.WFCache;
import de.brivetor.ix.wf.WFDiagramDBHelper;
import de.brivetor.ix.wf.WFNodeDBHelper;
import de.brivetor.ix.wf.WFNodeMatrixDBHelper;
import de.brivetor.ix.wf.WorkFlowActiveDocDB2;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ELO IndexServer Database class
 */
public class DB extends DBConnection {

	private static Log log = LogFactory.getLog(DB.class);
	public static final boolean LOG_PERFORMANCE = false;
	
	protected DB() {
		
	}
	
	//////////////////////////////////////////////////////////////////////
	// utilities and wildcards
	
	public static final DBWildcards WILDCARDS = new DBWildcards();
	
	private DBWildcards wildcards = DB.WILDCARDS;
	
	public ReportUtil report = new ReportUtil(this);
	
	public ReplUtil repl = new ReplUtil(this);
	
	public VtUtil vt = new VtUtil(this);
	
	public PhysDelUtil physdel = new PhysDelUtil(this);

	//////////////////////////////////////////////////////////////////////
	// masks and user info 
	
	public DocMaskLineMap maskLineMap = new DocMaskLineMap();
	public DocMasksMap masks = new DocMasksMap(null);
	
	protected UserInfo ui = new UserInfo();
	
	///
	/// \brief return the user id of the user who is logged in
	/// This value can be used for saving the user id of a changer in SORD.
	///
	public int getUserId() {
		// Returns 0 when no user is set, for example after onFree.
		return ui != null? ui.getId() : 0;
	}
	
	protected int lockId = -1;
	
	///
	/// \brief set a lock id different from the user id
	/// The lockid is used to lock objects in the DB.
	/// 
	public void setLockId(int id) {
		this.lockId = id;
	}
	
	///
	/// \brief return the id that is used for locking objects.
	/// 
	/// This is either the user id or the lock id, if it is set by setLockId()
	///
	@Override
	public int getLockId() {
		// -1 means no lock id is set; the user id is used instead.
		return lockId != -1? lockId : getUserId();
	}
	
	///
	/// \brief set user info
	///
	public void setUser(UserInfo ui) {
		this.ui = ui;
	}
	
	///
	/// \brief return the user info, may be null
	///
	public UserInfo getUser() {
		return ui;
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
		
	
	protected Sord arcSord;
	
	public int getVersion() throws SQLException {
		return arcSord.getAtt();
	}
	
	public void setVersion(int ver, boolean write) throws SQLException {
		arcSord.setAtt(ver);
		if (write) {
			try {
				// Written with FORCE, so an existing lock does not block it; lock and length
				// errors become unchecked exceptions.
				SordDBHelper.fromValue(arcSord).write(this, LockC.FORCE, 65536L);
			} catch (LockException e) {
				throw new IllegalStateException(e);
			} catch (SQLStringTooLong e) {
				throw new IllegalStateException(e);
			}
		}
	}
	
	private void internalReadArcSord() throws SQLException {
		// Read only once per DB instance. The name always comes from the DB params, not from the
		// row.
		if ( arcSord == null ) {
			SordDBHelper arcSordH = new SordDBHelper();
			arcSord = arcSordH.getSord();
		 	arcSord.setId(1);
		 	arcSordH.read(this, 134285334L);
			
		 	// Ensure parentid = 1.
		 	if(arcSord.getParentId() != 1) {
		 		log.info("Correct archive entry to parentid=1");
		 		execute("update objekte set objparent=1 where objid=1");
		 		arcSord.setParentId(1);
		 	}
		 	arcSord.setName(m_Params.arcName);
		}
	}
	
	///
	/// \brief return the archive sord
	/// The archive sord has the object id 1.
	/// The arc key is stored in the path field of this sord.
	/// The archive name is derived from the database (DBParams). 
	///
	public Sord getArcSord() {
		try {
			internalReadArcSord();
		} catch (SQLException e) {
			throw new IllegalStateException(e.toString());
		}
		return arcSord;
	}
	
	///
	/// \brief set the arc key
	///
	public void setArcKey(int key) throws SQLException {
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
	
	///
	/// \brief get the arc key
	///
	public int getArcKey() throws SQLException {
		return getArcSord().getPath();
	}

	///
	/// \brief return if this archive is enabled for replication.
	///
	public boolean getRepl() throws SQLException {
		return getArcSord().getDetails().isArcReplEnabled();
	}
	
	///
	/// \brief set or unset the repl flag in the archive sord
	///
	public boolean setRepl(boolean set) throws SQLException {
		// Read first so arcSord is not null; returns the previous flag value.
		internalReadArcSord();
		boolean prev = arcSord.getDetails().isArcReplEnabled();
		arcSord.getDetails().setArcReplEnabled(set);
		try {
			SordDBHelper.fromValue(arcSord).write(this, LockC.FORCE, 16L);
		} catch (LockException e) {
			throw new IllegalStateException(e);
		} catch (SQLStringTooLong e) {
			throw new IllegalStateException(e);
		}
		return prev;
	}

	public interface ExecAfterTransaction {
		
		///
		/// \brief implement this method
		///
		void exec(DB db);
		
	}
	
	///
	/// \brief called when the connection is successfully connected
	///
	public void onAllocated(DBContext ctxt) throws SQLException {
		if(log.isDebugEnabled()) log.debug("onAllocated(");
		
		// Context values are copied in after the base allocation. The archive sord is read before
		// the user is set.
		super.onAllocated();
		
		lazyWriter = ctxt.lazyWriter;
		maskLineMap = ctxt.maskLineMap;
		masks = ctxt.masks;

		internalReadArcSord();
		
		if(log.isDebugEnabled()) log.debug("set report options");
		report.setOptions(ctxt.reportOptions);
 
		if(log.isDebugEnabled()) log.debug("set user, user.name="+(ctxt.userInfo != null? ctxt.userInfo.getName() : null));
		setUser(ctxt.userInfo);
		
		if(log.isDebugEnabled()) log.debug("set locale="+(locale != null? locale.toString() : null));
		// This sets the field to its own current value; ctxt.locale is not applied.
		setLocale(locale);
		
		if(log.isDebugEnabled()) log.debug("set report session id="+ctxt.reportSessionId); 
		report.initSessionNo(ctxt.reportSessionId);

		// initialize other values and references
		lockId = -1;
		wildcards = DB.WILDCARDS;
		fulltextSource = ctxt.fulltextSource;
		workflowCache = ctxt.workflowCache;
		useMssqlNoLock = ctxt.useMssqlNoLock;
		
		if(log.isDebugEnabled()) log.debug(")onAllocated"); 
	}
	
	///
	/// \brief called when the connection is put back to the pool 
	///
	@Override
	public void onFree() {
		// Clears the per-user state before the connection goes back to the pool; masks and
		// lazyWriter are kept.
		super.onFree();
		
		setUser(null);
		lockId = -1;
		maskLineMap = null;

		workflowCache = null;
	}
	
	public static String toUpper(String s, Locale l) {
		int begin = 0;
		StringBuilder sbuf = null;
		int end;
		while((end = s.indexOf(223, begin)) >= 0) {
			if(sbuf == null)
				sbuf = new StringBuilder(s.length());
			String t = s.substring(begin, end);
			sbuf.append(t.toUpperCase(l)).append("\u00DF");
			begin = end + 1;
		}
		
		// When no U+00DF was found, sbuf stays null and the whole string is upper-cased in one
		// call.
		if(sbuf != null) {
			end = s.length();
			String t = s.substring(begin, end);
			sbuf.append(t.toUpperCase(l));
			s = sbuf.toString();
		}
		else
			s = s.toUpperCase(l);
		return s; 
	}

	///
	/// \brief this function makes the key udata that can be used for unique checks
	/// currently the function only converts the string to upper and has some knowledge about
	/// german special characters. Maybe a function from an international library could be better.
	/// Note: If you change the behaviour here, please check all usages of this function, because
	/// for some fields, different functions are needed. 
	///
	public String makeOKeyUData(String s) {
		// Upper-cases only when the driver reports capability 1; otherwise the value is returned
		// unchanged, so unique keys then compare case-sensitively.
		if(isDriverCap(1L))
			return DB.toUpper(s, getLocale());
		else
			return s;
	}

	///
	/// \brief character separating entries in a lookup index
	///
	protected String lookupIndexDelimChar = "\u00B6";
	
	///
	/// \brief return the lookup index delimiter character
	///
	public String getLookupIndexDelimChar() {
		return lookupIndexDelimChar;
	}
	
	///
	/// \brief alert to a user
	///
	public void alert(int nToUser, int nFromUser, int nType, int nObjId,
			int nExtra1, int nExtra2, String sText) throws SQLException, SQLStringTooLong {
	}

	/**
	 * get wildcards configuration for this DB connection
	 */
	public DBWildcards getWildcards() {
		return wildcards;
	}

	/**
	 * set wildcards configuration for this DB connection
	 */
	public void setWildcards(DBWildcards w) {
		// Null falls back to the shared default configuration.
		this.wildcards = w != null? w : DB.WILDCARDS;
	}
	
	///
	/// \brief append a like-compare to a SQL string if val is not null
	/// The result depends on the current configuration of DBWildcards.
	/// The function returns the StringBuilder with the appended like condition.
	/// A null or zero length string will not be appended.
	///
	/// @deprecated Use makeLikeP instead. This is more safe against sql injections.
	///
	@Deprecated
	public StringBuilder makeLike(
			StringBuilder buf, String tableName, String colName, String val, DBWildcards wildcardsParam)
	throws SQLException {
		// Null or empty values add nothing; a missing column name is an error.
		if(val == null || val.length() == 0)
			return buf;
		if(colName == null || colName.length() == 0)
			throw new IllegalArgumentException("DB.makeLike is missing colName");

		boolean colUnicode = isColumnUnicode(tableName, colName);
		String literalPrefix = colUnicode? "N'" : "'";
		
		DBWildcards localWildcards = wildcardsParam != null? wildcardsParam : wildcards;
		
		char escapeChar = localWildcards.getEscapeChar();
		char wildcardAny = localWildcards.getWildcardAny();
		char wildcardOne = localWildcards.getWildcardOne();
		
		String escVal = val;
		// The escape char is placed before a literal '%' only when '%' is not the configured
		// any-wildcard.
		if(wildcardAny != '%') {
			escVal = escVal.replaceAll("[%]", escapeChar + "%");
			if(wildcardAny != 0)
				escVal = escVal.replaceAll("[" + wildcardAny + "]", "%");
		}
		if(wildcardOne != '_') {
			escVal = escVal.replaceAll("[_]", escapeChar + "_");
			if(wildcardOne != 0)
				escVal = escVal.replaceAll("[" + wildcardOne + "]", "_");
		}
		if(this.m_Params.engine == DBEngine.MSSQL)
			escVal =  escVal. replaceAll("[\\[]", escapeChar + "[")
							 . replaceAll("[\\]]", escapeChar + "]");
		// Compared before quotes are doubled, so that doubled quotes alone do not add an escape
		// clause.
		boolean needEscape = !escVal.equals(val);
		
		// escape quotes for the string literal
		escVal = escVal. replaceAll("[\"]", "\"\"")
						 . replaceAll("[']", "''");

		buf.append(" (").append(colName).append(" like ");
		buf.append(literalPrefix).append(escVal).append("'");
		if(needEscape) {
			buf.append(" escape ");
			buf.append(literalPrefix).append(escapeChar).append("') ");
		} else
			buf.append(") ");
		return buf;
	}
	
	///
	/// \brief add a like-condition to the DBWhere object buf
	/// The function makes all characters that have a special meaning in the where
	/// statement escaped, because the length of the string must not make an influence of the use of prepared statements
	/// or the direct use of the string.
	///
	/// The result depends on the current configuration of DBWildcards.
	/// The function returns the DBWhere with the appended like condition.
	/// A null or zero length string will not be appended.
	///
	public DBWhere makeLikeP(DBWhere buf, String tableName, String colName, String val)
	throws SQLException {
		return makeLikeP(buf, tableName, colName, val, null);
	}

	///
	/// \brief add a like-condition to the DBWhere object buf
	/// The function makes all characters that have a special meaning in the where
	/// statement escaped, because the length of the string must not make an influence of the use of prepared statements
	/// or the direct use of the string.
	///
	/// The result depends on the current configuration of DBWildcards.
	/// The function returns the DBWhere with the appended like condition.
	/// A null or zero length string will not be appended.
	///
	public DBWhere makeLikeP(DBWhere buf,
			String tableName, String colName, String val, DBWildcards wildcardsParam)
	throws SQLException {
		return makeLikeP(buf, tableName, colName, val, wildcardsParam, false);
	}

	///
	/// \brief add a like-condition to the DBWhere object buf
	/// The function makes all characters that have a special meaning in the where
	/// statement escaped, because the length of the string must not make an influence of the use of prepared statements
	/// or the direct use of the string.
	///
	/// The result depends on the current configuration of DBWildcards.
	/// The function returns the DBWhere with the appended like condition.
	/// A null or zero length string will not be appended.
	///
	public DBWhere makeLikeP(DBWhere buf,
			String tableName, String colName, String val, DBWildcards wildcardsParam, boolean ignoringCase)
	throws SQLException {
		if(val == null || val.length() == 0)
			return buf;
		if(colName == null || colName.length() == 0)
			throw new IllegalArgumentException("DB.makeLike is missing colName");

		DBWildcards localWildcards = wildcardsParam != null? wildcardsParam : wildcards;
		
		char escapeChar = localWildcards.getEscapeChar();
		char wildcardAny = localWildcards.getWildcardAny();
		char wildcardOne = localWildcards.getWildcardOne();
		
		String escVal = val;
		boolean needEscape = false;
		boolean useLike = true;

		if(useLike) {
			// A literal '%' in the value is escaped only if the configured any-wildcard is
			// something else; it is then replaced by '%'. A zero wildcard means no character maps
			// to '%'.
			if(wildcardAny != '%') {
				String es = escVal.replaceAll("[%]", escapeChar + "%");
				// needEscape only becomes true when escaping actually changed the value, so
				// "escape ?" is emitted only when it is needed.
				needEscape |= !escVal.equals(es);
				escVal = es;
				if(wildcardAny != 0)
					escVal = escVal.replaceAll("[" + wildcardAny + "]", "%");
			}
			if(wildcardOne != '_') {
				String es = escVal.replaceAll("[_]", escapeChar + "_");
				needEscape |= !escVal.equals(es);
				escVal = es;
				if(wildcardOne != 0)
					escVal = escVal.replaceAll("[" + wildcardOne + "]", "_");
			}
			// MSSQL treats brackets as pattern characters in like, so they are escaped there as
			// well.
			if(this.m_Params.engine == DBEngine.MSSQL) {
				String es = escVal. replaceAll("[\\[]", escapeChar + "[")
				   . replaceAll("[\\]]", escapeChar + "]");					  
				needEscape |= !escVal.equals(es);
				escVal = es;
			}
		}

		// Prepared statements are switched off for the whole DBWhere, not only for this condition,
		// so the like value ends up inlined.
		buf.setUsePreparedStatement(false);
		
		// The value is upper-cased only when the column is upper-cased as well (same condition
		// below), so both sides of the like compare in the same case.
		if(ignoringCase && isDriverCap(2L))
			escVal = DB.toUpper(escVal, getLocale());
		
		// created with the plain column name, before it is wrapped in upper()
		WString wstr = new WString(tableName, colName, escVal);
		
		if(ignoringCase && isDriverCap(2L))
			colName = "upper(" + colName + ")";
		
		buf.add(" (").add(colName).add(" like ?", wstr);
		if(needEscape)
			buf.add(" escape ?)", new WString(tableName, colName, escapeChar));
		else
			buf.add(") ");
		
		return buf;
	}

	///
	/// \brief construct the like string
	/// @deprecated Use makeLikeP instead. This is more safe against sql injections.
	///
	@Deprecated
	public String makeLike(String tableName, String colName, String val, DBWildcards wildcards)
	throws SQLException {
		StringBuilder buf = new StringBuilder();
		makeLike(buf, tableName, colName, val, wildcards);
		return buf.toString();
	}

	///
	/// \brief test if mssql fulltext is available
	///
	protected Boolean mssqlFulltextAvail = null;
	
	public boolean isMssqlFulltextAvail() {
		// Computed once per connection and cached; set to false before probing, so a failed probe
		// leaves it false.
		if(mssqlFulltextAvail == null) {
			mssqlFulltextAvail = false;
			try {
				String sFrom = "sysfulltextcatalogs";
				DBWhere where = new DBWhere(this);
				
				// if the catalog is not existing, the archive is not
				// index and search enabled via the mssql fulltext index.
				
				where.add("name = ?", new WString("eloftsearch", true));
				// The catalog must exist, and elofttext must also answer a query that selects no
				// rows ("1=0"); only then is fulltext set as available.
				int cnt = selectCountP(sFrom, where);
				if(cnt > 0) {
					// test if the fulltext table can be queried
					sFrom = "elofttext";
					where = new DBWhere(this);
					where.add("1=0");
					selectP("1", sFrom, where);
					// if we arrive here, the full text index is available
					// in case of an error, this line is not reached
					mssqlFulltextAvail = true;
				}
			} catch (SQLException ex) {
				// A failed probe means fulltext is not available; the last exception is cleared so
				// it is not reported later.
				clearLastException();
			}
		}
		return mssqlFulltextAvail;
	}

	protected static boolean eloftSearchEnabled = true;
	
	
	///
	/// \brief get the full text search engine of this connection, CLASSIC if the mssql fulltext is disabled
	///
	protected EFulltextSource fulltextSource = EFulltextSource.CLASSIC;
	public EFulltextSource getFulltextSource() {
		// The static switch overrides the per-connection source for all connections.
		if(eloftSearchEnabled) {
		return fulltextSource;
		}
		else
			return EFulltextSource.CLASSIC;
	}

	
	///
	/// \brief enable or disable the mssql fulltext search at all.
	///
	public static void enableMssqlFulltext(boolean en) {
		eloftSearchEnabled = en;
	}
	
	public WFCache workflowCache = null;
	
	///
	/// \brief get table space and log space for oracle 
	///
	public String[] getTableSpaceAndLogSpace() throws SQLException {
		if(log.isDebugEnabled()) log.debug("getTableSpaceAndLogSpace(");
		String[] ret = new String[0];
		if(m_Params.engine == DBEngine.ORACLE) {
			String tableSpace = "";
			String logSpace = "";
			
			// Get the table space and log space from the description of the archive entry.
			// We use a sord because we are interested in the desc value of this entry only.
			Sord sord = SordDBHelper.read(this, "1", 2097152L);
			if(sord == null)
				throw new IllegalStateException("No archive entry with objid=1 found in table objekte");
			
			String desc = sord.getDesc();
			if(log.isDebugEnabled()) log.debug("sord1.desc=" + desc);
			// Parses the archive entry description of the form "... on <tablespace>,<logspace>
			// size ...". Example: "x on TS1, LOG1 size 5" gives {"TS1","LOG1"}. Without a comma,
			// both values stay empty. Without " on ", the result is two empty strings.
			int p = desc.indexOf(" on ");
			if(p >= 0) {
				int e = desc.indexOf(",", p + 4);
				if(e >= 0) {
					tableSpace = desc.substring(p + 4, e).trim();
					if(log.isDebugEnabled()) log.debug("tableSpace=" + tableSpace);
					p = e + 1;
					e = desc.indexOf(" size ", p);
					if(e < 0)
						e = desc.length();
					logSpace = desc.substring(p, e).trim();
					if(log.isDebugEnabled()) log.debug("logSpace=" + logSpace);
				}
				else
					logSpace = tableSpace;
			}
			
			ret = new String[] { tableSpace, logSpace };
		}
		if(log.isDebugEnabled()) log.debug(")getTableSpaceAndLogSpace=" + Arrays.toString(ret));
		return ret;		
	}
	
	///
	/// \brief create an index
	/// on oracle, the log space is used as tablespace of the index
	///
	public void createIndex(String indexName, String opts, String tableName, String columnNames) throws SQLException {
		String[] tableSpaceAndLogSpace = getTableSpaceAndLogSpace();
		String tablespace = null;
		// An empty array means the engine is not Oracle; then no tablespace clause is passed.
		if(tableSpaceAndLogSpace.length != 0)
			// storage clause
			tablespace = tableSpaceAndLogSpace[1] + " storage ( initial 10M next 10M pctincrease 0 )";
		
		this.createIndex(indexName, opts, tableName, columnNames, tablespace);		
	}
	

	@Override
	public void endTransaction() {
		super.endTransaction();

		// The callbacks run only after the outermost transaction ends. The set is cleared even if
		// a callback throws, so none of them runs again for a later transaction.
		if(nbOfNestedTransactions == 0) {
			try {
				for(DB.ExecAfterTransaction run : execsAfterEndTransaction)
					run.exec(this);
			} finally {
				execsAfterEndTransaction.clear();
			}
		}
	}

	/**
	 * A HashSet: adding the same callback twice runs it once, and the run order is not defined.
	 */
	protected HashSet<DB.ExecAfterTransaction> execsAfterEndTransaction 
		= new HashSet<DB.ExecAfterTransaction>();
	
	///
	/// \brief add an execution that should be executed after the transaction is ended
	///
	public void addExecAfterTransaction(DB.ExecAfterTransaction run) {
		execsAfterEndTransaction.add(run);
	}

	///
	/// \brief update the column sizes of all tables
	///
	public void updateColumnLengths() throws SQLException {
		ActivityDataDBHelper.updateColumnSizes(this);
		ActivityProjectDataDBHelper.updateColumnSizes(this);
		AlertDataDBHelper.updateColumnSizes(this);
		ColorDataDBHelper.updateColumnSizes(this);
		DocHistoryDBHelper.updateColumnSizes(this);
		DocInfoDMDBHelper.updateColumnSizes(this);
		DocMaskDataDBHelper.updateColumnSizes(this);
		DocMaskLineDataDBHelper.updateColumnSizes(this);
		EloIxOptDBHelper2.updateColumnSizes(this);
		EloIxOpt_oldDBHelper.updateColumnSizes(this);
		EloFtOptDBHelper.updateColumnSizes(this);
		EloFtStopDBHelper.updateColumnSizes(this);
		NoteDataDBHelper.updateColumnSizes(this);
		ObjChangeDBHelper.updateColumnSizes(this);
		SordDBHelper.updateColumnSizes(this);
		ObjKeyDBHelper.updateColumnSizes(this);
		PhysDelDataDBHelper.updateColumnSizes(this);
		PhysDelDocsDBHelper.updateColumnSizes(this);
		RelationDBHelper.updateColumnSizes(this);
		ReminderDataDBHelper.updateColumnSizes(this);
		RepliHistDBHelper.updateColumnSizes(this);
		ReplSetNameDBHelper.updateColumnSizes(this);
		ReportDBHelper.updateColumnSizes(this);
		ServerStateDBHelper.updateColumnSizes(this);
		ThesaurusDBHelper.updateColumnSizes(this);
		UserProfileDataDBHelper.updateColumnSizes(this);
		VtDocDBHelper.updateColumnSizes(this);
		WorkFlowActiveDocDB2.updateColumnSizes(this);
		KeywordDBHelper.updateColumnSizes(this);
		KeywordListDBHelper2.updateColumnSizes(this);
		ReportDBHelper.updateColumnSizes(this);
		DocMaskDBHelper.updateColumnSizes(this);
		DocMaskLineDBHelper.updateColumnSizes(this);
		SordHistDBHelper.updateColumnSizes(this);
		SordHistKeyDBHelper.updateColumnSizes(this);
		NoteDBHelper.updateColumnSizes(this);
		NoteTemplateDBHelper2.updateColumnSizes(this);
		DocVersionDBHelper.updateColumnSizes(this);
		WFDiagramDBHelper.updateColumnSizes(this);
		WFNodeDBHelper.updateColumnSizes(this);
		WFNodeMatrixDBHelper.updateColumnSizes(this);
		WorkFlowHeadDBHelper.updateColumnSizes(this);
		TranslateTermDataDBHelper.updateColumnSizes(this);
		MapHeadDBHelper2.updateColumnSizes(this);
		MapItemDBHelper2.updateColumnSizes(this);
		MapDomainDBHelper2.updateColumnSizes(this);
		MapHistHeadDBHelper2.updateColumnSizes(this);
		MapHistItemDBHelper2.updateColumnSizes(this);
	}

}
