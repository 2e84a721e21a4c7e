/*
 * A named list type for ACL items; it adds nothing to ArrayList.
 */
package eu.fenvatia.elo.easyapi;

import java.util.ArrayList;

public class ELOStructureElementAclItemCollection extends ArrayList<ELOStructureElementAclItem> {

}
