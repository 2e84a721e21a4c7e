/*
 * Maps a Relation's deleteDateIso and mainRelation values to and from raw integer columns around
 * the base helper's reads and writes. On read, the base loads the result set first, then bits 64
 * and 128 of the member mask copy the raw values into the Relation. Before preparing a statement
 * or writing, the Relation values are pushed into the raw columns.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Relation;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.SQLStringTooLong;
import de.brivetor.utils.EloDate;
import de.brivetor.utils.ISODate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.TimeZone;

/** Extends RelationDBHelper with the deleteDateIso and mainRelation members. */
public class RelationDBHelper2 extends RelationDBHelper {
    public RelationDBHelper2() {}
    public RelationDBHelper2(Relation rel) { super(rel); }
    public RelationDBHelper2(RelationDBHelper rhs) { super(rhs); }
    
    public static RelationDBHelper2 fromValue(Relation v)
    {
      if (v == null)
        throw new IllegalArgumentException("v must not be null");
      // Throws ClassCastException if the Relation already holds a helper of another type.
      RelationDBHelper2 h = (RelationDBHelper2)v.getDbHelper();
      if (h == null)
        v.setDbHelper(h = new RelationDBHelper2(v));
      return h;
    }
    
    @Override
    public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nStartCol) throws SQLException {
      // Runs after the base load so the raw delete date and main flag are filled before
      // conversion.
      int n = super.fromResultSet(db, rs, nMembers, nStartCol);
      updateRawMembersFromDB(false, nMembers);
      return n;
    }
    
    @Override
    public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nStartCol) throws SQLException, SQLStringTooLong {
      updateRawMembers2DB(nMembers);
      return super.prepareStatement(db, pstmt, nMembers, nStartCol);
    }

    @Override
    public boolean write(DBConnection db, long lockC, long nMembers) throws SQLException, SQLStringTooLong, LockException {
      // Uses the widened mask so the base write also stores the delete date when status changed.
      nMembers = updateRawMembers2DB(nMembers);
      return super.write(db, lockC, nMembers);
    }

    private void updateRawMembersFromDB(boolean b, long nMembers){
      Relation rel = getValue();
      
      if ((nMembers & 64) == 64){
        rel.setDeleteDateIso(ISODate.parseDate(EloDate.toDate(getDeleteDate()), TimeZone.getDefault()));
      }
      
      if ((nMembers & 128) == 128){
        rel.setMainRelation(getRelMain() == 1);
      }
      
    }

    private long updateRawMembers2DB(long nMembers){
      Relation rel = getValue();
      
      if ((nMembers & 8) == 8){ // STATUS has changed
        // For example, a mask of 8 becomes 72, so the delete date is written along with the
        // status.
        nMembers |= 64; // also set DELETEDATE
        
        // accept status change even when delete date is not set
        if (rel.getStatus() == 1 && (rel.getDeleteDateIso() == null || rel.getDeleteDateIso().isEmpty())){
          // Status 1 with no date gets the current time, so the conversion below has a value to
          // parse.
          rel.setDeleteDateIso(ISODate.now(TimeZone.getDefault()));
        }
      }
      
      if ((nMembers & 64) == 64){
        // DELETEDATE has changed
        if (rel.getStatus() == 1){
          setDeleteDate(EloDate.parseDate(ISODate.toDate(rel.getDeleteDateIso(), TimeZone.getDefault())));   
        }else {
          // Any status other than 1 stores 0.
          setDeleteDate(0); // reset it
        }
      }
      
      if ((nMembers & 128) == 128){
        // MAINRELATION has changed
        if (rel.isMainRelation()){
          setRelMain(1);
        }else {
          setRelMain(0);
        }
      }
      
      return nMembers;
    }

    /**
     * Gives the raw integer delete date without conversion.
     */
    public int internalGetDeleteDate(){
      return getDeleteDate();
    }
    
    public void internalSetDeleteDate(int v){
      setDeleteDate(v);
    }
}
