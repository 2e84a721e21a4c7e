// Stands in for the BYPS runtime: the client a server uses to call back the other side.
package byps;

public class BClientR {

	public final BClient client;

	public BClientR(BClient client) {
		this.client = client;
	}
}
