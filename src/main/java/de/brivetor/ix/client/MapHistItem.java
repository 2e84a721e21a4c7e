package de.brivetor.ix.client;

import java.io.Serializable;

/**
 * MapHistItem
 *
 */
public class MapHistItem extends ValueClass implements Serializable {
	protected FileData blobValue;
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Default constructor
     */
    public MapHistItem() {
    }
    
    /**
     * Copy constructor for MapHistItem
     * @param rhs
     */
    public MapHistItem(MapHistItem rhs) {
        // changedMembers is copied as well, so the copy reports the same members as set as its
        // source.
        this.changedMembers = rhs.changedMembers;
        this.histGuid = rhs.histGuid;
        this.key = rhs.key;
        this.value = rhs.value;
        this.blobValue = rhs.blobValue;
    }
        
    /** Member histGuid */
    protected String histGuid;
    
    /**
     * Member histGuid histGuid - Gets histGuid.
     * @return the histGuid
     */
    public String getHistGuid() {
        // A null field is replaced by "" on first read, so calling a getter changes what toString
        // prints afterwards.
        if (this.histGuid == null) {
            this.histGuid = "";
        }
        
        return this.histGuid;
    }
    
    /**
     * Member histGuid histGuid - Sets histGuid.
     * @param histGuid the histGuid to set
     */
    public void setHistGuid(String histGuid) {
        
        this.histGuid = histGuid;
        // Bit 1 matches MapHistItemC.mbHistGuid; setKey uses 2 and setValue uses 4.
        this.changedMembers |= 1;
    }


    /** Member key */
    protected String key;
    
    /**
     * Member key key - Gets key.
     * @return the key
     */
    public String getKey() {
        if (this.key == null) {
            this.key = "";
        }
        
        return this.key;
    }
    
    /**
     * Member key key - Sets key.
     * @param key the key to set
     */
    public void setKey(String key) {
        
        this.key = key;
        this.changedMembers |= 2;
    }


    /** Member value */
    protected String value;
    
    /**
     * Member value value - Gets value.
     * @return the value
     */
    public String getValue() {
        if (this.value == null) {
            this.value = "";
        }
        
        return this.value;
    }
    
    /**
     * Member value value - Sets value.
     * @param value the value to set
     */
    public void setValue(String value) {
        
        this.value = value;
        this.changedMembers |= 4;
    }

    
    /**
     * toString
     *
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        // The key is printed without a label. For histGuid "g", key "k" and value "v" this gives
        // "[histGuid=g, k=v]". Fields that are null and have never been read print "null".
        sbuf.append("[").append("histGuid=").append(this.histGuid).append(", ").append(this.key).append("=").append(this.value).append("]");
        return sbuf.toString();
	}

	public FileData getBlobValue() {
		return blobValue;
	}

	public void setBlobValue(FileData blobValue) {
		this.blobValue = blobValue;
	}
}
