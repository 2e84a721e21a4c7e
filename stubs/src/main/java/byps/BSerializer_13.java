// Stands in for the BYPS runtime: base of the generated map serializers (they bring read and write).
package byps;

public class BSerializer_13 extends BSerializer {

	public BSerializer_13(int typeId) {
		super(typeId);
	}
}
