/*
 * Adds the long bset of a ReportModeZ to the JSON handled by JSerializer_175726414, which
 * processes the inherited fields first on the same object in both directions.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1248158950 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1248158950();

    public JSerializer_1248158950() {
        super(1248158950);
    }

    public JSerializer_1248158950(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      ReportModeZ obj = (ReportModeZ)o;
      super.internalWrite(obj, out, b);
      b.putLong("bset", obj.bset);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // Creates and registers a new ReportModeZ only when no instance is passed in by the caller.
      ReportModeZ obj = (ReportModeZ)(o != null ? o : in.onObjectCreated(new ReportModeZ()));
      super.internalRead(obj, in);
      BJsonObject b = in.currentObject;
      // Read under the key bset, the same key internalWrite uses.
      obj.bset = b.getLong("bset");
      return obj;
    }
}
