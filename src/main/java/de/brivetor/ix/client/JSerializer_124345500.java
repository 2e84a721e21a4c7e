/*
 * Maps a PhysDel to and from a JSON object, building on JSerializer_175726414. Both methods first
 * let the superclass handle its fields on the same object, then add TStamp, guid, type and
 * TStampSync under keys of the same names.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_124345500 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_124345500();

    public JSerializer_124345500() {
        super(124345500);
    }

    public JSerializer_124345500(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      PhysDel obj = (PhysDel)o;
      super.internalWrite(obj, out, b);
      b.putString("TStamp", obj.TStamp);
      b.putString("guid", obj.guid);
      b.putInt("type", obj.type);
      b.putString("TStampSync", obj.TStampSync);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // A non-null o comes from a caller that already created the instance; only when o is null is
      // a new PhysDel created and registered.
      PhysDel obj = (PhysDel)(o != null ? o : in.onObjectCreated(new PhysDel()));
      // Must run on the same obj, so that inherited and own fields land on one instance.
      super.internalRead(obj, in);
      BJsonObject b = in.currentObject;
      obj.TStamp = b.getString("TStamp");
      obj.guid = b.getString("guid");
      obj.type = b.getInt("type");
      obj.TStampSync = b.getString("TStampSync");
      return obj;
    }
}
