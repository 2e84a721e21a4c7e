/*
 * Two callbacks that each take a structure element's context and may throw any exception.
 */
package eu.fenvatia.elo.easyapi;

public interface ELOStructureElementHandler {
	void beforeCheckin(ELOStructureElementContext context) throws Exception;
	void afterCheckin(ELOStructureElementContext context) throws Exception;
}
