/*
 * Holds filters for finding config file information: a list of names, a flag to include deputies,
 * and a postbox user ID. Accessors read and write fields directly, except getPostboxUserId, which
 * stores an empty string when the field is null. toString summarizes the values that are set.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindConfigFileInfo extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String names[];
    protected boolean inclDeputy;
    protected String postboxUserId;

    public FindConfigFileInfo() {}

    public FindConfigFileInfo(boolean inclDeputy, String names[], String postboxUserId) {
        this.inclDeputy = inclDeputy;
        this.names = names;
        this.postboxUserId = postboxUserId;
    }

    /**
     * Get the 'inclDeputy' attribute.
     */
    public boolean isInclDeputy() {
        return inclDeputy;
    }

    /**
     * Set the 'inclDeputy' attribute.
     */
    public void setInclDeputy(boolean inclDeputy) {
        this.inclDeputy = inclDeputy;
    }

    /**
     * Get the 'names' attribute.
     */
    public String[] getNames() {
        return names;
    }

    /**
     * Set the 'names' attribute.
     */
    public void setNames(String names[]) {
        this.names = names;
    }

    /**
     * Get the 'postboxUserId' attribute.
     */
    public String getPostboxUserId() {
        if (this.postboxUserId == null) {
            this.postboxUserId = "";
        }
        return postboxUserId;
    }

    /**
     * Set the 'postboxUserId' attribute.
     */
    public void setPostboxUserId(String postboxUserId) {
        this.postboxUserId = postboxUserId;
    }

    /**
     * Fields are read directly, so once getPostboxUserId has run, a null ID shows as postbox= with
     * nothing after it.
     */
    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("[");
        if (postboxUserId != null) {
            sbuf.append("postbox=").append(postboxUserId);
        }
        // Names print as their count after # and then the list in brackets; with names {a,b} and
        // inclDeputy true, the output is [#2[a,b],inclDeputy=true].
        if (names != null) {
            if (sbuf.length() > 1) {
                sbuf.append(",");
            }
            sbuf.append("#").append(names.length).append("[");
            for (int i = 0; i < names.length; i++) {
                if (i != 0) {
                    sbuf.append(",");
                }
                sbuf.append(names[i]);
            }
            sbuf.append("]");
        }
        // This part appends its leading comma regardless of what came before, unlike the length
        // check used for names.
        if (inclDeputy) {
            sbuf.append(",inclDeputy=true");
        }
        sbuf.append("]");
        return sbuf.toString();
    }
}
