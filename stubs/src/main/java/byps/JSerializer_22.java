// Stands in for the BYPS runtime: JSON serializer of the BValueClass base, which has no members on
// the wire.
package byps;

public class JSerializer_22 extends JSerializer_Object {

	public JSerializer_22(int typeId) {
		super(typeId);
	}
}
