package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * NavigationInfo
 *
 */
public class NavigationInfo extends ValueClass implements Serializable {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Default constructor
     */
    public NavigationInfo() {
    }
    
    /**
     * Constructor
     * @param ignoreDocuments
     * @param maxCount
     * @param maxDepth
     * @param maxSiblings
     * @param startIDs
     */
    public NavigationInfo(boolean ignoreDocuments, int maxCount, int maxDepth, int maxSiblings, String[] startIDs) {
        this.ignoreDocuments = ignoreDocuments; 
        this.maxCount = maxCount; 
        this.maxDepth = maxDepth; 
        this.maxSiblings = maxSiblings; 
        // Keeps the caller's array itself, so later changes the caller makes to it show up here.
        this.startIDs = startIDs; 
    }
        
    /**
     * Copy constructor for NavigationInfo
     * @param rhs
     */
    public NavigationInfo(NavigationInfo rhs) {
        this.ignoreDocuments = rhs.ignoreDocuments;
        this.maxCount = rhs.maxCount;
        this.maxDepth = rhs.maxDepth;
        this.maxSiblings = rhs.maxSiblings;
        // The copy gets its own array, so replacing an element in one leaves the other unchanged.
        // The String elements are shared. A null source array leaves startIDs null.
        if (rhs.startIDs != null) {
            this.startIDs = new String[rhs.startIDs.length];
            System.arraycopy(rhs.startIDs, 0, this.startIDs, 0, rhs.startIDs.length);
        }
    }
        
    /** Member ignoreDocuments */
    protected boolean ignoreDocuments;
    
    /**
     * Member ignoreDocuments ignoreDocuments - Gets ignoreDocuments.
     * @return the ignoreDocuments
     */
    public boolean isIgnoreDocuments() {
        return this.ignoreDocuments;
    }
    
    /**
     * Member ignoreDocuments ignoreDocuments - Sets ignoreDocuments.
     * @param ignoreDocuments the ignoreDocuments to set
     */
    public void setIgnoreDocuments(boolean ignoreDocuments) {
        
        this.ignoreDocuments = ignoreDocuments;
    }


    /** Member maxCount */
    protected int maxCount;
    
    /**
     * Member maxCount maxCount - Gets maxCount.
     * @return the maxCount
     */
    public int getMaxCount() {
        return this.maxCount;
    }
    
    /**
     * Member maxCount maxCount - Sets maxCount.
     * @param maxCount the maxCount to set
     */
    public void setMaxCount(int maxCount) {
        
        this.maxCount = maxCount;
    }


    /** Member maxDepth */
    protected int maxDepth;
    
    /**
     * Member maxDepth maxDepth - Gets maxDepth.
     * @return the maxDepth
     */
    public int getMaxDepth() {
        return this.maxDepth;
    }
    
    /**
     * Member maxDepth maxDepth - Sets maxDepth.
     * @param maxDepth the maxDepth to set
     */
    public void setMaxDepth(int maxDepth) {
        
        this.maxDepth = maxDepth;
    }


    /** Member maxSiblings */
    protected int maxSiblings;
    
    /**
     * Member maxSiblings maxSiblings - Gets maxSiblings.
     * @return the maxSiblings
     */
    public int getMaxSiblings() {
        return this.maxSiblings;
    }
    
    /**
     * Member maxSiblings maxSiblings - Sets maxSiblings.
     * @param maxSiblings the maxSiblings to set
     */
    public void setMaxSiblings(int maxSiblings) {
        
        this.maxSiblings = maxSiblings;
    }


    /** Member startIDs */
    protected String[] startIDs;
    
    /**
     * Member startIDs startIDs - Gets startIDs.
     * @return the startIDs
     */
    public String[] getStartIDs() {
        // Returns the internal array, so writing into it changes this object.
        return this.startIDs;
    }
    
    /**
     * Member startIDs startIDs - Sets startIDs.
     * @param startIDs the startIDs to set
     */
    public void setStartIDs(String[] startIDs) {
        
        // Keeps the given array itself, as the constructor does.
        this.startIDs = startIDs;
    }

    
    /**
     * toString
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {

        StringBuilder retval = new StringBuilder();
        retval.append("[");
        if (this.startIDs == null) {
            retval.append("startIDs=null,");
        } else {
            // For startIDs {"a","b"}, maxDepth 3, maxSiblings 10, maxCount 100 and ignoreDocuments
            // false this gives
            // "[startIDs=#2[a,b],maxDepth=3,maxSiblings=10,maxCount=100,ignoreDocuments=false]".
            retval.append("startIDs=#").append(this.startIDs.length).append("[");
            for (int i = 0; i < this.startIDs.length; i++) {
                retval.append(this.startIDs[i]);
                // No comma follows the last element, and an empty array prints "#0[]".
                if (i < this.startIDs.length - 1) {
                    retval.append(",");
                }
            }
            retval.append("]");
        }
        retval.append(",");
        retval.append("maxDepth=").append(this.maxDepth).append(",");
        retval.append("maxSiblings=").append(this.maxSiblings).append(",");
        retval.append("maxCount=").append(this.maxCount).append(",");
        retval.append("ignoreDocuments=").append(this.ignoreDocuments);
        retval.append("]");
        return retval.toString();
	}
}
