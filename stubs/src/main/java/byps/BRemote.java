// Stands in for the BYPS runtime: an object that can be called through a BTransport (stub or skeleton).
package byps;

public interface BRemote extends Remote {
}
