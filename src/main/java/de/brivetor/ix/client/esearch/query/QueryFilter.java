/*
 * Holds one search condition made of a search field with a field type, an optional document mask
 * line, a filter value and a boost weight. Each constructor sets a subset of these and leaves the
 * rest at their defaults, and BSerializer_594680222 writes and reads every field.
 */
package de.brivetor.ix.client.esearch.query;

import de.brivetor.ix.client.esearch.query.data.FilterValue;

public class QueryFilter extends QueryObject{
	/**
	 * Same number as the type id of BSerializer_594680222.
	 */
	private static final long serialVersionUID = 594680222L;

	/**
	 * Stays 1 unless the five-argument constructor or setBoost changes it.
	 */
	protected float boost = 1f;
	protected FilterValue value;
	/**
	 * Starts empty, but the setter and the four- and five-argument constructors can store null.
	 */
	protected String docMaskLine = "";
	protected SearchFieldE searchField;
	protected FieldTypeE fieldType;
	
	public QueryFilter(){		
	}
	
	public QueryFilter(SearchFieldE iSearchField,String iDocMaskLine,FieldTypeE iFieldType){
		this.searchField = iSearchField;
		this.docMaskLine = iDocMaskLine;
		this.fieldType = iFieldType;
	}
	
	/**
	 * Leaves docMaskLine empty and value null.
	 */
	public QueryFilter(SearchFieldE iSearchField,FieldTypeE iFieldType){
		this.searchField = iSearchField;
		this.fieldType = iFieldType;
	}
	
	public QueryFilter(SearchFieldE iSearchField,FieldTypeE iFieldType,FilterValue iFilterValue){
		this.searchField = iSearchField;
		this.fieldType = iFieldType;
		this.value = iFilterValue;
	}
	
	public QueryFilter(SearchFieldE iSearchField,String iDocMaskLine,FieldTypeE iFieldType,FilterValue iFilterValue){
		this.searchField = iSearchField;
		this.docMaskLine = iDocMaskLine;
		this.fieldType = iFieldType;
		this.value = iFilterValue;
	}
	
	public QueryFilter(SearchFieldE iSearchField,String iDocMaskLine,FieldTypeE iFieldType,FilterValue iFilterValue,float iBoost){
		this.searchField = iSearchField;
		this.docMaskLine = iDocMaskLine;
		this.fieldType = iFieldType;
		this.value = iFilterValue;
		this.boost = iBoost;
	}
	

	public FieldTypeE getFieldType() {
		return fieldType;
	}
	
	public String getDocMaskLine() {
		// Null comes back as an empty string, the same as the default.
		return docMaskLine == null ? "" : docMaskLine;
	}
	
	public float getBoost() {
		return boost;
	}
	
	public FilterValue getValue() {
		return value;
	}
	
	public SearchFieldE getSearchField() {
		return searchField;
	}
	
	public void setBoost(float iBoost) {
		this.boost = iBoost;
	}
	
	public void setValue(FilterValue iValue) {
		this.value = iValue;
	}
	
	public void setDocMaskLine(String iDocMaskLine) {
		this.docMaskLine = iDocMaskLine;
	}
	
	public void setFieldType(FieldTypeE iFieldType) {
		this.fieldType = iFieldType;
	}
	
	public void setSearchField(SearchFieldE iSearchField) {
		this.searchField = iSearchField;
	}

	public String toString(){
		// Prints docMaskLine as stored, so a null shows as "null", unlike getDocMaskLine.
		return "QueryFilter(searchField:" + this.searchField + " docMaskLine:" + this.docMaskLine + " fieldType:" + this.fieldType + " boost:" + this.boost + " value:" + this.value + ")";
	}
}
