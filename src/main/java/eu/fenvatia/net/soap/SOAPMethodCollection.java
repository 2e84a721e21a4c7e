package eu.fenvatia.net.soap;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collection of SOAPMethod instances
 *
 */
public class SOAPMethodCollection extends ArrayList {

	public void add(SOAPMethod method) {
		super.add(method);
	}

	/**
	 * Returns the methods whose export property has the given value
	 *
	 * @param export True for the exported methods, false for the others
	 * @return SOAPMethod[]
	 */
	public SOAPMethod[] filter(boolean export) {
		ArrayList list = new ArrayList();
		Iterator it = super.iterator();
		while (it.hasNext()) {
			SOAPMethod method = (SOAPMethod) it.next();
			if (method.getExport() == export) {
				list.add(method);
			}
		}
		SOAPMethod[] ret = new SOAPMethod[list.size()];
		list.toArray(ret);
		return ret;
	}

	@Override
	public SOAPMethod get(int index) {
		// The cast holds only while nothing but SOAPMethod instances are stored.
		return (SOAPMethod) super.get(index);
	}

	/**
	 * Returns a SOAPMethod by name, compared case sensitive or not as the method says
	 *
	 * @param name Method name
	 * @return SOAPMethod instance or null if no method has that name
	 */
	public SOAPMethod getByName(String name) {
		Iterator it = super.iterator();
		SOAPMethod ret = null;
		while (it.hasNext()) {
			SOAPMethod method = (SOAPMethod) it.next();
			// The first match in registration order wins, so an earlier case-insensitive method
			// can shadow a later method with the exact name. Names must not be null.
			if (method.getCaseSensitive() ? method.getName().equals(name) : method.getName().equalsIgnoreCase(name)) {
				ret = method;
				break;
			}
		}
		return ret;
	}
}
