/*
 * Serializes EventListener by letting JSerializer_175726414 handle the inherited part and then
 * adding the filters array. Both directions call the parent first, so the parent's entries share
 * the same JSON object and the same instance.
 */
package de.brivetor.ix.client;

import byps.BBufferJson;
import byps.BException;
import byps.BInputJson;
import byps.BJsonObject;
import byps.BOutputJson;
import byps.BSerializer;

public class JSerializer_1005733106 extends JSerializer_175726414 {
	
	public static final BSerializer instance = new JSerializer_1005733106();
	
	public JSerializer_1005733106() {
		// Passes this class's own type id up to the parent constructor.
		super(1005733106);
	}

	public JSerializer_1005733106(int fixedRuntimeTypeId) {
		super(fixedRuntimeTypeId);
	}

	public void internalWrite(Object out, BOutputJson bout, BBufferJson bbuf) throws BException {
		EventListener obj = (EventListener) out;
		// The parent's entries go out first; filters is then added to the same object.
		super.internalWrite(out, bout, bbuf);
		bout.writeObj("filters", (EventFilter[]) obj.filters, /* asMapValue = */ false, /* ser = */ JSerializer_722503869.instance);
	}

	public Object internalRead(Object out, BInputJson bin) throws BException {
		// The instance is created or reused here and passed to super.internalRead, so the parent
		// fills it instead of building another.
		EventListener obj = (EventListener) ((EventListener) ((out != null) ? out : bin.onObjectCreated(new EventListener())));
		super.internalRead(obj, bin);
		BJsonObject json = (BJsonObject) bin.currentObject;
		// Uses JSerializer_722503869, the same one as on write.
		obj.filters = (EventFilter[]) (EventFilter[]) bin.readObj("filters", /* asMapValue = */ false, /* ser = */ JSerializer_722503869.instance);
		return obj;
		
	}

}
