/*
 * Mutable record of an index server URL, a connection factory and a reference count. Fields start
 * as null and zero, and setters store values unchecked; the count changes only through
 * setRefCount, never by itself.
 */
package eu.fenvatia.elo.easyapi;

import de.brivetor.ix.client.IXConnFactory;

public class ELOIXConnFactoryHolder {
	
	private String indexServerURL = null;
	private int refCount = 0;
	private IXConnFactory connFactory = null;
	
	public ELOIXConnFactoryHolder() {
		
	}

	public String getIndexServerURL() {
		return indexServerURL;
	}

	public void setIndexServerURL(String indexServerURL) {
		this.indexServerURL = indexServerURL;
	}

	public int getRefCount() {
		return refCount;
	}

	public void setRefCount(int refCount) {
		this.refCount = refCount;
	}

	public IXConnFactory getConnFactory() {
		return connFactory;
	}

	public void setConnFactory(IXConnFactory connFactory) {
		this.connFactory = connFactory;
	}
	

}
