package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * MapHistItemC
 */
public class MapHistItemC implements Serializable {
	protected int lnContentType;
	protected int lnBlobData;
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Returns the static constant, so every instance gives the same result.
     */
    public long getMbHistGuid() {
        return MapHistItemC.mbHistGuid;
    }
    public void setMbHistGuid(long v) {} // bean setter, value is constant
    /** Type of member histGuid */
    protected int lnHistGuid;
    /**
     * Stored per instance and returned unchanged; no range is checked.
     */
    public int getLnHistGuid() {
        return this.lnHistGuid;
    }
    public void setLnHistGuid(int v) {
        this.lnHistGuid = v;
    }

    public long getMbKey() {
        return MapHistItemC.mbKey;
    }
    public void setMbKey(long v) {} // bean setter, value is constant
    /** Type of member key */
    protected int lnKey;
    public int getLnKey() {
        return this.lnKey;
    }
    public void setLnKey(int v) {
        this.lnKey = v;
    }

    public long getMbValue() {
        return MapHistItemC.mbValue;
    }
    public void setMbValue(long v) {} // bean setter, value is constant
    /** Type of member value */
    protected int lnValue;
    public int getLnValue() {
        return this.lnValue;
    }
    public void setLnValue(int v) {
        this.lnValue = v;
    }

    /**
     * mbAllMembers is 7, the OR of 1, 2 and 4. A new member bit has to be added to it as well.
     */
    public long getMbAllMembers() {
        return MapHistItemC.mbAllMembers;
    }
    public void setMbAllMembers(long v) {} // bean setter, value is constant
    
    /** Mask bit for histGuid */
    public final static long mbHistGuid = 1;

    /** Mask bit for key */
    public final static long mbKey = 2;

    /** Mask bit for value */
    public final static long mbValue = 4;

    /** Mask bit for allMembers */
    public static final long mbAllMembers = 7;

	public int getLnBlobData() {
		return lnBlobData;
	}

	public void setLnBlobData(int lnBlobData) {
		this.lnBlobData = lnBlobData;
	}

	public int getLnContentType() {
		return lnContentType;
	}

	public void setLnContentType(int lnContentType) {
		this.lnContentType = lnContentType;
	}
}
