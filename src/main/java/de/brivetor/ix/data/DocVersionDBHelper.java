/*
 * Attaches database-side state to a DocVersion value. fromValue returns the helper stored in the
 * value's dbHelper field, creating and storing one on first use, and that helper holds the object
 * id and a blackening flag. Column lengths for the history comment, the version and the file
 * extension are read by updateColumnSizes into static fields shared by every instance. The getters
 * and copyConstants expose those lengths. Static checks test whether a version carries upload or
 * file content, and updateHistCount recounts an object's history rows.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocVersion;
import de.brivetor.ix.client.DocVersionC;
import de.brivetor.ix.client.FileData;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.DBWhere;
import de.brivetor.ix.db.LazyWriter;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DocVersionDBHelper implements DBHelperClass<DocVersion> {
	private static Log log = LogFactory.getLog(DocVersionDBHelper.class); 

	protected DocVersion _value;

	protected int objId;

	protected boolean blackening;

	public DocVersionDBHelper() {
		_value = new DocVersion();
	}

	protected DocVersionDBHelper(DocVersion v) {
		_value = v;
	}

	/**
	 * duplicates the Helper, but _value!!
	 * 
	 * @param s
	 */
	public DocVersionDBHelper(final DocVersionDBHelper s) {
		// Copies the wrapped value into a new DocVersion and keeps the object id; the blackening
		// flag starts false in the copy.
		_value = new DocVersion(s.getValue());
		this.objId = s.objId;
	}

	public DocVersion getValue() {
		return _value;
	}

	public static DocVersionDBHelper fromValue(DocVersion v) {
		if (v == null)
			throw new IllegalStateException("Sord must not be null.");
		// Caches the new helper on the value, so later calls for the same value return the same
		// helper together with its object id.
		if (v.dbHelper == null)
			v.dbHelper = new DocVersionDBHelper(v);
		return (DocVersionDBHelper)v.dbHelper;
	}

	public DocVersion toValue() {
		// Returns the wrapped value itself, without copying it and without unlinking it from this
		// helper.
		return _value;		
	}
	
	/** bereitgestellter String für die Seitenbemerkung */
	protected static int lnComment;
	/** bereitgestellter String für die Versionsinformation */
	protected static int lnVersion;
	/** bereitgestellter String für die Dateiendung */
	protected static int lnExt;

	/**
	 * The lengths are static, so every helper reports the values from the last updateColumnSizes
	 * call, or 0 before the first one.
	 */
	public int getLnComment() {
		return lnComment;
	}

	public int getLnVersion() {
		return lnVersion;
	}

	public int getLnExt() {
		return lnExt;
	}

	/**
	 * Spaltenbreiten abfragen
	 * 
	 * @param db
	 * @throws SQLException
	 */
	public static void updateColumnSizes(final DBConnection db) throws SQLException {
		if(log.isDebugEnabled())
			log.debug("updateColumnSizes(");
		
		try {
			// The two dochistory lengths and the elodmdocs extension length are refreshed
			// together. If one lookup fails, fields set before it keep their new values, and the
			// exception is rethrown after logging.
			lnComment = db.getColumnLength("dochistory", "histcomment");
			lnVersion = db.getColumnLength("dochistory", "histversion");
			lnExt = db.getColumnLength("elodmdocs", "ext");
			if(log.isDebugEnabled()) {
				log.debug("lnComment = " + lnComment);
				log.debug("lnVersion = " + lnVersion);
				log.debug("lnExt = " + lnExt);
			}
		}
		catch(SQLException e) {
			if(log.isDebugEnabled())
				log.debug("SQLException: " + e);
			throw e;
		}
		finally {
			if(log.isDebugEnabled())
				log.debug(")updateColumnSizes");
		}
	}	
	
	public static void copyConstants(DocVersionC constObj) {
		// Copies the lengths held at this moment; before updateColumnSizes has run, all three are
		// 0.
		constObj.setLnComment(lnComment);
		constObj.setLnVersion(lnVersion);
		constObj.setLnExt(lnExt);
	}

	/**
	 * returns the objId of the corresponding elodmobj buffered in the
	 * sigHelper. if the objId is not known 0 is returned.
	 */
	public int internalGetObjId() {
		return objId;
	}

	/**
	 * For example, 0x40000005 is stored as 5, while 0 and negative ids are kept unchanged. The
	 * unmasked id is passed to the helper of the signature version, which applies the same
	 * masking.
	 */
	public void internalSetObjId(int newObjId) {
		// positive ids are stored with bit 30 cleared
		this.objId = (newObjId > 0) ? newObjId & 0xbfffffff : newObjId;		
		if (_value.getSig() != null)
			fromValue(_value.getSig()).internalSetObjId(newObjId);
	}
	
	/*----------------------------------------------------------------------*
	 * D a t a b a s e   A c c e s s
	 *----------------------------------------------------------------------*/	
	private static class LazyUpdateHistCount extends LazyWriter.Item {
		private int objId;
		
		public LazyUpdateHistCount(int objId) {
			this.objId = objId;
		}

		@Override
		public void execute(DBConnection db) throws SQLException, SQLStringTooLong {
			// The subquery counts only this object's history rows with docstatus 0, and the same
			// id is bound to both placeholders. An object with no such rows gets a count of 0.
			DBWhere cmd = new DBWhere(db);
			
			cmd.add("update objekte set objhistcount=");
			cmd.add("(select count(*) from dochistory where objectid=? and docstatus=0)", objId);
			cmd.add("where objid=?", objId);
			cmd.executeUpdate();
		}
		
	}

	public static void updateHistCount(DB db, int objId) {
		// Nothing is written here; the update of objekte happens only when execute is called on
		// the queued item.
		db.addLazyWrite(new LazyUpdateHistCount(objId));
	}

	
	/**
	 * ist das DocvVersion komplett leer (uploadResult und fileData)?
	 * 
	 * @param dv
	 * @return true, falls leer
	 */
	public static boolean isDocVersionEmpty(DocVersion dv) {
		// A version counts as empty only when it has neither an upload result nor file bytes; a
		// null version counts as empty.
		return isUploadResultEmpty(dv) && isFileDataEmpty(dv);
	}
	
	public static boolean isFileDataEmpty(DocVersion dv) {
		if (dv==null) return true;
		FileData fileData = dv.getFileData();
		if (fileData == null) return true;
		// A FileData whose byte array is null or has length 0 counts the same as missing file
		// data.
		byte[] data = fileData.getData();
		if (data == null) return true;
		if (data.length==0) return true;
		return false;
	}

	public static boolean isUploadResultEmpty(DocVersion dv) {
		if (dv == null) return true;
		String uploadResult = dv.getUploadResult();
		// An empty string is treated the same as a null upload result.
		return uploadResult == null || uploadResult.length() ==  0;
	}

	public boolean hasBlackening() {
		return blackening;
	}

	public void setBlackening(boolean blackening) {
		this.blackening = blackening;
	}

}
