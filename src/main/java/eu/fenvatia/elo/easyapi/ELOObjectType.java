/*
 * Three object kinds: plain objects, and active or finished workflows.
 */
package eu.fenvatia.elo.easyapi;

public enum ELOObjectType {
	Object,
	WorkflowActive,
	WorkflowFinished,
}
