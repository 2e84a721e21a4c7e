/*
 * Reads a PublicDownloadC by resolving the target object and handing it to the
 * JSerializer_1639180602 base, which reads its fields. Writing is not overridden, so internalWrite
 * comes unchanged from that base.
 */
package de.brivetor.ix.client;

@SuppressWarnings({"unused", "unchecked"})
public class JSerializer_1919187163 extends de.brivetor.ix.client.JSerializer_1639180602 {

	// One shared instance, built with the default id 1919187163.
	public static final byps.BSerializer instance = new JSerializer_1919187163();

	public JSerializer_1919187163() {
		super(1919187163);
	}
	
	public JSerializer_1919187163(int localIndex) {
		super(localIndex);
	}


	@Override public Object internalRead(Object _this, byps.BInputJson bjsi) throws byps.BException {
		
		// The PublicDownloadC is created here rather than in the base, so the returned object has
		// this type while the base fills it.
		final de.brivetor.ix.client.PublicDownloadC _r = _this!=null 
			? (de.brivetor.ix.client.PublicDownloadC)_this 
			: (de.brivetor.ix.client.PublicDownloadC)bjsi.onObjectCreated(new de.brivetor.ix.client.PublicDownloadC());
		
		super.internalRead(_r, bjsi);

		return _r;
	}

}
