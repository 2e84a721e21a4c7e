package de.brivetor.ix.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the flags and other information for invalidating caches.
 * @see InvalidateCacheC
 */
public class InvalidateCacheInfo extends ValueClass {
    private static final long serialVersionUID = 1147029225382765900L;
	protected String value;
	protected String guid;
    /** Flags indicating which information is invalidated in the cache. See {@link InvalidateCacheC} class. */
    protected int flags;
    /** Optional ID of a master data item (object)
     * in context of which the server update of the client cache
     * is to be performed. */
    protected int id;
    /** Object specific cache flags. See {@link InvalidateCacheInfoParam}. */
    protected List<InvalidateCacheInfoParam> parameters;

    /**
	 * Default c'tor.
	 */
	public InvalidateCacheInfo() {
	}
	
	/**
	 * Copy c'tor.
	 * @param rhs
	 */
    public InvalidateCacheInfo(InvalidateCacheInfo rhs) {
		// The parameters list is not copied, so the copy starts with no parameters.
		this.flags = rhs.flags;
		this.id = rhs.id;
	}

    /**
     * Flags indicating which information is invalidated in the cache.
     * See {@link InvalidateCacheC}.
     * 
     * @return the flags.
     */
	public int getFlags() {
		return flags;
	}

    /**
     * Flags indicating which information is invalidated in the cache.
     * See {@link InvalidateCacheC}.
     * 
     * @param flags the flags to set.
     */
	public void setFlags(int flags) {
		this.flags = flags;
	}

    /**
     * Optional ID of a master data item (object)
     * in context of which the server update of the client cache
     * is to be performed.
     * 
     * @return the ID of the object.
     */
	public int getId() {
		return id;
	}

    /**
     * Optional ID of a master data item (object)
     * in context of which the server update of the client cache
     * is to be performed.
     * 
     * @param id the ID of the master data item. 
     */
	public void setId(int id) {
		this.id = id;
	}

    /**
     * @return the cache parameters. See {@link InvalidateCacheInfoParam}.
     */    
    public List<InvalidateCacheInfoParam> getParameters() {
        return parameters;
    }
    
    /**
     * @param parameters the cache parameters to set
     */
    public void setParameters(List<InvalidateCacheInfoParam> parameters) {
        this.parameters = parameters;
    }
    
    /**
     * Add some cache parameter.
     * @param parameter the parameter to add.
     */
    public void addParameter(InvalidateCacheInfoParam parameter) {
        // The list is created lazily, so getParameters returns null until a parameter is added or
        // set.
        if (this.parameters == null) {
            this.parameters = new ArrayList<InvalidateCacheInfoParam>();
        }
        this.parameters.add(parameter);
    }
    
    public boolean hasParameters() {
        return (parameters != null && !parameters.isEmpty());
    }

    @Override
    public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		if (hasParameters()) {
		    sbuf.append("#parameters=").append(parameters.size()).append(", ");
		}
		sbuf.append("flags=");
		// Any value with all lower 16 bits set prints as ALL, and the other flags, including
		// NO_FORWARD_TO_OTHER_IXS, are then not listed. SUBSCRIPTIONS and HASHTAGCOUNT are never
		// printed by name.
		if ((flags & InvalidateCacheC.ALL) == InvalidateCacheC.ALL) {
			sbuf.append("ALL,");
		} else {
			if ((flags & InvalidateCacheC.CRYPT_INFO) != 0) {sbuf.append("CRYPT_INFO,");}
			if ((flags & InvalidateCacheC.KEYS) != 0) {sbuf.append("KEYS,");}
			if ((flags & InvalidateCacheC.MARKERS) != 0) {sbuf.append("MARKERS,");}
			if ((flags & InvalidateCacheC.MASKS) != 0) {sbuf.append("MASKS,");}
			if ((flags & InvalidateCacheC.NOTE_AND_COLD_IMAGES) != 0) {sbuf.append("NOTE_AND_COLD_IMAGES,");}
			if ((flags & InvalidateCacheC.PATHS) != 0) {sbuf.append("PATHS,");}
			if ((flags & InvalidateCacheC.REPL_NAMES) != 0) {sbuf.append("REPL_NAMES,");}
			if ((flags & InvalidateCacheC.SORD_TYPES) != 0) {sbuf.append("SORD_TYPES,");}
			if ((flags & InvalidateCacheC.TRANSLATE_TERMS) != 0) {sbuf.append("TRANSLATE_TERMS,");}
			if ((flags & InvalidateCacheC.USERS) != 0) {sbuf.append("USERS,");}
			if ((flags & InvalidateCacheC.WORKFLOWS) != 0) {sbuf.append("WORKFLOWS,");}
			if ((flags & InvalidateCacheC.NO_FORWARD_TO_OTHER_IXS) != 0) {sbuf.append("NO_FORWARD_TO_OTHER_IXS,");}
		}
		sbuf.append(" id=").append(id);
		sbuf.append("]");
		return sbuf.toString();
	}
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only flags and id feed the hash, which stays consistent with equals because that method
        // never compares parameter contents.
        result = prime * result + flags;
        result = prime * result + id;
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InvalidateCacheInfo other = (InvalidateCacheInfo) obj;
        if (flags != other.flags)
            return false;
        if (id != other.id)
            return false;
        // A null parameter list and an empty one count as equal, because hasParameters is false
        // for both.
        if (hasParameters() != other.hasParameters()) {
            return false;
        }
        // Parameters are compared by count only.
        if (hasParameters() && other.hasParameters() && parameters.size() != other.getParameters().size()) {
            return false;
        }
        
        return true;
    }

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
