/*
 * Wraps a JDBC ResultSet obtained elsewhere and forwards each ResultSet call to it unchanged,
 * adding only a lifetime timer and a counter of next() calls. The start time is taken when the
 * object is built. next() raises the counter before forwarding. close() closes the wrapped set and
 * then, at debug level, logs the milliseconds since construction, the connection's dbId and the
 * counter. Callers use it like any ResultSet: results, exceptions and required call order are
 * those of the wrapped set, and only next() and close() add behaviour.
 */
package de.brivetor.ix.db;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every method passes its arguments straight to r and returns r's result. Only the fields below
 * and the bodies of next() and close() hold state of the wrapper itself.
 */
public class DBPrepedRset implements ResultSet {

	/**
	 * One logger is shared by all instances. close() checks its debug flag before building the
	 * message, so the string concatenation costs nothing when debug output is off.
	 */
	static Log log = LogFactory.getLog(DBPrepedRset.class);
	
	/**
	 * Connection the wrapped set belongs to. It is read only in close(), for its dbId, so it must
	 * be non-null whenever close() runs with debug logging on. Otherwise the log line throws
	 * NullPointerException after r has already been closed.
	 */
	DBConnection db;
	/**
	 * Start of the timed span. Field initializers run before the constructor body, so this is the
	 * moment of construction, not of query execution. With tOpen at 1000 and close() at 1250, the
	 * log line begins with [250].
	 */
	long tOpen = System.currentTimeMillis();
	/**
	 * The delegate that every ResultSet method here reads or changes. It is set once in the
	 * constructor and never replaced.
	 */
	ResultSet r;
	/**
	 * Counts calls to next(), not rows. It starts at 0 and is never reset. Being an int, it wraps
	 * to a negative value after Integer.MAX_VALUE calls.
	 */
	int nbOfFetched;
	/**
	 * Stores both references without checking them. A null r makes every later forward throw
	 * NullPointerException. Nothing is read from r here, so building the wrapper does not touch
	 * the database.
	 */
	public DBPrepedRset(DBConnection db, ResultSet r) {
		this.db = db;
		this.r = r;
	}
	
	/**
	 * Moves r's cursor without changing nbOfFetched. Rows reached through absolute, relative,
	 * first, last, previous, beforeFirst or afterLast are therefore missing from the logged count.
	 */
	public boolean absolute(int row) throws SQLException {
		return r.absolute(row);
	}
	public void afterLast() throws SQLException {
		r.afterLast();
		
	}
	public void beforeFirst() throws SQLException {
		r.beforeFirst();
	}
	public void cancelRowUpdates() throws SQLException {
		r.cancelRowUpdates();
	}
	public void clearWarnings() throws SQLException {
		r.clearWarnings();
	}
	/**
	 * Closes r first, so if r.close() throws, no timing line is written. The elapsed time covers
	 * the wrapper's whole life, including any time the caller spent between fetches.
	 */
	public void close() throws SQLException {
		r.close();
		// Each call to close() repeats this measurement and logging. Closing twice therefore logs
		// two lines, the second with a larger elapsed value, whatever r does on a repeated close.
		long tClose = System.currentTimeMillis();
		if (log.isDebugEnabled()) {
			// Example: a set built at 5000 ms, with next() called four times and closed at 5040
			// ms, logs [40], then ResultSet with the dbId in brackets, then #fetched=4.
			log.debug("["+ (tClose - tOpen) +"] ResultSet["+db.dbId+"] #fetched=" + nbOfFetched);
		}
	}
	public void deleteRow() throws SQLException {
		r.deleteRow();
	}
	/**
	 * Label lookup is done entirely by r, so case handling and the choice among duplicate labels
	 * follow the driver.
	 */
	public int findColumn(String columnLabel) throws SQLException {
		return r.findColumn(columnLabel);
	}
	public boolean first() throws SQLException {
		return r.first();
	}
	/**
	 * Every getter from here on forwards the column index or label to r unchanged. Index
	 * numbering, type conversion and errors for a bad column or a missing current row all come
	 * from the driver. No getter touches the counter.
	 */
	public Array getArray(int columnIndex) throws SQLException {
		return r.getArray(columnIndex);
	}
	public Array getArray(String columnLabel) throws SQLException {
		return r.getArray(columnLabel);
	}
	public InputStream getAsciiStream(int columnIndex) throws SQLException {
		return r.getAsciiStream(columnIndex);
	}
	public InputStream getAsciiStream(String columnLabel) throws SQLException {
		return r.getAsciiStream(columnLabel);
	}
	public BigDecimal getBigDecimal(int columnIndex) throws SQLException {
		return r.getBigDecimal(columnIndex);
	}
	public BigDecimal getBigDecimal(String columnLabel) throws SQLException {
		return r.getBigDecimal(columnLabel);
	}
	/**
	 * The scale overloads of getBigDecimal are deprecated in the ResultSet interface but still
	 * belong to it. They must be implemented, so they are forwarded as they are.
	 */
	public BigDecimal getBigDecimal(int columnIndex, int scale)
			throws SQLException {
		return r.getBigDecimal(columnIndex, scale);
	}
	public BigDecimal getBigDecimal(String columnLabel, int scale)
			throws SQLException {
		return r.getBigDecimal(columnLabel, scale);
	}
	public InputStream getBinaryStream(int columnIndex) throws SQLException {
		return r.getBinaryStream(columnIndex);
	}
	public InputStream getBinaryStream(String columnLabel) throws SQLException {
		return r.getBinaryStream(columnLabel);
	}
	public Blob getBlob(int columnIndex) throws SQLException {
		return r.getBlob(columnIndex);
	}
	public Blob getBlob(String columnLabel) throws SQLException {
		return r.getBlob(columnLabel);
	}
	public boolean getBoolean(int columnIndex) throws SQLException {
		return r.getBoolean(columnIndex);
	}
	public boolean getBoolean(String columnLabel) throws SQLException {
		return r.getBoolean(columnLabel);
	}
	public byte getByte(int columnIndex) throws SQLException {
		return r.getByte(columnIndex);
	}
	public byte getByte(String columnLabel) throws SQLException {
		return r.getByte(columnLabel);
	}
	public byte[] getBytes(int columnIndex) throws SQLException {
		return r.getBytes(columnIndex);
	}
	public byte[] getBytes(String columnLabel) throws SQLException {
		return r.getBytes(columnLabel);
	}
	public Reader getCharacterStream(int columnIndex) throws SQLException {
		return r.getCharacterStream(columnIndex);
	}
	public Reader getCharacterStream(String columnLabel) throws SQLException {
		return r.getCharacterStream(columnLabel);
	}
	public Clob getClob(int columnIndex) throws SQLException {
		return r.getClob(columnIndex);
	}
	public Clob getClob(String columnLabel) throws SQLException {
		return r.getClob(columnLabel);
	}
	/**
	 * Concurrency, type and holdability are set by the statement that produced r. The wrapper only
	 * reports them and cannot change them.
	 */
	public int getConcurrency() throws SQLException {
		return r.getConcurrency();
	}
	public String getCursorName() throws SQLException {
		return r.getCursorName();
	}
	public Date getDate(int columnIndex) throws SQLException {
		return r.getDate(columnIndex);
	}
	public Date getDate(String columnLabel) throws SQLException {
		return r.getDate(columnLabel);
	}
	public Date getDate(int columnIndex, Calendar cal) throws SQLException {
		return r.getDate(columnIndex, cal);
	}
	public Date getDate(String columnLabel, Calendar cal) throws SQLException {
		return r.getDate(columnLabel, cal);
	}
	public double getDouble(int columnIndex) throws SQLException {
		return r.getDouble(columnIndex);
	}
	public double getDouble(String columnLabel) throws SQLException {
		return r.getDouble(columnLabel);
	}
	/**
	 * The fetch direction and fetch size read here are the hints last set on r, either through the
	 * setters below or by the driver.
	 */
	public int getFetchDirection() throws SQLException {
		return r.getFetchDirection();
	}
	public int getFetchSize() throws SQLException {
		return r.getFetchSize();
	}
	public float getFloat(int columnIndex) throws SQLException {
		return r.getFloat(columnIndex);
	}
	public float getFloat(String columnLabel) throws SQLException {
		return r.getFloat(columnLabel);
	}
	public int getHoldability() throws SQLException {
		return r.getHoldability();
	}
	public int getInt(int columnIndex) throws SQLException {
		return r.getInt(columnIndex);
	}
	public int getInt(String columnLabel) throws SQLException {
		return r.getInt(columnLabel);
	}
	public long getLong(int columnIndex) throws SQLException {
		return r.getLong(columnIndex);
	}
	public long getLong(String columnLabel) throws SQLException {
		return r.getLong(columnLabel);
	}
	/**
	 * Metadata comes straight from r, so column counts, names and types match the indices and
	 * labels used with the getters in this class.
	 */
	public ResultSetMetaData getMetaData() throws SQLException {
		return r.getMetaData();
	}
	public Reader getNCharacterStream(int columnIndex) throws SQLException {
		return r.getNCharacterStream(columnIndex);
	}
	public Reader getNCharacterStream(String columnLabel) throws SQLException {
		return r.getNCharacterStream(columnLabel);
	}
	public NClob getNClob(int columnIndex) throws SQLException {
		return r.getNClob(columnIndex);
	}
	public NClob getNClob(String columnLabel) throws SQLException {
		return r.getNClob(columnLabel);
	}
	public String getNString(int columnIndex) throws SQLException {
		return r.getNString(columnIndex);
	}
	public String getNString(String columnLabel) throws SQLException {
		return r.getNString(columnLabel);
	}
	/**
	 * Without a type map, the Java type returned is the driver's default mapping for the column's
	 * SQL type.
	 */
	public Object getObject(int columnIndex) throws SQLException {
		return r.getObject(columnIndex);
	}
	public Object getObject(String columnLabel) throws SQLException {
		return r.getObject(columnLabel);
	}
	public Object getObject(int columnIndex, Map<String, Class<?>> map)
			throws SQLException {
		return r.getObject(columnIndex, map);
	}
	public Object getObject(String columnLabel, Map<String, Class<?>> map)
			throws SQLException {
		return r.getObject(columnLabel, map);
	}
	public Ref getRef(int columnIndex) throws SQLException {
		return r.getRef(columnIndex);
	}
	public Ref getRef(String columnLabel) throws SQLException {
		return r.getRef(columnLabel);
	}
	/**
	 * Returns the current row number as r sees it. Unlike nbOfFetched, it follows every cursor
	 * method and is 0 when there is no current row. After three rows and a fourth next() returning
	 * false, this gives 0 while the counter holds 4.
	 */
	public int getRow() throws SQLException {
		return r.getRow();
	}
	public RowId getRowId(int columnIndex) throws SQLException {
		return r.getRowId(columnIndex);
	}
	public RowId getRowId(String columnLabel) throws SQLException {
		return r.getRowId(columnLabel);
	}
	public SQLXML getSQLXML(int columnIndex) throws SQLException {
		return r.getSQLXML(columnIndex);
	}
	public SQLXML getSQLXML(String columnLabel) throws SQLException {
		return r.getSQLXML(columnLabel);
	}
	public short getShort(int columnIndex) throws SQLException {
		return r.getShort(columnIndex);
	}
	public short getShort(String columnLabel) throws SQLException {
		return r.getShort(columnLabel);
	}
	/**
	 * Returns r's statement as r reports it. This class adds no wrapping to it, so calls made on
	 * that statement are not timed or counted here.
	 */
	public Statement getStatement() throws SQLException {
		return r.getStatement();
	}
	public String getString(int columnIndex) throws SQLException {
		return r.getString(columnIndex);
	}
	public String getString(String columnLabel) throws SQLException {
		return r.getString(columnLabel);
	}
	public Time getTime(int columnIndex) throws SQLException {
		return r.getTime(columnIndex);
	}
	public Time getTime(String columnLabel) throws SQLException {
		return r.getTime(columnLabel);
	}
	public Time getTime(int columnIndex, Calendar cal) throws SQLException {
		return r.getTime(columnIndex, cal);
	}
	public Time getTime(String columnLabel, Calendar cal) throws SQLException {
		return r.getTime(columnLabel, cal);
	}
	public Timestamp getTimestamp(int columnIndex) throws SQLException {
		return r.getTimestamp(columnIndex);
	}
	public Timestamp getTimestamp(String columnLabel) throws SQLException {
		return r.getTimestamp(columnLabel);
	}
	public Timestamp getTimestamp(int columnIndex, Calendar cal)
			throws SQLException {
		return r.getTimestamp(columnIndex, cal);
	}
	public Timestamp getTimestamp(String columnLabel, Calendar cal)
			throws SQLException {
		return r.getTimestamp(columnLabel, cal);
	}
	public int getType() throws SQLException {
		return r.getType();
	}
	public URL getURL(int columnIndex) throws SQLException {
		return r.getURL(columnIndex);
	}
	public URL getURL(String columnLabel) throws SQLException {
		return r.getURL(columnLabel);
	}
	/**
	 * getUnicodeStream is deprecated in the ResultSet interface. It is forwarded like the other
	 * stream getters.
	 */
	public InputStream getUnicodeStream(int columnIndex) throws SQLException {
		return r.getUnicodeStream(columnIndex);
	}
	public InputStream getUnicodeStream(String columnLabel) throws SQLException {
		return r.getUnicodeStream(columnLabel);
	}
	/**
	 * Warnings are kept and cleared on r itself, so clearWarnings above and this method see the
	 * same chain.
	 */
	public SQLWarning getWarnings() throws SQLException {
		return r.getWarnings();
	}
	/**
	 * Insert, update, delete and refresh all act on r. They need an updatable r and the matching
	 * cursor position, such as the insert row for insertRow, and the driver checks both.
	 */
	public void insertRow() throws SQLException {
		r.insertRow();
	}
	public boolean isAfterLast() throws SQLException {
		return r.isAfterLast();
	}
	public boolean isBeforeFirst() throws SQLException {
		return r.isBeforeFirst();
	}
	/**
	 * Reflects r only. close() in this class logs but keeps no closed flag of its own.
	 */
	public boolean isClosed() throws SQLException {
		return r.isClosed();
	}
	public boolean isFirst() throws SQLException {
		return r.isFirst();
	}
	public boolean isLast() throws SQLException {
		return r.isLast();
	}
	public boolean last() throws SQLException {
		return r.last();
	}
	/**
	 * moveToInsertRow and moveToCurrentRow switch r between the insert row and the remembered
	 * cursor row. Neither changes nbOfFetched.
	 */
	public void moveToCurrentRow() throws SQLException {
		r.moveToCurrentRow();
	}
	public void moveToInsertRow() throws SQLException {
		r.moveToInsertRow();
	}
	/**
	 * The counter is raised before r.next() runs, so the final call that returns false, and any
	 * call that throws, are counted too. Reading three rows in a while loop on next() makes four
	 * calls and logs #fetched=4. An empty set logs 1.
	 */
	public boolean next() throws SQLException {
		nbOfFetched++;
		return r.next();
	}
	public boolean previous() throws SQLException {
		return r.previous();
	}
	public void refreshRow() throws SQLException {
		r.refreshRow();
	}
	/**
	 * relative moves by an offset from the current row, which may be negative or zero. Like
	 * absolute, it leaves the counter untouched.
	 */
	public boolean relative(int rows) throws SQLException {
		return r.relative(rows);
	}
	public boolean rowDeleted() throws SQLException {
		return r.rowDeleted();
	}
	public boolean rowInserted() throws SQLException {
		return r.rowInserted();
	}
	public boolean rowUpdated() throws SQLException {
		return r.rowUpdated();
	}
	/**
	 * Fetch direction and size are hints passed to r. Changing them does not alter how nbOfFetched
	 * counts.
	 */
	public void setFetchDirection(int direction) throws SQLException {
		r.setFetchDirection(direction);
	}
	public void setFetchSize(int rows) throws SQLException {
		r.setFetchSize(rows);
	}
	/**
	 * The update methods from here down only change r's current row or insert row. Nothing reaches
	 * the database until updateRow or insertRow is called, and none of these methods touches the
	 * counter.
	 */
	public void updateArray(int columnIndex, Array x) throws SQLException {
		r.updateArray(columnIndex, x);
	}
	public void updateArray(String columnLabel, Array x) throws SQLException {
		r.updateArray(columnLabel, x);
	}
	public void updateAsciiStream(int columnIndex, InputStream x)
			throws SQLException {
		r.updateAsciiStream(columnIndex, x);
	}
	public void updateAsciiStream(String columnLabel, InputStream x)
			throws SQLException {
		r.updateAsciiStream(columnLabel, x);
	}
	/**
	 * The int and long length overloads each forward to the matching overload of r, so the driver
	 * sees exactly the overload the caller chose.
	 */
	public void updateAsciiStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		r.updateAsciiStream(columnIndex, x, length);
	}
	public void updateAsciiStream(String columnLabel, InputStream x, int length)
			throws SQLException {
		r.updateAsciiStream(columnLabel, x, length);
	}
	public void updateAsciiStream(int columnIndex, InputStream x, long length)
			throws SQLException {
		r.updateAsciiStream(columnIndex, x, length);
	}
	public void updateAsciiStream(String columnLabel, InputStream x, long length)
			throws SQLException {
		r.updateAsciiStream(columnLabel, x, length);
	}
	public void updateBigDecimal(int columnIndex, BigDecimal x)
			throws SQLException {
		r.updateBigDecimal(columnIndex, x);
	}
	public void updateBigDecimal(String columnLabel, BigDecimal x)
			throws SQLException {
		r.updateBigDecimal(columnLabel, x);
	}
	/**
	 * Binary stream updates without a length leave it to the driver to read the stream to its end.
	 * How much is read is decided by r.
	 */
	public void updateBinaryStream(int columnIndex, InputStream x)
			throws SQLException {
		r.updateBinaryStream(columnIndex, x);
	}
	public void updateBinaryStream(String columnLabel, InputStream x)
			throws SQLException {
		r.updateBinaryStream(columnLabel, x);
	}
	public void updateBinaryStream(int columnIndex, InputStream x, int length)
			throws SQLException {
		r.updateBinaryStream(columnIndex, x, length);
	}
	public void updateBinaryStream(String columnLabel, InputStream x, int length)
			throws SQLException {
		r.updateBinaryStream(columnLabel, x, length);
	}
	public void updateBinaryStream(int columnIndex, InputStream x, long length)
			throws SQLException {
		r.updateBinaryStream(columnIndex, x, length);
	}
	public void updateBinaryStream(String columnLabel, InputStream x, long length)
			throws SQLException {
		r.updateBinaryStream(columnLabel, x, length);
	}
	public void updateBlob(int columnIndex, Blob x) throws SQLException {
		r.updateBlob(columnIndex, x);
	}
	public void updateBlob(String columnLabel, Blob x) throws SQLException {
		r.updateBlob(columnLabel, x);
	}
	/**
	 * The InputStream overloads of updateBlob hand the stream to r. When and how much r reads from
	 * it is the driver's choice.
	 */
	public void updateBlob(int columnIndex, InputStream inputStream)
			throws SQLException {
		r.updateBlob(columnIndex, inputStream);
	}
	public void updateBlob(String columnLabel, InputStream inputStream)
			throws SQLException {
		r.updateBlob(columnLabel, inputStream);
	}
	public void updateBlob(int columnIndex, InputStream inputStream, long length)
			throws SQLException {
		r.updateBlob(columnIndex, inputStream, length);
	}
	public void updateBlob(String columnLabel, InputStream inputStream,
			long length) throws SQLException {
		r.updateBlob(columnLabel, inputStream, length);
	}
	public void updateBoolean(int columnIndex, boolean x) throws SQLException {
		r.updateBoolean(columnIndex, x);
	}
	public void updateBoolean(String columnLabel, boolean x)
			throws SQLException {
		r.updateBoolean(columnLabel, x);
	}
	public void updateByte(int columnIndex, byte x) throws SQLException {
		r.updateByte(columnIndex, x);
	}
	public void updateByte(String columnLabel, byte x) throws SQLException {
		r.updateByte(columnLabel, x);
	}
	public void updateBytes(int columnIndex, byte[] x) throws SQLException {
		r.updateBytes(columnIndex, x);
	}
	public void updateBytes(String columnLabel, byte[] x) throws SQLException {
		r.updateBytes(columnLabel, x);
	}
	public void updateCharacterStream(int columnIndex, Reader x)
			throws SQLException {
		r.updateCharacterStream(columnIndex, x);
	}
	public void updateCharacterStream(String columnLabel, Reader reader)
			throws SQLException {
		r.updateCharacterStream(columnLabel, reader);
	}
	public void updateCharacterStream(int columnIndex, Reader x, int length)
			throws SQLException {
		r.updateCharacterStream(columnIndex, x, length);
	}
	public void updateCharacterStream(String columnLabel, Reader reader,
			int length) throws SQLException {
		r.updateCharacterStream(columnLabel, reader, length);
	}
	public void updateCharacterStream(int columnIndex, Reader x, long length)
			throws SQLException {
		r.updateCharacterStream(columnIndex, x, length);
	}
	public void updateCharacterStream(String columnLabel, Reader reader,
			long length) throws SQLException {
		r.updateCharacterStream(columnLabel, reader, length);
	}
	public void updateClob(int columnIndex, Clob x) throws SQLException {
		r.updateClob(columnIndex, x);
	}
	public void updateClob(String columnLabel, Clob x) throws SQLException {
		r.updateClob(columnLabel, x);
	}
	/**
	 * The Reader overloads of updateClob behave like the InputStream forms of updateBlob, but with
	 * character data.
	 */
	public void updateClob(int columnIndex, Reader x) throws SQLException {
		r.updateClob(columnIndex, x);
	}
	public void updateClob(String columnLabel, Reader x) throws SQLException {
		r.updateClob(columnLabel, x);
	}
	public void updateClob(int columnIndex, Reader x, long length)
			throws SQLException {
		r.updateClob(columnIndex, x, length);
	}
	public void updateClob(String columnLabel, Reader x, long length)
			throws SQLException {
		r.updateClob(columnLabel, x, length);
	}
	public void updateDate(int columnIndex, Date x) throws SQLException {
		r.updateDate(columnIndex, x);
	}
	public void updateDate(String columnLabel, Date x) throws SQLException {
		r.updateDate(columnLabel, x);
	}
	public void updateDouble(int columnIndex, double x) throws SQLException {
		r.updateDouble(columnIndex, x);
	}
	public void updateDouble(String columnLabel, double x) throws SQLException {
		r.updateDouble(columnLabel, x);
	}
	public void updateFloat(int columnIndex, float x) throws SQLException {
		r.updateFloat(columnIndex, x);
	}
	public void updateFloat(String columnLabel, float x) throws SQLException {
		r.updateFloat(columnLabel, x);
	}
	public void updateInt(int columnIndex, int x) throws SQLException {
		r.updateInt(columnIndex, x);
	}
	public void updateInt(String columnLabel, int x) throws SQLException {
		r.updateInt(columnLabel, x);
	}
	public void updateLong(int columnIndex, long x) throws SQLException {
		r.updateLong(columnIndex, x);
	}
	public void updateLong(String columnLabel, long x) throws SQLException {
		r.updateLong(columnLabel, x);
	}
	public void updateNCharacterStream(int columnIndex, Reader x)
			throws SQLException {
		r.updateNCharacterStream(columnIndex, x);
	}
	public void updateNCharacterStream(String columnLabel, Reader reader)
			throws SQLException {
		r.updateNCharacterStream(columnLabel, reader);
	}
	public void updateNCharacterStream(int columnIndex, Reader x, long length)
			throws SQLException {
		r.updateNCharacterStream(columnIndex, x, length);
	}
	public void updateNCharacterStream(String columnLabel, Reader reader,
			long length) throws SQLException {
		r.updateNCharacterStream(columnLabel, reader, length);
	}
	public void updateNClob(int columnIndex, NClob nClob) throws SQLException {
		r.updateNClob(columnIndex, nClob);
	}
	public void updateNClob(String columnLabel, NClob nClob)
			throws SQLException {
		r.updateNClob(columnLabel, nClob);
	}
	public void updateNClob(int columnIndex, Reader reader) throws SQLException {
		r.updateNClob(columnIndex, reader);
	}
	public void updateNClob(String columnLabel, Reader reader)
			throws SQLException {
		r.updateNClob(columnLabel, reader);
	}
	public void updateNClob(int columnIndex, Reader reader, long length)
			throws SQLException {
		r.updateNClob(columnIndex, reader, length);
	}
	public void updateNClob(String columnLabel, Reader reader, long length)
			throws SQLException {
		r.updateNClob(columnLabel, reader, length);
	}
	public void updateNString(int columnIndex, String nString)
			throws SQLException {
		r.updateNString(columnIndex, nString);
	}
	public void updateNString(String columnLabel, String nString)
			throws SQLException {
		r.updateNString(columnLabel, nString);
	}
	/**
	 * Sets the column to SQL NULL through r. Like the other updaters, it takes effect only after
	 * updateRow or insertRow.
	 */
	public void updateNull(int columnIndex) throws SQLException {
		r.updateNull(columnIndex);
	}
	public void updateNull(String columnLabel) throws SQLException {
		r.updateNull(columnLabel);
	}
	public void updateObject(int columnIndex, Object x) throws SQLException {
		r.updateObject(columnIndex, x);
	}
	public void updateObject(String columnLabel, Object x) throws SQLException {
		r.updateObject(columnLabel, x);
	}
	/**
	 * scaleOrLength is passed through unchanged. Whether r reads it as a decimal scale or a stream
	 * length depends on the type of x.
	 */
	public void updateObject(int columnIndex, Object x, int scaleOrLength)
			throws SQLException {
		r.updateObject(columnIndex, x, scaleOrLength);
	}
	public void updateObject(String columnLabel, Object x, int scaleOrLength)
			throws SQLException {
		r.updateObject(columnLabel, x, scaleOrLength);
	}
	public void updateRef(int columnIndex, Ref x) throws SQLException {
		r.updateRef(columnIndex, x);
	}
	public void updateRef(String columnLabel, Ref x) throws SQLException {
		r.updateRef(columnLabel, x);
	}
	/**
	 * Writes the changes made to r's current row by the updaters above. Until this call, or
	 * cancelRowUpdates, those changes stay only in r.
	 */
	public void updateRow() throws SQLException {
		r.updateRow();
	}
	public void updateRowId(int columnIndex, RowId x) throws SQLException {
		r.updateRowId(columnIndex, x);
	}
	public void updateRowId(String columnLabel, RowId x) throws SQLException {
		r.updateRowId(columnLabel, x);
	}
	public void updateSQLXML(int columnIndex, SQLXML xmlObject)
			throws SQLException {
		r.updateSQLXML(columnIndex, xmlObject);
	}
	public void updateSQLXML(String columnLabel, SQLXML xmlObject)
			throws SQLException {
		r.updateSQLXML(columnLabel, xmlObject);
	}
	public void updateShort(int columnIndex, short x) throws SQLException {
		r.updateShort(columnIndex, x);
	}
	public void updateShort(String columnLabel, short x) throws SQLException {
		r.updateShort(columnLabel, x);
	}
	public void updateString(int columnIndex, String x) throws SQLException {
		r.updateString(columnIndex, x);
	}
	public void updateString(String columnLabel, String x) throws SQLException {
		r.updateString(columnLabel, x);
	}
	public void updateTime(int columnIndex, Time x) throws SQLException {
		r.updateTime(columnIndex, x);
	}
	public void updateTime(String columnLabel, Time x) throws SQLException {
		r.updateTime(columnLabel, x);
	}
	public void updateTimestamp(int columnIndex, Timestamp x)
			throws SQLException {
		r.updateTimestamp(columnIndex, x);
	}
	public void updateTimestamp(String columnLabel, Timestamp x)
			throws SQLException {
		r.updateTimestamp(columnLabel, x);
	}
	/**
	 * Refers to the last getter called. Since every getter here goes straight to r, r's answer
	 * matches the value the caller has just read.
	 */
	public boolean wasNull() throws SQLException {
		return r.wasNull();
	}
	/**
	 * The question is put to r only, so interfaces implemented by this class itself are not
	 * considered.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return r.isWrapperFor(iface);
	}
	/**
	 * Returns whatever r yields. Calls made on the returned object bypass this class, so next()
	 * and close() on it are not counted or logged.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return r.unwrap(iface);
	}
	/**
	 * The typed getObject overloads leave the conversion to the requested class to r. A class the
	 * driver cannot convert to makes r throw.
	 */
	@Override
	public <T> T getObject(int columnIndex, Class<T> type) throws SQLException {
		return r.getObject(columnIndex, type);
	}
	@Override
	public <T> T getObject(String columnLabel, Class<T> type)
			throws SQLException {
		return r.getObject(columnLabel, type);
	}
}
