/*
 * Fixed pair of marker colors and their names, returned exactly as the constructor received them;
 * toString reports the marker count and needs markers to be non-null.
 */
package de.brivetor.ix.exec.cache;

import de.brivetor.ix.client.ColorData;
import de.brivetor.ix.client.IdName;

public class ColorCacheInfo {

	private final ColorData[] markers;
	private final IdName[] markerNames;

	public ColorCacheInfo(ColorData[] markers, IdName[] markerNames) {
		this.markers = markers;
		this.markerNames = markerNames;
	}

	public final ColorData[] getMarkers() {
		return markers;
	}

	public final IdName[] getMarkerNames() {
		return markerNames;
	}
	
	public String toString() {
		
		StringBuilder sbuf = new StringBuilder();
		
		sbuf.append("[");
		
		sbuf.append("#markers=").append(markers.length);
		
		sbuf.append("]");
		
		return sbuf.toString();
	}

}
