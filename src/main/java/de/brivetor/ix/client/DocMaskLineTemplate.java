/*
 * Holds the settable properties of a document mask line template and records which of them a
 * caller has changed. Each setter stores its value and ORs a member bit from DocMaskLineTemplateC
 * into the inherited changedMembers mask. Getters only read, except that the string getters
 * replace a null field with the empty string. Several properties share one bit: every boolean
 * setter marks 256, and acl and aclItems both mark 4096. The copy constructor carries the changed
 * mask over along with the values, so a copy reports the same pending changes as its source.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class DocMaskLineTemplate extends ValueClass implements Serializable {

	private static final long serialVersionUID = -3905966498656250335L;

	public DocMaskLineTemplate() {
	}

	/*
	 * Copy constructor
	 */
	public DocMaskLineTemplate(DocMaskLineTemplate rhs) {

		// Copying the mask keeps the change record intact. For example, a source on which setName
		// and setHidden were called (starting from 0) holds 4 | 256 = 260, and the copy holds 260
		// too.
		changedMembers = rhs.changedMembers;

		comment = rhs.comment;
		id = rhs.id;
		key = rhs.key;
		max = rhs.max;
		min = rhs.min;
		name = rhs.name;
		acl = rhs.acl;

		// A null source array leaves the copy's aclItems null. Otherwise the copy gets its own
		// array of the same length, with each element built by AclItem's copy constructor, so
		// replacing an element in one array does not affect the other.
		if (rhs.aclItems != null) {
			aclItems = new AclItem[rhs.aclItems.length];
			for (int i = 0; i < rhs.aclItems.length; i++) {
				aclItems[i] = new AclItem(rhs.aclItems[i]);
			}
		}

		// These are primitive or String values, so they are assigned directly rather than copied
		// element by element like aclItems.
		hidden = rhs.hidden;
		onlyBuzzwords = rhs.onlyBuzzwords;
		notTokenized = rhs.notTokenized;
		excludeFromISearch = rhs.excludeFromISearch;
		postfixAsterix = rhs.postfixAsterix;
		prefixAsterix = rhs.prefixAsterix;
		readOnly = rhs.readOnly;
		type = rhs.type;
		externalData = rhs.externalData;
		translate = rhs.translate;
		important = rhs.important;
		version = rhs.version;
		disableWordWheel = rhs.disableWordWheel;
		defaultValue = rhs.defaultValue;
		serverScriptName = rhs.serverScriptName;
		inherit = rhs.inherit;
		nameTranslationKey = rhs.nameTranslationKey;
		commentTranslationKey = rhs.commentTranslationKey;
		inheritFromParent = rhs.inheritFromParent;

		TStamp = rhs.TStamp;
		TStampSync = rhs.TStampSync;

		lockId = rhs.lockId;

		validateExpression = rhs.validateExpression;
		required = rhs.required;
	}

	/* 
	 * mbLockId
	 */

	protected int lockId = -1;

	/**
	 * Returns -1 until setLockId or the copy constructor stores another value, because the field
	 * starts at -1 rather than Java's default 0.
	 */
	public int getLockId() {
		return lockId;
	}

	public void setLockId(int lockId) {
		this.lockId = lockId;
		// Like every tracking setter here, this ORs the bit in and never clears it. Setting a
		// value back to its old value still leaves the bit set, and repeating the call changes
		// nothing further (64 | 64 = 64).
		changedMembers |= DocMaskLineTemplateC.mbLockId;
	}

	/* 
	 * mbTStamp
	 */

	protected String TStamp;

	public String getTStamp() {
		return TStamp;
	}

	public void setTStamp(String TStamp) {
		this.TStamp = TStamp;
		changedMembers |= DocMaskLineTemplateC.mbTStamp;
	}

	/* 
	 * mbTStampSync
	 */

	protected String TStampSync;

	public String getTStampSync() {
		return TStampSync;
	}

	public void setTStampSync(String TStampSync) {
		this.TStampSync = TStampSync;
		changedMembers |= DocMaskLineTemplateC.mbTStampSync;
	}

	/*
	 * mbComment
	 */

	protected String comment;

	/**
	 * default: the empty string.
	 */
	public String getComment() {
		// A null field is overwritten with the empty string and then returned. No change bit is
		// set, so a plain read never marks the member as changed, but the field no longer holds
		// null afterwards.
		if (comment == null)
			comment = "";
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
		changedMembers |= DocMaskLineTemplateC.mbComment;
	}

	/*
	 * mbId
	 */

	protected int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
		// Marks bit 1 (mbId). The id value itself is not checked, so zero or negative ids are
		// stored as given.
		changedMembers |= DocMaskLineTemplateC.mbId;
	}

	/*
	 * mbKey
	 */

	protected String key;

	/**
	 * default: the empty string.
	 */
	public String getKey() {
		if (key == null)
			key = "";
		return key;
	}

	public void setKey(String key) {
		this.key = key;
		changedMembers |= DocMaskLineTemplateC.mbKey;
	}

	/*
	 * mbMax
	 */

	protected int max;

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
		// Max and min are tracked by separate bits (32 and 16), and neither setter compares the
		// two values, so min greater than max is accepted.
		changedMembers |= DocMaskLineTemplateC.mbMax;
	}

	/*
	 * mbMin
	 */

	protected int min;

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
		changedMembers |= DocMaskLineTemplateC.mbMin;
	}

	/*
	 * mbName
	 */

	protected String name;

	/**
	 * default: the empty string.
	 */
	public String getName() {
		if (name == null)
			name = "";
		return name;
	}

	public void setName(String name) {
		this.name = name;
		changedMembers |= DocMaskLineTemplateC.mbName;
	}

	/*
	 * mbAclItems
	 */

	protected AclItem[] aclItems;

	/**
	 * default: null
	 */
	public AclItem[] getAclItems() {
		// Returns the stored array itself, or null when none was set. Changing an element of the
		// returned array alters this object without setting any change bit.
		return aclItems;
	}

	public void setAclItems(AclItem[] aclItems) {
		this.aclItems = aclItems;
		changedMembers |= DocMaskLineTemplateC.mbAclItems;
	}

	/*
	 * mbHidden
	 */

	protected boolean hidden;

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
		// mbHidden equals mbRawFlags (256), so this bit is the same one that every other boolean
		// setter in the class sets.
		changedMembers |= DocMaskLineTemplateC.mbHidden;
	}

	/*
	 * mbOnlyBuzzwords
	 */

	protected boolean onlyBuzzwords;

	public boolean isOnlyBuzzwords() {
		return onlyBuzzwords;
	}

	public void setOnlyBuzzwords(boolean onlyBuzzwords) {
		this.onlyBuzzwords = onlyBuzzwords;
		changedMembers |= DocMaskLineTemplateC.mbOnlyBuzzwords;
	}

	/*
	 * mbPostfixAsterix
	 */

	protected boolean postfixAsterix;

	public boolean isPostfixAsterix() {
		return postfixAsterix;
	}

	public void setPostfixAsterix(boolean postfixAsterix) {
		this.postfixAsterix = postfixAsterix;
		changedMembers |= DocMaskLineTemplateC.mbPostfixAsterix;
	}

	/*
	 * mbPrefixAsterix
	 */

	protected boolean prefixAsterix;

	public boolean isPrefixAsterix() {
		return prefixAsterix;
	}

	public void setPrefixAsterix(boolean prefixAsterix) {
		this.prefixAsterix = prefixAsterix;
		changedMembers |= DocMaskLineTemplateC.mbPrefixAsterix;
	}

	/*
	 * mbReadOnly
	 */

	protected boolean readOnly;

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
		changedMembers |= DocMaskLineTemplateC.mbReadOnly;
	}

	/*
	 * mbType
	 */

	protected int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
		// mbType aliases mbRawType, so this marks bit 2. The int is stored without a range check.
		changedMembers |= DocMaskLineTemplateC.mbType;
	}

	
	/*
	 * mbExternalData
	 */

	protected String externalData;

	/**
	 * default: the empty string.
	 */
	public String getExternalData() {
		if (externalData == null)
			externalData = "";
		return externalData;
	}

	public void setExternalData(String externalData) {
		this.externalData = externalData;
		changedMembers |= DocMaskLineTemplateC.mbExternalData;
	}
	
	/*
	 * mbImportant
	 */

	protected boolean important;

	public boolean isImportant() {
		return important;
	}

	public void setImportant(boolean important) {
		this.important = important;
		changedMembers |= DocMaskLineTemplateC.mbImportant;
	}

	/*
	 * mbNotTokenized
	 */

	protected boolean notTokenized;

	public boolean isNotTokenized() {
		return notTokenized;
	}

	public void setNotTokenized(boolean notTokenized) {
		this.notTokenized = notTokenized;
		// notTokenized, excludeFromISearch, disableWordWheel, inherit, inheritFromParent and
		// required all mark mbFlags (256) directly. changedMembers therefore shows only that some
		// boolean changed, not which one.
		changedMembers |= DocMaskLineTemplateC.mbFlags;
	}
	
	/*
	 * mbExcludeFromISearch
	 */

	protected boolean excludeFromISearch;

	public boolean isExcludeFromISearch() {
		return excludeFromISearch;
	}

	public void setExcludeFromISearch(boolean excludeFromISearch) {
		this.excludeFromISearch = excludeFromISearch;
		changedMembers |= DocMaskLineTemplateC.mbFlags;
	}
	
	/*
	 * mbVersion
	 */

	protected boolean version;

	public boolean isVersion() {
		return version;
	}

	public void setVersion(boolean version) {
		this.version = version;
		changedMembers |= DocMaskLineTemplateC.mbVersion;
	}

	/*
	 * mbTranslate
	 */

	protected boolean translate;

	public boolean isTranslate() {
		return translate;
	}

	public void setTranslate(boolean translate) {
		this.translate = translate;
		changedMembers |= DocMaskLineTemplateC.mbTranslate;
	}

	/*
	 * mbAcl
	 */

	protected String acl;

	/**
	 * default: the empty string.
	 */
	public String getAcl() {
		if (acl == null)
			acl = "";
		return acl;
	}

	public void setAcl(String acl) {
		this.acl = acl;
		// mbAcl and mbAclItems both equal 4096, so changing the acl string and changing the
		// aclItems array set the same bit.
		changedMembers |= DocMaskLineTemplateC.mbAcl;
	}

	/*
	 * mbDisableWordWheel
	 */

	protected boolean disableWordWheel;

	public boolean isDisableWordWheel() {
		return disableWordWheel;
	}

	public void setDisableWordWheel(boolean disableWordWheel) {
		this.disableWordWheel = disableWordWheel;
		changedMembers |= DocMaskLineTemplateC.mbFlags;
	}

	/*
	 * mbDefaultValue
	 */

	protected String defaultValue;

	/**
	 * default: the empty string.
	 */
	public String getDefaultValue() {
		if (defaultValue == null)
			defaultValue = "";
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
		changedMembers |= DocMaskLineTemplateC.mbDefaultValue;
	}

	/*
	 * mbServerScriptName
	 */

	protected String serverScriptName;

	/**
	 * default: the empty string.
	 */
	public String getServerScriptName() {
		if (serverScriptName == null)
			serverScriptName = "";
		return serverScriptName;
	}

	public void setServerScriptName(String serverScriptName) {
		this.serverScriptName = serverScriptName;
		changedMembers |= DocMaskLineTemplateC.mbServerScriptName;
	}

	/*
	 * mbInherit
	 */

	protected boolean inherit;

	public boolean isInherit() {
		return inherit;
	}

	public void setInherit(boolean inherit) {
		this.inherit = inherit;
		changedMembers |= DocMaskLineTemplateC.mbFlags;
	}

	/*
	 * mbInheritFromParent
	 */

	protected boolean inheritFromParent;

	public boolean isInheritFromParent() {
		return inheritFromParent;
	}

	public void setInheritFromParent(boolean inheritFromParent) {
		this.inheritFromParent = inheritFromParent;
		changedMembers |= DocMaskLineTemplateC.mbFlags;
	}

	/*
	 * mbNameTranslationKey
	 */

	protected String nameTranslationKey;

	/**
	 * default: the empty string.
	 */
	public String getNameTranslationKey() {
		if (nameTranslationKey == null)
			nameTranslationKey = "";
		return nameTranslationKey;
	}

	public void setNameTranslationKey(String nameTranslationKey) {
		this.nameTranslationKey = nameTranslationKey;
		changedMembers |= DocMaskLineTemplateC.mbNameTranslationKey;
	}

	/*
	 * mbCommentTranslationKey
	 */

	protected String commentTranslationKey;

	/**
	 * default: the empty string.
	 */
	public String getCommentTranslationKey() {
		if (commentTranslationKey == null)
			commentTranslationKey = "";
		return commentTranslationKey;
	}

	public void setCommentTranslationKey(String commentTranslationKey) {
		this.commentTranslationKey = commentTranslationKey;
		changedMembers |= DocMaskLineTemplateC.mbCommentTranslationKey;
	}

	/*
	 * lockName
	 */

	protected String lockName;

	/**
	 * default: the empty string.
	 */
	public String getLockName() {
		if (lockName == null)
			lockName = "";
		return lockName;
	}

	/**
	 * Not tracked in changedMembers.
	 * 
	 * @param lockName
	 */
	public void setLockName(String lockName) {
		// No bit is ORed in here, so assigning lockName leaves changedMembers as it was.
		this.lockName = lockName;
	}

	/*
	 * mbValidateExpression
	 */

	protected String validateExpression;

	/**
	 * default: the empty string.
	 */
	public String getValidateExpression() {
		if (validateExpression == null)
			validateExpression = "";
		return validateExpression;
	}

	public void setValidateExpression(String validateExpression) {
		this.validateExpression = validateExpression;
		// Marks bit 262144, the highest of the nineteen single-member bits that mbAllMembers
		// (524287) covers.
		changedMembers |= DocMaskLineTemplateC.mbValidateExpression;
	}

	/*
	 * mbRequired
	 */

	protected boolean required;

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
		// Marks mbFlags (256) like the other boolean setters. Changing required therefore sets the
		// same bit as changing hidden or readOnly.
		changedMembers |= DocMaskLineTemplateC.mbFlags;
	}

	/* 
	 * toString
	 */

	@Override
	public String toString() {
		// Reads the key field directly rather than through getKey. An unset key prints as "null";
		// a key of "AMOUNT" prints as "[AMOUNT, type=" followed by DocMaskLineC's text for the
		// type and "]".
		return "[" + key + ", type=" + DocMaskLineC.typeToString(type) + "]";
	}
}
