/*
 * Adds static member-bit constants for document mask line templates to DocMaskLineTemplateDataC,
 * plus an instance lnAcl field. Each mb getter returns its constant. mbAll wraps 524287 and
 * mbOnlyLock wraps 0; both are sealed shared instances.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

/**
 * Template to describe static features of a document mask line.
 * 
 */
public class DocMaskLineTemplateC extends DocMaskLineTemplateDataC {

	/**
	 * @serial for Java serialization
	 */
	private static final long serialVersionUID = 8247191531986672869L;


	/** Only modify/read the type of the line */
    public static final long mbType = 1L << 1;

	/** Only modify/read the flags of the line */
    public static final long mbFlags = 1L << 8;

	/** Only modify ACL */
    public static final long mbAcl = 1L << 12;  

    /**
     * Member bits 0 select no member of the line template.
     */
    public static final DocMaskLineTemplateZ mbOnlyLock =
			BValueClass.seal(new DocMaskLineTemplateZ(0));

    /**
     * 524287 is 2^19 - 1, which sets bits 0 through 18. It therefore includes mbType (bit 1),
     * mbFlags (bit 8) and mbAcl (bit 12).
     */
    public static final DocMaskLineTemplateZ mbAll = BValueClass.seal(new DocMaskLineTemplateZ(524287L));

    protected int lnAcl;

    /**
     * 4096 is 1L << 12, the same bit as mbAcl.
     */
    public static final long mbAclItems = 4096L;
    /**
     * This and each constant down to mbVersion equals 256, bit 8, the same bit as mbFlags.
     * Selecting any one of them selects the whole flags member.
     */
    public static final long mbHidden = 256L;
    public static final long mbOnlyBuzzwords = 256L;
    public static final long mbPostfixAsterix = 256L;
    public static final long mbPrefixAsterix = 256L;
    public static final long mbReadOnly = 256L;
    public static final long mbTranslate = 256L;
    public static final long mbImportant = 256L;
    public static final long mbVersion = 256L;

	public DocMaskLineTemplateZ getMbAll() { return mbAll; }
	
	public void setMbAll(DocMaskLineTemplateZ mbAll) {
	}
	
	public long getMbFlags() { return mbFlags; }
	
	public void setMbFlags(long mbFlags) {
	}
	
	public long getMbType() { return mbType; }
	
	public void setMbType(long mbType) {
	}
	
	public long getMbAcl() { return mbAcl; }
	
	public void setMbAcl(long mbAcl) {
	}
	
	public int getLnAcl() { return lnAcl; }
	
	public void setLnAcl(int lnAcl) {
		this.lnAcl = lnAcl;
	}
	
	public long getMbAclItems() { return mbAclItems; }
	
	public void setMbAclItems(long mbAclItems) {
	}
	
	public long getMbHidden() { return mbHidden; }
	
	public void setMbHidden(long mbHidden) {
	}
	
	public long getMbOnlyBuzzwords() { return mbOnlyBuzzwords; }
	
	public void setMbOnlyBuzzwords(long mbOnlyBuzzwords) {
	}
	
	public long getMbPostfixAsterix() { return mbPostfixAsterix; }
	
	public void setMbPostfixAsterix(long mbPostfixAsterix) {
	}
	
	public long getMbPrefixAsterix() { return mbPrefixAsterix; }
	
	public void setMbPrefixAsterix(long mbPrefixAsterix) {
	}
	
	public long getMbReadOnly() { return mbReadOnly; }
	
	public void setMbReadOnly(long mbReadOnly) {
	}
	
	public long getMbTranslate() { return mbTranslate; }
	
	public void setMbTranslate(long mbTranslate) {
	}
	
	public long getMbImportant() { return mbImportant; }
	
	public void setMbImportant(long mbImportant) {
	}
	
	public long getMbVersion() { return mbVersion; }
	
	public void setMbVersion(long mbVersion) {
	}
	
	/**
	 * Returns the shared static instance, so every caller gets the same sealed object.
	 */
	public DocMaskLineTemplateZ getMbOnlyLock() { return mbOnlyLock; }
	
	public void setMbOnlyLock(DocMaskLineTemplateZ mbOnlyLock) {
	}
}
