package de.brivetor.ix.client;

/**
 * Contains cache parameters for an {@link InvalidateCacheInfo}.
 */
public class InvalidateCacheInfoParam extends ValueClass {
    private static final long serialVersionUID = 7088144567762389324L;
	protected ValueClass objectValue;
    /**
     * GUID of the item in the context of which the cache is to be updated.
     */
    protected String guid;
    /**
     * Aspect of cache context to be updated by the client.
     * See {@link InvalidateCacheC}.
     */
    protected int flag;
    /**
     * Number of associated items.
     */
    protected int count;
    /**
     * Specifies the guid of some aspect.
     * 
     * @param guid the guid to set.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }
    /**
     * Specifies the flag of some aspect.
     * 
     * @param flag the flag to set.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }
    /**
     * Specifies the number of associated items.
     * @param count the count to set.
     */
    public void setCount(int count) {
        this.count = count;
    }
    
    /**
     * Maps null to an empty string, so getGuid never returns null.
     */
    private String notNull(String s) {
        return s==null ? "" : s;
    }

    
    /**
     * Specifies the guid of some aspect.
     * 
     * @return the guid, or an empty string if not set. 
     */
    public String getGuid() {
        return notNull(guid);
    }
    /**
     * Specifies the flag of some aspect. 
     * @return the flag. 
     */
    public int getFlag() {
        return flag;
    }
    /**
     * Specifies the number of associated items for aspect of this parameter.
     * @return the count. 
     */
    public int getCount() {
        return count;
    }

	public ValueClass getObjectValue() {
		return objectValue;
	}

	public void setObjectValue(ValueClass objectValue) {
		this.objectValue = objectValue;
	}
}
