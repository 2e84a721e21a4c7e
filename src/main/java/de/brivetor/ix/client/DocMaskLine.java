package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * A <b>DocMaskLine</b> is a single mask line of a DocMask
 * 
 */
public class DocMaskLine extends ValueClass implements Serializable
{
    private static final long serialVersionUID = 1L;
	protected boolean excludeFromISearch;
	protected String validateExpression;
	protected boolean required;
	protected boolean valueArray;
	protected boolean inheritFromParent;
	protected boolean notTokenized;
	protected String nameTranslationKey;
	protected String commentTranslationKey;
	protected boolean inherit;
	protected String serverScriptName;
	protected int tabIndex;

    public DocMaskLine()
    {
    }

    /**
     * Copy constructor. It copies changedMembers too, so the copy reports the same changed fields
     * as rhs. Strings are shared, being immutable. Throws NullPointerException if rhs is null.
     */
    public DocMaskLine(DocMaskLine rhs)
    {
        changedMembers = rhs.changedMembers;
        comment = rhs.comment;
        id = rhs.id;
        key = rhs.key;
        maskId = rhs.maskId;
        max = rhs.max;
        min = rhs.min;
        name = rhs.name;
        acl = rhs.acl;
        // aclItems is copied item by item so the two lines do not share a mutable array; a null
        // array stays null, while an empty one gives a new empty array.
        if (rhs.aclItems != null)
        {
        	aclItems = new AclItem[rhs.aclItems.length];
        	for (int i = 0; i < rhs.aclItems.length; i++)
        		aclItems[i] = new AclItem(rhs.aclItems[i]);
        }
        canEdit = rhs.canEdit;
        editCol = rhs.editCol;
        editRow = rhs.editRow;
        editWidth = rhs.editWidth;
        hidden = rhs.hidden;
        labelCol = rhs.labelCol;
        labelRow = rhs.labelRow;
        nextTab = rhs.nextTab;
        onlyBuzzwords = rhs.onlyBuzzwords;
        postfixAsterix = rhs.postfixAsterix;
        prefixAsterix = rhs.prefixAsterix;
        readOnly = rhs.readOnly;
        tabOrder = rhs.tabOrder;
        type = rhs.type;
        externalData = rhs.externalData;
        translate = rhs.translate;
        important = rhs.important;
        version = rhs.version;
        access = rhs.access;
        disableWordWheel = rhs.disableWordWheel;
        defaultValue = rhs.defaultValue;
        excludeFromISearch = rhs.excludeFromISearch;
        validateExpression = rhs.validateExpression;
        required = rhs.required;
        valueArray = rhs.valueArray;
        inheritFromParent = rhs.inheritFromParent;
        notTokenized = rhs.notTokenized;
        nameTranslationKey = rhs.nameTranslationKey;
        commentTranslationKey = rhs.commentTranslationKey;
        inherit = rhs.inherit;
        serverScriptName = rhs.serverScriptName;
        tabIndex = rhs.tabIndex;
    }
    
    /**
     * Comment
     */
    protected String comment;

    /**
     * Mask line Id
     */
    protected int id;

    /**
     * Key, user defined
     */
    protected String key;

    /**
     * Id of the mask which references the line
     */
    protected int maskId;

    /**
     * maximum value of a field
     */
    protected int max;

    /**
     * minimum value of a field
     */
    protected int min;

    /**
     * name of the line
     */
    protected String name;

    /**
     * acl
     */
    protected String acl;

    /**
     * aclitems
     */
    protected AclItem[] aclItems;

    /**
     * Flag whether a mask line can be edited by the user
     */
    protected boolean canEdit;

    /**
     * Column in the editor
     */
    protected int editCol;

    /**
     * Row in the editor
     */
    protected int editRow;

    /**
     * Width in the editor
     */
    protected int editWidth;

    /**
     * Flag whether a mask line is hidden
     */
    protected boolean hidden;

    /**
     * Column of the label in the editor
     */
    protected int labelCol;

    /**
     * Row of the label in the editor
     */
    protected int labelRow;

    /**
     * Flag for tab behavior
     */
    protected boolean nextTab;

    /**
     * Flag for only use the buzzwords
     */
    protected boolean onlyBuzzwords;

    /**
     * Flag for postfix asterix search
     */
    protected boolean postfixAsterix;

    /**
     * Flag for prefix asterix search
     */
    protected boolean prefixAsterix;

    /**
     * Flag whether a mask line is read only
     */
    protected boolean readOnly;

    /**
     * order of the fields by tab key
     */
    protected int tabOrder;

    /**
     * type of the line
     */
    protected int type;

    /**
     * external data of the line
     */
    protected String externalData;

    /**
     * important mask line
     */
    protected boolean important;

    /**
     * Mask line relevant for version
     */
    protected boolean version;

    /**
     * Translate the mask line
     */
    protected boolean translate;

    /**
     * Access value of the line
     */
    protected int access;

    /**
     * Flag to control the use of wordwheel-list
     */
    protected boolean disableWordWheel;

    /**
     * Default value of the line
     */
    protected String defaultValue;

    /**
     * Return the current value of the field <b>Comment</b> / comment.<br>
     * Comment
     * 
     * @return the value of the field <b>Comment</b>
     */
    public String getComment()
    {
        // A null comment reads as "" and is stored that way. After a getter call the field is no
        // longer null, but no changed bit is set.
        if (this.comment == null)
            this.comment = "";
        return this.comment;
    }

    /**
     * Sets the value of the <b>Comment</b> field to the specified value.
     * 
     * @param comment
     *            The field to be set to the specified value
     */
    public void setComment(String comment)
    {
        this.comment = comment;
        // Bit 512 marks the comment as changed; the bit stays set even if the same value is
        // written again.
        changedMembers |= 0x00000200;
    }

    /**
     * Return the current value of the field <b>Id</b> / id.<br>
     * Mask line Id
     * 
     * @return the value of the field <b>Id</b>
     */
    public int getId()
    {
        return this.id;
    }

    /**
     * Sets the value of the <b>Id</b> field to the specified value.
     * 
     * @param id
     *            The field to be set to the specified value
     */
    public void setId(int id)
    {
        this.id = id;
        // Bit 2; maskId uses bit 1, so setting both gives 3.
        changedMembers |= 0x00000002;
    }

    /**
     * Return the current value of the field <b>Key</b> / key.<br>
     * Key, user defined
     * 
     * @return the value of the field <b>Key</b>
     */
    public String getKey()
    {
        if (this.key == null)
            this.key = "";
        return this.key;
    }

    /**
     * Sets the value of the <b>Key</b> field to the specified value.
     * 
     * @param key
     *            The field to be set to the specified value
     */
    public void setKey(String key)
    {
        // Null is stored as given; getKey later turns it into "".
        this.key = key;
        changedMembers |= 0x00000010;
    }

    /**
     * Return the current value of the field <b>MaskId</b> / mask id.<br>
     * Id of the mask which references the line
     * 
     * @return the value of the field <b>MaskId</b>
     * 
     * 
     */
    public int getMaskId()
    {
        return this.maskId;
    }

    /**
     * Sets the value of the <b>MaskId</b> field to the specified value.
     * 
     * @param maskId
     *            The field to be set to the specified value
     * 
     */
    public void setMaskId(int maskId)
    {
        this.maskId = maskId;
        // Bit 1, the lowest tracked bit.
        changedMembers |= 0x00000001;
    }

    /**
     * Return the current value of the field <b>Max</b> / max.<br>
     * maximum value of a field
     * 
     * @return the value of the field <b>Max</b>
     * 
     * 
     */
    public int getMax()
    {
        return this.max;
    }

    /**
     * Sets the value of the <b>Max</b> field to the specified value.
     * 
     * @param max
     *            The field to be set to the specified value
     * 
     */
    public void setMax(int max)
    {
        this.max = max;
        changedMembers |= 0x00000040;
    }

    /**
     * Return the current value of the field <b>Min</b> / min.<br>
     * minimum value of a field
     * 
     * @return the value of the field <b>Min</b>
     * 
     * 
     */
    public int getMin()
    {
        return this.min;
    }

    /**
     * Sets the value of the <b>Min</b> field to the specified value.
     * 
     * @param min
     *            The field to be set to the specified value
     * 
     */
    public void setMin(int min)
    {
        this.min = min;
        changedMembers |= 0x00000020;
    }

    /**
     * Return the current value of the field <b>Name</b> / name.<br>
     * name of the line
     * 
     * @return the value of the field <b>Name</b>
     */
    public String getName()
    {
        if (this.name == null)
            this.name = "";
        return this.name;
    }

    /**
     * Sets the value of the <b>Name</b> field to the specified value.
     * 
     * @param name
     *            The field to be set to the specified value
     */
    public void setName(String name)
    {
        this.name = name;
        changedMembers |= 0x00000008;
    }

    /**
     * Return the current value of the field <b>Acl</b> / acl.<br>
     * acl
     * 
     * @return the value of the field <b>Acl</b>
     * 
     * 
     */
    public String getAcl()
    {
        // Null reads as "" and is stored that way, like the other string getters.
        if (this.acl == null)
            this.acl = "";
        return this.acl;
    }

    /**
     * Sets the value of the <b>Acl</b> field to the specified value.
     * 
     * @param acl
     *            The field to be set to the specified value
     * 
     */
    public void setAcl(String acl)
    {
        this.acl = acl;
        // acl and aclItems share bit 2048, so the change marker cannot tell which of the two was
        // set.
        changedMembers |= 0x00000800;
    }

    /**
     * Return the current value of the field <b>AclItems</b> / aclItems.<br>
     * aclitems
     * 
     * @return the value of the field <b>AclItems</b>
     * 
     * 
     */
    public AclItem[] getAclItems()
    {
        // Returns the internal array itself, not a copy, and may be null; changing elements
        // through it sets no changed bit.
        return this.aclItems;
    }

    /**
     * Sets the value of the <b>AclItems</b> field to the specified value.
     * 
     * @param aclItems
     *            The field to be set to the specified value
     * 
     */
    public void setAclItems(AclItem[] aclItems)
    {
        // Stores the caller's array without copying, so later changes to it by the caller show up
        // in this line.
        this.aclItems = aclItems;
        changedMembers |= 0x00000800;
    }

    /**
     * Return the current value of the field <b>CanEdit</b> / can edit.<br>
     * Flag whether a mask line can be edited by the user
     * 
     * @return the value of the field <b>CanEdit</b>
     */
    public boolean isCanEdit()
    {
        return this.canEdit;
    }

    /**
     * Sets the value of the <b>CanEdit</b> field to the specified value.
     * 
     * @param canEdit
     *            The field to be set to the specified value
     */
    public void setCanEdit(boolean canEdit)
    {
        // Layout and edit fields such as this one set no changed bit.
        this.canEdit = canEdit;
    }

    /**
     * Return the current value of the field <b>EditCol</b> / edit col.<br>
     * Column in the editor
     * 
     * @return the value of the field <b>EditCol</b>
     * 
     * 
     */
    public int getEditCol()
    {
        return this.editCol;
    }

    /**
     * Sets the value of the <b>EditCol</b> field to the specified value.
     * 
     * @param editCol
     *            The field to be set to the specified value
     * 
     */
    public void setEditCol(int editCol)
    {
        this.editCol = editCol;
    }

    /**
     * Return the current value of the field <b>EditRow</b> / edit row.<br>
     * Row in the editor
     * 
     * @return the value of the field <b>EditRow</b>
     * 
     * 
     */
    public int getEditRow()
    {
        return this.editRow;
    }

    /**
     * Sets the value of the <b>EditRow</b> field to the specified value.
     * 
     * @param editRow
     *            The field to be set to the specified value
     * 
     */
    public void setEditRow(int editRow)
    {
        this.editRow = editRow;
    }

    /**
     * Return the current value of the field <b>EditWidth</b> / edit width.<br>
     * Width in the editor
     * 
     * @return the value of the field <b>EditWidth</b>
     * 
     * 
     */
    public int getEditWidth()
    {
        return this.editWidth;
    }

    /**
     * Sets the value of the <b>EditWidth</b> field to the specified value.
     * 
     * @param editWidth
     *            The field to be set to the specified value
     * 
     */
    public void setEditWidth(int editWidth)
    {
        this.editWidth = editWidth;
    }

    /**
     * Return the current value of the field <b>Hidden</b> / hidden.<br>
     * Flag whether a mask line is hidden
     * 
     * @return the value of the field <b>Hidden</b>
     */
    public boolean isHidden()
    {
        return this.hidden;
    }

    /**
     * Sets the value of the <b>Hidden</b> field to the specified value.
     * 
     * @param hidden
     *            The field to be set to the specified value
     */
    public void setHidden(boolean hidden)
    {
        this.hidden = hidden;
        // Bit 256 is shared by hidden, nextTab, onlyBuzzwords, the asterisk flags, readOnly,
        // translate, important and version; setting any of them marks the whole group.
        changedMembers |= 0x00000100;
    }

    /**
     * Return the current value of the field <b>LabelCol</b> / label col.<br>
     * Column of the label in the editor
     * 
     * @return the value of the field <b>LabelCol</b>
     * 
     * 
     */
    public int getLabelCol()
    {
        return this.labelCol;
    }

    /**
     * Sets the value of the <b>LabelCol</b> field to the specified value.
     * 
     * @param labelCol
     *            The field to be set to the specified value
     * 
     */
    public void setLabelCol(int labelCol)
    {
        this.labelCol = labelCol;
    }

    /**
     * Return the current value of the field <b>LabelRow</b> / label row.<br>
     * Row of the label in the editor
     * 
     * @return the value of the field <b>LabelRow</b>
     * 
     * 
     */
    public int getLabelRow()
    {
        return this.labelRow;
    }

    /**
     * Sets the value of the <b>LabelRow</b> field to the specified value.
     * 
     * @param labelRow
     *            The field to be set to the specified value
     * 
     */
    public void setLabelRow(int labelRow)
    {
        this.labelRow = labelRow;
    }

    /**
     * Return the current value of the field <b>NextTab</b> / next tab.<br>
     * Flag for tab behavior
     * 
     * @return the value of the field <b>NextTab</b>
     * 
     * 
     */
    public boolean isNextTab()
    {
        return this.nextTab;
    }

    /**
     * Sets the value of the <b>NextTab</b> field to the specified value.
     * 
     * @param nextTab
     *            The field to be set to the specified value
     * 
     */
    public void setNextTab(boolean nextTab)
    {
        this.nextTab = nextTab;
        changedMembers |= 0x00000100;
    }

    /**
     * Return the current value of the field <b>OnlyBuzzwords</b> / only
     * buzzwords.<br>
     * Flag for only use the buzzwords
     * 
     * @return the value of the field <b>OnlyBuzzwords</b>
     * 
     * 
     */
    public boolean isOnlyBuzzwords()
    {
        return this.onlyBuzzwords;
    }

    /**
     * Sets the value of the <b>OnlyBuzzwords</b> field to the specified value.
     * 
     * @param onlyBuzzwords
     *            The field to be set to the specified value
     * 
     */
    public void setOnlyBuzzwords(boolean onlyBuzzwords)
    {
        this.onlyBuzzwords = onlyBuzzwords;
        changedMembers |= 0x00000100;
    }

    /**
     * Return the current value of the field <b>PostfixAsterix</b> / postfix
     * asterix.<br>
     * Flag for postfix asterix search
     * 
     * @return the value of the field <b>PostfixAsterix</b>
     * 
     * 
     */
    public boolean isPostfixAsterix()
    {
        return this.postfixAsterix;
    }

    /**
     * Sets the value of the <b>PostfixAsterix</b> field to the specified value.
     * 
     * @param postfixAsterix
     *            The field to be set to the specified value
     * 
     */
    public void setPostfixAsterix(boolean postfixAsterix)
    {
        this.postfixAsterix = postfixAsterix;
        changedMembers |= 0x00000100;
    }

    /**
     * Return the current value of the field <b>PrefixAsterix</b> / prefix
     * asterix.<br>
     * Flag for prefix asterix search
     * 
     * @return the value of the field <b>PrefixAsterix</b>
     * 
     * 
     */
    public boolean isPrefixAsterix()
    {
        return this.prefixAsterix;
    }

    /**
     * Sets the value of the <b>PrefixAsterix</b> field to the specified value.
     * 
     * @param prefixAsterix
     *            The field to be set to the specified value
     * 
     */
    public void setPrefixAsterix(boolean prefixAsterix)
    {
        this.prefixAsterix = prefixAsterix;
        changedMembers |= 0x00000100;
    }

    /**
     * Return the current value of the field <b>ReadOnly</b> / read only.<br>
     * Flag whether a mask line is read only
     * 
     * @return the value of the field <b>ReadOnly</b>
     */
    public boolean isReadOnly()
    {
        return this.readOnly;
    }

    /**
     * Sets the value of the <b>ReadOnly</b> field to the specified value.
     * 
     * @param readOnly
     *            The field to be set to the specified value
     */
    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
        changedMembers |= 0x00000100;
    }

    /**
     * Return the current value of the field <b>TabOrder</b> / tab order.<br>
     * order of the fields by tab key
     * 
     * @return the value of the field <b>TabOrder</b>
     * 
     * 
     */
    public int getTabOrder()
    {
        return this.tabOrder;
    }

    /**
     * Sets the value of the <b>TabOrder</b> field to the specified value.
     * 
     * @param tabOrder
     *            The field to be set to the specified value
     * 
     */
    public void setTabOrder(int tabOrder)
    {
        // tabOrder sets no changed bit, unlike nextTab.
        this.tabOrder = tabOrder;
    }

    /**
     * Return the current value of the field <b>Type</b> / type.<br>
     * type of the line
     * 
     * @return the value of the field <b>Type</b>
     */
    public int getType()
    {
        return this.type;
    }

    /**
     * Sets the value of the <b>Type</b> field to the specified value.
     * 
     * @param type
     *            The field to be set to the specified value
     */
    public void setType(int type)
    {
        this.type = type;
        // Bit 4 marks the type as changed; no range check on the value.
        changedMembers |= 0x00000004;
    }

    /**
     * Return the current value of the field <b>ExternalData</b> / external
     * data.<br>
     * external data of the line
     * 
     * @return the value of the field <b>ExternalData</b>
     */
    public String getExternalData()
    {
        if (this.externalData == null)
            this.externalData = "";
        return this.externalData;
    }

    /**
     * Sets the value of the <b>ExternalData</b> field to the specified value.
     * 
     * @param externalData
     *            The field to be set to the specified value
     */
    public void setExternalData(String externalData)
    {
        this.externalData = externalData;
        // Bit 1024 marks externalData as changed.
        changedMembers |= 0x00000400;
    }

    public boolean isTranslate()
    {
        return this.translate;
    }

    public void setTranslate(boolean translateValue)
    {
        this.translate = translateValue;
        // Shares bit 256 with the other boolean flags of the line.
        this.changedMembers |= 0x00000100;
    }

    /**
     * @return the important
     */
    public boolean isImportant()
    {
        return this.important;
    }

    /**
     * @param important
     *            the important to set
     */
    public void setImportant(boolean important)
    {
        this.important = important;
        this.changedMembers |= 0x00000100;
    }

    /**
     * @return the version
     */
    public boolean isVersion()
    {
        return this.version;
    }

    /**
     * @param version
     *            the version relevant value to set
     */
    public void setVersion(boolean version)
    {
        this.version = version;
        this.changedMembers |= 0x00000100;
    }

    /**
     * @return the access
     */
    public int getAccess()
    {
        return this.access;
    }

    /**
     * @param access
     *            the access to set
     */
    public void setAccess(int access)
    {
        // access sets no changed bit, so it is not marked as changed.
        this.access = access;
    }

    /**
     * @return the disableWordWheel
     */
    public boolean isDisableWordWheel()
    {
        return this.disableWordWheel;
    }

    /**
     * @param disableWordWheel
     *            the disableWordWheel to set
     */
    public void setDisableWordWheel(boolean disableWordWheel)
    {
        // Sets no changed bit, unlike most other boolean flags of the line.
        this.disableWordWheel = disableWordWheel;
    }

    /**
     * @return the defaultValue
     */
    public String getDefaultValue()
    {
        // Null reads as "" and is stored that way.
        if (this.defaultValue == null)
            this.defaultValue = "";
        return this.defaultValue;
    }

    /**
     * @param defaultValue
     *            the defaultValue to set
     */
    public void setDefaultValue(String defaultValue)
    {
        // Sets no changed bit, so the default value is not marked as changed.
        this.defaultValue = defaultValue;
    }

	public int getTabIndex() {
		return tabIndex;
	}

	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public String getServerScriptName() {
		return serverScriptName;
	}

	public void setServerScriptName(String serverScriptName) {
		this.serverScriptName = serverScriptName;
	}

	public boolean isInherit() {
		return inherit;
	}

	public void setInherit(boolean inherit) {
		this.inherit = inherit;
	}

	public String getCommentTranslationKey() {
		return commentTranslationKey;
	}

	public void setCommentTranslationKey(String commentTranslationKey) {
		this.commentTranslationKey = commentTranslationKey;
	}

	public String getNameTranslationKey() {
		return nameTranslationKey;
	}

	public void setNameTranslationKey(String nameTranslationKey) {
		this.nameTranslationKey = nameTranslationKey;
	}

	public boolean isNotTokenized() {
		return notTokenized;
	}

	public void setNotTokenized(boolean notTokenized) {
		this.notTokenized = notTokenized;
	}

	public boolean isInheritFromParent() {
		return inheritFromParent;
	}

	public void setInheritFromParent(boolean inheritFromParent) {
		this.inheritFromParent = inheritFromParent;
	}

	public boolean isValueArray() {
		return valueArray;
	}

	public void setValueArray(boolean valueArray) {
		this.valueArray = valueArray;
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public String getValidateExpression() {
		return validateExpression;
	}

	public void setValidateExpression(String validateExpression) {
		this.validateExpression = validateExpression;
	}

	public boolean isExcludeFromISearch() {
		return excludeFromISearch;
	}

	public void setExcludeFromISearch(boolean excludeFromISearch) {
		this.excludeFromISearch = excludeFromISearch;
	}
}
