package eu.fenvatia.net.soap;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collection of SOAPService instances
 *
 */
public class SOAPServiceCollection extends ArrayList {

	/**
	 * Constructor
	 */
	public SOAPServiceCollection() {
	}

	/**
	 * Adds a SOAPService to the collection
	 *
	 * @param service SOAPService instance
	 */
	public void add(SOAPService service) {
		super.add(service);
	}

	/**
	 * Adds a new SOAPService with the specified name to the collection
	 *
	 * @param name Name of the SOAPService
	 */
	public SOAPService add(String name) {
		// The service is created with no URI and no target namespace.
		SOAPService service = new SOAPService(name);
		add(service);
		return service;
	}

	/**
	 * Adds a new SOAPService to the collection
	 *
	 * @param name Name of the SOAPService
	 * @param uri URI of the SOAPService
	 */
	public SOAPService add(String name, String uri) {
		SOAPService service = new SOAPService(name, uri);
		add(service);
		return service;
	}

	/**
	 * Returns a SOAPService from the collection by index
	 *
	 * @param index Index (0 based)
	 * @return SOAPService instance
	 */
	@Override
	public SOAPService get(int index) {
		return (SOAPService) super.get(index);
	}

	/**
	 * Returns a SOAPService from the collection by name
	 *
	 * @param name Name of the SOAPService
	 * @return SOAPService instance
	 */
	public SOAPService getByName(String name) {
		Iterator it = super.iterator();
		SOAPService ret = null;

		while (it.hasNext()) {
			SOAPService service = (SOAPService) it.next();
			// The match is exact and case-sensitive; it returns null when no service matches, and
			// a service with a null name throws.
			if (service.getName().compareTo(name) == 0) {
				ret = service;
				break;
			}
		}

		return ret;
	}

	/**
	 * Removes the specified SOAPService instance from the collection
	 *
	 * @param service SOAPService instance
	 */
	public void remove(SOAPService service) {
		super.remove(service);
	}
}
