/*
 * Declares an empty public class in the transforms package, with no fields or methods.
 */
package eu.fenvatia.elo.easyapi.transforms;

public class TransformGen2ToGen1Mode {

}
