package de.brivetor.ix.jscript;

/**
 * Same value handling as by ids; only the column matched differs.
 */
public class FindSordsByGuids extends FindSordsByIds {

    /**
     * Process findByGuids parameter, which may be a guid, a javascript array or object array
     */
    public FindSordsByGuids(Object jsGuids) {
        super(jsGuids);
    }
    
    @Override
    public String getWhere() {
        return WHERE_SORD_GUID;
    }
}
