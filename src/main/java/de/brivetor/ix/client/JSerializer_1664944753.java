/*
 * Serializes Thesaurus entries by extending JSerializer_175726414. After the inherited fields, it
 * writes the strings compare and data and the ints groupId, listId and prio. internalRead restores
 * the same five properties by key, after letting the base class fill its part.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1664944753 extends JSerializer_175726414 {
	public final static BSerializer instance = new JSerializer_1664944753();
	public JSerializer_1664944753() {
		super(1664944753);
	}
	public JSerializer_1664944753(int id) {
		super(id);
	}
	
	@Override
	public void internalWrite(Object target, BOutputJson bout, BBufferJson bbuf) throws BException
	{
		Thesaurus value = (Thesaurus) target;
		super.internalWrite(value, bout, bbuf);
		{
			bbuf.putString("compare", value.compare);
		}
		{
			bbuf.putString("data", value.data);
		}
		{
			bbuf.putInt("groupId", value.groupId);
		}
		{
			bbuf.putInt("listId", value.listId);
		}
		{
			bbuf.putInt("prio", value.prio);
		}
	}
	@Override
	public Object internalRead(Object target, BInputJson bin) throws BException
	{
		// Reuses a passed target, or creates a new Thesaurus and reports it through
		// onObjectCreated.
		Thesaurus value = target != null ? (Thesaurus) target : (Thesaurus) bin.onObjectCreated(new Thesaurus());
		super.internalRead(value, bin);
		BJsonObject js = bin.currentObject;
		value.compare = js.getString("compare");
		value.data = js.getString("data");
		// groupId, listId and prio are copied as plain ints, with no range checks.
		value.groupId = js.getInt("groupId");
		value.listId = js.getInt("listId");
		value.prio = js.getInt("prio");
		return value;
	}
}
