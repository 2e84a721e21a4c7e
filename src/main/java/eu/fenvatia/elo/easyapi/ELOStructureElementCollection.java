/*
 * An ArrayList of ELOStructureElement, used as each element's list of children.
 */
package eu.fenvatia.elo.easyapi;

import java.util.ArrayList;

public class ELOStructureElementCollection extends ArrayList<ELOStructureElement> {
	private static final long serialVersionUID = 6164671830942728679L;
}
