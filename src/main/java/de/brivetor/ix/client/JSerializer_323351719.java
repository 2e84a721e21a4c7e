/*
 * Writes and reads a Subscription's three string fields as JSON after delegating the inherited
 * part to the JSerializer_175726414 base in both directions. Write and read handle the same keys
 * in the same order, so a field added to one side must be added to the other.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

/**
 * Serializer.
 */
public class JSerializer_323351719 extends JSerializer_175726414 {

    public static final BSerializer instance = new JSerializer_323351719();

    public JSerializer_323351719() {
        super(323351719);
    }

    public JSerializer_323351719(int typeId) {
        super(typeId);
    }

    @Override
    public void internalWrite(Object out_, BOutputJson bout, BBufferJson bbuf)
            throws BException {

        Subscription out = (Subscription) out_;
        // The base writes first, so its output comes before createDateIso, userGuid and watchGuid.
        super.internalWrite(out_, bout, bbuf);
        bbuf.putString("createDateIso", out.createDateIso);
        bbuf.putString("userGuid", out.userGuid);
        bbuf.putString("watchGuid", out.watchGuid);
    }

    @Override
    public Object internalRead(Object in_, BInputJson bin) throws BException {

        Subscription in0 = (Subscription) in_;
        // A passed-in instance is reused as is; otherwise a new Subscription is created and handed
        // to bin.onObjectCreated, and its return value is filled.
        Subscription in = (Subscription) (in0 != null ? in0 : bin.onObjectCreated(new Subscription()));
        // The base fills its fields into this same instance before the three strings are set.
        super.internalRead(in, bin);
        BJsonObject jsobj = bin.currentObject;

        in.createDateIso = jsobj.getString("createDateIso");
        in.userGuid = jsobj.getString("userGuid");
        in.watchGuid = jsobj.getString("watchGuid");
        return in;
    }
}
