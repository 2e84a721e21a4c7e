/*
 * Describes one hit: its object id, a relevance number, two summary texts and the names of the
 * matched fields, all set through plain accessors. IntraFindResult.toString reads objId directly
 * through package access, so renaming that field affects it too.
 */
package de.brivetor.ix.intrafind.data;

public class IntraFindResultItem {
    protected int objId;
    protected int relevance;
    protected String summaryFulltext;
    protected String summaryDesc;
    /** Names of the fields that have matched the query. */
    protected String[] fieldNames; 
 
    public int getObjId() {
        return objId;
    }
    
    public void setObjId(int objId) {
        this.objId = objId;
    }
    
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
}
