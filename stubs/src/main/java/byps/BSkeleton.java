// Stands in for the BYPS runtime: base of the generated skeletons, the implementations a BServer
// hands received requests to.
package byps;

public abstract class BSkeleton implements BRemote {
}
