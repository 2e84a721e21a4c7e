/*
 * Converts between a JSON array and a java.util.List of HashTagRelation. read takes the element
 * count from the current JSON object, fills a pre-sized ArrayList by index, and returns it. write
 * puts each list element, in list order, between beginArray and endArray. Each element goes
 * through readObj or writeObj with a null serializer argument.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInput;
import byps.BInputJson;
import byps.BOutput;
import byps.BOutputJson;
import byps.BSerializer;

import de.brivetor.ix.client.feed.HashTagRelation;

import java.util.ArrayList;
import java.util.List;

/*
 * JSONSerializer for a list of HashTagRelation.
 */
public class JSerializer_1403472717 extends BSerializer {

  public final static BSerializer instance = new JSerializer_1403472717();  
  
  public JSerializer_1403472717() {
    super(1403472717);
  }

  public Object read(Object res, BInput binp, long packedType) throws BException {
    BInputJson bin = (BInputJson) binp;
    BBufferJson bbuf = bin.bbuf;

    int n = bin.currentObject.size();
    List<HashTagRelation> arr = new ArrayList<HashTagRelation>(n);
    // The list goes to onObjectCreated before any element is read, so the input already holds it
    // while the loop runs; for three entries, indexes 0, 1 and 2 are read in turn.
    bin.onObjectCreated(arr);
    for (int i = 0; i < n; i++) {
      HashTagRelation obj = (HashTagRelation) bin.readObj(i, false, null);
      arr.add(obj);
    }

    return arr;
  }

  public void write(Object obj, BOutput boutp, long packedType) throws BException {
    BOutputJson bout = (BOutputJson) boutp;
    BBufferJson bbuf = bout.bbuf;

    List<HashTagRelation> arr = (List<HashTagRelation>) obj;
    int n = arr.size();
    bbuf.beginArray();
    for (int i = 0; i < n; i++) {
      // Elements are written with a null name; an empty list gives beginArray then endArray with
      // nothing between.
      bout.writeObj(null, arr.get(i), false, null);
    }
    bbuf.endArray();
  }
}
