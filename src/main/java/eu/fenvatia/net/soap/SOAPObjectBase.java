package eu.fenvatia.net.soap;

/**
 * Base class of the objects exchanged over a SOAPService; their fields
 * carrying a SOAPName annotation are (de)serialized
 *
 */
public class SOAPObjectBase {
}
