/*
 * Raw ArrayList whose get returns entries cast to ELOWorkflowBuzzlistMapping.
 */
package eu.fenvatia.elo.easyapi;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class ELOWorkflowBuzzlistMappingCollection extends ArrayList {

	public ELOWorkflowBuzzlistMapping get(int index) {
		// An index at or beyond the size returns null instead of throwing; a negative index still
		// reaches super.get and throws IndexOutOfBoundsException.
		if (index < super.size()) {
			return (ELOWorkflowBuzzlistMapping) super.get(index);
		} else {
			return null;
		}
	}	
	
}
