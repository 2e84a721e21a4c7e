/*
 * Converts WFCollectNode arrays to and from a JSON array. internalWrite brackets one unnamed
 * writeObj call per element between beginArray and endArray. internalRead allocates an array of
 * the JSON node's size and fills it by index.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

/** JSerializer für Arrays von {@link WFCollectNode}. */
public class JSerializer_2006133032 extends JSerializer_Array {
   
    public final static BSerializer instance = new JSerializer_2006133032();
    
    public JSerializer_2006133032() {
      super(2006133032);
    }

    @Override
    public Object internalRead(BInputJson bin) throws BException {
        BJsonObject js = bin.currentObject;
        // A missing current node leaves n at 0, which gives an empty array without reading
        // anything.
        int n = 0;
		if (js != null) {
		  n = js.size();
		}
        WFCollectNode[] arr = new WFCollectNode[n];
        bin.onObjectCreated(arr);
        WFCollectNode[] elems = arr;
        for (int i = 0; i < n; i++) {
            elems[i] = (WFCollectNode)bin.readObj(i, false, null);
        }
        return arr;
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf) throws BException {
        WFCollectNode[] arr = (WFCollectNode[])(WFCollectNode[])value;
        int n = arr.length;
        WFCollectNode[] elems = arr;
        bbuf.beginArray();
        for (int i = 0; i < n; i++) {
            // Every slot, including null ones, gets exactly one writeObj call, so the written
            // element count equals arr.length.
            bout.writeObj(null, elems[i], false, null);
        }
        bbuf.endArray();
    }

}
