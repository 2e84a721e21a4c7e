/*
 * Command-line entry point that loads a named connection profile from the Profiles directory,
 * reads a JSON settings file from the Config directory, creates an instance of a class given by
 * name and runs it when it implements TransformInterface. Arguments are parsed first, then
 * profiles are loaded, then three preconditions are checked in order (class name, config file,
 * profile), and only the first one that fails is printed to stderr before main returns. On success
 * the transform gets configure with the file text and a wrapper built from the profile, then
 * process, and the wrapper is logged out in a finally block whether or not either call throws.
 */
package eu.fenvatia.elo.easyapi.runnable;

import eu.fenvatia.elo.easyapi.ELOIXConfig;
import eu.fenvatia.elo.easyapi.ELOIXConfigCollection;
import eu.fenvatia.elo.easyapi.ELOIXWrapper;
import eu.fenvatia.elo.easyapi.transforms.TransformInterface;
import eu.fenvatia.elo.easyapi.utils.StringUtils;

import java.io.File;

public class ProgramExecutor {

    public static void main(String[] args) throws Exception {
        String className = null;
        // Defaults used when no -c/-config or -p/-profile flag is given.
        String configFileName = "config.json";
        String profileName = "elo25";

        String currentDir = System.getProperty("user.dir");
        File profilesDir = new File(currentDir, "Profiles");
        File configDir = new File(currentDir, "Config");
        File configFile = null;
        ELOIXConfigCollection profiles = null;

        // Each flag may start with up to two dashes and then one slash, all optional and matched
        // case-insensitively, so "--config", "-c", "/c" and "c" are the same flag. The flag's
        // value is the next argument, taken through ++i. Unrecognised arguments are skipped, and a
        // recognised flag given as the last argument makes args[++i] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.startsWith("-")) {
                arg = arg.substring(1);
            }
            if (arg.startsWith("-")) {
                arg = arg.substring(1);
            }
            if (arg.startsWith("/")) {
                arg = arg.substring(1);
            }
            if (arg.equalsIgnoreCase("classname")) {
                className = args[++i];
            } else if (arg.equalsIgnoreCase("c") || arg.equalsIgnoreCase("config")) {
                configFileName = args[++i];
            } else if (arg.equalsIgnoreCase("p") || arg.equalsIgnoreCase("profile")) {
                profileName = args[++i];
            }
        }
        // Always true here, so the config file is always resolved as Config/<configFileName> under
        // the working directory; its content is handed to the transform's configure.
        if (configFile == null) {
            configFile = new File(configDir, configFileName);
        }
        // A missing Profiles directory or a failure in fromDir leaves profiles null, which later
        // appears as the "Profile ... not found" message rather than as an exception.
        if (profilesDir.isDirectory()) {
            try {
                profiles = ELOIXConfigCollection.fromDir(profilesDir);
            } catch (Exception ex) {
                System.err.println("Error loading configurations from directory " + profilesDir.getPath());
            }
        }
        ELOIXConfig ixConfig = profiles != null ? profiles.getByName(profileName) : null;
        if ( StringUtils.isEmptyString(className) ) {
            System.err.println("Class-Name not specified");
        } else if ( !configFile.isFile() ) {
            System.err.println("Config-File not found at: " + configFile.getPath());
        } else if ( ixConfig == null ) {
            System.err.println("Profile " + profileName + " not found");
        } else {
            System.out.println("Profiles-Dir: " + profilesDir.getPath());
            System.out.println("Class-Name: " + className);
            System.out.println("Config-File: " + configFile.getPath());
            try {
                Class<?> clazz = Class.forName(className);
                Object obj = clazz.newInstance();
                if (obj instanceof TransformInterface) {
                    TransformInterface ti = (TransformInterface) obj;
                    // The whole config file is read as UTF-8 text and passed on unparsed; parsing
                    // is left to the transform's configure.
                    String jsonConfig = new String(java.nio.file.Files.readAllBytes(configFile.toPath()), "UTF-8");
                    ELOIXWrapper ixWrapper = new ELOIXWrapper(ixConfig);
                    try {
                        ti.configure(jsonConfig, ixWrapper);
                        ti.process();
                    } finally {
                        ixWrapper.logout();
                    }
                } else {
                    System.err.println("Unknown class for execution");
                }
            } catch (Exception ex) {
                System.err.println("Error running class: " + className);
                throw ex;
            }
        }
    }
}
