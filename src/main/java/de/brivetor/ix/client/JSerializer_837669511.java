/*
 * Writes a fixed set of LockC constants: six long literals under keys prefixed with bset, followed
 * by the six static constants FORCE, IF_FREE, NO, YES, DOC and SORD. The output never depends on
 * the passed value. internalRead restores nothing from the JSON; it only creates or reuses the
 * instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;
import byps.JSerializer_Object;

public class JSerializer_837669511 extends JSerializer_Object 
{
	public final static BSerializer instance = new JSerializer_837669511();

	public JSerializer_837669511(int __id)
	{
		super(__id);
	}

	public JSerializer_837669511()
	{
		super(837669511);
	}

	@Override
	public void internalWrite(Object __value, BOutputJson __out, BBufferJson __strm) throws BException
	{
		LockC __data = (LockC)__value;
		// The literals go out in this fixed order: FORCE, IF_FREE, NO, YES, DOC, SORD. Each one is
		// written in full each time, whatever the contents of __data.
		__strm.putLong("bsetFORCE", 2L);
		__strm.putLong("bsetIF_FREE", 4L);
		__strm.putLong("bsetNO", 0L);
		__strm.putLong("bsetYES", 1L);
		__strm.putLong("bsetDOC", 16L);
		__strm.putLong("bsetSORD", 8L);
		// These are static members of LockC, not fields of __data, so every LockC value serializes
		// to identical JSON.
		__out.writeObj("FORCE", LockC.FORCE, false, null);
		__out.writeObj("IF_FREE", LockC.IF_FREE, false, null);
		__out.writeObj("NO", LockC.NO, false, null);
		__out.writeObj("YES", LockC.YES, false, null);
		__out.writeObj("DOC", LockC.DOC, false, null);
		__out.writeObj("SORD", LockC.SORD, false, null);
	}

	@Override
	public Object internalRead(Object __value, BInputJson __in) throws BException
	{
		// No key is read back, so a LockC read from JSON is a fresh or reused instance with
		// whatever state the constructor or caller gave it.
		LockC __data = (LockC)((__value != null) ? __value : __in.onObjectCreated(new LockC()));
		BJsonObject __json = __in.currentObject;
		return __data;
	}
}
