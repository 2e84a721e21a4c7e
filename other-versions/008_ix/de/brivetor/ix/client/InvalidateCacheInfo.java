package de.brivetor.ix.client;

import java.util.ArrayList;
import java.util.List;

public class InvalidateCacheInfo extends ValueClass {
    	
	private static final long serialVersionUID = 1147029225382765900L;

	/**
	 * Specifies the categories that have to be reloaded.
	 */
	protected int flags;
	
	/**
	 * Reload the entry with the given id within the category. 
	 * If id=0, all cached entries of the category have to be reloaded.
	 */
    protected int id;

	/**
	 * Optional parameters denoting the identity of the relevant cache entry
	 */
	protected List<InvalidateCacheInfoParam> parameters;

	/**
	 * Create cache category + id entities to be invalidated.
	 */
	public InvalidateCacheInfo () {
	}
	
	/**
	 * Create copy of an existing InvalidateCacheInfo
	 */
	public InvalidateCacheInfo (InvalidateCacheInfo rhs) {
		// Parameters are not copied, so the copy starts with a null parameter list.
		this.flags = rhs.flags;
		this.id = rhs.id;
	}
	
	/**
	 * Cache category that has to be invalidated.
	 */
	public int getFlags() {
		return flags;
	}

	/**
	 * Cache category that has to be invalidated.
	 */
	public void setFlags(int flags) {
		this.flags = flags;
	}

	/**
	 * Depending on the category, IX frees all cached entries  
	 * or an entry with the given id.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Depending on the category, IX frees all cached entries  
	 * or an entry with the given id.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Optional parameters denoting the identity of the relevant cache entry
	 */
	public List<InvalidateCacheInfoParam> getParameters() {
		return parameters;
	}

	/**
	 * Optional parameters denoting the identity of the relevant cache entry
	 */
	public void setParameters(List<InvalidateCacheInfoParam> parameters) {
		this.parameters = parameters;
	}
	
	/**
	 * Add a parameter to the cache entry identity parameter list.
	 */
	public void addParameter(InvalidateCacheInfoParam parameter) {
		// The list is created lazily. hasParameters treats null and empty the same way.
		if (this.parameters == null) {
			this.parameters = new ArrayList<InvalidateCacheInfoParam>();
		}
		this.parameters.add(parameter);
	}
	
	/**
	 * True if the parameter list is not empty
	 */
	public boolean hasParameters() {
		if (this.parameters == null || this.parameters.isEmpty()) {
			return false;
		}
		return true;
	}

	/**
	 * Convert this info to a String
	 */
	public String toString() {
		StringBuilder sbuf = new StringBuilder();
		sbuf.append("[");
		if (hasParameters()) {
			sbuf.append("#parameters=").append(this.parameters.size()).append(", ");
		}
	    sbuf.append("flags=");
        // Flag bits: 1 MASKS, 2 MARKERS, 4 PATHS, 8 SORD_TYPES, 16 REPL_NAMES, 32 CRYPT_INFO, 64
        // USERS, 128 KEYS, 256 NOTE_AND_COLD_IMAGES, 512 TRANSLATE_TERMS, 1024 WORKFLOWS, plus
        // 0x10000 NO_FORWARD_TO_OTHER_IXS.
        int NO_FORWARD_TO_OTHER_IXS = 0x10000;
        // When all 16 low bits are set, only "ALL," is printed. In that case the 0x10000 bit is
        // not listed even if it is set.
        if ((flags & 0xFFFF) == 0xFFFF) {
        	sbuf.append("ALL,");
        }
        else {
	        // Names are appended in alphabetical order, not bit order. Example: flags=5 with id=0
	        // prints "[flags=MASKS,PATHS, id=0]".
	        if ((flags & 32) != 0) {
	        	sbuf.append("CRYPT_INFO,");
	        }
	        if ((flags & 128) != 0) {
	        	sbuf.append("KEYS,");
	        }
	        if ((flags & 2) != 0) {
	        	sbuf.append("MARKERS,");
	        }
	        if ((flags & 1) != 0) {
	        	sbuf.append("MASKS,");
	        }
	        if ((flags & 512) != 0) {
	        	sbuf.append("NOTE_AND_COLD_IMAGES,");
	        }
	        if ((flags & 4) != 0) {
	        	sbuf.append("PATHS,");
	        }
	        if ((flags & 16) != 0) {
	        	sbuf.append("REPL_NAMES,");
	        }
	        if ((flags & 8) != 0) {
	        	sbuf.append("SORD_TYPES,");
	        }
	        if ((flags & 256) != 0) {
	        	sbuf.append("TRANSLATE_TERMS,");
	        }
	        if ((flags & 64) != 0) {
	        	sbuf.append("USERS,");
	        }
	        if ((flags & 1024) != 0) {
	        	sbuf.append("WORKFLOWS,");
	        }
	        if ((flags & NO_FORWARD_TO_OTHER_IXS) != 0) {
	        	sbuf.append("NO_FORWARD_TO_OTHER_IXS,");
	        }
        }
        sbuf.append(" id=").append(this.id);
        sbuf.append("]");
        return sbuf.toString();
	}
	
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash covers only flags and id, so objects that equals treats as equal also hash
        // alike.
        result = prime * result + ((flags == 0) ? 0 : (int)flags);
        result = prime * result + ((id == 0) ? 0 : (int)id);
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
        // Parameters are compared only by presence and count, never by content. Two infos with
        // different parameters of equal count are therefore equal.
        if (hasParameters() != other.hasParameters())
        	return false;
        if (hasParameters() && other.hasParameters() && this.parameters.size() != other.getParameters().size()) {
        	return false;
        }
        return true;
    }
	
	
}
