/*
 * Describes one node of a tree of elements to be built, holding its children, ACL items, mask id,
 * sort mode and per-node options as plain properties. A new instance is a manually sorted Folder
 * that keeps empty folders, with no condition and valueExpression on. The children and ACL
 * collections are created up front, so callers can add to them without null checks, but their
 * setters replace them by reference.
 */
package eu.fenvatia.elo.easyapi;

import java.util.TreeMap;

public class ELOStructureElement {
	private ELOStructureElementAclItemCollection aclItems = new ELOStructureElementAclItemCollection();
	/**
	 * Null means no condition is set.
	 */
	private String condition = null;
	private ELOStructureElementCollection children = new ELOStructureElementCollection();
	private String maskId = null;
	private boolean mustExist = false;
	/**
	 * Paired with partialNameValue; the two are stored independently, and neither setter touches
	 * the other.
	 */
	private boolean partialName = false;
	private String partialNameValue = null;
	private StructureElementSort sortMode = StructureElementSort.Manual;
	private String value = null;
	private StructureElementType type = StructureElementType.Folder;
	/**
	 * The TreeMap keeps keys in natural String order, so "Zeta" is iterated before "alpha" because
	 * upper case sorts first.
	 */
	private TreeMap<String, Object> extendedProperties = new TreeMap<String, Object>();
	private EmptyFolderBehavior emptyFolderBehavior = EmptyFolderBehavior.Keep;
	private Object tag = null;
	/**
	 * Defaults to true; setValueExpression(false) is needed to change it.
	 */
	private boolean valueExpression = true;
	private String templateId = null;
	private String colorId = null;

	public boolean isPartialName() {
		return partialName;
	}

	public void setPartialName(boolean partialName) {
		this.partialName = partialName;
	}

	public String getCondition() {
		return condition;
	}

	public void setCondition(String condition) {
		this.condition = condition;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public StructureElementType getType() {
		return type;
	}

	public void setType(StructureElementType type) {
		this.type = type;
	}

	public ELOStructureElementCollection getChildren() {
		return children;
	}

	public void setChildren(ELOStructureElementCollection children) {
		this.children = children;
	}

	public StructureElementSort getSortMode() {
		return sortMode;
	}

	/**
	 * Sets the field that getSortMode reads; this setter is named setSort.
	 */
	public void setSort(StructureElementSort sort) {
		this.sortMode = sort;
	}

	public String getMaskId() {
		return maskId;
	}

	public void setMaskId(String maskId) {
		this.maskId = maskId;
	}

	public boolean isMustExist() {
		return mustExist;
	}

	public void setMustExist(boolean mustExist) {
		this.mustExist = mustExist;
	}

	public TreeMap<String, Object> getExtendedProperties() {
		return extendedProperties;
	}

	/**
	 * Stores the given map itself, so getExtendedProperties returns that same instance; passing
	 * null replaces the default empty map with null.
	 */
	public void setExtendedProperties(TreeMap<String, Object> tag) {
		this.extendedProperties = tag;
	}

	public EmptyFolderBehavior getEmptyFolderBehavior() {
		return emptyFolderBehavior;
	}

	public void setEmptyFolderBehavior(EmptyFolderBehavior emptyFolderBehavior) {
		this.emptyFolderBehavior = emptyFolderBehavior;
	}

	public ELOStructureElementAclItemCollection getAclItems() {
		return aclItems;
	}

	public void setAclItems(ELOStructureElementAclItemCollection aclItems) {
		this.aclItems = aclItems;
	}

	public boolean isValueExpression() {
		return valueExpression;
	}

	public void setValueExpression(boolean valueExpression) {
		this.valueExpression = valueExpression;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public String getPartialNameValue() {
		return partialNameValue;
	}

	public void setPartialNameValue(String partialNameValue) {
		this.partialNameValue = partialNameValue;
	}

	public String getColorId() {
		return colorId;
	}

	public void setColorId(String colorId) {
		this.colorId = colorId;
	}

}
