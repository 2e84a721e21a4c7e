/*
 * Carries the DM server info together with the store paths and their id-name list, all set once in
 * the constructor and returned as stored. toString prints only the store path count and needs
 * storePaths to be non-null.
 */
package de.brivetor.ix.exec.cache;

import de.brivetor.dm.client.ServerInfo;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.StoreInfo;

public class StorePathCacheInfo {
	
	private final StoreInfo[] storePaths;
	private final IdName[] storePathNames;
	private final ServerInfo dmServerInfo;

	public StorePathCacheInfo(ServerInfo dmServerInfo, StoreInfo[] storePaths, IdName[] storePathNames) {
		this.dmServerInfo = dmServerInfo;
		this.storePaths = storePaths;
		this.storePathNames = storePathNames;
	}

	public final StoreInfo[] getStorePaths() {
		return storePaths;
	}

	public final IdName[] getStorePathNames() {
		return storePathNames;
	}

	public final ServerInfo getDmServerInfo() {
		return dmServerInfo;
	}
	
	public String toString() {
		
		StringBuilder sbuf = new StringBuilder();
		
		sbuf.append("[");
		
		sbuf.append("#storepaths=").append(storePaths.length);
		
		sbuf.append("]");
		
		return sbuf.toString();
	}

}
