/*
 * Serializes CheckoutUsersZ as the inherited members handled by JSerializer_175726414 plus one
 * long member, bset. bset is written with buf.putLong and read with json.getLong under the same
 * key, after the base members on both sides.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1897433533 extends JSerializer_175726414 {

    
    public final static BSerializer instance = new JSerializer_1897433533();

    
    public JSerializer_1897433533() {
        super(1897433533);
    }

    
    public JSerializer_1897433533(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        CheckoutUsersZ oTyped = (CheckoutUsersZ)o;
        super.internalWrite(o, out, buf);
        // Written as a long, so the full 64-bit value of bset is carried.
        buf.putLong("bset", oTyped.bset);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        CheckoutUsersZ oo = (CheckoutUsersZ)(o != null ? o : in.onObjectCreated(new CheckoutUsersZ()));
        // Base members are read into oo before bset, which mirrors the write order.
        super.internalRead(oo, in);
        BJsonObject json = in.currentObject;
        oo.bset = (long)(json.getLong("bset"));
        return oo;
    }

}
