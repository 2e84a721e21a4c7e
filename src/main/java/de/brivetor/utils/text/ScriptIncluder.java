package de.brivetor.utils.text;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Expands the include lines of a script. A line
 * <pre>//@include name</pre>
 * is replaced by the source of the script "name" (".js" is added if the
 * name has no extension), resolved against the directory of the including
 * script; includes are expanded recursively. Each script is included at
 * most once.
 */
public class ScriptIncluder
{
  public static final String INCLUDE = "//@include";

  private ScriptIncluder()
  {
  }

  /**
   * @param scriptFile the script
   * @param alreadyIncludedScriptNames paths of the scripts already included; the
   *        expanded scripts are added
   * @return the source with the included scripts in place of the include lines
   */
  public static String getSourceWithIncludes(File scriptFile, List<String> alreadyIncludedScriptNames)
    throws IOException
  {
    // The script is recorded before it is read, so a script that includes itself, directly or in a
    // cycle, is expanded only once.
    alreadyIncludedScriptNames.add(scriptFile.getCanonicalPath());
    List<String> lines = Files.readAllLines(scriptFile.toPath(), StandardCharsets.UTF_8);
    StringBuilder sbuf = new StringBuilder();
    for (String line : lines) {
      String t = line.trim();
      if (t.startsWith(INCLUDE)) {
        String name = t.substring(INCLUDE.length()).trim();
        // Only the last path element is checked for an extension: "lib/util" becomes
        // "lib/util.js", while "x.json" stays as it is.
        if (new File(name).getName().indexOf('.') < 0) {
          name += ".js";
        }
        // Names are resolved against the including script's directory, not the working directory.
        File inc = new File(scriptFile.getParentFile(), name);
        // A script that is already included leaves only an empty line.
        if (!alreadyIncludedScriptNames.contains(inc.getCanonicalPath())) {
          sbuf.append(getSourceWithIncludes(inc, alreadyIncludedScriptNames));
        }
        // keep the line count of the including script
        sbuf.append("\n");
      }
      else {
        sbuf.append(line).append("\n");
      }
    }
    return sbuf.toString();
  }
}
