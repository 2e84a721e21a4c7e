/*
 * Raw ArrayList whose typed add, get and toArray let callers treat entries as SOAPFieldInfo
 * without casting.
 */
package eu.fenvatia.net.soap;

import java.util.ArrayList;

/**
 * Collection of the SOAPFieldInfos of a complex SOAPType
 *
 */
public class SOAPFieldInfoCollection extends ArrayList {

	public void add(SOAPFieldInfo field) {
		super.add(field);
	}

	@Override
	public SOAPFieldInfo get(int index) {
		return (SOAPFieldInfo) super.get(index);
	}

	@Override
	public SOAPFieldInfo[] toArray() {
		SOAPFieldInfo[] ret = new SOAPFieldInfo[super.size()];
		// Passing an array of exactly the right size makes super.toArray fill ret in place.
		super.toArray(ret);
		return ret;
	}
}
