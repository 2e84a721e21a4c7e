/*
 * Describes a search restricted by object type: flags for documents and structures, plus optional
 * lists of extensions, numeric IDs and names. The constructor and setters keep the caller's arrays
 * by reference, so later changes to those arrays show through here, and the getters hand out the
 * same arrays. toString builds a compact summary that omits false flags and null arrays.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindByType extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
    protected boolean typeDocuments;
    /**
     * Null means the criterion is absent and toString skips it; an empty array is still printed,
     * as exts=#0[].
     */
    protected String typeExtensions[];
    protected int typeIDs[];
    protected String typeNames[];
    protected boolean typeStructures;

    public FindByType() {}

    /**
     * Arrays are stored as given, without copying or null checks.
     */
    public FindByType(boolean typeDocuments, String typeExtensions[], int typeIDs[], String typeNames[], boolean typeStructures) {
        this.typeDocuments = typeDocuments;
        this.typeExtensions = typeExtensions;
        this.typeIDs = typeIDs;
        this.typeNames = typeNames;
        this.typeStructures = typeStructures;
    }

    /**
     * Get the 'typeDocuments' attribute.
     */
    public boolean isTypeDocuments() {
        return typeDocuments;
    }

    /**
     * Set the 'typeDocuments' attribute.
     */
    public void setTypeDocuments(boolean typeDocuments) {
        this.typeDocuments = typeDocuments;
    }

    /**
     * Get the 'typeExtensions' attribute.
     */
    public String[] getTypeExtensions() {
        return typeExtensions;
    }

    /**
     * Set the 'typeExtensions' attribute.
     */
    public void setTypeExtensions(String typeExtensions[]) {
        this.typeExtensions = typeExtensions;
    }

    /**
     * Get the 'typeIDs' attribute.
     */
    public int[] getTypeIDs() {
        return typeIDs;
    }

    /**
     * Set the 'typeIDs' attribute.
     */
    public void setTypeIDs(int typeIDs[]) {
        this.typeIDs = typeIDs;
    }

    /**
     * Get the 'typeNames' attribute.
     */
    public String[] getTypeNames() {
        return typeNames;
    }

    /**
     * Set the 'typeNames' attribute.
     */
    public void setTypeNames(String typeNames[]) {
        this.typeNames = typeNames;
    }

    /**
     * Get the 'typeStructures' attribute.
     */
    public boolean isTypeStructures() {
        return typeStructures;
    }

    /**
     * Set the 'typeStructures' attribute.
     */
    public void setTypeStructures(boolean typeStructures) {
        this.typeStructures = typeStructures;
    }

    /**
     * The buffer starts with the opening bracket, so a length above 1 means something has already
     * been appended and a separator is needed. Each array prints its length after # and then its
     * elements in brackets; null elements appear as null. For typeDocuments true, typeIDs {3,7}
     * and everything else unset, the result is [docs,ids=#2[3,7]]. With nothing set, it is [].
     */
    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("[");
        if (typeDocuments) {
            if (sbuf.length() > 1) {
                sbuf.append(",");
            }
            sbuf.append("docs");
        }
        if (typeStructures) {
            if (sbuf.length() > 1) {
                sbuf.append(",");
            }
            sbuf.append("stcs");
        }
        if (typeExtensions != null) {
            if (sbuf.length() > 1) {
                sbuf.append(",");
            }
            // The inner loop uses the element index, not the buffer length, to place commas
            // between elements.
            sbuf.append("exts=#").append(typeExtensions.length).append("[");
            for (int i = 0; i < typeExtensions.length; i++) {
                if (i != 0) {
                    sbuf.append(",");
                }
                sbuf.append(typeExtensions[i]);
            }
            sbuf.append("]");
        }
        if (typeIDs != null) {
            if (sbuf.length() > 1) {
                sbuf.append(",");
            }
            sbuf.append("ids=#").append(typeIDs.length).append("[");
            for (int i = 0; i < typeIDs.length; i++) {
                if (i != 0) {
                    sbuf.append(",");
                }
                sbuf.append(typeIDs[i]);
            }
            sbuf.append("]");
        }
        if (typeNames != null) {
            if (sbuf.length() > 1) {
                sbuf.append(",");
            }
            // Same layout as extensions and IDs; names {a,b} gives names=#2[a,b].
            sbuf.append("names=#").append(typeNames.length)
                .append("[");
            for (int i = 0; i < typeNames.length; i++) {
                if (i != 0) {
                    sbuf.append(",");
                }
                sbuf.append(typeNames[i]);
            }
            sbuf.append("]");
        }
        sbuf.append("]");
        return sbuf.toString();
    }
}
