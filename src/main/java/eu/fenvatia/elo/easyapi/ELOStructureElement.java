/*
 * Describes one node in a tree of structure elements. Each node carries a type, a value, sort and
 * empty-folder settings, ACL items, extended properties and its own list of children. The
 * newDocument, newFolder and newReference helpers build the tree: each one appends a new node to
 * this node's children and returns it, so the caller can keep building beneath it. Apart from
 * those helpers, the class only holds state through getters and setters and runs no logic.
 */
package eu.fenvatia.elo.easyapi;

import eu.fenvatia.elo.easyapi.enumerations.EmptyFolderBehavior;
import eu.fenvatia.elo.easyapi.enumerations.StructureElementSort;
import eu.fenvatia.elo.easyapi.enumerations.StructureElementType;

import java.util.TreeMap;

public class ELOStructureElement{
	/**
	 * The getters for this and the other collection fields return the live object, so changes made
	 * through them alter this element.
	 */
	private ELOStructureElementAclItemCollection aclItems = new ELOStructureElementAclItemCollection();
	private String condition = null;
	private ELOStructureElementCollection children = new ELOStructureElementCollection();
	private boolean fixedId = false;
	private String maskId = null;
	private boolean mustExist = false;
	private boolean partialName = false;
	private String partialNameValue = null;
	/**
	 * Together with type, emptyFolderBehavior and valueExpression, this default gives a new
	 * element Manual sort, Folder type, Keep empty-folder behaviour and valueExpression true, so
	 * the no-argument constructor yields a folder with a null value.
	 */
	private StructureElementSort sortMode = StructureElementSort.Manual;
	private String value = null;
	private StructureElementType type = StructureElementType.Folder;
	/**
	 * The TreeMap keeps extended properties ordered by key, and with natural ordering it rejects
	 * null keys.
	 */
	private TreeMap<String, Object> extendedProperties = new TreeMap<String, Object>();
	private EmptyFolderBehavior emptyFolderBehavior = EmptyFolderBehavior.Keep;
	private Object tag = null;
	private boolean valueExpression = true;
	private String templateId = null;
	private String colorId = null;
	public ELOStructureElement(){

	}

	public ELOStructureElement(String value){
		this.value = value;
	}

	public ELOStructureElement newDocument(){
		// Document and reference children get no value, so set one on the returned element if it
		// is needed.
		ELOStructureElement ele = new ELOStructureElement();
		ele.setType(StructureElementType.Document);
		// The child is in the tree before it is returned, and calling a helper twice adds two
		// separate children.
		this.children.add(ele);
		return ele;
	}

	public ELOStructureElement newFolder(String value){
		ELOStructureElement ele = new ELOStructureElement(value);
		ele.setType(StructureElementType.Folder);
		this.children.add(ele);
		return ele;
	}

	public ELOStructureElement newReference(){
		ELOStructureElement ele = new ELOStructureElement();
		ele.setType(StructureElementType.Reference);
		this.children.add(ele);
		return ele;
	}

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

	/**
	 * This replaces the list that the new... helpers append to, and a null list makes those
	 * helpers throw NullPointerException.
	 */
	public void setChildren(ELOStructureElementCollection children) {
		this.children = children;
	}

	public StructureElementSort getSortMode() {
		return sortMode;
	}

	/**
	 * The value is stored in sortMode, which is the field getSortMode reads.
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

	public void setExtendedProperties(TreeMap<String, Object> extendedProperties) {
		this.extendedProperties = extendedProperties;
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

	public boolean isFixedId() {
		return fixedId;
	}

	public void setFixedId(boolean fixedId) {
		this.fixedId = fixedId;
	}
}
