/*
 * Collects directed links between archive objects, each tagged with a link id, and turns them into
 * per-object link keys for storage. initLinksOfSords loads the existing links of the given sords
 * and marks their ids for update; updateLinks and updateCrossLinks then add or remove links in the
 * shared table. toDBObjKeys groups the table by link id and emits a key only for marked object
 * ids. Link ids for new links come from the instance's own random generator.
 */
package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMaskLineC;
import de.brivetor.ix.client.ObjKey;
import de.brivetor.ix.client.ObjKeyData;
import de.brivetor.ix.client.Sord;
import de.brivetor.ix.client.SordLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public class SordLinkTable
{
    /**
     * Maps each link (source id, target id) to its link id; a null link id is stored as the empty
     * string.
     */
    private HashMap<Link, String> links        = new HashMap<Link, String>();
    /**
     * Object ids whose link keys toDBObjKeys may emit; filled only by initLinksOfSord, so only
     * sords passed to initLinksOfSords receive output.
     */
    private HashSet<Integer>      objIdsToUpdate   = new HashSet<Integer>();
    private Random                rand;

    public SordLinkTable()
    {
        // Seeds with the clock plus this instance's identity hash, so tables created in the same
        // millisecond still draw different link ids.
        this.rand = new Random(System.currentTimeMillis() + System.identityHashCode(this));
    }

    /**
     * Die Links des Sords fromSord (falls vorhanden) und aller Sords aus toSords
     * werden aus deren ausgehenden und eingehenden Links initialisiert.
     * Diese Sords werden beim Erzeugen der Objektschluessel beruecksichtigt.
     */
    public void initLinksOfSords(Sord fromSord, Sord[] toSords)
    {
        if(fromSord != null)
            initLinksOfSord(fromSord);
        for (Sord sord : toSords)
            initLinksOfSord(sord);
    }

    /**
     * Links or unlinks fromSord with each toSord pairwise; fromSord must be non-null and is the
     * source of every pair. Returns true if at least one add or remove changed the table.
     */
    public boolean updateLinks(Sord fromSord, Sord[] toSords, boolean linkNotUnlink)
    {
        boolean modified = false;
        for (Sord toSord : toSords)
            if(linkNotUnlink)
            {
                // Each pair gets its own fresh id, so the pairs form separate link groups in
                // toDBObjKeys.
                String linkId = createLinkId();
                if(add(fromSord.getId(),toSord.getId(),linkId))
                    modified = true;
            }
            else
            {
                if(remove(fromSord.getId(),toSord.getId()))
                    modified = true;
            }
        return modified;
    }

    /**
     * Links or unlinks a group that shares one link id; returns false at once for a null or empty
     * toSords.
     */
    public boolean updateCrossLinks(Sord fromSord, Sord[] toSords, boolean linkNotUnlink)
    {
        boolean modified = false;
        if(toSords == null || toSords.length == 0)
            return modified;
        
        // A single id for the whole call, so toDBObjKeys later treats all these objects as one
        // group.
        String linkId = linkNotUnlink ? createLinkId() : null;
        
        int firstToSordIdx = 0;
        // Without a source the first target becomes it and is skipped in the loop, e.g. toSords
        // {A,B,C} links A to B and A to C.
        if(fromSord == null)
            fromSord = toSords[firstToSordIdx++];

        for (int i = firstToSordIdx; i < toSords.length; i++)
        {
            Sord toSord = toSords[i];
            if(linkNotUnlink)
            {
                if(add(fromSord.getId(),toSord.getId(),linkId))
                    modified = true;
            }
            else
            {
                if(remove(fromSord.getId(),toSord.getId()))
                    modified = true;
            }
        }
        return modified;
    }

    /**
     * Builds link-id groups, then for each marked object collects the suffixed link ids it belongs
     * to and hands the resulting keys to the database array conversion.
     */
    public ArrayList<ObjKeyData> toDBObjKeys()
    {
        HashMap<String, Set<Integer>> linksToObjIds = new HashMap<String, Set<Integer>>();

        // erzeuge Hashmaps:
        // linkid -> set<fromobjid, toobjid> 
        for (Map.Entry<Link, String> linkEntry : links.entrySet())
        {
            Link link = linkEntry.getKey();
            String linkId = linkEntry.getValue();

            Set<Integer> objIds = linksToObjIds.get(linkId);
            if(objIds == null)
            {
                // A TreeSet keeps the ids ascending, so the first id visited below is always the
                // smallest one of the group.
                objIds = new TreeSet<Integer>();
                linksToObjIds.put(linkId, objIds);
            }
            objIds.add(link.fromId);
            objIds.add(link.toId);
        }
        
        // baue Hashmaps:
        // objid -> datenbankobjekt.okey (falls Eintrag vorhanden oder noetig)
        HashMap<Integer, ObjKeyDBHelper> objKeyLinksOfSords = new HashMap<Integer, ObjKeyDBHelper>();
        for (Map.Entry<String, Set<Integer>> linkToObjIds : linksToObjIds.entrySet())
        {
            String linkId = linkToObjIds.getKey();
            Set<Integer> objIds = linkToObjIds.getValue();
            
            // A group with fewer than two distinct object ids connects nothing and produces no key
            // entry.
            if(objIds.size() < 2)
                continue;
            
            boolean first = true;
            for (Integer objId : objIds)
            {
                addObjKeyForObjId(objKeyLinksOfSords, linkId, objId, first);
                // The flag drops after the first id even when that id is not marked; for group L
                // with ids {3,7,9} only 3 gets "L+", 7 and 9 get "L-".
                if(first)
                    first = false;
            }               
        }
        
        return ObjKeysMap.toDBArray(objKeyLinksOfSords.values(), true);
    }


    /**
     * Adds the suffixed link id to objId's key, creating the key on first use; ids not marked by
     * initLinksOfSord are ignored.
     */
    private void addObjKeyForObjId(HashMap<Integer, ObjKeyDBHelper> objKeyLinksOfSords, String linkId, int objId, boolean isLinkFrom)
    {
        if(!objIdsToUpdate.contains(objId))
           return;

        ObjKeyDBHelper okeyH = getObjKeyLink(objKeyLinksOfSords, objId);
        
        // "+" marks the group's first (smallest) object, "-" every other member.
        String dbLinkId = linkId + (isLinkFrom ? "+" : "-");
        
        // The contains check keeps one entry per suffixed link id even if the same group is
        // visited for this object again.
        if(!okeyH.getDataArray().contains(dbLinkId))
            okeyH.getDataArray().add(dbLinkId);
    }

    /**
     * SordLink ids are parsed with Integer.parseInt, which throws NumberFormatException for a
     * non-numeric id.
     */
    private void addLinksGoOut(int fromId, SordLink[] links)
    {
        if(links != null)
            for (SordLink sl : links)
                add(fromId, Integer.parseInt(sl.getId()), sl.getLinkId());
    }

    private void addLinksComeIn(int toId, SordLink[] links)
    {
        if(links != null)
            for (SordLink sl : links)
                add(Integer.parseInt(sl.getId()), toId, sl.getLinkId());
    }

    /**
     * Inserts the link only when no equal key is present; an existing entry keeps its original
     * link id, and the return value says whether the table changed.
     */
    private boolean add(int fromId, int toId, String linkId)
    {
        boolean modified = false;
        Link link = new Link();
        link.fromId = fromId;
        link.toId   = toId;
        if(!links.containsKey(link))
        {
            links.put(link, linkId != null ? linkId : "");
            modified = true;
        }
        return modified;
    }

    /**
     * Marks the sord for output first, then loads its outgoing links (sord as source) and incoming
     * links (sord as target).
     */
    private void initLinksOfSord(Sord sord)
    {
        objIdsToUpdate.add(sord.getId());

        addLinksGoOut(sord.getId(),sord.getLinksGoOut());
        addLinksComeIn(sord.getId(),sord.getLinksComeIn());
    }

    /**
     * Removes the matching link and then every other entry that has the same link id and touches
     * toId at either end; returns true only when a matching link existed.
     */
    private boolean remove(int fromId, int toId)
    {
        Link link = new Link();
        link.fromId = fromId;
        link.toId   = toId;

        String linkId = links.remove(link);
        if(linkId != null)
        {
            ArrayList<Link> linksToRemove = new ArrayList<Link>();
            // suche alle verbunden Links
            for (Map.Entry<Link, String> linkEntry : links.entrySet())
            {
                Link link2   = linkEntry.getKey();
                String linkId2 = linkEntry.getValue();
               
                // Collected first and removed afterwards, because removing from the HashMap while
                // iterating its entry set would throw ConcurrentModificationException.
                if(linkId.equals(linkId2) && (link2.toId == toId || link2.fromId == toId))
                    linksToRemove.add(link2);
            }
            // entferne alle verbunden Links
            for (Link link2 : linksToRemove)
                links.remove(link2);
        }
        
        return linkId != null;
    }
    
    /**
     * Builds a 16-character id from the 36 symbols 0-9 and A-Z.
     */
    private String createLinkId()
    {
        StringBuilder sbuf = new StringBuilder();
        for (int i = 0; i < 16; i++)
        {
            int n = rand.nextInt(10 + 26);
            // Values 0 to 9 map to digits and 10 to 35 to letters, e.g. n = 12 gives 'A' + 2 =
            // 'C'.
            int c = n >= 0 && n <= 9 ? '0' + n : 'A' + (n-10);
            sbuf.append((char)c);
        }
        return sbuf.toString();
    }

    /**
     * Returns the key helper for objId from the per-call map, creating and configuring a new one
     * with the link key id and name on first request.
     */
    private ObjKeyDBHelper getObjKeyLink(HashMap<Integer, ObjKeyDBHelper> objKeyLinksOfSords, int objId)
    {
        ObjKeyDBHelper okeyH = objKeyLinksOfSords.get(objId);
        if(okeyH == null)
        {
            okeyH = new ObjKeyDBHelper();
            ObjKey okey = okeyH.getValue();
            okey.setObjId(objId);
            okey.setId(DocMaskLineC.ID_LINK);
            okey.setName("ELO_XLINK");
            objKeyLinksOfSords.put(objId,okeyH);
        }
        return okeyH;
    }

    private static class Link
    {
        int          fromId;
        int          toId;
        
        /**
         * XOR is symmetric, so [3 <-> 5] and [5 <-> 3] hash to the same bucket.
         */
        public int hashCode()
        {
            return fromId ^ toId;
        }
        
        public boolean equals(Object obj)
        {
            Link rhs = (Link) obj;
            if(fromId == rhs.fromId)
                return true;
            if(toId == rhs.toId)
                return true;
            if(fromId == rhs.toId)
                return true;
            if(toId == rhs.fromId)
                return true;
            return false;
        }
        
        public String toString()
        {
            return "[" + fromId + " <-> " + toId + "]";
        }
    }
}
