package de.brivetor.ix.data;

import de.brivetor.ix.client.DocMaskLine;

import java.util.HashMap;

/**
 * This class is a lookup table for document masks and their lines.
 */
public class DocMaskLineMap
{
    private static class MapLine
    {
        HashMap<Integer,DocMaskLine> mapById=new HashMap<Integer,DocMaskLine>();
        HashMap<String,DocMaskLine> mapByKey=new HashMap<String,DocMaskLine>();
        HashMap<String,DocMaskLine> mapByName=new HashMap<String,DocMaskLine>();
    };
    private HashMap<Integer,MapLine> map=new HashMap<Integer,MapLine>();

    /**
     * Adds a line to the map.
     *
     * @param maskId   mask number
     * @param dml      mask line
     */
    public void add(int maskId,DocMaskLine dml)
    {
        // Creates the per-mask tables the first time a mask number appears.
        MapLine mapl=map.get(maskId);
        if(mapl==null)
        {
            mapl=new MapLine();
            map.put(maskId,mapl);
        }
        mapl.mapById.put(dml.getId(),dml);
        // Key and name are stored upper-cased so lookups ignore case; a later line with the same
        // key or name replaces the earlier entry, and a null key or name throws
        // NullPointerException.
        mapl.mapByKey.put(dml.getKey().toUpperCase(),dml);
        mapl.mapByName.put(dml.getName().toUpperCase(),dml);
    }
    
    /**
     * Looks up a {@link DocMaskLine} by mask number and line Key name.
     *
     * @param maskId   mask number to search in
     * @param lineKey  line Key code
     * @return the line, or null
     */
    public DocMaskLine get(int maskId,String lineKey)
    {
        // A null lineKey throws NullPointerException here.
        lineKey=lineKey.toUpperCase();
        MapLine mapl=map.get(maskId);
        if(mapl==null)
            return null;
        return mapl.mapByKey.get(lineKey);
    }

    /**
     * Looks up a {@link DocMaskLine} by mask number and line Key number.
     *
     * @param maskId   mask number to search in
     * @param lineId   line Key number
     * @return the line, or null
     */
    public DocMaskLine get(int maskId,int lineId)
    {
        MapLine mapl=map.get(maskId);
        if(mapl==null)
            return null;
        return mapl.mapById.get(lineId);
    }

    /**
     * Looks up a {@link DocMaskLine} by mask and line names.
     *
     * @param maskId    mask number to search in
     * @param lineName  line name
     * @return the line, or null
     */
    public DocMaskLine getByName(int maskId,String lineName)
    {
        lineName=lineName.toUpperCase();
        MapLine mapl=map.get(maskId);
        if(mapl==null)
            return null;
        return mapl.mapByName.get(lineName);
    }

    /**
     * Looks up a {@link DocMaskLine} by line code only.
     *
     * @param lineKey  line Key code
     * @return the line, or null
     */
    public DocMaskLine get(String lineKey)
    {
        // Returns the first match from any mask; HashMap iteration order is unspecified, so when
        // several masks share a key the one returned is not fixed.
        lineKey=lineKey.toUpperCase();
        for(MapLine mapl:map.values())
        {
            DocMaskLine dml=mapl.mapByKey.get(lineKey);
            if(dml!=null)
                return dml;
        }
        return null;
    }
};
