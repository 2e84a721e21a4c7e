/*
 * Holds the item array of one search result plus an estimatedMax value, with plain accessors and a
 * compact toString.
 */
package de.brivetor.ix.intrafind.data;

public class IntraFindResult {
    protected int estimatedMax;
    protected IntraFindResultItem[] items;

    public int getEstimatedMax() {
        return estimatedMax;
    }

    public void setEstimatedMax(int estimatedMax) {
        this.estimatedMax = estimatedMax;
    }

    public IntraFindResultItem[] getItems() {
        return items;
    }

    public void setItems(IntraFindResultItem[] items) {
        this.items = items;
    }

    /**
     * Lists at most the first ten objIds and appends ",..." past ten. For example, 12 items give
     * "[estimatedMax=n,items=#12[id1,...,id10,...]]". Null items give "items=null", and an empty
     * array gives "items=#0[]".
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[estimatedMax=").append(estimatedMax).append(",");
        if (items != null) {
            sbuf.append("items=").append("#").append(items.length).append("[");
            for (int i = 0; i < Math.min(10,items.length); i++) {
                if (i != 0) 
                    sbuf.append(",");
                sbuf.append(items[i].objId);
            }
            if (items.length > 10) 
                sbuf.append(",...");            
            sbuf.append("]");            
        } else {
            sbuf.append("items=null");
        }    
        sbuf.append("]");
        return sbuf.toString();
    }
}
