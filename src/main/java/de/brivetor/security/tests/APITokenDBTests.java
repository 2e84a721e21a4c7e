/*
 * Manual console check of a token database. It loads the file named by the first argument or a
 * fixed default path, enables the watcher, and prints every token with its validity. It then
 * verifies one fixed token and checks each typed line until "q" is entered.
 */
package de.brivetor.security.tests;

import de.brivetor.security.APIToken;
import de.brivetor.security.APITokenDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

/**
 * Manual tests
 *
 */
public class APITokenDBTests
{
    public static void main(String[] args) throws IOException
    {
        File file = new File(args.length > 0 ? args[0] : "E:\\Testdaten\\APITokenDB\\apiTokenDb.json");
        if (file.isFile()) 
        {
            System.out.println("Reading token database " + file.toString());
            
            // Try-with-resources closes the database however the block exits, including when
            // reading input throws.
            try (APITokenDatabase db = APITokenDatabase.fromFile(file)) {
                db.enableWatcher();
                
                System.out.println("Total number of tokens: " + db.getTokens().size());
                for (APIToken token : db.getTokens()) {
                    System.out.println("Token " + token.getToken() + " --> " + token.isValid());
                }
                
                System.out.println(db.verifyToken("45679548768"));
                
                // Closing this Scanner also closes System.in; nextLine throws at end of input, so
                // only "q" ends the loop normally.
                try (Scanner in = new Scanner(System.in)) {
                    while (true) {
                        String line = in.nextLine();
                        if (line != null) {
                            // Matches "q" or "Q"; empty lines are skipped without verification.
                            if (line.equalsIgnoreCase("q")) {
                                break;
                            }
                            else if (line.length() > 0) {
                                System.out.println("Verifying token " + line + " --> " + db.verifyToken(line));
                            }
                        }
                    }
                }
                
                System.out.println("Bailing out");
            }
        }
        else {
            System.err.println("Cannot find token database");
        }
    }
}
