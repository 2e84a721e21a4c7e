/*
 * Converts the checkoutKeywordList request to and from JSON. The plain values kwid and max are
 * written directly into the buffer, while ci, keywordZ and lockZ go through out.writeObj as nested
 * objects. internalRead reads the same keys in the same grouping.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

/** JSON Serialisierungs-Alias für BRequest_IXServicePortIF_checkoutKeywordList.
* @exclude 
*/
@SuppressWarnings("unused")
public class JSerializer_2139755509 extends JSerializer_Object
{
	public final static BSerializer instance = new JSerializer_2139755509();
	
	public JSerializer_2139755509()
	{
		super( 2139755509);
	}

	public JSerializer_2139755509( int key)
	{
		super(key);
	}

	@Override
	public void internalWrite(Object val, BOutputJson out, BBufferJson buf) throws BException
	{
		BRequest_IXServicePortIF_checkoutKeywordList o = (BRequest_IXServicePortIF_checkoutKeywordList)val;
		buf.putString("kwid", o.kwid);
		buf.putInt("max", o.max);

		// Nested members follow the plain values, and each is written with no explicit serializer.
		// internalRead casts each read result to ClientInfo, KeywordZ or LockZ.
		out.writeObj("ci", o.ci,
			false, null);
		out.writeObj("keywordZ", o.keywordZ,
			false, null);
		out.writeObj("lockZ", o.lockZ,
			false, null);
	}

	public Object internalRead(Object val, BInputJson in) throws BException
	{
		// Fills val in place if given. Otherwise it uses a new request object, registered with the
		// input first.
		BRequest_IXServicePortIF_checkoutKeywordList o = (BRequest_IXServicePortIF_checkoutKeywordList)(val != null ? val :
				in.onObjectCreated(new BRequest_IXServicePortIF_checkoutKeywordList()));
		BJsonObject jse = in.currentObject;
		o.kwid = jse.getString("kwid");
		o.max = jse.getInt("max");
		o.ci = (ClientInfo) in.readObj("ci",
			false, null);
		o.keywordZ = (KeywordZ) in.readObj("keywordZ",
			false, null);
		o.lockZ = (LockZ) in.readObj("lockZ",
			false, null);
		return o;
	}
}
