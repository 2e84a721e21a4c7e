/*
 * Caches document masks fetched from the index server for one wrapper. queryMask first scans the
 * masks already loaded, matching by GUID or by numeric id, and on a miss checks the mask out from
 * the server and adds it to the list.
 */
package eu.fenvatia.elo.easyapi;

import byps.RemoteException;

import de.brivetor.ix.client.Aspect;
import de.brivetor.ix.client.DocMask;
import de.brivetor.ix.client.DocMaskC;
import de.brivetor.ix.client.LockC;

import eu.fenvatia.elo.easyapi.utils.IdUtils;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class ELOMaskCache {

	private ArrayList<DocMask> masks = new ArrayList<DocMask>();
	
	private ArrayList<Aspect> aspectCache = new ArrayList<Aspect>();
	
	private ELOIXWrapper ixWrapper;
	
	public ELOMaskCache(ELOIXWrapper ixWrapper){
		this.ixWrapper = ixWrapper;
	}
	
	/**
	 * Only the mask list is emptied, and later queries fetch masks from the server again.
	 */
	public void clear() {
		masks.clear();
	}

	public Aspect queryAspect(String nameOrId) {

		Aspect ret = null;

		return ret;
	}
	
	public DocMask queryMask(String idOrGuidName) throws RemoteException   {
		if (StringUtils.isEmpty(idOrGuidName)) throw new IllegalArgumentException("Parameter idOrGuidName is empty");
		
		DocMask ret = null;
		
		//Jetzt kommt die Suche nach der Maske in der Liste mit Masken, die bereits im Speicher sind
		Integer id = IdUtils.getId(idOrGuidName);
		for (DocMask dm: masks) {
			// A GUID argument is compared case-insensitively with each cached mask GUID; otherwise
			// the parsed id is compared with the mask id.
			if (IdUtils.isGuid(idOrGuidName) && dm.getGuid().equalsIgnoreCase(idOrGuidName)) {
				ret = dm;
				break;
			} else if (id != null && id.equals(dm.getId())) {
				ret = dm;
				break;
			}
		}
		
		//Falls keine Maske gefunden wurde, dann wir sie nachgeladen
		if (ret == null) {
			// The server lookup receives the original argument unchanged, with all mask parts
			// (mbAll) and without taking a lock.
			ret = ixWrapper.getIx().ix().checkoutDocMask(idOrGuidName, DocMaskC.mbAll, LockC.NO);
			if (ret != null) masks.add(ret);
		}
		
		
		return ret;
	}

}
