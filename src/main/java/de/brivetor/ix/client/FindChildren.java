package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * Search criterion that finds the objects below a given parent.
 */
public class FindChildren extends ValueClass implements Serializable {

    private static final long serialVersionUID = 1L;
    protected boolean mainParent;
    protected String parentId;
    protected int endLevel;


    public FindChildren() {}

    /**
     * endLevel is not set here and stays 0 unless setEndLevel is called.
     */
    public FindChildren(boolean mainParent, String parentId) {
        this.mainParent = mainParent;
        this.parentId = parentId;
    }


    /**
     * Get the 'mainParent' attribute.
     *
     * @return	true | false
     */
    public boolean isMainParent() {
        return mainParent;
    }

    /**
     * Set the 'mainParent' attribute.
     *
     * @param		mainParent	true | false
     */
    public void setMainParent(boolean mainParent) {
        this.mainParent = mainParent;
    }

    /**
     * Get the 'parentId' attribute.
     *
     * @return	parent id, empty string if not set
     */
    public String getParentId() {
        // Never returns null; an unset id becomes "" and is kept in the field.
        if (this.parentId == null) {
            this.parentId = "";
        }
        return parentId;
    }

    /**
     * Set the 'parentId' attribute.
     *
     * @param		parentId	parent id
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Get the 'endLevel' attribute.
     *
     * @return	endLevel
     */
    public int getEndLevel() {
        return endLevel;
    }

    /**
     * Set the 'endLevel' attribute.
     *
     * @param	endLevel
     */
    public void setEndLevel(int endLevel) {
        this.endLevel = endLevel;
    }

    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("[");
        // Reads the field directly, so an unset parent prints as "parentId=null", not as an empty
        // value.
        sbuf.append("parentId=").append(parentId)
                .append(",mainParent=").append(mainParent)
                .append(",endLevel=").append(endLevel);
        sbuf.append("]");
        return sbuf.toString();
    }
}
