/*
 * Holds fixed identifiers for document mask fields. These are the field type codes starting at
 * 3000, the reserved field IDs 50 to 55 with their names, the ID ranges for ordinary, reserved and
 * hidden fields, and member bits. The class extends DocMaskLineDataC and adds one mutable value,
 * lnAcl. Its constants are exposed through bean-style accessor pairs whose setters leave them
 * unchanged. typeToString maps a type code back to its constant's name.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * IDs of document mask fields.
 * <p>
 * IDs from 1000 - 100000 are hidden and can be used for hidden document values.
 * <br><br>
 * Please watch out: document IDs 50, 51, 52, and 53 are fixed and may not be overwritten by customer data.
 * <br><br>
 * ID_LINK: the file name for an associated windows file.
 * <br><br>
 * ID_FILENAME: corresponds to the last part of sFileName of a attachment of type E_DT_Document.
 * <br><br>
 * MAINSCALE: If this optional document field is greater than zero the document forms the root of stackable documents together with all documents having the mainscale id as a parent.
 * 
 */
public class DocMaskLineC extends de.brivetor.ix.client.DocMaskLineDataC
	implements Serializable
{

	/**
	 * Serialization stream version for this class, separate from any declared in DocMaskLineDataC;
	 * change it only if old serialized forms should be rejected.
	 */
	private static final long serialVersionUID = 1453574806L;

	/**
	 * Member bits are powers of two so they combine with |, for example mbType | mbAcl = 4 + 2048
	 * = 2052.
	 */
	public static final long mbType = 4;
	public static final long mbFlags = 256;
	public static final long mbAcl = 2048;
	public static final long mbAllowedMaskIdsForKeywordingRelation = 1<<18; // 262144
	
	
	/**
	 * The only instance field declared here; it is read and written through getLnAcl and setLnAcl,
	 * and protected access also lets subclasses and classes in this package use it directly.
	 */
	protected int lnAcl;
	
	
	/**
	 * Base of all type codes: each TYPE_ constant is this value plus an offset, giving TYPE_TEXT =
	 * 3000 up to TYPE_RELATION = 3018. They must stay compile-time constants because typeToString
	 * uses them as case labels, and changing the base shifts every code at once.
	 */
	public static final int _TYPE_TYPE_ID = 3000;
	/**
	 * Returns the base 3000, the same value as the DEFAULT and TYPE_TEXT constants; setDEFAULT has
	 * an empty body.
	 */
	public int getDEFAULT(){
		return _TYPE_TYPE_ID;
	}
	public void setDEFAULT(int DEFAULT){
	}
	public static final int TYPE_TEXT = _TYPE_TYPE_ID;
	public int getTYPE_TEXT(){
		return _TYPE_TYPE_ID;
	}
	public void setTYPE_TEXT(int TYPE_TEXT){
	}
	public static final int TYPE_DATE = _TYPE_TYPE_ID+1;
	public int getTYPE_DATE(){
		return TYPE_DATE;
	}
	public void setTYPE_DATE(int TYPE_DATE){
	}
	public static final int TYPE_NUMBER = _TYPE_TYPE_ID+2;
	public int getTYPE_NUMBER(){
		return TYPE_NUMBER;
	}
	public void setTYPE_NUMBER(int TYPE_NUMBER){
	}
	public static final int TYPE_AZ = _TYPE_TYPE_ID+3;
	public int getTYPE_AZ(){
		return TYPE_AZ;
	}
	public void setTYPE_AZ(int TYPE_AZ){
	}
	public static final int TYPE_ISO_DATE = _TYPE_TYPE_ID+4;
	public int getTYPE_ISO_DATE(){
		return TYPE_ISO_DATE;
	}
	public void setTYPE_ISO_DATE(int TYPE_ISO_DATE){
	}
	public static final int TYPE_LIST = _TYPE_TYPE_ID+5;
	public int getTYPE_LIST(){
		return TYPE_LIST;
	}
	public void setTYPE_LIST(int TYPE_LIST){
	}
	public static final int TYPE_USER = _TYPE_TYPE_ID+6;
	public int getTYPE_USER(){
		return TYPE_USER;
	}
	public void setTYPE_USER(int TYPE_USER){
	}
	public static final int TYPE_THES = _TYPE_TYPE_ID+7;
	public int getTYPE_THES(){
		return TYPE_THES;
	}
	public void setTYPE_THES(int TYPE_THES){
	}
	public static final int TYPE_NUMBER_F0 = _TYPE_TYPE_ID+8;
	public int getTYPE_NUMBER_F0(){
		return TYPE_NUMBER_F0;
	}
	public void setTYPE_NUMBER_F0(int TYPE_NUMBER_F0){
	}
	public static final int TYPE_NUMBER_F1 = _TYPE_TYPE_ID+9;
	public int getTYPE_NUMBER_F1(){
		return TYPE_NUMBER_F1;
	}
	public void setTYPE_NUMBER_F1(int TYPE_NUMBER_F1){
	}
	public static final int TYPE_NUMBER_F2 = _TYPE_TYPE_ID+10;
	public int getTYPE_NUMBER_F2(){
		return TYPE_NUMBER_F2;
	}
	public void setTYPE_NUMBER_F2(int TYPE_NUMBER_F2){
	}
	public static final int TYPE_NUMBER_F4 = _TYPE_TYPE_ID+11;
	public int getTYPE_NUMBER_F4(){
		return TYPE_NUMBER_F4;
	}
	public void setTYPE_NUMBER_F4(int TYPE_NUMBER_F4){
	}
	public static final int TYPE_NUMBER_F6 = _TYPE_TYPE_ID+12;
	public int getTYPE_NUMBER_F6(){
		return TYPE_NUMBER_F6;
	}
	public void setTYPE_NUMBER_F6(int TYPE_NUMBER_F6){
	}
	/**
	 * The types from here through TYPE_RELATION, codes 3013 to 3018, have no instance accessor
	 * pairs, unlike those above.
	 */
	public static final int TYPE_INTEGER = _TYPE_TYPE_ID+13;
	public static final int TYPE_LONG = _TYPE_TYPE_ID+14;
	public static final int TYPE_FLOAT = _TYPE_TYPE_ID+15;
	public static final int TYPE_DOUBLE = _TYPE_TYPE_ID+16;
	public static final int TYPE_DUMMY = _TYPE_TYPE_ID+17;
	public static final int TYPE_RELATION = _TYPE_TYPE_ID+18; 
	/**
	 * Shares 3000 with TYPE_TEXT, so typeToString(DEFAULT) returns "TYPE_TEXT".
	 */
	public static final int DEFAULT = _TYPE_TYPE_ID;

	public static int get_TYPE_TYPE_ID(){
		return _TYPE_TYPE_ID;
	}
	/**
	 * Static setter with an empty body; the final base above cannot be reassigned in any case.
	 */
	public static void set_TYPE_TYPE_ID(int _TYPE_TYPE_ID){
	}
	
	/**
	 * Fixed field IDs, each followed by the name constant for the same field; all six IDs from 50
	 * to 55 lie between MIN_ID_RESERVED and MAX_ID_RESERVED.
	 */
	public static final int ID_LINK = 50;
	public static final String NAME_LINK = "ELO_XLINK";
	public static final int ID_FILENAME = 51;
	public static final String NAME_FILENAME = "ELO_FNAME";
	public static final int DOCKEY_VSL = 52;
	public static final String DOCNAME_VSL = "ELO_VSL";
	public static final int ID_MAINSCALE = 53;
	public static final String NAME_MAINSCALE = "MAINSCALE";
	
	/**
	 * IDs 54 and 55 add two fixed fields beyond the four named in the class documentation, still
	 * inside the reserved range.
	 */
	public static final int ID_PERSONALDATA_UID = 54;
	public static final String NAME_PERSONALDATA_UID = "ELO_PERSONALDATA_UID";
	public static final int ID_PERSONALDATA_DELETEAT = 55;
	public static final String NAME_PERSONALDATA_DELETEAT = "ELO_PERSONALDATA_DELETEAT";
	
	// maximum ID than can be used for non hidden document fields
	public static final int MAX_ID_DOCMASK_LINE = 199;

	// maximum ID than can be used for any document fields
	public static final int MAX_ID_VALUE_ARRAY = 199;
    
	// reserved range, must not be used for any document fields != fixed meanings like ID_LINK, ID_FILENAME, ...
	public static final int MIN_ID_RESERVED = 50;
	/**
	 * Within 50 to 59, IDs 56 through 59 have no named constant here.
	 */
	public static final int MAX_ID_RESERVED = 59;
	
	// range for hidden value IDs
	public static final int MIN_ID_HIDDEN_VALUE = 1000;
	/**
	 * The hidden range begins at 1000, above MAX_ID_DOCMASK_LINE and MAX_ID_VALUE_ARRAY (both
	 * 199), so no ID falls both in the hidden range and below those limits.
	 */
	public static final int MAX_ID_HIDDEN_VALUE = 100000;

	/**
	 * Instance accessors from here on return the static constants, and their setters have empty
	 * bodies, so calling a setter changes nothing.
	 */
	public int getDOCKEY_VSL(){
		return DOCKEY_VSL;
	}
	public void setDOCKEY_VSL(int DOCKEY_VSL){
	}

	public String getDOCNAME_VSL(){
		return DOCNAME_VSL;
	}
	public void setDOCNAME_VSL(String DOCNAME_VSL){
	}

	public int getID_FILENAME(){
		return ID_FILENAME;
	}
	public void setID_FILENAME(int ID_FILENAME){
	}

	public int getID_LINK(){
		return ID_LINK;
	}
	public void setID_LINK(int ID_LINK){
	}

	public int getMAX_ID_DOCMASK_LINE(){
		return MAX_ID_DOCMASK_LINE;
	}
	public void setMAX_ID_DOCMASK_LINE(int MAX_ID_DOCMASK_LINE){
	}

	public int getMAX_ID_HIDDEN_VALUE(){
		return MAX_ID_HIDDEN_VALUE;
	}
	public void setMAX_ID_HIDDEN_VALUE(int MAX_ID_HIDDEN_VALUE){
	}

	public int getMAX_ID_VALUE_ARRAY(){
		return MAX_ID_VALUE_ARRAY;
	}
	public void setMAX_ID_VALUE_ARRAY(int MAX_ID_VALUE_ARRAY){
	}

	public int getMIN_ID_HIDDEN_VALUE(){
		return MIN_ID_HIDDEN_VALUE;
	}
	public void setMIN_ID_HIDDEN_VALUE(int MIN_ID_HIDDEN_VALUE){
	}

	public String getNAME_FILENAME(){
		return NAME_FILENAME;
	}
	public void setNAME_FILENAME(String NAME_FILENAME){
	}

	public String getNAME_LINK(){
		return NAME_LINK;
	}
	public void setNAME_LINK(String NAME_LINK){
	}
	

	public long getMbType(){
		return mbType;
	}
	public void setMbType(long mbType){
	}

	public long getMbFlags(){
		return mbFlags;
	}
	public void setMbFlags(long mbFlags){
	}

	public long getMbAcl(){
		return mbAcl;
	}
	public void setMbAcl(long mbAcl) {
	}
    
	
	
	/**
	 * The only getter here that is backed by instance state rather than a constant.
	 */
	public int getLnAcl() {
		return lnAcl;
	}
	/**
	 * Stores any int as given; no range check is made.
	 */
	public void setLnAcl(int lnAcl){
		this.lnAcl = lnAcl;
	}
	/**
	 * A method may refer to a static field declared later, so the position of mbAclItems below
	 * does not matter.
	 */
	public long getMbAclItems(){
		return mbAclItems;
	}
	public void setMbAclItems(long mbAclItems){
	}
	public static final long mbAclItems = 2048;
	public static final long mbHidden = 256;
	public static final long mbNextTab = 256;
	public static final long mbOnlyBuzzwords = 256;
	public static final long mbPostfixAsterix = 256;
	public static final long mbPrefixAsterix = 256;
	public static final long mbReadOnly = 256;
	public static final long mbTabOrder = 256;
	public static final long mbTranslate = 256;
	public static final long mbImportant = 256;
	public static final long mbVersion = 256;
	

	public long getMbHidden(){
		return mbHidden;
	}
	public void setMbHidden(long mbHidden){
	}

	public long getMbNextTab(){
		return mbNextTab;
	}
	public void setMbNextTab(long mbNextTab){
	}

	public long getMbOnlyBuzzwords(){
		return mbOnlyBuzzwords;
	}
	public void setMbOnlyBuzzwords(long mbOnlyBuzzwords){
	}

	public long getMbPostfixAsterix(){
		return mbPostfixAsterix;
	}
	public void setMbPostfixAsterix(long mbPostfixAsterix){
	}

	public long getMbPrefixAsterix(){
		return mbPrefixAsterix;
	}
	public void setMbPrefixAsterix(long mbPrefixAsterix){
	}

	public long getMbReadOnly(){
		return mbReadOnly;
	}
	public void setMbReadOnly(long mbReadOnly){
	}

	public long getMbTabOrder(){
		return mbTabOrder;
	}
	public void setMbTabOrder(long mbTabOrder){
	}

	public long getMbTranslate(){
		return mbTranslate;
	}
	public void setMbTranslate(long mbTranslate){
	}

	public long getMbImportant(){
		return mbImportant;
	}
	public void setMbImportant(long mbImportant){
	}

	public long getMbVersion(){
		return mbVersion;
	}
	public void setMbVersion(long mbVersion){
	}
	
	
	/**
	 * @param type
	 * @return string representation of the given type constant
	 */
	public static String typeToString(int type) {
		// Every branch of the switch, including default, assigns ret, so the empty initial value
		// is never returned.
		String ret = "";
		// Switches on the exact code, so typeToString(3004) yields "TYPE_ISO_DATE". Case labels
		// must be distinct, so DEFAULT, equal to TYPE_TEXT, cannot be added as a case of its own.
		switch (type) {
		case TYPE_TEXT:
			ret = "TYPE_TEXT";
			break;
		case TYPE_DATE:
			ret = "TYPE_DATE";
			break;
		case TYPE_NUMBER:
			ret = "TYPE_NUMBER";
			break;
		case TYPE_AZ:
			ret = "TYPE_AZ";
			break;
		case TYPE_ISO_DATE:
			ret = "TYPE_ISO_DATE";
			break;
		case TYPE_LIST:
			ret = "TYPE_LIST";
			break;
		case TYPE_USER:
			ret = "TYPE_USER";
			break;
		case TYPE_THES:
			ret = "TYPE_THES";
			break;
		case TYPE_NUMBER_F0:
			ret = "TYPE_NUMBER_F0";
			break;
		case TYPE_NUMBER_F1:
			ret = "TYPE_NUMBER_F1";
			break;
		case TYPE_NUMBER_F2:
			ret = "TYPE_NUMBER_F2";
			break;
		case TYPE_NUMBER_F4:
			ret = "TYPE_NUMBER_F4";
			break;
		case TYPE_NUMBER_F6:
			ret = "TYPE_NUMBER_F6";
			break;
		case TYPE_INTEGER:
			ret = "TYPE_INTEGER";
			break;
		case TYPE_LONG:
			ret = "TYPE_LONG";
			break;
		case TYPE_FLOAT:
			ret = "TYPE_FLOAT";
			break;
		case TYPE_DOUBLE:
			ret = "TYPE_DOUBLE";
			break;
		case TYPE_DUMMY:
			ret = "TYPE_DUMMY";
			break;
		case TYPE_RELATION:
			ret = "TYPE_RELATION";
			break;
		// Any code outside 3000 to 3018, such as 2999 or 3019, maps to "UNKNOWN"; the method never
		// returns null.
		default:
			ret = "UNKNOWN";
			break;
		}
		return ret;
	}

}
