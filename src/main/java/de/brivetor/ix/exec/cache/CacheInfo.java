/*
 * Read-only view of cached server configuration: markers, document masks and their lines, store
 * paths, sord types, encryption infos, translations, replication names, the blackening flag and
 * note/COLD background images. Grouped holders for masks, colors and paths sit beside flat getters
 * such as getMasks and getMaskLineMap, which return the same types the mask holder carries.
 */
package de.brivetor.ix.exec.cache;

import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.StoreInfo;
import de.brivetor.ix.data.DocMaskLineMap;
import de.brivetor.ix.data.DocMasksMap;
import de.brivetor.ix.data.ReplNameMap;
import de.brivetor.ix.data.SordTypes;
import de.brivetor.ix.data.TranslateCache;

import java.util.HashMap;

public interface CacheInfo {
	
	IdName[] getMarkerNames();
	MaskCacheInfo getMaskCacheInfo();
	ColorCacheInfo getColorCacheInfo();
	StorePathCacheInfo getPathCacheInfo();
	SordTypes getSordTypes();
	HashMap<Integer, CryptInfo> getCryptInfosMap();
	TranslateCache getTranslateCache();
	ReplNameMap getReplNameMap();
	IdName[] getReplNames();
	
	DocMaskLineMap getMaskLineMap();
    DocMasksMap getMasks();
    
	StoreInfo[] getPathInfo();
    IdName[] getStorePathNames();
    int getStdPath();
    
    boolean isBlackeningEnabled();
    
    NoteImageAndColdBackgroundCache getNoteImageCache();
    
}
