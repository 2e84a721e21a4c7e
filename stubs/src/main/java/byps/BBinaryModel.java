// Stands in for the BYPS runtime: the wire format a registry serves.
package byps;

public class BBinaryModel {
	public static final BBinaryModel MEDIUM = new BBinaryModel("MEDIUM");
	public static final BBinaryModel JSON = new BBinaryModel("JSON");

	public final String name;

	private BBinaryModel(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
