/*
 * Holds the document mask map together with the map of mask lines, both fixed at construction;
 * toString shows the number of mask names and requires masks to be non-null.
 */
package de.brivetor.ix.exec.cache;

import de.brivetor.ix.data.DocMaskLineMap;
import de.brivetor.ix.data.DocMasksMap;

public class MaskCacheInfo {
		
    private final DocMasksMap masks;
    private final DocMaskLineMap maskLineMap;

    public MaskCacheInfo(DocMasksMap masks, DocMaskLineMap maskLineMap) {
    	this.masks = masks;
    	this.maskLineMap = maskLineMap;
    }

	public final DocMasksMap getMasks() {
		return masks;
	}

	public final DocMaskLineMap getMaskLineMap() {
		return maskLineMap;
	}
	
	public String toString() {
		
		StringBuilder sbuf = new StringBuilder();
		
		sbuf.append("[");
		
		sbuf.append("#masks=").append(masks.getNames().size());
		
		sbuf.append("]");
		
		return sbuf.toString();
	}

}
