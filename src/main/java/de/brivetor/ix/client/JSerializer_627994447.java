package de.brivetor.ix.client;

/**
 * JSON serializer creating the stub BStub_IXEventBusHandler for the remote interface of type 627994447.
 */
public class JSerializer_627994447 extends byps.JSerializer_16 {

	public final static byps.BSerializer instance = new JSerializer_627994447();

	public JSerializer_627994447() {
		super(627994447);
	}

	public JSerializer_627994447(int typeId) {
		super(typeId);
	}

	@Override
	public byps.BRemote internalCreate(byps.BTransport transport) throws byps.BException {
		// Each call builds a new stub bound to the given transport. Nothing is kept between calls.
		return new BStub_IXEventBusHandler(transport);
	}
}
