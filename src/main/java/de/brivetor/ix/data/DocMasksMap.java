/*
 * Indexes DocMaskDBHelper objects so that one lookup string can be a mask name, a GUID or a
 * numeric id, and keeps a sorted list of mask names.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class DocMasksMap 
{
    private HashMap<String,DocMaskDBHelper> m_map = null;
    ArrayList<String> m_maskNames = null;
    
    public DocMasksMap(DocMaskDBHelper[] masks)
    {
        String name;
        if (masks != null) 
        {
           m_map = new HashMap<String,DocMaskDBHelper>(masks.length);
           m_maskNames = new ArrayList<String>(masks.length);
           for(int i=0;i<masks.length;++i) 
           {
              DocMaskDBHelper dmH = masks[i];
              DocMask dm = dmH.getDocMask();
              name = dm.getName();
              // Masks with a null or empty name get no name entry and are left out of the name
              // list.
              if (name != null && name.length() != 0)
              {
                  m_map.put(name.toLowerCase(),dmH);
                  m_maskNames.add(name);
              }
              // ids are stored with a prefix so they cannot collide with names
              m_map.put("\u00b6" + Integer.toString(dm.getId()), dmH);
              m_map.put(dm.getGuid().toLowerCase(),dmH);
           }
           Collections.sort(m_maskNames);  // sort the mask names
        }
    }
    
    /**
     * Tries the lowercased string first as a name or GUID and then as a prefixed id; for example,
     * "12" finds mask 12 unless a name or GUID equals "12".
     */
    public DocMaskDBHelper get(String nameOrId)
    {
        DocMaskDBHelper dmH = m_map.get(nameOrId.toLowerCase());
        if (dmH == null )
            dmH = m_map.get("\u00b6" + nameOrId);
        return dmH;        
    }
    
    public ArrayList<String> getNames()
    {
        // If the map was built from a null array, a new empty list is returned.
        return (m_maskNames != null ? m_maskNames : new ArrayList<String>());
    }
}
