/*
 * Adds per-property names and two fixed bit sets on top of the raw member-bit table. Most
 * per-property constants are aliases: the flag names such as mbHidden, mbReadOnly and mbVersion
 * all equal mbRawFlags (256), mbType equals mbRawType (2), and mbAcl and mbAclItems equal
 * mbInternalAcl (4096). The get/set pairs expose these constants as properties, and the setters
 * discard their argument, so lnAcl is the only member this class adds that holds per-instance
 * state.
 */
package de.brivetor.ix.client;

import byps.BValueClass;

public class DocMaskLineTemplateC extends DocMaskLineTemplateDataC {

	
	private static final long serialVersionUID = 8247191531986672869L;

	/**
	 * Returns the shared static set built from mbAllMembers (524287), which covers all nineteen
	 * member bits, whichever instance it is called on.
	 */
	public DocMaskLineTemplateZ getMbAll() {
		return mbAll;
	}

	/**
	 * @byps.default mbAll
	 */
	public void setMbAll(DocMaskLineTemplateZ all) {
	}

	
	public DocMaskLineTemplateC() {
	}


	/*
	 * lnAcl
	 */

	protected int lnAcl;
	
	/*
	 * Getter for the members
	 * ---------------------------------------------------------------------------------------------------------------------------------------
	 */

	
	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbFlags() {
		// Returns mbRawFlags, the same 256 that mbFlags holds, so either name yields the same
		// value.
		return mbRawFlags; 
	}
	/**
	 * No effect.
	 * @byps.default 0 
	 */
	public void setMbFlags(long dontCare) {
	}
	
	/**
	 * @byps.default mbRawType 
	 */
	public long getMbType() { return mbRawType; }
	/**
	 * @byps.default 0 
	 */
	public void setMbType(long mbType) { }
	
	/**
	 * Yields mbAcl, which equals mbInternalAcl (4096). getMbAclItems returns the same number.
	 */
	public long getMbAcl() { return mbAcl; }
	/**
	 * @byps.default 0
	 */
	public void setMbAcl(long mbAcl) { }

	/**
	 * @byps.default 0
	 */
	public int getLnAcl() { return lnAcl; }
	/**
	 * @byps.default 0
	 */
	public void setLnAcl(int lnAcl) { this.lnAcl = lnAcl; }

	/**
	 * @byps.default mbInternalAcl
	 */
	public long getMbAclItems() { return mbInternalAcl; }
	/**
	 * @byps.default 0
	 */
	public void setMbAclItems(long mbAclItems) { }
	
	/*
	 * Member bits of the flags
	 * =======================================================================================================================================
	 */

	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbHidden() { return mbRawFlags; }
	/**
	 * @byps.default 0
	 */
	public void setMbHidden(long mbHidden) { }

	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbOnlyBuzzwords() { return mbRawFlags; }
	/**
	 * @byps.default 0
	 */
	public void setMbOnlyBuzzwords(long mbOnlyBuzzwords) { }

	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbPostfixAsterix() { return mbRawFlags; }

	/**
	 * @byps.default 0
	 */
	public void setMbPostfixAsterix(long mbPostfixAsterix) { }

	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbPrefixAsterix() { return mbRawFlags; }

	/**
	 * @byps.default 0
	 */
	public void setMbPrefixAsterix(long mbPrefixAsterix) { }

	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbReadOnly() { return mbRawFlags; }

	/**
	 * @byps.default 0
	 */
	public void setMbReadOnly(long mbReadOnly) { }
	
	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbTranslate() { return mbRawFlags; }

	/**
	 * @byps.default 0
	 */
	public void setMbTranslate(long mbTranslate) { }

	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbImportant() { return mbRawFlags; }

	/**
	 * @byps.default 0
	 */
	public void setMbImportant(long mbImportant) { }

	/**
	 * @byps.default mbRawFlags
	 */
	public long getMbVersion() { return mbRawFlags; }

	/**
	 * @byps.default 0
	 */
	public void setMbVersion(long mbVersion) { }

	/**
	 * Returns the static set built from 0L, so it names no member bits at all.
	 */
	public DocMaskLineTemplateZ getMbOnlyLock() {
		return mbOnlyLock;
	}

	public void setMbOnlyLock(DocMaskLineTemplateZ mb) {
	}

	/*
	 * Sealed member-bit sets
	 * =======================================================================================================================================
	 */
	public static final DocMaskLineTemplateZ mbAll = BValueClass.seal(new DocMaskLineTemplateZ(mbAllMembers));
	
	/**
	 * Empty member-bit set.
	 */
	public static final DocMaskLineTemplateZ mbOnlyLock = BValueClass.seal(new DocMaskLineTemplateZ(0L));
	
	/**
	 * mbType aliases mbRawType (2), the bit that DocMaskLineTemplate.setType marks.
	 */
	public static final long mbType = mbRawType;
	
	
	/*
	 * Public memberbits of the flags
	 * =======================================================================================================================================
	 */
	public static final long mbFlags = mbRawFlags;
	
	/**
	 * mbAcl and mbAclItems both alias 4096, so a test against either bit cannot tell an acl string
	 * change from an aclItems change.
	 */
	public static final long mbAcl = mbInternalAcl;
	
	public static final long mbAclItems = mbInternalAcl;

	/**
	 * Each flag name from here on aliases 256. Masking changedMembers with any of them gives the
	 * same result, for example (260 & mbHidden) == 256 whichever boolean was set.
	 */
	public static final long mbHidden = mbRawFlags;

	public static final long mbOnlyBuzzwords = mbRawFlags;

	public static final long mbPostfixAsterix = mbRawFlags;

	public static final long mbPrefixAsterix = mbRawFlags;

	public static final long mbReadOnly = mbRawFlags;

	public static final long mbTranslate = mbRawFlags;

	public static final long mbImportant = mbRawFlags;

	public static final long mbVersion = mbRawFlags;
}
