/*
 * Converts between a JSON array and a java.util.List of ActionHistory. read takes the element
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

import de.brivetor.ix.client.feed.ActionHistory;

import java.util.ArrayList;
import java.util.List;

/*
 * JSONSerializer for a list of ActionHistory.
 */
public class JSerializer_1399835671 extends BSerializer {

  public final static BSerializer instance = new JSerializer_1399835671();  
  
  public JSerializer_1399835671() {
    super(1399835671);
  }

  public Object read(Object res, BInput binp, long packedType) throws BException {
    BInputJson bin = (BInputJson) binp;
    BBufferJson bbuf = bin.bbuf;

    int n = bin.currentObject.size();
    List<ActionHistory> arr = new ArrayList<ActionHistory>(n);
    // The new list goes to onObjectCreated before any element is read, so the input already holds
    // it while the loop reads each element.
    bin.onObjectCreated(arr);
    for (int i = 0; i < n; i++) {
      ActionHistory obj = (ActionHistory) bin.readObj(i, false, null);
      arr.add(obj);
    }

    return arr;
  }

  public void write(Object obj, BOutput boutp, long packedType) throws BException {
    BOutputJson bout = (BOutputJson) boutp;
    BBufferJson bbuf = bout.bbuf;

    List<ActionHistory> arr = (List<ActionHistory>) obj;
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
