/*
 * Converts a ReportInfo array to a JSON array and back, keeping element order. internalRead sizes
 * the Java array from the JSON node and reads each slot by index, while internalWrite writes each
 * element unnamed between beginArray and endArray.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Array;

public class JSerializer_1243223397 extends JSerializer_Array {

    public final static BSerializer instance = new JSerializer_1243223397();

    public JSerializer_1243223397() {
        super(1243223397);
    }

    public Object internalRead(BInputJson in) throws BException {
        final BJsonObject b = in.currentObject;
      int n = 0;
      // A null current object is read as zero elements, which gives an empty array rather than
      // null.
      if (b != null)
        n = b.size();
      ReportInfo _arr[] = new ReportInfo[n];
      // The array is registered before its elements are read, so at that point every slot still
      // holds null.
      in.onObjectCreated(_arr);
      final ReportInfo [] elements = _arr;
      for (int i=0; i < n; i++) {
        elements[i] = (ReportInfo)in.readObj(i, false, null);
      }

      return _arr;
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      final ReportInfo[] arr = (ReportInfo[])o;
      final int n = arr.length;
      final ReportInfo [] elements = arr;
      b.beginArray();
      for (int i=0; i < n; i++) {
        out.writeObj(null, elements[i], false, null);
      }
      b.endArray();
    }
}
