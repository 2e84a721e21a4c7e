/*
 * Describes one cache invalidation request: a bit mask of InvalidateCacheC flags, an id, optional
 * guid and value strings and an optional list of InvalidateCacheInfoParam entries. equals and
 * hashCode rest on flags and id; equals also checks whether parameters exist and how many, but not
 * guid, value or parameter contents. toString decodes the flag bits into names.
 */
package de.brivetor.ix.client;

import java.util.ArrayList;
import java.util.List;

public class InvalidateCacheInfo extends ValueClass {
	private static final long serialVersionUID = 1147029225382765900L;
	protected int flags;
	protected int id;
	protected String guid;
	protected String value;
	protected List<InvalidateCacheInfoParam> parameters;

	public InvalidateCacheInfo() {

	}

	/**
	 * Copies flags and id and shares rhs's parameters list instead of copying it, so once the list
	 * exists an addParameter on either object is seen by both.
	 */
	public InvalidateCacheInfo(InvalidateCacheInfo rhs) {
		this.flags = rhs.flags;
		this.id = rhs.id;
		this.parameters = rhs.parameters;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public List<InvalidateCacheInfoParam> getParameters() {
		return parameters;
	}

	public void setParameters(List<InvalidateCacheInfoParam> parameters) {
		this.parameters = parameters;
	}

	/**
	 * Creates the list on first use; duplicates and null entries are appended as given.
	 */
	public void addParameter(InvalidateCacheInfoParam parameter) {
		if (this.parameters == null)
			this.parameters = new ArrayList<InvalidateCacheInfoParam>();
		this.parameters.add(parameter);
	}

	/**
	 * A null list and an empty list count the same, which equals relies on.
	 */
	public boolean hasParameters() {
		if (this.parameters == null || this.parameters.isEmpty())
			return false;
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sbuf = new StringBuilder();

		sbuf.append("[");
		if (this.hasParameters())
			sbuf.append("#parameters=").append(this.parameters.size()).append(", ");

		sbuf.append("flags=");
		// Only the low 16 bits are compared with ALL, so ALL | NO_FORWARD_TO_OTHER_IXS (131071)
		// still prints just ALL; otherwise each set bit is named, e.g. flags 6 gives
		// MARKERS,PATHS,.
		if ((this.flags & 0xFFFF) == InvalidateCacheC.ALL)
			sbuf.append("ALL,");
		else {
			if ((this.flags & InvalidateCacheC.CRYPT_INFO) != 0)
				sbuf.append("CRYPT_INFO,");
			if ((this.flags & InvalidateCacheC.KEYS) != 0)
				sbuf.append("KEYS,");
			if ((this.flags & InvalidateCacheC.MARKERS) != 0)
				sbuf.append("MARKERS,");
			if ((this.flags & InvalidateCacheC.MASKS) != 0)
				sbuf.append("MASKS,");
			if ((this.flags & InvalidateCacheC.NOTE_AND_COLD_IMAGES) != 0)
				sbuf.append("NOTE_AND_COLD_IMAGES,");
			if ((this.flags & InvalidateCacheC.PATHS) != 0)
				sbuf.append("PATHS,");
			if ((this.flags & InvalidateCacheC.REPL_NAMES) != 0)
				sbuf.append("REPL_NAMES,");
			if ((this.flags & InvalidateCacheC.SORD_TYPES) != 0)
				sbuf.append("SORD_TYPES,");
			if ((this.flags & InvalidateCacheC.TRANSLATE_TERMS) != 0)
				sbuf.append("TRANSLATE_TERMS,");
			if ((this.flags & InvalidateCacheC.USERS) != 0)
				sbuf.append("USERS,");
			if ((this.flags & InvalidateCacheC.WORKFLOWS) != 0)
				sbuf.append("WORKFLOWS,");
			if ((this.flags & InvalidateCacheC.NO_FORWARD_TO_OTHER_IXS) != 0)
				sbuf.append("NO_FORWARD_TO_OTHER_IXS,");
			if ((this.flags & InvalidateCacheC.HASHTAGCOUNT) != 0)
				sbuf.append("HASHTAGCOUNT,");
			if ((this.flags & InvalidateCacheC.OBJKEY_DISPLAY_DATA) != 0)
				sbuf.append("OBJKEY_DISPLAY_DATA,");
		}
		sbuf.append(",id=").append(this.id);

		// Reads the field directly, so value appears once set or once getValue has replaced null.
		if (value != null)
			sbuf.append(",value=").append(this.value);

		sbuf.append("]");

		return sbuf.toString();
	}

	/**
	 * Hashes only flags and id, e.g. flags 2 and id 5 give 31*(31+2)+5 = 1028; objects equal under
	 * equals share both fields, so their hashes match.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + this.flags;
		result = prime * result + this.id;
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
		if (this.flags != other.flags)
			return false;
		if (this.id != other.id)
			return false;
		if (this.hasParameters() != other.hasParameters())
			return false;
		// Both lists are non-empty here, so only their sizes are compared.
		if (this.hasParameters() && other.hasParameters() && this.parameters.size() != other.getParameters().size())
			return false;

		return true;
	}
	
	/**
	 * Replaces a null value with an empty string and stores it, so callers never get null.
	 */
	public String getValue() {
		if(this.value == null)
			this.value = "";
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getGuid() {
		if(this.guid == null)
			this.guid = ""; 
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	
}
