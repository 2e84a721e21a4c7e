/*
 * Converts a ResolveRightsResult to and from a JSON object. internalWrite puts the three int
 * fields under their own names and hands the members list to JSerializer_2123584667. internalRead
 * mirrors this key by key into a supplied or newly created object.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

import java.util.List;

public class JSerializer_973279163 extends JSerializer_Object {
    /**
     * Shared instance, registered under class id 973279163 through the no-arg constructor.
     */
    public final static BSerializer instance = new JSerializer_973279163();

    public JSerializer_973279163() {
        super(973279163);
    }

    /**
     * Lets a derived serializer reuse this logic under its own class id.
     */
    public JSerializer_973279163(int classId) {
        super(classId);
    }

    public void internalWrite(Object oo, BOutputJson out, BBufferJson bb) throws BException {
        ResolveRightsResult o = (ResolveRightsResult)oo;

        // Primitive attributes.
        bb.putInt("right", o.right);
        bb.putInt("right2", o.right2);
        bb.putInt("type", o.type);

        // Object attributes.
        out.writeObj("members", o.members, false, JSerializer_2123584667.instance);
    }

    public Object internalRead(Object oo, BInputJson in) throws BException {
        // A non-null oo is filled in place; otherwise a new object is passed to onObjectCreated,
        // and the object it returns is the one filled.
        ResolveRightsResult o = oo != null ? (ResolveRightsResult)oo : (ResolveRightsResult)in.onObjectCreated(new ResolveRightsResult());
        final BJsonObject bb = in.currentObject;

        // Primitive attributes.
        o.right = bb.getInt("right");
        o.right2 = bb.getInt("right2");
        o.type = bb.getInt("type");

        // Object attributes.
        o.members = (List)in.readObj("members", false, JSerializer_2123584667.instance);

        return o;
    }

}
