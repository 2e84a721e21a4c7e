/*
 * Converts a List of String-to-String maps to and from a JSON array, handing each map to
 * JSerializer_1710660846. write opens an array, writes every map without a name and closes the
 * array. read sizes an ArrayList from the current JSON object's element count, registers the list
 * with onObjectCreated before reading any element, and then reads the maps by position. This class
 * overrides read and write directly instead of internalRead and internalWrite.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serialisierer für List&lt;Map&lt;String,String&gt;&gt;.
 */
public class JSerializer_1319324274 extends BSerializer {

    /**
     * Singleton für dieses Serialisierer.
     */
    public static final BSerializer instance = new JSerializer_1319324274();

    /**
     * Konstruktor.
     */
    public JSerializer_1319324274() {
        super(1319324274);
    }

    /**
     * The input must be a BInputJson; the cast throws ClassCastException otherwise.
     */
    @Override
    public Object read(Object object, BInput input, long version) throws BException {
        /* Eingabepuffer. */
        BInputJson jsonIn = (BInputJson)(Object)input;
        BBufferJson buffer = jsonIn.bbuf;

        /* Anzahl Elemente im Feld. */
        int size = jsonIn.currentObject.size();

        /* Feld erzeugen. */
        ArrayList<Map<String,String>> arr = new ArrayList<Map<String,String>>(size);

        /* Das neue Objekt dem Eingabestrom bekanntgeben. */
        jsonIn.onObjectCreated(arr);

        /* Elemente des Feldes lesen. */
        for (int index=0; index<size; index++) {
            // Elements are read at index 0 to size-1, so an empty JSON array yields an empty list.
            // The unchecked cast relies on JSerializer_1710660846 returning a Map.
            Map<String,String> map = (Map<String,String>)jsonIn.readObj(index, false, JSerializer_1710660846.instance);
            // arr was already handed to onObjectCreated, so it is filled after registration, and
            // the maps are added in array order.
            arr.add(map);
        }

        return arr;
    }

    /**
     * The output must be a BOutputJson, and object must be a List, or the casts below throw
     * ClassCastException.
     */
    @Override
    public void write(Object object, BOutput output, long version) throws BException {
        /* Ausgabepuffer. */
        BOutputJson jsonOut = (BOutputJson)(Object)output;
        BBufferJson buffer = jsonOut.bbuf;

        /* Feld casten */
        List<Map<String,String>> arr = (List<Map<String,String>>)object;

        /* Anzahl Elemente des Feldes. */
        int size = arr.size();

        /* Array-Grenze hinzufügen. */
        buffer.beginArray();

        /* Elemente hinzufügen. */
        for (Map<String,String> map : arr) {
            // Each map is written with a null name because array entries have no key. The order
            // follows the list's iterator, and read restores that order by index.
            jsonOut.writeObj((String)null, map, false, JSerializer_1710660846.instance);
        }

        /* Array-Grenze hinzufügen. */
        buffer.endArray();
    }

}
