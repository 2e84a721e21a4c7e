/*
 * Carries version filters for a search: comment, MD5 value, version number and a work-version-only
 * flag. The getters of the three strings replace null with an empty string in the field itself.
 * toString summarizes only the non-empty values through the shared appendToString helper.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class FindByVersion extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String versionComment;
    protected String versionMD5;
    protected String versionNumber;
    protected boolean workVersionOnly;

    public FindByVersion() {}

    public FindByVersion(String versionComment, String versionMD5, String versionNumber, boolean workVersionOnly) {
        this.versionComment = versionComment;
        this.versionMD5 = versionMD5;
        this.versionNumber = versionNumber;
        this.workVersionOnly = workVersionOnly;
    }

    /**
     * Get the 'versionComment' attribute.
     */
    public String getVersionComment() {
        if (this.versionComment == null) {
            this.versionComment = "";
        }
        return versionComment;
    }

    /**
     * Set the 'versionComment' attribute.
     */
    public void setVersionComment(String versionComment) {
        this.versionComment = versionComment;
    }

    /**
     * Get the 'versionMD5' attribute.
     */
    public String getVersionMD5() {
        if (this.versionMD5 == null) {
            this.versionMD5 = "";
        }
        return versionMD5;
    }

    /**
     * Set the 'versionMD5' attribute.
     */
    public void setVersionMD5(String versionMD5) {
        this.versionMD5 = versionMD5;
    }

    /**
     * Get the 'versionNumber' attribute.
     */
    public String getVersionNumber() {
        if (this.versionNumber == null) {
            this.versionNumber = "";
        }
        return versionNumber;
    }

    /**
     * Set the 'versionNumber' attribute.
     */
    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    /**
     * Get the 'workVersionOnly' attribute.
     */
    public boolean isWorkVersionOnly() {
        return workVersionOnly;
    }

    /**
     * Set the 'workVersionOnly' attribute.
     */
    public void setWorkVersionOnly(boolean workVersionOnly) {
        this.workVersionOnly = workVersionOnly;
    }

    /**
     * Appends n=v to sbuf unless v is null or empty, prefixing a comma when sbuf already holds
     * more than the opening bracket, and returns the same buffer. Because empty values are
     * skipped, a field that a getter has set to empty prints the same as one left null.
     */
    private static final StringBuffer appendToString(StringBuffer sbuf, String n, String v) {
        if (v == null || v.length() == 0) {
            return sbuf;
        }
        if (sbuf.length() > 1) {
            sbuf.append(",");
        }
        sbuf.append(n).append("=").append(v);
        return sbuf;
    }

    /**
     * The order is fixed: MD5, version, comment, then the flag. With versionNumber "2" and
     * workVersionOnly true, the result is [version=2,workver].
     */
    @Override
    public String toString() {
        StringBuffer sbuf = new StringBuffer();
        sbuf.append("[");
        appendToString(sbuf, "MD5", versionMD5);
        appendToString(sbuf, "version", versionNumber);
        appendToString(sbuf, "comment", versionComment);
        // The flag reuses the same separator rule as appendToString.
        if (workVersionOnly) {
            if (sbuf.length() > 1) {
                sbuf.append(",");
            }
            sbuf.append("workver");
        }
        sbuf.append("]");
        return sbuf.toString();
    }
}
