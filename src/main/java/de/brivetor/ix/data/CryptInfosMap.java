/*
 * Maps Integer keys to CryptInfo objects, using plain HashMap behaviour.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.CryptInfo;

import java.util.HashMap;

/**
 * Map fuer CryptInfos
 */
public class CryptInfosMap extends HashMap<Integer, CryptInfo> {

	private static final long serialVersionUID = 1L;

	/**
	 * Reports only the entry count, never the entries; three entries give [#crypts=3].
	 */
	@Override
    public String toString() {
        StringBuilder sbuf = new StringBuilder();
        sbuf.append("[");
        sbuf.append("#crypts=").append(size());
        sbuf.append("]");
        return sbuf.toString();
    }
}
