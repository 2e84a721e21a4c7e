/*
 * Maps an AclItem to JSON on top of JSerializer_175726414. The inherited fields go first, then
 * access, id, name and type as plain values, and andGroups as a nested IdName array handled by
 * JSerializer_755261279. internalRead follows the same order on one shared instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1255072841 extends JSerializer_175726414 {

    public final static BSerializer instance = new JSerializer_1255072841();

    public JSerializer_1255072841() {
        super(1255072841);
    }

    public JSerializer_1255072841(int id) {
        super(id);
    }

    public void internalWrite(Object o, BOutputJson out, BBufferJson b) throws BException {
      AclItem obj = (AclItem)o;
      super.internalWrite(obj, out, b);
      b.putInt("access", obj.access);
      b.putInt("id", obj.id);
      b.putString("name", obj.name);
      b.putInt("type", obj.type);
      // The serializer named here must match the one given when andGroups is read back.
      out.writeObj("andGroups", obj.andGroups, false, JSerializer_755261279.instance);
    }

    public Object internalRead(Object o, BInputJson in) throws BException {
      // A new AclItem is created and registered only when o is null.
      AclItem obj = (AclItem)(o != null ? o : in.onObjectCreated(new AclItem()));
      super.internalRead(obj, in);
      BJsonObject b = in.currentObject;
      obj.access = b.getInt("access");
      obj.id = b.getInt("id");
      obj.name = b.getString("name");
      obj.type = b.getInt("type");
      obj.andGroups = (IdName[])in.readObj("andGroups", false, JSerializer_755261279.instance);
      return obj;
    }
}
