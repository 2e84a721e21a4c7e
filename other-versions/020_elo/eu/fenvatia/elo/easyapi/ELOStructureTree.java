/*
 * Named subtype of ELOStructureElementCollection that adds no members of its own.
 */
package eu.fenvatia.elo.easyapi;

public class ELOStructureTree extends ELOStructureElementCollection {

	private static final long serialVersionUID = -7495320840384256665L;

}
