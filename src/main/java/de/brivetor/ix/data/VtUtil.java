/*
 * Queues change codes for objects as lazy inserts of VtDoc rows on the owning DB. The lock flag
 * switches recording off, and lock returns the prior value so callers can restore it.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.VtDoc;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.SQLException;

public class VtUtil { 
    private DB db;
	private boolean    isVt;

	/**
	 * Each code is a distinct bit, so codes can be OR-combined, e.g. FTS_DELETED_LOG |
	 * FTS_NEW_VERSION gives 0x22.
	 */
	public static final int FTS_NOTHING         		= 0x0;
	public static final int FTS_DELETED_PHYS    		= 0x1;
	public static final int FTS_DELETED_LOG     		= 0x2;
	public static final int FTS_INSERTED_NEW    		= 0x4;
	public static final int FTS_VTFLAG_SET      		= 0x8;
	public static final int FTS_VTFLAG_RESET    		= 0x10;
	public static final int FTS_NEW_VERSION     		= 0x20;
	public static final int FTS_VT_REPR         		= 0x40;
	public static final int FTS_ATTACHMENT      		= 0x80;
	
	protected VtUtil(DB db) {
        if (db == null) {
            throw new IllegalArgumentException("db-object must not be null");
        }
		this.db = db;
	}

	public boolean lock(boolean l) {
		boolean p = isVt;
		isVt = l;
		return p;
	}

	public boolean isVt() {
		// Returns the inverse of the lock flag, so true means info will queue a row.
		return !isVt;
	}

    private static class VtDocDBHelper2 extends VtDocDBHelper {
        public VtDocDBHelper2(VtDoc v) {
            super(v);
        }
        
        @Override
        public boolean insert(DBConnection db, long nMembers) throws SQLException, SQLStringTooLong {
            // Deletes any existing vtdocs row with this objid before delegating to the parent
            // insert.
            DBWhere cmd = new DBWhere(db);
            cmd.add("delete from vtdocs where objid=?", getValue().getObjId());
            cmd.executeUpdate();
            
            return super.insert(db, nMembers);
        }
    }
	
	public void info(int code, int objId, int docId) throws SQLException {
		if (isVt) {
			return;
		}
		VtDoc v = new VtDoc();
		VtDocDBHelper vH = new VtDocDBHelper2(v);
		v.setCode(code);
		v.setObjId(objId);
		v.setDocId(docId);
		// Nothing is written here; db keeps the helper for a later insert.
		db.addLazyInsert(vH);
	}
}
