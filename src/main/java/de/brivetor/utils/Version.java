package de.brivetor.utils;

/**
 * Version of a program, read from the manifest entries of its main package:
 * Implementation-Version is the program version, Specification-Version the
 * interface version. Without manifest entries the version is "0.0.0".
 */
public class Version
{
  private static final String UNKNOWN = "0.0.0";

  private final String version;
  private final String intVersion;

  /**
   * @param packageName main package of the program
   * @param additionalSearchPath package searched when the main package has no version; can be null
   */
  public Version(String packageName, String additionalSearchPath)
  {
    Package pkg = findPackage(packageName);
    // The fallback also replaces the Specification-Version, even if only the main package had one,
    // and even when the fallback package is not found.
    if ((pkg == null || pkg.getImplementationVersion() == null) && additionalSearchPath != null) {
      pkg = findPackage(additionalSearchPath);
    }
    String v = pkg != null ? pkg.getImplementationVersion() : null;
    String iv = pkg != null ? pkg.getSpecificationVersion() : null;
    this.version = v != null ? v : UNKNOWN;
    this.intVersion = iv != null ? iv : this.version;
  }

  private static Package findPackage(String name)
  {
    ClassLoader cl = Version.class.getClassLoader();
    // A null loader means the bootstrap loader. Package.getPackages then searches the packages of
    // this class's loader and its ancestors.
    Package pkg = cl != null ? cl.getDefinedPackage(name) : null;
    if (pkg == null) {
      for (Package p : Package.getPackages()) {
        if (p.getName().equals(name)) {
          return p;
        }
      }
    }
    return pkg;
  }

  public String getVersion()
  {
    return version;
  }

  public String getIntVersion()
  {
    return intVersion;
  }
}
