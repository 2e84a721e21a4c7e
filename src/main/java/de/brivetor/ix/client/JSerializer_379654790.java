/*
 * Serializes MapHistC, whose writer adds fixed member-bit constants and two static values to what
 * the JSerializer_812099209 superclass handles, rather than instance fields.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
* Serializer for objects of type MapHistC.
*/
public class JSerializer_379654790 extends JSerializer_812099209 {

      /**
       * Singleton instance.
       */
    public static final BSerializer instance = new JSerializer_379654790();

    public JSerializer_379654790() {
        super(379654790);
    }

    public JSerializer_379654790(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object value, BOutputJson bout, BBufferJson bbuf)   throws BException {
         MapHistC obj = (MapHistC)value; 
        super.internalWrite(value, bout, bbuf);
        // 2097151 is 2^21 - 1, the bitwise OR of mbAllMembersNoItems (1048575, 2^20 - 1) and
        // mbHistItems (1048576, 2^20), so the three longs agree with each other.
        bbuf.putLong("mbAllMembers", (long)2097151L);
        bbuf.putLong("mbAllMembersNoItems", (long)1048575L);
        bbuf.putLong("mbHistItems", (long)1048576L);
        // mbAll and mbAllNoItems are static fields of MapHistC, written as objects through bout
        // rather than as literals.
        bout.writeObj("mbAll", (Object)MapHistC.mbAll, false, null);
        bout.writeObj("mbAllNoItems", (Object)MapHistC.mbAllNoItems, false, null);
    }

    @Override
    public Object internalRead(Object value, BInputJson bin)   throws BException {
         MapHistC obj = (MapHistC)(value != null ? value : bin.onObjectCreated(new MapHistC()));
        super.internalRead(obj, bin);
        BJsonObject js = bin.currentObject;
        // Only what super.internalRead set is restored; none of the constants written above is
        // read back.
        return obj;
    }
}
