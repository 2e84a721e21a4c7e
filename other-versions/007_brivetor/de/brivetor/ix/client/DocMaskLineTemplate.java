/*
 * Holds one line definition of a document mask as a serializable value object whose setters record
 * which properties changed. Each setter stores its value and ORs a bit into changedMembers, which
 * is inherited from ValueClass, so a receiver can tell which groups of fields were touched.
 * Several fields share a bit. String getters turn null into an empty string and keep it. The copy
 * constructor copies the change mask along with the field values and deep-copies aclItems.
 */
package de.brivetor.ix.client;

public class DocMaskLineTemplate extends de.brivetor.ix.client.ValueClass implements java.io.Serializable {
	/**
	 * A fixed serial version stops Java serialization from computing one from the class shape, so
	 * adding members does not by itself make older serialized data unreadable.
	 */
	private static final long serialVersionUID = -3905966498656250335L;
	
	/**
	 * Defaults to -1 rather than 0, so a fresh template carries -1 until setLockId is called.
	 */
	protected int lockId = -1;
	public int getLockId() { return this.lockId; }
	/**
	 * Mask bits do not follow declaration order: lockId uses 0x40, while id uses 1, type 2, name 4
	 * and key 8.
	 */
	public void setLockId(int v) { this.lockId = v; this.changedMembers |= 0x40L; } 
	protected String TStamp;
	public String getTStamp() { return this.TStamp; }
	public void setTStamp(String v) { this.TStamp = v; this.changedMembers |= 0x10000L; } 
	protected String TStampSync;
	public String getTStampSync() { return this.TStampSync; }
	public void setTStampSync(String v) { this.TStampSync = v; this.changedMembers |= 0x20000L; } 
	protected String comment;
	/**
	 * The lazy default writes the field but leaves changedMembers alone, so reading a null comment
	 * returns "" without marking the comment as changed.
	 */
	public String getComment() { if (this.comment == null) this.comment = ""; return this.comment; }
	public void setComment(String v) { this.comment = v; this.changedMembers |= 0x200L; } 
	protected int id;
	public int getId() { return this.id; }
	/**
	 * Worked example: from a mask of 0, setId(5) gives 0x1, then setKey("k") gives 0x9, then
	 * setHidden(true) gives 0x109.
	 */
	public void setId(int v) { this.id = v; this.changedMembers |= 1L; } 
	protected String key;
	public String getKey() { if (this.key == null) this.key = ""; return this.key; }
	public void setKey(String v) { this.key = v; this.changedMembers |= 8L; } 
	protected int max;
	public int getMax() { return this.max; }
	public void setMax(int v) { this.max = v; this.changedMembers |= 0x20L; } 
	protected int min;
	public int getMin() { return this.min; }
	public void setMin(int v) { this.min = v; this.changedMembers |= 0x10L; } 
	protected String name;
	public String getName() { if (this.name == null) this.name = ""; return this.name; }
	public void setName(String v) { this.name = v; this.changedMembers |= 4L; } 
	protected de.brivetor.ix.client.AclItem[] aclItems;
	/**
	 * Unlike the string getters, this returns null when no array has been set.
	 */
	public de.brivetor.ix.client.AclItem[] getAclItems() { return this.aclItems; }
	/**
	 * Shares bit 0x1000 with setAcl, so a set bit does not show whether aclItems or acl changed.
	 */
	public void setAclItems(de.brivetor.ix.client.AclItem[] v) { this.aclItems = v; this.changedMembers |= 0x1000L; } 
	protected boolean hidden;
	public boolean isHidden() { return this.hidden; }
	/**
	 * Every boolean flag uses bit 0x100. After setHidden(true) followed by setReadOnly(false),
	 * only that one bit is set, and the mask cannot show which flag moved.
	 */
	public void setHidden(boolean v) { this.hidden = v; this.changedMembers |= 0x100L; } 
	protected boolean onlyBuzzwords;
	public boolean isOnlyBuzzwords() { return this.onlyBuzzwords; }
	public void setOnlyBuzzwords(boolean v) { this.onlyBuzzwords = v; this.changedMembers |= 0x100L; } 
	protected boolean postfixAsterix;
	public boolean isPostfixAsterix() { return this.postfixAsterix; }
	public void setPostfixAsterix(boolean v) { this.postfixAsterix = v; this.changedMembers |= 0x100L; } 
	protected boolean prefixAsterix;
	public boolean isPrefixAsterix() { return this.prefixAsterix; }
	public void setPrefixAsterix(boolean v) { this.prefixAsterix = v; this.changedMembers |= 0x100L; } 
	protected boolean readOnly;
	public boolean isReadOnly() { return this.readOnly; }
	public void setReadOnly(boolean v) { this.readOnly = v; this.changedMembers |= 0x100L; } 
	protected int type;
	public int getType() { return this.type; }
	public void setType(int v) { this.type = v; this.changedMembers |= 2L; } 
	protected String externalData;
	public String getExternalData() { if (this.externalData == null) this.externalData = ""; return this.externalData; }
	public void setExternalData(String v) { this.externalData = v; this.changedMembers |= 0x800L; } 
	protected boolean important;
	public boolean isImportant() { return this.important; }
	public void setImportant(boolean v) { this.important = v; this.changedMembers |= 0x100L; } 
	protected boolean notTokenized;
	public boolean isNotTokenized() { return this.notTokenized; }
	public void setNotTokenized(boolean v) { this.notTokenized = v; this.changedMembers |= 0x100L; } 
	protected boolean excludeFromISearch;
	public boolean isExcludeFromISearch() { return this.excludeFromISearch; }
	public void setExcludeFromISearch(boolean v) { this.excludeFromISearch = v; this.changedMembers |= 0x100L; } 
	protected boolean version;
	public boolean isVersion() { return this.version; }
	public void setVersion(boolean v) { this.version = v; this.changedMembers |= 0x100L; } 
	protected boolean translate;
	public boolean isTranslate() { return this.translate; }
	public void setTranslate(boolean v) { this.translate = v; this.changedMembers |= 0x100L; } 
	protected String acl;
	public String getAcl() { if (this.acl == null) this.acl = ""; return this.acl; }
	public void setAcl(String v) { this.acl = v; this.changedMembers |= 0x1000L; } 
	protected boolean disableWordWheel;
	public boolean isDisableWordWheel() { return this.disableWordWheel; }
	public void setDisableWordWheel(boolean v) { this.disableWordWheel = v; this.changedMembers |= 0x100L; } 
	protected String defaultValue;
	public String getDefaultValue() { if (this.defaultValue == null) this.defaultValue = ""; return this.defaultValue; }
	public void setDefaultValue(String v) { this.defaultValue = v; this.changedMembers |= 0x400L; } 
	protected String serverScriptName;
	public String getServerScriptName() { if (this.serverScriptName == null) this.serverScriptName = ""; return this.serverScriptName; }
	public void setServerScriptName(String v) { this.serverScriptName = v; this.changedMembers |= 0x8000L; } 
	protected boolean inherit;
	public boolean isInherit() { return this.inherit; }
	public void setInherit(boolean v) { this.inherit = v; this.changedMembers |= 0x100L; } 
	protected boolean inheritFromParent;
	public boolean isInheritFromParent() { return this.inheritFromParent; }
	public void setInheritFromParent(boolean v) { this.inheritFromParent = v; this.changedMembers |= 0x100L; } 
	protected String nameTranslationKey;
	public String getNameTranslationKey() { if (this.nameTranslationKey == null) this.nameTranslationKey = ""; return this.nameTranslationKey; }
	public void setNameTranslationKey(String v) { this.nameTranslationKey = v; this.changedMembers |= 0x4000L; } 
	protected String commentTranslationKey;
	public String getCommentTranslationKey() { if (this.commentTranslationKey == null) this.commentTranslationKey = ""; return this.commentTranslationKey; }
	public void setCommentTranslationKey(String v) { this.commentTranslationKey = v; this.changedMembers |= 0x2000L; } 
	protected String lockName;
	public String getLockName() { if (this.lockName == null) this.lockName = ""; return this.lockName; }
	public void setLockName(String v) { this.lockName = v; } 
	protected String validateExpression;
	public String getValidateExpression() { if (this.validateExpression == null) this.validateExpression = ""; return this.validateExpression; }
	public void setValidateExpression(String v) { this.validateExpression = v; this.changedMembers |= 0x40000L; } 
	protected boolean required;
	public boolean isRequired() { return this.required; }
	public void setRequired(boolean v) { this.required = v; this.changedMembers |= 0x100L; } 

	/**
	 * Leaves every field at its default, including lockId at -1, with changedMembers as ValueClass
	 * initialises it.
	 */
	public DocMaskLineTemplate() {		
		super();
	}
	
	public DocMaskLineTemplate(DocMaskLineTemplate __x) {
		// Copying the mask first means the copy reports the same changed members as the source,
		// without replaying the setters.
		this.changedMembers = __x.changedMembers;
		this.comment = __x.comment;
		this.id = __x.id;
		this.key = __x.key;
		this.max = __x.max;
		this.min = __x.min;
		this.name = __x.name;
		this.acl = __x.acl;
		// Each AclItem goes through its copy constructor, so the copy owns a new array of new
		// elements. A null source array stays null.
		if (__x.aclItems != null) {
			this.aclItems = new de.brivetor.ix.client.AclItem[__x.aclItems.length];
			for (int i=0; i<__x.aclItems.length; i++) {
				this.aclItems[i] = new de.brivetor.ix.client.AclItem(__x.aclItems[i]);
			}
		}
		this.hidden = __x.hidden;
		this.onlyBuzzwords = __x.onlyBuzzwords;
		this.notTokenized = __x.notTokenized;
		this.postfixAsterix = __x.postfixAsterix;
		this.prefixAsterix = __x.prefixAsterix;
		this.readOnly = __x.readOnly;
		this.type = __x.type;
		this.externalData = __x.externalData;
		this.translate = __x.translate;
		this.important = __x.important;
		this.version = __x.version;
		this.disableWordWheel = __x.disableWordWheel;
		this.defaultValue = __x.defaultValue;
		this.serverScriptName = __x.serverScriptName;
		this.inherit = __x.inherit;
		this.nameTranslationKey = __x.nameTranslationKey;
		this.commentTranslationKey = __x.commentTranslationKey;
		this.inheritFromParent = __x.inheritFromParent;
		this.TStamp = __x.TStamp;
		this.TStampSync = __x.TStampSync;
		this.lockId = __x.lockId;
		this.validateExpression = __x.validateExpression;
		this.required = __x.required;
		this.excludeFromISearch = __x.excludeFromISearch;
	}	
	
	
	/**
	 * Reads key directly rather than through getKey, so a template with no key prints null. The
	 * type value is passed through DocMaskLineC.typeToString.
	 */
	@Override
	public String toString() { return "[" + key + ", type=" + DocMaskLineC.typeToString(type) + "]"; }
	
	
}
