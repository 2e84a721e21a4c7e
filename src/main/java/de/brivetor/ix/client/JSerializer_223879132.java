/*
 * Converts the checkoutMapDomain request to and from JSON. domainName is stored as a plain string,
 * and ci and lockZ as nested objects written with no explicit serializer.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BRequest_IXServicePortIF_checkoutMapDomain.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_223879132 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_223879132();
	
	public JSerializer_223879132()
	{
		super( 223879132);
	}

	public JSerializer_223879132( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BRequest_IXServicePortIF_checkoutMapDomain o = (BRequest_IXServicePortIF_checkoutMapDomain)val;
		buf.putString("domainName", o.domainName);

		// Nested members come after the plain value. internalRead reads them back under the same
		// keys and casts them to ClientInfo and LockZ.
		out.writeObj("ci", o.ci,
			false, null);
		out.writeObj("lockZ", o.lockZ,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// A given val is filled in place. Otherwise a new request is created and registered with
		// the input before any field is read.
		BRequest_IXServicePortIF_checkoutMapDomain o = (BRequest_IXServicePortIF_checkoutMapDomain)(val != null ? val :
				in.onObjectCreated(new BRequest_IXServicePortIF_checkoutMapDomain()));
		BJsonObject jse = in.currentObject;
		o.domainName = jse.getString("domainName");
		o.ci = (ClientInfo) in.readObj("ci",
			false, null);
		o.lockZ = (LockZ) in.readObj("lockZ",
			false, null);
		return o;
	}
}
