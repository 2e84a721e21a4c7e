/*
 * Wraps another CacheInfo together with the caller's ExecContext so that cached masks can be
 * filtered and resolved for that context. Every interface getter forwards unchanged to the inner
 * instance. getMaskNames and getMask add work on top. The first walks the mask cache and keeps
 * only the masks that the context's access object may read. The second translates a mask name
 * through the context's interpreter before looking it up. Errors from both surface as IXException.
 */
package de.brivetor.ix.exec.cache;

import de.brivetor.ix.client.CryptInfo;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.IdName;
import de.brivetor.ix.client.MaskName;
import de.brivetor.ix.client.StoreInfo;
import de.brivetor.ix.data.DocMaskDBHelper;
import de.brivetor.ix.data.DocMaskLineMap;
import de.brivetor.ix.data.DocMasksMap;
import de.brivetor.ix.data.ELOObject;
import de.brivetor.ix.data.ReplNameMap;
import de.brivetor.ix.data.SordTypes;
import de.brivetor.ix.data.TranslateCache;
import de.brivetor.ix.exec.ExecContext;
import de.brivetor.ix.exec.IXException;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CacheInfoForExecContext implements CacheInfo {

	/**
	 * Supplies the access checks and the interpreter used for translation; fixed at construction.
	 */
	private final ExecContext ec;
	/**
	 * Source of all cached data; this class keeps no cache of its own.
	 */
	private final CacheInfo innerCacheInfo;
	private static Log log = LogFactory.getLog(CacheInfoForExecContext.class);

	public CacheInfoForExecContext(ExecContext ec, CacheInfo innerCacheInfo) {
		this.ec = ec;
		this.innerCacheInfo = innerCacheInfo;
	}
	
	/**
	 * With inclSearch false, a mask that is neither a document mask nor a folder mask, such as a
	 * search-only mask, is left out.
	 */
	public MaskName[] getMaskNames(boolean inclSearch) throws IXException {
		return internalGetMaskNames(getMaskCacheInfo(), inclSearch);
	}
	
    /**
     * Builds one MaskName per accepted mask, in the order of getNames; a null mask cache gives an
     * empty array rather than an error.
     */
    private final MaskName[] internalGetMaskNames(MaskCacheInfo mc, boolean inclSearch)	throws IXException {

    	if (mc == null)
    		return new MaskName[0];
    	
        ArrayList<MaskName> arr = null;

        try {
            ArrayList<String> maskNames = mc.getMasks().getNames();

            arr = new ArrayList<MaskName>(maskNames.size());

            for (int i = 0; i < maskNames.size(); i++) {

                DocMaskDBHelper dmH = mc.getMasks().get(maskNames.get(i));
                DocMask dm = dmH.getDocMask();

                // Both conditions must hold: read access, then the kind filter. Example: a
                // search-only mask the caller can read passes only when inclSearch is true.
                if (ec.getAcc(false).canReadDocMask(dm) &&
                        (inclSearch || dm.getDetails().isDocumentMask() || 
                            dm.getDetails().isFolderMask())) {

                	MaskName mn = new MaskName();

                	mn.setId(dm.getId());
                	mn.setName(dm.getName());
                	mn.setDocumentMask(dm.getDetails().isDocumentMask());
                	mn.setSearchMask(dm.getDetails().isSearchMask());
                	mn.setFolderMask(dm.getDetails().isFolderMask());
                	// A mask counts as a barcode mask when its barcode string is non-empty.
                	mn.setBarcodeMask(dm.getBarcode().length() != 0);
                	mn.setGuid(dm.getGuid());
                	// The access value comes from the same access object used for the read check
                	// above.
                	mn.setAccess(ec.getAcc(false).getAccess(dm));
                	
            		// Each name goes through the interpreter's translate before it is collected,
            		// so the returned names are whatever the interpreter produces for this
            		// context.
            		ec.getInterpreter().translate(mn, false);
            		
                	arr.add(mn);
                }
            }
        } catch (Throwable e) {
        	// Any Throwable, including errors, is handed to IXException.throwAs. arr stays null
        	// only if the failure came before it was allocated, and the null check below then
        	// yields an empty array.
        	IXException.throwAs(ec, e);
        }
        
        if (arr == null)
        	return new MaskName[0];
        else
        	return arr.toArray(new MaskName[arr.size()]);        
    }		

    /**
     * Convenience form that throws when no mask matches and never returns null.
     */
    public DocMaskDBHelper getMask(String maskId) throws IXException {
    	return getMask(maskId, true);
    }
    
    /**
     * Resolves maskId in three steps. A null or empty id is rejected with a not-found exception.
     * Anything that is neither an id nor a GUID is translated. The result is then looked up in the
     * flat mask map. With throwEx false, a miss returns null instead of throwing.
     */
    public DocMaskDBHelper getMask(String maskId, boolean throwEx) throws IXException {

		if(log.isDebugEnabled()) {
			log.debug("getMask(maskId=" + maskId);
		}
		

        // Checked before translation, so the interpreter never receives a null or empty id.
        if ((maskId == null) || (maskId.length() == 0)) {
     	   Object[] args = { maskId };
     	   IXException notFound = IXException.createNotFound(ec, 5051, args, null);
     	   notFound.dump();
     	   throw notFound;
        }

		// Only strings that are neither an id nor a GUID are translated; ids and GUIDs are used as
		// the map key unchanged.
		if (!(ELOObject.isId(maskId) || ELOObject.isGuid(maskId))) {
			String translated = ec.getInterpreter().translate(maskId, true);
			if(log.isDebugEnabled()) {
				log.debug("transate: " + maskId + "->" + translated);
			}
			maskId = translated;
		}
			
		// Looks the key up in the inner getMasks map, whereas getMaskNames reads its masks from
		// getMaskCacheInfo.
		DocMaskDBHelper dmH = getMasks().get(maskId);

		// The exception carries the translated key, not the string the caller passed in.
		if (throwEx && (dmH == null)) {
			Object[] args = { maskId };
			IXException notFound = IXException.createNotFound(ec, 5051, args, null);
			notFound.dump();
			throw notFound;
		}

		if(log.isDebugEnabled()) {
			log.debug(")getMask");
		}

		return dmH;       
    }

	/**
	 * This and all following methods forward to the inner instance without changing or checking
	 * the result.
	 */
	@Override
	public IdName[] getMarkerNames() {
		return innerCacheInfo.getMarkerNames();
	}

	@Override
	public MaskCacheInfo getMaskCacheInfo() {
		return innerCacheInfo.getMaskCacheInfo();
	}

	@Override
	public ColorCacheInfo getColorCacheInfo() {
		return innerCacheInfo.getColorCacheInfo();
	}

	@Override
	public StorePathCacheInfo getPathCacheInfo() {
		return innerCacheInfo.getPathCacheInfo();
	}

	@Override
	public SordTypes getSordTypes() {
		return innerCacheInfo.getSordTypes();
	}

	@Override
	public HashMap<Integer, CryptInfo> getCryptInfosMap() {
		return innerCacheInfo.getCryptInfosMap();
	}

	@Override
	public TranslateCache getTranslateCache() {
		return innerCacheInfo.getTranslateCache();
	}

	@Override
	public ReplNameMap getReplNameMap() {
		return innerCacheInfo.getReplNameMap();
	}
	
	@Override
	public IdName[] getReplNames() {
		return innerCacheInfo.getReplNames();
	}
	
	@Override
	public DocMaskLineMap getMaskLineMap() {
		return innerCacheInfo.getMaskLineMap();
	}
	
	@Override
	public DocMasksMap getMasks() {
		return innerCacheInfo.getMasks();
	}

	@Override
	public StoreInfo[] getPathInfo() {
		return innerCacheInfo.getPathInfo();
	}

	@Override
	public IdName[] getStorePathNames() {
		return innerCacheInfo.getStorePathNames();
	}

	@Override
	public int getStdPath() {
		return innerCacheInfo.getStdPath();
	}

	@Override
	public boolean isBlackeningEnabled() {
		return innerCacheInfo.isBlackeningEnabled();
	}

	@Override
	public NoteImageAndColdBackgroundCache getNoteImageCache() {
		return innerCacheInfo.getNoteImageCache();
	}

}
