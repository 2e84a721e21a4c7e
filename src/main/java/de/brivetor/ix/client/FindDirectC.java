/*
 * Holds a set of named string values, one per property, each exposed through a plain getter and
 * setter pair with no validation or defaults. Every field starts as null and stays null until its
 * setter runs, and its getter returns null in that case, unlike the search classes that coerce
 * null strings to empty. The class implements Serializable, has no toString, equals or hashCode of
 * its own, and keeps no derived state, so values can be set in any order.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindDirectC implements Serializable {
	/**
	 * Despite their constant-style names, these are mutable instance fields, not static constants,
	 * and each instance carries its own values.
	 */
	protected String FIELD_VERSION_OWNER;
	protected String FIELD_VERSION_NUMBER;
	protected String FIELD_VERSION_COMMENT;
	protected String FIELD_OBJ_KEY_NUMERIC;
	protected String FIELD_OBJ_KEY_DATE;
	protected String FIELD_DOC_SIZE;
	protected String FIELD_DESC;
        protected String FIELD_EXT;
        protected String FIELD_OWNER;
        protected String FIELD_TSTAMP;
        protected String FIELD_GUID;
        protected String FIELD_ID;
        /**
         * The plain, YEAR and MONTH variants of each date group are independent fields; setting
         * one does not fill the others.
         */
        protected String FIELD_DELDATE;
        protected String FIELD_DELDATE_YEAR;
        protected String FIELD_DELDATE_MONTH;
        protected String FIELD_IDATE;
        protected String FIELD_IDATE_YEAR;
        protected String FIELD_IDATE_MONTH;
        protected String FIELD_XDATE;
        protected String FIELD_XDATE_YEAR;
        protected String FIELD_XDATE_MONTH;
        protected String FIELD_MASK_ID;
        protected String FIELD_MASK_NAME;
        protected String FIELD_NAME;
        protected String FIELD_OWNER_ID;
        protected String FIELD_TYPE;
        /**
         * OBJ_KEY and its TOKENIZED, DATE and NUMERIC variants are likewise separate fields,
         * unrelated in code.
         */
        protected String FIELD_OBJ_KEY;
        protected String FIELD_OBJ_KEY_TOKENIZED; 
	
	
	
	/**
	 * A fixed serialVersionUID lets serialized instances still load after compatible field
	 * changes; changing it makes previously serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public String getFIELD_DESC() {
		return FIELD_DESC;
	}
	/**
	 * The parameter name differs from the field, so the unqualified assignment reaches the field;
	 * the setters from here through FIELD_OBJ_KEY_TOKENIZED follow this pattern.
	 */
	public void setFIELD_DESC(String fIELDDESC) {
		FIELD_DESC = fIELDDESC;
	}
	public String getFIELD_EXT() {
		return FIELD_EXT;
	}
	public void setFIELD_EXT(String fIELDEXT) {
		FIELD_EXT = fIELDEXT;
	}
	public String getFIELD_OWNER() {
		return FIELD_OWNER;
	}
	public void setFIELD_OWNER(String fIELDOWNER) {
		FIELD_OWNER = fIELDOWNER;
	}
	public String getFIELD_TSTAMP() {
		return FIELD_TSTAMP;
	}
	public void setFIELD_TSTAMP(String fIELDTSTAMP) {
		FIELD_TSTAMP = fIELDTSTAMP;
	}
	public String getFIELD_GUID() {
		return FIELD_GUID;
	}
	public void setFIELD_GUID(String fIELDGUID) {
		FIELD_GUID = fIELDGUID;
	}
	public String getFIELD_ID() {
		return FIELD_ID;
	}
	public void setFIELD_ID(String fIELDID) {
		FIELD_ID = fIELDID;
	}
	public String getFIELD_DELDATE() {
		return FIELD_DELDATE;
	}
	public void setFIELD_DELDATE(String fIELDDELDATE) {
		FIELD_DELDATE = fIELDDELDATE;
	}
	public String getFIELD_IDATE() {
		return FIELD_IDATE;
	}
	public void setFIELD_IDATE(String fIELDIDATE) {
		FIELD_IDATE = fIELDIDATE;
	}
	public String getFIELD_XDATE() {
		return FIELD_XDATE;
	}
	public void setFIELD_XDATE(String fIELDXDATE) {
		FIELD_XDATE = fIELDXDATE;
	}
	public String getFIELD_MASK_ID() {
		return FIELD_MASK_ID;
	}
	public void setFIELD_MASK_ID(String fIELDMASKID) {
		FIELD_MASK_ID = fIELDMASKID;
	}
	public String getFIELD_MASK_NAME() {
		return FIELD_MASK_NAME;
	}
	public void setFIELD_MASK_NAME(String fIELDMASKNAME) {
		FIELD_MASK_NAME = fIELDMASKNAME;
	}
	public String getFIELD_NAME() {
		return FIELD_NAME;
	}
	public void setFIELD_NAME(String fIELDNAME) {
		FIELD_NAME = fIELDNAME;
	}
	public String getFIELD_OWNER_ID() {
		return FIELD_OWNER_ID;
	}
	public void setFIELD_OWNER_ID(String fIELDOWNERID) {
		FIELD_OWNER_ID = fIELDOWNERID;
	}
	public String getFIELD_TYPE() {
		return FIELD_TYPE;
	}
	public void setFIELD_TYPE(String fIELDTYPE) {
		FIELD_TYPE = fIELDTYPE;
	}
	public String getFIELD_DELDATE_YEAR() {
		return FIELD_DELDATE_YEAR;
	}
	public void setFIELD_DELDATE_YEAR(String fIELDDELDATEYEAR) {
		FIELD_DELDATE_YEAR = fIELDDELDATEYEAR;
	}
	public String getFIELD_DELDATE_MONTH() {
		return FIELD_DELDATE_MONTH;
	}
	public void setFIELD_DELDATE_MONTH(String fIELDDELDATEMONTH) {
		FIELD_DELDATE_MONTH = fIELDDELDATEMONTH;
	}
	public String getFIELD_IDATE_YEAR() {
		return FIELD_IDATE_YEAR;
	}
	public void setFIELD_IDATE_YEAR(String fIELDIDATEYEAR) {
		FIELD_IDATE_YEAR = fIELDIDATEYEAR;
	}
	public String getFIELD_IDATE_MONTH() {
		return FIELD_IDATE_MONTH;
	}
	public void setFIELD_IDATE_MONTH(String fIELDIDATEMONTH) {
		FIELD_IDATE_MONTH = fIELDIDATEMONTH;
	}
	public String getFIELD_XDATE_YEAR() {
		return FIELD_XDATE_YEAR;
	}
	public void setFIELD_XDATE_YEAR(String fIELDXDATEYEAR) {
		FIELD_XDATE_YEAR = fIELDXDATEYEAR;
	}
	public String getFIELD_XDATE_MONTH() {
		return FIELD_XDATE_MONTH;
	}
	public void setFIELD_XDATE_MONTH(String fIELDXDATEMONTH) {
		FIELD_XDATE_MONTH = fIELDXDATEMONTH;
	}
	/**
	 * Getters return whatever was last set, including null or empty strings, without trimming.
	 */
	public String getFIELD_OBJ_KEY() {
		return FIELD_OBJ_KEY;
	}
	public void setFIELD_OBJ_KEY(String fIELDOBJKEY) {
		FIELD_OBJ_KEY = fIELDOBJKEY;
	}
	public String getFIELD_OBJ_KEY_TOKENIZED() {
		return FIELD_OBJ_KEY_TOKENIZED;
	}
	public void setFIELD_OBJ_KEY_TOKENIZED(String fIELDOBJKEYTOKENIZED) {
		FIELD_OBJ_KEY_TOKENIZED = fIELDOBJKEYTOKENIZED;
	} 
	
	

	public String getFIELD_DOC_SIZE() {
		return FIELD_DOC_SIZE;
	}

	/**
	 * Here the parameter has the field's name and shadows it, so the this. qualifier is required;
	 * dropping it would assign the parameter to itself and leave the field unchanged. The
	 * remaining setters below do the same.
	 */
	public void setFIELD_DOC_SIZE(String FIELD_DOC_SIZE) {
		this.FIELD_DOC_SIZE = FIELD_DOC_SIZE;
	}

	public String getFIELD_OBJ_KEY_DATE() {
		return FIELD_OBJ_KEY_DATE;
	}

	public void setFIELD_OBJ_KEY_DATE(String FIELD_OBJ_KEY_DATE) {
		this.FIELD_OBJ_KEY_DATE = FIELD_OBJ_KEY_DATE;
	}

	public String getFIELD_OBJ_KEY_NUMERIC() {
		return FIELD_OBJ_KEY_NUMERIC;
	}

	public void setFIELD_OBJ_KEY_NUMERIC(String FIELD_OBJ_KEY_NUMERIC) {
		this.FIELD_OBJ_KEY_NUMERIC = FIELD_OBJ_KEY_NUMERIC;
	}

	public String getFIELD_VERSION_COMMENT() {
		return FIELD_VERSION_COMMENT;
	}

	public void setFIELD_VERSION_COMMENT(String FIELD_VERSION_COMMENT) {
		this.FIELD_VERSION_COMMENT = FIELD_VERSION_COMMENT;
	}

	public String getFIELD_VERSION_NUMBER() {
		return FIELD_VERSION_NUMBER;
	}

	public void setFIELD_VERSION_NUMBER(String FIELD_VERSION_NUMBER) {
		this.FIELD_VERSION_NUMBER = FIELD_VERSION_NUMBER;
	}

	public String getFIELD_VERSION_OWNER() {
		return FIELD_VERSION_OWNER;
	}

	/**
	 * This is the last of the 28 getter and setter pairs; adding a property means adding a field
	 * and both accessors by hand, as nothing here enumerates the fields.
	 */
	public void setFIELD_VERSION_OWNER(String FIELD_VERSION_OWNER) {
		this.FIELD_VERSION_OWNER = FIELD_VERSION_OWNER;
	}
}
