/*
 * Maps an Action to one row of the feedaction table and back, through the DBConnection layer. Each
 * column is one bit of a long member mask: bit 0x1 is actionguid, and each following bit takes the
 * next entry of c_arrColumnNames, up to 0x2000 for actiontstampsync. read, write, insert,
 * fromResultSet, prepareStatement and getMembersDiff all act only on the bits they are given and
 * walk them in that order, so SQL column positions line up. The helper and its Action point at
 * each other through setDbHelper, and fromValue reuses a helper already attached. The change mask
 * lives on the Action, while rawType lives only on the helper. Column lengths are static and
 * shared, and updateColumnSizes must fill them before prepareStatement checks string lengths or
 * copyConstants copies them out.
 */
package de.brivetor.ix.data.feed;

import de.brivetor.ix.client.feed.Action;
import de.brivetor.ix.client.feed.ActionDataC;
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
 * Helper class between the IX datatype Action and its row in the
 * feedaction table.
 */
public class ActionDBHelper implements DBRow, DBPersist, DBHelperClass<Action>
{
  /**
   * Every debug line in this class is guarded by isDebugEnabled, so no log text is built when
   * debug logging is off.
   */
  private static final Logger log = LoggerFactory.getLogger ( ActionDBHelper.class );

        /**
         * Index i names the column for member bit 1L<<i, for example index 8, "actiontext",
         * belongs to bit 0x100. The order must stay in step with the bit order used by
         * fromResultSet and prepareStatement, or values land in the wrong columns.
         */
        private final static String[] c_arrColumnNames = new String[] {"actionguid","actiontype","feedguid","parentguid","userguid","createdateiso","updatedateiso","changecounter","actiontext","docversionguid","workflowguid","actiontstamp","actionacl","actiontstampsync"};

	/**
	 * Returns the actiontype value, which this helper holds itself rather than reading it from the
	 * wrapped Action.
	 */
	protected final int getRawType()
	{
		return rawType;
	}

	/**
	 * Marking bit 2 changed on the wrapped Action means any caller that sets rawType, including
	 * fromResultSet and the copy constructor, leaves actiontype flagged in the Action's change
	 * mask.
	 */
	protected final void setRawType( int v )
	{
		addChangedMembers( 2L );
		rawType = v;
	}
        
	/**
	 * Value of the actiontype column, member bit 2. It is stored only here, so an Action that gets
	 * a fresh helper through fromValue starts again at 0.
	 */
	protected	int rawType;

        /**
         * The wrapped Action, which points back to this helper through setDbHelper; it is null
         * after toValue.
         */
        protected Action _value;
        /**
         * A separate Action set through createShadowCopyFrom or setShadowCopyFrom and copied by
         * the copy constructor.
         */
        protected Action _shadowValue;

        public Action getValue()
        {
                return _value;
        }

        /**
         * Detaches the Action: the Action's helper link is cleared and this helper drops its
         * reference. Most other methods dereference _value, so the helper should not be used after
         * this call.
         */
        @Override
        public Action toValue()
        {
                Action v = _value;
                _value.setDbHelper(null);
                _value = null;
                return v;
        }

        /**
         * Returns the helper already attached to the Action, creating and attaching a new one only
         * when none exists. Repeated calls on the same Action therefore give the same helper and
         * the same rawType.
         */
        public static ActionDBHelper fromValue( Action v )
        {
                if ( v == null )
                        throw new IllegalArgumentException( "v must not be null" );
                ActionDBHelper h = (ActionDBHelper) v.getDbHelper();
                if ( h == null )
                        v.setDbHelper( h = new ActionDBHelper(v) );
                return h;
        }

        /**
         * Wraps each element in iteration order through fromValue, so a null element throws
         * IllegalArgumentException just as a null iterable does.
         */
        public static ArrayList<ActionDBHelper> fromArray( java.lang.Iterable<Action> v )
        {
                if ( v == null )
                        throw new IllegalArgumentException( "v must not be null" );
                ArrayList<ActionDBHelper> ret = new ArrayList<ActionDBHelper>();
                for (Action elm: v )
                        ret.add(fromValue(elm));
                return ret;
        }

        /**
         * The change mask is stored on the wrapped Action; these four methods only read or rewrite
         * it there.
         */
        public long getChangedMembers()
        {
                return _value.getChangedMembers();
        }

        public void setChangedMembers( long v )
        {
                _value.setChangedMembers( v );
        }

        /**
         * ORs the given bits into the mask, for example a mask of 0x5 with v = 0x2 becomes 0x7.
         */
        public void addChangedMembers( long v )
        {
          long m = _value.getChangedMembers();
          _value.setChangedMembers( m | v );
        }

        /**
         * Clears the given bits from the mask, for example a mask of 0x7 with v = 0x2 becomes 0x5.
         */
        public void subChangedMembers( long v )
        {
          long m = _value.getChangedMembers();
          _value.setChangedMembers( m & ~v );
        }

        /**
         * The local variable _value hides the field, so the wrapped Action is left untouched. A
         * new Action is built from the argument and, when the argument carries a helper, the copy
         * gets its own helper built by the copy constructor before it is stored as the shadow.
         */
        public void createShadowCopyFrom( Action value )
        {
          Action _value = new Action(value);
          if (value.getDbHelper() != null)
                _value.setDbHelper( new ActionDBHelper(
                ((ActionDBHelper)value.getDbHelper())) );
          setShadowCopyFrom( _value );
        }

        /**
         * Stores the given Action as the shadow as it is, without copying it.
         */
        public void setShadowCopyFrom( Action value )
        {
          _shadowValue = value;
        }

        /**
         * Builds the clone through the copy constructor, so it gets its own new Action instead of
         * sharing the wrapped one.
         */
        @Override
        public ActionDBHelper clone()
        {
                return new ActionDBHelper(this);
        }

        /**
         * Starts with a new empty Action and links it to this helper in both directions.
         */
        public ActionDBHelper()
        {
                _value = new Action();
                _value.setDbHelper(this);
        }

        /**
         * Wraps the given Action itself, without a copy, and registers this helper on it so later
         * fromValue calls find this one.
         */
        protected ActionDBHelper( Action value )
        {
                _value = value;
                _value.setDbHelper(this);

                ActionDBHelper h = (ActionDBHelper) value.getDbHelper();
                if (h != null)
                        _shadowValue = h._shadowValue;
        }

        /**
         * Builds a new Action from the source helper's value and links it to this helper. A
         * shadow, if the source has one, is copied the same way.
         */
        public ActionDBHelper( ActionDBHelper rhs )
        {
                Action _rhs_value = rhs.getValue();
                _value = new Action(_rhs_value);
                _value.setDbHelper(this);

                if ( rhs._shadowValue != null )
                        _shadowValue = new Action(rhs._shadowValue);

                // Goes through setRawType, so the copy's Action also gets bit 2 set in its change
                // mask.
                setRawType( rhs.getRawType() );  
        }


        /**
         * Used both by the database layer and as the table name given to the WString in
         * getWhereId.
         */
        public String getTableName() {
                return "feedaction";
        }

        /**
         * The index is the bit position, not the bit value: index 3 gives "parentguid" for bit 8.
         * An index outside 0 to 13 throws ArrayIndexOutOfBoundsException.
         */
        public String getColumnName(int nMemberIdx) {
                return c_arrColumnNames[nMemberIdx];
        }

        /**
         * 16383 is 0x3FFF, all fourteen member bits from actionguid through actiontstampsync,
         * whatever connection is passed.
         */
        public long getPersistMembers(DBConnection db)
        {
                return 16383L;
        }

        /**
         * Builds the clause "((actionguid=?))" with one parameter, the Action's guid, wrapped in a
         * WString together with table and column name. Rows are therefore matched by actionguid
         * alone, and read, write and delete all rely on it.
         */
        public DBWhere getWhereId(DBConnection db, long lockC)
        {
                Action obj = getValue();
                DBWhere buf = new DBWhere (db);
 buf.add( "((" )        .add("actionguid=?", new WString(getTableName(), "actionguid", obj.getGuid() ) )
                        .add( ")" );
                buf.add(")");
            	        	return buf;
        }

        /**
         * Loads the requested members of the row whose actionguid matches this Action's guid and
         * returns what selectP reports. With nMembers 0 it returns true without touching the
         * database. An SQLException is logged at debug level and rethrown unchanged.
         */
        public boolean read( DBConnection db, long nMembers ) throws SQLException
        {
            if (log.isDebugEnabled()) log.debug("read(");
            boolean succ = true;
            try {
			  if (log.isDebugEnabled()) log.debug("members="+nMembers);
              if (nMembers == 0)
                    return succ;
              DBWhere sWhere = getWhereId(db, 2);
              if (log.isDebugEnabled()) log.debug("where=" + sWhere);

              succ = db.selectP( this, null, null, sWhere, null,nMembers );
            }
            catch( java.sql.SQLException e )
            {
                if (log.isDebugEnabled()) log.debug("SQLException: " + e);
                throw e;
            }
            finally
            {
                if (log.isDebugEnabled()) log.debug(")read="+succ);
            }
            return succ;
        }

        /**
         * Updates the requested members of the row matched by guid and returns the result of
         * updateP. With nMembers 0 it returns true and issues no update.
         */
        public boolean write(DBConnection db, long lockC, long nMembers)
            throws SQLException, LockException, SQLStringTooLong
        {
            if (log.isDebugEnabled()) log.debug("write(");
            boolean succ = true;
            // A lock value of 0 is replaced by 1 before the where clause is built.
            if( lockC == 0 )
               lockC = 1;
            try {
			  if (log.isDebugEnabled()) log.debug("members="+nMembers);
              if (nMembers == 0)
                    return succ;
              DBWhere where = getWhereId(db, lockC);
              if (log.isDebugEnabled()) log.debug("where=" + where.toString());

              succ = db.updateP(this, where, nMembers );
            }
            catch( java.sql.SQLException e )
            {
                if (log.isDebugEnabled()) log.debug("SQLException: " + e);
                throw e;
            }
            finally
            {
                if (log.isDebugEnabled()) log.debug(")write="+succ);
            }
            return succ;
        }

        /**
         * Inserts the requested members as a new row and returns what db.insert reports. With
         * nMembers 0 it returns true and inserts nothing.
         */
        public boolean insert( DBConnection db, long nMembers ) throws SQLException, SQLStringTooLong
        {
            if (log.isDebugEnabled()) log.debug("insert(");
            boolean succ = true;
            try {
			  if (log.isDebugEnabled()) log.debug("members="+nMembers);
              if (nMembers == 0)
                    return succ;
              succ = db.insert( this, nMembers );
            }
            catch( java.sql.SQLException e )
            {
                if (log.isDebugEnabled()) log.debug("SQLException: " + e);
                throw e;
            }
            finally
            {
                if (log.isDebugEnabled()) log.debug(")insert="+succ);
            }
            return succ;
        }

        /**
         * Unlike the other database calls, this takes no member mask, so the delete for the row
         * matched by guid is always issued.
         */
        public boolean delete( DBConnection db, long lockC )
            throws SQLException, LockException
        {
            if (log.isDebugEnabled()) log.debug("delete(");
            boolean succ = true;
            if( lockC == 0 )
               lockC = 1;
            try
            {
              DBWhere where = getWhereId(db, lockC);
              if (log.isDebugEnabled()) log.debug("where=" + where.toString());

              succ = db.deleteP(this, where );
            }
            catch( java.sql.SQLException e )
            {
                if (log.isDebugEnabled()) log.debug("SQLException: " + e);
                throw e;
            }
            finally
            {
                if (log.isDebugEnabled()) log.debug(")delete="+succ);
            }
            return succ;
        }

        /**
         * Every string column read goes through trimBlanks, the same trimming prepareStatement
         * applies before binding, so values keep one form on the way in and out.
         */
        protected static final String getStringFromResultSet(ResultSet rs, int nCol) throws SQLException
        {
                String s = rs.getString(nCol);
                s = DBUtil.trimBlanks(s);
                return s;
        }

        /**
         * Reads one column per set bit, in bit order, from consecutive columns starting at
         * nStartCol, and returns the next unread column so a caller can keep reading. For nMembers
         * 0x105 and nStartCol 1, guid comes from column 1, feedguid from 2 and text from 3, and 4
         * is returned.
         */
        public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol)
                throws SQLException, IllegalArgumentException
        {
                if (log.isDebugEnabled()) log.debug("fromResultSet(");
                Action obj = getValue();
                // The buffer exists only with debug logging on, and every append below checks for
                // null.
                StringBuilder lbuf = log.isDebugEnabled ()? new java.lang.StringBuilder(1000) : null;
                int nCol = nStartCol;
                // JDBC columns are numbered from 1, so a start below 1 is refused before any
                // column is read.
                if (nCol < 1)
                	        	throw new IllegalArgumentException ("nCol < 1");
                if( (nMembers & 1L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setGuid(s);
                	        	if (lbuf != null) lbuf.append(" Guid=\"").append(obj.getGuid()).append("\"");
                }
                if( (nMembers & 2L) != 0 )
                {
                	        	// The integer goes into this helper, not the Action, and
                	        	// setRawType also flags bit 2 in the change mask.
                	        	setRawType( rs.getInt(nCol++) );
                	        	if (lbuf != null)
                	                	lbuf.append(" RawType=\"").append(getRawType()).append("\"");
                }
                if( (nMembers & 4L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setFeedGuid(s);
                	        	if (lbuf != null) lbuf.append(" FeedGuid=\"").append(obj.getFeedGuid()).append("\"");
                }
                if( (nMembers & 8L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setParentGuid(s);
                	        	if (lbuf != null) lbuf.append(" ParentGuid=\"").append(obj.getParentGuid()).append("\"");
                }
                if( (nMembers & 0x10L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setUserGuid(s);
                	        	if (lbuf != null) lbuf.append(" UserGuid=\"").append(obj.getUserGuid()).append("\"");
                }
                if( (nMembers & 0x20L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setCreateDateIso(s);
                	        	if (lbuf != null) lbuf.append(" CreateDateIso=\"").append(obj.getCreateDateIso()).append("\"");
                }
                if( (nMembers & 0x40L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setUpdateDateIso(s);
                	        	if (lbuf != null) lbuf.append(" UpdateDateIso=\"").append(obj.getUpdateDateIso()).append("\"");
                }
                if( (nMembers & 0x80L) != 0 )
                {
                	        	// changecounter is read as an int; a SQL NULL here comes back as 0
                	        	// under JDBC getInt rules.
                	        	obj.setChangeCounter( rs.getInt(nCol++) );
                	        	if (lbuf != null)
                	                	lbuf.append(" ChangeCounter=\"").append(obj.getChangeCounter()).append("\"");
                }
                if( (nMembers & 0x100L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setText(s);
                	        	if (lbuf != null) lbuf.append(" Text=\"").append(obj.getText()).append("\"");
                }
                if( (nMembers & 0x200L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setDocVersionGuid(s);
                	        	if (lbuf != null) lbuf.append(" DocVersionGuid=\"").append(obj.getDocVersionGuid()).append("\"");
                }
                if( (nMembers & 0x400L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setWorkflowGuid(s);
                	        	if (lbuf != null) lbuf.append(" WorkflowGuid=\"").append(obj.getWorkflowGuid()).append("\"");
                }
                if( (nMembers & 0x800L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setTStamp(s);
                	        	if (lbuf != null) lbuf.append(" TStamp=\"").append(obj.getTStamp()).append("\"");
                }
                if( (nMembers & 0x1000L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setAcl(s);
                	        	if (lbuf != null) lbuf.append(" Acl=\"").append(obj.getAcl()).append("\"");
                }
                if( (nMembers & 0x2000L) != 0 )
                {
                	        	String s = getStringFromResultSet(rs, nCol++);
                	        	obj.setTStampSync(s);
                	        	if (lbuf != null) lbuf.append(" TStampSync=\"").append(obj.getTStampSync()).append("\"");
                }
                if (lbuf != null)
                	        	log.debug(lbuf.toString());
                if (log.isDebugEnabled()) log.debug(")fromResultSet");
                return nCol;
        }

        /**
         * Binds one parameter per set bit, in the same bit order as fromResultSet, starting at
         * nStartCol, and returns the next free index. For nMembers 0x3 and nStartCol 2, guid is
         * bound at 2, rawType at 3, and 4 is returned.
         */
        public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol)
                throws SQLException, SQLStringTooLong
        {
                if (log.isDebugEnabled()) log.debug("prepareStatement(");
                Action obj = getValue();
                StringBuilder lbuf = log.isDebugEnabled ()? new java.lang.StringBuilder(1000) : null;
                int nCol = nStartCol;
                // PreparedStatement parameters are numbered from 1, so a start below 1 is refused
                // before anything is bound.
                if (nCol < 1)
                        throw new IllegalArgumentException ("nCol < 1");
                if( (nMembers & 1L) != 0 )
                {
                	        	// Each string is trimmed, then passed to truncate with the column
                	        	// length from the static ln field. The comparison is by reference,
                	        	// so the value is bound only when truncate returns the very same
                	        	// String object. Otherwise SQLStringTooLong is thrown carrying the
                	        	// field name, the shortened text and the limit, and nothing more
                	        	// is bound.
                	        	String s = obj.getGuid();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnGuid);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.Guid", truncStr, lnGuid);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" Guid=\"").append(s).append("\"");
                }
                if( (nMembers & 2L) != 0 )
                {
                	        	// rawType is bound from this helper and needs no length check,
                	        	// since it is an int.
                	        	pstmt.setInt( nCol++, getRawType() );
                	        	if (lbuf != null)
                	                	lbuf.append(" RawType=\"").append(getRawType()).append("\"");
                }
                if( (nMembers & 4L) != 0 )
                {
                	        	String s = obj.getFeedGuid();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnFeedGuid);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.FeedGuid", truncStr, lnFeedGuid);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" FeedGuid=\"").append(s).append("\"");
                }
                if( (nMembers & 8L) != 0 )
                {
                	        	String s = obj.getParentGuid();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnParentGuid);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.ParentGuid", truncStr, lnParentGuid);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" ParentGuid=\"").append(s).append("\"");
                }
                if( (nMembers & 0x10L) != 0 )
                {
                	        	String s = obj.getUserGuid();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnUserGuid);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.UserGuid", truncStr, lnUserGuid);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" UserGuid=\"").append(s).append("\"");
                }
                if( (nMembers & 0x20L) != 0 )
                {
                	        	String s = obj.getCreateDateIso();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnCreateDateIso);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.CreateDateIso", truncStr, lnCreateDateIso);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" CreateDateIso=\"").append(s).append("\"");
                }
                if( (nMembers & 0x40L) != 0 )
                {
                	        	String s = obj.getUpdateDateIso();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnUpdateDateIso);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.UpdateDateIso", truncStr, lnUpdateDateIso);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" UpdateDateIso=\"").append(s).append("\"");
                }
                if( (nMembers & 0x80L) != 0 )
                {
                	        	// changecounter is bound as an int straight from the Action, with
                	        	// no length check.
                	        	pstmt.setInt( nCol++, obj.getChangeCounter() );
                	        	if (lbuf != null)
                	                	lbuf.append(" ChangeCounter=\"").append(obj.getChangeCounter()).append("\"");
                }
                if( (nMembers & 0x100L) != 0 )
                {
                	        	String s = obj.getText();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnText);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.Text", truncStr, lnText);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" Text=\"").append(s).append("\"");
                }
                if( (nMembers & 0x200L) != 0 )
                {
                	        	String s = obj.getDocVersionGuid();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnDocVersionGuid);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.DocVersionGuid", truncStr, lnDocVersionGuid);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" DocVersionGuid=\"").append(s).append("\"");
                }
                if( (nMembers & 0x400L) != 0 )
                {
                	        	String s = obj.getWorkflowGuid();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnWorkflowGuid);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.WorkflowGuid", truncStr, lnWorkflowGuid);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" WorkflowGuid=\"").append(s).append("\"");
                }
                if( (nMembers & 0x800L) != 0 )
                {
                	        	String s = obj.getTStamp();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnTStamp);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.TStamp", truncStr, lnTStamp);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" TStamp=\"").append(s).append("\"");
                }
                if( (nMembers & 0x1000L) != 0 )
                {
                	        	String s = obj.getAcl();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnAcl);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.Acl", truncStr, lnAcl);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" Acl=\"").append(s).append("\"");
                }
                if( (nMembers & 0x2000L) != 0 )
                {
                	        	String s = obj.getTStampSync();
                	        	s = DBUtil.trimBlanks(s);
                	        	String truncStr = db.truncate(s, lnTStampSync);
                	        	if (s != truncStr)
                	                	throw new SQLStringTooLong("Action.TStampSync", truncStr, lnTStampSync);
                	        	pstmt.setString( nCol++, s );
                	        	if (lbuf != null)
                	                	lbuf.append(" TStampSync=\"").append(s).append("\"");
                }
                // All bound values are logged together as one debug line.
                if (lbuf != null)
                	        	log.debug(lbuf.toString());
                if (log.isDebugEnabled()) log.debug(")prepareStatement");
                return nCol;
        }

  /**
   * Wraps the Action's own toString in a DBHelper label.
   */
  public @Override String toString()
  {
      return "[DBHelper[" + _value + "]]";
  }

  /**
   * These getters return static values, so every instance reports the same lengths, all 0 until
   * updateColumnSizes has run.
   */
  public int getLnGuid() {
          return lnGuid;
  }
  public int getLnFeedGuid() {
          return lnFeedGuid;
  }
  public int getLnParentGuid() {
          return lnParentGuid;
  }
  public int getLnUserGuid() {
          return lnUserGuid;
  }
  public int getLnCreateDateIso() {
          return lnCreateDateIso;
  }
  public int getLnUpdateDateIso() {
          return lnUpdateDateIso;
  }
  public int getLnText() {
          return lnText;
  }
  public int getLnDocVersionGuid() {
          return lnDocVersionGuid;
  }
  public int getLnWorkflowGuid() {
          return lnWorkflowGuid;
  }
  public int getLnTStamp() {
          return lnTStamp;
  }
  public int getLnAcl() {
          return lnAcl;
  }
  public int getLnTStampSync() {
          return lnTStampSync;
  }
  /**
   * Maximum lengths of the twelve string columns, shared by all instances and read by
   * prepareStatement for its length checks. They stay 0 until updateColumnSizes fills them.
   */
  protected static int lnGuid;
  protected static int lnFeedGuid;
  protected static int lnParentGuid;
  protected static int lnUserGuid;
  protected static int lnCreateDateIso;
  protected static int lnUpdateDateIso;
  protected static int lnText;
  protected static int lnDocVersionGuid;
  protected static int lnWorkflowGuid;
  protected static int lnTStamp;
  protected static int lnAcl;
  protected static int lnTStampSync;

  /**
   * Asks the connection for the length of each string column of feedaction. actiontype and
   * changecounter are ints and have no entry. One call serves every helper. If a query throws part
   * way, the fields already assigned keep their new values and the exception is rethrown.
   */
  public static void updateColumnSizes( DBConnection db ) throws SQLException
  {
    if (log.isDebugEnabled()) log.debug("updateColumnSizes(");
    try
    {
      lnGuid          = db.getColumnLength("feedaction", "actionguid");
      lnFeedGuid          = db.getColumnLength("feedaction", "feedguid");
      lnParentGuid          = db.getColumnLength("feedaction", "parentguid");
      lnUserGuid          = db.getColumnLength("feedaction", "userguid");
      lnCreateDateIso          = db.getColumnLength("feedaction", "createdateiso");
      lnUpdateDateIso          = db.getColumnLength("feedaction", "updatedateiso");
      lnText          = db.getColumnLength("feedaction", "actiontext");
      lnDocVersionGuid          = db.getColumnLength("feedaction", "docversionguid");
      lnWorkflowGuid          = db.getColumnLength("feedaction", "workflowguid");
      lnTStamp          = db.getColumnLength("feedaction", "actiontstamp");
      lnAcl          = db.getColumnLength("feedaction", "actionacl");
      lnTStampSync          = db.getColumnLength("feedaction", "actiontstampsync");
      if (log.isDebugEnabled())
      {
        log.debug("lnGuid = " + lnGuid);
        log.debug("lnFeedGuid = " + lnFeedGuid);
        log.debug("lnParentGuid = " + lnParentGuid);
        log.debug("lnUserGuid = " + lnUserGuid);
        log.debug("lnCreateDateIso = " + lnCreateDateIso);
        log.debug("lnUpdateDateIso = " + lnUpdateDateIso);
        log.debug("lnText = " + lnText);
        log.debug("lnDocVersionGuid = " + lnDocVersionGuid);
        log.debug("lnWorkflowGuid = " + lnWorkflowGuid);
        log.debug("lnTStamp = " + lnTStamp);
        log.debug("lnAcl = " + lnAcl);
        log.debug("lnTStampSync = " + lnTStampSync);
      }
    }
    catch( java.sql.SQLException e )
    {
      if (log.isDebugEnabled()) log.debug("SQLException: " + e);
      throw e;
    }
    finally
    {
      if (log.isDebugEnabled()) log.debug(")updateColumnSizes");
    }
  }

  /**
   * Copies all twelve column lengths into the given constants object, for use outside the database
   * layer.
   */
  public static void copyConstants( ActionDataC constObj ) {
    // Only the case where every length is still 0 counts as not initialised. A single nonzero
    // length lets the copy go ahead.
    if (lnGuid == 0
             && lnFeedGuid == 0
             && lnParentGuid == 0
             && lnUserGuid == 0
             && lnCreateDateIso == 0
             && lnUpdateDateIso == 0
             && lnText == 0
             && lnDocVersionGuid == 0
             && lnWorkflowGuid == 0
             && lnTStamp == 0
             && lnAcl == 0
             && lnTStampSync == 0) {
      throw new IllegalStateException("updateColumnSizes was not called.");
    }


          constObj.setLnGuid(lnGuid);
          constObj.setLnFeedGuid(lnFeedGuid);
          constObj.setLnParentGuid(lnParentGuid);
          constObj.setLnUserGuid(lnUserGuid);
          constObj.setLnCreateDateIso(lnCreateDateIso);
          constObj.setLnUpdateDateIso(lnUpdateDateIso);
          constObj.setLnText(lnText);
          constObj.setLnDocVersionGuid(lnDocVersionGuid);
          constObj.setLnWorkflowGuid(lnWorkflowGuid);
          constObj.setLnTStamp(lnTStamp);
          constObj.setLnAcl(lnAcl);
          constObj.setLnTStampSync(lnTStampSync);
  }

        /**
         * Returns the subset of the requested member bits whose values differ between this Action
         * and otherObj. For nMembers 0x101, where only the text differs, the result is 0x100.
         */
        public long getMembersDiff(Action otherObj, long nMembers)
        {
                long membersDiff = 0;
                Action obj = getValue();

                // If same objects no diff
                if (obj == otherObj)
                        return membersDiff;

                // With nothing to compare against, every requested member counts as different.
                if (otherObj == null) {
                        return nMembers;
                }

                if ((nMembers & 1L) == 1L) {
                        // String members count as changed only when this side is non-null and not
                        // equal to the other. A null on this side is never reported, even when the
                        // other side has a value, and two nulls count as equal.
                        if (obj.getGuid() != null && !obj.getGuid().equals(otherObj.getGuid()))
                                membersDiff |= 1L;
                }

                if ((nMembers & 2L) == 2L) {
                        // fromValue attaches a helper to otherObj if it has none, so this
                        // comparison can change otherObj. A freshly attached helper reports
                        // rawType 0.
                        if (getRawType() != fromValue(otherObj).getRawType())
                                membersDiff |= 2L;
                }

                if ((nMembers & 4L) == 4L) {
                        if (obj.getFeedGuid() != null && !obj.getFeedGuid().equals(otherObj.getFeedGuid()))
                                membersDiff |= 4L;
                }

                if ((nMembers & 8L) == 8L) {
                        if (obj.getParentGuid() != null && !obj.getParentGuid().equals(otherObj.getParentGuid()))
                                membersDiff |= 8L;
                }

                if ((nMembers & 0x10L) == 0x10L) {
                        if (obj.getUserGuid() != null && !obj.getUserGuid().equals(otherObj.getUserGuid()))
                                membersDiff |= 0x10L;
                }

                if ((nMembers & 0x20L) == 0x20L) {
                        if (obj.getCreateDateIso() != null && !obj.getCreateDateIso().equals(otherObj.getCreateDateIso()))
                                membersDiff |= 0x20L;
                }

                if ((nMembers & 0x40L) == 0x40L) {
                        if (obj.getUpdateDateIso() != null && !obj.getUpdateDateIso().equals(otherObj.getUpdateDateIso()))
                                membersDiff |= 0x40L;
                }

                if ((nMembers & 0x80L) == 0x80L) {
                        // changecounter is a primitive int and is compared by value, with no null
                        // handling needed.
                        if (obj.getChangeCounter() != otherObj.getChangeCounter())
                                membersDiff |= 0x80L;
                }

                if ((nMembers & 0x100L) == 0x100L) {
                        if (obj.getText() != null && !obj.getText().equals(otherObj.getText()))
                                membersDiff |= 0x100L;
                }

                if ((nMembers & 0x200L) == 0x200L) {
                        if (obj.getDocVersionGuid() != null && !obj.getDocVersionGuid().equals(otherObj.getDocVersionGuid()))
                                membersDiff |= 0x200L;
                }

                if ((nMembers & 0x400L) == 0x400L) {
                        if (obj.getWorkflowGuid() != null && !obj.getWorkflowGuid().equals(otherObj.getWorkflowGuid()))
                                membersDiff |= 0x400L;
                }

                if ((nMembers & 0x800L) == 0x800L) {
                        if (obj.getTStamp() != null && !obj.getTStamp().equals(otherObj.getTStamp()))
                                membersDiff |= 0x800L;
                }

                if ((nMembers & 0x1000L) == 0x1000L) {
                        if (obj.getAcl() != null && !obj.getAcl().equals(otherObj.getAcl()))
                                membersDiff |= 0x1000L;
                }

                if ((nMembers & 0x2000L) == 0x2000L) {
                        if (obj.getTStampSync() != null && !obj.getTStampSync().equals(otherObj.getTStampSync()))
                                membersDiff |= 0x2000L;
                }

                // Check custom members
                long customMembers = nMembers & ~0x3fffL;
                // Bits above 0x3FFF are not columns of this table and are handed to
                // getMembersDiffConsumeCustomMembers. For nMembers 0x4005 the custom part is
                // 0x4000.
                if (customMembers > 0) {
                        // Index 0 of the result holds the bits the hook compared and index 1 the
                        // bits it found different.
                        long customMembersDiffResult[] = getMembersDiffConsumeCustomMembers(otherObj, customMembers);
                        long customMembersConsumed = customMembersDiffResult[0];

                        // The compared bits, limited to nMembers, must equal the custom bits
                        // exactly. A request for 0x4000 answered with consumed 0x0 throws with
                        // Members=16384.
                        if ((customMembersConsumed & nMembers) != customMembers)
                                throw new RuntimeException("Uncompared members detected. Members=" + (customMembers & ~customMembersConsumed));

                        // Differences found by the hook are merged with those of the fourteen
                        // column members.
                        membersDiff |= customMembersDiffResult[1];
                }

                return membersDiff;
        }

        /**
         * Helper for ensuring full member coverage for diff functions.
         *
         * @return index 0: processedMembers, index 1: diffmembers
         */
        protected long[] getMembersDiffConsumeCustomMembers(Action otherObj, long nMembers)
        {
                // The base class compares no custom members, so any request with bits above 0x3FFF
                // ends here in UnsupportedOperationException unless a subclass overrides this
                // hook.
                throw new UnsupportedOperationException("Not implemented.");
        }
}
