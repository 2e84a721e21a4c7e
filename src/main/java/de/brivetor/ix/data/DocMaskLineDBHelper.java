/*
 * Converts a DocMaskLine value to and from its database row form. fromResultSet lets the
 * superclass read the row and then unpacks the raw type, flags and ACL into the value.
 * prepareStatement packs those members before the superclass binds parameters. In both directions
 * the nMembers bit mask picks what moves: bit 4 is the type, 0x100 the flags and 0x800 the ACL.
 * Static helpers check line types, give limits for numeric types, and read or write layout
 * positions by index.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMaskLine;
import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.db.DBConnection;
import de.brivetor.ix.db.SQLStringTooLong;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DocMaskLineDBHelper extends DocMaskLineDataDBHelper {

	/**
	 * Bit masks for the single int flags column; each matches one boolean of DocMaskLine in
	 * updateRawMembers, e.g. hidden plus readOnly packs to 0x10 | 0x20 = 0x30.
	 */
	private static final int FLAG_BUZZWORDS_ONLY = 0x0001;  
	private static final int FLAG_PREFIX_ASTERIX = 0x0002;
	private static final int FLAG_POSTFIX_ASTERIX = 0x0004;
	private static final int FLAG_NEXTTAB = 0x0008;
	private static final int FLAG_HIDDEN = 0x0010;
	private static final int FLAG_READONLY = 0x0020;
	private static final int FLAG_IMPORTANT = 0x0040;
	private static final int FLAG_VERSION = 0x0080;
	private static final int FLAG_TRANSLATE = 0x0100;
	private static final int FLAG_DISABLE_F7 = 0x0200;
	
	/**
	 * Indices accepted by setPosInfo and getPosInfos; POSINFO_VALUE_COUNT is the number of valid
	 * indices, 0 through 5.
	 */
	private static final int POSINFO_LABEL_COL = 0;
	private static final int POSINFO_LABEL_ROW = 1;
	private static final int POSINFO_EDIT_COL = 2;
	private static final int POSINFO_EDIT_ROW = 3;
	private static final int POSINFO_EDIT_WIDTH = 4;
	private static final int POSINFO_TABORDER = 5;
	public static final int POSINFO_VALUE_COUNT = 6;
	
	public DocMaskLineDBHelper(DocMaskLine value) {
		super(value);
	}

	public DocMaskLineDBHelper() {
		super(new DocMaskLine());
	}


	public DocMaskLineDBHelper(DocMaskLineDBHelper rhs)	{
		super((DocMaskLineDataDBHelper) rhs);
	}

	/**
	 * Creates the helper once and stores it in the value's dbHelper field, so later calls return
	 * the same helper; a null value throws IllegalStateException.
	 */
	static public DocMaskLineDBHelper fromValue(DocMaskLine v) {
		if (v == null) {
			throw new IllegalStateException("DocMaskLine must not be null.");
		}
		if (v.dbHelper == null) {
			v.dbHelper = new DocMaskLineDBHelper(v);
		}
		return (DocMaskLineDBHelper) (v.dbHelper);
	}

	public DocMaskLine toValue() {
		return getValue();
	}
	
	public int fromResultSet(DBConnection db, ResultSet rs, long nMembers, int nOffset) throws SQLException {
		//performs low level copy into DocMaskLine
		int n = super.fromResultSet(db, rs, nMembers, nOffset);
		// Unpacking must follow the superclass read so the raw members already hold the row's
		// data; the same nMembers mask limits which members are converted.
		updateRawMembers( false, nMembers );
		return n;
	}
	
	public int prepareStatement(DBConnection db, PreparedStatement pstmt, long nMembers, int nOffset) 
			throws SQLException, SQLStringTooLong {
		// Packing runs before the superclass call so the bound parameters reflect the current
		// state of the DocMaskLine.
		updateRawMembers( true, nMembers);
		return super.prepareStatement(db, pstmt, nMembers, nOffset);
	}
	
	
	/**
	 * An index outside 0..5 matches no case and is ignored without error.
	 */
	public void setPosInfo( int listIdx, int val ) {
		DocMaskLine dml = getValue();
		switch( listIdx ) {
		case POSINFO_LABEL_COL: 
			dml.setLabelCol(val);
			break;
		case POSINFO_LABEL_ROW: 
			dml.setLabelRow(val);
			break;
		case POSINFO_EDIT_COL: 
			dml.setEditCol(val);
			break;
		case POSINFO_EDIT_ROW: 
			dml.setEditRow(val);
			break;
		case POSINFO_EDIT_WIDTH: 
			dml.setEditWidth(val);
			break;
		case POSINFO_TABORDER: 
			dml.setTabOrder(val);
			break;
		}
	}
	
	/**
	 * An index outside 0..5 returns 0.
	 */
	public int getPosInfos( int listIdx ) {
		//document mask layout information sizes, ranks, locations, etc.
		int val = 0;
		DocMaskLine dml = getValue();
		switch( listIdx ) {
		case POSINFO_LABEL_COL: 
			val = dml.getLabelCol();
			break;
		case POSINFO_LABEL_ROW: 
			val = dml.getLabelRow();
			break;
		case POSINFO_EDIT_COL: 
			val = dml.getEditCol();
			break;
		case POSINFO_EDIT_ROW: 
			val = dml.getEditRow();
			break;
		case POSINFO_EDIT_WIDTH: 
			val = dml.getEditWidth();
			break;
		case POSINFO_TABORDER: 
			val = dml.getTabOrder();
			break;
		}
		return val;
	}
	
	/**
	 * Does nothing unless bit 0x800 is set in nMembers; bSetRaw picks the direction just as in
	 * updateRawMembers.
	 */
	private void updateAcl( boolean bSetRaw, long nMembers ) {
		if( (nMembers & 0x0800) != 0 ) { // ACL member selected
			DocMaskLine dml = getValue();
			if( bSetRaw ) {
				setInternalAcl(dml.getAcl());
			} else {
				dml.setAcl(getInternalAcl());
			}
		}
	}
	public void updateRawMembers( boolean bSetRaw, long nMembers ) {
		// bSetRaw: copy from the DocMaskLine into the raw members, otherwise the other way round
		DocMaskLine dml = getValue();
		// Packing starts from 0, so only the ten known bits can be set in the stored flags and all
		// other bits are written as 0.
		int rawFlags = 0;
		updateAcl( bSetRaw, nMembers);
		
		if (bSetRaw) {
			if ((nMembers & 4L) != 0) { // type member
				// The raw type is stored as an offset from _TYPE_TYPE_ID and the read path adds it
				// back; a type of _TYPE_TYPE_ID + 3 is stored as 3 and read back unchanged.
				setRawType(dml.getType() - DocMaskLineC._TYPE_TYPE_ID);
			}
			if ((nMembers & 0x100L) != 0) { // flags member
				rawFlags = setResetBit(rawFlags, dml.isOnlyBuzzwords(),
						FLAG_BUZZWORDS_ONLY);
				rawFlags = setResetBit(rawFlags, dml.isPrefixAsterix(),
						FLAG_PREFIX_ASTERIX);
				rawFlags = setResetBit(rawFlags, dml.isPostfixAsterix(),
						FLAG_POSTFIX_ASTERIX);
				rawFlags = setResetBit(rawFlags, dml.isNextTab(), FLAG_NEXTTAB);
				rawFlags = setResetBit(rawFlags, dml.isHidden(), FLAG_HIDDEN);
				rawFlags = setResetBit(rawFlags, dml.isReadOnly(), FLAG_READONLY);
				rawFlags = setResetBit(rawFlags, dml.isImportant(),
						FLAG_IMPORTANT);
				rawFlags = setResetBit(rawFlags, dml.isVersion(), FLAG_VERSION);
				rawFlags = setResetBit(rawFlags, dml.isTranslate(),
						FLAG_TRANSLATE);
				rawFlags = setResetBit(rawFlags, dml.isDisableWordWheel(),
						FLAG_DISABLE_F7);

				setRawFlags(rawFlags);
			}
		} else {
			if ((nMembers & 4L) != 0) { // type member
				dml.setType(getRawType() + DocMaskLineC._TYPE_TYPE_ID);
			}

			// Each boolean is taken from its bit alone, so a flag whose bit is clear reads as
			// false.
			if ((nMembers & 0x100L) != 0) { // flags member
				rawFlags = getRawFlags();
				dml.setOnlyBuzzwords(testBit(rawFlags, FLAG_BUZZWORDS_ONLY));
				dml.setPrefixAsterix(testBit(rawFlags, FLAG_PREFIX_ASTERIX));
				dml.setPostfixAsterix(testBit(rawFlags, FLAG_POSTFIX_ASTERIX));
				dml.setNextTab(testBit(rawFlags, FLAG_NEXTTAB));
				dml.setHidden(testBit(rawFlags, FLAG_HIDDEN));
				dml.setReadOnly(testBit(rawFlags, FLAG_READONLY));
				dml.setImportant(testBit(rawFlags, FLAG_IMPORTANT));
				dml.setVersion(testBit(rawFlags, FLAG_VERSION));
				dml.setTranslate(testBit(rawFlags, FLAG_TRANSLATE));
				dml.setDisableWordWheel(testBit(rawFlags, FLAG_DISABLE_F7));
			}
		}
	}
	
	/**
	 * Returns v with bit b set when t is true and cleared otherwise, e.g. v = 0x30, t = false, b =
	 * 0x10 gives 0x20.
	 */
	private static int setResetBit(int v, boolean t, int b) {
		int r = v;
		if (t) {
			r =  v | b;
		} else {
			r = v & ~b;
		}
		return r;
	}
	
	private static boolean testBit(int v, int b) {
		return ((v & b) != 0);
	}
	
	/**
	 * Copies the type codes and member masks from DocMaskLineC into constObj and sets literal
	 * names for the link, filename and VSL entries.
	 */
	public static void updateColumnSizes(DBConnection c, DocMaskLineC constObj) {
		constObj.setMbType(DocMaskLineC.mbType);
		constObj.setMbFlags(DocMaskLineC.mbFlags);
		constObj.setTYPE_TEXT(DocMaskLineC.TYPE_TEXT);
		constObj.setTYPE_DATE(DocMaskLineC.TYPE_DATE);
		constObj.setTYPE_NUMBER(DocMaskLineC.TYPE_NUMBER);
		constObj.setTYPE_AZ(DocMaskLineC.TYPE_AZ);
		constObj.setTYPE_ISO_DATE(DocMaskLineC.TYPE_ISO_DATE);
		constObj.setTYPE_LIST(DocMaskLineC.TYPE_LIST);
		constObj.setTYPE_USER(DocMaskLineC.TYPE_USER);
		constObj.setTYPE_THES(DocMaskLineC.TYPE_THES);
		constObj.setTYPE_NUMBER_F0(DocMaskLineC.TYPE_NUMBER_F0);
		constObj.setTYPE_NUMBER_F1(DocMaskLineC.TYPE_NUMBER_F1);
		constObj.setTYPE_NUMBER_F2(DocMaskLineC.TYPE_NUMBER_F2);
		constObj.setTYPE_NUMBER_F4(DocMaskLineC.TYPE_NUMBER_F4);
		constObj.setTYPE_NUMBER_F6(DocMaskLineC.TYPE_NUMBER_F6);
		constObj.setDEFAULT  (DocMaskLineC.DEFAULT);
		constObj.setID_LINK(DocMaskLineC.ID_LINK);
		constObj.setNAME_LINK("ELO_XLINK");
		constObj.setID_FILENAME(DocMaskLineC.ID_FILENAME);
		constObj.setNAME_FILENAME("ELO_FNAME");
		constObj.setDOCKEY_VSL(DocMaskLineC.DOCKEY_VSL);
		constObj.setDOCNAME_VSL("ELO_VSL");
	}
	
	public static boolean isValidType( int lt) {
		// Accepts any code in the inclusive range TYPE_TEXT through TYPE_NUMBER_F6.
		return (lt>=DocMaskLineC.TYPE_TEXT && lt <=DocMaskLineC.TYPE_NUMBER_F6);
	}
	
	// Returns -2 for types that are not numeric.
	public static int getMaxFractionDigits( int dmlType ) {
		// TYPE_NUMBER and TYPE_NUMBER_F0 both give -1; the F1 to F6 types give their fixed count
		// of decimal places.
		int digits = -2;
		switch( dmlType ) {
			case DocMaskLineC.TYPE_NUMBER: 
				digits = -1;
				break;			
			case DocMaskLineC.TYPE_NUMBER_F0: 
				digits = -1;
				break;			
			case DocMaskLineC.TYPE_NUMBER_F1: 
				digits = 1;
				break;			
			case DocMaskLineC.TYPE_NUMBER_F2: 
				digits = 2;
				break;			
			case DocMaskLineC.TYPE_NUMBER_F4: 
				digits = 4;
				break;			
			case DocMaskLineC.TYPE_NUMBER_F6: 
				digits = 6;
				break;			
		}
		return digits;
	}
	
	public static int getMinCharsForNumericType( int dmlType ) {
		// Stays 0 for plain TYPE_NUMBER and for every non-numeric type; F1 to F6 need fraction
		// digits plus 2, e.g. F4 needs 6, and F0 needs 1.
		int chars = 0;
		switch( dmlType ) {
		case DocMaskLineC.TYPE_NUMBER_F0: 
			chars = 1;
			break;			
		case DocMaskLineC.TYPE_NUMBER_F1: 
			chars = 3;
			break;			
		case DocMaskLineC.TYPE_NUMBER_F2: 
			chars = 4;
			break;			
		case DocMaskLineC.TYPE_NUMBER_F4: 
			chars = 6;
			break;			
		case DocMaskLineC.TYPE_NUMBER_F6: 
			chars = 8;
			break;			
		}
		return chars;
	}
	
	// returns true if we either are not a number or the docMaskLine is ok
	public boolean checkMaxForNumericType( String[] rMsg ) {
		boolean succ = true;
		int dmlType = getValue().getType();
		int max = getValue().getMax();
		if( isNumberType(dmlType)) {
			int minChars = getMinCharsForNumericType( dmlType);
			if( minChars > 0 && max < minChars ) {
				// Math.max turns F0's -1 into 0 for the message.
				int fractionDigits = Math.max(0, getMaxFractionDigits(dmlType ));  
				rMsg[0] = "docMask.lines[.].max must be greater or equal to " + minChars + 
						" in order to store a numeric value with " + fractionDigits + " decimal places.";
				succ = false;
			}
		}
		return succ;
	}
	
	public static boolean isNumberType( int dmlType ) {
		// Plain TYPE_NUMBER is not counted, so checkMaxForNumericType skips it.
		boolean ret = false;
		switch( dmlType ) {
		case DocMaskLineC.TYPE_NUMBER_F0: 			
		case DocMaskLineC.TYPE_NUMBER_F1: 			
		case DocMaskLineC.TYPE_NUMBER_F2: 			
		case DocMaskLineC.TYPE_NUMBER_F4: 			
		case DocMaskLineC.TYPE_NUMBER_F6: 			
			ret = true;
			break;
		}
		return ret;
	}
	
	public boolean isNumberType()  {
		return isNumberType( getValue().getType());
	}
	
	public static void copyConstants(DocMaskLineC constObj) {
		// After the base constants are copied, LnAcl is set to the LnInternalAcl value.
		DocMaskLineDataDBHelper.copyConstants(constObj);
		constObj.setLnAcl(constObj.getLnInternalAcl());
	}
	
	/**
	 * These public wrappers expose the inherited raw accessors for type, flags and ACL, so callers
	 * can read or write the packed values directly without the conversion in updateRawMembers.
	 */
	public void setRawType2( int type ) {
		super.setRawType(type);
	}
	
	public int getRawType2() {
		return super.getRawType();
	}
	
	public void setRawFlags2( int flags ) {
		super.setRawFlags(flags);
	}
	
	public int getRawFlags2() {
		return super.getRawFlags();
	}
	
	public void setInternalAcl2( String v ) {
		super.setInternalAcl(v);
	}

	public String getInternalAcl2() {
		return super.getInternalAcl();
	}

}
