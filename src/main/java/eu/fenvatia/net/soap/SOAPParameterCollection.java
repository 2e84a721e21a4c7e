/*
 * Typed wrapper over a raw ArrayList whose get and toArray return SOAPParameter.
 */
package eu.fenvatia.net.soap;

import java.util.ArrayList;

/**
 * Collection of the SOAPParameters of a SOAPMethod
 *
 */
public class SOAPParameterCollection extends ArrayList {

	public void add(SOAPParameter parameter) {
		super.add(parameter);
	}

	@Override
	public SOAPParameter get(int index) {
		return (SOAPParameter) super.get(index);
	}

	@Override
	public SOAPParameter[] toArray() {
		// Sized to the current count so super.toArray fills this exact array; an element that is
		// no SOAPParameter raises ArrayStoreException.
		SOAPParameter[] ret = new SOAPParameter[super.size()];
		super.toArray(ret);
		return ret;
	}
}
