package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.HashTag;
import de.brivetor.ix.client.feed.HashTagDataC;
import de.brivetor.ix.data.DBHelperClass;
import de.brivetor.ix.data.LockException;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBPersist;
import de.brivetor.ix.db.DBRow;
import de.brivetor.ix.db.DBUtil;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.ix.db.WString;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <CODE>HashTagDBHelper</CODE> gibt DB-Type Persistenz vor.
 * Führt die tabellenspezifischen SQL-Operationen auf den Objekten aus.
 */
public class HashTagDBHelper implements DBRow, DBPersist,
		DBHelperClass<HashTag> {

	/********************************************************************************
	 Instanz zum Loggen
	 *******************************************************************************/
	/**
	 * Logger-Instanz fuer das Tracing.
	 */
	private static final Logger log = LoggerFactory.getLogger( HashTagDBHelper.class );

	/********************************************************************************
	 Zu mappende Spaltennamen
	 ********************************************************************************/
	/**
	 * Datenbankspaltennamen
	 */
	private static final String[] c_arrColumnNames = new String[] {
			"hstgguid",                           // 0
			"hstgname",                           // 1
			"createdateiso",                      // 2
			"lastusediso",                        // 3
			"tstamp",                             // 4
			"status",                             // 5
	};

	// Zu mappendes Objekt:
	protected HashTag _value;

	// Shadow-Exemplar:
	protected HashTag _shadowValue;

	/**
	 * Returns the mapped object itself, so changes made through it are seen by this helper and are
	 * persisted by later writes.
	 */
	public HashTag getValue() {
		return _value;
	}

	@Override
	public HashTag toValue() {
		// Detaches the object from this helper and clears the reference, so any later call on this
		// helper that reads _value will fail.
		HashTag v = _value;
		_value.setDbHelper( null );
		_value = null;
		return v;
	}

	public static HashTagDBHelper
	fromValue( HashTag v ) {
		if ( v==null )
			throw new IllegalArgumentException( "v must not be null" );
		// Reuses a helper already attached to the object, so every caller shares one helper and
		// its shadow copy. The cast fails if a helper of an unrelated class is attached.
		HashTagDBHelper h = (HashTagDBHelper)v.getDbHelper();
		if ( h == null )
			v.setDbHelper( h = new HashTagDBHelper( v ) );
		return h;
	}

	public static ArrayList<HashTagDBHelper>
	fromArray( Iterable<HashTag> v ) {
		if ( v==null )
			throw new IllegalArgumentException( "v must not be null" );
		// Keeps the input order. The same HashTag given twice yields the same helper twice.
		ArrayList<HashTagDBHelper> ret = new ArrayList<HashTagDBHelper>();
		for ( final HashTag elm : v )
			ret.add( fromValue( elm ) );
		return ret;
	}

	/**
	 * Change tracking lives in the mapped object, not in the helper, so a fresh helper for the
	 * same object sees the same bits.
	 */
	public long getChangedMembers() { return _value.getChangedMembers(); }
	public void setChangedMembers( long v ) { _value.setChangedMembers( v ); }
	/**
	 * Sets the given member bits without clearing others. For example, mask 1|4 = 5 with v = 2
	 * gives 7.
	 */
	public void addChangedMembers( long v ) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m | v);
	}
	/**
	 * Clears only the given member bits. For example, mask 7 with v = 2 gives 5.
	 */
	public void subChangedMembers( long v ) {
		long m = _value.getChangedMembers();
		_value.setChangedMembers(m & ~v);
	}
	public void createShadowCopyFrom( HashTag _value ) {
		// The shadow is a new HashTag built from the argument. If the argument has a helper, the
		// shadow gets its own copied helper, so the two never share helper state.
		final HashTag _shadowValue = new de.brivetor.ix.client.feed.HashTag( _value );
		if ( _value.getDbHelper() != null ) {
			_shadowValue.setDbHelper(
					new de.brivetor.ix.data.feed.HashTagDBHelper( (de.brivetor.ix.data.feed.HashTagDBHelper)_value.getDbHelper() ));
		}
		setShadowCopyFrom( _shadowValue );
	}

	public void setShadowCopyFrom( HashTag _value ) {
		_shadowValue = _value;
	}

	/**
	 * Deep copy: the new helper owns a copied value and a copied shadow, not the originals.
	 */
	public HashTagDBHelper clone(){
		return new HashTagDBHelper(this);
	}

	/********************************************************************************
	 Konstruktor
	 *******************************************************************************/
	public HashTagDBHelper() {
		// Attaches the new helper to its value, so fromValue on this value returns this helper.
		_value = new HashTag();
		_value.setDbHelper( this );
	}

	/**
	 * Konstruktor des zu mappenden Objektes.,
	 * Initialisiert <CODE>_value</CODE> (das zu mappende Objekt).
	 *
	 * @param value das zu mappende Objekt
	 */
	protected HashTagDBHelper(HashTag value) {
		// Attaches first, so the helper read back just below is this instance.
		_value = value;
		_value.setDbHelper( this );
		final HashTagDBHelper h = (HashTagDBHelper)value.getDbHelper();
		if ( h != null )
			_shadowValue = h._shadowValue;
	}

	/**
	 * Konstruktor des zu mappenden Objektes.
	 * Kopierkonstruktor
	 *
	 * @param rhs zu kopierendes Objekt
	 */
	public HashTagDBHelper(HashTagDBHelper rhs) {
		final HashTag _rhs_value = rhs.getValue();
		// Copies the value instead of sharing it, so changes to the clone do not reach rhs.
		_value = new de.brivetor.ix.client.feed.HashTag( _rhs_value );
		_value.setDbHelper( this );
		if ( rhs._shadowValue != null ) {
			// The shadow is copied only when rhs has one. Otherwise it stays null.
			_shadowValue = new de.brivetor.ix.client.feed.HashTag( rhs._shadowValue );
		}
	}

	/********************************************************************************
	 Implementierung der Interfaces
	 *******************************************************************************/
	/**
	 * Liefert den Namen der Datenbanktabelle zurueck.
	 *
	 * @return  Tabellennamen
	 */
	public String getTableName() {
		return "hashtags";
	}

	/**
	 * Liefert den Namen der jeweiligen Spalte zurueck.
	 *
	 * @param nMemberIdx  Index des Members
	 * @return   Spaltenname
	 */
	public String getColumnName(int nMemberIdx) {
		// The index is the member bit position. Bit 1<<n maps to column n, for example 16 = 1<<4
		// maps to tstamp. An index of 6 or more throws ArrayIndexOutOfBoundsException.
		return c_arrColumnNames[nMemberIdx];
	}

	/**
	 * Liefert die Membermaske der persistenten Elemente zurueck.
	 * Diese besagt, welche Member bei einem <CODE>update</CODE> beruecksichtigt werden muessen.
	 *
	 * @return   <CODE>long</CODE> Membermaske
	 */
	public long getPersistMembers(DBConnection db) {
		// 63 = 1|2|4|8|16|32, which covers all six columns listed above.
		return 63L;
	}

	/**
	 * Liefert den Where-Buffer zurueck, welcher das identifizierte Tupel auswaehlt.
	 *
	 * @return <CODE>DBWhere</CODE>Where-Buffer
	 */
	public DBWhere getWhereId(DBConnection db, long lockC) {
		// Identifies the row by hstgguid only. lockC does not enter the condition here.
		final HashTag obj = getValue();
		DBWhere buf = new DBWhere(db);
		buf.add("((")
				.add("hstgguid=?", new WString(getTableName(),"hstgguid",obj.getHstgGuid())).add(")");
		buf.add(")");
		return buf;
	}

	/**
	 * Liest alle benoetigten Elemente des Objektes
	 * aus der Datenbank in das Objekt
	 *
	 * @param db    DBConnection
	 * @param nMembers  mb Bitmaske der gewünschten Elemente
	 * @return      <code>boolean</code>true bei gefundenem Satz
	 * @exception   SQLException Datenbankfehler
	 */
	public boolean read(DBConnection db, long nMembers) throws SQLException {
		if (log.isDebugEnabled())
			log.debug("read(");
		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members="+nMembers);
			// An empty mask reads nothing and still reports success.
			if (nMembers==0)
				return succ;

			DBWhere sWhere = getWhereId(db, 2);
			if (log.isDebugEnabled())
				log.debug("where="+sWhere);
			// Returns the result of selectP, which is true when a row matching the guid was found.
			succ = db.selectP(this, null, null, sWhere, null,
					nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: "+e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug( ")read="+succ);
		}
		return succ;
	}
	/**
	 * Speichert alle benoetigten Elemente eines Objektes
	 * mit der Transaktion <code>iLockC</code> aus der Datenbank in das Objekt.
	 *
	 * @param db    DBConnection
	 * @param iLockC  Transaktionsnummer
	 * @param nMembers  mb Bitmaske der gewünschten Elemente
	 * @return      <code>boolean</code>true bei gefundenem Satz
	 * @exception   SQLException Datenbankfehler
	 * @exception    LockException Fehler aus dem SharedLock
	 */
	public boolean write(DBConnection db, long iLockC, long nMembers) throws SQLException, LockException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("write(" );
		boolean succ = true;
		// A lock value of 0 is replaced by 1 before it is passed on to the where builder.
		if ( iLockC == 0 ) {
			iLockC = 1;
		}
		try {
			if (log.isDebugEnabled())
				log.debug("members="+nMembers);
			// An empty mask writes nothing and reports success without touching the database.
			if (nMembers==0)
				return succ;

			DBWhere where = getWhereId( db, iLockC );
			if ( log.isDebugEnabled() )
				log.debug("where="+where.toString() );
			// Updates only the columns whose bits are set in nMembers, for the row chosen by
			// hstgguid.
			succ = db.updateP(this, where, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: "+e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug( ")write="+succ);
		}
		return succ;
	}

	/**
	 * Fuegt ein neues Objekt in die Datenbank ein.
	 *
	 * @param db    DBConnection
	 * @param nMembers  mb Bitmaske der gewünschten Elemente
	 * @return      <code>boolean</code>true bei gefundenem Satz
	 * @exception   SQLException Datenbankfehler
	 */
	public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug("insert(" );
		boolean succ = true;
		try {
			if (log.isDebugEnabled())
				log.debug("members="+nMembers);
			// An empty mask inserts no row, yet still reports success.
			if (nMembers==0)
				return succ;

			succ = db.insert(this, nMembers);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: "+e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug( ")insert="+succ);
		}
		return succ;
	}

	/**
	 * Loescht das Objekt aus der Datenbank mit der Transaktion <code>iLockC</code>.
	 *
	 * @param db    DBConnection
	 * @param iLockC  Transaktionsnummer
	 * @return      <code>boolean</code>true bei gefundenem Satz
	 * @exception   SQLException Datenbankfehler
	 * @exception    LockException Fehler aus dem SharedLock
	 */
	public boolean delete(DBConnection db, long iLockC) throws SQLException,
			LockException {
		if (log.isDebugEnabled())
			log.debug("delete(");
		boolean succ = true;
		// As in write, a lock value of 0 becomes 1.
		if ( iLockC == 0 ) {
			iLockC = 1;
		}
		try {
			DBWhere where = getWhereId( db, iLockC );
			if ( log.isDebugEnabled() )
				log.debug("where="+where.toString() );
			// Deletes whatever matches the guid condition. There is no member mask here, so the
			// whole row goes.
			succ = db.deleteP(this, where);
		} catch (SQLException e) {
			if (log.isDebugEnabled())
				log.debug("SQLException: "+e);
			throw e;
		} finally {
			if (log.isDebugEnabled())
				log.debug( ")delete="+succ);
		}
		return succ;
	}

	/********************************************************************************
	 Datenaccess
	 *******************************************************************************/
	/**
	 * Holt einen String aus der Datenbank heraus.
	 *
	 * @param rs         ResultSet
	 * @param nCol       Spalte
	 * @return String ohne Leerzeichen am Ende
	 */
	protected final static String getStringFromResultSet( ResultSet rs,
														  int nCol ) throws SQLException {
		String s = rs.getString( nCol );
		// Trailing blanks are removed, so values read back from fixed-width columns compare equal
		// to what was written.
		s = DBUtil.trimBlanks(s);
		return s;
	}

	/**
	 * Fuellt das Objekt mit den Daten aus der Datenbank.
	 *
	 * @param db            DBConnection
	 * @param rs            ResultSet
	 * @param nMembers      Welche Member(Daten) des Objekts
	 * @param nStartCol     An welcher Spalte des ResultSets
	 * @return              Spaltenanzahl
	 * @exception  SQLException   SQL-Fehler
	 * @exception  IllegalArgumentException  Argument-Fehler
	 */
	public int
	fromResultSet( final DBConnection db,
				   final ResultSet rs,
				   final long nMembers,
				   final int nStartCol ) throws SQLException, IllegalArgumentException {
		if (log.isDebugEnabled())
			log.debug( "fromResultSet(" );
		final HashTag obj = getValue();
		// The log buffer exists only with debug logging on, so the appends below cost nothing
		// otherwise.
		final StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder( 1000 ) : null;
		int nCol = nStartCol;
		// JDBC columns are 1-based, so a start below 1 is rejected before any column is read.
		if ( nCol < 1 )
			throw new IllegalArgumentException( "nCol < 1" );
		// Columns are consumed in bit order, 1 to 32, and the cursor moves only for set bits. The
		// select must list its columns in the same order. For example, mask 5 with start 1 reads
		// hstgguid from column 1 and createdateiso from column 2.
		if ( (nMembers & 1) != 0 ) {
			final String s = getStringFromResultSet( rs, nCol++ );
			obj.setHstgGuid( s );
			if ( lbuf != null )
				lbuf.append( " HstgGuid=\"" ).append( obj.getHstgGuid() ).append( "\"" );
		}
		if ( (nMembers & 2) != 0 ) {
			final String s = getStringFromResultSet( rs, nCol++ );
			obj.setHstgName( s );
			if ( lbuf != null )
				lbuf.append( " HstgName=\"" ).append( obj.getHstgName() ).append( "\"" );
		}
		if ( (nMembers & 4) != 0 ) {
			final String s = getStringFromResultSet( rs, nCol++ );
			obj.setCreateDateIso( s );
			if ( lbuf != null )
				lbuf.append( " CreateDateIso=\"" ).append( obj.getCreateDateIso() ).append( "\"" );
		}
		if ( (nMembers & 8) != 0 ) {
			final String s = getStringFromResultSet( rs, nCol++ );
			obj.setLastUsedIso( s );
			if ( lbuf != null )
				lbuf.append( " LastUsedIso=\"" ).append( obj.getLastUsedIso() ).append( "\"" );
		}
		if ( (nMembers & 16) != 0 ) {
			final String s = getStringFromResultSet( rs, nCol++ );
			obj.setTStamp( s );
			if ( lbuf != null )
				lbuf.append( " TStamp=\"" ).append( obj.getTStamp() ).append( "\"" );
		}
		if ( (nMembers & 32) != 0 ) {
			// Status is read as an int. Per JDBC, a SQL NULL reads as 0.
			obj.setStatus( rs.getInt( nCol++ ) );
			if ( lbuf != null )
				lbuf.append( " Status=\"" ).append( obj.getStatus() ).append( "\"" );
		}
		if ( lbuf != null ) {
			log.debug( lbuf.toString() );
		}
		if ( log.isDebugEnabled() )
			log.debug( ")fromResultSet" );
		// Returns the next unread column, not a count. With start 1 and mask 63 it returns 7, so a
		// caller can continue reading from there.
		return nCol;
	}

	/**
	 * Setzt die Datenbankfelder in den <CODE>PreparedStatement</CODE> ein.
	 *
	 * @param db      DBConnection
	 * @param pstmt   PreparedStatement
	 * @param nMembers Bitmaske die Datenbankobjekte
	 * @param   nStartCol  Untere Spaltenwert
	 * @return   Anzahl gesetzter Spalten
	 * @exception SQLException SQLFehler
	 * @exception SQLStringTooLong String zu Lang f\u00FCr Datenbank
	 */
	public int
	prepareStatement( final DBConnection db,
					  final PreparedStatement pstmt,
					  final long nMembers,
					  final int nStartCol ) throws SQLException, SQLStringTooLong {
		if (log.isDebugEnabled())
			log.debug( "prepareStatement(" );
		final HashTag obj = getValue();
		final StringBuilder lbuf = log.isDebugEnabled() ? new StringBuilder( 1000 ) : null;
		int nCol = nStartCol;
		// Parameter indices are 1-based, as in fromResultSet.
		if ( nCol < 1 )
			throw new IllegalArgumentException( "nCol < 1" );
		// Binds parameters in the same bit order as fromResultSet, so the SQL generated for a mask
		// must list columns in this order.
		if ( (nMembers & 1) != 0 ) {
			String s = obj.getHstgGuid();
			// Trims before the length check, so trailing blanks never count toward the column
			// size.
			s = DBUtil.trimBlanks(s);
			final String truncStr = db.truncate( s, lnHstgGuid );
			// This is a reference comparison. Any string that truncate returns other than s itself
			// is treated as too long and raises SQLStringTooLong, and nothing is bound for it.
			if ( s != truncStr )
				throw new SQLStringTooLong( "HashTag.HstgGuid", truncStr, lnHstgGuid );
			pstmt.setString( nCol++, s );
			if ( lbuf != null )
				lbuf.append( " HstgGuid=\"" ).append( s ).append( "\"" );
		}
		if ( (nMembers & 2) != 0 ) {
			String s = obj.getHstgName();
			s = DBUtil.trimBlanks(s);
			final String truncStr = db.truncate( s, lnHstgName );
			if ( s != truncStr )
				throw new SQLStringTooLong( "HashTag.HstgName", truncStr, lnHstgName );
			pstmt.setString( nCol++, s );
			if ( lbuf != null )
				lbuf.append( " HstgName=\"" ).append( s ).append( "\"" );
		}
		if ( (nMembers & 4) != 0 ) {
			String s = obj.getCreateDateIso();
			s = DBUtil.trimBlanks(s);
			final String truncStr = db.truncate( s, lnCreateDateIso );
			if ( s != truncStr )
				throw new SQLStringTooLong( "HashTag.CreateDateIso", truncStr, lnCreateDateIso );
			pstmt.setString( nCol++, s );
			if ( lbuf != null )
				lbuf.append( " CreateDateIso=\"" ).append( s ).append( "\"" );
		}
		if ( (nMembers & 8) != 0 ) {
			String s = obj.getLastUsedIso();
			s = DBUtil.trimBlanks(s);
			final String truncStr = db.truncate( s, lnLastUsedIso );
			if ( s != truncStr )
				throw new SQLStringTooLong( "HashTag.LastUsedIso", truncStr, lnLastUsedIso );
			pstmt.setString( nCol++, s );
			if ( lbuf != null )
				lbuf.append( " LastUsedIso=\"" ).append( s ).append( "\"" );
		}
		if ( (nMembers & 16) != 0 ) {
			String s = obj.getTStamp();
			s = DBUtil.trimBlanks(s);
			final String truncStr = db.truncate( s, lnTStamp );
			if ( s != truncStr )
				throw new SQLStringTooLong( "HashTag.TStamp", truncStr, lnTStamp );
			pstmt.setString( nCol++, s );
			if ( lbuf != null )
				lbuf.append( " TStamp=\"" ).append( s ).append( "\"" );
		}
		if ( (nMembers & 32) != 0 ) {
			// Status has no length check. Only the string columns are limited.
			pstmt.setInt( nCol++, obj.getStatus() );
			if ( lbuf != null )
				lbuf.append( " Status=\"" ).append( obj.getStatus() ).append( "\"" );
		}
		if ( lbuf != null ) {
			log.debug( lbuf.toString() );
		}
		if ( log.isDebugEnabled() )
			log.debug( ")prepareStatement" );
		// Returns the next free parameter index. Start 1 with mask 3 returns 3.
		return nCol;
	}

	@Override
	public String toString() {
		return "[DBHelper[" + _value + "]]";
	}

	/********************************************************************************
	 Datenbankspaltengroesse der zu mappenden Attribute
	 ********************************************************************************/
	/**
	 * Spaltengroesse des Attributes <CODE>HstgGuid</CODE>
	 */
	protected static int lnHstgGuid;

	/**
	 * Spaltengroesse des Attributes <CODE>HstgName</CODE>
	 */
	protected static int lnHstgName;

	/**
	 * Spaltengroesse des Attributes <CODE>CreateDateIso</CODE>
	 */
	protected static int lnCreateDateIso;

	/**
	 * Spaltengroesse des Attributes <CODE>LastUsedIso</CODE>
	 */
	protected static int lnLastUsedIso;

	/**
	 * Spaltengroesse des Attributes <CODE>TStamp</CODE>
	 */
	protected static int lnTStamp;

	/********************************************************************************
	 Attributgroessenzugriffsmethoden
	 ********************************************************************************/
	/**
	 * Zugriffsmethode auf <CODE>lnHstgGuid</CODE>
	 *
	 * @return   Attributgroesse
	 */
	public int getLnHstgGuid() {
		return lnHstgGuid;
	}
	/**
	 * Zugriffsmethode auf <CODE>lnHstgName</CODE>
	 *
	 * @return   Attributgroesse
	 */
	public int getLnHstgName() {
		return lnHstgName;
	}
	/**
	 * Zugriffsmethode auf <CODE>lnCreateDateIso</CODE>
	 *
	 * @return   Attributgroesse
	 */
	public int getLnCreateDateIso() {
		return lnCreateDateIso;
	}
	/**
	 * Zugriffsmethode auf <CODE>lnLastUsedIso</CODE>
	 *
	 * @return   Attributgroesse
	 */
	public int getLnLastUsedIso() {
		return lnLastUsedIso;
	}
	/**
	 * Zugriffsmethode auf <CODE>lnTStamp</CODE>
	 *
	 * @return   Attributgroesse
	 */
	public int getLnTStamp() {
		return lnTStamp;
	}

	/**
	 * Update der Spaltengrossen fuer die zu mappenden Spalten
	 */
	public static void
	updateColumnSizes( final DBConnection db ) throws SQLException {
		if ( log.isDebugEnabled() )
			log.debug( "updateColumnSizes(" );
		try {
			// The limits are static and shared by all instances. Until this runs they stay 0, and
			// 0 is then the length handed to db.truncate in prepareStatement.
			lnHstgGuid = db.getColumnLength( "hashtags", "hstgguid" );
			lnHstgName = db.getColumnLength( "hashtags", "hstgname" );
			lnCreateDateIso = db.getColumnLength( "hashtags", "createdateiso" );
			lnLastUsedIso = db.getColumnLength( "hashtags", "lastusediso" );
			lnTStamp = db.getColumnLength( "hashtags", "tstamp" );
			if ( log.isDebugEnabled() ) {
				log.debug( "lnHstgGuid = " + lnHstgGuid );
				log.debug( "lnHstgName = " + lnHstgName );
				log.debug( "lnCreateDateIso = " + lnCreateDateIso );
				log.debug( "lnLastUsedIso = " + lnLastUsedIso );
				log.debug( "lnTStamp = " + lnTStamp );
			}
		} catch ( SQLException e ) {
			if ( log.isDebugEnabled() )
				log.debug( "SQLException: " + e );
			throw e;
		} finally {
			if ( log.isDebugEnabled() )
				log.debug( ")updateColumnSizes" );
		}
	}
	
	/**
	 * Uebertraegt die Spaltengroessen in das Konstantenobjekt
	 */
	public static void
	copyConstants( final HashTagDataC constObj ) {
		// All five sizes being 0 is taken to mean the sizes were never loaded. A single nonzero
		// size passes this check.
		if ( lnHstgGuid == 0 && lnHstgName == 0 && lnCreateDateIso == 0 && lnLastUsedIso == 0 && lnTStamp == 0 ) {
			throw new IllegalStateException( "updateColumnSizes was not called." );
		}
		constObj.setLnHstgGuid( lnHstgGuid );
		constObj.setLnHstgName( lnHstgName );
		constObj.setLnCreateDateIso( lnCreateDateIso );
		constObj.setLnLastUsedIso( lnLastUsedIso );
		constObj.setLnTStamp( lnTStamp );
	}

	/********************************************************************************
	 Process
	 *******************************************************************************/
	/**
	 * Vergleicht das Objekt mit einem anderen Objekt
	 *
	 * @param otherObj  Vergleichsobjekt
	 * @param nMembers Zu vergleichende Members
	 * @return Unterschiedliche Members
	 */
	public long getMembersDiff( final HashTag otherObj, final long nMembers ) {
		long membersDiff = 0L;
		final HashTag obj = getValue();
		// The same instance has no differences.
		if ( obj == otherObj)
			return membersDiff;
		// Against null, every requested member counts as different.
		if ( otherObj == null )
			return nMembers;
		if ( ( nMembers & 1L ) == 1L ) {
			// A null field on this side is never reported as different, even when the other side
			// has a value.
			if ( obj.getHstgGuid() != null && ! obj.getHstgGuid().equals( otherObj.getHstgGuid() )) {
				membersDiff |= 1L;
			}
		}
		if ( ( nMembers & 2L ) == 2L ) {
			if ( obj.getHstgName() != null && ! obj.getHstgName().equals( otherObj.getHstgName() )) {
				membersDiff |= 2L;
			}
		}
		if ( ( nMembers & 4L ) == 4L ) {
			if ( obj.getCreateDateIso() != null && ! obj.getCreateDateIso().equals( otherObj.getCreateDateIso() )) {
				membersDiff |= 4L;
			}
		}
		if ( ( nMembers & 8L ) == 8L ) {
			if ( obj.getLastUsedIso() != null && ! obj.getLastUsedIso().equals( otherObj.getLastUsedIso() )) {
				membersDiff |= 8L;
			}
		}
		if ( ( nMembers & 16L ) == 16L ) {
			if ( obj.getTStamp() != null && ! obj.getTStamp().equals( otherObj.getTStamp() )) {
				membersDiff |= 16L;
			}
		}
		if ( ( nMembers & 32L ) == 32L ) {
			// Status is a primitive int, so it is compared directly without a null check.
			if ( obj.getStatus() != otherObj.getStatus() ) {
				membersDiff |= 32L;
			}
		}
		// Bits above the six mapped columns are custom members. They go to
		// getMembersDiffConsumeCustomMembers, which throws here unless a subclass overrides it.
		final long customMembers = nMembers & ~63L;
		if ( customMembers > 0L ) {
			final long[] customMembersDiffResult = getMembersDiffConsumeCustomMembers( otherObj, customMembers );
			final long customMembersConsumed = customMembersDiffResult[0];
			// Every custom bit requested must be reported back as consumed. Otherwise the
			// comparison fails instead of silently skipping members.
			if ( ( customMembersConsumed & nMembers ) != customMembers ) {
				throw new RuntimeException( "Uncompared members detected. Members=" +  (customMembers & ~customMembersConsumed) );
			}
			// Element 1 of the result holds the custom members found different, and they are
			// merged into the result.
			membersDiff |= customMembersDiffResult[1];
		}
		return membersDiff;
	}

	/**
	 * Vergleicht custom members des Objekts
	 *
	 * @param obj2  Vergleichsobjekt
	 * @param nMembers Zu vergleichende Members
	 * @return [nMembersProcessed; nMembersResult]
	 * @throws UnsupportedOperationException in dieser Klasse nicht implementiert
	 */
	protected long[] getMembersDiffConsumeCustomMembers( final HashTag obj2, final long nMembers ) {
		// Element 0 holds the members compared and element 1 the members that differ. Overriding
		// classes must keep that layout.
		throw new UnsupportedOperationException( "Not implemented." );
	}
}
