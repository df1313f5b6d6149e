/*
 * Runs each module's main class in a child JVM that uses this JVM's own java binary and classpath,
 * and expects exit status zero from each.
 */
package archive;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

/** Starts each compiled module's main in a fresh JVM, as the README does. */
public class MainTest {
    private static int runMain(String className) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // inheritIO sends the child's output to this console, so a failing module's traceback
        // shows in the test log.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), className)
                .inheritIO().start();
        return process.waitFor();
    }

    @Test
    public void eachModuleRunsAsAScriptAndExitsZero() throws Exception {
        for (String module : new String[]{"archive.tools$py", "archive.scanners$py"}) {
            assertEquals(module, 0, runMain(module));
        }
    }
}
