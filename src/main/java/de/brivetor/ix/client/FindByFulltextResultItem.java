/*
 * Mutable holder pairing a found Sord with hit details: relevance, two summary strings, mask field
 * names and a raw list of result fields. Accessors return stored references unchanged, so any
 * field may be null.
 */
package de.brivetor.ix.client;

import java.util.ArrayList;

/**
 * {@link Sord} with additional search hit info<br>
 * 
 */
public class FindByFulltextResultItem {
	/**
	 * Raw, untyped list; the element type depends on whoever fills it, so readers must cast each
	 * element.
	 */
	protected ArrayList resultFields;
	/**
	 * if zero not interpreted
	 */
	protected int relevance;

	protected String summaryFulltext;

	protected String summaryDesc;

	/**
	 * field names of {@link Sord} instance which mask is here
	 */
	protected String[] fieldNames;

	/**
	 * found item
	 */
	protected Sord sord;

	public int getRelevance() {
		return relevance;
	}

	public void setRelevance(int relevance) {
		this.relevance = relevance;
	}

	public String getSummaryFulltext() {
		return summaryFulltext;
	}

	public void setSummaryFulltext(String summaryFulltext) {
		this.summaryFulltext = summaryFulltext;
	}

	public String getSummaryDesc() {
		return summaryDesc;
	}

	public void setSummaryDesc(String summaryDesc) {
		this.summaryDesc = summaryDesc;
	}

	public String[] getFieldNames() {
		return fieldNames;
	}

	public void setFieldNames(String[] fieldNames) {
		this.fieldNames = fieldNames;
	}

	public Sord getSord() {
		return sord;
	}

	public void setSord(Sord sord) {
		this.sord = sord;
	}
	
	@Override
	public String toString() {
		// Shows only sord and relevance; summaries, field names and result fields are left out of
		// the text.
		return "[sord=" + sord + ",relevance=" + relevance + "]";
	}

	public ArrayList getResultFields() {
		return resultFields;
	}

	public void setResultFields(ArrayList resultFields) {
		this.resultFields = resultFields;
	}
}
