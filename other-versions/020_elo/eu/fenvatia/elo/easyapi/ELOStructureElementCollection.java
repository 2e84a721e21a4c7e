/*
 * A named list type for structure elements; it adds nothing to ArrayList.
 */
package eu.fenvatia.elo.easyapi;

import java.util.ArrayList;

public class ELOStructureElementCollection extends ArrayList<ELOStructureElement> {

}
