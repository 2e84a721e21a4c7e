/*
 * Serializes HttpRequestInfo by first delegating the inherited members to JSerializer_175726414.
 * It then handles two plain strings, requestURI and requestURL, and three KeyValue arrays:
 * cookies, headers and requestParams. The strings go directly through buf.putString and
 * json.getString. All three arrays use the same serializer, JSerializer_1826370901, with flag
 * false on both sides. The read side handles every member in the same order and under the same key
 * as the write side.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1892343155 extends JSerializer_175726414 {

    
    public final static BSerializer instance = new JSerializer_1892343155();

    
    public JSerializer_1892343155() {
        super(1892343155);
    }

    
    public JSerializer_1892343155(int objid) {
        super(objid);
    }

    @Override
    public void internalWrite(Object o, BOutputJson out, BBufferJson buf)
            throws BException {
        HttpRequestInfo oTyped = (HttpRequestInfo)o;
        // Inherited members are written before this type's own members; internalRead keeps the
        // same order.
        super.internalWrite(o, out, buf);
        buf.putString("requestURI", oTyped.requestURI);
        buf.putString("requestURL", oTyped.requestURL);
        // cookies, headers and requestParams share one array serializer, and each must be read
        // back with the same key and serializer.
        out.writeObj("cookies", oTyped.cookies, false, JSerializer_1826370901.instance);
        out.writeObj("headers", oTyped.headers, false, JSerializer_1826370901.instance);
        out.writeObj("requestParams", oTyped.requestParams, false, JSerializer_1826370901.instance);
    }

    @Override
    public Object internalRead(Object o, BInputJson in)
            throws BException {
        HttpRequestInfo oo = (HttpRequestInfo)(o != null ? o : in.onObjectCreated(new HttpRequestInfo()));
        // Passing oo makes the base class fill the created instance when o was null.
        super.internalRead(oo, in);
        BJsonObject json = in.currentObject;
        oo.requestURI = (String)(json.getString("requestURI"));
        oo.requestURL = (String)(json.getString("requestURL"));
        oo.cookies = (KeyValue[])(in.readObj("cookies", false, JSerializer_1826370901.instance));
        oo.headers = (KeyValue[])(in.readObj("headers", false, JSerializer_1826370901.instance));
        oo.requestParams = (KeyValue[])(in.readObj("requestParams", false, JSerializer_1826370901.instance));
        return oo;
    }

}
