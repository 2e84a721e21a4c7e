// Stands in for the BYPS runtime: marker of a remote interface.
package byps;

public interface Remote {
}
