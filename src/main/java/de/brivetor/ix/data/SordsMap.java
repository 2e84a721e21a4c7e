/*
 * Maps sords by either an integer object id or a GUID string, keeping the chosen key and the
 * sord's own id or GUID field in step when entries are added. find tries a direct key lookup and
 * then falls back to scanning all values. A cached list of the integer keys is rebuilt when its
 * size no longer matches the map's size, and clear empties it along with the entries.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.Sord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Diese Klasse bildet eine Abbildung von Sord-Objektschluessel auf Sord-Objekte ab.
 * Die Abbildung bezieht sich dabei entweder auf einen Objektschluessel vom Typ
 * Integer (ObjId) oder einen Objektschluessel vom Typ String (ObjGuid).
 */
public class SordsMap extends HashMap<Object,Sord>
{   
	private static final long serialVersionUID = 1L;
	/**
	 * Cache for getObjIdList; clear resets it.
	 */
	private ArrayList<Integer> objIdList;

    
    public SordsMap()
    {
    }
    
    public SordsMap(int initialCapacity)
    {
        super(initialCapacity);
    }
    
    /**
     * Writes the id into the sord before storing, so key and sord id agree.
     */
    public void add(int objId,Sord sord)
    {
        sord.setId(objId);
        put(objId, sord);
    }

    /**
     * A GUID string becomes the key as is; any other string must parse as an integer and is stored
     * under that integer key.
     */
    public void add(String idOrGuid,Sord sord)
    {
        if(ELOObject.isGuid(idOrGuid))
        {
            sord.setGuid(idOrGuid);
            put(idOrGuid, sord);
        }
        else
        {
            // Integer.valueOf throws NumberFormatException for a string that is neither a GUID nor
            // numeric.
            int objId = Integer.valueOf(idOrGuid);
            add(objId, sord);
        }
    }
    
    /**
     * Looks up by the GUID string or by the parsed integer; an entry stored under the other key
     * kind is found by the scan of all values below.
     */
    public Sord find(String idOrGuid)
    {
        Sord sord = null;

        int objId = -1;
        boolean isGuid = ELOObject.isGuid(idOrGuid);
        
        // Direkter Zugriff ueber den Schluessel:
        if(isGuid)
            sord = get(idOrGuid);
        else
        {
            objId = Integer.valueOf(idOrGuid);
            sord = get(Integer.valueOf(idOrGuid));
        }
        
        if(sord==null)
        {
            // Notloesung: alle Eintraege durchsuchen
            if(objId < 0 && !isGuid)
                Integer.valueOf(idOrGuid);
            
            for(Sord s : values() )
            {
                if(s.getId() == objId || s.getGuid().equals(idOrGuid))
                {
                    sord = s;
                    break;
                }
            }
        }

        return sord;
    }
    
    /**
     * Collects only integer keys; GUID keys are ignored. The cached list is rebuilt whenever its
     * size differs from the map's size.
     */
    public Collection<Integer> getObjIdList()
    {
        if(objIdList == null || objIdList.size() != size())
        {
            objIdList = new ArrayList<Integer>(size());
            for(Object obj : keySet()) 
                if(obj instanceof Integer)
                    objIdList.add((Integer) obj);
            // With two or more ids the list is padded with zeros up to 100 entries, e.g. 3 ids
            // give those 3 ids followed by 97 zeros.
            if(objIdList.size()>1)
                while(objIdList.size()<100)
                    objIdList.add(0);
        }
        return objIdList;
    }

    public void clear()
    {
        super.clear();
        if(objIdList != null)
            objIdList.clear();
    }

}
