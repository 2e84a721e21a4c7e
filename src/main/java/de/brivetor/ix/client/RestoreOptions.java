/*
 * Carries restore settings as plain fields: a parent ID, a minimum delete date, a minimum date
 * held in minIDate and a single-object flag, with getters, setters and a copy constructor.
 */
package de.brivetor.ix.client;

import java.io.Serializable;

public class RestoreOptions extends ValueClass implements Serializable {
    private static final long serialVersionUID = 1L;
	protected String parentId;
	protected String minDeleteDate;
    protected String minIDate;
    protected boolean singleObject;
    public RestoreOptions() {
    }

    /**
     * Copy constructor; all fields are copied by value, and the Strings are shared because they are
     * immutable.
     */
    public RestoreOptions(RestoreOptions rhs) {
        parentId = rhs.parentId;
        minDeleteDate = rhs.minDeleteDate;
        minIDate = rhs.minIDate;
        singleObject = rhs.singleObject;
    }

    /**
     * Stores an empty string in place of null on first read, so toString prints an empty value
     * after this call; getParentId and getMinDeleteDate return null unchanged.
     */
    public String getMinIDate() {
        if( minIDate == null ) {
            minIDate = "";
        }
        return minIDate;
    }

    public void setMinIDate(String minIDate) {
        this.minIDate = minIDate;
    }

    public boolean isSingleObject() {
        return singleObject;
    }

    public void setSingleObject(boolean singleObject) {
        this.singleObject = singleObject;
    }

    @Override
    public String toString() {
        // Only minIDate and singleObject appear; parentId and minDeleteDate are left out of the
        // text.
        return "[minIDate=" + minIDate + ", singleObject=" + singleObject + "]";
    }

	public String getMinDeleteDate() {
		return minDeleteDate;
	}

	public void setMinDeleteDate(String minDeleteDate) {
		this.minDeleteDate = minDeleteDate;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
